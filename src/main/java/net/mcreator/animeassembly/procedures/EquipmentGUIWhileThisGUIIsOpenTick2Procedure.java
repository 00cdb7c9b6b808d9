/*
 * For a non-null entity, runs OpenSelfEquipmentGUI2Procedure, EquipmentNBTsProcedure and
 * SellequipProcedure in that fixed order; null does nothing.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.world.entity.Entity;

public class EquipmentGUIWhileThisGUIIsOpenTick2Procedure {

    public static void execute(Entity entity) {
        if (entity == null) return;
        OpenSelfEquipmentGUI2Procedure.execute(entity);
        EquipmentNBTsProcedure.execute(entity);
        SellequipProcedure.execute(entity);
    }
}
