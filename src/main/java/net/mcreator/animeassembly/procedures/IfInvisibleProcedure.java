/*
 * Keeps a server-side invisibility state in step with the entity's surroundings and gear each time
 * execute is called. While the block at the feet and the one above are both air and Seeinvisible
 * is 0, a short invisibility effect is added or, during the SKILLING effect, removed. A separate
 * check moves a spectator player back to adventure mode shortly before deadTimer. The isinv
 * capability flag marks the change of state. On entering invisibility, the worn head, chest and
 * leg stacks are saved and swapped out, and main_weapon items get CustomModelData 1. Once the
 * effect is gone, the saved armour is put back and that data returns to 0.
 */
package net.mcreator.animeassembly.procedures;

import java.util.concurrent.atomic.AtomicReference;

import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;

public class IfInvisibleProcedure {
	/**
	 * The blocks must run in this order: the 3-tick effect added in the second block is what lets
	 * the fourth block begin the invisible state within the same call.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double temp = 0;
		double gametime = 0;
		double ct = 0;
		ItemStack itemtype = ItemStack.EMPTY;
		// Only the deadTimer window below uses gametime; reading it once gives both bounds of that
		// window the same tick.
		gametime = world.getLevelData().getGameTime();
		// Nothing runs on the client. All effect, game mode and inventory changes happen on the
		// server, and syncPlayerVariables sends the capability fields on.
		if (!world.isClientSide()) {
			// The blocks at the feet and head must both be air, and Seeinvisible must be 0; the
			// adding step below repeats this guard.
			if (world.getBlockState(new BlockPos(entity.getX(), entity.getY(), entity.getZ())).getMaterial() == Material.AIR
					&& world.getBlockState(new BlockPos(entity.getX(), (entity.getY() + 1), entity.getZ())).getMaterial() == Material.AIR
					&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).Seeinvisible == 0) {
				if (entity instanceof LivingEntity livingEntity && livingEntity.hasEffect(AnimeassemblyModMobEffects.SKILLING.get())) {
					// Removal needs four things: SKILLING active, isinv already true, no Kirito
					// chestplate in the chest slot, and IfFindGrassProcedure returning false.
					// Clearing the effect here lets the restore branch at the end run in this same
					// call.
					if (!((AnimeassemblyModItems.KIRITO_ARMOR_CHESTPLATE.get() == (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY)
							.getItem()) || (IfFindGrassProcedure.execute(world, entity)))
							&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).isinv) {
						livingEntity.removeEffect(MobEffects.INVISIBILITY);
					}
				}
			}
			if (world.getBlockState(new BlockPos(entity.getX(), entity.getY(), entity.getZ())).getMaterial() == Material.AIR
					&& world.getBlockState(new BlockPos(entity.getX(), (entity.getY() + 1), entity.getZ())).getMaterial() == Material.AIR
					&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).Seeinvisible == 0) {
				// The empty SKILLING branch means an active skill blocks adding invisibility.
				// Otherwise the effect is added only when the chest slot isn't the Kirito
				// chestplate and IfFindGrassProcedure returns false.
				if (entity instanceof LivingEntity livingEnt && livingEnt.hasEffect(AnimeassemblyModMobEffects.SKILLING.get())) {
				} else if (!((AnimeassemblyModItems.KIRITO_ARMOR_CHESTPLATE.get() == (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY)
						.getItem()) || (IfFindGrassProcedure.execute(world, entity))) && entity instanceof LivingEntity livingEntity) {
					// The effect lasts only 3 ticks at amplifier 1, with ambient and particles
					// off, so it persists only while these conditions keep holding on repeated
					// calls. Once they fail, it runs out and the restore branch takes over.
					livingEntity.addEffect(new MobEffectInstance(MobEffects.INVISIBILITY, 3, 1, (false), (false)));
				}
			}
			// Both bounds are strict. With deadTimer 1002 and gametime 1000 the gap is 2, which is
			// inside (1, 3), so a spectator player is set to adventure mode; a gap of exactly 1 or
			// 3 does nothing.
			if ((((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables())).deadTimer - gametime) < 3
					&& (1 < ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).deadTimer - gametime))
					&& new Object() {
						// Server players are checked through their game mode manager. The client
						// path looks in the connection's player list and gives false if the player
						// has no entry, and any other entity counts as not spectating.
						public boolean checkGamemode(Entity _ent) {
							if (_ent instanceof ServerPlayer _serverPlayer) {
								return _serverPlayer.gameMode.getGameModeForPlayer() == GameType.SPECTATOR;
							} else if (_ent.level.isClientSide() && _ent instanceof Player _player) {
								return Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()) != null
										&& Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()).getGameMode() == GameType.SPECTATOR;
							}
							return false;
						}
					}.checkGamemode(entity)) && entity instanceof ServerPlayer _player)
				_player.setGameMode(GameType.ADVENTURE);
			if (!(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).isinv) {
				// Entering invisibility needs an invisibility effect with at least 2 ticks left,
				// no SKILLING, no Kirito chestplate, and no INV helmet already on the head. The
				// helmet check stops the helmet that this branch equips from being saved as the
				// entity's own head item.
				if ((entity instanceof LivingEntity _livEnt23 && _livEnt23.hasEffect(MobEffects.INVISIBILITY) ? _livEnt23.getEffect(MobEffects.INVISIBILITY).getDuration() : 0) >= 2
						&& entity instanceof LivingEntity livingEntity && livingEntity.hasEffect(MobEffects.INVISIBILITY)
						&& !(entity instanceof LivingEntity livingEnt24 && livingEnt24.hasEffect(AnimeassemblyModMobEffects.SKILLING.get()))
						&& !(AnimeassemblyModItems.KIRITO_ARMOR_CHESTPLATE.get() == (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem())
						&& !(AnimeassemblyModItems.INV_HELMET_HELMET.get() == (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem())) {
					{
						boolean _setval = true;
						// isinv is set first, so later calls take the restore branch instead of
						// saving the armour again.
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.isinv = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						final Entity _ent = entity;
						AtomicReference<IItemHandler> itmst = new AtomicReference<>();
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(s -> itmst.set(s));
						if (itmst.get() != null) {
							// Each slot of the entity's item handler is scanned, and any
							// main_weapon stack is copied, tagged with CustomModelData 1 and
							// written back at its original count. If the handler isn't
							// IItemHandlerModifiable, the tagged copy is dropped and the slot
							// stays unchanged.
							for (int index0 = 0; index0 < itmst.get().getSlots(); index0++) {
								ItemStack itemstackiterator = itmst.get().getStackInSlot(index0).copy();
								if (itemstackiterator.is(ItemTags.create(new ResourceLocation("forge:main_weapon")))) {
									ct = itemstackiterator.getCount();
									itemstackiterator.getOrCreateTag().putDouble("CustomModelData", 1);
									itemtype = itemstackiterator.copy();
									int _slotid = index0;
									ItemStack _setstack = itemtype;
									_setstack.setCount((int) ct);
									_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
										if (capability instanceof IItemHandlerModifiable _modHandlerEntSetSlot)
											_modHandlerEntSetSlot.setStackInSlot(_slotid, _setstack);
									});
								}
							}
						}
					}
					// HideFlags is read from the current head item before it is replaced, so the
					// INV helmet can carry the same value. If that stack had no tag,
					// getOrCreateTag adds an empty one and the read gives 0.
					temp = ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrCreateTag().getDouble("HideFlags"));

					// Remember the worn armour so it can be put back once the invisibility ends
					{
						ItemStack _setstack = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY);
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.headitemwheninv = _setstack;
							capability.syncPlayerVariables(entity);
						});
					}

					{
						ItemStack _setstack = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY);
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.chestitemwheninv = _setstack;
							capability.syncPlayerVariables(entity);
						});
					}

					{
						ItemStack _setstack = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY);
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.legitemwheninv = _setstack;
							capability.syncPlayerVariables(entity);
						});
					}
					// Player armour indices run feet 0, legs 1, chest 2, head 3, so index 3 here
					// and indices 2 and 1 below are head, chest and legs. Other living entities go
					// through setItemSlot instead, and the feet slot is never changed.
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(AnimeassemblyModItems.INV_HELMET_HELMET.get());
						_setstack.setCount(1);
						_player.getInventory().armor.set(3, _setstack);
						_player.getInventory().setChanged();
					} else if (entity instanceof LivingEntity _setstack)
						_setstack.setItemSlot(EquipmentSlot.HEAD, new ItemStack(AnimeassemblyModItems.INV_HELMET_HELMET.get()));
					(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrCreateTag().putDouble("HideFlags", temp);
					// Chest and legs are simply emptied; their stacks are kept only in the
					// capability fields saved above.
					if (entity instanceof Player _player) {
						ItemStack _setstack = ItemStack.EMPTY;
						_player.getInventory().armor.set(2, _setstack);
						_player.getInventory().setChanged();
					} else if (entity instanceof LivingEntity _setstack)
						_setstack.setItemSlot(EquipmentSlot.CHEST, ItemStack.EMPTY);
					if (entity instanceof Player _player) {
						ItemStack _setstack = ItemStack.EMPTY;
						_player.getInventory().armor.set(1, _setstack);
						_player.getInventory().setChanged();
					} else if (entity instanceof LivingEntity _setstack)
						_setstack.setItemSlot(EquipmentSlot.LEGS, ItemStack.EMPTY);

				}
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).isinv) {
				// Restoring waits until no invisibility effect remains, whether it ran out or was
				// removed by the SKILLING step at the top.
				if (!(entity instanceof LivingEntity livingEntity5 && livingEntity5.hasEffect(MobEffects.INVISIBILITY))) {
					{
						boolean _setval = false;
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.isinv = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// This scan mirrors the entering one and sets CustomModelData back to 0 on
						// each main_weapon stack.
						final Entity _ent = entity;
						AtomicReference<IItemHandler> itmst = new AtomicReference<>();
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(s -> itmst.set(s));
						if (itmst.get() != null) {
							for (int index1 = 0; index1 < itmst.get().getSlots(); index1++) {
								ItemStack itemstackiterator = itmst.get().getStackInSlot(index1).copy();
								if (itemstackiterator.is(ItemTags.create(new ResourceLocation("forge:main_weapon")))) {
									ct = itemstackiterator.getCount();
									itemstackiterator.getOrCreateTag().putDouble("CustomModelData", 0);
									itemtype = itemstackiterator.copy();
									int _slotid = index1;
									ItemStack _setstack = itemtype;
									_setstack.setCount((int) ct);
									_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
										if (capability instanceof IItemHandlerModifiable _modHandlerEntSetSlot)
											_modHandlerEntSetSlot.setStackInSlot(_slotid, _setstack);
									});
								}
							}
						}
					}
					// Put back the armour that was worn before turning invisible
					if (entity instanceof Player _player) {
						// The head slot is always overwritten with the saved head stack, even an
						// empty one, so the INV helmet is discarded rather than moved into the
						// inventory.
						ItemStack _setstack = ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).headitemwheninv);
						_player.getInventory().armor.set(3, _setstack);
						_player.getInventory().setChanged();
					} else if (entity instanceof LivingEntity _setstack)
						_setstack.setItemSlot(EquipmentSlot.HEAD, ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).headitemwheninv));
					// Chest and legs are restored only when a non-empty item was saved. Anything
					// worn in that slot meanwhile is moved into the player's inventory through
					// placeItemBackInInventory, and a saved empty slot leaves the current item in
					// place.
					if (!((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).chestitemwheninv
							.getItem() == (ItemStack.EMPTY).getItem())) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).chestitemwheninv);
							ItemStack _worn = _player.getInventory().armor.get(2);
							_player.getInventory().armor.set(2, _setstack);
							if (!_worn.isEmpty())
								_player.getInventory().placeItemBackInInventory(_worn);
							_player.getInventory().setChanged();
						} else if (entity instanceof LivingEntity _setstack)
							_setstack.setItemSlot(EquipmentSlot.CHEST, ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).chestitemwheninv));
					}
					if (!((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).legitemwheninv
							.getItem() == (ItemStack.EMPTY).getItem())) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).legitemwheninv);
							ItemStack _worn = _player.getInventory().armor.get(1);
							_player.getInventory().armor.set(1, _setstack);
							if (!_worn.isEmpty())
								_player.getInventory().placeItemBackInInventory(_worn);
							_player.getInventory().setChanged();
						} else if (entity instanceof LivingEntity _setstack)
							_setstack.setItemSlot(EquipmentSlot.LEGS, ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).legitemwheninv));
					}
				}
			}
		}
	}
}
