// Stand-in for virtuoel.pehkui.api.ScaleRegistries (host API not served by any registry): only what the mod calls.
package virtuoel.pehkui.api;

import net.minecraft.resources.ResourceLocation;

import java.util.LinkedHashMap;
import java.util.Map;

public class ScaleRegistries {
	// every scale type by id
	public static final Map<ResourceLocation, ScaleType> SCALE_TYPES = new LinkedHashMap<>();
}
