/*
 * Builds a new list of six single-count item stacks in a fixed order, from the boots to the
 * trident. The list is returned typed as Object, so callers must cast it back to a list.
 */
package net.mcreator.animeassembly.procedures;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.minecraft.world.item.ItemStack;

public class AssassinEquipProcedure {
	public static Object execute() {
		List<Object> itemlist = new ArrayList<>();
		ItemStack itemstack = ItemStack.f_41583_;
		itemlist.clear();
		itemstack = new ItemStack(AnimeassemblyModItems.ANGEL_BOOTS.get());
		itemlist.add(itemstack);
		itemstack = new ItemStack(AnimeassemblyModItems.ASSASSIN_DAGGER.get());
		itemlist.add(itemstack);
		itemstack = new ItemStack(AnimeassemblyModItems.DEATH_SCYTHE.get());
		itemlist.add(itemstack);
		itemstack = new ItemStack(AnimeassemblyModItems.MASTER_SWORD.get());
		itemlist.add(itemstack);
		itemstack = new ItemStack(AnimeassemblyModItems.HACKER_SWORD.get());
		itemlist.add(itemstack);
		itemstack = new ItemStack(AnimeassemblyModItems.POSEIDON_TRIDENT.get());
		itemlist.add(itemstack);
		// Every call allocates new stacks, so callers may change the returned items without
		// affecting later calls.
		return itemlist;
	}
}
