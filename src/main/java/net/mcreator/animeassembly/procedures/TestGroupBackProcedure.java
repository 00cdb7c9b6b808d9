/*
 * Every fourth game tick, pulls distant owned character mobs back toward this entity. It scans a
 * 500-block box around the entity, nearest first, and keeps entities whose type has the
 * forge:character_entity tag and whose persistent Owner string matches an entity in the server
 * level. Each such Mob at least 450 blocks away is sent walking to this entity's position at speed
 * 1.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class TestGroupBackProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double gametime = 0;
		gametime = world.m_6106_().m_6793_();
		// 每4刻把距离不少于450格且主人存在的角色引回本实体位置
		if (gametime % 4 == 0) {
			Vec3 center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// The box grows by 500 in every direction, so its corners reach about 866 blocks. The
			// 450 check below uses straight-line distance.
			List<Entity> foundEntities = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(500), test -> true).stream()
					.sorted(Comparator.comparingDouble(candidate -> candidate.m_20238_(center))).collect(Collectors.toList());
			for (Entity entityiterator : foundEntities) {
				if (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:character_entity")))) {
					if (null != new Object() {
						public Entity get(LevelAccessor levelAccessor, String uuid) {
							try {
								if (levelAccessor instanceof ServerLevel _level) {
									Stream<Entity> entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
									// findFirst().get() throws when no entity has that id string,
									// and the catch turns this into null. Non-server levels also
									// give null, so the owner check fails in both cases.
									return entities.filter(candidate -> candidate.m_20149_().equals(uuid)).findFirst().get();
								}
								return null;
							} catch (Exception e) {
								return null;
							}
						}
					}.get(world, (entityiterator.getPersistentData().m_128461_("Owner")))) {
						// Distance is measured from this entity to the candidate, not to its
						// owner.
						if (450 <= entity.m_20182_().m_82554_(entityiterator.m_20182_())) {
							if (entityiterator instanceof Mob _entity)
								_entity.m_21573_().m_26519_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 1);
						}
					}
				}
			}
		}
	}
}
