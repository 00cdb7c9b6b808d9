/*
 * Turns the key bound to mapping R into a short uppercase label by stripping the keyboard or mouse
 * prefix and abbreviating keypad, left and right parts.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModKeyMappings;
import net.minecraft.client.KeyMapping;

public class TestgetkeyProcedure {
	public static String execute() {
		KeyMapping key = AnimeassemblyModKeyMappings.R;
		String keyString = key.m_90865_();
		String label = "";
		// Example: key.keyboard.left.shift becomes left.shift, then Lshift, then LSHIFT, and
		// key.keyboard.keypad.1 gives P1. A string with neither prefix returns an empty label.
		if (keyString.contains("key.keyboard.")) {
			label = keyString.replace("key.keyboard.", "");
			if (keyString.contains("keypad.")) {
				label = label.replace("keypad.", "P");
			}
			if (keyString.contains("left.")) {
				label = label.replace("left.", "L");
			} else if (keyString.contains("right.")) {
				label = label.replace("right.", "R");
			}
		} else if (keyString.contains("key.mouse.")) {
			label = keyString.replace("key.mouse.", "M");
			// Only one of left. or right. is abbreviated. key.mouse.left has no trailing dot, so
			// it ends as MLEFT.
			if (keyString.contains("left.")) {
				label = label.replace("left.", "L");
			} else if (keyString.contains("right.")) {
				label = label.replace("right.", "R");
			}
		}
		label = label.toUpperCase();
		return label;
	}
}
