/*
 * Gives an entity a fixed starting profile in two stages: it writes constant base values onto
 * twelve attributes, four of them registered by this mod, then stores six Growing values in the
 * entity's player-variables capability. Nothing is read back, so each call restores the same
 * numbers. Every attribute line casts to LivingEntity, so a non-living entity makes the first cast
 * throw ClassCastException.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

@SuppressWarnings("deprecation")
public class GojoBaseAttributeProcedure {
    public static void execute(Entity entity) {
        // A null entity returns before any attribute or capability is touched.
        if (entity == null)
            return;
        ((LivingEntity) (entity)).m_21051_(AnimeassemblyModAttributes.MANA.get()).m_22100_(300);
        ((LivingEntity) (entity)).m_21051_(Attributes.f_22276_).m_22100_(65);
        ((LivingEntity) (entity)).m_21051_(Attributes.f_22284_).m_22100_(4);
        ((LivingEntity) (entity)).m_21051_(Attributes.f_22285_).m_22100_(2);
        ((LivingEntity) (entity)).m_21051_(Attributes.f_22278_).m_22100_(1);
        ((LivingEntity) (entity)).m_21051_(Attributes.f_22279_).m_22100_(0.13);
        ((LivingEntity) (entity)).m_21051_(Attributes.f_22281_).m_22100_(5);
        ((LivingEntity) (entity)).m_21051_(Attributes.f_22283_).m_22100_(4);
        ((LivingEntity) (entity)).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22100_(3);
        ((LivingEntity) (entity)).m_21051_(AnimeassemblyModAttributes.BLOODDRAIN.get()).m_22100_(0);
        ((LivingEntity) (entity)).m_21051_(Attributes.f_22286_).m_22100_(0);
        ((LivingEntity) (entity)).m_21051_(AnimeassemblyModAttributes.PENETRATE.get()).m_22100_(0);
        {
            // Each value sits in its own block so that _setval can be declared again and stay
            // effectively final for the lambda; the blocks write 3, 0, 0, 1, 0 and 10 in turn.
            double _setval = 3;
            // When the entity has no such capability, ifPresent skips the write silently, and only
            // the attribute values take effect.
            entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.GrowingMH = _setval;
                // The sync runs right after each field is set, so one call sends six syncs.
                capability.syncPlayerVariables(entity);
            });
        }
        {
            double _setval = 0;
            entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.GrowingAS = _setval;
                capability.syncPlayerVariables(entity);
            });
        }
        {
            double _setval = 0;
            entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.GrowingAD = _setval;
                capability.syncPlayerVariables(entity);
            });
        }
        {
            double _setval = 1;
            entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.GrowingARM = _setval;
                capability.syncPlayerVariables(entity);
            });
        }
        {
            double _setval = 0;
            entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.GrowingAT = _setval;
                capability.syncPlayerVariables(entity);
            });
        }
        {
            double _setval = 10;
            entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.GrowingMANA = _setval;
                capability.syncPlayerVariables(entity);
            });
        }
    }
}
