/*
 * Draws lasso strips and rings in the client world each frame. renderWorld reacts only to the
 * AFTER_WEATHER stage of the render-stage event. It sets up RenderSystem state, pushes the pose
 * stack, hands the camera position to execute, and then pops and restores. execute scans entities
 * near the camera entity and keeps each WWlassoEntity wearing JFXFJX_HELMET whose head-stack
 * "owner" string resolves to a WonderWomanEntity. It records each match in three parallel lists,
 * then draws a WwRingEntity at the bound entity and a chain of StripEntity pieces from a point
 * beside the owner to that entity. Every piece is a new dummy entity passed straight to the render
 * dispatcher.
 */
package net.mcreator.animeassembly.procedures;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Vector3f;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import javax.annotation.Nullable;

import net.mcreator.animeassembly.entity.StripEntity;
import net.mcreator.animeassembly.entity.WWlassoEntity;
import net.mcreator.animeassembly.entity.WonderWomanEntity;
import net.mcreator.animeassembly.entity.WwRingEntity;
import net.mcreator.animeassembly.init.AnimeassemblyModEntities;
import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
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
public class RenderNpcStripProcedure {
    /**
     * The handler fires for every stage of every frame; the stage check below keeps all work to
     * the single AFTER_WEATHER stage.
     */
    @SubscribeEvent
    public static void renderWorld(RenderLevelStageEvent event) {
        // Any Exception thrown while drawing is caught and dropped, so a failed draw skips the
        // rest of this frame's strips instead of ending rendering.
        try {
            if (event.getStage() == RenderLevelStageEvent.Stage.AFTER_WEATHER) {
                Minecraft mc = Minecraft.m_91087_();
                ClientLevel world = mc.f_91073_;
                PoseStack poseStack = event.getPoseStack();
                Camera camera = event.getCamera();
                // The camera's entity is the centre of the entity search in execute; its position
                // comes from the camera, not from the local player directly.
                Entity entity = camera.m_90592_();
                Vec3 cameraPos = camera.m_90583_();
                entity.m_20318_(mc.getPartialTick());
                // Fixed at true here; execute tests this flag before every dummy draw, so a caller
                // passing false gets the entity scan but nothing drawn.
                final boolean renderable = true;
                // RenderSystem state is prepared before execute draws. The m_157429_(1, 1, 1, 1)
                // call is repeated after drawing so that state is put back once the entity
                // renderers have run.
                RenderSystem.m_69458_(true);
                RenderSystem.m_69478_();
                RenderSystem.m_69453_();
                RenderSystem.m_157429_(1, 1, 1, 1);
                // Binds the grass block side texture to slot 0 before any strip is drawn.
                RenderSystem.m_157456_(0, new ResourceLocation("minecraft", "textures/block/grass_block_side.png"));
                // This push is the entry that execute pops and re-pushes before each draw, so
                // execute needs this bracket around it; the pop after the call closes it.
                poseStack.m_85836_();
                // The camera coordinates are subtracted from every world position in execute, so
                // all translations become camera-relative.
                execute(null, world, entity, renderable, cameraPos.m_7096_(), cameraPos.m_7098_(), cameraPos.m_7094_(), poseStack);
                poseStack.m_85849_();
                RenderSystem.m_157429_(1, 1, 1, 1);
                RenderSystem.m_69461_();
                RenderSystem.m_69481_();
                RenderSystem.m_69482_();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Public entry point for callers without an event; it forwards with a null event and the same
     * arguments.
     */
    public static void execute(LevelAccessor world, Entity entity, boolean renderable, double camX, double camY, double camZ, PoseStack pose) {
        execute(null, world, entity, renderable, camX, camY, camZ, pose);
    }

    /**
     * Returns at once when entity or pose is null, so neither the scan nor any draw happens
     * without both.
     */
    private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, boolean renderable, double camX, double camY, double camZ, PoseStack pose) {
        if (entity == null || pose == null)
            return;
        // dummy holds the entity most recently created for a single draw; it is overwritten by
        // each new ring or strip.
        Entity dummy = null;
        // Strip_vec is recomputed for each list entry as the offset from the owner's anchor point
        // to the bound entity's mid-height point.
        Vec3 Strip_vec = Vec3.f_82478_;
        // i is the list index actually read inside the loop. It rises by one on both branches of
        // each pass, so it always equals index0.
        double i = 0;
        double one = 0;
        double zdir = 0;
        double xdir = 0;
        // The three lists are parallel: index k in each refers to the same lasso. StringTypeArrray
        // holds the lasso, StringEntArray holds what it binds, and StringOwnerArray holds the
        // resolved owner.
        List<Object> StringOwnerArray = new ArrayList<>();
        List<Object> StringTypeArrray = new ArrayList<>();
        List<Object> StringEntArray = new ArrayList<>();
        StringEntArray.clear();
        StringOwnerArray.clear();
        StringTypeArrray.clear();
        // The search centre is the entity's position from m_20318_ at the current partial tick;
        // the same call is made three times, once per coordinate.
        Vec3 _center = new Vec3(entity.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7096_(), entity.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7098_(), entity.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7094_());
        // Takes every entity in a box grown by 64 blocks each way around the centre (the predicate
        // accepts all) and sorts them by ascending m_20238_ to the centre. For example, an entity
        // 10 blocks away comes before one 30 blocks away, so list entries follow that order.
        List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(64.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
        // Collect lassos whose head item names a Wonder Woman owner, together with the bound entity and that owner
        for (Entity entityiterator : _entfound) {
            // Resolves a UUID string by a linear scan over all the level's entities, comparing
            // m_20149_. When nothing matches, findFirst().get() throws, the catch swallows it, and
            // null is returned; any level type other than client or server also yields null.
            if ((new Object() {
                public Entity get(LevelAccessor _world, String _uuid) {
                    try {
                        if (_world instanceof ClientLevel _level)
                            return StreamSupport.stream(_level.m_104735_().spliterator(), false).filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
                        if (_world instanceof ServerLevel _level)
                            return StreamSupport.stream(_level.m_8583_().spliterator(), false).filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
                    } catch (Exception e) {
                    }
                    // Null here makes the first condition fail, so entities whose "owner" string
                    // matches no entity are skipped.
                    return null;
                }
            }.get(world, (entityiterator instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("owner"))) != null && (entityiterator instanceof WWlassoEntity && (((entityiterator instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41720_() == AnimeassemblyModItems.JFXFJX_HELMET.get()) && new Object() {
                public Entity get(LevelAccessor _world, String _uuid) {
                    try {
                        if (_world instanceof ClientLevel _level)
                            return StreamSupport.stream(_level.m_104735_().spliterator(), false).filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
                        if (_world instanceof ServerLevel _level)
                            return StreamSupport.stream(_level.m_8583_().spliterator(), false).filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
                    } catch (Exception e) {
                    }
                    return null;
                }
            }.get(world, (entityiterator instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("owner")) instanceof WonderWomanEntity)) {
                // When the lasso's m_20202_ is non-null, that entity becomes the bound target. The
                // owner is resolved a third time by another full scan.
                if (entityiterator.m_20202_() != null) {
                    StringTypeArrray.add(entityiterator);
                    StringEntArray.add(entityiterator.m_20202_());
                    StringOwnerArray.add(new Object() {
                        public Entity get(LevelAccessor _world, String _uuid) {
                            try {
                                if (_world instanceof ClientLevel _level)
                                    return StreamSupport.stream(_level.m_104735_().spliterator(), false).filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
                                if (_world instanceof ServerLevel _level)
                                    return StreamSupport.stream(_level.m_8583_().spliterator(), false).filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
                            } catch (Exception e) {
                            }
                            return null;
                        }
                    }.get(world, (entityiterator instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("owner")));
                } else {
                    // Without an m_20202_ entity, the lasso itself is stored as both lasso and
                    // target. The type-versus-target check later then skips the ring for this
                    // entry, and the strip ends at the lasso.
                    StringTypeArrray.add(entityiterator);
                    StringEntArray.add(entityiterator);
                    StringOwnerArray.add(new Object() {
                        public Entity get(LevelAccessor _world, String _uuid) {
                            try {
                                if (_world instanceof ClientLevel _level)
                                    return StreamSupport.stream(_level.m_104735_().spliterator(), false).filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
                                if (_world instanceof ServerLevel _level)
                                    return StreamSupport.stream(_level.m_8583_().spliterator(), false).filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
                            } catch (Exception e) {
                            }
                            return null;
                        }
                    }.get(world, (entityiterator instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("owner")));
                }
            }
        }
        // Draw the ring around each bound entity and the strip segments leading to it from the owner
        if (StringEntArray.size() >= 1) {
            for (int index0 = 0; index0 < StringEntArray.size(); index0++) {
                // An entry whose target or owner is not an Entity is skipped. i is still advanced
                // in the else branch so the three lists stay aligned.
                if (((StringEntArray.get((int) i) instanceof Entity _ent) ? _ent : null) != null && ((StringOwnerArray.get((int) i) instanceof Entity _ent) ? _ent : null) != null) {
                    // xdir and zdir scale the x and z of the owner's m_20252_ vector to unit
                    // horizontal length. For example, x = 3 and z = 4 give 3/5 = 0.6 and 4/5 =
                    // 0.8.
                    xdir = ((StringOwnerArray.get((int) i) instanceof Entity _e) ? _e : null).m_20252_(Minecraft.m_91087_().getPartialTick()).m_7096_() / Math.sqrt(Math.pow(((StringOwnerArray.get((int) i) instanceof Entity _e) ? _e : null).m_20252_(Minecraft.m_91087_().getPartialTick()).m_7096_(), 2) + Math.pow(((StringOwnerArray.get((int) i) instanceof Entity _e) ? _e : null).m_20252_(Minecraft.m_91087_().getPartialTick()).m_7094_(), 2));
                    zdir = ((StringOwnerArray.get((int) i) instanceof Entity _e) ? _e : null).m_20252_(Minecraft.m_91087_().getPartialTick()).m_7094_() / Math.sqrt(Math.pow(((StringOwnerArray.get((int) i) instanceof Entity _e) ? _e : null).m_20252_(Minecraft.m_91087_().getPartialTick()).m_7096_(), 2) + Math.pow(((StringOwnerArray.get((int) i) instanceof Entity _e) ? _e : null).m_20252_(Minecraft.m_91087_().getPartialTick()).m_7094_(), 2));
                    // When both horizontal components are zero the division is 0/0, which gives
                    // NaN. The direction then falls back to the owner's m_146908_ angle in
                    // degrees: 90 gives xdir = -1 and zdir ≈ 0.
                    if (Double.isNaN(xdir) || Double.isNaN(zdir)) {
                        xdir = -Math.sin(Math.toRadians(((StringOwnerArray.get((int) i) instanceof Entity _e) ? _e : null).m_146908_()));
                        zdir = Math.cos(Math.toRadians(((StringOwnerArray.get((int) i) instanceof Entity _e) ? _e : null).m_146908_()));
                    }
                    // The anchor is the owner position moved 1.375 up and 0.35 sideways along
                    // (-zdir, xdir), which is perpendicular to (xdir, zdir). Strip_vec runs from
                    // there to the target's centre height (y plus half m_20206_). For example,
                    // with xdir = 0 and zdir = 1 the anchor sits at x − 0.35.
                    Strip_vec = new Vec3(((StringEntArray.get((int) i) instanceof Entity _e) ? _e : null).m_20318_(Minecraft.m_91087_().getPartialTick()).m_7096_(), ((StringEntArray.get((int) i) instanceof Entity _e) ? _e : null).m_20318_(Minecraft.m_91087_().getPartialTick()).m_7098_() + (((StringEntArray.get((int) i) instanceof Entity _e) ? _e : null).m_20206_() / 2f), ((StringEntArray.get((int) i) instanceof Entity _e) ? _e : null).m_20318_(Minecraft.m_91087_().getPartialTick()).m_7094_()).m_82546_(new Vec3(((StringOwnerArray.get((int) i) instanceof Entity _e) ? _e : null).m_20318_(Minecraft.m_91087_().getPartialTick()).m_7096_() - 0.35 * zdir, ((StringOwnerArray.get((int) i) instanceof Entity _e) ? _e : null).m_20318_(Minecraft.m_91087_().getPartialTick()).m_7098_() + 1.375, ((StringOwnerArray.get((int) i) instanceof Entity _e) ? _e : null).m_20318_(Minecraft.m_91087_().getPartialTick()).m_7094_() + 0.35 * xdir));
                    // The ring is drawn only when the stored lasso and target differ, which means
                    // only for lassos that had an m_20202_ entity.
                    if (((StringTypeArrray.get((int) i) instanceof Entity _e) ? _e : null) != ((StringEntArray.get((int) i) instanceof Entity _e) ? _e : null)) {
                        // A new WwRingEntity is built per frame only when world is a Level, and
                        // only drawn when renderable is true.
                        if ((dummy = (world instanceof Level _level ? new WwRingEntity(AnimeassemblyModEntities.WW_RING.get(), _level) : null)) != null && renderable) {
                            Minecraft _minecraft = Minecraft.m_91087_();
                            EntityRenderDispatcher _entityRenderDispatcher = _minecraft.m_91290_();
                            // Partial tick is 0 for a dummy that isAddedToWorld reports as not
                            // added, so its own interpolation is not used.
                            float _partialTick = dummy.isAddedToWorld() ? _minecraft.getPartialTick() : 0.0F;
                            float _f0 = dummy.m_5675_(_partialTick);
                            PoseStack _poseStack = new PoseStack();
                            MultiBufferSource.BufferSource _bufferSource = _minecraft.m_91269_().m_110104_();
                            // The dispatcher's m_114377_ value is saved and two of its flags are
                            // turned off for this draw. Afterwards m_114473_ gets the saved value
                            // back, while m_114468_ is set to true whatever it was before.
                            boolean _b0 = _entityRenderDispatcher.m_114377_();
                            _entityRenderDispatcher.m_114468_(false);
                            _entityRenderDispatcher.m_114473_(false);
                            // Popping and re-pushing pose discards any transform left on its top
                            // entry, so each draw starts from the matrix present at the caller's
                            // push. This needs that outer push, or the pop removes the base entry.
                            pose.m_85849_();
                            pose.m_85836_();
                            _poseStack.m_85836_();
                            // The new stack starts from the top matrix of pose, which carries the
                            // camera orientation; the translation that follows is then in
                            // camera-relative world units.
                            _poseStack.m_166854_(pose.m_85850_().m_85861_());
                            // Places the ring at the target's centre height, matching the end
                            // point used for Strip_vec.
                            _poseStack.m_85837_(((StringEntArray.get((int) i) instanceof Entity _e) ? _e : null).m_20318_(Minecraft.m_91087_().getPartialTick()).m_7096_() - camX, ((StringEntArray.get((int) i) instanceof Entity _e) ? _e : null).m_20318_(Minecraft.m_91087_().getPartialTick()).m_7098_() + (((StringEntArray.get((int) i) instanceof Entity _e) ? _e : null).m_20206_() / 2f) - camY, ((StringEntArray.get((int) i) instanceof Entity _e) ? _e : null).m_20318_(Minecraft.m_91087_().getPartialTick()).m_7094_() - camZ);
                            // Rotations of 0 degrees about all three axes and a scale of 1 leave
                            // the ring unturned; unlike the strips, it does not follow Strip_vec.
                            _poseStack.m_85845_(Vector3f.f_122224_.m_122240_(0));
                            _poseStack.m_85845_(Vector3f.f_122223_.m_122240_(0));
                            _poseStack.m_85845_(Vector3f.f_122226_.m_122240_(0));
                            float _size = 1;
                            _poseStack.m_85841_(_size, _size, _size);
                            // Packed light from (15, 15) is used for the ring regardless of the
                            // light where the target stands.
                            int _packedLight = LightTexture.m_109885_(15, 15);
                            // The model-view stack is reset and reapplied before the draw; after
                            // the draw it is reset again and given pose's matrix, leaving it
                            // matched to this frame's view.
                            PoseStack _modelViewStack = RenderSystem.m_157191_();
                            _modelViewStack.m_85849_();
                            _modelViewStack.m_85836_();
                            RenderSystem.m_157182_();
                            // The dummy is drawn at the new stack's origin, so all placement comes
                            // from the translation above.
                            _entityRenderDispatcher.m_114384_(dummy, 0, 0, 0, _f0, _partialTick, _poseStack, _bufferSource, _packedLight);
                            // Flushing right away draws this piece while the dispatcher flags
                            // changed above are still in effect.
                            _bufferSource.m_109911_();
                            _modelViewStack.m_85849_();
                            _modelViewStack.m_85836_();
                            _modelViewStack.m_166854_(pose.m_85850_().m_85861_());
                            RenderSystem.m_157182_();
                            // The same RenderSystem call that closes renderWorld is issued after
                            // every piece, so state set by the entity renderer does not carry into
                            // the next piece.
                            RenderSystem.m_69482_();
                            _poseStack.m_85849_();
                            _entityRenderDispatcher.m_114473_(_b0);
                            _entityRenderDispatcher.m_114468_(true);
                        }
                    }
                    // Strips are drawn only when the anchor-to-target distance is at least 0.5. A
                    // shorter gap draws no strip, although the ring above may still appear.
                    if (Strip_vec.m_82553_() >= 0.5) {
                        // The first strip piece sits half a block along Strip_vec from the anchor,
                        // next to the owner's end.
                        if ((dummy = (world instanceof Level _level ? new StripEntity(AnimeassemblyModEntities.STRIP.get(), _level) : null)) != null && renderable) {
                            Minecraft _minecraft = Minecraft.m_91087_();
                            EntityRenderDispatcher _entityRenderDispatcher = _minecraft.m_91290_();
                            float _partialTick = dummy.isAddedToWorld() ? _minecraft.getPartialTick() : 0.0F;
                            float _f0 = dummy.m_5675_(_partialTick);
                            PoseStack _poseStack = new PoseStack();
                            MultiBufferSource.BufferSource _bufferSource = _minecraft.m_91269_().m_110104_();
                            boolean _b0 = _entityRenderDispatcher.m_114377_();
                            _entityRenderDispatcher.m_114468_(false);
                            _entityRenderDispatcher.m_114473_(false);
                            pose.m_85849_();
                            pose.m_85836_();
                            _poseStack.m_85836_();
                            _poseStack.m_166854_(pose.m_85850_().m_85861_());
                            // Anchor plus 0.5 times the unit Strip_vec, minus the camera. For
                            // example, with Strip_vec = (0, 0, 4) and xdir = 0, zdir = 1 this is x
                            // − 0.35, y + 1.375, z + 0.5 from the owner.
                            _poseStack.m_85837_(((StringOwnerArray.get((int) i) instanceof Entity _e) ? _e : null).m_20318_(Minecraft.m_91087_().getPartialTick()).m_7096_() + 0.5 * Strip_vec.m_82541_().m_7096_() - 0.35 * zdir - camX, ((StringOwnerArray.get((int) i) instanceof Entity _e) ? _e : null).m_20318_(Minecraft.m_91087_().getPartialTick()).m_7098_() + 1.375 + 0.5 * Strip_vec.m_82541_().m_7098_() - camY, ((StringOwnerArray.get((int) i) instanceof Entity _e) ? _e : null).m_20318_(Minecraft.m_91087_().getPartialTick()).m_7094_() + 0.5 * Strip_vec.m_82541_().m_7094_() + 0.35 * xdir - camZ);
                            // Yaw uses the horizontal length (m_165924_) and is ±acos(z / length)
                            // in degrees, negative when x ≥ 0. (1, 0, 0) gives −90 and (−1, 0, 0)
                            // gives 90; zero horizontal length gives 0.
                            _poseStack.m_85845_(Vector3f.f_122224_.m_122240_((float) (new Object() {
                                public double yaw(Vec3 _vec) {
                                    double _yaw = 0;
                                    double _length = _vec.m_165924_();
                                    double _sgn = _vec.m_7096_() >= 0 ? -1 : 1;
                                    if (_length > 0.0)
                                        _yaw = Math.toDegrees(_sgn * Math.acos(_vec.m_7094_() / _length));
                                    return _yaw;
                                }
                            }.yaw(Strip_vec))));
                            // Pitch is acos(y / length) − 90 in degrees. Straight up (0, 1, 0)
                            // gives −90, level gives 0 and straight down gives 90; a zero vector
                            // gives 0.
                            _poseStack.m_85845_(Vector3f.f_122223_.m_122240_((float) (new Object() {
                                public double pitch(Vec3 _vec) {
                                    double _pitch = 0;
                                    double _length = _vec.m_82553_();
                                    if (_length > 0.0)
                                        _pitch = Math.toDegrees(Math.acos(_vec.m_7098_() / _length)) - 90;
                                    return _pitch;
                                }
                            }.pitch(Strip_vec))));
                            _poseStack.m_85845_(Vector3f.f_122226_.m_122240_(0));
                            float _size = 1;
                            _poseStack.m_85841_(_size, _size, _size);
                            int _packedLight = LightTexture.m_109885_(15, 15);
                            PoseStack _modelViewStack = RenderSystem.m_157191_();
                            _modelViewStack.m_85849_();
                            _modelViewStack.m_85836_();
                            RenderSystem.m_157182_();
                            _entityRenderDispatcher.m_114384_(dummy, 0, 0, 0, _f0, _partialTick, _poseStack, _bufferSource, _packedLight);
                            _bufferSource.m_109911_();
                            _modelViewStack.m_85849_();
                            _modelViewStack.m_85836_();
                            _modelViewStack.m_166854_(pose.m_85850_().m_85861_());
                            RenderSystem.m_157182_();
                            RenderSystem.m_69482_();
                            _poseStack.m_85849_();
                            _entityRenderDispatcher.m_114473_(_b0);
                            _entityRenderDispatcher.m_114468_(true);
                        }
                        // The second piece sits at the target's centre height, the far end of the
                        // strip, with the same yaw and pitch so both ends line up along Strip_vec.
                        if ((dummy = (world instanceof Level _level ? new StripEntity(AnimeassemblyModEntities.STRIP.get(), _level) : null)) != null && renderable) {
                            Minecraft _minecraft = Minecraft.m_91087_();
                            EntityRenderDispatcher _entityRenderDispatcher = _minecraft.m_91290_();
                            float _partialTick = dummy.isAddedToWorld() ? _minecraft.getPartialTick() : 0.0F;
                            float _f0 = dummy.m_5675_(_partialTick);
                            PoseStack _poseStack = new PoseStack();
                            MultiBufferSource.BufferSource _bufferSource = _minecraft.m_91269_().m_110104_();
                            boolean _b0 = _entityRenderDispatcher.m_114377_();
                            _entityRenderDispatcher.m_114468_(false);
                            _entityRenderDispatcher.m_114473_(false);
                            pose.m_85849_();
                            pose.m_85836_();
                            _poseStack.m_85836_();
                            _poseStack.m_166854_(pose.m_85850_().m_85861_());
                            _poseStack.m_85837_(((StringEntArray.get((int) i) instanceof Entity _e) ? _e : null).m_20318_(Minecraft.m_91087_().getPartialTick()).m_7096_() - camX, ((StringEntArray.get((int) i) instanceof Entity _e) ? _e : null).m_20318_(Minecraft.m_91087_().getPartialTick()).m_7098_() + (((StringEntArray.get((int) i) instanceof Entity _e) ? _e : null).m_20206_() / 2f) - camY, ((StringEntArray.get((int) i) instanceof Entity _e) ? _e : null).m_20318_(Minecraft.m_91087_().getPartialTick()).m_7094_() - camZ);
                            _poseStack.m_85845_(Vector3f.f_122224_.m_122240_((float) (new Object() {
                                public double yaw(Vec3 _vec) {
                                    double _yaw = 0;
                                    double _length = _vec.m_165924_();
                                    double _sgn = _vec.m_7096_() >= 0 ? -1 : 1;
                                    if (_length > 0.0)
                                        _yaw = Math.toDegrees(_sgn * Math.acos(_vec.m_7094_() / _length));
                                    return _yaw;
                                }
                            }.yaw(Strip_vec))));
                            _poseStack.m_85845_(Vector3f.f_122223_.m_122240_((float) (new Object() {
                                public double pitch(Vec3 _vec) {
                                    double _pitch = 0;
                                    double _length = _vec.m_82553_();
                                    if (_length > 0.0)
                                        _pitch = Math.toDegrees(Math.acos(_vec.m_7098_() / _length)) - 90;
                                    return _pitch;
                                }
                            }.pitch(Strip_vec))));
                            _poseStack.m_85845_(Vector3f.f_122226_.m_122240_(0));
                            float _size = 1;
                            _poseStack.m_85841_(_size, _size, _size);
                            // Unlike the other pieces, this one takes its light from m_114394_ for
                            // the target at the current partial tick, so the far end follows the
                            // light at the target.
                            int _packedLight = Minecraft.m_91087_().m_91290_().m_114394_(((StringEntArray.get((int) i) instanceof Entity _e) ? _e : null), Minecraft.m_91087_().getPartialTick());
                            PoseStack _modelViewStack = RenderSystem.m_157191_();
                            _modelViewStack.m_85849_();
                            _modelViewStack.m_85836_();
                            RenderSystem.m_157182_();
                            _entityRenderDispatcher.m_114384_(dummy, 0, 0, 0, _f0, _partialTick, _poseStack, _bufferSource, _packedLight);
                            _bufferSource.m_109911_();
                            _modelViewStack.m_85849_();
                            _modelViewStack.m_85836_();
                            _modelViewStack.m_166854_(pose.m_85850_().m_85861_());
                            RenderSystem.m_157182_();
                            RenderSystem.m_69482_();
                            _poseStack.m_85849_();
                            _entityRenderDispatcher.m_114473_(_b0);
                            _entityRenderDispatcher.m_114468_(true);
                        }
                        // one is the distance along Strip_vec of the next middle piece; it is
                        // reset per entry and grows by 0.5 before each draw.
                        one = 0;
                        // Middle pieces need a length of at least 1, because floor must reach 1.
                        // With a length from 0.5 up to 1, only the two end pieces appear.
                        if (Math.floor(Strip_vec.m_82553_()) >= 0.5) {
                            // Draws 2 × floor(length) pieces at 0.5, 1.0, … up to floor(length).
                            // For example, length 3.7 gives floor 3 and six pieces at 0.5 through
                            // 3.0; the piece at 0.5 lands where the first end piece already sits.
                            for (int index1 = 0; index1 < (int) (2 * Math.floor(Strip_vec.m_82553_())); index1++) {
                                one = one + 0.5;
                                if ((dummy = (world instanceof Level _level ? new StripEntity(AnimeassemblyModEntities.STRIP.get(), _level) : null)) != null && renderable) {
                                    Minecraft _minecraft = Minecraft.m_91087_();
                                    EntityRenderDispatcher _entityRenderDispatcher = _minecraft.m_91290_();
                                    float _partialTick = dummy.isAddedToWorld() ? _minecraft.getPartialTick() : 0.0F;
                                    float _f0 = dummy.m_5675_(_partialTick);
                                    PoseStack _poseStack = new PoseStack();
                                    MultiBufferSource.BufferSource _bufferSource = _minecraft.m_91269_().m_110104_();
                                    boolean _b0 = _entityRenderDispatcher.m_114377_();
                                    _entityRenderDispatcher.m_114468_(false);
                                    _entityRenderDispatcher.m_114473_(false);
                                    pose.m_85849_();
                                    pose.m_85836_();
                                    _poseStack.m_85836_();
                                    _poseStack.m_166854_(pose.m_85850_().m_85861_());
                                    // Same anchor as the first piece, with one in place of the
                                    // fixed 0.5, so the pieces step from the owner toward the
                                    // target.
                                    _poseStack.m_85837_(((StringOwnerArray.get((int) i) instanceof Entity _e) ? _e : null).m_20318_(Minecraft.m_91087_().getPartialTick()).m_7096_() - 0.35 * zdir + one * Strip_vec.m_82541_().m_7096_() - camX, ((StringOwnerArray.get((int) i) instanceof Entity _e) ? _e : null).m_20318_(Minecraft.m_91087_().getPartialTick()).m_7098_() + 1.375 + one * Strip_vec.m_82541_().m_7098_() - camY, ((StringOwnerArray.get((int) i) instanceof Entity _e) ? _e : null).m_20318_(Minecraft.m_91087_().getPartialTick()).m_7094_() + one * Strip_vec.m_82541_().m_7094_() + 0.35 * xdir - camZ);
                                    _poseStack.m_85845_(Vector3f.f_122224_.m_122240_((float) (new Object() {
                                        public double yaw(Vec3 _vec) {
                                            double _yaw = 0;
                                            double _length = _vec.m_165924_();
                                            double _sgn = _vec.m_7096_() >= 0 ? -1 : 1;
                                            if (_length > 0.0)
                                                _yaw = Math.toDegrees(_sgn * Math.acos(_vec.m_7094_() / _length));
                                            return _yaw;
                                        }
                                    }.yaw(Strip_vec))));
                                    _poseStack.m_85845_(Vector3f.f_122223_.m_122240_((float) (new Object() {
                                        public double pitch(Vec3 _vec) {
                                            double _pitch = 0;
                                            double _length = _vec.m_82553_();
                                            if (_length > 0.0)
                                                _pitch = Math.toDegrees(Math.acos(_vec.m_7098_() / _length)) - 90;
                                            return _pitch;
                                        }
                                    }.pitch(Strip_vec))));
                                    _poseStack.m_85845_(Vector3f.f_122226_.m_122240_(0));
                                    float _size = 1;
                                    _poseStack.m_85841_(_size, _size, _size);
                                    // Middle pieces use the same fixed (15, 15) light as the first
                                    // piece and the ring.
                                    int _packedLight = LightTexture.m_109885_(15, 15);
                                    PoseStack _modelViewStack = RenderSystem.m_157191_();
                                    _modelViewStack.m_85849_();
                                    _modelViewStack.m_85836_();
                                    RenderSystem.m_157182_();
                                    _entityRenderDispatcher.m_114384_(dummy, 0, 0, 0, _f0, _partialTick, _poseStack, _bufferSource, _packedLight);
                                    _bufferSource.m_109911_();
                                    _modelViewStack.m_85849_();
                                    _modelViewStack.m_85836_();
                                    _modelViewStack.m_166854_(pose.m_85850_().m_85861_());
                                    RenderSystem.m_157182_();
                                    RenderSystem.m_69482_();
                                    _poseStack.m_85849_();
                                    _entityRenderDispatcher.m_114473_(_b0);
                                    _entityRenderDispatcher.m_114468_(true);
                                }
                            }
                        }
                    }
                    // Advancing i here keeps it equal to index0, so the next pass reads the next
                    // set of parallel entries.
                    i = i + 1;
                } else {
                    // Skipped entries advance i as well, so a null target or owner does not shift
                    // the lists out of line.
                    i = i + 1;
                }
            }
        }
    }

}
