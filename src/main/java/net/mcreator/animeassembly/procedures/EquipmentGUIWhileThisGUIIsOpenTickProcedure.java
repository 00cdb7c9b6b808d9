/*
 * For a non-null entity, runs OpenSelfEquipmentGUIProcedure, EquipmentNBTsProcedure and
 * SellequipProcedure in that fixed order; a null entity returns at once.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.world.entity.Entity;

public class EquipmentGUIWhileThisGUIIsOpenTickProcedure {

    public static void execute(Entity entity) {
        if (entity == null) return;
        double i = 0;
        boolean stop = false;
        OpenSelfEquipmentGUIProcedure.execute(entity);
        EquipmentNBTsProcedure.execute(entity);
        SellequipProcedure.execute(entity);
    }
}
