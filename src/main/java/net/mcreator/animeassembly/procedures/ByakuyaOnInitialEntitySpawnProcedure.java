/*
 * Sets a spawned living entity's penetrate attribute base value to 2, if that entity has the
 * attribute.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;

public class ByakuyaOnInitialEntitySpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// An entity without a penetrate attribute instance is left unchanged.
		if (entity instanceof LivingEntity _livEnt && _livEnt.m_21051_((Attribute) AnimeassemblyModAttributes.PENETRATE.get()) != null)
			((LivingEntity) entity).m_21051_((Attribute) AnimeassemblyModAttributes.PENETRATE.get()).m_22100_(2);
	}
}
