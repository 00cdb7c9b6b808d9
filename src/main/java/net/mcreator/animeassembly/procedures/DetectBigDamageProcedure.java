/*
 * Once every ten ticks of the world's game time, checks for certain entities near the given entity
 * and builds a vector of direction flags from those that pass each scan's tests. The remainder of
 * the game time modulo 10 picks one of three groups of scans. Each scan queries one entity class
 * in a box around the entity and walks the results nearest first. It skips candidates that share a
 * non-null m_5647_ value with the entity, or that fail the radius, facing or state tests.
 * CalculateDirectionProcedure gives each remaining candidate a code that sets one of four flags.
 * If any flag ends up set, the flags are stored as skillVec2 in the entity's player-variables
 * capability, a sound plays, an effect is applied and SpiderSenceCD is set to the game time plus
 * 50.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.stream.Collectors;

import net.mcreator.animeassembly.entity.AisEntity;
import net.mcreator.animeassembly.entity.BiglasereyenpcEntity;
import net.mcreator.animeassembly.entity.BiglasereyesEntity;
import net.mcreator.animeassembly.entity.CaptainAmericaEntity;
import net.mcreator.animeassembly.entity.FlashEntity;
import net.mcreator.animeassembly.entity.Flashs4Entity;
import net.mcreator.animeassembly.entity.GilTrapEntity;
import net.mcreator.animeassembly.entity.GilgateEntity;
import net.mcreator.animeassembly.entity.MeguminExpEffectEntity;
import net.mcreator.animeassembly.entity.MurasakiCubeEntity;
import net.mcreator.animeassembly.entity.MurasakiEntity;
import net.mcreator.animeassembly.entity.MurasakinpcEntity;
import net.mcreator.animeassembly.entity.RasenShurikenEntity;
import net.mcreator.animeassembly.entity.SenbonZakuraGEntity;
import net.mcreator.animeassembly.entity.SonicboomEntity;
import net.mcreator.animeassembly.entity.SupermanEntity;
import net.mcreator.animeassembly.entity.YakaArrowEntity;
import net.mcreator.animeassembly.entity.ZoltraakEntity;
import net.mcreator.animeassembly.entity.ZoltraakVEntity;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class DetectBigDamageProcedure {
	/**
	 * Returns at once for a null entity. Otherwise it reads the game time once and uses that value
	 * in two ways: to pick the scan group, and as the reference that the skill timers in the last
	 * group are measured against. Nothing is returned. The only outputs are the capability writes,
	 * the sound and the effect at the end, and they happen only on a call where some scan set a
	 * flag.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// directionFlags holds the flags for codes 0 and 1 in its first two components.
		// direction2Flag and direction3Flag hold the other codes and are merged into the third
		// component only after every scan has run. All of these start at zero on each call, so no
		// flag carries over from an earlier call.
		Vec3 directionFlags = Vec3.f_82478_;
		double direction2Flag = 0;
		double direction3Flag = 0;
		double gametime = 0;
		// gametime is kept as a double, and its remainder modulo 10 selects the branch. For
		// example, 1231 runs the remainder-1 scans, 1234 runs the remainder-4 scans and 1237 runs
		// the remainder-7 scans. Any other remainder, such as 1230, runs no scan, leaves every
		// flag at zero and so skips the whole reaction at the end.
		gametime = world.m_6106_().m_6793_();
		directionFlags = new Vec3(0, 0, 0);
		// This group scans MeguminExpEffectEntity, ZoltraakVEntity, ZoltraakEntity, GilTrapEntity,
		// GilgateEntity and SenbonZakuraGEntity in that order. Each flag is only ever set to a
		// constant, so reordering the scans would not change the final vector.
		if (gametime % 10 == 1) {
			// Each scan builds its own center from the entity's three coordinate readers and uses
			// it both for the query box and for sorting the results.
			Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// Queries MeguminExpEffectEntity instances in the axis-aligned box around _center made
			// by m_82400_(20), sorted ascending by m_20238_(_center) so the nearest come first.
			// The box has corners farther than 20 from the entity, so the m_82554_ test in the
			// loop is what limits matches to that radius.
			for (Entity entityiterator : world
					.m_6443_(MeguminExpEffectEntity.class, new AABB(_center, _center).m_82400_(20), e -> true)
					.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
					.collect(Collectors.toList())) {
				// Skips a candidate when both m_5647_ values are non-null and equal, when the
				// m_82554_ distance between the two positions exceeds 20, or when it is not a
				// MeguminExpEffectEntity. There is no facing test in this scan, so any effect
				// within 20 qualifies whichever way it points.
				if ((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null
						&& entityiterator.m_5647_() != null && (entity.m_5647_()).equals(entityiterator.m_5647_()))
						|| !(entity.m_20182_().m_82554_(entityiterator.m_20182_()) <= 20)
						|| !(entityiterator instanceof MeguminExpEffectEntity)) {
					// Skipping only moves on to the next candidate; it never clears a flag that an
					// earlier scan set.
					continue;
				}
				// Direction codes: 0 sets x, 1 sets y, 2 sets direction2Flag to 10 and anything else sets direction3Flag
				// to 1. The flags are only ever set, never cleared, so several hits just OR their
				// directions together.
				if (CalculateDirectionProcedure.execute(entity, entityiterator) == 0) {
					// Builds a new Vec3 that copies the second and third components, so a code-1
					// flag set by an earlier scan survives this assignment.
					directionFlags = new Vec3(1, directionFlags.m_7098_(), directionFlags.m_7094_());
				} else if (CalculateDirectionProcedure.execute(entity, entityiterator) == 1) {
					directionFlags = new Vec3(directionFlags.m_7096_(), 1, directionFlags.m_7094_());
				} else if (CalculateDirectionProcedure.execute(entity, entityiterator) == 2) {
					// The value is 10 rather than 1 so that, once it is summed with direction3Flag
					// into the third component, the two codes stay apart: 1 means only the last
					// branch was hit, 10 only code 2, and 11 both.
					direction2Flag = 10;
				} else {
					direction3Flag = 1;
				}
				// The scan stops after the first candidate that passes. Because the list is sorted
				// nearest first, at most one MeguminExpEffectEntity adds a flag per call, however
				// many are in range.
				break;
			}
			Vec3 _center1 = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// Scans ZoltraakVEntity within 70, the widest radius in this group. Unlike the
			// previous scan it has no break: every branch ends in continue, so each passing entity
			// can add its own flag.
			for (Entity entityiterator : world
					.m_6443_(ZoltraakVEntity.class, new AABB(_center1, _center1).m_82400_(70), e -> true)
					.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center1)))
					.collect(Collectors.toList())) {
				// Besides the shared m_5647_ and radius tests, a candidate passes only if the
				// vector from it to the entity, rotated by the negated m_146908_ of the candidate,
				// reads back with a yaw between -7 and 7 degrees inclusive. The rotate and yaw
				// helpers are built twice, once for the upper bound and once for the lower.
				if ((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null
						&& entityiterator.m_5647_() != null && (entity.m_5647_()).equals(entityiterator.m_5647_()))
						|| !(entity.m_20182_().m_82554_(entityiterator.m_20182_()) <= 70)
						|| !(entityiterator instanceof ZoltraakVEntity)
						|| !(7 >= new Object() {
							// Returns a yaw in degrees: acos of the third component over _d0, made
							// negative when the first component is 0 or more. With a ratio of 1
							// the result is 0. With a ratio of 0 it is -90 when the first
							// component is non-negative and +90 when it is negative. With a ratio
							// of -1 and a non-negative first component it is -180.
							public double yaw(Vec3 _vec3) {
								double _yaw = 0;
								double _d0 = _vec3.m_165924_();
								double _sgn = (_vec3.m_7096_() >= 0 ? -1 : 1);
								// Guards the division. A zero _d0 would feed NaN or infinity into
								// acos, so the yaw stays 0 instead, and a vector with zero _d0
								// passes any window that includes 0, such as ±7.
								if (_d0 > 0)
									_yaw = Math.toDegrees((_sgn * (Math.acos(_vec3.m_7094_() / _d0))));
								return _yaw;
							}
						}.yaw(new Object() {
							// Computes a yaw with the same formula as the yaw helper and a pitch
							// from acos of the second component over _d1. It adds the given
							// offsets to both, rebuilds a vector from the summed pitch and yaw
							// with Vec3.m_82498_, and then applies m_82490_ with _d1. The callers
							// pass 0 as the pitch offset.
							public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
								double _d0 = _vec3.m_165924_();
								double _d1 = _vec3.m_82553_();
								double _sgn = (_vec3.m_7096_() >= 0 ? -1 : 1);
								double _yaw1 = 0;
								double _pitch1 = 0;
								if (_d0 > 0)
									_yaw1 = Math.toDegrees((_sgn * (Math.acos(_vec3.m_7094_() / _d0))));
								if (_d1 > 0)
									_pitch1 = Math.toDegrees(Math.acos((_vec3.m_7098_() / _d1))) - 90;
								// The summed angles are narrowed to float for Vec3.m_82498_, which
								// receives the pitch first and the yaw second.
								return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1))
										.m_82490_(_d1);
							}
						}.rotate(entity.m_20182_().m_82546_(entityiterator.m_20182_()), -(entityiterator.m_146908_()), 0)))
						|| !(-7 <= new Object() {
							// This copy repeats the helpers above for the lower bound, so the
							// window is symmetric: -7 and 7 both pass, and 7.5 or -7.5 fail.
							public double yaw(Vec3 _vec3) {
								double _yaw = 0;
								double _d0 = _vec3.m_165924_();
								double _sgn = (_vec3.m_7096_() >= 0 ? -1 : 1);
								if (_d0 > 0)
									_yaw = Math.toDegrees((_sgn * (Math.acos(_vec3.m_7094_() / _d0))));
								return _yaw;
							}
						}.yaw(new Object() {
							public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
								double _d0 = _vec3.m_165924_();
								double _d1 = _vec3.m_82553_();
								double _sgn = (_vec3.m_7096_() >= 0 ? -1 : 1);
								double _yaw1 = 0;
								double _pitch1 = 0;
								if (_d0 > 0)
									_yaw1 = Math.toDegrees((_sgn * (Math.acos(_vec3.m_7094_() / _d0))));
								if (_d1 > 0)
									_pitch1 = Math.toDegrees(Math.acos((_vec3.m_7098_() / _d1))) - 90;
								return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1))
										.m_82490_(_d1);
							}
						}.rotate(entity.m_20182_().m_82546_(entityiterator.m_20182_()), -(entityiterator.m_146908_()), 0)))) {
					// Reached when any test fails. Because the tests are joined with ||, the first
					// failing test decides the skip and the rest, including the second pair of
					// angle helpers, are not evaluated.
					continue;
				}
				// Every branch ends in continue, so the scan goes on to the next ZoltraakVEntity.
				// Two of them in different relative directions can set two different flags in one
				// call.
				if (CalculateDirectionProcedure.execute(entity, entityiterator) == 0) {
					directionFlags = new Vec3(1, directionFlags.m_7098_(), directionFlags.m_7094_());
					continue;
				} else if (CalculateDirectionProcedure.execute(entity, entityiterator) == 1) {
					directionFlags = new Vec3(directionFlags.m_7096_(), 1, directionFlags.m_7094_());
					continue;
				} else if (CalculateDirectionProcedure.execute(entity, entityiterator) == 2) {
					direction2Flag = 10;
					continue;
				} else {
					direction3Flag = 1;
					continue;
				}
			}
			Vec3 _center2 = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// Scans ZoltraakEntity within 30. It keeps only the first, nearest candidate that
			// passes, because of the break after the flag branches.
			for (Entity entityiterator : world
					.m_6443_(ZoltraakEntity.class, new AABB(_center2, _center2).m_82400_(30), e -> true)
					.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center2)))
					.collect(Collectors.toList())) {
				// Adds two tests to the usual ones. A candidate whose code is 1 is skipped unless
				// the entity is a LivingEntity whose m_142582_ check against the candidate returns
				// false, so with a non-living entity a code-1 candidate is always skipped. The ±7
				// facing window takes its reference yaw from the candidate's persistent "xdir" and
				// "zdir" values instead of its m_146908_.
				if ((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null
						&& entityiterator.m_5647_() != null && (entity.m_5647_()).equals(entityiterator.m_5647_()))
						|| !(entity.m_20182_().m_82554_(entityiterator.m_20182_()) <= 30)
						|| !(entityiterator instanceof ZoltraakEntity)
						|| CalculateDirectionProcedure.execute(entity, entityiterator) == 1
								&& (!(entity instanceof LivingEntity _livent) || _livent.m_142582_(entityiterator))
						|| !(7 >= new Object() {
							public double yaw(Vec3 _vec3) {
								double _yaw = 0;
								double _d0 = _vec3.m_165924_();
								double _sgn = (_vec3.m_7096_() >= 0 ? -1 : 1);
								if (_d0 > 0)
									_yaw = Math.toDegrees((_sgn * (Math.acos(_vec3.m_7094_() / _d0))));
								return _yaw;
							}
						}.yaw(new Object() {
							public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
								double _d0 = _vec3.m_165924_();
								double _d1 = _vec3.m_82553_();
								double _sgn = (_vec3.m_7096_() >= 0 ? -1 : 1);
								double _yaw1 = 0;
								double _pitch1 = 0;
								if (_d0 > 0)
									_yaw1 = Math.toDegrees((_sgn * (Math.acos(_vec3.m_7094_() / _d0))));
								if (_d1 > 0)
									_pitch1 = Math.toDegrees(Math.acos((_vec3.m_7098_() / _d1))) - 90;
								return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1))
										.m_82490_(_d1);
							}
						}.rotate(entity.m_20182_().m_82546_(entityiterator.m_20182_()), -(new Object() {
							// The reference yaw comes from the vector (xdir, 0, zdir) and is
							// passed negated as the rotate offset. When xdir and zdir both read as
							// 0, _d0 is 0, the yaw is 0 and no offset is applied.
							public double yaw(Vec3 _vec3) {
								double _yaw = 0;
								double _d0 = _vec3.m_165924_();
								double _sgn = (_vec3.m_7096_() >= 0 ? -1 : 1);
								if (_d0 > 0)
									_yaw = Math.toDegrees((_sgn * (Math.acos(_vec3.m_7094_() / _d0))));
								return _yaw;
							}
						}.yaw(new Vec3(entityiterator.getPersistentData().m_128459_("xdir"), 0,
								entityiterator.getPersistentData().m_128459_("zdir")))), 0)))
						|| !(-7 <= new Object() {
							public double yaw(Vec3 _vec3) {
								double _yaw = 0;
								double _d0 = _vec3.m_165924_();
								double _sgn = (_vec3.m_7096_() >= 0 ? -1 : 1);
								if (_d0 > 0)
									_yaw = Math.toDegrees((_sgn * (Math.acos(_vec3.m_7094_() / _d0))));
								return _yaw;
							}
						}.yaw(new Object() {
							public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
								double _d0 = _vec3.m_165924_();
								double _d1 = _vec3.m_82553_();
								double _sgn = (_vec3.m_7096_() >= 0 ? -1 : 1);
								double _yaw1 = 0;
								double _pitch1 = 0;
								if (_d0 > 0)
									_yaw1 = Math.toDegrees((_sgn * (Math.acos(_vec3.m_7094_() / _d0))));
								if (_d1 > 0)
									_pitch1 = Math.toDegrees(Math.acos((_vec3.m_7098_() / _d1))) - 90;
								return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1))
										.m_82490_(_d1);
							}
						}.rotate(entity.m_20182_().m_82546_(entityiterator.m_20182_()), -(new Object() {
							public double yaw(Vec3 _vec3) {
								double _yaw = 0;
								double _d0 = _vec3.m_165924_();
								double _sgn = (_vec3.m_7096_() >= 0 ? -1 : 1);
								if (_d0 > 0)
									_yaw = Math.toDegrees((_sgn * (Math.acos(_vec3.m_7094_() / _d0))));
								return _yaw;
							}
						}.yaw(new Vec3(entityiterator.getPersistentData().m_128459_("xdir"), 0,
								entityiterator.getPersistentData().m_128459_("zdir")))), 0)))) {
					// A candidate whose code is 1 reaches the flag branches only when the entity
					// is living and m_142582_ returned false, as long as the procedure returns the
					// same code on each call.
					continue;
				}
				// Only the nearest passing ZoltraakEntity sets a flag here. A code-1 result in
				// this scan therefore comes only from the case admitted above.
				if (CalculateDirectionProcedure.execute(entity, entityiterator) == 0) {
					directionFlags = new Vec3(1, directionFlags.m_7098_(), directionFlags.m_7094_());
				} else if (CalculateDirectionProcedure.execute(entity, entityiterator) == 1) {
					directionFlags = new Vec3(directionFlags.m_7096_(), 1, directionFlags.m_7094_());
				} else if (CalculateDirectionProcedure.execute(entity, entityiterator) == 2) {
					direction2Flag = 10;
				} else {
					direction3Flag = 1;
				}
				break;
			}
			Vec3 _center3 = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// Scans GilTrapEntity within 7, the smallest radius in this method, with no facing
			// test. Every passing trap adds its flag, because each branch continues instead of
			// breaking.
			for (Entity entityiterator : world
					.m_6443_(GilTrapEntity.class, new AABB(_center3, _center3).m_82400_(7), e -> true)
					.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center3)))
					.collect(Collectors.toList())) {
				// Uses only the shared m_5647_ test, the 7-unit distance test and the class test.
				// A trap within range counts whichever way it faces.
				if ((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null
						&& entityiterator.m_5647_() != null && (entity.m_5647_()).equals(entityiterator.m_5647_()))
						|| !(entity.m_20182_().m_82554_(entityiterator.m_20182_()) <= 7)
						|| !(entityiterator instanceof GilTrapEntity)) {
					continue;
				}
				// As in the ZoltraakVEntity scan, continue in each branch keeps the loop going.
				// Several traps around the entity can set several flags.
				if (CalculateDirectionProcedure.execute(entity, entityiterator) == 0) {
					directionFlags = new Vec3(1, directionFlags.m_7098_(), directionFlags.m_7094_());
					continue;
				} else if (CalculateDirectionProcedure.execute(entity, entityiterator) == 1) {
					directionFlags = new Vec3(directionFlags.m_7096_(), 1, directionFlags.m_7094_());
					continue;
				} else if (CalculateDirectionProcedure.execute(entity, entityiterator) == 2) {
					direction2Flag = 10;
					continue;
				} else {
					direction3Flag = 1;
					continue;
				}
			}
			Vec3 _center4 = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// Scans GilgateEntity within 25 with no facing test. Every passing entity counts.
			for (Entity entityiterator : world
					.m_6443_(GilgateEntity.class, new AABB(_center4, _center4).m_82400_(25), e -> true)
					.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center4)))
					.collect(Collectors.toList())) {
				// Uses the same three tests as the trap scan with a radius of 25. Candidates
				// between the box corners and 25 units away are dropped here.
				if ((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null
						&& entityiterator.m_5647_() != null && (entity.m_5647_()).equals(entityiterator.m_5647_()))
						|| !(entity.m_20182_().m_82554_(entityiterator.m_20182_()) <= 25)
						|| !(entityiterator instanceof GilgateEntity)) {
					continue;
				}
				if (CalculateDirectionProcedure.execute(entity, entityiterator) == 0) {
					directionFlags = new Vec3(1, directionFlags.m_7098_(), directionFlags.m_7094_());
					continue;
				} else if (CalculateDirectionProcedure.execute(entity, entityiterator) == 1) {
					directionFlags = new Vec3(directionFlags.m_7096_(), 1, directionFlags.m_7094_());
					continue;
				} else if (CalculateDirectionProcedure.execute(entity, entityiterator) == 2) {
					direction2Flag = 10;
					continue;
				} else {
					direction3Flag = 1;
					continue;
				}
			}
			Vec3 _center5 = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// Scans SenbonZakuraGEntity within 20 with no facing test. Every passing entity adds a
			// flag, since each branch continues.
			for (Entity entityiterator : world
					.m_6443_(SenbonZakuraGEntity.class, new AABB(_center5, _center5).m_82400_(20), e -> true)
					.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center5)))
					.collect(Collectors.toList())) {
				// only counts while it is targeting this entity
				if ((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null
						&& entityiterator.m_5647_() != null && (entity.m_5647_()).equals(entityiterator.m_5647_()))
						|| !(entity.m_20182_().m_82554_(entityiterator.m_20182_()) <= 20)
						|| ((entityiterator instanceof Mob _mobEnt) ? _mobEnt.m_5448_() : null) == null
						|| (((entityiterator instanceof Mob _mobEnt1) ? _mobEnt1.m_5448_() : null) != entity
								|| !(entityiterator instanceof SenbonZakuraGEntity))) {
					// Reached when the candidate's m_5448_ is null or is some entity other than
					// this one, among the other failures. A candidate that is not a Mob yields
					// null through the ternary and is skipped by the first of those two tests.
					continue;
				}
				// These branches run only for candidates whose m_5448_ is this very entity. How
				// many are counted depends on how many such candidates are within 20.
				if (CalculateDirectionProcedure.execute(entity, entityiterator) == 0) {
					directionFlags = new Vec3(1, directionFlags.m_7098_(), directionFlags.m_7094_());
					continue;
				} else if (CalculateDirectionProcedure.execute(entity, entityiterator) == 1) {
					directionFlags = new Vec3(directionFlags.m_7096_(), 1, directionFlags.m_7094_());
					continue;
				} else if (CalculateDirectionProcedure.execute(entity, entityiterator) == 2) {
					direction2Flag = 10;
					continue;
				} else {
					direction3Flag = 1;
					continue;
				}
			}
		} else if (gametime % 10 == 4) {
			// This group scans RasenShurikenEntity, SonicboomEntity and YakaArrowEntity.
			Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// Scans RasenShurikenEntity within 25, and every passing entity adds a flag.
			for (Entity entityiterator : world
					.m_6443_(RasenShurikenEntity.class, new AABB(_center, _center).m_82400_(25), e -> true)
					.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
					.collect(Collectors.toList())) {
				// The facing window is widened to ±10 degrees and, as in the ZoltraakEntity scan,
				// measured against the yaw of the stored (xdir, 0, zdir) vector rather than
				// m_146908_. The class test sits last here, after the angle helpers. The skip
				// decision is the same as testing the class first, because the helpers only
				// compute values.
				if ((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null
						&& entityiterator.m_5647_() != null && (entity.m_5647_()).equals(entityiterator.m_5647_()))
						|| !(entity.m_20182_().m_82554_(entityiterator.m_20182_()) <= 25)
						|| !(10 >= new Object() {
							public double yaw(Vec3 _vec3) {
								double _yaw = 0;
								double _d0 = _vec3.m_165924_();
								double _sgn = (_vec3.m_7096_() >= 0 ? -1 : 1);
								if (_d0 > 0)
									_yaw = Math.toDegrees((_sgn * (Math.acos(_vec3.m_7094_() / _d0))));
								return _yaw;
							}
						}.yaw(new Object() {
							public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
								double _d0 = _vec3.m_165924_();
								double _d1 = _vec3.m_82553_();
								double _sgn = (_vec3.m_7096_() >= 0 ? -1 : 1);
								double _yaw1 = 0;
								double _pitch1 = 0;
								if (_d0 > 0)
									_yaw1 = Math.toDegrees((_sgn * (Math.acos(_vec3.m_7094_() / _d0))));
								if (_d1 > 0)
									_pitch1 = Math.toDegrees(Math.acos((_vec3.m_7098_() / _d1))) - 90;
								return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1))
										.m_82490_(_d1);
							}
						}.rotate(entity.m_20182_().m_82546_(entityiterator.m_20182_()), -(new Object() {
							public double yaw(Vec3 _vec3) {
								double _yaw = 0;
								double _d0 = _vec3.m_165924_();
								double _sgn = (_vec3.m_7096_() >= 0 ? -1 : 1);
								if (_d0 > 0)
									_yaw = Math.toDegrees((_sgn * (Math.acos(_vec3.m_7094_() / _d0))));
								return _yaw;
							}
						}.yaw(new Vec3(entityiterator.getPersistentData().m_128459_("xdir"), 0,
								entityiterator.getPersistentData().m_128459_("zdir")))), 0)))
						|| !(-10 <= new Object() {
							public double yaw(Vec3 _vec3) {
								double _yaw = 0;
								double _d0 = _vec3.m_165924_();
								double _sgn = (_vec3.m_7096_() >= 0 ? -1 : 1);
								if (_d0 > 0)
									_yaw = Math.toDegrees((_sgn * (Math.acos(_vec3.m_7094_() / _d0))));
								return _yaw;
							}
						}.yaw(new Object() {
							public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
								double _d0 = _vec3.m_165924_();
								double _d1 = _vec3.m_82553_();
								double _sgn = (_vec3.m_7096_() >= 0 ? -1 : 1);
								double _yaw1 = 0;
								double _pitch1 = 0;
								if (_d0 > 0)
									_yaw1 = Math.toDegrees((_sgn * (Math.acos(_vec3.m_7094_() / _d0))));
								if (_d1 > 0)
									_pitch1 = Math.toDegrees(Math.acos((_vec3.m_7098_() / _d1))) - 90;
								return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1))
										.m_82490_(_d1);
							}
						}.rotate(entity.m_20182_().m_82546_(entityiterator.m_20182_()), -(new Object() {
							public double yaw(Vec3 _vec3) {
								double _yaw = 0;
								double _d0 = _vec3.m_165924_();
								double _sgn = (_vec3.m_7096_() >= 0 ? -1 : 1);
								if (_d0 > 0)
									_yaw = Math.toDegrees((_sgn * (Math.acos(_vec3.m_7094_() / _d0))));
								return _yaw;
							}
						}.yaw(new Vec3(entityiterator.getPersistentData().m_128459_("xdir"), 0,
								entityiterator.getPersistentData().m_128459_("zdir")))), 0)))
						|| !(entityiterator instanceof RasenShurikenEntity)) {
					// A skipped candidate leaves the flags unchanged, and the loop goes on to the
					// next, farther candidate.
					continue;
				}
				// Each branch continues, so two shurikens lined up on the entity from different
				// directions can set two flags.
				if (CalculateDirectionProcedure.execute(entity, entityiterator) == 0) {
					directionFlags = new Vec3(1, directionFlags.m_7098_(), directionFlags.m_7094_());
					continue;
				} else if (CalculateDirectionProcedure.execute(entity, entityiterator) == 1) {
					directionFlags = new Vec3(directionFlags.m_7096_(), 1, directionFlags.m_7094_());
					continue;
				} else if (CalculateDirectionProcedure.execute(entity, entityiterator) == 2) {
					direction2Flag = 10;
					continue;
				} else {
					direction3Flag = 1;
					continue;
				}
			}
			Vec3 _center1 = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// Scans SonicboomEntity within 25 with no facing test. Only the nearest passing entity
			// counts, because of the break after the branches.
			for (Entity entityiterator : world
					.m_6443_(SonicboomEntity.class, new AABB(_center1, _center1).m_82400_(25), e -> true)
					.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center1)))
					.collect(Collectors.toList())) {
				// Applies only the shared m_5647_ test, the 25-unit distance test and the class
				// test.
				if ((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null
						&& entityiterator.m_5647_() != null && (entity.m_5647_()).equals(entityiterator.m_5647_()))
						|| !(entity.m_20182_().m_82554_(entityiterator.m_20182_()) <= 25)
						|| !(entityiterator instanceof SonicboomEntity)) {
					continue;
				}
				if (CalculateDirectionProcedure.execute(entity, entityiterator) == 0) {
					directionFlags = new Vec3(1, directionFlags.m_7098_(), directionFlags.m_7094_());
				} else if (CalculateDirectionProcedure.execute(entity, entityiterator) == 1) {
					directionFlags = new Vec3(directionFlags.m_7096_(), 1, directionFlags.m_7094_());
				} else if (CalculateDirectionProcedure.execute(entity, entityiterator) == 2) {
					direction2Flag = 10;
				} else {
					direction3Flag = 1;
				}
				// Ends the scan after one flag, so further sonic booms in range add nothing on
				// this call.
				break;
			}
			Vec3 _center2 = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// Only the nearest Yaka arrow counts. It also needs direction code 3, so only direction3Flag can
			// be set here. It must be a TamableAnimal with a non-null owner whose skill1Timer is
			// above 0.
			for (Entity entityiterator : world
					.m_6443_(YakaArrowEntity.class, new AABB(_center2, _center2).m_82400_(23), e -> true)
					.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center2)))
					.collect(Collectors.toList())) {
				// Uses radius 23 and a ±5 degree window against the arrow's m_146908_, the
				// narrowest window in this method. The || chain stops at the first failure, so the
				// owner and capability lookups run only for arrows that passed the range, facing,
				// class and code tests. An owner without the capability is read through a fresh
				// PlayerVariables from orElse.
				if ((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null
						&& entityiterator.m_5647_() != null && (entity.m_5647_()).equals(entityiterator.m_5647_()))
						|| !(entity.m_20182_().m_82554_(entityiterator.m_20182_()) <= 23)
						|| !(5 >= new Object() {
							public double yaw(Vec3 _vec3) {
								double _yaw = 0;
								double _d0 = _vec3.m_165924_();
								double _sgn = (_vec3.m_7096_() >= 0 ? -1 : 1);
								if (_d0 > 0)
									_yaw = Math.toDegrees((_sgn * (Math.acos(_vec3.m_7094_() / _d0))));
								return _yaw;
							}
						}.yaw(new Object() {
							public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
								double _d0 = _vec3.m_165924_();
								double _d1 = _vec3.m_82553_();
								double _sgn = (_vec3.m_7096_() >= 0 ? -1 : 1);
								double _yaw1 = 0;
								double _pitch1 = 0;
								if (_d0 > 0)
									_yaw1 = Math.toDegrees((_sgn * (Math.acos(_vec3.m_7094_() / _d0))));
								if (_d1 > 0)
									_pitch1 = Math.toDegrees(Math.acos((_vec3.m_7098_() / _d1))) - 90;
								return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1))
										.m_82490_(_d1);
							}
						}.rotate(entity.m_20182_().m_82546_(entityiterator.m_20182_()), -(entityiterator.m_146908_()), 0)))
						|| !(-5 <= new Object() {
							public double yaw(Vec3 _vec3) {
								double _yaw = 0;
								double _d0 = _vec3.m_165924_();
								double _sgn = (_vec3.m_7096_() >= 0 ? -1 : 1);
								if (_d0 > 0)
									_yaw = Math.toDegrees((_sgn * (Math.acos(_vec3.m_7094_() / _d0))));
								return _yaw;
							}
						}.yaw(new Object() {
							public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
								double _d0 = _vec3.m_165924_();
								double _d1 = _vec3.m_82553_();
								double _sgn = (_vec3.m_7096_() >= 0 ? -1 : 1);
								double _yaw1 = 0;
								double _pitch1 = 0;
								if (_d0 > 0)
									_yaw1 = Math.toDegrees((_sgn * (Math.acos(_vec3.m_7094_() / _d0))));
								if (_d1 > 0)
									_pitch1 = Math.toDegrees(Math.acos((_vec3.m_7098_() / _d1))) - 90;
								return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1))
										.m_82490_(_d1);
							}
						}.rotate(entity.m_20182_().m_82546_(entityiterator.m_20182_()), -(entityiterator.m_146908_()), 0)))
						|| !(entityiterator instanceof YakaArrowEntity)
						|| CalculateDirectionProcedure.execute(entity, entityiterator) != 3
						|| ((entityiterator instanceof TamableAnimal _tamEnt) ? _tamEnt.m_21826_() : null) == null
						|| !(((entityiterator instanceof TamableAnimal _tamEnt1) ? _tamEnt1.m_21826_() : null)
								.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Timer > 0)) {
					// An arrow with no owner fails the null test before the capability is read, so
					// getCapability is never called on a null owner.
					continue;
				}
				// Only code 3 gets past the condition above. If the procedure repeats that code,
				// the first three tests fall through to the else branch after three more calls.
				if (CalculateDirectionProcedure.execute(entity, entityiterator) == 0) {
					directionFlags = new Vec3(1, directionFlags.m_7098_(), directionFlags.m_7094_());
				} else if (CalculateDirectionProcedure.execute(entity, entityiterator) == 1) {
					directionFlags = new Vec3(directionFlags.m_7096_(), 1, directionFlags.m_7094_());
				} else if (CalculateDirectionProcedure.execute(entity, entityiterator) == 2) {
					direction2Flag = 10;
				} else {
					direction3Flag = 1;
				}
				break;
			}
		} else if (gametime % 10 == 7) {
			// This group runs eight scans: two laser-eye classes, four scans of all entities keyed
			// on a skill name or an NPC class, one scan of all entities for the three Murasaki
			// classes, and Flashs4Entity.
			Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// Scans BiglasereyenpcEntity. The query box uses 20.5 while the loop's distance test
			// is 20, so entities between the two are fetched and then skipped. Only the nearest
			// passing entity counts.
			for (Entity entityiterator : world
					.m_6443_(BiglasereyenpcEntity.class, new AABB(_center, _center).m_82400_(20.5), e -> true)
					.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
					.collect(Collectors.toList())) {
				// Uses a ±20 degree window against the candidate's m_146908_, the widest window in
				// this method, with no state test beyond class and m_5647_.
				if ((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null
						&& entityiterator.m_5647_() != null && (entity.m_5647_()).equals(entityiterator.m_5647_()))
						|| !(entity.m_20182_().m_82554_(entityiterator.m_20182_()) <= 20)
						|| !(20 >= new Object() {
							public double yaw(Vec3 _vec3) {
								double _yaw = 0;
								double _d0 = _vec3.m_165924_();
								double _sgn = (_vec3.m_7096_() >= 0 ? -1 : 1);
								if (_d0 > 0)
									_yaw = Math.toDegrees((_sgn * (Math.acos(_vec3.m_7094_() / _d0))));
								return _yaw;
							}
						}.yaw(new Object() {
							public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
								double _d0 = _vec3.m_165924_();
								double _d1 = _vec3.m_82553_();
								double _sgn = (_vec3.m_7096_() >= 0 ? -1 : 1);
								double _yaw1 = 0;
								double _pitch1 = 0;
								if (_d0 > 0)
									_yaw1 = Math.toDegrees((_sgn * (Math.acos(_vec3.m_7094_() / _d0))));
								if (_d1 > 0)
									_pitch1 = Math.toDegrees(Math.acos((_vec3.m_7098_() / _d1))) - 90;
								return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1))
										.m_82490_(_d1);
							}
						}.rotate(entity.m_20182_().m_82546_(entityiterator.m_20182_()), -(entityiterator.m_146908_()), 0)))
						|| !(-20 <= new Object() {
							public double yaw(Vec3 _vec3) {
								double _yaw = 0;
								double _d0 = _vec3.m_165924_();
								double _sgn = (_vec3.m_7096_() >= 0 ? -1 : 1);
								if (_d0 > 0)
									_yaw = Math.toDegrees((_sgn * (Math.acos(_vec3.m_7094_() / _d0))));
								return _yaw;
							}
						}.yaw(new Object() {
							public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
								double _d0 = _vec3.m_165924_();
								double _d1 = _vec3.m_82553_();
								double _sgn = (_vec3.m_7096_() >= 0 ? -1 : 1);
								double _yaw1 = 0;
								double _pitch1 = 0;
								if (_d0 > 0)
									_yaw1 = Math.toDegrees((_sgn * (Math.acos(_vec3.m_7094_() / _d0))));
								if (_d1 > 0)
									_pitch1 = Math.toDegrees(Math.acos((_vec3.m_7098_() / _d1))) - 90;
								return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1))
										.m_82490_(_d1);
							}
						}.rotate(entity.m_20182_().m_82546_(entityiterator.m_20182_()), -(entityiterator.m_146908_()), 0)))
						|| !(entityiterator instanceof BiglasereyenpcEntity)) {
					continue;
				}
				if (CalculateDirectionProcedure.execute(entity, entityiterator) == 0) {
					directionFlags = new Vec3(1, directionFlags.m_7098_(), directionFlags.m_7094_());
				} else if (CalculateDirectionProcedure.execute(entity, entityiterator) == 1) {
					directionFlags = new Vec3(directionFlags.m_7096_(), 1, directionFlags.m_7094_());
				} else if (CalculateDirectionProcedure.execute(entity, entityiterator) == 2) {
					direction2Flag = 10;
				} else {
					direction3Flag = 1;
				}
				break;
			}
			Vec3 _center1 = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// Repeats the previous scan's tests for BiglasereyesEntity. It runs whether or not
			// that scan already set a flag, so one entity of each class can contribute.
			for (Entity entityiterator : world
					.m_6443_(BiglasereyesEntity.class, new AABB(_center1, _center1).m_82400_(20.5), e -> true)
					.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center1)))
					.collect(Collectors.toList())) {
				// Uses the same radius of 20 and ±20 degree window as the BiglasereyenpcEntity
				// scan.
				if ((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null
						&& entityiterator.m_5647_() != null && (entity.m_5647_()).equals(entityiterator.m_5647_()))
						|| !(entity.m_20182_().m_82554_(entityiterator.m_20182_()) <= 20)
						|| !(20 >= new Object() {
							public double yaw(Vec3 _vec3) {
								double _yaw = 0;
								double _d0 = _vec3.m_165924_();
								double _sgn = (_vec3.m_7096_() >= 0 ? -1 : 1);
								if (_d0 > 0)
									_yaw = Math.toDegrees((_sgn * (Math.acos(_vec3.m_7094_() / _d0))));
								return _yaw;
							}
						}.yaw(new Object() {
							public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
								double _d0 = _vec3.m_165924_();
								double _d1 = _vec3.m_82553_();
								double _sgn = (_vec3.m_7096_() >= 0 ? -1 : 1);
								double _yaw1 = 0;
								double _pitch1 = 0;
								if (_d0 > 0)
									_yaw1 = Math.toDegrees((_sgn * (Math.acos(_vec3.m_7094_() / _d0))));
								if (_d1 > 0)
									_pitch1 = Math.toDegrees(Math.acos((_vec3.m_7098_() / _d1))) - 90;
								return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1))
										.m_82490_(_d1);
							}
						}.rotate(entity.m_20182_().m_82546_(entityiterator.m_20182_()), -(entityiterator.m_146908_()), 0)))
						|| !(-20 <= new Object() {
							public double yaw(Vec3 _vec3) {
								double _yaw = 0;
								double _d0 = _vec3.m_165924_();
								double _sgn = (_vec3.m_7096_() >= 0 ? -1 : 1);
								if (_d0 > 0)
									_yaw = Math.toDegrees((_sgn * (Math.acos(_vec3.m_7094_() / _d0))));
								return _yaw;
							}
						}.yaw(new Object() {
							public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
								double _d0 = _vec3.m_165924_();
								double _d1 = _vec3.m_82553_();
								double _sgn = (_vec3.m_7096_() >= 0 ? -1 : 1);
								double _yaw1 = 0;
								double _pitch1 = 0;
								if (_d0 > 0)
									_yaw1 = Math.toDegrees((_sgn * (Math.acos(_vec3.m_7094_() / _d0))));
								if (_d1 > 0)
									_pitch1 = Math.toDegrees(Math.acos((_vec3.m_7098_() / _d1))) - 90;
								return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1))
										.m_82490_(_d1);
							}
						}.rotate(entity.m_20182_().m_82546_(entityiterator.m_20182_()), -(entityiterator.m_146908_()), 0)))
						|| !(entityiterator instanceof BiglasereyesEntity)) {
					continue;
				}
				if (CalculateDirectionProcedure.execute(entity, entityiterator) == 0) {
					directionFlags = new Vec3(1, directionFlags.m_7098_(), directionFlags.m_7094_());
				} else if (CalculateDirectionProcedure.execute(entity, entityiterator) == 1) {
					directionFlags = new Vec3(directionFlags.m_7096_(), 1, directionFlags.m_7094_());
				} else if (CalculateDirectionProcedure.execute(entity, entityiterator) == 2) {
					direction2Flag = 10;
				} else {
					direction3Flag = 1;
				}
				break;
			}
			Vec3 _center2 = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// Queries Entity.class, so every kind of entity within the box is a candidate,
			// including ones without the player-variables capability. Those read skill4Timer and
			// name from a fresh PlayerVariables supplied by orElse.
			for (Entity entityiterator : world
					.m_6443_(Entity.class, new AABB(_center2, _center2).m_82400_(20.5), e -> true)
					.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center2)))
					.collect(Collectors.toList())) {
				// a player with the skill active (not spectating) or the matching NPC with its timer running
				if ((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null
						&& entityiterator.m_5647_() != null && (entity.m_5647_()).equals(entityiterator.m_5647_()))
						|| !(entity.m_20182_().m_82554_(entityiterator.m_20182_()) <= 20)
						|| !(20 >= new Object() {
							public double yaw(Vec3 _vec3) {
								double _yaw = 0;
								double _d0 = _vec3.m_165924_();
								double _sgn = (_vec3.m_7096_() >= 0 ? -1 : 1);
								if (_d0 > 0)
									_yaw = Math.toDegrees((_sgn * (Math.acos(_vec3.m_7094_() / _d0))));
								return _yaw;
							}
						}.yaw(new Object() {
							public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
								double _d0 = _vec3.m_165924_();
								double _d1 = _vec3.m_82553_();
								double _sgn = (_vec3.m_7096_() >= 0 ? -1 : 1);
								double _yaw1 = 0;
								double _pitch1 = 0;
								if (_d0 > 0)
									_yaw1 = Math.toDegrees((_sgn * (Math.acos(_vec3.m_7094_() / _d0))));
								if (_d1 > 0)
									_pitch1 = Math.toDegrees(Math.acos((_vec3.m_7098_() / _d1))) - 90;
								return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1))
										.m_82490_(_d1);
							}
						}.rotate(entity.m_20182_().m_82546_(entityiterator.m_20182_()), -(entityiterator.m_146908_()), 0)))
						|| !(-20 <= new Object() {
							public double yaw(Vec3 _vec3) {
								double _yaw = 0;
								double _d0 = _vec3.m_165924_();
								double _sgn = (_vec3.m_7096_() >= 0 ? -1 : 1);
								if (_d0 > 0)
									_yaw = Math.toDegrees((_sgn * (Math.acos(_vec3.m_7094_() / _d0))));
								return _yaw;
							}
						}.yaw(new Object() {
							public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
								double _d0 = _vec3.m_165924_();
								double _d1 = _vec3.m_82553_();
								double _sgn = (_vec3.m_7096_() >= 0 ? -1 : 1);
								double _yaw1 = 0;
								double _pitch1 = 0;
								if (_d0 > 0)
									_yaw1 = Math.toDegrees((_sgn * (Math.acos(_vec3.m_7094_() / _d0))));
								if (_d1 > 0)
									_pitch1 = Math.toDegrees(Math.acos((_vec3.m_7098_() / _d1))) - 90;
								return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1))
										.m_82490_(_d1);
							}
						}.rotate(entity.m_20182_().m_82546_(entityiterator.m_20182_()), -(entityiterator.m_146908_()), 0)))
						|| (!(entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime >= 15)
								|| !entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables()).name.equals("superman")
								|| new Object() {
									// Returns true only for a player in spectator mode. A
									// ServerPlayer is checked through f_8941_.m_9290_().
									// Otherwise, when the level's m_5776_ is true and the entity
									// is a Player, the answer comes from the entry found through
									// Minecraft.m_91087_().m_91403_() by
									// _player.m_36316_().getId(), and a missing entry gives false.
									public boolean checkGamemode(Entity _ent) {
										if (_ent instanceof ServerPlayer _serverPlayer) {
											return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
										} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
											return Minecraft.m_91087_().m_91403_()
													.m_104949_(_player.m_36316_().getId()) != null
													&& Minecraft.m_91087_().m_91403_()
															.m_104949_(_player.m_36316_().getId())
															.m_105325_() == GameType.SPECTATOR;
										}
										// Any entity that is not a Player, or a Player in a level
										// whose m_5776_ is false without being a ServerPlayer,
										// counts as not spectating.
										return false;
									}
								}.checkGamemode(entityiterator))
								&& (!(entityiterator.getPersistentData().m_128459_("skilltimerV") >= 15)
										|| !(entityiterator instanceof SupermanEntity))) {
					// The skip condition ends in (A || B || C) && (D || E), joined to the earlier
					// tests by ||. A candidate survives if A, B and C are all false: skill4Timer
					// minus gametime is at least 15, its name is "superman" and it is not
					// spectating. It also survives if D and E are both false: it is a
					// SupermanEntity whose persistent skilltimerV is at least 15. Example: at
					// gametime 1000 a skill4Timer of 1020 gives 20 and passes, while 1010 gives 10
					// and fails.
					continue;
				}
				// Only the first qualifying candidate in sorted order sets a flag, because of the
				// break after the branches.
				if (CalculateDirectionProcedure.execute(entity, entityiterator) == 0) {
					directionFlags = new Vec3(1, directionFlags.m_7098_(), directionFlags.m_7094_());
				} else if (CalculateDirectionProcedure.execute(entity, entityiterator) == 1) {
					directionFlags = new Vec3(directionFlags.m_7096_(), 1, directionFlags.m_7094_());
				} else if (CalculateDirectionProcedure.execute(entity, entityiterator) == 2) {
					direction2Flag = 10;
				} else {
					direction3Flag = 1;
				}
				break;
			}
			Vec3 _center3 = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// Scans all entities within 16 for a "captainamerica" player or a
			// CaptainAmericaEntity, keeping only the nearest that qualifies.
			for (Entity entityiterator : world
					.m_6443_(Entity.class, new AABB(_center3, _center3).m_82400_(16), e -> true)
					.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center3)))
					.collect(Collectors.toList())) {
				// Uses a ±8 degree window against the candidate's m_146908_. Both timer thresholds
				// are 1, so a player needs skill4Timer of at least gametime + 1 and an NPC needs
				// skilltimerV of at least 1.
				if ((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null
						&& entityiterator.m_5647_() != null && (entity.m_5647_()).equals(entityiterator.m_5647_()))
						|| !(entity.m_20182_().m_82554_(entityiterator.m_20182_()) <= 16)
						|| !(8 >= new Object() {
							public double yaw(Vec3 _vec3) {
								double _yaw = 0;
								double _d0 = _vec3.m_165924_();
								double _sgn = (_vec3.m_7096_() >= 0 ? -1 : 1);
								if (_d0 > 0)
									_yaw = Math.toDegrees((_sgn * (Math.acos(_vec3.m_7094_() / _d0))));
								return _yaw;
							}
						}.yaw(new Object() {
							public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
								double _d0 = _vec3.m_165924_();
								double _d1 = _vec3.m_82553_();
								double _sgn = (_vec3.m_7096_() >= 0 ? -1 : 1);
								double _yaw1 = 0;
								double _pitch1 = 0;
								if (_d0 > 0)
									_yaw1 = Math.toDegrees((_sgn * (Math.acos(_vec3.m_7094_() / _d0))));
								if (_d1 > 0)
									_pitch1 = Math.toDegrees(Math.acos((_vec3.m_7098_() / _d1))) - 90;
								return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1))
										.m_82490_(_d1);
							}
						}.rotate(entity.m_20182_().m_82546_(entityiterator.m_20182_()), -(entityiterator.m_146908_()), 0)))
						|| !(-8 <= new Object() {
							public double yaw(Vec3 _vec3) {
								double _yaw = 0;
								double _d0 = _vec3.m_165924_();
								double _sgn = (_vec3.m_7096_() >= 0 ? -1 : 1);
								if (_d0 > 0)
									_yaw = Math.toDegrees((_sgn * (Math.acos(_vec3.m_7094_() / _d0))));
								return _yaw;
							}
						}.yaw(new Object() {
							public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
								double _d0 = _vec3.m_165924_();
								double _d1 = _vec3.m_82553_();
								double _sgn = (_vec3.m_7096_() >= 0 ? -1 : 1);
								double _yaw1 = 0;
								double _pitch1 = 0;
								if (_d0 > 0)
									_yaw1 = Math.toDegrees((_sgn * (Math.acos(_vec3.m_7094_() / _d0))));
								if (_d1 > 0)
									_pitch1 = Math.toDegrees(Math.acos((_vec3.m_7098_() / _d1))) - 90;
								return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1))
										.m_82490_(_d1);
							}
						}.rotate(entity.m_20182_().m_82546_(entityiterator.m_20182_()), -(entityiterator.m_146908_()), 0)))
						|| (!(entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime >= 1)
								|| !entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables()).name
										.equals("captainamerica")
								|| new Object() {
									public boolean checkGamemode(Entity _ent) {
										if (_ent instanceof ServerPlayer _serverPlayer) {
											return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
										} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
											return Minecraft.m_91087_().m_91403_()
													.m_104949_(_player.m_36316_().getId()) != null
													&& Minecraft.m_91087_().m_91403_()
															.m_104949_(_player.m_36316_().getId())
															.m_105325_() == GameType.SPECTATOR;
										}
										return false;
									}
								}.checkGamemode(entityiterator))
								&& (!(entityiterator.getPersistentData().m_128459_("skilltimerV") >= 1)
										|| !(entityiterator instanceof CaptainAmericaEntity))) {
					// Example: at gametime 500 a "captainamerica" player with skill4Timer 501
					// qualifies and one with 500 does not, provided the player is not spectating.
					continue;
				}
				if (CalculateDirectionProcedure.execute(entity, entityiterator) == 0) {
					directionFlags = new Vec3(1, directionFlags.m_7098_(), directionFlags.m_7094_());
				} else if (CalculateDirectionProcedure.execute(entity, entityiterator) == 1) {
					directionFlags = new Vec3(directionFlags.m_7096_(), 1, directionFlags.m_7094_());
				} else if (CalculateDirectionProcedure.execute(entity, entityiterator) == 2) {
					direction2Flag = 10;
				} else {
					direction3Flag = 1;
				}
				break;
			}
			Vec3 _center4 = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// Scans all entities within 50 for an "ais" player or an AisEntity, keeping only the
			// nearest that qualifies.
			for (Entity entityiterator : world
					.m_6443_(Entity.class, new AABB(_center4, _center4).m_82400_(50), e -> true)
					.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center4)))
					.collect(Collectors.toList())) {
				// Uses a ±10 degree window against the candidate's m_146908_. The player path
				// needs skill4Timer at least 5 above gametime, and the NPC path needs skilltimerV
				// of at least 5.
				if ((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null
						&& entityiterator.m_5647_() != null && (entity.m_5647_()).equals(entityiterator.m_5647_()))
						|| !(entity.m_20182_().m_82554_(entityiterator.m_20182_()) <= 50)
						|| !(10 >= new Object() {
							public double yaw(Vec3 _vec3) {
								double _yaw = 0;
								double _d0 = _vec3.m_165924_();
								double _sgn = (_vec3.m_7096_() >= 0 ? -1 : 1);
								if (_d0 > 0)
									_yaw = Math.toDegrees((_sgn * (Math.acos(_vec3.m_7094_() / _d0))));
								return _yaw;
							}
						}.yaw(new Object() {
							public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
								double _d0 = _vec3.m_165924_();
								double _d1 = _vec3.m_82553_();
								double _sgn = (_vec3.m_7096_() >= 0 ? -1 : 1);
								double _yaw1 = 0;
								double _pitch1 = 0;
								if (_d0 > 0)
									_yaw1 = Math.toDegrees((_sgn * (Math.acos(_vec3.m_7094_() / _d0))));
								if (_d1 > 0)
									_pitch1 = Math.toDegrees(Math.acos((_vec3.m_7098_() / _d1))) - 90;
								return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1))
										.m_82490_(_d1);
							}
						}.rotate(entity.m_20182_().m_82546_(entityiterator.m_20182_()), -(entityiterator.m_146908_()), 0)))
						|| !(-10 <= new Object() {
							public double yaw(Vec3 _vec3) {
								double _yaw = 0;
								double _d0 = _vec3.m_165924_();
								double _sgn = (_vec3.m_7096_() >= 0 ? -1 : 1);
								if (_d0 > 0)
									_yaw = Math.toDegrees((_sgn * (Math.acos(_vec3.m_7094_() / _d0))));
								return _yaw;
							}
						}.yaw(new Object() {
							public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
								double _d0 = _vec3.m_165924_();
								double _d1 = _vec3.m_82553_();
								double _sgn = (_vec3.m_7096_() >= 0 ? -1 : 1);
								double _yaw1 = 0;
								double _pitch1 = 0;
								if (_d0 > 0)
									_yaw1 = Math.toDegrees((_sgn * (Math.acos(_vec3.m_7094_() / _d0))));
								if (_d1 > 0)
									_pitch1 = Math.toDegrees(Math.acos((_vec3.m_7098_() / _d1))) - 90;
								return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1))
										.m_82490_(_d1);
							}
						}.rotate(entity.m_20182_().m_82546_(entityiterator.m_20182_()), -(entityiterator.m_146908_()), 0)))
						|| (!(entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime >= 5)
								|| !entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables()).name.equals("ais")
								|| new Object() {
									public boolean checkGamemode(Entity _ent) {
										if (_ent instanceof ServerPlayer _serverPlayer) {
											return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
										} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
											return Minecraft.m_91087_().m_91403_()
													.m_104949_(_player.m_36316_().getId()) != null
													&& Minecraft.m_91087_().m_91403_()
															.m_104949_(_player.m_36316_().getId())
															.m_105325_() == GameType.SPECTATOR;
										}
										return false;
									}
								}.checkGamemode(entityiterator))
								&& (!(entityiterator.getPersistentData().m_128459_("skilltimerV") >= 5)
										|| !(entityiterator instanceof AisEntity))) {
					// Example: at gametime 200 an "ais" player with skill4Timer 204 is skipped and
					// one with 205 counts. An AisEntity with skilltimerV 5 counts whatever its
					// capability holds.
					continue;
				}
				if (CalculateDirectionProcedure.execute(entity, entityiterator) == 0) {
					directionFlags = new Vec3(1, directionFlags.m_7098_(), directionFlags.m_7094_());
				} else if (CalculateDirectionProcedure.execute(entity, entityiterator) == 1) {
					directionFlags = new Vec3(directionFlags.m_7096_(), 1, directionFlags.m_7094_());
				} else if (CalculateDirectionProcedure.execute(entity, entityiterator) == 2) {
					direction2Flag = 10;
				} else {
					direction3Flag = 1;
				}
				break;
			}
			Vec3 _center5 = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// Scans all entities within 80 for a "flash" player or a FlashEntity, keeping only the
			// nearest that qualifies. The thresholds and ±10 degree window match the "ais" scan.
			for (Entity entityiterator : world
					.m_6443_(Entity.class, new AABB(_center5, _center5).m_82400_(80), e -> true)
					.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center5)))
					.collect(Collectors.toList())) {
				// Within this radius every entity goes through the two facing helper pairs before
				// the name and timer tests are reached, because the tests are evaluated left to
				// right.
				if ((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null
						&& entityiterator.m_5647_() != null && (entity.m_5647_()).equals(entityiterator.m_5647_()))
						|| !(entity.m_20182_().m_82554_(entityiterator.m_20182_()) <= 80)
						|| !(10 >= new Object() {
							public double yaw(Vec3 _vec3) {
								double _yaw = 0;
								double _d0 = _vec3.m_165924_();
								double _sgn = (_vec3.m_7096_() >= 0 ? -1 : 1);
								if (_d0 > 0)
									_yaw = Math.toDegrees((_sgn * (Math.acos(_vec3.m_7094_() / _d0))));
								return _yaw;
							}
						}.yaw(new Object() {
							public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
								double _d0 = _vec3.m_165924_();
								double _d1 = _vec3.m_82553_();
								double _sgn = (_vec3.m_7096_() >= 0 ? -1 : 1);
								double _yaw1 = 0;
								double _pitch1 = 0;
								if (_d0 > 0)
									_yaw1 = Math.toDegrees((_sgn * (Math.acos(_vec3.m_7094_() / _d0))));
								if (_d1 > 0)
									_pitch1 = Math.toDegrees(Math.acos((_vec3.m_7098_() / _d1))) - 90;
								return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1))
										.m_82490_(_d1);
							}
						}.rotate(entity.m_20182_().m_82546_(entityiterator.m_20182_()), -(entityiterator.m_146908_()), 0)))
						|| !(-10 <= new Object() {
							public double yaw(Vec3 _vec3) {
								double _yaw = 0;
								double _d0 = _vec3.m_165924_();
								double _sgn = (_vec3.m_7096_() >= 0 ? -1 : 1);
								if (_d0 > 0)
									_yaw = Math.toDegrees((_sgn * (Math.acos(_vec3.m_7094_() / _d0))));
								return _yaw;
							}
						}.yaw(new Object() {
							public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
								double _d0 = _vec3.m_165924_();
								double _d1 = _vec3.m_82553_();
								double _sgn = (_vec3.m_7096_() >= 0 ? -1 : 1);
								double _yaw1 = 0;
								double _pitch1 = 0;
								if (_d0 > 0)
									_yaw1 = Math.toDegrees((_sgn * (Math.acos(_vec3.m_7094_() / _d0))));
								if (_d1 > 0)
									_pitch1 = Math.toDegrees(Math.acos((_vec3.m_7098_() / _d1))) - 90;
								return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1))
										.m_82490_(_d1);
							}
						}.rotate(entity.m_20182_().m_82546_(entityiterator.m_20182_()), -(entityiterator.m_146908_()), 0)))
						|| (!(entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime >= 5)
								|| !entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables()).name.equals("flash")
								|| new Object() {
									public boolean checkGamemode(Entity _ent) {
										if (_ent instanceof ServerPlayer _serverPlayer) {
											return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
										} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
											return Minecraft.m_91087_().m_91403_()
													.m_104949_(_player.m_36316_().getId()) != null
													&& Minecraft.m_91087_().m_91403_()
															.m_104949_(_player.m_36316_().getId())
															.m_105325_() == GameType.SPECTATOR;
										}
										return false;
									}
								}.checkGamemode(entityiterator))
								&& (!(entityiterator.getPersistentData().m_128459_("skilltimerV") >= 5)
										|| !(entityiterator instanceof FlashEntity))) {
					// An entity that is neither a "flash" player with enough skill4Timer nor a
					// FlashEntity with enough skilltimerV ends here, as do spectating players.
					continue;
				}
				if (CalculateDirectionProcedure.execute(entity, entityiterator) == 0) {
					directionFlags = new Vec3(1, directionFlags.m_7098_(), directionFlags.m_7094_());
				} else if (CalculateDirectionProcedure.execute(entity, entityiterator) == 1) {
					directionFlags = new Vec3(directionFlags.m_7096_(), 1, directionFlags.m_7094_());
				} else if (CalculateDirectionProcedure.execute(entity, entityiterator) == 2) {
					direction2Flag = 10;
				} else {
					direction3Flag = 1;
				}
				break;
			}
			Vec3 _center6 = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// Scans all entities within 80 for any of MurasakiCubeEntity, MurasakinpcEntity or
			// MurasakiEntity in a ±10 degree window. Every passing entity adds a flag, because
			// each branch continues.
			for (Entity entityiterator : world
					.m_6443_(Entity.class, new AABB(_center6, _center6).m_82400_(80), e -> true)
					.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center6)))
					.collect(Collectors.toList())) {
				// The final test skips a candidate only when it is none of the three classes, so
				// an instance of any one of them is enough.
				if ((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null
						&& entityiterator.m_5647_() != null && (entity.m_5647_()).equals(entityiterator.m_5647_()))
						|| !(entity.m_20182_().m_82554_(entityiterator.m_20182_()) <= 80)
						|| !(10 >= new Object() {
							public double yaw(Vec3 _vec3) {
								double _yaw = 0;
								double _d0 = _vec3.m_165924_();
								double _sgn = (_vec3.m_7096_() >= 0 ? -1 : 1);
								if (_d0 > 0)
									_yaw = Math.toDegrees((_sgn * (Math.acos(_vec3.m_7094_() / _d0))));
								return _yaw;
							}
						}.yaw(new Object() {
							public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
								double _d0 = _vec3.m_165924_();
								double _d1 = _vec3.m_82553_();
								double _sgn = (_vec3.m_7096_() >= 0 ? -1 : 1);
								double _yaw1 = 0;
								double _pitch1 = 0;
								if (_d0 > 0)
									_yaw1 = Math.toDegrees((_sgn * (Math.acos(_vec3.m_7094_() / _d0))));
								if (_d1 > 0)
									_pitch1 = Math.toDegrees(Math.acos((_vec3.m_7098_() / _d1))) - 90;
								return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1))
										.m_82490_(_d1);
							}
						}.rotate(entity.m_20182_().m_82546_(entityiterator.m_20182_()), -(entityiterator.m_146908_()), 0)))
						|| !(-10 <= new Object() {
							public double yaw(Vec3 _vec3) {
								double _yaw = 0;
								double _d0 = _vec3.m_165924_();
								double _sgn = (_vec3.m_7096_() >= 0 ? -1 : 1);
								if (_d0 > 0)
									_yaw = Math.toDegrees((_sgn * (Math.acos(_vec3.m_7094_() / _d0))));
								return _yaw;
							}
						}.yaw(new Object() {
							public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
								double _d0 = _vec3.m_165924_();
								double _d1 = _vec3.m_82553_();
								double _sgn = (_vec3.m_7096_() >= 0 ? -1 : 1);
								double _yaw1 = 0;
								double _pitch1 = 0;
								if (_d0 > 0)
									_yaw1 = Math.toDegrees((_sgn * (Math.acos(_vec3.m_7094_() / _d0))));
								if (_d1 > 0)
									_pitch1 = Math.toDegrees(Math.acos((_vec3.m_7098_() / _d1))) - 90;
								return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1))
										.m_82490_(_d1);
							}
						}.rotate(entity.m_20182_().m_82546_(entityiterator.m_20182_()), -(entityiterator.m_146908_()), 0)))
						|| !(entityiterator instanceof MurasakiCubeEntity) && !(entityiterator instanceof MurasakinpcEntity)
								&& !(entityiterator instanceof MurasakiEntity)) {
					continue;
				}
				// A cube and an NPC of these classes in different directions can both contribute
				// on the same call.
				if (CalculateDirectionProcedure.execute(entity, entityiterator) == 0) {
					directionFlags = new Vec3(1, directionFlags.m_7098_(), directionFlags.m_7094_());
					continue;
				} else if (CalculateDirectionProcedure.execute(entity, entityiterator) == 1) {
					directionFlags = new Vec3(directionFlags.m_7096_(), 1, directionFlags.m_7094_());
					continue;
				} else if (CalculateDirectionProcedure.execute(entity, entityiterator) == 2) {
					direction2Flag = 10;
					continue;
				} else {
					direction3Flag = 1;
					continue;
				}
			}
			Vec3 _center7 = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// Scans Flashs4Entity within 52 in a ±10 degree window. Every passing entity adds a
			// flag.
			for (Entity entityiterator : world
					.m_6443_(Flashs4Entity.class, new AABB(_center7, _center7).m_82400_(52), e -> true)
					.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center7)))
					.collect(Collectors.toList())) {
				// The final test skips a candidate when the entity is a LivingEntity whose
				// m_142582_ check against it is false. A non-living entity skips this test, so for
				// it range and facing alone decide.
				if ((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null
						&& entityiterator.m_5647_() != null && (entity.m_5647_()).equals(entityiterator.m_5647_()))
						|| !(entity.m_20182_().m_82554_(entityiterator.m_20182_()) <= 52)
						|| !(10 >= new Object() {
							public double yaw(Vec3 _vec3) {
								double _yaw = 0;
								double _d0 = _vec3.m_165924_();
								double _sgn = (_vec3.m_7096_() >= 0 ? -1 : 1);
								if (_d0 > 0)
									_yaw = Math.toDegrees((_sgn * (Math.acos(_vec3.m_7094_() / _d0))));
								return _yaw;
							}
						}.yaw(new Object() {
							public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
								double _d0 = _vec3.m_165924_();
								double _d1 = _vec3.m_82553_();
								double _sgn = (_vec3.m_7096_() >= 0 ? -1 : 1);
								double _yaw1 = 0;
								double _pitch1 = 0;
								if (_d0 > 0)
									_yaw1 = Math.toDegrees((_sgn * (Math.acos(_vec3.m_7094_() / _d0))));
								if (_d1 > 0)
									_pitch1 = Math.toDegrees(Math.acos((_vec3.m_7098_() / _d1))) - 90;
								return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1))
										.m_82490_(_d1);
							}
						}.rotate(entity.m_20182_().m_82546_(entityiterator.m_20182_()), -(entityiterator.m_146908_()), 0)))
						|| !(-10 <= new Object() {
							public double yaw(Vec3 _vec3) {
								double _yaw = 0;
								double _d0 = _vec3.m_165924_();
								double _sgn = (_vec3.m_7096_() >= 0 ? -1 : 1);
								if (_d0 > 0)
									_yaw = Math.toDegrees((_sgn * (Math.acos(_vec3.m_7094_() / _d0))));
								return _yaw;
							}
						}.yaw(new Object() {
							public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
								double _d0 = _vec3.m_165924_();
								double _d1 = _vec3.m_82553_();
								double _sgn = (_vec3.m_7096_() >= 0 ? -1 : 1);
								double _yaw1 = 0;
								double _pitch1 = 0;
								if (_d0 > 0)
									_yaw1 = Math.toDegrees((_sgn * (Math.acos(_vec3.m_7094_() / _d0))));
								if (_d1 > 0)
									_pitch1 = Math.toDegrees(Math.acos((_vec3.m_7098_() / _d1))) - 90;
								return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1))
										.m_82490_(_d1);
							}
						}.rotate(entity.m_20182_().m_82546_(entityiterator.m_20182_()), -(entityiterator.m_146908_()), 0)))
						|| !(entityiterator instanceof Flashs4Entity)
						|| entity instanceof LivingEntity _livent && !_livent.m_142582_(entityiterator)) {
					continue;
				}
				// Each branch continues, so every passing Flashs4Entity can add a flag.
				if (CalculateDirectionProcedure.execute(entity, entityiterator) == 0) {
					directionFlags = new Vec3(1, directionFlags.m_7098_(), directionFlags.m_7094_());
					continue;
				} else if (CalculateDirectionProcedure.execute(entity, entityiterator) == 1) {
					directionFlags = new Vec3(directionFlags.m_7096_(), 1, directionFlags.m_7094_());
					continue;
				} else if (CalculateDirectionProcedure.execute(entity, entityiterator) == 2) {
					direction2Flag = 10;
					continue;
				} else {
					direction3Flag = 1;
					continue;
				}
			}
		}
		// x and y flag directions 0 and 1, z sums direction 2 (10) and any other direction (1)
		directionFlags = new Vec3(directionFlags.m_7096_(), directionFlags.m_7098_(), direction2Flag + direction3Flag);
		// Each component is 0 or positive, so the vector is (0, 0, 0) only when no scan set a
		// flag. In that case nothing below runs: no stored vector, no sound, no effect and no
		// change to SpiderSenceCD.
		if (directionFlags.m_82553_() != 0) {
			{
				// skillVec2 receives the merged flags, for example (1, 0, 11) when codes 0, 2 and
				// 3 were all seen. Because of ifPresent, an entity without the capability gets no
				// stored vector but still gets the sound and the effect below.
				Vec3 _setval = directionFlags;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skillVec2 = _setval;
					// syncPlayerVariables is called inside the callback right after the write, so
					// the synced state already holds the new vector.
					capability.syncPlayerVariables(entity);
				});
			}
			// The sound plays only when world is a Level. Any other LevelAccessor goes straight on
			// to the effect and the cooldown.
			if (world instanceof Level _level) {
				// m_5776_ picks the path. When it is false, m_5594_ plays
				// "animeassembly:spidersence" with a null player argument at a BlockPos one unit
				// up on the second axis.
				if (!_level.m_5776_()) {
					_level.m_5594_(null,
							new BlockPos(entity.m_20182_().m_7096_(), entity.m_20182_().m_7098_() + 1,
									entity.m_20182_().m_7094_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:spidersence")),
							SoundSource.PLAYERS, 1, 1);
				} else {
					// When m_5776_ is true, m_7785_ plays the same sound at the same raised
					// position using the exact doubles, with its last argument false.
					_level.m_7785_(entity.m_20182_().m_7096_(), entity.m_20182_().m_7098_() + 1,
							entity.m_20182_().m_7094_(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:spidersence")),
							SoundSource.PLAYERS, 1, 1, false);
				}
			}
			// Only living entities get the effect. It is SPIDER_SENCE with a duration of 20 ticks
			// and amplifier 1, in the constructor's effect, duration, amplifier order.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SPIDER_SENCE.get(), 20, 1));
			{
				// SpiderSenceCD holds an absolute game time rather than a countdown: at gametime
				// 2001 it becomes 2051. This method writes it but never reads it, so it has no
				// effect on whether the scans above run.
				double _setval = 50 + gametime;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SpiderSenceCD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
