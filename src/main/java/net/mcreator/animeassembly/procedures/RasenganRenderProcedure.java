/*
 * Draws a SkillRasenganEntity, scaled 20 times, beside each non-spectator player and each
 * NarutoEntity or NarutoCloneEntity that wears the Rasengan trigger leggings, on the client after
 * the weather render stage, whenever such an entity is nearby. renderWorld sets blend, depth and
 * shader colour state, pushes an entry on the event's pose stack, passes the camera position to
 * execute, and then pops and restores state. execute checks players first and then Naruto entities
 * near the camera's entity. For each match it takes the SkillRasenganEntity nearest a point 10
 * blocks above the holder and renders it offset from the holder's horizontal facing. Both loops
 * reuse the same xdir, zdir and renderobj locals.
 */
package net.mcreator.animeassembly.procedures;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Vector3f;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.mcreator.animeassembly.entity.NarutoCloneEntity;
import net.mcreator.animeassembly.entity.NarutoEntity;
import net.mcreator.animeassembly.entity.SkillRasenganEntity;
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
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered only for the client distribution, so this handler is never subscribed on a dedicated
 * server.
 */
@Mod.EventBusSubscriber({Dist.CLIENT})
public class RasenganRenderProcedure {

    // Receives every render stage, but only AFTER_WEATHER does any work.
    @SubscribeEvent
    public static void renderWorld(RenderLevelStageEvent event) {
        // Any exception thrown while drawing is caught and discarded, so the handler never passes
        // an error back to the event bus.
        try {
            if (event.getStage().equals(RenderLevelStageEvent.Stage.AFTER_WEATHER)) {
                Minecraft mc = Minecraft.m_91087_();
                ClientLevel world = mc.f_91073_;
                PoseStack poseStack = event.getPoseStack();
                Camera camera = event.getCamera();
                // The entity the camera follows; execute centres its 25-block search for Naruto
                // entities on it.
                Entity entity = camera.m_90592_();
                // Camera world position; execute subtracts it from each draw position so the
                // translation is relative to the camera.
                Vec3 projectedView = camera.m_90583_();
                entity.m_20318_(mc.getPartialTick());
                boolean renderable = true;
                RenderSystem.m_69458_(true);
                RenderSystem.m_69478_();
                RenderSystem.m_69453_();
                RenderSystem.m_157429_(1f, 1f, 1f, 1f);
                RenderSystem.m_157456_(0, new ResourceLocation("minecraft", "textures/block/grass_block_side.png"));
                // Pushes an entry that execute pops and re-pushes before each draw, so the stack
                // depth stays the same; the pop after execute removes it.
                poseStack.m_85836_();
                // The event is passed as null because only the level, the camera entity and the
                // camera coordinates are used.
                execute(null, world, entity, renderable, projectedView.m_7096_(), projectedView.m_7098_(),
                        projectedView.m_7094_(), poseStack);
                poseStack.m_85849_();
                RenderSystem.m_157429_(1f, 1f, 1f, 1f);
                RenderSystem.m_69461_();
                RenderSystem.m_69481_();
                RenderSystem.m_69482_();
            }
        } catch (Exception e) {
        }
    }

    // Entry point for callers without an event; it forwards to the private overload with a null
    // event.
    public static void execute(LevelAccessor world, Entity entity, boolean renderable, double camX, double camY, double camZ, PoseStack pose) {
        execute(null, world, entity, renderable, camX, camY, camZ, pose);
    }

