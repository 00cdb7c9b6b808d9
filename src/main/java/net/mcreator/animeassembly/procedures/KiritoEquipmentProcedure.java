/*
 * Builds three equipment lists of six item stacks each and returns them wrapped in one outer list.
 * The first two lists are fixed sequences of mod items. The third copies the first six entries of
 * AssassinEquipProcedure's result. The return type is Object, so callers must cast it back to a
 * List of Lists.
 */
package net.mcreator.animeassembly.procedures;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.minecraft.world.item.ItemStack;

public class KiritoEquipmentProcedure {
	public static Object execute() {
		List<Object> arr1 = new ArrayList();
		List<Object> arr2 = new ArrayList();
		List<Object> arr3 = new ArrayList();
		List<Object> arrall = new ArrayList();
		// item is replaced by a new stack before each add, so each list entry is its own ItemStack
		// object.
		ItemStack item = ItemStack.f_41583_;
		double i = 0;
		arrall.clear();
		arr1.clear();
		arr2.clear();
		arr3.clear();
		item = new ItemStack(AnimeassemblyModItems.MASTER_SWORD.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.ANGEL_BOOTS.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.ICE_BATTLE_AXE.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.GREAT_SWORD.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.ASSASSIN_DAGGER.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.POSEIDON_TRIDENT.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.LAVA_HELMET.get());
		arr2.add(item);
		item = new ItemStack(AnimeassemblyModItems.SPIRIT_HELMET.get());
		arr2.add(item);
		item = new ItemStack(AnimeassemblyModItems.MASTER_SWORD.get());
		arr2.add(item);
		item = new ItemStack(AnimeassemblyModItems.ASSASSIN_DAGGER.get());
		arr2.add(item);
		item = new ItemStack(AnimeassemblyModItems.ICE_BATTLE_AXE.get());
		arr2.add(item);
		item = new ItemStack(AnimeassemblyModItems.POSEIDON_TRIDENT.get());
		arr2.add(item);
		i = 0;
		for (int index0 = 0; index0 < 6; index0++) {
			// Entry i of the other procedure's result is used when that result is a List long
			// enough to hold it. A missing index or a non-ItemStack entry becomes the empty stack,
			// so arr3 always gets six elements. That procedure is called once per pass, six times
			// in all.
			arr3.add(((((AssassinEquipProcedure.execute()) instanceof List _l && _l.size() > (i)) ? _l.get((int) (i)) : ItemStack.f_41583_) instanceof ItemStack _istk ? _istk : ItemStack.f_41583_));
			i = i + 1;
		}
		// The order of these adds fixes the indexes 0, 1 and 2 that callers read.
		arrall.add(arr1);
		arrall.add(arr2);
		arrall.add(arr3);
		return arrall;
	}
}
