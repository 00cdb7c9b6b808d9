/*
 * Copies the six equipment slots of the open menu into the player's stored variables when the
 * screen is closed. EquipmentNBTsProcedure runs first. Then slots 15 through 20 are compared in
 * turn with stored Equipment1 through Equipment6. For each slot that differs, the slot number goes
 * into equipmentGUIslot, AttributeAddProcedure runs, and the slot's stack replaces the stored one,
 * with a sync after each capability write.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class EquipmentGUIThisGUIIsClosedProcedure {

    /**
     * Needs a non-null entity. The slot reads only find real stacks when the entity is a
     * ServerPlayer whose open menu (f_36096_) is a Supplier yielding a Map keyed by slot index.
     * Otherwise every slot reads as the fallback stack ItemStack.f_41583_.
     */
    public static void execute(Entity entity) {
        if (entity == null) return;
        ItemStack Latch = ItemStack.f_41583_;
        // Runs before any comparison, so all six checks see whatever state EquipmentNBTsProcedure
        // leaves behind.
        EquipmentNBTsProcedure.execute(entity);

        // Compares, by reference, m_41720_ of slot 15's stack with m_41720_ of stored Equipment1.
        // Without the capability, a fresh default PlayerVariables is compared instead, and the
        // writes below change nothing because ifPresent finds no capability.
        if ((((entity instanceof ServerPlayer _plreq && _plreq.f_36096_ instanceof Supplier _split1 && _split1.get() instanceof Map _slotmap ? ((Slot) _slotmap.get(15)).m_7993_() : ItemStack.f_41583_).m_41720_()) != ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Equipment1.m_41720_()))) {
            // For example, if slot 15 holds a different item than the one stored, equipmentGUIslot
            // becomes 15 and slot 15's stack is copied into Equipment1; a matching item leaves
            // both untouched.
            double _setval = 15;
            entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.equipmentGUIslot = _setval;
                capability.syncPlayerVariables(entity);
            });
            // Runs after equipmentGUIslot is set but before Equipment1 is replaced, so during this
            // call the slot number is already the new one while Equipment1 still holds the
            // previous stack.
            AttributeAddProcedure.execute(entity);
            // Reads slot 15 again instead of reusing the stack from the comparison, with the same
            // fallback when the menu cannot be read.
            ItemStack _setstack = (entity instanceof ServerPlayer _plreq && _plreq.f_36096_ instanceof Supplier _split2 && _split2.get() instanceof Map _slotmap ? ((Slot) _slotmap.get(15)).m_7993_() : ItemStack.f_41583_);
            entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.Equipment1 = _setstack;
                capability.syncPlayerVariables(entity);
            });
        }

        // Same steps for slot 16 and Equipment2. Because the checks run in order, when several
        // slots differ, equipmentGUIslot ends as the last differing slot number.
        if ((((entity instanceof ServerPlayer _plreq && _plreq.f_36096_ instanceof Supplier _split3 && _split3.get() instanceof Map _slotmap ? ((Slot) _slotmap.get(16)).m_7993_() : ItemStack.f_41583_).m_41720_()) != ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Equipment2.m_41720_()))) {
            double _setval = 16;
            entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.equipmentGUIslot = _setval;
                capability.syncPlayerVariables(entity);
            });
            AttributeAddProcedure.execute(entity);
            ItemStack _setstack = (entity instanceof ServerPlayer _plreq && _plreq.f_36096_ instanceof Supplier _split4 && _split4.get() instanceof Map _slotmap ? ((Slot) _slotmap.get(16)).m_7993_() : ItemStack.f_41583_);
            entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.Equipment2 = _setstack;
                capability.syncPlayerVariables(entity);
            });
        }

        // Slot 17 paired with Equipment3, handled as for slot 15.
        if ((((entity instanceof ServerPlayer _plreq && _plreq.f_36096_ instanceof Supplier _split5 && _split5.get() instanceof Map _slotmap ? ((Slot) _slotmap.get(17)).m_7993_() : ItemStack.f_41583_).m_41720_()) != ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Equipment3.m_41720_()))) {
            double _setval = 17;
            entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.equipmentGUIslot = _setval;
                capability.syncPlayerVariables(entity);
            });
            AttributeAddProcedure.execute(entity);
            ItemStack _setstack = (entity instanceof ServerPlayer _plreq && _plreq.f_36096_ instanceof Supplier _split6 && _split6.get() instanceof Map _slotmap ? ((Slot) _slotmap.get(17)).m_7993_() : ItemStack.f_41583_);
            entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.Equipment3 = _setstack;
                capability.syncPlayerVariables(entity);
            });
        }

        // Slot 18 paired with Equipment4, handled as for slot 15.
        if ((((entity instanceof ServerPlayer _plreq && _plreq.f_36096_ instanceof Supplier _split7 && _split7.get() instanceof Map _slotmap ? ((Slot) _slotmap.get(18)).m_7993_() : ItemStack.f_41583_).m_41720_()) != ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Equipment4.m_41720_()))) {
            double _setval = 18;
            entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.equipmentGUIslot = _setval;
                capability.syncPlayerVariables(entity);
            });
            AttributeAddProcedure.execute(entity);
            ItemStack _setstack = (entity instanceof ServerPlayer _plreq && _plreq.f_36096_ instanceof Supplier _split8 && _split8.get() instanceof Map _slotmap ? ((Slot) _slotmap.get(18)).m_7993_() : ItemStack.f_41583_);
            entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.Equipment4 = _setstack;
                capability.syncPlayerVariables(entity);
            });
        }

        // Slot 19 paired with Equipment5, handled as for slot 15.
        if ((((entity instanceof ServerPlayer _plreq && _plreq.f_36096_ instanceof Supplier _split9 && _split9.get() instanceof Map _slotmap ? ((Slot) _slotmap.get(19)).m_7993_() : ItemStack.f_41583_).m_41720_()) != ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Equipment5.m_41720_()))) {
            double _setval = 19;
            entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.equipmentGUIslot = _setval;
                capability.syncPlayerVariables(entity);
            });
            AttributeAddProcedure.execute(entity);
            ItemStack _setstack = (entity instanceof ServerPlayer _plreq && _plreq.f_36096_ instanceof Supplier _split10 && _split10.get() instanceof Map _slotmap ? ((Slot) _slotmap.get(19)).m_7993_() : ItemStack.f_41583_);
            entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.Equipment5 = _setstack;
                capability.syncPlayerVariables(entity);
            });
        }

        // Slot 20 paired with Equipment6 is the last check, so AttributeAddProcedure can run up to
        // six times in one call, once per differing slot.
        if ((((entity instanceof ServerPlayer _plreq && _plreq.f_36096_ instanceof Supplier _split11 && _split11.get() instanceof Map _slotmap ? ((Slot) _slotmap.get(20)).m_7993_() : ItemStack.f_41583_).m_41720_()) != ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Equipment6.m_41720_()))) {
            double _setval = 20;
            entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.equipmentGUIslot = _setval;
                capability.syncPlayerVariables(entity);
            });
            AttributeAddProcedure.execute(entity);
            ItemStack _setstack = (entity instanceof ServerPlayer _plreq && _plreq.f_36096_ instanceof Supplier _split12 && _split12.get() instanceof Map _slotmap ? ((Slot) _slotmap.get(20)).m_7993_() : ItemStack.f_41583_);
            entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.Equipment6 = _setstack;
                capability.syncPlayerVariables(entity);
            });
        }
    }
}
