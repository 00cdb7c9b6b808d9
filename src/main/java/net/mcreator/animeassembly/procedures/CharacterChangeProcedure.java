/*
 * Moves the entity's character one step around a fixed ring of 22 names kept in the name field of
 * the PlayerVariables capability. The value of m_6144_() picks one of two if/else-if chains, and
 * the two chains walk the ring in opposite directions. Each chain tests the current name with
 * equals and runs the single matching branch. That branch swaps held and worn items, adjusts
 * Pehkui scale targets, writes name, series, classes and weapon through small setters that each
 * call syncPlayerVariables, and stores a per-character HideFlags number on the head-slot stack. It
 * then calls that character's attribute procedure. A name that matches no branch falls back to
 * superman, and afterwards the new name is passed to m_5661_ as a "Change to" message.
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
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.items.ItemHandlerHelper;

import virtuoel.pehkui.api.ScaleOperations;
import virtuoel.pehkui.api.ScaleRegistries;
import virtuoel.pehkui.api.ScaleType;
import virtuoel.pehkui.api.ScaleTypes;

/**
 * Holds only static members: the execute entry point and a large set of private setters. Each
 * setter writes one PlayerVariables field and then calls syncPlayerVariables. The
 * setPlayer-prefixed setters serve the chain taken when m_6144_() is true, and the plain
 * set-prefixed ones serve the other chain. Their bodies do the same thing, so the separate names
 * only pair each lambda with its own target method.
 */
