/*
 * Builds a new list of six item stacks, one per mod armour item, in a fixed order (boots, cuirass,
 * leggings, robe, helmet, chestplate). Each call creates fresh stacks, so a caller may change or
 * hand out the returned items without affecting later calls.
 */
package net.mcreator.animeassembly.procedures;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.minecraft.world.item.ItemStack;

public class TankEquipProcedure {
    /**
     * The return type is Object, so callers must cast the result back to a List to read the
     * stacks. Position in the list follows the order of the add calls below.
     */
    public static Object execute() {
        List<Object> arr = new ArrayList<>();
        ItemStack item = ItemStack.f_41583_;
        arr.clear();
        item = new ItemStack((AnimeassemblyModItems.SOLDIER_BOOTS.get()));
        arr.add(item);
        item = new ItemStack((AnimeassemblyModItems.CAVALIER_CUIRASS.get()));
        arr.add(item);
        item = new ItemStack((AnimeassemblyModItems.DWARF_LEGGINGS.get()));
        arr.add(item);
        item = new ItemStack((AnimeassemblyModItems.FROST_ROBE.get()));
        arr.add(item);
        item = new ItemStack((AnimeassemblyModItems.COSMO_HELMET.get()));
        arr.add(item);
        item = new ItemStack((AnimeassemblyModItems.EXPLOSIVE_CHESTPLATE.get()));
        arr.add(item);

        return arr;
    }
}
