/*
 * Draws a skill bar in the bottom-right corner of the screen for the local player on each
 * RenderGuiEvent.Pre. The bar has four 32-pixel skill icons in a row, two 28-pixel icons above the
 * right end, dark overlays on icons whose cooldown check holds, and frames over all six, followed
 * by text for cooldowns, keys and levels. The character textures and strings shown come from the
 * procedure classes, and every one of them is given the same player, read from the client. Draw
 * order matters because each later blit paints over what is already there. Render state is set
 * before drawing and set back at the end, whether or not anything was drawn.
 */
package net.mcreator.animeassembly.client.screens;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.animeassembly.procedures.Addi1ValueProcedure;
import net.mcreator.animeassembly.procedures.CD2Procedure;
import net.mcreator.animeassembly.procedures.CD3Procedure;
import net.mcreator.animeassembly.procedures.CD4Procedure;
import net.mcreator.animeassembly.procedures.CD5Procedure;
import net.mcreator.animeassembly.procedures.CDValueProcedure;
import net.mcreator.animeassembly.procedures.CDhealProcedure;
import net.mcreator.animeassembly.procedures.CDsmallProcedure;
import net.mcreator.animeassembly.procedures.CharacterReturnProcedure;
import net.mcreator.animeassembly.procedures.GetKeySk1Procedure;
import net.mcreator.animeassembly.procedures.GetKeySk2Procedure;
import net.mcreator.animeassembly.procedures.GetKeySk3Procedure;
import net.mcreator.animeassembly.procedures.GetKeySk4Procedure;
import net.mcreator.animeassembly.procedures.GetKeySkhealProcedure;
import net.mcreator.animeassembly.procedures.GetKeySksmallProcedure;
import net.mcreator.animeassembly.procedures.Ifcd1Procedure;
import net.mcreator.animeassembly.procedures.Ifcd2Procedure;
import net.mcreator.animeassembly.procedures.Ifcd3Procedure;
import net.mcreator.animeassembly.procedures.Ifcd4Procedure;
import net.mcreator.animeassembly.procedures.IfcdhealProcedure;
import net.mcreator.animeassembly.procedures.IfcdsmallProcedure;
import net.mcreator.animeassembly.procedures.IsRtwoProcedure;
import net.mcreator.animeassembly.procedures.IsSpecProcedure;
import net.mcreator.animeassembly.procedures.NameEventDisplayOverlayIngameProcedure;
import net.mcreator.animeassembly.procedures.PlusProcedure;
import net.mcreator.animeassembly.procedures.ReturnsSkillNameProcedure;
import net.mcreator.animeassembly.procedures.SkillTimer5Procedure;
import net.mcreator.animeassembly.procedures.Skilllvl1Procedure;
import net.mcreator.animeassembly.procedures.Skilllvl1condProcedure;
import net.mcreator.animeassembly.procedures.Skilllvl2Procedure;
import net.mcreator.animeassembly.procedures.Skilllvl2condProcedure;
import net.mcreator.animeassembly.procedures.Skilllvl3Procedure;
import net.mcreator.animeassembly.procedures.Skilllvl3condProcedure;
import net.mcreator.animeassembly.procedures.Skilllvl4Procedure;
import net.mcreator.animeassembly.procedures.Skilllvl4condProcedure;
import net.mcreator.animeassembly.procedures.SkilllvlProcedure;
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

/**
 * Registers the static handler on the Forge event bus for the client side only, so it never runs
 * on a dedicated server.
 */
@Mod.EventBusSubscriber({Dist.CLIENT})

