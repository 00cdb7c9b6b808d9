/*
 * Returns on a null entity; otherwise calls m_146870_ on it whenever its f_19853_.m_5776_() is
 * false.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.world.entity.Entity;

public class HandCannonWhileProjectileFlyingTickProcedure {
	public static void execute(Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		if (!immediatesourceentity.f_19853_.m_5776_())
			immediatesourceentity.m_146870_();
	}
}
