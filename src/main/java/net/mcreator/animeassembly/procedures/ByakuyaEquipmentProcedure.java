/*
 * Builds the equipment choices as a list of three lists of item stacks. The first two are fixed
 * sets of six items, and the third is copied from the first six entries of the list that
 * ArcherEquipProcedure returns. Callers get a plain Object and must cast the nested lists
 * themselves.
 */
package net.mcreator.animeassembly.procedures;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.minecraft.world.item.ItemStack;

public class ByakuyaEquipmentProcedure {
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
		item = new ItemStack((AnimeassemblyModItems.DEATH_SCYTHE.get()));
		arr1.add(item);
		item = new ItemStack((AnimeassemblyModItems.ANGEL_BOOTS.get()));
		arr1.add(item);
		item = new ItemStack((AnimeassemblyModItems.POSEIDON_TRIDENT.get()));
		arr1.add(item);
		item = new ItemStack((AnimeassemblyModItems.SORCERER_HAT.get()));
		arr1.add(item);
		item = new ItemStack((AnimeassemblyModItems.MAGIC_GIRL_WAND.get()));
		arr1.add(item);
		item = new ItemStack((AnimeassemblyModItems.REBIRTH_CHESTPLATE.get()));
		arr1.add(item);
		item = new ItemStack((AnimeassemblyModItems.FIRE_SWORD.get()));
		arr2.add(item);
		// Every entry is a new stack, so both lists hold separate stacks even where they share an
		// item, such as the angel boots.
		item = new ItemStack((AnimeassemblyModItems.ANGEL_BOOTS.get()));
		arr2.add(item);
		item = new ItemStack((AnimeassemblyModItems.ELECTRIC_KATANA.get()));
		arr2.add(item);
		item = new ItemStack((AnimeassemblyModItems.ASSASSIN_DAGGER.get()));
		arr2.add(item);
		item = new ItemStack((AnimeassemblyModItems.POSEIDON_TRIDENT.get()));
		arr2.add(item);
		item = new ItemStack((AnimeassemblyModItems.SONIC_BARRIER_SHIELD.get()));
		arr2.add(item);
		i = 0;
		// ArcherEquipProcedure.execute() runs again on each of the 6 passes. An empty stack fills
		// the slot when its result isn't a list, has no entry at i, or holds a non-stack there, so
		// arr3 always ends with six entries.
		for (int index0 = 0; index0 < 6; index0++) {
			arr3.add(ArcherEquipProcedure.execute() instanceof List<?> _li && i < _li.size()
					&& _li.get((int) i) instanceof ItemStack _is ? _is : ItemStack.f_41583_);
			i = i + 1;
		}
		// Callers read the sets by position: index 0 and 1 are the fixed sets, index 2 is the
		// copied one.
		arrall.add(arr1);
		arrall.add(arr2);
		arrall.add(arr3);
		return arrall;
	}
}
