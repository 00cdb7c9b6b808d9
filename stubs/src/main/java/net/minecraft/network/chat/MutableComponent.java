// Stand-in for net.minecraft.network.chat.MutableComponent (host API not served by any registry): only what the mod calls.
package net.minecraft.network.chat;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class MutableComponent implements Component {
	private static final Map<String, Map<String, String>> LANG = new HashMap<>();
	private final String text;
	private final String key;
	private final Object[] args;

	private MutableComponent(String text, String key, Object[] args) {
		this.text = text;
		this.key = key;
		this.args = args;
	}

	static MutableComponent literalOf(String text) {
		return new MutableComponent(text, null, new Object[0]);
	}

	static MutableComponent translatableOf(String key, Object[] args) {
		return new MutableComponent(null, key, args == null ? new Object[0] : args);
	}

	// host: the translation key, null for literal text
	public String key() {
		return key;
	}

	// host: the translation arguments
	public Object[] args() {
		return args;
	}

	public String getString() {
		if (key == null)
			return text;
		String pattern = translate(key);
		if (pattern == null)
			return key;
		Object[] shown = new Object[args.length];
		for (int i = 0; i < args.length; i++)
			shown[i] = args[i] instanceof Component c ? c.getString() : String.valueOf(args[i]);
		try {
			// String.format accepts any Java format specifier, whereas the game's translation
			// expands only %s, %n$s and %% and shows the bare pattern for anything else.
			return String.format(pattern, shown);
		} catch (RuntimeException e) {
			return pattern;
		}
	}

	// looks the key up in assets/<ns>/lang/en_us.json on the classpath, for "minecraft" and each word of the key
	private static String translate(String key) {
		String found = lang("minecraft").get(key);
		for (String ns : key.split("\\.")) {
			if (found == null)
				found = lang(ns).get(key);
		}
		return found;
	}

	private static synchronized Map<String, String> lang(String ns) {
		return LANG.computeIfAbsent(ns, n -> {
			Map<String, String> m = new HashMap<>();
			try (InputStream in = MutableComponent.class.getClassLoader().getResourceAsStream("assets/" + n + "/lang/en_us.json")) {
				if (in != null) {
					JsonObject o = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
					o.entrySet().forEach(e -> m.put(e.getKey(), e.getValue().getAsString()));
				}
			} catch (Exception ignored) {
			}
			return m;
		});
	}

	public boolean equals(Object o) {
		// This compares only the raw text, key and arguments; the game's component also compares
		// style and appended siblings.
		return o instanceof MutableComponent m && java.util.Objects.equals(m.text, text) && java.util.Objects.equals(m.key, key)
				&& java.util.Arrays.equals(m.args, args);
	}

	public int hashCode() {
		return java.util.Objects.hash(text, key) * 31 + java.util.Arrays.hashCode(args);
	}

	public String toString() {
		return getString();
	}
}
