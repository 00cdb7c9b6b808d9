/*
 * Shows a block of five rows anchored to the bottom of the client GUI: a fixed label, a KDA
 * string, a Y1 value, a time string and, when CanBuyCondProcedure allows, a second label. Nothing
 * is shown unless NameEventDisplayOverlayIngameProcedure returns true and IsSpecProcedure returns
 * false for the player.
 */
package net.mcreator.animeassembly.client.screens;

import net.mcreator.animeassembly.procedures.CanBuyCondProcedure;
import net.mcreator.animeassembly.procedures.IsSpecProcedure;
import net.mcreator.animeassembly.procedures.KDADisplayProcedure;
import net.mcreator.animeassembly.procedures.NameEventDisplayOverlayIngameProcedure;
import net.mcreator.animeassembly.procedures.TimeValueProcedure;
import net.mcreator.animeassembly.procedures.Y1valueProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class CDOverlay {
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		int posX = w / 2;
		// posY is the full h rather than half, and scale is added to every y, so each row sits at
		// h - 118 plus its own offset. With h = 480, the empty label lands at 480 - 118 - 76 = 286
		// and the time string at 480 - 118 + 108 = 470.
		int posY = h;
		Level world = null;
		double x = 0;
		double y = 0;
		int scale = -118;
		double z = 0;
		Player entity = Minecraft.m_91087_().f_91074_;
		if (entity != null) {
			world = entity.f_19853_;
			x = entity.m_20185_();
			y = entity.m_20186_();
			z = entity.m_20189_();
		}
		if (NameEventDisplayOverlayIngameProcedure.execute() && !(IsSpecProcedure.execute(entity))) {
			Minecraft.m_91087_().f_91062_.m_92889_(event.getPoseStack(), Component.m_237115_("gui.animeassembly.cd.label_empty"), posX - 136, scale + posY - 76, -1);
			Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(), KDADisplayProcedure.execute(entity), posX - 205, scale + posY - 113, -10027264);
			Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(), Y1valueProcedure.execute(entity), posX + 178, scale + posY - 120, -22016);
			// TimeValueProcedure takes world rather than entity, and world stays null when there
			// is no client player.
			Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(), TimeValueProcedure.execute(world), posX - 138, scale + posY + 108, -1);
			// Nested inside the outer check, so this label can only appear alongside the other
			// rows. At 145 above the shared base, it is the highest row.
			if (CanBuyCondProcedure.execute(entity)) {
				Minecraft.m_91087_().f_91062_.m_92889_(event.getPoseStack(), Component.m_237115_("gui.animeassembly.cd.label_enoughcoin"), posX + 80, scale + posY - 145, -22016);
			}
		}
	}
}
