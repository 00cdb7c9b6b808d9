/*
 * Runs one tick of the Megumin mob's behaviour. All of its state lives as double timers in the
 * entity's persistent NBT. While the mob has health, it first drops targets it should not keep. On
 * the server it then makes one random roll per tick that can start or end a channel ("R") or begin
 * a long cast ("V"); starting V captures the target point and a facing yaw. Each server tick then
 * counts the timers down by one, and a chain of exact-value checks on skilltimerV spawns circles,
 * explosion entities, sounds and particles in order. The countdown runs before those checks, so a
 * value written this tick is seen one lower by them.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.mcreator.animeassembly.entity.MeguminEntity;
import net.mcreator.animeassembly.entity.MeguminExpBallEntity;
import net.mcreator.animeassembly.entity.MeguminExpCircleEntity;
import net.mcreator.animeassembly.entity.MeguminExpEffectEntity;
import net.mcreator.animeassembly.entity.MeguminExpMidEntity;
import net.mcreator.animeassembly.init.AnimeassemblyModEntities;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.init.AnimeassemblyModParticleTypes;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds no fields; every value that must survive between ticks is read from and written to the
 * entity's persistent data, so this class can be called for any number of mobs.
 */
public class MeguminOnEntityTickUpdateProcedure {
	/**
	 * Expects to be called once per tick for the mob. It can receive either side's level, but only
	 * the server side rolls skills, counts timers or spawns entities, because each of those parts
	 * is behind a client-side check.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double xdir = 0;
		double zdir = 0;
		// Beam direction, only given a real value in the explosion window near the end.
		Vec3 tempvec = Vec3.f_82478_;
		// Distance travelled along the beam or the particle column; reset to 0 before each loop.
		double i = 0;
		// Holds this tick's roll; it stays 0 on the client, where no roll is made.
		double rand = 0;
		// Runs before the health check, so it is applied even to a mob with no health left.
		CancelTargetProcedure.execute(entity);
		// An entity that is not living reads as health -1 and goes to the else branch, where the
		// effect is also gated on LivingEntity, so nothing happens to it.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0) {
			// Clears the current target when the target's entity type carries the
			// forge:skill_entity tag, so entities of that tag are not kept as targets. Any
			// exception is only printed and the tick carries on.
			if (null != (entity instanceof Mob _mobG ? _mobG.m_5448_() : null)
					&& ((entity instanceof Mob _mobG ? _mobG.m_5448_() : null).m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
							&& entity instanceof Mob _entity)) {
				try {
					_entity.m_6710_(null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Clears the target when both the mob and its target have a team and the two teams are
			// equal; if either team is null the target is kept.
			if (null != (entity instanceof Mob _mobG ? _mobG.m_5448_() : null) && null != (entity instanceof Mob _mobG ? _mobG.m_5448_() : null).m_5647_() && null != entity.m_5647_()
					&& null != (entity instanceof Mob _mobG ? _mobG.m_5448_() : null).m_5647_() && null != entity.m_5647_()
					&& ((entity instanceof Mob _mobG ? _mobG.m_5448_() : null).m_5647_().equals(entity.m_5647_()) && entity instanceof Mob _entity)) {
				try {
					_entity.m_6710_(null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Horizontal look direction rescaled to length one. For a look vector (0.6, 0.0, 0.8)
			// the divisor is sqrt(0.36 + 0.64) = 1, giving xdir 0.6 and zdir 0.8.
			xdir = entity.m_20154_().f_82479_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
			zdir = entity.m_20154_().f_82481_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
			// while skill V runs, keep facing the yaw stored on the head item
			if (1 <= entity.getPersistentData().m_128459_("skilltimerV")) {
				{
					Entity _ent = entity;
					// Takes its angle from the "Yaw" tag that the V start writes onto the
					// head-slot item. Pitch is set back to its own value, so only yaw changes.
					_ent.m_146922_((float) (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("Yaw"))));
					_ent.m_146926_(entity.m_146909_());
					_ent.m_5618_(_ent.m_146908_());
					_ent.m_5616_(_ent.m_146908_());
					// The previous-tick rotations are overwritten as well, so the mob snaps to the
					// stored angle instead of turning towards it over the next frame.
					_ent.f_19859_ = _ent.m_146908_();
					_ent.f_19860_ = _ent.m_146909_();
					if (_ent instanceof LivingEntity _entity) {
						_entity.f_20884_ = _entity.m_146908_();
						_entity.f_20886_ = _entity.m_146908_();
					}
				}
			}
			// Everything down to the countdown needs a current target; the target is read again at
			// each use rather than cached.
			if (null != (entity instanceof Mob _mobG ? _mobG.m_5448_() : null)) {
				// Skill choice happens only on the server; on the client the command block further
				// down does nothing either, because it has its own server check.
				if (!world.m_5776_()) {
					// One roll per tick chooses the branch: below 0.05 the R branch, from 0.05 to
					// below 0.15 the V branch, and 0.15 or more nothing.
					rand = Math.random();
					// skilltimerbetween is a lockout shared by both skills. Any nonzero value, or
					// the DIZZY or SILENT effect, blocks the roll and the dodge call for this
					// tick.
					if (0 == entity.getPersistentData().m_128459_("skilltimerbetween") && !((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(AnimeassemblyModMobEffects.DIZZY.get()))
							|| (entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(AnimeassemblyModMobEffects.SILENT.get())))) {
						// Called on every tick that passes the lockout, before and regardless of
						// the roll.
						DodgeDirectionProcedure.execute(entity);
						if (rand < 0.05) {
							// R can start only when its own cooldown is zero, V is still cooling
							// down (skilltimerbetweenv at least 1) and the target is more than 4
							// blocks away.
							if (0 == entity.getPersistentData().m_128459_("skilltimerbetweenr") && entity.getPersistentData().m_128459_("skilltimerbetweenv") >= 1
									&& 4 < (entity instanceof Mob _mobG ? _mobG.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82553_()) {
								// Gives 200 ticks of R. skilltimerbetweenr is set to 40 here and
								// counts down one per tick, so the early-stop branch below, which
								// needs it at 0, cannot fire until 40 ticks into the channel.
								entity.getPersistentData().m_128347_("skilltimerR", 200);
								entity.getPersistentData().m_128347_("skilltimerbetweenr", 40);
								entity.getPersistentData().m_128347_("skilltimerbetween", 40);
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.burn")), SoundSource.NEUTRAL, 1, 1);
									} else {
										_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.burn")), SoundSource.NEUTRAL, 1,
												1, false);
									}
								}
								// Sets the crouch flag for the channel; the countdown block below
								// also sets it again on every tick while skilltimerR is 3 or more.
								entity.m_20260_(true);
								;
							} else if (0 == entity.getPersistentData().m_128459_("skilltimerbetweenr") && 3 < entity.getPersistentData().m_128459_("skilltimerR")
									&& (entity.getPersistentData().m_128459_("skilltimerbetweenv") <= 1 || DodgeCondProcedure.execute(entity)
											|| 4 >= entity.m_20182_().m_82546_((entity instanceof Mob _mobG ? _mobG.m_5448_() : null).m_20182_()).m_82553_())) {
								// Ends an R channel early once it has run 40 ticks and either V is
								// nearly ready, the dodge check returns true, or the target is
								// within 4 blocks. The value 3 is used rather than 0 because the
								// countdown turns it into 2, which enters the wind-down branch
								// that sets the 150-tick R cooldown.
								entity.getPersistentData().m_128347_("skilltimerR", 3);
								entity.m_20260_(false);
								;
							}
						} else if (rand >= 0.05 && rand < 0.15 && 0 == entity.getPersistentData().m_128459_("skilltimerbetweenv")
								&& 40 >= (entity instanceof Mob _mobG ? _mobG.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82553_()) {
							// V starts on the 10% slice of the roll when its cooldown is 0 and the
							// target is within 40 blocks. The first spawn is a circle placed 0.1
							// above the caster's feet with a random yaw and a 95-tick Timer.
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = AnimeassemblyModEntities.MEGUMIN_DOWN_CIRCLE.get().m_20615_(_level);
								entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_() + 0.1, entity.m_20189_(), world.m_213780_().m_188501_() * 360F, 0);
								if (entityToSpawn instanceof Mob _mobToSpawn)
									_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
								// Each spawned skill entity that is a Mob gets the caster as its
								// target. The same pattern repeats for every spawn in this method.
								if (entityToSpawn instanceof Mob _mobToAttack && (entity instanceof LivingEntity _livEnt))
									_mobToAttack.m_6710_(_livEnt);
								// Spawned skill entities have gravity turned off, so they stay
								// where they are placed.
								entityToSpawn.m_20242_(true);
								entityToSpawn.getPersistentData().m_128347_("Timer", 95);
								_level.m_7967_(entityToSpawn);
							}
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:meguminbgm")), SoundSource.NEUTRAL, 1, 1);
								} else {
									_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:meguminbgm")), SoundSource.NEUTRAL, 1, 1,
											false);
								}
							}
							if (entity instanceof MeguminEntity _datEntSetS)
								_datEntSetS.setAnimation("empty");
							if (entity instanceof MeguminEntity) {
								((MeguminEntity) entity).setAnimation("megumin_s4");
							}
							// Sets a 950-tick V cooldown and a 100-tick shared lockout.
							// skilltimerV 100 becomes 99 in the countdown later this same tick, so
							// the first timeline window at 95 is reached four ticks later. Setting
							// skilltimerR to 3 ends any running R channel through the same
							// wind-down as an early stop.
							entity.getPersistentData().m_128347_("skilltimerbetweenv", 950);
							entity.getPersistentData().m_128347_("skilltimerV", 100);
							entity.getPersistentData().m_128347_("skilltimerR", 3);
							entity.getPersistentData().m_128347_("skilltimerbetween", 100);
							// Yaw in degrees from the caster to the target, from the normalised
							// offset: d0 is its horizontal length and the sign is negative when x
							// is 0 or more. For an offset (1, 0, 0) it works out as d0 = 1 and
							// acos(0) = 90, so yaw is -90. (0, 0, 1) gives 0 and (-1, 0, 0) gives
							// 90. A purely vertical offset has d0 = 0 and keeps yaw 0.
							entity.getPersistentData()
									.m_128347_("yaw",
											(new Object() {
												public double yaw(Vec3 pos) {
													double yaw = 0;
													double d0 = pos.m_165924_();
													double d1 = pos.m_7096_() >= 0 ? -1 : 1;
													if (d0 > 0) {
														yaw = Math.toDegrees(d1 * Math.acos(pos.m_7094_() / d0));
													}
													return yaw;
												}
											}.yaw((entity instanceof Mob _mobG ? _mobG.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_())));
							(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
									.m_128347_("Yaw",
											(new Object() {
												// Same formula as the helper above. Its result goes
												// into the head item's Yaw tag, which the facing
												// code at the top of this method reads on every tick
												// of the cast.
												public double yaw(Vec3 pos) {
													double yaw = 0;
													double d0 = pos.m_165924_();
													double d1 = pos.m_7096_() >= 0 ? -1 : 1;
													if (d0 > 0) {
														yaw = Math.toDegrees(d1 * Math.acos(pos.m_7094_() / d0));
													}
													return yaw;
												}
											}.yaw((entity instanceof Mob _mobG ? _mobG.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_())));
							// Unit direction towards the target on x and z. The finale uses it to
							// place the vertical circle and the start of the beam 2.5 blocks in
							// front of the caster.
							entity.getPersistentData().m_128347_("xdir", (entity instanceof Mob _mobG ? _mobG.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_().m_7096_());
							entity.getPersistentData().m_128347_("zdir", (entity instanceof Mob _mobG ? _mobG.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_().m_7094_());
							// Fixes the explosion point at the target's x and z but the caster's
							// own y, so every later spawn and particle is anchored at the caster's
							// height. The point does not follow the target after this tick.
							entity.getPersistentData().m_128347_("skill1x", (entity instanceof Mob _mobG ? _mobG.m_5448_() : null).m_20185_());
							entity.getPersistentData().m_128347_("skill1y", entity.m_20186_());
							entity.getPersistentData().m_128347_("skill1z", (entity instanceof Mob _mobG ? _mobG.m_5448_() : null).m_20189_());
							{
								Entity _ent = entity;
								// Teleports the mob to the position it already has; the
								// ServerPlayer branch applies only when the entity is a player.
								_ent.m_6021_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
							}
							// Three 100-tick effects cover the whole cast: super armor, the
							// vanilla slowdown at amplifier 100, and STOP.
							if (entity instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.SUPER_ARMOR.get()), 100, 1, false, false));
							if (entity instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 100, false, false));
							if (entity instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 100, 1, false, false));
						}
					}
				}
				// Runs while skilltimerV is 80 or more when checked, which it is before the
				// countdown, so 21 ticks (100 down to 80). Each tick a level-4 command teleports
				// the mob in place, facing the target by UUID. It comes after the stored-yaw
				// facing at the top in call order, and it reads the live target, so it stays
				// inside the target check.
				if (entity.getPersistentData().m_128459_("skilltimerV") >= 80) {
					{
						Entity _ent = entity;
						if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4,
											_ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
									"execute as " + entity.m_20149_() + " at @s run tp @s ~ ~ ~ facing entity " + (entity instanceof Mob _mobG ? _mobG.m_5448_() : null).m_20149_());
						}
					}
				}
			}
			// Each positive timer drops by one per server tick. This runs before the timeStop
			// check, so timers keep counting while time is stopped. additimer2, G, C, skilltimer5
			// and skillcd5 are only counted down here; no line in this method sets them.
			if (!world.m_5776_()) {
				if (entity.getPersistentData().m_128459_("additimer2") > 0)
					entity.getPersistentData().m_128347_("additimer2", (entity.getPersistentData().m_128459_("additimer2") - 1));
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
				// skilltimerbetweenv alone can hold a half value, because R drains an extra 0.5
				// per tick. For example, 0.5 drops to -0.5 and the next tick snaps it to 0, which
				// the V roll needs exactly.
				if (entity.getPersistentData().m_128459_("skilltimerbetweenv") > 0)
					entity.getPersistentData().m_128347_("skilltimerbetweenv", (entity.getPersistentData().m_128459_("skilltimerbetweenv") - 1));
				else if (entity.getPersistentData().m_128459_("skilltimerbetweenv") < 0)
					entity.getPersistentData().m_128347_("skilltimerbetweenv", 0);
				if (entity.getPersistentData().m_128459_("skilltimer5") > 0)
					entity.getPersistentData().m_128347_("skilltimer5", (entity.getPersistentData().m_128459_("skilltimer5") - 1));
				if (entity.getPersistentData().m_128459_("skillcd5") > 0)
					entity.getPersistentData().m_128347_("skillcd5", (entity.getPersistentData().m_128459_("skillcd5") - 1));
				// Every effect below pauses while the global timeStop flag is set. The timers
				// above still count, so any exact-value window that passes during a time stop is
				// skipped for good.
				if (!AnimeassemblyModVariables.timeStop) {
					// Fall distance is cleared each tick, so it does not build up across ticks.
					entity.f_19789_ = 0.0F;
					// While skilltimerR is 3 or more the mob is slowed, crouched and gives off
					// particles, and V's cooldown drains an extra 0.5 per tick. A full 200-tick
					// channel is at 3 or more for values 199 down to 3, which is 197 ticks,
					// cutting 98.5 extra ticks off the V cooldown.
					if (entity.getPersistentData().m_128459_("skilltimerR") >= 3) {
						if (entity instanceof LivingEntity _entUseCtrl)
							_entUseCtrl.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 3, 2, true, false));
						entity.m_20260_(true);
						entity.getPersistentData().m_128347_("skilltimerbetweenv", Math.max(0, (entity.getPersistentData().m_128459_("skilltimerbetweenv") - 0.5)));
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123744_, (entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_()), 1, 1, 1, 1, 0.02);
					} else if (entity.getPersistentData().m_128459_("skilltimerR") < 3 && entity.getPersistentData().m_128459_("skilltimerR") >= 1) {
						// Wind-down for R values 2 and 1 after the countdown: sets the R cooldown
						// to 150 and releases crouch. It runs on both ticks, so the 150 counts
						// from the second one.
						entity.getPersistentData().m_128347_("skilltimerbetweenr", 150);
						entity.m_20260_(false);
						;
					}
					// Extra particles around the caster during the early part of the cast, from 97
					// down to 70.
					if (entity.getPersistentData().m_128459_("skilltimerV") <= 97 && entity.getPersistentData().m_128459_("skilltimerV") >= 70) {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123744_, (entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_()), 1, 1, 1, 1, 0.05);
					}
					// For every tick of the cast the mob is re-slowed for 10 ticks and given a
					// 2-tick STOP, so both lapse soon after skilltimerV reaches 0.
					if (entity.getPersistentData().m_128459_("skilltimerV") <= 100 && entity.getPersistentData().m_128459_("skilltimerV") >= 1) {
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 100, false, false));
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 2, 1, false, false));
					}
					// Spawns hollow circles at the caster when the timer is above 50, up to 95,
					// and leaves 1 when divided by 8. That picks values 89, 81, 73, 65 and 57, and
					// each circle gets a 30-tick Timer.
					if (entity.getPersistentData().m_128459_("skilltimerV") <= 95 && entity.getPersistentData().m_128459_("skilltimerV") > 50) {
						if (entity.getPersistentData().m_128459_("skilltimerV") % 8 == 1) {
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = AnimeassemblyModEntities.MEGUMIN_HOLLOW_CIRCLE.get().m_20615_(_level);
								entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), world.m_213780_().m_188501_() * 360F, 0);
								if (entityToSpawn instanceof Mob _mobToSpawn)
									_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
								if (entityToSpawn instanceof Mob _mobToAttack && (entity instanceof LivingEntity _livEnt))
									_mobToAttack.m_6710_(_livEnt);
								entityToSpawn.m_20242_(true);
								entityToSpawn.getPersistentData().m_128347_("Timer", 30);
								_level.m_7967_(entityToSpawn);
							}
						}
					}
					// skill V sequence: magic circles stack above the target point, then the explosion fires
					if (entity.getPersistentData().m_128459_("skilltimerV") <= 95 && entity.getPersistentData().m_128459_("skilltimerV") > 94) {
						// At value 95, crouch is released and the explosion effect entity
						// (diameter 18, Timer 95) is placed at the stored point. The timer falls
						// in whole steps from 100, so each half-open window of width one matches
						// exactly one tick.
						entity.m_20260_(false);
						;
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = AnimeassemblyModEntities.MEGUMIN_EXP_EFFECT.get().m_20615_(_level);
							entityToSpawn.m_7678_(entity.getPersistentData().m_128459_("skill1x"), entity.getPersistentData().m_128459_("skill1y"), entity.getPersistentData().m_128459_("skill1z"),
									world.m_213780_().m_188501_() * 360F, 0);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							if (entityToSpawn instanceof Mob _mobToAttack && (entity instanceof LivingEntity _livEnt))
								_mobToAttack.m_6710_(_livEnt);
							entityToSpawn.m_20242_(true);
							if (entityToSpawn instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 100, 1, false, false));
							entityToSpawn.getPersistentData().m_128347_("diameter", 18);
							entityToSpawn.getPersistentData().m_128347_("Timer", 95);
							if (entityToSpawn instanceof MeguminExpEffectEntity) {
								((MeguminExpEffectEntity) entityToSpawn).setAnimation("expr18");
							}
							_level.m_7967_(entityToSpawn);
						}
					} else if (entity.getPersistentData().m_128459_("skilltimerV") <= 90 && entity.getPersistentData().m_128459_("skilltimerV") > 89) {
						if (world instanceof ServerLevel _level) {
							// Circles stack above the stored point 3 blocks apart: +6 at value 90,
							// then +9, +12, +15, +18, +21 and +24 at 87, 84, 81, 77, 74 and 71,
							// and +27 at 70. Each gets a 90-tick Timer and 100 ticks of STOP.
							Entity entityToSpawn = AnimeassemblyModEntities.MEGUMIN_EXP_CIRCLE.get().m_20615_(_level);
							entityToSpawn.m_7678_(entity.getPersistentData().m_128459_("skill1x"), entity.getPersistentData().m_128459_("skill1y") + 6, entity.getPersistentData().m_128459_("skill1z"),
									world.m_213780_().m_188501_() * 360F, 0);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							if (entityToSpawn instanceof Mob _mobToAttack && (entity instanceof LivingEntity _livEnt))
								_mobToAttack.m_6710_(_livEnt);
							entityToSpawn.m_20242_(true);
							if (entityToSpawn instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 100, 1, false, false));
							entityToSpawn.getPersistentData().m_128347_("Timer", 90);
							if (entityToSpawn instanceof MeguminExpCircleEntity) {
								((MeguminExpCircleEntity) entityToSpawn).setAnimation("exp6");
							}
							_level.m_7967_(entityToSpawn);
						}
					} else if (entity.getPersistentData().m_128459_("skilltimerV") <= 89 && entity.getPersistentData().m_128459_("skilltimerV") > 70) {
						// The inner chain matches single values only; any value in the outer range
						// that none of them match spawns nothing.
						if (entity.getPersistentData().m_128459_("skilltimerV") <= 87 && entity.getPersistentData().m_128459_("skilltimerV") > 86) {
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = AnimeassemblyModEntities.MEGUMIN_EXP_CIRCLE.get().m_20615_(_level);
								entityToSpawn.m_7678_(entity.getPersistentData().m_128459_("skill1x"), entity.getPersistentData().m_128459_("skill1y") + 9, entity.getPersistentData().m_128459_("skill1z"),
										world.m_213780_().m_188501_() * 360F, 0);
								if (entityToSpawn instanceof Mob _mobToSpawn)
									_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
								if (entityToSpawn instanceof Mob _mobToAttack && (entity instanceof LivingEntity _livEnt))
									_mobToAttack.m_6710_(_livEnt);
								entityToSpawn.m_20242_(true);
								if (entityToSpawn instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 100, 1, false, false));
								entityToSpawn.getPersistentData().m_128347_("Timer", 90);
								if (entityToSpawn instanceof MeguminExpCircleEntity) {
									((MeguminExpCircleEntity) entityToSpawn).setAnimation("exp9");
								}
								_level.m_7967_(entityToSpawn);
							}
						} else if (entity.getPersistentData().m_128459_("skilltimerV") <= 84 && entity.getPersistentData().m_128459_("skilltimerV") > 83) {
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = AnimeassemblyModEntities.MEGUMIN_EXP_CIRCLE.get().m_20615_(_level);
								entityToSpawn.m_7678_(entity.getPersistentData().m_128459_("skill1x"), entity.getPersistentData().m_128459_("skill1y") + 12, entity.getPersistentData().m_128459_("skill1z"),
										world.m_213780_().m_188501_() * 360F, 0);
								if (entityToSpawn instanceof Mob _mobToSpawn)
									_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
								if (entityToSpawn instanceof Mob _mobToAttack && (entity instanceof LivingEntity _livEnt))
									_mobToAttack.m_6710_(_livEnt);
								entityToSpawn.m_20242_(true);
								if (entityToSpawn instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 100, 1, false, false));
								entityToSpawn.getPersistentData().m_128347_("Timer", 90);
								if (entityToSpawn instanceof MeguminExpCircleEntity) {
									((MeguminExpCircleEntity) entityToSpawn).setAnimation("exp3");
								}
								_level.m_7967_(entityToSpawn);
							}
						} else if (entity.getPersistentData().m_128459_("skilltimerV") <= 81 && entity.getPersistentData().m_128459_("skilltimerV") > 80) {
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = AnimeassemblyModEntities.MEGUMIN_EXP_CIRCLE.get().m_20615_(_level);
								entityToSpawn.m_7678_(entity.getPersistentData().m_128459_("skill1x"), entity.getPersistentData().m_128459_("skill1y") + 15, entity.getPersistentData().m_128459_("skill1z"),
										world.m_213780_().m_188501_() * 360F, 0);
								if (entityToSpawn instanceof Mob _mobToSpawn)
									_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
								if (entityToSpawn instanceof Mob _mobToAttack && (entity instanceof LivingEntity _livEnt))
									_mobToAttack.m_6710_(_livEnt);
								entityToSpawn.m_20242_(true);
								if (entityToSpawn instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 100, 1, false, false));
								entityToSpawn.getPersistentData().m_128347_("Timer", 90);
								if (entityToSpawn instanceof MeguminExpCircleEntity) {
									((MeguminExpCircleEntity) entityToSpawn).setAnimation("exp6");
								}
								_level.m_7967_(entityToSpawn);
							}
						} else if (entity.getPersistentData().m_128459_("skilltimerV") <= 77 && entity.getPersistentData().m_128459_("skilltimerV") > 76) {
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = AnimeassemblyModEntities.MEGUMIN_EXP_CIRCLE.get().m_20615_(_level);
								entityToSpawn.m_7678_(entity.getPersistentData().m_128459_("skill1x"), entity.getPersistentData().m_128459_("skill1y") + 18, entity.getPersistentData().m_128459_("skill1z"),
										world.m_213780_().m_188501_() * 360F, 0);
								if (entityToSpawn instanceof Mob _mobToSpawn)
									_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
								if (entityToSpawn instanceof Mob _mobToAttack && (entity instanceof LivingEntity _livEnt))
									_mobToAttack.m_6710_(_livEnt);
								entityToSpawn.m_20242_(true);
								if (entityToSpawn instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 100, 1, false, false));
								entityToSpawn.getPersistentData().m_128347_("Timer", 90);
								if (entityToSpawn instanceof MeguminExpCircleEntity) {
									((MeguminExpCircleEntity) entityToSpawn).setAnimation("exp9");
								}
								_level.m_7967_(entityToSpawn);
							}
						} else if (entity.getPersistentData().m_128459_("skilltimerV") <= 74 && entity.getPersistentData().m_128459_("skilltimerV") > 73) {
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = AnimeassemblyModEntities.MEGUMIN_EXP_CIRCLE.get().m_20615_(_level);
								entityToSpawn.m_7678_(entity.getPersistentData().m_128459_("skill1x"), entity.getPersistentData().m_128459_("skill1y") + 21, entity.getPersistentData().m_128459_("skill1z"),
										world.m_213780_().m_188501_() * 360F, 0);
								if (entityToSpawn instanceof Mob _mobToSpawn)
									_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
								if (entityToSpawn instanceof Mob _mobToAttack && (entity instanceof LivingEntity _livEnt))
									_mobToAttack.m_6710_(_livEnt);
								entityToSpawn.m_20242_(true);
								if (entityToSpawn instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 100, 1, false, false));
								entityToSpawn.getPersistentData().m_128347_("Timer", 90);
								if (entityToSpawn instanceof MeguminExpCircleEntity) {
									((MeguminExpCircleEntity) entityToSpawn).setAnimation("exp12");
								}
								_level.m_7967_(entityToSpawn);
							}
						} else if (entity.getPersistentData().m_128459_("skilltimerV") <= 71 && entity.getPersistentData().m_128459_("skilltimerV") > 70) {
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = AnimeassemblyModEntities.MEGUMIN_EXP_CIRCLE.get().m_20615_(_level);
								entityToSpawn.m_7678_(entity.getPersistentData().m_128459_("skill1x"), entity.getPersistentData().m_128459_("skill1y") + 24, entity.getPersistentData().m_128459_("skill1z"),
										world.m_213780_().m_188501_() * 360F, 0);
								if (entityToSpawn instanceof Mob _mobToSpawn)
									_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
								if (entityToSpawn instanceof Mob _mobToAttack && (entity instanceof LivingEntity _livEnt))
									_mobToAttack.m_6710_(_livEnt);
								entityToSpawn.m_20242_(true);
								if (entityToSpawn instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 100, 1, false, false));
								entityToSpawn.getPersistentData().m_128347_("Timer", 90);
								if (entityToSpawn instanceof MeguminExpCircleEntity) {
									((MeguminExpCircleEntity) entityToSpawn).setAnimation("exp15");
								}
								_level.m_7967_(entityToSpawn);
							}
						}
					} else if (entity.getPersistentData().m_128459_("skilltimerV") <= 70 && entity.getPersistentData().m_128459_("skilltimerV") > 69) {
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = AnimeassemblyModEntities.MEGUMIN_EXP_CIRCLE.get().m_20615_(_level);
							entityToSpawn.m_7678_(entity.getPersistentData().m_128459_("skill1x"), entity.getPersistentData().m_128459_("skill1y") + 27, entity.getPersistentData().m_128459_("skill1z"),
									world.m_213780_().m_188501_() * 360F, 0);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							if (entityToSpawn instanceof Mob _mobToAttack && (entity instanceof LivingEntity _livEnt))
								_mobToAttack.m_6710_(_livEnt);
							entityToSpawn.m_20242_(true);
							if (entityToSpawn instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 100, 1, false, false));
							entityToSpawn.getPersistentData().m_128347_("Timer", 90);
							if (entityToSpawn instanceof MeguminExpCircleEntity) {
								((MeguminExpCircleEntity) entityToSpawn).setAnimation("exp6");
							}
							_level.m_7967_(entityToSpawn);
						}
						// The last two circles (+30 and +33) are queued 3 and then 3 more ticks
						// after the +27 one, so 6 ticks in all. The lambdas read skill1x, skill1y
						// and skill1z when they run, not when they are queued.
						AnimeassemblyMod.queueServerWork(3, () -> {
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = AnimeassemblyModEntities.MEGUMIN_EXP_CIRCLE.get().m_20615_(_level);
								entityToSpawn.m_7678_(entity.getPersistentData().m_128459_("skill1x"), entity.getPersistentData().m_128459_("skill1y") + 30, entity.getPersistentData().m_128459_("skill1z"),
										world.m_213780_().m_188501_() * 360F, 0);
								if (entityToSpawn instanceof Mob _mobToSpawn)
									_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
								if (entityToSpawn instanceof Mob _mobToAttack && (entity instanceof LivingEntity _livEnt))
									_mobToAttack.m_6710_(_livEnt);
								entityToSpawn.m_20242_(true);
								if (entityToSpawn instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 100, 1, false, false));
								entityToSpawn.getPersistentData().m_128347_("Timer", 90);
								if (entityToSpawn instanceof MeguminExpCircleEntity) {
									((MeguminExpCircleEntity) entityToSpawn).setAnimation("exp4.5");
								}
								_level.m_7967_(entityToSpawn);
							}
							AnimeassemblyMod.queueServerWork(3, () -> {
								if (world instanceof ServerLevel _level) {
									Entity entityToSpawn = AnimeassemblyModEntities.MEGUMIN_EXP_CIRCLE.get().m_20615_(_level);
									entityToSpawn.m_7678_(entity.getPersistentData().m_128459_("skill1x"), entity.getPersistentData().m_128459_("skill1y") + 33, entity.getPersistentData().m_128459_("skill1z"),
											world.m_213780_().m_188501_() * 360F, 0);
									if (entityToSpawn instanceof Mob _mobToSpawn)
										_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
									if (entityToSpawn instanceof Mob _mobToAttack && (entity instanceof LivingEntity _livEnt))
										_mobToAttack.m_6710_(_livEnt);
									entityToSpawn.m_20242_(true);
									if (entityToSpawn instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 100, 1, false, false));
									entityToSpawn.getPersistentData().m_128347_("Timer", 90);
									if (entityToSpawn instanceof MeguminExpCircleEntity) {
										((MeguminExpCircleEntity) entityToSpawn).setAnimation("exp21");
									}
									_level.m_7967_(entityToSpawn);
								}
							});
						});
					} else if (entity.getPersistentData().m_128459_("skilltimerV") <= 55 && entity.getPersistentData().m_128459_("skilltimerV") > 21) {
						// Skips the quiet stretch: the first tick that reaches 55 jumps straight
						// to 21, and the next tick's countdown lands on 20, where the finale
						// starts. Values 54 to 22 never occur, so the cast spends 45 ticks going
						// from 100 to 55 and then 21 ticks going from 21 to 0.
						entity.getPersistentData().m_128347_("skilltimerV", 21);
					} else if (entity.getPersistentData().m_128459_("skilltimerV") <= 20 && entity.getPersistentData().m_128459_("skilltimerV") > 19) {
						// At value 20, plays a charge sound one block above the caster and gives
						// 20 ticks of super armor with visible particles.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(entity.m_20185_(), (1 + entity.m_20186_()), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:meguminexp")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_(entity.m_20185_(), (1 + entity.m_20186_()), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:meguminexp")),
										SoundSource.NEUTRAL, 1, 1, false);
							}
						}
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.SUPER_ARMOR.get()), 20, 1, true, true));
					} else if (entity.getPersistentData().m_128459_("skilltimerV") <= 19 && entity.getPersistentData().m_128459_("skilltimerV") > 18) {
						// At value 19, gives vanilla resistance at amplifier 5 for 19 ticks,
						// covering the release.
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 19, 5, true, true));
					} else if (entity.getPersistentData().m_128459_("skilltimerV") <= 18 && entity.getPersistentData().m_128459_("skilltimerV") > 17) {
						if (world instanceof ServerLevel _level) {
							// At value 18, spawns a vertical circle 2.5 blocks towards the target
							// along xdir and zdir and 1.8 blocks up, turned to the stored yaw with
							// zero pitch. The beam below starts from the same point.
							Entity entityToSpawn = AnimeassemblyModEntities.MEGUMIN_VERTI_CLRCLE.get().m_20615_(_level);
							entityToSpawn.m_7678_(entity.m_20185_() + entity.getPersistentData().m_128459_("xdir") * 2.5, entity.m_20186_() + 1.8, entity.m_20189_() + entity.getPersistentData().m_128459_("zdir") * 2.5,
									world.m_213780_().m_188501_() * 360F, 0);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							{
								Entity _ent = entityToSpawn;
								_ent.m_146922_((float) entity.getPersistentData().m_128459_("yaw"));
								_ent.m_146926_(0);
								_ent.m_5618_(_ent.m_146908_());
								_ent.m_5616_(_ent.m_146908_());
								_ent.f_19859_ = _ent.m_146908_();
								_ent.f_19860_ = _ent.m_146909_();
								if (_ent instanceof LivingEntity _entity) {
									_entity.f_20884_ = _entity.m_146908_();
									_entity.f_20886_ = _entity.m_146908_();
								}
							}
							if (entityToSpawn instanceof Mob _mobToAttack && (entity instanceof LivingEntity _livEnt))
								_mobToAttack.m_6710_(_livEnt);
							entityToSpawn.m_20242_(true);
							if (entityToSpawn instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 100, 1, false, false));
							entityToSpawn.getPersistentData().m_128347_("Timer", 20);
							_level.m_7967_(entityToSpawn);
						}
					} else if (entity.getPersistentData().m_128459_("skilltimerV") <= 10 && entity.getPersistentData().m_128459_("skilltimerV") > 9) {
						// At value 10 the explosion fires; its sound plays at the stored point at
						// volume 2.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(entity.getPersistentData().m_128459_("skill1x"), (entity.getPersistentData().m_128459_("skill1y") + 1), entity.getPersistentData().m_128459_("skill1z")),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:explosionmeg")), SoundSource.NEUTRAL, 2, 1);
							} else {
								_level.m_7785_(entity.getPersistentData().m_128459_("skill1x"), (entity.getPersistentData().m_128459_("skill1y") + 1), entity.getPersistentData().m_128459_("skill1z"),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:explosionmeg")), SoundSource.NEUTRAL, 2, 1, false);
							}
						}
						// beam from the caster towards the stored target point
						tempvec = Vec3.m_82498_((float) -20, (float) entity.getPersistentData().m_128459_("yaw"));
						i = 0;
						// The step count is 1.5 times the caster-to-point distance, at least 1,
						// and each step moves 0.75 further. For a distance of 10 that gives 15
						// steps, ending 11.25 blocks out. The distance is measured from the
						// caster's current position, while the line starts 2.5 blocks ahead and
						// 1.8 up.
						for (int index0 = 0; index0 < (int) Math.max(1, Math.ceil(1.5 * entity.m_20182_().m_82554_(new Vec3(entity.getPersistentData().m_128459_("skill1x"), entity.getPersistentData().m_128459_("skill1y"), entity.getPersistentData().m_128459_("skill1z"))))); index0++) {
							i = i + 0.75;
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123813_, (entity.m_20185_() + entity.getPersistentData().m_128459_("xdir") * 2.5 + i * tempvec.m_7096_()), (entity.m_20186_() + 1.8 + i * tempvec.m_7098_()),
										(entity.m_20189_() + entity.getPersistentData().m_128459_("zdir") * 2.5 + i * tempvec.m_7094_()), 1, 0.1, 0.1, 0.1, 0);
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123756_, (entity.m_20185_() + entity.getPersistentData().m_128459_("xdir") * 2.5 + i * tempvec.m_7096_()), (entity.m_20186_() + 1.8 + i * tempvec.m_7098_()),
										(entity.m_20189_() + entity.getPersistentData().m_128459_("zdir") * 2.5 + i * tempvec.m_7094_()), 2, 0.1, 0.1, 0.1, 0.1);
						}
						i = 0;
						// Draws a column of 100 particles above the stored point, every 0.5 blocks
						// from +0.5 to +50.
						for (int index1 = 0; index1 < 100; index1++) {
							i = i + 0.5;
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123747_, entity.getPersistentData().m_128459_("skill1x"), (entity.getPersistentData().m_128459_("skill1y") + i),
										entity.getPersistentData().m_128459_("skill1z"), 1, 0.1, 0.1, 0.1, 0);
						}
						if (world instanceof ServerLevel _level) {
							// Spawns the middle explosion entity at the stored point with a
							// 35-tick Timer.
							Entity entityToSpawn = AnimeassemblyModEntities.MEGUMIN_EXP_MID.get().m_20615_(_level);
							entityToSpawn.m_7678_(entity.getPersistentData().m_128459_("skill1x"), entity.getPersistentData().m_128459_("skill1y"), entity.getPersistentData().m_128459_("skill1z"),
									world.m_213780_().m_188501_() * 360F, 0);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							if (entityToSpawn instanceof Mob _mobToAttack && (entity instanceof LivingEntity _livEnt))
								_mobToAttack.m_6710_(_livEnt);
							entityToSpawn.m_20242_(true);
							if (entityToSpawn instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 100, 1, false, false));
							entityToSpawn.getPersistentData().m_128347_("Timer", 35);
							if (entityToSpawn instanceof MeguminExpMidEntity) {
								((MeguminExpMidEntity) entityToSpawn).setAnimation("expr9");
							}
							_level.m_7967_(entityToSpawn);
						}
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123812_, (entity.getPersistentData().m_128459_("skill1x")), (entity.getPersistentData().m_128459_("skill1y") + 3), (entity.getPersistentData().m_128459_("skill1z")), 5, 3, 2, 3, 1);
						if (world instanceof ServerLevel _level) {
							// Spawns the explosion ball 0.5 blocks below the stored point, with
							// diameter 22 and a 45-tick Timer.
							Entity entityToSpawn = AnimeassemblyModEntities.MEGUMIN_EXP_BALL.get().m_20615_(_level);
							entityToSpawn.m_7678_(entity.getPersistentData().m_128459_("skill1x"), entity.getPersistentData().m_128459_("skill1y") - 0.5, entity.getPersistentData().m_128459_("skill1z"),
									world.m_213780_().m_188501_() * 360F, 0);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							if (entityToSpawn instanceof Mob _mobToAttack && (entity instanceof LivingEntity _livEnt))
								_mobToAttack.m_6710_(_livEnt);
							entityToSpawn.m_20242_(true);
							if (entityToSpawn instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 100, 1, false, false));
							entityToSpawn.getPersistentData().m_128347_("Timer", 45);
							entityToSpawn.getPersistentData().m_128347_("diameter", 22);
							if (entityToSpawn instanceof MeguminExpBallEntity) {
								((MeguminExpBallEntity) entityToSpawn).setAnimation("expr22");
							}
							_level.m_7967_(entityToSpawn);
						}
						// additimer1 rises by one for each explosion and is capped at 60.
						entity.getPersistentData().m_128347_("additimer1", Math.min(60, (entity.getPersistentData().m_128459_("additimer1") + 1)));
					} else if (entity.getPersistentData().m_128459_("skilltimerV") <= 15 && entity.getPersistentData().m_128459_("skilltimerV") > 10) {
						// For values 15 to 11, star particles appear 4 blocks above the stored
						// point with a spread of 3, before the explosion at 10.
						if (world instanceof ServerLevel _level)
							_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.SHINY_STAR.get()), (entity.getPersistentData().m_128459_("skill1x")), (entity.getPersistentData().m_128459_("skill1y") + 4),
									(entity.getPersistentData().m_128459_("skill1z")), 1, 3, 3, 3, 0);
					} else if (entity.getPersistentData().m_128459_("skilltimerV") < 2 && entity.getPersistentData().m_128459_("skilltimerV") >= 1) {
						// At value 1, the last tick of the cast, a 60-tick slowdown at amplifier 1
						// is applied that outlasts the cast.
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 1, false, false));
					}
				}
			}
		} else {
			// With no health left the mob gets 200 ticks of super armor; an entity that is not
			// living gets nothing.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.SUPER_ARMOR.get()), 200, 1, false, false));
		}
	}
}
