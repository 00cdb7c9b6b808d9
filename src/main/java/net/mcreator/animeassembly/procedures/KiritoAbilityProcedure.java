/*
 * Runs one of three skill actions on an entity, chosen by the skillnumber in its player-variables
 * capability, and stores cooldowns, timers and a horizontal direction back into that capability,
 * syncing after each write. Skill 1 fixes the entity's angle fields, applies two short effects and
 * records an 8-tick timer plus a unit direction. Skill 3 launches the entity along the direction
 * stored earlier by skill 1 or 4. Skill 4 equips temporary armor and weapons, applies effects for
 * 41, 71 or 133 ticks depending on addiTimer2, and queues server work that swaps the gear back
 * after the same delay.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class KiritoAbilityProcedure {
	/**
	 * Reads the capability afresh through orElse for every check, so a missing capability yields a
	 * default PlayerVariables for reads while every ifPresent write below is silently skipped;
	 * world supplies the time base and the particle target.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double zdir = 0;
		double xdir = 0;
		double gametime = 0;
		// Horizontal length of the m_20154_ vector; for (0.6, -0.8, 0) it is 0.6, giving xdir = 1
		// and zdir = 0, so the stored direction always has unit length in x/z.
		double _hlen = Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		// When the vector is purely vertical the length is 0 and the division would be undefined,
		// so the direction falls back to sine/cosine of the m_146908_ angle in degrees; an angle
		// of 90 gives xdir = -1 and zdir about 0.
		xdir = _hlen > 0 ? entity.m_20154_().f_82479_ / _hlen : -Math.sin(Math.toRadians(entity.m_146908_()));
		zdir = _hlen > 0 ? entity.m_20154_().f_82481_ / _hlen : Math.cos(Math.toRadians(entity.m_146908_()));
		// Every timer and cooldown stored below is an absolute value, this time base plus a
		// duration in ticks.
		gametime = (world.m_6106_().m_6793_() - 0);
		if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AnimeassemblyModVariables.PlayerVariables()).skillnumber == 1) {
			{
				// Feeds the current angles back through the setters and copies them into the extra
				// angle fields, so all of them hold the same values when the skill starts.
				Entity _ent = entity;
				_ent.m_146922_(entity.m_146908_());
				_ent.m_146926_(entity.m_146909_());
				_ent.m_5618_(_ent.m_146908_());
				_ent.m_5616_(_ent.m_146908_());
				_ent.f_19859_ = _ent.m_146908_();
				_ent.f_19860_ = _ent.m_146909_();
				if (_ent instanceof LivingEntity _entity) {
					_entity.f_20884_ = _entity.m_146908_();
					_entity.f_20886_ = _entity.m_146908_();
				}
			}
			// Both effects last 8 ticks at amplifier 1 with ambient and visible set to false,
			// matching the 8-tick skill1Timer below.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SKILLING.get(), 8, 1, false, false));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_SKILL.get(), 8, 1, false, false));
			{
				// Cooldown base shrinks by 16 per skill1 level, is scaled by the factor from
				// CoolDownPercentProcedure, then offset by the time base; level 5 with a factor of
				// 1.0 gives 160 ticks, and level 15 or above gives a base of 0 or less.
				double _setval = (240 - 16 * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Level) * CoolDownPercentProcedure.execute(entity) + gametime;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill1CD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The timer end is always 8 ticks after the time base, independent of level.
				double _setval = 8 + gametime;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill1Timer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Stores the unit direction so skill 3 can dash along it later; each field write
				// triggers its own sync.
				double _setval = xdir;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.movX = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = zdir;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.movZ = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AnimeassemblyModVariables.PlayerVariables()).skillnumber == 3) {
			// Particles are only spawned when the level is a ServerLevel: 5 of them just above the
			// feet, spread 0.3 horizontally and 0.01 vertically, speed 0.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123796_, entity.m_20185_(), (entity.m_20186_() + 0.01), entity.m_20189_(), 5, 0.3, 0.01, 0.3, 0);
			// Replaces the motion: horizontal parts become 2.6 times the stored unit direction and
			// the vertical part keeps the current value, so movX 0.6 and movZ 0.8 give (1.56,
			// unchanged, 2.08).
			entity.m_20256_(new Vec3((2.6 * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables()).movX), (entity.m_20184_().m_7098_()),
					(2.6 * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables()).movZ)));
			{
				// The timer is reset to 4 ticks after the time base on every call, so repeated
				// calls keep pushing it forward.
				double _setval = 4 + gametime;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill3Timer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AnimeassemblyModVariables.PlayerVariables()).skillnumber == 4) {
			{
				// For players the armor list is written by index (3 for the helmet here, 2 chest,
				// 1 legs) and the inventory marked changed; other living entities use the
				// equipment slot. Whatever was worn is overwritten, not saved.
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.m_150109_().f_35975_.set(3, new ItemStack(AnimeassemblyModItems.KIRITO_ARMOR_HELMET.get()));
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _living)
					_living.m_8061_(EquipmentSlot.HEAD, new ItemStack(AnimeassemblyModItems.KIRITO_ARMOR_HELMET.get()));
			}
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.m_150109_().f_35975_.set(2, new ItemStack(AnimeassemblyModItems.KIRITO_ARMOR_CHESTPLATE.get()));
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _living)
					_living.m_8061_(EquipmentSlot.CHEST, new ItemStack(AnimeassemblyModItems.KIRITO_ARMOR_CHESTPLATE.get()));
			}
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.m_150109_().f_35975_.set(1, new ItemStack(AnimeassemblyModItems.KIRITO_ARMOR_LEGGINGS.get()));
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _living)
					_living.m_8061_(EquipmentSlot.LEGS, new ItemStack(AnimeassemblyModItems.KIRITO_ARMOR_LEGGINGS.get()));
			}
			// Puts a single ELUCIDATOR_4 in the main hand, replacing the held stack; the player
			// branch marks the inventory changed.
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(AnimeassemblyModItems.ELUCIDATOR_4.get());
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
			// Same for the off hand with DARKREPULSOR_4.
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(AnimeassemblyModItems.DARKREPULSOR_4.get());
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
			// addiTimer2 picks the tier: 5 or below gives 41 ticks, above 5 up to 11 gives 71,
			// anything else 133; in each tier the queued delay equals the effect duration so the
			// gear swap lands when the effects end.
			if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).addiTimer2 <= 5) {
				// when the skill ends, remove the temporary gear and give back the normal weapons
				AnimeassemblyMod.queueServerWork(41, () -> {
					{
						// The queued task checks the entity type when it runs, not when queued;
						// this removes items whose item equals DARKREPULSOR_4, passing a limit of
						// 10 and the container from f_36095_.
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.DARKREPULSOR_4.get());
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 10, _player.f_36095_.m_39730_());
						}
					}
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							// Removes the temporary main-hand weapon the same way; non-player
							// entities keep it until the hand is overwritten below.
							ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.ELUCIDATOR_4.get());
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 10, _player.f_36095_.m_39730_());
						}
					}
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							// Removes the temporary helmet wherever it is found in the player's
							// inventory before a new helmet is placed.
							ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.KIRITO_ARMOR_HELMET.get());
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 10, _player.f_36095_.m_39730_());
						}
					}
					{
						// Places JFXFJX_HELMET in the head slot; the following statement then
						// writes HideFlags 10 into whatever stack is on the head, or into the
						// empty stack for a non-living entity.
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							_player.m_150109_().f_35975_.set(3, new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get()));
							_player.m_150109_().m_6596_();
						} else if (_ent instanceof LivingEntity _living)
							_living.m_8061_(EquipmentSlot.HEAD, new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get()));
					}
					(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("HideFlags", 10);
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							// Chestplate and leggings are only removed, with no replacement, so
							// those slots end empty for players.
							ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.KIRITO_ARMOR_CHESTPLATE.get());
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 10, _player.f_36095_.m_39730_());
						}
					}
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.KIRITO_ARMOR_LEGGINGS.get());
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 10, _player.f_36095_.m_39730_());
						}
					}
					// Restores the regular weapons in both hands, replacing whatever is held at
					// that moment.
					if (entity instanceof LivingEntity _entity) {
						ItemStack _setstack = new ItemStack(AnimeassemblyModItems.ELUCIDATOR.get());
						_setstack.m_41764_(1);
						_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
						if (_entity instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
					if (entity instanceof LivingEntity _entity) {
						ItemStack _setstack = new ItemStack(AnimeassemblyModItems.DARK_REPULSOR.get());
						_setstack.m_41764_(1);
						_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
						if (_entity instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
				});
				// Five effects all last 41 ticks, matching the queued delay; BLOOD_DRAINING uses
				// amplifier 6 and f_19597_ amplifier 100, the others 1.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 41, 1, false, false));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.BLOOD_DRAINING.get(), 41, 6, false, false));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 41, 1, false, false));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 41, 1, false, false));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 41, 100, false, false));
				{
					// Shortest tier cooldown: base 600 falls by 30 per skill4 level, so level 2
					// gives 540 ticks times the factor, offset by the time base.
					double _setval = (600 - 30 * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Level) * CoolDownPercentProcedure.execute(entity) + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill4CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).addiTimer2 > 5
					&& entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).addiTimer2 <= 11) {
				// Middle tier: identical cleanup, delayed 71 ticks.
				AnimeassemblyMod.queueServerWork(71, () -> {
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.DARKREPULSOR_4.get());
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 10, _player.f_36095_.m_39730_());
						}
					}
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.ELUCIDATOR_4.get());
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 10, _player.f_36095_.m_39730_());
						}
					}
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.KIRITO_ARMOR_HELMET.get());
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 10, _player.f_36095_.m_39730_());
						}
					}
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							_player.m_150109_().f_35975_.set(3, new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get()));
							_player.m_150109_().m_6596_();
						} else if (_ent instanceof LivingEntity _living)
							_living.m_8061_(EquipmentSlot.HEAD, new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get()));
					}
					(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("HideFlags", 10);
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.KIRITO_ARMOR_CHESTPLATE.get());
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 10, _player.f_36095_.m_39730_());
						}
					}
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.KIRITO_ARMOR_LEGGINGS.get());
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 10, _player.f_36095_.m_39730_());
						}
					}
					if (entity instanceof LivingEntity _entity) {
						ItemStack _setstack = new ItemStack(AnimeassemblyModItems.ELUCIDATOR.get());
						_setstack.m_41764_(1);
						_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
						if (_entity instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
					if (entity instanceof LivingEntity _entity) {
						ItemStack _setstack = new ItemStack(AnimeassemblyModItems.DARK_REPULSOR.get());
						_setstack.m_41764_(1);
						_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
						if (_entity instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
				});
				// Effect durations of 71 ticks keep the effects in step with the queued cleanup.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 71, 1, false, false));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.BLOOD_DRAINING.get(), 71, 6, false, false));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 71, 1, false, false));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 71, 1, false, false));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 71, 100, false, false));
				{
					// Middle tier cooldown: base 800 falls by 45 per level; level 2 gives 710
					// ticks before scaling.
					double _setval = (800 - 45 * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Level) * CoolDownPercentProcedure.execute(entity) + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill4CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				// Reached when addiTimer2 is above 11, or when it compares false both ways; the
				// cleanup is delayed 133 ticks.
				AnimeassemblyMod.queueServerWork(133, () -> {
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.DARKREPULSOR_4.get());
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 10, _player.f_36095_.m_39730_());
						}
					}
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.ELUCIDATOR_4.get());
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 10, _player.f_36095_.m_39730_());
						}
					}
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.KIRITO_ARMOR_HELMET.get());
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 10, _player.f_36095_.m_39730_());
						}
					}
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							_player.m_150109_().f_35975_.set(3, new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get()));
							_player.m_150109_().m_6596_();
						} else if (_ent instanceof LivingEntity _living)
							_living.m_8061_(EquipmentSlot.HEAD, new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get()));
					}
					(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("HideFlags", 10);
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.KIRITO_ARMOR_CHESTPLATE.get());
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 10, _player.f_36095_.m_39730_());
						}
					}
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.KIRITO_ARMOR_LEGGINGS.get());
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 10, _player.f_36095_.m_39730_());
						}
					}
					if (entity instanceof LivingEntity _entity) {
						ItemStack _setstack = new ItemStack(AnimeassemblyModItems.ELUCIDATOR.get());
						_setstack.m_41764_(1);
						_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
						if (_entity instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
					if (entity instanceof LivingEntity _entity) {
						ItemStack _setstack = new ItemStack(AnimeassemblyModItems.DARK_REPULSOR.get());
						_setstack.m_41764_(1);
						_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
						if (_entity instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
				});
				// Effects run 133 ticks, the same as the queued delay.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 133, 1, false, false));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.BLOOD_DRAINING.get(), 133, 6, false, false));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 133, 1, false, false));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 133, 1, false, false));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 133, 100, false, false));
				{
					// Longest tier cooldown: base 1000 falls by 60 per level; level 2 gives 880
					// ticks before scaling.
					double _setval = (1000 - 60 * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Level) * CoolDownPercentProcedure.execute(entity) + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill4CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			{
				// skill4Timer is set to 133 ticks after the time base in every tier, even when the
				// effects and cleanup use 41 or 71.
				double _setval = 133 + gametime;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill4Timer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Stores the direction for later skill 3 dashes, overwriting any value left by
				// skill 1.
				double _setval = xdir;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.movX = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = zdir;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.movZ = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Records the m_146908_ angle at activation into the yaw field and syncs it.
				double _setval = entity.m_146908_();
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.yaw = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
