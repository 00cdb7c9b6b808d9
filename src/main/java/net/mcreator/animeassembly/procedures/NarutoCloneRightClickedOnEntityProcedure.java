/*
 * When the clicker is the entity's non-null m_21826_, the entity's target is cleared with
 * m_6710_(null). Its m_21573_().m_26519_ is then given a point ten blocks opposite the clicker's
 * horizontal facing.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;

public class NarutoCloneRightClickedOnEntityProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double zdir = 0;
		double xdir = 0;
		if ((null != (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)) && sourceentity == (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)) {
			if (entity instanceof Mob) {
				try {
					((Mob) entity).m_6710_(null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Horizontal m_20154_ is normalised, e.g. (0.6, y, 0.8) stays (0.6, 0.8). Looking
			// straight up or down gives 0/0, so the yaw gives the direction.
			xdir = sourceentity.m_20154_().f_82479_ / Math.sqrt(Math.pow(sourceentity.m_20154_().f_82479_, 2) + Math.pow(sourceentity.m_20154_().f_82481_, 2));
			zdir = sourceentity.m_20154_().f_82481_ / Math.sqrt(Math.pow(sourceentity.m_20154_().f_82479_, 2) + Math.pow(sourceentity.m_20154_().f_82481_, 2));
			if (Double.isNaN(xdir) || Double.isNaN(zdir)) {
				xdir = -Math.sin(Math.toRadians(sourceentity.m_146908_()));
				zdir = Math.cos(Math.toRadians(sourceentity.m_146908_()));
			}
			// The point is the clicker's x and z minus ten times the unit direction, at the
			// entity's own height. Example: a clicker at (0, 0) facing (0.6, 0.8) gives (-6, -8).
			// The final 1 is passed unchanged.
			if (entity instanceof Mob _entity)
				_entity.m_21573_().m_26519_((sourceentity.m_20185_() - 10 * xdir), entity.m_20186_(), (sourceentity.m_20189_() - 10 * zdir), 1);
		}
	}
}
