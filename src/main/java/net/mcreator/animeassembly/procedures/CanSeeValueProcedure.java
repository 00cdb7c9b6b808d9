/*
 * Same clear-line test as CanSeeEntityProcedure, with the range passed in: the distance between
 * the m_20299_(1.0F) positions must not exceed dis, and a ray against block colliders, ignoring
 * fluids, must not hit a block.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class CanSeeValueProcedure {
	public static boolean execute(Entity entity, Entity entityiterator, double dis) {
		if (entity == null || entityiterator == null) {
			return false;
		}
		Entity player = entity;
		Entity target = entityiterator;
		Vec3 playerPos = player.m_20299_(1.0F);
		Vec3 targetPos = target.m_20299_(1.0F);

		double distance = playerPos.m_82554_(targetPos);
		// A dis of 0 passes only when both positions coincide, and a negative dis fails every
		// pair.
		if (distance > dis) {
			return false;
		}

		Level world = player.f_19853_;
		BlockHitResult hitResult = world.m_45547_(new ClipContext(playerPos, targetPos, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
		if (hitResult.m_6662_() == HitResult.Type.BLOCK) {
			return false;
		} else {
			return true;
		}
	}
}
