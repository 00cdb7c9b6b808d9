/*
 * Renders SpiderWebNpcEntity with the Modelplayer model and the blankplayer.png texture, without a
 * shadow.
 */
package net.mcreator.animeassembly.client.renderer;

import net.mcreator.animeassembly.client.model.Modelplayer;
import net.mcreator.animeassembly.entity.SpiderWebNpcEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class SpiderWebNpcRenderer extends MobRenderer<SpiderWebNpcEntity, Modelplayer<SpiderWebNpcEntity>> {
	public SpiderWebNpcRenderer(EntityRendererProvider.Context context) {
		// The Modelplayer instance is baked from Modelplayer.LAYER_LOCATION, and 0f is the shadow
		// radius MobRenderer receives.
		super(context, new Modelplayer(context.m_174023_(Modelplayer.LAYER_LOCATION)), 0f);
	}

	@Override
	public ResourceLocation m_5478_(SpiderWebNpcEntity entity) {
		return new ResourceLocation("animeassembly:textures/entities/blankplayer.png");
	}
}
