/*
 * Builds a fresh three-element list of equipment lists and returns it as Object, so callers cast
 * it to List and each element to List. The first two lists hold six new ItemStacks each. They
 * differ in one item: LIGHTNING_WAND at index 2 in the first, SACRED_CROWN at index 4 in the
 * second. The third list copies the first six entries of MageEquipProcedure.execute().
 */
package net.mcreator.animeassembly.procedures;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.minecraft.world.item.ItemStack;

public class FlashEquipmentProcedure {
	public static Object execute() {
		List<Object> arr1 = new ArrayList<>();
		List<Object> arr2 = new ArrayList<>();
		List<Object> arr3 = new ArrayList<>();
		List<Object> arrall = new ArrayList<>();
		ItemStack item = ItemStack.f_41583_;
		double itemIndex = 0;
		arrall.clear();
		arr1.clear();
		arr2.clear();
		arr3.clear();
		item = new ItemStack(AnimeassemblyModItems.BISHOP_RING.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.CRYSTAL_BOOTS.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.LIGHTNING_WAND.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.VAMPIRE_WAND.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.TECH_RING.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.MAGIC_GIRL_WAND.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.BISHOP_RING.get());
		arr2.add(item);
		item = new ItemStack(AnimeassemblyModItems.CRYSTAL_BOOTS.get());
		arr2.add(item);
		item = new ItemStack(AnimeassemblyModItems.VAMPIRE_WAND.get());
		arr2.add(item);
		item = new ItemStack(AnimeassemblyModItems.TECH_RING.get());
		arr2.add(item);
		item = new ItemStack(AnimeassemblyModItems.SACRED_CROWN.get());
		arr2.add(item);
		item = new ItemStack(AnimeassemblyModItems.MAGIC_GIRL_WAND.get());
		arr2.add(item);
		itemIndex = 0;
		// MageEquipProcedure.execute() is called on every pass, six times in all. A non-List
		// result, an index past its end or a non-ItemStack entry yields ItemStack.f_41583_, so
		// arr3 always has six entries. For example, a four-item list gives those four stacks
		// followed by two f_41583_.
		for (int index0 = 0; index0 < 6; index0++) {
			arr3.add(MageEquipProcedure.execute() instanceof List _tmpArrGetIndex ? (itemIndex < _tmpArrGetIndex.size() ? _tmpArrGetIndex.get((int) itemIndex) instanceof ItemStack _bs ? _bs : ItemStack.f_41583_ : ItemStack.f_41583_) : ItemStack.f_41583_);
			itemIndex = itemIndex + 1;
		}
		// The add order fixes the outer indices callers read: 0 for arr1, 1 for arr2, 2 for arr3.
		arrall.add(arr1);
		arrall.add(arr2);
		arrall.add(arr3);
		return arrall;
	}
}
