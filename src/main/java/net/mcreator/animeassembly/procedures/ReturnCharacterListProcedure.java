/*
 * Lists characters near an entity: while NameEventDisplayOverlayIngameProcedure.execute() is true,
 * it queries every entity in the box around the entity's coordinates given by m_82400_(250.0) and
 * keeps the matching ones. Otherwise, or for a null entity, it returns a new empty list, so
 * callers never receive null.
 */
package net.mcreator.animeassembly.procedures;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ReturnCharacterListProcedure {
	public static List<Entity> execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return new ArrayList<>();
		 List<Entity> entfound = new ArrayList<>();
		if (NameEventDisplayOverlayIngameProcedure.execute()) {
			{
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(250.0), e -> true).stream()
						.collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					// The query's filter is e -> true, so all selection happens here: an entity is
					// kept if its type is in the forge:animation_entity or forge:dead_character
					// tag, or it is a Player.
					if (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:animation_entity")))
							|| entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:dead_character")))
							|| entityiterator instanceof Player || entityiterator instanceof ServerPlayer)
						entfound.add(entityiterator);
				}
			}
		}
		return entfound;
	}
}
