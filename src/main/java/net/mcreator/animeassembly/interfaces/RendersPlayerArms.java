/*
 * Declares two methods for implementers: one taking a boolean that sets arm rendering, and one
 * that takes both held stacks and a hand and answers with a boolean.
 */
package net.mcreator.animeassembly.interfaces;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

public interface RendersPlayerArms {
    void setRenderArms(boolean renderArms);
    boolean shouldAllowHandRender(ItemStack mainHandStack, ItemStack offHandStack, InteractionHand hand);
}
