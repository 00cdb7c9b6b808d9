/*
 * Returns true only when the entity's MindControlled counter is above zero. A null entity gives
 * false.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;

public class TeamAttackConditionProcedure {
    public static boolean execute(Entity entity) {
        if (entity == null)
            return false;
        // If the capability is absent, the check reads a newly built PlayerVariables, so the
        // result then depends on that object's default counter.
        if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).MindControlled > 0) {
            return true;
        }
        return false;
    }
}
