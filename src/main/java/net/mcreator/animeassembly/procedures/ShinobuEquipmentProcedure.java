/*
 * Builds three six-item equipment sets and returns them as a list of three lists. The first two
 * sets are fixed item stacks created anew on each call. The third set copies positions 0 to 5 of
 * TankEquipProcedure's result.
 */
package net.mcreator.animeassembly.procedures;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.minecraft.world.item.ItemStack;

public class ShinobuEquipmentProcedure {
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
		item = new ItemStack(AnimeassemblyModItems.COSMO_HELMET.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.SOLDIER_BOOTS.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.FROST_ROBE.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.CAVALIER_CUIRASS.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.DWARF_LEGGINGS.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.ASSASSIN_DAGGER.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.COSMO_HELMET.get());
		arr2.add(item);
		item = new ItemStack(AnimeassemblyModItems.SOLDIER_BOOTS.get());
		arr2.add(item);
		item = new ItemStack(AnimeassemblyModItems.LAVA_HELMET.get());
		arr2.add(item);
		item = new ItemStack(AnimeassemblyModItems.DWARF_LEGGINGS.get());
		arr2.add(item);
		item = new ItemStack(AnimeassemblyModItems.NIGHTMARE_AXE.get());
		arr2.add(item);
		item = new ItemStack(AnimeassemblyModItems.ASSASSIN_DAGGER.get());
		arr2.add(item);
		i = 0;
		// TankEquipProcedure.execute() is called once per slot. A slot gets the empty stack when
		// the result is not a List, when index i is past its end, or when the element there is not
		// an ItemStack.
		for (int index0 = 0; index0 < 6; index0++) {
			arr3.add((Object) ((TankEquipProcedure.execute() instanceof List _tmpList0 && i < _tmpList0.size()
					&& (_tmpList0.get((int) (i)) instanceof ItemStack _tmpItem) ? _tmpItem : ItemStack.f_41583_)));
			i = i + 1;
		}
		// Order matters to callers that index the result: arr1 is at position 0, arr2 at 1 and
		// arr3 at 2.
		arrall.add((Object) (arr1));
		arrall.add((Object) (arr2));
		arrall.add((Object) (arr3));
		return arrall;
	}
}
