/*
 * Draws effect entities into the client world during the weather render stage, choosing them from
 * the capability variables of the entity the camera is attached to. renderWorld acts only at
 * AFTER_WEATHER: it sets RenderSystem state and a texture, brackets the event's pose stack around
 * a call to execute, then resets the state, and any exception along the way is swallowed. execute
 * builds each effect entity fresh on every call and places it with its own PoseStack, relative to
 * the camera position it was given. It draws through the shared EntityRenderDispatcher and buffer
 * source, and after each draw it restores the dispatcher flags and the RenderSystem model-view
 * stack. Three sections decide what is drawn: a timer window, a stored vector, and up to three
 * sector markers at an entity from SeeAttributeEntityRenderProcedure.
 */
package net.mcreator.animeassembly.procedures;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Vector3f;

import javax.annotation.Nullable;

import net.mcreator.animeassembly.entity.AisvfxEntity;
import net.mcreator.animeassembly.entity.SkillGreenSectorEntity;
import net.mcreator.animeassembly.entity.SkillRedSectorEntity;
import net.mcreator.animeassembly.init.AnimeassemblyModEntities;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribed on the Forge event bus for the client dist only, so renderWorld is never registered
 * on a dedicated server.
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class RenderAisvProcedure {
    /**
     * Called for every level render stage; the body does nothing outside AFTER_WEATHER, so the
     * work runs once per frame.
     */
    @SubscribeEvent
    public static void renderWorld(RenderLevelStageEvent event) {
        // The empty catch swallows any exception thrown in the body, for example from a null
        // camera entity or level, so a failed draw doesn't interrupt the frame.
        try {
            if (event.getStage() == RenderLevelStageEvent.Stage.AFTER_WEATHER) {
                Minecraft mc = Minecraft.m_91087_();
                ClientLevel level = mc.f_91073_;
                PoseStack pose = event.getPoseStack();
                Camera camera = event.getCamera();

                // The camera's entity drives everything below: its capability variables pick the
                // effects, its game mode is checked for spectator, and its position places the
                // timer-window effect.
                Entity entity = camera.m_90592_();
                // The three components of this point are passed to execute, which subtracts them
                // from every target point, so every translation there is relative to the camera.
                Vec3 projectedView = camera.m_90583_();
                entity.m_20318_(mc.getPartialTick());

                // Always true on this path; execute tests it before each draw, so a caller of the
                // public overload can pass false to run all checks without drawing anything.
                boolean renderable = true;

                // Render state set here is reset after execute returns; the shader colour is set
                // to all ones both before and after the call.
                RenderSystem.m_69458_(true);
                RenderSystem.m_69478_();
                RenderSystem.m_69453_();
                RenderSystem.m_157429_(1, 1, 1, 1);
                RenderSystem.m_157456_(0, new ResourceLocation(
                        "minecraft",
                        "textures/block/grass_block_side.png"
                ));
                // This m_85836_ and the m_85849_ after execute bracket the call. execute also
                // calls m_85849_ then m_85836_ on this same stack before each draw, so those pairs
                // must stay together or the bracket no longer balances.
                pose.m_85836_();
                // The first argument is the unused event slot of the private overload; world is
                // the client level held by Minecraft.
                execute(null, level, entity, renderable, projectedView.m_7096_(), projectedView.m_7098_(), projectedView.m_7094_(), pose);
                pose.m_85849_();

                // Puts back the colour and the state switched on before execute, so later stages
                // of the frame don't inherit it.
                RenderSystem.m_157429_(1, 1, 1, 1);
                RenderSystem.m_69461_();
                RenderSystem.m_69481_();
                RenderSystem.m_69482_();

            }
        } catch (Exception ignored) {}
    }

    // ==== Procedure render Aisv ======
    public static void execute(LevelAccessor world, Entity entity, boolean renderable, double projectedViewX, double projectedViewY, double projectedViewZ, PoseStack poseStack) {
        // Delegates with a null event; the private overload never reads its event parameter.
        execute(null, world, entity, renderable, projectedViewX, projectedViewY, projectedViewZ, poseStack);
    }

    /**
     * Reads the entity's player variables, falling back to a new default PlayerVariables when the
     * capability is absent, and draws at most four effects in a fixed order: the timer-window
     * effect or the stored-vector effect (never both), then one sector for each aispassive
     * component. Each draw needs world to be a Level, because the effect entity is built against
     * it; otherwise that effect is skipped. Returns at once when entity or poseStack is null.
     */
    private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, boolean renderable, double projectedViewX, double projectedViewY, double projectedViewZ, PoseStack poseStack) {
        if (entity == null || poseStack == null) return;

        // gametime is read once from world and compared with skill4Timer below; world is used here
        // before any other check, so it must be non-null.
        double gametime = 0;
        // Set only in the sector section; all sector translations, and the light of the red
        // sectors, read this entity.
        Entity attri = null;
        gametime = (world.m_6106_().m_6793_());

        // Spectators see none of the effects
        if (!new Object() {
                    // A ServerPlayer has its game type read from the server-side player. A Player
                    // passing the level check is looked up by the id from m_36316_, and a null
                    // lookup counts as not spectator.
                    public boolean checkGamemode(Entity _ent) {
                        if (_ent instanceof ServerPlayer _serverPlayer) {
                            return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
                        } else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
                            // The lookup runs twice, once for the null check and once to read the
                            // game type.
                            return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
                                    && Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
                        }
                        // Any other entity, including a Player that fails the level check, counts
                        // as not spectating, so its effects are drawn.
                        return false;
                    }
                }.checkGamemode(entity) && AnimeassemblyModVariables.ShowOverlay) {
            // Reached only when the entity isn't spectating and
            // AnimeassemblyModVariables.ShowOverlay is true; that gate covers all three sections
            // below.
            if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("ais"))) {
                // Draws while skill4Timer minus gametime is at least 4 and below 20. With
                // skill4Timer at 1010: gametime 1000 gives 10 and 1006 gives 4, and both draw;
                // 1007 gives 3 and 990 gives 20, and neither draws.
                if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime >= 4)
                        && ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime < 20)) {
                    // A new AisvfxEntity is built on every call and used only as the subject of
                    // this draw; when world isn't a Level it stays null and the draw is skipped.
                    Entity _entity = world instanceof Level _level ? new AisvfxEntity((EntityType) AnimeassemblyModEntities.AISVFX.get(), _level) : null;
                    if (_entity != null) {
                        if (renderable) {
                            Minecraft _minecraft = Minecraft.m_91087_();
                            EntityRenderDispatcher _entityRenderDispatcher = _minecraft.m_91290_();
                            // Uses the frame's partial tick only when the new entity reports being
                            // added to a world; otherwise 0 is passed to both _yRot and the
                            // dispatcher.
                            float _partialTicks = _entity.isAddedToWorld() ? _minecraft.getPartialTick() : 0;
                            float _yRot = _entity.m_5675_(_partialTicks);
                            PoseStack _poseStack = new PoseStack();
                            final MultiBufferSource.BufferSource _bufferSource = _minecraft.m_91269_().m_110104_();
                            // Saved before the flag is changed so it can be put back after the
                            // draw.
                            boolean _shadowFlag = _entityRenderDispatcher.m_114377_();

                            // Both dispatcher flags are off for the draw; afterwards the second
                            // one is restored from _shadowFlag, while the first is set to true
                            // whatever it was before.
                            _entityRenderDispatcher.m_114468_(false);
                            _entityRenderDispatcher.m_114473_(false);

                            // m_85849_ then m_85836_ on the caller's stack leaves its depth
                            // unchanged; the bracket in renderWorld depends on this pair staying
                            // intact.
                            poseStack.m_85849_();
                            poseStack.m_85836_();
                            _poseStack.m_85836_();
                            // Seeds the fresh _poseStack with the matrix of the caller's current
                            // entry, so the translation, rotations and scale below are applied on
                            // top of the caller's transform.
                            _poseStack.m_166854_(poseStack.m_85850_().m_85861_());
                            // Offset built from two vectors taken from the player at the current
                            // partial tick, with the second one's x and z crossed into both axes
                            // and 0.5 added to y. With the first at (10, 64, 10), the second at
                            // (0.6, 0, 0.8) and the camera at (9, 65, 9): x = 10 + 0.6 - 0.8 - 9 =
                            // 0.8, y = 0.5 + 64 + 0 - 65 = -0.5, z = 10 + 0.8 + 0.6 - 9 = 2.4.
                            _poseStack.m_85837_(entity.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7096_() + entity.m_20252_(Minecraft.m_91087_().getPartialTick()).m_7096_() - entity.m_20252_(Minecraft.m_91087_().getPartialTick()).m_7094_() - projectedViewX,
                                    0.5 + entity.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7098_() + entity.m_20252_(Minecraft.m_91087_().getPartialTick()).m_7098_() - projectedViewY,
                                    entity.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7094_() + entity.m_20252_(Minecraft.m_91087_().getPartialTick()).m_7094_() + entity.m_20252_(Minecraft.m_91087_().getPartialTick()).m_7096_() - projectedViewZ);
                            // Both angles come from the player at the current partial tick, so the
                            // effect turns with the player; the third rotation is by 0.
                            _poseStack.m_85845_(Vector3f.f_122224_.m_122240_(((entity.m_5675_(Minecraft.m_91087_().getPartialTick())))));
                            _poseStack.m_85845_(Vector3f.f_122223_.m_122240_(((entity.m_5686_(Minecraft.m_91087_().getPartialTick())))));
                            _poseStack.m_85845_(Vector3f.f_122226_.m_122240_(0));
                            // The effect is drawn at 0.8 times its model size; the sector markers
                            // further down use 2.
                            float _scale = (float) (1 * 0.8);
                            _poseStack.m_85841_(_scale, _scale, _scale);
                            // A fixed light value packed from 15 and 15, so the effect's lighting
                            // doesn't depend on where it stands.
                            int _packedLight = LightTexture.m_109885_(15, 15);
                            // The shared RenderSystem model-view stack is popped and re-pushed
                            // before the draw, and RenderSystem.m_157182_ is called after each
                            // change to it.
                            PoseStack _modelViewStack = RenderSystem.m_157191_();
                            _modelViewStack.m_85849_();
                            _modelViewStack.m_85836_();
                            RenderSystem.m_157182_();

                            // The offset is 0, 0, 0 because _poseStack already holds the full
                            // placement.
                            _entityRenderDispatcher.m_114384_(_entity, 0, 0, 0, _yRot, _partialTicks, _poseStack, _bufferSource, _packedLight);
                            // Called on the same buffer source right after the draw, before the
                            // model-view stack is changed back.
                            _bufferSource.m_109911_();
                            _modelViewStack.m_85849_();
                            _modelViewStack.m_85836_();
                            // After the draw the model-view stack is seeded from the caller's
                            // poseStack entry, not returned to whatever it held before.
                            _modelViewStack.m_166854_(poseStack.m_85850_().m_85861_());
                            RenderSystem.m_157182_();
                            RenderSystem.m_69482_();
                            // Balances the m_85836_ on the fresh stack, which is dropped when this
                            // block ends.
                            _poseStack.m_85849_();
                            // Puts the saved flag back; the other flag is set to true on the next
                            // line.
                            _entityRenderDispatcher.m_114473_(_shadowFlag);
                            _entityRenderDispatcher.m_114468_(true);
                        }
                    }
                }
            }

            // Draws when triggerRenderobj is "aisv", unless the player is "ais" and inside the
            // timer window above. That exclusion is exactly the condition of the first section, so
            // the two effects never both draw in one call.
            if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).triggerRenderobj.equals("aisv")
                    && !(((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("ais"))
                    && (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime >= 4))
                    && (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime < 20))))) {
                // Built fresh on each call, like the first effect; the rest of the setup matches
                // that block except for the placement and rotation.
                Entity _entity = world instanceof Level _level ? new AisvfxEntity((EntityType) AnimeassemblyModEntities.AISVFX.get(), _level) : null;
                if (_entity != null) {
                    if (renderable) {
                        Minecraft _minecraft = Minecraft.m_91087_();
                        EntityRenderDispatcher _entityRenderDispatcher = _minecraft.m_91290_();
                        float _partialTicks = _entity.isAddedToWorld() ? _minecraft.getPartialTick() : 0;
                        float _yRot = _entity.m_5675_(_partialTicks);
                        PoseStack _poseStack = new PoseStack();
                        final MultiBufferSource.BufferSource _bufferSource = _minecraft.m_91269_().m_110104_();
                        boolean _shadowFlag = _entityRenderDispatcher.m_114377_();

                        _entityRenderDispatcher.m_114468_(false);
                        _entityRenderDispatcher.m_114473_(false);

                        poseStack.m_85849_();
                        poseStack.m_85836_();
                        _poseStack.m_85836_();
                        _poseStack.m_166854_(poseStack.m_85850_().m_85861_());

                        // Placed at the stored Aisvector, with 0.5 added to y and nothing taken
                        // from the player's live position. With Aisvector (100, 64, 200) and the
                        // camera at (98, 65, 195), the offset is (2, -0.5, 5).
                        _poseStack.m_85837_(((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Aisvector.m_7096_()) - projectedViewX,
                                0.5 + ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Aisvector.m_7098_()) - projectedViewY,
                                ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Aisvector.m_7094_()) - projectedViewZ);
                        // The two angles are the x and y components of skillrendervec1, cast to
                        // float; the third rotation is by 0.
                        _poseStack.m_85845_(Vector3f.f_122224_.m_122240_(((float) (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillrendervec1.m_7096_())));
                        _poseStack.m_85845_(Vector3f.f_122223_.m_122240_(((float) (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillrendervec1.m_7098_())));
                        _poseStack.m_85845_(Vector3f.f_122226_.m_122240_(0));
                        // Same 0.8 scale and fixed light as the timer-window effect.
                        float _scale = (float) (1 * 0.8);
                        _poseStack.m_85841_(_scale, _scale, _scale);
                        int _packedLight = LightTexture.m_109885_(15, 15);
                        PoseStack _modelViewStack = RenderSystem.m_157191_();
                        _modelViewStack.m_85849_();
                        _modelViewStack.m_85836_();
                        // Same model-view pop, re-push and RenderSystem.m_157182_ sequence as the
                        // first section; it must come before the draw.
                        RenderSystem.m_157182_();

                        // Drawn at offset 0, 0, 0; the flush, model-view reseed and flag restores
                        // that follow mirror the first section.
                        _entityRenderDispatcher.m_114384_(_entity, 0, 0, 0, _yRot, _partialTicks, _poseStack, _bufferSource, _packedLight);
                        _bufferSource.m_109911_();
                        _modelViewStack.m_85849_();
                        _modelViewStack.m_85836_();
                        _modelViewStack.m_166854_(poseStack.m_85850_().m_85861_());
                        RenderSystem.m_157182_();
                        RenderSystem.m_69482_();
                        _poseStack.m_85849_();
                        _entityRenderDispatcher.m_114473_(_shadowFlag);
                        _entityRenderDispatcher.m_114468_(true);
                    }
                }
            }

            // Needs name "ais" and a non-null result from
            // SeeAttributeEntityRenderProcedure.execute. The non-null test and the value stored in
            // attri come from two separate calls.
            if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("ais")
                    && (null != SeeAttributeEntityRenderProcedure.execute(world, entity))) {
                attri = SeeAttributeEntityRenderProcedure.execute(world, entity);

                // Each aispassive component picks one marker: 2 draws a green sector, 1 a red one,
                // and any other value draws nothing for that component. With aispassive (2, 1, 0)
                // there is a green sector at angle -120 and a red one at angle 0, and nothing for
                // z.
                if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).aispassive.m_7096_() == 2) {
                    // A new SkillGreenSectorEntity is built per call; every sector block follows
                    // the same save, draw and restore sequence as the effects above.
                    Entity _entity = world instanceof Level _level ? new SkillGreenSectorEntity((EntityType) AnimeassemblyModEntities.SKILL_GREEN_SECTOR.get(), _level) : null;
                    if (_entity != null) {
                        if (renderable) {
                            Minecraft _minecraft = Minecraft.m_91087_();
                            EntityRenderDispatcher _entityRenderDispatcher = _minecraft.m_91290_();
                            float _partialTicks = _entity.isAddedToWorld() ? _minecraft.getPartialTick() : 0;
                            float _yRot = _entity.m_5675_(_partialTicks);
                            PoseStack _poseStack = new PoseStack();
                            final MultiBufferSource.BufferSource _bufferSource = _minecraft.m_91269_().m_110104_();
                            boolean _shadowFlag = _entityRenderDispatcher.m_114377_();

                            _entityRenderDispatcher.m_114468_(false);
                            _entityRenderDispatcher.m_114473_(false);

                            poseStack.m_85849_();
                            poseStack.m_85836_();
                            _poseStack.m_85836_();
                            _poseStack.m_166854_(poseStack.m_85850_().m_85861_());
                            // Every sector sits at attri's position at the current partial tick,
                            // raised by 0.01. With attri at (5, 70, 5) and the camera at (0, 71,
                            // 0), the offset is (5, -0.99, 5).
                            _poseStack.m_85837_(attri.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7096_() - projectedViewX,
                                    attri.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7098_() + 0.01 - projectedViewY,
                                    attri.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7094_() - projectedViewZ);
                            // The x component's sector turns by -120; the y and z components use 0
                            // and 120, so the three markers don't overlap in angle.
                            _poseStack.m_85845_(Vector3f.f_122224_.m_122240_(((float) -120)));
                            _poseStack.m_85845_(Vector3f.f_122223_.m_122240_(((float) 0)));
                            _poseStack.m_85845_(Vector3f.f_122226_.m_122240_(0));
                            // Sectors are drawn at twice their model size.
                            float _scale = (float) (1 * 2);
                            _poseStack.m_85841_(_scale, _scale, _scale);
                            // Green sectors use the fixed light packed from 15 and 15.
                            int _packedLight = LightTexture.m_109885_(15, 15);
                            PoseStack _modelViewStack = RenderSystem.m_157191_();
                            _modelViewStack.m_85849_();
                            _modelViewStack.m_85836_();
                            RenderSystem.m_157182_();

                            // The flush, model-view reseed and flag restores that follow match the
                            // other blocks and keep the shared state balanced between draws.
                            _entityRenderDispatcher.m_114384_(_entity, 0, 0, 0, _yRot, _partialTicks, _poseStack, _bufferSource, _packedLight);
                            _bufferSource.m_109911_();
                            _modelViewStack.m_85849_();
                            _modelViewStack.m_85836_();
                            _modelViewStack.m_166854_(poseStack.m_85850_().m_85861_());
                            RenderSystem.m_157182_();
                            RenderSystem.m_69482_();
                            _poseStack.m_85849_();
                            _entityRenderDispatcher.m_114473_(_shadowFlag);
                            _entityRenderDispatcher.m_114468_(true);
                        }
                    }
                } else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).aispassive.m_7096_() == 1) {
                    // Red variant for an x component of 1; it uses the same position, angle and
                    // scale as the green one, and differs only in entity and light.
                    Entity _entity = world instanceof Level _level ? new SkillRedSectorEntity((EntityType) AnimeassemblyModEntities.SKILL_RED_SECTOR.get(), _level) : null;
                    if (_entity != null) {
                        if (renderable) {
                            Minecraft _minecraft = Minecraft.m_91087_();
                            EntityRenderDispatcher _entityRenderDispatcher = _minecraft.m_91290_();
                            float _partialTicks = _entity.isAddedToWorld() ? _minecraft.getPartialTick() : 0;
                            float _yRot = _entity.m_5675_(_partialTicks);
                            PoseStack _poseStack = new PoseStack();
                            final MultiBufferSource.BufferSource _bufferSource = _minecraft.m_91269_().m_110104_();
                            boolean _shadowFlag = _entityRenderDispatcher.m_114377_();

                            _entityRenderDispatcher.m_114468_(false);
                            _entityRenderDispatcher.m_114473_(false);

                            poseStack.m_85849_();
                            poseStack.m_85836_();
                            _poseStack.m_85836_();
                            _poseStack.m_166854_(poseStack.m_85850_().m_85861_());
                            // Same placement as the green sector: attri's position raised by 0.01,
                            // relative to the camera.
                            _poseStack.m_85837_(attri.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7096_() - projectedViewX,
                                    attri.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7098_() + 0.01 - projectedViewY,
                                    attri.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7094_() - projectedViewZ);
                            _poseStack.m_85845_(Vector3f.f_122224_.m_122240_(((float) -120)));
                            _poseStack.m_85845_(Vector3f.f_122223_.m_122240_(((float) 0)));
                            _poseStack.m_85845_(Vector3f.f_122226_.m_122240_(0));
                            float _scale = (float) (1 * 2);
                            _poseStack.m_85841_(_scale, _scale, _scale);
                            // Unlike the green sectors, the red light comes from the dispatcher's
                            // m_114394_ for attri at the current partial tick, so it follows
                            // attri's surroundings.
                            int _packedLight = (Minecraft.m_91087_().m_91290_().m_114394_(attri, Minecraft.m_91087_().getPartialTick()));
                            PoseStack _modelViewStack = RenderSystem.m_157191_();
                            _modelViewStack.m_85849_();
                            _modelViewStack.m_85836_();
                            RenderSystem.m_157182_();

                            // Drawn at offset 0, 0, 0, with the same cleanup sequence as the green
                            // block.
                            _entityRenderDispatcher.m_114384_(_entity, 0, 0, 0, _yRot, _partialTicks, _poseStack, _bufferSource, _packedLight);
                            _bufferSource.m_109911_();
                            _modelViewStack.m_85849_();
                            _modelViewStack.m_85836_();
                            _modelViewStack.m_166854_(poseStack.m_85850_().m_85861_());
                            RenderSystem.m_157182_();
                            RenderSystem.m_69482_();
                            _poseStack.m_85849_();
                            _entityRenderDispatcher.m_114473_(_shadowFlag);
                            _entityRenderDispatcher.m_114468_(true);
                        }
                    }
                }

                // The y component selects a sector the same way, 2 for green and 1 for red; this
                // one is drawn at angle 0.
                if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).aispassive.m_7098_() == 2) {
                    Entity _entity = world instanceof Level _level ? new SkillGreenSectorEntity((EntityType) AnimeassemblyModEntities.SKILL_GREEN_SECTOR.get(), _level) : null;
                    if (_entity != null) {
                        if (renderable) {
                            Minecraft _minecraft = Minecraft.m_91087_();
                            EntityRenderDispatcher _entityRenderDispatcher = _minecraft.m_91290_();
                            float _partialTicks = _entity.isAddedToWorld() ? _minecraft.getPartialTick() : 0;
                            float _yRot = _entity.m_5675_(_partialTicks);
                            PoseStack _poseStack = new PoseStack();
                            final MultiBufferSource.BufferSource _bufferSource = _minecraft.m_91269_().m_110104_();
                            boolean _shadowFlag = _entityRenderDispatcher.m_114377_();

                            _entityRenderDispatcher.m_114468_(false);
                            _entityRenderDispatcher.m_114473_(false);

                            poseStack.m_85849_();
                            poseStack.m_85836_();
                            _poseStack.m_85836_();
                            _poseStack.m_166854_(poseStack.m_85850_().m_85861_());
                            // Same attri-based offset as the x-component sectors, so all markers
                            // for one call share a centre and differ only in angle.
                            _poseStack.m_85837_(attri.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7096_() - projectedViewX,
                                    attri.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7098_() + 0.01 - projectedViewY,
                                    attri.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7094_() - projectedViewZ);
                            // Angle 0 for the y component's green sector.
                            _poseStack.m_85845_(Vector3f.f_122224_.m_122240_(((float) 0)));
                            _poseStack.m_85845_(Vector3f.f_122223_.m_122240_(((float) 0)));
                            _poseStack.m_85845_(Vector3f.f_122226_.m_122240_(0));
                            float _scale = (float) (1 * 2);
                            _poseStack.m_85841_(_scale, _scale, _scale);
                            // Fixed light, as for every green sector.
                            int _packedLight = LightTexture.m_109885_(15, 15);
                            PoseStack _modelViewStack = RenderSystem.m_157191_();
                            _modelViewStack.m_85849_();
                            _modelViewStack.m_85836_();
                            RenderSystem.m_157182_();

                            // The cleanup below restores the dispatcher flags and model-view stack
                            // before the next sector is considered.
                            _entityRenderDispatcher.m_114384_(_entity, 0, 0, 0, _yRot, _partialTicks, _poseStack, _bufferSource, _packedLight);
                            _bufferSource.m_109911_();
                            _modelViewStack.m_85849_();
                            _modelViewStack.m_85836_();
                            _modelViewStack.m_166854_(poseStack.m_85850_().m_85861_());
                            RenderSystem.m_157182_();
                            RenderSystem.m_69482_();
                            _poseStack.m_85849_();
                            _entityRenderDispatcher.m_114473_(_shadowFlag);
                            _entityRenderDispatcher.m_114468_(true);
                        }
                    }
                } else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).aispassive.m_7098_() == 1) {
                    // Red sector for a y component of 1, built fresh like the others.
                    Entity _entity = world instanceof Level _level ? new SkillRedSectorEntity((EntityType) AnimeassemblyModEntities.SKILL_RED_SECTOR.get(), _level) : null;
                    if (_entity != null) {
                        if (renderable) {
                            Minecraft _minecraft = Minecraft.m_91087_();
                            EntityRenderDispatcher _entityRenderDispatcher = _minecraft.m_91290_();
                            float _partialTicks = _entity.isAddedToWorld() ? _minecraft.getPartialTick() : 0;
                            float _yRot = _entity.m_5675_(_partialTicks);
                            PoseStack _poseStack = new PoseStack();
                            final MultiBufferSource.BufferSource _bufferSource = _minecraft.m_91269_().m_110104_();
                            boolean _shadowFlag = _entityRenderDispatcher.m_114377_();

                            _entityRenderDispatcher.m_114468_(false);
                            _entityRenderDispatcher.m_114473_(false);

                            poseStack.m_85849_();
                            poseStack.m_85836_();
                            _poseStack.m_85836_();
                            _poseStack.m_166854_(poseStack.m_85850_().m_85861_());
                            _poseStack.m_85837_(attri.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7096_() - projectedViewX,
                                    attri.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7098_() + 0.01 - projectedViewY,
                                    attri.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7094_() - projectedViewZ);
                            // Angle 0, matching the green y-component sector.
                            _poseStack.m_85845_(Vector3f.f_122224_.m_122240_(((float) 0)));
                            _poseStack.m_85845_(Vector3f.f_122223_.m_122240_(((float) 0)));
                            _poseStack.m_85845_(Vector3f.f_122226_.m_122240_(0));
                            float _scale = (float) (1 * 2);
                            _poseStack.m_85841_(_scale, _scale, _scale);
                            // Light comes from the dispatcher for attri, as in every red sector.
                            int _packedLight = (Minecraft.m_91087_().m_91290_().m_114394_(attri, Minecraft.m_91087_().getPartialTick()));
                            PoseStack _modelViewStack = RenderSystem.m_157191_();
                            _modelViewStack.m_85849_();
                            _modelViewStack.m_85836_();
                            RenderSystem.m_157182_();

                            // Drawn at 0, 0, 0; the restores after it match the other blocks.
                            _entityRenderDispatcher.m_114384_(_entity, 0, 0, 0, _yRot, _partialTicks, _poseStack, _bufferSource, _packedLight);
                            _bufferSource.m_109911_();
                            _modelViewStack.m_85849_();
                            _modelViewStack.m_85836_();
                            _modelViewStack.m_166854_(poseStack.m_85850_().m_85861_());
                            RenderSystem.m_157182_();
                            RenderSystem.m_69482_();
                            _poseStack.m_85849_();
                            _entityRenderDispatcher.m_114473_(_shadowFlag);
                            _entityRenderDispatcher.m_114468_(true);
                        }
                    }
                }

                // The z component selects the last sector, drawn at angle 120.
                if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).aispassive.m_7094_() == 2) {
                    Entity _entity = world instanceof Level _level ? new SkillGreenSectorEntity((EntityType) AnimeassemblyModEntities.SKILL_GREEN_SECTOR.get(), _level) : null;
                    if (_entity != null) {
                        if (renderable) {
                            Minecraft _minecraft = Minecraft.m_91087_();
                            EntityRenderDispatcher _entityRenderDispatcher = _minecraft.m_91290_();
                            float _partialTicks = _entity.isAddedToWorld() ? _minecraft.getPartialTick() : 0;
                            float _yRot = _entity.m_5675_(_partialTicks);
                            PoseStack _poseStack = new PoseStack();
                            final MultiBufferSource.BufferSource _bufferSource = _minecraft.m_91269_().m_110104_();
                            boolean _shadowFlag = _entityRenderDispatcher.m_114377_();

                            _entityRenderDispatcher.m_114468_(false);
                            _entityRenderDispatcher.m_114473_(false);

                            poseStack.m_85849_();
                            poseStack.m_85836_();
                            _poseStack.m_85836_();
                            _poseStack.m_166854_(poseStack.m_85850_().m_85861_());
                            _poseStack.m_85837_(attri.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7096_() - projectedViewX,
                                    attri.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7098_() + 0.01 - projectedViewY,
                                    attri.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7094_() - projectedViewZ);
                            // Angle 120 for the z component; with -120 and 0 for x and y, the
                            // three markers are spaced 120 apart.
                            _poseStack.m_85845_(Vector3f.f_122224_.m_122240_(((float) 120)));
                            _poseStack.m_85845_(Vector3f.f_122223_.m_122240_(((float) 0)));
                            _poseStack.m_85845_(Vector3f.f_122226_.m_122240_(0));
                            float _scale = (float) (1 * 2);
                            _poseStack.m_85841_(_scale, _scale, _scale);
                            // Fixed light for the green z-component sector.
                            int _packedLight = LightTexture.m_109885_(15, 15);
                            PoseStack _modelViewStack = RenderSystem.m_157191_();
                            _modelViewStack.m_85849_();
                            _modelViewStack.m_85836_();
                            RenderSystem.m_157182_();

                            // Same draw, flush and restore order as the other sector blocks.
                            _entityRenderDispatcher.m_114384_(_entity, 0, 0, 0, _yRot, _partialTicks, _poseStack, _bufferSource, _packedLight);
                            _bufferSource.m_109911_();
                            _modelViewStack.m_85849_();
                            _modelViewStack.m_85836_();
                            _modelViewStack.m_166854_(poseStack.m_85850_().m_85861_());
                            RenderSystem.m_157182_();
                            RenderSystem.m_69482_();
                            _poseStack.m_85849_();
                            _entityRenderDispatcher.m_114473_(_shadowFlag);
                            _entityRenderDispatcher.m_114468_(true);
                        }
                    }
                } else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).aispassive.m_7094_() == 1) {
                    // Red sector for a z component of 1; it is the last draw execute can make.
                    Entity _entity = world instanceof Level _level ? new SkillRedSectorEntity((EntityType) AnimeassemblyModEntities.SKILL_RED_SECTOR.get(), _level) : null;
                    if (_entity != null) {
                        if (renderable) {
                            Minecraft _minecraft = Minecraft.m_91087_();
                            EntityRenderDispatcher _entityRenderDispatcher = _minecraft.m_91290_();
                            float _partialTicks = _entity.isAddedToWorld() ? _minecraft.getPartialTick() : 0;
                            float _yRot = _entity.m_5675_(_partialTicks);
                            PoseStack _poseStack = new PoseStack();
                            final MultiBufferSource.BufferSource _bufferSource = _minecraft.m_91269_().m_110104_();
                            boolean _shadowFlag = _entityRenderDispatcher.m_114377_();

                            _entityRenderDispatcher.m_114468_(false);
                            _entityRenderDispatcher.m_114473_(false);

                            poseStack.m_85849_();
                            poseStack.m_85836_();
                            _poseStack.m_85836_();
                            _poseStack.m_166854_(poseStack.m_85850_().m_85861_());
                            _poseStack.m_85837_(attri.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7096_() - projectedViewX,
                                    attri.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7098_() + 0.01 - projectedViewY,
                                    attri.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7094_() - projectedViewZ);
                            // Angle 120, matching the green z-component sector.
                            _poseStack.m_85845_(Vector3f.f_122224_.m_122240_(((float) 120)));
                            _poseStack.m_85845_(Vector3f.f_122223_.m_122240_(((float) 0)));
                            _poseStack.m_85845_(Vector3f.f_122226_.m_122240_(0));
                            float _scale = (float) (1 * 2);
                            _poseStack.m_85841_(_scale, _scale, _scale);
                            // Light comes from the dispatcher for attri, as in the other red
                            // sectors.
                            int _packedLight = (Minecraft.m_91087_().m_91290_().m_114394_(attri, Minecraft.m_91087_().getPartialTick()));
                            PoseStack _modelViewStack = RenderSystem.m_157191_();
                            _modelViewStack.m_85849_();
                            _modelViewStack.m_85836_();
                            RenderSystem.m_157182_();

                            // After this draw and its restores, execute returns and renderWorld
                            // pops its bracket and resets the render state.
                            _entityRenderDispatcher.m_114384_(_entity, 0, 0, 0, _yRot, _partialTicks, _poseStack, _bufferSource, _packedLight);
                            _bufferSource.m_109911_();
                            _modelViewStack.m_85849_();
                            _modelViewStack.m_85836_();
                            _modelViewStack.m_166854_(poseStack.m_85850_().m_85861_());
                            RenderSystem.m_157182_();
                            RenderSystem.m_69482_();
                            _poseStack.m_85849_();
                            _entityRenderDispatcher.m_114473_(_shadowFlag);
                            _entityRenderDispatcher.m_114468_(true);
                        }
                    }
                }
            }
        }
    }
}
