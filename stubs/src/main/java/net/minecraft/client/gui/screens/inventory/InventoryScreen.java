// Stand-in for net.minecraft.client.gui.screens.inventory.InventoryScreen (host API not served by any registry): only what the mod calls.
package net.minecraft.client.gui.screens.inventory;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.launcher.HostLog;
import net.minecraftforge.registries.ForgeRegistries;

public class InventoryScreen extends AbstractContainerScreen<net.minecraft.world.inventory.AbstractContainerMenu> {
	private InventoryScreen() {
		super(null, null, null);
	}

	@Override
	protected void m_7286_(PoseStack pose, float partialTick, int mouseX, int mouseY) {
	}

	// renderEntityInInventoryRaw: records the entity model drawn at x,y
	public static void renderEntityInInventoryRaw(int x, int y, int scale, float angleX, float angleY, LivingEntity entity) {
		HostLog.record("entity " + ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()) + " at " + x + "," + y + " scale " + scale);
	}
}
