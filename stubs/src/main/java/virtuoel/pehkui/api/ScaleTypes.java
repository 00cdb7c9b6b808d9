// Stand-in for virtuoel.pehkui.api.ScaleTypes (host API not served by any registry): only what the mod calls.
package virtuoel.pehkui.api;

public class ScaleTypes {
	public static final ScaleType BASE = ScaleType.register("base");
	public static final ScaleType WIDTH = ScaleType.register("width");
	public static final ScaleType HEIGHT = ScaleType.register("height");
}
