/*
 * Runs when the war bar item is right-clicked. It reads the entity UUID stored under
 * AttackedEntity in the item's tag and finds that entity in the server level. Every mob within 75
 * blocks of it then has m_6710_ called with that entity, which turns nearby mobs against it.
 * Same-team entities, skill entities, non-living entities, the user and the marked entity itself
 * are skipped.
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
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class WarBarRightclickedProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		Entity entt = null;
		// The UUID lookup scans every loaded entity in the ServerLevel and compares string UUIDs.
		// Any failure returns null: a non-server level, an empty or missing tag value, or no
		// match, where findFirst().get() throws.
		if (new Object() {
			public Entity getEntityByUUID(LevelAccessor world, String uuid) {
				try {
					if (!(world instanceof ServerLevel _level))
						return null;
					Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
					return _entities.filter(_e -> _e.m_20149_().equals(uuid)).findFirst().get();
				} catch (Exception e) {
					return null;
				}
			}
		}.getEntityByUUID(world, (itemstack.m_41784_().m_128461_("AttackedEntity"))) != null) {
			// The lookup runs a second time to get the entity after the null check, so each
			// right-click costs two full scans.
			entt = new Object() {
				public Entity getEntityByUUID(LevelAccessor world, String uuid) {
					try {
						if (!(world instanceof ServerLevel _level))
							return null;
						Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
						return _entities.filter(_e -> _e.m_20149_().equals(uuid)).findFirst().get();
					} catch (Exception e) {
						return null;
					}
				}
			}.getEntityByUUID(world, (itemstack.m_41784_().m_128461_("AttackedEntity")));
			// The search is centred on the marked entity's position, not on the user's.
			Vec3 _center = new Vec3(entt.m_20185_(), entt.m_20186_(), entt.m_20189_());
			// A zero-size box at the centre, inflated by 75 in every direction, gives a 150-block
			// cube. The hits are sorted nearest-first by squared distance, though each one is
			// handled on its own, so the order changes no result.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(75), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
					.collect(Collectors.toList());
			for (Entity entityiterator : _entfound) {
				// The team test needs both m_5647_() values to be non-null and equal, so two
				// entities with no team at all never count as allies.
				if (((entt.m_5647_() != null && entityiterator.m_5647_() != null) && (entt.m_5647_().equals(entityiterator.m_5647_())))
						|| entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))) || !(entityiterator instanceof LivingEntity)
						|| entity == entityiterator || entt == entityiterator) {
				} else {
					// Only a Mob can take the call; other living entities such as players pass the
					// skip test but are left unchanged.
					if (entityiterator instanceof Mob _entity && entt instanceof LivingEntity _ent)
						_entity.m_6710_(_ent);
				}
			}
		}
	}
}
