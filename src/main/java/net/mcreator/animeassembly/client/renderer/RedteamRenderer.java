/*
 * Renders RedteamEntity with the mod's Modelrecon model, baked from Modelrecon.LAYER_LOCATION, and
 * a fixed texture. It passes 0f as the MobRenderer shadow radius.
 */
package net.mcreator.animeassembly.client.renderer;

import net.mcreator.animeassembly.client.model.Modelrecon;
import net.mcreator.animeassembly.entity.RedteamEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class RedteamRenderer extends MobRenderer<RedteamEntity, Modelrecon<RedteamEntity>> {
	public RedteamRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelrecon(context.m_174023_(Modelrecon.LAYER_LOCATION)), 0f);
	}

	@Override
	public ResourceLocation m_5478_(RedteamEntity entity) {
		// A new ResourceLocation is built per call; the texture must exist under the mod's entity
		// textures.
		return new ResourceLocation("animeassembly:textures/entities/red2.png");
	}
}
