/*
 * Builds a nested list of three item loadouts and returns it as an Object. The first two are fixed
 * lists of six armour and accessory stacks in different orders. The third copies the first six
 * entries of the list returned by TankEquipProcedure. Each call creates new ItemStack objects, so
 * callers can change the stacks they get back.
 */
package net.mcreator.animeassembly.procedures;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.minecraft.world.item.ItemStack;

public class WWEquipmentProcedure {
	public static Object execute() {
		List<Object> arr0 = new ArrayList<>();
		List<Object> arr1 = new ArrayList<>();
		List<Object> arr2 = new ArrayList<>();
		List<Object> arrall = new ArrayList<>();
		// Scratch variable that is reassigned before each add, so every list entry is its own new
		// stack.
		ItemStack item = ItemStack.f_41583_;
		double i = 0;
		arrall.clear();
		arr0.clear();
		arr1.clear();
		arr2.clear();
		item = new ItemStack(AnimeassemblyModItems.CAVALIER_CUIRASS.get());
		arr0.add(item);
		item = new ItemStack(AnimeassemblyModItems.SOLDIER_BOOTS.get());
		arr0.add(item);
		item = new ItemStack(AnimeassemblyModItems.DWARF_LEGGINGS.get());
		arr0.add(item);
		item = new ItemStack(AnimeassemblyModItems.FROST_ROBE.get());
		arr0.add(item);
		item = new ItemStack(AnimeassemblyModItems.SORCERER_HAT.get());
		arr0.add(item);
		item = new ItemStack(AnimeassemblyModItems.COSMO_HELMET.get());
		arr0.add(item);
		item = new ItemStack(AnimeassemblyModItems.MAGICAL_BRANCH.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.SOLDIER_BOOTS.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.CAVALIER_CUIRASS.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.DWARF_LEGGINGS.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.COSMO_HELMET.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.FROST_ROBE.get());
		arr1.add(item);
		i = 0;
		// The loop runs six times, and each pass calls TankEquipProcedure.execute() again instead
		// of storing its result once.
		for (int index0 = 0; index0 < (int) (3 * 2); index0++) {
			// Entry i is kept only when that result is a List longer than i and the element is an
			// ItemStack; otherwise the slot gets the empty stack. For example, a four-stack list
			// fills arr2 with those four stacks followed by two empty stacks, so arr2 always holds
			// exactly six entries.
			arr2.add((TankEquipProcedure.execute() instanceof List<?> _arrRd && i < _arrRd.size() ? _arrRd.get((int) i) instanceof ItemStack _s0 ? _s0 : ItemStack.f_41583_ : ItemStack.f_41583_));
			i = i + 1;
		}
		arrall.add(arr0);
		arrall.add(arr1);
		arrall.add(arr2);
		// The outer list's index picks a loadout: 0 and 1 are the fixed lists and 2 is the
		// tank-derived one.
		return arrall;
	}
}
