/*
 * Runs when the NPC uses its ranged item, on the server only. If "attackCD" is 0, it is set to 20,
 * which blocks HandCannonnpcCanUseRangedItemProcedure until it is 0 again. The user also gets a
 * 2-tick effect at amplifier 10, and the item's tag gets Unbreakable set to true.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class HandCannonnpcRangedItemUsedProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (world.m_5776_())
			return;
		if ((entity.getPersistentData().m_128459_("attackCD")) == 0) {
			entity.getPersistentData().m_128347_("attackCD", 20);
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 2, 10, false, false));
			itemstack.m_41784_().m_128379_("Unbreakable", (true));
		}
	}
}
