/*
 * Builds and returns a list of three six-entry ItemStack lists. The first two are fixed selections
 * of mod items, and the third is filled from the result of ArcherEquipProcedure.execute(). No
 * world state is read, so every call returns new lists with the same contents in the first two.
 */
package net.mcreator.animeassembly.procedures;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.minecraft.world.item.ItemStack;

public class YonduEquipmentProcedure {
	public static Object execute() {
		List<Object> arr1 = new ArrayList<>();
		List<Object> arr2 = new ArrayList<>();
		List<Object> arr3 = new ArrayList<>();
		List<Object> arrall = new ArrayList<>();
		// The single item variable is reassigned before each add, so each entry in the first two
		// lists is its own new stack.
		ItemStack item = ItemStack.f_41583_;
		double i = 0;
		arrall.clear();
		arr1.clear();
		arr2.clear();
		arr3.clear();
		item = new ItemStack(AnimeassemblyModItems.ANGEL_BOOTS.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.ELECTRIC_KATANA.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.ASSASSIN_DAGGER.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.EARTH_SPEAR.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.NIGHTMARE_AXE.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.POSEIDON_TRIDENT.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.ANGEL_BOOTS.get());
		arr2.add(item);
		item = new ItemStack(AnimeassemblyModItems.POISON_BOW.get());
		arr2.add(item);
		item = new ItemStack(AnimeassemblyModItems.ICE_BATTLE_AXE.get());
		arr2.add(item);
		item = new ItemStack(AnimeassemblyModItems.NIGHTMARE_AXE.get());
		arr2.add(item);
		item = new ItemStack(AnimeassemblyModItems.EARTH_SPEAR.get());
		arr2.add(item);
		item = new ItemStack(AnimeassemblyModItems.POSEIDON_TRIDENT.get());
		arr2.add(item);
		i = 0;
		// Fills exactly six slots, with i as the index. A slot gets f_41583_ when the archer
		// result is not a List, is too short, or holds a non-ItemStack at that index. For example,
		// a four-entry list gives its four stacks, then two fallbacks.
		for (int index0 = 0; index0 < 6; index0++) {
			// ArcherEquipProcedure.execute() is called again on each pass, six calls in all, and
			// the stack found is added as is.
			arr3.add(ArcherEquipProcedure.execute() instanceof List<?> _slc && i < _slc.size()
					&& _slc.get((int) i) instanceof ItemStack _stkSlc ? _stkSlc : ItemStack.f_41583_);
			i = i + 1;
		}
		// The result holds arr1, arr2 and arr3 at indexes 0, 1 and 2.
		arrall.add(arr1);
		arrall.add(arr2);
		arrall.add(arr3);
		return arrall;
	}
}
