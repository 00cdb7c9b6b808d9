/*
 * Draws GilTrapEntity with the Modelgiltraps model and the gilstrap.png texture.
 * GiltraptransRenderer uses the same model and texture.
 */
package net.mcreator.animeassembly.client.renderer;

import net.mcreator.animeassembly.client.model.Modelgiltraps;
import net.mcreator.animeassembly.entity.GilTrapEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class GilTrapRenderer extends MobRenderer<GilTrapEntity, Modelgiltraps<GilTrapEntity>> {
	public GilTrapRenderer(EntityRendererProvider.Context context) {
		// Builds the model from the part baked at Modelgiltraps.LAYER_LOCATION, and passes 0f to
		// MobRenderer as the third argument.
		super(context, new Modelgiltraps<GilTrapEntity>(context.m_174023_(Modelgiltraps.LAYER_LOCATION)), 0f);
	}

	/**
	 * Returns the same path for every trap, whatever its state.
	 */
	@Override
	public ResourceLocation m_5478_(GilTrapEntity entity) {
		return new ResourceLocation("animeassembly:textures/entities/gilstrap.png");
	}
}
