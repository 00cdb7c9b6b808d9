/*
 * Returns true when a domain owned by the given entity is close enough to it. It scans a box
 * extending 20 blocks from the entity, nearest first. It keeps only tamable animals whose owner is
 * this entity and whose type carries the forge:domain_entity tag. Each kind of domain then gets
 * its own horizontal range test.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.animeassembly.entity.DomainExpEntity;
import net.mcreator.animeassembly.entity.SenbonZakuraBankai2Entity;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class IsItsDomainProcedure {

	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		boolean retrue = false;
		retrue = false;
		{
			final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(20), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
					.collect(Collectors.toList());
			for (Entity entityiterator : _entfound) {
				// only domains owned by this entity count
				if (((entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null) != null)
						&& ((((entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null) == entity)
								&& entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:domain_entity")))))) {
					// Distance is measured with Y zeroed out, so height is ignored. A
					// SenbonZakuraBankai2Entity counts within 5 blocks and a DomainExpEntity
					// within 15. For example, a DomainExpEntity 12 blocks away horizontally
					// passes, and one 16 blocks away fails.
					if ((entityiterator instanceof SenbonZakuraBankai2Entity)
							&& (new Vec3((entity.m_20185_()), 0, (entity.m_20189_())).m_82554_(new Vec3((entityiterator.m_20185_()), 0, (entityiterator.m_20189_()))) <= 5)) {
						retrue = true;
						// The first match settles the result, so the scan stops there.
						break;
					} else if ((entityiterator instanceof DomainExpEntity)
							&& (new Vec3((entity.m_20185_()), 0, (entity.m_20189_())).m_82554_(new Vec3((entityiterator.m_20185_()), 0, (entityiterator.m_20189_()))) <= 15)) {
						retrue = true;
						break;
					}
				}
			}
		}
		return retrue;
	}
}