public class CharacterChangeProcedure {
	/**
	 * Accepts any Entity, but most steps check the type first. Inventory removals and direct
	 * f_35975_ writes need a Player, while hand, armor and fallback slot writes need a
	 * LivingEntity. Capability writes run for any entity that exposes PLAYER_VARIABLES_CAPABILITY.
	 * Nothing is returned; the result is the changed capability fields, inventory, scales and head
	 * tag. Every branch condition fetches the capability again and calls orElse with a new
	 * PlayerVariables, and Java evaluates that argument on each test even when the capability is
	 * present.
	 */
	public static void execute(Entity entity) {
		// A null entity returns before any lookup, because every later step dereferences it,
		// starting with the m_6144_() call.
		if (entity == null)
			return;
		// Sneaking steps back to the previous character, otherwise forward to the next one
		if (entity.m_6144_()) {
			// Current ais, stepping to flash. Within this chain the tested names are distinct, so
			// at most one equals test succeeds and the first match is the only branch run. If the
			// name field itself were null, this equals call would throw before any branch ran.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
					null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("ais")) {
				// Each removal builds a fresh stack only to read its m_41720_() result. The lambda
				// compares that result with each inventory stack's m_41720_() by reference, so
				// stack size and tag never affect the match. All four DESPERATE items here use 64
				// as the count argument.
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.DESPERATE.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 64, _player.f_36095_.m_39730_());
				}
				// The same removal pattern repeats for DESPERATE_1 through DESPERATE_3. Each block
				// binds its own pattern variable and builds its own stack, so a block can be
				// dropped or reordered without touching the others.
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
				// Each value goes to its own setter helper (at the end of the class) through
				// ifPresent; if the capability is absent, the value is dropped without error. This
				// branch passes "flash", "dc", an empty string and "assissian", in that order.
				String _setval = "flash";
				// The name is the first field written in this branch, before the chest write and
				// the other fields. The chain has already chosen this branch, so changing name
				// here cannot redirect which later steps run.
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerName4(_setval, entity, capability));
				// Index 2 of f_35975_ is paired with EquipmentSlot.CHEST in the non-player
				// fallback, so both paths target the chest slot. The stack written is
				// ItemStack.f_41583_, and m_6596_ is called after the direct list write, as in
				// every other direct slot write in this method.
				Entity _entity = entity;
				if (_entity instanceof Player _player4) {
					_player4.m_150109_().f_35975_.set(2, ItemStack.f_41583_);
					_player4.m_150109_().m_6596_();
				} else if (_entity instanceof LivingEntity _living) {
					_living.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
				}
				String _setval1 = "dc";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerSeries5(_setval1, entity, capability));
				// The weapon field gets an empty string here. The zoro, megumin, wonderwoman and
				// flash branches of this chain do the same.
				String _setval2 = "";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerWeapon6(_setval2, entity, capability));
				// This value is spelled assissian, as in both branches that lead to ais and the
				// forward superman branch. The kuroko, spiderman and hikari targets use assassin
				// instead, so any code that compares classes sees two different strings.
				String _setval3 = "assissian";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerClasses7(_setval3, entity, capability));
				// The flash attribute procedure runs last, after all four capability fields are
				// stored. The forward superman branch ends with the same call, so both ways into
				// flash finish the same way.
				FlashBaseAttributeProcedure.execute(entity);
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
					null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("kotori")) {
				// Current kotori, stepping to ais. The loop visits every registered Pehkui scale
				// type and resets it. Both ways into kotori subtract 0.1 from width and height, so
				// this undoes that shrink; for example, a height target of 0.9 returns to Pehkui's
				// default of 1.0.
				for (ScaleType type : ScaleRegistries.SCALE_TYPES.values()) {
					// setPersistence receives the value getPersistence just returned, so
					// persistence stays as it was and only resetScale changes the scale.
					type.getScaleData(entity).setPersistence(type.getScaleData(entity).getPersistence());
					type.getScaleData(entity).resetScale();
				}
				if (entity instanceof Player _player) {
					// The three CAMAEL items are each removed with count 64, the same count used
					// for the DESPERATE removals when leaving ais in this chain.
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
				// The weapon string is stored before the DESPERATE stack is placed. The string and
				// the held item are set separately, so changing one here does not update the
				// other.
				String _setval = "desperate";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerWeapon11(_setval, entity, capability));
				// The main-hand stack is built fresh, m_41764_ is called on it with 1, and it is
				// handed to m_21008_ with MAIN_HAND. The Player check only adds the m_6596_ call,
				// so non-player living entities still receive the item.
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(AnimeassemblyModItems.DESPERATE.get());
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player3)
						_player3.m_150109_().m_6596_();
				}
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
						.m_128347_("HideFlags", 3.0);
				// The ais chestplate is placed by running a command rather than by a slot write.
				// The command needs m_5776_() to be false and m_20194_() to be non-null, because
				// the next call dereferences m_20194_(); if either check fails, the chest slot is
				// left as it was. The source has permission level 4, and @s targets the source
				// entity itself.
				if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
					entity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
									entity.f_19853_ instanceof ServerLevel ? (ServerLevel) entity.f_19853_ : null, 4,
									entity.m_7755_().getString(), entity.m_5446_(), entity.f_19853_.m_7654_(), entity),
							"item replace entity @s armor.chest with animeassembly:aisarmor_chestplate");
				// ais, danmachi and assissian are the same values the forward flash branch writes,
				// so the capability ends up the same whichever direction reached ais.
				String _setval1 = "ais";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerName12(_setval1, entity, capability));
				String _setval2 = "danmachi";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerSeries13(_setval2, entity, capability));
				String _setval3 = "assissian";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerClasses14(_setval3, entity, capability));
				AisBaseAttributeProcedure.execute(entity);
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
					null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("bakugo")) {
				// Current bakugo, stepping to kotori. This branch removes HAND_CANNON and CANNON, overwrites
				// the chest with a Blocks.f_50016_ stack, puts CAMAEL in the main hand, replaces
				// helmet and chestplate by command, shrinks by 0.1 and writes HideFlags 4. The
				// HideFlags write comes after the helmet command.
				if (entity instanceof Player _player) {
					// The count argument differs by item here: 64 for HAND_CANNON, and 1 for
					// CANNON in the next block.
					ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.HAND_CANNON.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 64, _player.f_36095_.m_39730_());
				}
				if (entity instanceof Player _player3) {
					ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.CANNON.get());
					_player3.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player3.f_36095_.m_39730_());
				}
				// The chest gets a new ItemStack of Blocks.f_50016_, not the ItemStack.f_41583_
				// constant that most other branches use. The kotori_chestplate command below then
				// targets armor.chest again.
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
				// Both the helmet and chestplate commands use @p. That selector picks a player by
				// distance from the position passed as m_20182_(), whereas @s picks the source
				// entity. Each command is guarded on its own, so one can run without the other
				// only if the guard result changes between the two calls.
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
				// camael, kotori, datealive and tank are the same four values the forward ais
				// branch writes.
				String _setval = "camael";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerWeapon16(_setval, entity, capability));
				String _setval1 = "kotori";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerName17(_setval1, entity, capability));
				String _setval2 = "datealive";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerSeries18(_setval2, entity, capability));
				String _setval3 = "tank";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerClasses19(_setval3, entity, capability));
				// Pehkui's SUBTRACT returns the current target minus 0.1, and the result is cast
				// back to float. A target of 1.0 becomes 0.9. No reset runs first, so a target of
				// 0.95 would become 0.85. Width is handled before height here, which is the
				// reverse of the forward ais branch; the two types are independent, so the order
				// does not change the result.
				ScaleTypes.WIDTH.getScaleData(entity).setTargetScale((float) ScaleOperations.SUBTRACT
						.applyAsDouble(ScaleTypes.WIDTH.getScaleData(entity).getTargetScale(), 0.1));
				ScaleTypes.HEIGHT.getScaleData(entity).setTargetScale((float) ScaleOperations.SUBTRACT
						.applyAsDouble(ScaleTypes.HEIGHT.getScaleData(entity).getTargetScale(), 0.1));
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
						.m_128347_("HideFlags", 4.0);
				// The kotori attribute procedure runs after HideFlags 4.0 and the shrink, matching
				// the order of the forward ais branch.
				KotoriBaseAttributeProcedure.execute(entity);
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
					null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("gojo")) {
				// Current gojo, stepping to bakugo. A new BAKUGO_GLOVES_CHESTPLATE stack is
				// written straight to index 2, or to EquipmentSlot.CHEST for other living
				// entities, instead of by command.
				Entity _entity = entity;
				if (_entity instanceof Player _player) {
					_player.m_150109_().f_35975_.set(2, new ItemStack(AnimeassemblyModItems.BAKUGO_GLOVES_CHESTPLATE.get()));
					_player.m_150109_().m_6596_();
				} else if (_entity instanceof LivingEntity _living) {
					_living.m_8061_(EquipmentSlot.CHEST, new ItemStack(AnimeassemblyModItems.BAKUGO_GLOVES_CHESTPLATE.get()));
				}
				// HAND_CANNON goes into the off hand and the main hand is not written. The forward
				// kotori branch does the same.
				if (entity instanceof LivingEntity _entity1) {
					ItemStack _setstack = new ItemStack(AnimeassemblyModItems.HAND_CANNON.get());
					_setstack.m_41764_(1);
					_entity1.m_21008_(InteractionHand.OFF_HAND, _setstack);
					if (_entity1 instanceof Player _player1)
						_player1.m_150109_().m_6596_();
				}
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
						.m_128347_("HideFlags", 5.0);
				// cannon, bakugo, heroacademy and archer match the forward kotori branch. Here
				// they are written after the equipment steps rather than around them.
				String _setval = "cannon";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerWeapon20(_setval, entity, capability));
				String _setval1 = "bakugo";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerName21(_setval1, entity, capability));
				String _setval2 = "heroacademy";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerSeries22(_setval2, entity, capability));
				String _setval3 = "archer";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerClasses23(_setval3, entity, capability));
				// blackflash is set to 0.0 when leaving gojo. Both ways into gojo set it to 10.0
				// (the zoro branch of this chain and the bakugo branch of the other), so within
				// this class only gojo carries 10.0.
				double _setval4 = 0.0;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerBlackflash24(_setval4, entity, capability));
				BakugoBaseAttributeProcedure.execute(entity);
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
					null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("zoro")) {
				// Current zoro, stepping to gojo. All capability fields are written before any
				// inventory change. gojo gets an empty weapon string, as in the forward bakugo
				// branch.
				String _setval = "";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerWeapon25(_setval, entity, capability));
				String _setval1 = "gojo";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerName26(_setval1, entity, capability));
				String _setval2 = "jujutsu";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerSeries27(_setval2, entity, capability));
				String _setval3 = "sorcerer";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerClasses28(_setval3, entity, capability));
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
						.m_128347_("HideFlags", 6.0);
				// The chest (index 2) and the legs (index 1, paired with EquipmentSlot.LEGS in the
				// fallback) are both set to ItemStack.f_41583_ by index, without checking what
				// they held.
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
				// KITETSU, SHUSUI and their _3 items are each removed with count 1. The forward
				// zoro branch passes the same four items with the same count.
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
				// blackflash is set to 10.0 on entering gojo. The gojo attribute procedure runs
				// next, with the value already stored.
				double _setval4 = 10.0;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerBlackflash33(_setval4, entity, capability));
				GojoBaseAttributeProcedure.execute(entity);
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
					null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("captainamerica")) {
				// Current captainamerica, stepping to zoro. The weapon value is one string holding
				// three slash-separated words; nothing here splits it.
				String _setval = "shushi/kitetsu/ichimonji";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerWeapon34(_setval, entity, capability));
				String _setval1 = "zoro";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerName35(_setval1, entity, capability));
				String _setval2 = "onepiece";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerSeries36(_setval2, entity, capability));
				String _setval3 = "warrior";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerClasses37(_setval3, entity, capability));
				// The ichimonji helmet command runs before the HideFlags 8.0 write, the same order
				// as the forward gojo branch.
				if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
					entity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
									entity.f_19853_ instanceof ServerLevel ? (ServerLevel) entity.f_19853_ : null, 4,
									entity.m_7755_().getString(), entity.m_5446_(), entity.f_19853_.m_7654_(), entity),
							"item replace entity @p armor.head with animeassembly:ichimonji_helmet");
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
						.m_128347_("HideFlags", 8.0);
				// CAPTAIN_AMERICA_SHIELD is removed with count 1 before SHUSUI and KITETSU are
				// placed in the main and off hand. The predicate matches only the shield's item,
				// so the new swords cannot be caught by it.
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
				// KITETSU goes to the off hand. The main-hand SHUSUI written above is not
				// affected, because m_21008_ is called with a different hand value.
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
				// Current kirito, stepping to captainamerica. All four capability fields are
				// written first, then HideFlags 9.0, then the removals.
				String _setval = "vibraniumshield";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerWeapon39(_setval, entity, capability));
				String _setval1 = "captainamerica";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerName40(_setval1, entity, capability));
				String _setval2 = "marvel";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerSeries41(_setval2, entity, capability));
				String _setval3 = "warrior";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerClasses42(_setval3, entity, capability));
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
						.m_128347_("HideFlags", 9.0);
				// HideFlags 9.0 above is written before these removals run. Nine removals follow,
				// each with count 1: three kirito armor items and six sword items.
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
				// The shield is placed in the main hand only after the sword items are removed. No
				// off-hand write is made, so whatever is in the off hand stays there.
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(AnimeassemblyModItems.CAPTAIN_AMERICA_SHIELD.get());
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player9)
						_player9.m_150109_().m_6596_();
				}
				// The cap attribute procedure runs last, as in the forward zoro branch.
				CapBaseAttributeProcedure.execute(entity);
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
					null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("wolverine")) {
				// Current wolverine, stepping to kirito. The claws chestplate is removed by item
				// match with count 1 instead of clearing the chest slot, and no kirito armor is
				// equipped in this branch.
				String _setval = "elucidator/darkrepulser";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerWeapon52(_setval, entity, capability));
				String _setval1 = "kirito";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerName53(_setval1, entity, capability));
				String _setval2 = "sao";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerSeries54(_setval2, entity, capability));
				String _setval3 = "warrior";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerClasses55(_setval3, entity, capability));
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.WOLVERINE_CLAWS_CHESTPLATE.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// ELUCIDATOR goes to the main hand and, in the next block, DARK_REPULSOR goes to
				// the off hand. This is the same pair the forward captainamerica branch hands out.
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
				// Current kuroko, stepping to wolverine. The weapon string is written before the
				// reset loop. The loop undoes the 0.1 shrink from the forward wolverine branch,
				// taking a 0.9 target back to 1.0.
				String _setval = "adamantiumclaw";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerWeapon57(_setval, entity, capability));
				for (ScaleType type : ScaleRegistries.SCALE_TYPES.values()) {
					type.getScaleData(entity).setPersistence(type.getScaleData(entity).getPersistence());
					type.getScaleData(entity).resetScale();
				}
				String _setval1 = "wolverine";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerName58(_setval1, entity, capability));
				String _setval2 = "marvel";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerSeries59(_setval2, entity, capability));
				String _setval3 = "warrior";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerClasses60(_setval3, entity, capability));
				// The chest gets a new WOLVERINE_CLAWS_CHESTPLATE stack and the legs get
				// ItemStack.f_41583_. Both writes go by index for players and by EquipmentSlot
				// otherwise.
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
				// IRON_NEEDLE is removed with count 64, the same count the forward kuroko branch
				// uses.
				if (entity instanceof Player _player2) {
					ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.IRON_NEEDLE.get());
					_player2.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 64, _player2.f_36095_.m_39730_());
				}
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
						.m_128347_("HideFlags", 11.0);
				WolverineBaseAttributeProcedure.execute(entity);
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
					null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("gilgamesh")) {
				// Current gilgamesh, stepping to kuroko. The name is written before the shrink,
				// but the scale code never reads the capability, so the two steps are independent.
				String _setval = "needle";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerWeapon62(_setval, entity, capability));
				String _setval1 = "kuroko";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerName63(_setval1, entity, capability));
				// Width and height each drop by 0.1 from their current target, with no reset
				// first, so 1.0 becomes 0.9. kuroko is left through a reset in both chains, so
				// this shrink is undone when the player moves on in either direction.
				ScaleTypes.WIDTH.getScaleData(entity).setTargetScale((float) ScaleOperations.SUBTRACT
						.applyAsDouble(ScaleTypes.WIDTH.getScaleData(entity).getTargetScale(), 0.1));
				ScaleTypes.HEIGHT.getScaleData(entity).setTargetScale((float) ScaleOperations.SUBTRACT
						.applyAsDouble(ScaleTypes.HEIGHT.getScaleData(entity).getTargetScale(), 0.1));
				String _setval2 = "magicindex";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerSeries64(_setval2, entity, capability));
				String _setval3 = "assassin";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerClasses65(_setval3, entity, capability));
				// SWORDOF_RUPTURE and GILWEAPON are removed with count 1 each. The forward
				// gilgamesh branch passes 10 for GILWEAPON.
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.SWORDOF_RUPTURE.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				if (entity instanceof Player _player1) {
					ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.GILWEAPON.get());
					_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
				}
				// Same command form as the forward wolverine branch: @p selector and the
				// kuroko_hair_helmet item, followed by HideFlags 12.0.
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
				// Current naruto, stepping to gilgamesh. The fields and HideFlags 13.0 come before
				// the armor clearing and the off-hand GILWEAPON.
				String _setval = "gateofbabylon";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerWeapon68(_setval, entity, capability));
				String _setval1 = "gilgamesh";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerName69(_setval1, entity, capability));
				String _setval2 = "fate";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerSeries70(_setval2, entity, capability));
				String _setval3 = "archer";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerClasses71(_setval3, entity, capability));
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
						.m_128347_("HideFlags", 13.0);
				// The chest (index 2) and legs (index 1) both take ItemStack.f_41583_, with
				// m_6596_ after each player write. The helmet is left unchanged.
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
				// In this branch the attribute procedure is not the last step. GILWEAPON is
				// written to the off hand only after GilgameshBaseAttributeProcedure returns, and
				// the forward kuroko branch uses the same order.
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
				// Current megumin, stepping to naruto. The weapon is cleared first, then the hat
				// and both wands are removed with count 10 each. The forward megumin branch uses 1
				// for the hat and the first wand.
				String _setval = "";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerWeapon72(_setval, entity, capability));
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
				// The reset loop undoes megumin's 0.1 shrink. Both ways into megumin shrink, so
				// leaving toward naruto restores the default of 1.0.
				for (ScaleType type : ScaleRegistries.SCALE_TYPES.values()) {
					type.getScaleData(entity).setPersistence(type.getScaleData(entity).getPersistence());
					type.getScaleData(entity).resetScale();
				}
				// name and series both receive naruto, in separate locals and separate helpers,
				// because each lambda captures its own effectively final value.
				String _setval1 = "naruto";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerName76(_setval1, entity, capability));
				String _setval2 = "naruto";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerSeries77(_setval2, entity, capability));
				String _setval3 = "warrior";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerClasses78(_setval3, entity, capability));
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
						.m_128347_("HideFlags", 14.0);
				NarutoBaseAttributeProcedure.execute(entity);
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
					null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("homura")) {
				// Current homura, stepping to megumin. The capability fields come first, then a
				// reset and a 0.1 shrink, so the result does not depend on homura's earlier scale:
				// any target goes to 1.0 and then to 0.9.
				String _setval = "wand";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerWeapon79(_setval, entity, capability));
				String _setval1 = "megumin";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerName80(_setval1, entity, capability));
				String _setval2 = "konosuba";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerSeries81(_setval2, entity, capability));
				String _setval3 = "mage";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerClasses82(_setval3, entity, capability));
				for (ScaleType type : ScaleRegistries.SCALE_TYPES.values()) {
					type.getScaleData(entity).setPersistence(type.getScaleData(entity).getPersistence());
					type.getScaleData(entity).resetScale();
				}
				// Height is reduced before width here. The forward naruto branch does width first,
				// and since the types are separate the final targets are the same.
				ScaleTypes.HEIGHT.getScaleData(entity).setTargetScale((float) ScaleOperations.SUBTRACT
						.applyAsDouble(ScaleTypes.HEIGHT.getScaleData(entity).getTargetScale(), 0.1));
				ScaleTypes.WIDTH.getScaleData(entity).setTargetScale((float) ScaleOperations.SUBTRACT
						.applyAsDouble(ScaleTypes.WIDTH.getScaleData(entity).getTargetScale(), 0.1));
				// The chest is cleared, and DESERT_EAGLE, RPG_17 and MP_7 are then removed with
				// count 64 each.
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
				// Index 3 of f_35975_ pairs with EquipmentSlot.HEAD in the fallback, so the hat
				// goes straight to the head slot. The HideFlags 16.0 write below reads the head
				// slot after this step, so it lands on the new hat stack.
				Entity _entity1 = entity;
				if (_entity1 instanceof Player _player4) {
					_player4.m_150109_().f_35975_.set(3, new ItemStack(AnimeassemblyModItems.MEGUMIN_HAT_HELMET.get()));
					_player4.m_150109_().m_6596_();
				} else if (_entity1 instanceof LivingEntity _living) {
					_living.m_8061_(EquipmentSlot.HEAD, new ItemStack(AnimeassemblyModItems.MEGUMIN_HAT_HELMET.get()));
				}
				// MEGUMIN_WAND goes to the main hand. Only the plain wand is given, although the
				// removal above also lists MEGUMIN_WAND_2.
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
				// command, removes the four SENBON_ZAKURA variants, shrinks by 0.1, puts
				// DESERT_EAGLE in the main hand and writes HideFlags 17.
				String _setval = "deserteagle";
				// deserteagle, homura, madoka and archer are the values the forward megumin branch
				// also writes.
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerWeapon86(_setval, entity, capability));
				String _setval1 = "homura";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerName87(_setval1, entity, capability));
				String _setval2 = "madoka";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerSeries88(_setval2, entity, capability));
				String _setval3 = "archer";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerClasses89(_setval3, entity, capability));
				// This chestplate command uses @s, while the helmet commands elsewhere use @p.
				if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
					entity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
									entity.f_19853_ instanceof ServerLevel ? (ServerLevel) entity.f_19853_ : null, 4,
									entity.m_7755_().getString(), entity.m_5446_(), entity.f_19853_.m_7654_(), entity),
							"item replace entity @s armor.chest with animeassembly:homura_shield_chestplate");
				// Two SENBON_ZAKURA items are removed before the shrink and two after. Scale and
				// inventory are independent, so splitting them does not change the outcome.
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.SENBON_ZAKURA.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				if (entity instanceof Player _player1) {
					ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.SENBON_ZAKURA_NOBLADE.get());
					_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
				}
				// No reset runs first, so the 0.1 comes off byakuya's current target. The forward
				// homura branch resets on the way into byakuya, which gives 0.9 when that was the
				// last change.
				ScaleTypes.WIDTH.getScaleData(entity).setTargetScale((float) ScaleOperations.SUBTRACT
						.applyAsDouble(ScaleTypes.WIDTH.getScaleData(entity).getTargetScale(), 0.1));
				ScaleTypes.HEIGHT.getScaleData(entity).setTargetScale((float) ScaleOperations.SUBTRACT
						.applyAsDouble(ScaleTypes.HEIGHT.getScaleData(entity).getTargetScale(), 0.1));
				if (entity instanceof Player _player2) {
					ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.SENBON_ZAKURA_PINK.get());
					_player2.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player2.f_36095_.m_39730_());
				}
				if (entity instanceof Player _player4) {
					ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.SENBON_ZAKURA_BANKAI.get());
					_player4.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player4.f_36095_.m_39730_());
				}
				// DESERT_EAGLE goes into the main hand after all four sword items have been
				// removed.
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
				// Current fern, stepping to byakuya. There is no scale change here. The chest is
				// cleared and the three fern wands are removed with count 64 each.
				String _setval = "senbonzakura";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerWeapon93(_setval, entity, capability));
				String _setval1 = "byakuya";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerName94(_setval1, entity, capability));
				String _setval2 = "bleach";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerSeries95(_setval2, entity, capability));
				String _setval3 = "archer";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerClasses96(_setval3, entity, capability));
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
				// SENBON_ZAKURA_NOBLADE goes to the main hand after HideFlags 18.0 is written. The
				// weapon string is senbonzakura, while the item placed is the NOBLADE variant.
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
				// Current spiderman, stepping to fern. No items are removed. The branch writes the
				// fern fields, replaces the chestplate by command and places FERN_WAND.
				String _setval = "wand";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerWeapon100(_setval, entity, capability));
				String _setval1 = "fern";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerName101(_setval1, entity, capability));
				String _setval2 = "frieren";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerSeries102(_setval2, entity, capability));
				String _setval3 = "mage";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerClasses103(_setval3, entity, capability));
				if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
					entity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
									entity.f_19853_ instanceof ServerLevel ? (ServerLevel) entity.f_19853_ : null, 4,
									entity.m_7755_().getString(), entity.m_5446_(), entity.f_19853_.m_7654_(), entity),
							"item replace entity @s armor.chest with animeassembly:fern_armor_chestplate");
				// FERN_WAND goes to the main hand after the chestplate command. Neither step reads
				// the other's slot.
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
				// Current wonderwoman, stepping to spiderman. spiderman gets an empty weapon
				// string and no held item; only removals and a chest clear happen here.
				String _setval = "";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerWeapon104(_setval, entity, capability));
				String _setval1 = "spiderman";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerName105(_setval1, entity, capability));
				String _setval2 = "marvel";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerSeries106(_setval2, entity, capability));
				String _setval3 = "assassin";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerClasses107(_setval3, entity, capability));
				// The chest is cleared by index before the sword and shield removals, each with
				// count 1.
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
				// Current shinobu, stepping to wonderwoman. The reset loop undoes the SET-to-1.0
				// applied on entering shinobu, and it also resets every other registered scale
				// type, not just height and width.
				for (ScaleType type : ScaleRegistries.SCALE_TYPES.values()) {
					type.getScaleData(entity).setPersistence(type.getScaleData(entity).getPersistence());
					type.getScaleData(entity).resetScale();
				}
				// KOKOROWATARI and KOKORO_WATARI_V are removed with count 1 each, the same items
				// and count as the forward shinobu branch.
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
						.ifPresent(capability -> setPlayerWeapon112(_setval, entity, capability));
				String _setval1 = "wonderwoman";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerName113(_setval1, entity, capability));
				String _setval2 = "dc";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerSeries114(_setval2, entity, capability));
				String _setval3 = "warrior";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerClasses115(_setval3, entity, capability));
				// The wwarmor chestplate is placed by an @s command, with the same guard as the
				// other commands.
				if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
					entity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
									entity.f_19853_ instanceof ServerLevel ? (ServerLevel) entity.f_19853_ : null, 4,
									entity.m_7755_().getString(), entity.m_5446_(), entity.f_19853_.m_7654_(), entity),
							"item replace entity @s armor.chest with animeassembly:wwarmor_chestplate");
				// The sword goes to the main hand and the shield to the off hand in the next
				// block, each with its own m_6596_ call for players.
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
				// Current yondu, stepping to shinobu. The capability fields are written first,
				// then the chestplate command, then YAKA_ARROW_CONTROLL is removed with count 1.
				String _setval = "kokorowatari";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerWeapon116(_setval, entity, capability));
				String _setval1 = "shinobu";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerName117(_setval1, entity, capability));
				String _setval2 = "monogatari";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerSeries118(_setval2, entity, capability));
				String _setval3 = "tank";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerClasses119(_setval3, entity, capability));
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
				// SET ignores the current target and returns the second argument, so the height
				// and width targets become 1.0 (cast to float) whatever they were. Only these two
				// types change, unlike the reset loop, which touches every registered type.
				ScaleTypes.HEIGHT.getScaleData(entity).setTargetScale((float) ScaleOperations.SET
						.applyAsDouble(ScaleTypes.HEIGHT.getScaleData(entity).getTargetScale(), 1.0));
				ScaleTypes.WIDTH.getScaleData(entity).setTargetScale((float) ScaleOperations.SET
						.applyAsDouble(ScaleTypes.WIDTH.getScaleData(entity).getTargetScale(), 1.0));
				ShinobuBaseAttributeProcedure.execute(entity);
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
					null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("hikari")) {
				// Current hikari, stepping to yondu. addiTimer1 is set to 0.0 first. Both ways
				// into hikari set it to 10.0, so within this class it is non-zero only for hikari.
				double _setval = 0.0;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerAddiTimer1_121(_setval, entity, capability));
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.CALICULUS.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// The reset loop undoes hikari's 0.1 shrink, which both ways into hikari apply.
				for (ScaleType type : ScaleRegistries.SCALE_TYPES.values()) {
					type.getScaleData(entity).setPersistence(type.getScaleData(entity).getPersistence());
					type.getScaleData(entity).resetScale();
				}
				String _setval1 = "yakaarrow";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerWeapon123(_setval1, entity, capability));
				String _setval2 = "yondu";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerName124(_setval2, entity, capability));
				String _setval3 = "marvel";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerSeries125(_setval3, entity, capability));
				String _setval4 = "archer";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerClasses126(_setval4, entity, capability));
				// YAKA_ARROW_CONTROLL is handed over through Forge's
				// ItemHandlerHelper.giveItemToPlayer instead of a hand write, so this step needs a
				// Player, not just a LivingEntity.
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
				// Current superman, stepping to hikari. Width and height are each reduced by 0.1
				// before any field is written. Both ways into superman leave the scale untouched
				// or reset, so a 1.0 target becomes 0.9.
				ScaleTypes.WIDTH.getScaleData(entity).setTargetScale((float) ScaleOperations.SUBTRACT
						.applyAsDouble(ScaleTypes.WIDTH.getScaleData(entity).getTargetScale(), 0.1));
				ScaleTypes.HEIGHT.getScaleData(entity).setTargetScale((float) ScaleOperations.SUBTRACT
						.applyAsDouble(ScaleTypes.HEIGHT.getScaleData(entity).getTargetScale(), 0.1));
				String _setval = "caliculus";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerWeapon127(_setval, entity, capability));
				String _setval1 = "hikari";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerName128(_setval1, entity, capability));
				String _setval2 = "revuestarlight";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerSeries129(_setval2, entity, capability));
				String _setval3 = "assassin";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerClasses130(_setval3, entity, capability));
				// CALICULUS is given to the player through giveItemToPlayer, the same way the
				// forward yondu branch does it.
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(AnimeassemblyModItems.CALICULUS.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
						.m_128347_("HideFlags", 30.0);
				// addiTimer1 is set to 10.0 after HideFlags 30.0 and before the hikari attribute
				// procedure runs, so that procedure already sees the new value.
				double _setval4 = 10.0;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerAddiTimer1_131(_setval4, entity, capability));
				HikariBaseAttributeProcedure.execute(entity);
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
					null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("flash")) {
				// Current flash, stepping to superman. Only the four capability fields, HideFlags
				// 1.0 and the superman procedure change here; no items or scales are touched.
				String _setval = "";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerWeapon132(_setval, entity, capability));
				String _setval1 = "superman";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerName133(_setval1, entity, capability));
				String _setval2 = "dc";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerSeries134(_setval2, entity, capability));
				String _setval3 = "tank";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerClasses135(_setval3, entity, capability));
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
						.m_128347_("HideFlags", 1.0);
				// The superman attribute procedure also closes the fallback else below and both
				// forward branches that reach superman.
				SupermanBaseAttributeProcedure.execute(entity);
			} else {
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
						.m_128347_("HideFlags", 1.0);
				// Reached when the current name matches none of the 22 strings tested above. Only
				// the name and HideFlags 1.0 are written, so series, classes and weapon keep their
				// earlier values. If the capability is missing, even the name write is skipped.
				String _setval = "superman";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setPlayerName136(_setval, entity, capability));
				SupermanBaseAttributeProcedure.execute(entity);
			}
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
				null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("superman")) {
			// Current superman, stepping to flash. This chain runs when m_6144_() is false. Its
			// tests follow the ring starting from superman, and each branch handles the same pair
			// of names as a branch of the first chain, in the opposite direction. Only capability
			// fields and HideFlags 2.0 change here; inventory and scale are left alone.
			String _setval = "";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setWeapon(_setval, entity, capability));
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
					.m_128347_("HideFlags", 2.0);
			String _setval1 = "flash";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setName(_setval1, entity, capability));
			String _setval2 = "dc";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setSeries(_setval2, entity, capability));
			String _setval3 = "assissian";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setClasses(_setval3, entity, capability));
			// This reaches the same attribute procedure as the first chain's ais branch, after
			// writing the same flash values.
			FlashBaseAttributeProcedure.execute(entity);
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
				null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("flash")) {
			// Current flash, stepping to ais. DESPERATE goes to the main hand and the ais
			// chestplate is placed by an @s command. Nothing is removed in this branch.
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(AnimeassemblyModItems.DESPERATE.get());
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
					.m_128347_("HideFlags", 3.0);
			// The chestplate command uses the same guard and source setup as every other command
			// in this method.
			if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
				entity.m_20194_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
								entity.f_19853_ instanceof ServerLevel ? (ServerLevel) entity.f_19853_ : null, 4,
								entity.m_7755_().getString(), entity.m_5446_(), entity.f_19853_.m_7654_(), entity),
						"item replace entity @s armor.chest with animeassembly:aisarmor_chestplate");
			// desperate, ais, danmachi and assissian are the values the first chain's kotori
			// branch also writes.
			String _setval = "desperate";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setWeapon1(_setval, entity, capability));
			String _setval1 = "ais";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setName1(_setval1, entity, capability));
			String _setval2 = "danmachi";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setSeries1(_setval2, entity, capability));
			String _setval3 = "assissian";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setClasses1(_setval3, entity, capability));
			AisBaseAttributeProcedure.execute(entity);
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
				null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("ais")) {
			// Current ais, stepping to kotori. This branch puts CAMAEL in the main hand, removes
			// one DESPERATE and the DESPERATE variants, replaces helmet and chestplate by command, shrinks by 0.1 without a
			// reset and writes HideFlags 4 after the helmet.
			if (entity instanceof LivingEntity _entity) {
				// CAMAEL is placed in the main hand before DESPERATE is removed. The removal
				// predicate matches only DESPERATE's item, so the new stack is never matched.
				ItemStack _setstack = new ItemStack(AnimeassemblyModItems.CAMAEL.get());
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
			// DESPERATE uses count 1, while its three variants below use 64.
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.DESPERATE.get());
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player7) {
				ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.DESPERATE_1.get());
				_player7.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 64, _player7.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player8) {
				ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.DESPERATE_2.get());
				_player8.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 64, _player8.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player9) {
				ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.DESPERATE_3.get());
				_player9.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 64, _player9.f_36095_.m_39730_());
			}
			// Both kotori armor commands use @p, as in the first chain's bakugo branch.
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
			// Height is reduced before width, with no reset first. Both exits from kotori reset
			// every scale type, so this shrink is removed whichever way the player leaves kotori.
			ScaleTypes.HEIGHT.getScaleData(entity).setTargetScale((float) ScaleOperations.SUBTRACT
					.applyAsDouble(ScaleTypes.HEIGHT.getScaleData(entity).getTargetScale(), 0.1));
			ScaleTypes.WIDTH.getScaleData(entity).setTargetScale((float) ScaleOperations.SUBTRACT
					.applyAsDouble(ScaleTypes.WIDTH.getScaleData(entity).getTargetScale(), 0.1));
			String _setval = "camael";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setWeapon2(_setval, entity, capability));
			String _setval1 = "kotori";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setName2(_setval1, entity, capability));
			String _setval2 = "datealive";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setSeries2(_setval2, entity, capability));
			String _setval3 = "tank";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setClasses2(_setval3, entity, capability));
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
					.m_128347_("HideFlags", 4.0);
			// The kotori attribute procedure runs after HideFlags 4.0, the last step of this
			// branch.
			KotoriBaseAttributeProcedure.execute(entity);
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
				null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("kotori")) {
			// Current kotori, stepping to bakugo. This branch passes "cannon", removes the CAMAEL
			// variants and one DESPERATE, writes the gloves chestplate directly, clears every scale type, puts
			// HAND_CANNON in the off hand and writes HideFlags 5.
			String _setval = "cannon";
			// The weapon string is written before any item work. The branch then removes CAMAEL
			// with count 1 and its two variants with count 64.
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setWeapon3(_setval, entity, capability));
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.CAMAEL.get());
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player4) {
				ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.CAMAEL_2.get());
				_player4.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 64, _player4.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player5) {
				ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.CAMAEL_3.get());
				_player5.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 64, _player5.f_36095_.m_39730_());
			}
			// A new gloves chestplate stack is written by index, or through EquipmentSlot.CHEST
			// for non-player living entities.
			Entity _entity = entity;
			if (_entity instanceof Player _player1) {
				_player1.m_150109_().f_35975_.set(2, new ItemStack(AnimeassemblyModItems.BAKUGO_GLOVES_CHESTPLATE.get()));
				_player1.m_150109_().m_6596_();
			} else if (_entity instanceof LivingEntity _living) {
				_living.m_8061_(EquipmentSlot.CHEST, new ItemStack(AnimeassemblyModItems.BAKUGO_GLOVES_CHESTPLATE.get()));
			}
			// The reset undoes the kotori shrink. It comes after the chest write, and since scale
			// and slots are independent, the order does not change the result.
			for (ScaleType type : ScaleRegistries.SCALE_TYPES.values()) {
				type.getScaleData(entity).setPersistence(type.getScaleData(entity).getPersistence());
				type.getScaleData(entity).resetScale();
			}
			if (entity instanceof Player _player2) {
				ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.DESPERATE.get());
				_player2.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player2.f_36095_.m_39730_());
			}
			// HAND_CANNON goes to the off hand, as in the first chain's gojo branch. The main hand
			// is not written.
			if (entity instanceof LivingEntity _entity1) {
				ItemStack _setstack = new ItemStack(AnimeassemblyModItems.HAND_CANNON.get());
				_setstack.m_41764_(1);
				_entity1.m_21008_(InteractionHand.OFF_HAND, _setstack);
				if (_entity1 instanceof Player _player3)
					_player3.m_150109_().m_6596_();
			}
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
					.m_128347_("HideFlags", 5.0);
			// bakugo, heroacademy and archer are written after the equipment steps, so the name
			// changes only near the end of this branch.
			String _setval1 = "bakugo";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setName3(_setval1, entity, capability));
			String _setval2 = "heroacademy";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setSeries3(_setval2, entity, capability));
			String _setval3 = "archer";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setClasses3(_setval3, entity, capability));
			BakugoBaseAttributeProcedure.execute(entity);
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
				null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("bakugo")) {
			// Current bakugo, stepping to gojo. The fields and HideFlags 6.0 come first. The
			// gloves chestplate is then removed by item match with count 10 instead of clearing
			// the chest slot, followed by HAND_CANNON and CANNON with count 1 each.
			String _setval = "";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setWeapon4(_setval, entity, capability));
			String _setval1 = "gojo";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setName4(_setval1, entity, capability));
			String _setval2 = "jujutsu";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setSeries4(_setval2, entity, capability));
			String _setval3 = "sorcerer";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setClasses4(_setval3, entity, capability));
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
					.m_128347_("HideFlags", 6.0);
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
			// blackflash is set to 10.0 just before the gojo attribute procedure, matching the
			// first chain's zoro branch.
			double _setval4 = 10.0;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setBlackflash(_setval4, entity, capability));
			GojoBaseAttributeProcedure.execute(entity);
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
				null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("gojo")) {
			// Current gojo, stepping to zoro. blackflash goes back to 0.0 before the zoro fields
			// are written.
			double _setval = 0.0;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setBlackflash2(_setval, entity, capability));
			String _setval1 = "shushi/kitetsu/ichimonji";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setWeapon5(_setval1, entity, capability));
			String _setval2 = "zoro";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setName5(_setval2, entity, capability));
			String _setval3 = "onepiece";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setSeries5(_setval3, entity, capability));
			String _setval4 = "warrior";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setClasses5(_setval4, entity, capability));
			// The ichimonji helmet command uses @p and runs before HideFlags 8.0 is written.
			if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
				entity.m_20194_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
								entity.f_19853_ instanceof ServerLevel ? (ServerLevel) entity.f_19853_ : null, 4,
								entity.m_7755_().getString(), entity.m_5446_(), entity.f_19853_.m_7654_(), entity),
						"item replace entity @p armor.head with animeassembly:ichimonji_helmet");
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
					.m_128347_("HideFlags", 8.0);
			// SHUSUI goes to the main hand and KITETSU to the off hand in the next block. No sword
			// items are removed when entering zoro.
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
			// The zoro attribute procedure runs last, after both hand writes.
			ZoroBaseAttributeProcedure.execute(entity);
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
				null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("zoro")) {
			// Current zoro, stepping to captainamerica. This branch writes HideFlags 9, removes
			// one SHUSUI and one KITETSU and their _3 variants and puts the shield in the main hand.
			String _setval = "captainamerica";
			// Name, series and classes are written before the weapon here, the reverse of most
			// branches. Each helper syncs on its own, so the order only changes which in-between
			// states get synced.
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setName6(_setval, entity, capability));
			String _setval1 = "marvel";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setSeries6(_setval1, entity, capability));
			String _setval2 = "warrior";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setClasses6(_setval2, entity, capability));
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
					.m_128347_("HideFlags", 9.0);
			String _setval3 = "vibraniumshield";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setWeapon6(_setval3, entity, capability));
			// Four removals with count 1: SHUSUI, KITETSU, KITETSU_3 and SHUSUI_3. Binding names
			// skip _player2, which the main-hand block below uses.
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.SHUSUI.get());
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player1) {
				ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.KITETSU.get());
				_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player3) {
				ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.KITETSU_3.get());
				_player3.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player3.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player4) {
				ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.SHUSUI_3.get());
				_player4.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player4.f_36095_.m_39730_());
			}
			// The shield goes to the main hand after the swords are removed. The off hand is not
			// written, so KITETSU's old slot is left to the removal above.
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
			// Current captainamerica, stepping to kirito. The shield is removed with count 1, then
			// ELUCIDATOR goes to the main hand and DARK_REPULSOR to the off hand. No kirito armor
			// is given.
			String _setval = "kirito";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setName7(_setval, entity, capability));
			String _setval1 = "sao";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setSeries7(_setval1, entity, capability));
			String _setval2 = "warrior";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setClasses7(_setval2, entity, capability));
			String _setval3 = "elucidator/darkrepulser";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setWeapon7(_setval3, entity, capability));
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
			// The off-hand write reuses the pattern-variable name _player1, which is legal because
			// each if statement has its own scope.
			if (entity instanceof LivingEntity _entity1) {
				ItemStack _setstack = new ItemStack(AnimeassemblyModItems.DARK_REPULSOR.get());
				_setstack.m_41764_(1);
				_entity1.m_21008_(InteractionHand.OFF_HAND, _setstack);
				if (_entity1 instanceof Player _player1)
					_player1.m_150109_().m_6596_();
			}
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
					.m_128347_("HideFlags", 10.0);
			// The kirito attribute procedure runs after HideFlags 10.0, the same ending as the
			// first chain's wolverine branch.
			KiritoBaseAttributeProcedure.execute(entity);
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
				null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("kirito")) {
			// Current kirito, stepping to wolverine. This branch writes the claws chestplate
			// directly, removes the kirito armor and the DARK_REPULSOR and ELUCIDATOR variants and
			// writes HideFlags 11.
			String _setval = "wolverine";
			// wolverine, marvel and warrior are written before the chest change, and the weapon
			// follows it.
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setName8(_setval, entity, capability));
			String _setval1 = "marvel";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setSeries8(_setval1, entity, capability));
			String _setval2 = "warrior";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setClasses8(_setval2, entity, capability));
			// A new WOLVERINE_CLAWS_CHESTPLATE stack is written to index 2, which also replaces
			// whatever kirito chestplate sat there.
			Entity _entity = entity;
			if (_entity instanceof Player _player) {
				_player.m_150109_().f_35975_.set(2, new ItemStack(AnimeassemblyModItems.WOLVERINE_CLAWS_CHESTPLATE.get()));
				_player.m_150109_().m_6596_();
			} else if (_entity instanceof LivingEntity _living) {
				_living.m_8061_(EquipmentSlot.CHEST, new ItemStack(AnimeassemblyModItems.WOLVERINE_CLAWS_CHESTPLATE.get()));
			}
			String _setval3 = "adamantiumclaw";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setWeapon8(_setval3, entity, capability));
			// Nine removals with count 1: the two plain swords, the three kirito armor items, then
			// the _4 and _1 sword variants.
			if (entity instanceof Player _player1) {
				ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.DARK_REPULSOR.get());
				_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player2) {
				ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.ELUCIDATOR.get());
				_player2.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player2.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player3) {
				ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.KIRITO_ARMOR_HELMET.get());
				_player3.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player3.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player4) {
				ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.KIRITO_ARMOR_CHESTPLATE.get());
				_player4.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player4.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player5) {
				ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.KIRITO_ARMOR_LEGGINGS.get());
				_player5.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player5.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player6) {
				ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.DARKREPULSOR_4.get());
				_player6.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player6.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player7) {
				ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.ELUCIDATOR_4.get());
				_player7.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player7.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player8) {
				ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.DARK_REPULSOR_1.get());
				_player8.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player8.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player9) {
				ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.ELUCIDATOR_1.get());
				_player9.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player9.f_36095_.m_39730_());
			}
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
					.m_128347_("HideFlags", 11.0);
			// The wolverine attribute procedure runs after HideFlags 11.0.
			WolverineBaseAttributeProcedure.execute(entity);
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
				null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("wolverine")) {
			// Current wolverine, stepping to kuroko. The weapon is written third here rather than
			// first, and the values match the first chain's gilgamesh branch.
			String _setval = "kuroko";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setName9(_setval, entity, capability));
			String _setval1 = "magicindex";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setSeries9(_setval1, entity, capability));
			String _setval2 = "needle";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setWeapon9(_setval2, entity, capability));
			String _setval3 = "assassin";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setClasses9(_setval3, entity, capability));
			// The chest is cleared by index, and the claws item is also passed to the removal with
			// count 1.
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
			// A target of 1.0 becomes 0.9 in both height and width. The forward kuroko branch
			// resets these on the way out.
			ScaleTypes.HEIGHT.getScaleData(entity).setTargetScale((float) ScaleOperations.SUBTRACT
					.applyAsDouble(ScaleTypes.HEIGHT.getScaleData(entity).getTargetScale(), 0.1));
			ScaleTypes.WIDTH.getScaleData(entity).setTargetScale((float) ScaleOperations.SUBTRACT
					.applyAsDouble(ScaleTypes.WIDTH.getScaleData(entity).getTargetScale(), 0.1));
			// The kuroko hair helmet is placed by an @p command before HideFlags 12.0 is written.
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
			// the kuroko shrink, removes IRON_NEEDLE, writes HideFlags 13, runs the attribute procedure
			// and then places GILWEAPON.
			String _setval = "gilgamesh";
			// gilgamesh, fate, archer and gateofbabylon are the values the first chain's naruto
			// branch writes, here in a different order.
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setName10(_setval, entity, capability));
			String _setval1 = "fate";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setSeries10(_setval1, entity, capability));
			String _setval2 = "archer";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setClasses10(_setval2, entity, capability));
			String _setval3 = "gateofbabylon";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setWeapon10(_setval3, entity, capability));
			// IRON_NEEDLE is removed with count 64 before the reset loop runs.
			if (entity instanceof Player _player1) {
				ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.IRON_NEEDLE.get());
				_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 64, _player1.f_36095_.m_39730_());
			}
			// The reset undoes the kuroko shrink, so the 0.9 targets go back to 1.0.
			for (ScaleType type : ScaleRegistries.SCALE_TYPES.values()) {
				type.getScaleData(entity).setPersistence(type.getScaleData(entity).getPersistence());
				type.getScaleData(entity).resetScale();
			}
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
					.m_128347_("HideFlags", 13.0);
			// The attribute procedure runs before GILWEAPON is placed, so the off-hand item is set
			// after that procedure has finished.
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
			// 10 and SWORDOF_RUPTURE, passes "naruto" to two lambdas and writes HideFlags 14.
			if (entity instanceof Player _player) {
				// GILWEAPON is removed with count 10 and SWORDOF_RUPTURE with count 1, before any
				// field is written.
				ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.GILWEAPON.get());
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 10, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player1) {
				ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.SWORDOF_RUPTURE.get());
				_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
			}
			// name and series both receive naruto, each in its own captured local.
			String _setval = "naruto";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setName11(_setval, entity, capability));
			String _setval1 = "naruto";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setSeries11(_setval1, entity, capability));
			String _setval2 = "warrior";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setClasses11(_setval2, entity, capability));
			// The weapon gets an empty string, the same value the first chain's megumin branch
			// writes for naruto.
			String _setval3 = "";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setWeapon11(_setval3, entity, capability));
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
					.m_128347_("HideFlags", 14.0);
			// The naruto attribute procedure runs after HideFlags 14.0. No item is given when
			// entering naruto.
			NarutoBaseAttributeProcedure.execute(entity);
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
				null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("naruto")) {
			// Current naruto, stepping to megumin. The hat goes in by index 3, the wand into the
			// main hand, and then width and height each lose 0.1 with no reset first. megumin is
			// left through a reset in both chains.
			String _setval = "wand";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setWeapon12(_setval, entity, capability));
			String _setval1 = "megumin";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setName12(_setval1, entity, capability));
			String _setval2 = "konosuba";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setSeries12(_setval2, entity, capability));
			String _setval3 = "mage";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setClasses12(_setval3, entity, capability));
			// The hat goes straight into the head slot, and HideFlags 16.0 below is written onto
			// this new hat because the write reads the head slot after this step.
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
			// With no reset first, a 1.0 target becomes 0.9. naruto is entered through a reset in
			// the first chain, but not by the forward gilgamesh branch.
			ScaleTypes.WIDTH.getScaleData(entity).setTargetScale((float) ScaleOperations.SUBTRACT
					.applyAsDouble(ScaleTypes.WIDTH.getScaleData(entity).getTargetScale(), 0.1));
			ScaleTypes.HEIGHT.getScaleData(entity).setTargetScale((float) ScaleOperations.SUBTRACT
					.applyAsDouble(ScaleTypes.HEIGHT.getScaleData(entity).getTargetScale(), 0.1));
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
					.m_128347_("HideFlags", 16.0);
			// The megumin attribute procedure runs last, after the shrink and HideFlags 16.0.
			MeguminBaseAttributeProcedure.execute(entity);
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
				null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("megumin")) {
			// Current megumin, stepping to homura. This branch replaces the chestplate by command,
			// removes the hat and both wands, puts DESERT_EAGLE in the main hand and writes HideFlags
			// 17.
			String _setval = "deserteagle";
			// deserteagle, homura, madoka and archer are written before the chestplate command.
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setWeapon13(_setval, entity, capability));
			String _setval1 = "homura";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setName13(_setval1, entity, capability));
			String _setval2 = "madoka";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setSeries13(_setval2, entity, capability));
			String _setval3 = "archer";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setClasses13(_setval3, entity, capability));
			if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
				entity.m_20194_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
								entity.f_19853_ instanceof ServerLevel ? (ServerLevel) entity.f_19853_ : null, 4,
								entity.m_7755_().getString(), entity.m_5446_(), entity.f_19853_.m_7654_(), entity),
						"item replace entity @s armor.chest with animeassembly:homura_shield_chestplate");
			// The reset runs first, then the subtract, so the target becomes Pehkui's default
			// minus 0.1 instead of stacking on megumin's 0.9: 1.0 minus 0.1 gives 0.9, not 0.8.
			for (ScaleType type : ScaleRegistries.SCALE_TYPES.values()) {
				type.getScaleData(entity).setPersistence(type.getScaleData(entity).getPersistence());
				type.getScaleData(entity).resetScale();
			}
			ScaleTypes.HEIGHT.getScaleData(entity).setTargetScale((float) ScaleOperations.SUBTRACT
					.applyAsDouble(ScaleTypes.HEIGHT.getScaleData(entity).getTargetScale(), 0.1));
			ScaleTypes.WIDTH.getScaleData(entity).setTargetScale((float) ScaleOperations.SUBTRACT
					.applyAsDouble(ScaleTypes.WIDTH.getScaleData(entity).getTargetScale(), 0.1));
			// The hat and MEGUMIN_WAND use count 1, and MEGUMIN_WAND_2 uses 10.
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.MEGUMIN_HAT_HELMET.get());
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player1) {
				ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.MEGUMIN_WAND.get());
				_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player3) {
				ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.MEGUMIN_WAND_2.get());
				_player3.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 10, _player3.f_36095_.m_39730_());
			}
			// DESERT_EAGLE goes to the main hand after the wands have been removed.
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(AnimeassemblyModItems.DESERT_EAGLE.get());
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player2)
					_player2.m_150109_().m_6596_();
			}
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
					.m_128347_("HideFlags", 17.0);
			// The homura attribute procedure runs after HideFlags 17.0.
			HomuraBaseAttributeProcedure.execute(entity);
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
				null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("homura")) {
			// Current homura, stepping to byakuya. The reset comes first and undoes the homura
			// shrink, which both ways into homura apply.
			for (ScaleType type : ScaleRegistries.SCALE_TYPES.values()) {
				type.getScaleData(entity).setPersistence(type.getScaleData(entity).getPersistence());
				type.getScaleData(entity).resetScale();
			}
			String _setval = "senbonzakura";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setWeapon14(_setval, entity, capability));
			String _setval1 = "byakuya";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setName14(_setval1, entity, capability));
			String _setval2 = "bleach";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setSeries14(_setval2, entity, capability));
			String _setval3 = "archer";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setClasses14(_setval3, entity, capability));
			// The chest gets a new Blocks.f_50016_ stack, as in the first chain's bakugo branch,
			// rather than ItemStack.f_41583_.
			Entity _entity = entity;
			if (_entity instanceof Player _player) {
				_player.m_150109_().f_35975_.set(2, new ItemStack(Blocks.f_50016_));
				_player.m_150109_().m_6596_();
			} else if (_entity instanceof LivingEntity _living) {
				_living.m_8061_(EquipmentSlot.CHEST, new ItemStack(Blocks.f_50016_));
			}
			// DESERT_EAGLE, MP_7 and RPG_17 are removed with count 64 each.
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
			// SENBON_ZAKURA_NOBLADE goes to the main hand after HideFlags 18.0, matching the first
			// chain's fern branch.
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
			// Current byakuya, stepping to fern. SENBON_ZAKURA_PINK is removed before FERN_WAND is
			// placed, and the other three variants are removed after the chestplate command. Every
			// removal here uses count 64.
			String _setval = "wand";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setWeapon15(_setval, entity, capability));
			String _setval1 = "fern";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setName15(_setval1, entity, capability));
			String _setval2 = "frieren";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setSeries15(_setval2, entity, capability));
			String _setval3 = "mage";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setClasses15(_setval3, entity, capability));
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.SENBON_ZAKURA_PINK.get());
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 64, _player.f_36095_.m_39730_());
			}
			// FERN_WAND goes to the main hand before the remaining removals run.
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(AnimeassemblyModItems.FERN_WAND.get());
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player1)
					_player1.m_150109_().m_6596_();
			}
			// The fern chestplate command uses @s, as in the first chain's spiderman branch.
			if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
				entity.m_20194_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
								entity.f_19853_ instanceof ServerLevel ? (ServerLevel) entity.f_19853_ : null, 4,
								entity.m_7755_().getString(), entity.m_5446_(), entity.f_19853_.m_7654_(), entity),
						"item replace entity @s armor.chest with animeassembly:fern_armor_chestplate");
			// NOBLADE is removed after FERN_WAND is already in the main hand. The predicate
			// compares only against NOBLADE's item, so the wand is not matched.
			if (entity instanceof Player _player1) {
				ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.SENBON_ZAKURA_NOBLADE.get());
				_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 64, _player1.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player2) {
				ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.SENBON_ZAKURA_BANKAI.get());
				_player2.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 64, _player2.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player3) {
				ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.SENBON_ZAKURA.get());
				_player3.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 64, _player3.f_36095_.m_39730_());
			}
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
					.m_128347_("HideFlags", 19.0);
			// The fern attribute procedure runs after HideFlags 19.0.
			FernBaseAttributeProcedure.execute(entity);
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
				null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("fern")) {
			// Current fern, stepping to spiderman. This branch removes the three fern wands,
			// empties the chest and writes HideFlags 21.
			String _setval = "";
			// The weapon is cleared before the three fern wands are removed, each with count 64.
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setWeapon16(_setval, entity, capability));
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.FERN_WAND.get());
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 64, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player1) {
				ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.FERN_WAND_2.get());
				_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 64, _player1.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player3) {
				ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.FERN_WAND_3.get());
				_player3.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 64, _player3.f_36095_.m_39730_());
			}
			// The chest is cleared by index, matching the first chain's wonderwoman branch.
			Entity _entity = entity;
			if (_entity instanceof Player _player2) {
				_player2.m_150109_().f_35975_.set(2, ItemStack.f_41583_);
				_player2.m_150109_().m_6596_();
			} else if (_entity instanceof LivingEntity _living) {
				_living.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
			}
			String _setval1 = "spiderman";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setName16(_setval1, entity, capability));
			String _setval2 = "marvel";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setSeries16(_setval2, entity, capability));
			String _setval3 = "assassin";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setClasses16(_setval3, entity, capability));
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
					.m_128347_("HideFlags", 21.0);
			// The spiderman attribute procedure runs after HideFlags 21.0. No held item is given.
			SpidermanBaseAttributeProcedure.execute(entity);
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
				null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("spiderman")) {
			// Current spiderman, stepping to wonderwoman. The chestplate command and HideFlags
			// 23.0 come before the capability writes, and no items are removed.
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
					.ifPresent(capability -> setWeapon17(_setval, entity, capability));
			String _setval1 = "wonderwoman";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setName17(_setval1, entity, capability));
			String _setval2 = "dc";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setSeries17(_setval2, entity, capability));
			String _setval3 = "warrior";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setClasses17(_setval3, entity, capability));
			// The sword goes to the main hand and the shield to the off hand in the next block, as
			// in the first chain's shinobu branch.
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
			// The wonderwoman attribute procedure runs after both hand writes.
			WonderWomanBaseAttributeProcedure.execute(entity);
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
				null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("wonderwoman")) {
			// Current wonderwoman, stepping to shinobu. The sword and shield are removed with
			// count 1 before the fields are written, and no held item is given to shinobu.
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
					.ifPresent(capability -> setWeapon18(_setval, entity, capability));
			String _setval1 = "shinobu";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setName18(_setval1, entity, capability));
			String _setval2 = "monogatari";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setSeries18(_setval2, entity, capability));
			String _setval3 = "tank";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setClasses18(_setval3, entity, capability));
			// The shinobu chestplate command uses @s and runs before HideFlags 24.0.
			if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
				entity.m_20194_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
								entity.f_19853_ instanceof ServerLevel ? (ServerLevel) entity.f_19853_ : null, 4,
								entity.m_7755_().getString(), entity.m_5446_(), entity.f_19853_.m_7654_(), entity),
						"item replace entity @s armor.chest with animeassembly:shinobu_armor_chestplate");
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
					.m_128347_("HideFlags", 24.0);
			// SET returns 1.0 whatever the current target is, so height and width both end at 1.0
			// while other scale types keep their values.
			ScaleTypes.HEIGHT.getScaleData(entity).setTargetScale((float) ScaleOperations.SET
					.applyAsDouble(ScaleTypes.HEIGHT.getScaleData(entity).getTargetScale(), 1.0));
			ScaleTypes.WIDTH.getScaleData(entity).setTargetScale((float) ScaleOperations.SET
					.applyAsDouble(ScaleTypes.WIDTH.getScaleData(entity).getTargetScale(), 1.0));
			// The shinobu attribute procedure runs after the two SET calls.
			ShinobuBaseAttributeProcedure.execute(entity);
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
				null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("shinobu")) {
			// Current shinobu, stepping to yondu. This branch clears every scale type, empties the
			// chest, removes KOKOROWATARI and KOKORO_WATARI_V, writes HideFlags 29 and gives YAKA_ARROW_CONTROLL.
			for (ScaleType type : ScaleRegistries.SCALE_TYPES.values()) {
				// Every scale type is reset before the chest is cleared. shinobu's SET already
				// left height and width at 1.0, so the reset mainly affects other types.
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
			// KOKOROWATARI and KOKORO_WATARI_V are each removed with count 1.
			if (entity instanceof Player _player1) {
				ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.KOKOROWATARI.get());
				_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player1.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player3) {
				ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.KOKORO_WATARI_V.get());
				_player3.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player3.f_36095_.m_39730_());
			}
			// yakaarrow, yondu, marvel and archer are written after the removals.
			String _setval = "yakaarrow";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setWeapon19(_setval, entity, capability));
			String _setval1 = "yondu";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setName19(_setval1, entity, capability));
			String _setval2 = "marvel";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setSeries19(_setval2, entity, capability));
			String _setval3 = "archer";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setClasses19(_setval3, entity, capability));
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
					.m_128347_("HideFlags", 29.0);
			// YAKA_ARROW_CONTROLL is given through giveItemToPlayer, which needs a Player, after
			// HideFlags 29.0.
			if (entity instanceof Player _player2) {
				ItemStack _setstack = new ItemStack(AnimeassemblyModItems.YAKA_ARROW_CONTROLL.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player2, _setstack);
			}
			YonduBaseAttributeProcedure.execute(entity);
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
				null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("yondu")) {
			// Current yondu, stepping to hikari. The shrink runs first: yondu is entered through a
			// reset in both chains, so the targets go from 1.0 to 0.9.
			ScaleTypes.WIDTH.getScaleData(entity).setTargetScale((float) ScaleOperations.SUBTRACT
					.applyAsDouble(ScaleTypes.WIDTH.getScaleData(entity).getTargetScale(), 0.1));
			ScaleTypes.HEIGHT.getScaleData(entity).setTargetScale((float) ScaleOperations.SUBTRACT
					.applyAsDouble(ScaleTypes.HEIGHT.getScaleData(entity).getTargetScale(), 0.1));
			// YAKA_ARROW_CONTROLL is removed with count 1, the same count used for the other
			// single-copy items.
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.YAKA_ARROW_CONTROLL.get());
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			String _setval = "caliculus";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setWeapon20(_setval, entity, capability));
			String _setval1 = "hikari";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setName20(_setval1, entity, capability));
			String _setval2 = "revuestarlight";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setSeries20(_setval2, entity, capability));
			String _setval3 = "assassin";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setClasses20(_setval3, entity, capability));
			// CALICULUS is given through giveItemToPlayer after the fields are written.
			if (entity instanceof Player _player1) {
				ItemStack _setstack = new ItemStack(AnimeassemblyModItems.CALICULUS.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player1, _setstack);
			}
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
					.m_128347_("HideFlags", 30.0);
			// addiTimer1 is set to 10.0 before the hikari attribute procedure runs, matching the
			// first chain's superman branch.
			double _setval4 = 10.0;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setAddiTimer1(_setval4, entity, capability));
			HikariBaseAttributeProcedure.execute(entity);
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
				null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("hikari")) {
			// Current hikari, stepping to superman. addiTimer1 goes back to 0.0 through
			// setAddiTimer1Alt, and then the reset undoes the hikari shrink.
			double _setval = 0.0;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setAddiTimer1Alt(_setval, entity, capability));
			for (ScaleType type : ScaleRegistries.SCALE_TYPES.values()) {
				type.getScaleData(entity).setPersistence(type.getScaleData(entity).getPersistence());
				type.getScaleData(entity).resetScale();
			}
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
					.m_128347_("HideFlags", 1.0);
			// superman gets an empty weapon string, as in the first chain's flash branch.
			String _setval1 = "";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setWeapon21(_setval1, entity, capability));
			String _setval2 = "superman";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setName21(_setval2, entity, capability));
			String _setval3 = "dc";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setSeries21(_setval3, entity, capability));
			String _setval4 = "tank";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setClasses21(_setval4, entity, capability));
			// CALICULUS, which both ways into hikari hand out, is removed with count 1.
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.CALICULUS.get());
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			// The superman attribute procedure runs after the CALICULUS removal.
			SupermanBaseAttributeProcedure.execute(entity);
		} else {
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
					.m_128347_("HideFlags", 1.0);
			// Fallback for this chain, for any name not tested above. As in the first chain's
			// fallback, only the name and HideFlags 1.0 change.
			String _setval = "superman";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setName22(_setval, entity, capability));
			SupermanBaseAttributeProcedure.execute(entity);
		}
		// Runs after whichever branch was chosen. It fetches the capability again, so the text
		// shows the name just written; for example, after the forward superman branch it reads
		// "Change to flash". It needs a Player whose level returns false from m_5776_(). With no
		// capability, the name comes from a new PlayerVariables instead.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(Component.m_237113_("Change to "
					+ (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
							null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name),
					true);
	}


	/**
	 * Called only by the first chain's fallback with "superman"; it is the only field that
	 * fallback writes.
	 */
	private static void setPlayerName136(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.name = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives "tank" from the first chain's flash branch.
	 */
	private static void setPlayerClasses135(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.classes = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives "dc" from the first chain's flash branch.
	 */
	private static void setPlayerSeries134(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.series = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives "superman" from the first chain's flash branch, which is the normal step into
	 * superman in that direction.
	 */
	private static void setPlayerName133(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.name = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives an empty string from the first chain's flash branch.
	 */
	private static void setPlayerWeapon132(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.weapon = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives 10.0 from the first chain's superman branch, just before the hikari attribute
	 * procedure runs.
	 */
	private static void setPlayerAddiTimer1_131(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.addiTimer1 = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives "assassin" from the first chain's superman branch.
	 */
	private static void setPlayerClasses130(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.classes = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives "revuestarlight" from the first chain's superman branch.
	 */
	private static void setPlayerSeries129(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.series = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives "hikari" from the first chain's superman branch.
	 */
	private static void setPlayerName128(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.name = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives "caliculus" from the first chain's superman branch, written after the shrink.
	 */
	private static void setPlayerWeapon127(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.weapon = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives "archer" from the first chain's hikari branch.
	 */
	private static void setPlayerClasses126(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.classes = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives "marvel" from the first chain's hikari branch.
	 */
	private static void setPlayerSeries125(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.series = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives "yondu" from the first chain's hikari branch.
	 */
	private static void setPlayerName124(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.name = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives "yakaarrow" from the first chain's hikari branch.
	 */
	private static void setPlayerWeapon123(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.weapon = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives 0.0 as the first write of the first chain's hikari branch, clearing the value set
	 * on entering hikari.
	 */
	private static void setPlayerAddiTimer1_121(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.addiTimer1 = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives "tank" from the first chain's yondu branch.
	 */
	private static void setPlayerClasses119(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.classes = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives "monogatari" from the first chain's yondu branch.
	 */
	private static void setPlayerSeries118(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.series = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives "shinobu" from the first chain's yondu branch.
	 */
	private static void setPlayerName117(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.name = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives "kokorowatari" from the first chain's yondu branch.
	 */
	private static void setPlayerWeapon116(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.weapon = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives "warrior" from the first chain's shinobu branch.
	 */
	private static void setPlayerClasses115(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.classes = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives "dc" from the first chain's shinobu branch.
	 */
	private static void setPlayerSeries114(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.series = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives "wonderwoman" from the first chain's shinobu branch.
	 */
	private static void setPlayerName113(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.name = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives "swordofathena" from the first chain's shinobu branch, after the reset and
	 * removals.
	 */
	private static void setPlayerWeapon112(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.weapon = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives "assassin" from the first chain's wonderwoman branch.
	 */
	private static void setPlayerClasses107(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.classes = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives "marvel" from the first chain's wonderwoman branch.
	 */
	private static void setPlayerSeries106(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.series = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives "spiderman" from the first chain's wonderwoman branch.
	 */
	private static void setPlayerName105(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.name = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives an empty string from the first chain's wonderwoman branch.
	 */
	private static void setPlayerWeapon104(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.weapon = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives "mage" from the first chain's spiderman branch.
	 */
	private static void setPlayerClasses103(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.classes = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives "frieren" from the first chain's spiderman branch.
	 */
	private static void setPlayerSeries102(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.series = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives "fern" from the first chain's spiderman branch.
	 */
	private static void setPlayerName101(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.name = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives "wand" from the first chain's spiderman branch.
	 */
	private static void setPlayerWeapon100(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.weapon = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives "archer" from the first chain's fern branch.
	 */
	private static void setPlayerClasses96(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.classes = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives "bleach" from the first chain's fern branch.
	 */
	private static void setPlayerSeries95(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.series = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives "byakuya" from the first chain's fern branch.
	 */
	private static void setPlayerName94(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.name = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives "senbonzakura" from the first chain's fern branch.
	 */
	private static void setPlayerWeapon93(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.weapon = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives "archer" from the first chain's byakuya branch.
	 */
	private static void setPlayerClasses89(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.classes = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives "madoka" from the first chain's byakuya branch.
	 */
	private static void setPlayerSeries88(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.series = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives "homura" from the first chain's byakuya branch.
	 */
	private static void setPlayerName87(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.name = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives "deserteagle" as the first write of the first chain's byakuya branch.
	 */
	private static void setPlayerWeapon86(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.weapon = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives "mage" from the first chain's homura branch.
	 */
	private static void setPlayerClasses82(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.classes = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives "konosuba" from the first chain's homura branch.
	 */
	private static void setPlayerSeries81(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.series = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives "megumin" from the first chain's homura branch.
	 */
	private static void setPlayerName80(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.name = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives "wand" from the first chain's homura branch.
	 */
	private static void setPlayerWeapon79(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.weapon = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives "warrior" from the first chain's megumin branch.
	 */
	private static void setPlayerClasses78(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.classes = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives "naruto" as the series in the first chain's megumin branch; the name gets the same
	 * string separately.
	 */
	private static void setPlayerSeries77(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.series = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives "naruto" as the name in the first chain's megumin branch.
	 */
	private static void setPlayerName76(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.name = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives an empty string from the first chain's megumin branch, before the hat and wands are
	 * removed.
	 */
	private static void setPlayerWeapon72(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.weapon = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives "archer" from the first chain's naruto branch.
	 */
	private static void setPlayerClasses71(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.classes = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives "fate" from the first chain's naruto branch.
	 */
	private static void setPlayerSeries70(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.series = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives "gilgamesh" from the first chain's naruto branch.
	 */
	private static void setPlayerName69(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.name = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives "gateofbabylon" from the first chain's naruto branch.
	 */
	private static void setPlayerWeapon68(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.weapon = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives "assassin" from the first chain's gilgamesh branch.
	 */
	private static void setPlayerClasses65(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.classes = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives "magicindex" from the first chain's gilgamesh branch, after the shrink.
	 */
	private static void setPlayerSeries64(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.series = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives "kuroko" from the first chain's gilgamesh branch, before the shrink.
	 */
	private static void setPlayerName63(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.name = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives "needle" from the first chain's gilgamesh branch.
	 */
	private static void setPlayerWeapon62(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.weapon = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives "warrior" from the first chain's kuroko branch.
	 */
	private static void setPlayerClasses60(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.classes = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives "marvel" from the first chain's kuroko branch.
	 */
	private static void setPlayerSeries59(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.series = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives "wolverine" from the first chain's kuroko branch, after the reset loop.
	 */
	private static void setPlayerName58(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.name = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives "adamantiumclaw" from the first chain's kuroko branch, before the reset loop.
	 */
	private static void setPlayerWeapon57(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.weapon = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives "warrior" from the first chain's wolverine branch.
	 */
	private static void setPlayerClasses55(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.classes = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives "sao" from the first chain's wolverine branch.
	 */
	private static void setPlayerSeries54(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.series = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives "kirito" from the first chain's wolverine branch.
	 */
	private static void setPlayerName53(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.name = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives "elucidator/darkrepulser" as a single string from the first chain's wolverine
	 * branch.
	 */
	private static void setPlayerWeapon52(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.weapon = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives "warrior" from the first chain's kirito branch.
	 */
	private static void setPlayerClasses42(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.classes = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives "marvel" from the first chain's kirito branch.
	 */
	private static void setPlayerSeries41(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.series = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives "captainamerica" from the first chain's kirito branch.
	 */
	private static void setPlayerName40(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.name = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives "vibraniumshield" from the first chain's kirito branch.
	 */
	private static void setPlayerWeapon39(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.weapon = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives "warrior" from the first chain's captainamerica branch.
	 */
	private static void setPlayerClasses37(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.classes = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives "onepiece" from the first chain's captainamerica branch.
	 */
	private static void setPlayerSeries36(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.series = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives "zoro" from the first chain's captainamerica branch.
	 */
	private static void setPlayerName35(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.name = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives "shushi/kitetsu/ichimonji" from the first chain's captainamerica branch.
	 */
	private static void setPlayerWeapon34(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.weapon = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives 10.0 from the first chain's zoro branch, the last write before the gojo attribute
	 * procedure.
	 */
	private static void setPlayerBlackflash33(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.blackflash = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives "sorcerer" from the first chain's zoro branch.
	 */
	private static void setPlayerClasses28(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.classes = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives "jujutsu" from the first chain's zoro branch.
	 */
	private static void setPlayerSeries27(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.series = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives "gojo" from the first chain's zoro branch.
	 */
	private static void setPlayerName26(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.name = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives an empty string from the first chain's zoro branch.
	 */
	private static void setPlayerWeapon25(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.weapon = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives 0.0 from the first chain's gojo branch when leaving gojo.
	 */
	private static void setPlayerBlackflash24(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.blackflash = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives "archer" from the first chain's gojo branch.
	 */
	private static void setPlayerClasses23(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.classes = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives "heroacademy" from the first chain's gojo branch.
	 */
	private static void setPlayerSeries22(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.series = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives "bakugo" from the first chain's gojo branch.
	 */
	private static void setPlayerName21(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.name = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives "cannon" from the first chain's gojo branch.
	 */
	private static void setPlayerWeapon20(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.weapon = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives "tank" from the first chain's bakugo branch.
	 */
	private static void setPlayerClasses19(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.classes = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives "datealive" from the first chain's bakugo branch.
	 */
	private static void setPlayerSeries18(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.series = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives "kotori" from the first chain's bakugo branch.
	 */
	private static void setPlayerName17(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.name = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives "camael" from the first chain's bakugo branch, after both armor commands.
	 */
	private static void setPlayerWeapon16(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.weapon = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives "assissian" from the first chain's kotori branch.
	 */
	private static void setPlayerClasses14(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.classes = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives "danmachi" from the first chain's kotori branch.
	 */
	private static void setPlayerSeries13(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.series = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives "ais" from the first chain's kotori branch, after the chestplate command.
	 */
	private static void setPlayerName12(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.name = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives "desperate" from the first chain's kotori branch.
	 */
	private static void setPlayerWeapon11(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.weapon = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives "assissian" from the first chain's ais branch.
	 */
	private static void setPlayerClasses7(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.classes = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives an empty string from the first chain's ais branch.
	 */
	private static void setPlayerWeapon6(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.weapon = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives "dc" from the first chain's ais branch.
	 */
	private static void setPlayerSeries5(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.series = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Receives "flash" from the first chain's ais branch, the first field that branch writes.
	 */
	private static void setPlayerName4(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.name = value;
			_vars.syncPlayerVariables(entity);
		}
	}


	/**
	 * Called only by the fallback of the chain taken when m_6144_() is false, with "superman".
	 */
	private static void setName22(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.name = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives "tank" from the forward hikari branch.
	 */
	private static void setClasses21(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.classes = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives "dc" from the forward hikari branch.
	 */
	private static void setSeries21(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.series = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives "superman" from the forward hikari branch.
	 */
	private static void setName21(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.name = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives an empty string from the forward hikari branch.
	 */
	private static void setWeapon21(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.weapon = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives 0.0 from the forward hikari branch, clearing the 10.0 set on entering hikari.
	 */
	private static void setAddiTimer1Alt(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.addiTimer1 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives 10.0 from the forward yondu branch when entering hikari.
	 */
	private static void setAddiTimer1(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.addiTimer1 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives "assassin" from the forward yondu branch.
	 */
	private static void setClasses20(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.classes = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives "revuestarlight" from the forward yondu branch.
	 */
	private static void setSeries20(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.series = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives "hikari" from the forward yondu branch.
	 */
	private static void setName20(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.name = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives "caliculus" from the forward yondu branch.
	 */
	private static void setWeapon20(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.weapon = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives "archer" from the forward shinobu branch.
	 */
	private static void setClasses19(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.classes = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives "marvel" from the forward shinobu branch.
	 */
	private static void setSeries19(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.series = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives "yondu" from the forward shinobu branch.
	 */
	private static void setName19(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.name = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives "yakaarrow" from the forward shinobu branch.
	 */
	private static void setWeapon19(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.weapon = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives "tank" from the forward wonderwoman branch.
	 */
	private static void setClasses18(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.classes = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives "monogatari" from the forward wonderwoman branch.
	 */
	private static void setSeries18(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.series = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives "shinobu" from the forward wonderwoman branch.
	 */
	private static void setName18(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.name = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives "kokorowatari" from the forward wonderwoman branch.
	 */
	private static void setWeapon18(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.weapon = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives "warrior" from the forward spiderman branch.
	 */
	private static void setClasses17(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.classes = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives "dc" from the forward spiderman branch.
	 */
	private static void setSeries17(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.series = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives "wonderwoman" from the forward spiderman branch.
	 */
	private static void setName17(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.name = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives "swordofathena" from the forward spiderman branch.
	 */
	private static void setWeapon17(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.weapon = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives "assassin" from the forward fern branch.
	 */
	private static void setClasses16(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.classes = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives "marvel" from the forward fern branch.
	 */
	private static void setSeries16(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.series = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives "spiderman" from the forward fern branch.
	 */
	private static void setName16(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.name = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives an empty string from the forward fern branch.
	 */
	private static void setWeapon16(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.weapon = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives "mage" from the forward byakuya branch.
	 */
	private static void setClasses15(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.classes = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives "frieren" from the forward byakuya branch.
	 */
	private static void setSeries15(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.series = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives "fern" from the forward byakuya branch.
	 */
	private static void setName15(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.name = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives "wand" from the forward byakuya branch.
	 */
	private static void setWeapon15(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.weapon = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives "archer" from the forward homura branch.
	 */
	private static void setClasses14(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.classes = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives "bleach" from the forward homura branch.
	 */
	private static void setSeries14(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.series = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives "byakuya" from the forward homura branch.
	 */
	private static void setName14(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.name = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives "senbonzakura" from the forward homura branch.
	 */
	private static void setWeapon14(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.weapon = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives "archer" from the forward megumin branch.
	 */
	private static void setClasses13(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.classes = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives "madoka" from the forward megumin branch.
	 */
	private static void setSeries13(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.series = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives "homura" from the forward megumin branch.
	 */
	private static void setName13(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.name = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives "deserteagle" from the forward megumin branch.
	 */
	private static void setWeapon13(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.weapon = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives "mage" from the forward naruto branch.
	 */
	private static void setClasses12(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.classes = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives "konosuba" from the forward naruto branch.
	 */
	private static void setSeries12(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.series = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives "megumin" from the forward naruto branch.
	 */
	private static void setName12(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.name = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives "wand" from the forward naruto branch.
	 */
	private static void setWeapon12(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.weapon = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives an empty string from the forward gilgamesh branch.
	 */
	private static void setWeapon11(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.weapon = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives "warrior" from the forward gilgamesh branch.
	 */
	private static void setClasses11(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.classes = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives "naruto" as the series from the forward gilgamesh branch.
	 */
	private static void setSeries11(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.series = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives "naruto" as the name from the forward gilgamesh branch.
	 */
	private static void setName11(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.name = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives "gateofbabylon" from the forward kuroko branch.
	 */
	private static void setWeapon10(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.weapon = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives "archer" from the forward kuroko branch.
	 */
	private static void setClasses10(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.classes = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives "fate" from the forward kuroko branch.
	 */
	private static void setSeries10(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.series = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives "gilgamesh" from the forward kuroko branch.
	 */
	private static void setName10(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.name = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives "assassin" from the forward wolverine branch.
	 */
	private static void setClasses9(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.classes = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives "needle" from the forward wolverine branch.
	 */
	private static void setWeapon9(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.weapon = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives "magicindex" from the forward wolverine branch.
	 */
	private static void setSeries9(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.series = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives "kuroko" from the forward wolverine branch.
	 */
	private static void setName9(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.name = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives "adamantiumclaw" from the forward kirito branch, after the chest write.
	 */
	private static void setWeapon8(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.weapon = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives "warrior" from the forward kirito branch.
	 */
	private static void setClasses8(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.classes = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives "marvel" from the forward kirito branch.
	 */
	private static void setSeries8(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.series = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives "wolverine" from the forward kirito branch.
	 */
	private static void setName8(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.name = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives "elucidator/darkrepulser" from the forward captainamerica branch.
	 */
	private static void setWeapon7(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.weapon = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives "warrior" from the forward captainamerica branch.
	 */
	private static void setClasses7(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.classes = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives "sao" from the forward captainamerica branch.
	 */
	private static void setSeries7(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.series = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives "kirito" from the forward captainamerica branch.
	 */
	private static void setName7(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.name = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives "vibraniumshield" from the forward zoro branch, after HideFlags 9.0.
	 */
	private static void setWeapon6(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.weapon = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives "warrior" from the forward zoro branch.
	 */
	private static void setClasses6(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.classes = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives "marvel" from the forward zoro branch.
	 */
	private static void setSeries6(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.series = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives "captainamerica" from the forward zoro branch.
	 */
	private static void setName6(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.name = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives "warrior" from the forward gojo branch.
	 */
	private static void setClasses5(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.classes = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives "onepiece" from the forward gojo branch.
	 */
	private static void setSeries5(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.series = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives "zoro" from the forward gojo branch.
	 */
	private static void setName5(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.name = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives "shushi/kitetsu/ichimonji" from the forward gojo branch.
	 */
	private static void setWeapon5(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.weapon = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives 0.0 as the first write of the forward gojo branch.
	 */
	private static void setBlackflash2(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.blackflash = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives 10.0 from the forward bakugo branch, just before the gojo attribute procedure.
	 */
	private static void setBlackflash(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.blackflash = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives "sorcerer" from the forward bakugo branch.
	 */
	private static void setClasses4(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.classes = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives "jujutsu" from the forward bakugo branch.
	 */
	private static void setSeries4(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.series = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives "gojo" from the forward bakugo branch.
	 */
	private static void setName4(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.name = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives an empty string from the forward bakugo branch.
	 */
	private static void setWeapon4(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.weapon = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives "archer" from the forward kotori branch.
	 */
	private static void setClasses3(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.classes = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives "heroacademy" from the forward kotori branch.
	 */
	private static void setSeries3(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.series = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives "bakugo" from the forward kotori branch.
	 */
	private static void setName3(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.name = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives "cannon" as the first write of the forward kotori branch.
	 */
	private static void setWeapon3(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.weapon = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives "tank" from the forward ais branch.
	 */
	private static void setClasses2(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.classes = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives "datealive" from the forward ais branch.
	 */
	private static void setSeries2(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.series = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives "kotori" from the forward ais branch.
	 */
	private static void setName2(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.name = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives "camael" from the forward ais branch, after the shrink.
	 */
	private static void setWeapon2(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.weapon = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives "assissian" from the forward flash branch.
	 */
	private static void setClasses1(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.classes = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives "danmachi" from the forward flash branch.
	 */
	private static void setSeries1(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.series = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives "ais" from the forward flash branch.
	 */
	private static void setName1(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.name = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives "desperate" from the forward flash branch.
	 */
	private static void setWeapon1(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.weapon = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives "assissian" from the forward superman branch.
	 */
	private static void setClasses(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.classes = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives "dc" from the forward superman branch.
	 */
	private static void setSeries(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.series = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives "flash" from the forward superman branch.
	 */
	private static void setName(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.name = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives an empty string as the first write of the forward superman branch.
	 */
	private static void setWeapon(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.weapon = value;
		capability.syncPlayerVariables(entity);
	}
}
