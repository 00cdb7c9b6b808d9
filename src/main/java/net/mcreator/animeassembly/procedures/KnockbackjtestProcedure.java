/*
 * Renders an entity's stored knockback components as text through the string form of a Vec3. A
 * null entity yields an empty string, and a missing capability falls back to a freshly built
 * PlayerVariables.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class KnockbackjtestProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return (""
				+ new Vec3(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).knockbackX,
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).knockbackY,
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).knockbackZ));
	}
}
