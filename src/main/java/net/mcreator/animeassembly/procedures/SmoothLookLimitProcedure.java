/*
 * Client-side look smoothing: execute starts a window of floor(Ticks) client ticks in which the
 * player's real rotation turns toward the rotation that mouse input asks for at no more than
 * AngleRate degrees per second. The client tick handler reads the input rotation as the target,
 * then overwrites it with the smoothed one. The render tick handler advances the smoothed rotation
 * by rate times frame time. All three share the static fields, so only one window runs at a time,
 * and calling execute again restarts it from the current view.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.client.Minecraft;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class SmoothLookLimitProcedure {
	private static boolean active = false;
	private static int ticksLeft = 0; // bleibt in Ticks
	private static float maxRateDegPerSec = 180f; // Grad/Sekunde

	private static float desiredYaw = 0f;
	private static float desiredPitch = 0f;

	private static float smoothYaw = 0f;
	private static float smoothPitch = 0f;
	// für Render-Interpolation (lastTickCount)
	private static float smoothYawPrevFrame = 0f;
	private static float smoothPitchPrevFrame = 0f;

	private static long lastRenderNs = 0L;

	public static void execute(LevelAccessor world, double AngleRate, double Ticks) {
		// Returns unless the world is a client-side Level, because the player is read from the
		// local client instance.
		if (!(world instanceof Level _lvl1) || !_lvl1.m_5776_()) {
			return;
		}
		Player player = Minecraft.m_91087_().f_91074_;
		if (player == null) {
			return;
		}

		// Fractional ticks are floored, so 2.7 gives 2, and zero or negative values cancel any
		// running window.
		int t = (int) Math.max(0, Math.floor(Ticks));
		if (t <= 0) {
			active = false;
			ticksLeft = 0;
			return;
		}

		active = true;
		// Ticks in Free-Look Ticks
		ticksLeft = t; // 1 Eingabe-Tick = 1 Free-Look Tick
		// Rates below 0.001 are raised to it so the per-frame step is never zero or negative.
		maxRateDegPerSec = (float) Math.max(0.001, AngleRate);

		// Startet aus aktueller Blickrichtung
		float yaw = player.m_146908_();
		float pitch = player.m_146909_();

		desiredYaw = yaw;
		desiredPitch = pitch;

		smoothYaw = yaw;
		smoothPitch = pitch;

		smoothYawPrevFrame = yaw;
		smoothPitchPrevFrame = pitch;

		// Sets the timestamp now so the first render frame measures only the time since the start.
		lastRenderNs = System.nanoTime();

		applyRotation(player, smoothYaw, smoothPitch, smoothYawPrevFrame, smoothPitchPrevFrame);
	}

// Mausposition merken
	@SubscribeEvent
	public static void onClientTick(TickEvent.ClientTickEvent event) {
		if (!active)
			return;
		if (event.phase != TickEvent.Phase.END)
			return;

		Minecraft mc = Minecraft.m_91087_();
		if (mc.f_91073_ == null || mc.f_91074_ == null)
			return;
		if (mc.m_91104_())
			return; // <-- Free Look bei Pause

		Player player = mc.f_91074_;

		// Maus-/Input-gewollte Ausrichtung merken
		desiredYaw = player.m_146908_();
		// Whatever rotation the player has at the end of the tick, mouse input included, becomes
		// the target before it is overwritten.
		desiredPitch = player.m_146909_();

		// Timer in Ticks
		ticksLeft--;
		// With t = 2 the first tick leaves 1 and reapplies; the second reaches 0 and ends the
		// window without reapplying.
		if (ticksLeft <= 0) {
			active = false;
			ticksLeft = 0;
			return;
		}

		// Direkt wieder deine Blickrichtung setzen
		applyRotation(player, smoothYaw, smoothPitch, smoothYawPrevFrame, smoothPitchPrevFrame);
	}

// Glatte Interpolation
	@SubscribeEvent
	public static void onRenderTick(TickEvent.RenderTickEvent event) {
		if (!active)
			return;
		if (event.phase != TickEvent.Phase.START)
			return;

		Minecraft mc = Minecraft.m_91087_();
		if (mc.f_91073_ == null || mc.f_91074_ == null)
			return;
		if (mc.m_91104_())
			return; // <-- Free Look bei Pause

		Player player = mc.f_91074_;

		long now = System.nanoTime();
		if (lastRenderNs == 0L)
			lastRenderNs = now;
		// A zero timestamp, possible only before any execute call, is replaced by now, so that
		// frame gets a zero step.
		double dtSec = (now - lastRenderNs) / 1_000_000_000.0;
		lastRenderNs = now;

		// dtSec begrenzen (z.B. bei Lags)
		dtSec = Mth.m_14008_(dtSec, 0.0, 0.05); // max ~20 FPS Schritt

		// At 180 degrees per second and a 16 ms frame, the step is about 2.9 degrees; the 0.05 s
		// clamp caps it at 9 degrees.
		float maxStep = (float) (maxRateDegPerSec * dtSec);

		// Für lastTickCount speichern
		smoothYawPrevFrame = smoothYaw;
		smoothPitchPrevFrame = smoothPitch;

		// Richtung: von geglätteter zu gewollter Ausrichtung
		smoothYaw = approachAngle(smoothYaw, desiredYaw, maxStep);
		smoothPitch = approachLinear(smoothPitch, desiredPitch, maxStep);

		// Pitch auf -90..90 begrenzen
		smoothPitch = Mth.m_14036_(smoothPitch, -90f, 90f);

		applyRotation(player, smoothYaw, smoothPitch, smoothYawPrevFrame, smoothPitchPrevFrame);
	}

	/**
	 * Sets the previous-rotation fields to the last frame's values so render interpolation runs
	 * from prev to current, and turns the body and head yaw to match.
	 */
	private static void applyRotation(Player player, float yaw, float pitch, float prevYaw, float prevPitch) {
		// lastTickCount für Render-Interpolation korrekt setzen
		player.f_19859_ = prevYaw;
		player.f_19860_ = prevPitch;

		player.m_146922_(yaw);
		player.m_146926_(pitch);

		LivingEntity le = player;
		le.f_20886_ = prevYaw;
		le.m_5618_(yaw);
		le.m_5616_(yaw);
	}

	private static float approachLinear(float cur, float target, float maxStep) {
		float d = target - cur;
		if (Math.abs(d) <= maxStep)
			return target;
		return cur + Math.signum(d) * maxStep;
	}

	// wrap-around korrektes Angle-Lerp
	private static float approachAngle(float cur, float target, float maxStep) {
		// The difference is wrapped, so going from 170 to -170 gives +20 and the turn crosses 180
		// instead of sweeping 340 degrees the other way.
		float d = Mth.m_14177_(target - cur);
		if (Math.abs(d) <= maxStep)
			return target;
		return Mth.m_14177_(cur + Math.signum(d) * maxStep);
	}
}
