package net.mcreator.animeassembly.procedures;

import java.lang.reflect.Method;

import net.minecraft.client.Camera;
import net.minecraft.client.CameraType;
import net.minecraft.client.Minecraft;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * You control your own camera yaw/pitch by moving the mouse.
 * - Camera can be looking forward while you're facing a side.
 * - Player yaw/pitch is forced back to the locked direction every tick (no turning).
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class SpiningCameraProcedure {

	private static boolean active = false;
	private static int ticksLeft = 0;

	// locked player yaw/pitch (player cannot turn)
	private static float lockedYaw = 0.0F;
	private static float lockedPitch = 0.0F;

	// camera angles driven by your mouse (absolute, not relative)
	private static float cameraYaw = 0.0F;
	private static float cameraPitch = 0.0F;

	private static Method CAMERA_SET_POS = null;

	public static void execute(LevelAccessor world, double ticks) {
		if (!(world instanceof Level level) || !level.m_5776_())
			return;

		Player player = Minecraft.m_91087_().f_91074_;
		if (player == null)
			return;

		// Fractional tick counts round down, so 2.7 runs 2 ticks; zero or less ends any active
		// spin and keeps the locked facing.
		int t = (int) Math.max(0, Math.floor(ticks));
		if (t <= 0) {
			if (active)
				stopAndApplyToPlayer(player, false);
			return;
		}

		active = true;
		// Calling again while active restarts the countdown and re-locks to the current facing.
		ticksLeft = t;

		lockedYaw = player.m_146908_();
		lockedPitch = player.m_146909_();

		// start camera exactly where the player is looking
		cameraYaw = lockedYaw;
		cameraPitch = lockedPitch;

		// keep player stuck facing the locked direction
		forcePlayerRotation(player, lockedYaw, lockedPitch);
	}

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (!active)
			return;
		if (event.phase != TickEvent.Phase.START)
			return;

		Player player = event.player;
		if (player == null || !player.f_19853_.f_46443_)
			return;
		if (player != Minecraft.m_91087_().f_91074_)
			return; // local player only

		// Update camera angles from your mouse movement (absolute rotations)
		float curYaw = player.m_146908_();
		float curPitch = player.m_146909_();

		// Rotation is reset to the locked values every tick, so this difference is one tick's
		// mouse movement; wrapping stops a jump near ±180, e.g. 170 to -175 gives 15, not -345.
		float dyaw = Mth.m_14177_(curYaw - lockedYaw);
		float dpitch = curPitch - lockedPitch;

		cameraYaw = Mth.m_14177_(cameraYaw + dyaw);
		// Pitch is not wrapped, only clamped, so the camera cannot flip over the poles.
		cameraPitch = Mth.m_14036_(cameraPitch + dpitch, -90.0F, 90.0F);

		// Force the player to stay facing locked way (body stays same)
		forcePlayerRotation(player, lockedYaw, lockedPitch);

		// Counts once per tick because only the START phase of the local player reaches here.
		ticksLeft--;
		if (ticksLeft <= 0) {
			// Preserve your view direction after rotation ends:
			// apply camera angles to the player, so it doesn't snap back.
			stopAndApplyToPlayer(player, true);
		}
	}

	@SubscribeEvent
	public static void onComputeCameraAngles(ViewportEvent.ComputeCameraAngles event) {
		if (!active)
			return;

		Camera camera = event.getCamera();
		if (camera == null)
			return;

		if (!(camera.m_90592_() instanceof Player player))
			return;
		if (player != Minecraft.m_91087_().f_91074_)
			return;

		CameraType type = Minecraft.m_91087_().f_91066_.m_92176_();
		float partial = (float) event.getPartialTick();

		Vec3 pivot = player.m_20299_(partial);

		// Set camera angles (this makes "look forward" possible while facing sideways)
		float outYaw = cameraYaw;
		float outPitch = cameraPitch;

		// Both values are flipped only for the angles sent to the renderer; the orbit below still
		// uses the unflipped angles.
		if (type == CameraType.THIRD_PERSON_FRONT) {
			// In MC, front view is drawn backwards unless you invert.
			outYaw = Mth.m_14177_(cameraYaw + 180.0F);
			outPitch = -cameraPitch;
		}

		event.setYaw(outYaw);
		event.setPitch(outPitch);
		event.setRoll(0.0F);

		if (type == CameraType.FIRST_PERSON)
			return;

		// Keep camera orbiting the player (so you can see where you are)
		Vec3 camPos = camera.m_90583_();
		double dist = camPos.m_82554_(pivot);
		// A camera sitting on the pivot gives no usable distance, so orbit at 4 blocks instead.
		if (dist < 0.05)
			dist = 4.0;

		Vec3 dir = Vec3.m_82498_(cameraPitch, cameraYaw);
		Vec3 newPos;

		if (type == CameraType.THIRD_PERSON_FRONT) {
			newPos = pivot.m_82549_(dir.m_82490_(dist));
		} else {
			newPos = pivot.m_82549_(dir.m_82490_(-dist));
		}

		setCameraPositionReflect(camera, newPos.f_82479_, newPos.f_82480_, newPos.f_82481_);
	}

	private static void forcePlayerRotation(Player player, float yaw, float pitch) {
		player.m_146922_(yaw);
		player.m_146926_(pitch);

		LivingEntity living = player;
		// Both these yaws are set as well so the body does not drift from the locked facing.
		living.m_5616_(yaw);
		living.m_5618_(yaw);
	}

	private static void stopAndApplyToPlayer(Player player, boolean applyCameraToPlayer) {
		active = false;
		ticksLeft = 0;

		if (player == null)
			return;

		if (applyCameraToPlayer) {
			// Make the player's new facing match where the camera was looking
			lockedYaw = cameraYaw;
			lockedPitch = cameraPitch;
		}

		forcePlayerRotation(player, lockedYaw, lockedPitch);
	}

	private static void setCameraPositionReflect(Camera camera, double x, double y, double z) {
		try {
			if (CAMERA_SET_POS == null) {
				CAMERA_SET_POS = Camera.class.getDeclaredMethod("setPosition", double.class, double.class, double.class);
				CAMERA_SET_POS.setAccessible(true);
			}
			// Any reflection failure is ignored and the camera keeps its position for this frame.
			CAMERA_SET_POS.invoke(camera, x, y, z);
		} catch (Exception ignored) {
		}
	}
}
