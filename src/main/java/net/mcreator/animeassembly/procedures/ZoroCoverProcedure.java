/*
 * Marks the entity as playing its cover animation, syncs that flag and charges mana. If skill 3 is
 * active and its timer falls in a narrow window, it also switches to sub-skill 2, puts recognizer
 * boots on the feet and tags them with an animation name. Each value is written through the
 * player-variables capability and synced right after it is set.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class ZoroCoverProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double gametime = 0;
		if (true) {
			gametime = world.m_6106_().m_6793_();
		}
		{
			boolean _setval = true;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.animateCover = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		MinusManaProcedure.execute(entity);
		// The window is exclusive: with skill3Timer 1030 and gametime 1000 the gap is 30, so it
		// matches, but a gap of exactly 15 or 35 does not. A missing capability falls back to a
		// fresh PlayerVariables.
		if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber == 3
				&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime) < 35
				&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime) > 15)) {
			{
				double _setval = 2;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.subskillnumber = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					// Players get the boots through armor slot 0, the feet slot, and the inventory
					// is marked changed. Other living entities are equipped through
					// EquipmentSlot.FEET.
					_player.m_150109_().f_35975_.set(0, new ItemStack(AnimeassemblyModItems.SKILL_RECOGNIZER_2_BOOTS.get()));
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _entity)
					_entity.m_8061_(EquipmentSlot.FEET, new ItemStack(AnimeassemblyModItems.SKILL_RECOGNIZER_2_BOOTS.get()));
			}
			{
				// This re-reads the feet slot so the tag lands on the boots placed just above.
				// Non-living entities get the empty stack instead.
				ItemStack _ist = (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_);
				_ist.m_41784_().m_128359_("AnimationName", ("zoro_s3_2"));
			}
		}
		if (!world.m_5776_()) {
			gametime = world.m_6106_().m_6793_();
		}
	}
}
