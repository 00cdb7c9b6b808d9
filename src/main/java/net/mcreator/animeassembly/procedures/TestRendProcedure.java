/*
 * Draws a fading red trail behind each YakaArrowEntity near the camera entity during the
 * after-weather render stage on the client. Each arrow's interpolated position is appended once
 * per rendered frame to a list keyed by its UUID, and each live point loses one age step per
 * frame, so its quad fades out over maxAge frames, with maxAge taken from
 * AnimeassemblyModVariables.YakaLight. Gaps between consecutive live points are filled with extra
 * quads. Each quad is a camera-facing square built from two vectors perpendicular to the look
 * direction. A shared TickPauseDetector halts appending and ageing while the game or ticking is
 * paused.
 */
package net.mcreator.animeassembly.procedures;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import net.mcreator.animeassembly.entity.YakaArrowEntity;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber({Dist.CLIENT})
public class TestRendProcedure {
    // Trail history per arrow UUID; entries for arrows not found in a frame are removed at the end
    // of that frame, so a trail vanishes once its arrow leaves range.
    private static final Map<UUID, List<TrailPoint>> entityTrailPointsMap = new HashMap<>();
    private static final List<TrailPoint> trailPoints = new ArrayList<>();
    // Per-arrow point cap, counted in frames rather than ticks, since one point is added per
    // rendered frame.
    private static final int maxTrailLength = 200;
    // Largest spacing in blocks between drawn quads; wider gaps get interpolated quads.
    private static final double maxSegmentDistance = 0.05;
    // Kept across frames so each update can compare game time and partial tick with the previous
    // frame's.
    private static final TickPauseDetector tickPauseDetector = new TickPauseDetector();

    private static final ResourceLocation CIRCLE_TEXTURE = new ResourceLocation("animeassembly", "textures/screens/redcircle.png");

