/*
 * Runs the same check as the blue variant over slots 5 to 9. It returns true at the first slot
 * whose item differs from that of ItemStack.f_41583_ and is tagged forge:character_eggs, and false
 * otherwise.
 */
package net.mcreator.animeassembly.procedures;

import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.ForgeCapabilities;

public class CheckTestCstRedProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		double i = 0;
		// Starting i at 5 is what moves this scan to slots 5 through 9. Since index0 allows only
		// five passes, the last slot read is 9.
		i = 5;
		for (int index0 = 0; index0 < 5; index0++) {
			if (new Object() {
				public ItemStack getItemStack(int sltid, Entity entity) {
					// Without the capability, the default ItemStack.f_41583_ is returned. Its item
					// fails the first test, so such an entity yields false.
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
					entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).m_41777_());
					});
					return _retval.get();
				}
			}.getItemStack((int) (i), entity).m_41720_() != ItemStack.f_41583_.m_41720_()
					&& new Object() {
						public ItemStack getItemStack(int sltid, Entity entity) {
							AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
							entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(sltid).m_41777_());
							});
							return _retval.get();
						}
					}.getItemStack((int) (i), entity).m_204117_(ItemTags.create(new ResourceLocation("forge:character_eggs")))) {
				return true;
			}
			// Each pass moves i to the next slot. For example, after the pass that reads slot 9, i
			// is 10 and the loop stops.
			i = i + 1;
		}
		return false;
	}
}
