/*
 * Calls m_109086_ on the game renderer on the client, gated like RenderInvertProcedure on
 * NameEventDisplayOverlayIngameProcedure.execute() returning true.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class RenderNonInvertProcedure {
	public static void execute() {
		if (NameEventDisplayOverlayIngameProcedure.execute()) {
			Minecraft mc = Minecraft.m_91087_();
			GameRenderer gm = mc.f_91063_;
			gm.m_109086_();
		}
	}
}
