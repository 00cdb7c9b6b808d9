/*
 * Builds a List holding three ItemStack lists in order: two fixed sets of six mod items and a
 * third copied from the first six entries returned by AssassinEquipProcedure.execute().
 */
package net.mcreator.animeassembly.procedures;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class SpidermanEquipmentProcedure {
	public static Object execute(

	) {
		List<Object> arr1 = new ArrayList<>();
		List<Object> arr2 = new ArrayList<>();
		List<Object> arr3 = new ArrayList<>();
		List<Object> arrall = new ArrayList<>();
		ItemStack item = ItemStack.f_41583_;
		double i = 0;
		arrall.clear();
		arr1.clear();
		arr2.clear();
		arr3.clear();
		item = new ItemStack(AnimeassemblyModItems.FIRE_SWORD.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.SOLDIER_BOOTS.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.DEATH_SCYTHE.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.HACKER_SWORD.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.SORCERER_HAT.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.POSEIDON_TRIDENT.get());
		arr1.add(item);
		item = new ItemStack(AnimeassemblyModItems.LIGHTNING_WAND.get());
		arr2.add(item);
		item = new ItemStack(AnimeassemblyModItems.CRYSTAL_BOOTS.get());
		arr2.add(item);
		// SORCERER_HAT is also in arr1; each list receives its own new ItemStack.
		item = new ItemStack(AnimeassemblyModItems.SORCERER_HAT.get());
		arr2.add(item);
		item = new ItemStack(AnimeassemblyModItems.ANCIENT_LEGACY.get());
		arr2.add(item);
		item = new ItemStack(AnimeassemblyModItems.TECH_RING.get());
		arr2.add(item);
		item = new ItemStack(AnimeassemblyModItems.MAGIC_GIRL_WAND.get());
		arr2.add(item);
		{
			i = 0;
			// AssassinEquipProcedure.execute() is called again on each of the 6 passes; an entry
			// is copied only if the result is a List longer than i and that element is an
			// ItemStack, otherwise ItemStack.f_41583_ fills the slot, so arr3 always has six
			// entries.
			for (int index0 = 0; index0 < 6; index0++) {
				arr3.add((AssassinEquipProcedure.execute()) instanceof List<?> _tmp2 && i < (_tmp2).size()
						? ((_tmp2).get((int) i) instanceof ItemStack _lst2 ? _lst2 : ItemStack.f_41583_)
						: ItemStack.f_41583_);
				i = i + 1;
			}
		}
		arrall.add(arr1);
		arrall.add(arr2);
		arrall.add(arr3);
		return arrall;
	}
}
