/*
 * Draws a FirewheelEntity model at full brightness around every player wearing KOTORI_V_LEGGINGS
 * in the legs slot, on the client only. renderWorld acts only at the AFTER_WEATHER stage: it sets
 * blend and depth state, pushes the event pose stack and passes the camera position to execute.
 * execute spins the model according to the level's game time. Its render steps, dispatcher flag
 * handling and stack resets follow the same sequence as RenderDizzyProcedure.
 */
package net.mcreator.animeassembly.procedures;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Vector3f;

import java.util.ArrayList;

import javax.annotation.Nullable;

import net.mcreator.animeassembly.entity.FirewheelEntity;
import net.mcreator.animeassembly.init.AnimeassemblyModEntities;
import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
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
public class RenderFirewheelProcedure {
	@SubscribeEvent
	public static void renderWorld(RenderLevelStageEvent event) {
		// Exceptions in the pass are swallowed, so a failure skips the rest of the frame's drawing
		// and the state resets below.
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
				execute(null, renderWorld, renderable, cameraPos.m_7096_(), cameraPos.m_7098_(), cameraPos.m_7094_(), poseStack);
				poseStack.m_85849_();
				RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
				RenderSystem.m_69461_();
				RenderSystem.m_69481_();
				RenderSystem.m_69482_();
			}
		} catch (Exception ignored) {
		}
	}

	public static void execute(LevelAccessor world, boolean renderable, double camX, double camY, double camZ, PoseStack pose) {
		execute(null, world, renderable, camX, camY, camZ, pose);
	}

	/**
	 * Unlike the dizzy version, this takes no camera entity; world must be non-null, since its
	 * game time and player list are read.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, boolean renderable, double camX, double camY, double camZ, PoseStack pose) {
		if (pose == null)
			return;
		double gametime = 0;
		// Game time is taken modulo 3600, so gametime runs from 0 to 3599 and then wraps to 0,
		// which restarts the spin every 3600 ticks.
		gametime = world.m_6106_().m_6793_() % 3600;
		// The player list is copied before iterating, so the loop does not walk the level's own
		// list.
		for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
			// Non-living entities are checked against the empty stack, which never matches the
			// leggings; the Player or ServerPlayer test limits drawing to players.
			if (((entityiterator instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == AnimeassemblyModItems.KOTORI_V_LEGGINGS.get()) && (entityiterator instanceof Player || entityiterator instanceof ServerPlayer)) {
				Entity _entity = world instanceof Level _level ? new FirewheelEntity(AnimeassemblyModEntities.FIREWHEEL.get(), _level) : null;
				if (_entity != null && renderable) {
					Minecraft _minecraft = Minecraft.m_91087_();
					EntityRenderDispatcher _entityRenderDispatcher = _minecraft.m_91290_();
					float _partialTick = _entity.isAddedToWorld() ? _minecraft.getPartialTick() : 0;
					float _f0 = _entity.m_5675_(_partialTick);
					PoseStack _poseStack = new PoseStack();
					MultiBufferSource.BufferSource _bufferSource = _minecraft.m_91269_().m_110104_();
					boolean _b0 = _entityRenderDispatcher.m_114377_();
					_entityRenderDispatcher.m_114468_(false);
					_entityRenderDispatcher.m_114473_(false);
					pose.m_85849_();
					pose.m_85836_();
					_poseStack.m_85836_();
					_poseStack.m_166854_(pose.m_85850_().m_85861_());
					// The model sits one block above the player's interpolated position, minus the
					// camera position so the coordinates are camera-relative.
					_poseStack.m_85837_(entityiterator.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7096_() - camX, entityiterator.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7098_() + 1 - camY,
							entityiterator.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7094_() - camZ);
					// Angles are in degrees. At gametime 90, the first turn is 90 and the last is
					// 1800, which is five full turns, so the last axis spins 20 times faster than
					// the first. The 20 degree tilt in between stays fixed.
					_poseStack.m_85845_(Vector3f.f_122224_.m_122240_((float) gametime));
					_poseStack.m_85845_(Vector3f.f_122223_.m_122240_(20));
					_poseStack.m_85845_(Vector3f.f_122226_.m_122240_((float) (20 * gametime)));
					float _size = (float) 1;
					_poseStack.m_85841_(_size, _size, _size);
					// Packs block and sky light levels of 15, so the wheel is lit at full
					// brightness whatever its surroundings.
					int _packedLight = LightTexture.m_109885_(15, 15);
					PoseStack _modelViewStack = RenderSystem.m_157191_();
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
					// Restores the saved dispatcher flag and sets the other flag back to true.
					_entityRenderDispatcher.m_114473_(_b0);
					_entityRenderDispatcher.m_114468_(true);
				}
			}
		}
	}
}
