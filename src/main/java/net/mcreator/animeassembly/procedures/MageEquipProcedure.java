/*
 * Builds and returns a list of six new ItemStack objects, one per AnimeassemblyModItems entry, in
 * a fixed order: heat wand, crystal boots, lightning wand, vampire wand, sorcerer hat, magic girl
 * wand; the result is typed Object, so callers must cast it to use it as a list.
 */
package net.mcreator.animeassembly.procedures;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.minecraft.world.item.ItemStack;

public class MageEquipProcedure {
	public static Object execute() {
		List<Object> items = new ArrayList<>();
		ItemStack item = ItemStack.f_41583_;
		items.clear();
		item = new ItemStack(AnimeassemblyModItems.HEAT_WAND.get());
		items.add(item);
		item = new ItemStack(AnimeassemblyModItems.CRYSTAL_BOOTS.get());
		items.add(item);
		item = new ItemStack(AnimeassemblyModItems.LIGHTNING_WAND.get());
		items.add(item);
		item = new ItemStack(AnimeassemblyModItems.VAMPIRE_WAND.get());
		items.add(item);
		item = new ItemStack(AnimeassemblyModItems.SORCERER_HAT.get());
		items.add(item);
		item = new ItemStack(AnimeassemblyModItems.MAGIC_GIRL_WAND.get());
		items.add(item);
		return items;
	}
}
