/*
 * Adds fixed bonuses to several attribute base values of a living entity and writes
 * persistent-data counters for specific entity kinds. Each bonus reads the current base and writes
 * base plus the bonus, so calling execute twice stacks them, e.g. a base of 1 becomes 3 and then 5
 * for the +2 step. A non-living entity gets none of the attribute changes but still gets the
 * persistent-data writes. The last step raises f_22276_ by 15 and then passes m_21233_ to
 * m_21153_.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.entity.MeguminEntity;
import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class MageAttributeProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			// _attr is null for a non-living entity, and the block then does nothing; otherwise
			// the f_22283_ base goes up by 2.
			AttributeInstance _attr = entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(Attributes.f_22283_) : null;
			if (_attr != null)
				_attr.m_22100_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(Attributes.f_22283_).m_22115_() : 0) + 2);
		}
		{
			AttributeInstance _attr = entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(Attributes.f_22286_) : null;
			if (_attr != null)
				_attr.m_22100_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(Attributes.f_22286_).m_22115_() : 0) + 1.5);
		}
		{
			AttributeInstance _attr = entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(AnimeassemblyModAttributes.BLOODDRAIN.get()) : null;
			if (_attr != null)
				_attr.m_22100_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(AnimeassemblyModAttributes.BLOODDRAIN.get()).m_22115_() : 0) + 0.5);
		}
		// MeguminEntity instances get additimer1 set to 3, replacing any earlier value rather than
		// adding to it.
		if (entity instanceof MeguminEntity) {
			entity.getPersistentData().m_128347_("additimer1", 3);
		}
		// Any entity tagged forge:character_entity gets CoolDown set to 3, again as an overwrite.
		if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:character_entity")))) {
			entity.getPersistentData().m_128347_("CoolDown", 3);
		}
		{
			// The +40 to SKILLDAMAGE is the largest single bonus here and, like the others, stacks
			// on repeated calls.
			AttributeInstance _attr = entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()) : null;
			if (_attr != null)
				_attr.m_22100_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22115_() : 0) + 40);
		}
		{
			AttributeInstance _attr = entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(Attributes.f_22285_) : null;
			if (_attr != null)
				_attr.m_22100_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(Attributes.f_22285_).m_22115_() : 0) + 7);
		}
		{
			AttributeInstance _attr = entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(Attributes.f_22284_) : null;
			if (_attr != null)
				_attr.m_22100_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(Attributes.f_22284_).m_22115_() : 0) + 4);
		}
		{
			AttributeInstance _attr = entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(AnimeassemblyModAttributes.PENETRATE.get()) : null;
			if (_attr != null)
				_attr.m_22100_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(AnimeassemblyModAttributes.PENETRATE.get()).m_22115_() : 0) + 5);
		}
		{
			AttributeInstance _attr = entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(Attributes.f_22276_) : null;
			if (_attr != null) {
				// m_21233_ is read after the +15 base change, so the value passed to m_21153_
				// reflects the new base; the -1 fallback is never used because the enclosing check
				// already requires a living entity.
				_attr.m_22100_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(Attributes.f_22276_).m_22115_() : 0) + 15);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_(entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1);
			}
		}
	}
}
