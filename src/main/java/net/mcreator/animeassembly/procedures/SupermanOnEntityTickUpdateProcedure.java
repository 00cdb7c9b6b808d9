/*
 * Runs one update of a skill-using entity: it may drop its m_5448_ target, may start one of four
 * timed skills at random, counts every skill timer down and then plays out whatever phase the
 * remaining timer values select. Skills live only in keys of getPersistentData(): skilltimerR,
 * skilltimerG, skilltimerC and skilltimerV for the running skills, the skilltimerbetween keys as
 * cooldowns, and movx, movy, movz, yaw, pitch, hittarget and additimer1 as values one phase leaves
 * for a later one, so a skill started in one call unfolds over many later calls. Selection and
 * countdown happen only where world.m_5776_() is false, and the countdown runs before the phase
 * checks in the same call, so a timer set to 30 is first tested as 29. Phases move the entity
 * through m_20256_, strike nearby entities with damage scaled by
 * PenetrateCalculateCommonProcedure, spawn helper entities, run server commands and emit sounds
 * and particles. An entity whose m_21223_ value is not above zero only receives SUPER_ARMOR.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.animeassembly.entity.BiglasereyenpcEntity;
import net.mcreator.animeassembly.entity.LasereyenpcEntity;
import net.mcreator.animeassembly.entity.MagicBarrierEntity;
import net.mcreator.animeassembly.entity.SupermanEntity;
import net.mcreator.animeassembly.entity.WayFlagEntity;
import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.mcreator.animeassembly.init.AnimeassemblyModEntities;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.init.AnimeassemblyModParticleTypes;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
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
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Stateless holder for the single static execute method; every value that must survive between
 * calls is kept in the entity's persistent data rather than in fields here.
 */
