/*
 * Turns the entity into Megumin before a match starts, provided Gamestart is false and
 * world.m_5776_() is false. After ResetSmallProcedure and an action-bar message, it writes weapon,
 * name, series and class into the player-variables capability, syncing after each. It then lowers
 * the target height and width by 0.1. Next it puts the hat in the head slot and a wand in the main
 * hand. Last it tags the head item with HideFlags and calls MeguminBaseAttributeProcedure.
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

import virtuoel.pehkui.api.ScaleOperations;
import virtuoel.pehkui.api.ScaleTypes;

public class ChooseMeguminProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!(AnimeassemblyModVariables.WorldVariables.get(world).Gamestart) && !world.m_5776_()) {
			ResetSmallProcedure.execute(world, entity);
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("You choose Megumin"), true);
			{
				String _setval = ("wand");
				// If the entity lacks the capability, ifPresent skips this and the three writes
				// below without error.
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.weapon = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = ("megumin");
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.name = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = ("konosuba");
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.series = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = ("mage");
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.classes = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Height is changed before width here. The two scale types are set independently, so
			// the order does not change the result: a target of 1.0 becomes 0.9 on each axis.
			ScaleTypes.HEIGHT.getScaleData(entity).setTargetScale((float) ScaleOperations.SUBTRACT.applyAsDouble(ScaleTypes.HEIGHT.getScaleData(entity).getTargetScale(), 0.1));
			ScaleTypes.WIDTH.getScaleData(entity).setTargetScale((float) ScaleOperations.SUBTRACT.applyAsDouble(ScaleTypes.WIDTH.getScaleData(entity).getTargetScale(), 0.1));
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					// Players get the hat through index 3 of the armor list, followed by
					// m_6596_(). Other living entities get it through m_8061_ on
					// EquipmentSlot.HEAD.
					_player.m_150109_().f_35975_.set(3, new ItemStack(AnimeassemblyModItems.MEGUMIN_HAT_HELMET.get()));
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _entity)
					_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(AnimeassemblyModItems.MEGUMIN_HAT_HELMET.get()));
			}
			if (entity instanceof LivingEntity _entity) {
				// The main hand receives a single wand, replacing its previous stack. The off hand
				// is not touched.
				ItemStack _setstack = new ItemStack(AnimeassemblyModItems.MEGUMIN_WAND.get());
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _serverPlayer)
					_serverPlayer.m_150109_().m_6596_();
			}
			{
				// This reads the head slot after the hat was placed, so the tag goes on the hat.
				// The value 16 is a single HideFlags bit.
				ItemStack _ist = (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_);
				_ist.m_41784_().m_128347_("HideFlags", 16);
			}
			// Base attributes are applied last, after equipment and capability fields are set.
			MeguminBaseAttributeProcedure.execute(entity);
		}
	}
}
