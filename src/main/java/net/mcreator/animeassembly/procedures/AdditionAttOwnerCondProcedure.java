/*
 * Decides whether an attack credited to an entity's owner may hit a target, returning true only
 * when no blocking case holds. The owner is looked up by the UUID string stored under "owner" in
 * the entity's persistent data, and the owner's time-stop and domain state are compared with the
 * target's. Each lookup scans every entity in the server level again, once for each clause that
 * short-circuit evaluation reaches.
 */
package net.mcreator.animeassembly.procedures;

import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class AdditionAttOwnerCondProcedure {
	/**
	 * A null entity or target gives false, so missing input never counts as allowed.
	 */
	public static boolean execute(LevelAccessor world, Entity entity, Entity entityiterator) {
		if (entity == null || entityiterator == null)
			return false;
		// blocked by the owner's time stop / domain state, a dead target or disabled targeting
		return !(new Object() {
			// An owner that cannot be found reads as 0 here, so it counts as not stopping time.
			public double getEnterTimeStop(LevelAccessor _world, String _uuid) {
				Entity _owner = get(_world, _uuid);
				return _owner == null ? 0 : _owner.getPersistentData().m_128459_("entertimestop");
			}

			public Entity get(LevelAccessor _world, String _uuid) {
				try {
					if (_world instanceof ServerLevel _level) {
						Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
						// findFirst().get() throws when nothing matches, and the catch turns that
						// into null; a level that is not a ServerLevel also gives null, so
						// client-side calls never find an owner.
						return (Entity) _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
					}
				} catch (Exception e) {
				}
				return null;
			}
		}.getEnterTimeStop(world, entity.getPersistentData().m_128461_("owner")) == 0
				&& !(new Object() {
					// Because && binds tighter than ||, the time-stop case needs all three of
					// these: the owner's "entertimestop" is 0, the owner lacks the time-stop
					// effect, and the target has it; for example, an owner at 0 with no effect
					// facing a frozen target gives false.
					public Entity get(LevelAccessor _world, String _uuid) {
						try {
							if (_world instanceof ServerLevel _level) {
								Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
								return (Entity) _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
							}
						} catch (Exception e) {
						}
						return null;
					}
				}.get(world, entity.getPersistentData().m_128461_("owner")) instanceof LivingEntity _livEnt && _livEnt.m_21023_((AnimeassemblyModMobEffects.TIME_STOP_EFFECT.get())))
				&& (entityiterator instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_((AnimeassemblyModMobEffects.TIME_STOP_EFFECT.get())))
				|| !(entityiterator instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_((AnimeassemblyModMobEffects.DOMAIN_EFFECT.get())))
						&& (new Object() {
							// A missing or non-living owner never counts as in a domain, so a
							// target under the domain effect is then blocked by the following
							// clause.
							public Entity get(LevelAccessor _world, String _uuid) {
								try {
									if (_world instanceof ServerLevel _level) {
										Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
										return (Entity) _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
									}
								} catch (Exception e) {
								}
								return null;
							}
						}.get(world, entity.getPersistentData().m_128461_("owner")) instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_((AnimeassemblyModMobEffects.DOMAIN_EFFECT.get())))
				|| (entityiterator instanceof LivingEntity _livEnt5 && _livEnt5.m_21023_((AnimeassemblyModMobEffects.DOMAIN_EFFECT.get())))
						&& !(new Object() {
							public Entity get(LevelAccessor _world, String _uuid) {
								try {
									if (_world instanceof ServerLevel _level) {
										Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
										return (Entity) _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
									}
								} catch (Exception e) {
								}
								return null;
							}
						}.get(world, entity.getPersistentData().m_128461_("owner")) instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_((AnimeassemblyModMobEffects.DOMAIN_EFFECT.get())))
				|| !entityiterator.m_6084_()
				|| (entityiterator instanceof LivingEntity _livEnt7 && _livEnt7.m_21023_((AnimeassemblyModMobEffects.TARGETING_DISABLED.get()))));
	}
}
