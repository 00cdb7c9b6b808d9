// Stand-in for net.minecraft.tags.TagKey (host API not served by any registry): only what the mod calls.
package net.minecraft.tags;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class TagKey<T> {
	// host: each tag's members, read once per tag (the mod makes a new TagKey for every check)
	private static final Map<TagKey<?>, Set<ResourceLocation>> MEMBERS = new ConcurrentHashMap<>();
	private final ResourceKey<? extends Registry<T>> registry;
	private final ResourceLocation location;

	private TagKey(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
		this.registry = registry;
		this.location = location;
	}

	// create
	public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
		return new TagKey<>(registry, location);
	}

	// create (readable)
	public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
		return new TagKey<>(registry, location);
	}

	// host: whether the tag's data files (data/<ns>/tags/<folder>/<path>.json on the classpath) list the element
	public boolean contains(ResourceLocation elementId) {
		// Each tag's members are read once and kept for the rest of the run; the game reads tags
		// again whenever data is reloaded.
		return MEMBERS.computeIfAbsent(this, k -> {
			Set<ResourceLocation> members = new HashSet<>();
			load(location, members, new HashSet<>());
			return members;
		}).contains(elementId);
	}

	private String folder() {
		String r = registry.m_135782_().m_135815_();
		return r.equals("entity_type") ? "entity_types" : r.equals("item") ? "items" : r.equals("block") ? "blocks" : r;
	}

	private void load(ResourceLocation tag, Set<ResourceLocation> out, Set<ResourceLocation> seen) {
		if (!seen.add(tag))
			return;
		String file = "data/" + tag.m_135827_() + "/tags/" + folder() + "/" + tag.m_135815_() + ".json";
		try {
			ClassLoader cl = Thread.currentThread().getContextClassLoader();
			if (cl == null)
				cl = TagKey.class.getClassLoader();
			Enumeration<URL> urls = cl.getResources(file);
			while (urls.hasMoreElements()) {
				try (Reader r = new InputStreamReader(urls.nextElement().openStream(), StandardCharsets.UTF_8)) {
					JsonObject o = JsonParser.parseReader(r).getAsJsonObject();
					if (o.has("replace") && o.get("replace").getAsBoolean())
						out.clear();
					JsonArray values = o.has("values") ? o.getAsJsonArray("values") : new JsonArray();
					for (JsonElement e : values) {
						// Ids are added without checking that the element exists, and an object
						// entry's required flag is never read; the game leaves out optional
						// entries that do not resolve.
						String v = e.isJsonObject() ? e.getAsJsonObject().get("id").getAsString() : e.getAsString();
						if (v.startsWith("#"))
							load(new ResourceLocation(v.substring(1)), out, seen);
						else
							out.add(new ResourceLocation(v));
					}
				}
			}
		} catch (Exception e) {
			throw new RuntimeException("cannot read tag file " + file, e);
		}
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof TagKey<?> t && t.registry.equals(registry) && t.location.equals(location);
	}

	@Override
	public int hashCode() {
		return 31 * registry.hashCode() + location.hashCode();
	}

	@Override
	public String toString() {
		return "TagKey[" + registry.m_135782_() + " / " + location + "]";
	}
}
