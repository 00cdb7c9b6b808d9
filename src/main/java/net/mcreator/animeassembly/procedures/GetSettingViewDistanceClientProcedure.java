/*
 * Estimates the client's entity view range in blocks from its video options, returning 0 when the
 * options object is not yet available.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class GetSettingViewDistanceClientProcedure {
	public static double execute() {
		double vd = 0;
		if (Minecraft.m_91087_().f_91066_ != null) {
			int renderDistance = Minecraft.m_91087_().f_91066_.m_231984_().m_231551_();
			double entityRd = Minecraft.m_91087_().f_91066_.m_232018_().m_231551_();
			// Chunks times scaling times 16 blocks per chunk, e.g. 12 × 1.0 × 16 gives 192.
			vd = renderDistance * entityRd * 16;
		}
		return vd;
	}
}
