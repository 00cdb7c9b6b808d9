/*
 * Builds and returns a list of three equipment lists of six item stacks each, and gives
 * Wolverine's equipment choices. The first two lists are filled from fixed mod items. The third
 * copies, position by position, the list returned by TankEquipProcedure. The result is typed as
 * Object, so callers must cast it to a list of lists and then read the ItemStack elements.
 */
package net.mcreator.animeassembly.procedures;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class WolverineEquipmentProcedure {
	public static Object execute() {
		List<Object> EquipSlot1 = new ArrayList<>();
		List<Object> EquipSlot2 = new ArrayList<>();
		List<Object> EquipSlot3 = new ArrayList<>();
		List<Object> EquipSlots = new ArrayList<>();
		ItemStack equip = ItemStack.f_41583_;
		double n = 0;
		EquipSlots.clear();
		EquipSlot1.clear();
		EquipSlot2.clear();
		EquipSlot3.clear();
		// Each add takes a new ItemStack, so entries never share a stack object. SPIRIT_HELMET,
		// LAVA_HELMET, POSEIDON_TRIDENT and REBIRTH_CHESTPLATE appear in both EquipSlot1 and
		// EquipSlot2.
		equip = new ItemStack((ItemLike) (AnimeassemblyModItems.SPARTAN_HELMET.get()));
		EquipSlot1.add(equip);
		equip = new ItemStack((ItemLike) (AnimeassemblyModItems.SPIRIT_HELMET.get()));
		EquipSlot1.add(equip);
		equip = new ItemStack((ItemLike) (AnimeassemblyModItems.LAVA_HELMET.get()));
		EquipSlot1.add(equip);
		equip = new ItemStack((ItemLike) (AnimeassemblyModItems.CAVALIER_CUIRASS.get()));
		EquipSlot1.add(equip);
		equip = new ItemStack((ItemLike) (AnimeassemblyModItems.POSEIDON_TRIDENT.get()));
		EquipSlot1.add(equip);
		equip = new ItemStack((ItemLike) (AnimeassemblyModItems.REBIRTH_CHESTPLATE.get()));
		EquipSlot1.add(equip);
		equip = new ItemStack((ItemLike) (AnimeassemblyModItems.SPIRIT_HELMET.get()));
		EquipSlot2.add(equip);
		equip = new ItemStack((ItemLike) (AnimeassemblyModItems.HACKER_SWORD.get()));
		EquipSlot2.add(equip);
		equip = new ItemStack((ItemLike) (AnimeassemblyModItems.LAVA_HELMET.get()));
		EquipSlot2.add(equip);
		equip = new ItemStack((ItemLike) (AnimeassemblyModItems.POSEIDON_TRIDENT.get()));
		EquipSlot2.add(equip);
		equip = new ItemStack((ItemLike) (AnimeassemblyModItems.SORCERER_HAT.get()));
		EquipSlot2.add(equip);
		equip = new ItemStack((ItemLike) (AnimeassemblyModItems.REBIRTH_CHESTPLATE.get()));
		EquipSlot2.add(equip);
		n = 0;
		// TankEquipProcedure.execute() is called again on every one of the six passes, and only
		// element n is kept. If the result is not a List, or has n or fewer elements, that
		// position gets ItemStack.f_41583_. For example, a four-item list fills positions 4 and 5
		// with that default, so EquipSlot3 always holds exactly six entries.
		for (int index0 = 0; index0 < 6; index0++) {
			{
				Object _listval = TankEquipProcedure.execute();
				equip = (_listval instanceof List<?> _ls && n < _ls.size() && _ls.get((int) n) instanceof ItemStack _bs ? _bs : ItemStack.f_41583_);
			}
			EquipSlot3.add(equip);
			n = n + 1;
		}
		// The order here sets the outer indices 0, 1 and 2 that callers use to pick a slot list.
		EquipSlots.add(EquipSlot1);
		EquipSlots.add(EquipSlot2);
		EquipSlots.add(EquipSlot3);
		return EquipSlots;
	}
}
