// Stand-in for com.mojang.blaze3d.platform.Window (host API not served by any registry): only what the mod calls.
package com.mojang.blaze3d.platform;

// The game window: 854x480 pixels at GUI scale 2.
public final class Window {
	private final int width = 854, height = 480;
	private final double guiScale = 2;

	// getGuiScaledWidth
	public int m_85445_() {
		return (int) Math.ceil(width / guiScale);
	}

	// getGuiScaledHeight
	public int m_85446_() {
		return (int) Math.ceil(height / guiScale);
	}
}
