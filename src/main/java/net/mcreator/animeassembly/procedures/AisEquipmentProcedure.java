/*
 * Builds a list of three six-slot equipment lists. The first two are fixed sets of new ItemStacks
 * that differ only in their second and fifth items, and the third is taken position by position
 * from MageEquipProcedure's result. Callers receive Object and must cast to reach the nested
 * lists.
 */
package net.mcreator.animeassembly.procedures;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.minecraft.world.item.ItemStack;

public class AisEquipmentProcedure {
	public static Object execute() {
		List<Object> arr1 = new ArrayList<>();
		List<Object> arr2 = new ArrayList<>();
		List<Object> arr3 = new ArrayList<>();
		List<Object> arrall = new ArrayList<>();
		ItemStack item = ItemStack.f_41583_;
		double i = 0;
		arrall.clear();
		arr1.clear();
		arr2.clear();
		arr3.clear();
		item = new ItemStack(AnimeassemblyModItems.SOLDIER_BOOTS.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.BISHOP_RING.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.SCARLET_CURSE.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.HEAL_WAND.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.SORCERER_HAT.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.MAGIC_GIRL_WAND.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.SOLDIER_BOOTS.get());
		arr2.add(item);
		item = new ItemStack(AnimeassemblyModItems.FROST_ROBE.get());
		arr2.add(item);
		item = new ItemStack(AnimeassemblyModItems.SCARLET_CURSE.get());
		arr2.add(item);
		item = new ItemStack(AnimeassemblyModItems.HEAL_WAND.get());
		arr2.add(item);
		item = new ItemStack(AnimeassemblyModItems.CAVALIER_CUIRASS.get());
		arr2.add(item);
		item = new ItemStack(AnimeassemblyModItems.MAGIC_GIRL_WAND.get());
		arr2.add(item);
		i = 0;
		// third set is copied from the mage equipment list, empty where no item stack is present
		for (int index0 = 0; index0 < 6; index0++) {
			// MageEquipProcedure.execute() is called again on every pass. A non-list result, a
			// list shorter than the index, or a non-ItemStack element yields ItemStack.f_41583_,
			// so a four-item list gives four stacks, then two fallbacks.
			arr3.add(MageEquipProcedure.execute() instanceof List<?> arr && i < arr.size()
					&& arr.get((int) i) instanceof ItemStack _bs ? _bs : ItemStack.f_41583_);
			i = i + 1;
		}
		// The outer order fixes the set index: 0 and 1 are the fixed sets, and 2 is the
		// mage-derived one.
		arrall.add(arr1);
		arrall.add(arr2);
		arrall.add(arr3);
		return arrall;
	}
}
