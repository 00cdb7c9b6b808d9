/*
 * Reacts to every living-entity attack event on the Forge bus by passing the victim and the
 * event's source entity into the private execute. That method first debuffs the victim when the
 * attacker carries RED_BUFF. It then runs two mirrored passes, one for BlueTowerEntity and one for
 * RedTowerEntity, and each applies only to player-on-player hits. Each pass queries the world for
 * towers of its colour in a 19-sized box around the attacker, takes the first after sorting by
 * m_20275_ to the attacker's coordinates, and checks that it lies within 12. If the attacker is
 * not on that colour's team name, the pass turns the tower onto the attacker; the blue pass adds
 * extra conditions and a timer reset that the red pass lacks.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;

import javax.annotation.Nullable;

import net.mcreator.animeassembly.entity.BlueTowerEntity;
import net.mcreator.animeassembly.entity.RedTowerEntity;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class UnderTowerHitProcedure {
	/**
	 * Runs for each LivingAttackEvent; the source entity from m_7639_ may be null, which the
	 * private execute turns into an early return.
	 */
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		Entity entity = event.getEntity();
		if (event != null && entity != null) {
			execute(event, entity.m_9236_(), entity, event.getSource().m_7639_());
		}
	}

	/**
	 * Entry for callers with no event; it forwards a null event, which the private overload never
	 * reads.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		// Both the victim and the attacker are read throughout the method, so a hit with no source
		// entity stops here before any effect or tower lookup.
		if (entity == null || sourceentity == null)
			return;
		// _ent holds the chosen tower and is shared by the blue and red passes; it stays null when
		// neither pass reaches a retarget.
		Entity _ent = null;
		// An attacker with the red buff applies heal reduction and a slowing effect to the victim
		if (sourceentity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(AnimeassemblyModMobEffects.RED_BUFF.get())) {
			// Both effects last 60 ticks; HEAL_REDUCTION uses amplifier 1 (level II) and the
			// second effect amplifier 0.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.HEAL_REDUCTION.get(), 60, 1, false, true));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 0, false, true));
		}
		// A player attacking another player close to an enemy tower draws that tower's aggro
		if (!world.m_6443_(BlueTowerEntity.class, AABB.m_165882_(new Vec3(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()), 19, 19, 19), e -> true).isEmpty()
				&& (entity instanceof Player || entity instanceof ServerPlayer) && (sourceentity instanceof Player || sourceentity instanceof ServerPlayer)) {
			// The list is known to be non-empty here, so sorting yields a first element; the same
			// query and sort are rebuilt from a fresh world lookup at each later step rather than
			// kept in a variable.
			if (null != world.m_6443_(BlueTowerEntity.class, AABB.m_165882_(new Vec3(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()), 19, 19, 19), e -> true).stream()
					.sorted(new Object() {
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
						}
					}.compareDistOf(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_())).findFirst().orElse(null)) {
				// m_82554_ from the attacker's position to the chosen tower's m_20182_ must be
				// strictly below 12: a tower at 11.9 qualifies, one at 12.0 does not.
				if (12 > sourceentity.m_20182_().m_82554_(world.m_6443_(BlueTowerEntity.class, AABB.m_165882_(new Vec3(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()), 19, 19, 19),
						e -> true).stream().sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
							}
						}.compareDistOf(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_())).findFirst().orElse(null).m_20182_())) {
					// An attacker whose m_5647_() has the m_5758_() name "blue" is skipped, so
					// only attackers with another team name, or with no team in the else branch,
					// draw a blue tower.
					if (sourceentity.m_5647_() != null) {
						if (!sourceentity.m_5647_().m_5758_().equals("blue")) {
							_ent = world.m_6443_(BlueTowerEntity.class, AABB.m_165882_(new Vec3(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()), 19, 19, 19), e -> true).stream()
									.sorted(new Object() {
										Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
											return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
										}
									}.compareDistOf(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_())).findFirst().orElse(null);
							// Retargeting happens only when the tower already has a non-null
							// m_5448_ that is not the attacker: a tower locked on player A
							// switches to attacker B, but an idle tower, or one already on B, is
							// left alone.
							if (sourceentity != (_ent instanceof Mob _mb ? _mb.m_5448_() : null) && (null != (_ent instanceof Mob _mb ? _mb.m_5448_() : null) && null != _ent)) {
								if (_ent instanceof Mob _entity && sourceentity instanceof LivingEntity _ent2)
									_entity.m_6710_(_ent2);
								// Stores 0 under additimer1 in the tower's persistent data each
								// time it is switched onto a new attacker; the red pass has no
								// such write.
								_ent.getPersistentData().m_128347_("additimer1", 0);
							}
						}
					} else {
						// Teamless attackers get the same retarget and timer reset as attackers
						// from another team.
						if (sourceentity.m_5647_() == null) {
							_ent = world.m_6443_(BlueTowerEntity.class, AABB.m_165882_(new Vec3(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()), 19, 19, 19), e -> true).stream()
									.sorted(new Object() {
										Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
											return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
										}
									}.compareDistOf(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_())).findFirst().orElse(null);
							if (sourceentity != (_ent instanceof Mob _mb ? _mb.m_5448_() : null) && (null != (_ent instanceof Mob _mb ? _mb.m_5448_() : null) && null != _ent)) {
								if (_ent instanceof Mob _entity && sourceentity instanceof LivingEntity _ent2)
									_entity.m_6710_(_ent2);
								_ent.getPersistentData().m_128347_("additimer1", 0);
							}
						}
					}
				}
			}
		}
		// The red pass mirrors the blue one with RedTowerEntity and the team name "red"; it runs
		// after the blue pass, so one hit can retarget a tower of each colour when both are in
		// range.
		if (!world.m_6443_(RedTowerEntity.class, AABB.m_165882_(new Vec3(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()), 19, 19, 19), e -> true).isEmpty()
				&& (entity instanceof Player || entity instanceof ServerPlayer) && (sourceentity instanceof Player || sourceentity instanceof ServerPlayer)) {
			if (null != world.m_6443_(RedTowerEntity.class, AABB.m_165882_(new Vec3(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()), 19, 19, 19), e -> true).stream()
					.sorted(new Object() {
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
						}
					}.compareDistOf(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_())).findFirst().orElse(null)) {
				if (12 > sourceentity.m_20182_().m_82554_(world.m_6443_(RedTowerEntity.class, AABB.m_165882_(new Vec3(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()), 19, 19, 19),
						e -> true).stream().sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
							}
						}.compareDistOf(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_())).findFirst().orElse(null).m_20182_())) {
					if (sourceentity.m_5647_() != null) {
						if (!sourceentity.m_5647_().m_5758_().equals("red")) {
							_ent = world.m_6443_(RedTowerEntity.class, AABB.m_165882_(new Vec3(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()), 19, 19, 19), e -> true).stream()
									.sorted(new Object() {
										Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
											return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
										}
									}.compareDistOf(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_())).findFirst().orElse(null);
							// Unlike the blue pass, the red tower is set on the attacker whether
							// or not it already has a target, and no persistent timer is touched.
							if (null != _ent && _ent instanceof Mob _entity && sourceentity instanceof LivingEntity _ent2)
								_entity.m_6710_(_ent2);
						}
					} else {
						if (sourceentity.m_5647_() == null) {
							_ent = world.m_6443_(RedTowerEntity.class, AABB.m_165882_(new Vec3(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()), 19, 19, 19), e -> true).stream()
									.sorted(new Object() {
										Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
											return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
										}
									}.compareDistOf(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_())).findFirst().orElse(null);
							// Same unconditional retarget for a teamless attacker.
							if (null != _ent && _ent instanceof Mob _entity && sourceentity instanceof LivingEntity _ent2)
								_entity.m_6710_(_ent2);
						}
					}
				}
			}
		}
	}
}
