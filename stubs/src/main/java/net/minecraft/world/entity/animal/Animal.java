// Stand-in for net.minecraft.world.entity.animal.Animal (host API not served by any registry): only what the mod calls.
package net.minecraft.world.entity.animal;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Animal extends net.minecraft.world.entity.AgeableMob {
	protected Animal(EntityType<? extends Animal> type, Level level) {
		super(type, level);
	}

	// isFood: no breeding food in the host unless a subclass names one
	public boolean m_6898_(ItemStack stack) {
		return false;
	}

	// usePlayerItem: one item is used up unless the player builds instantly (creative)
	protected void m_142075_(Player player, InteractionHand hand, ItemStack stack) {
		if (!player.m_150110_().f_35937_)
			stack.m_41774_(1);
	}
}
