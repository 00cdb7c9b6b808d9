/*
 * Switches the game renderer to the shaders/post/invert.json post effect on the client, but only
 * while NameEventDisplayOverlayIngameProcedure.execute() returns true.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class RenderInvertProcedure {
	public static void execute() {
		if (NameEventDisplayOverlayIngameProcedure.execute()) {
			Minecraft mc = Minecraft.m_91087_();
			GameRenderer gm = mc.f_91063_;
			gm.m_109128_(new ResourceLocation("shaders/post/invert.json"));
		}
	}
}