public class SupermanOnEntityTickUpdateProcedure {
	/**
	 * Expected to be called once per update of the entity; world is used for entity searches,
	 * particles, sounds and spawning, while entity is both the actor and the owner of all timer
	 * keys.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity returns before anything else, including CancelTargetProcedure, so no key
		// is read or written.
		if (entity == null)
			return;
		boolean somebody = false;
		// Set only in the G skill start when a qualifying entity is found in the close search; it
		// picks the animation and whether the fallback jump values are written.
		boolean target = false;
		// Set when a MagicBarrierEntity with a different m_5647_ value lies on a beam sample; it
		// ends the sampling loop so points past the barrier are not checked.
		boolean blocked = false;
		// Drawn once per call and compared against fixed bands, so at most one skill can start in
		// a call.
		double rand = 0;
		// Distance along the look vector for the current beam sample; reset to 0 before each beam
		// and raised by 1 or 0.4 per step.
		double i = 0;
		// Recomputed from attribute values in each striking phase just before its search, so a
		// value from one phase never leaks into another.
		double damage = 0;
		// Holds the angle in degrees that is handed to setYawG or read back from getYawG.
		double yy = 0;
		// Runs before the m_21223_ test, so it applies even to entities that fall into the final
		// else branch.
		CancelTargetProcedure.execute(entity);
		// A non-LivingEntity yields -1 here, which sends it to the else branch where nothing
		// happens, so inside this block the entity is always a LivingEntity and the later
		// (LivingEntity) casts cannot fail.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0) {
			if (entity instanceof SupermanEntity)
				yy = 0;
			// Clears the m_5448_ target through m_6710_(null) when the target and this entity both
			// have a non-null m_5647_ value and the two are equal; if either value is null the
			// target is kept.
			if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null && (entity instanceof Mob _mobEnt1 ? _mobEnt1.m_5448_() : null).m_5647_() != null && entity.m_5647_() != null
					&& (entity instanceof Mob _mobEnt2 ? _mobEnt2.m_5448_() : null).m_5647_() != null && entity.m_5647_() != null
					&& (entity instanceof Mob _mobEnt3 ? _mobEnt3.m_5448_() : null).m_5647_().equals(entity.m_5647_()) && entity instanceof Mob) {
				// Any exception from clearing the target is printed and the update carries on with
				// the rest of the method.
				try {
					((Mob) entity).m_6710_(null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Also clears the target when its m_6095_ value is in the forge:skill_entity tag, so
			// the entity never keeps such an entity as its target past this point.
			if ((entity instanceof Mob _mobEnt4 ? _mobEnt4.m_5448_() : null) != null && (entity instanceof Mob _mobEnt5 ? _mobEnt5.m_5448_() : null).m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_,
					new ResourceLocation("forge:skill_entity"))) && entity instanceof Mob) {
				try {
					((Mob) entity).m_6710_(null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// While skilltimerR is at least 10 or skilltimerG at least 1, as stored before this
			// call's countdown, a SupermanEntity is turned to the angle saved with setYawG when R
			// or G started. After an R start this holds while the stored R is 29 down to 10,
			// keeping the dash heading fixed.
			if ((10 <= entity.getPersistentData().m_128459_("skilltimerR") || 1 <= entity.getPersistentData().m_128459_("skilltimerG")) && entity instanceof SupermanEntity geoent) {
				yy = geoent.getYawG();
				{
					// The angle from getYawG is copied from m_146908_ into m_5618_, m_5616_ and
					// f_19859_, and for a LivingEntity into f_20884_ and f_20886_, so none of
					// these fields keeps an older value that could turn the entity back.
					Entity _ent = entity;
					_ent.m_146922_((float) (yy));
					// Re-applies the current m_146909_ value unchanged, so only the horizontal
					// angle is forced.
					_ent.m_146926_(entity.m_146909_());
					_ent.m_5618_(_ent.m_146908_());
					_ent.m_5616_(_ent.m_146908_());
					_ent.f_19859_ = _ent.m_146908_();
					_ent.f_19860_ = _ent.m_146909_();
					// The two extra fields exist only on LivingEntity, hence the separate pattern
					// test.
					if (_ent instanceof LivingEntity _entity) {
						_entity.f_20884_ = _entity.m_146908_();
						_entity.f_20886_ = _entity.m_146908_();
					}
				}
			}
			// Everything up to the countdown needs a non-null m_5448_ target: without one no skill
			// starts and the facing command is not run, but timers still count down and running
			// phases still play out.
			if ((entity instanceof Mob _mobEnt6 ? _mobEnt6.m_5448_() : null) != null) {
				// Skill selection runs only where world.m_5776_() is false, so the random roll and
				// the timer writes happen on one side only.
				if (!world.m_5776_()) {
					// Math.random() gives a value in [0, 1): below 0.03 tries R, 0.03 to 0.06
					// tries G, 0.06 to 0.09 tries C, 0.09 to 0.1 tries V, and 0.1 or more starts
					// nothing. For example 0.07 tries C only, and if C's own checks fail no other
					// skill is tried this call.
					rand = Math.random();
					// skilltimerbetween is the shared gap between skills; every start sets it (35
					// for R, 12 or 25 for G, 30 for C, 55 for V), so no skill can start until it
					// has counted back to 0.
					if (0 == entity.getPersistentData().m_128459_("skilltimerbetween")) {
						// Passes when the entity lacks SILENT and either lacks DIZZY or m_20096_()
						// is true; SUPER_ARMOR lets it pass regardless because the || binds the
						// whole left side.
						if ((!(entity instanceof LivingEntity _livEnt1) || !_livEnt1.m_21023_(AnimeassemblyModMobEffects.SILENT.get()))
								&& (!(entity instanceof LivingEntity _livEnt2) || (!_livEnt2.m_21023_(AnimeassemblyModMobEffects.DIZZY.get()) || entity.m_20096_()))
								|| entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get())) {
							// DodgeDirectionProcedure runs whenever this gate passes, before the
							// roll is compared, so it is called even on calls where no skill
							// starts.
							DodgeDirectionProcedure.execute(entity);
							// R band, reached on roughly 3 of every 100 rolls.
							if (rand < 0.03) {
								// R needs its own cooldown skilltimerbetweenr at 0 and either the
								// target within 20 by the m_82553_ value of the position
								// difference with CanseeProcedure true, or DodgeCondProcedure true
								// on its own.
								if ((0 == entity.getPersistentData().m_128459_("skilltimerbetweenr"))
										&& ((20 >= entity.m_20182_().m_82546_((entity instanceof Mob _mobEnt7 ? _mobEnt7.m_5448_() : null).m_20182_()).m_82553_()
												&& CanseeProcedure.execute(world, entity)) || DodgeCondProcedure.execute(entity))) {
									// The "empty" animation is set immediately before the skill
									// animation, a pattern every skill start repeats.
									if (entity instanceof SupermanEntity)
										((SupermanEntity) entity).setAnimation("empty");
									if (entity instanceof SupermanEntity)
										((SupermanEntity) entity).setAnimation("superman_s1");
									// SUPER_ARMOR and f_19606_ both last 30, the same number
									// skilltimerR starts from below; f_19617_ lasts 100 with its
									// third flag true.
									if (entity instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 30, 1, false, false));
									if (entity instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 30, 1, false, false));
									if (entity instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 100, 1, true, false));
									// movx and movz are the x and z parts of the m_82541_ of
									// target position minus own position; they stay fixed for the
									// whole R skill and every R phase scales them.
									entity.getPersistentData().m_128347_("movx", (entity instanceof Mob _mobEnt8 ? _mobEnt8.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_().m_7096_());
									entity.getPersistentData().m_128347_("movz", (entity instanceof Mob _mobEnt9 ? _mobEnt9.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_().m_7094_());
									(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("Yaw",
											new Object() {
												// Converts a direction into degrees from its x and
												// z: the result is sign times acos(z / _d0), with
												// the sign -1 when x is zero or positive and +1
												// otherwise. With x = 1, z = 0 and _d0 = 1, acos(0)
												// = 90 gives -90; x = -1 gives +90; a _d0 of 0
												// returns 0 instead of dividing.
												public double yaw(Vec3 _vec3) {
													double _yaw = 0;
													double _d0 = _vec3.m_165924_();
													double _sgn = (_vec3.m_7096_() >= 0) ? -1 : 1;
													if (_d0 > 0)
														_yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
													return _yaw;
												}
											}.yaw((entity instanceof Mob _mobEnt10 ? _mobEnt10.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_()));
									// A SupermanEntity also stores the angle through setYawG; this
									// is the value the facing block near the start of the method
									// re-applies on later calls.
									if (entity instanceof SupermanEntity geoent1) {
										yy = new Object() {
											public double yaw(Vec3 _vec3) {
												double _yaw = 0;
												double _d0 = _vec3.m_165924_();
												double _sgn = (_vec3.m_7096_() >= 0) ? -1 : 1;
												if (_d0 > 0)
													_yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
												return _yaw;
											}
										}.yaw((entity instanceof Mob _mobEnt11 ? _mobEnt11.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_());
										geoent1.setYawG((float) yy);
									}
									// The persistent "yaw" is the angle the V skill's beam phase
									// turns the entity to, so starting R also overwrites what a
									// later V reads if V does not refresh it.
									entity.getPersistentData().m_128347_("yaw", new Object() {
										public double yaw(Vec3 _vec3) {
											double _yaw = 0;
											double _d0 = _vec3.m_165924_();
											double _sgn = (_vec3.m_7096_() >= 0) ? -1 : 1;
											if (_d0 > 0)
												_yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
											return _yaw;
										}
									}.yaw((entity instanceof Mob _mobEnt11 ? _mobEnt11.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_()));
									// additimer1 is left as the last R or G start set it, and the
									// C beam reads it: 0 selects the fire beam with the spawned
									// LasereyenpcEntity, 1 selects the freeze beam.
									entity.getPersistentData().m_128347_("additimer1", 0);
									// R = 30 is seen as 29 after this call's countdown: 29 to 26
									// accelerate, 25 to 11 dash and strike, 10 does a final wider
									// strike, then the entity slows until 0.
									entity.getPersistentData().m_128347_("skilltimerR", 30);
									// 180 is the R-only cooldown, checked in addition to the
									// shared gap.
									entity.getPersistentData().m_128347_("skilltimerbetweenr", 180);
									// Shared gap of 35, five more than the R timer, so another
									// skill cannot start until 5 calls after R ends.
									entity.getPersistentData().m_128347_("skilltimerbetween", 35);
								}
							} else if (rand >= 0.03) {
								// G band; the outer else-if only separates it from R, since rand
								// is already known to be at least 0.03 here.
								if (rand < 0.06) {
									// Unlike the outer gate, DIZZY here blocks G even when
									// m_20096_() is true, unless SUPER_ARMOR is present; the range
									// is 16 with CanseeProcedure, or DodgeCondProcedure alone.
									if ((0 == entity.getPersistentData().m_128459_("skilltimerbetweeng"))
											&& ((16 >= entity.m_20182_().m_82546_((entity instanceof Mob _mobEnt7 ? _mobEnt7.m_5448_() : null).m_20182_()).m_82553_()
													&& CanseeProcedure.execute(world, entity)) || DodgeCondProcedure.execute(entity))
											&& ((!(entity instanceof LivingEntity _livEnt4) || !_livEnt4.m_21023_(AnimeassemblyModMobEffects.SILENT.get()))
													&& (!(entity instanceof LivingEntity _livEnt5) || !_livEnt5.m_21023_(AnimeassemblyModMobEffects.DIZZY.get()))
													|| entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()))) {
										// G sets "empty" first and chooses its real animation only
										// after the close search below.
										if (entity instanceof SupermanEntity)
											((SupermanEntity) entity).setAnimation("empty");
										// Both effects last 25, covering the jump start; the
										// contact and strike phases rely on their own STOP
										// effects.
										if (entity instanceof LivingEntity _entity)
											_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 25, 1, false, false));
										if (entity instanceof LivingEntity _entity)
											_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 25, 1, false, false));
										{
											// Searches around the entity's own feet position and
											// sorts by m_20238_ distance, so the first entity that
											// passes the filter is the nearest one.
											Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
											List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream()
													.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
											for (Entity entityiterator : _entfound) {
												// The filter skips entities whose m_5647_ equals
												// this entity's (both non-null), entities in the
												// forge:skill_entity tag, spectators, non-living
												// entities and the entity itself.
												if ((entity.m_5647_() == null || entityiterator.m_5647_() == null || entity.m_5647_() == null || entityiterator.m_5647_() == null
														|| !entity.m_5647_().equals(entityiterator.m_5647_()))
														&& !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
														&& !(new Object() {
															// A ServerPlayer counts as spectator when its
															// f_8941_ game mode is GameType.SPECTATOR; where the
															// level's m_5776_() is true, a Player is looked up
															// through Minecraft.m_91087_() and needs a non-null
															// entry in spectator mode; anything else is not a
															// spectator.
															public boolean checkGamemode(Entity _ent) {
																if (_ent instanceof ServerPlayer _serverPlayer) {
																	return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
																} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
																	return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
																			&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
																}
																return false;
															}
														}.checkGamemode(entityiterator)) && (entityiterator instanceof LivingEntity) && !(entity == entityiterator)) {
													// Something is already in reach, so hittarget
													// becomes true and movx and movz point at that
													// entity instead of the m_5448_ target.
													entity.getPersistentData().m_128379_("hittarget", true);
													entity.getPersistentData().m_128347_("movx", entityiterator.m_20182_().m_82546_(entity.m_20182_()).m_82541_().m_7096_());
													entity.getPersistentData().m_128347_("movz", entityiterator.m_20182_().m_82546_(entity.m_20182_()).m_82541_().m_7094_());
													(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("Yaw",
															new Object() {
																public double yaw(Vec3 _vec3) {
																	double _yaw = 0;
																	double _d0 = _vec3.m_165924_();
																	double _sgn = (_vec3.m_7096_() >= 0) ? -1 : 1;
																	if (_d0 > 0)
																		_yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
																	return _yaw;
																}
															}.yaw(entityiterator.m_20182_().m_82546_(entity.m_20182_()).m_82541_()));
													// The shorter gap of 12 when the close case is
													// taken, against 25 in the jump case.
													entity.getPersistentData().m_128347_("skilltimerbetween", 12);
													// G = 10 skips the jump: after this call's countdown
													// it reads 9, so the pull runs at 9 and 8 and the
													// punch at 7.
													entity.getPersistentData().m_128347_("skilltimerG", 10);
													entity.getPersistentData().m_128347_("skilltimerbetweeng", 160);
													// break keeps only the nearest qualifying entity;
													// target tells the code after the loop which
													// animation to play.
													target = true;
													break;
												}
											}
											// The animation depends only on whether the close
											// search succeeded.
											if (target == true) {
												if (entity instanceof SupermanEntity)
													((SupermanEntity) entity).setAnimation("superman_s2_2");
											} else {
												// No entity in reach: hittarget is cleared and movx
												// and movz aim at the m_5448_ target instead.
												if (entity instanceof SupermanEntity)
													((SupermanEntity) entity).setAnimation("superman_s2");
												entity.getPersistentData().m_128379_("hittarget", false);
												// These direction values drive the dash that runs
												// while G reads 17 down to 11.
												entity.getPersistentData()
														.m_128347_("movx", (entity instanceof Mob _mobEnt8 ? _mobEnt8.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_().m_7096_());
												entity.getPersistentData()
														.m_128347_("movz", (entity instanceof Mob _mobEnt9 ? _mobEnt9.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_().m_7094_());
												(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
														.m_128347_("Yaw", new Object() {
															public double yaw(Vec3 _vec3) {
																double _yaw = 0;
																double _d0 = _vec3.m_165924_();
																double _sgn = (_vec3.m_7096_() >= 0) ? -1 : 1;
																if (_d0 > 0)
																	_yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
																return _yaw;
															}
														}.yaw((entity instanceof Mob _mobEnt10 ? _mobEnt10.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_()));
												// The upward 0.5 starts the jump; the countdown
												// leaves G at 19 and 18 for the rise before the dash
												// begins at 17.
												entity.m_20256_(new Vec3(0, 0.5, 0));
												// Same setYawG storage as for R, so the entity stays
												// turned toward the target while G is at least 1
												// before countdown.
												if (entity instanceof SupermanEntity geoent1) {
													yy = new Object() {
														public double yaw(Vec3 _vec3) {
															double _yaw = 0;
															double _d0 = _vec3.m_165924_();
															double _sgn = (_vec3.m_7096_() >= 0) ? -1 : 1;
															if (_d0 > 0)
																_yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
															return _yaw;
														}
													}.yaw((entity instanceof Mob _mobEnt11 ? _mobEnt11.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_());
													geoent1.setYawG((float) yy);
												}
												// G = 20 reads 19 after countdown; 17 to 11 are the
												// dash and contact checks, 10 the swing if nothing
												// was touched, and 7 to 2 the slowdown.
												entity.getPersistentData().m_128347_("skilltimerG", 20);
												entity.getPersistentData().m_128347_("skilltimerbetween", 25);
											}
											// Both G outcomes end with the G cooldown of 160.
											entity.getPersistentData().m_128347_("skilltimerbetweeng", 160);
											// Any G start leaves additimer1 at 1, so the next C
											// uses the freeze beam.
											entity.getPersistentData().m_128347_("additimer1", 1);
										}
									}
								} else if (rand >= 0.06) {
									// C band; C skips the CanseeProcedure check and accepts the
									// target within 25, or DodgeCondProcedure alone.
									if (rand < 0.09) {
										// C needs its cooldown skilltimerbetweenc at 0; its effect
										// gate matches G's, with DIZZY blocking unless SUPER_ARMOR
										// is present.
										if ((0 == entity.getPersistentData().m_128459_("skilltimerbetweenc"))
												&& ((25 >= entity.m_20182_().m_82546_((entity instanceof Mob _mobEnt7 ? _mobEnt7.m_5448_() : null).m_20182_()).m_82553_())
														|| DodgeCondProcedure.execute(entity))
												&& ((!(entity instanceof LivingEntity _livEnt4) || !_livEnt4.m_21023_(AnimeassemblyModMobEffects.SILENT.get()))
														&& (!(entity instanceof LivingEntity _livEnt5) || !_livEnt5.m_21023_(AnimeassemblyModMobEffects.DIZZY.get()))
														|| entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()))) {
											// Effects last 30, matching the value skilltimerC is
											// given.
											if (entity instanceof LivingEntity _entity)
												_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 30, 1, false, false));
											if (entity instanceof LivingEntity _entity)
												_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 30, 1, false, false));
											if (entity instanceof SupermanEntity)
												((SupermanEntity) entity).setAnimation("empty");
											// Gap of 30 equals the C timer, so another skill may
											// start as soon as C ends.
											entity.getPersistentData().m_128347_("skilltimerbetween", 30);
											if (entity instanceof SupermanEntity)
												((SupermanEntity) entity).setAnimation("superman_s3");
											// C = 30 reads 29 after countdown; at 28 a
											// LasereyenpcEntity spawns in the fire variant, 21 and
											// 20 store yaw and pitch, 19 to 5 fire the beam, and 2
											// and 1 remove helpers.
											entity.getPersistentData().m_128347_("skilltimerC", 30);
											{
												// Turns to the target immediately from the
												// difference vector without m_82541_ and sets
												// m_146926_ to 0, then copies the angle into the
												// same set of fields as the facing block near the
												// start.
												Entity _ent = entity;
												_ent.m_146922_((float) new Object() {
													public double yaw(Vec3 _vec3) {
														double _yaw = 0;
														double _d0 = _vec3.m_165924_();
														double _sgn = (_vec3.m_7096_() >= 0) ? -1 : 1;
														if (_d0 > 0)
															_yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
														return _yaw;
													}
												}.yaw((entity instanceof Mob _mobEnt8 ? _mobEnt8.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_())));
												_ent.m_146926_((float) (0));
												_ent.m_5618_(_ent.m_146908_());
												_ent.m_5616_(_ent.m_146908_());
												_ent.f_19859_ = _ent.m_146908_();
												_ent.f_19860_ = _ent.m_146909_();
												if (_ent instanceof LivingEntity _entity) {
													_entity.f_20884_ = _entity.m_146908_();
													_entity.f_20886_ = _entity.m_146908_();
												}
											}
											// C cooldown of 140 starts together with the timer.
											entity.getPersistentData().m_128347_("skilltimerbetweenc", 140);
										}
									} else if (rand >= 0.09) {
										// V band, only 0.09 to 0.1, so V is tried about a third as
										// often as each other skill.
										if (rand < 0.1) {
											// V needs skilltimerbetweenv at 0 and the target
											// within 10 or DodgeCondProcedure true; it has no
											// extra effect gate beyond the outer one.
											if ((0 == entity.getPersistentData().m_128459_("skilltimerbetweenv"))
													&& ((10 >= entity.m_20182_().m_82546_((entity instanceof Mob _mobEnt7 ? _mobEnt7.m_5448_() : null).m_20182_()).m_82553_())
															|| DodgeCondProcedure.execute(entity))) {
												if (entity instanceof SupermanEntity)
													((SupermanEntity) entity).setAnimation("empty");
												if (entity instanceof SupermanEntity)
													((SupermanEntity) entity).setAnimation("superman_s4");
												// f_19606_ here uses amplifier 3 where the other
												// skills use 1; both effects last 55.
												if (entity instanceof LivingEntity _entity)
													_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 55, 1, false, false));
												if (entity instanceof LivingEntity _entity)
													_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 55, 3, false, false));
												// Gap of 55 is 5 more than the V timer.
												entity.getPersistentData().m_128347_("skilltimerbetween", 55);
												// V = 50 reads 49 after countdown: 49 to 45 rise, 44
												// stops, 43 to 35 aim and spawn the big helper, 34
												// to 16 beam, then a dive ending in a blast at 4.
												entity.getPersistentData().m_128347_("skilltimerV", 50);
												// 1100 is by far the longest cooldown, so V can run
												// again only after 1100 calls with the countdown
												// active.
												entity.getPersistentData().m_128347_("skilltimerbetweenv", 1100);
											}
										}
									}
								}
							}
						}
					}
				}
				// While C (stored value) is between 2 and 29 or V between 2 and 50, the entity is
				// kept turned toward its target each call; this uses values read before the
				// countdown.
				if ((entity.getPersistentData().m_128459_("skilltimerC") <= 29 && entity.getPersistentData().m_128459_("skilltimerC") > 1)
						|| (entity.getPersistentData().m_128459_("skilltimerV") <= 50 && entity.getPersistentData().m_128459_("skilltimerV") > 1)) {
					{
						Entity _ent = entity;
						// The command needs a server from m_20194_() and runs only where m_5776_()
						// is false; the source has permission level 4 and the entity itself as
						// executor.
						if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
									_ent.f_19853_ instanceof ServerLevel _lvl ? _lvl : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
									"execute as " + entity.m_20149_() + " at @s run tp @s ~ ~ ~ facing entity "
											+ (entity instanceof Mob _mobEnt7 ? _mobEnt7.m_5448_() : null).m_20149_());
					}
				}
			}
			// Countdown: each key above 0 loses 1 per call, so cooldowns and skill timers all move
			// one step together, and only where world.m_5776_() is false.
			if (!world.m_5776_()) {
				// Because the phase checks come after this, every timer set in the start block
				// above is already one lower when its phases are first tested.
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
				// The shared gap counts down like the rest, so it reaches 0 a fixed number of
				// calls after each start.
				if (entity.getPersistentData().m_128459_("skilltimerbetween") > 0)
					entity.getPersistentData().m_128347_("skilltimerbetween", (entity.getPersistentData().m_128459_("skilltimerbetween") - 1));
				if (entity.getPersistentData().m_128459_("skilltimerbetweeng") > 0)
					entity.getPersistentData().m_128347_("skilltimerbetweeng", (entity.getPersistentData().m_128459_("skilltimerbetweeng") - 1));
				if (entity.getPersistentData().m_128459_("skilltimerbetweenc") > 0)
					entity.getPersistentData().m_128347_("skilltimerbetweenc", (entity.getPersistentData().m_128459_("skilltimerbetweenc") - 1));
				if (entity.getPersistentData().m_128459_("skilltimerbetweenv") > 0)
					entity.getPersistentData().m_128347_("skilltimerbetweenv", (entity.getPersistentData().m_128459_("skilltimerbetweenv") - 1));
				// skilltimer5 and skillcd5 are counted down here like the other keys, but no code
				// in this method sets them.
				if (entity.getPersistentData().m_128459_("skilltimer5") > 0)
					entity.getPersistentData().m_128347_("skilltimer5", (entity.getPersistentData().m_128459_("skilltimer5") - 1));
				if (entity.getPersistentData().m_128459_("skillcd5") > 0)
					entity.getPersistentData().m_128347_("skillcd5", (entity.getPersistentData().m_128459_("skillcd5") - 1));
				// While timeStop is true, timers still count down but no phase runs, so phase
				// windows that pass during that time are skipped, not delayed.
				if (AnimeassemblyModVariables.timeStop == false) {
					// f_19789_ is reset to 0 on every call where phases run.
					entity.f_19789_ = 0;
					// Upward 0.5 when R reads 30 after the countdown.
					if (entity.getPersistentData().m_128459_("skilltimerR") <= 30 && entity.getPersistentData().m_128459_("skilltimerR") > 29) {
						entity.m_20256_(new Vec3(0, 0.5, 0));
					}
					// R 29 to 26: each call pushes and dizzies entities just ahead, then
					// accelerates along movx and movz.
					if (entity.getPersistentData().m_128459_("skilltimerR") <= 29 && entity.getPersistentData().m_128459_("skilltimerR") > 25) {
						{
							// The search point sits 2.5 along movx and movz and 1 above the
							// entity's feet, so it leads the dash instead of centring on the
							// entity.
							Vec3 _center = new Vec3((entity.m_20185_() + 2.5 * (entity.getPersistentData().m_128459_("movx"))), (entity.m_20186_() + 1),
									(entity.m_20189_() + entity.getPersistentData().m_128459_("movz") * 2.5));
							// Sorted nearest first, but no break follows, so every qualifying
							// entity in the box is affected.
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
							for (Entity entityiterator : _entfound) {
								if ((entity.m_5647_() == null || entityiterator.m_5647_() == null || entity.m_5647_() == null || entityiterator.m_5647_() == null
										|| !entity.m_5647_().equals(entityiterator.m_5647_()))
										&& !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
										&& !(new Object() {
											public boolean checkGamemode(Entity _ent) {
												if (_ent instanceof ServerPlayer _serverPlayer) {
													return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
												} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
													return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
															&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
												}
												return false;
											}
										}.checkGamemode(entityiterator)) && !(entity == entityiterator) && (entityiterator instanceof LivingEntity)) {
									// Players are pushed through the capability values instead of
									// m_20256_, followed by a KNOCK_BACK effect.
									if ((entityiterator instanceof ServerPlayer) || (entityiterator instanceof Player)) {
										// Each of knockbackX, knockbackY and knockbackZ is set in
										// its own ifPresent and synced separately, and each value
										// is first copied into a local because a lambda can only
										// capture effectively final variables.
										if (!world.m_5776_()) {
											double _setval = 1.5 * entity.getPersistentData().m_128459_("movx");
											entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.knockbackX = _setval;
												capability.syncPlayerVariables(entityiterator);
											});
											double _setval1 = 0.01;
											entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.knockbackY = _setval1;
												capability.syncPlayerVariables(entityiterator);
											});
											double _setval2 = 1.5 * entity.getPersistentData().m_128459_("movz");
											entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.knockbackZ = _setval2;
												capability.syncPlayerVariables(entityiterator);
											});
										}
										// KNOCK_BACK lasts 2 and is given to players only,
										// alongside the capability values.
										if (entityiterator instanceof LivingEntity _entity)
											_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2, 1, false, false));
									} else if (!(entityiterator instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()))) {
										entityiterator.m_20256_(new Vec3((1.5 * entity.getPersistentData().m_128459_("movx")), 0.01, (1.5 * entity.getPersistentData().m_128459_("movz"))));
									}
									// DIZZY 20 reaches every entity that passed the filter,
									// SUPER_ARMOR or not.
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 20, 1, false, false));
								}
							}
						}
						// Speed grows as R falls: (29 - R) × 0.3 gives 0 at 29, 0.3 at 28, 0.6 at
						// 27 and 0.9 at 26, each times movx and movz, with vertical speed 0.
						entity.m_20256_(new Vec3(((29 - entity.getPersistentData().m_128459_("skilltimerR")) * 0.3 * entity.getPersistentData().m_128459_("movx")), 0,
								((29 - entity.getPersistentData().m_128459_("skilltimerR")) * 0.3 * entity.getPersistentData().m_128459_("movz"))));
					} else if (entity.getPersistentData().m_128459_("skilltimerR") <= 25 && entity.getPersistentData().m_128459_("skilltimerR") > 10) {
						// R 25 to 11: constant 1.3 × movx and movz with no vertical part, so the
						// dash runs level.
						entity.m_20256_(new Vec3((1.3 * entity.getPersistentData().m_128459_("movx")), 0, (1.3 * entity.getPersistentData().m_128459_("movz"))));
						// damage = 4.8 + 0.28 × SKILLDAMAGE + 0.3 × f_22281_, both read through
						// m_22135_; with 10 and 5 that is 4.8 + 2.8 + 1.5 = 9.1 before
						// PenetrateCalculateCommonProcedure adjusts it.
						damage = 4.8 + 0.28 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
								+ 0.3 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_();
						{
							// Point 4 along movx and movz and 1 up, further ahead than the 2.5
							// used during acceleration.
							Vec3 _center = new Vec3((entity.m_20185_() + 4 * (entity.getPersistentData().m_128459_("movx"))), (entity.m_20186_() + 1),
									(entity.m_20189_() + entity.getPersistentData().m_128459_("movz") * 4));
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
							for (Entity entityiterator : _entfound) {
								if ((entity.m_5647_() == null || entityiterator.m_5647_() == null || entity.m_5647_() == null || entityiterator.m_5647_() == null
										|| !entity.m_5647_().equals(entityiterator.m_5647_()))
										&& !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
										&& !(new Object() {
											public boolean checkGamemode(Entity _ent) {
												if (_ent instanceof ServerPlayer _serverPlayer) {
													return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
												} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
													return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
															&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
												}
												return false;
											}
										}.checkGamemode(entityiterator)) && !(entity == entityiterator) && (entityiterator instanceof LivingEntity)) {
									// AdditionAttackCondProcedure decides per victim whether this
									// call may strike it; the strike repeats on each of the calls
									// from R 25 to 11 that it allows.
									if (AdditionAttackCondProcedure.execute(entity, entityiterator)) {
										// This DIZZY passes true for both trailing flags, unlike
										// the false, false used in the acceleration phase.
										if (entityiterator instanceof LivingEntity _entity)
											_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 20, 1, true, true));
										// Players get knockback 1.3 × movx and movz with 0.05
										// upward; non-players without SUPER_ARMOR get the same
										// through m_20256_.
										if ((entityiterator instanceof ServerPlayer) || (entityiterator instanceof Player)) {
											if (!world.m_5776_()) {
												double _setval = 1.3 * entity.getPersistentData().m_128459_("movx");
												entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.knockbackX = _setval;
													capability.syncPlayerVariables(entityiterator);
												});
												double _setval1 = 0.05;
												entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.knockbackY = _setval1;
													capability.syncPlayerVariables(entityiterator);
												});
												double _setval2 = 1.3 * entity.getPersistentData().m_128459_("movz");
												entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.knockbackZ = _setval2;
													capability.syncPlayerVariables(entityiterator);
												});
											}
											if (entityiterator instanceof LivingEntity _entity1)
												_entity1.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2, 1, false, false));
										} else if (!(entityiterator instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()))) {
											entityiterator.m_20256_(new Vec3((1.3 * entity.getPersistentData().m_128459_("movx")), 0.05, (1.3 * entity.getPersistentData().m_128459_("movz"))));
										}
										// The damage source uses the "flyIntoWall" id with this
										// entity as attacker; its m_6157_ override builds the
										// message with the attacker's name and, if the held
										// m_21205_ stack passes m_41788_, also that item's name.
										DamageSource _damageSource = new EntityDamageSource("flyIntoWall", entity) {
											public Component m_6157_(LivingEntity _livingEntity) {
												Component _attackerName = null;
												Component _entityName = _livingEntity.m_5446_();
												Component _itemName = null;
												Entity _attacker = m_7639_();
												ItemStack _itemStack = ItemStack.f_41583_;
												if (_attacker != null)
													_attackerName = _attacker.m_5446_();
												if (_attacker instanceof LivingEntity _livingAttacker)
													_itemStack = _livingAttacker.m_21205_();
												if (!_itemStack.m_41619_() && _itemStack.m_41788_())
													_itemName = _itemStack.m_41611_();
												if (_attacker != null && _itemName != null)
													return Component.m_237110_("death.attack.flyIntoWall.player", _entityName, _attackerName, _itemName);
												if (_attacker != null)
													return Component.m_237110_("death.attack.flyIntoWall.player", _entityName, _attackerName);
												return Component.m_237110_("death.attack.flyIntoWall", _entityName);
											}
										}.m_19380_();
										// The first source is only tested for null; the second,
										// built the same way, is the one passed to m_6469_ with
										// the amount from PenetrateCalculateCommonProcedure.
										if (_damageSource != null) {
											entityiterator.m_6469_(new EntityDamageSource("flyIntoWall", entity) {
												public Component m_6157_(LivingEntity _livingEntity) {
													Component _attackerName = null;
													Component _entityName = _livingEntity.m_5446_();
													Component _itemName = null;
													Entity _attacker = m_7639_();
													ItemStack _itemStack = ItemStack.f_41583_;
													if (_attacker != null)
														_attackerName = _attacker.m_5446_();
													if (_attacker instanceof LivingEntity _livingAttacker)
														_itemStack = _livingAttacker.m_21205_();
													if (!_itemStack.m_41619_() && _itemStack.m_41788_())
														_itemName = _itemStack.m_41611_();
													if (_attacker != null && _itemName != null)
														return Component.m_237110_("death.attack.flyIntoWall.player", _entityName, _attackerName, _itemName);
													if (_attacker != null)
														return Component.m_237110_("death.attack.flyIntoWall.player", _entityName, _attackerName);
													return Component.m_237110_("death.attack.flyIntoWall", _entityName);
												}
											}.m_19380_(), (float) PenetrateCalculateCommonProcedure.execute(entity, entityiterator, damage));
										}
									}
								}
							}
						}
					} else if (entity.getPersistentData().m_128459_("skilltimerR") <= 10 && entity.getPersistentData().m_128459_("skilltimerR") > 6) {
						// R 10 to 7: the current x and z speed from m_20184_ are kept while
						// vertical speed is set to 0.
						entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), 0, entity.m_20184_().m_7094_()));
					} else if (entity.getPersistentData().m_128459_("skilltimerR") <= 6 && entity.getPersistentData().m_128459_("skilltimerR") > 5) {
						// R = 6: speed drops to 0.1 × movx and movz in one step, ending the dash.
						entity.m_20256_(new Vec3((0.1 * entity.getPersistentData().m_128459_("movx")), 0, (0.1 * entity.getPersistentData().m_128459_("movz"))));
					} else if (entity.getPersistentData().m_128459_("skilltimerR") <= 5 && entity.getPersistentData().m_128459_("skilltimerR") > 0) {
						// R 5 to 1: the residual x and z speed is kept and vertical speed held at
						// 0 until R reaches 0.
						entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), 0, entity.m_20184_().m_7094_()));
					}
					// At R = 10 a final strike runs as well as the keep-speed step above, using
					// the same damage formula as the dash.
					if (entity.getPersistentData().m_128459_("skilltimerR") <= 10 && entity.getPersistentData().m_128459_("skilltimerR") > 9) {
						// Same formula as the dash strike, 4.8 + 0.28 × SKILLDAMAGE + 0.3 ×
						// f_22281_, so both strikes hit equally hard.
						damage = 4.8 + 0.28 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
								+ 0.3 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_();
						{
							Vec3 _center = new Vec3((entity.m_20185_() + 4 * (entity.getPersistentData().m_128459_("movx"))), (entity.m_20186_() + 1),
									(entity.m_20189_() + entity.getPersistentData().m_128459_("movz") * 4));
							// m_82400_(2) instead of 1.5, so this final strike reaches a larger
							// box at the same point 4 ahead.
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
							for (Entity entityiterator : _entfound) {
								if ((entity.m_5647_() == null || entityiterator.m_5647_() == null || entity.m_5647_() == null || entityiterator.m_5647_() == null
										|| !entity.m_5647_().equals(entityiterator.m_5647_()))
										&& !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
										&& !(new Object() {
											public boolean checkGamemode(Entity _ent) {
												if (_ent instanceof ServerPlayer _serverPlayer) {
													return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
												} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
													return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
															&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
												}
												return false;
											}
										}.checkGamemode(entityiterator)) && !(entity == entityiterator) && (entityiterator instanceof LivingEntity)) {
									if (AdditionAttackCondProcedure.execute(entity, entityiterator)) {
										// Players here get 0.15 upward plus KNOCK_BACK and a short
										// DIZZY of 2; non-players without SUPER_ARMOR get 0.2
										// upward through m_20256_.
										if ((entityiterator instanceof ServerPlayer) || (entityiterator instanceof Player)) {
											if (!world.m_5776_()) {
												double _setval = 1.3 * entity.getPersistentData().m_128459_("movx");
												entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.knockbackX = _setval;
													capability.syncPlayerVariables(entityiterator);
												});
												double _setval1 = 0.15;
												entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.knockbackY = _setval1;
													capability.syncPlayerVariables(entityiterator);
												});
												double _setval2 = 1.3 * entity.getPersistentData().m_128459_("movz");
												entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.knockbackZ = _setval2;
													capability.syncPlayerVariables(entityiterator);
												});
											}
											if (entityiterator instanceof LivingEntity _entity)
												_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2, 1, false, false));
											// DIZZY of 2 is given only to players in this strike.
											if (entityiterator instanceof LivingEntity _entity)
												_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 2, 1, false, false));
										} else if (!(entityiterator instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()))) {
											// The upward part 0.2 is larger than the 0.05 of the
											// dash strike, so non-players are lifted on the last
											// hit.
											entityiterator.m_20256_(new Vec3((1.3 * entity.getPersistentData().m_128459_("movx")), 0.2, (1.3 * entity.getPersistentData().m_128459_("movz"))));
										}
										// Same "flyIntoWall" message building as the dash strike.
										DamageSource _damageSource = new EntityDamageSource("flyIntoWall", entity) {
											public Component m_6157_(LivingEntity _livingEntity) {
												Component _attackerName = null;
												Component _entityName = _livingEntity.m_5446_();
												Component _itemName = null;
												Entity _attacker = m_7639_();
												ItemStack _itemStack = ItemStack.f_41583_;
												if (_attacker != null)
													_attackerName = _attacker.m_5446_();
												if (_attacker instanceof LivingEntity _livingAttacker)
													_itemStack = _livingAttacker.m_21205_();
												if (!_itemStack.m_41619_() && _itemStack.m_41788_())
													_itemName = _itemStack.m_41611_();
												if (_attacker != null && _itemName != null)
													return Component.m_237110_("death.attack.flyIntoWall.player", _entityName, _attackerName, _itemName);
												if (_attacker != null)
													return Component.m_237110_("death.attack.flyIntoWall.player", _entityName, _attackerName);
												return Component.m_237110_("death.attack.flyIntoWall", _entityName);
											}
										}.m_19380_();
										if (_damageSource != null) {
											entityiterator.m_6469_(new EntityDamageSource("flyIntoWall", entity) {
												public Component m_6157_(LivingEntity _livingEntity) {
													Component _attackerName = null;
													Component _entityName = _livingEntity.m_5446_();
													Component _itemName = null;
													Entity _attacker = m_7639_();
													ItemStack _itemStack = ItemStack.f_41583_;
													if (_attacker != null)
														_attackerName = _attacker.m_5446_();
													if (_attacker instanceof LivingEntity _livingAttacker)
														_itemStack = _livingAttacker.m_21205_();
													if (!_itemStack.m_41619_() && _itemStack.m_41788_())
														_itemName = _itemStack.m_41611_();
													if (_attacker != null && _itemName != null)
														return Component.m_237110_("death.attack.flyIntoWall.player", _entityName, _attackerName, _itemName);
													if (_attacker != null)
														return Component.m_237110_("death.attack.flyIntoWall.player", _entityName, _attackerName);
													return Component.m_237110_("death.attack.flyIntoWall", _entityName);
												}
											}.m_19380_(), (float) PenetrateCalculateCommonProcedure.execute(entity, entityiterator, damage));
										}
									}
								}
							}
						}
					}
					// One f_123813_ particle per call while R is 26 to 22, at the entity's
					// position plus 1 up.
					if (entity.getPersistentData().m_128459_("skilltimerR") <= 26 && entity.getPersistentData().m_128459_("skilltimerR") > 21) {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123813_, (entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_()), 1, 0.01, 0.01, 0.01, 1);
					} else if (entity.getPersistentData().m_128459_("skilltimerR") <= 21 && entity.getPersistentData().m_128459_("skilltimerR") > 14) {
						// While R is 21 to 15, particles appear only when R % 2 == 1, that is on
						// 21, 19, 17 and 15.
						if (entity.getPersistentData().m_128459_("skilltimerR") % 2 == 1) {
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123813_, (entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_()), 1, 0.01, 0.01, 0.01, 1);
						}
					}
					// G 17 to 11 dash: speed (G - 8) × 0.4 times movx and movz, so 3.6 at 17
					// falling to 1.2 at 11, with vertical speed 0.
					if (entity.getPersistentData().m_128459_("skilltimerG") < 18 && entity.getPersistentData().m_128459_("skilltimerG") > 10) {
						entity.m_20256_(new Vec3(((entity.getPersistentData().m_128459_("skilltimerG") - 8) * 0.4 * entity.getPersistentData().m_128459_("movx")), 0,
								((entity.getPersistentData().m_128459_("skilltimerG") - 8) * 0.4 * entity.getPersistentData().m_128459_("movz"))));
					}
					// G 17 to 12: contact check around the entity itself, 1 up; the first
					// qualifying entity ends the dash early.
					if (entity.getPersistentData().m_128459_("skilltimerG") < 18 && entity.getPersistentData().m_128459_("skilltimerG") > 11) {
						{
							// Centred on the entity rather than ahead of it, so only something
							// already close counts as contact.
							Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_()));
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
							for (Entity entityiterator : _entfound) {
								if ((entity.m_5647_() == null || entityiterator.m_5647_() == null || entity.m_5647_() == null || entityiterator.m_5647_() == null
										|| !entity.m_5647_().equals(entityiterator.m_5647_()))
										&& !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
										&& !(new Object() {
											public boolean checkGamemode(Entity _ent) {
												if (_ent instanceof ServerPlayer _serverPlayer) {
													return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
												} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
													return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
															&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
												}
												return false;
											}
										}.checkGamemode(entityiterator)) && !(entity == entityiterator) && (entityiterator instanceof LivingEntity)) {
									// hittarget true sends the next calls into the pull-and-punch
									// branch instead of the swing.
									entity.getPersistentData().m_128379_("hittarget", true);
									// m_7601_ is called with the m_49966_ state of Blocks.f_50016_
									// and Vec3(0.25, 0.05, 0.25) at the moment of contact.
									entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
									// G forced to 11 so the next call's countdown yields 10, where
									// the hittarget branch starts; the dash step above has already
									// run this call.
									entity.getPersistentData().m_128347_("skilltimerG", 11);
									// STOP for 1 is applied on the contact call.
									if (entity instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 1, 1, false, false));
									// Only the first qualifying entity matters; hittarget and G
									// are set once.
									break;
								}
							}
						}
					} else if (entity.getPersistentData().m_128459_("skilltimerG") <= 10 && entity.getPersistentData().m_128459_("skilltimerG") > 1) {
						// G 10 to 2 split by hittarget: false means no contact during the dash, so
						// a swing at G = 10 and then slowdown; true means pull then punch.
						if (entity.getPersistentData().m_128471_("hittarget") == false) {
							// The swing happens only at G = 10, right after the dash ends.
							if (entity.getPersistentData().m_128459_("skilltimerG") <= 10 && entity.getPersistentData().m_128459_("skilltimerG") > 9) {
								entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), 0, entity.m_20184_().m_7094_()));
								// damage = 10.2 + 0.35 × SKILLDAMAGE + 0.6 × f_22281_; with 10 and
								// 5 that is 10.2 + 3.5 + 3 = 16.7.
								damage = 10.2 + 0.35 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
										+ 0.6 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_();
								{
									// Point one step of movx and movz ahead and 1 up, searched
									// with m_82400_(2.5).
									Vec3 _center = new Vec3((entity.m_20185_() + (entity.getPersistentData().m_128459_("movx"))), (entity.m_20186_() + 1),
											(entity.m_20189_() + entity.getPersistentData().m_128459_("movz")));
									// Sorted nearest first; the break below means only the first
									// entity that also passes AdditionAttackCondProcedure is
									// struck.
									List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream()
											.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
									for (Entity entityiterator : _entfound) {
										if ((entity.m_5647_() == null || entityiterator.m_5647_() == null || entity.m_5647_() == null || entityiterator.m_5647_() == null
												|| !entity.m_5647_().equals(entityiterator.m_5647_()))
												&& !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
												&& !(new Object() {
													public boolean checkGamemode(Entity _ent) {
														if (_ent instanceof ServerPlayer _serverPlayer) {
															return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
														} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
															return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
																	&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
														}
														return false;
													}
												}.checkGamemode(entityiterator)) && !(entity == entityiterator) && (entityiterator instanceof LivingEntity)) {
											// Entities refused by AdditionAttackCondProcedure do
											// not end the loop, so the next nearest one gets a
											// chance.
											if (AdditionAttackCondProcedure.execute(entity, entityiterator)) {
												// Players get knockback 3.0 × movx and movz with
												// 0.15 upward and the punch2 sound plays; these are
												// inside the world.m_5776_() false check.
												if ((entityiterator instanceof ServerPlayer) || (entityiterator instanceof Player)) {
													if (!world.m_5776_()) {
														double _setval = 3.0 * entity.getPersistentData().m_128459_("movx");
														entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
															capability.knockbackX = _setval;
															capability.syncPlayerVariables(entityiterator);
														});
														double _setval1 = 0.15;
														entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
															capability.knockbackY = _setval1;
															capability.syncPlayerVariables(entityiterator);
														});
														double _setval2 = 3.0 * entity.getPersistentData().m_128459_("movz");
														entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
															capability.knockbackZ = _setval2;
															capability.syncPlayerVariables(entityiterator);
														});
														// The sound is played at the attacker's block
														// position through m_5594_ when the level's
														// m_5776_() is false, and through m_7785_ otherwise.
														if (world instanceof Level _level) {
															if (!_level.m_5776_()) {
																_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
																		ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:punch2")), SoundSource.PLAYERS, 1, 0.8f);
															} else {
																_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
																		ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:punch2")), SoundSource.PLAYERS, 1, 0.8f, false);
															}
														}
													}
													if (entityiterator instanceof LivingEntity _entity)
														_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2, 1, false, false));
												} else {
													// Non-players are pushed 4 × movx and movz with 0.2
													// upward; unlike the other strikes, this branch does
													// not test SUPER_ARMOR.
													entityiterator.m_20256_(new Vec3((4 * entity.getPersistentData().m_128459_("movx")), 0.2, (4 * entity.getPersistentData().m_128459_("movz"))));
												}
												// DIZZY 20 reaches the struck entity whether it is a
												// player or not.
												if (entityiterator instanceof LivingEntity _entity)
													_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 20, 1, true, true));
												// "generic" id for the message and source; the same
												// null test then second construction as the other
												// strikes.
												DamageSource _damageSource = new EntityDamageSource("generic", entity) {
													public Component m_6157_(LivingEntity _livingEntity) {
														Component _attackerName = null;
														Component _entityName = _livingEntity.m_5446_();
														Component _itemName = null;
														Entity _attacker = m_7639_();
														ItemStack _itemStack = ItemStack.f_41583_;
														if (_attacker != null)
															_attackerName = _attacker.m_5446_();
														if (_attacker instanceof LivingEntity _livingAttacker)
															_itemStack = _livingAttacker.m_21205_();
														if (!_itemStack.m_41619_() && _itemStack.m_41788_())
															_itemName = _itemStack.m_41611_();
														if (_attacker != null && _itemName != null)
															return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName, _itemName);
														if (_attacker != null)
															return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName);
														return Component.m_237110_("death.attack.generic", _entityName);
													}
												}.m_19380_();
												if (_damageSource != null) {
													entityiterator.m_6469_(new EntityDamageSource("generic", entity) {
														public Component m_6157_(LivingEntity _livingEntity) {
															Component _attackerName = null;
															Component _entityName = _livingEntity.m_5446_();
															Component _itemName = null;
															Entity _attacker = m_7639_();
															ItemStack _itemStack = ItemStack.f_41583_;
															if (_attacker != null)
																_attackerName = _attacker.m_5446_();
															if (_attacker instanceof LivingEntity _livingAttacker)
																_itemStack = _livingAttacker.m_21205_();
															if (!_itemStack.m_41619_() && _itemStack.m_41788_())
																_itemName = _itemStack.m_41611_();
															if (_attacker != null && _itemName != null)
																return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName, _itemName);
															if (_attacker != null)
																return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName);
															return Component.m_237110_("death.attack.generic", _entityName);
														}
													}.m_19380_(), (float) PenetrateCalculateCommonProcedure.execute(entity, entityiterator, damage));
												}
												// Ends the search after the first successful strike.
												break;
											}
										}
									}
								}
								// One f_235902_ particle marks the swing whether or not anything
								// was hit.
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_235902_, (entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_()), 1, 0.1, 0.1, 0.1, 1);
							} else if (entity.getPersistentData().m_128459_("skilltimerG") <= 7 && entity.getPersistentData().m_128459_("skilltimerG") > 5) {
								// G 7 and 6: speed drops to 0.1 × movx and movz.
								entity.m_20256_(new Vec3((0.1 * entity.getPersistentData().m_128459_("movx")), 0, (0.1 * entity.getPersistentData().m_128459_("movz"))));
							} else if (entity.getPersistentData().m_128459_("skilltimerG") <= 5 && entity.getPersistentData().m_128459_("skilltimerG") > 1) {
								// G 5 to 2: x and z speed are kept and vertical speed is held at
								// 0.
								entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), 0, entity.m_20184_().m_7094_()));
							}
						} else if (entity.getPersistentData().m_128459_("skilltimerG") <= 10 && entity.getPersistentData().m_128459_("skilltimerG") > 7) {
							{
								// Pull phase, G 10 to 8 with hittarget true: search around one
								// movx and movz step ahead with m_82400_(4.5).
								Vec3 _center = new Vec3((entity.m_20185_() + (entity.getPersistentData().m_128459_("movx"))), (entity.m_20186_() + 1),
										(entity.m_20189_() + entity.getPersistentData().m_128459_("movz")));
								// The search covers more than the contact check did, so the
								// touched entity can still be found after moving.
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4.5), e -> true).stream()
										.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
								for (Entity entityiterator : _entfound) {
									if ((entity.m_5647_() == null || entityiterator.m_5647_() == null || entity.m_5647_() == null || entityiterator.m_5647_() == null
											|| !entity.m_5647_().equals(entityiterator.m_5647_()))
											&& !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
											&& !(new Object() {
												public boolean checkGamemode(Entity _ent) {
													if (_ent instanceof ServerPlayer _serverPlayer) {
														return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
													} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
														return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
																&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
													}
													return false;
												}
											}.checkGamemode(entityiterator)) && !(entity == entityiterator) && (entityiterator instanceof LivingEntity)) {
										// Only an entity that AdditionAttackCondProcedure accepts
										// pulls the attacker; the first such entity ends the loop.
										if (AdditionAttackCondProcedure.execute(entity, entityiterator)) {
											// Speed is 0.3 × the x and z gap to that entity; 5
											// blocks apart in x gives 1.5, so the approach slows
											// as the gap closes.
											entity.m_20256_(new Vec3((0.3 * (entityiterator.m_20185_() - entity.m_20185_())), 0, (0.3 * (entityiterator.m_20189_() - entity.m_20189_()))));
											break;
										}
									}
								}
							}
						} else if (entity.getPersistentData().m_128459_("skilltimerG") <= 7 && entity.getPersistentData().m_128459_("skilltimerG") > 6) {
							// G = 7 with hittarget true: the punch, which plays punch2 first.
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:punch2")), SoundSource.PLAYERS, 1, 0.8f);
								} else {
									_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:punch2")), SoundSource.PLAYERS, 1, 0.8f, false);
								}
							}
							// Same 10.2 + 0.35 × SKILLDAMAGE + 0.6 × f_22281_ formula as the
							// swing.
							damage = 10.2 + 0.35 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
									+ 0.6 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_();
							{
								// Centred on the entity's own feet, without the 1 upward used by
								// the swing.
								Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()));
								// No break here, so every qualifying entity in the box takes the
								// punch.
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream()
										.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
								for (Entity entityiterator : _entfound) {
									if ((entity.m_5647_() == null || entityiterator.m_5647_() == null || entity.m_5647_() == null || entityiterator.m_5647_() == null
											|| !entity.m_5647_().equals(entityiterator.m_5647_()))
											&& !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
											&& !(new Object() {
												public boolean checkGamemode(Entity _ent) {
													if (_ent instanceof ServerPlayer _serverPlayer) {
														return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
													} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
														return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
																&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
													}
													return false;
												}
											}.checkGamemode(entityiterator)) && !(entity == entityiterator) && (entityiterator instanceof LivingEntity)) {
										if (AdditionAttackCondProcedure.execute(entity, entityiterator)) {
											if ((entityiterator instanceof ServerPlayer) || (entityiterator instanceof Player)) {
												if (!world.m_5776_()) {
													double _setval = 3.0 * entity.getPersistentData().m_128459_("movx");
													entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
														capability.knockbackX = _setval;
														capability.syncPlayerVariables(entityiterator);
													});
													double _setval1 = 0.15;
													entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
														capability.knockbackY = _setval1;
														capability.syncPlayerVariables(entityiterator);
													});
													double _setval2 = 3.0 * entity.getPersistentData().m_128459_("movz");
													entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
														capability.knockbackZ = _setval2;
														capability.syncPlayerVariables(entityiterator);
													});
												}
												if (entityiterator instanceof LivingEntity _entity)
													_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2, 1, false, false));
											} else if (!(entityiterator instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()))) {
												// Non-players are pushed 4 × movx and movz with 0.2
												// upward only when they lack SUPER_ARMOR.
												entityiterator.m_20256_(new Vec3((4 * entity.getPersistentData().m_128459_("movx")), 0.2, (4 * entity.getPersistentData().m_128459_("movz"))));
											}
											// "generic" message and source as in the swing.
											DamageSource _damageSource = new EntityDamageSource("generic", entity) {
												public Component m_6157_(LivingEntity _livingEntity) {
													Component _attackerName = null;
													Component _entityName = _livingEntity.m_5446_();
													Component _itemName = null;
													Entity _attacker = m_7639_();
													ItemStack _itemStack = ItemStack.f_41583_;
													if (_attacker != null)
														_attackerName = _attacker.m_5446_();
													if (_attacker instanceof LivingEntity _livingAttacker)
														_itemStack = _livingAttacker.m_21205_();
													if (!_itemStack.m_41619_() && _itemStack.m_41788_())
														_itemName = _itemStack.m_41611_();
													if (_attacker != null && _itemName != null)
														return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName, _itemName);
													if (_attacker != null)
														return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName);
													return Component.m_237110_("death.attack.generic", _entityName);
												}
											}.m_19380_();
											if (_damageSource != null) {
												entityiterator.m_6469_(new EntityDamageSource("generic", entity) {
													public Component m_6157_(LivingEntity _livingEntity) {
														Component _attackerName = null;
														Component _entityName = _livingEntity.m_5446_();
														Component _itemName = null;
														Entity _attacker = m_7639_();
														ItemStack _itemStack = ItemStack.f_41583_;
														if (_attacker != null)
															_attackerName = _attacker.m_5446_();
														if (_attacker instanceof LivingEntity _livingAttacker)
															_itemStack = _livingAttacker.m_21205_();
														if (!_itemStack.m_41619_() && _itemStack.m_41788_())
															_itemName = _itemStack.m_41611_();
														if (_attacker != null && _itemName != null)
															return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName, _itemName);
														if (_attacker != null)
															return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName);
														return Component.m_237110_("death.attack.generic", _entityName);
													}
												}.m_19380_(), (float) PenetrateCalculateCommonProcedure.execute(entity, entityiterator, damage));
											}
											// DIZZY is applied after the damage, with false flags,
											// unlike the true flags of the swing.
											if (entityiterator instanceof LivingEntity _entity)
												_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 20, 1, false, false));
										}
									}
								}
							}
							// Same f_235902_ particle as the swing.
							if (world instanceof ServerLevel _level1)
								_level1.m_8767_(ParticleTypes.f_235902_, (entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_()), 1, 0.1, 0.1, 0.1, 1);
						}
					}
					// While C is 29 to 1 after countdown, x and z speed are kept and vertical
					// speed is 0, holding the entity's height during the beam.
					if (entity.getPersistentData().m_128459_("skilltimerC") <= 30 && entity.getPersistentData().m_128459_("skilltimerC") > 0) {
						entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), 0, entity.m_20184_().m_7094_()));
						{
							Entity _ent = entity;
							// Moves at most one lasereyenpc within 6 of the entity to the entity's
							// position, facing 3 blocks ahead of it; ~ and ^ resolve against the
							// source's m_20182_ position and m_20155_ rotation.
							if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
								_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
										_ent.f_19853_ instanceof ServerLevel _lvl ? _lvl : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
										"tp @e[type=animeassembly:lasereyenpc,distance=..6,limit=1] ~ ~ ~ facing ^ ^ ^3");
						}
					}
					// C 21 and 20 store the aim into yaw and pitch.
					if (entity.getPersistentData().m_128459_("skilltimerC") <= 21 && entity.getPersistentData().m_128459_("skilltimerC") >= 20) {
						// With a target, the angles come from the direction to it; without one,
						// the entity's current m_146908_ and m_146909_ are stored.
						if ((entity instanceof Mob _mobEnt7 ? _mobEnt7.m_5448_() : null) != null) {
							entity.getPersistentData().m_128347_("yaw", new Object() {
								public double yaw(Vec3 _vec3) {
									double _yaw = 0;
									double _d0 = _vec3.m_165924_();
									double _sgn = (_vec3.m_7096_() >= 0) ? -1 : 1;
									if (_d0 > 0)
										_yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
									return _yaw;
								}
							}.yaw((entity instanceof Mob _mobEnt8 ? _mobEnt8.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_()));
							entity.getPersistentData().m_128347_("pitch", new Object() {
								// Pitch in degrees: acos(y / _d0) - 90; y = 0 gives 0, y equal to
								// _d0 gives -90, y equal to -_d0 gives 90, and a _d0 of 0 returns
								// 0.
								public double pitch(Vec3 _vec3) {
									double _pitch = 0;
									double _d0 = _vec3.m_82553_();
									if (_d0 > 0)
										_pitch = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d0)) - 90;
									return _pitch;
								}
							}.pitch((entity instanceof Mob _mobEnt9 ? _mobEnt9.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_()));
						} else {
							entity.getPersistentData().m_128347_("yaw", entity.m_146908_());
							entity.getPersistentData().m_128347_("pitch", entity.m_146909_());
						}
					}
					// additimer1 = 0, left by an R start, selects the fire beam.
					if (entity.getPersistentData().m_128459_("additimer1") == 0) {
						// C = 28 is the second call after the start, since the start call already
						// counted 30 down to 29.
						if (entity.getPersistentData().m_128459_("skilltimerC") == 28) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:heateyessmall")), SoundSource.PLAYERS, 1, 1f);
								} else {
									_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:heateyessmall")), SoundSource.PLAYERS, 1, 1f, false);
								}
							}
							// The helper is created only on a ServerLevel.
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = new LasereyenpcEntity(AnimeassemblyModEntities.LASEREYENPC.get(), _level);
								// Placed at the entity's position 0.1 lower with a random angle
								// from m_213780_().m_188501_() × 360.
								entityToSpawn.m_7678_((entity.m_20185_()), (entity.m_20186_() - 0.1), (entity.m_20189_()), world.m_213780_().m_188501_() * 360F, 0);
								// The helper's m_6710_ is set to this entity; removal at C 2 and 1
								// finds helpers by comparing their m_5448_ with this entity.
								if (entityToSpawn instanceof Mob _entity && entity instanceof LivingEntity _ent)
									_entity.m_6710_(_ent);
								if (entityToSpawn instanceof LasereyenpcEntity)
									((LasereyenpcEntity) entityToSpawn).setAnimation("lasereye");
								// m_6518_ with MobSpawnType.MOB_SUMMONED runs before m_7967_ adds
								// the helper to the world.
								if (entityToSpawn instanceof Mob _mobToSpawn)
									_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
								world.m_7967_(entityToSpawn);
							}
						}
						// C 28 to 1: two red particles per call beside each other in front of the
						// entity. With look (1, 0, 0) they sit at x + 0.5 and z - 0.1 or z + 0.1,
						// both 1.75 up.
						if (entity.getPersistentData().m_128459_("skilltimerC") <= 28 && entity.getPersistentData().m_128459_("skilltimerC") > 0) {
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.RED_PARTICLE.get()),
										(entity.m_20185_() + 0.1 * entity.m_20154_().f_82481_ + 0.5 * entity.m_20154_().f_82479_), (entity.m_20186_() + 1.75 + entity.m_20154_().f_82480_ * 0.5),
										(entity.m_20189_() - 0.1 * entity.m_20154_().f_82479_ + 0.5 * entity.m_20154_().f_82481_), 1, 0.01, 0.01, 0.01, 0);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.RED_PARTICLE.get()),
										(entity.m_20185_() - 0.1 * entity.m_20154_().f_82481_ + 0.5 * entity.m_20154_().f_82479_), (entity.m_20186_() + 1.75 + entity.m_20154_().f_82480_ * 0.5),
										(entity.m_20189_() + 0.1 * entity.m_20154_().f_82479_ + 0.5 * entity.m_20154_().f_82481_), 1, 0.01, 0.01, 0.01, 0);
						}
						// C 19 to 5: the fire beam samples 25 points per call along the m_20154_
						// look vector.
						if (entity.getPersistentData().m_128459_("skilltimerC") <= 19 && entity.getPersistentData().m_128459_("skilltimerC") > 4) {
							blocked = false;
							i = 0;
							// damage = 5.6 + 0.32 × SKILLDAMAGE + 0.18 × f_22281_; with 10 and 5
							// that is 5.6 + 3.2 + 0.9 = 9.7.
							damage = 5.6 + 0.32 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
									+ 0.18 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_();
							// i goes 1 to 25, so samples sit 1 to 25 blocks out along the look
							// vector from 1.5 above the feet.
							for (int index0 = 0; index0 < 25; index0++) {
								i = i + 1;
								{
									// The point is the position plus i × look components, so a
									// downward look bends the beam toward the ground.
									Vec3 _center = new Vec3((entity.m_20185_() + entity.m_20154_().f_82479_ * i), (entity.m_20186_() + 1.5 + entity.m_20154_().f_82480_ * i),
											(entity.m_20189_() + entity.m_20154_().f_82481_ * i));
									List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream()
											.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
									for (Entity entityiterator : _entfound) {
										// A MagicBarrierEntity is checked first and only needs a
										// different or null m_5647_ value; it is not subject to
										// the tag, spectator or living checks.
										if ((entityiterator instanceof MagicBarrierEntity)
												&& (entity.m_5647_() == null || entityiterator.m_5647_() == null || entity.m_5647_() == null || entityiterator.m_5647_() == null
														|| !entity.m_5647_().equals(entityiterator.m_5647_()))) {
											// The barrier gets "ishit" true; entities nearer than
											// it in the same sorted list were already handled.
											entityiterator.getPersistentData().m_128379_("ishit", true);
											blocked = true;
											break;
										} else if ((entity.m_5647_() == null || entityiterator.m_5647_() == null || entity.m_5647_() == null || entityiterator.m_5647_() == null
												|| !entity.m_5647_().equals(entityiterator.m_5647_()))
												&& !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
												&& !(new Object() {
													public boolean checkGamemode(Entity _ent) {
														if (_ent instanceof ServerPlayer _serverPlayer) {
															return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
														} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
															return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
																	&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
														}
														return false;
													}
												}.checkGamemode(entityiterator)) && !(entity == entityiterator) && (entityiterator instanceof LivingEntity)) {
											// Each qualifying entity is struck once per sample
											// whose box contains it, each time subject to
											// AdditionAttackCondProcedure.
											if (AdditionAttackCondProcedure.execute(entity, entityiterator)) {
												// "onFire" id, with m_19383_ applied to both the
												// tested and the used source.
												DamageSource _damageSource = new EntityDamageSource("onFire", entity) {
													public Component m_6157_(LivingEntity _livingEntity) {
														Component _attackerName = null;
														Component _entityName = _livingEntity.m_5446_();
														Component _itemName = null;
														Entity _attacker = m_7639_();
														ItemStack _itemStack = ItemStack.f_41583_;
														if (_attacker != null)
															_attackerName = _attacker.m_5446_();
														if (_attacker instanceof LivingEntity _livingAttacker)
															_itemStack = _livingAttacker.m_21205_();
														if (!_itemStack.m_41619_() && _itemStack.m_41788_())
															_itemName = _itemStack.m_41611_();
														if (_attacker != null && _itemName != null)
															return Component.m_237110_("death.attack.onFire.player", _entityName, _attackerName, _itemName);
														if (_attacker != null)
															return Component.m_237110_("death.attack.onFire.player", _entityName, _attackerName);
														return Component.m_237110_("death.attack.onFire", _entityName);
													}
												}.m_19380_().m_19383_();
												if (_damageSource != null) {
													entityiterator.m_6469_(new EntityDamageSource("onFire", entity) {
														public Component m_6157_(LivingEntity _livingEntity) {
															Component _attackerName = null;
															Component _entityName = _livingEntity.m_5446_();
															Component _itemName = null;
															Entity _attacker = m_7639_();
															ItemStack _itemStack = ItemStack.f_41583_;
															if (_attacker != null)
																_attackerName = _attacker.m_5446_();
															if (_attacker instanceof LivingEntity _livingAttacker)
																_itemStack = _livingAttacker.m_21205_();
															if (!_itemStack.m_41619_() && _itemStack.m_41788_())
																_itemName = _itemStack.m_41611_();
															if (_attacker != null && _itemName != null)
																return Component.m_237110_("death.attack.onFire.player", _entityName, _attackerName, _itemName);
															if (_attacker != null)
																return Component.m_237110_("death.attack.onFire.player", _entityName, _attackerName);
															return Component.m_237110_("death.attack.onFire", _entityName);
														}
													}.m_19380_().m_19383_(), (float) PenetrateCalculateCommonProcedure.execute(entity, entityiterator, damage));
												}
												// m_20254_(5) follows every strike of this beam.
												entityiterator.m_20254_(5);
											}
										}
									}
								}
								// After a barrier, the outer loop stops, so samples past it are
								// never searched.
								if (blocked)
									break;
							}
						} else if (entity.getPersistentData().m_128459_("skilltimerC") <= 2 && entity.getPersistentData().m_128459_("skilltimerC") > 0) {
							{
								// C 2 and 1 remove helpers; the m_82400_(10) box around the entity
								// reaches the lasereyenpc that the facing command kept within 6.
								Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()));
								// Sorting is not needed for removal but all matching helpers are
								// processed.
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10), e -> true).stream()
										.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
								for (Entity entityiterator : _entfound) {
									// Removes this entity's own laser helpers and way flags
									if (((entityiterator instanceof LasereyenpcEntity) || (entityiterator instanceof WayFlagEntity))
											&& entity == (entityiterator instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) && !entityiterator.f_19853_.m_5776_()) {
										entityiterator.m_146870_();
									}
								}
							}
						}
					} else if (entity.getPersistentData().m_128459_("additimer1") == 1) {
						// additimer1 = 1, left by a G start: the freeze beam, on the same C 19 to
						// 5 window.
						if (entity.getPersistentData().m_128459_("skilltimerC") <= 19 && entity.getPersistentData().m_128459_("skilltimerC") > 4) {
							blocked = false;
							i = 0;
							// One f_175821_ particle is added at 1.5 up with the look vector as
							// its motion arguments.
							world.m_7106_(ParticleTypes.f_175821_, (entity.m_20185_()), (entity.m_20186_() + 1.5), (entity.m_20189_()), entity.m_20154_().f_82479_, entity.m_20154_().f_82480_,
									entity.m_20154_().f_82481_);
							// damage = 3.8 + 0.25 × SKILLDAMAGE + 0.15 × f_22281_; with 10 and 5
							// that is 3.8 + 2.5 + 0.75 = 7.05.
							damage = 3.8 + 0.25 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
									+ 0.15 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_();
							// 64 samples 0.4 apart reach 25.6 along the look vector, close to the
							// fire beam's 25 but in finer steps.
							for (int index1 = 0; index1 < 64; index1++) {
								// The first sample is already 0.4 out, since i rises before use.
								i = i + 0.4;
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_175821_, (entity.m_20185_() + entity.m_20154_().f_82479_ * i), (entity.m_20186_() + 1.5 + entity.m_20154_().f_82480_ * i),
											(entity.m_20189_() + entity.m_20154_().f_82481_ * i), 1, 0.1, 0.1, 0.1, 0.01);
								{
									Vec3 _center = new Vec3((entity.m_20185_() + entity.m_20154_().f_82479_ * i), (entity.m_20186_() + 1.5 + entity.m_20154_().f_82480_ * i),
											(entity.m_20189_() + entity.m_20154_().f_82481_ * i));
									List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream()
											.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
									for (Entity entityiterator : _entfound) {
										// A barrier stops this beam as well, but unlike the fire
										// beam no "ishit" flag is written to it.
										if ((entityiterator instanceof MagicBarrierEntity)
												&& (entity.m_5647_() == null || entityiterator.m_5647_() == null || entity.m_5647_() == null || entityiterator.m_5647_() == null
														|| !entity.m_5647_().equals(entityiterator.m_5647_()))) {
											// blocked ends this sample's loop here and the outer
											// loop after it.
											blocked = true;
											break;
										} else if ((entity.m_5647_() == null || entityiterator.m_5647_() == null || entity.m_5647_() == null || entityiterator.m_5647_() == null
												|| !entity.m_5647_().equals(entityiterator.m_5647_()))
												&& !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
												&& !(new Object() {
													public boolean checkGamemode(Entity _ent) {
														if (_ent instanceof ServerPlayer _serverPlayer) {
															return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
														} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
															return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
																	&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
														}
														return false;
													}
												}.checkGamemode(entityiterator)) && !(entity == entityiterator) && (entityiterator instanceof LivingEntity)) {
											if (AdditionAttackCondProcedure.execute(entity, entityiterator)) {
												// "freeze" id and message.
												DamageSource _damageSource = new EntityDamageSource("freeze", entity) {
													public Component m_6157_(LivingEntity _livingEntity) {
														Component _attackerName = null;
														Component _entityName = _livingEntity.m_5446_();
														Component _itemName = null;
														Entity _attacker = m_7639_();
														ItemStack _itemStack = ItemStack.f_41583_;
														if (_attacker != null)
															_attackerName = _attacker.m_5446_();
														if (_attacker instanceof LivingEntity _livingAttacker)
															_itemStack = _livingAttacker.m_21205_();
														if (!_itemStack.m_41619_() && _itemStack.m_41788_())
															_itemName = _itemStack.m_41611_();
														if (_attacker != null && _itemName != null)
															return Component.m_237110_("death.attack.freeze.player", _entityName, _attackerName, _itemName);
														if (_attacker != null)
															return Component.m_237110_("death.attack.freeze.player", _entityName, _attackerName);
														return Component.m_237110_("death.attack.freeze", _entityName);
													}
												}.m_19380_();
												if (_damageSource != null) {
													entityiterator.m_6469_(new EntityDamageSource("freeze", entity) {
														public Component m_6157_(LivingEntity _livingEntity) {
															Component _attackerName = null;
															Component _entityName = _livingEntity.m_5446_();
															Component _itemName = null;
															Entity _attacker = m_7639_();
															ItemStack _itemStack = ItemStack.f_41583_;
															if (_attacker != null)
																_attackerName = _attacker.m_5446_();
															if (_attacker instanceof LivingEntity _livingAttacker)
																_itemStack = _livingAttacker.m_21205_();
															if (!_itemStack.m_41619_() && _itemStack.m_41788_())
																_itemName = _itemStack.m_41611_();
															if (_attacker != null && _itemName != null)
																return Component.m_237110_("death.attack.freeze.player", _entityName, _attackerName, _itemName);
															if (_attacker != null)
																return Component.m_237110_("death.attack.freeze.player", _entityName, _attackerName);
															return Component.m_237110_("death.attack.freeze", _entityName);
														}
													}.m_19380_(), (float) PenetrateCalculateCommonProcedure.execute(entity, entityiterator, damage));
												}
												// m_146917_(100) follows every strike of this beam,
												// with or without SUPER_ARMOR.
												entityiterator.m_146917_(100);
												// f_19597_ for 100 is skipped for entities carrying
												// SUPER_ARMOR.
												if (!(entityiterator instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()))) {
													if (entityiterator instanceof LivingEntity _entity)
														_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 0, true, true));
												}
											}
										}
									}
								}
								// Same exit as the fire beam: nothing beyond a barrier is sampled.
								if (blocked)
									break;
							}
						}
					}
					// V 49 to 45: the rise, five calls long.
					if (entity.getPersistentData().m_128459_("skilltimerV") <= 50 && entity.getPersistentData().m_128459_("skilltimerV") > 44) {
						// Pitch is raised to at least 40 and the angle copied into the same fields
						// as elsewhere.
						if (entity.m_146909_() < 40) {
							{
								Entity _ent = entity;
								_ent.m_146922_(entity.m_146908_());
								_ent.m_146926_((float) 40);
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
						// Vertical speed 1.25 each call while the x and z speed are kept.
						entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), 1.25, entity.m_20184_().m_7094_()));
					} else if (entity.getPersistentData().m_128459_("skilltimerV") == 44) {
						// V = 44: heateyesbig sound, then a full stop.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:heateyesbig")), SoundSource.PLAYERS, 1, 0.8f);
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:heateyesbig")), SoundSource.PLAYERS, 1, 0.8f, false);
							}
						}
						// Zero speed plus STOP for 1 ends the rise.
						entity.m_20256_(new Vec3(0, 0, 0));
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 1, 1, false, false));
					} else if (entity.getPersistentData().m_128459_("skilltimerV") <= 43 && entity.getPersistentData().m_128459_("skilltimerV") > 39) {
						// V 43 to 40: aim stored each call; pitch is clamped to at least 40
						// through Math.max.
						if ((entity instanceof Mob _mobEnt7 ? _mobEnt7.m_5448_() : null) != null) {
							entity.getPersistentData().m_128347_("yaw", new Object() {
								public double yaw(Vec3 _vec3) {
									double _yaw = 0;
									double _d0 = _vec3.m_165924_();
									double _sgn = (_vec3.m_7096_() >= 0) ? -1 : 1;
									if (_d0 > 0)
										_yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
									return _yaw;
								}
							}.yaw((entity instanceof Mob _mobEnt8 ? _mobEnt8.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_()));
							// A target above or level with the entity still yields 40, so the
							// stored aim never points above that angle.
							entity.getPersistentData().m_128347_("pitch", Math.max(40, new Object() {
								public double pitch(Vec3 _vec3) {
									double _pitch = 0;
									double _d0 = _vec3.m_82553_();
									if (_d0 > 0)
										_pitch = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d0)) - 90;
									return _pitch;
								}
							}.pitch((entity instanceof Mob _mobEnt9 ? _mobEnt9.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_())));
						} else {
							entity.getPersistentData().m_128347_("yaw", entity.m_146908_());
							entity.getPersistentData().m_128347_("pitch", Math.max(40F, entity.m_146909_()));
						}
						// The big helper spawns once, at V = 43.
						if (entity.getPersistentData().m_128459_("skilltimerV") == 43) {
							if (world instanceof ServerLevel _level) {
								// Placed 0.3 below the entity with a random angle, unlike the 0.1
								// of the small helper.
								Entity entityToSpawn = new BiglasereyenpcEntity(AnimeassemblyModEntities.BIGLASEREYENPC.get(), _level);
								entityToSpawn.m_7678_((entity.m_20185_()), (entity.m_20186_() - 0.3), (entity.m_20189_()), world.m_213780_().m_188501_() * 360F, 0);
								// As with the small helper, its m_6710_ is this entity, which is
								// what the removal at V 12 and 11 matches on.
								if (entityToSpawn instanceof Mob _entity && entity instanceof LivingEntity _ent)
									_entity.m_6710_(_ent);
								if (entityToSpawn instanceof BiglasereyenpcEntity)
									((BiglasereyenpcEntity) entityToSpawn).setAnimation("biglasereyes2");
								if (entityToSpawn instanceof Mob _mobToSpawn)
									_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
								world.m_7967_(entityToSpawn);
							}
						}
						// A slight downward speed of 0.05 while aiming.
						entity.m_20256_(new Vec3(0, -0.05, 0));
					} else if (entity.getPersistentData().m_128459_("skilltimerV") <= 39 && entity.getPersistentData().m_128459_("skilltimerV") > 35) {
						// V 39 to 36: five red particles per call at 1.7 up, with slight upward
						// speed 0.05.
						if (world instanceof ServerLevel _level)
							_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.RED_PARTICLE.get()), (entity.m_20185_()), (entity.m_20186_() + 1.7), (entity.m_20189_()), 5,
									0.1, 0.1, 0.1, 0.2);
						entity.m_20256_(new Vec3(0, 0.05, 0));
					} else if (entity.getPersistentData().m_128459_("skilltimerV") <= 35 && entity.getPersistentData().m_128459_("skilltimerV") > 34) {
						if (world instanceof ServerLevel _level)
							_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.RED_PARTICLE.get()), (entity.m_20185_()), (entity.m_20186_() + 1.7), (entity.m_20189_()), 5,
									0.1, 0.1, 0.1, 0.2);
						// V = 35: full stop and a final refresh of yaw and pitch before the beam.
						entity.m_20256_(new Vec3(0, 0, 0));
						// Same aim rule as at V 43 to 40: toward the target with pitch at least
						// 40, or the current angles if there is none.
						if ((entity instanceof Mob _mobEnt7 ? _mobEnt7.m_5448_() : null) != null) {
							entity.getPersistentData().m_128347_("yaw", new Object() {
								public double yaw(Vec3 _vec3) {
									double _yaw = 0;
									double _d0 = _vec3.m_165924_();
									double _sgn = (_vec3.m_7096_() >= 0) ? -1 : 1;
									if (_d0 > 0)
										_yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
									return _yaw;
								}
							}.yaw((entity instanceof Mob _mobEnt8 ? _mobEnt8.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_()));
							entity.getPersistentData().m_128347_("pitch", Math.max(40, new Object() {
								public double pitch(Vec3 _vec3) {
									double _pitch = 0;
									double _d0 = _vec3.m_82553_();
									if (_d0 > 0)
										_pitch = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d0)) - 90;
									return _pitch;
								}
							}.pitch((entity instanceof Mob _mobEnt9 ? _mobEnt9.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_())));
						} else {
							entity.getPersistentData().m_128347_("yaw", entity.m_146908_());
							entity.getPersistentData().m_128347_("pitch", Math.max(40F, entity.m_146909_()));
						}
					} else if (entity.getPersistentData().m_128459_("skilltimerV") <= 34 && entity.getPersistentData().m_128459_("skilltimerV") > 15) {
						// V 34 to 16: the big beam, with the entity held still by zero speed each
						// call.
						if (world instanceof ServerLevel _level)
							_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.RED_PARTICLE.get()), (entity.m_20185_()), (entity.m_20186_() + 1.75), (entity.m_20189_()), 5,
									0.1, 0.1, 0.1, 0.2);
						entity.m_20256_(new Vec3(0, 0, 0));
						// damage = 12.8 + 0.4 × SKILLDAMAGE + 0.3 × f_22281_; with 10 and 5 that
						// is 12.8 + 4 + 1.5 = 18.3.
						damage = 12.8 + 0.4 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
								+ 0.3 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_();
						{
							// The centre's x and z come from the m_82425_ block position of an
							// m_45547_ clip from m_20299_(1f) to 30 along m_20252_(1f), with block
							// outlines and no fluids; its y is the entity's y minus 8.
							Vec3 _center = new Vec3((entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(30)),
									ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123341_()), (entity.m_20186_() - 8),
									(entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(30)),
											ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123343_()));
							// No barrier check and no break: every qualifying entity in the
							// m_82400_(5) box is struck each call.
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
							for (Entity entityiterator : _entfound) {
								// This filter also requires AdditionAttackCondProcedure before any
								// effect, so refused entities get neither damage nor particles.
								if (!(entity == entityiterator)
										&& ((entityiterator instanceof ServerPlayer) || (entityiterator instanceof Player) || (entityiterator instanceof LivingEntity))
										&& !(new Object() {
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
										&& (entity.m_5647_() == null || entityiterator.m_5647_() == null || entity.m_5647_() == null || entityiterator.m_5647_() == null
												|| !entity.m_5647_().equals(entityiterator.m_5647_()))
										&& !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
										&& AdditionAttackCondProcedure.execute(entity, entityiterator)) {
									// "magic" id, with m_19389_ applied to both the tested and the
									// used source.
									DamageSource _damageSource = new EntityDamageSource("magic", entity) {
										public Component m_6157_(LivingEntity _livingEntity) {
											Component _attackerName = null;
											Component _entityName = _livingEntity.m_5446_();
											Component _itemName = null;
											Entity _attacker = m_7639_();
											ItemStack _itemStack = ItemStack.f_41583_;
											if (_attacker != null)
												_attackerName = _attacker.m_5446_();
											if (_attacker instanceof LivingEntity _livingAttacker)
												_itemStack = _livingAttacker.m_21205_();
											if (!_itemStack.m_41619_() && _itemStack.m_41788_())
												_itemName = _itemStack.m_41611_();
											if (_attacker != null && _itemName != null)
												return Component.m_237110_("death.attack.magic.player", _entityName, _attackerName, _itemName);
											if (_attacker != null)
												return Component.m_237110_("death.attack.magic.player", _entityName, _attackerName);
											return Component.m_237110_("death.attack.magic", _entityName);
										}
									}.m_19380_().m_19389_();
									if (_damageSource != null) {
										entityiterator.m_6469_(new EntityDamageSource("magic", entity) {
											public Component m_6157_(LivingEntity _livingEntity) {
												Component _attackerName = null;
												Component _entityName = _livingEntity.m_5446_();
												Component _itemName = null;
												Entity _attacker = m_7639_();
												ItemStack _itemStack = ItemStack.f_41583_;
												if (_attacker != null)
													_attackerName = _attacker.m_5446_();
												if (_attacker instanceof LivingEntity _livingAttacker)
													_itemStack = _livingAttacker.m_21205_();
												if (!_itemStack.m_41619_() && _itemStack.m_41788_())
													_itemName = _itemStack.m_41611_();
												if (_attacker != null && _itemName != null)
													return Component.m_237110_("death.attack.magic.player", _entityName, _attackerName, _itemName);
												if (_attacker != null)
													return Component.m_237110_("death.attack.magic.player", _entityName, _attackerName);
												return Component.m_237110_("death.attack.magic", _entityName);
											}
										}.m_19380_().m_19389_(), (float) PenetrateCalculateCommonProcedure.execute(entity, entityiterator, damage));
									}
									// A red particle burst at half the victim's m_20206_ marks
									// each hit.
									if (world instanceof ServerLevel _level1)
										_level1.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.RED_PARTICLE.get()), (entityiterator.m_20185_()),
												(entityiterator.m_20186_() + 0.5 * entityiterator.m_20206_()), (entityiterator.m_20189_()), 5, 0.1, 0.1, 0.1, 0.2);
									// f_19597_ for 20 is skipped for victims with SUPER_ARMOR.
									if (!(entityiterator instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()))) {
										if (entityiterator instanceof LivingEntity _entity)
											_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 1, true, true));
									}
									// m_20254_(8) follows every hit, longer than the fire beam's
									// 5.
									entityiterator.m_20254_(8);
								}
							}
						}
					} else if (entity.getPersistentData().m_128459_("skilltimerV") <= 15 && entity.getPersistentData().m_128459_("skilltimerV") > 14) {
						// V = 15: the landing1 sound marks the end of the beam.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:landing1")), SoundSource.PLAYERS, 1, 0.8f);
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:landing1")), SoundSource.PLAYERS, 1, 0.8f, false);
							}
						}
					} else if (entity.getPersistentData().m_128459_("skilltimerV") <= 13 && entity.getPersistentData().m_128459_("skilltimerV") > 10) {
						// Helpers are removed only at V 12 and 11, while the upward speed applies
						// through 13 to 11.
						if (entity.getPersistentData().m_128459_("skilltimerV") <= 12 && entity.getPersistentData().m_128459_("skilltimerV") >= 11) {
							{
								// Same m_82400_(10) removal box and m_5448_ ownership test as the
								// C cleanup, here for big helpers and way flags.
								Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()));
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10), e -> true).stream()
										.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
								for (Entity entityiterator : _entfound) {
									// Removes this entity's own big laser helpers and way flags
									if (((entityiterator instanceof BiglasereyenpcEntity) || (entityiterator instanceof WayFlagEntity))
											&& entity == (entityiterator instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) && !entityiterator.f_19853_.m_5776_()) {
										entityiterator.m_146870_();
									}
								}
							}
						}
						// Upward 0.5 on V 13 to 11 lifts the entity before the dive.
						entity.m_20256_(new Vec3(0, 0.5, 0));
					} else if (entity.getPersistentData().m_128459_("skilltimerV") <= 10 && entity.getPersistentData().m_128459_("skilltimerV") > 9) {
						// V = 10 stores the dive direction; with a target it points at it,
						// otherwise along m_20154_.
						if ((entity instanceof Mob _mobEnt7 ? _mobEnt7.m_5448_() : null) != null) {
							entity.getPersistentData()
									.m_128347_("movx", (entity instanceof Mob _mobEnt8 ? _mobEnt8.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_().m_7096_());
							// movy is at most -0.6 through Math.min, so the dive always goes down
							// even if the target is above.
							entity.getPersistentData()
									.m_128347_("movy", Math.min(-0.6, (entity instanceof Mob _mobEnt9 ? _mobEnt9.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_().m_7098_()));
							entity.getPersistentData()
									.m_128347_("movz", (entity instanceof Mob _mobEnt10 ? _mobEnt10.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_().m_7094_());
						} else {
							// Without a target the look vector is used the same way, with its y
							// also capped at -0.6.
							entity.getPersistentData().m_128347_("movx", entity.m_20154_().f_82479_);
							entity.getPersistentData().m_128347_("movy", Math.min(-0.6, entity.m_20154_().f_82480_));
							entity.getPersistentData().m_128347_("movz", entity.m_20154_().f_82481_);
						}
						// A small upward 0.1 while the direction is set.
						entity.m_20256_(new Vec3(0, 0.1, 0));
					} else if (entity.getPersistentData().m_128459_("skilltimerV") <= 9 && entity.getPersistentData().m_128459_("skilltimerV") > 4) {
						// V 9 to 5 dive: speed 1.3 × min(3, 11 - V) × the stored direction; V = 9
						// gives 2.6, and 8 down to 5 give the cap of 3.9.
						entity.m_20256_(new Vec3((1.3 * Math.min(3, (11 - entity.getPersistentData().m_128459_("skilltimerV"))) * entity.getPersistentData().m_128459_("movx")),
								(1.3 * Math.min(3, (11 - entity.getPersistentData().m_128459_("skilltimerV"))) * entity.getPersistentData().m_128459_("movy")),
								(1.3 * Math.min(3, (11 - entity.getPersistentData().m_128459_("skilltimerV"))) * entity.getPersistentData().m_128459_("movz"))));
					} else if (entity.getPersistentData().m_128459_("skilltimerV") <= 4 && entity.getPersistentData().m_128459_("skilltimerV") > 3) {
						// V = 4: STOP for 2 and the landing blast.
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 2, 1, false, false));
						// damage = 12.8 + 0.3 × SKILLDAMAGE + 0.4 × f_22281_, the beam's weights
						// swapped; with 10 and 5 that is 12.8 + 3 + 2 = 17.8.
						damage = 12.8 + 0.3 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
								+ 0.4 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_();
						// The explosion sound plays at the entity's block position.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.dragon_fireball.explode")), SoundSource.PLAYERS, 1, 0.8f);
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.dragon_fireball.explode")), SoundSource.PLAYERS, 1, 0.8f, false);
							}
						}
						{
							// Centred on the entity's feet with m_82400_(3.5), without the 1
							// upward offset used by most searches.
							Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()));
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.5), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
							for (Entity entityiterator : _entfound) {
								// Excludes the entity itself and skill_entity types, then
								// non-living entities and spectators, then same m_5647_ values,
								// and finally anything AdditionAttackCondProcedure refuses.
								if (!((entity == entityiterator) || (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))))
										&& (entityiterator instanceof LivingEntity) && !(new Object() {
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
										&& ((entity.m_5647_() == null || entityiterator.m_5647_() == null || entity.m_5647_() == null || entityiterator.m_5647_() == null
												|| !entity.m_5647_().equals(entityiterator.m_5647_()))
												&& !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))))
										&& AdditionAttackCondProcedure.execute(entity, entityiterator)) {
									// "cramming" id and message for the blast.
									DamageSource _damageSource = new EntityDamageSource("cramming", entity) {
										public Component m_6157_(LivingEntity _livingEntity) {
											Component _attackerName = null;
											Component _entityName = _livingEntity.m_5446_();
											Component _itemName = null;
											Entity _attacker = m_7639_();
											ItemStack _itemStack = ItemStack.f_41583_;
											if (_attacker != null)
												_attackerName = _attacker.m_5446_();
											if (_attacker instanceof LivingEntity _livingAttacker)
												_itemStack = _livingAttacker.m_21205_();
											if (!_itemStack.m_41619_() && _itemStack.m_41788_())
												_itemName = _itemStack.m_41611_();
											if (_attacker != null && _itemName != null)
												return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
											if (_attacker != null)
												return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
											return Component.m_237110_("death.attack.cramming", _entityName);
										}
									}.m_19380_();
									if (_damageSource != null) {
										entityiterator.m_6469_(new EntityDamageSource("cramming", entity) {
											public Component m_6157_(LivingEntity _livingEntity) {
												Component _attackerName = null;
												Component _entityName = _livingEntity.m_5446_();
												Component _itemName = null;
												Entity _attacker = m_7639_();
												ItemStack _itemStack = ItemStack.f_41583_;
												if (_attacker != null)
													_attackerName = _attacker.m_5446_();
												if (_attacker instanceof LivingEntity _livingAttacker)
													_itemStack = _livingAttacker.m_21205_();
												if (!_itemStack.m_41619_() && _itemStack.m_41788_())
													_itemName = _itemStack.m_41611_();
												if (_attacker != null && _itemName != null)
													return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
												if (_attacker != null)
													return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
												return Component.m_237110_("death.attack.cramming", _entityName);
											}
										}.m_19380_(), (float) PenetrateCalculateCommonProcedure.execute(entity, entityiterator, damage));
									}
									// DIZZY 20 reaches every victim before the knockback split.
									if (entityiterator instanceof LivingEntity _entity1)
										_entity1.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 20, 1, true, true));
									// Players get only vertical knockback 0.4, with x and z set to
									// 0.0, plus KNOCK_BACK.
									if ((entityiterator instanceof ServerPlayer) || (entityiterator instanceof Player)) {
										if (!world.m_5776_()) {
											// Zero x and z replace any earlier horizontal
											// capability values, so the blast only lifts players.
											double _setval = 0.0;
											entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.knockbackX = _setval;
												capability.syncPlayerVariables(entityiterator);
											});
											double _setval1 = 0.4;
											entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.knockbackY = _setval1;
												capability.syncPlayerVariables(entityiterator);
											});
											double _setval2 = 0.0;
											entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.knockbackZ = _setval2;
												capability.syncPlayerVariables(entityiterator);
											});
										}
										if (entityiterator instanceof LivingEntity _entity2)
											_entity2.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2, 1, false, false));
									} else if (!(entityiterator instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()))) {
										// Non-players without SUPER_ARMOR are thrown straight up
										// at 0.7.
										entityiterator.m_20256_(new Vec3(0, 0.7, 0));
									}
								}
							}
						}
						// One f_123812_ particle at the entity's feet marks the blast.
						if (world instanceof ServerLevel _level1)
							_level1.m_8767_(ParticleTypes.f_123812_, (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), 1, 0.01, 0.01, 0.01, 1);
					}
				}
			}
			// Runs on both sides, outside the countdown, the timeStop test and the target test, so
			// the V pose is kept every call on each side that holds the value.
			if (entity.getPersistentData().m_128459_("skilltimerV") <= 44 && entity.getPersistentData().m_128459_("skilltimerV") > 34) {
				// V 44 to 35: pitch is raised to at least 40 while yaw is unchanged, matching the
				// rise.
				if (entity.m_146909_() < 40) {
					{
						Entity _ent = entity;
						_ent.m_146922_(entity.m_146908_());
						_ent.m_146926_((float) 40);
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
			} else if (entity.getPersistentData().m_128459_("skilltimerV") <= 34 && entity.getPersistentData().m_128459_("skilltimerV") > 15) {
				{
					// V 34 to 16: yaw and pitch come from the stored "yaw" and "pitch", so the
					// beam aim fixed at V 35 stays in place for the whole beam.
					Entity _ent = entity;
					// "yaw" and "pitch" are the values the aim phases stored; an R start also
					// writes "yaw", but V refreshes both before this phase.
					_ent.m_146922_((float) (entity.getPersistentData().m_128459_("yaw")));
					_ent.m_146926_((float) (entity.getPersistentData().m_128459_("pitch")));
					_ent.m_5618_(_ent.m_146908_());
					_ent.m_5616_(_ent.m_146908_());
					_ent.f_19859_ = _ent.m_146908_();
					_ent.f_19860_ = _ent.m_146909_();
					if (_ent instanceof LivingEntity _entity) {
						_entity.f_20884_ = _entity.m_146908_();
						_entity.f_20886_ = _entity.m_146908_();
					}
				}
			} else if (entity.getPersistentData().m_128459_("skilltimerV") <= 15 && entity.getPersistentData().m_128459_("skilltimerV") > 1) {
				// V 15 to 2: pitch again at least 40 through the landing, dive and blast.
				if (entity.m_146909_() < 40) {
					{
						Entity _ent = entity;
						_ent.m_146922_(entity.m_146908_());
						_ent.m_146926_((float) 40);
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
		} else {
			// An entity whose m_21223_ value is not above zero gets SUPER_ARMOR for 60, and
			// nothing else in the method runs for it.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 60, 1, false, false));
		}
	}
}
