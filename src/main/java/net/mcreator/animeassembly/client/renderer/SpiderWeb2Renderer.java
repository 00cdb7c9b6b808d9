/*
 * Draws SpiderWeb2Entity with the shared Modelplayer model and the blankplayer.png texture,
 * casting no shadow.
 */
package net.mcreator.animeassembly.client.renderer;

import net.mcreator.animeassembly.client.model.Modelplayer;
import net.mcreator.animeassembly.entity.SpiderWeb2Entity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class SpiderWeb2Renderer extends MobRenderer<SpiderWeb2Entity, Modelplayer<SpiderWeb2Entity>> {
	public SpiderWeb2Renderer(EntityRendererProvider.Context context) {
		// Modelplayer is baked from its LAYER_LOCATION for this renderer, and the 0f third
		// argument is MobRenderer's shadow radius.
		super(context, new Modelplayer(context.m_174023_(Modelplayer.LAYER_LOCATION)), 0f);
	}

	@Override
	public ResourceLocation m_5478_(SpiderWeb2Entity entity) {
		return new ResourceLocation("animeassembly:textures/entities/blankplayer.png");
	}
}
