/*
 * Draws the web entity as a plain mob, using the Modelweb model baked from
 * Modelweb.LAYER_LOCATION, a 0.1 shadow radius and the fixed white.png texture.
 */
package net.mcreator.animeassembly.client.renderer;

import net.mcreator.animeassembly.client.model.Modelweb;
import net.mcreator.animeassembly.entity.WebEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class WebRenderer extends MobRenderer<WebEntity, Modelweb<WebEntity>> {
	public WebRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelweb<>(context.m_174023_(Modelweb.LAYER_LOCATION)), 0.1f);
	}

	@Override
	public ResourceLocation m_5478_(WebEntity entity) {
		// The path is fixed, so every web entity looks the same.
		return new ResourceLocation("animeassembly:textures/entities/white.png");
	}
}
