/*
 * Restores a player's state when they respawn. It copies the stat values stored in the
 * player-variables capability back into attribute base values and clears the "isdead" flag. It
 * then re-issues the signature gear for the character whose name is in that capability, undoes a
 * stored invisibility state, and grants a long saturation effect. A boolean game rule picks one of
 * two paths: a death path with blindness, a title, spectator mode, a deadTimer penalty and a
 * hand-off to SpawnDeadPlayerProcedure, or a short deadTimer only. Most capability writes go
 * through ifPresent followed by syncPlayerVariables, and each name check re-reads the capability.
 */
package net.mcreator.animeassembly.procedures;

import javax.annotation.Nullable;

import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;

@Mod.EventBusSubscriber
public class RespawnProcedure {
	/**
	 * Runs for every player respawn and passes the event, the player's current level and the
	 * player into the shared body.
	 */
	@SubscribeEvent
	public static void onPlayerRespawned(PlayerEvent.PlayerRespawnEvent event) {
		// The level passed here is the respawned player's own, so the game time and game rule read
		// later come from the level they respawn in.
		execute(event, event.getEntity().f_19853_, event.getEntity());
	}

	/**
	 * Entry point for callers that have no event; it forwards a null event, which the body never
	 * reads.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	/**
	 * Returns early on a null entity. Every later step assumes a LivingEntity, and the unchecked
	 * casts would throw for any other entity. The order matters: stats and gear are restored
	 * first, then the death or normal branch sets deadTimer, and the character-specific resets for
	 * kirito, zoro, shinobu and hikari run last.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double gametime = 0;
		// The game time is read once, so both deadTimer formulas use the same instant. The lines
		// after this set knockback resistance base to 1, then copy skill damage, attack damage,
		// attack speed, armor, toughness, movement speed, max health, luck and reach from the
		// capability into each attribute's base value. If the capability is absent, a fresh
		// default PlayerVariables supplies those values.
		gametime = world.m_6106_().m_6793_();
		((LivingEntity) entity).m_21051_(Attributes.f_22278_).m_22100_(1);
		((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get())
				.m_22100_((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skilldamage);
		((LivingEntity) entity).m_21051_(Attributes.f_22281_)
				.m_22100_((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).attackdamage);
		((LivingEntity) entity).m_21051_(Attributes.f_22283_)
				.m_22100_((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).attackspeed);
		((LivingEntity) entity).m_21051_(Attributes.f_22284_)
				.m_22100_((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).armor);
		((LivingEntity) entity).m_21051_(Attributes.f_22285_)
				.m_22100_((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).armortough);
		((LivingEntity) entity).m_21051_(Attributes.f_22279_)
				.m_22100_((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movementspeed);
		((LivingEntity) entity).m_21051_(Attributes.f_22276_)
				.m_22100_((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).maxhealth);
		((LivingEntity) entity).m_21051_(Attributes.f_22286_)
				.m_22100_((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).luck);
		((LivingEntity) entity).m_21051_(ForgeMod.REACH_DISTANCE.get())
				.m_22100_((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).reach);
		// Stores false under the "isdead" key of the entity's persistent NBT, so readers of that
		// key see the player as alive again after respawn.
		entity.getPersistentData().m_128379_("isdead", (false));
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name
				.equals("wonderwoman")) {
			// The shield is issued only when no matching stack is already in the inventory. It is
			// set straight into the off hand, replacing whatever was there. For a non-player
			// entity the check yields false, so the negation still places the shield.
			if (!(entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(AnimeassemblyModItems.WONDER_WOMAN_SHIELD.get())) : false)) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21008_(InteractionHand.OFF_HAND, new ItemStack(AnimeassemblyModItems.WONDER_WOMAN_SHIELD.get()).copy());
				// Marks the player's inventory as changed after the off-hand write.
				if (entity instanceof LivingEntity _entity && _entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
		}
		// A separate check for the same name handles the sword. Up to one stack of each of the two
		// alternate sword forms is removed before the base sword is given, so the player does not
		// keep an alternate form beside it.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name
				.equals("wonderwoman")) {
			if (!(entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(AnimeassemblyModItems.WONDER_WOMAN_SWORD.get()))
					: false)) {
				{
					Entity _ent = entity;
					// Removes at most one matching item, counting both the inventory and the
					// player's crafting grid. With the count set to 1, any extra copies stay.
					if (_ent instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(AnimeassemblyModItems.WONDER_WOMAN_SWORD_2.get()).m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
				}
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(AnimeassemblyModItems.WONDER_WOMAN_SWORD_3.get()).m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
				}
				// ItemHandlerHelper.giveItemToPlayer inserts the item into the inventory and drops
				// it at the player's position if it does not fit.
				if (entity instanceof Player _player)
					ItemHandlerHelper.giveItemToPlayer(_player, new ItemStack(AnimeassemblyModItems.WONDER_WOMAN_SWORD.get(), 1));
			}
		}
		// Same pattern as the sword: when the base wand is missing, one each of the two alternate
		// wand forms is removed and a single base wand is given.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name
				.equals("fern")) {
			if (!(entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(AnimeassemblyModItems.FERN_WAND.get())) : false)) {
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(AnimeassemblyModItems.FERN_WAND_3.get()).m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
				}
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(AnimeassemblyModItems.FERN_WAND_2.get()).m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
				}
				if (entity instanceof Player _player)
					ItemHandlerHelper.giveItemToPlayer(_player, new ItemStack(AnimeassemblyModItems.FERN_WAND.get(), 1));
			}
		}
		// Three alternate forms are cleared, up to one stack each, before one base item is handed
		// out. This runs only if the base item is not already present.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("ais")) {
			if (!(entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(AnimeassemblyModItems.DESPERATE.get())) : false)) {
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(AnimeassemblyModItems.DESPERATE_1.get()).m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
				}
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(AnimeassemblyModItems.DESPERATE_2.get()).m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
				}
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(AnimeassemblyModItems.DESPERATE_3.get()).m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
				}
				if (entity instanceof Player _player)
					ItemHandlerHelper.giveItemToPlayer(_player, new ItemStack(AnimeassemblyModItems.DESPERATE.get(), 1));
			}
		}
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name
				.equals("megumin")) {
			// Only one alternate form exists for this character, so a single removal precedes the
			// grant.
			if (!(entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(AnimeassemblyModItems.MEGUMIN_WAND.get())) : false)) {
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(AnimeassemblyModItems.MEGUMIN_WAND_2.get()).m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
				}
				if (entity instanceof Player _player)
					ItemHandlerHelper.giveItemToPlayer(_player, new ItemStack(AnimeassemblyModItems.MEGUMIN_WAND.get(), 1));
			}
		}
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name
				.equals("kotori")) {
			// Two alternate forms are removed, up to one each, before the base item is given back.
			if (!(entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(AnimeassemblyModItems.CAMAEL.get())) : false)) {
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(AnimeassemblyModItems.CAMAEL_2.get()).m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
				}
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(AnimeassemblyModItems.CAMAEL_3.get()).m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
				}
				if (entity instanceof Player _player)
					ItemHandlerHelper.giveItemToPlayer(_player, new ItemStack(AnimeassemblyModItems.CAMAEL.get(), 1));
			}
		}
		// No alternate forms are removed for this character; the item is given only when it is
		// missing.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("yondu")) {
			if (!(entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(AnimeassemblyModItems.YAKA_ARROW_CONTROLL.get())) : false)) {
				if (entity instanceof Player _player)
					ItemHandlerHelper.giveItemToPlayer(_player, new ItemStack(AnimeassemblyModItems.YAKA_ARROW_CONTROLL.get(), 1));
			}
		}
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name
				.equals("captainamerica")) {
			// Like the previous block, a single give-if-missing with no removals.
			if (!(entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(AnimeassemblyModItems.CAPTAIN_AMERICA_SHIELD.get())) : false)) {
				if (entity instanceof Player _player)
					ItemHandlerHelper.giveItemToPlayer(_player, new ItemStack(AnimeassemblyModItems.CAPTAIN_AMERICA_SHIELD.get(), 1));
			}
		}
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name
				.equals("byakuya")) {
			// The two other forms are removed before the base form is given back, and only when
			// the base form is absent.
			if (!(entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(AnimeassemblyModItems.SENBON_ZAKURA_NOBLADE.get())) : false)) {
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(AnimeassemblyModItems.SENBON_ZAKURA_PINK.get()).m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
				}
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(AnimeassemblyModItems.SENBON_ZAKURA.get()).m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
				}
				if (entity instanceof Player _player)
					ItemHandlerHelper.giveItemToPlayer(_player, new ItemStack(AnimeassemblyModItems.SENBON_ZAKURA_NOBLADE.get(), 1));
			}
		}
		// When the stored isinv flag is set, invisibility is removed, the flag is cleared and
		// synced, and the head, chest and leg armor saved in headitemwheninv, chestitemwheninv and
		// legitemwheninv are put back. Boots are not restored here.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).isinv) {
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).m_21195_(MobEffects.f_19609_);
			}
			{
				boolean _setval = (false);
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.isinv = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player) {
				// In the player's armor list, index 3 is the head, 2 the chest, 1 the legs and 0
				// the feet, matching the EquipmentSlot used in the non-player branch.
				_player.m_150109_().f_35975_.set(3,
						(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).headitemwheninv);
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _living) {
				_living.m_8061_(EquipmentSlot.HEAD,
						(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).headitemwheninv);
			}
			if (entity instanceof Player _player) {
				_player.m_150109_().f_35975_.set(2,
						(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).chestitemwheninv);
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _living) {
				_living.m_8061_(EquipmentSlot.CHEST,
						(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).chestitemwheninv);
			}
			if (entity instanceof Player _player) {
				_player.m_150109_().f_35975_.set(1,
						(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).legitemwheninv);
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _living) {
				_living.m_8061_(EquipmentSlot.LEGS,
						(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).legitemwheninv);
			}
		}
		// Saturation is added only if the entity lacks it. It lasts 10,000,000 ticks at amplifier
		// 0, with the ambient and visible flags both false.
		if (!(entity instanceof LivingEntity _livEnt13 && _livEnt13.m_21023_(MobEffects.f_19618_))) {
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).m_7292_(new MobEffectInstance(MobEffects.f_19618_, 10000000, 0, false, false));
			}
		}
		// A boolean game rule chooses the branch. When true, the respawn is treated as a death
		// with a penalty; otherwise only a short deadTimer is set.
		if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46156_)) {
			{
				// Adds 1 to the middle component of the KDA vector and keeps the other two. It
				// writes directly to the capability object rather than through ifPresent.
				Vec3 _vec3 = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).KDA;
				(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).KDA = new Vec3(_vec3.m_7096_(),
						(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).KDA.m_7098_() + 1,
						_vec3.m_7094_());
			}
			// Blindness for 15 ticks at amplifier 2, with the ambient and visible flags false.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 15, 2, (false), (false)));
			{
				Entity _ent = entity;
				// Commands run only on the server side with a non-null server. They use a source
				// at the entity's position and rotation, permission level 4, with the entity as
				// executor, so @s resolves to this player.
				if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_()
							.m_230957_(
									new CommandSourceStack(CommandSource.f_80164_,
											new Vec3(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_()), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
											_ent.f_19853_.m_7654_(), _ent),
									("/title @s times 20 60 20"));
			}
			{
				// The timing set above (20 in, 60 held, 20 out, in ticks) applies to this title,
				// so the timing command must come first.
				Entity _ent = entity;
				if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_()
							.m_230957_(
									new CommandSourceStack(CommandSource.f_80164_,
											new Vec3(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_()), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
											_ent.f_19853_.m_7654_(), _ent),
									("/title @s title {\"text\":\"\\u226a YOU\'RE DEAD \\u226b\",\"bold\":false,\"color\":\"black\"}"));
			}
			// Only a ServerPlayer can have its game mode changed, so other entities skip this
			// step.
			if (entity instanceof ServerPlayer _serverPlayer)
				_serverPlayer.m_143403_(GameType.SPECTATOR);
			{
				// The penalty is 200 plus 5% of the game time elapsed since the world variable
				// Time, capped at 700, added to now. Example: now 24000 and Time 22000 gives
				// round(0.05 × 2000) = 100, so deadTimer is 24300. A gap of 20000 reaches the cap,
				// giving 24900.
				double _setval = 200 + Math.min(700, Math.round(0.05 * (gametime - (AnimeassemblyModVariables.WorldVariables.get(world).Time)))) + gametime;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.deadTimer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Called after deadTimer is stored and the game mode is changed, so it sees the
			// updated state.
			SpawnDeadPlayerProcedure.execute(world, entity);
		} else {
			{
				// With the rule off, deadTimer is only 3 past the current game time.
				double _setval = 3 + gametime;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.deadTimer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// For this character, chest, legs and feet are emptied and a fixed helmet is equipped. One
		// stack each of the three sword forms is removed, then the base sword is given and the
		// companion blade goes into the off hand.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("kirito")) {
			if (entity instanceof Player _player) {
				_player.m_150109_().f_35975_.set(2, ItemStack.f_41583_);
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _living) {
				_living.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
			}
			if (entity instanceof Player _player) {
				_player.m_150109_().f_35975_.set(1, ItemStack.f_41583_);
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _living) {
				_living.m_8061_(EquipmentSlot.LEGS, ItemStack.f_41583_);
			}
			if (entity instanceof Player _player) {
				_player.m_150109_().f_35975_.set(0, ItemStack.f_41583_);
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _living) {
				_living.m_8061_(EquipmentSlot.FEET, ItemStack.f_41583_);
			}
			if (entity instanceof Player _player) {
				// The helmet is set before the HideFlags write at the end of this block, so that
				// tag is applied to this new helmet.
				_player.m_150109_().f_35975_.set(3, new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get()));
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _living) {
				_living.m_8061_(EquipmentSlot.HEAD, new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get()));
			}
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(AnimeassemblyModItems.ELUCIDATOR.get()).m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
			}
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(AnimeassemblyModItems.DARK_REPULSOR_1.get()).m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
			}
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(AnimeassemblyModItems.ELUCIDATOR_1.get()).m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
			}
			// The base sword comes back by giveItemToPlayer after its own copy was removed just
			// above, so the count stays at one.
			if (entity instanceof Player _player)
				ItemHandlerHelper.giveItemToPlayer(_player, new ItemStack(AnimeassemblyModItems.ELUCIDATOR.get(), 1));
			if (entity instanceof LivingEntity _entity)
				_entity.m_21008_(InteractionHand.OFF_HAND, new ItemStack(AnimeassemblyModItems.DARK_REPULSOR.get()).copy());
			if (entity instanceof LivingEntity _entity && _entity instanceof Player _player)
				_player.m_150109_().m_6596_();
			(entity instanceof LivingEntity _livEnt49 ? _livEnt49.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("HideFlags", (10));
		}
		// For this character the chest is emptied and the head is replaced through an item-replace
		// command. One stack of each third form is removed, then the base swords are given to the
		// inventory and the off hand.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("zoro")) {
			if (entity instanceof Player _player) {
				_player.m_150109_().f_35975_.set(2, ItemStack.f_41583_);
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _living) {
				_living.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
			}
			{
				Entity _ent = entity;
				// The command runs synchronously, before the HideFlags write below, so that tag
				// lands on the helmet placed here.
				if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_()
							.m_230957_(
									new CommandSourceStack(CommandSource.f_80164_,
											new Vec3(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_()), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
											_ent.f_19853_.m_7654_(), _ent),
									("item replace entity @s armor.head with animeassembly:ichimonji_helmet"));
			}
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(AnimeassemblyModItems.SHUSUI_3.get()).m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
			}
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(AnimeassemblyModItems.KITETSU_3.get()).m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
			}
			// The inventory sword and the off-hand sword are different items, so both are granted
			// separately.
			if (entity instanceof Player _player)
				ItemHandlerHelper.giveItemToPlayer(_player, new ItemStack(AnimeassemblyModItems.SHUSUI.get(), 1));
			if (entity instanceof LivingEntity _entity)
				_entity.m_21008_(InteractionHand.OFF_HAND, new ItemStack(AnimeassemblyModItems.KITETSU.get()).copy());
			if (entity instanceof LivingEntity _entity && _entity instanceof Player _player)
				_player.m_150109_().m_6596_();
			(entity instanceof LivingEntity _livEnt70 ? _livEnt70.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("HideFlags", (8));
		}
		// For this character the chestplate is set by command and the two arm-holder strings are
		// cleared. Two item forms are removed, one each. Max health base is then set from the z
		// component of skillVec1, overriding the value copied at the top. Finally four skill
		// timers are zeroed, each with its own sync.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name
				.equals("shinobu")) {
			{
				Entity _ent = entity;
				if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_()
							.m_230957_(
									new CommandSourceStack(CommandSource.f_80164_,
											new Vec3(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_()), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
											_ent.f_19853_.m_7654_(), _ent),
									("item replace entity @s armor.chest with animeassembly:shinobu_armor_chestplate"));
			}
			// Storing an empty string under both keys clears which entities held the arms before
			// this respawn.
			entity.getPersistentData().m_128359_("WhoHasArm1", "");
			entity.getPersistentData().m_128359_("WhoHasArm2", "");
			{
				Entity _ent = entity;
				// Removes up to one of the plain form; the next block removes up to one of the V
				// form, and neither is given back here.
				if (_ent instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(AnimeassemblyModItems.KOKOROWATARI.get()).m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
			}
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(AnimeassemblyModItems.KOKORO_WATARI_V.get()).m_41720_() == p.m_41720_(), 1,
							_player.f_36095_.m_39730_());
			}
			((LivingEntity) entity).m_21051_(Attributes.f_22276_)
					.m_22100_((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVec1.m_7094_());
			{
				// Each timer reset goes through ifPresent plus a sync, so the client learns of
				// every zeroed value. With no capability, nothing is written.
				double _setval = 0;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.addiTimer1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.addiTimer2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill5CD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Skill5Timer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// For this character the chest is emptied and blooms are cleared, up to 10. If the main
		// item is present, up to 10 of it are removed too. One is then granted only if none
		// remain.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name
				.equals("hikari")) {
			if (entity instanceof Player _player) {
				_player.m_150109_().f_35975_.set(2, ItemStack.f_41583_);
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _living) {
				_living.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
			}
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(AnimeassemblyModItems.CALICULUS_BLOOM.get()).m_41720_() == p.m_41720_(), 10,
							_player.f_36095_.m_39730_());
			}
			// Example: holding 3 removes all 3, the next check finds none and gives one back, for
			// a net of 1. Holding 12 removes 10, 2 remain and none are given.
			if (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(AnimeassemblyModItems.CALICULUS.get())) : false) {
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(AnimeassemblyModItems.CALICULUS.get()).m_41720_() == p.m_41720_(), 10, _player.f_36095_.m_39730_());
				}
			}
			// This check runs after the removal above, so it sees the reduced count.
			if (!(entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(AnimeassemblyModItems.CALICULUS.get())) : false)) {
				if (entity instanceof Player _player)
					ItemHandlerHelper.giveItemToPlayer(_player, new ItemStack(AnimeassemblyModItems.CALICULUS.get(), 1));
			}
			{
				// Unlike the previous character, addiTimer1 is left untouched. Only addiTimer2,
				// skill5CD and Skill5Timer are reset to 0.
				double _setval = 0;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.addiTimer2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Reset of the fifth-skill cooldown to 0 so the skill is ready right after
				// respawn.
				double _setval = 0;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill5CD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Reset of the fifth-skill timer to 0, synced like the others.
				double _setval = 0;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Skill5Timer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
