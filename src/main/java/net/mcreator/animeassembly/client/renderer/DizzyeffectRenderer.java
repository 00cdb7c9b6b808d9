/*
 * Draws DizzyeffectEntity as a vanilla mob with a Modeldizzyeffect baked from
 * Modeldizzyeffect.LAYER_LOCATION. An EyesLayer is added that renders the same dizzyeffect.png
 * texture a second time, through the render type from RenderType.m_110488_, on top of the base
 * pass.
 */
package net.mcreator.animeassembly.client.renderer;

import net.mcreator.animeassembly.client.model.Modeldizzyeffect;
import net.mcreator.animeassembly.entity.DizzyeffectEntity;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.resources.ResourceLocation;

public class DizzyeffectRenderer extends MobRenderer<DizzyeffectEntity, Modeldizzyeffect<DizzyeffectEntity>> {
	public DizzyeffectRenderer(EntityRendererProvider.Context context) {
		super(context, new Modeldizzyeffect(context.m_174023_(Modeldizzyeffect.LAYER_LOCATION)), 0f);
		this.m_115326_(new EyesLayer<DizzyeffectEntity, Modeldizzyeffect<DizzyeffectEntity>>(this) {
			@Override
			public RenderType m_5708_() {
				// This texture path must stay equal to the one in m_5478_, or the layer and the
				// body will show different images; each call builds a new ResourceLocation.
				return RenderType.m_110488_(new ResourceLocation("animeassembly:textures/entities/dizzyeffect.png"));
			}
		});
	}

	@Override
	public ResourceLocation m_5478_(DizzyeffectEntity entity) {
		return new ResourceLocation("animeassembly:textures/entities/dizzyeffect.png");
	}
}
