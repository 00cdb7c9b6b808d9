/*
 * On the client, draws a cape model with a red texture after each player render. It does so only
 * for players whose capability name is superman and who wear the JFXFJX helmet with a HideFlags
 * tag of 1. The pose is built between one push and one pop: first body yaw and a flip, then a
 * placement chosen from the movement state or the running keyframe animation, then a tilt that
 * grows with horizontal speed. Named animations shift the cape further.
 */
package net.mcreator.animeassembly.procedures;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Vector3f;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.core.util.Vec3f;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;

import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class RenderSupermanCapeProcedure {

    // 定义红色披风的纹理路径  
    private static final ResourceLocation RED_CAPE_TEXTURE = new ResourceLocation("animeassembly", "textures/entities/supercape1.png");

    /**
     * Runs once per rendered player, after the normal player render, and reuses the event's pose
     * stack, buffers and light.
     */
    @SubscribeEvent
    public static void onRenderPlayer(RenderPlayerEvent.Post event) {
        Player player = event.getEntity();
        // The animation-data lookup below needs an AbstractClientPlayer, so any other Player gets
        // no cape.
        if(player instanceof AbstractClientPlayer clientPlayer) {
            // The helmet's tag is created if it is absent, so an untagged helmet reads HideFlags
            // as 0 and fails the test.
            boolean req = ((player.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("superman") && (player.m_6844_(EquipmentSlot.HEAD)).m_41784_().m_128459_("HideFlags") == 1 && (player.m_6844_(EquipmentSlot.HEAD)).m_41720_() == AnimeassemblyModItems.JFXFJX_HELMET.get());
            if(req){
                float partialTicks = event.getPartialTick();
                // Blends the previous and current body rotation by the partial tick, so the cape
                // turns smoothly between ticks instead of snapping.
                float f = Mth.m_14179_(partialTicks, player.f_20884_, player.f_20883_);
                float bodyYaw = f;
                PoseStack poseStack = event.getPoseStack();
                MultiBufferSource buffer = event.getMultiBufferSource();
                int packedLight = event.getPackedLight();

                // 获取动画层
                var animationLayer = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(clientPlayer).get(new ResourceLocation("animeassembly", "player_animation"));

                // 获取玩家速度
                Vec3 velocity = player.m_20184_();
                double horizontalSpeed = Math.sqrt(velocity.f_82479_ * velocity.f_82479_ + velocity.f_82481_ * velocity.f_82481_);

                // 设置速度影响因子和最大倾斜角度
                float speedFactor = 80.0F; // 调整此值以改变敏感度
                float maxTiltAngle = 20.0F; // 设置最大倾斜角度
                // Only x and z velocity count, so falling adds no tilt. The tilt is speed times
                // 80, capped at 20 degrees: 0.1 blocks per tick gives 8 degrees, while 0.3 would
                // give 24 and is capped at 20.
                float capeRotationOffset = (float) Math.min(horizontalSpeed * speedFactor, maxTiltAngle); // 根据速度计算倾斜角度

                EntityRenderDispatcher dispatcher = Minecraft.m_91087_().m_91290_();
                boolean sneak = player.m_6047_(); // 判断是否蹲下
                boolean sleep = player.m_5803_(); // 判断是否睡眠
                boolean swim = player.m_6069_(); // 判断是否游泳
                boolean fall = player.m_21255_(); // 判断是否正在滑翔
                // The state branches below form an if-else chain, so crawl applies only when
                // sneak, sleep, swim and glide are all false.
                boolean crawl = player.m_20191_().m_82376_() < 1; // 判断是否趴下

                // This push is matched by the final pop and by the pop before the early return, so
                // the transforms never leak into later rendering.
                poseStack.m_85836_();
                // A missing layer, or one holding anything other than a keyframe player, falls to
                // the else branch, which uses state placement only.
                if (animationLayer != null && animationLayer.getAnimation() instanceof KeyframeAnimationPlayer animationPlayer) {
                    var torsoPart = animationPlayer.getPart("torso");
                    var headPart = animationPlayer.getPart("head");
                    // Without both parts the cape is skipped for this frame, and the pose is
                    // popped before returning so the stack stays balanced.
                    if (torsoPart == null || headPart == null) {
                        poseStack.m_85849_();
                        return;
                    }
                    Vec3f bodyOffset = torsoPart.getBodyOffset(new Vec3f(0, 0, 0));
                    Vec3f bodyRotation = torsoPart.getBodyRotation(new Vec3f(0, 0, 0));

                    // 玩家身体旋转
                    poseStack.m_85845_(Vector3f.f_122225_.m_122240_(-bodyYaw));
                    // Yaw comes first and the 180-degree X flip second. Every later translation
                    // and tilt is expressed in this rotated frame, so reordering them moves the
                    // cape.
                    poseStack.m_85845_(Vector3f.f_122223_.m_122240_(180.0F));
                    // Scales torso offsets by 1/16, so an offset of 8 moves the cape 0.5.
                    poseStack.m_85837_(bodyOffset.getX() * 0.0625F, bodyOffset.getY() * 0.0625F, bodyOffset.getZ() * 0.0625F);

                    // 根据不同状态调整披风位置
                    if (!animationPlayer.isActive()) {
                        // Only one state applies per frame, tested as sneak, sleep, swim, glide,
                        // crawl, with standing as the fallback; a player both sneaking and
                        // swimming gets the sneak placement.
                        if (sneak) {
                            // 蹲下状态
                            poseStack.m_85837_(0.0D, -1.2D, 0.2D); // 降低高度，减少前后偏移
                            poseStack.m_85845_(Vector3f.f_122223_.m_122240_(20.0F)); // 增加旋转角度
                        } else if (sleep) {
                            // 睡眠状态
                            poseStack.m_85845_(Vector3f.f_122223_.m_122240_(-90.0F)); // 从下往上翻
                            // Sleep rotates before it translates, unlike the other states, so this
                            // y move runs along the rotated axis.
                            poseStack.m_85837_(0.0D, -1.0D, 0.0D); // 调整位置
                        } else if (swim) {
                            // 游泳状态
                            poseStack.m_85837_(0.0D, -1.0D, -0.3D); // 调整高度和前后位置
                            poseStack.m_85845_(Vector3f.f_122223_.m_122240_(45.0F)); // 向前倾斜45度
                        } else if (fall) {
                            // 滑翔状态
                            poseStack.m_85837_(0.0D, -1.0D, -0.5D); // 降低高度并向后移动
                            poseStack.m_85845_(Vector3f.f_122223_.m_122240_(50.0F)); // 向下倾斜50度
                        } else if (crawl) {
                            // 趴下状态
                            poseStack.m_85837_(0.0D, -0.5D, -0.3D); // 降低高度并向后移动
                            poseStack.m_85845_(Vector3f.f_122223_.m_122240_(90.0F)); // 向下倾斜90度以贴合地面
                        } else {
                            // 正常站立状态
                            poseStack.m_85837_(0.0D, -1.4D, 0.15D); // 默认高度和位置
                        }
                    } else {
                        // 动画活动时的默认位置
                        poseStack.m_85837_(0.0D, -1.4D, 0.15D);
                    }

                    // 应用来自动画的旋转
                    poseStack.m_85845_(Vector3f.f_122223_.m_122270_(bodyRotation.getX()));
                    // The torso rotation is applied in X, Y, Z order and in radians, while every
                    // other turn here uses degrees.
                    poseStack.m_85845_(Vector3f.f_122225_.m_122270_(bodyRotation.getY()));
                    poseStack.m_85845_(Vector3f.f_122227_.m_122270_(bodyRotation.getZ()));

                    // 根据速度调整披风的倾斜角度
                    poseStack.m_85845_(Vector3f.f_122223_.m_122240_(5 + capeRotationOffset)); // 基础旋转角度 + 动态调整

                    // 获取当前播放的动画名称
                    String currentAnimationName = (String) animationPlayer.getData().extraData.get("name");
                    // These adjustments stack on the 5-degree-plus-speed tilt: superman_s4_1 at
                    // tick 40 with no movement gives 5 + 0 + 10 = 15 degrees. With the literal on
                    // the left, a null name simply matches nothing.
                    if (animationPlayer.isActive()) {
                        // 根据不同的super自定义披风位移
                        if ("superman_s1_1".equals(currentAnimationName) && animationPlayer.getCurrentTick() >= 1 && animationPlayer.getCurrentTick() < animationPlayer.getStopTick()) {
                            // The windows start at tick 1 and end just before the stop tick, so
                            // tick 0 and the stop tick keep the plain pose.
                            poseStack.m_85837_(0.0D, 0.0D, 0.1D);
                            poseStack.m_85845_(Vector3f.f_122223_.m_122240_(-10.0F)); // 额外向上抬10度
                        }
                        if (("superman_s2_1".equals(currentAnimationName) || "superman_s2_2".equals(currentAnimationName)) && animationPlayer.getCurrentTick() >= 1 && animationPlayer.getCurrentTick() < animationPlayer.getStopTick()) {
                            poseStack.m_85837_(0.0D, -0.05D, 0.08D);
                            poseStack.m_85845_(Vector3f.f_122223_.m_122240_(10.0F)); // 额外向下压10度
                        }
                        // superman_s4_1 has three ranges that do not overlap: ticks 1 to 38 add 20
                        // degrees, 39 to 44 add 10, and 45 up to before the stop tick add 60 plus
                        // a 0.1 drop.
                        if ("superman_s4_1".equals(currentAnimationName) && animationPlayer.getCurrentTick() >= 1 && animationPlayer.getCurrentTick() <= 38) {
                            poseStack.m_85845_(Vector3f.f_122223_.m_122240_(20.0F)); // 额外向下压20度
                        }
                        if ("superman_s4_1".equals(currentAnimationName) && animationPlayer.getCurrentTick() >= 39 && animationPlayer.getCurrentTick() <= 44) {
                            poseStack.m_85845_(Vector3f.f_122223_.m_122240_(10.0F)); // 额外向下压10度
                        }
                        if ("superman_s4_1".equals(currentAnimationName) && animationPlayer.getCurrentTick() >= 45 && animationPlayer.getCurrentTick() < animationPlayer.getStopTick()) {
                            poseStack.m_85837_(0.0D, -0.1D, 0.0D);
                            poseStack.m_85845_(Vector3f.f_122223_.m_122240_(60.0F)); // 额外向下压60度
                        }
                    }

                    // 渲染披风
                    if (dispatcher.m_114382_(player) instanceof LivingEntityRenderer<?, ?> livingRenderer) {
                        // Draws the player model's cape part with the red texture, the event's
                        // packed light and no overlay.
                        PlayerModel<?> playerModel = (PlayerModel<?>) livingRenderer.m_7200_();
                        playerModel.m_103411_(poseStack, buffer.m_6299_(RenderType.m_110452_(RED_CAPE_TEXTURE)), packedLight, OverlayTexture.f_118083_);
                    }
                } else {
                    // 无动画时的默认披风渲染  
                    poseStack.m_85845_(Vector3f.f_122225_.m_122240_(-bodyYaw));
                    poseStack.m_85845_(Vector3f.f_122223_.m_122240_(180.0F));

                    // This chain repeats the animated branch's state placements without a torso
                    // offset or rotation, so a placement change must be made in both.
                    if (sneak) {
                        poseStack.m_85837_(0.0D, -1.2D, 0.2D);
                        poseStack.m_85845_(Vector3f.f_122223_.m_122240_(20.0F));
                    } else if (sleep) {
                        poseStack.m_85845_(Vector3f.f_122223_.m_122240_(-90.0F));
                        poseStack.m_85837_(0.0D, -1.0D, 0.0D);
                    } else if (swim) {
                        poseStack.m_85837_(0.0D, -1.0D, -0.3D);
                        poseStack.m_85845_(Vector3f.f_122223_.m_122240_(45.0F));
                    } else if (fall) {
                        poseStack.m_85837_(0.0D, -1.0D, -0.5D);
                        poseStack.m_85845_(Vector3f.f_122223_.m_122240_(50.0F));
                    } else if (crawl) {
                        poseStack.m_85837_(0.0D, -0.5D, -0.3D);
                        poseStack.m_85845_(Vector3f.f_122223_.m_122240_(90.0F));
                    } else {
                        poseStack.m_85837_(0.0D, -1.4D, 0.15D);
                    }

                    // No named-animation adjustment happens here; the only tilt is 5 degrees plus
                    // the speed term.
                    poseStack.m_85845_(Vector3f.f_122223_.m_122240_(5 + capeRotationOffset)); // 应用动态倾斜角度

                    // If the renderer is not a living-entity renderer, nothing is drawn, but the
                    // pose is still popped below.
                    if (dispatcher.m_114382_(player) instanceof LivingEntityRenderer<?, ?> livingRenderer) {
                        PlayerModel<?> playerModel = (PlayerModel<?>) livingRenderer.m_7200_();
                        playerModel.m_103411_(poseStack, buffer.m_6299_(RenderType.m_110452_(RED_CAPE_TEXTURE)), packedLight, OverlayTexture.f_118083_);
                    }
                }

                poseStack.m_85849_();
            }
        }
    }
}
