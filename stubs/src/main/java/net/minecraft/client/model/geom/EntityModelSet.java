// Stand-in for net.minecraft.client.model.geom.EntityModelSet (host API not served by any registry): only what the mod calls.
package net.minecraft.client.model.geom;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.SlimeModel;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

// The layer definitions by location (vanilla's own layers, plus those registered through
// EntityRenderersEvent.RegisterLayerDefinitions), baked into model parts on request.
public class EntityModelSet {
	public static final EntityModelSet INSTANCE = new EntityModelSet();
	private final Map<ModelLayerLocation, Supplier<LayerDefinition>> layers = new HashMap<>();

	private EntityModelSet() {
		layers.put(ModelLayers.f_171162_, () -> LayerDefinition.m_171565_(PlayerModel.m_170825_(CubeDeformation.f_171458_, false), 64, 64));
		layers.put(ModelLayers.f_171166_, () -> LayerDefinition.m_171565_(PlayerModel.m_170825_(CubeDeformation.f_171458_, true), 64, 64));
		layers.put(ModelLayers.f_171164_, () -> LayerDefinition.m_171565_(HumanoidModel.m_170681_(new CubeDeformation(0.5F), 0), 64, 32));
		layers.put(ModelLayers.f_171165_, () -> LayerDefinition.m_171565_(HumanoidModel.m_170681_(new CubeDeformation(1.0F), 0), 64, 32));
		layers.put(ModelLayers.f_171241_, SlimeModel::m_170955_);
	}

	// host: registers a layer definition (RegisterLayerDefinitions)
	public void register(ModelLayerLocation loc, Supplier<LayerDefinition> def) {
		layers.put(loc, def);
	}

	// bakeLayer
	public ModelPart m_171103_(ModelLayerLocation loc) {
		Supplier<LayerDefinition> def = layers.get(loc);
		if (def == null)
			throw new IllegalArgumentException("No model for layer " + loc);
		return def.get().m_171564_();
	}
}
