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
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.items.ItemHandlerHelper;

import virtuoel.pehkui.api.ScaleOperations;
import virtuoel.pehkui.api.ScaleRegistries;
import virtuoel.pehkui.api.ScaleType;
import virtuoel.pehkui.api.ScaleTypes;

/**
 * Moves an entity one step around a fixed ring of characters. Each branch matches the current name
 * read from PLAYER_VARIABLES_CAPABILITY and sets up a neighbouring character. It removes the
 * outgoing character's items, equips the incoming ones, adjusts Pehkui scale, writes HideFlags on
 * the head item, passes values to the capability lambdas and ends with that character's
 * BaseAttributeProcedure. The order, taken from which attribute procedure each branch calls, is
 * superman, flash, ais, kotori, bakugo, gojo, zoro, captainamerica, kirito, wolverine, kuroko,
 * gilgamesh, naruto, megumin, homura, byakuya, fern, spiderman, wonderwoman, shinobu, yondu,
 * hikari, then back to superman. The two chains walk this ring in opposite directions.
 */
public class CharacterChangeProcedure {
	/**
	 * Exactly one branch runs per call, chosen by string equality on name. A name outside the ring
	 * ends on superman, and so does the default PlayerVariables used when the capability is
	 * absent. Each character writes its own HideFlags number, and both chains use the same number
	 * for the same target: superman 1, flash 2, ais 3, kotori 4, bakugo 5, gojo 6, zoro 8,
	 * captainamerica 9, kirito 10, wolverine 11, kuroko 12, gilgamesh 13, naruto 14, megumin 16,
	 * homura 17, byakuya 18, fern 19, spiderman 21, wonderwoman 23, shinobu 24, yondu 29, hikari
	 * 30. Adding a character means adding a branch to each chain, changing the branches of both
	 * neighbours in each chain, and choosing a number not in this list.
	 */
	public static void execute(Entity entity) {
		// Null returns before any lookup; every later statement uses entity without another check.
		if (entity == null)
			return;
		// Sneaking steps back to the previous character, otherwise forward to the next one
		if (entity.m_6144_()) {
			// Each condition in this chain resolves the capability again and compares name.
			// Nothing is written between the checks, so every condition sees the same name; writes
			// happen only inside the chosen branch. With no capability, orElse builds a fresh
			// PlayerVariables for each check and every ifPresent write below is skipped. This
			// first branch steps from ais to flash: it removes the four DESPERATE variants,
			// empties the chest slot and writes HideFlags 2.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
					null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("ais")) {
				if (entity instanceof Player _player) {
					// Items are matched by comparing m_41720_() of a fresh stack of the target
					// item with ==, so every stack of that item matches regardless of its count or
					// tag. The count argument differs between branches (64, 10 or 1), so copy it
					// along with the item when moving a removal.
					ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.DESPERATE.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 64, _player.f_36095_.m_39730_());
				}
				if (entity instanceof Player _player1) {
					ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.DESPERATE_1.get());
					_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 64, _player1.f_36095_.m_39730_());
				}
				if (entity instanceof Player _player2) {
					ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.DESPERATE_2.get());
					_player2.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 64, _player2.f_36095_.m_39730_());
				}
				if (entity instanceof Player _player3) {
					ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.DESPERATE_3.get());
					_player3.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 64, _player3.f_36095_.m_39730_());
				}
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
						.m_128347_("HideFlags", 2.0);
				// Each value goes to its own _lambda$execute$N through ifPresent; if the
				// capability is absent, the value is dropped without error. This branch passes
				// "flash", "dc", an empty string and "assissian", in that order.
				String _setval = "flash";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$4(_setval, entity, capability));
				// For a Player, index 2 of f_35975_ is written directly. The non-player path
				// writes EquipmentSlot.CHEST, so index 2 is the chest here. Elsewhere in this
				// method, index 1 pairs with LEGS and index 3 with HEAD. Every direct write into
				// f_35975_ is followed by m_6596_ on the same inventory; keep the two together
				// when copying the block.
				Entity _entity = entity;
				if (_entity instanceof Player _player4) {
					_player4.m_150109_().f_35975_.set(2, ItemStack.f_41583_);
					_player4.m_150109_().m_6596_();
				} else if (_entity instanceof LivingEntity _living) {
					_living.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
				}
				String _setval1 = "dc";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$5(_setval1, entity, capability));
				String _setval2 = "";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$6(_setval2, entity, capability));
				String _setval3 = "assissian";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$7(_setval3, entity, capability));
				// The attribute procedure runs last, after items, scale and capability values are
				// in place. That order holds everywhere except the two gilgamesh branches.
				FlashBaseAttributeProcedure.execute(entity);
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
					null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("kotori")) {
				// Current kotori, stepping to ais. This branch clears every scale type, removes
				// the three CAMAEL variants, puts DESPERATE in the main hand, replaces the
				// chestplate by command and writes HideFlags 3.
				for (ScaleType type : ScaleRegistries.SCALE_TYPES.values()) {
					// setPersistence receives the value getPersistence just returned, so only
					// resetScale changes the scale here. This loop undoes a shrink left by a
					// previous character. Branches without it keep whatever scale the last
					// character set.
					type.getScaleData(entity).setPersistence(type.getScaleData(entity).getPersistence());
					type.getScaleData(entity).resetScale();
				}
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.CAMAEL.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 64, _player.f_36095_.m_39730_());
				}
				if (entity instanceof Player _player1) {
					ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.CAMAEL_2.get());
					_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 64, _player1.f_36095_.m_39730_());
				}
				if (entity instanceof Player _player2) {
					ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.CAMAEL_3.get());
					_player2.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 64, _player2.f_36095_.m_39730_());
				}
				String _setval = "desperate";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$11(_setval, entity, capability));
				// Hand placement runs for any LivingEntity, but the m_6596_ call that follows it
				// runs only for a Player.
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(AnimeassemblyModItems.DESPERATE.get());
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player3)
						_player3.m_150109_().m_6596_();
				}
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
						.m_128347_("HideFlags", 3.0);
				// The command runs only when f_19853_.m_5776_() is false and a server is present.
				// Otherwise the chest is left as it was, and only the direct inventory and hand
				// writes take effect. The source sits at the entity's position and rotation with
				// the entity attached and permission level 4, so @s resolves to this entity.
				if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
					entity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
									entity.f_19853_ instanceof ServerLevel ? (ServerLevel) entity.f_19853_ : null, 4,
									entity.m_7755_().getString(), entity.m_5446_(), entity.f_19853_.m_7654_(), entity),
							"item replace entity @s armor.chest with animeassembly:aisarmor_chestplate");
				String _setval1 = "ais";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$12(_setval1, entity, capability));
				String _setval2 = "danmachi";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$13(_setval2, entity, capability));
				String _setval3 = "assissian";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$14(_setval3, entity, capability));
				AisBaseAttributeProcedure.execute(entity);
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
					null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("bakugo")) {
				// Current bakugo, stepping to kotori. This branch removes HAND_CANNON, overwrites
				// the chest with a Blocks.f_50016_ stack, puts CAMAEL in the main hand, replaces
				// helmet and chestplate by command, shrinks by 0.1 and writes HideFlags 4. The
				// HideFlags write comes after the helmet command.
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.HAND_CANNON.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 64, _player.f_36095_.m_39730_());
				}
				Entity _entity = entity;
				if (_entity instanceof Player _player1) {
					_player1.m_150109_().f_35975_.set(2, new ItemStack(Blocks.f_50016_));
					_player1.m_150109_().m_6596_();
				} else if (_entity instanceof LivingEntity _living) {
					_living.m_8061_(EquipmentSlot.CHEST, new ItemStack(Blocks.f_50016_));
				}
				if (entity instanceof LivingEntity _entity1) {
					ItemStack _setstack = new ItemStack(AnimeassemblyModItems.CAMAEL.get());
					_setstack.m_41764_(1);
					_entity1.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					if (_entity1 instanceof Player _player2)
						_player2.m_150109_().m_6596_();
				}
				// These helmet and chestplate commands use @p, which selects the nearest player to
				// the source position, while the other chestplate commands use @s, the source
				// entity itself. The two selectors differ when the entity is not a player.
				if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
					entity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
									entity.f_19853_ instanceof ServerLevel ? (ServerLevel) entity.f_19853_ : null, 4,
									entity.m_7755_().getString(), entity.m_5446_(), entity.f_19853_.m_7654_(), entity),
							"item replace entity @p armor.head with animeassembly:kotori_helmet");
				if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
					entity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
									entity.f_19853_ instanceof ServerLevel ? (ServerLevel) entity.f_19853_ : null, 4,
									entity.m_7755_().getString(), entity.m_5446_(), entity.f_19853_.m_7654_(), entity),
							"item replace entity @p armor.chest with animeassembly:kotori_chestplate");
				String _setval = "camael";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$16(_setval, entity, capability));
				String _setval1 = "kotori";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$17(_setval1, entity, capability));
				String _setval2 = "datealive";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$18(_setval2, entity, capability));
				String _setval3 = "tank";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$19(_setval3, entity, capability));
				// SUBTRACT takes 0.1 off the current target, and the result is cast to float: 1.0
				// becomes 0.9. No reset runs first in this branch, so a target already at 0.9
				// drops to 0.8.
				ScaleTypes.WIDTH.getScaleData(entity).setTargetScale((float) ScaleOperations.SUBTRACT
						.applyAsDouble(ScaleTypes.WIDTH.getScaleData(entity).getTargetScale(), 0.1));
				ScaleTypes.HEIGHT.getScaleData(entity).setTargetScale((float) ScaleOperations.SUBTRACT
						.applyAsDouble(ScaleTypes.HEIGHT.getScaleData(entity).getTargetScale(), 0.1));
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
						.m_128347_("HideFlags", 4.0);
				KotoriBaseAttributeProcedure.execute(entity);
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
					null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("gojo")) {
				// Current gojo, stepping to bakugo. This branch writes the gloves chestplate into
				// the chest slot directly, puts HAND_CANNON in the off hand, writes HideFlags 5
				// and passes "cannon", "bakugo", "heroacademy", "archer" and then 0.0.
				Entity _entity = entity;
				if (_entity instanceof Player _player) {
					_player.m_150109_().f_35975_.set(2, new ItemStack(AnimeassemblyModItems.BAKUGO_GLOVES_CHESTPLATE.get()));
					_player.m_150109_().m_6596_();
				} else if (_entity instanceof LivingEntity _living) {
					_living.m_8061_(EquipmentSlot.CHEST, new ItemStack(AnimeassemblyModItems.BAKUGO_GLOVES_CHESTPLATE.get()));
				}
				if (entity instanceof LivingEntity _entity1) {
					ItemStack _setstack = new ItemStack(AnimeassemblyModItems.HAND_CANNON.get());
					_setstack.m_41764_(1);
					_entity1.m_21008_(InteractionHand.OFF_HAND, _setstack);
					if (_entity1 instanceof Player _player1)
						_player1.m_150109_().m_6596_();
				}
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
						.m_128347_("HideFlags", 5.0);
				String _setval = "cannon";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$20(_setval, entity, capability));
				String _setval1 = "bakugo";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$21(_setval1, entity, capability));
				String _setval2 = "heroacademy";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$22(_setval2, entity, capability));
				String _setval3 = "archer";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$23(_setval3, entity, capability));
				// A branch that leaves gojo or hikari passes 0.0, and a branch that enters either
				// of them passes 10.0. Keep the two sides paired if one of them changes.
				double _setval4 = 0.0;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$24(_setval4, entity, capability));
				BakugoBaseAttributeProcedure.execute(entity);
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
					null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("zoro")) {
				// Current zoro, stepping to gojo. This branch writes HideFlags 6, empties chest
				// and legs, removes one each of KITETSU, SHUSUI and their _3 variants, and passes
				// 10.0 before the attribute procedure.
				String _setval = "";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$25(_setval, entity, capability));
				String _setval1 = "gojo";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$26(_setval1, entity, capability));
				String _setval2 = "jujutsu";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$27(_setval2, entity, capability));
				String _setval3 = "sorcerer";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$28(_setval3, entity, capability));
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
						.m_128347_("HideFlags", 6.0);
				Entity _entity = entity;
				if (_entity instanceof Player _player) {
					_player.m_150109_().f_35975_.set(2, ItemStack.f_41583_);
					_player.m_150109_().m_6596_();
				} else if (_entity instanceof LivingEntity _living) {
					_living.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
				}
				// Index 1 pairs with EquipmentSlot.LEGS in the non-player path.
				Entity _entity1 = entity;
				if (_entity1 instanceof Player _player1) {
					_player1.m_150109_().f_35975_.set(1, ItemStack.f_41583_);
					_player1.m_150109_().m_6596_();
				} else if (_entity1 instanceof LivingEntity _living) {
					_living.m_8061_(EquipmentSlot.LEGS, ItemStack.f_41583_);
				}
				if (entity instanceof Player _player2) {
					ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.KITETSU.get());
					_player2.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player2.f_36095_.m_39730_());
				}
				if (entity instanceof Player _player3) {
					ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.SHUSUI.get());
					_player3.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player3.f_36095_.m_39730_());
				}
				if (entity instanceof Player _player4) {
					ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.KITETSU_3.get());
					_player4.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player4.f_36095_.m_39730_());
				}
				if (entity instanceof Player _player5) {
					ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.SHUSUI_3.get());
					_player5.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player5.f_36095_.m_39730_());
				}
				double _setval4 = 10.0;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$33(_setval4, entity, capability));
				GojoBaseAttributeProcedure.execute(entity);
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
					null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("captainamerica")) {
				// Current captainamerica, stepping to zoro. This branch replaces the helmet by
				// command, writes HideFlags 8, removes the shield, puts SHUSUI in the main hand
				// and KITETSU in the off hand.
				String _setval = "shushi/kitetsu/ichimonji";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$34(_setval, entity, capability));
				String _setval1 = "zoro";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$35(_setval1, entity, capability));
				String _setval2 = "onepiece";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$36(_setval2, entity, capability));
				String _setval3 = "warrior";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$37(_setval3, entity, capability));
				// This helmet replacement must stay ahead of the HideFlags write that follows it.
				// On the server the tag then lands on the new helmet, not on the one being
				// replaced.
				if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
					entity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
									entity.f_19853_ instanceof ServerLevel ? (ServerLevel) entity.f_19853_ : null, 4,
									entity.m_7755_().getString(), entity.m_5446_(), entity.f_19853_.m_7654_(), entity),
							"item replace entity @p armor.head with animeassembly:ichimonji_helmet");
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
						.m_128347_("HideFlags", 8.0);
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.CAPTAIN_AMERICA_SHIELD.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(AnimeassemblyModItems.SHUSUI.get());
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player1)
						_player1.m_150109_().m_6596_();
				}
				if (entity instanceof LivingEntity _entity1) {
					ItemStack _setstack = new ItemStack(AnimeassemblyModItems.KITETSU.get());
					_setstack.m_41764_(1);
					_entity1.m_21008_(InteractionHand.OFF_HAND, _setstack);
					if (_entity1 instanceof Player _player1)
						_player1.m_150109_().m_6596_();
				}
				ZoroBaseAttributeProcedure.execute(entity);
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
					null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("kirito")) {
				// Current kirito, stepping to captainamerica. This branch writes HideFlags 9,
				// removes one of each kirito armor piece and of each Elucidator and Dark Repulsor
				// variant, and puts the shield in the main hand.
				String _setval = "vibraniumshield";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$39(_setval, entity, capability));
				String _setval1 = "captainamerica";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$40(_setval1, entity, capability));
				String _setval2 = "marvel";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$41(_setval2, entity, capability));
				String _setval3 = "warrior";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$42(_setval3, entity, capability));
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
						.m_128347_("HideFlags", 9.0);
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.KIRITO_ARMOR_HELMET.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				if (entity instanceof Player _player1) {
					ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.KIRITO_ARMOR_CHESTPLATE.get());
					_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
				}
				if (entity instanceof Player _player2) {
					ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.KIRITO_ARMOR_LEGGINGS.get());
					_player2.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player2.f_36095_.m_39730_());
				}
				if (entity instanceof Player _player3) {
					ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.DARKREPULSOR_4.get());
					_player3.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player3.f_36095_.m_39730_());
				}
				if (entity instanceof Player _player4) {
					ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.ELUCIDATOR_4.get());
					_player4.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player4.f_36095_.m_39730_());
				}
				if (entity instanceof Player _player5) {
					ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.DARK_REPULSOR.get());
					_player5.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player5.f_36095_.m_39730_());
				}
				if (entity instanceof Player _player6) {
					ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.ELUCIDATOR.get());
					_player6.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player6.f_36095_.m_39730_());
				}
				if (entity instanceof Player _player7) {
					ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.DARK_REPULSOR_1.get());
					_player7.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player7.f_36095_.m_39730_());
				}
				if (entity instanceof Player _player8) {
					ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.ELUCIDATOR_1.get());
					_player8.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player8.f_36095_.m_39730_());
				}
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(AnimeassemblyModItems.CAPTAIN_AMERICA_SHIELD.get());
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player9)
						_player9.m_150109_().m_6596_();
				}
				CapBaseAttributeProcedure.execute(entity);
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
					null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("wolverine")) {
				// Current wolverine, stepping to kirito. This branch removes the claws chestplate,
				// puts ELUCIDATOR in the main hand and DARK_REPULSOR in the off hand, and writes
				// HideFlags 10.
				String _setval = "elucidator/darkrepulser";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$52(_setval, entity, capability));
				String _setval1 = "kirito";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$53(_setval1, entity, capability));
				String _setval2 = "sao";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$54(_setval2, entity, capability));
				String _setval3 = "warrior";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$55(_setval3, entity, capability));
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.WOLVERINE_CLAWS_CHESTPLATE.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(AnimeassemblyModItems.ELUCIDATOR.get());
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player1)
						_player1.m_150109_().m_6596_();
				}
				if (entity instanceof LivingEntity _entity1) {
					ItemStack _setstack = new ItemStack(AnimeassemblyModItems.DARK_REPULSOR.get());
					_setstack.m_41764_(1);
					_entity1.m_21008_(InteractionHand.OFF_HAND, _setstack);
					if (_entity1 instanceof Player _player1)
						_player1.m_150109_().m_6596_();
				}
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
						.m_128347_("HideFlags", 10.0);
				KiritoBaseAttributeProcedure.execute(entity);
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
					null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("kuroko")) {
				// Current kuroko, stepping to wolverine. This branch clears every scale type, so
				// the kuroko shrink is undone. It writes the claws chestplate into the chest slot
				// directly, empties the legs, removes IRON_NEEDLE and writes HideFlags 11.
				String _setval = "adamantiumclaw";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$57(_setval, entity, capability));
				for (ScaleType type : ScaleRegistries.SCALE_TYPES.values()) {
					type.getScaleData(entity).setPersistence(type.getScaleData(entity).getPersistence());
					type.getScaleData(entity).resetScale();
				}
				String _setval1 = "wolverine";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$58(_setval1, entity, capability));
				String _setval2 = "marvel";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$59(_setval2, entity, capability));
				String _setval3 = "warrior";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$60(_setval3, entity, capability));
				// The claws chestplate goes straight into the slot, so unlike the command-based
				// chestplates it is also written when f_19853_.m_5776_() is true.
				Entity _entity = entity;
				if (_entity instanceof Player _player) {
					_player.m_150109_().f_35975_.set(2, new ItemStack(AnimeassemblyModItems.WOLVERINE_CLAWS_CHESTPLATE.get()));
					_player.m_150109_().m_6596_();
				} else if (_entity instanceof LivingEntity _living) {
					_living.m_8061_(EquipmentSlot.CHEST, new ItemStack(AnimeassemblyModItems.WOLVERINE_CLAWS_CHESTPLATE.get()));
				}
				Entity _entity1 = entity;
				if (_entity1 instanceof Player _player1) {
					_player1.m_150109_().f_35975_.set(1, ItemStack.f_41583_);
					_player1.m_150109_().m_6596_();
				} else if (_entity1 instanceof LivingEntity _living) {
					_living.m_8061_(EquipmentSlot.LEGS, ItemStack.f_41583_);
				}
				if (entity instanceof Player _player2) {
					ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.IRON_NEEDLE.get());
					_player2.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 64, _player2.f_36095_.m_39730_());
				}
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
						.m_128347_("HideFlags", 11.0);
				WolverineBaseAttributeProcedure.execute(entity);
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
					null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("gilgamesh")) {
				// Current gilgamesh, stepping to kuroko. This branch shrinks by 0.1 without a
				// reset, removes SWORDOF_RUPTURE and GILWEAPON, replaces the helmet by command and
				// then writes HideFlags 12.
				String _setval = "needle";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$62(_setval, entity, capability));
				String _setval1 = "kuroko";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$63(_setval1, entity, capability));
				// No reset precedes this subtraction. A target of 1.0 becomes 0.9, and any shrink
				// the previous character left is reduced further.
				ScaleTypes.WIDTH.getScaleData(entity).setTargetScale((float) ScaleOperations.SUBTRACT
						.applyAsDouble(ScaleTypes.WIDTH.getScaleData(entity).getTargetScale(), 0.1));
				ScaleTypes.HEIGHT.getScaleData(entity).setTargetScale((float) ScaleOperations.SUBTRACT
						.applyAsDouble(ScaleTypes.HEIGHT.getScaleData(entity).getTargetScale(), 0.1));
				String _setval2 = "magicindex";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$64(_setval2, entity, capability));
				String _setval3 = "assassin";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$65(_setval3, entity, capability));
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.SWORDOF_RUPTURE.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				if (entity instanceof Player _player1) {
					ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.GILWEAPON.get());
					_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
				}
				if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
					entity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
									entity.f_19853_ instanceof ServerLevel ? (ServerLevel) entity.f_19853_ : null, 4,
									entity.m_7755_().getString(), entity.m_5446_(), entity.f_19853_.m_7654_(), entity),
							"item replace entity @p armor.head with animeassembly:kuroko_hair_helmet");
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
						.m_128347_("HideFlags", 12.0);
				KurokoBaseAttributeProcedure.execute(entity);
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
					null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("naruto")) {
				// Current naruto, stepping to gilgamesh. This branch writes HideFlags 13, empties
				// chest and legs, runs the attribute procedure and then puts GILWEAPON in the off
				// hand.
				String _setval = "gateofbabylon";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$68(_setval, entity, capability));
				String _setval1 = "gilgamesh";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$69(_setval1, entity, capability));
				String _setval2 = "fate";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$70(_setval2, entity, capability));
				String _setval3 = "archer";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$71(_setval3, entity, capability));
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
						.m_128347_("HideFlags", 13.0);
				Entity _entity = entity;
				if (_entity instanceof Player _player) {
					_player.m_150109_().f_35975_.set(2, ItemStack.f_41583_);
					_player.m_150109_().m_6596_();
				} else if (_entity instanceof LivingEntity _living) {
					_living.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
				}
				Entity _entity1 = entity;
				if (_entity1 instanceof Player _player1) {
					_player1.m_150109_().f_35975_.set(1, ItemStack.f_41583_);
					_player1.m_150109_().m_6596_();
				} else if (_entity1 instanceof LivingEntity _living) {
					_living.m_8061_(EquipmentSlot.LEGS, ItemStack.f_41583_);
				}
				// Here, and in the matching branch of the other chain, the attribute procedure
				// runs before GILWEAPON reaches the off hand. The procedure therefore sees the
				// hands as they were before this step.
				GilgameshBaseAttributeProcedure.execute(entity);
				if (entity instanceof LivingEntity _entity2) {
					ItemStack _setstack = new ItemStack(AnimeassemblyModItems.GILWEAPON.get());
					_setstack.m_41764_(1);
					_entity2.m_21008_(InteractionHand.OFF_HAND, _setstack);
					if (_entity2 instanceof Player _player2)
						_player2.m_150109_().m_6596_();
				}
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
					null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("megumin")) {
				// Current megumin, stepping to naruto. This branch removes the hat and both wands
				// with a count of 10, clears every scale type and writes HideFlags 14.
				String _setval = "";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$72(_setval, entity, capability));
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.MEGUMIN_HAT_HELMET.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 10, _player.f_36095_.m_39730_());
				}
				if (entity instanceof Player _player1) {
					ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.MEGUMIN_WAND.get());
					_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 10, _player1.f_36095_.m_39730_());
				}
				if (entity instanceof Player _player2) {
					ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.MEGUMIN_WAND_2.get());
					_player2.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 10, _player2.f_36095_.m_39730_());
				}
				for (ScaleType type : ScaleRegistries.SCALE_TYPES.values()) {
					type.getScaleData(entity).setPersistence(type.getScaleData(entity).getPersistence());
					type.getScaleData(entity).resetScale();
				}
				// "naruto" goes to two separate lambdas, $76 and $77. These are two distinct
				// writes.
				String _setval1 = "naruto";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$76(_setval1, entity, capability));
				String _setval2 = "naruto";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$77(_setval2, entity, capability));
				String _setval3 = "warrior";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$78(_setval3, entity, capability));
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
						.m_128347_("HideFlags", 14.0);
				NarutoBaseAttributeProcedure.execute(entity);
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
					null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("homura")) {
				// Current homura, stepping to megumin. This branch clears every scale type and
				// then shrinks, empties the chest, removes the three guns, writes the hat to the
				// head slot, puts MEGUMIN_WAND in the main hand and writes HideFlags 16.
				String _setval = "wand";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$79(_setval, entity, capability));
				String _setval1 = "megumin";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$80(_setval1, entity, capability));
				String _setval2 = "konosuba";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$81(_setval2, entity, capability));
				String _setval3 = "mage";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$82(_setval3, entity, capability));
				for (ScaleType type : ScaleRegistries.SCALE_TYPES.values()) {
					type.getScaleData(entity).setPersistence(type.getScaleData(entity).getPersistence());
					type.getScaleData(entity).resetScale();
				}
				// The reset loop runs just before, so the result does not depend on earlier scale:
				// a reset target of 1.0 minus 0.1 gives 0.9 for both height and width.
				ScaleTypes.HEIGHT.getScaleData(entity).setTargetScale((float) ScaleOperations.SUBTRACT
						.applyAsDouble(ScaleTypes.HEIGHT.getScaleData(entity).getTargetScale(), 0.1));
				ScaleTypes.WIDTH.getScaleData(entity).setTargetScale((float) ScaleOperations.SUBTRACT
						.applyAsDouble(ScaleTypes.WIDTH.getScaleData(entity).getTargetScale(), 0.1));
				Entity _entity = entity;
				if (_entity instanceof Player _player) {
					_player.m_150109_().f_35975_.set(2, ItemStack.f_41583_);
					_player.m_150109_().m_6596_();
				} else if (_entity instanceof LivingEntity _living) {
					_living.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
				}
				if (entity instanceof Player _player1) {
					ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.DESERT_EAGLE.get());
					_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 64, _player1.f_36095_.m_39730_());
				}
				if (entity instanceof Player _player2) {
					ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.RPG_17.get());
					_player2.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 64, _player2.f_36095_.m_39730_());
				}
				if (entity instanceof Player _player3) {
					ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.MP_7.get());
					_player3.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 64, _player3.f_36095_.m_39730_());
				}
				Entity _entity1 = entity;
				if (_entity1 instanceof Player _player4) {
					// Index 3 pairs with EquipmentSlot.HEAD. The hat is written before the
					// HideFlags write below, so the tag goes onto the hat.
					_player4.m_150109_().f_35975_.set(3, new ItemStack(AnimeassemblyModItems.MEGUMIN_HAT_HELMET.get()));
					_player4.m_150109_().m_6596_();
				} else if (_entity1 instanceof LivingEntity _living) {
					_living.m_8061_(EquipmentSlot.HEAD, new ItemStack(AnimeassemblyModItems.MEGUMIN_HAT_HELMET.get()));
				}
				if (entity instanceof LivingEntity _entity2) {
					ItemStack _setstack = new ItemStack(AnimeassemblyModItems.MEGUMIN_WAND.get());
					_setstack.m_41764_(1);
					_entity2.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					if (_entity2 instanceof Player _player5)
						_player5.m_150109_().m_6596_();
				}
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
						.m_128347_("HideFlags", 16.0);
				MeguminBaseAttributeProcedure.execute(entity);
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
					null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("byakuya")) {
				// Current byakuya, stepping to homura. This branch replaces the chestplate by
				// command, removes the three SENBON_ZAKURA variants, shrinks by 0.1, puts
				// DESERT_EAGLE in the main hand and writes HideFlags 17.
				String _setval = "deserteagle";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$86(_setval, entity, capability));
				String _setval1 = "homura";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$87(_setval1, entity, capability));
				String _setval2 = "madoka";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$88(_setval2, entity, capability));
				String _setval3 = "archer";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$89(_setval3, entity, capability));
				if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
					entity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
									entity.f_19853_ instanceof ServerLevel ? (ServerLevel) entity.f_19853_ : null, 4,
									entity.m_7755_().getString(), entity.m_5446_(), entity.f_19853_.m_7654_(), entity),
							"item replace entity @s armor.chest with animeassembly:homura_shield_chestplate");
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.SENBON_ZAKURA.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				if (entity instanceof Player _player1) {
					ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.SENBON_ZAKURA_NOBLADE.get());
					_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
				}
				// No reset precedes this subtraction, so the 0.1 shrink is added to any target the
				// previous character left.
				ScaleTypes.WIDTH.getScaleData(entity).setTargetScale((float) ScaleOperations.SUBTRACT
						.applyAsDouble(ScaleTypes.WIDTH.getScaleData(entity).getTargetScale(), 0.1));
				ScaleTypes.HEIGHT.getScaleData(entity).setTargetScale((float) ScaleOperations.SUBTRACT
						.applyAsDouble(ScaleTypes.HEIGHT.getScaleData(entity).getTargetScale(), 0.1));
				if (entity instanceof Player _player2) {
					ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.SENBON_ZAKURA_PINK.get());
					_player2.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player2.f_36095_.m_39730_());
				}
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(AnimeassemblyModItems.DESERT_EAGLE.get());
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player3)
						_player3.m_150109_().m_6596_();
				}
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
						.m_128347_("HideFlags", 17.0);
				HomuraBaseAttributeProcedure.execute(entity);
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
					null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("fern")) {
				// Current fern, stepping to byakuya. This branch empties the chest, removes all
				// three fern wands, writes HideFlags 18 and puts SENBON_ZAKURA_NOBLADE in the main
				// hand.
				String _setval = "senbonzakura";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$93(_setval, entity, capability));
				String _setval1 = "byakuya";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$94(_setval1, entity, capability));
				String _setval2 = "bleach";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$95(_setval2, entity, capability));
				String _setval3 = "archer";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$96(_setval3, entity, capability));
				Entity _entity = entity;
				if (_entity instanceof Player _player) {
					_player.m_150109_().f_35975_.set(2, ItemStack.f_41583_);
					_player.m_150109_().m_6596_();
				} else if (_entity instanceof LivingEntity _living) {
					_living.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
				}
				if (entity instanceof Player _player1) {
					ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.FERN_WAND_3.get());
					_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 64, _player1.f_36095_.m_39730_());
				}
				if (entity instanceof Player _player2) {
					ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.FERN_WAND_2.get());
					_player2.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 64, _player2.f_36095_.m_39730_());
				}
				if (entity instanceof Player _player3) {
					ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.FERN_WAND.get());
					_player3.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 64, _player3.f_36095_.m_39730_());
				}
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
						.m_128347_("HideFlags", 18.0);
				if (entity instanceof LivingEntity _entity1) {
					ItemStack _setstack = new ItemStack(AnimeassemblyModItems.SENBON_ZAKURA_NOBLADE.get());
					_setstack.m_41764_(1);
					_entity1.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					if (_entity1 instanceof Player _player4)
						_player4.m_150109_().m_6596_();
				}
				ByakuyaBaseAttributeProcedure.execute(entity);
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
					null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("spiderman")) {
				// Current spiderman, stepping to fern. This branch replaces the chestplate by
				// command, puts FERN_WAND in the main hand and writes HideFlags 19.
				String _setval = "wand";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$100(_setval, entity, capability));
				String _setval1 = "fern";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$101(_setval1, entity, capability));
				String _setval2 = "frieren";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$102(_setval2, entity, capability));
				String _setval3 = "mage";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$103(_setval3, entity, capability));
				if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
					entity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
									entity.f_19853_ instanceof ServerLevel ? (ServerLevel) entity.f_19853_ : null, 4,
									entity.m_7755_().getString(), entity.m_5446_(), entity.f_19853_.m_7654_(), entity),
							"item replace entity @s armor.chest with animeassembly:fern_armor_chestplate");
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(AnimeassemblyModItems.FERN_WAND.get());
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
						.m_128347_("HideFlags", 19.0);
				FernBaseAttributeProcedure.execute(entity);
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
					null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("wonderwoman")) {
				// Current wonderwoman, stepping to spiderman. This branch empties the chest,
				// removes the sword and shield and writes HideFlags 21; no new items are given.
				String _setval = "";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$104(_setval, entity, capability));
				String _setval1 = "spiderman";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$105(_setval1, entity, capability));
				String _setval2 = "marvel";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$106(_setval2, entity, capability));
				String _setval3 = "assassin";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$107(_setval3, entity, capability));
				Entity _entity = entity;
				if (_entity instanceof Player _player) {
					_player.m_150109_().f_35975_.set(2, ItemStack.f_41583_);
					_player.m_150109_().m_6596_();
				} else if (_entity instanceof LivingEntity _living) {
					_living.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
				}
				if (entity instanceof Player _player1) {
					ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.WONDER_WOMAN_SWORD.get());
					_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
				}
				if (entity instanceof Player _player2) {
					ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.WONDER_WOMAN_SHIELD.get());
					_player2.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player2.f_36095_.m_39730_());
				}
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
						.m_128347_("HideFlags", 21.0);
				SpidermanBaseAttributeProcedure.execute(entity);
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
					null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("shinobu")) {
				// Current shinobu, stepping to wonderwoman. This branch clears every scale type,
				// removes both kokorowatari items, replaces the chestplate by command, puts the
				// sword in the main hand and the shield in the off hand, and writes HideFlags 23.
				for (ScaleType type : ScaleRegistries.SCALE_TYPES.values()) {
					type.getScaleData(entity).setPersistence(type.getScaleData(entity).getPersistence());
					type.getScaleData(entity).resetScale();
				}
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.KOKOROWATARI.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				if (entity instanceof Player _player1) {
					ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.KOKORO_WATARI_V.get());
					_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
				}
				String _setval = "swordofathena";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$112(_setval, entity, capability));
				String _setval1 = "wonderwoman";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$113(_setval1, entity, capability));
				String _setval2 = "dc";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$114(_setval2, entity, capability));
				String _setval3 = "warrior";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$115(_setval3, entity, capability));
				if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
					entity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
									entity.f_19853_ instanceof ServerLevel ? (ServerLevel) entity.f_19853_ : null, 4,
									entity.m_7755_().getString(), entity.m_5446_(), entity.f_19853_.m_7654_(), entity),
							"item replace entity @s armor.chest with animeassembly:wwarmor_chestplate");
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(AnimeassemblyModItems.WONDER_WOMAN_SWORD.get());
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player2)
						_player2.m_150109_().m_6596_();
				}
				if (entity instanceof LivingEntity _entity1) {
					ItemStack _setstack = new ItemStack(AnimeassemblyModItems.WONDER_WOMAN_SHIELD.get());
					_setstack.m_41764_(1);
					_entity1.m_21008_(InteractionHand.OFF_HAND, _setstack);
					if (_entity1 instanceof Player _player2)
						_player2.m_150109_().m_6596_();
				}
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
						.m_128347_("HideFlags", 23.0);
				WonderWomanBaseAttributeProcedure.execute(entity);
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
					null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("yondu")) {
				// Current yondu, stepping to shinobu. This branch replaces the chestplate by
				// command, removes YAKA_ARROW_CONTROLL, writes HideFlags 24 and sets height and
				// width back to 1.0.
				String _setval = "kokorowatari";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$116(_setval, entity, capability));
				String _setval1 = "shinobu";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$117(_setval1, entity, capability));
				String _setval2 = "monogatari";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$118(_setval2, entity, capability));
				String _setval3 = "tank";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$119(_setval3, entity, capability));
				if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
					entity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
									entity.f_19853_ instanceof ServerLevel ? (ServerLevel) entity.f_19853_ : null, 4,
									entity.m_7755_().getString(), entity.m_5446_(), entity.f_19853_.m_7654_(), entity),
							"item replace entity @s armor.chest with animeassembly:shinobu_armor_chestplate");
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.YAKA_ARROW_CONTROLL.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
						.m_128347_("HideFlags", 24.0);
				// SET ignores the current target and yields its second argument, here 1.0. Only
				// height and width are restored; other scale types keep their values, unlike with
				// the reset loop.
				ScaleTypes.HEIGHT.getScaleData(entity).setTargetScale((float) ScaleOperations.SET
						.applyAsDouble(ScaleTypes.HEIGHT.getScaleData(entity).getTargetScale(), 1.0));
				ScaleTypes.WIDTH.getScaleData(entity).setTargetScale((float) ScaleOperations.SET
						.applyAsDouble(ScaleTypes.WIDTH.getScaleData(entity).getTargetScale(), 1.0));
				ShinobuBaseAttributeProcedure.execute(entity);
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
					null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("hikari")) {
				// Current hikari, stepping to yondu. This branch passes 0.0, removes CALICULUS,
				// clears every scale type, gives YAKA_ARROW_CONTROLL and writes HideFlags 29.
				double _setval = 0.0;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$121(_setval, entity, capability));
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.CALICULUS.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				for (ScaleType type : ScaleRegistries.SCALE_TYPES.values()) {
					type.getScaleData(entity).setPersistence(type.getScaleData(entity).getPersistence());
					type.getScaleData(entity).resetScale();
				}
				String _setval1 = "yakaarrow";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$123(_setval1, entity, capability));
				String _setval2 = "yondu";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$124(_setval2, entity, capability));
				String _setval3 = "marvel";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$125(_setval3, entity, capability));
				String _setval4 = "archer";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$126(_setval4, entity, capability));
				// giveItemToPlayer adds the stack to the inventory and drops any remainder at the
				// player, so neither hand is overwritten. Only players receive this item.
				if (entity instanceof Player _player1) {
					ItemStack _setstack = new ItemStack(AnimeassemblyModItems.YAKA_ARROW_CONTROLL.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player1, _setstack);
				}
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
						.m_128347_("HideFlags", 29.0);
				YonduBaseAttributeProcedure.execute(entity);
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
					null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("superman")) {
				// Current superman, stepping to hikari. This branch shrinks by 0.1 without a
				// reset, gives CALICULUS through the inventory, writes HideFlags 30 and passes
				// 10.0.
				ScaleTypes.WIDTH.getScaleData(entity).setTargetScale((float) ScaleOperations.SUBTRACT
						.applyAsDouble(ScaleTypes.WIDTH.getScaleData(entity).getTargetScale(), 0.1));
				ScaleTypes.HEIGHT.getScaleData(entity).setTargetScale((float) ScaleOperations.SUBTRACT
						.applyAsDouble(ScaleTypes.HEIGHT.getScaleData(entity).getTargetScale(), 0.1));
				String _setval = "caliculus";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$127(_setval, entity, capability));
				String _setval1 = "hikari";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$128(_setval1, entity, capability));
				String _setval2 = "revuestarlight";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$129(_setval2, entity, capability));
				String _setval3 = "assassin";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$130(_setval3, entity, capability));
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(AnimeassemblyModItems.CALICULUS.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
						.m_128347_("HideFlags", 30.0);
				// Entering hikari passes 10.0, just as entering gojo does.
				double _setval4 = 10.0;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$131(_setval4, entity, capability));
				HikariBaseAttributeProcedure.execute(entity);
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
					null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("flash")) {
				// Current flash, stepping to superman. This branch writes only capability values
				// and HideFlags 1; no items or scale are touched.
				String _setval = "";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$132(_setval, entity, capability));
				String _setval1 = "superman";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$133(_setval1, entity, capability));
				String _setval2 = "dc";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$134(_setval2, entity, capability));
				String _setval3 = "tank";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$135(_setval3, entity, capability));
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
						.m_128347_("HideFlags", 1.0);
				SupermanBaseAttributeProcedure.execute(entity);
			} else {
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
						.m_128347_("HideFlags", 1.0);
				// Any name not matched above ends here as superman with HideFlags 1 and no item
				// changes. This includes the default used when the capability is absent.
				String _setval = "superman";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$136(_setval, entity, capability));
				SupermanBaseAttributeProcedure.execute(entity);
			}
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
				null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("superman")) {
			// This chain walks the ring in the other direction. From superman to flash, it writes
			// only capability values and HideFlags 2; no items change.
			String _setval = "";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$137(_setval, entity, capability));
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
					.m_128347_("HideFlags", 2.0);
			String _setval1 = "flash";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$138(_setval1, entity, capability));
			String _setval2 = "dc";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$139(_setval2, entity, capability));
			String _setval3 = "assissian";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$140(_setval3, entity, capability));
			FlashBaseAttributeProcedure.execute(entity);
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
				null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("flash")) {
			// Current flash, stepping to ais. This branch puts DESPERATE in the main hand, writes
			// HideFlags 3 and then replaces the chestplate by command.
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(AnimeassemblyModItems.DESPERATE.get());
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
					.m_128347_("HideFlags", 3.0);
			// The command changes only the chest, so running it after the HideFlags write leaves
			// the head tag unaffected.
			if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
				entity.m_20194_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
								entity.f_19853_ instanceof ServerLevel ? (ServerLevel) entity.f_19853_ : null, 4,
								entity.m_7755_().getString(), entity.m_5446_(), entity.f_19853_.m_7654_(), entity),
						"item replace entity @s armor.chest with animeassembly:aisarmor_chestplate");
			String _setval = "desperate";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$141(_setval, entity, capability));
			String _setval1 = "ais";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$142(_setval1, entity, capability));
			String _setval2 = "danmachi";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$143(_setval2, entity, capability));
			String _setval3 = "assissian";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$144(_setval3, entity, capability));
			AisBaseAttributeProcedure.execute(entity);
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
				null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("ais")) {
			// Current ais, stepping to kotori. This branch puts CAMAEL in the main hand, removes
			// one DESPERATE, replaces helmet and chestplate by command, shrinks by 0.1 without a
			// reset and writes HideFlags 4 after the helmet.
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(AnimeassemblyModItems.CAMAEL.get());
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.DESPERATE.get());
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
				entity.m_20194_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
								entity.f_19853_ instanceof ServerLevel ? (ServerLevel) entity.f_19853_ : null, 4,
								entity.m_7755_().getString(), entity.m_5446_(), entity.f_19853_.m_7654_(), entity),
						"item replace entity @p armor.head with animeassembly:kotori_helmet");
			if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
				entity.m_20194_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
								entity.f_19853_ instanceof ServerLevel ? (ServerLevel) entity.f_19853_ : null, 4,
								entity.m_7755_().getString(), entity.m_5446_(), entity.f_19853_.m_7654_(), entity),
						"item replace entity @p armor.chest with animeassembly:kotori_chestplate");
			ScaleTypes.HEIGHT.getScaleData(entity).setTargetScale((float) ScaleOperations.SUBTRACT
					.applyAsDouble(ScaleTypes.HEIGHT.getScaleData(entity).getTargetScale(), 0.1));
			ScaleTypes.WIDTH.getScaleData(entity).setTargetScale((float) ScaleOperations.SUBTRACT
					.applyAsDouble(ScaleTypes.WIDTH.getScaleData(entity).getTargetScale(), 0.1));
			String _setval = "camael";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$146(_setval, entity, capability));
			String _setval1 = "kotori";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$147(_setval1, entity, capability));
			String _setval2 = "datealive";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$148(_setval2, entity, capability));
			String _setval3 = "tank";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$149(_setval3, entity, capability));
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
					.m_128347_("HideFlags", 4.0);
			KotoriBaseAttributeProcedure.execute(entity);
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
				null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("kotori")) {
			// Current kotori, stepping to bakugo. This branch passes "cannon", removes CAMAEL and
			// one DESPERATE, writes the gloves chestplate directly, clears every scale type, puts
			// HAND_CANNON in the off hand and writes HideFlags 5.
			String _setval = "cannon";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$150(_setval, entity, capability));
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.CAMAEL.get());
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			Entity _entity = entity;
			if (_entity instanceof Player _player1) {
				_player1.m_150109_().f_35975_.set(2, new ItemStack(AnimeassemblyModItems.BAKUGO_GLOVES_CHESTPLATE.get()));
				_player1.m_150109_().m_6596_();
			} else if (_entity instanceof LivingEntity _living) {
				_living.m_8061_(EquipmentSlot.CHEST, new ItemStack(AnimeassemblyModItems.BAKUGO_GLOVES_CHESTPLATE.get()));
			}
			// The reset undoes the kotori shrink before bakugo's attributes are applied.
			for (ScaleType type : ScaleRegistries.SCALE_TYPES.values()) {
				type.getScaleData(entity).setPersistence(type.getScaleData(entity).getPersistence());
				type.getScaleData(entity).resetScale();
			}
			if (entity instanceof Player _player2) {
				ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.DESPERATE.get());
				_player2.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player2.f_36095_.m_39730_());
			}
			if (entity instanceof LivingEntity _entity1) {
				ItemStack _setstack = new ItemStack(AnimeassemblyModItems.HAND_CANNON.get());
				_setstack.m_41764_(1);
				_entity1.m_21008_(InteractionHand.OFF_HAND, _setstack);
				if (_entity1 instanceof Player _player3)
					_player3.m_150109_().m_6596_();
			}
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
					.m_128347_("HideFlags", 5.0);
			String _setval1 = "bakugo";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$153(_setval1, entity, capability));
			String _setval2 = "heroacademy";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$154(_setval2, entity, capability));
			String _setval3 = "archer";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$155(_setval3, entity, capability));
			BakugoBaseAttributeProcedure.execute(entity);
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
				null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("bakugo")) {
			// Current bakugo, stepping to gojo. This branch writes HideFlags 6, removes the gloves
			// chestplate with a count of 10, removes HAND_CANNON and CANNON, and passes 10.0.
			String _setval = "";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$156(_setval, entity, capability));
			String _setval1 = "gojo";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$157(_setval1, entity, capability));
			String _setval2 = "jujutsu";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$158(_setval2, entity, capability));
			String _setval3 = "sorcerer";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$159(_setval3, entity, capability));
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
					.m_128347_("HideFlags", 6.0);
			// The gloves chestplate is removed from the inventory by item match; the chest slot is
			// not cleared through f_35975_ here.
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.BAKUGO_GLOVES_CHESTPLATE.get());
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 10, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player1) {
				ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.HAND_CANNON.get());
				_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player2) {
				ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.CANNON.get());
				_player2.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player2.f_36095_.m_39730_());
			}
			double _setval4 = 10.0;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$163(_setval4, entity, capability));
			GojoBaseAttributeProcedure.execute(entity);
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
				null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("gojo")) {
			// Current gojo, stepping to zoro. This branch passes 0.0 first, replaces the helmet by
			// command before HideFlags 8, and puts SHUSUI in the main hand and KITETSU in the off
			// hand.
			double _setval = 0.0;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$164(_setval, entity, capability));
			String _setval1 = "shushi/kitetsu/ichimonji";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$165(_setval1, entity, capability));
			String _setval2 = "zoro";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$166(_setval2, entity, capability));
			String _setval3 = "onepiece";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$167(_setval3, entity, capability));
			String _setval4 = "warrior";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$168(_setval4, entity, capability));
			if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
				entity.m_20194_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
								entity.f_19853_ instanceof ServerLevel ? (ServerLevel) entity.f_19853_ : null, 4,
								entity.m_7755_().getString(), entity.m_5446_(), entity.f_19853_.m_7654_(), entity),
						"item replace entity @p armor.head with animeassembly:ichimonji_helmet");
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
					.m_128347_("HideFlags", 8.0);
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(AnimeassemblyModItems.SHUSUI.get());
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
			if (entity instanceof LivingEntity _entity1) {
				ItemStack _setstack = new ItemStack(AnimeassemblyModItems.KITETSU.get());
				_setstack.m_41764_(1);
				_entity1.m_21008_(InteractionHand.OFF_HAND, _setstack);
				if (_entity1 instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
			ZoroBaseAttributeProcedure.execute(entity);
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
				null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("zoro")) {
			// Current zoro, stepping to captainamerica. This branch writes HideFlags 9, removes
			// one SHUSUI and one KITETSU and puts the shield in the main hand.
			String _setval = "captainamerica";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$169(_setval, entity, capability));
			String _setval1 = "marvel";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$170(_setval1, entity, capability));
			String _setval2 = "warrior";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$171(_setval2, entity, capability));
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
					.m_128347_("HideFlags", 9.0);
			String _setval3 = "vibraniumshield";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$172(_setval3, entity, capability));
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.SHUSUI.get());
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player1) {
				ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.KITETSU.get());
				_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
			}
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(AnimeassemblyModItems.CAPTAIN_AMERICA_SHIELD.get());
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player2)
					_player2.m_150109_().m_6596_();
			}
			CapBaseAttributeProcedure.execute(entity);
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
				null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("captainamerica")) {
			// Current captainamerica, stepping to kirito. This branch removes the shield, puts
			// ELUCIDATOR in the main hand and DARK_REPULSOR in the off hand, and writes HideFlags
			// 10.
			String _setval = "kirito";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$175(_setval, entity, capability));
			String _setval1 = "sao";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$176(_setval1, entity, capability));
			String _setval2 = "warrior";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$177(_setval2, entity, capability));
			String _setval3 = "elucidator/darkrepulser";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$178(_setval3, entity, capability));
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.CAPTAIN_AMERICA_SHIELD.get());
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(AnimeassemblyModItems.ELUCIDATOR.get());
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player1)
					_player1.m_150109_().m_6596_();
			}
			if (entity instanceof LivingEntity _entity1) {
				ItemStack _setstack = new ItemStack(AnimeassemblyModItems.DARK_REPULSOR.get());
				_setstack.m_41764_(1);
				_entity1.m_21008_(InteractionHand.OFF_HAND, _setstack);
				if (_entity1 instanceof Player _player1)
					_player1.m_150109_().m_6596_();
			}
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
					.m_128347_("HideFlags", 10.0);
			KiritoBaseAttributeProcedure.execute(entity);
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
				null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("kirito")) {
			// Current kirito, stepping to wolverine. This branch writes the claws chestplate
			// directly, removes DARK_REPULSOR and ELUCIDATOR and writes HideFlags 11.
			String _setval = "wolverine";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$180(_setval, entity, capability));
			String _setval1 = "marvel";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$181(_setval1, entity, capability));
			String _setval2 = "warrior";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$182(_setval2, entity, capability));
			Entity _entity = entity;
			if (_entity instanceof Player _player) {
				_player.m_150109_().f_35975_.set(2, new ItemStack(AnimeassemblyModItems.WOLVERINE_CLAWS_CHESTPLATE.get()));
				_player.m_150109_().m_6596_();
			} else if (_entity instanceof LivingEntity _living) {
				_living.m_8061_(EquipmentSlot.CHEST, new ItemStack(AnimeassemblyModItems.WOLVERINE_CLAWS_CHESTPLATE.get()));
			}
			String _setval3 = "adamantiumclaw";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$183(_setval3, entity, capability));
			if (entity instanceof Player _player1) {
				ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.DARK_REPULSOR.get());
				_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player2) {
				ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.ELUCIDATOR.get());
				_player2.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player2.f_36095_.m_39730_());
			}
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
					.m_128347_("HideFlags", 11.0);
			WolverineBaseAttributeProcedure.execute(entity);
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
				null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("wolverine")) {
			// Current wolverine, stepping to kuroko. This branch empties the chest, removes the
			// claws chestplate, shrinks by 0.1 without a reset, replaces the helmet by command and
			// then writes HideFlags 12.
			String _setval = "kuroko";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$186(_setval, entity, capability));
			String _setval1 = "magicindex";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$187(_setval1, entity, capability));
			String _setval2 = "needle";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$188(_setval2, entity, capability));
			String _setval3 = "assassin";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$189(_setval3, entity, capability));
			Entity _entity = entity;
			if (_entity instanceof Player _player) {
				_player.m_150109_().f_35975_.set(2, ItemStack.f_41583_);
				_player.m_150109_().m_6596_();
			} else if (_entity instanceof LivingEntity _living) {
				_living.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
			}
			if (entity instanceof Player _player1) {
				ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.WOLVERINE_CLAWS_CHESTPLATE.get());
				_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
			}
			ScaleTypes.HEIGHT.getScaleData(entity).setTargetScale((float) ScaleOperations.SUBTRACT
					.applyAsDouble(ScaleTypes.HEIGHT.getScaleData(entity).getTargetScale(), 0.1));
			ScaleTypes.WIDTH.getScaleData(entity).setTargetScale((float) ScaleOperations.SUBTRACT
					.applyAsDouble(ScaleTypes.WIDTH.getScaleData(entity).getTargetScale(), 0.1));
			if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
				entity.m_20194_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
								entity.f_19853_ instanceof ServerLevel ? (ServerLevel) entity.f_19853_ : null, 4,
								entity.m_7755_().getString(), entity.m_5446_(), entity.f_19853_.m_7654_(), entity),
						"item replace entity @p armor.head with animeassembly:kuroko_hair_helmet");
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
					.m_128347_("HideFlags", 12.0);
			KurokoBaseAttributeProcedure.execute(entity);
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
				null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("kuroko")) {
			// Current kuroko, stepping to gilgamesh. This branch clears every scale type to undo
			// the kuroko shrink, writes HideFlags 13, runs the attribute procedure and then places
			// GILWEAPON.
			String _setval = "gilgamesh";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$191(_setval, entity, capability));
			String _setval1 = "fate";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$192(_setval1, entity, capability));
			String _setval2 = "archer";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$193(_setval2, entity, capability));
			String _setval3 = "gateofbabylon";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$194(_setval3, entity, capability));
			for (ScaleType type : ScaleRegistries.SCALE_TYPES.values()) {
				type.getScaleData(entity).setPersistence(type.getScaleData(entity).getPersistence());
				type.getScaleData(entity).resetScale();
			}
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
					.m_128347_("HideFlags", 13.0);
			// The attribute procedure runs before GILWEAPON reaches the off hand, matching the
			// gilgamesh branch of the other chain.
			GilgameshBaseAttributeProcedure.execute(entity);
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(AnimeassemblyModItems.GILWEAPON.get());
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
				null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("gilgamesh")) {
			// Current gilgamesh, stepping to naruto. This branch removes GILWEAPON with a count of
			// 10, passes "naruto" to two lambdas and writes HideFlags 14.
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.GILWEAPON.get());
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 10, _player.f_36095_.m_39730_());
			}
			String _setval = "naruto";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$196(_setval, entity, capability));
			String _setval1 = "naruto";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$197(_setval1, entity, capability));
			String _setval2 = "warrior";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$198(_setval2, entity, capability));
			String _setval3 = "";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$199(_setval3, entity, capability));
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
					.m_128347_("HideFlags", 14.0);
			NarutoBaseAttributeProcedure.execute(entity);
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
				null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("naruto")) {
			// Current naruto, stepping to megumin. This branch writes the hat into head slot 3
			// before HideFlags 16, puts MEGUMIN_WAND in the main hand and shrinks by 0.1.
			String _setval = "wand";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$200(_setval, entity, capability));
			String _setval1 = "megumin";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$201(_setval1, entity, capability));
			String _setval2 = "konosuba";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$202(_setval2, entity, capability));
			String _setval3 = "mage";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$203(_setval3, entity, capability));
			Entity _entity = entity;
			if (_entity instanceof Player _player) {
				_player.m_150109_().f_35975_.set(3, new ItemStack(AnimeassemblyModItems.MEGUMIN_HAT_HELMET.get()));
				_player.m_150109_().m_6596_();
			} else if (_entity instanceof LivingEntity _living) {
				_living.m_8061_(EquipmentSlot.HEAD, new ItemStack(AnimeassemblyModItems.MEGUMIN_HAT_HELMET.get()));
			}
			if (entity instanceof LivingEntity _entity1) {
				ItemStack _setstack = new ItemStack(AnimeassemblyModItems.MEGUMIN_WAND.get());
				_setstack.m_41764_(1);
				_entity1.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity1 instanceof Player _player1)
					_player1.m_150109_().m_6596_();
			}
			// No reset precedes this subtraction: from 1.0 the target becomes 0.9, and an earlier
			// shrink would be reduced further.
			ScaleTypes.WIDTH.getScaleData(entity).setTargetScale((float) ScaleOperations.SUBTRACT
					.applyAsDouble(ScaleTypes.WIDTH.getScaleData(entity).getTargetScale(), 0.1));
			ScaleTypes.HEIGHT.getScaleData(entity).setTargetScale((float) ScaleOperations.SUBTRACT
					.applyAsDouble(ScaleTypes.HEIGHT.getScaleData(entity).getTargetScale(), 0.1));
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
					.m_128347_("HideFlags", 16.0);
			MeguminBaseAttributeProcedure.execute(entity);
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
				null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("megumin")) {
			// Current megumin, stepping to homura. This branch replaces the chestplate by command,
			// removes the hat and wand, puts DESERT_EAGLE in the main hand and writes HideFlags
			// 17.
			String _setval = "deserteagle";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$204(_setval, entity, capability));
			String _setval1 = "homura";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$205(_setval1, entity, capability));
			String _setval2 = "madoka";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$206(_setval2, entity, capability));
			String _setval3 = "archer";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$207(_setval3, entity, capability));
			if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
				entity.m_20194_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
								entity.f_19853_ instanceof ServerLevel ? (ServerLevel) entity.f_19853_ : null, 4,
								entity.m_7755_().getString(), entity.m_5446_(), entity.f_19853_.m_7654_(), entity),
						"item replace entity @s armor.chest with animeassembly:homura_shield_chestplate");
			// Resetting first makes the following shrink absolute: the reset target of 1.0 minus
			// 0.1 gives 0.9.
			for (ScaleType type : ScaleRegistries.SCALE_TYPES.values()) {
				type.getScaleData(entity).setPersistence(type.getScaleData(entity).getPersistence());
				type.getScaleData(entity).resetScale();
			}
			ScaleTypes.HEIGHT.getScaleData(entity).setTargetScale((float) ScaleOperations.SUBTRACT
					.applyAsDouble(ScaleTypes.HEIGHT.getScaleData(entity).getTargetScale(), 0.1));
			ScaleTypes.WIDTH.getScaleData(entity).setTargetScale((float) ScaleOperations.SUBTRACT
					.applyAsDouble(ScaleTypes.WIDTH.getScaleData(entity).getTargetScale(), 0.1));
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.MEGUMIN_HAT_HELMET.get());
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player1) {
				ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.MEGUMIN_WAND.get());
				_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
			}
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(AnimeassemblyModItems.DESERT_EAGLE.get());
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player2)
					_player2.m_150109_().m_6596_();
			}
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
					.m_128347_("HideFlags", 17.0);
			HomuraBaseAttributeProcedure.execute(entity);
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
				null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("homura")) {
			// Current homura, stepping to byakuya. This branch clears every scale type, overwrites
			// the chest with a Blocks.f_50016_ stack, removes the three guns, writes HideFlags 18
			// and puts SENBON_ZAKURA_NOBLADE in the main hand.
			for (ScaleType type : ScaleRegistries.SCALE_TYPES.values()) {
				type.getScaleData(entity).setPersistence(type.getScaleData(entity).getPersistence());
				type.getScaleData(entity).resetScale();
			}
			String _setval = "senbonzakura";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$210(_setval, entity, capability));
			String _setval1 = "byakuya";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$211(_setval1, entity, capability));
			String _setval2 = "bleach";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$212(_setval2, entity, capability));
			String _setval3 = "archer";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$213(_setval3, entity, capability));
			Entity _entity = entity;
			if (_entity instanceof Player _player) {
				_player.m_150109_().f_35975_.set(2, new ItemStack(Blocks.f_50016_));
				_player.m_150109_().m_6596_();
			} else if (_entity instanceof LivingEntity _living) {
				_living.m_8061_(EquipmentSlot.CHEST, new ItemStack(Blocks.f_50016_));
			}
			if (entity instanceof Player _player1) {
				ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.DESERT_EAGLE.get());
				_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 64, _player1.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player2) {
				ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.MP_7.get());
				_player2.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 64, _player2.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player3) {
				ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.RPG_17.get());
				_player3.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 64, _player3.f_36095_.m_39730_());
			}
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
					.m_128347_("HideFlags", 18.0);
			if (entity instanceof LivingEntity _entity1) {
				ItemStack _setstack = new ItemStack(AnimeassemblyModItems.SENBON_ZAKURA_NOBLADE.get());
				_setstack.m_41764_(1);
				_entity1.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity1 instanceof Player _player4)
					_player4.m_150109_().m_6596_();
			}
			ByakuyaBaseAttributeProcedure.execute(entity);
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
				null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("byakuya")) {
			// Current byakuya, stepping to fern. This branch removes the SENBON_ZAKURA variants,
			// puts FERN_WAND in the main hand, replaces the chestplate by command and writes
			// HideFlags 19.
			String _setval = "wand";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$217(_setval, entity, capability));
			String _setval1 = "fern";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$218(_setval1, entity, capability));
			String _setval2 = "frieren";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$219(_setval2, entity, capability));
			String _setval3 = "mage";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$220(_setval3, entity, capability));
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.SENBON_ZAKURA_PINK.get());
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 64, _player.f_36095_.m_39730_());
			}
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(AnimeassemblyModItems.FERN_WAND.get());
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player1)
					_player1.m_150109_().m_6596_();
			}
			if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
				entity.m_20194_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
								entity.f_19853_ instanceof ServerLevel ? (ServerLevel) entity.f_19853_ : null, 4,
								entity.m_7755_().getString(), entity.m_5446_(), entity.f_19853_.m_7654_(), entity),
						"item replace entity @s armor.chest with animeassembly:fern_armor_chestplate");
			if (entity instanceof Player _player1) {
				ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.SENBON_ZAKURA_NOBLADE.get());
				_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 64, _player1.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player2) {
				ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.SENBON_ZAKURA_BANKAI.get());
				_player2.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 64, _player2.f_36095_.m_39730_());
			}
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
					.m_128347_("HideFlags", 19.0);
			FernBaseAttributeProcedure.execute(entity);
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
				null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("fern")) {
			// Current fern, stepping to spiderman. This branch removes FERN_WAND and FERN_WAND_2,
			// empties the chest and writes HideFlags 21.
			String _setval = "";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$224(_setval, entity, capability));
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.FERN_WAND.get());
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 64, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player1) {
				ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.FERN_WAND_2.get());
				_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 64, _player1.f_36095_.m_39730_());
			}
			Entity _entity = entity;
			if (_entity instanceof Player _player2) {
				_player2.m_150109_().f_35975_.set(2, ItemStack.f_41583_);
				_player2.m_150109_().m_6596_();
			} else if (_entity instanceof LivingEntity _living) {
				_living.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
			}
			String _setval1 = "spiderman";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$227(_setval1, entity, capability));
			String _setval2 = "marvel";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$228(_setval2, entity, capability));
			String _setval3 = "assassin";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$229(_setval3, entity, capability));
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
					.m_128347_("HideFlags", 21.0);
			SpidermanBaseAttributeProcedure.execute(entity);
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
				null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("spiderman")) {
			// Current spiderman, stepping to wonderwoman. This branch replaces the chestplate by
			// command, writes HideFlags 23, puts the sword in the main hand and the shield in the
			// off hand.
			if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
				entity.m_20194_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
								entity.f_19853_ instanceof ServerLevel ? (ServerLevel) entity.f_19853_ : null, 4,
								entity.m_7755_().getString(), entity.m_5446_(), entity.f_19853_.m_7654_(), entity),
						"item replace entity @s armor.chest with animeassembly:wwarmor_chestplate");
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
					.m_128347_("HideFlags", 23.0);
			String _setval = "swordofathena";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$230(_setval, entity, capability));
			String _setval1 = "wonderwoman";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$231(_setval1, entity, capability));
			String _setval2 = "dc";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$232(_setval2, entity, capability));
			String _setval3 = "warrior";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$233(_setval3, entity, capability));
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(AnimeassemblyModItems.WONDER_WOMAN_SWORD.get());
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
			if (entity instanceof LivingEntity _entity1) {
				ItemStack _setstack = new ItemStack(AnimeassemblyModItems.WONDER_WOMAN_SHIELD.get());
				_setstack.m_41764_(1);
				_entity1.m_21008_(InteractionHand.OFF_HAND, _setstack);
				if (_entity1 instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
			WonderWomanBaseAttributeProcedure.execute(entity);
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
				null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("wonderwoman")) {
			// Current wonderwoman, stepping to shinobu. This branch removes the sword and shield,
			// replaces the chestplate by command, writes HideFlags 24 and sets height and width to
			// 1.0.
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.WONDER_WOMAN_SWORD.get());
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player1) {
				ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.WONDER_WOMAN_SHIELD.get());
				_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
			}
			String _setval = "kokorowatari";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$236(_setval, entity, capability));
			String _setval1 = "shinobu";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$237(_setval1, entity, capability));
			String _setval2 = "monogatari";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$238(_setval2, entity, capability));
			String _setval3 = "tank";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$239(_setval3, entity, capability));
			if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
				entity.m_20194_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
								entity.f_19853_ instanceof ServerLevel ? (ServerLevel) entity.f_19853_ : null, 4,
								entity.m_7755_().getString(), entity.m_5446_(), entity.f_19853_.m_7654_(), entity),
						"item replace entity @s armor.chest with animeassembly:shinobu_armor_chestplate");
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
					.m_128347_("HideFlags", 24.0);
			// SET yields 1.0 whatever the current target is; other scale types are left unchanged.
			ScaleTypes.HEIGHT.getScaleData(entity).setTargetScale((float) ScaleOperations.SET
					.applyAsDouble(ScaleTypes.HEIGHT.getScaleData(entity).getTargetScale(), 1.0));
			ScaleTypes.WIDTH.getScaleData(entity).setTargetScale((float) ScaleOperations.SET
					.applyAsDouble(ScaleTypes.WIDTH.getScaleData(entity).getTargetScale(), 1.0));
			ShinobuBaseAttributeProcedure.execute(entity);
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
				null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("shinobu")) {
			// Current shinobu, stepping to yondu. This branch clears every scale type, empties the
			// chest, removes KOKOROWATARI, writes HideFlags 29 and gives YAKA_ARROW_CONTROLL.
			for (ScaleType type : ScaleRegistries.SCALE_TYPES.values()) {
				type.getScaleData(entity).setPersistence(type.getScaleData(entity).getPersistence());
				type.getScaleData(entity).resetScale();
			}
			Entity _entity = entity;
			if (_entity instanceof Player _player) {
				_player.m_150109_().f_35975_.set(2, ItemStack.f_41583_);
				_player.m_150109_().m_6596_();
			} else if (_entity instanceof LivingEntity _living) {
				_living.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
			}
			if (entity instanceof Player _player1) {
				ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.KOKOROWATARI.get());
				_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
			}
			String _setval = "yakaarrow";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$241(_setval, entity, capability));
			String _setval1 = "yondu";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$242(_setval1, entity, capability));
			String _setval2 = "marvel";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$243(_setval2, entity, capability));
			String _setval3 = "archer";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$244(_setval3, entity, capability));
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
					.m_128347_("HideFlags", 29.0);
			// The item goes through the inventory rather than a hand, so the held items are kept;
			// only players receive it.
			if (entity instanceof Player _player2) {
				ItemStack _setstack = new ItemStack(AnimeassemblyModItems.YAKA_ARROW_CONTROLL.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player2, _setstack);
			}
			YonduBaseAttributeProcedure.execute(entity);
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
				null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("yondu")) {
			// Current yondu, stepping to hikari. This branch shrinks by 0.1 without a reset,
			// removes YAKA_ARROW_CONTROLL, gives CALICULUS, writes HideFlags 30 and passes 10.0.
			ScaleTypes.WIDTH.getScaleData(entity).setTargetScale((float) ScaleOperations.SUBTRACT
					.applyAsDouble(ScaleTypes.WIDTH.getScaleData(entity).getTargetScale(), 0.1));
			ScaleTypes.HEIGHT.getScaleData(entity).setTargetScale((float) ScaleOperations.SUBTRACT
					.applyAsDouble(ScaleTypes.HEIGHT.getScaleData(entity).getTargetScale(), 0.1));
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.YAKA_ARROW_CONTROLL.get());
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			String _setval = "caliculus";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$246(_setval, entity, capability));
			String _setval1 = "hikari";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$247(_setval1, entity, capability));
			String _setval2 = "revuestarlight";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$248(_setval2, entity, capability));
			String _setval3 = "assassin";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$249(_setval3, entity, capability));
			if (entity instanceof Player _player1) {
				ItemStack _setstack = new ItemStack(AnimeassemblyModItems.CALICULUS.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player1, _setstack);
			}
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
					.m_128347_("HideFlags", 30.0);
			double _setval4 = 10.0;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$250(_setval4, entity, capability));
			HikariBaseAttributeProcedure.execute(entity);
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
				null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("hikari")) {
			// Current hikari, stepping to superman. This branch passes 0.0, clears every scale
			// type, writes HideFlags 1 and removes CALICULUS.
			double _setval = 0.0;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$251(_setval, entity, capability));
			for (ScaleType type : ScaleRegistries.SCALE_TYPES.values()) {
				type.getScaleData(entity).setPersistence(type.getScaleData(entity).getPersistence());
				type.getScaleData(entity).resetScale();
			}
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
					.m_128347_("HideFlags", 1.0);
			String _setval1 = "";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$252(_setval1, entity, capability));
			String _setval2 = "superman";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$253(_setval2, entity, capability));
			String _setval3 = "dc";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$254(_setval3, entity, capability));
			String _setval4 = "tank";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$255(_setval4, entity, capability));
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.CALICULUS.get());
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			SupermanBaseAttributeProcedure.execute(entity);
		} else {
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
					.m_128347_("HideFlags", 1.0);
			// An unknown name, or the default used when the capability is absent, ends here as
			// superman with HideFlags 1 and no item changes.
			String _setval = "superman";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$257(_setval, entity, capability));
			SupermanBaseAttributeProcedure.execute(entity);
		}
		// name is read again after the branch, so the text shows whatever the branch's writes left
		// there; with no capability it reads a fresh default instance. The message goes only to
		// players, and only when f_19853_.m_5776_() is false, the same guard the commands use.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(Component.m_237113_("Change to "
					+ (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
							null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name),
					true);
	}
}
