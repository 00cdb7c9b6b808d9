/*
 * Draws FireBallEntity with the Modelplayer model and one fixed texture, so every fireball looks
 * the same whatever its state.
 */
package net.mcreator.animeassembly.client.renderer;

import net.mcreator.animeassembly.client.model.Modelplayer;
import net.mcreator.animeassembly.entity.FireBallEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class FireBallRenderer extends MobRenderer<FireBallEntity, Modelplayer<FireBallEntity>> {
	public FireBallRenderer(EntityRendererProvider.Context context) {
		// The model is built once here from the part baked at Modelplayer.LAYER_LOCATION. Each
		// fireball drawn by this renderer reuses it, and 0.1f is passed to MobRenderer as the
		// third argument.
		super(context, new Modelplayer<FireBallEntity>(context.m_174023_(Modelplayer.LAYER_LOCATION)), 0.1f);
	}

	/**
	 * A new ResourceLocation is built on each call, but the path never changes.
	 */
	@Override
	public ResourceLocation m_5478_(FireBallEntity entity) {
		return new ResourceLocation("animeassembly:textures/entities/blankplayer.png");
	}
}
