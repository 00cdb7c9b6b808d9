/*
 * Wraps the owner lookup in an anonymous helper object so a single try/catch can turn every
 * failure into null; the search is a sequential stream over the level's entities.
 */
package net.mcreator.animeassembly.procedures;

import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ReturnNarutoStatusProcedure {
	// Finds the entity whose UUID is stored in the "owner" tag, or null if none is loaded.
	public static Entity execute(LevelAccessor world, Entity entityiterator) {
		if (entityiterator == null)
			return null;
		return new Object() {
			public Entity get(LevelAccessor _world, String _uuid) {
				try {
					// Client-side or other non-server accessors return null straight away, since
					// only a ServerLevel is searched.
					if (!(_world instanceof ServerLevel _level))
						return null;
					Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
					// When no entity's m_20149_ string equals the stored value, get() on the empty
					// Optional throws NoSuchElementException, which the catch turns into null.
					return (Entity) _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
				} catch (Exception e) {
					return null;
				}
			}
		}.get(world, entityiterator.getPersistentData().m_128461_("owner"));
	}
}
