package net.mcreator.animeassembly;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.BufferUploader;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;
import com.mojang.math.Matrix4f;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class DiscoBallClientEffectsClient {
  public static final int DEFAULT_RENDER_TICKS = 10;

  // Light bluish-white
  private static final int COLOR_R = 140; // solid RGB for verts
  private static final int COLOR_G = 230;
  private static final int COLOR_B = 255;

  /**
   * One burst. totalTicks and leftTicks are at least 1, so age / totalTicks never divides by zero.
   */
  private static final class Effect {
    final Vec3 pos;
    final int totalTicks;
    int leftTicks;
    final float size;
    final long seed;
    //Seed keeps the spike layout the same on every frame
    Effect(Vec3 pos, int ticks, float size, long seed) {
      this.pos = pos;
      this.totalTicks = Math.max(1, ticks);
      this.leftTicks = Math.max(1, ticks);
      this.size = size;
      this.seed = seed;
    }
  }

  /**
   * The list is not synchronized. Entries are added by enqueued packet work and read by the tick
   * and render handlers, all on the client thread.
   */
  private static final List<Effect> EFFECTS = new LinkedList<>();

  public static void add(Vec3 pos, int durationTicks, float size) {
    // A duration of zero or less falls back to DEFAULT_RENDER_TICKS.
    int t = durationTicks > 0 ? durationTicks : DEFAULT_RENDER_TICKS;
    long seed = System.nanoTime();
    EFFECTS.add(new Effect(pos, t, size, seed));
  }

  @SubscribeEvent
  public static void onClientTick(TickEvent.ClientTickEvent e) {
    // Only the END phase counts, so each effect loses exactly one tick per client tick; a 10 tick
    // effect is gone after 10 ticks.
    if (e.phase != TickEvent.Phase.END) return;
    Minecraft mc = Minecraft.m_91087_();
    // Effects do not age while m_91104_ is true.
    if (mc.m_91104_()) return;
    if (EFFECTS.isEmpty()) return;

    Iterator<Effect> it = EFFECTS.iterator();
    while (it.hasNext()) {
      Effect ef = it.next();
      ef.leftTicks--;
      if (ef.leftTicks <= 0) it.remove();
    }
  }

  @SubscribeEvent
  public static void onRenderLevel(RenderLevelStageEvent e) {
    if (e.getStage() != RenderLevelStageEvent.Stage.AFTER_PARTICLES) return;
    // An empty list returns before any render state changes, so nothing needs restoring.
    if (EFFECTS.isEmpty()) return;

    Minecraft mc = Minecraft.m_91087_();
    Camera cam = e.getCamera();
    Vec3 camPos = cam.m_90583_();
    float pt = e.getPartialTick();

    PoseStack ps = e.getPoseStack();

    // Untextured additive blending without depth writes
    RenderSystem.m_69478_();
    RenderSystem.m_69472_();
    RenderSystem.m_69464_();
    RenderSystem.m_69458_(false);
    // Source alpha times ONE is added onto the destination colour, so overlapping spikes sum and
    // brighten.
    RenderSystem.m_69416_(
            GlStateManager.SourceFactor.SRC_ALPHA,
            GlStateManager.DestFactor.ONE,
            GlStateManager.SourceFactor.ONE,
            GlStateManager.DestFactor.ZERO
    );
    // Each state change here has a matching reset after drawing, because later rendering shares
    // this state.
    RenderSystem.m_157427_(GameRenderer::m_172811_);

    Tesselator tess = Tesselator.m_85913_();
    BufferBuilder bb = tess.m_85915_();
    // One buffer holds all effects and is uploaded once below. Each spike adds three vertices, so
    // each effect adds 270.
    bb.m_166779_(VertexFormat.Mode.TRIANGLES, DefaultVertexFormat.f_85815_);

    for (Effect ef : EFFECTS) {
      // Envelope: fast attack, gentle blink, smooth fade out near the end
      float age = (ef.totalTicks - ef.leftTicks) + pt;
      float p = Mth.m_14036_(age / ef.totalTicks, 0f, 1f);
      //Fade in->plateau->Fade out
      float in = Mth.m_14036_(p / 0.25f, 0f, 1f);
      // With 10 total ticks, alpha ramps up over the first 2.5 ticks and fades out from tick 7 to
      // 10.
      float out = 1f - Mth.m_14036_((p - 0.70f) / 0.30f, 0f, 1f);
      //Smooth blink
      float flicker = 0.75f + 0.25f * Mth.m_14031_((age + (ef.seed & 1023)) * 0.9f);
      //Final alpha
      float alpha = Mth.m_14036_(in * out * flicker, 0f, 1f);
      // Flicker swings between 0.5 and 1.0, and the seed & 1023 offset keeps separate effects
      // blinking out of step. Full alpha maps to 255.
      int aCenter = Mth.m_14045_((int)(alpha * 255), 0, 255);
      int aEnd = 0; //Fade to transparent tips

      //Sizes
      float baseLen = 18.0f * ef.size; //Light length
      // Size 1 gives spikes 11.7 to 24.3 long, with tips reaching 0.63 to 1.8 out to each side.
      float baseWid = 1.8f * ef.size; //Light width

      //Spikes per effect
      final int COUNT = 90;

      ps.m_85836_();
      // Vertices are placed relative to the camera position.
      ps.m_85837_(ef.pos.f_82479_ - camPos.f_82479_, ef.pos.f_82480_ - camPos.f_82480_, ef.pos.f_82481_ - camPos.f_82481_);
      Matrix4f mat = ps.m_85850_().m_85861_();

      //Seeded spikes of varying size; centre is brighter, tips fade to transparent
      RandomSource rand = RandomSource.m_216335_(ef.seed);

      // A fresh RandomSource from the same seed draws the same values each frame, so the layout
      // holds only while the draws keep this order and count.
      for (int i = 0; i < COUNT; i++) {
        //Random direction on sphere
        float theta = rand.m_188501_() * (float)Math.PI * 2f;
        float z = rand.m_188501_() * 2f - 1f;
        // Math.max stops rounding from putting a negative under the root. Uniform z with uniform
        // theta spreads directions evenly over the sphere.
        float xy = Mth.m_14116_(Math.max(0f, 1f - z * z));
        float dx = xy * Mth.m_14089_(theta);
        float dy = z;
        float dz = xy * Mth.m_14031_(theta);

        //Length & width vary(make longer shafts stand out)
        float len = baseLen * (0.65f + 0.70f * rand.m_188501_());
        float wid = baseWid * (0.35f + 0.65f * rand.m_188501_());

        //Perpendicular r = d x up
        //Prefer up(0,1,0) but fall back to X axis if d is too close to UP
        float upx = 0f, upy = 1f, upz = 0f;
        float rx = dy * upz - dz * upy;
        float ry = dz * upx - dx * upz;
        float rz = dx * upy - dy * upx;
        // With up = (0,1,0), r = (-dz, 0, dx), whose length is xy, and that nears zero near the
        // poles.
        float rLen = Mth.m_14116_(rx * rx + ry * ry + rz * rz);
        // Switching to the X axis avoids dividing by a near-zero length below.
        if (rLen < 1e-4f) {
          //d ~ (0,±1,0)
          upx = 1f; upy = 0f; upz = 0f;
          rx = dy * upz - dz * upy;
          ry = dz * upx - dx * upz;
          rz = dx * upy - dy * upx;
          rLen = Mth.m_14116_(rx * rx + ry * ry + rz * rz);
        }
        // r normalized
        rx /= rLen; ry /= rLen; rz /= rLen;


        // End center of the spike
        float ex = dx * len;
        float ey = dy * len;
        float ez = dz * len;

        //Width offset around the end for a thin spear tip
        float x1 = ex + rx * wid, y1 = ey + ry * wid, z1 = ez + rz * wid;
        // The tip points sit wid to each side of the end, so each tip is 2 * wid wide.
        float x2 = ex - rx * wid, y2 = ey - ry * wid, z2 = ez - rz * wid;

        //Emit one tiny triangle: base center (alpha aCenter), tip points (alpha aEnd)
        bb.m_85982_(mat, 0f, 0f, 0f).m_6122_(COLOR_R, COLOR_G, COLOR_B, aCenter).m_5752_();
        bb.m_85982_(mat, x1, y1, z1).m_6122_(COLOR_R, COLOR_G, COLOR_B, aEnd).m_5752_();
        bb.m_85982_(mat, x2, y2, z2).m_6122_(COLOR_R, COLOR_G, COLOR_B, aEnd).m_5752_();
      }

      ps.m_85849_();
    }

    // This draws every spike of every effect in a single upload.
    BufferUploader.m_231202_(bb.m_231175_());

    // Restore state
    RenderSystem.m_69458_(true);
    RenderSystem.m_69481_();
    RenderSystem.m_69493_();
    RenderSystem.m_69461_();
    RenderSystem.m_69453_();
  }
}
