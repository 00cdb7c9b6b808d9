/*
 * Client handler for the camera-angle event that hands the event's yaw, pitch and roll, together
 * with the event itself, to TestyProcedure. The public execute overload offers the same path to
 * callers that have no Forge event.
 */
package net.mcreator.animeassembly.procedures;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class ComputeViewAngleProcedure {
	@SubscribeEvent
	public static void computeFOV(ViewportEvent.ComputeCameraAngles event) {
		// Exceptions are swallowed, so a failed lookup leaves the camera angles as the event
		// supplied them.
		try {
			ClientLevel world = Minecraft.m_91087_().f_91073_;
			Entity entity = event.getCamera().m_90592_();
			execute(null, world, entity, event.getYaw(), event.getPitch(), event.getRoll(), event);
		} catch (Exception e) {}
	}

	public static void execute(LevelAccessor world, Entity entity, float yaw, float pitch, float roll, ViewportEvent viewport) {
		execute(null, world, entity, yaw, pitch, roll, viewport);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, float yaw, float pitch, float roll, ViewportEvent viewport) {
		if (entity == null || viewport == null)
			return;
		// The arguments are passed as pitch, roll, yaw, which is a different order from this
		// method's own yaw, pitch, roll parameters.
		TestyProcedure.execute(world, entity, pitch, roll, yaw, viewport);
	}
}
