/*
 * Turns the entity into the Yondu character, but only before the game has started.
 * ResetSmallProcedure runs first, then a JFXFJX helmet goes into the head slot and a "You choose
 * Yondu" message is shown. Next the weapon, name, series and classes strings are written into the
 * player-variables capability. Players also get one Yaka arrow control item, the head stack gets a
 * HideFlags tag, and YonduBaseAttributeProcedure runs last, after all equipment and variables are
 * set.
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
import net.minecraftforge.items.ItemHandlerHelper;

public class ChooseYonduProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Both checks must pass, so the choice is ignored once the world's Gamestart flag is set
		// and whenever world.m_5776_() returns true.
		if (!AnimeassemblyModVariables.WorldVariables.get(world).Gamestart && !world.m_5776_()) {
			ResetSmallProcedure.execute(world, entity);
			// armor slot 3 is the head slot
			if (entity instanceof Player _player) {
				_player.m_150109_().f_35975_.set(3, new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get()));
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _living) {
				_living.m_8061_(EquipmentSlot.HEAD, new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get()));
			}
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("You choose Yondu"), true);
			String _setval = ("yakaarrow");
			// Each of the four writes below fetches the capability again and syncs on its own, so
			// four syncs go out; an entity without the capability gets no write and no error.
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.weapon = _setval;
				capability.syncPlayerVariables(entity);
			});
			String _setval2 = ("yondu");
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.name = _setval2;
				capability.syncPlayerVariables(entity);
			});
			String _setval3 = ("marvel");
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.series = _setval3;
				capability.syncPlayerVariables(entity);
			});
			String _setval4 = ("archer");
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.classes = _setval4;
				capability.syncPlayerVariables(entity);
			});
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(AnimeassemblyModItems.YAKA_ARROW_CONTROLL.get());
				_setstack.m_41764_(1);
				// giveItemToPlayer drops whatever does not fit, so a full inventory still yields
				// the item.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("HideFlags", 29);
			YonduBaseAttributeProcedure.execute(entity);
		}
	}
}