public class SkillCdDisplayOverlay {
    // Runs every frame before the GUI is drawn, so all of its work, including the procedure calls,
    // repeats once per frame.
    @SubscribeEvent(priority = EventPriority.NORMAL)
    public static void eventHandler(RenderGuiEvent.Pre event) {
        int w = event.getWindow().m_85445_();
        int h = event.getWindow().m_85446_();
        // posX and posY are the full w and h, not the centre, so every offset below is subtracted
        // to count back from the bottom-right corner.
        int posX = w;
        int posY = h;
        Level world = null;
        double x = 0;
        double y = 0;
        double z = 0;
        // The player is read before the null check further down, so the procedures called just
        // below get whatever this field holds, null included.
        Player entity = Minecraft.m_91087_().f_91074_;
        // Each anonymous convert parses the procedure's text as a number and returns 0 on any
        // exception, including a null string (trim throws) or text that is not numeric. For
        // example, " 3 " gives 3.0 and "Lv3" gives 0.
        double totalskill = new Object() {
            double convert(String s) {
                try {
                    return Double.parseDouble(s.trim());
                } catch (Exception e) {
                }
                return 0;
            }
        }.convert(SkilllvlProcedure.execute(entity));
        // These four per-slot levels are used only to decide dimming: a parsed value of 0 dims the
        // slot even when its cooldown check is false.
        double levelskill1 = new Object() {
            double convert(String s) {
                try {
                    return Double.parseDouble(s.trim());
                } catch (Exception e) {
                }
                return 0;
            }
        }.convert(Skilllvl1Procedure.execute(entity));
        double levelskill2 = new Object() {
            double convert(String s) {
                try {
                    return Double.parseDouble(s.trim());
                } catch (Exception e) {
                }
                return 0;
            }
        }.convert(Skilllvl2Procedure.execute(entity));
        double levelskill3 = new Object() {
            double convert(String s) {
                try {
                    return Double.parseDouble(s.trim());
                } catch (Exception e) {
                }
                return 0;
            }
        }.convert(Skilllvl3Procedure.execute(entity));
        double levelskill4 = new Object() {
            double convert(String s) {
                try {
                    return Double.parseDouble(s.trim());
                } catch (Exception e) {
                }
                return 0;
            }
        }.convert(Skilllvl4Procedure.execute(entity));
        // Without a player, world stays null and the coordinates stay 0, and world is still passed
        // on to the cooldown text procedures.
        if (entity != null) {
            world = entity.f_19853_;
            x = entity.m_20185_();
            y = entity.m_20186_();
            z = entity.m_20189_();
        }
        // These calls set up translucent drawing, and the blend factors weight colour by source
        // alpha and replace destination alpha. The matching calls after the if block set the state
        // back, and they run even when nothing is drawn.
        RenderSystem.m_69465_();
        RenderSystem.m_69458_(false);
        RenderSystem.m_69478_();
        RenderSystem.m_157427_(GameRenderer::m_172817_);
        RenderSystem.m_69416_(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
        RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
        // Only the state setup and reset run when IsSpecProcedure returns true or
        // NameEventDisplayOverlayIngameProcedure returns false.
        if (!IsSpecProcedure.execute(entity) && NameEventDisplayOverlayIngameProcedure.execute() == true) {
            // Texture paths are built from the character string: with character text c, slot 1
            // uses textures/screens/c_r.png, or c_r2.png when IsRtwoProcedure holds, and slots 2
            // to 4 use c_g, c_c and c_v.
            if (IsRtwoProcedure.execute(entity)) {
                RenderSystem.m_157456_(0, new ResourceLocation("animeassembly:textures/screens/" + CharacterReturnProcedure.execute(entity) + "_r2.png"));
            } else {
                RenderSystem.m_157456_(0, new ResourceLocation("animeassembly:textures/screens/" + CharacterReturnProcedure.execute(entity) + "_r.png"));
            }
            Gui gui = Minecraft.m_91087_().f_91065_;
            // Slot 1 of 4: with posX 480, x is 480-128 = 352, so the four 32-wide icons fill
            // 352–479 and touch the right edge, and y = posY-32 puts them in the bottom 32 rows.
            gui.m_93133_(event.getPoseStack(), posX - (32 * 4), posY - 32, 0, 0, 32, 32,
                    32, 32);
            RenderSystem.m_157456_(0, new ResourceLocation("animeassembly:textures/screens/" + CharacterReturnProcedure.execute(entity) + "_g.png"));
            Gui gui1 = Minecraft.m_91087_().f_91065_;
            gui1.m_93133_(event.getPoseStack(), posX - (32 * 3), posY - 32, 0, 0, 32, 32,
                    32, 32);
            RenderSystem.m_157456_(0, new ResourceLocation("animeassembly:textures/screens/" + CharacterReturnProcedure.execute(entity) + "_c.png"));
            Gui gui2 = Minecraft.m_91087_().f_91065_;
            gui2.m_93133_(event.getPoseStack(), posX - (32 * 2), posY - 32, 0, 0, 32, 32,
                    32, 32);
            RenderSystem.m_157456_(0, new ResourceLocation("animeassembly:textures/screens/" + CharacterReturnProcedure.execute(entity) + "_v.png"));
            Gui gui3 = Minecraft.m_91087_().f_91065_;
            gui3.m_93133_(event.getPoseStack(), posX - (32), posY - 32, 0, 0, 32, 32, 32,
                    32);
            // The two 28-pixel icons sit in the row above the bar, at y = posY-60. The skill-name
            // icon is at posX-28 and heal.png is at posX-56, so together they cover the rightmost
            // 56 pixels.
            RenderSystem.m_157456_(0, new ResourceLocation("animeassembly:textures/screens/" + ReturnsSkillNameProcedure.execute(entity) + ".png"));
            Gui gui4 = Minecraft.m_91087_().f_91065_;
            gui4.m_93133_(event.getPoseStack(), posX - (28), posY - 32 - 28, 0, 0, 28, 28,
                    28, 28);
            RenderSystem.m_157456_(0, new ResourceLocation("animeassembly:textures/screens/heal.png"));
            Gui gui5 = Minecraft.m_91087_().f_91065_;
            gui5.m_93133_(event.getPoseStack(), posX - (56), posY - 32 - 28, 0, 0, 28, 28,
                    28, 28);
            // This texture stays in use for every dimming blit below, because each blit draws the
            // texture last set on slot 0. Each dimming blit repeats an icon's position and size
            // exactly, so it darkens just that icon.
            RenderSystem.m_157456_(0, new ResourceLocation("animeassembly:textures/screens/transdarkblack.png"));
            // A main slot is dimmed when its cooldown check holds or its parsed level is 0, while
            // the two small icons are dimmed by their cooldown check alone.
            if (Ifcd1Procedure.execute(entity) || levelskill1 == 0) {
                Gui gui6 = Minecraft.m_91087_().f_91065_;
                gui6.m_93133_(event.getPoseStack(), posX - (32 * 4), posY - 32, 0, 0, 32,
                        32, 32, 32);
            }
            if (Ifcd2Procedure.execute(entity) || levelskill2 == 0) {
                Gui gui6 = Minecraft.m_91087_().f_91065_;
                gui6.m_93133_(event.getPoseStack(), posX - (32 * 3), posY - 32, 0, 0, 32,
                        32, 32, 32);
            }
            if (Ifcd3Procedure.execute(entity) || levelskill3 == 0) {
                Gui gui6 = Minecraft.m_91087_().f_91065_;
                gui6.m_93133_(event.getPoseStack(), posX - (32 * 2), posY - 32, 0, 0, 32,
                        32, 32, 32);
            }
            if (Ifcd4Procedure.execute(entity) || levelskill4 == 0) {
                Gui gui6 = Minecraft.m_91087_().f_91065_;
                gui6.m_93133_(event.getPoseStack(), posX - (32), posY - 32, 0, 0, 32,
                        32, 32, 32);
            }
            if (IfcdsmallProcedure.execute(entity)) {
                Gui gui6 = Minecraft.m_91087_().f_91065_;
                gui6.m_93133_(event.getPoseStack(), posX - (28), posY - 32 - 28, 0, 0, 28,
                        28, 28, 28);
            }
            if (IfcdhealProcedure.execute(entity)) {
                Gui gui6 = Minecraft.m_91087_().f_91065_;
                gui6.m_93133_(event.getPoseStack(), posX - (56), posY - 32 - 28, 0, 0, 28,
                        28, 28, 28);
            }
            // The frames are drawn after the icons and dims so they stay on top, and they reuse
            // the same six positions and sizes with this one texture.
            RenderSystem.m_157456_(0, new ResourceLocation("animeassembly:textures/screens/skillframe.png"));
            Gui gui6 = Minecraft.m_91087_().f_91065_;
            gui6.m_93133_(event.getPoseStack(), posX - (32 * 4), posY - 32, 0, 0, 32,
                    32, 32, 32);
            Gui gui7 = Minecraft.m_91087_().f_91065_;
            gui7.m_93133_(event.getPoseStack(), posX - (32 * 3), posY - 32, 0, 0, 32,
                    32, 32, 32);
            Gui gui8 = Minecraft.m_91087_().f_91065_;
            gui8.m_93133_(event.getPoseStack(), posX - (32 * 2), posY - 32, 0, 0, 32,
                    32, 32, 32);
            Gui gui9 = Minecraft.m_91087_().f_91065_;
            gui9.m_93133_(event.getPoseStack(), posX - (32), posY - 32, 0, 0, 32, 32,
                    32, 32);
            Gui gui10 = Minecraft.m_91087_().f_91065_;
            gui10.m_93133_(event.getPoseStack(), posX - (28), posY - 32 - 28, 0, 0, 28,
                    28, 28, 28);
            Gui gui11 = Minecraft.m_91087_().f_91065_;
            gui11.m_93133_(event.getPoseStack(), posX - (56), posY - 32 - 28, 0, 0, 28,
                    28, 28, 28);
            // Cooldown text is drawn only while the matching check holds, at fixed offsets inside
            // each icon, in colour -1, which has every bit set (opaque white). For example, slot
            // 1's text x is posX-115, 13 pixels into the slot that starts at posX-128, and its y
            // is 13 below the bar's top.
            if (IfcdsmallProcedure.execute(entity)) {
                Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(), CDsmallProcedure.execute(world, entity), posX - (10 + 8)
                        , posY - 32 - 17, -1);
            }
            if (IfcdhealProcedure.execute(entity)) {
                Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(), CDhealProcedure.execute(world, entity), posX - (10 + 36)
                        , posY - 32 - 17, -1);
            }
            if (Ifcd1Procedure.execute(entity)) {
                Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(), CDValueProcedure.execute(world, entity), posX - (9 + 106)
                        , posY - 32 + 13, -1);
            }
            if (Ifcd2Procedure.execute(entity)) {
                Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(), CD2Procedure.execute(world, entity), posX - (9 + 74)
                        , posY - 32 + 13, -1);
            }
            if (Ifcd3Procedure.execute(entity)) {
                Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(), CD3Procedure.execute(world, entity), posX - (9 + 42)
                        , posY - 32 + 13, -1);
            }
            if (Ifcd4Procedure.execute(entity)) {
                Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(), CD4Procedure.execute(world, entity), posX - (9 + 10)
                        , posY - 32 + 13, -1);
            }
            // These three strings are drawn every frame at x = posX-140, left of slot 1 (which
            // starts at posX-128), at heights posY-8, posY-32 and posY-20 in that order.
            Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(), Addi1ValueProcedure.execute(entity), posX - (9 + 131)
                    , posY - 32 + 24, -1);
            Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(), CD5Procedure.execute(world, entity), posX - (12 + 128)
                    , posY - 32, -1);
            Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(), SkillTimer5Procedure.execute(world, entity), posX - (12 + 128)
                    , posY - 32 + 12, -1);
            // When a slot's level condition holds, PlusProcedure's text is drawn at that slot's
            // left edge, two pixels above the bar.
            if (Skilllvl1condProcedure.execute(entity)) {
                Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(), PlusProcedure.execute(), posX - (32 * 4)
                        , posY - 32 - 2, -1);
            }
            if (Skilllvl2condProcedure.execute(entity)) {
                Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(), PlusProcedure.execute(), posX - (32 * 3)
                        , posY - 32 - 2, -1);
            }
            if (Skilllvl3condProcedure.execute(entity)) {
                Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(), PlusProcedure.execute(), posX - (32 * 2)
                        , posY - 32 - 2, -1);
            }
            if (Skilllvl4condProcedure.execute(entity)) {
                Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(), PlusProcedure.execute(), posX - (32)
                        , posY - 32 - 2, -1);
            }
            // Key labels sit two pixels above each main slot, at the same x as its cooldown text.
            // The two small icons get theirs at posX-28 and posX-56, two pixels above those icons'
            // top edge.
            Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(), GetKeySk1Procedure.execute(), posX - (9 + 106)
                    , posY - 32 - 2, -1);
            Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(), GetKeySk2Procedure.execute(), posX - (9 + 74)
                    , posY - 32 - 2, -1);
            Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(), GetKeySk3Procedure.execute(), posX - (9 + 42)
                    , posY - 32 - 2, -1);
            Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(), GetKeySk4Procedure.execute(), posX - (9 + 10)
                    , posY - 32 - 2, -1);
            Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(), GetKeySksmallProcedure.execute(), posX - (10 + 18)
                    , posY - 32 - 30, -1);
            Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(), GetKeySkhealProcedure.execute(), posX - (10 + 46)
                    , posY - 32 - 30, -1);
            // Level text is the raw string from each Skilllvl procedure, not the parsed number,
            // drawn 25 pixels below the top of each slot.
            Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(), Skilllvl1Procedure.execute(entity), posX - (9 + 106)
                    , posY - 32 + 25, -1);
            Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(), Skilllvl2Procedure.execute(entity), posX - (9 + 74)
                    , posY - 32 + 25, -1);
            Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(), Skilllvl3Procedure.execute(entity), posX - (9 + 42)
                    , posY - 32 + 25, -1);
            Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(), Skilllvl4Procedure.execute(entity), posX - (9 + 10)
                    , posY - 32 + 25, -1);
        }
        // This reset runs on every frame whatever the branch did, so the state changed at the
        // start is set back for the rest of the GUI. The last call repeats the all-1.0F values set
        // before drawing.
        RenderSystem.m_69458_(true);
        RenderSystem.m_69453_();
        RenderSystem.m_69482_();
        RenderSystem.m_69461_();
        RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
    }
}
