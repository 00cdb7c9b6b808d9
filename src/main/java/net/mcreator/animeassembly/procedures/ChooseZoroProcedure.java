/*
 * Turns the entity into Zoro before the game starts, in the same order as ChooseYonduProcedure:
 * ResetSmallProcedure first, then a chat message and four capability strings, each synced on its
 * own. The head slot is filled by running an item replace command as the entity, and the head
 * stack then gets a HideFlags tag. Shusui goes into the main hand and Kitetsu into the off hand,
 * and ZoroBaseAttributeProcedure runs last, after everything is equipped.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class ChooseZoroProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Nothing happens once the world's Gamestart flag is set or when world.m_5776_() returns
		// true, so the character can only be picked before a game.
		if (!AnimeassemblyModVariables.WorldVariables.get(world).Gamestart && !world.m_5776_()) {
			ResetSmallProcedure.execute(world, entity);
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("You choose Zoro"), true);
			// The three blade names are stored together as one slash-separated string, not as
			// separate values.
			String _setval = ("shushi/kitetsu/ichimonji");
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.weapon = _setval;
				capability.syncPlayerVariables(entity);
			});
			String _setval2 = ("zoro");
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.name = _setval2;
				capability.syncPlayerVariables(entity);
			});
			String _setval3 = ("onepiece");
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.series = _setval3;
				capability.syncPlayerVariables(entity);
			});
			String _setval4 = ("warrior");
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.classes = _setval4;
				capability.syncPlayerVariables(entity);
			});
			{
				Entity _ent = entity;
				// The command needs a server, so it is skipped when m_20194_() is null. Its source
				// is built from the entity's position, rotation and names with permission level 4,
				// and the level is passed as null if it is not a ServerLevel. It comes before the
				// HideFlags write, so that write reads the head slot afterwards.
				if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
							"item replace entity @s armor.head with animeassembly:ichimonji_helmet");
			}
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("HideFlags", 8);
			// The main and off hands are filled by separate blocks; for players, m_6596_ is called
			// on the inventory after each hand is set.
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(AnimeassemblyModItems.SHUSUI.get());
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(AnimeassemblyModItems.KITETSU.get());
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
			ZoroBaseAttributeProcedure.execute(entity);
		}
	}
}
