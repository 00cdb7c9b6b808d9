/*
 * Applies a fixed set of stat bonuses to a living entity by raising the base values of seven
 * attributes, then sets its health to its maximum. Each step is skipped on its own when the entity
 * is not living or lacks that attribute, so the remaining steps still apply.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class ArcherAttributeProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Each step adds to the current base value instead of setting it, so calls stack: a base
		// of 20 in the +10 step becomes 30 after one call and 40 after two.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(AnimeassemblyModAttributes.BLOODDRAIN.get()) : null) != null)
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(AnimeassemblyModAttributes.BLOODDRAIN.get()) : null)
					.m_22100_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(AnimeassemblyModAttributes.BLOODDRAIN.get()) : null).m_22115_() + 1);
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(Attributes.f_22281_) : null) != null)
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(Attributes.f_22281_) : null)
					.m_22100_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(Attributes.f_22281_) : null).m_22115_() + 19);
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(Attributes.f_22283_) : null) != null)
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(Attributes.f_22283_) : null)
					.m_22100_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(Attributes.f_22283_) : null).m_22115_() + 16);
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(Attributes.f_22286_) : null) != null)
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(Attributes.f_22286_) : null)
					.m_22100_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(Attributes.f_22286_) : null).m_22115_() + 8);
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(AnimeassemblyModAttributes.PENETRATE.get()) : null) != null)
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(AnimeassemblyModAttributes.PENETRATE.get()) : null)
					.m_22100_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(AnimeassemblyModAttributes.PENETRATE.get()) : null).m_22115_() + 4);
		// Health is set to the entity's maximum right after this attribute's base rises, inside
		// the same guard, so it is skipped when this attribute is absent.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(Attributes.f_22276_) : null) != null) {
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(Attributes.f_22276_) : null)
					.m_22100_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(Attributes.f_22276_) : null).m_22115_() + 10);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_(entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1);
		}
		// The same attribute ArmorValueProcedure reads for its Armor label, so this +2 shows up
		// there.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(Attributes.f_22284_) : null) != null)
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(Attributes.f_22284_) : null)
					.m_22100_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(Attributes.f_22284_) : null).m_22115_() + 2);
	}
}
