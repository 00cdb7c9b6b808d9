/*
 * Builds the three equipment presets offered for Superman and returns them as one list of three
 * lists. The first two presets are fixed lists of six new ItemStacks, and SORCERER_HAT appears in
 * both. The third is copied from TankEquipProcedure by index.
 */
package net.mcreator.animeassembly.procedures;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.minecraft.world.item.ItemStack;

public class SupermanEquipmentProcedure {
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
		item = new ItemStack(AnimeassemblyModItems.DRAGON_SLAYER_HELMET.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.CAVALIER_CUIRASS.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.DWARF_LEGGINGS.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.SORCERER_HAT.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.LIGHTNING_WAND.get());
		arr2.add(item);
		item = new ItemStack(AnimeassemblyModItems.CRYSTAL_BOOTS.get());
		arr2.add(item);
		item = new ItemStack(AnimeassemblyModItems.VAMPIRE_WAND.get());
		arr2.add(item);
		item = new ItemStack(AnimeassemblyModItems.SORCERER_HAT.get());
		arr2.add(item);
		item = new ItemStack(AnimeassemblyModItems.TECH_RING.get());
		arr2.add(item);
		item = new ItemStack(AnimeassemblyModItems.MAGIC_GIRL_WAND.get());
		arr2.add(item);
		i = 0;
		for (int index0 = 0; index0 < 6; index0++) {
			// TankEquipProcedure.execute() is called again on every pass, six calls in all. Index
			// i is read only if the result is a List longer than i and that element is an
			// ItemStack; otherwise f_41583_ fills the slot, so arr3 always has exactly six
			// entries.
			arr3.add(TankEquipProcedure.execute() instanceof List _tovl1 && i < _tovl1.size() && _tovl1.get((int) i) instanceof ItemStack _setval ? _setval : ItemStack.f_41583_);
			i = i + 1;
		}
		// Order matters to callers: index 0 is arr1, 1 is arr2 and 2 is arr3.
		arrall.add(arr1);
		arrall.add(arr2);
		arrall.add(arr3);
		return arrall;
	}
}
