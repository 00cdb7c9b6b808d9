/*
 * Calls m_6915_ on a player whose open menu, held in f_36096_, is a Shop1Menu, Shop2Menu,
 * Shop3Menu or CharacterInfoMenu, but only while the static ShowOverlay flag is false.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.mcreator.animeassembly.world.inventory.CharacterInfoMenu;
import net.mcreator.animeassembly.world.inventory.Shop1Menu;
import net.mcreator.animeassembly.world.inventory.Shop2Menu;
import net.mcreator.animeassembly.world.inventory.Shop3Menu;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class CloseGUIsProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// While ShowOverlay is true, no screen is closed at all.
		if (!AnimeassemblyModVariables.ShowOverlay) {
			// Any other menu type stays open, as does a non-player entity.
			if ((entity instanceof Player _plrCldCheckGuiName19 && _plrCldCheckGuiName19.f_36096_ instanceof Shop2Menu || entity instanceof Player _plrCldCheckGuiName21
					&& _plrCldCheckGuiName21.f_36096_ instanceof Shop3Menu || entity instanceof Player _plrCldCheckGuiName23
					&& _plrCldCheckGuiName23.f_36096_ instanceof CharacterInfoMenu || entity instanceof Player _plrCldCheckGuiName25
					&& _plrCldCheckGuiName25.f_36096_ instanceof Shop1Menu)) {
				if (entity instanceof Player _player) {
					_player.m_6915_();
				}
			}
		}
	}
}
