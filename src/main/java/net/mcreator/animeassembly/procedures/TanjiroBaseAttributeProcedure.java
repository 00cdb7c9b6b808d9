/*
 * Resets a living entity's stats to one fixed preset. Each built-in and mod attribute gets an
 * absolute value, so earlier changes to these attributes are replaced rather than added to. Six
 * per-level growth fields in the player variables capability are then set and synced one by one. A
 * non-living entity is not handled: every attribute line casts to LivingEntity without checking,
 * so callers must pass a living entity.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class TanjiroBaseAttributeProcedure {
    /**
     * The only guard is the null check below. Attribute values here are plain constants, so
     * calling this twice leaves the same state as calling it once.
     */
    public static void execute(Entity entity) {
        if (entity == null)
            return;
        ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.MANA.get()).m_22100_(300);
        ((LivingEntity) entity).m_21051_((Attribute) AnimeassemblyModAttributes.PENETRATE.get()).m_22100_(0.0);
        ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22100_(2);
        ((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22100_(4);
        ((LivingEntity) entity).m_21051_(Attributes.f_22285_).m_22100_(3);
        ((LivingEntity) entity).m_21051_(Attributes.f_22278_).m_22100_(1);
        ((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_(0.135);
        ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(5);
        ((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(70);
        ((LivingEntity) entity).m_21051_(Attributes.f_22283_).m_22100_(5);
        ((LivingEntity) entity).m_21051_((Attribute) AnimeassemblyModAttributes.BLOODDRAIN.get()).m_22100_(0);
        ((LivingEntity) entity).m_21051_(Attributes.f_22286_).m_22100_(0);

        {
            // Every block follows the same pattern. The value is put in a local first so the
            // lambda can capture it as effectively final. If the entity has no player variables
            // capability, ifPresent skips the block and the field keeps its old value.
            double _setval = 2.8;
            entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                AnimeassemblyModVariables.PlayerVariables _vars = (AnimeassemblyModVariables.PlayerVariables) capability;
                _vars.GrowingMH = _setval;
                // Syncing inside each block means six separate syncs happen per call, one after
                // each field write, rather than one at the end.
                _vars.syncPlayerVariables(entity);
            });
        }
        {
            double _setval = 0;
            entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                AnimeassemblyModVariables.PlayerVariables _vars = (AnimeassemblyModVariables.PlayerVariables) capability;
                _vars.GrowingAS = _setval;
                _vars.syncPlayerVariables(entity);
            });
        }
        {
            // Of the six growth fields, only GrowingMH (2.8) and GrowingAD (0.2) are non-zero. The
            // other four are explicitly zeroed, so values left over from an earlier preset are
            // cleared.
            double _setval = 0.2;
            entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                AnimeassemblyModVariables.PlayerVariables _vars = (AnimeassemblyModVariables.PlayerVariables) capability;
                _vars.GrowingAD = _setval;
                _vars.syncPlayerVariables(entity);
            });
        }
        {
            double _setval = 0;
            entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                AnimeassemblyModVariables.PlayerVariables _vars = (AnimeassemblyModVariables.PlayerVariables) capability;
                _vars.GrowingARM = _setval;
                _vars.syncPlayerVariables(entity);
            });
        }
        {
            double _setval = 0;
            entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                AnimeassemblyModVariables.PlayerVariables _vars = (AnimeassemblyModVariables.PlayerVariables) capability;
                _vars.GrowingAT = _setval;
                _vars.syncPlayerVariables(entity);
            });
        }
        {
            double _setval = 0;
            entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                AnimeassemblyModVariables.PlayerVariables _vars = (AnimeassemblyModVariables.PlayerVariables) capability;
                _vars.GrowingMANA = _setval;
                _vars.syncPlayerVariables(entity);
            });
        }
    }
}
