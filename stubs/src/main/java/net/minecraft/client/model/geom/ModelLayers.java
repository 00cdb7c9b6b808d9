// Stand-in for net.minecraft.client.model.geom.ModelLayers (host API not served by any registry): only what the mod calls.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public class ModelLayers {
	// PLAYER
	public static final ModelLayerLocation f_171162_ = layer("player", "main");
	// PLAYER_INNER_ARMOR
	public static final ModelLayerLocation f_171164_ = layer("player", "inner_armor");
	// PLAYER_OUTER_ARMOR
	public static final ModelLayerLocation f_171165_ = layer("player", "outer_armor");
	// PLAYER_SLIM
	public static final ModelLayerLocation f_171166_ = layer("player_slim", "main");
	// SLIME
	public static final ModelLayerLocation f_171241_ = layer("slime", "main");

	private static ModelLayerLocation layer(String model, String layer) {
		return new ModelLayerLocation(new ResourceLocation("minecraft", model), layer);
	}
}
