/*
 * Reports whether the entity has an item of the same type as the given stack, either in one of six
 * equipment slots kept in the mod's per-player capability data or in its main or off hand. Checks
 * run in slot order and return true on the first match; only the item type is compared, so count
 * and tag data are ignored.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class TestIfContainsProcedure {
	public static boolean execute(Entity entity, ItemStack stack) {
		if (entity == null)
			return false;
		// When the capability is absent, a new default PlayerVariables is used, so the slots read
		// its defaults instead of failing; the capability lookup is repeated for each slot.
		if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Equipment1)
				.m_41720_() == stack.m_41720_())
			return true;
		if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Equipment2)
				.m_41720_() == stack.m_41720_())
			return true;
		if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Equipment3)
				.m_41720_() == stack.m_41720_())
			return true;
		if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Equipment4)
				.m_41720_() == stack.m_41720_())
			return true;
		if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Equipment5)
				.m_41720_() == stack.m_41720_())
			return true;
		if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Equipment6)
				.m_41720_() == stack.m_41720_())
			return true;
		// Entities that are not living compare the empty stack instead; an empty input stack also
		// matches any empty slot or hand, since both report the same item.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == stack.m_41720_())
			return true;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == stack.m_41720_())
			return true;
		return false;
	}
}
