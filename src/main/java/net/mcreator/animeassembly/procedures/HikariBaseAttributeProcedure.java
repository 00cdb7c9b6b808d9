package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

/**
 * Only null is screened here; any other non-living entity reaches the LivingEntity casts below and
 * throws ClassCastException.
 */
public class HikariBaseAttributeProcedure {

    /**
     * Configures the player's base attributes (stats) for the Hikari class.
     * Sets custom attributes (mana, penetration, etc.) and default Minecraft attributes (health, speed, attack, etc.).
     * Also initializes player capability values for the growth stats.
     * 
     * @param entity The player entity whose attributes are being configured.
     * 
     * Preconditions:
     * - Entity must be a LivingEntity with a player capability; a null entity is ignored.
     * 
     * Side effects:
     * - Sets multiple entity attributes (e.g., mana, health, attack speed).
     * - Initializes player capability values (e.g., GrowingMH, GrowingMANA).
     */

    public static void execute(Entity entity) {
        // Returning before any write means a null entity leaves every attribute and growth value
        // untouched.
        if (entity == null)
            return;

        ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.MANA.get()).m_22100_(300);
        ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.PENETRATE.get()).m_22100_(0);
        ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22100_(2);
        ((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22100_(4);
        ((LivingEntity) entity).m_21051_(Attributes.f_22285_).m_22100_(2);
        ((LivingEntity) entity).m_21051_(Attributes.f_22278_).m_22100_(1);
        ((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_(0.135);
        ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(5);
        ((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(65);
        ((LivingEntity) entity).m_21051_(Attributes.f_22283_).m_22100_(5);
        ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.BLOODDRAIN.get()).m_22100_(0);
        ((LivingEntity) entity).m_21051_(Attributes.f_22286_).m_22100_(0);
        {
            // Each growth value is fetched, written and synced in its own block, so one call sends
            // six syncs. Without the capability these writes are skipped, but the attribute values
            // above are already set.
            double _setval = 3;
            entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.GrowingMH = _setval;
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
            // GrowingMANA is set last, after the other five growth values have been written and
            // synced.
            double _setval = 15;
            entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.GrowingMANA = _setval;
                capability.syncPlayerVariables(entity);
            });
        }
    }
}
