/*
 * Runs a respawn countdown and then a respawn for an entity in spectator mode. The ticks left are
 * deadTimer from the player capability minus the value read into gametime, at 20 to a second in
 * the messages. While more than two ticks remain, it announces the wait every 200 ticks and sends
 * a 5-to-1 countdown over the last 100 ticks. In the same phase it mirrors the seconds left into
 * the deadtime scoreboard objective and keeps hitcd and AttackCD ahead of gametime. Once two or
 * fewer remain and deadTimer is positive, it zeroes the score and teleports by team when Gamestart
 * is set. It then applies and removes effects and rebuilds a kit chosen by the capability's name
 * string.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Score;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.server.ServerLifecycleHooks;

/**
 * Keeps no state of its own between calls; all progress lives in the capability, the scoreboard,
 * the inventory and the game time read on each call.
 */
public class DeadtimeProcedure {
	/**
	 * Meant to be called over and over for the same entity. The announcement and countdown steps
	 * match only exact differences, so a call skipped on one of those ticks loses that message.
	 * Broadcasts, commands and kit changes happen only where the m_5776_ checks are false.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// gametime is a double, and the == tests below against deadTimer match only when the
		// difference is exactly that whole number.
		double gametime = 0;
		// Every timer in this method is read as an offset from this one value, taken once per
		// call.
		gametime = (world.m_6106_().m_6793_());
		// Only spectators go further. On the server the game mode comes from the ServerPlayer
		// itself. On the client the player's entry is looked up by profile id through the client
		// connection, and a missing entry counts as not spectating.
		if (new Object() {
			public boolean checkGamemode(Entity ent) {
				if (ent instanceof ServerPlayer serverPlayer) {
					return serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
				} else if (ent.f_19853_.m_5776_() && ent instanceof Player player) {
					return Minecraft.m_91087_().m_91403_().m_104949_(player.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
				}
				// Non-player entities never pass, so for them the whole method does nothing.
				return false;
			}
		}.checkGamemode(entity)) {
			// Waiting phase: more than 2 ticks left. For example, deadTimer 1000 and gametime 700
			// give 300 left.
			if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()))
					.deadTimer - gametime) > 2) {
				// Broadcast to all players every 200 ticks left, and only off the client. The int
				// cast binds before the division, so seconds are whole. 600 left passes the modulo
				// and prints 30 s, while 500 left fails it and sends nothing.
				if (((((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).deadTimer - gametime) % 200) == 0 && !world.m_5776_())) {
					// The null check skips the broadcast when getCurrentServer returns no server.
					MinecraftServer _mcserv = ServerLifecycleHooks.getCurrentServer();
					if (_mcserv != null)
						_mcserv.m_6846_().m_240416_(
								Component.m_237113_((entity.m_5446_().getString() + " reborn time: "
										+ (int) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AnimeassemblyModVariables.PlayerVariables())).deadTimer - gametime) / 20 + " s")),
								false);
				}
				// A countdown of 5, 4, 3, 2, 1 goes only to this entity at exactly 100, 80, 60, 40
				// and 20 ticks left. The else-if chain sends at most one number per call.
				if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).deadTimer - gametime) == 100) {
					Entity ent = entity;
					// The command source sits at the entity's position and rotation, with
					// permission level 4 and the entity as executor, so @s resolves to this
					// entity. It is skipped on the client or when m_20194_ is null.
					if (!ent.f_19853_.m_5776_() && ent.m_20194_() != null)
						ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, ent.m_20182_(), ent.m_20155_(),
										ent.f_19853_ instanceof ServerLevel ? (ServerLevel) ent.f_19853_ : null, 4, ent.m_7755_().getString(),
										ent.m_5446_(), ent.f_19853_.m_7654_(), ent),
								"/tellraw @s {\"text\":\"5\",\"color\":\"blue\"}");
				} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).deadTimer - gametime) == 80) {
					// Same command source as the step above; only the digit and colour change.
					Entity ent = entity;
					if (!ent.f_19853_.m_5776_() && ent.m_20194_() != null)
						ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, ent.m_20182_(), ent.m_20155_(),
										ent.f_19853_ instanceof ServerLevel ? (ServerLevel) ent.f_19853_ : null, 4, ent.m_7755_().getString(),
										ent.m_5446_(), ent.f_19853_.m_7654_(), ent),
								"/tellraw @s {\"text\":\"4\",\"color\":\"green\"}");
				} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).deadTimer - gametime) == 60) {
					Entity ent = entity;
					if (!ent.f_19853_.m_5776_() && ent.m_20194_() != null)
						ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, ent.m_20182_(), ent.m_20155_(),
										ent.f_19853_ instanceof ServerLevel ? (ServerLevel) ent.f_19853_ : null, 4, ent.m_7755_().getString(),
										ent.m_5446_(), ent.f_19853_.m_7654_(), ent),
								"/tellraw @s {\"text\":\"3\",\"color\":\"yellow\"}");
				} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).deadTimer - gametime) == 40) {
					Entity ent = entity;
					if (!ent.f_19853_.m_5776_() && ent.m_20194_() != null)
						ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, ent.m_20182_(), ent.m_20155_(),
										ent.f_19853_ instanceof ServerLevel ? (ServerLevel) ent.f_19853_ : null, 4, ent.m_7755_().getString(),
										ent.m_5446_(), ent.f_19853_.m_7654_(), ent),
								"/tellraw @s {\"text\":\"2\",\"color\":\"gold\"}");
				} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).deadTimer - gametime) == 20) {
					Entity ent = entity;
					if (!ent.f_19853_.m_5776_() && ent.m_20194_() != null)
						ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, ent.m_20182_(), ent.m_20155_(),
										ent.f_19853_ instanceof ServerLevel ? (ServerLevel) ent.f_19853_ : null, 4, ent.m_7755_().getString(),
										ent.m_5446_(), ent.f_19853_.m_7654_(), ent),
								"/tellraw @s {\"text\":\"1\",\"color\":\"red\"}");
				}
				// Reapplied on every waiting call with a 10-tick duration, so SKILLING lasts
				// through the countdown and runs out soon after calls stop. Passing false for both
				// ambient and visible hides its particles.
				if (entity instanceof LivingEntity livingEntity)
					livingEntity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.SKILLING.get(), 10, 0, false, false));
				// SUPER_ARMOR is removed on every waiting call, so it cannot be kept through the
				// wait.
				if (entity instanceof LivingEntity livingEntity)
					livingEntity.m_21195_((MobEffect) AnimeassemblyModMobEffects.SUPER_ARMOR.get());
				Entity ent = entity;
				// The deadtime objective is created on first use if absent, so no setup call is
				// needed first. The score is keyed by the entity's m_6302_ string.
				Scoreboard _sc = ent.m_9236_().m_6188_();
				Objective _so = (Objective) _sc.m_83477_("deadtime");
				if (_so == null)
					_so = _sc.m_83436_("deadtime", ObjectiveCriteria.f_83588_, Component.m_237113_("deadtime"), ObjectiveCriteria.RenderType.INTEGER);
				Score _ss = _sc.m_83471_(ent.m_6302_(), _so); //Get score for current objective
				// Stores the seconds left, rounded up, since 0.05 is 1/20. For example, 30 left
				// gives ceil(1.5) = 2 and 41 left gives ceil(2.05) = 3.
				_ss.m_83402_((int) (Math.ceil(0.05 * ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).deadTimer - gametime)))); //Set score to entered value for current objective
				{
					// Math.max means hitcd only moves forward. Each waiting call sets it to at
					// least gametime + 5, so it stays ahead for the whole wait. With hitcd 0 and
					// gametime 700 it becomes 705, while hitcd 900 stays 900.
					final double _setval = Math.max(
							((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).hitcd),
							5 + gametime);
					// The write happens only when the capability is present, and otherwise the
					// computed value is dropped. Each write is followed by syncPlayerVariables.
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hitcd = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// AttackCD gets the same forward-only push of gametime + 5 as hitcd.
					final double _setval = Math.max(
							((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).AttackCD),
							5 + gametime);
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.AttackCD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()))
					.deadTimer
					- gametime) <= 2
					&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).deadTimer) > 0)) {
				// Respawn phase: 2 or fewer ticks left while deadTimer is still positive, so a
				// deadTimer of 0 or less does nothing here. The difference keeps falling, so this
				// branch repeats on every later call while both conditions hold and the entity
				// stays a spectator. That is why the kit steps check the inventory before adding.
				Entity ent = entity;
				Scoreboard _sc = ent.m_9236_().m_6188_();
				Objective _so = (Objective) _sc.m_83477_("deadtime");
				if (_so == null)
					_so = _sc.m_83436_("deadtime", ObjectiveCriteria.f_83588_, Component.m_237113_("deadtime"), ObjectiveCriteria.RenderType.INTEGER);
				Score _ss = _sc.m_83471_(ent.m_6302_(), _so); //Get score for current objective
				// A score of zero clears the displayed countdown.
				_ss.m_83402_(0); //Set score to entered value for current objective
				// The reborn broadcast and the teleport happen only when the Gamestart world
				// variable is true. Otherwise the entity stays where it is, but the effects and
				// kit below still apply.
				if ((AnimeassemblyModVariables.WorldVariables.get(world).Gamestart)) {
					if (!world.m_5776_()) {
						MinecraftServer _mcserv = ServerLifecycleHooks.getCurrentServer();
						if (_mcserv != null)
							_mcserv.m_6846_().m_240416_(Component.m_237113_((entity.m_5446_().getString() + " reborn.")), false);
					}
					// m_5647_ can be null, so the name lookup is guarded. Any name other than blue
					// or red leaves the entity in place.
					if (entity.m_5647_() != null) {
						if ((entity.m_5647_().m_5758_()).equals("blue")) {
							{
								Entity _ent = entity;
								// Blue goes to (-37, 15, -55). For a ServerPlayer the same
								// position is also sent through f_8906_, keeping the values from
								// m_146908_ and m_146909_.
								_ent.m_6021_(-37, (15), -55);
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_(-37, (15), -55, _ent.m_146908_(), _ent.m_146909_());
							}
						} else if ((entity.m_5647_().m_5758_()).equals("red")) {
							{
								Entity _ent = entity;
								// Red goes to (211, 15, 193), set the same two ways as blue.
								_ent.m_6021_((211), (15), (193));
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_((211), (15), (193), _ent.m_146908_(), _ent.m_146909_());
							}
						}
					}
				}
				// f_19601_ is applied for 2 ticks at amplifier 50 and f_19609_ is removed. Neither
				// depends on Gamestart or on the name.
				if (entity instanceof LivingEntity livingEntity)
					livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 2, 50, true, true));
				if (entity instanceof LivingEntity livingEntity)
					livingEntity.m_21195_(MobEffects.f_19609_);
				// Kit rebuilding happens off the client only. Two separate if-chains follow. The
				// first sets the chest slot for kotori, bakugo and zoro. The second tests every
				// name again, so those three also get a step there.
				if (!world.m_5776_()) {
					// kotori's chest armour is replaced by command, whatever is worn now.
					if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name
							.equals("kotori")) {
						Entity _ent = entity;
						if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
											_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
									"item replace entity @s armor.chest with animeassembly:kotori_chestplate");
					} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name
							.equals("bakugo")) {
						// The guard passes for any non-Player, or for a Player whose inventory
						// lacks the item. Non-players then take the EquipmentSlot.CHEST branch.
						if (!(entity instanceof Player _plrCldCheck10)
								|| !_plrCldCheck10.m_150109_().m_36063_(new ItemStack(AnimeassemblyModItems.BAKUGO_GLOVES_CHESTPLATE.get()))) {
							if (entity instanceof Player _player) {
								ItemStack _入れるItemStack = new ItemStack(AnimeassemblyModItems.BAKUGO_GLOVES_CHESTPLATE.get()).copy();
								_入れるItemStack.m_41764_(1);
								// Index 2 of f_35975_ parallels EquipmentSlot.CHEST in the
								// non-player branch. Whatever is there is overwritten, not moved.
								// After each direct slot write, here and below, m_6596_ is called
								// on the inventory.
								_player.m_150109_().f_35975_.set(2, _入れるItemStack);
								_player.m_150109_().m_6596_();
							} else if (entity instanceof LivingEntity _entity)
								_entity.m_8061_(EquipmentSlot.CHEST, new ItemStack(AnimeassemblyModItems.BAKUGO_GLOVES_CHESTPLATE.get()));
						}
					} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name
							.equals("zoro")) {
						if (entity instanceof Player _player) {
							// zoro's chest slot is written with a stack of Blocks.f_50016_, with
							// no presence check.
							_player.m_150109_().f_35975_.set(2, new ItemStack(Blocks.f_50016_));
							_player.m_150109_().m_6596_();
						} else if (entity instanceof LivingEntity _entity)
							_entity.m_8061_(EquipmentSlot.CHEST, new ItemStack(Blocks.f_50016_));
					}
					// Second chain. Where items are given through giveItemToPlayer, only Players
					// receive them, even though non-players pass the guard. giveItemToPlayer adds
					// the stack to the inventory and drops any part that does not fit at the
					// player.
					if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name
							.equals("gilgamesh")) {
						if (!(entity instanceof Player _plrCldCheck10)
								|| !_plrCldCheck10.m_150109_().m_36063_(new ItemStack(AnimeassemblyModItems.GILWEAPON.get()))) {
							if (entity instanceof Player _player) {
								// A fresh stack copied and set to count 1 gives exactly one item.
								ItemStack _setstack = new ItemStack(AnimeassemblyModItems.GILWEAPON.get()).copy();
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
					} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name
							.equals("bakugo")) {
						// bakugo's HAND_CANNON goes straight into the off hand, replacing whatever
						// is held there. Non-player living entities get it too.
						if (!(entity instanceof Player _plrCldCheck10)
								|| !_plrCldCheck10.m_150109_().m_36063_(new ItemStack(AnimeassemblyModItems.HAND_CANNON.get()))) {
							if (entity instanceof LivingEntity _entity) {
								ItemStack _setstack = new ItemStack(AnimeassemblyModItems.HAND_CANNON.get()).copy();
								_setstack.m_41764_(1);
								_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
								if (_entity instanceof Player _player)
									_player.m_150109_().m_6596_();
							}
						}
					} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name
							.equals("captainamerica")) {
						if (!(entity instanceof Player _plrCldCheck10)
								|| !_plrCldCheck10.m_150109_().m_36063_(new ItemStack(AnimeassemblyModItems.CAPTAIN_AMERICA_SHIELD.get()))) {
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(AnimeassemblyModItems.CAPTAIN_AMERICA_SHIELD.get()).copy();
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
					} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name
							.equals("ais")) {
						if (!(entity instanceof Player _plrCldCheck10) || !_plrCldCheck10.m_150109_().m_36063_(new ItemStack(AnimeassemblyModItems.DESPERATE.get()))) {
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(AnimeassemblyModItems.DESPERATE.get()).copy();
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
					} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name
							.equals("kotori")) {
						// kotori gets CAMAEL only if it is missing, in addition to the chest
						// armour set in the first chain.
						if (!(entity instanceof Player _plrCldCheck10) || !_plrCldCheck10.m_150109_().m_36063_(new ItemStack(AnimeassemblyModItems.CAMAEL.get()))) {
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(AnimeassemblyModItems.CAMAEL.get()).copy();
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
					} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name
							.equals("zoro")
							&& (!(entity instanceof Player _plrCldCheck5) || !_plrCldCheck5.m_150109_().m_36063_(new ItemStack(AnimeassemblyModItems.KITETSU.get())))) {
						// A zoro whose inventory lacks KITETSU gets it in the off hand here. The
						// SHUSUI branch is reached only on a call where KITETSU is already
						// present, so one call adds at most one of the two swords.
						if (entity instanceof LivingEntity _entity) {
							ItemStack _setstack = new ItemStack(AnimeassemblyModItems.KITETSU.get()).copy();
							_setstack.m_41764_(1);
							_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
							if (_entity instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
					} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name
							.equals("zoro")) {
						// Reached only by a zoro whose inventory already contains KITETSU.
						if (!(entity instanceof Player _plrCldCheck10) || !_plrCldCheck10.m_150109_().m_36063_(new ItemStack(AnimeassemblyModItems.SHUSUI.get()))) {
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(AnimeassemblyModItems.SHUSUI.get()).copy();
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
					} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name
							.equals("kirito")
							&& (!(entity instanceof Player _plrCldCheck7)
									|| !_plrCldCheck7.m_150109_().m_36063_(new ItemStack(AnimeassemblyModItems.ELUCIDATOR.get())))) {
						// A kirito without ELUCIDATOR gets it here. The DARK_REPULSOR off-hand
						// step below is reached only on a later call where ELUCIDATOR is already
						// present.
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(AnimeassemblyModItems.ELUCIDATOR.get()).copy();
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name
							.equals("kirito")) {
						if (!(entity instanceof Player _plrCldCheck10)
								|| !_plrCldCheck10.m_150109_().m_36063_(new ItemStack(AnimeassemblyModItems.DARK_REPULSOR.get()))) {
							// DARK_REPULSOR goes into the off hand, replacing what is held there.
							if (entity instanceof LivingEntity _entity) {
								ItemStack _setstack = new ItemStack(AnimeassemblyModItems.DARK_REPULSOR.get()).copy();
								_setstack.m_41764_(1);
								_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
								if (_entity instanceof Player _player)
									_player.m_150109_().m_6596_();
							}
						}
					} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name
							.equals("kuroko")) {
						// addiTimer1 sets how many IRON_NEEDLE the player ends up with. At 0 all
						// needles are removed. A positive value removes them and gives that many
						// back, so 12 leaves one fresh stack of 12. A negative value changes
						// nothing. Removal matches stacks by item alone, through the lambda.
						if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1 == 0) {
							if (entity instanceof Player _player) {
								ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.IRON_NEEDLE.get());
								_player.m_150109_().m_36022_(s -> _stktoremove.m_41720_() == s.m_41720_(), 100, _player.f_36095_.m_39730_());
							}
						} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1 > 0) {
							if (entity instanceof Player _player) {
								ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.IRON_NEEDLE.get());
								_player.m_150109_().m_36022_(s -> _stktoremove.m_41720_() == s.m_41720_(), 100, _player.f_36095_.m_39730_());
							}
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(AnimeassemblyModItems.IRON_NEEDLE.get()).copy();
								// The int cast truncates a fractional addiTimer1, so 3.7 gives 3
								// needles.
								_setstack.m_41764_((int) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1));
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
					} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name
							.equals("wonderwoman")) {
						// wonderwoman's chest armour is set by command. Then the two upgraded
						// swords and the lasso are removed, and the base sword and shield are
						// added only if missing. The removals come first, so only the base items
						// remain.
						Entity _ent = entity;
						if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
											_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
									"item replace entity @s armor.chest with animeassembly:wwarmor_chestplate");
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.WONDER_WOMAN_SWORD_2.get());
							_player.m_150109_().m_36022_(s -> _stktoremove.m_41720_() == s.m_41720_(), 100, _player.f_36095_.m_39730_());
						}
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.WONDER_WOMAN_SWORD_3.get());
							_player.m_150109_().m_36022_(s -> _stktoremove.m_41720_() == s.m_41720_(), 100, _player.f_36095_.m_39730_());
						}
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.LASSO_OF_TRUTH.get());
							_player.m_150109_().m_36022_(s -> _stktoremove.m_41720_() == s.m_41720_(), 100, _player.f_36095_.m_39730_());
						}
						if (!(entity instanceof Player _plrCldCheck10)
								|| !_plrCldCheck10.m_150109_().m_36063_(new ItemStack(AnimeassemblyModItems.WONDER_WOMAN_SWORD.get()))) {
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(AnimeassemblyModItems.WONDER_WOMAN_SWORD.get()).copy();
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
						if (!(entity instanceof Player _plrCldCheck11)
								|| !_plrCldCheck11.m_150109_().m_36063_(new ItemStack(AnimeassemblyModItems.WONDER_WOMAN_SHIELD.get()))) {
							// The shield goes into the off hand, replacing what is held there.
							// Non-player living entities also get it.
							if (entity instanceof LivingEntity _entity) {
								ItemStack _setstack = new ItemStack(AnimeassemblyModItems.WONDER_WOMAN_SHIELD.get()).copy();
								_setstack.m_41764_(1);
								_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
								if (_entity instanceof Player _player)
									_player.m_150109_().m_6596_();
							}
						}
					} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name
							.equals("homura")) {
						// homura follows the same order. Chest armour is set by command, RPG_17
						// and MP_7 are removed, and DESERT_EAGLE is given if missing.
						Entity _ent = entity;
						if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
											_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
									"item replace entity @s armor.chest with animeassembly:homura_shield_chestplate");
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.RPG_17.get());
							_player.m_150109_().m_36022_(s -> _stktoremove.m_41720_() == s.m_41720_(), 100, _player.f_36095_.m_39730_());
						}
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.MP_7.get());
							_player.m_150109_().m_36022_(s -> _stktoremove.m_41720_() == s.m_41720_(), 100, _player.f_36095_.m_39730_());
						}
						if (!(entity instanceof Player _plrCldCheck10)
								|| !_plrCldCheck10.m_150109_().m_36063_(new ItemStack(AnimeassemblyModItems.DESERT_EAGLE.get()))) {
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(AnimeassemblyModItems.DESERT_EAGLE.get()).copy();
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
					} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name
							.equals("fern")) {
						// Every fern step below, including the wand removals and the armour
						// command, runs only while DARK_REPULSOR is absent from the inventory.
						if (!(entity instanceof Player _plrCldCheck10)
								|| !_plrCldCheck10.m_150109_().m_36063_(new ItemStack(AnimeassemblyModItems.DARK_REPULSOR.get()))) {
							if (entity instanceof Player _player) {
								ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.FERN_WAND_2.get());
								_player.m_150109_().m_36022_(s -> _stktoremove.m_41720_() == s.m_41720_(), 100, _player.f_36095_.m_39730_());
							}
							if (entity instanceof Player _player) {
								ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.FERN_WAND_3.get());
								_player.m_150109_().m_36022_(s -> _stktoremove.m_41720_() == s.m_41720_(), 100, _player.f_36095_.m_39730_());
							}
							Entity _ent = entity;
							if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
								_ent.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
												_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
												_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
										"item replace entity @s armor.chest with animeassembly:fern_armor_chestplate");
							// FERN_WAND is given after FERN_WAND_2 and FERN_WAND_3 are removed,
							// and only if the player does not already have one.
							if (!(entity instanceof Player _plrCldCheck11)
									|| !_plrCldCheck11.m_150109_().m_36063_(new ItemStack(AnimeassemblyModItems.FERN_WAND.get()))) {
								if (entity instanceof Player _player) {
									ItemStack _setstack = new ItemStack(AnimeassemblyModItems.FERN_WAND.get()).copy();
									_setstack.m_41764_(1);
									ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
								}
							}
						}
					} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name
							.equals("megumin")) {
						// megumin uses the same DARK_REPULSOR-absent guard as fern. It removes
						// MEGUMIN_WAND_2 first, then gives MEGUMIN_WAND if missing.
						if (!(entity instanceof Player _plrCldCheck10)
								|| !_plrCldCheck10.m_150109_().m_36063_(new ItemStack(AnimeassemblyModItems.DARK_REPULSOR.get()))) {
							if (entity instanceof Player _player) {
								ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.MEGUMIN_WAND_2.get());
								_player.m_150109_().m_36022_(s -> _stktoremove.m_41720_() == s.m_41720_(), 100, _player.f_36095_.m_39730_());
							}
							if (!(entity instanceof Player _plrCldCheck11)
									|| !_plrCldCheck11.m_150109_().m_36063_(new ItemStack(AnimeassemblyModItems.MEGUMIN_WAND.get()))) {
								if (entity instanceof Player _player) {
									ItemStack _setstack = new ItemStack(AnimeassemblyModItems.MEGUMIN_WAND.get()).copy();
									_setstack.m_41764_(1);
									ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
								}
							}
						}
					}
				}
			}
		}
	}
}
