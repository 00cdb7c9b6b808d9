package net.mcreator.animeassembly.procedures;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.minecraft.world.item.ItemStack;

/**
 * Each group is a fixed list of freshly built stacks, returned as a nested list.
 */
public class HikariEquipmentProcedure {

    /**
     * Builds a nested list of ItemStacks representing different equipment setups for the player.
     * Creates three sub-lists: anime items, magic items, and assassin items.
     * The assassin list takes the first six entries of AssassinEquipProcedure's list,
     * using an empty stack for any entry that is missing or not an ItemStack.
     * 
     * @return List containing three lists of ItemStacks.
     * 
     * Preconditions:
     * - Items must be defined in AnimeassemblyModItems.
     * 
     * Side effects:
     * - Creates new lists but does not modify existing state.
     */

    public static Object execute() {
        List<Object> itemsList = new ArrayList<>();
        List<Object> animeitems = new ArrayList<>();
        List<Object> magicitems = new ArrayList<>();
        List<Object> assasinesitems = new ArrayList<>();
        ItemStack singleItem = ItemStack.f_41583_;
        double counter = 0;
        itemsList.clear();
        animeitems.clear();
        magicitems.clear();
        assasinesitems.clear();
        // Every add receives a new ItemStack, so Master Sword, Assassin Dagger and Poseidon
        // Trident appear in two lists as separate stacks.
        singleItem = new ItemStack(AnimeassemblyModItems.MASTER_SWORD.get());
        animeitems.add(singleItem);
        singleItem = new ItemStack(AnimeassemblyModItems.ANGEL_BOOTS.get());
        animeitems.add(singleItem);
        singleItem = new ItemStack(AnimeassemblyModItems.NIGHTMARE_AXE.get());
        animeitems.add(singleItem);
        singleItem = new ItemStack(AnimeassemblyModItems.ELECTRIC_KATANA.get());
        animeitems.add(singleItem);
        singleItem = new ItemStack(AnimeassemblyModItems.ASSASSIN_DAGGER.get());
        animeitems.add(singleItem);
        singleItem = new ItemStack(AnimeassemblyModItems.POSEIDON_TRIDENT.get());
        animeitems.add(singleItem);
        singleItem = new ItemStack(AnimeassemblyModItems.FIRE_SWORD.get());
        magicitems.add(singleItem);
        singleItem = new ItemStack(AnimeassemblyModItems.CRYSTAL_BOOTS.get());
        magicitems.add(singleItem);
        singleItem = new ItemStack(AnimeassemblyModItems.MASTER_SWORD.get());
        magicitems.add(singleItem);
        singleItem = new ItemStack(AnimeassemblyModItems.ASSASSIN_DAGGER.get());
        magicitems.add(singleItem);
        singleItem = new ItemStack(AnimeassemblyModItems.SORCERER_HAT.get());
        magicitems.add(singleItem);
        singleItem = new ItemStack(AnimeassemblyModItems.POSEIDON_TRIDENT.get());
        magicitems.add(singleItem);
        counter = 0;
        // AssassinEquipProcedure.execute() is called again on every pass, six calls in all. A
        // shorter list is padded with empty stacks, and entries past index 5 are dropped.
        for (int index0 = 0; index0 < 6; index0++) {
            assasinesitems.add(AssassinEquipProcedure.execute() instanceof List<?> _list && counter < _list.size()
                    && _list.get((int) counter) instanceof ItemStack _stack ? _stack : ItemStack.f_41583_);
            counter = counter + 1;
        }
        // The outer order is anime at 0, magic at 1 and assassin at 2; callers that read by
        // position depend on it.
        itemsList.add(animeitems);
        itemsList.add(magicitems);
        itemsList.add(assasinesitems);
        // The result is declared as Object, so callers must check or cast it to a List.
        return itemsList;
    }
}
