/*
 * Returns true only when the entity is a mob with a target and CanSeeValueProcedure accepts that
 * pair with the value 100. Non-mobs and mobs without a target give false.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;

public class CanseeProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		boolean canR = false;
		double w = 0;
		double i = 0;
		Entity ent = null;
		if (!world.m_5776_())
			canR = true;
		ent = (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null);
		if (ent != null && (CanSeeValueProcedure.execute(entity, ent, 100))) {
			return true;
		}
		return false;
	}
}
