/*
 * Equips TIMEMOVE_BOOTS on the entity, replacing whatever is in its feet slot, then hands off to
 * TriggerProcedure with the same world and entity.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class TestfOnKeyReleasedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			Entity _ent = entity;
			if (_ent instanceof Player _player) {
				// Players get the stack written straight into index 0 of the armor list, the feet
				// entry, and their inventory is marked changed. Other living entities use the FEET
				// equipment slot, and non-living entities get nothing.
				_player.m_150109_().f_35975_.set(0, new ItemStack(AnimeassemblyModItems.TIMEMOVE_BOOTS.get()));
				_player.m_150109_().m_6596_();
			} else if (_ent instanceof LivingEntity _living)
				_living.m_8061_(EquipmentSlot.FEET, new ItemStack(AnimeassemblyModItems.TIMEMOVE_BOOTS.get()));
		}
		TriggerProcedure.execute(world, entity);
	}
}
