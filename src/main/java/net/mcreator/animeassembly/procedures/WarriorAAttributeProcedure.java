/*
 * Raises a fixed set of attributes on a living entity by adding fixed amounts to each attribute's
 * m_22115_() value, written back with m_22100_(). Attributes the entity lacks are skipped
 * silently. Repeat calls stack, so two calls add +2, +16, +18, +180, +36, +2 and +7 in turn.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class WarriorAAttributeProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Each attribute is read and written in one step, so the increase builds on any change
		// made earlier.
		if (entity instanceof LivingEntity _livEnt && _livEnt.m_21051_(Attributes.f_22283_) != null)
			_livEnt.m_21051_(Attributes.f_22283_).m_22100_(_livEnt.m_21051_(Attributes.f_22283_).m_22115_() + 1);
		if (entity instanceof LivingEntity _livEnt && _livEnt.m_21051_(Attributes.f_22285_) != null)
			_livEnt.m_21051_(Attributes.f_22285_).m_22100_(_livEnt.m_21051_(Attributes.f_22285_).m_22115_() + 8);
		if (entity instanceof LivingEntity _livEnt && _livEnt.m_21051_(Attributes.f_22284_) != null)
			_livEnt.m_21051_(Attributes.f_22284_).m_22100_(_livEnt.m_21051_(Attributes.f_22284_).m_22115_() + 9);
		// This block is braced because it has two steps: adding 90 to f_22276_, then the m_21153_
		// call that follows.
		if (entity instanceof LivingEntity _livEnt && _livEnt.m_21051_(Attributes.f_22276_) != null) {
			_livEnt.m_21051_(Attributes.f_22276_).m_22100_(_livEnt.m_21051_(Attributes.f_22276_).m_22115_() + 90);
			// Passing m_21233_() to m_21153_ after the increase means the value set uses the
			// raised total, for example 20 + 90 = 110, not the old one.
			_livEnt.m_21153_(_livEnt.m_21233_());
		}
		if (entity instanceof LivingEntity _livEnt && _livEnt.m_21051_(Attributes.f_22281_) != null)
			_livEnt.m_21051_(Attributes.f_22281_).m_22100_(_livEnt.m_21051_(Attributes.f_22281_).m_22115_() + 18);
		// The mod's own BLOODDRAIN and PENETRATE attributes follow the same pattern and are looked
		// up through their registry suppliers on each access.
		if (entity instanceof LivingEntity _livEnt && _livEnt.m_21051_(AnimeassemblyModAttributes.BLOODDRAIN.get()) != null)
			_livEnt.m_21051_(AnimeassemblyModAttributes.BLOODDRAIN.get()).m_22100_(_livEnt.m_21051_(AnimeassemblyModAttributes.BLOODDRAIN.get()).m_22115_() + 1);
		if (entity instanceof LivingEntity _livEnt && _livEnt.m_21051_(AnimeassemblyModAttributes.PENETRATE.get()) != null)
			_livEnt.m_21051_(AnimeassemblyModAttributes.PENETRATE.get()).m_22100_(_livEnt.m_21051_(AnimeassemblyModAttributes.PENETRATE.get()).m_22115_() + 3.5);
	}
}
