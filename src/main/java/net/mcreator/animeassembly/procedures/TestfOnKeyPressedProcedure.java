/*
 * Applies a timed mob effect to the entity and starts a healing cooldown, but only while its
 * player variable healingcd is exactly 0. The cooldown is stored as an absolute value, 1200 added
 * to the current game time, and is synced after it is written.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class TestfOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double gametime = 0;
		ItemStack temp = ItemStack.f_41583_;
		gametime = world.m_6106_().m_6793_();
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).healingcd == 0) {
			// MobEffectInstance(effect, 100, 2) lasts 100 ticks at amplifier 2.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 100, 2));
			{
				// Example: game time 5000 stores 6200. Because the value is now non-zero, this
				// method does not fire again until healingcd is set back to 0.
				double _setval = (double) (1200 + gametime);
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.healingcd = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (!world.m_5776_()) {
			gametime = world.m_6106_().m_6793_();
		}
	}
}
