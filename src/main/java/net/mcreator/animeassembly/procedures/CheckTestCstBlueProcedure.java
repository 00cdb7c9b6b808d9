/*
 * Scans slots 0 to 4 of the entity's item-handler capability. It returns true at the first slot
 * whose item differs from that of ItemStack.f_41583_ and carries the forge:character_eggs item
 * tag, and false otherwise.
 */
package net.mcreator.animeassembly.procedures;

import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.ForgeCapabilities;

public class CheckTestCstBlueProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		double i = 0;
		i = 0;
		for (int index0 = 0; index0 < 5; index0++) {
			if (new Object() {
				public ItemStack getItemStack(int sltid, Entity entity) {
					// Without the capability, the default ItemStack.f_41583_ is returned. Its item
					// then fails the first test, so such an entity always yields false.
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
			// The slot index comes from i, while index0 only counts the five passes. For example,
			// i runs 0, 1, 2, 3, 4 and is 5 when the loop ends.
			i = i + 1;
		}
		return false;
	}
}
