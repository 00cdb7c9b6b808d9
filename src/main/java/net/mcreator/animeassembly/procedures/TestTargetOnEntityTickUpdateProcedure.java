/*
 * When the world-wide entitystop flag is off, scans the entities around (x, y, z), nearest first,
 * and points each idle one tagged forge:character_entity at the given entity. A matching Mob takes
 * the given entity as its target when that entity is living. Every match, Mob or not, is then
 * turned to face it by a server command.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class TestTargetOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// entitystop works as a global pause; while it is true the scan below never runs.
		if ((AnimeassemblyModVariables.WorldVariables.get(world).entitystop == (false))) {
			{
				Vec3 _center = new Vec3(x, y, z);
				// Inflating a zero-size box by 100 gives a cube, not a sphere: for x = 0 it spans
				// -100 to 100, so its corners reach about 173 blocks away.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(100), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					// A non-Mob yields null here and so passes; a Mob that already has a target is
					// skipped and keeps it.
					if ((entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:character_entity"))))
							&& (null == (entityiterator instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null))) {
						// The target is set only when both casts succeed, so a non-living entity
						// is never made a target.
						if (entityiterator instanceof Mob _entity && entity instanceof LivingEntity _ent)
							_entity.m_6710_(_ent);
						{
							Entity _ent = entityiterator;
							if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
								// Teleporting to ~ ~ ~ leaves the position unchanged and only
								// rewrites the rotation, so the entity faces the given entity,
								// which is found by UUID.
								_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
										_ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
										("execute as " + entityiterator.m_20149_() + " at @s run tp @s ~ ~ ~ facing entity " + entity.m_20149_()));
							}
						}
					}
				}
			}
		}
	}
}