    @SubscribeEvent
    public static void renderWorld(RenderLevelStageEvent event) {
        if (event.getStage() == RenderLevelStageEvent.Stage.AFTER_WEATHER) {
            Minecraft minecraft = Minecraft.m_91087_();
            ClientLevel clientLevel = minecraft.f_91073_;
            Camera camera = event.getCamera();
            Entity player = camera.m_90592_();
            float partialTick = minecraft.getPartialTick();
            Vec3 _entco = player.m_20318_(partialTick);
            Vec3 cameraPos = camera.m_90583_();
            Vec3 sideOffset = Vec3.f_82478_;
            Vec3 upOffset = Vec3.f_82478_;
            // Read each frame, so a change to YakaLight affects new points' lifetimes and the fade
            // of every point at once.
            int maxAge = (int) AnimeassemblyModVariables.YakaLight;

            // Must run once per frame before the arrow loop, since every arrow's append and ageing
            // read the same result.
            tickPauseDetector.update();
            Vec3 dirr = new Vec3(Minecraft.m_91087_().f_91063_.m_109153_().m_90596_().m_122239_(), Minecraft.m_91087_().f_91063_.m_109153_().m_90596_().m_122260_(), Minecraft.m_91087_().f_91063_.m_109153_().m_90596_().m_122269_());
            // Rotates the look vector 90 degrees in pitch, keeping its yaw and length: the helper
            // recovers yaw and pitch from the vector with acos, adds the offsets and rebuilds the
            // direction; scaled to 0.3, this is one quad axis.
            sideOffset = new Object() {
                public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
                    double _d0 = _vec3.m_165924_();
                    double _d1 = _vec3.m_82553_();
                    double _sgn = _vec3.m_7096_() >= 0 ? -1 : 1;
                    double _yaw1 = 0, _pitch1 = 0;
                    if (_d0 > 0)
                        _yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
                    if (_d1 > 0)
                        _pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90;
                    return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1)).m_82490_(_d1);
                }
            }.rotate(dirr, 0, -90).m_82490_(0.3);
            // Cross product of the look vector and the pitched vector gives a second axis
            // perpendicular to both, so the quad faces the camera.
            upOffset = dirr.m_82537_(new Object() {
                public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
                    double _d0 = _vec3.m_165924_();
                    double _d1 = _vec3.m_82553_();
                    double _sgn = _vec3.m_7096_() >= 0 ? -1 : 1;
                    double _yaw1 = 0, _pitch1 = 0;
                    if (_d0 > 0)
                        _yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
                    if (_d1 > 0)
                        _pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90;
                    return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1)).m_82490_(_d1);
                }
            }.rotate(dirr, 0, -90)).m_82490_(0.3);

            List<UUID> seenArrows = new ArrayList<>();
            // Arrows within a box around the camera entity, inflated by the configured view
            // distance (x * 2 / 2d equals x, as a double), sorted nearest first and copied into a
            // new list before iterating.
            for (Entity enderman : new ArrayList<>(clientLevel.m_6443_(YakaArrowEntity.class, new AABB(_entco, _entco).m_82400_(GetSettingViewDistanceClientProcedure.execute() * 2 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_entco))).collect(Collectors.toList()))) {
                Vec3 entityPos = enderman.m_20318_(partialTick);
                List<TrailPoint> entityTrailPoints = getEntityTrailPoints(enderman);
                seenArrows.add(enderman.m_20148_());

                // Dropping the oldest point before appending keeps each list at no more than 200
                // points.
                if (entityTrailPoints.size() >= maxTrailLength) {
                    entityTrailPoints.remove(0);
                }

                // While paused no point is added, so a frozen arrow does not pile up duplicate
                // points.
                if (!minecraft.m_91104_() && !tickPauseDetector.isTickPaused()) {
                    entityTrailPoints.add(new TrailPoint(entityPos, maxAge));
                }

                // Render state is set per arrow and restored after its draw: depth writes are off
                // so overlapping translucent quads don't hide one another, blending is on, and the
                // red circle image is bound as the texture.
                RenderSystem.m_157427_(GameRenderer::m_172820_);
                RenderSystem.m_157456_(0, CIRCLE_TEXTURE);
                RenderSystem.m_69458_(false);
                RenderSystem.m_69478_();
                RenderSystem.m_69453_();

                BufferBuilder buffer = Tesselator.m_85913_().m_85915_();
                // Four vertices per quad, each with position, texture coordinate and color in that
                // order, matching this vertex format.
                buffer.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85819_);

                TrailPoint previousPoint = null;
                for (TrailPoint point : entityTrailPoints) {
                    // Expired points are skipped and never become previousPoint, but they stay in
                    // the list until the 200-point cap pushes them out.
                    if (point.age <= 0) continue;

                    // Интерполяция между текущей и предыдущей точкой
                    if (previousPoint != null) {
                        double distance = previousPoint.position.m_82554_(point.position);
                        // Example: a 0.12-block gap gives ceil(2.4) = 3 segments, so two extra
                        // quads at 1/3 and 2/3; a gap of exactly 0.05 gives one segment and no
                        // extras. Interpolated quads use the newer point's age.
                        if (distance >= maxSegmentDistance) {
                            int segments = (int) Math.ceil(distance / maxSegmentDistance);
                            for (int i = 1; i < segments; i++) {
                                Vec3 interpolatedPos = previousPoint.position.m_165921_(point.position, (double) i / segments);
                                renderTrailPoint(buffer, new TrailPoint(interpolatedPos, point.age), cameraPos, partialTick, sideOffset, upOffset);
                            }
                        }
                    }

                    // Рендерим текущую точку
                    renderTrailPoint(buffer, point, cameraPos, partialTick, sideOffset, upOffset);

                    // Обновляем возраст точки
                    if (!minecraft.m_91104_() && !tickPauseDetector.isTickPaused()) {
                        // Ageing happens once per drawn frame, so a point's lifetime is measured
                        // in frames.
                        point.age--;
                    }

                    previousPoint = point;
                }

                // Submits this arrow's quads before blending and depth writes are restored.
                Tesselator.m_85913_().m_85914_();
                RenderSystem.m_69461_();
                RenderSystem.m_69458_(true);
            }
            // Prunes the histories of arrows not seen this frame.
            entityTrailPointsMap.keySet().retainAll(seenArrows);
        }
    }

    private static void renderTrailPoint(BufferBuilder buffer, TrailPoint point, Vec3 cameraPos, float partialTick, Vec3 sideOffset, Vec3 upOffset) {
        int maxAge = (int) AnimeassemblyModVariables.YakaLight;
        // Squared fraction of remaining life, with the partial tick subtracted for smooth fading:
        // maxAge 20, age 10 and partial 0.5 give (9.5 / 20)^2, about 0.226.
        float alpha = (float) Math.pow((point.age - partialTick) / maxAge, 2);
        double x = point.position.f_82479_;
        double y = point.position.f_82480_;
        double z = point.position.f_82481_;

        // Alpha scales to at most 0x4C (76) in the top byte over pure red; the example above gives
        // 17, so 0x11FF0000.
        int color = ((int) (alpha * 0x4C) << 24) | 0x00FF0000;
        double size = 0.2;

        // Corners are the point plus 0.2 times each of ±sideOffset ±upOffset, each axis 0.3 long,
        // so the square is 0.12 blocks per side; subtracting the camera position makes the
        // coordinates camera-relative.
        buffer.m_5483_(x + size * sideOffset.m_82549_(upOffset).m_7096_() - cameraPos.f_82479_, y + size * sideOffset.m_82549_(upOffset).m_7098_() - cameraPos.f_82480_, z + size * sideOffset.m_82549_(upOffset).m_7094_() - cameraPos.f_82481_)
                .m_7421_(1.0f, 1.0f)
                .m_193479_(color)
                .m_5752_();
        buffer.m_5483_(x + size * sideOffset.m_82546_(upOffset).m_7096_() - cameraPos.f_82479_, y + size * sideOffset.m_82546_(upOffset).m_7098_() - cameraPos.f_82480_, z + size * sideOffset.m_82546_(upOffset).m_7094_() - cameraPos.f_82481_)
                .m_7421_(1.0f, 0.0f)
                .m_193479_(color)
                .m_5752_();
        buffer.m_5483_(x + size * Vec3.f_82478_.m_82546_(upOffset).m_82546_(sideOffset).m_7096_() - cameraPos.f_82479_, y + size * Vec3.f_82478_.m_82546_(upOffset).m_82546_(sideOffset).m_7098_() - cameraPos.f_82480_, z + size * Vec3.f_82478_.m_82546_(upOffset).m_82546_(sideOffset).m_7094_() - cameraPos.f_82481_)
                .m_7421_(0.0f, 0.0f)
                .m_193479_(color)
                .m_5752_();
        buffer.m_5483_(x + size * upOffset.m_82546_(sideOffset).m_7096_() - cameraPos.f_82479_, y + size * upOffset.m_82546_(sideOffset).m_7098_() - cameraPos.f_82480_, z + size * upOffset.m_82546_(sideOffset).m_7094_() - cameraPos.f_82481_)
                .m_7421_(0.0f, 1.0f)
                .m_193479_(color)
                .m_5752_();
    }

    // Rotates a vector about the vertical axis by the given degrees with the standard 2D rotation
    // on x and z, keeping y.
    private static Vec3 rotateAroundY(Vec3 vec, double angleDegrees) {
        double angleRadians = Math.toRadians(angleDegrees);
        double cos = Math.cos(angleRadians);
        double sin = Math.sin(angleRadians);
        double x = vec.m_7096_() * cos - vec.m_7094_() * sin;
        double z = vec.m_7096_() * sin + vec.m_7094_() * cos;
        return new Vec3(x, vec.m_7098_(), z);
    }

    // Creates an empty list the first time an arrow UUID is seen.
    private static List<TrailPoint> getEntityTrailPoints(Entity entity) {
        return entityTrailPointsMap.computeIfAbsent(entity.m_20148_(), k -> new ArrayList<>());
    }

    public static class TickPauseDetector {
        private long lastTickTime = 0;
        private boolean isTickPaused = false;
        private float lastPartialTick = 0.0f;

        /**
         * Paused means game time did not advance and the partial tick did not grow since the
         * previous call; any advance in either counts as running.
         */
        public void update() {
            long currentTickTime = Minecraft.m_91087_().f_91073_.m_46467_();
            float currentPartialTick = Minecraft.m_91087_().m_91296_();

            isTickPaused = currentTickTime == lastTickTime && currentPartialTick <= lastPartialTick;

            lastTickTime = currentTickTime;
            lastPartialTick = currentPartialTick;
        }

        public boolean isTickPaused() {
            return isTickPaused;
        }
    }

    // Fields are mutable so the draw loop can lower age in place.
    private static class TrailPoint {
        public Vec3 position;
        public int age;

        public TrailPoint(Vec3 position, int age) {
            this.position = position;
            this.age = age;
        }
    }
}
