/*
 * Draws up to four full-screen-edge textures over the HUD each frame for the local player, but
 * only when HasSpiderSenceProcedure holds. ReturnWaySSProcedure supplies a string whose first four
 * characters each switch on one texture when they are '1'. Render state is set before drawing and
 * set back afterwards on every frame.
 */
package net.mcreator.animeassembly.client.screens;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.animeassembly.procedures.HasSpiderSenceProcedure;
import net.mcreator.animeassembly.procedures.ReturnWaySSProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber({Dist.CLIENT})

public class SpiderSenceOLOverlay {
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
        Player entity = Minecraft.m_91087_().f_91074_;
        if (entity != null) {
            world = entity.f_19853_;
            x = entity.m_20185_();
            y = entity.m_20186_();
            z = entity.m_20189_();
        }
        // The string is read before the check and indexed at positions 0–3, so drawing needs it to
        // be at least four characters long, or charAt throws StringIndexOutOfBoundsException.
        String ss = ReturnWaySSProcedure.execute(entity);
        RenderSystem.m_69465_();
        RenderSystem.m_69458_(false);
        RenderSystem.m_69478_();
        RenderSystem.m_157427_(GameRenderer::m_172817_);
        RenderSystem.m_69416_(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
        RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
        if (HasSpiderSenceProcedure.execute(entity)) {
            if (ss.charAt(0) == '1') {
                RenderSystem.m_157456_(0, new ResourceLocation("animeassembly:textures/screens/spisense_1.png"));
                Gui gui = Minecraft.m_91087_().f_91065_;
                // Each texture is blitted at a size taken from the window: here an h×h square at
                // the top-left, and next a w×w square, also at the top-left.
                gui.m_93133_(event.getPoseStack(), 0, 0, 0, 0, h, h, h, h);
            }
            if (ss.charAt(1) == '1') {
                RenderSystem.m_157456_(0, new ResourceLocation("animeassembly:textures/screens/spisense_2.png"));
                Gui gui = Minecraft.m_91087_().f_91065_;
                gui.m_93133_(event.getPoseStack(), 0, 0, 0, 0, w, w, w, w);
            }
            if (ss.charAt(2) == '1') {
                RenderSystem.m_157456_(0, new ResourceLocation("animeassembly:textures/screens/spisense_3.png"));
                Gui gui = Minecraft.m_91087_().f_91065_;
                // This one is placed against the right edge: with w 480 and h 270, x is 210, and
                // the blit is 480 wide and 270 tall from a texture size of 270×270.
                gui.m_93133_(event.getPoseStack(), w - h, 0, 0, 0, w, h, h, h);
            }
            if (ss.charAt(3) == '1') {
                RenderSystem.m_157456_(0, new ResourceLocation("animeassembly:textures/screens/spisense_4.png"));
                Gui gui = Minecraft.m_91087_().f_91065_;
                // With w 480 and h 270, y is 270-240+32 = 62 and v starts at 32, so the blit draws
                // a 480×302 region from a texture size of 480×240.
                gui.m_93133_(event.getPoseStack(), 0, h - w / 2 + 32, 0, 0 + 32, w, h + 32, w,
                        w / 2);
            }
        }
        // This reset always runs, so the state set above is restored even when nothing was drawn.
        RenderSystem.m_69458_(true);
        RenderSystem.m_69453_();
        RenderSystem.m_69482_();
        RenderSystem.m_69461_();
        RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
    }
}
