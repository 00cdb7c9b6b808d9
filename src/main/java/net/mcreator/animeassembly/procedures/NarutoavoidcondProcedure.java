/*
 * Decides whether a Naruto-style entity may take an avoid action. It counts the clone entities
 * within 15 blocks whose stored "owner" UUID resolves to this same entity. It then requires that
 * count to be at most one and the G, V, R and C skill timers in its persistent data to all be
 * zero.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import net.mcreator.animeassembly.entity.NarutoCloneEntity;
import net.mcreator.animeassembly.entity.NarutoMultiCloneEntity;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class NarutoavoidcondProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		double i = 0;
		// The box starts as a single point at the entity's position and is inflated by 15 on every
		// axis, giving a 30-block cube. Sorting by distance does not change the count.
		for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).m_82400_(15), e -> true).stream()
				.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()))))
				.collect(Collectors.toList())) {
			// Count clones owned by this entity
			if (((entityiterator instanceof NarutoCloneEntity) || (entityiterator instanceof NarutoMultiCloneEntity)) && ((new Object() {
				// Resolves a UUID string by scanning every loaded entity on the server or client
				// level. Any other world type gives null.
				public Entity get(LevelAccessor _world, String _uuid) {
					try {
						Stream<Entity> _entities;
						if (_world instanceof ServerLevel _level) {
							_entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
						} else if (_world instanceof ClientLevel _level) {
							_entities = StreamSupport.stream(_level.m_104735_().spliterator(), false);
						} else {
							return null;
						}
						// When nothing matches, get() on the empty Optional throws, and the catch
						// turns that into null.
						return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
					} catch (Exception e) {
						return null;
					}
				}
			}.get(world, entityiterator.getPersistentData().m_128461_("owner")) != null) && (new Object() {
				public Entity get(LevelAccessor _world, String _uuid) {
					try {
						Stream<Entity> _entities;
						if (_world instanceof ServerLevel _level) {
							_entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
						} else if (_world instanceof ClientLevel _level) {
							_entities = StreamSupport.stream(_level.m_104735_().spliterator(), false);
						} else {
							return null;
						}
						return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
					} catch (Exception e) {
						return null;
					}
				}
			}.get(world, entityiterator.getPersistentData().m_128461_("owner")) == entity))) {
				i = i + 1;
			}
		}
		// For example, one owned clone gives i = 1 and can pass, while two clones give i = 2 and
		// return false whatever the timers are.
		if ((i <= 1) && ((entity.getPersistentData().m_128459_("skilltimerG") == 0) && (entity.getPersistentData().m_128459_("skilltimerV") == 0) && (entity.getPersistentData().m_128459_("skilltimerR") == 0) && (entity.getPersistentData().m_128459_("skilltimerC") == 0))) {
			return true;
		}
		return false;
	}
}
