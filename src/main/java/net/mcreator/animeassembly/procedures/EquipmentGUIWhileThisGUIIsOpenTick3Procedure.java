/*
 * For a non-null entity, runs OpenSelfEquipmentGUI3Procedure, EquipmentNBTsProcedure and
 * SellequipProcedure in that fixed order; null does nothing.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.world.entity.Entity;

public class EquipmentGUIWhileThisGUIIsOpenTick3Procedure {

    public static void execute(Entity entity) {
        if (entity == null) return;
        OpenSelfEquipmentGUI3Procedure.execute(entity);
        EquipmentNBTsProcedure.execute(entity);
        SellequipProcedure.execute(entity);
    }
}
