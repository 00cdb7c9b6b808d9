/*
 * Returns the six-item Support equipment list in a fixed order. It is built fresh on each call, so
 * every caller gets new ItemStacks and its own list. The return type is Object, so callers must
 * check and cast it, as SupermanEquipmentProcedure does with TankEquipProcedure.
 */
package net.mcreator.animeassembly.procedures;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.minecraft.world.item.ItemStack;

public class SupportEquipProcedure {
	public static Object execute() {
		List<Object> arr = new ArrayList<>();
		ItemStack item = ItemStack.f_41583_;
		arr.clear();
		item = new ItemStack(AnimeassemblyModItems.MAGICAL_BRANCH.get());
		arr.add(item);
		item = new ItemStack(AnimeassemblyModItems.CRYSTAL_BOOTS.get());
		arr.add(item);
		item = new ItemStack(AnimeassemblyModItems.COLD_WAND.get());
		arr.add(item);
		item = new ItemStack(AnimeassemblyModItems.DARK_RUNES.get());
		arr.add(item);
		item = new ItemStack(AnimeassemblyModItems.HEAL_WAND.get());
		arr.add(item);
		item = new ItemStack(AnimeassemblyModItems.SACRED_CROWN.get());
		arr.add(item);
		return arr;
	}
}