    // pose must already have an entry pushed by the caller, because the entry is popped and
    // re-pushed before every draw.
    private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, boolean renderable, double camX, double camY, double camZ, PoseStack pose) {
        // Nothing is drawn when there is no camera entity or no pose.
        if (entity == null || pose == null)
            return;
        // xdir and zdir hold the current holder's horizontal facing as a unit vector and are
        // recomputed for every entity in both loops.
        double zdir = 0;
        double xdir = 0;
        Entity renderobj = null;
        Entity renderplayer = null;
        // Players (not in spectator mode) wearing the trigger leggings
        for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
            // Horizontal unit vector of the view direction
            xdir = entityiterator.m_20252_(Minecraft.m_91087_().getPartialTick()).m_7096_() / Math.sqrt(
                    Math.pow(entityiterator.m_20252_(Minecraft.m_91087_().getPartialTick()).m_7096_(), 2)
                            + Math.pow(entityiterator.m_20252_(Minecraft.m_91087_().getPartialTick()).m_7094_(), 2));
            // Example: a view vector of (0.3, -0.8, 0.4) has a horizontal length of 0.5, which
            // gives xdir 0.6 and zdir 0.8.
            zdir = entityiterator.m_20252_(Minecraft.m_91087_().getPartialTick()).m_7094_() / Math.sqrt(
                    Math.pow(entityiterator.m_20252_(Minecraft.m_91087_().getPartialTick()).m_7096_(), 2)
                            + Math.pow(entityiterator.m_20252_(Minecraft.m_91087_().getPartialTick()).m_7094_(), 2));
            // A view straight up or down has zero horizontal parts, so 0/0 gives NaN and the
            // facing falls back to yaw; yaw 90 gives xdir -1 and zdir 0.
            if (Double.isNaN(xdir) || Double.isNaN(zdir)) {
                xdir = -Math.sin(Math.toRadians(entityiterator.m_146908_()));
                zdir = Math.cos(Math.toRadians(entityiterator.m_146908_()));
            }
            // A holder must be a LivingEntity with the trigger leggings in its leg slot; any other
            // entity is checked against the empty stack and fails.
            if ((((entityiterator instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)).m_41720_() == AnimeassemblyModItems.RASENGAN_TRIGGER_LEGGINGS.get())
                    && !(new Object() {
                // Server players report their game mode directly; on the client the mode comes
                // from the connection's player info, and a player missing from that list does not
                // count as a spectator.
                public boolean checkGamemode(Entity _ent) {
                    if (_ent instanceof ServerPlayer _serverPlayer) {
                        return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
                    } else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
                        return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
                                && Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
                    // Entities that match neither case are never treated as spectators.
                    return false;
                }
            }.checkGamemode(entityiterator))) {
                // The box is centred 10 blocks above the holder's interpolated position and spans
                // 10 blocks on each axis, so for a holder at y 64 it covers y 69 to 79 and 5
                // blocks out horizontally.
                renderobj = (Entity) world.m_6443_(SkillRasenganEntity.class,
                                AABB.m_165882_(new Vec3(entityiterator.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7096_(),
                                                entityiterator.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7098_() + 10,
                                                entityiterator.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7094_()),
                                        (double) 10, 10, (double) 10),
                                e -> true)
                        .stream().sorted(new Object() {
                            // Sorts by squared distance to that same point, so findFirst gives the
                            // nearest rasengan entity, or null when the box holds none.
                            Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
                                return Comparator.comparingDouble((Entity _entcnd) -> _entcnd.m_20275_(_x, _y, _z));
                            }
                        }.compareDistOf(entityiterator.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7096_(),
                                entityiterator.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7098_() + 10,
                                entityiterator.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7094_()))
                        .findFirst().orElse(null);
                if (null != renderobj) {
                    Minecraft mc = Minecraft.m_91087_();
                    Entity _entity = (Entity) renderobj;
                    if (_entity != null && renderable) {
                        EntityRenderDispatcher _entityRenderDispatcher = mc.m_91290_();
                        // An entity not yet added to the world is drawn with partial tick 0
                        // instead of being interpolated.
                        float _partialTick = _entity.isAddedToWorld() ? mc.getPartialTick() : 0;
                        float _f = _entity.m_5675_(_partialTick);
                        PoseStack _ms = new PoseStack();
                        MultiBufferSource.BufferSource _buffers = mc.m_91269_().m_110104_();
                        // The dispatcher's hitbox setting is saved so it can be restored
                        // afterwards; shadows and hitboxes are switched off for this draw.
                        boolean _shouldRenderHitboxes = _entityRenderDispatcher.m_114377_();
                        _entityRenderDispatcher.m_114468_(false);
                        _entityRenderDispatcher.m_114473_(false);
                        // Popping and re-pushing pose drops anything left on its top entry, so
                        // each draw starts from the matrix the caller pushed.
                        pose.m_85849_();
                        pose.m_85836_();
                        _ms.m_85836_();
                        // _ms starts from pose's current matrix so the model is placed in the
                        // camera's view space.
                        _ms.m_166854_(pose.m_85850_().m_85861_());
                        // Example: facing +z (xdir 0, zdir 1), the model goes 0.625 blocks toward
                        // -x and 0.35 blocks ahead along +z, 1 block above the feet, less the
                        // camera position.
                        _ms.m_85837_(entityiterator.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7096_() - zdir * 0.625 + 0.35 * xdir - camX,
                                entityiterator.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7098_() + 1 - camY,
                                entityiterator.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7094_() + xdir * 0.625 + 0.35 * zdir - camZ);
                        // Rotates about the vertical axis by the holder's view yaw, so the model
                        // keeps its place relative to the holder as it turns.
                        _ms.m_85845_(Vector3f.f_122224_.m_122240_(entityiterator.m_5675_(Minecraft.m_91087_().getPartialTick())));
                        _ms.m_85845_(Vector3f.f_122223_.m_122240_(0f));
                        _ms.m_85845_(Vector3f.f_122226_.m_122240_(0f));
                        float _scaleFactor = (float) (20);
                        _ms.m_85841_(_scaleFactor, _scaleFactor, _scaleFactor);
                        // Packs full block and sky light, so the model is drawn at full brightness
                        // whatever the surroundings.
                        int _eyeBlockLight = LightTexture.m_109885_(15, 15);
                        // The global model-view stack is reset and applied before drawing; after
                        // the flush it is reset again and multiplied by pose's matrix.
                        PoseStack _renderMS = RenderSystem.m_157191_();
                        _renderMS.m_85849_();
                        _renderMS.m_85836_();
                        RenderSystem.m_157182_();
                        // The entity is drawn at the origin of _ms because the translation already
                        // holds its position; endBatch then flushes the buffered vertices at once.
                        _entityRenderDispatcher.m_114384_(_entity, 0, 0, 0, _f, _partialTick, _ms, _buffers, _eyeBlockLight);
                        _buffers.m_109911_();
                        _renderMS.m_85849_();
                        _renderMS.m_85836_();
                        _renderMS.m_166854_(pose.m_85850_().m_85861_());
                        RenderSystem.m_157182_();
                        RenderSystem.m_69482_();
                        _ms.m_85849_();
                        // Puts back the saved hitbox setting and turns shadows on again.
                        _entityRenderDispatcher.m_114473_(_shouldRenderHitboxes);
                        _entityRenderDispatcher.m_114468_(true);
                    }
                }
            }
        }
        // Naruto entities and clones near the camera entity
        Vec3 _center = new Vec3(entity.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7096_(), entity.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7098_(),
                entity.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7094_());
        // Inflating a zero-size box by 25 gives a cube that reaches 25 blocks on each axis;
        // entities are sorted nearest first by squared distance.
        List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(25), e -> true).stream()
                .sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
        for (Entity entityiterator : _entfound) {
            if (!((entityiterator instanceof NarutoEntity) || (entityiterator instanceof NarutoCloneEntity)))
                continue;
            xdir = entityiterator.m_20252_(Minecraft.m_91087_().getPartialTick()).m_7096_() / Math.sqrt(
                    Math.pow(entityiterator.m_20252_(Minecraft.m_91087_().getPartialTick()).m_7096_(), 2)
                            + Math.pow(entityiterator.m_20252_(Minecraft.m_91087_().getPartialTick()).m_7094_(), 2));
            zdir = entityiterator.m_20252_(Minecraft.m_91087_().getPartialTick()).m_7094_() / Math.sqrt(
                    Math.pow(entityiterator.m_20252_(Minecraft.m_91087_().getPartialTick()).m_7096_(), 2)
                            + Math.pow(entityiterator.m_20252_(Minecraft.m_91087_().getPartialTick()).m_7094_(), 2));
            if (Double.isNaN(xdir) || Double.isNaN(zdir)) {
                xdir = -Math.sin(Math.toRadians(entityiterator.m_146908_()));
                zdir = Math.cos(Math.toRadians(entityiterator.m_146908_()));
            }
            // Unlike the player loop, this loop has no spectator test; only the leggings check
            // applies.
            if ((((entityiterator instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)).m_41720_() == AnimeassemblyModItems.RASENGAN_TRIGGER_LEGGINGS.get())) {
                // This is the same search as for players: the nearest SkillRasenganEntity in the
                // 10-block box centred 10 blocks above this entity.
                renderobj = (Entity) world.m_6443_(SkillRasenganEntity.class,
                                AABB.m_165882_(new Vec3(entityiterator.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7096_(),
                                                entityiterator.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7098_() + 10,
                                                entityiterator.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7094_()),
                                        (double) 10, 10, (double) 10),
                                e -> true)
                        .stream().sorted(new Object() {
                            Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
                                return Comparator.comparingDouble((Entity _entcnd) -> _entcnd.m_20275_(_x, _y, _z));
                            }
                        }.compareDistOf(entityiterator.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7096_(),
                                entityiterator.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7098_() + 10,
                                entityiterator.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7094_()))
                        .findFirst().orElse(null);
                if (null != renderobj) {
                    Minecraft mc = Minecraft.m_91087_();
                    Entity _entity = (Entity) renderobj;
                    if (_entity != null && renderable) {
                        EntityRenderDispatcher _entityRenderDispatcher = mc.m_91290_();
                        float _partialTick = _entity.isAddedToWorld() ? mc.getPartialTick() : 0;
                        float _f = _entity.m_5675_(_partialTick);
                        PoseStack _ms = new PoseStack();
                        MultiBufferSource.BufferSource _buffers = mc.m_91269_().m_110104_();
                        boolean _shouldRenderHitboxes = _entityRenderDispatcher.m_114377_();
                        _entityRenderDispatcher.m_114468_(false);
                        _entityRenderDispatcher.m_114473_(false);
                        // The pose is reset here as in the player loop, so each Naruto draw also
                        // starts from the caller's matrix.
                        pose.m_85849_();
                        pose.m_85836_();
                        _ms.m_85836_();
                        _ms.m_166854_(pose.m_85850_().m_85861_());
                        // The offset is the same as for players, except the height is 1.06 blocks
                        // above the feet instead of 1.
                        _ms.m_85837_(entityiterator.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7096_() - zdir * 0.625 + 0.35 * xdir - camX,
                                entityiterator.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7098_() + 1.06 - camY,
                                entityiterator.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7094_() + xdir * 0.625 + 0.35 * zdir - camZ);
                        _ms.m_85845_(Vector3f.f_122224_.m_122240_(entityiterator.m_5675_(Minecraft.m_91087_().getPartialTick())));
                        _ms.m_85845_(Vector3f.f_122223_.m_122240_(0f));
                        _ms.m_85845_(Vector3f.f_122226_.m_122240_(0f));
                        float _scaleFactor = (float) (20);
                        _ms.m_85841_(_scaleFactor, _scaleFactor, _scaleFactor);
                        int _eyeBlockLight = LightTexture.m_109885_(15, 15);
                        PoseStack _renderMS = RenderSystem.m_157191_();
                        _renderMS.m_85849_();
                        _renderMS.m_85836_();
                        RenderSystem.m_157182_();
                        _entityRenderDispatcher.m_114384_(_entity, 0, 0, 0, _f, _partialTick, _ms, _buffers, _eyeBlockLight);
                        _buffers.m_109911_();
                        _renderMS.m_85849_();
                        _renderMS.m_85836_();
                        _renderMS.m_166854_(pose.m_85850_().m_85861_());
                        RenderSystem.m_157182_();
                        RenderSystem.m_69482_();
                        _ms.m_85849_();
                        _entityRenderDispatcher.m_114473_(_shouldRenderHitboxes);
                        _entityRenderDispatcher.m_114468_(true);
                    }
                }
            }
        }
    }
}
