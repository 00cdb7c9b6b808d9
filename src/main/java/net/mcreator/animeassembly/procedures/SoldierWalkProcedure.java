/*
 * Steers soldier and archer mobs along a route picked by a persistent-data flag, checked in the
 * order midroad, downroad, uproad, with the first true flag winning. Blue units and red units use
 * the same points in reverse order. A mob moves only when it has no target, so combat targeting
 * overrides the route. The waypoint is chosen from the mob's straight-line distance to an end
 * point, not from its distance to the waypoint itself, and each call sets a new navigation goal at
 * speed 1.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.entity.BlueArcherEntity;
import net.mcreator.animeassembly.entity.BlueSoldierEntity;
import net.mcreator.animeassembly.entity.RedArcherEntity;
import net.mcreator.animeassembly.entity.RedSoldierEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

public class SoldierWalkProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Midroad has no waypoint: blue heads straight for (191,15,173) and red heads for
		// (-17,15,-35).
		if (entity.getPersistentData().m_128471_("midroad")) {
			if (entity instanceof BlueSoldierEntity || entity instanceof BlueArcherEntity) {
				if (null == (entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null)) {
					if (entity instanceof Mob _entity)
						_entity.m_21573_().m_26519_(191, 15, 173, 1);
				}
			} else if (entity instanceof RedSoldierEntity || entity instanceof RedArcherEntity) {
				if (null == (entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null)) {
					if (entity instanceof Mob _entity)
						_entity.m_21573_().m_26519_(-17, 15, -35, 1);
				}
			}
		} else if (entity.getPersistentData().m_128471_("downroad")) {
			if (entity instanceof BlueSoldierEntity || entity instanceof BlueArcherEntity) {
				if (null == (entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null)) {
					// The distance from (-24,12,143) to (-17,15,-35) is about 178.16, so blue
					// keeps heading for (-24,12,143) until it is about 175.16 from (-17,15,-35).
					if (entity.m_20182_().m_82554_(new Vec3(-17, 15, -35)) < new Vec3(-24, 12, 143).m_82554_(new Vec3(-17, 15, -35)) - 3) {
						if (entity instanceof Mob _entity)
							_entity.m_21573_().m_26519_(-24, 12, 143, 1);
					} else if (entity.m_20182_().m_82554_(new Vec3(191, 15, 173)) < new Vec3(16, 12, 180).m_82554_(new Vec3(191, 15, 173)) + 3) {
						// The distance from (16,12,180) to (191,15,173) is about 175.16, so within
						// about 178.16 of that end point blue heads straight for it.
						if (entity instanceof Mob _entity)
							_entity.m_21573_().m_26519_(191, 15, 173, 1);
					} else {
						// Between the two radii, blue heads for the second waypoint, (16,12,180).
						if (entity instanceof Mob _entity)
							_entity.m_21573_().m_26519_(16, 12, 180, 1);
					}
				}
			} else if (entity instanceof RedSoldierEntity || entity instanceof RedArcherEntity) {
				if (null == (entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null)) {
					// Red runs the blue down-route backwards: first (16,12,180), chosen by its
					// distance from (191,15,173) with the same minus-3 margin.
					if (entity.m_20182_().m_82554_(new Vec3(191, 15, 173)) < new Vec3(16, 12, 180).m_82554_(new Vec3(191, 15, 173)) - 3) {
						if (entity instanceof Mob _entity)
							_entity.m_21573_().m_26519_(16, 12, 180, 1);
					} else if (entity.m_20182_().m_82554_(new Vec3(-17, 15, -35)) < new Vec3(-24, 12, 143).m_82554_(new Vec3(-17, 15, -35)) + 3) {
						// This is the same radius test as blue's first waypoint with the plus-3
						// margin, here leading red to (-17,15,-35).
						if (entity instanceof Mob _entity)
							_entity.m_21573_().m_26519_(-17, 15, -35, 1);
					} else {
						if (entity instanceof Mob _entity)
							_entity.m_21573_().m_26519_(-24, 12, 143, 1);
					}
				}
			}
		} else if (entity.getPersistentData().m_128471_("uproad")) {
			if (entity instanceof BlueSoldierEntity || entity instanceof BlueArcherEntity) {
				if (null == (entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null)) {
					// Same scheme as downroad, with the waypoints (157,12,-43) and (199,12,-2) in
					// place of the downroad ones.
					if (entity.m_20182_().m_82554_(new Vec3(-17, 15, -35)) < new Vec3(157, 12, -43).m_82554_(new Vec3(-17, 15, -35)) - 3) {
						if (entity instanceof Mob _entity)
							_entity.m_21573_().m_26519_(157, 12, -43, 1);
					} else if (entity.m_20182_().m_82554_(new Vec3(191, 15, 173)) < new Vec3(199, 12, -2).m_82554_(new Vec3(191, 15, 173)) + 3) {
						if (entity instanceof Mob _entity)
							_entity.m_21573_().m_26519_(191, 15, 173, 1);
					} else {
						if (entity instanceof Mob _entity)
							_entity.m_21573_().m_26519_(199, 12, -2, 1);
					}
				}
			} else if (entity instanceof RedSoldierEntity || entity instanceof RedArcherEntity) {
				if (null == (entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null)) {
					if (entity.m_20182_().m_82554_(new Vec3(191, 15, 173)) < new Vec3(199, 12, -2).m_82554_(new Vec3(191, 15, 173)) - 3) {
						if (entity instanceof Mob _entity)
							_entity.m_21573_().m_26519_(199, 12, -2, 1);
					} else if (entity.m_20182_().m_82554_(new Vec3(-17, 15, -35)) < new Vec3(157, 12, -43).m_82554_(new Vec3(-17, 15, -35)) + 3) {
						// Red's final leg toward (-17,15,-35) starts once it is within the
						// distance from (157,12,-43) to that point, plus 3.
						if (entity instanceof Mob _entity)
							_entity.m_21573_().m_26519_(-17, 15, -35, 1);
					} else {
						if (entity instanceof Mob _entity)
							_entity.m_21573_().m_26519_(157, 12, -43, 1);
					}
				}
			}
		}
	}
}
