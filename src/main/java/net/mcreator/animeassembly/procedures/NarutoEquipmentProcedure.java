/*
 * Builds three fixed six-item loadouts of new item stacks and returns them together as a list of
 * lists, one inner list per loadout. Every call creates fresh stacks, so callers may change the
 * returned stacks without touching another call's result.
 */
package net.mcreator.animeassembly.procedures;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.minecraft.world.item.ItemStack;

public class NarutoEquipmentProcedure {
	/**
	 * The return type is Object, so callers must cast it to a list whose elements are lists of
	 * ItemStack; the outer list always holds three entries, in the order arr1, arr2, arr3.
	 */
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
		// The trident, sorcerer hat and rebirth chestplate appear in all three loadouts, and the
		// order of the add calls fixes each item's index inside its loadout.
		item = new ItemStack(AnimeassemblyModItems.POSEIDON_TRIDENT.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.CRYSTAL_BOOTS.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.SORCERER_HAT.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.VAMPIRE_WAND.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.MAGIC_GIRL_WAND.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.REBIRTH_CHESTPLATE.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.HACKER_SWORD.get());
		arr2.add(item);
		item = new ItemStack(AnimeassemblyModItems.SOLDIER_BOOTS.get());
		arr2.add(item);
		item = new ItemStack(AnimeassemblyModItems.POSEIDON_TRIDENT.get());
		arr2.add(item);
		item = new ItemStack(AnimeassemblyModItems.EARTH_SPEAR.get());
		arr2.add(item);
		item = new ItemStack(AnimeassemblyModItems.SORCERER_HAT.get());
		arr2.add(item);
		item = new ItemStack(AnimeassemblyModItems.REBIRTH_CHESTPLATE.get());
		arr2.add(item);
		item = new ItemStack(AnimeassemblyModItems.DRAGON_SLAYER_HELMET.get());
		arr3.add(item);
		item = new ItemStack(AnimeassemblyModItems.SOLDIER_BOOTS.get());
		arr3.add(item);
		item = new ItemStack(AnimeassemblyModItems.COSMO_HELMET.get());
		arr3.add(item);
		item = new ItemStack(AnimeassemblyModItems.POSEIDON_TRIDENT.get());
		arr3.add(item);
		item = new ItemStack(AnimeassemblyModItems.SORCERER_HAT.get());
		arr3.add(item);
		item = new ItemStack(AnimeassemblyModItems.REBIRTH_CHESTPLATE.get());
		arr3.add(item);
		arrall.add(arr1);
		arrall.add(arr2);
		arrall.add(arr3);
		return arrall;
	}
}
