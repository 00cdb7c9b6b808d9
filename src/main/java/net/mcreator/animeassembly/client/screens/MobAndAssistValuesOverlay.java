/*
 * Draws two columns of text onto the HUD for the local player before each GUI render, each string
 * produced by a procedure given the player. Nothing is drawn unless ReturnFalseProcedure.execute()
 * returns true. Every position is a fixed offset from half the two window values.
 */
package net.mcreator.animeassembly.client.screens;

import net.mcreator.animeassembly.procedures.Assist1ValueProcedure;
import net.mcreator.animeassembly.procedures.Assist2ValueProcedure;
import net.mcreator.animeassembly.procedures.Assist3ValueProcedure;
import net.mcreator.animeassembly.procedures.Assist4ValueProcedure;
import net.mcreator.animeassembly.procedures.Assist5ValueProcedure;
import net.mcreator.animeassembly.procedures.MobAisValueProcedure;
import net.mcreator.animeassembly.procedures.MobBakugoValueProcedure;
import net.mcreator.animeassembly.procedures.MobFlashValueProcedure;
import net.mcreator.animeassembly.procedures.MobGojoValueProcedure;
import net.mcreator.animeassembly.procedures.MobKotoriValueProcedure;
import net.mcreator.animeassembly.procedures.MobsupermanValueProcedure;
import net.mcreator.animeassembly.procedures.ReturnFalseProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class MobAndAssistValuesOverlay {
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		// With a width of 854, posX is 427 and the column at posX - 212 starts at x 215.
		int posX = w / 2;
		int posY = h / 2;
		Level world = null;
		double x = 0;
		double y = 0;
		double z = 0;
		// The player is null before a world is joined, yet is still passed to each value
		// procedure.
		Player entity = Minecraft.m_91087_().f_91074_;
		if (entity != null) {
			world = entity.f_19853_;
			x = entity.m_20185_();
			y = entity.m_20186_();
			z = entity.m_20189_();
		}

		// Checked once per frame; when false, none of the eleven strings is drawn.
		if (ReturnFalseProcedure.execute()) {
			// These six share x posX - 212 and sit 18 pixels apart, from posY + 14 to posY + 104;
			// call order differs from screen order.
			Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(), MobsupermanValueProcedure.execute(entity), posX - 212, posY + 14, -13395457);
			Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(), MobKotoriValueProcedure.execute(entity), posX - 212, posY + 86, -52429);
			Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(), MobBakugoValueProcedure.execute(entity), posX - 212, posY + 68, -26368);
			Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(), MobGojoValueProcedure.execute(entity), posX - 212, posY + 104, -3355444);
			Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(), MobAisValueProcedure.execute(entity), posX - 212, posY + 50, -16711732);
			Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(), MobFlashValueProcedure.execute(entity), posX - 212, posY + 32, -256);
			// Second column, 9 pixels further right and above the first: rows posY - 112 to posY -
			// 40, 18 apart, all colour -1.
			Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(), Assist1ValueProcedure.execute(entity), posX - 203, posY - 112, -1);
			Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(), Assist2ValueProcedure.execute(entity), posX - 203, posY - 94, -1);
			Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(), Assist3ValueProcedure.execute(entity), posX - 203, posY - 76, -1);
			Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(), Assist4ValueProcedure.execute(entity), posX - 203, posY - 58, -1);
			Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(), Assist5ValueProcedure.execute(entity), posX - 203, posY - 40, -1);
		}
	}
}
