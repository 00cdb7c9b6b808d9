/*
 * Builds the equipment sets offered for this character. Each call creates three new lists of six
 * new ItemStacks and returns them inside an outer list, typed as Object, so the caller has to cast
 * the result. The sets overlap: CRYSTAL_BOOTS, SORCERER_HAT and REBIRTH_CHESTPLATE appear in all
 * three.
 */
package net.mcreator.animeassembly.procedures;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.minecraft.world.item.ItemStack;

public class MeguminEquipmentProcedure {
	public static Object execute() {
		List<Object> arr1 = new ArrayList<>();
		List<Object> arr2 = new ArrayList<>();
		List<Object> arr3 = new ArrayList<>();
		List<Object> arrall = new ArrayList<>();
		// The empty stack here is only a starting value. Every later assignment replaces it with a
		// newly created stack before it is added to a list.
		ItemStack item = ItemStack.f_41583_;
		arrall.clear();
		arr1.clear();
		arr2.clear();
		arr3.clear();
		item = new ItemStack(AnimeassemblyModItems.BISHOP_RING.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.CRYSTAL_BOOTS.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.MAGIC_GIRL_WAND.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.SORCERER_HAT.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.HOLY_RUNES.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.REBIRTH_CHESTPLATE.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.COSMO_HELMET.get());
		arr2.add(item);
		item = new ItemStack(AnimeassemblyModItems.CRYSTAL_BOOTS.get());
		arr2.add(item);
		item = new ItemStack(AnimeassemblyModItems.DWARF_LEGGINGS.get());
		arr2.add(item);
		item = new ItemStack(AnimeassemblyModItems.SPIRIT_HELMET.get());
		arr2.add(item);
		item = new ItemStack(AnimeassemblyModItems.SORCERER_HAT.get());
		arr2.add(item);
		item = new ItemStack(AnimeassemblyModItems.REBIRTH_CHESTPLATE.get());
		arr2.add(item);
		item = new ItemStack(AnimeassemblyModItems.MAGICAL_BRANCH.get());
		arr3.add(item);
		item = new ItemStack(AnimeassemblyModItems.CRYSTAL_BOOTS.get());
		arr3.add(item);
		item = new ItemStack(AnimeassemblyModItems.SORCERER_HAT.get());
		arr3.add(item);
		item = new ItemStack(AnimeassemblyModItems.MAGIC_GIRL_WAND.get());
		arr3.add(item);
		item = new ItemStack(AnimeassemblyModItems.SACRED_CROWN.get());
		arr3.add(item);
		item = new ItemStack(AnimeassemblyModItems.REBIRTH_CHESTPLATE.get());
		arr3.add(item);
		// Set order is fixed at arr1, arr2, arr3, so a caller indexing 0 to 2 always gets the same
		// set. Within each set, the items keep the order they were added.
		arrall.add(arr1);
		arrall.add(arr2);
		arrall.add(arr3);
		return arrall;
	}
}
