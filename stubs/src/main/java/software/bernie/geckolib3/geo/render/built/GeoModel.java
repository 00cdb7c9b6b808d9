// Stand-in for software.bernie.geckolib3.geo.render.built.GeoModel (host API not served by any registry): only what the mod calls.
package software.bernie.geckolib3.geo.render.built;

import net.minecraft.resources.ResourceLocation;

// A geo model, known by its file.
public class GeoModel {
	public final ResourceLocation location;

	public GeoModel(ResourceLocation location) {
		this.location = location;
	}

	@Override
	public String toString() {
		return String.valueOf(location);
	}
}
