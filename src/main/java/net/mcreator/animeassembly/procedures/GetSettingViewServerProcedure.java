/*
 * Computes a block range from the server's player-list view and simulation distances, taking
 * whichever is larger.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;

public class GetSettingViewServerProcedure {
	public static double execute(LevelAccessor world) {
		double ti = 0;
		// Any level that is not a ServerLevel, or a missing server, leaves the result 0.
		if (world instanceof ServerLevel serverWorld) {
			MinecraftServer server = serverWorld.m_7654_();
			if (server != null) {
				int viewDistance = server.m_6846_().m_11312_();
				int simuDistance = server.m_6846_().m_184213_();
				// Example: view 10 and simulation 12 give 12 × 16 = 192 blocks.
				ti = Math.max(viewDistance, simuDistance) * 16.0;
			}
		}
		return ti;
	}
}
