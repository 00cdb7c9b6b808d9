/*
 * Adds fixed bonuses to eight attributes of a living entity by passing each attribute instance's
 * m_22115_ value plus a constant to m_22100_. Each step is guarded, so a non-living entity or a
 * missing attribute is skipped without error. Nothing records that the bonuses were applied, so
 * two calls add 8 to f_22285_, not 4.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class WarriorCAttributeProcedure {
    public static void execute(Entity entity) {
        if (entity == null)
            return;
        // The pattern guard means the inner conditional always takes its LivingEntity arm, so its
        // null arm is never dereferenced. For example, a value of 2 becomes 6.
        if (entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21051_(Attributes.f_22285_) != null)
            _livEnt3.m_21051_(Attributes.f_22285_)
                    .m_22100_(((entity instanceof LivingEntity _livEnt0 ? _livEnt0.m_21051_(Attributes.f_22285_) : null).m_22115_() + 4));
        if (entity instanceof LivingEntity _livEnt7 && _livEnt7.m_21051_(Attributes.f_22284_) != null)
            _livEnt7.m_21051_(Attributes.f_22284_).m_22100_(((entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21051_(Attributes.f_22284_) : null).m_22115_() + 7));
        if (entity instanceof LivingEntity _livEnt11 && _livEnt11.m_21051_(Attributes.f_22283_) != null)
            _livEnt11.m_21051_(Attributes.f_22283_)
                    .m_22100_(((entity instanceof LivingEntity _livEnt8 ? _livEnt8.m_21051_(Attributes.f_22283_) : null).m_22115_() + 5));
        // This is the only block that also calls m_21153_, and it does so only when f_22276_
        // exists.
        if (entity instanceof LivingEntity _livEnt15 && _livEnt15.m_21051_(Attributes.f_22276_) != null) {
            _livEnt15.m_21051_(Attributes.f_22276_)
                    .m_22100_(((entity instanceof LivingEntity _livEnt12 ? _livEnt12.m_21051_(Attributes.f_22276_) : null).m_22115_() + 49));
            // This runs after the +49 update, so if m_21233_ draws on f_22276_ it already sees the
            // raised value. The -1 arm cannot be reached because entity is known to be living.
            if (entity instanceof LivingEntity _entity)
                _entity.m_21153_(entity instanceof LivingEntity _livEnt14 ? _livEnt14.m_21233_() : -1);
        }
        if (entity instanceof LivingEntity _livEnt19 && _livEnt19.m_21051_(Attributes.f_22281_) != null)
            _livEnt19.m_21051_(Attributes.f_22281_)
                    .m_22100_(
                            ((entity instanceof LivingEntity _livEnt16 ? _livEnt16.m_21051_(Attributes.f_22281_) : null).m_22115_() + 18));
        // The bonus is fractional, so a value of 1.0 becomes 5.5.
        if (entity instanceof LivingEntity _livEnt23 && _livEnt23.m_21051_(Attributes.f_22286_) != null)
            _livEnt23.m_21051_(Attributes.f_22286_)
                    .m_22100_(
                            ((entity instanceof LivingEntity _livEnt20 ? _livEnt20.m_21051_(Attributes.f_22286_) : null).m_22115_() + 4.5));
        // The two mod attributes are read through their .get() suppliers on each use, and a step
        // is skipped if the entity has no instance of that attribute.
        if (entity instanceof LivingEntity _livEnt27 && _livEnt27.m_21051_(AnimeassemblyModAttributes.BLOODDRAIN.get()) != null) {
            ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.BLOODDRAIN.get()).m_22100_(
                    ((entity instanceof LivingEntity _livEnt24 ? _livEnt24.m_21051_(AnimeassemblyModAttributes.BLOODDRAIN.get()) : null).m_22115_()
                            + 2));
        }
        if (entity instanceof LivingEntity _livEnt31 && _livEnt31.m_21051_(AnimeassemblyModAttributes.PENETRATE.get()) != null) {
            ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.PENETRATE.get()).m_22100_(
                    ((entity instanceof LivingEntity _livEnt28 ? _livEnt28.m_21051_(AnimeassemblyModAttributes.PENETRATE.get()) : null).m_22115_()
                            + 3));
        }
    }
}
