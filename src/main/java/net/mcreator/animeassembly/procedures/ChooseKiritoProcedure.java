/*
 * Turns the entity into Kirito, but only before a match starts. When the Gamestart world variable
 * is false and world.m_5776_() is false, it first calls ResetSmallProcedure and puts a helmet on
 * the head. It then writes the weapon, name, series and class strings into the player-variables
 * capability and fills both hands with one-item stacks. Finally it sets a HideFlags value on
 * whatever is now in the head slot and hands off to KiritoBaseAttributeProcedure.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class ChooseKiritoProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Both conditions must hold. If Gamestart is true, nothing below runs and the entity keeps
		// its current character.
		if (!(AnimeassemblyModVariables.WorldVariables.get(world).Gamestart) && !world.m_5776_()) {
			// ResetSmallProcedure runs before any item or field is set, so every later step writes
			// on top of whatever it leaves.
			ResetSmallProcedure.execute(world, entity);
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					// For players, index 3 of the armor list is replaced directly and m_6596_() is
					// called on the inventory. Any other living entity gets the same helmet
					// through m_8061_ on EquipmentSlot.HEAD.
					_player.m_150109_().f_35975_.set(3, new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get()));
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _entity)
					_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get()));
			}
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("You choose Kirito"), true);
			{
				String _setval = ("elucidator/darkrepulser");
				// Each field gets its own capability lookup followed by syncPlayerVariables, so
				// these four blocks send four syncs. If the entity has no such capability,
				// ifPresent skips the write without error.
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.weapon = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = ("kirito");
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.name = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = ("sao");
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
			// The main hand gets a stack of one Elucidator and the off hand below gets one Dark
			// Repulsor. Both replace whatever was held before.
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(AnimeassemblyModItems.ELUCIDATOR.get());
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _serverPlayer)
					_serverPlayer.m_150109_().m_6596_();
			}
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(AnimeassemblyModItems.DARK_REPULSOR.get());
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
				if (_entity instanceof Player _serverPlayer)
					_serverPlayer.m_150109_().m_6596_();
			}
			{
				// This must come after the helmet is placed, because it reads the current head
				// slot. The value 10 is 2 + 8 in the HideFlags bitmask. A non-living entity falls
				// back to ItemStack.f_41583_, so the tag is written to that stack instead.
				ItemStack _ist = (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_);
				_ist.m_41784_().m_128347_("HideFlags", 10);
			}
			// Base attributes are applied last, once all four capability fields are set.
			KiritoBaseAttributeProcedure.execute(entity);
		}
	}
}
