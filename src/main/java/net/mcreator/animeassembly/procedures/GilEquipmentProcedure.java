/*
 * Assembles three equipment groups as a list of lists of item stacks: two fixed sets of six mod
 * items and a third set copied from the list ArcherEquipProcedure returns. Callers get it as
 * Object, so they must cast or check it as a List and then index each group.
 */
package net.mcreator.animeassembly.procedures;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.minecraft.world.item.ItemStack;

public class GilEquipmentProcedure {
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
		// First group, index 0 in the result, holds these six items in this order; each is a new
		// single stack.
		item = new ItemStack(AnimeassemblyModItems.ANGEL_BOOTS.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.POISON_BOW.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.MASTER_SWORD.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.DEMON_BOW.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.ELECTRIC_KATANA.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.NIGHTMARE_AXE.get());
		arr1.add(item);
		// Second group, index 1, holds the next six items in this order.
		item = new ItemStack(AnimeassemblyModItems.HEAT_WAND.get());
		arr2.add(item);
		item = new ItemStack(AnimeassemblyModItems.CRYSTAL_BOOTS.get());
		arr2.add(item);
		item = new ItemStack(AnimeassemblyModItems.LIGHTNING_WAND.get());
		arr2.add(item);
		item = new ItemStack(AnimeassemblyModItems.SORCERER_HAT.get());
		arr2.add(item);
		item = new ItemStack(AnimeassemblyModItems.COLD_WAND.get());
		arr2.add(item);
		item = new ItemStack(AnimeassemblyModItems.MAGIC_GIRL_WAND.get());
		arr2.add(item);
		i = 0;
		// ArcherEquipProcedure.execute() is called again on every pass, six calls in all; slot i
		// takes its i-th entry, or an empty stack when the result is not a List, is too short or
		// holds a non-ItemStack there, so this group always has six entries.
		for (int index0 = 0; index0 < 6; index0++) {
			arr3.add(ArcherEquipProcedure.execute() instanceof List<?> _lst && i < _lst.size() && _lst.get((int) i) instanceof ItemStack _bs ? _bs : ItemStack.f_41583_);
			i = i + 1;
		}
		// Group order fixes the outer indices 0, 1 and 2 that callers read.
		arrall.add(arr1);
		arrall.add(arr2);
		arrall.add(arr3);
		return arrall;
	}
}
