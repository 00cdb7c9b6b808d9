// Part of the stand-in host (not Minecraft or Forge code): what the stand-in only records (sounds,
// particles, drawings, commands it does not carry out), kept in order for the launcher to print.
package net.minecraftforge.launcher;

import java.util.ArrayList;
import java.util.List;

public final class HostLog {
	private static final List<String> LINES = new ArrayList<>();

	private HostLog() {
	}

	public static synchronized void record(String line) {
		LINES.add(line);
	}

	// the lines recorded since the last drain
	public static synchronized List<String> drain() {
		List<String> out = new ArrayList<>(LINES);
		LINES.clear();
		return out;
	}
}
