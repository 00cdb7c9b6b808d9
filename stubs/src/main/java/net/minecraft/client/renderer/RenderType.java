// Stand-in for net.minecraft.client.renderer.RenderType (host API not served by any registry): only what the mod calls.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

// A named render type over a texture; equal names and textures give equal types.
public abstract class RenderType {
	private final String name;
	private final ResourceLocation texture;

	protected RenderType(String name, ResourceLocation texture) {
		this.name = name;
		this.texture = texture;
	}

	private static RenderType of(String name, ResourceLocation tex) {
		return new RenderType(name, tex) {
		};
	}

	// entityCutout
	public static RenderType m_110452_(ResourceLocation tex) {
		return of("entity_cutout", tex);
	}

	// entityCutoutNoCull
	public static RenderType m_110458_(ResourceLocation tex) {
		return of("entity_cutout_no_cull", tex);
	}

	// entityTranslucent
	public static RenderType m_110473_(ResourceLocation tex) {
		return of("entity_translucent", tex);
	}

	// eyes
	public static RenderType m_110488_(ResourceLocation tex) {
		return of("eyes", tex);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof RenderType r && r.name.equals(name) && java.util.Objects.equals(r.texture, texture);
	}

	@Override
	public int hashCode() {
		return name.hashCode() * 31 + java.util.Objects.hashCode(texture);
	}

	@Override
	public String toString() {
		return name + "(" + texture + ")";
	}
}
