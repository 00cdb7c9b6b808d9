/*
 * Reports whether any mob tagged forge:tower within 15 blocks has the given entity as its m_5448_
 * value. It does this only while the global ShowOverlay flag is on; when the flag is off, or for a
 * null entity, it returns false without scanning.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class TowerCondProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		boolean targetedByTower = false;
		targetedByTower = false;
		if (AnimeassemblyModVariables.ShowOverlay) {
			{
				Vec3 center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// The nearest-first order does not change the result, because any single matching
				// tower sets the flag.
				List<Entity> foundEntities = world
						.m_6443_(Entity.class,
								new AABB(center, center).m_82400_(15),
								e -> true)
						.stream()
						.sorted(Comparator
								.comparingDouble(
										candidate -> candidate.m_20238_(center)))
						.collect(Collectors.toList());
				// The loop checks every entity without stopping at the first match; non-mobs yield
				// null and so never match the non-null entity.
				for (Entity entityiterator : foundEntities) {

					if (((entityiterator instanceof Mob _mobEnt2 ? _mobEnt2.m_5448_() : null) == entity)
							&& entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:tower")))) {
						targetedByTower = true;
					}
				}
			}
			if (targetedByTower) {
				return true;
			}
		}
		return false;
	}
}
