/*
 * Draws the same two-sided diagonal SAKURA streak around a tamed entity, aimed by the xdir, ydir
 * and zdir values in its persistent data, with its size chosen by the owner's skill4Timer in the
 * player-variables capability. The stored direction is turned by 90 or -90 yaw at random and -45
 * pitch into back, which is stepped ten times in both senses from the entity; particles are sent
 * only in a ServerLevel.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModParticleTypes;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class ByakuyaAparticleProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Stays zero only if the stored direction has zero length, in which case all particles
		// land on the entity.
		Vec3 back = Vec3.f_82478_;
		double forward = 0;
		if (Math.random() > 0.5) {
			back = new Object() {
				// Turns the vector by the given yaw and pitch offsets, keeping its length
				public Vec3 rotate(Vec3 vec, double yawOffset, double pitchOffset) {
					// Worked case: stored (3,0,4) gives horizontal 5, length 5, sign -1, yaw about
					// -36.9 and pitch 0, so the offset-90 call builds the direction at yaw 53.1
					// and pitch -45 and scales it to length 5.
					double horizontal = vec.m_165924_();
					double length = vec.m_82553_();
					double sign = vec.m_7096_() >= 0 ? -1 : 1;
					double yaw = 0;
					double pitch = 0;
					if (horizontal > 0)
						yaw = Math.toDegrees(sign * Math.acos(vec.m_7094_() / horizontal));
					if (length > 0)
						pitch = Math.toDegrees(Math.acos(vec.m_7098_() / length)) - 90;
					return Vec3.m_82498_((float) (pitchOffset + pitch), (float) (yawOffset + yaw)).m_82490_(length);
				}
			}.rotate(new Vec3((entity.getPersistentData().m_128459_("xdir")), (entity.getPersistentData().m_128459_("ydir")), (entity.getPersistentData().m_128459_("zdir"))), 90, -45);
		} else {
			back = new Object() {
				// Turns the vector by the given yaw and pitch offsets, keeping its length
				public Vec3 rotate(Vec3 vec, double yawOffset, double pitchOffset) {
					double horizontal = vec.m_165924_();
					double length = vec.m_82553_();
					double sign = vec.m_7096_() >= 0 ? -1 : 1;
					double yaw = 0;
					double pitch = 0;
					if (horizontal > 0)
						yaw = Math.toDegrees(sign * Math.acos(vec.m_7094_() / horizontal));
					if (length > 0)
						pitch = Math.toDegrees(Math.acos(vec.m_7098_() / length)) - 90;
					return Vec3.m_82498_((float) (pitchOffset + pitch), (float) (yawOffset + yaw)).m_82490_(length);
				}
			}.rotate(new Vec3((entity.getPersistentData().m_128459_("xdir")), (entity.getPersistentData().m_128459_("ydir")), (entity.getPersistentData().m_128459_("zdir"))), -90, -45);
		}
		// If the owner lacks the capability, orElse supplies a fresh PlayerVariables and its
		// default skill4Timer is what gets compared. Exactly 0 gives the lighter burst, 42
		// particles out to 2.0 times back; any other value gives 64 out to 3.0 times back.
		if (((entity instanceof TamableAnimal _tamIns0 ? _tamIns0.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer == 0) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.SAKURA.get()), (entity.m_20182_().m_7096_()), (entity.m_20182_().m_7098_()), (entity.m_20182_().m_7094_()), 2, 0.1, 0.1, 0.1, 0);
			for (int index1 = 0; index1 < 10; index1++) {
				forward = forward + 0.2;
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.SAKURA.get()), (entity.m_20182_().m_82549_(back.m_82490_(forward)).m_7096_()), (entity.m_20182_().m_82549_(back.m_82490_(forward)).m_7098_()),
							(entity.m_20182_().m_82549_(back.m_82490_(forward)).m_7094_()), 2, 0.1, 0.1, 0.1, 0);
				// Subtracting the same offset mirrors each point through the entity so the line
				// runs both ways.
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.SAKURA.get()), (entity.m_20182_().m_82546_(back.m_82490_(forward)).m_7096_()), (entity.m_20182_().m_82546_(back.m_82490_(forward)).m_7098_()),
							(entity.m_20182_().m_82546_(back.m_82490_(forward)).m_7094_()), 2, 0.1, 0.1, 0.1, 0);
			}
		} else {
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.SAKURA.get()), (entity.m_20182_().m_7096_()), (entity.m_20182_().m_7098_()), (entity.m_20182_().m_7094_()), 4, 0.15, 0.15, 0.15, 0);
			for (int index2 = 0; index2 < 10; index2++) {
				forward = forward + 0.3;
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.SAKURA.get()), (entity.m_20182_().m_82549_(back.m_82490_(forward)).m_7096_()), (entity.m_20182_().m_82549_(back.m_82490_(forward)).m_7098_()),
							(entity.m_20182_().m_82549_(back.m_82490_(forward)).m_7094_()), 3, 0.1, 0.1, 0.1, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.SAKURA.get()), (entity.m_20182_().m_82546_(back.m_82490_(forward)).m_7096_()), (entity.m_20182_().m_82546_(back.m_82490_(forward)).m_7098_()),
							(entity.m_20182_().m_82546_(back.m_82490_(forward)).m_7094_()), 3, 0.1, 0.1, 0.1, 0);
			}
		}
	}
}
