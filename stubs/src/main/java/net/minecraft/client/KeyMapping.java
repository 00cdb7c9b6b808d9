// Stand-in for net.minecraft.client.KeyMapping (host API not served by any registry): only what the mod calls.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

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
		if (k >= 65 && k <= 90)
			return "key.keyboard." + (char) ('a' + k - 65);
		if (k >= 48 && k <= 57)
			return "key.keyboard." + (char) ('0' + k - 48);
		if (k >= 320 && k <= 329)
			return "key.keyboard.keypad." + (k - 320);
		if (k >= 290 && k <= 314)
			return "key.keyboard.f" + (k - 289);
		if (k >= 0 && k <= 7)
			return "key.mouse." + (k == 0 ? "left" : k == 1 ? "right" : k == 2 ? "middle" : String.valueOf(k + 1));
		switch (k) {
			case 32: return "key.keyboard.space";
			case 256: return "key.keyboard.escape";
			case 257: return "key.keyboard.enter";
			case 258: return "key.keyboard.tab";
			case 340: return "key.keyboard.left.shift";
			case 341: return "key.keyboard.left.control";
			case 342: return "key.keyboard.left.alt";
			case 344: return "key.keyboard.right.shift";
			case 345: return "key.keyboard.right.control";
			case 346: return "key.keyboard.right.alt";
			case 96: return "key.keyboard.grave.accent";
			default: return "key.keyboard.unknown";
		}
	}
}
