// Stand-in for net.minecraft.client.renderer.GameRenderer (host API not served by any registry): only what the mod calls.
package net.minecraft.client.renderer;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.launcher.HostLog;

public class GameRenderer {
	private static final ShaderInstance POSITION_TEX = new ShaderInstance("position_tex");
	private static final ShaderInstance POSITION_COLOR = new ShaderInstance("position_color");
	private static final ShaderInstance POSITION_TEX_COLOR = new ShaderInstance("position_tex_color");
	private final Camera camera = new Camera();
	private ResourceLocation postEffect;
	// the field of view of the last frame (after ViewportEvent.ComputeFov)
	public double fov = 70;
	// the camera's roll of the last frame (after ViewportEvent.ComputeCameraAngles)
	public float roll;

	public GameRenderer(Minecraft mc) {
	}

	// getMainCamera
	public Camera m_109153_() {
		return camera;
	}

	// loadEffect (post-processing shader)
	public void m_109128_(ResourceLocation effect) {
		postEffect = effect;
		HostLog.record("post effect " + effect);
	}

	// shutdownEffect
	public void m_109086_() {
		if (postEffect != null)
			HostLog.record("post effect off");
		postEffect = null;
	}

	// getPositionTexShader
	public static ShaderInstance m_172817_() {
		return POSITION_TEX;
	}

	// getPositionColorShader
	public static ShaderInstance m_172811_() {
		return POSITION_COLOR;
	}

	// getPositionTexColorShader
	public static ShaderInstance m_172820_() {
		return POSITION_TEX_COLOR;
	}
}
