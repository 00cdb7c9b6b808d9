/*
 * Spawns two red dust particles, one on each side of the entity and 0.8 above its Y. It places
 * them by running the particle command through the server's command dispatcher, each time from a
 * source stack positioned at that spot. The sideways direction comes from a horizontal unit vector
 * built from the vector m_20154_ returns. Nothing is spawned unless the level is a ServerLevel.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class BloodeffectProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double zdir = 0;
		double xdir = 0;
		// Scales the x and z parts of the m_20154_ vector to unit length in the horizontal plane,
		// e.g. (3, y, 4) gives xdir 0.6 and zdir 0.8; if both parts are 0 the division is 0/0 and
		// yields NaN.
		xdir = entity.m_20154_().f_82479_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		zdir = entity.m_20154_().f_82481_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		// The NaN case falls back to the sine and cosine of the m_146908_ angle in degrees: 0
		// gives (0, 1), 90 gives (-1, 0).
		if (Double.isNaN(xdir) || Double.isNaN(zdir)) {
			xdir = -Math.sin(Math.toRadians(entity.m_146908_()));
			zdir = Math.cos(Math.toRadians(entity.m_146908_()));
		}
		if (world instanceof ServerLevel _level) {
			// The offset (-0.5·zdir, +0.5·xdir) is perpendicular to (xdir, zdir); with (0, 1) this
			// particle sits at x - 0.5 and the next at x + 0.5, mirrored across the entity.
			_level.m_7654_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_,
							new Vec3(entity.m_20185_() - 0.5 * zdir, entity.m_20186_() + 0.8, entity.m_20189_() + 0.5 * xdir), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
							_level.m_7654_(), null).m_81324_(),
					"particle minecraft:dust 1.0 0.0 0.0 0.7");
		}
		if (world instanceof ServerLevel _level) {
			_level.m_7654_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_,
							new Vec3(entity.m_20185_() + 0.5 * zdir, entity.m_20186_() + 0.8, entity.m_20189_() - 0.5 * xdir), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
							_level.m_7654_(), null).m_81324_(),
					"particle minecraft:dust 1.0 0.0 0.0 0.7");
		}
	}
}
