/*
 * Draws a sphere of particles in front of an entity, built from yaw meridians stepped through
 * pitch. Its radius and point count grow as a charge counter runs down. Players compare
 * skill3Timer from the mod's player capability with the level's game time, KotorimobEntity reads
 * skilltimerC from persistent data, and any other entity gets a fixed sphere of radius 0.5 with 10
 * slices.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.entity.KotorimobEntity;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class FlameSphereParticle2Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Vec3 target2 = Vec3.f_82478_;
		Vec3 delta2 = Vec3.f_82478_;
		Vec3 sphere2 = Vec3.f_82478_;
		double pitch2 = 0;
		double radius2 = 0;
		double stacks2 = 0;
		double step2 = 0;
		double yaw2 = 0;
		double slices2 = 0;
		double zDirection = 0;
		double xDirection = 0;
		double timer = 0;
		// Horizontal facing, normalised to unit length. When looking straight up or down, both
		// components are 0 and the facing is taken from the yaw instead.
		xDirection = entity.m_20154_().f_82479_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		zDirection = entity.m_20154_().f_82481_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		if (Double.isNaN(xDirection) || Double.isNaN(zDirection)) {
			xDirection = -Math.sin(Math.toRadians(entity.m_146908_()));
			zDirection = Math.cos(Math.toRadians(entity.m_146908_()));
		}
		// Player example: with skill3Timer 25 above this time, radius is 0.2 and slices 6; with 10
		// above, 25 - 10 = 15 gives radius 0.8 and 6 + round(9) = 15 slices.
		timer = world.m_6106_().m_6793_();
		// The centre is 3.25 blocks along the horizontal facing, 0.125 along its perpendicular,
		// and 1.375 above the feet.
		target2 = entity.m_20182_().m_82549_(new Vec3(3.25 * xDirection - 0.125 * zDirection, 1.375, 3.25 * zDirection + 0.125 * xDirection));
		if (entity instanceof Player || entity instanceof ServerPlayer) {
			radius2 = 0.2 + 0.04 * (25 - ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - timer));
			slices2 = 6 + Math.round(0.6 * (25 - ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - timer)));
		} else {
			if (entity instanceof KotorimobEntity) {
				// Kotorimob example: skilltimerC 25 gives radius 0.2 and 6 slices; skilltimerC 5
				// gives 0.2 + 0.05 * 20 = 1.2 and 6 + round(13) = 19.
				radius2 = 0.2 + 0.05 * (25 - entity.getPersistentData().m_128459_("skilltimerC"));
				slices2 = 6 + Math.round(0.65 * (25 - entity.getPersistentData().m_128459_("skilltimerC")));
			} else {
				radius2 = 0.5;
				slices2 = 10;
			}
		}
		// Stacks is half the slices, and the (int) cast drops the half for odd counts: 15 slices
		// give 7 stacks. With 10 slices the step is 36 degrees, so pitch runs -90, -54, ... 54 and
		// never reaches the top pole.
		stacks2 = slices2 / 2;
		step2 = 360 / slices2;
		yaw2 = 0;
		pitch2 = -90;
		// spawn flame particles on a sphere around the target point
		for (int index0 = 0; index0 < (int) slices2; index0++) {
			for (int index1 = 0; index1 < (int) stacks2; index1++) {
				delta2 = Vec3.m_82498_((float) pitch2, (float) yaw2).m_82490_(radius2);
				sphere2 = target2.m_82549_(delta2);
				if (world instanceof ServerLevel _level) {
					_level.m_8767_(ParticleTypes.f_123744_, sphere2.m_7096_(), sphere2.m_7098_(), sphere2.m_7094_(), 1, 0, 0, 0, 0);
				}
				pitch2 = pitch2 + step2;
			}
			// Pitch resets for each slice, so every meridian starts again from the same pole.
			pitch2 = -90;
			yaw2 = yaw2 + step2;
		}
		yaw2 = 0;
	}
}
