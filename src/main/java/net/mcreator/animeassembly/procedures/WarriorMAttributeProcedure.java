/*
 * Applies a second set of fixed attribute bonuses by passing each attribute's m_22115_ value plus
 * a constant to m_22100_. Steps whose attribute is missing are skipped, and repeated calls stack
 * the bonuses. The final tag check runs for any non-null entity, living or not, and may set a
 * CoolDown entry in its persistent data.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class WarriorMAttributeProcedure {
    public static void execute(Entity entity) {
        if (entity == null)
            return;
        if (entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21051_(Attributes.f_22285_) != null)
            _livEnt3.m_21051_(Attributes.f_22285_)
                    .m_22100_(((entity instanceof LivingEntity _livEnt0 ? _livEnt0.m_21051_(Attributes.f_22285_) : null).m_22115_() + 6));
        if (entity instanceof LivingEntity _livEnt7 && _livEnt7.m_21051_(Attributes.f_22284_) != null)
            _livEnt7.m_21051_(Attributes.f_22284_).m_22100_(((entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21051_(Attributes.f_22284_) : null).m_22115_() + 11));
        // After 90 is added to f_22276_, m_21233_ is passed to m_21153_. Because of this order, a
        // value of 20 is already 110 when m_21233_ is read, if m_21233_ draws on this attribute.
        if (entity instanceof LivingEntity _livEnt11 && _livEnt11.m_21051_(Attributes.f_22276_) != null) {
            _livEnt11.m_21051_(Attributes.f_22276_)
                    .m_22100_(((entity instanceof LivingEntity _livEnt8 ? _livEnt8.m_21051_(Attributes.f_22276_) : null).m_22115_() + 90));
            if (entity instanceof LivingEntity _entity)
                _entity.m_21153_(entity instanceof LivingEntity _livEnt10 ? _livEnt10.m_21233_() : -1);
        }
        if (entity instanceof LivingEntity _livEnt15 && _livEnt15.m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()) != null) {
            ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22100_(
                    ((entity instanceof LivingEntity _livEnt12 ? _livEnt12.m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()) : null).m_22115_()
                            + 21));
        }
        // These bonuses are fractional: PENETRATE rises by 2.5 and BLOODDRAIN by 1.5, so a value
        // of 0 ends at 2.5 and 1.5.
        if (entity instanceof LivingEntity _livEnt19 && _livEnt19.m_21051_(AnimeassemblyModAttributes.PENETRATE.get()) != null) {
            ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.PENETRATE.get()).m_22100_(
                    ((entity instanceof LivingEntity _livEnt16 ? _livEnt16.m_21051_(AnimeassemblyModAttributes.PENETRATE.get()) : null).m_22115_()
                            + 2.5));
        }
        if (entity instanceof LivingEntity _livEnt23 && _livEnt23.m_21051_(AnimeassemblyModAttributes.BLOODDRAIN.get()) != null) {
            ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.BLOODDRAIN.get()).m_22100_(
                    ((entity instanceof LivingEntity _livEnt20 ? _livEnt20.m_21051_(AnimeassemblyModAttributes.BLOODDRAIN.get()) : null).m_22115_()
                            + 1.5));
        }
        // Only entity types in the forge:character_entity tag get CoolDown set to 2, which
        // overwrites any earlier value under that key. Other entities keep whatever they had.
        if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:character_entity"))))
            entity.getPersistentData().m_128347_("CoolDown", 2);
    }
}
