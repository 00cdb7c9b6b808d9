/*
 * Builds three equipment loadouts of six item stacks each and returns them together as one list of
 * lists. The first two loadouts are fixed item sets. The third is copied from the list that
 * MageEquipProcedure returns.
 */
package net.mcreator.animeassembly.procedures;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.minecraft.world.item.ItemStack;

public class ZoroEquipmentProcedure {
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
		item = new ItemStack(AnimeassemblyModItems.LIGHTNING_WAND.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.CRYSTAL_BOOTS.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.VAMPIRE_WAND.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.SACRED_CROWN.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.SORCERER_HAT.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.MAGIC_GIRL_WAND.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.COLD_WAND.get());
		arr2.add(item);
		item = new ItemStack(AnimeassemblyModItems.CRYSTAL_BOOTS.get());
		arr2.add(item);
		item = new ItemStack(AnimeassemblyModItems.POSEIDON_TRIDENT.get());
		arr2.add(item);
		item = new ItemStack(AnimeassemblyModItems.SORCERER_HAT.get());
		arr2.add(item);
		item = new ItemStack(AnimeassemblyModItems.MAGIC_GIRL_WAND.get());
		arr2.add(item);
		item = new ItemStack(AnimeassemblyModItems.REBIRTH_CHESTPLATE.get());
		arr2.add(item);
		i = 0;
		// Copies indices 0 to 5 from the MageEquipProcedure list, calling it again on every pass.
		// An index past its end, or an entry that is not an ItemStack, becomes an empty stack, so
		// arr3 always holds six entries.
		for (int index0 = 0; index0 < 6; index0++) {
			arr3.add((MageEquipProcedure.execute() instanceof List<?> _lst && i < _lst.size() && _lst.get((int) i) instanceof ItemStack _bs) ? _bs : ItemStack.f_41583_);
			i = i + 1;
		}
		// The order here sets each loadout's index in the returned list: arr1 at 0, arr2 at 1 and
		// arr3 at 2.
		arrall.add(arr1);
		arrall.add(arr2);
		arrall.add(arr3);
		return arrall;
	}
}
