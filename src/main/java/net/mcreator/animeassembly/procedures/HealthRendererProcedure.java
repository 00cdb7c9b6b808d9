/*
 * Draws floating bars and a text label above nearby entities while the client renders the world.
 * renderWorld acts at a single render stage. It sets render state, pushes one pose and hands the
 * level, the camera's entity and the camera coordinates to execute, then pops the pose and resets
 * state. execute gathers entities around that camera entity and skips hidden, spectating and
 * non-living ones. For each remaining entity it draws a backdrop quad, a health quad, an
 * absorption quad when absorption is positive, a mana quad for players and owned clones, and
 * finally a text line. Geometry is built from a direction vector read from the renderer, and
 * per-entity numbers come from ClientDataStore.entityDataMap keyed by entity id.
 */
package net.mcreator.animeassembly.procedures;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.BufferUploader;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;
import com.mojang.math.Matrix4f;
import com.mojang.math.Vector3f;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.mcreator.animeassembly.AbsEntityData;
import net.mcreator.animeassembly.ClientDataStore;
import net.mcreator.animeassembly.entity.NarutoCloneEntity;
import net.mcreator.animeassembly.entity.NarutoMultiCloneEntity;
import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.Registry;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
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
 * Registered on the client event bus only, so the static handler below never runs on a dedicated
 * server.
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class HealthRendererProcedure {

    /**
     * Receives every level-render stage event but works only at AFTER_WEATHER. Any exception,
     * including one thrown during setup before the inner try, ends in the outer handler, so the
     * frame's rendering goes on.
     */
    @SubscribeEvent
    public static void renderWorld(RenderLevelStageEvent event) {
        try {
            if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_WEATHER) return;

            Minecraft mc = Minecraft.m_91087_();
            ClientLevel level = mc.f_91073_;
            PoseStack poseStack = event.getPoseStack();

            Camera camera = event.getCamera();
            // The entity used as "player" is whatever the camera reports, and cameraPos becomes
            // the origin that every vertex coordinate in execute is measured from.
            Entity player = camera.m_90592_();
            Vec3 cameraPos = camera.m_90583_();

            player.m_20318_(mc.getPartialTick());

            boolean renderable = true;

            // The global state switched here is switched back after the pose pop below; each
            // entity iteration in execute also sets part of it and resets part of it on its own.
            RenderSystem.m_69458_(true);
            RenderSystem.m_69478_();
            RenderSystem.m_69453_();
            RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);

            RenderSystem.m_157456_(0, new ResourceLocation("minecraft", "textures/block/grass_block_side.png"));
            // _base records the top pose before the push, so the catch handler can unwind to
            // exactly one level above it; execute relies on that single pushed pose, because each
            // of its iterations pops it and pushes a fresh one.
            PoseStack.Pose _base = poseStack.m_85850_();
            poseStack.m_85836_();

            // Passed as plain doubles because execute subtracts them from every world position,
            // which makes all vertices camera-relative.
            double camX = cameraPos.m_7096_();
            double camY = cameraPos.m_7098_();
            double camZ = cameraPos.m_7094_();

            try {
                // Calls the private overload with a null event and the client level as the world.
                execute(null, level, player, camX, camY, camZ, poseStack);
            } catch (Exception exception) {
                exception.printStackTrace();
                // Drops whatever the interrupted pass left pushed, then pushes once for the pop below.
                while (poseStack.m_85850_() != _base)
                    poseStack.m_85849_();
                poseStack.m_85836_();
            }

            // Matches the push made before execute; the depth is balanced because execute's
            // per-entity pop/push pair and its push/pop around the text each leave the stack depth
            // unchanged.
            poseStack.m_85849_();

            RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
            RenderSystem.m_69461_();
            RenderSystem.m_69481_();
            RenderSystem.m_69482_();
        } catch(Exception exception) {
        }
    }

    /**
     * Entry point without an event; it forwards to the private overload with a null event, which
     * the drawing code never reads.
     */
    public static void execute(LevelAccessor world, Entity player, double camX, double camY, double camZ, PoseStack poseStack) {
        execute(null, world, player, camX, camY, camZ, poseStack);
    }

    /**
     * Draws the overlays for each qualifying entity near player. It returns with nothing drawn
     * when player or poseStack is null, or when ReturnHealthBarProcedure reports false. The caller
     * must already have pushed one pose, since every iteration pops the top pose and pushes a
     * fresh one before adding its rotations.
     */
    private static void execute(@Nullable Event event, LevelAccessor world, Entity player, double camX, double camY, double camZ, PoseStack poseStack) {
        if (player == null || poseStack == null) return;

        Vec3 n0 = Vec3.f_82478_;

        Vec3 n1 = Vec3.f_82478_;

        Vec3 n2 = Vec3.f_82478_;

        Vec3 n3 = Vec3.f_82478_;

        Vec3 n4 = Vec3.f_82478_;

        Vec3 n5 = Vec3.f_82478_;

        Vec3 n6 = Vec3.f_82478_;

        Vec3 n7 = Vec3.f_82478_;

        Vec3 dirr = Vec3.f_82478_;

        Vec3 dis = Vec3.f_82478_;

        Entity entOwner = null;

        double height = 0;

        int mana = 0;
        int lvl = 0;

        boolean ifsame = false;

        double wid = 0;

        double wid2 = 0;

        int p = 0;
        float absorbA = 0;
        double addiT = 0;

        double serverRd = GetSettingViewServerProcedure.execute(world) * 2;
        double clientRd = GetSettingViewDistanceClientProcedure.execute() * 2;
        double rd = Math.min(serverRd <= 0 ? clientRd : serverRd, clientRd);

        Minecraft mc = Minecraft.m_91087_();

        // Checked before the entity search, so when this toggle is off no world query is made at
        // all.
        if (ReturnHealthBarProcedure.execute() == false) return;

        {
            // Center of the search: player's position from m_20318_ at the current partial tick.
            Vec3 _center = new Vec3(player.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7096_(), player.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7098_(), player.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7094_());
            // The box is grown by 75 in every direction and sorted nearest-first by m_20238_
            // against the center before filtering. It keeps players, entities tagged
            // forge:character_entity and both clone types; when HBarDisplayMob is true, every
            // entity in the box passes, and only the skip test below narrows the list.
            List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(75 / 1), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).filter(_entcnd -> (_entcnd instanceof Player || _entcnd instanceof ServerPlayer || _entcnd.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:character_entity"))) || _entcnd instanceof NarutoCloneEntity || _entcnd instanceof NarutoMultiCloneEntity || AnimeassemblyModVariables.HBarDisplayMob)).collect(Collectors.toList());
            for (Entity entityiterator : _entfound) {
                // Skips an entity other than player that has MobEffects.f_19609_ or wears
                // INV_HELMET_HELMET or HALF_INV_HELMET in the head slot. It also skips any entity
                // that is not a LivingEntity, carries the forge:skill_entity tag or is in
                // spectator mode, and skips player itself while m_92176_().m_90612_() is true.
                // Because non-living entities never get past this test, the LivingEntity cast
                // further down always holds.
                if (player != entityiterator && (entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19609_) || (entityiterator instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == AnimeassemblyModItems.INV_HELMET_HELMET.get() || (entityiterator instanceof LivingEntity _entGetArmor1 ? _entGetArmor1.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == AnimeassemblyModItems.HALF_INV_HELMET.get()) || (!(entityiterator instanceof LivingEntity) || entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))) || new Object() {
                    // A ServerPlayer's mode is read from its f_8941_ field. On the client side, a
                    // Player is looked up by profile id through the connection, and a missing
                    // entry yields false, as does any other entity.
                    public boolean checkGamemode(Entity _ent) {
                        if (_ent instanceof ServerPlayer _serverPlayer) {
                            return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
                        } else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
                            return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null && Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
                        return false;
                    }
                }.checkGamemode(entityiterator) || player == entityiterator && Minecraft.m_91087_().f_91066_.m_92176_().m_90612_()))
                    continue;

                // Set for each entity because the two calls at the end of every iteration switch
                // part of this state back.
                RenderSystem.m_69478_();
                RenderSystem.m_69453_();
                RenderSystem.m_69464_();
                RenderSystem.m_69482_();
                // Pop then push replaces the top pose with a fresh copy of the one beneath it,
                // which discards the rotations added in the previous iteration while keeping the
                // depth the same.
                poseStack.m_85849_();
                poseStack.m_85836_();
                // Rotates about the three axis constants: by player's two angles read at the
                // partial tick, and by zero about the third.
                poseStack.m_85845_(Vector3f.f_122224_.m_122240_(player.m_5675_(Minecraft.m_91087_().getPartialTick())));
                poseStack.m_85845_(Vector3f.f_122223_.m_122240_(player.m_5686_(Minecraft.m_91087_().getPartialTick())));
                poseStack.m_85845_(Vector3f.f_122226_.m_122240_(0));

                // dirr is the direction vector taken from the game renderer's m_109153_ object;
                // every offset vector below is derived from it, so all quads are laid out relative
                // to that direction.
                dirr = new Vec3(Minecraft.m_91087_().f_91063_.m_109153_().m_90596_().m_122239_(), Minecraft.m_91087_().f_91063_.m_109153_().m_90596_().m_122260_(), Minecraft.m_91087_().f_91063_.m_109153_().m_90596_().m_122269_());

                // The entry is looked up by entity id. Fields are read only when
                // ReturnRevealProcedure is true for the entity; otherwise absorption, timer and
                // level stay zero.
                AbsEntityData data = ClientDataStore.entityDataMap.get(entityiterator.m_19879_());
                absorbA = ReturnRevealProcedure.execute(entityiterator) ? data.absorptionAmount : 0;
                addiT = ReturnRevealProcedure.execute(entityiterator) ? data.additimer1 : 0;
                lvl = ReturnRevealProcedure.execute(entityiterator) ? data.exp : 0;
                // rotate turns _vec3 into a yaw term (signed by its x) and a pitch term from its
                // y, adds _yaw0 and _pitch0, rebuilds a direction with Vec3.m_82498_ and scales it
                // back to the original length _d1. A zero horizontal length leaves the yaw term at
                // 0, and a zero length leaves the pitch term at 0. Example: (0,0,1) gives d0 = d1
                // = 1, sgn = -1, yaw1 = 0 and pitch1 = 90 - 90 = 0, so with pitch0 = -90 it asks
                // m_82498_ for pitch -90 and yaw 0.
                n1 = new Object() {
                    public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
                        double _d0 = _vec3.m_165924_();
                        double _d1 = _vec3.m_82553_();
                        double _sgn = _vec3.m_7096_() >= 0 ? -1 : 1;
                        double _yaw1 = 0.0;
                        double _pitch1 = 0.0;
                        if (_d0 > 0)
                            _yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
                        if (_d1 > 0)
                            _pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90.0;
                        return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1)).m_82490_(_d1);
                    }
                }.rotate(dirr, 0, -90).m_82490_((0.06));

                // n1, n5, n6 and n0 are all this same rotated vector at different lengths: 0.06 is
                // the half-height of the health and absorption quads, 0.12 the half-height of the
                // backdrop, and 0.1 and -0.08 the two edges of the mana strip.
                n5 = new Object() {
                    public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
                        double _d0 = _vec3.m_165924_();
                        double _d1 = _vec3.m_82553_();
                        double _sgn = _vec3.m_7096_() >= 0 ? -1 : 1;
                        double _yaw1 = 0.0;
                        double _pitch1 = 0.0;
                        if (_d0 > 0)
                            _yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
                        if (_d1 > 0)
                            _pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90.0;
                        return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1)).m_82490_(_d1);
                    }
                }.rotate(dirr, 0, -90).m_82490_((0.1));

                n6 = new Object() {
                    public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
                        double _d0 = _vec3.m_165924_();
                        double _d1 = _vec3.m_82553_();
                        double _sgn = _vec3.m_7096_() >= 0 ? -1 : 1;
                        double _yaw1 = 0.0;
                        double _pitch1 = 0.0;
                        if (_d0 > 0)
                            _yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
                        if (_d1 > 0)
                            _pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90.0;
                        return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1)).m_82490_(_d1);
                    }
                }.rotate(dirr, 0, -90).m_82490_((-0.08));

                n0 = new Object() {
                    public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
                        double _d0 = _vec3.m_165924_();
                        double _d1 = _vec3.m_82553_();
                        double _sgn = _vec3.m_7096_() >= 0 ? -1 : 1;
                        double _yaw1 = 0.0;
                        double _pitch1 = 0.0;
                        if (_d0 > 0)
                            _yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
                        if (_d1 > 0)
                            _pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90.0;
                        return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1)).m_82490_(_d1);
                    }
                }.rotate(dirr, 0, -90).m_82490_((0.12));

                // A small offset along dirr: it is added to the backdrop and subtracted for the
                // text, so those layers do not lie in the same plane as the bars.
                dis = dirr.m_82490_(0.005);

                // n2 combines dirr with the rotated vector through m_82537_ and is halved; it is
                // the half-width axis, and the quads run from -n2 toward +n2 around their center,
                // scaled by wid or wid2.
                n2 = dirr.m_82537_(new Object() {
                    public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
                        double _d0 = _vec3.m_165924_();
                        double _d1 = _vec3.m_82553_();
                        double _sgn = _vec3.m_7096_() >= 0 ? -1 : 1;
                        double _yaw1 = 0.0;
                        double _pitch1 = 0.0;
                        if (_d0 > 0)
                            _yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
                        if (_d1 > 0)
                            _pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90.0;
                        return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1)).m_82490_(_d1);
                    }
                }.rotate(dirr, 0, -90)).m_82490_(0.5);

                // Defaults for full-size entities. The soldier tag scales both widths by 0.7 (1.8
                // × 0.7 = 1.26, 1.65 × 0.7 = 1.155) and lowers the overlay by 0.3.
                wid = 1.8;
                wid2 = 1.650;
                height = 0;
                if (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:soldier_entity")))) {
                    wid = 1.26;
                    wid2 = 1.155;
                    height = 0.3;
                }

                // The same state call and shader setup come before each quad, so no quad depends
                // on what the previous one left behind.
                RenderSystem.m_69472_();

                RenderSystem.m_157427_(GameRenderer::m_172811_);
                // QUADS mode needs exactly four vertices per quad, and each builder here receives
                // four before it is uploaded.
                BufferBuilder _bufferBuilder = Tesselator.m_85913_().m_85915_();
                _bufferBuilder.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85815_);
                // The corners are center + dis + wid × (±n0 ±n2), anchored at the entity's
                // position raised by m_20206_() minus height plus 0.9, with the camera coordinates
                // subtracted; the color's top byte is 0x80.
                _bufferBuilder.m_5483_(entityiterator.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7096_() + dis.m_7096_() + wid * n0.m_82549_(n2).m_7096_() - camX, entityiterator.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7098_() + dis.m_7098_() + entityiterator.m_20206_() - (height) + 0.9 + wid * n0.m_82549_(n2).m_7098_() - camY, entityiterator.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7094_() + dis.m_7094_() + wid * n0.m_82549_(n2).m_7094_() - camZ)
                        .m_193479_(0x80000000).m_5752_();
                _bufferBuilder.m_5483_(entityiterator.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7096_() + dis.m_7096_() + wid * n0.m_82546_(n2).m_7096_() - camX, entityiterator.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7098_() + dis.m_7098_() + entityiterator.m_20206_() - (height) + 0.9 + wid * n0.m_82546_(n2).m_7098_() - camY, entityiterator.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7094_() + dis.m_7094_() + wid * n0.m_82546_(n2).m_7094_() - camZ)
                        .m_193479_(0x80000000).m_5752_();
                _bufferBuilder.m_5483_(entityiterator.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7096_() + dis.m_7096_() + wid * (Vec3.f_82478_.m_82546_(n2).m_82546_(n0)).m_7096_() - camX, entityiterator.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7098_() + dis.m_7098_() + entityiterator.m_20206_() - (height) + 0.9 + wid * (Vec3.f_82478_.m_82546_(n2).m_82546_(n0)).m_7098_() - camY,
                        entityiterator.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7094_() + dis.m_7094_() + wid * (Vec3.f_82478_.m_82546_(n2).m_82546_(n0)).m_7094_() - camZ).m_193479_(0x80000000).m_5752_();
                _bufferBuilder.m_5483_(entityiterator.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7096_() + dis.m_7096_() + wid * n2.m_82546_(n0).m_7096_() - camX, entityiterator.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7098_() + dis.m_7098_() + entityiterator.m_20206_() - (height) + 0.9 + wid * n2.m_82546_(n0).m_7098_() - camY, entityiterator.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7094_() + dis.m_7094_() + wid * n2.m_82546_(n0).m_7094_() - camZ)
                        .m_193479_(0x80000000).m_5752_();
                BufferUploader.m_231202_(_bufferBuilder.m_231175_());

                // The factor 2 × min(health, max) / (max + absorbA) − 1 maps the filled fraction
                // from 0..1 onto −1..1 along n2. Example: health 10, max 20, absorbA 0 gives 2 ×
                // 10 / 20 − 1 = 0, so the bar ends at the center, half full. min keeps health
                // above max at full width.
                n3 = n2.m_82490_(2.0F * Math.min((entityiterator instanceof LivingEntity _livEnt1 ? _livEnt1.m_21223_() : -1), (entityiterator instanceof LivingEntity _livEnt2 ? _livEnt2.m_21233_() : -1)) / ((entityiterator instanceof LivingEntity _livEnt3 ? _livEnt3.m_21233_() : 1) + absorbA) - 1);

                RenderSystem.m_69472_();

                RenderSystem.m_157427_(GameRenderer::m_172811_);
                BufferBuilder _bufferBuilder1 = Tesselator.m_85913_().m_85915_();
                _bufferBuilder1.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85815_);
                // The corners n1+n3, n1−n2, −n2−n1 and n3−n1 fix the left edge at −n2 and put the
                // right edge at n3, with height ±n1, scaled by wid2 and without the dis offset.
                _bufferBuilder1.m_5483_(entityiterator.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7096_() + wid2 * n1.m_82549_(n3).m_7096_() - camX, entityiterator.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7098_() + entityiterator.m_20206_() - (height) + 0.9 + wid2 * n1.m_82549_(n3).m_7098_() - camY, entityiterator.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7094_() + wid2 * n1.m_82549_(n3).m_7094_() - camZ)
                        .m_193479_((int) (0xC8000000 | (IsSameTeamProcedure.execute(player, entityiterator) ? 0 : 0xFF) << 16 | (IsSameTeamProcedure.execute(player, entityiterator) ? 0xFF : 0) << 8 | (0))).m_5752_();
                _bufferBuilder1.m_5483_(entityiterator.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7096_() + wid2 * n1.m_82546_(n2).m_7096_() - camX, entityiterator.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7098_() + entityiterator.m_20206_() - (height) + 0.9 + wid2 * n1.m_82546_(n2).m_7098_() - camY, entityiterator.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7094_() + wid2 * n1.m_82546_(n2).m_7094_() - camZ)
                        .m_193479_((int) (0xC8000000 | (IsSameTeamProcedure.execute(player, entityiterator) ? 0 : 0xFF) << 16 | (IsSameTeamProcedure.execute(player, entityiterator) ? 0xFF : 0) << 8 | (0))).m_5752_();
                _bufferBuilder1.m_5483_(entityiterator.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7096_() + wid2 * (Vec3.f_82478_.m_82546_(n2).m_82546_(n1)).m_7096_() - camX, entityiterator.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7098_() + entityiterator.m_20206_() - (height) + 0.9 + wid2 * (Vec3.f_82478_.m_82546_(n2).m_82546_(n1)).m_7098_() - camY,
                        entityiterator.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7094_() + wid2 * (Vec3.f_82478_.m_82546_(n2).m_82546_(n1)).m_7094_() - camZ)
                        .m_193479_((int) (0xC8000000 | (IsSameTeamProcedure.execute(player, entityiterator) ? 0 : 0xFF) << 16 | (IsSameTeamProcedure.execute(player, entityiterator) ? 0xFF : 0) << 8 | (0))).m_5752_();
                _bufferBuilder1.m_5483_(entityiterator.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7096_() + wid2 * n3.m_82546_(n1).m_7096_() - camX, entityiterator.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7098_() + entityiterator.m_20206_() - (height) + 0.9 + wid2 * n3.m_82546_(n1).m_7098_() - camY, entityiterator.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7094_() + wid2 * n3.m_82546_(n1).m_7094_() - camZ)
                        .m_193479_((int) (0xC8000000 | (IsSameTeamProcedure.execute(player, entityiterator) ? 0 : 0xFF) << 16 | (IsSameTeamProcedure.execute(player, entityiterator) ? 0xFF : 0) << 8 | (0))).m_5752_();
                BufferUploader.m_231202_(_bufferBuilder1.m_231175_());

                if (absorbA > 0) {
                    // n3 is the negated health edge, so n1−n3 starts this quad where the health
                    // quad ended. n4 = 2 × min(h+a, m+a) / (m+a) − 1. Example: health 10, max 20,
                    // absorbA 10 gives a health edge at −1/3 and n4 = 2 × 20 / 30 − 1 = 1/3, so
                    // absorption covers −1/3..1/3, which is 10/30 of the full width.
                    n3 = n2.m_82490_(-2.0F * (Math.min((entityiterator instanceof LivingEntity _livEnt4 ? _livEnt4.m_21223_() : -1), (entityiterator instanceof LivingEntity _livEnt5 ? _livEnt5.m_21233_() : -1))) / ((entityiterator instanceof LivingEntity _livEnt6 ? _livEnt6.m_21233_() : 1) + absorbA) + 1);
                    n4 = n2.m_82490_(2.0F * (Math.min((entityiterator instanceof LivingEntity _livEnt7 ? _livEnt7.m_21223_() : -1) + absorbA, (entityiterator instanceof LivingEntity _livEnt8 ? _livEnt8.m_21233_() : -1) + absorbA)) / ((entityiterator instanceof LivingEntity _livEnt9 ? _livEnt9.m_21233_() : 1) + absorbA) - 1);

                    RenderSystem.m_69472_();

                    RenderSystem.m_157427_(GameRenderer::m_172811_);
                    BufferBuilder _bufferBuilder2 = Tesselator.m_85913_().m_85915_();
                    _bufferBuilder2.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85815_);
                    _bufferBuilder2.m_5483_(entityiterator.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7096_() + wid2 * n1.m_82549_(n4).m_7096_() - camX, entityiterator.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7098_() + entityiterator.m_20206_() - (height) + 0.9 + wid2 * n1.m_82549_(n4).m_7098_() - camY, entityiterator.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7094_() + wid2 * n1.m_82549_(n4).m_7094_() - camZ)
                            .m_193479_(0xC8FFD700).m_5752_();
                    _bufferBuilder2.m_5483_(entityiterator.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7096_() + wid2 * n1.m_82546_(n3).m_7096_() - camX, entityiterator.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7098_() + entityiterator.m_20206_() - (height) + 0.9 + wid2 * n1.m_82546_(n3).m_7098_() - camY, entityiterator.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7094_() + wid2 * n1.m_82546_(n3).m_7094_() - camZ)
                            .m_193479_(0xC8FFD700).m_5752_();
                    _bufferBuilder2.m_5483_(entityiterator.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7096_() + wid2 * (Vec3.f_82478_.m_82546_(n3).m_82546_(n1)).m_7096_() - camX, entityiterator.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7098_() + entityiterator.m_20206_() - (height) + 0.9 + wid2 * (Vec3.f_82478_.m_82546_(n3).m_82546_(n1)).m_7098_() - camY,
                            entityiterator.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7094_() + wid2 * (Vec3.f_82478_.m_82546_(n3).m_82546_(n1)).m_7094_() - camZ).m_193479_(0xC8FFD700).m_5752_();
                    _bufferBuilder2.m_5483_(entityiterator.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7096_() + wid2 * n4.m_82546_(n1).m_7096_() - camX, entityiterator.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7098_() + entityiterator.m_20206_() - (height) + 0.9 + wid2 * n4.m_82546_(n1).m_7098_() - camY, entityiterator.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7094_() + wid2 * n4.m_82546_(n1).m_7094_() - camZ)
                            .m_193479_(0xC8FFD700).m_5752_();
                    BufferUploader.m_231202_(_bufferBuilder2.m_231175_());
                }

                // The mana strip is drawn only for players, and for clones whose m_21826_ owner is
                // non-null.
                if ((entityiterator instanceof Player || entityiterator instanceof ServerPlayer || (entityiterator instanceof NarutoCloneEntity || entityiterator instanceof NarutoMultiCloneEntity) && (entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null) != null)) {
                    double manaFactor = 1.0;
                    mana = data.mana;

                    if (!(entityiterator instanceof Player || entityiterator instanceof ServerPlayer)) {
                        entOwner = entityiterator instanceof TamableAnimal _tamEnt1 ? _tamEnt1.m_21826_() : null;
                        // A clone shows its owner's mana, so both the stored mana and the MANA
                        // attribute (read through m_21051_ and m_22135_) are taken from the owner.
                        AbsEntityData dataCD = ClientDataStore.entityDataMap.get(entOwner.m_19879_());
                        mana = dataCD.mana;
                        // Maps the mana fraction onto −1..1. Example: mana 50 with an attribute
                        // value of 100 gives 2 × 0.5 − 1 = 0, so the strip reaches the center.
                        manaFactor = 2 * (mana / ((LivingEntity) entOwner).m_21051_(AnimeassemblyModAttributes.MANA.get()).m_22135_()) - 1;
                    } else {
                        manaFactor = 2 * (mana / ((LivingEntity) entityiterator).m_21051_(AnimeassemblyModAttributes.MANA.get()).m_22135_()) - 1;
                    }
                    // n7 is the right edge of the mana strip, in the same way that n3 is for
                    // health.
                    n7 = n2.m_82490_(manaFactor);

                    RenderSystem.m_69472_();

                    RenderSystem.m_157427_(GameRenderer::m_172811_);
                    BufferBuilder _bufferBuilder2 = Tesselator.m_85913_().m_85915_();
                    _bufferBuilder2.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85815_);
                    // The corners put the strip between n6 (−0.08) and −n5 (−0.1) along the
                    // rotated axis, which is beyond the health quad's ±0.06, from −n2 to n7.
                    _bufferBuilder2.m_5483_(entityiterator.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7096_() + wid2 * n6.m_82549_(n7).m_7096_() - camX, entityiterator.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7098_() + entityiterator.m_20206_() + 0.9 + wid2 * n6.m_82549_(n7).m_7098_() - camY, entityiterator.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7094_() + wid2 * n6.m_82549_(n7).m_7094_()
                            - camZ).m_193479_(0xC800D2FF).m_5752_();
                    _bufferBuilder2.m_5483_(entityiterator.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7096_() + wid2 * n6.m_82546_(n2).m_7096_() - camX, entityiterator.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7098_() + entityiterator.m_20206_() + 0.9 + wid2 * n6.m_82546_(n2).m_7098_() - camY, entityiterator.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7094_() + wid2 * n6.m_82546_(n2).m_7094_()
                            - camZ).m_193479_(0xC800D2FF).m_5752_();
                    _bufferBuilder2.m_5483_(entityiterator.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7096_() + wid2 * (Vec3.f_82478_.m_82546_(n2).m_82546_(n5)).m_7096_() - camX, entityiterator.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7098_() + entityiterator.m_20206_() + 0.9 + wid2 * (Vec3.f_82478_.m_82546_(n2).m_82546_(n5)).m_7098_() - camY,
                            entityiterator.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7094_() + wid2 * (Vec3.f_82478_.m_82546_(n2).m_82546_(n5)).m_7094_() - camZ).m_193479_(0xC800D2FF).m_5752_();
                    _bufferBuilder2.m_5483_(entityiterator.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7096_() + wid2 * n7.m_82546_(n5).m_7096_() - camX, entityiterator.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7098_() + entityiterator.m_20206_() + 0.9 + wid2 * n7.m_82546_(n5).m_7098_() - camY, entityiterator.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7094_() + wid2 * n7.m_82546_(n5).m_7094_()
                            - camZ).m_193479_(0xC800D2FF).m_5752_();
                    BufferUploader.m_231202_(_bufferBuilder2.m_231175_());
                }
                // ifsame is true when the m_82526_ product of dirr and player's m_20252_ vector is
                // non-negative. It flips the text's horizontal offsets and adds 180 to its first
                // rotation.
                ifsame = dirr.m_82526_(new Vec3(player.m_20252_(Minecraft.m_91087_().getPartialTick()).m_7096_(), player.m_20252_(Minecraft.m_91087_().getPartialTick()).m_7098_(), player.m_20252_(Minecraft.m_91087_().getPartialTick()).m_7094_())) >= 0;

                // The cast cannot fail because non-living entities were skipped at the top of the
                // loop.
                LivingEntity livingEntity = (LivingEntity) entityiterator;
                float health = livingEntity.m_21223_();
                float maxHealth = livingEntity.m_21233_();
                Font font = mc.f_91062_;
                String healthText = "";

                // Example: lvl 3, health 12.5, max 20 and addiT 7.9 give "LV3 12.5/20.0 (7)",
                // since the cast to int truncates.
                if (entityiterator instanceof Player || entityiterator instanceof ServerPlayer) {
                    p = (int) addiT;
                    healthText = String.format("LV%d %.1f/%.1f (%d)", lvl, health, maxHealth, p);
                } else if ((entityiterator instanceof NarutoCloneEntity || entityiterator instanceof NarutoMultiCloneEntity) && (entityiterator instanceof TamableAnimal _tamEnt1 ? _tamEnt1.m_21826_() : null) != null) {
                    entOwner = entityiterator instanceof TamableAnimal _tamEnt2 ? _tamEnt2.m_21826_() : null;
                    AbsEntityData dataC = ClientDataStore.entityDataMap.get(entOwner.m_19879_());
                    p = (int) ReturnPassiveProcedure.execute(world, entOwner);
                    int expC = entOwner != null ? dataC.exp : 0;
                    healthText = String.format("LV%d %.1f/%.1f (%d)", expC, health, maxHealth, p);
                } else if (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:character_entity")))) {
                    healthText = String.format("LV18 %.1f/%.1f (%d)", health, maxHealth, (int) addiT);
                } else if (entityiterator instanceof NarutoCloneEntity || entityiterator instanceof NarutoMultiCloneEntity) {
                    entOwner = null;
                    if (lvl != 0) {
                        entOwner = mc.f_91073_.m_6815_(lvl);
                    }
                    AbsEntityData dataNC = entOwner != null ? ClientDataStore.entityDataMap.get(lvl) : data;

                    addiT = entOwner != null ? dataNC.additimer1 : 0;

                    healthText = String.format("LV18 %.1f/%.1f (%d)", health, maxHealth, (int) addiT);
                } else {
                    healthText = String.format("%.1f/%.1f", health, maxHealth);
                }

                // The text is drawn through the shared buffer source instead of the Tesselator
                // used for the quads.
                MultiBufferSource.BufferSource bufferSource = Minecraft.m_91087_().m_91269_().m_110104_();

                // The anchor is the entity's position minus dis, raised by m_20206_() − height +
                // 0.9 and measured from the camera. Both horizontal parts take the ±1 from ifsame.
                double entityX = (ifsame ? 1 : -1) * (camX - (entityiterator.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7096_() - dis.m_7096_()));
                double entityY = entityiterator.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7098_() + entityiterator.m_20206_() - height + 0.9F - dis.m_7098_() - camY;
                double entityZ = (ifsame ? 1 : -1) * (camZ - (entityiterator.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7094_() - dis.m_7094_()));

                // This push keeps the translation, rotations and scale applied to the text apart
                // from the per-entity pose; it is popped right after drawing.
                poseStack.m_85836_();
                poseStack.m_85837_(entityX, entityY, entityZ);

                poseStack.m_85845_(Vector3f.f_122224_.m_122240_((float) (0 + (ifsame ? 0 : 180) + Minecraft.m_91087_().f_91063_.m_109153_().m_90590_())));
                poseStack.m_85845_(Vector3f.f_122223_.m_122240_((float) (-1 * Minecraft.m_91087_().f_91063_.m_109153_().m_90589_())));
                poseStack.m_85845_(Vector3f.f_122226_.m_122240_(0));

                // Players, characters and clones use 0.015, soldiers 0.0126 (0.7 × 0.018) and all
                // others 0.018. The negative y flips the font's downward-growing rows so the text
                // reads upright.
                if (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:character_entity"))) || entityiterator instanceof Player || entityiterator instanceof ServerPlayer || entityiterator instanceof NarutoCloneEntity || entityiterator instanceof NarutoMultiCloneEntity) {
                    poseStack.m_85841_(0.015F, -0.015F, 0.015F);
                } else {
                    if (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:soldier_entity")))) {
                        poseStack.m_85841_(0.0126F, -0.0126F, 0.0126F);
                    } else {
                        poseStack.m_85841_(0.018F, -0.018F, 0.018F);
                    }
                }

                Matrix4f matrix = poseStack.m_85850_().m_85861_();

                // Offsetting x by minus half the string width centers the text on the anchor
                // point.
                font.m_92841_(Component.m_237113_(healthText), -font.m_92895_(healthText) / 2F, -3, -1, false, matrix, bufferSource, false, 0, 15728880);

                // Called while the text pose is still pushed, before the pop below.
                bufferSource.m_109911_();

                poseStack.m_85849_();

                // Resets the same two pieces of state that renderWorld resets at the end, once for
                // every entity drawn.
                RenderSystem.m_69461_();
                RenderSystem.m_69481_();
            }
        }
    }
}
