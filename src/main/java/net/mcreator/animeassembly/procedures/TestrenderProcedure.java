/*
 * Draws a SkillBipedEntity at the world variable gotohere on every frame where the world flags
 * here, tested and entitystop are all true. renderWorld hooks the AFTER_WEATHER stage: it sets up
 * blend, shader colour and texture, pushes the level pose stack, calls the private execute with
 * the camera position, then pops and restores state. The public execute lets other code drive the
 * same drawing with its own pose stack. Any exception in renderWorld is swallowed, so a failing
 * frame simply draws nothing.
 */
package net.mcreator.animeassembly.procedures;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Vector3f;

import javax.annotation.Nullable;

import net.mcreator.animeassembly.entity.SkillBipedEntity;
import net.mcreator.animeassembly.init.AnimeassemblyModEntities;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class TestrenderProcedure {
	@SubscribeEvent
	public static void renderWorld(RenderLevelStageEvent event) {
		try {
			if (event.getStage() == RenderLevelStageEvent.Stage.AFTER_WEATHER) {
				Minecraft minecraft = Minecraft.m_91087_();
				ClientLevel level = minecraft.f_91073_;
				PoseStack ms = event.getPoseStack();
				Camera c = event.getCamera();
				Entity entity = c.m_90592_();
				Vec3 cc = c.m_90583_();
				entity.m_20318_(minecraft.getPartialTick());
				boolean renderable = true;
				RenderSystem.m_69458_(true);
				RenderSystem.m_69478_();
				RenderSystem.m_69453_();
				RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
				RenderSystem.m_157456_(0, new ResourceLocation("minecraft", "textures/block/grass_block_side.png"));
				ms.m_85836_();
				// The client level is passed as the world, so the Level check in execute succeeds,
				// and renderable is always true on this path.
				execute(null, level, entity, renderable, cc.m_7096_(), cc.m_7098_(), cc.m_7094_(), ms);
				ms.m_85849_();
				RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
				RenderSystem.m_69461_();
				RenderSystem.m_69481_();
				RenderSystem.m_69482_();
			}
		} catch (Exception e) {
			return;
		}
	}

	public static void execute(LevelAccessor world, Entity entity, boolean renderable, double cx, double cy, double cz,
			PoseStack poseStack) {
		// Callers must have pushed poseStack once beforehand, because the private execute pops one
		// entry before pushing again.
		execute(null, world, entity, renderable, cx, cy, cz, poseStack);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, boolean renderable, double cx,
			double cy, double cz, PoseStack poseStack) {
		if (entity == null || poseStack == null)
			return;
		// All three flags must be true, and the world variables are looked up again for each read.
		if (AnimeassemblyModVariables.WorldVariables.get(world).here
				&& AnimeassemblyModVariables.WorldVariables.get(world).tested
				&& AnimeassemblyModVariables.WorldVariables.get(world).entitystop) {
			// A new biped is built on every frame and is not added to the world here, so
			// isAddedToWorld is false and the partial tick p below is 0.
			Entity biped = world instanceof Level _lvl ? new SkillBipedEntity(AnimeassemblyModEntities.SKILL_BIPED.get(), _lvl) : null;
			if (biped != null && renderable) {
				Minecraft mc = Minecraft.m_91087_();
				EntityRenderDispatcher rd = mc.m_91290_();
				float p = biped.isAddedToWorld() ? mc.getPartialTick() : 0;
				float lerpy = biped.m_5675_(p);
				PoseStack ms = new PoseStack();
				MultiBufferSource.BufferSource bs = mc.m_91269_().m_110104_();
				boolean hitboxes = rd.m_114377_();
				// Both dispatcher settings are turned off while drawing. The hitbox setting is
				// saved first and restored afterwards, while the other is simply set back to true.
				rd.m_114468_(false);
				rd.m_114473_(false);
				// Popping and then pushing leaves a fresh copy of the entry below the caller's
				// push on top. It also keeps the count balanced with the caller's later pop.
				poseStack.m_85849_();
				poseStack.m_85836_();
				ms.m_85836_();
				// ms starts from the level pose's matrix, then moves by gotohere minus the camera
				// position. Example: gotohere (10, 64, 5) with the camera at (8, 65, 5) shifts by
				// (2, -1, 0).
				ms.m_166854_(poseStack.m_85850_().m_85861_());
				ms.m_85837_(AnimeassemblyModVariables.WorldVariables.get(world).gotohere.m_7096_() - cx,
						AnimeassemblyModVariables.WorldVariables.get(world).gotohere.m_7098_() - cy,
						AnimeassemblyModVariables.WorldVariables.get(world).gotohere.m_7094_() - cz);
				// All three rotations are by 0 degrees and the scale below is 1, so none of them
				// changes the matrix.
				ms.m_85845_(Vector3f.f_122224_.m_122240_(0));
				ms.m_85845_(Vector3f.f_122223_.m_122240_(0));
				ms.m_85845_(Vector3f.f_122226_.m_122240_(0));
				float size = 1.0F;
				ms.m_85841_(size, size, size);
				// Light is sampled for the camera entity, not for biped.
				int l = Minecraft.m_91087_().m_91290_().m_114394_(entity, Minecraft.m_91087_().getPartialTick());
				// Reset the model-view stack so the entity is drawn with the pose stack's transform only
				PoseStack ms2 = RenderSystem.m_157191_();
				ms2.m_85849_();
				ms2.m_85836_();
				RenderSystem.m_157182_();
				// The biped is drawn at the origin of ms with rotation lerpy, so all placement
				// comes from the translation above.
				rd.m_114384_(biped, 0, 0, 0, lerpy, p, ms, bs, l);
				// Ends the buffered batch, so the geometry is drawn before the model-view stack is
				// restored.
				bs.m_109911_();
				// Put the level's pose back onto the model-view stack
				ms2.m_85849_();
				ms2.m_85836_();
				ms2.m_166854_(poseStack.m_85850_().m_85861_());
				RenderSystem.m_157182_();
				RenderSystem.m_69482_();
				// Pops the entry pushed onto ms before the translation.
				ms.m_85849_();
				rd.m_114473_(hitboxes);
				rd.m_114468_(true);
			}
		}
	}
}
