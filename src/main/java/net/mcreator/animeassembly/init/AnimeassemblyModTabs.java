/*
 * Builds two creative-mode tabs, each with a search bar, and stores them in static fields that
 * stay null until load() runs.
 */
package net.mcreator.animeassembly.init;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class AnimeassemblyModTabs {
	public static CreativeModeTab TAB_EQUIPMENT;
	public static CreativeModeTab TAB_NPC_EGG;

	public static void load() {
		TAB_EQUIPMENT = new CreativeModeTab("tabequipment") {
			@Override
			public ItemStack m_6976_() {
				// The item is fetched inside this method, each time it is called, so load() can
				// run before items register.
				return new ItemStack(AnimeassemblyModItems.CRYSTAL_BOOTS.get());
			}

			@Override
			public boolean hasSearchBar() {
				return true;
			}
		}.m_40779_("item_search.png");
		TAB_NPC_EGG = new CreativeModeTab("tabnpc_egg") {
			@Override
			public ItemStack m_6976_() {
				return new ItemStack(AnimeassemblyModItems.MURASAKI_CUBE_SPAWN_EGG.get());
			}

			@Override
			public boolean hasSearchBar() {
				return true;
			}
		}.m_40779_("item_search.png");
	}
}
