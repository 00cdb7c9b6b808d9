/*
 * Handles a press of the W key for the character-selection flow, and does nothing once the world
 * variable Gamestart is true. Before the game starts, the entity's m_20142_() result picks the
 * branch. When it is true, a server player gets the ChooseCharacter menu. When it is false, the
 * character is changed and the skill state is cleared. That branch resets twelve timer and
 * cooldown fields in the player-variables capability to zero and, on the side where
 * world.m_5776_() is false, puts the JFXFJX helmet on the head and runs CharacterChangeProcedure.
 */
package net.mcreator.animeassembly.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.mcreator.animeassembly.world.inventory.ChooseCharacterMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;

public class WOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The world-variables object is fetched from the level passed in, so the gate reflects
		// that level's saved Gamestart flag.
		if (!AnimeassemblyModVariables.WorldVariables.get(world).Gamestart) {
			if (entity.m_20142_()) {
				// Only a ServerPlayer can be handed to NetworkHooks.openScreen, so on any other
				// entity this branch does nothing.
				if (entity instanceof ServerPlayer _ent) {
					// The entity's coordinates are used as a block position and sent as the
					// opening data, so the menu receives the player's own location.
					BlockPos _bpos = new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					NetworkHooks.openScreen(_ent, new MenuProvider() {
						@Override
						public Component m_5446_() {
							return Component.m_237113_("ChooseCharacter");
						}

						@Override
						public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
							// The position is written into a fresh buffer here too, so the menu
							// built on this side gets the same BlockPos that openScreen sends with
							// the request.
							return new ChooseCharacterMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
						}
					}, _bpos);
				}
			} else {
				// The character change runs before the resets, so any timers it sets are then
				// zeroed by the blocks below.
				ChangeCharacterProcedure.execute(world, entity);
				{
					// Each block writes one field and calls syncPlayerVariables right away, so the
					// twelve blocks make twelve syncs, and a missing capability skips the write
					// without error.
					double _setval = 0.0;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill1CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0.0;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill2CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0.0;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill3CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0.0;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill4CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0.0;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill1Timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0.0;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill2Timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0.0;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill3Timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0.0;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill4Timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0.0;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.addiTimer1 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0.0;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.addiTimer2 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0.0;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Skill5Timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0.0;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill5CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The helmet and CharacterChangeProcedure apply only when world.m_5776_() is
				// false, while the resets above run on either side.
				if (!world.m_5776_()) {
					{
						Entity _entity = entity;
						if (_entity instanceof Player _player) {
							// A Player gets the helmet in slot 3 of its f_35975_ array, followed
							// by m_6596_(). Any other LivingEntity goes through m_8061_ with
							// EquipmentSlot.HEAD, and every other entity gets nothing.
							_player.m_150109_().f_35975_.set(3, new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get()));
							_player.m_150109_().m_6596_();
						} else if (_entity instanceof LivingEntity _living)
							_living.m_8061_(EquipmentSlot.HEAD, new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get()));
					}
					CharacterChangeProcedure.execute(entity);
				}
			}
		}
	}
}
