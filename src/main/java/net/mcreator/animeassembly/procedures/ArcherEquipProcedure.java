/*
 * Builds a list of six single-count item stacks in a fixed order, from angel boots to Poseidon
 * trident, returned as Object, so callers must cast it to a list.
 */
package net.mcreator.animeassembly.procedures;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.minecraft.world.item.ItemStack;

public class ArcherEquipProcedure {
	public static Object execute() {
		// A new list per call, so a caller can change it without affecting other calls' results.
		List<Object> arr = new ArrayList<>();
		ItemStack item = ItemStack.f_41583_;
		arr.clear();
		item = new ItemStack(AnimeassemblyModItems.ANGEL_BOOTS.get());
		arr.add(item);
		item = new ItemStack(AnimeassemblyModItems.ELECTRIC_KATANA.get());
		arr.add(item);
		item = new ItemStack(AnimeassemblyModItems.MASTER_SWORD.get());
		arr.add(item);
		item = new ItemStack(AnimeassemblyModItems.ASSASSIN_DAGGER.get());
		arr.add(item);
		item = new ItemStack(AnimeassemblyModItems.SNIPER_RIFLE.get());
		arr.add(item);
		item = new ItemStack(AnimeassemblyModItems.POSEIDON_TRIDENT.get());
		arr.add(item);
		return arr;
	}
}
