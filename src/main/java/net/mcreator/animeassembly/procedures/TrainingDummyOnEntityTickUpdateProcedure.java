/*
 * Builds a status label from the entity's m_21223_, m_21233_ and one attribute value, and passes
 * it to the entity's m_6593_ on each call.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class TrainingDummyOnEntityTickUpdateProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The percentage is round(100 * m_21223_ / m_21233_), so 15 of 20 gives "Health:" + 15 +
		// "(75%)", and the Attributes.f_22284_ value follows with no separator.
		entity.m_6593_(Component.m_237113_(("" + "\u00a73Health:"
				+ (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
				+ "(" + Math.round(100 * ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) / (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1))) + "%)"
				+ ((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22115_())));
	}
}
