/*
 * Cancels an attack when attacker and target are a Naruto entity and its clones, or clones of the
 * same owner. Each clone keeps its owner as a UUID string under "owner" in its persistent data.
 * That string is resolved by scanning every entity of the server level for a matching string UUID.
 * Three checks run in turn: clone against clone with the same resolved owner, a clone hitting its
 * own owner, and an owner hitting its own clone. Only the event-driven path can cancel anything.
 */
package net.mcreator.animeassembly.procedures;

import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import javax.annotation.Nullable;

import net.mcreator.animeassembly.entity.NarutoCloneEntity;
import net.mcreator.animeassembly.entity.NarutoEntity;
import net.mcreator.animeassembly.entity.NarutoMultiCloneEntity;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Lets Forge register the static onEntityAttacked handler on the event bus, so it runs for each
 * living attack without any explicit call.
 */
@Mod.EventBusSubscriber
public class NarutosameownerProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		Entity entity = event.getEntity();
		if (event != null && entity != null) {
			// The attacker passed on is the entity that the damage source returns from m_7639_; if
			// that is null, execute returns at once.
			execute(event, entity.m_9236_(), entity, event.getSource().m_7639_());
		}
	}

	/**
	 * Passes no event, so every cancel step is skipped on this path.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Case one: both sides are clones. Each owner is looked up twice, once for the null test
		// and once for the comparison, so this case can scan the level's entities four times per
		// attack.
		if ((entity instanceof NarutoCloneEntity || entity instanceof NarutoMultiCloneEntity) && (sourceentity instanceof NarutoCloneEntity || sourceentity instanceof NarutoMultiCloneEntity)) {
			// Returns null outside a ServerLevel or when no entity matches, because
			// findFirst().get() throws on an empty result and the catch turns that into null.
			if (new Object() {
				public Entity get(LevelAccessor _world, String _uuid) {
					try {
						if (!(_world instanceof ServerLevel _level))
							return null;
						Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
						return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
					} catch (Exception e) {
						return null;
					}
				}
			}.get(world, sourceentity.getPersistentData().m_128461_("owner")) != null && new Object() {
				public Entity get(LevelAccessor _world, String _uuid) {
					try {
						if (!(_world instanceof ServerLevel _level))
							return null;
						Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
						return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
					} catch (Exception e) {
						return null;
					}
				}
			}.get(world, entity.getPersistentData().m_128461_("owner")) != null) {
				// Compares by reference; this holds when both clones store the same owner UUID and
				// it resolves to one loaded entity.
				if ((new Object() {
					public Entity get(LevelAccessor _world, String _uuid) {
						try {
							if (!(_world instanceof ServerLevel _level))
								return null;
							Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
							return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
						} catch (Exception e) {
							return null;
						}
					}
				}.get(world, sourceentity.getPersistentData().m_128461_("owner")) == new Object() {
					public Entity get(LevelAccessor _world, String _uuid) {
						try {
							if (!(_world instanceof ServerLevel _level))
								return null;
							Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
							return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
						} catch (Exception e) {
							return null;
						}
					}
				}.get(world, entity.getPersistentData().m_128461_("owner")))) {
					// Only cancelable events are canceled, and canceling stops the attack from
					// being applied.
					if (event != null && event.isCancelable()) {
						event.setCanceled(true);
					}
				}
			}
		}
		// Case two runs after case one whatever its outcome; a NarutoEntity hit by a clone is
		// protected only when that clone's owner resolves to exactly this target.
		if (entity instanceof NarutoEntity && (sourceentity instanceof NarutoCloneEntity || sourceentity instanceof NarutoMultiCloneEntity)) {
			if (new Object() {
				public Entity get(LevelAccessor _world, String _uuid) {
					try {
						if (!(_world instanceof ServerLevel _level))
							return null;
						Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
						return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
					} catch (Exception e) {
						return null;
					}
				}
			}.get(world, sourceentity.getPersistentData().m_128461_("owner")) != null) {
				if (new Object() {
					public Entity get(LevelAccessor _world, String _uuid) {
						try {
							if (!(_world instanceof ServerLevel _level))
								return null;
							Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
							return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
						} catch (Exception e) {
							return null;
						}
					}
				}.get(world, sourceentity.getPersistentData().m_128461_("owner")) == entity) {
					if (event != null && event.isCancelable()) {
						event.setCanceled(true);
					}
				}
			}
		} else if ((entity instanceof NarutoCloneEntity || entity instanceof NarutoMultiCloneEntity) && sourceentity instanceof NarutoEntity) {
			if (new Object() {
				public Entity get(LevelAccessor _world, String _uuid) {
					try {
						if (!(_world instanceof ServerLevel _level))
							return null;
						Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
						return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
					} catch (Exception e) {
						return null;
					}
				}
			}.get(world, entity.getPersistentData().m_128461_("owner")) != null) {
				if (new Object() {
					public Entity get(LevelAccessor _world, String _uuid) {
						try {
							if (!(_world instanceof ServerLevel _level))
								return null;
							Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
							return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
						} catch (Exception e) {
							return null;
						}
					}
				}.get(world, entity.getPersistentData().m_128461_("owner")) == sourceentity) {
					if (event != null && event.isCancelable()) {
						event.setCanceled(true);
					}
				}
			}
		}
	}
}
