/*
 * Draws player and NPC readouts onto the HUD before each GUI render, and can also render a living
 * entity's model. All drawing sits behind FalProcedure.execute(), and each line then has its own
 * gate. IsnotSpecProcedure controls two player lines, IftestProcedure four NPC lines, and the
 * model needs a LivingEntity plus a true ReturnFalseProcedure.
 */
package net.mcreator.animeassembly.client.screens;

import net.mcreator.animeassembly.procedures.FalProcedure;
import net.mcreator.animeassembly.procedures.IftestProcedure;
import net.mcreator.animeassembly.procedures.IsnotSpecProcedure;
import net.mcreator.animeassembly.procedures.ReturnAbsorbsionProcedure;
import net.mcreator.animeassembly.procedures.ReturnFalseProcedure;
import net.mcreator.animeassembly.procedures.ReturnIfpassiveProcedure;
import net.mcreator.animeassembly.procedures.ReturnNpcCProcedure;
import net.mcreator.animeassembly.procedures.ReturnNpcGProcedure;
import net.mcreator.animeassembly.procedures.ReturnNpcRProcedure;
import net.mcreator.animeassembly.procedures.ReturnNpcVProcedure;
import net.mcreator.animeassembly.procedures.SeeAttributeEntityProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class SeeAttributeOverlay {
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		int posX = w / 2;
		int posY = h / 2;
		Level world = null;
		double x = 0;
		double y = 0;
		double z = 0;
		// If the player is null, world stays null too, and both reach the procedures as is.
		Player entity = Minecraft.m_91087_().f_91074_;
		if (entity != null) {
			world = entity.f_19853_;
			x = entity.m_20185_();
			y = entity.m_20186_();
			z = entity.m_20189_();
		}

		if (FalProcedure.execute()) {
			// The gate is called again per line, so it runs twice each frame.
			if (IsnotSpecProcedure.execute(entity))
				Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(), ReturnIfpassiveProcedure.execute(world, entity), posX - 208, posY + 109, -13382401);
			if (IsnotSpecProcedure.execute(entity))
				Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(), ReturnAbsorbsionProcedure.execute(world, entity), posX - 208, posY + 48, -3355648);
			// Four rows at x posX - 212, from posY - 82 to posY - 32, spaced 16, 17 and 17 pixels;
			// IftestProcedure runs once per row.
			if (IftestProcedure.execute(world))
				Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(), ReturnNpcRProcedure.execute(entity), posX - 212, posY - 82, -1);
			if (IftestProcedure.execute(world))
				Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(), ReturnNpcGProcedure.execute(entity), posX - 212, posY - 66, -1);
			if (IftestProcedure.execute(world))
				Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(), ReturnNpcCProcedure.execute(entity), posX - 212, posY - 49, -1);
			if (IftestProcedure.execute(world))
				Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(), ReturnNpcVProcedure.execute(entity), posX - 212, posY - 32, -1);
			// _livEnt is bound only when the result is a LivingEntity, and since &&
			// short-circuits, ReturnFalseProcedure runs only after that test passes. The model is
			// drawn at posX - 200, posY + 110 with scale 25 and both look angles zero.
			if (SeeAttributeEntityProcedure.execute(world, entity) instanceof LivingEntity _livEnt && ReturnFalseProcedure.execute())
				InventoryScreen.renderEntityInInventoryRaw(posX - 200, posY + 110, 25, 0, 0, _livEnt);
		}
	}
}
