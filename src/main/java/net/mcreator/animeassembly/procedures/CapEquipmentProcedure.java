/*
 * Builds a fixed equipment table as a list of three lists of ItemStacks: two hard-coded sets of
 * six items and a third copied from WarriorEquipProcedure. The result is returned as Object, so
 * callers must cast it to a List and then cast each entry to a List again.
 */
package net.mcreator.animeassembly.procedures;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.minecraft.world.item.ItemStack;

public class CapEquipmentProcedure {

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
		item = new ItemStack(AnimeassemblyModItems.FIRE_SWORD.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.SOLDIER_BOOTS.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.HACKER_SWORD.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.DEATH_SCYTHE.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.POSEIDON_TRIDENT.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.SORCERER_HAT.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.LIGHTNING_WAND.get());
		arr2.add(item);
		item = new ItemStack(AnimeassemblyModItems.CRYSTAL_BOOTS.get());
		arr2.add(item);
		// SORCERER_HAT is also in the first list, so it is offered in both sets.
		item = new ItemStack(AnimeassemblyModItems.SORCERER_HAT.get());
		arr2.add(item);
		item = new ItemStack(AnimeassemblyModItems.TECH_RING.get());
		arr2.add(item);
		item = new ItemStack(AnimeassemblyModItems.ANCIENT_LEGACY.get());
		arr2.add(item);
		item = new ItemStack(AnimeassemblyModItems.MAGIC_GIRL_WAND.get());
		arr2.add(item);
		i = 0;
		// WarriorEquipProcedure.execute() is called again on each pass. A slot gets the empty
		// stack when the result is not a List, has no entry at index i, or holds a non-ItemStack
		// there, so arr3 always ends with exactly six entries.
		for (int index0 = 0; index0 < 6; index0++) {
			arr3.add(((WarriorEquipProcedure.execute() instanceof List _listGet && _listGet.size() > i && _listGet.get((int) i) instanceof ItemStack _ist) ? _ist : ItemStack.f_41583_));
			i = i + 1;
		}
		arrall.add(arr1);
		arrall.add(arr2);
		arrall.add(arr3);
		return arrall;
	}
}
