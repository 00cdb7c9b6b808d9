/*
 * Builds a list of three six-entry ItemStack lists: two fixed item sets and a third copied from
 * the first six entries of ArcherEquipProcedure.execute(). Callers receive it as Object and must
 * cast it.
 */
package net.mcreator.animeassembly.procedures;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.minecraft.world.item.ItemStack;

public class HomuraEquipmentProcedure {
	public static Object execute() {
		List<Object> arr1 = new ArrayList<>();
		List<Object> arr2 = new ArrayList<>();
		List<Object> arr3 = new ArrayList<>();
		List<Object> _retval = new ArrayList<>();
		ItemStack item = ItemStack.f_41583_;
		double slot = 0;
		_retval.clear();
		arr1.clear();
		arr2.clear();
		arr3.clear();
		item = new ItemStack(AnimeassemblyModItems.POISON_BOW.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.ANGEL_BOOTS.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.MASTER_SWORD.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.SNIPER_RIFLE.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.ASSASSIN_DAGGER.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.POSEIDON_TRIDENT.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.POISON_BOW.get());
		arr2.add(item);
		item = new ItemStack(AnimeassemblyModItems.ANGEL_BOOTS.get());
		arr2.add(item);
		item = new ItemStack(AnimeassemblyModItems.DEMON_BOW.get());
		arr2.add(item);
		item = new ItemStack(AnimeassemblyModItems.SNIPER_RIFLE.get());
		arr2.add(item);
		item = new ItemStack(AnimeassemblyModItems.POSEIDON_TRIDENT.get());
		arr2.add(item);
		item = new ItemStack(AnimeassemblyModItems.SONIC_BARRIER_SHIELD.get());
		arr2.add(item);
		slot = 0;
		// ArcherEquipProcedure.execute() is called once per pass. A slot is filled with
		// ItemStack.f_41583_ when the result is not a List, is too short, or holds something other
		// than an ItemStack there, so arr3 always has six entries.
		for (int index0 = 0; index0 < 6; index0++) {
			arr3.add(ArcherEquipProcedure.execute() instanceof List<?> _index && slot < _index.size()
					&& _index.get((int) slot) instanceof ItemStack _stk ? _stk : ItemStack.f_41583_);
			slot = slot + 1;
		}
		// The outer list order is arr1, arr2, arr3, at indexes 0 to 2.
		_retval.add(arr1);
		_retval.add(arr2);
		_retval.add(arr3);
		return _retval;
	}
}
