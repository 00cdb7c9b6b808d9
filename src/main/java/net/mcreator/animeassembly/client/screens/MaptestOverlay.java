/*
 * Draws a minimap on the HUD each GUI frame for the client player: a background image, tower dots,
 * dots for other entities with a team, and face, arrow and circle icons for players. World X and Z
 * go through one shared scale and offset, so world Z runs to the right on screen and world X runs
 * upward. Which entities appear comes from a depth-first walk. It starts at the local player and
 * spreads through entities whose team name matches that player's, gathering what each of them can
 * see. Render state is set once before drawing and restored after, and every quad is built and
 * uploaded at once by a renderTexture overload.
 */
package net.mcreator.animeassembly.client.screens;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.BufferUploader;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;
import com.mojang.math.Matrix4f;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Stack;
import java.util.UUID;
import java.util.stream.Collectors;

import net.mcreator.animeassembly.entity.BlueTowerEntity;
import net.mcreator.animeassembly.entity.RedTowerEntity;
import net.mcreator.animeassembly.procedures.AttributeDisplayDisplayOverlayIngameProcedure;
import net.mcreator.animeassembly.procedures.CanSeeIconProcedure;
import net.mcreator.animeassembly.procedures.FindSoldiersProcedure;
import net.mcreator.animeassembly.procedures.IfstartProcedure;
import net.mcreator.animeassembly.procedures.IsPlayerProcedure;
import net.mcreator.animeassembly.procedures.NameEventDisplayOverlayIngameProcedure;
import net.mcreator.animeassembly.procedures.ReturnNameProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber({Dist.CLIENT})
public class MaptestOverlay {
    // Map transform: ex = (x + 40) * 0.28169 and ez = (z + 58) * 0.28169, drawn at screen (offset
    // + ez, offset - ex). For world (0, 0) this gives ex = 11.2676 and ez = 16.3380, so a tower
    // dot lands at (18.84, 63.23).
    private static final double MAP_SCALE = 0.28169;
    private static final double MAP_OFFSET_X = 40.0;
    private static final double MAP_OFFSET_Z = 58.0;
    private static final ResourceLocation TEX_MAP_BG = new ResourceLocation("animeassembly:textures/screens/maplog.png");
    private static final ResourceLocation TEX_BLUE_DOT = new ResourceLocation("animeassembly:textures/screens/blueicondot.png");
    private static final ResourceLocation TEX_RED_DOT = new ResourceLocation("animeassembly:textures/screens/redicondot.png");
    private static final ResourceLocation TEX_BLUE_ARR = new ResourceLocation("animeassembly:textures/screens/blueiconarr.png");
    private static final ResourceLocation TEX_RED_ARR = new ResourceLocation("animeassembly:textures/screens/rediconarr.png");
    private static final ResourceLocation TEX_BLUE_CIRCLE = new ResourceLocation("animeassembly:textures/screens/blueiconcircle.png");
    private static final ResourceLocation TEX_RED_CIRCLE = new ResourceLocation("animeassembly:textures/screens/rediconcircle.png");
    // Caps the number of distinct UUIDs the search records, not the depth of its stack; with the
    // strict greater-than test the search stops after 256.
    private static final int MAX_SEARCH_DEPTH = 255;
    // Fixed point that the tower query box is centred on and that towers are sorted by distance
    // from.
    private static final Vec3 TOWER_CENTER = new Vec3(87.0, 11.0, 69.0);

