/*
 * Shows a column of fifteen values on the client's in-game GUI while a show condition holds. On
 * each render event it reads the current client player and asks
 * AttributeDisplayDisplayOverlayIngameProcedure whether to show anything. If so, it hands each
 * value procedure's string to f_91062_.m_92883_ at a fixed offset from the window centre. Nothing
 * is kept between frames; every value is worked out again from the player each time the event
 * fires.
 */
package net.mcreator.animeassembly.client.screens;

import net.mcreator.animeassembly.procedures.ArmorValueProcedure;
import net.mcreator.animeassembly.procedures.AttackDamageValueProcedure;
import net.mcreator.animeassembly.procedures.AttackSpeedValueProcedure;
import net.mcreator.animeassembly.procedures.AttributeDisplayDisplayOverlayIngameProcedure;
import net.mcreator.animeassembly.procedures.BloodDrainValueProcedure;
import net.mcreator.animeassembly.procedures.CoolDownValueProcedure;
import net.mcreator.animeassembly.procedures.CriticalDamageValueProcedure;
import net.mcreator.animeassembly.procedures.LuckValueProcedure;
import net.mcreator.animeassembly.procedures.ManaRecoverValueProcedure;
import net.mcreator.animeassembly.procedures.ManaValueProcedure;
import net.mcreator.animeassembly.procedures.MaxHealthValueProcedure;
import net.mcreator.animeassembly.procedures.MovementSpeedValueProcedure;
import net.mcreator.animeassembly.procedures.PenetrateValueProcedure;
import net.mcreator.animeassembly.procedures.ReachDistanceValueProcedure;
import net.mcreator.animeassembly.procedures.SkillDamageValueProcedure;
import net.mcreator.animeassembly.procedures.ToughnessValueProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered on the Forge event bus for the client dist only, so this static handler is never
 * subscribed on a dedicated server.
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class AttributeDisplayOverlay {
	/**
	 * LOWEST priority makes this handler run after any higher-priority handler of the same
	 * RenderGuiEvent.Pre.
	 */
	@SubscribeEvent(priority = EventPriority.LOWEST)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		// Integer halving drops the odd half pixel: w = 427 gives posX = 213. Every row below is
		// placed from this centre point, so the column keeps its place relative to the middle when
		// the window is resized.
		int posX = w / 2;
		int posY = h / 2;
		Level world = null;
		double x = 0;
		double y = 0;
		double z = 0;
		// entity is null when there is no client player, but it is still passed to every procedure
		// below, so each one receives null in that case.
		Player entity = Minecraft.m_91087_().f_91074_;
		if (entity != null) {
			world = entity.f_19853_;
			x = entity.m_20185_();
			y = entity.m_20186_();
			z = entity.m_20189_();
		}
		// All fifteen rows share x = posX - 212, and their y offsets run from 8 to 120 above the
		// centre in steps of 8, each row with its own y. The call order therefore does not set the
		// screen order: Armor is top at posY - 120 and Toughness is bottom at posY - 8. With h =
		// 480, posY is 240 and the rows span y 120 to 232.
		if (AttributeDisplayDisplayOverlayIngameProcedure.execute(entity)) {
			Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(), MaxHealthValueProcedure.execute(entity), posX - 212, posY - 48, -4954035);
			Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(), ArmorValueProcedure.execute(entity), posX - 212, posY - 120, -16777046);
			Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(), ToughnessValueProcedure.execute(entity), posX - 212, posY - 8, -11184641);
			Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(), MovementSpeedValueProcedure.execute(entity), posX - 212, posY - 40, -16733696);
			Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(), ManaValueProcedure.execute(entity), posX - 212, posY - 64, -11141121);
			Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(), ManaRecoverValueProcedure.execute(entity), posX - 212, posY - 56, -13845848);
			Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(), CoolDownValueProcedure.execute(entity), posX - 212, posY - 88, -1);
			Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(), AttackDamageValueProcedure.execute(entity), posX - 212, posY - 112, -43691);
			Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(), SkillDamageValueProcedure.execute(entity), posX - 212, posY - 16, -43521);
			Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(), PenetrateValueProcedure.execute(entity), posX - 212, posY - 32, -5635926);
			Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(), AttackSpeedValueProcedure.execute(entity), posX - 212, posY - 104, -171);
			Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(), ReachDistanceValueProcedure.execute(entity), posX - 212, posY - 24, -5592406);
			Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(), BloodDrainValueProcedure.execute(entity), posX - 212, posY - 96, -5636096);
			Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(), LuckValueProcedure.execute(entity), posX - 212, posY - 72, -11141291);
			Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(), CriticalDamageValueProcedure.execute(entity), posX - 212, posY - 80, -22016);
		}
	}
}
