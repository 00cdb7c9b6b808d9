/*
 * Draws golden trails behind nearby FlashEntity mobs that wear the FLASH_PANTS_LEGGINGS item,
 * during the AFTER_WEATHER render stage. renderWorld finds those mobs and has updateTrailPoints
 * append one jittered sample per frame to each of four trails at fixed heights. It then passes
 * every trail to renderTrail, which joins consecutive samples into small triangular tubes built by
 * calculateTriangleVertices and written by renderQuad. Trails live in the static entityTrails map
 * keyed by UUID. A shared TickPauseDetector, updated once per frame before any trail grows, keeps
 * trails frozen while ticks are stalled.
 */
package net.mcreator.animeassembly.procedures;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.BufferUploader;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import net.mcreator.animeassembly.entity.FlashEntity;
import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class FlashNPCTestProcedure {
	/**
	 * Cap on samples per trail; it also drives the fade in renderTrail.
	 */
	private static final int MAX_TRAIL_POINTS = 40;
	/**
	 * Maps a UUID to four oldest-first sample lists, one per height offset; pruned at the end of
	 * every AFTER_WEATHER pass.
	 */
	private static final Map<UUID, List<List<FlashTrailPoint>>> entityTrails = new HashMap<>();
	private static final TickPauseDetector tickPauseDetector = new TickPauseDetector();

	@SubscribeEvent
	public static void renderWorld(RenderLevelStageEvent event) {
		try {
			if (event.getStage() == RenderLevelStageEvent.Stage.AFTER_WEATHER) {
				Minecraft minecraft = Minecraft.m_91087_();

				// Must run before the loop, since the trail updates below read this frame's pause
				// state.
				tickPauseDetector.update();

				ClientLevel world = minecraft.f_91073_;

				event.getPoseStack();

				Camera camera = event.getCamera();
				Entity player = camera.m_90592_();
				float partialTick = minecraft.getPartialTick();
				Vec3 _center = player.m_20318_(partialTick);
				Vec3 cameraPos = camera.m_90583_();
				int count = 0;
				Set<UUID> nearbyUUIDs = new HashSet<>();

				// Finds FlashEntity instances in a box around the camera entity, grown by the
				// view-distance setting, nearest first, and iterates over a copied list.
				for (Entity entity : new ArrayList<>(world.m_6443_(FlashEntity.class,
						new AABB(_center, _center).m_82400_(GetSettingViewDistanceClientProcedure.execute() * 2 / 2), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList()))) {
					UUID entityUUID = entity.m_20148_();
					// Recorded before the leggings check, so a nearby mob without leggings keeps
					// its stored trails; only mobs outside the box lose them.
					nearbyUUIDs.add(entityUUID);
					entityTrails.putIfAbsent(entityUUID, initializeTrailLists());
					List<List<FlashTrailPoint>> trails = entityTrails.get(entityUUID);
					// Skips mobs without the leggings in the legs slot; a non-living entity is
					// read as an empty stack.
					if (!(((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)
							.m_41720_() == AnimeassemblyModItems.FLASH_PANTS_LEGGINGS.get()) ? true : false)
							|| !((entity instanceof FlashEntity) ? true : false)) {
						continue;
					}
					var timerValue = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)
							.m_41784_().m_128459_("Timers");
					// Timer 0 clears the trails but still draws, so sampling restarts; timer 5
					// clears them and skips drawing.
					if (timerValue == 0 || timerValue == 5) {
						trails.forEach(List::clear); 
						if (timerValue == 5)
							continue;
					}
					// While the game or ticks are paused, no samples are added, but the existing
					// trails are still drawn.
					if (!(minecraft.m_91104_()) && !(tickPauseDetector.isTickPaused())) {
						updateTrailPoints(entity, partialTick, trails.get(0),new Vec3(0, 1.1, 0));
						updateTrailPoints(entity, partialTick, trails.get(1),new Vec3(0, 1.7, 0));
						updateTrailPoints(entity, partialTick, trails.get(2),new Vec3(0, 1.4, 0));
						updateTrailPoints(entity, partialTick, trails.get(3),new Vec3(0, 0.7, 0));

					}

					RenderSystem.m_69458_(true);
					RenderSystem.m_69478_();
					RenderSystem.m_69453_();
					RenderSystem.m_157429_(1, 1, 1, 1);
					RenderSystem.m_69472_();
					RenderSystem.m_157427_(() -> GameRenderer.m_172811_());
					BufferBuilder bufferBuilder = Tesselator.m_85913_().m_85915_();
					bufferBuilder.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85815_);
					// All four trails of one mob share a buffer, giving one upload per mob.
					trails.forEach(trail -> renderTrail(bufferBuilder, cameraPos, trail));
					BufferUploader.m_231202_(bufferBuilder.m_231175_());
					RenderSystem.m_69493_();
					RenderSystem.m_69461_();
					RenderSystem.m_69481_();
					RenderSystem.m_69482_();
				}
				// Drops state for every mob not found in this frame's search.
				entityTrails.keySet().retainAll(nearbyUUIDs);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private static List<List<FlashTrailPoint>> initializeTrailLists() {
		List<List<FlashTrailPoint>> trails = new ArrayList<>();
		for (int i = 0; i < 4; i++) { 
			trails.add(new ArrayList<>());
		}
		return trails;
	}

	private static void updateTrailPoints(Entity entity, float partialTick, List<FlashTrailPoint> trailPoint,Vec3 addiVec) {
		if (entity == null)
			return;
		
		// Random offset of up to 0.25 blocks in a random direction
		Vec3 randomOffset = Vec3.f_82478_;
		randomOffset = new Object() {
			public Vec3 random() {
				final RandomSource _random = RandomSource.m_216327_();
		        final float _yaw = _random.m_188501_() * 360.0F;
		        final float _pitch = _random.m_188501_() * 180.0F - 90.0F;
		        return Vec3.m_82498_(_pitch, _yaw);
			}
		}.random().m_82490_(Mth.m_216263_(RandomSource.m_216327_(), 0, 0.25));

		Vec3 currentPos = entity.m_20318_(partialTick).m_82549_(addiVec).m_82549_(randomOffset);
		Vec3 previousPos = trailPoint.isEmpty() ? currentPos : trailPoint.get(trailPoint.size() - 1).position;
		Vec3 direction = currentPos.m_82546_(previousPos).m_82541_();

		// Removing index 0 keeps the list oldest-first and at most MAX_TRAIL_POINTS long: at 40
		// samples the oldest goes, then the new one brings the count back to 40.
		if (trailPoint.size() >= MAX_TRAIL_POINTS) {
			trailPoint.remove(0);
		}

		trailPoint.add(new FlashTrailPoint(currentPos, direction));

	}

	private static void renderTrail(BufferBuilder bufferBuilder, Vec3 cameraPos, List<FlashTrailPoint> trailPoint) {
		for (int i = 0; i < trailPoint.size() - 1; i++) {
			FlashTrailPoint point1 = trailPoint.get(i);
			FlashTrailPoint point2 = trailPoint.get(i + 1);

			double triangleSize = 0.03;
			Vec3[] triangle1 = calculateTriangleVertices(point1.position, point1.direction, triangleSize);
			Vec3[] triangle2 = calculateTriangleVertices(point2.position, point2.direction, triangleSize);

			for (int j = 0; j < 3; j++) {
				// Alpha grows toward the newest segment: with 40 samples, segment 0 gets 10 and
				// segment 38 gets 238; with 10 samples the list is shifted, so segment 0 gets 10 +
				// 6*30 = 190 and the newest still gets 238.
				renderQuad(bufferBuilder, triangle1[j], triangle1[(j + 1) % 3], triangle2[(j + 1) % 3], triangle2[j], cameraPos, 255, 215, 0,
						10 + 6 * (i + (MAX_TRAIL_POINTS - trailPoint.size())));
			}
		}
	}

	private static Vec3[] calculateTriangleVertices(Vec3 position, Vec3 direction, double size) {
		Vec3 right = direction.m_82537_(new Vec3(0, 1, 0)).m_82541_().m_82490_(size);

		// Height is size*sqrt(3)/2, about 0.026 for size 0.03; one vertex sits this far below
		// position and two sit half of it above, so the centroid is position itself.
		Vec3 up = new Vec3(0, size * Math.sqrt(3) / 2, 0);

		return new Vec3[] { position.m_82546_(up), position.m_82549_(right).m_82549_(up.m_82490_(0.5)), position.m_82546_(right).m_82549_(up.m_82490_(0.5)) };
	}

	private static void renderQuad(BufferBuilder buffer, Vec3 v1, Vec3 v2, Vec3 v3, Vec3 v4, Vec3 cameraPos, int r, int g, int b, int a) {
		// Positions are camera-relative, and lightmap 240, 240 makes the trail full-bright.
		buffer.m_5483_(v1.f_82479_ - cameraPos.f_82479_, v1.f_82480_ - cameraPos.f_82480_, v1.f_82481_ - cameraPos.f_82481_).m_7120_(240, 240).m_6122_(r, g, b, a).m_5752_();
		buffer.m_5483_(v2.f_82479_ - cameraPos.f_82479_, v2.f_82480_ - cameraPos.f_82480_, v2.f_82481_ - cameraPos.f_82481_).m_7120_(240, 240).m_6122_(r, g, b, a).m_5752_();
		buffer.m_5483_(v3.f_82479_ - cameraPos.f_82479_, v3.f_82480_ - cameraPos.f_82480_, v3.f_82481_ - cameraPos.f_82481_).m_7120_(240, 240).m_6122_(r, g, b, a).m_5752_();
		buffer.m_5483_(v4.f_82479_ - cameraPos.f_82479_, v4.f_82480_ - cameraPos.f_82480_, v4.f_82481_ - cameraPos.f_82481_).m_7120_(240, 240).m_6122_(r, g, b, a).m_5752_();
	}

	public static class FlashTrailPoint {
		public Vec3 position;
		public Vec3 direction;

		public FlashTrailPoint(Vec3 position, Vec3 direction) {
			this.position = position;
			this.direction = direction;
		}
	}

	public static class TickPauseDetector {
		private long lastTickTime = 0;
		private boolean isTickPaused = false;
		private float lastPartialTick = 0.0f;

		public void update() {
			long currentTickTime = Minecraft.m_91087_().f_91073_.m_46467_();
			float currentPartialTick = Minecraft.m_91087_().m_91296_();
			// Stalled only when game time is unchanged and the partial tick did not advance; a
			// partial tick rising within one game tick counts as running.
			isTickPaused = (currentTickTime == lastTickTime && currentPartialTick <= lastPartialTick);
			lastTickTime = currentTickTime;
			lastPartialTick = currentPartialTick;
		}

		public boolean isTickPaused() {
			return isTickPaused;
		}
	}
}
