/*
 * Renders this mob with the Modelrecon model, baked from that model's layer location, using one
 * fixed texture and no shadow.
 */
package net.mcreator.animeassembly.client.renderer;

import net.mcreator.animeassembly.client.model.Modelrecon;
import net.mcreator.animeassembly.entity.BlueteamEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class BlueteamRenderer extends MobRenderer<BlueteamEntity, Modelrecon<BlueteamEntity>> {
	public BlueteamRenderer(EntityRendererProvider.Context context) {
		// The final 0f is the shadow radius, so this entity casts none.
		super(context, new Modelrecon(context.m_174023_(Modelrecon.LAYER_LOCATION)), 0f);
	}

	@Override
	public ResourceLocation m_5478_(BlueteamEntity entity) {
		// Every instance gets the same texture, whatever its state.
		return new ResourceLocation("animeassembly:textures/entities/blue.png");
	}
}
