/*
 * Builds three equipment sets of six item stacks each and returns them inside one outer list typed
 * as Object, so callers must cast and index it. The first two sets are fixed fresh stacks; the
 * third is copied from the list MageEquipProcedure returns.
 */
package net.mcreator.animeassembly.procedures;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.minecraft.world.item.ItemStack;

public class GojoEquipmentProcedure {
	public static Object execute() {
		List<Object> arr2 = new ArrayList<>();
		List<Object> arr1 = new ArrayList<>();
		List<Object> arr3 = new ArrayList<>();
		double i1 = 0;
		List<Object> arrall = new ArrayList<>();
		ItemStack item2 = ItemStack.f_41583_;
		arrall.clear();
		arr1.clear();
		arr2.clear();
		arr3.clear();
		item2 = new ItemStack(AnimeassemblyModItems.HEAT_WAND.get());
		arr1.add(item2);
		item2 = new ItemStack(AnimeassemblyModItems.CRYSTAL_BOOTS.get());
		arr1.add(item2);
		item2 = new ItemStack(AnimeassemblyModItems.COLD_WAND.get());
		arr1.add(item2);
		item2 = new ItemStack(AnimeassemblyModItems.SORCERER_HAT.get());
		arr1.add(item2);
		item2 = new ItemStack(AnimeassemblyModItems.MAGIC_GIRL_WAND.get());
		arr1.add(item2);
		item2 = new ItemStack(AnimeassemblyModItems.TECH_RING.get());
		arr1.add(item2);
		item2 = new ItemStack(AnimeassemblyModItems.HEAT_WAND.get());
		arr2.add(item2);
		item2 = new ItemStack(AnimeassemblyModItems.CRYSTAL_BOOTS.get());
		arr2.add(item2);
		item2 = new ItemStack(AnimeassemblyModItems.LIGHTNING_WAND.get());
		arr2.add(item2);
		item2 = new ItemStack(AnimeassemblyModItems.VAMPIRE_WAND.get());
		arr2.add(item2);
		item2 = new ItemStack(AnimeassemblyModItems.SORCERER_HAT.get());
		arr2.add(item2);
		item2 = new ItemStack(AnimeassemblyModItems.MAGIC_GIRL_WAND.get());
		arr2.add(item2);
		i1 = 0;
		// third set takes the first six stacks of the mage equipment list
		for (int index0 = 0; index0 < 6; index0++) {
			// MageEquipProcedure.execute runs again on every pass; a non-list result, a list
			// shorter than i1 + 1 or a non-stack element puts ItemStack.f_41583_ in that slot, so
			// arr3 always has six entries.
			arr3.add(MageEquipProcedure.execute() instanceof List<?> arr && i1 < arr.size() && arr.get((int) i1) instanceof ItemStack _bs ? _bs : ItemStack.f_41583_);
			i1 = i1 + 1;
		}
		// Outer order is fixed: index 0 holds arr1, 1 holds arr2, 2 holds arr3.
		arrall.add(arr1);
		arrall.add(arr2);
		arrall.add(arr3);
		return arrall;
	}
}
