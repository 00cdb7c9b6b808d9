/*
 * Builds a list of three item lists. The first two are fixed lists of six new ItemStacks each. The
 * third holds the first six entries of the list MageEquipProcedure.execute returns. The result is
 * typed Object, so a caller has to cast it to a List and each element to a List of ItemStacks.
 */
package net.mcreator.animeassembly.procedures;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.minecraft.world.item.ItemStack;

public class KurokoEquipmentProcedure {
	public static Object execute() {
		List<Object> arr1 = new ArrayList<>();
		List<Object> arr2 = new ArrayList<>();
		List<Object> arr3 = new ArrayList<>();
		List<Object> arrall = new ArrayList<>();
		ItemStack item = ItemStack.f_41583_;
		double index = 0;
		arrall.clear();
		arr1.clear();
		arr2.clear();
		arr3.clear();
		item = new ItemStack(AnimeassemblyModItems.CRYSTAL_BOOTS.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.ANCIENT_LEGACY.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.VAMPIRE_WAND.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.LIGHTNING_WAND.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.SORCERER_HAT.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.MAGIC_GIRL_WAND.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.BISHOP_RING.get());
		arr2.add(item);
		item = new ItemStack(AnimeassemblyModItems.CRYSTAL_BOOTS.get());
		arr2.add(item);
		item = new ItemStack(AnimeassemblyModItems.ANCIENT_LEGACY.get());
		arr2.add(item);
		item = new ItemStack(AnimeassemblyModItems.LIGHTNING_WAND.get());
		arr2.add(item);
		item = new ItemStack(AnimeassemblyModItems.SORCERER_HAT.get());
		arr2.add(item);
		item = new ItemStack(AnimeassemblyModItems.MAGIC_GIRL_WAND.get());
		arr2.add(item);
		index = 0;
		// Calls MageEquipProcedure.execute once per iteration and takes the entry at index. If
		// that result is not a List, is too short, or holds a non-ItemStack there, the f_41583_
		// stack is added instead, so arr3 always ends with six entries.
		for (int index1 = 0; index1 < 6; index1++) {
			arr3.add((new Object() {
				public ItemStack getValue(Object _arr, double _index) {
					return ((_arr instanceof List<?> _list && _list.size() > _index && _list.get((int) _index) instanceof ItemStack _stack) ? _stack : ItemStack.f_41583_);
				}
			}.getValue(MageEquipProcedure.execute(), (double) index)));
			index = index + 1;
		}
		arrall.add(arr1);
		arrall.add(arr2);
		arrall.add(arr3);
		return arrall;
	}
}
