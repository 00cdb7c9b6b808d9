/*
 * Turns the X and Z values stored in the player capability into a yaw angle in degrees. It
 * normalises them to a unit vector, then picks an inverse-trig formula for each quadrant.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;

public class PosToYawDegConverterProcedure {

	// Converts the stored X/Z direction into a yaw angle in degrees
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		double transX = 0;
		double transZ = 0;
		double yaw = 0;
		// Dividing by the vector length gives a unit direction; when both stored values are 0 the
		// result is NaN, every quadrant test below is false, and the method returns 0.
		transX = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).XPosYoDeg
				/ Math.sqrt(Math.pow((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).XPosYoDeg, 2)
						+ Math.pow((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).ZPosToDeg, 2));
		transZ = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).ZPosToDeg
				/ Math.sqrt(Math.pow((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).XPosYoDeg, 2)
						+ Math.pow((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).ZPosToDeg, 2));
		// Each branch matches atan2(-x, z) in degrees: x=0.6, z=0.8 gives -36.87; x=-0.6, z=0.8
		// gives 36.87; x=-0.6, z=-0.8 gives 180 - 36.87 = 143.13.
		if (transZ >= 0 && transX >= 0) {
			yaw = -Math.toDegrees(Math.acos(transZ));
		} else if (transZ >= 0 && transX < 0) {
			yaw = -Math.toDegrees(Math.asin(transX));
		} else if (transZ < 0 && transX >= 0) {
			yaw = -Math.toDegrees(Math.acos(transZ));
		} else if (transZ < 0 && transX < 0) {
			yaw = 180 - Math.toDegrees(Math.acos(-transZ));
		}
		return yaw;
	}
}
