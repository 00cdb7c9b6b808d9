/*
 * Deals 1 damage of source DamageSource.f_19318_ to any non-null entity.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;

public class TestrProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.m_6469_(DamageSource.f_19318_, 1);
	}
}
