/*
 * Builds and returns three equipment lists of item stacks, wrapped in one outer list. The first
 * two lists each hold six new stacks of fixed mod items. The third copies the first six entries of
 * the list that ArcherEquipProcedure returns. The result is typed Object, so callers must cast it
 * to a List whose entries are lists.
 */
package net.mcreator.animeassembly.procedures;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.minecraft.world.item.ItemStack;

public class BakugoEquipmentProcedure {
	public static Object execute() {
		List<Object> _arr = new ArrayList<>();
		List<Object> _arr2 = new ArrayList<>();
		List<Object> _arr3 = new ArrayList<>();
		List<Object> arr_Complete = new ArrayList<>();
		ItemStack weapon = ItemStack.f_41583_;
		double i2 = 0;
		arr_Complete.clear();
		_arr.clear();
		_arr2.clear();
		_arr3.clear();
		weapon = new ItemStack(AnimeassemblyModItems.ANGEL_BOOTS.get());
		_arr.add(weapon);
		weapon = new ItemStack(AnimeassemblyModItems.ELECTRIC_KATANA.get());
		_arr.add(weapon);
		weapon = new ItemStack(AnimeassemblyModItems.DEMON_BOW.get());
		_arr.add(weapon);
		weapon = new ItemStack(AnimeassemblyModItems.ICE_BATTLE_AXE.get());
		_arr.add(weapon);
		weapon = new ItemStack(AnimeassemblyModItems.MASTER_SWORD.get());
		_arr.add(weapon);
		weapon = new ItemStack(AnimeassemblyModItems.NIGHTMARE_AXE.get());
		_arr.add(weapon);
		weapon = new ItemStack(AnimeassemblyModItems.FIRE_SWORD.get());
		_arr2.add(weapon);
		weapon = new ItemStack(AnimeassemblyModItems.EARTH_SPEAR.get());
		_arr2.add(weapon);
		weapon = new ItemStack(AnimeassemblyModItems.NIGHTMARE_AXE.get());
		_arr2.add(weapon);
		weapon = new ItemStack(AnimeassemblyModItems.MASTER_SWORD.get());
		_arr2.add(weapon);
		weapon = new ItemStack(AnimeassemblyModItems.POSEIDON_TRIDENT.get());
		_arr2.add(weapon);
		weapon = new ItemStack(AnimeassemblyModItems.HACKER_SWORD.get());
		_arr2.add(weapon);
		i2 = 0;
		// ArcherEquipProcedure is called once per slot. An index past the end of its list, a
		// result that is not a list, or an entry that is not an ItemStack each give an empty
		// stack, so a four-entry list leaves slots 4 and 5 empty.
		for (int index0 = 0; index0 < 6; index0++) {
			_arr3.add((((ArcherEquipProcedure.execute()) instanceof List _lst && _lst.size() > i2) ? _lst.get((int) i2) : ItemStack.f_41583_) instanceof ItemStack _is
					? _is
					: ItemStack.f_41583_);
			i2 = i2 + 1;
		}
		// The outer list keeps insertion order: index 0 holds the first fixed set, 1 the second,
		// and 2 the copied set.
		arr_Complete.add(_arr);
		arr_Complete.add(_arr2);
		arr_Complete.add(_arr3);
		return arr_Complete;
	}
}
