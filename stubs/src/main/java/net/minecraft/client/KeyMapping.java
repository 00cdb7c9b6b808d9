// Stand-in for net.minecraft.client.KeyMapping (host API not served by any registry): only what the mod calls.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.lwjgl.glfw.GLFW;

// A key binding: default key code (GLFW), down state and queued clicks. Every mapping made
// is kept in ALL so the launcher can press one.
public class KeyMapping {
	private static final List<KeyMapping> ALL = new ArrayList<>();
	private final int key;
	private boolean isDown;
	private int clickCount;

	public KeyMapping(String name, int key, String category) {
		this.key = key;
		ALL.add(this);
	}

	// host: every mapping made so far
	public static List<KeyMapping> all() {
		return Collections.unmodifiableList(ALL);
	}

	// host: the key goes down or up, as the keyboard would: a press also queues one click
	public void press(boolean down) {
		if (down && !isDown)
			clickCount++;
		m_7249_(down);
	}

	// setDown
	public void m_7249_(boolean down) {
		this.isDown = down;
	}

	// consumeClick
	public boolean m_90859_() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}

	// saveString: the key's name, e.g. "key.keyboard.r"
	public String m_90865_() {
		return keyName(key);
	}

	static String keyName(int k) {
		if (k >= GLFW.GLFW_KEY_A && k <= GLFW.GLFW_KEY_Z)
			return "key.keyboard." + (char) ('a' + k - GLFW.GLFW_KEY_A);
		if (k >= GLFW.GLFW_KEY_0 && k <= GLFW.GLFW_KEY_9)
			return "key.keyboard." + (char) ('0' + k - GLFW.GLFW_KEY_0);
		if (k >= GLFW.GLFW_KEY_KP_0 && k <= GLFW.GLFW_KEY_KP_9)
			return "key.keyboard.keypad." + (k - GLFW.GLFW_KEY_KP_0);
		if (k >= GLFW.GLFW_KEY_F1 && k <= GLFW.GLFW_KEY_F25)
			return "key.keyboard.f" + (k - GLFW.GLFW_KEY_F1 + 1);
		if (k >= GLFW.GLFW_MOUSE_BUTTON_1 && k <= GLFW.GLFW_MOUSE_BUTTON_LAST)
			return "key.mouse." + (k == GLFW.GLFW_MOUSE_BUTTON_LEFT ? "left" : k == GLFW.GLFW_MOUSE_BUTTON_RIGHT ? "right" : k == GLFW.GLFW_MOUSE_BUTTON_MIDDLE ? "middle" : String.valueOf(k + 1));
		switch (k) {
			case GLFW.GLFW_KEY_SPACE: return "key.keyboard.space";
			case GLFW.GLFW_KEY_ESCAPE: return "key.keyboard.escape";
			case GLFW.GLFW_KEY_ENTER: return "key.keyboard.enter";
			case GLFW.GLFW_KEY_TAB: return "key.keyboard.tab";
			case GLFW.GLFW_KEY_LEFT_SHIFT: return "key.keyboard.left.shift";
			case GLFW.GLFW_KEY_LEFT_CONTROL: return "key.keyboard.left.control";
			case GLFW.GLFW_KEY_LEFT_ALT: return "key.keyboard.left.alt";
			case GLFW.GLFW_KEY_RIGHT_SHIFT: return "key.keyboard.right.shift";
			case GLFW.GLFW_KEY_RIGHT_CONTROL: return "key.keyboard.right.control";
			case GLFW.GLFW_KEY_RIGHT_ALT: return "key.keyboard.right.alt";
			case GLFW.GLFW_KEY_GRAVE_ACCENT: return "key.keyboard.grave.accent";
			default: return "key.keyboard.unknown";
		}
	}
}
