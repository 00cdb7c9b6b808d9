/*
 * Turns the entity into Naruto before a match starts, provided Gamestart is false and
 * world.m_5776_() is false. It calls ResetSmallProcedure and puts the same helmet item on the head
 * that the Kirito choice uses. It then writes the weapon, name, series and class strings into the
 * player-variables capability. No hand items are given and the scale is not changed. It finishes
 * by tagging the head item with HideFlags and running NarutoBaseAttributeProcedure.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class ChooseNarutoProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!(AnimeassemblyModVariables.WorldVariables.get(world).Gamestart) && !world.m_5776_()) {
			ResetSmallProcedure.execute(world, entity);
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					// The helmet goes into index 3 of a player's armor list, or into
					// EquipmentSlot.HEAD through m_8061_ for other living entities. This comes
					// before the HideFlags step that reads the slot.
					_player.m_150109_().f_35975_.set(3, new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get()));
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _entity)
					_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get()));
			}
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("You choose Naruto"), true);
			{
				String _setval = ("");
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.weapon = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Name and series are both written as "naruto", each through a separate capability
				// write and sync.
				String _setval = ("naruto");
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.name = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = ("naruto");
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.series = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = ("warrior");
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.classes = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The value 14 is 2 + 4 + 8 in the HideFlags bitmask. A non-living entity falls
				// back to ItemStack.f_41583_, so the tag is written to that stack instead.
				ItemStack _ist = (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_);
				_ist.m_41784_().m_128347_("HideFlags", 14);
			}
			NarutoBaseAttributeProcedure.execute(entity);
		}
	}
}
