/*
 * Raises a living entity's base attribute values by fixed amounts and refills its health after the
 * max-health boost. Each step adds to the current base value rather than setting a total, so the
 * bonuses stack on every call. Entities whose type carries the forge:character_entity tag also get
 * a CoolDown value in their persistent data.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class AssassinAttributeProcedure {
	public static void execute(Entity entity) {
		// A null entity does nothing. A non-living entity skips every attribute step but still
		// reaches the tag check at the end.
		if (entity == null)
			return;
		// Each block first checks that the entity has the attribute, so a missing attribute is
		// skipped. The new base is the old base plus the bonus: a base of 4 becomes 6 here, and 8
		// after a second call.
		if (entity instanceof LivingEntity _entity && _entity.m_21051_(Attributes.f_22286_) != null)
			_entity.m_21051_(Attributes.f_22286_).m_22100_(_entity.m_21051_(Attributes.f_22286_).m_22115_() + 2);
		if (entity instanceof LivingEntity _entity && _entity.m_21051_(Attributes.f_22283_) != null)
			_entity.m_21051_(Attributes.f_22283_).m_22100_(_entity.m_21051_(Attributes.f_22283_).m_22115_() + 8);
		if (entity instanceof LivingEntity _entity && _entity.m_21051_(Attributes.f_22285_) != null)
			_entity.m_21051_(Attributes.f_22285_).m_22100_(_entity.m_21051_(Attributes.f_22285_).m_22115_() + 3);
		if (entity instanceof LivingEntity _entity && _entity.m_21051_(Attributes.f_22284_) != null)
			_entity.m_21051_(Attributes.f_22284_).m_22100_(_entity.m_21051_(Attributes.f_22284_).m_22115_() + 5);
		if (entity instanceof LivingEntity _entity && _entity.m_21051_(Attributes.f_22276_) != null) {
			_entity.m_21051_(Attributes.f_22276_).m_22100_(_entity.m_21051_(Attributes.f_22276_).m_22115_() + 25);
			// Health is set only after the +25 is applied, so an entity with base 20 and no
			// modifiers ends at a full 45.
			_entity.m_21153_(_entity.m_21233_());
		}
		if (entity instanceof LivingEntity _entity && _entity.m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()) != null)
			_entity.m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22100_(_entity.m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22115_() + 6);
		if (entity instanceof LivingEntity _entity && _entity.m_21051_(Attributes.f_22281_) != null)
			_entity.m_21051_(Attributes.f_22281_).m_22100_(_entity.m_21051_(Attributes.f_22281_).m_22115_() + 21);
		if (entity instanceof LivingEntity _entity && _entity.m_21051_(AnimeassemblyModAttributes.BLOODDRAIN.get()) != null)
			_entity.m_21051_(AnimeassemblyModAttributes.BLOODDRAIN.get())
					.m_22100_(_entity.m_21051_(AnimeassemblyModAttributes.BLOODDRAIN.get()).m_22115_() + 2);
		if (entity instanceof LivingEntity _entity && _entity.m_21051_(AnimeassemblyModAttributes.PENETRATE.get()) != null)
			_entity.m_21051_(AnimeassemblyModAttributes.PENETRATE.get()).m_22100_(_entity.m_21051_(AnimeassemblyModAttributes.PENETRATE.get()).m_22115_() + 6);
		// The fixed value 2 replaces any earlier CoolDown entry rather than adding to it.
		if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:character_entity"))))
			entity.getPersistentData().m_128347_("CoolDown", 2);
	}
}
