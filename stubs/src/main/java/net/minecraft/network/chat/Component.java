// Stand-in for net.minecraft.network.chat.Component (host API not served by any registry): only what the mod calls.
package net.minecraft.network.chat;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public interface Component {
	// getString: the text as shown (translations resolved where the classpath has a language file)
	String getString();

	// literal
	static MutableComponent m_237113_(String text) {
		return MutableComponent.literalOf(text);
	}

	// literal
	static MutableComponent literal(String text) {
		return m_237113_(text);
	}

	// translatable
	static MutableComponent m_237115_(String key) {
		return MutableComponent.translatableOf(key, new Object[0]);
	}

	// translatable
	static MutableComponent translatable(String key) {
		return m_237115_(key);
	}

	// translatable with args
	static MutableComponent m_237110_(String key, Object... args) {
		return MutableComponent.translatableOf(key, args);
	}

	// translatable with args
	static MutableComponent translatable(String key, Object... args) {
		return m_237110_(key, args);
	}

	public static class Serializer {
		// toJson
		public static String m_130703_(Component c) {
			return toTree(c).toString();
		}

		// fromJson (null for null input)
		public static MutableComponent m_130701_(String json) {
			return json == null ? null : fromTree(JsonParser.parseString(json));
		}

		/**
		 * Writes only translate, with and text. Style, extra siblings and other content kinds are
		 * dropped, unlike the game's serializer.
		 */
		private static JsonElement toTree(Component c) {
			JsonObject o = new JsonObject();
			if (c instanceof MutableComponent m && m.key() != null) {
				o.addProperty("translate", m.key());
				if (m.args().length > 0) {
					JsonArray a = new JsonArray();
					for (Object arg : m.args()) {
						if (arg instanceof Component ac)
							a.add(toTree(ac));
						else
							a.add(String.valueOf(arg));
					}
					o.add("with", a);
				}
			} else {
				o.addProperty("text", c.getString());
			}
			return o;
		}

		private static MutableComponent fromTree(JsonElement e) {
			if (e.isJsonPrimitive())
				return m_237113_(e.getAsString());
			// Flattens an array into one literal of the joined text, where the game keeps the
			// first element and adds the rest as siblings.
			if (e.isJsonArray()) {
				StringBuilder b = new StringBuilder();
				for (JsonElement x : e.getAsJsonArray())
					b.append(fromTree(x).getString());
				return m_237113_(b.toString());
			}
			JsonObject o = e.getAsJsonObject();
			if (o.has("translate")) {
				Object[] args = new Object[0];
				if (o.has("with")) {
					JsonArray a = o.getAsJsonArray("with");
					args = new Object[a.size()];
					for (int i = 0; i < a.size(); i++)
						args[i] = fromTree(a.get(i));
				}
				return m_237110_(o.get("translate").getAsString(), args);
			}
			return m_237113_(o.has("text") ? o.get("text").getAsString() : "");
		}
	}
}
