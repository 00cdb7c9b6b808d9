/*
 * Builds and returns a new list of six newly created item stacks in a fixed order. Callers receive
 * it typed as Object and must cast it to a List.
 */
package net.mcreator.animeassembly.procedures;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.minecraft.world.item.ItemStack;

public class WarriorEquipProcedure {
    public static Object execute() {
        List<Object> items = new ArrayList<>();
        // The f_41583_ starting value is overwritten before it is ever added, and clear() on the
        // new empty list has no effect.
        ItemStack item = ItemStack.f_41583_;
        (items).clear();
        item = new ItemStack(AnimeassemblyModItems.SPARTAN_HELMET.get());
        (items).add(item);
        item = new ItemStack(AnimeassemblyModItems.SPIRIT_HELMET.get());
        (items).add(item);
        item = new ItemStack(AnimeassemblyModItems.FIRE_SWORD.get());
        (items).add(item);
        item = new ItemStack(AnimeassemblyModItems.GREAT_SWORD.get());
        (items).add(item);
        item = new ItemStack(AnimeassemblyModItems.POSEIDON_TRIDENT.get());
        (items).add(item);
        item = new ItemStack(AnimeassemblyModItems.COSMO_HELMET.get());
        (items).add(item);
        return (items);
    }
}
