/*
 * Renders SrtjsryjEntity as a humanoid with an armor layer and an EyesLayer pass, using a
 * character texture for the body and texture.png for the eyes pass.
 */
package net.mcreator.animeassembly.client.renderer;

import net.mcreator.animeassembly.entity.SrtjsryjEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;

public class SrtjsryjRenderer extends HumanoidMobRenderer<SrtjsryjEntity, HumanoidModel<SrtjsryjEntity>> {
	public SrtjsryjRenderer(EntityRendererProvider.Context context) {
		// The body model is baked from ModelLayers.f_171162_, and 0.5f is the shadow radius given
		// to HumanoidMobRenderer.
		super(context, new HumanoidModel(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
		// HumanoidArmorLayer gets two separate humanoid models, baked from f_171164_ and
		// f_171165_, as its first and second armor models.
		this.m_115326_(
				new HumanoidArmorLayer(this, new HumanoidModel(context.m_174023_(ModelLayers.f_171164_)), new HumanoidModel(context.m_174023_(ModelLayers.f_171165_))));
		// The anonymous EyesLayer only chooses the render type for its extra pass, and it builds a
		// new texture.png location on each call to m_5708_.
		this.m_115326_(new EyesLayer<SrtjsryjEntity, HumanoidModel<SrtjsryjEntity>>(this) {
			public RenderType m_5708_() {
				return RenderType.m_110488_(new ResourceLocation("animeassembly:textures/entities/texture.png"));
			}
		});
	}

	@Override
	public ResourceLocation m_5478_(SrtjsryjEntity entity) {
		return new ResourceLocation("animeassembly:textures/entities/kirito_kazuto_kirigaya_sword_art_online_sao_hero_boy_black_swordsman_anime_1.png");
	}
}
