/*
 * Builds three six-item equipment sets and returns them as a list of lists in the order arr1,
 * arr2, arr3. The first two sets are fixed item lists, while the third copies positions 0 to 5 of
 * what TankEquipProcedure returns. The result is typed Object, so callers must cast it to List
 * before use.
 */
package net.mcreator.animeassembly.procedures;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.minecraft.world.item.ItemStack;

public class KotoriEquipmentProcedure {
	public static Object execute() {
		List arr1 = new ArrayList();
		List arr2 = new ArrayList();
		List arr3 = new ArrayList();
		List arrall = new ArrayList();
		ItemStack item = ItemStack.f_41583_;
		double i = 0;
		arrall.clear();
		arr1.clear();
		arr2.clear();
		arr3.clear();
		// Each entry gets its own new ItemStack, so the two fixed sets share no stack objects even
		// where their items match.
		item = new ItemStack(AnimeassemblyModItems.COSMO_HELMET.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.SOLDIER_BOOTS.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.HEAL_WAND.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.FROST_ROBE.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.CAVALIER_CUIRASS.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.REBIRTH_CHESTPLATE.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.COSMO_HELMET.get());
		arr2.add(item);
		item = new ItemStack(AnimeassemblyModItems.SOLDIER_BOOTS.get());
		arr2.add(item);
		item = new ItemStack(AnimeassemblyModItems.SORCERER_HAT.get());
		arr2.add(item);
		item = new ItemStack(AnimeassemblyModItems.FROST_ROBE.get());
		arr2.add(item);
		item = new ItemStack(AnimeassemblyModItems.HEAL_WAND.get());
		arr2.add(item);
		item = new ItemStack(AnimeassemblyModItems.REBIRTH_CHESTPLATE.get());
		arr2.add(item);
		i = 0;
		// TankEquipProcedure is called again on every pass; when its result is not a List, has too
		// few entries, or holds a non-ItemStack at index i, an empty stack fills the slot, so arr3
		// always ends with six entries.
		for (int index0 = 0; index0 < 6; index0++) {
			arr3.add((TankEquipProcedure.execute()) instanceof List _tmpList && i < _tmpList.size() && _tmpList.get((int) i) instanceof ItemStack _tmpStack ? _tmpStack : ItemStack.f_41583_);
			i = i + 1;
		}
		arrall.add(arr1);
		arrall.add(arr2);
		arrall.add(arr3);
		return arrall;
	}
}
