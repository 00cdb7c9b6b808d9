/*
 * Applies a set of stat boosts to an entity: it raises the base values of five attributes by fixed
 * amounts, sets two persistent-data values for matching entities, and sets health afterwards. Each
 * increase is added to the current base, so calling this twice doubles the boosts, for example +96
 * instead of +48 skill damage.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.entity.MeguminEntity;
import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class PureMageAttributeProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Each attribute step is skipped when the entity lacks that attribute, so entities get
		// only the steps that apply to them.
		if (entity instanceof LivingEntity && ((LivingEntity) entity).m_21051_((Attribute) AnimeassemblyModAttributes.BLOODDRAIN.get()) != null)
			((LivingEntity) entity).m_21051_((Attribute) AnimeassemblyModAttributes.BLOODDRAIN.get())
					.m_22100_(((LivingEntity) entity).m_21051_((Attribute) AnimeassemblyModAttributes.BLOODDRAIN.get()).m_22115_() + 0.5);
		if (entity instanceof MeguminEntity) {
			// The persistent-data values are written, not added, so repeated calls leave
			// additimer1 at 15 and CoolDown at 3.
			entity.getPersistentData().m_128347_("additimer1", 15);
		}
		// The check runs against the entity type's tags, so any type tagged forge:character_entity
		// gets CoolDown, Megumin or not.
		if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:character_entity")))) {
			entity.getPersistentData().m_128347_("CoolDown", 3);
		}
		if (entity instanceof LivingEntity && ((LivingEntity) entity).m_21051_((Attribute) AnimeassemblyModAttributes.SKILLDAMAGE.get()) != null)
			((LivingEntity) entity).m_21051_((Attribute) AnimeassemblyModAttributes.SKILLDAMAGE.get())
					.m_22100_(((LivingEntity) entity).m_21051_((Attribute) AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22115_() + 48);
		if (entity instanceof LivingEntity && ((LivingEntity) entity).m_21051_(Attributes.f_22285_) != null)
			((LivingEntity) entity).m_21051_(Attributes.f_22285_).m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22285_).m_22115_() + 7);
		if (entity instanceof LivingEntity && ((LivingEntity) entity).m_21051_(Attributes.f_22284_) != null)
			((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22115_() + 4);
		if (entity instanceof LivingEntity && ((LivingEntity) entity).m_21051_(Attributes.f_22276_) != null) {
			((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_() + 16);
			// Health is set from m_21233_, read after the increase just above, and only when this
			// attribute exists.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_((float) (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
		}
	}
}
