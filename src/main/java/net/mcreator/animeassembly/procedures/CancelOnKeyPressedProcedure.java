/*
 * Clears pending states for the caller and, when the tested world variable is set, steers nearby
 * mobs. While world.m_5776_() is false it resets donsan from 1 to 0 and smallskill from true to
 * false, syncing each change. With tested set, each Mob within a box grown by 200 that is not
 * tagged forge:skill_entity is routed toward a point picked by a ray from the caller. The tested
 * part runs whatever m_5776_ returns.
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
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class CancelOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!world.m_5776_()) {
			// Only a donsan of exactly 1 is reset; any other value, such as 2, is left as it is.
			if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).donsan == 1) {
				{
					double _setval = 0;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(cap -> {
						cap.donsan = _setval;
						cap.syncPlayerVariables(entity);
					});
				}
			}
		}
		if (!world.m_5776_()) {
			if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).smallskill == true) {
				{
					boolean _setval = false;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(cap -> {
						cap.smallskill = _setval;
						cap.syncPlayerVariables(entity);
					});
				}
			}
		}
		// The caller lies inside its own box, so it is routed too whenever it is a Mob.
		if (AnimeassemblyModVariables.WorldVariables.get(world).tested) {
			{
				final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(200), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					// The ray runs from the caller's m_20299_(1f) position along 20 times
					// m_20252_(1f), hitting block outlines and ignoring fluids. It is cast three
					// times per mob, once per coordinate. The mob is sent one block above the hit
					// block at speed 1.
					if (!entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))) {
						// send the mob to the block the entity is looking at
						if (entityiterator instanceof Mob _entity)
							((_entity).m_21573_()).m_26519_((entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(20)), ClipContext.Block.OUTLINE,
									ClipContext.Fluid.NONE, entity))).m_82425_().m_123341_(),
									(entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(20)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)))
											.m_82425_().m_123342_() + 1,
									(entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(20)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)))
											.m_82425_().m_123343_(),
									1);
					}
				}
			}
		}
	}
}
