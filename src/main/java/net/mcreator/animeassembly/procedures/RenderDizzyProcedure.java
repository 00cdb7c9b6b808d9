/*
 * Draws a DizzyeffectEntity model beside every living entity with the DIZZY effect within 50
 * blocks of the camera entity, on the client only. renderWorld acts only at the AFTER_WEATHER
 * stage: it sets blend and depth state, pushes the event pose stack and calls execute with the
 * camera position. execute builds a fresh effect entity for each match, places it relative to the
 * camera and renders it through the entity render dispatcher. It then restores the dispatcher
 * flags and the model-view stack.
 */
package net.mcreator.animeassembly.procedures;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Vector3f;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.mcreator.animeassembly.entity.DizzyeffectEntity;
import net.mcreator.animeassembly.init.AnimeassemblyModEntities;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class RenderDizzyProcedure {
	@SubscribeEvent
	public static void renderWorld(RenderLevelStageEvent event) {
		// Any exception in the pass is caught and dropped, so a failure skips the rest of that
		// frame's drawing and the state resets below it but does not crash the client.
		try {
			if (event.getStage() == RenderLevelStageEvent.Stage.AFTER_WEATHER) {
				Minecraft minecraft = Minecraft.m_91087_();
				ClientLevel renderWorld = minecraft.f_91073_;
				PoseStack poseStack = event.getPoseStack();
				Camera camera = event.getCamera();
				Entity entity = camera.m_90592_();
				Vec3 cameraPos = camera.m_90583_();
				entity.m_20318_(minecraft.getPartialTick());
				boolean renderable = true;
				RenderSystem.m_69458_(true);
				RenderSystem.m_69478_();
				RenderSystem.m_69453_();
				RenderSystem.m_157429_(1, 1, 1, 1);
				RenderSystem.m_157456_(0, new ResourceLocation("minecraft", "textures/block/grass_block_side.png"));
				// Replace with your texture
				poseStack.m_85836_();
				execute(null, renderWorld, entity, renderable, cameraPos.m_7096_(), cameraPos.m_7098_(), cameraPos.m_7094_(), poseStack);
				poseStack.m_85849_();
				RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
				RenderSystem.m_69461_();
				RenderSystem.m_69481_();
				RenderSystem.m_69482_();
			}
		} catch (Exception ignored) {
		}
	}

	public static void execute(LevelAccessor world, Entity entity, boolean renderable, double camX, double camY, double camZ, PoseStack pose) {
		execute(null, world, entity, renderable, camX, camY, camZ, pose);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, boolean renderable, double camX, double camY, double camZ, PoseStack pose) {
		// Returns without drawing when there is no camera entity or pose stack.
		if (entity == null || pose == null)
			return;
		double zdir = 0;
		double xdir = 0;
		// xdir and zdir are the horizontal components of the m_20252_ vector scaled to length 0.7.
		// For example, (0.6, 0.8) gives (0.42, 0.56). If both components are zero, they are taken
		// from the yaw instead.
		xdir = 0.7 * entity.m_20252_(Minecraft.m_91087_().getPartialTick()).m_7096_() / Math.sqrt(Math.pow(entity.m_20252_(Minecraft.m_91087_().getPartialTick()).m_7096_(), 2) + Math.pow(entity.m_20252_(Minecraft.m_91087_().getPartialTick()).m_7094_(), 2));
		zdir = 0.7 * entity.m_20252_(Minecraft.m_91087_().getPartialTick()).m_7094_() / Math.sqrt(Math.pow(entity.m_20252_(Minecraft.m_91087_().getPartialTick()).m_7096_(), 2) + Math.pow(entity.m_20252_(Minecraft.m_91087_().getPartialTick()).m_7094_(), 2));
		if (Double.isNaN(xdir) || Double.isNaN(zdir)) {
			xdir = -0.7 * Math.sin(Math.toRadians(entity.m_146908_()));
			zdir = 0.7 * Math.cos(Math.toRadians(entity.m_146908_()));
		}
		// Drawing happens only while NameEventDisplayOverlayIngameProcedure.execute() returns
		// true; the direction values above are computed on every call regardless.
		if (NameEventDisplayOverlayIngameProcedure.execute()) {
			Vec3 _center = new Vec3(entity.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7096_(), entity.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7098_(), entity.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7094_());
			// Collects every entity in a box reaching 50 blocks each way from the camera entity's
			// interpolated position and orders them by squared distance, nearest first.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_(AnimeassemblyModMobEffects.DIZZY.get())) {
					// A new effect entity is built for each match on each frame, only for
					// rendering; if world is not a Level, nothing is drawn.
					Entity _entity = world instanceof Level _level ? new DizzyeffectEntity(AnimeassemblyModEntities.DIZZYEFFECT.get(), _level) : null;
					if (_entity != null && renderable) {
						Minecraft _minecraft = Minecraft.m_91087_();
						EntityRenderDispatcher _entityRenderDispatcher = _minecraft.m_91290_();
						// Uses a partial tick of 0 unless the effect entity reports being added to
						// the world.
						float _partialTick = _entity.isAddedToWorld() ? _minecraft.getPartialTick() : 0;
						float _f0 = _entity.m_5675_(_partialTick);
						PoseStack _poseStack = new PoseStack();
						MultiBufferSource.BufferSource _bufferSource = _minecraft.m_91269_().m_110104_();
						boolean _b0 = _entityRenderDispatcher.m_114377_();
						_entityRenderDispatcher.m_114468_(false);
						_entityRenderDispatcher.m_114473_(false);
						// Popping then pushing replaces the top of the event pose stack with a
						// fresh copy of the entry below, dropping any transform left there.
						pose.m_85849_();
						pose.m_85836_();
						_poseStack.m_85836_();
						_poseStack.m_166854_(pose.m_85850_().m_85861_());
						// The offset (zdir, -xdir) is perpendicular to the facing (xdir, zdir).
						// With xdir 0.42 and zdir 0.56, the model sits at x+0.56 and z-0.42 from
						// the affected entity, 1.1 times its m_20206_ value up. The camera
						// position is subtracted throughout, so the coordinates are
						// camera-relative.
						_poseStack.m_85837_(entityiterator.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7096_() + zdir - camX, entityiterator.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7098_() + 1.1 * entityiterator.m_20206_() - camY,
								entityiterator.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7094_() - xdir - camZ);
						// Both rotations use the camera entity's angles, not the affected
						// entity's, so every effect drawn in one frame is turned the same way.
						_poseStack.m_85845_(Vector3f.f_122224_.m_122240_(180 + entity.m_5675_(Minecraft.m_91087_().getPartialTick())));
						_poseStack.m_85845_(Vector3f.f_122223_.m_122240_(-entity.m_5686_(Minecraft.m_91087_().getPartialTick())));
						_poseStack.m_85845_(Vector3f.f_122226_.m_122240_(0));
						float _size = (float) 1;
						_poseStack.m_85841_(_size, _size, _size);
						int _packedLight = Minecraft.m_91087_().m_91290_().m_114394_(entityiterator, Minecraft.m_91087_().getPartialTick());
						PoseStack _modelViewStack = RenderSystem.m_157191_();
						// The model-view stack is reset before drawing and afterwards reloaded
						// with the event pose matrix, each change followed by
						// RenderSystem.m_157182_.
						_modelViewStack.m_85849_();
						_modelViewStack.m_85836_();
						RenderSystem.m_157182_();
						_entityRenderDispatcher.m_114384_(_entity, 0, 0, 0, _f0, _partialTick, _poseStack, _bufferSource, _packedLight);
						_bufferSource.m_109911_();
						_modelViewStack.m_85849_();
						_modelViewStack.m_85836_();
						_modelViewStack.m_166854_(pose.m_85850_().m_85861_());
						RenderSystem.m_157182_();
						RenderSystem.m_69482_();
						_poseStack.m_85849_();
						// Puts back the flag saved from m_114377_ and sets the other dispatcher
						// flag to true, whatever it held before.
						_entityRenderDispatcher.m_114473_(_b0);
						_entityRenderDispatcher.m_114468_(true);
					}
				}
			}
		}
	}
}
