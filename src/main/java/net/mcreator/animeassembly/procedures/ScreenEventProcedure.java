/*
 * Runs on the client for each RenderTickEvent: it takes the current client level and local player
 * from Minecraft and passes them to ViewLockProcedure and then ViewStopProcedure. The public
 * two-argument execute runs the same pair without an event.
 */
package net.mcreator.animeassembly.procedures;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class ScreenEventProcedure {
	@SubscribeEvent
	public static void rotateheads(TickEvent.RenderTickEvent event) {
		// Any exception in this chain, including one from the two procedures, is caught and
		// dropped, so one failing frame does not stop later frames.
		try {
			ClientLevel clientLevel = Minecraft.m_91087_().f_91073_;
			Player entity = Minecraft.m_91087_().f_91074_;
			execute(event, clientLevel, entity);
		} catch (Exception e) {
		}
	}

	public static void execute(LevelAccessor world, Player entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Player entity) {
		if (entity == null)
			return;
		ViewLockProcedure.execute(world, entity);
		ViewStopProcedure.execute(entity);
	}
}
