/*
 * Spawns three particle circles around an entity when the world's m_5776_ is false. The first is a
 * vertical circle: the vector (0, 3.5, 0) is rotated by Rodrigues' formula about a random
 * horizontal unit axis k, in 40 steps of -9 degrees. Two horizontal circles of 40 points at radius
 * 3.6 follow, each starting at a random angle and raised by its own Gaussian height offset with
 * standard deviation 0.3.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Random;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class GojoRparticleProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double rand = 0;
		double i = 0;
		Vec3 mov = Vec3.f_82478_;
		Vec3 tes = Vec3.f_82478_;
		Vec3 k = Vec3.f_82478_;
		if (!(world.m_5776_())) {
			// rand is drawn by m_216271_ between -360 and -1 and used as degrees for k; later it
			// is reused as the height offset.
			rand = Mth.m_216271_(RandomSource.m_216327_(), -360, -1);
			i = 0;
			// rotation axis in the horizontal plane at a random angle
			k = new Vec3(Math.sin(Math.toRadians(rand)), 0, Math.cos(Math.toRadians(rand)));
			for (int index0 = 0; index0 < 40; index0++) {
				mov = new Vec3(0, 3.5, 0);
				// rotate mov around k by angle i
				tes = mov.m_82490_(Math.cos(Math.toRadians(i))).m_82549_(k.m_82537_(mov).m_82490_(Math.sin(Math.toRadians(i)))).m_82549_(k.m_82490_(k.m_82526_(mov) * (1 - Math.cos(Math.toRadians(i)))));
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123816_, (entity.m_20185_() + tes.m_7096_()), (entity.m_20186_() + tes.m_7098_()), (entity.m_20189_() + tes.m_7094_()), 1, 0.01, 0.01, 0.01, 0);
				// Forty steps of -9 degrees cover a full turn: i runs 0, -9, and so on down to
				// -351.
				i += -9;
			}
			for (int index1 = 0; index1 < 2; index1++) {
				i = Mth.m_216263_(RandomSource.m_216327_(), 0.0, 359.0);
				rand = new Random().nextGaussian() * 0.3;
				for (int index2 = 0; index2 < 40; index2++) {
					tes = mov.m_82490_(mov.m_82553_() * Math.cos(Math.toRadians(i))).m_82549_(k.m_82537_(mov).m_82490_((k.m_82537_(mov)).m_82553_() * Math.sin(Math.toRadians(i))))
							.m_82549_(k.m_82490_(k.m_82553_() * k.m_82526_(mov) * (1 - Math.cos(Math.toRadians(i)))));
					// Positions here depend on i and rand alone: x and z are 3.6 times the sine
					// and cosine of i added to the entity's, and y is the entity's plus rand.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123816_, (entity.m_20185_() + (3.6 * Math.sin(Math.toRadians(i)))), (entity.m_20186_() + rand), (entity.m_20189_() + (3.6 * Math.cos(Math.toRadians(i)))),
								1, 0.01, 0.01, 0.01, 0);
					i += -9;
				}
			}
		}
	}
}
