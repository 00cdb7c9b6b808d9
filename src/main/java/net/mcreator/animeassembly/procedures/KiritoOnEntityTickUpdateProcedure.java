/*
 * Runs one game-tick update of the Kirito combat mob, reading and writing all skill state as
 * doubles in the entity's persistent data. While the mob is alive it first drops unsuitable
 * targets and turns toward the target during certain skills. On the server it then picks at most
 * one skill from a single random roll, gated by cooldown counters. Next it counts every timer down
 * by one, and finally it drives whichever skill phase those timers describe: dash strikes (C), the
 * charge, hit and slash combo (R), or the staged attack handed to KiritoS4Procedure (V). A dead
 * mob only receives a long SUPER_ARMOR effect.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.animeassembly.entity.KiritoEntity;
import net.mcreator.animeassembly.entity.KiritoREntity;
import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.mcreator.animeassembly.init.AnimeassemblyModEntities;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.EntityDamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class KiritoOnEntityTickUpdateProcedure {
	/**
	 * The entity is expected to be a Mob with a target for most of the logic; without a target
	 * only the countdowns and the phases already running advance. Counters drop by one per call,
	 * so every duration below is measured in calls to this method.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		boolean veccondi = false;
		Vec3 skillvec1 = Vec3.f_82478_;
		Vec3 unitK = Vec3.f_82478_;
		Vec3 tes = Vec3.f_82478_;
		Vec3 mov = Vec3.f_82478_;
		double rand = 0;
		double value = 0;
		double zdir = 0;
		double xdir = 0;
		double i = 0;
		double damage = 0;
		// This divides each horizontal component by their combined length; for example, (3, 4)
		// gives xdir 0.6 and zdir 0.8. If both components are 0, the division is 0/0 and both
		// values are taken from the yaw instead.
		xdir = (entity.m_20154_().f_82479_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2)));
		zdir = (entity.m_20154_().f_82481_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2)));
		if (Double.isNaN(xdir) || Double.isNaN(zdir)) {
			xdir = -Math.sin(Math.toRadians(entity.m_146908_()));
			zdir = Math.cos(Math.toRadians(entity.m_146908_()));
		}
		// Runs before any target check, so the checks below see whatever target this call leaves
		// behind.
		CancelTargetProcedure.execute(entity);
		// A non-living entity reads as health -1 and falls into the else branch, where the
		// LivingEntity check then does nothing.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0) {
			if (null != (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)) {
				// Targets whose type carries the forge:skill_entity tag are cleared, so
				// projectiles and summons of any skill are never chased.
				if (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_6095_()).m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))) {
					if (entity instanceof Mob) {
						try {
							((Mob) entity).m_6710_(null);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			}
			if (null != (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)) {
				if (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_5647_() != null && entity.m_5647_() != null) && ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_5647_() != null && entity.m_5647_() != null)) {
					// A target on the same team as the mob is dropped; if either side has no team,
					// the target is kept.
					if (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_5647_()).equals(entity.m_5647_())) {
						if (entity instanceof Mob) {
							try {
								((Mob) entity).m_6710_(null);
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}
				}
			}
			if (null != (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)) {
				// skilltimerR is read before this call's countdown, so right after R is chosen
				// (set to 8) the facing command runs while it reads 7 and 6. That is two calls
				// that snap the mob toward the target before the dash.
				if (6 <= entity.getPersistentData().m_128459_("skilltimerR")) {
					{
						Entity _ent = entity;
						if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
							// Turns the mob by running an execute/tp command as itself, with a
							// command source at permission level 4 placed at the mob. It runs only
							// on the server side, where a server instance exists.
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4,
											_ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
									("execute as " + entity.m_20149_() + " at @s run tp @s ~ ~ ~ facing entity "
											+ (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20149_()));
						}
					}
				}
				// Skill selection and the V facing run only on the server, so persistent data and
				// the random roll are never driven from a client copy.
				if (!world.m_5776_()) {
					// During V (set to 133) the mob keeps facing the target while the counter
					// reads 8 or more, which covers all but the last few calls of the stage.
					if (8 <= entity.getPersistentData().m_128459_("skilltimerV")) {
						{
							Entity _ent = entity;
							if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
								_ent.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4,
												_ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
										("execute as " + entity.m_20149_() + " at @s run tp @s ~ ~ ~ facing entity "
												+ (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20149_()));
							}
						}
					}
					// One roll per call is shared by the G buff check and the whole skill ladder
					// below. A roll in [0.03, 0.1) can therefore trigger G and also R or
					// low-health V in the same call.
					rand = Math.random();
					// G needs its own cooldown at 0, the target within 4 blocks, a roll in [0.03,
					// 0.1), no DIZZY or SILENT, and at least 5 stacks in additimer1.
					if (0 == entity.getPersistentData().m_128459_("skilltimerbetweeng")
							&& (4 >= entity.m_20182_().m_82546_((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20182_()).m_82553_() && (rand >= 0.03 && rand < 0.1))
							&& (!((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(AnimeassemblyModMobEffects.DIZZY.get())))
									&& !((entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(AnimeassemblyModMobEffects.SILENT.get()))) && 5 <= entity.getPersistentData().m_128459_("additimer1"))) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.item.pickup")), SoundSource.NEUTRAL, 1, 0.8f);
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.item.pickup")), SoundSource.NEUTRAL, 1, 0.8f, false);
							}
						}
						// These three grants use the same effect whose amplifier later adds to the
						// R hit damage. The short strong ones (5 calls at level 3, 30 at level 2)
						// sit on top of a 100-call base at level 0.
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 5, 3, (true), (true)));
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 30, 2, (true), (true)));
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 100, 0, (true), (true)));
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 100, 0, (true), (true)));
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19621_, 100, 2, (true), (true)));
						// 240 calls of cooldown before G can fire again; it is counted down below
						// with the other timers.
						entity.getPersistentData().m_128347_("skilltimerbetweeng", 240);
					}
					// skilltimerbetween is the shared lock: every skill sets it, so no second
					// skill starts until it returns to 0.
					if (0 == entity.getPersistentData().m_128459_("skilltimerbetween")
							&& (!(entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_(AnimeassemblyModMobEffects.DIZZY.get())) && !(entity instanceof LivingEntity _livEnt7 && _livEnt7.m_21023_(AnimeassemblyModMobEffects.SILENT.get())))) {
						// Called whenever the lock is open and the mob is not DIZZY or SILENT,
						// whether or not the roll then picks a skill.
						DodgeDirectionProcedure.execute(entity);
						// The roll ladder: below 0.05 is R, [0.05, 0.11) low-health V, [0.11,
						// 0.115) close C, [0.115, 0.16) full V, [0.16, 0.18) gap-closing C, [0.25,
						// 0.253) short V, [0.253, 0.257) middle V, [0.257, 0.3) dodge C. Rolls
						// from 0.18 to 0.25 and from 0.3 up start nothing.
						if (rand < 0.05) {
							// R needs its own 145-call cooldown at 0 and the target within 15
							// blocks.
							if (0 == entity.getPersistentData().m_128459_("skilltimerbetweenr") && 15 >= entity.m_20182_().m_82546_((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20182_()).m_82553_()) {
								// skillRpro 0 marks the dash stage of R; a hit later switches it
								// to 1 for the follow-up area stage.
								entity.getPersistentData().m_128347_("skillRpro", 0);
								entity.getPersistentData().m_128347_("skilltimerR", 8);
								entity.getPersistentData().m_128347_("skilltimerbetween", 8);
								entity.getPersistentData().m_128347_("skilltimerbetweenr", 145);
								// movx and movz are the x and z parts of the full 3D unit vector
								// toward the target. When the target is higher or lower, their
								// horizontal length is below 1 and the dash is slower.
								entity.getPersistentData().m_128347_("movx",
										(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_().m_7096_());
								entity.getPersistentData().m_128347_("movz",
										(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_().m_7094_());
								// The animation is first set to "empty" so that setting the skill
								// animation afterwards restarts it, even if it was already
								// playing.
								if (entity instanceof KiritoEntity) {
									((KiritoEntity) entity).setAnimation("empty");
								}
								if (entity instanceof KiritoEntity) {
									((KiritoEntity) entity).setAnimation("kirito_s1");
								}
							}
						} else if (rand >= 0.05 && rand < 0.11) {
							// Low-health V needs V off cooldown, the target within 3 blocks, and
							// health at most a tenth of max health. For example, 2 of 20 gives 0.1
							// and passes, while 2.5 of 20 fails.
							if (0 == entity.getPersistentData().m_128459_("skilltimerbetweenv") && 3 >= entity.m_20182_().m_82546_((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20182_()).m_82553_()
									&& (((entity instanceof LivingEntity _livEnt6 ? _livEnt6.m_21223_() : -1)) / ((entity instanceof LivingEntity _livEnt7 ? _livEnt7.m_21233_() : -1)) <= 0.1)) {
								if (entity instanceof KiritoEntity) {
									((KiritoEntity) entity).setAnimation("empty");
								}
								// The stack count is copied into additimer2 when V starts. The V
								// phase reads only the copy, so stacks gained or drained mid-stage
								// do not change which stage runs.
								entity.getPersistentData().m_128347_("additimer2", entity.getPersistentData().m_128459_("additimer1"));
								// Stage choice by stacks: below 5 is the 40-call cut, 5 to 10 the
								// 70-call one, and 11 or more the 133-call one. Each sets a
								// matching lock, armor and resistance durations, and a longer
								// cooldown.
								if (5 > entity.getPersistentData().m_128459_("additimer1")) {
									entity.getPersistentData().m_128347_("skilltimerbetween", 40);
									if (entity instanceof KiritoEntity) {
										((KiritoEntity) entity).setAnimation("kirito_s4_1");
									}
									if (entity instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 41, 1, (false), (false)));
									if (entity instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 41, 2, (false), (false)));
									// skilltimerV always starts at 133; the stage decides how far
									// it may count down before the phase code forces it to 0.
									entity.getPersistentData().m_128347_("skilltimerV", 133);
									entity.getPersistentData().m_128347_("skilltimerbetweenv", 750);
								} else if (11 > entity.getPersistentData().m_128459_("additimer1") && 5 <= entity.getPersistentData().m_128459_("additimer1")) {
									entity.getPersistentData().m_128347_("skilltimerbetween", 70);
									if (entity instanceof KiritoEntity) {
										((KiritoEntity) entity).setAnimation("kirito_s4_2");
									}
									if (entity instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 71, 2, (false), (false)));
									if (entity instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 71, 1, (false), (false)));
									entity.getPersistentData().m_128347_("skilltimerV", 133);
									entity.getPersistentData().m_128347_("skilltimerbetweenv", 850);
								} else {
									entity.getPersistentData().m_128347_("skilltimerbetween", 133);
									if (entity instanceof KiritoEntity) {
										((KiritoEntity) entity).setAnimation("kirito_s4_3");
									}
									if (entity instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 133, 1, (false), (false)));
									if (entity instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 133, 2, (false), (false)));
									entity.getPersistentData().m_128347_("skilltimerV", 133);
									entity.getPersistentData().m_128347_("skilltimerbetweenv", 1000);
								}
							}
						} else if (rand >= 0.11 && rand < 0.115) {
							// Close C fires only with the target within 5 blocks and the C
							// cooldown at 0.
							if (0 == entity.getPersistentData().m_128459_("skilltimerbetweenc") && 5 >= entity.m_20182_().m_82546_((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20182_()).m_82553_()) {
								if (entity instanceof KiritoEntity) {
									((KiritoEntity) entity).setAnimation("empty");
								}
								// A lock of only 5 lets the mob choose a new skill soon after this
								// dash ends.
								entity.getPersistentData().m_128347_("skilltimerbetween", 5);
								if (entity instanceof KiritoEntity) {
									((KiritoEntity) entity).setAnimation("kirito_s3");
								}
								if (entity instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 12, 1, (true), (true)));
								if (entity instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 25, 3, (true), (true)));
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash1")), SoundSource.NEUTRAL, 1, 1.5f);
									} else {
										_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash1")), SoundSource.NEUTRAL,
												1, 1.5f, false);
									}
								}
								// C dashes along the mob's own horizontal facing (xdir, zdir), not
								// toward the target as R does.
								entity.getPersistentData().m_128347_("movx", xdir);
								entity.getPersistentData().m_128347_("movz", zdir);
								// Set to 4, the counter reads 3 after this call's countdown, and
								// the dash phase runs while it is between 2 and 4, giving two
								// calls of dash.
								entity.getPersistentData().m_128347_("skilltimerC", 4);
								entity.getPersistentData().m_128347_("skilltimerbetweenc", 90);
							}
						} else if (rand >= 0.115 && rand < 0.16) {
							// Full V by roll requires more than 11 stacks (12 to 16), while the
							// low-health branch already takes 11.
							if (0 == entity.getPersistentData().m_128459_("skilltimerbetweenv")
									&& 3 > entity.m_20182_().m_82546_((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20182_()).m_82553_()
									&& 11 < entity.getPersistentData().m_128459_("additimer1")) {
								entity.getPersistentData().m_128347_("additimer2", entity.getPersistentData().m_128459_("additimer1"));
								if (entity instanceof KiritoEntity) {
									((KiritoEntity) entity).setAnimation("empty");
								}
								entity.getPersistentData().m_128347_("skilltimerbetween", 133);
								if (entity instanceof KiritoEntity) {
									((KiritoEntity) entity).setAnimation("kirito_s4_3");
								}
								if (entity instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 133, 1, (false), (false)));
								if (entity instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 133, 1, (false), (false)));
								entity.getPersistentData().m_128347_("skilltimerV", 133);
								entity.getPersistentData().m_128347_("skilltimerbetweenv", 1000);
							}
						} else if (rand >= 0.16 && rand < 0.18) {
							// Gap-closing C only fires when the target is more than 5 and at most
							// 30 blocks away, the range the close C excludes.
							if (0 == entity.getPersistentData().m_128459_("skilltimerbetweenc")
									&& (5 < entity.m_20182_().m_82546_((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20182_()).m_82553_())
									&& 30 >= entity.m_20182_().m_82546_((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20182_()).m_82553_()) {
								if (entity instanceof KiritoEntity) {
									((KiritoEntity) entity).setAnimation("empty");
								}
								entity.getPersistentData().m_128347_("skilltimerbetween", 5);
								if (entity instanceof KiritoEntity) {
									((KiritoEntity) entity).setAnimation("kirito_s3");
								}
								if (entity instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 12, 1, (true), (true)));
								if (entity instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 25, 3, (true), (true)));
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash1")), SoundSource.NEUTRAL, 1, 1.5f);
									} else {
										_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash1")), SoundSource.NEUTRAL,
												1, 1.5f, false);
									}
								}
								entity.getPersistentData().m_128347_("movx", xdir);
								entity.getPersistentData().m_128347_("movz", zdir);
								entity.getPersistentData().m_128347_("skilltimerC", 4);
								entity.getPersistentData().m_128347_("skilltimerbetweenc", 90);
							}
						} else if (rand >= 0.25 && rand < 0.253) {
							// Short V by roll needs fewer than 5 stacks, matching the first stage
							// of the low-health branch.
							if (0 == entity.getPersistentData().m_128459_("skilltimerbetweenv")
									&& 3 > entity.m_20182_().m_82546_((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20182_()).m_82553_()
									&& 5 > entity.getPersistentData().m_128459_("additimer1")) {
								entity.getPersistentData().m_128347_("additimer2", entity.getPersistentData().m_128459_("additimer1"));
								if (entity instanceof KiritoEntity) {
									((KiritoEntity) entity).setAnimation("empty");
								}
								entity.getPersistentData().m_128347_("skilltimerbetween", 40);
								if (entity instanceof KiritoEntity) {
									((KiritoEntity) entity).setAnimation("kirito_s4_1");
								}
								if (entity instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 41, 1, (false), (false)));
								if (entity instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 41, 2, (false), (false)));
								entity.getPersistentData().m_128347_("skilltimerV", 133);
								entity.getPersistentData().m_128347_("skilltimerbetweenv", 750);
							}
						} else if (rand >= 0.253 && rand < 0.257) {
							// Middle V by roll needs 5 to 10 stacks.
							if (0 == entity.getPersistentData().m_128459_("skilltimerbetweenv")
									&& 3 > entity.m_20182_().m_82546_((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20182_()).m_82553_()
									&& 11 > entity.getPersistentData().m_128459_("additimer1") && 5 <= entity.getPersistentData().m_128459_("additimer1")) {
								entity.getPersistentData().m_128347_("additimer2", entity.getPersistentData().m_128459_("additimer1"));
								if (entity instanceof KiritoEntity) {
									((KiritoEntity) entity).setAnimation("empty");
								}
								entity.getPersistentData().m_128347_("skilltimerbetween", 70);
								if (entity instanceof KiritoEntity) {
									((KiritoEntity) entity).setAnimation("kirito_s4_2");
								}
								if (entity instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 71, 2, (false), (false)));
								if (entity instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 71, 1, (false), (false)));
								entity.getPersistentData().m_128347_("skilltimerV", 133);
								entity.getPersistentData().m_128347_("skilltimerbetweenv", 850);
							}
						} else if (rand >= 0.257 && rand < 0.3) {
							// Dodge C relies on DodgeCondProcedure to decide whether this mob
							// should dodge now. It uses a level-2 SUPER_ARMOR instead of level 1.
							if (0 == entity.getPersistentData().m_128459_("skilltimerbetweenc") && DodgeCondProcedure.execute(entity)) {
								if (entity instanceof KiritoEntity) {
									((KiritoEntity) entity).setAnimation("empty");
								}
								entity.getPersistentData().m_128347_("skilltimerbetween", 5);
								if (entity instanceof KiritoEntity) {
									((KiritoEntity) entity).setAnimation("kirito_s3");
								}
								if (entity instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 12, 2, (true), (true)));
								if (entity instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 25, 3, (true), (true)));
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash1")), SoundSource.NEUTRAL, 1, 1.5f);
									} else {
										_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash1")), SoundSource.NEUTRAL,
												1, 1.5f, false);
									}
								}
								entity.getPersistentData().m_128347_("movx", xdir);
								entity.getPersistentData().m_128347_("movz", zdir);
								entity.getPersistentData().m_128347_("skilltimerC", 4);
								entity.getPersistentData().m_128347_("skilltimerbetweenc", 90);
							}
						}
					}
				}
			}
			// The countdown runs after selection, so a timer set to N in this call is read as N-1
			// by the phase code below.
			if (!world.m_5776_()) {
				// Each counter stops at 0 and never goes negative, which keeps the "== 0" cooldown
				// checks reachable.
				if (entity.getPersistentData().m_128459_("skilltimerR") > 0)
					entity.getPersistentData().m_128347_("skilltimerR", (entity.getPersistentData().m_128459_("skilltimerR") - 1));
				if (entity.getPersistentData().m_128459_("skilltimerG") > 0)
					entity.getPersistentData().m_128347_("skilltimerG", (entity.getPersistentData().m_128459_("skilltimerG") - 1));
				if (entity.getPersistentData().m_128459_("skilltimerC") > 0)
					entity.getPersistentData().m_128347_("skilltimerC", (entity.getPersistentData().m_128459_("skilltimerC") - 1));
				if (entity.getPersistentData().m_128459_("skilltimerV") > 0)
					entity.getPersistentData().m_128347_("skilltimerV", (entity.getPersistentData().m_128459_("skilltimerV") - 1));
				if (entity.getPersistentData().m_128459_("skilltimerbetweenr") > 0)
					entity.getPersistentData().m_128347_("skilltimerbetweenr", (entity.getPersistentData().m_128459_("skilltimerbetweenr") - 1));
				if (entity.getPersistentData().m_128459_("skilltimerbetween") > 0)
					entity.getPersistentData().m_128347_("skilltimerbetween", (entity.getPersistentData().m_128459_("skilltimerbetween") - 1));
				if (entity.getPersistentData().m_128459_("skilltimerbetweeng") > 0)
					entity.getPersistentData().m_128347_("skilltimerbetweeng", (entity.getPersistentData().m_128459_("skilltimerbetweeng") - 1));
				if (entity.getPersistentData().m_128459_("skilltimerbetweenc") > 0)
					entity.getPersistentData().m_128347_("skilltimerbetweenc", (entity.getPersistentData().m_128459_("skilltimerbetweenc") - 1));
				if (entity.getPersistentData().m_128459_("skilltimerbetweenv") > 0)
					entity.getPersistentData().m_128347_("skilltimerbetweenv", (entity.getPersistentData().m_128459_("skilltimerbetweenv") - 1));
				if (entity.getPersistentData().m_128459_("skill5") > 0)
					entity.getPersistentData().m_128347_("skill5", (entity.getPersistentData().m_128459_("skill5") - 1));
				if (entity.getPersistentData().m_128459_("skillcd5") > 0)
					entity.getPersistentData().m_128347_("skillcd5", (entity.getPersistentData().m_128459_("skillcd5") - 1));
				// While the global time-stop flag is set, the counters above still tick down, but
				// stack drain and every skill phase are skipped.
				if (!AnimeassemblyModVariables.timeStop) {
					// Resets the entity's fall distance each call, so dashes and teleports build
					// up no fall damage.
					entity.f_19789_ = 0;
					if (!AnimeassemblyModVariables.WorldVariables.get(world).entitystop) {
						// Stacks drain only after 80 calls with no R hit (skill5). Then one stack
						// is lost each time skillcd5 returns to 0, every 25 calls. For example, 16
						// stacks take 80 + 15·25 = 455 calls to empty.
						if (entity.getPersistentData().m_128459_("skill5") == 0 && entity.getPersistentData().m_128459_("skillcd5") == 0 && entity.getPersistentData().m_128459_("additimer1") > 0) {
							entity.getPersistentData().m_128347_("skillcd5", 25);
							entity.getPersistentData().m_128347_("additimer1", Math.max(0, entity.getPersistentData().m_128459_("additimer1") - 1));
						}
					}
					// For the whole of V, BLOOD_DRAINING and NO_ATTACK are reapplied every call
					// with short durations, so they end soon after V does.
					if (entity.getPersistentData().m_128459_("skilltimerV") > 1) {
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.BLOOD_DRAINING.get(), 10, 6, (true), (true)));
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.NO_ATTACK.get(), 3, 1, (false), (false)));
					}
					// additimer2 picks the stage length: below 5 for the short cut, [5, 11) for the
					// middle one, [11, 16] for the full one. Values above 16 match no branch, so
					// KiritoS4Procedure would not run.
					if (entity.getPersistentData().m_128459_("additimer2") < 5) {
						// Short stage: V starts at 132 after the countdown. KiritoS4Procedure runs
						// while it reads 93 to 132 (40 calls), and at 92 the counter is forced to
						// 0 to end V.
						if (entity.getPersistentData().m_128459_("skilltimerV") <= 133 && entity.getPersistentData().m_128459_("skilltimerV") > 1) {
							if (entity.getPersistentData().m_128459_("skilltimerV") <= 133 && entity.getPersistentData().m_128459_("skilltimerV") > 92) {
								{
									// Copies the current yaw into body, head and previous-tick
									// rotation fields, so the model shows no turn between frames
									// while the skill runs.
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
								KiritoS4Procedure.execute(world, entity);
							} else if (entity.getPersistentData().m_128459_("skilltimerV") <= 92) {
								// Forcing 0 here both ends this stage and stops the BLOOD_DRAINING
								// and facing effects tied to skilltimerV.
								entity.getPersistentData().m_128347_("skilltimerV", 0);
							}
						}
					} else if (entity.getPersistentData().m_128459_("additimer2") >= 5 && entity.getPersistentData().m_128459_("additimer2") < 11) {
						if (entity.getPersistentData().m_128459_("skilltimerV") <= 133 && entity.getPersistentData().m_128459_("skilltimerV") > 1) {
							// Middle stage: KiritoS4Procedure runs while the counter reads 63 to
							// 132 (70 calls), then V is cut to 0.
							if (entity.getPersistentData().m_128459_("skilltimerV") <= 133 && entity.getPersistentData().m_128459_("skilltimerV") > 62) {
								{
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
								KiritoS4Procedure.execute(world, entity);
							} else if (entity.getPersistentData().m_128459_("skilltimerV") <= 62) {
								entity.getPersistentData().m_128347_("skilltimerV", 0);
							}
						}
					} else if (entity.getPersistentData().m_128459_("additimer2") >= 11 && entity.getPersistentData().m_128459_("additimer2") <= 16) {
						if (entity.getPersistentData().m_128459_("skilltimerV") <= 133 && entity.getPersistentData().m_128459_("skilltimerV") > 1) {
							// Full stage: KiritoS4Procedure runs for every counter value from 132
							// down to 2, before the rotation is adjusted.
							KiritoS4Procedure.execute(world, entity);
							// Above 9 the mob keeps its current facing; at 9 and below the facing
							// is frozen to a stored yaw.
							if (entity.getPersistentData().m_128459_("skilltimerV") <= 133 && entity.getPersistentData().m_128459_("skilltimerV") > 9) {
								{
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
								// The yaw is saved while the counter reads 11 and 10, so the last
								// saved value is the facing from the call at 10.
								if (entity.getPersistentData().m_128459_("skilltimerV") <= 11)
									entity.getPersistentData().m_128347_("yaw", entity.m_146908_());
							} else if (entity.getPersistentData().m_128459_("skilltimerV") <= 9 && entity.getPersistentData().m_128459_("skilltimerV") > 1) {
								{
									Entity _ent = entity;
									// Holds the yaw saved at counter 10 for the closing calls,
									// whatever turning happens elsewhere.
									_ent.m_146922_((float) entity.getPersistentData().m_128459_("yaw"));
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
								// STOP is refreshed each closing call for 2 calls, keeping the mob
								// in place until V reaches 1.
								if (entity instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 2, 1, (false), (false)));
							}
						}
					}
					// C phase: on the two calls where the counter reads 3 and 2, horizontal
					// velocity is set to 2.5 times movx and movz, keeping vertical speed. With a
					// unit facing (0.6, 0.8) that is (1.5, 2).
					if (entity.getPersistentData().m_128459_("skilltimerC") <= 4 && entity.getPersistentData().m_128459_("skilltimerC") >= 2) {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123796_, entity.m_20185_(), (entity.m_20186_() + 0.05), entity.m_20189_(), 5, 0.2, 0, 0.2, 0.1);
						entity.m_20256_(new Vec3((2.5 * entity.getPersistentData().m_128459_("movx")), entity.m_20184_().m_7098_(), (2.5 * entity.getPersistentData().m_128459_("movz"))));
					}
					// R has two stages keyed by skillRpro: 0 is the dash that looks for a first
					// hit, 1 is the short area-damage follow-up started by that hit.
					if (entity.getPersistentData().m_128459_("skillRpro") == 0) {
						// R set to 8 reads 7 after the countdown, so the dash runs while the
						// counter reads 7 to 2, six calls in all, unless a hit switches the stage
						// sooner.
						if (entity.getPersistentData().m_128459_("skilltimerR") <= 8 && entity.getPersistentData().m_128459_("skilltimerR") > 1) {
							// Twice the stored direction replaces horizontal speed; vertical speed
							// is kept so the mob still falls.
							entity.m_20256_(new Vec3((2 * entity.getPersistentData().m_128459_("movx")), entity.m_20184_().m_7098_(), (2 * entity.getPersistentData().m_128459_("movz"))));
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123808_, (entity.m_20185_() - 1 * xdir), (entity.m_20186_() + 1), (entity.m_20189_() - 1 * zdir), 15, 0.2, 0.5, 0.2, 0.2);
							// skillvec1 keeps the dash direction (no y part). It places the
							// teleport behind the target and the four slash clones.
							skillvec1 = new Vec3(entity.getPersistentData().m_128459_("movx"), 0, entity.getPersistentData().m_128459_("movz"));
							{
								// The hit box is centred one direction-step ahead of the mob, with
								// 1.5 added each way, so it is a 3×3×3 box in front of it.
								// Entities are sorted nearest first.
								final Vec3 _center = new Vec3((entity.m_20185_() + entity.getPersistentData().m_128459_("movx")), entity.m_20186_(), (entity.m_20189_() + entity.getPersistentData().m_128459_("movz")));
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream()
										.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
								for (Entity entityiterator : _entfound) {
									// Skips teammates, skill_entity-tagged entities, spectators,
									// non-living entities, the mob itself, and any entity
									// AdditionAttackCondProcedure rejects.
									if (((entity.m_5647_() != null && entityiterator.m_5647_() != null && (entity.m_5647_() != null && entityiterator.m_5647_() != null && (entity.m_5647_()).equals(entityiterator.m_5647_()))))
											|| (entityiterator.m_6095_()).m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
											|| (new Object() {
												// On the server a player's game mode comes from its
												// game mode manager; a client-side player is looked
												// up in the client connection's player list, and a
												// missing entry counts as not spectating.
												public boolean checkGamemode(Entity _ent) {
													if (_ent instanceof ServerPlayer _serverPlayer) {
														return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
													} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
														return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
																&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
													}
													return false;
												}
											}.checkGamemode(entityiterator))
											|| (!(entityiterator instanceof LivingEntity) || entity == entityiterator) || !(AdditionAttackCondProcedure.execute(entity, entityiterator)))
										continue;
									// Brief armor and a 3-call STOP keep the mob from being
									// knocked out of the combo.
									if (entity instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 10, 1, (false), (false)));
									if (entity instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 3, 1, (false), (false)));
									if (!world.m_5776_()) {
										// Four single-step increments, each capped at 16, give +4
										// stacks per hit. For example, 14 becomes 15, 16, 16, 16.
										for (int index0 = 0; index0 < 4; index0++) {
											entity.getPersistentData().m_128347_("additimer1", Math.min(16, (entity.getPersistentData().m_128459_("additimer1") + 1)));
										}
										// Restarts the 80-call grace period before stacks begin to
										// drain.
										entity.getPersistentData().m_128347_("skill5", 80);
										// The helper turns a horizontal vector into a yaw: acos of
										// z over the horizontal length, negated when x ≥ 0. A zero
										// vector gives 0. Adding 180 reverses it, so (0, 0, 1)
										// gives 180 and (1, 0, 0) gives -90 + 180 = 90.
										entity.getPersistentData().m_128347_("yaw", (180 + new Object() {
											public double yaw(Vec3 vec) {
												double yaw = 0;
												double length = vec.m_165924_();
												double sign = (vec.m_7096_() >= 0 ? -1 : 1);
												if (length > 0) {
													yaw = Math.toDegrees(sign * Math.acos(vec.m_7094_() / length));
												}
												return yaw;
											}
										}.yaw(new Vec3(xdir, 0, zdir))));
										// The mob teleports 1.2 blocks past the target along the
										// dash direction, at its own height. This happens only if
										// the block one above its feet there is empty; otherwise
										// it stays where it is.
										if (world.m_46859_(new BlockPos((entityiterator.m_20185_() + 1.2 * skillvec1.m_7096_()), (1 + entity.m_20186_()), (entityiterator.m_20189_() + 1.2 * skillvec1.m_7094_())))) {
											{
												Entity _ent = entity;
												// A player entity also needs its connection told
												// about the move, with its current rotation.
												_ent.m_6021_((entityiterator.m_20185_() + 1.2 * skillvec1.m_7096_()), entity.m_20186_(), (entityiterator.m_20189_() + 1.2 * skillvec1.m_7094_()));
												if (_ent instanceof ServerPlayer _serverPlayer)
													_serverPlayer.f_8906_.m_9774_((entityiterator.m_20185_() + 1.2 * skillvec1.m_7096_()), entity.m_20186_(), (entityiterator.m_20189_() + 1.2 * skillvec1.m_7094_()), _ent.m_146908_(), _ent.m_146909_());
											}
										}
										// Switching skillRpro to 1 and R to 10 starts the
										// follow-up stage on the next call, which then runs for
										// counter values 9 to 2.
										entity.getPersistentData().m_128347_("skilltimerbetween", 10);
										entity.getPersistentData().m_128347_("skillRpro", 1);
										entity.getPersistentData().m_128347_("skilltimerR", 10);
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, 1, 1.2f);
											} else {
												_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")),
														SoundSource.PLAYERS, 1, 1.2f, false);
											}
										}
									}
									{
										Entity _ent = entity;
										// Turns the mob 180° from the facing read at the start of
										// the call, the same yaw just stored as "yaw" on the
										// server.
										_ent.m_146922_((float) (180 + new Object() {
											public double yaw(Vec3 vec) {
												double yaw = 0;
												double length = vec.m_165924_();
												double sign = (vec.m_7096_() >= 0 ? -1 : 1);
												if (length > 0) {
													yaw = Math.toDegrees(sign * Math.acos(vec.m_7094_() / length));
												}
												return yaw;
											}
										}.yaw(new Vec3(xdir, 0, zdir))));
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
									{
										Entity _entity = entityiterator;
										// Strike damage is 15.5 plus 2.5 per amplifier level of
										// the G strength effect. For example, amplifier 3 gives
										// 23, and no effect gives 15.5.
										_entity.m_6469_(new EntityDamageSource("cramming.player", entity), (float) (15.5 + 2.5 * ((entity instanceof LivingEntity _livEnt8 && _livEnt8.m_21023_(MobEffects.f_19600_)
												? _livEnt8.m_21124_(MobEffects.f_19600_).m_19564_() : 0))));
									}
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 15, 1, (true), (true)));
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.GROUNDED.get(), 3, 1, (true), (true)));
									if (world instanceof ServerLevel _level) {
										// The first clone appears 1.5 blocks from the target along
										// the dash direction, turned 180° from that direction.
										Entity entityToSpawn = new KiritoREntity(AnimeassemblyModEntities.KIRITO_R.get(), _level);
										entityToSpawn.m_7678_((entityiterator.m_20185_() + 1.5 * skillvec1.m_7096_()), entity.m_20186_(), (entityiterator.m_20189_() + 1.5 * skillvec1.m_7094_()), (float) (180 + new Object() {
											public double yaw(Vec3 vec) {
												double yaw = 0;
												double length = vec.m_165924_();
												double sign = (vec.m_7096_() >= 0 ? -1 : 1);
												if (length > 0) {
													yaw = Math.toDegrees(sign * Math.acos(vec.m_7094_() / length));
												}
												return yaw;
											}
										}.yaw(skillvec1)), 0);
										entityToSpawn.m_5618_((float) (180 + new Object() {
											public double yaw(Vec3 vec) {
												double yaw = 0;
												double length = vec.m_165924_();
												double sign = (vec.m_7096_() >= 0 ? -1 : 1);
												if (length > 0) {
													yaw = Math.toDegrees(sign * Math.acos(vec.m_7094_() / length));
												}
												return yaw;
											}
										}.yaw(skillvec1)));
										entityToSpawn.m_5616_((float) (180 + new Object() {
											public double yaw(Vec3 vec) {
												double yaw = 0;
												double length = vec.m_165924_();
												double sign = (vec.m_7096_() >= 0 ? -1 : 1);
												if (length > 0) {
													yaw = Math.toDegrees(sign * Math.acos(vec.m_7094_() / length));
												}
												return yaw;
											}
										}.yaw(skillvec1)));
										// Mob clones are finalized with the local difficulty
										// before being added, like a summoned spawn.
										if (entityToSpawn instanceof Mob _mobToSpawn)
											_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
										world.m_7967_(entityToSpawn);
									}
									// Three further 90° turns about the vertical axis place clones
									// at all four quarter points around the target, each with its
									// own slash sound.
									for (int index1 = 0; index1 < 3; index1++) {
										skillvec1 = skillvec1.m_82524_((float) Math.toRadians((90)));
										if (!world.m_5776_()) {
											if (world instanceof Level _level) {
												if (!_level.m_5776_()) {
													_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
															ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash1")), SoundSource.PLAYERS, 0.7f, 1.5f);
												} else {
													_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash1")),
															SoundSource.PLAYERS, 0.7f, 1.5f, false);
												}
											}
										}
										if (world instanceof ServerLevel _level) {
											Entity entityToSpawn = new KiritoREntity(AnimeassemblyModEntities.KIRITO_R.get(), _level);
											entityToSpawn.m_7678_((entityiterator.m_20185_() + 1.5 * skillvec1.m_7096_()), entity.m_20186_(), (entityiterator.m_20189_() + 1.5 * skillvec1.m_7094_()), (float) (180 + new Object() {
												public double yaw(Vec3 vec) {
													double yaw = 0;
													double length = vec.m_165924_();
													double sign = (vec.m_7096_() >= 0 ? -1 : 1);
													if (length > 0) {
														yaw = Math.toDegrees(sign * Math.acos(vec.m_7094_() / length));
													}
													return yaw;
												}
											}.yaw(skillvec1)), 0);
											entityToSpawn.m_5618_((float) (180 + new Object() {
												public double yaw(Vec3 vec) {
													double yaw = 0;
													double length = vec.m_165924_();
													double sign = (vec.m_7096_() >= 0 ? -1 : 1);
													if (length > 0) {
														yaw = Math.toDegrees(sign * Math.acos(vec.m_7094_() / length));
													}
													return yaw;
												}
											}.yaw(skillvec1)));
											entityToSpawn.m_5616_((float) (180 + new Object() {
												public double yaw(Vec3 vec) {
													double yaw = 0;
													double length = vec.m_165924_();
													double sign = (vec.m_7096_() >= 0 ? -1 : 1);
													if (length > 0) {
														yaw = Math.toDegrees(sign * Math.acos(vec.m_7094_() / length));
													}
													return yaw;
												}
											}.yaw(skillvec1)));
											if (entityToSpawn instanceof Mob _mobToSpawn)
												_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
											world.m_7967_(entityToSpawn);
										}
									}
									// Only the nearest valid entity takes the strike; the loop
									// ends after the first hit.
									break;
								}
							}
						}
					} else if (entity.getPersistentData().m_128459_("skillRpro") == 1 && entity.getPersistentData().m_128459_("skilltimerR") <= 10 && entity.getPersistentData().m_128459_("skilltimerR") > 1) {
						// Follow-up damage is 12 + 0.6 × SKILLDAMAGE + 0.65 × attack damage. For
						// example, 10 and 5 give 12 + 6 + 3.25 = 21.25, before
						// PenetrateCalculateCommonProcedure adjusts it per target.
						damage = (12 + 0.6 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_() + 0.65 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_());
						{
							final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
							// This stage hits every valid entity in a 4×4×4 box centred on the
							// mob, not only the nearest.
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
									.toList();
							for (Entity entityiterator : _entfound) {
								// Uses the same exclusion rules as the dash hit, so teammates,
								// spectators and skill entities are never damaged.
								if (((entity.m_5647_() != null && entityiterator.m_5647_() != null && (entity.m_5647_() != null && entityiterator.m_5647_() != null && (entity.m_5647_()).equals(entityiterator.m_5647_()))))
										|| (entityiterator.m_6095_()).m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
										|| (new Object() {
											public boolean checkGamemode(Entity _ent) {
												if (_ent instanceof ServerPlayer _serverPlayer) {
													return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
												} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
													return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
															&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
												}
												return false;
											}
										}.checkGamemode(entityiterator)) || (!(entityiterator instanceof LivingEntity) || entity == entityiterator) || !(AdditionAttackCondProcedure.execute(entity, entityiterator)))
									continue;
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 15, 1, (true), (true)));
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.GROUNDED.get(), 3, 1, (true), (true)));
								// The death message names the mob, and also its main-hand item
								// when that item has a custom name; with no responsible entity it
								// falls back to the plain message.
								DamageSource _damageSource = new EntityDamageSource("cramming", entity) {
									public Component m_6157_(LivingEntity _cramcankoro) {
										Component sourceName = null;
										Component targetName = _cramcankoro.m_5446_();
										Component weaponName = null;
										Entity responsible = this.m_7639_();
										ItemStack weapon = ItemStack.f_41583_;
										if (responsible != null) {
											sourceName = responsible.m_5446_();
										}
										if (responsible instanceof LivingEntity _livingEntity) {
											weapon = _livingEntity.m_21205_();
										}
										if ((!weapon.m_41619_() && weapon.m_41788_())) {
											weaponName = weapon.m_41611_();
										}
										if (responsible != null && weaponName != null)
											return Component.m_237110_("death.attack.cramming.player", targetName, sourceName, weaponName);
										else if (responsible != null)
											return Component.m_237110_("death.attack.cramming.player", targetName, sourceName);
										else
											return Component.m_237110_("death.attack.cramming", targetName);
									}
								}.m_19380_();
								// The damage source is built again for the actual hit, marked to
								// bypass armor, with the penetration-adjusted amount as a float.
								if (_damageSource != null) {
									entityiterator.m_6469_(new EntityDamageSource("cramming", entity) {
										public Component m_6157_(LivingEntity _cramcankoro) {
											Component sourceName = null;
											Component targetName = _cramcankoro.m_5446_();
											Component weaponName = null;
											Entity responsible = this.m_7639_();
											ItemStack weapon = ItemStack.f_41583_;
											if (responsible != null) {
												sourceName = responsible.m_5446_();
											}
											if (responsible instanceof LivingEntity _livingEntity) {
												weapon = _livingEntity.m_21205_();
											}
											if ((!weapon.m_41619_() && weapon.m_41788_())) {
												weaponName = weapon.m_41611_();
											}
											if (responsible != null && weaponName != null)
												return Component.m_237110_("death.attack.cramming.player", targetName, sourceName, weaponName);
											else if (responsible != null)
												return Component.m_237110_("death.attack.cramming.player", targetName, sourceName);
											else
												return Component.m_237110_("death.attack.cramming", targetName);
										}
									}.m_19380_(), (float) (PenetrateCalculateCommonProcedure.execute(entity, entityiterator, damage)));
								}
							}
						}
						{
							Entity _ent = entity;
							// For the whole follow-up the mob is held at the yaw stored on the
							// hit, so the area damage plays out facing that way.
							_ent.m_146922_((float) entity.getPersistentData().m_128459_("yaw"));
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
					}
				}
			}
		} else {
			// A mob with no health left gets 200 calls of SUPER_ARMOR; none of the other logic
			// runs.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 200, 1, (false), (false)));
		}
	}
}
