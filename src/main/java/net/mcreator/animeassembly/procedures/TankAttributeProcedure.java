/*
 * Adds a fixed bonus to several attributes of a living entity, on top of their current values.
 * Because each step reads the value and adds to it, repeated calls stack. An entity whose type
 * carries the forge:character_entity tag also gets a CoolDown entry written to its persistent
 * data.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class TankAttributeProcedure {
    public static void execute(Entity entity) {
        if (entity == null)
            return;
        // Each attribute gets the same guard: the entity must be living and must actually have the
        // attribute. A missing attribute is skipped silently instead of failing. For example, a
        // current value of 3 becomes 3 + 11 = 14.
        if ((entity instanceof LivingEntity && ((LivingEntity) entity).m_21051_(Attributes.f_22285_) != null)) {
            ((LivingEntity) entity).m_21051_(Attributes.f_22285_).m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22285_).m_22115_() + 11);
        }
        if ((entity instanceof LivingEntity && ((LivingEntity) entity).m_21051_(Attributes.f_22284_) != null)) {
            ((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22115_() + 14.5);
        }
        // This attribute gets the largest raise, +130. The nested call right after it passes
        // m_21233_ to m_21153_, which runs only after the raise has been written.
        if ((entity instanceof LivingEntity && ((LivingEntity) entity).m_21051_(Attributes.f_22276_) != null)) {
            ((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_() + 130);
            // The outer condition already proved the entity is living, so this check always holds
            // and the -1 fallback in the ternary is never taken.
            if (entity instanceof LivingEntity) {
                ((LivingEntity) entity).m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)));
            }
        }
        if ((entity instanceof LivingEntity && ((LivingEntity) entity).m_21051_(Attributes.f_22281_) != null)) {
            ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() + 1);
        }
        // Mod attributes are looked up through their registry objects and cast to Attribute. The
        // guard also skips entities that were never given these attributes.
        if ((entity instanceof LivingEntity && ((LivingEntity) entity).m_21051_((Attribute) AnimeassemblyModAttributes.PENETRATE.get()) != null)) {
            ((LivingEntity) entity).m_21051_((Attribute) AnimeassemblyModAttributes.PENETRATE.get())
                    .m_22100_(((LivingEntity) entity).m_21051_((Attribute) AnimeassemblyModAttributes.PENETRATE.get()).m_22115_() + 3);
        }
        if ((entity instanceof LivingEntity && ((LivingEntity) entity).m_21051_((Attribute) AnimeassemblyModAttributes.SKILLDAMAGE.get()) != null)) {
            ((LivingEntity) entity).m_21051_((Attribute) AnimeassemblyModAttributes.SKILLDAMAGE.get())
                    .m_22100_(((LivingEntity) entity).m_21051_((Attribute) AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22115_() + 1);
        }
        // The tag key is built anew from the forge:character_entity name on each call. Only
        // entities whose type is in that tag get CoolDown set to 1; other entities keep whatever
        // CoolDown they had.
        if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:character_entity")))) {
            entity.getPersistentData().m_128347_("CoolDown", 1);
        }
    }
}
