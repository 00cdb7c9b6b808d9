/*
 * Advances the stackNPCid counter in the item stack's tag by one whenever the entity's m_6144_
 * check passes.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class StackNPCStuffRightclickedOnBlockProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (entity.m_6144_()) {
			// Wraps modulo 21, so the value cycles from 0 to 20; for example, 20 becomes 21 % 21 =
			// 0.
			itemstack.m_41784_().m_128347_("stackNPCid", (itemstack.m_41784_().m_128459_("stackNPCid") + 1) % 21);
		}
	}
}