    @SubscribeEvent(priority = EventPriority.LOW)
    public static void eventHandler(RenderGuiEvent.Pre event) {
        // Nothing is drawn until a client player exists; the world is then read from it.
        Player local = Minecraft.m_91087_().f_91074_;
        if (local == null) {
            return;
        }
        Level world = local.f_19853_;
        if (world == null) {
            return;
        }
        // All four gates must pass: IfstartProcedure true, a non-null team,
        // NameEventDisplayOverlayIngameProcedure true and
        // AttributeDisplayDisplayOverlayIngameProcedure false.
        if (IfstartProcedure.execute(local)) {
            if (local.m_5647_() != null) {
                if (NameEventDisplayOverlayIngameProcedure.execute()) {
                    if (!AttributeDisplayDisplayOverlayIngameProcedure.execute(local)) {
                        PoseStack poseStack = event.getPoseStack();
                        // The local position and rotation are read once here and used only by the
                        // local icons at the end.
                        double selfX = (local.m_20185_() + MAP_OFFSET_X) * MAP_SCALE;
                        double selfZ = (local.m_20189_() + MAP_OFFSET_Z) * MAP_SCALE;
                        double selfRot = local.m_146908_();
                        // The result always begins with the local player when the player is
                        // present, so later loops must skip it.
                        List<Entity> entList = findVisibleEntities(local);
                        // The box reaches 200 blocks from the centre on each side. Sorting by
                        // squared distance only sets draw order, so farther towers are drawn over
                        // nearer ones.
                        AABB searchBox = new AABB(TOWER_CENTER, TOWER_CENTER).m_82400_(200.0);
                        List<Entity> entTower = world.m_6443_(Entity.class, searchBox, e -> isTargetEntity(e)).stream()
                                .sorted(Comparator.comparingDouble(e -> e.m_20238_(TOWER_CENTER)))
                                .collect(Collectors.toList());

                        // These state calls turn off depth testing and depth writes and turn on
                        // alpha blending. They are paired with the restore calls after the local
                        // icons, so a return added in between would leave that state set for later
                        // HUD drawing.
                        RenderSystem.m_69465_();
                        RenderSystem.m_69458_(false);
                        RenderSystem.m_69478_();
                        RenderSystem.m_157427_(GameRenderer::m_172817_);
                        RenderSystem.m_69416_(
                                GlStateManager.SourceFactor.SRC_ALPHA,
                                GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA,
                                GlStateManager.SourceFactor.ONE,
                                GlStateManager.DestFactor.ZERO
                        );
                        RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);

                        // Map background
                        RenderSystem.m_157456_(0, TEX_MAP_BG);
                        Gui f_91065_ = Minecraft.m_91087_().f_91065_;
                        // Draws the background from -10 to 90 on both screen axes, with the whole
                        // 100x100 texture stretched over it.
                        Gui.m_93133_(poseStack, -10, -10, 0.0F, 0.0F, 100, 100, 100, 100);

                        // Towers
                        for (int i = 0; i < entTower.size(); i++) {
                            Entity it = entTower.get(i);
                            // Entities whose team name is neither "blue" nor "red" pass this test
                            // but get no icon.
                            if (it != null && !it.m_213877_() && isTargetEntity(it) && it.m_5647_() != null) {
                                double ex = (it.m_20185_() + MAP_OFFSET_X) * MAP_SCALE;
                                double ez = (it.m_20189_() + MAP_OFFSET_Z) * MAP_SCALE;
                                String teamName = it.m_5647_().m_5758_();
                                if ("blue".equals(teamName)) {
                                    RenderSystem.m_157456_(0, TEX_BLUE_DOT);
                                    // Each icon's offset plus half its size lands on the same
                                    // centre (4 + ez, 76 - ex). Here 2.5 + 3/2 = 4 and 74.5 + 3/2
                                    // = 76, so a 3x3 tower dot is centred on the mapped position.
                                    renderTexture(poseStack, 2.5F + (float)ez, 74.5F - (float)ex, 0, 0, 3, 3, 64, 64, 0, 0, 64, 64, 0.0F);
                                } else if ("red".equals(teamName)) {
                                    RenderSystem.m_157456_(0, TEX_RED_DOT);
                                    renderTexture(poseStack, 2.5F + (float)ez, 74.5F - (float)ex, 0, 0, 3, 3, 64, 64, 0, 0, 64, 64, 0.0F);
                                }
                            }
                        }

                        // Visible non-player entities
                        for (int i = 0; i < entList.size(); i++) {
                            Entity it = entList.get(i);
                            // Player entities are left for the next loop, and entities with no
                            // team are skipped. The local player is a player, so it is skipped
                            // here too.
                            if (it != null && !it.m_213877_() && !IsPlayerProcedure.execute(it) && it.m_5647_() != null) {
                                double ex = (it.m_20185_() + MAP_OFFSET_X) * MAP_SCALE;
                                double ez = (it.m_20189_() + MAP_OFFSET_Z) * MAP_SCALE;
                                String teamName = it.m_5647_().m_5758_();
                                if ("blue".equals(teamName)) {
                                    RenderSystem.m_157456_(0, TEX_BLUE_DOT);
                                    // A 1x1 dot: 3.5 + 0.5 = 4 and 75.5 + 0.5 = 76, the same
                                    // centre as the other icons.
                                    renderTexture(poseStack, 3.5F + (float)ez, 75.5F - (float)ex, 0, 0, 1, 1, 64, 64, 0, 0, 64, 64, 0.0F);
                                } else if ("red".equals(teamName)) {
                                    RenderSystem.m_157456_(0, TEX_RED_DOT);
                                    renderTexture(poseStack, 3.5F + (float)ez, 75.5F - (float)ex, 0, 0, 1, 1, 64, 64, 0, 0, 64, 64, 0.0F);
                                }
                            }
                        }

                        // Visible players
                        for (int i = 0; i < entList.size(); i++) {
                            // Non-players become null and are skipped. The local player is also in
                            // entList, because the search lists its start point, so it is skipped
                            // here and drawn only below.
                            Player it = entList.get(i) instanceof Player _p ? _p : null;
                            if (it != null && it != local && !it.m_213877_() && IsPlayerProcedure.execute(it) && it.m_5647_() != null) {
                                double ex = (it.m_20185_() + MAP_OFFSET_X) * MAP_SCALE;
                                double ez = (it.m_20189_() + MAP_OFFSET_Z) * MAP_SCALE;
                                // The yaw turns only this player's arrow; the face and circle are
                                // drawn unrotated or at a fixed angle.
                                double erot = it.m_146908_();

                                // The texture path is built each frame from the name
                                // ReturnNameProcedure returns. The two draws below use regions
                                // (8,8) and (40,8) of a 64x64 texture, and the second is laid over
                                // the first at the same spot.
                                ResourceLocation faceTex = new ResourceLocation("animeassembly:textures/entities/" + ReturnNameProcedure.execute(it) + ".png");
                                RenderSystem.m_157456_(0, faceTex);
                                // The region 8..16 of 64 gives U from 0.125 to 0.25, with centre
                                // 0.1875. Rotating by 180 degrees sends each corner's UV to the
                                // opposite corner, so the image turns half a turn inside the 4x4
                                // quad.
                                renderTexture(poseStack, 2.0F + (float)ez, 74.0F - (float)ex, 0, 0, 4, 4, 64, 64, 8, 8, 8, 8, 180);

                                RenderSystem.m_157456_(0, faceTex);
                                renderTexture(poseStack, 2.0F + (float)ez, 74.0F - (float)ex, 0, 0, 4, 4, 64, 64, 40, 8, 8, 8, 180);

                                String teamName = it.m_5647_().m_5758_();
                                if ("blue".equals(teamName)) {
                                    RenderSystem.m_157456_(0, TEX_BLUE_ARR);
                                    // The 10x10 arrow uses the full 352x352 texture and is turned
                                    // by the yaw in degrees through its UVs. The 6x6 circle is
                                    // drawn after it, on top, with no rotation.
                                    renderTexture(poseStack, -1.0F + (float)ez, 71.0F - (float)ex, 0, 0, 10, 10, 352, 352, 0, 0, 352, 352, (float)erot);
                                    RenderSystem.m_157456_(0, TEX_BLUE_CIRCLE);
                                    renderTexture(poseStack, 1.0F + (float)ez, 73.0F - (float)ex, 0, 0, 6, 6, 256, 256, 0, 0, 256, 256, 0.0F);
                                } else if ("red".equals(teamName)) {
                                    RenderSystem.m_157456_(0, TEX_RED_ARR);
                                    renderTexture(poseStack, -1.0F + (float)ez, 71.0F - (float)ex, 0, 0, 10, 10, 352, 352, 0, 0, 352, 352, (float)erot);
                                    RenderSystem.m_157456_(0, TEX_RED_CIRCLE);
                                    renderTexture(poseStack, 1.0F + (float)ez, 73.0F - (float)ex, 0, 0, 6, 6, 256, 256, 0, 0, 256, 256, 0.0F);
                                }
                            }
                        }

                        // Local player
                        boolean isSpectator = new Object() {
                            // Only a client-side level can give true. If the lookup for the
                            // player's UUID returns null, the result is false, so the face is
                            // drawn.
                            public boolean checkGamemode(Entity _ent) {
                                if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
                                    return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
                                            && Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
                                }
                                return false;
                            }
                        }.checkGamemode(local);

                        // Spectators get no face icon, but the arrow and circle below are still
                        // drawn for their team.
                        if (!isSpectator) {
                            ResourceLocation selfFaceTex = new ResourceLocation("animeassembly:textures/entities/" + ReturnNameProcedure.execute(local) + ".png");
                            RenderSystem.m_157456_(0, selfFaceTex);
                            renderTexture(poseStack, 2.0F + (float)selfZ, 74.0F - (float)selfX, 0, 0, 4, 4, 64, 64, 8, 8, 8, 8, 180);

                            RenderSystem.m_157456_(0, selfFaceTex);
                            renderTexture(poseStack, 2.0F + (float)selfZ, 74.0F - (float)selfX, 0, 0, 4, 4, 64, 64, 40, 8, 8, 8, 180);
                        }

                        // The earlier gate already made sure this team is non-null, so no check is
                        // needed here.
                        String selfTeamName = local.m_5647_().m_5758_();
                        if ("blue".equals(selfTeamName)) {
                            RenderSystem.m_157456_(0, TEX_BLUE_ARR);
                            renderTexture(poseStack, -1.0F + (float)selfZ, 71.0F - (float)selfX, 0, 0, 10, 10, 352, 352, 0, 0, 352, 352, (float)selfRot);
                            RenderSystem.m_157456_(0, TEX_BLUE_CIRCLE);
                            renderTexture(poseStack, 1.0F + (float)selfZ, 73.0F - (float)selfX, 0, 0, 6, 6, 256, 256, 0, 0, 256, 256, 0.0F);
                        } else if ("red".equals(selfTeamName)) {
                            RenderSystem.m_157456_(0, TEX_RED_ARR);
                            renderTexture(poseStack, -1.0F + (float)selfZ, 71.0F - (float)selfX, 0, 0, 10, 10, 352, 352, 0, 0, 352, 352, (float)selfRot);
                            RenderSystem.m_157456_(0, TEX_RED_CIRCLE);
                            renderTexture(poseStack, 1.0F + (float)selfZ, 73.0F - (float)selfX, 0, 0, 6, 6, 256, 256, 0, 0, 256, 256, 0.0F);
                        }

                        // Undoes the state set before drawing, and sets the shader colour back to
                        // plain white.
                        RenderSystem.m_69458_(true);
                        RenderSystem.m_69453_();
                        RenderSystem.m_69482_();
                        RenderSystem.m_69461_();
                        RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
                    }
                }
            }
        }
    }

    // Used both as the tower query filter and again in the draw loop.
    private static boolean isTargetEntity(Entity entity) {
        return entity instanceof BlueTowerEntity ||
                entity instanceof RedTowerEntity;
    }

    // Draws a texture region without rotation
    private static void renderTexture(PoseStack poseStack, float x, float y, int u, int v, int width, int height, int texWidth, int texHeight, int regionU, int regionV, int regionWidth, int regionHeight) {
        // UVs are the region divided by the texture size, so region (0,0,64,64) of a 64x64 texture
        // covers 0..1. Vertices go lower-left, lower-right, upper-right, upper-left, since screen
        // Y grows downward. Each call starts and uploads its own buffer, so the texture bound just
        // before it is the one sampled.
        Matrix4f matrix = poseStack.m_85850_().m_85861_();
        BufferBuilder bufferbuilder = Tesselator.m_85913_().m_85915_();
        // Each vertex gets a position and a UV, matching the position-texture shader set before
        // drawing.
        bufferbuilder.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85817_);

        float minU = regionU / (float)texWidth;
        float maxU = (regionU + regionWidth) / (float)texWidth;
        float minV = regionV / (float)texHeight;
        float maxV = (regionV + regionHeight) / (float)texHeight;

        bufferbuilder.m_85982_(matrix, x, y + height, 0.0F).m_7421_(minU, maxV).m_5752_();
        bufferbuilder.m_85982_(matrix, x + width, y + height, 0.0F).m_7421_(maxU, maxV).m_5752_();
        bufferbuilder.m_85982_(matrix, x + width, y, 0.0F).m_7421_(maxU, minV).m_5752_();
        bufferbuilder.m_85982_(matrix, x, y, 0.0F).m_7421_(minU, minV).m_5752_();

        BufferUploader.m_231202_(bufferbuilder.m_231175_());
    }

    // Draws a texture region with its UVs rotated by the given angle in degrees
    private static void renderTexture(PoseStack poseStack, float x, float y, int u, int v, int width, int height, int texWidth, int texHeight, int regionU, int regionV, int regionWidth, int regionHeight, float angle) {
        Matrix4f matrix = poseStack.m_85850_().m_85861_();
        BufferBuilder bufferbuilder = Tesselator.m_85913_().m_85915_();
        bufferbuilder.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85817_);

        float minU = regionU / (float)texWidth;
        float maxU = (regionU + regionWidth) / (float)texWidth;
        float minV = regionV / (float)texHeight;
        float maxV = (regionV + regionHeight) / (float)texHeight;
        float centerX = (minU + maxU) / 2.0F;
        float centerY = (minV + maxV) / 2.0F;
        // Callers pass degrees (yaw or 180); rotateUV needs radians.
        float rad = (float)Math.toRadians(angle);

        float[] uv1 = rotateUV(minU, minV, centerX, centerY, rad);
        float[] uv2 = rotateUV(maxU, minV, centerX, centerY, rad);
        float[] uv3 = rotateUV(maxU, maxV, centerX, centerY, rad);
        float[] uv4 = rotateUV(minU, maxV, centerX, centerY, rad);

        bufferbuilder.m_85982_(matrix, x, y + height, 0.0F).m_7421_(uv1[0], uv1[1]).m_5752_();
        bufferbuilder.m_85982_(matrix, x + width, y + height, 0.0F).m_7421_(uv2[0], uv2[1]).m_5752_();
        bufferbuilder.m_85982_(matrix, x + width, y, 0.0F).m_7421_(uv3[0], uv3[1]).m_5752_();
        bufferbuilder.m_85982_(matrix, x, y, 0.0F).m_7421_(uv4[0], uv4[1]).m_5752_();

        BufferUploader.m_231202_(bufferbuilder.m_231175_());
    }

    // Standard 2D rotation about (centerX, centerY). Example: u = 0.25, v = 0.125, centre 0.1875,
    // rad = pi gives an offset of (0.0625, -0.0625), which becomes (-0.0625, 0.0625) and ends at
    // (0.125, 0.25).
    private static float[] rotateUV(float u, float v, float centerX, float centerY, float rad) {
        float translatedU = u - centerX;
        float translatedV = v - centerY;
        float rotatedU = translatedU * (float)Math.cos(rad) - translatedV * (float)Math.sin(rad);
        float rotatedV = translatedU * (float)Math.sin(rad) + translatedV * (float)Math.cos(rad);
        float finalU = rotatedU + centerX;
        float finalV = rotatedV + centerY;
        return new float[]{finalU, finalV};
    }

    // Collects entities visible through same-team entities, starting from the player
    private static List<Entity> findVisiblePlayers(Player player) {
        // Same walk as findVisibleEntities, except that neighbours come from getNearbyPlayers.
        List<Entity> visibleEntities = new ArrayList<>();
        if (player == null || player.f_19853_ == null) {
            return visibleEntities;
        }
        Set<UUID> visited = new HashSet<>();
        Stack<Entity> stack = new Stack<>();
        stack.push(player);
        visited.add(player.m_20148_());

        while (!stack.isEmpty()) {
            Entity current = stack.pop();
            if (current == null || current.m_213877_()) continue;
            visibleEntities.add(current);
            List<Entity> nearby = getNearbyPlayers(current);
            if (nearby == null) continue;
            for (Entity nearbyEnt : nearby) {
                if (nearbyEnt == null || nearbyEnt.m_213877_()) continue;
                UUID uuid = nearbyEnt.m_20148_();
                if (!visited.add(uuid)) continue;
                if (isSameTeam(player, nearbyEnt)) {
                    stack.push(nearbyEnt);
                } else {
                    visibleEntities.add(nearbyEnt);
                }
                if (visited.size() > MAX_SEARCH_DEPTH) {
                    return visibleEntities;
                }
            }
        }
        return visibleEntities;
    }

    // Collects entities visible through same-team entities, starting from the player
    private static List<Entity> findVisibleEntities(Player player) {
        // Returns an empty list for a null player or a player with no level.
        List<Entity> visibleEntities = new ArrayList<>();
        if (player == null || player.f_19853_ == null) {
            return visibleEntities;
        }
        // UUIDs mark entities already handled, so an entity seen from several teammates is listed
        // or expanded only once.
        Set<UUID> visited = new HashSet<>();
        Stack<Entity> stack = new Stack<>();
        stack.push(player);
        // The start UUID goes into the set first, so the player is never re-added when it shows up
        // in a teammate's neighbour list.
        visited.add(player.m_20148_());

        while (!stack.isEmpty()) {
            // The stack is LIFO and neighbours are pushed nearest first, so the farthest teammate
            // of the current entity is expanded next.
            Entity current = stack.pop();
            if (current == null || current.m_213877_()) continue;
            // Every popped entity is listed, which includes the start player and each teammate
            // reached.
            visibleEntities.add(current);
            List<Entity> nearby = getNearbyEntities(current);
            if (nearby == null) continue;
            for (Entity nearbyEnt : nearby) {
                if (nearbyEnt == null || nearbyEnt.m_213877_()) continue;
                UUID uuid = nearbyEnt.m_20148_();
                if (!visited.add(uuid)) continue;
                // Team is compared with the start player, not with current. Teammates are
                // expanded, while enemies and team-less entities are listed but never searched
                // from.
                if (isSameTeam(player, nearbyEnt)) {
                    stack.push(nearbyEnt);
                } else {
                    visibleEntities.add(nearbyEnt);
                }
                // Checked after each new UUID, so a partial list is returned once the set passes
                // the cap, even with entries still on the stack.
                if (visited.size() > MAX_SEARCH_DEPTH) {
                    return visibleEntities;
                }
            }
        }
        return visibleEntities;
    }

    // Same filtering as getNearbyEntities: empty unless entity's team name equals the local
    // player's, otherwise entities in a 255-block box kept by the visibility procedures and the
    // wall test.
    private static List<Entity> getNearbyPlayers(Entity entity) {
        List<Entity> nearbyEntities = new ArrayList<>();
        if (entity == null || entity.f_19853_ == null) {
            return nearbyEntities;
        }
        Level world = entity.f_19853_;
        Player localPlayer = Minecraft.m_91087_().f_91074_;
        if (localPlayer == null) {
            return nearbyEntities;
        }
        if (localPlayer.m_5647_() == null || entity.m_5647_() == null) {
            return nearbyEntities;
        }
        String localTeam = localPlayer.m_5647_().m_5758_();
        String entityTeam = entity.m_5647_().m_5758_();
        if (!localTeam.equals(entityTeam)) {
            return nearbyEntities;
        }
        Vec3 entityPos = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
        AABB searchBox = new AABB(entityPos, entityPos).m_82400_(127.5);
        List<Entity> entityList = world.m_6443_(Entity.class, searchBox, e -> true).stream()
                .sorted(Comparator.comparingDouble(e -> e.m_20238_(entityPos)))
                .collect(Collectors.toList());
        for (Entity found : entityList) {
            if (found == null || found.m_213877_()) continue;
            boolean isVisible = FindSoldiersProcedure.execute(entity, found) || CanSeeIconProcedure.execute(entity, found);
            if (!isVisible) continue;
            boolean isEnemy = isEnemyOfLocal(localPlayer, found);
            if (isEnemy && blockedByTwoHighWall(world, entity, found)) {
                continue;
            }
            nearbyEntities.add(found);
        }
        return nearbyEntities;
    }

    // Only entities on the local player's team can see others, so the walk cannot spread from an
    // enemy. The box spans 127.5 blocks each way, and the candidates include entity itself, which
    // the caller's visited set drops.
    private static List<Entity> getNearbyEntities(Entity entity) {
        List<Entity> nearbyEntities = new ArrayList<>();
        if (entity == null || entity.f_19853_ == null) {
            return nearbyEntities;
        }
        Level world = entity.f_19853_;
        Player localPlayer = Minecraft.m_91087_().f_91074_;
        if (localPlayer == null) {
            return nearbyEntities;
        }
        Vec3 entityPos = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
        if (localPlayer.m_5647_() == null || entity.m_5647_() == null) {
            return nearbyEntities;
        }
        String localTeam = localPlayer.m_5647_().m_5758_();
        String entityTeam = entity.m_5647_().m_5758_();
        // Team names must match exactly, as String.equals compares them.
        if (!localTeam.equals(entityTeam)) {
            return nearbyEntities;
        }
        AABB searchBox = new AABB(entityPos, entityPos).m_82400_(127.5);
        List<Entity> entityList = world.m_6443_(Entity.class, searchBox, e -> true).stream()
                .sorted(Comparator.comparingDouble(e -> e.m_20238_(entityPos)))
                .collect(Collectors.toList());
        for (Entity found : entityList) {
            if (found == null || found.m_213877_()) continue;
            // Either procedure is enough to count found as visible; the wall test below can still
            // remove enemies.
            boolean isVisible = FindSoldiersProcedure.execute(entity, found) || CanSeeIconProcedure.execute(entity, found);
            if (!isVisible) continue;
            // Non-enemies, such as teammates or entities with no team, skip the wall test and are
            // kept whenever a procedure sees them.
            boolean isEnemy = isEnemyOfLocal(localPlayer, found);
            if (isEnemy && blockedByTwoHighWall(world, entity, found)) {
                continue;
            }
            nearbyEntities.add(found);
        }
        return nearbyEntities;
    }

    // A missing team on either side gives false, so such entities are never expanded by the
    // search.
    private static boolean isSameTeam(Entity a, Entity b) {
        if (a == null || b == null) return false;
        if (a.m_5647_() == null || b.m_5647_() == null) return false;
        return a.m_5647_().m_5758_().equals(b.m_5647_().m_5758_());
    }

    // A missing team gives false, so the wall test never hides entities with no team.
    private static boolean isEnemyOfLocal(Player localPlayer, Entity other) {
        if (localPlayer == null || other == null) return false;
        if (localPlayer.m_5647_() == null || other.m_5647_() == null) return false;
        return !localPlayer.m_5647_().m_5758_().equals(other.m_5647_().m_5758_());
    }

    // True only if both the eye-level ray and the ray one block lower are blocked
    private static boolean blockedByTwoHighWall(Level world, Entity from, Entity to) {
        // A one-block-high obstacle blocks only one of the two rays, so the target stays visible;
        // it takes two stacked blocked rays to hide it.
        if (world == null || from == null || to == null) return false;
        // The partial tick puts both eye positions where they are drawn in this frame.
        float pt = Minecraft.m_91087_().m_91296_();
        Vec3 startUpper = from.m_20299_(pt);
        Vec3 endUpper = to.m_20299_(pt);
        boolean upperBlocked = rayBlocked(world, from, startUpper, endUpper);
        // Both ends move down by one block, so the second ray runs parallel to the eye-level ray.
        Vec3 startLower = startUpper.m_82492_(0.0, 1.0, 0.0);
        Vec3 endLower = endUpper.m_82492_(0.0, 1.0, 0.0);
        boolean lowerBlocked = rayBlocked(world, from, startLower, endLower);
        return upperBlocked && lowerBlocked;
    }

    private static boolean rayBlocked(Level world, Entity from, Vec3 start, Vec3 end) {
        // Only block collision shapes stop the ray and fluids are ignored; from is passed as the
        // context entity.
        BlockHitResult hit = world.m_45547_(new ClipContext(start, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, from));
        if (hit.m_6662_() == HitResult.Type.MISS) {
            return false;
        }
        double hitDist2 = hit.m_82450_().m_82557_(start);
        double endDist2 = end.m_82557_(start);
        // A hit at or within 1e-6 of the end point does not count. Example: end at squared
        // distance 100 and hit at 98.01 (9.9 blocks) gives blocked; a hit at 100 does not.
        return hitDist2 < endDist2 - 1e-6;
    }
}
