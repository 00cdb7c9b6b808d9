// Stand-in for virtuoel.pehkui.api.ScaleType (host API not served by any registry): only what the mod calls.
package virtuoel.pehkui.api;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

import java.util.Map;
import java.util.WeakHashMap;

// A kind of scale; each entity has its own ScaleData of each type.
public class ScaleType {
	private final String name;
	private final Map<Entity, ScaleData> data = new WeakHashMap<>();

	private ScaleType(String name) {
		this.name = name;
	}

	static ScaleType register(String path) {
		ScaleType t = new ScaleType("pehkui:" + path);
		ScaleRegistries.SCALE_TYPES.put(new ResourceLocation("pehkui", path), t);
		return t;
	}

	public ScaleData getScaleData(Entity entity) {
		synchronized (data) {
			return data.computeIfAbsent(entity, e -> new ScaleData(e));
		}
	}

	@Override
	public String toString() {
		return name;
	}
}
