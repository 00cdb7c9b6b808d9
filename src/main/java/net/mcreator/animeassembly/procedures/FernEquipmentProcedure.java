/*
 * Builds Fern's recommended equipment sets as a list of three six-item lists. Index 0 and index 1
 * are fixed lineups, each made from fresh stacks. Index 2 copies the first six entries of
 * MageEquipProcedure's result.
 */
package net.mcreator.animeassembly.procedures;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.minecraft.world.item.ItemStack;

public class FernEquipmentProcedure {
	public static Object execute() {
		List<Object> item0 = new ArrayList<>();
		List<Object> item2 = new ArrayList<>();
		List<Object> item3 = new ArrayList<>();
		List<Object> itemall = new ArrayList<>();
		ItemStack item1 = ItemStack.f_41583_;
		double i = 0;
		itemall.clear();
		item0.clear();
		item2.clear();
		item3.clear();
		item1 = new ItemStack(AnimeassemblyModItems.BISHOP_RING.get());
		item0.add(item1);
		item1 = new ItemStack(AnimeassemblyModItems.CRYSTAL_BOOTS.get());
		item0.add(item1);
		item1 = new ItemStack(AnimeassemblyModItems.HEAT_WAND.get());
		item0.add(item1);
		item1 = new ItemStack(AnimeassemblyModItems.SORCERER_HAT.get());
		item0.add(item1);
		item1 = new ItemStack(AnimeassemblyModItems.MAGIC_GIRL_WAND.get());
		item0.add(item1);
		item1 = new ItemStack(AnimeassemblyModItems.SONIC_BARRIER_SHIELD.get());
		item0.add(item1);
		item1 = new ItemStack(AnimeassemblyModItems.MAGICAL_BRANCH.get());
		item2.add(item1);
		item1 = new ItemStack(AnimeassemblyModItems.CRYSTAL_BOOTS.get());
		item2.add(item1);
		item1 = new ItemStack(AnimeassemblyModItems.BISHOP_RING.get());
		item2.add(item1);
		item1 = new ItemStack(AnimeassemblyModItems.COLD_WAND.get());
		item2.add(item1);
		item1 = new ItemStack(AnimeassemblyModItems.SCARLET_CURSE.get());
		item2.add(item1);
		item1 = new ItemStack(AnimeassemblyModItems.MAGIC_GIRL_WAND.get());
		item2.add(item1);
		i = 0;
		for (int index0 = 0; index0 < 6; index0++) {
			// MageEquipProcedure is called again on each of the six passes. Any position where its
			// result is not a List, is too short, or holds a non-ItemStack becomes an empty stack,
			// so item3 always has six entries.
			item3.add(((MageEquipProcedure.execute() instanceof List<?> _l && i < _l.size() && _l.get((int) i) instanceof ItemStack _i ? _i
					: ItemStack.f_41583_)));
			i = i + 1;
		}
		// The insertion order fixes the outer indices callers read: 0 is item0, 1 is item2, 2 is
		// item3.
		itemall.add(item0);
		itemall.add(item2);
		itemall.add(item3);
		return itemall;
	}
}
