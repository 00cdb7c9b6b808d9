// Stand-in for net.minecraft.world.entity.projectile.Arrow (host API not served by any registry): only what the mod calls.
package net.minecraft.world.entity.projectile;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class Arrow extends AbstractArrow {
	public Arrow(EntityType<? extends Arrow> type, Level level) {
		super(type, level);
	}

	// getPickupItem: an arrow item, if the host registered one
	@Override
	protected ItemStack m_7941_() {
		Item arrow = ForgeRegistries.ITEMS.getValue(new ResourceLocation("minecraft:arrow"));
		return arrow == null ? ItemStack.f_41583_ : new ItemStack(arrow);
	}
}
