/*
 * On the client, draws a SpiderSenceEffectEntity model at every entity in the level whose head
 * slot holds JFXFJX_HELMET with the SpiderSense tag flag set. renderWorld answers the level render
 * event, adjusts render state, and hands execute the client level, the camera's entity and the
 * camera position. execute walks the level's entities and, for each match, renders a freshly built
 * effect entity at that entity's interpolated position, made relative to the camera position.
 * State it changes on the dispatcher, the caller's pose stack and the model-view stack is put back
 * after each draw.
 */
package net.mcreator.animeassembly.procedures;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Vector3f;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.animeassembly.entity.SpiderSenceEffectEntity;
import net.mcreator.animeassembly.init.AnimeassemblyModEntities;
import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class RenderSpiderSenceProcedure {
	@SubscribeEvent
	public static void renderWorld(RenderLevelStageEvent event) {
		// Any exception during rendering is swallowed, so a failing frame just skips the effect
		// instead of leaving the event handler.
		try {
			if (event.getStage() == RenderLevelStageEvent.Stage.AFTER_WEATHER) {
				 Minecraft mc = Minecraft.m_91087_();
				ClientLevel world = mc.f_91073_;

				PoseStack matrixStack = event.getPoseStack();
				Camera camera = event.getCamera();
				Entity projectedView = camera.m_90592_();

				Vec3 projectedViewVec = camera.m_90583_();

				projectedView.m_20318_(mc.getPartialTick());
				// From this path doRenderHand is always true, so execute draws whenever the effect
				// entity can be built.
				boolean doRenderHand = true;

				RenderSystem.m_69458_(true);
				RenderSystem.m_69478_();
				RenderSystem.m_69453_();
				RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
				RenderSystem.m_157456_(0, new ResourceLocation("minecraft", "textures/block/grass_block_side.png"));
				matrixStack.m_85836_();
				execute(null, world, projectedView, doRenderHand, projectedViewVec.m_7096_(), projectedViewVec.m_7098_(), projectedViewVec.m_7094_(),
						matrixStack);
				matrixStack.m_85849_();
				RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
				RenderSystem.m_69461_();
				RenderSystem.m_69481_();
				RenderSystem.m_69482_();
			}
		} catch (Exception ignored) {
		}
	}

	public static void execute(LevelAccessor world, Entity entity, boolean doRenderHand, double offsetX, double offsetY,
			double offsetZ, PoseStack poseStack) {
		execute(null, world, entity, doRenderHand, offsetX, offsetY, offsetZ, poseStack);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, boolean doRenderHand,
			double offsetX, double offsetY, double offsetZ, PoseStack poseStack) {
		// A null viewing entity or pose stack ends the call early; world is not checked and must
		// be non-null.
		if (entity == null || poseStack == null)
			return;
		{
			List<Entity> _entfound = new ArrayList<>(world.m_6907_());
			for (Entity entityiterator : _entfound) {
				// Entities that are not living are tested against ItemStack.f_41583_; a match
				// needs both the SpiderSense tag boolean and the JFXFJX_HELMET item in the head
				// slot.
				if ((((entityiterator instanceof LivingEntity _ent) ? _ent.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
						.m_41784_().m_128471_("SpiderSense")
						&& (((entityiterator instanceof LivingEntity _ent1) ? _ent1.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
								.m_41720_() == AnimeassemblyModItems.JFXFJX_HELMET.get()))) {
					 // A new effect entity is built for every match on every frame, only for
					 // drawing; if world is not a Level, e is null and nothing is drawn.
					 Entity e = world instanceof Level _level ? new SpiderSenceEffectEntity((EntityType<SpiderSenceEffectEntity>) AnimeassemblyModEntities.SPIDER_SENCE_EFFECT.get(), _level)
								: null;
					if (e != null && doRenderHand) {
						Minecraft mc = Minecraft.m_91087_();
						EntityRenderDispatcher entityRenderDispatcher = mc.m_91290_();

						// e was just built and is not added to the world here, so this picks
						// partial tick 0 unless it already reports being added.
						float partialTicks = e.isAddedToWorld() ? (float) mc.getPartialTick() : 0;
						float yaw = e.m_5675_(partialTicks);

						PoseStack matrixStack = new PoseStack();

						MultiBufferSource.BufferSource renderTypeBuffer = mc.m_91269_().m_110104_();

						// hitbox rendering is switched off here and restored afterwards
						boolean hitBoxesShown = entityRenderDispatcher.m_114377_();
						entityRenderDispatcher.m_114468_(false);
						entityRenderDispatcher.m_114473_(false);
						// One m_85849_ then one m_85836_ per match keeps the caller's poseStack
						// paired with the calls renderWorld makes around execute.
						poseStack.m_85849_();
						poseStack.m_85836_();
						matrixStack.m_85836_();
						matrixStack.m_166854_(poseStack.m_85850_().m_85861_());
						// Subtracting the offsets makes the position camera-relative, with y
						// raised by 1.5; an entity at x 100.0, y 64.0 with offsets 98.5 and 65.62
						// lands at 1.5 and -0.12.
						matrixStack.m_85837_(entityiterator.m_20318_(mc.getPartialTick()).m_7096_() - offsetX,
								entityiterator.m_20318_(mc.getPartialTick()).m_7098_() + 1.5 - offsetY,
								entityiterator.m_20318_(mc.getPartialTick()).m_7094_() - offsetZ);
						// The rotations read values from entity, the viewer passed in, not from
						// entityiterator, so every effect is turned the same way.
						matrixStack.m_85845_(Vector3f.f_122224_.m_122240_(180.0F + entity.m_5675_(mc.getPartialTick())));
						matrixStack.m_85845_(Vector3f.f_122223_.m_122240_(-entity.m_5686_(mc.getPartialTick())));
						matrixStack.m_85845_(Vector3f.f_122226_.m_122240_(0.0F));
						float scaling = 0.95F;
						matrixStack.m_85841_(scaling, scaling, scaling);
						int light = LightTexture.m_109885_(15, 15);
						PoseStack modelViewStack = RenderSystem.m_157191_();
						modelViewStack.m_85849_();
						modelViewStack.m_85836_();
						RenderSystem.m_157182_();

						// Coordinates 0, 0, 0 are passed because matrixStack already carries the
						// placement built above.
						entityRenderDispatcher.m_114384_(e, 0, 0, 0, yaw, partialTicks, matrixStack, renderTypeBuffer,
								light);
						renderTypeBuffer.m_109911_();

						modelViewStack.m_85849_();
						modelViewStack.m_85836_();
						modelViewStack.m_166854_(poseStack.m_85850_().m_85861_());
						RenderSystem.m_157182_();

						RenderSystem.m_69482_();

						matrixStack.m_85849_();

						// The saved hitbox flag is restored, while the other dispatcher flag
						// turned off above is set back to true, not to a saved value.
						entityRenderDispatcher.m_114473_(hitBoxesShown);
						entityRenderDispatcher.m_114468_(true);
					}
				}
			}
		}
	}
}
