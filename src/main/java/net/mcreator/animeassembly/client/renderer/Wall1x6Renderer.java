/*
 * Draws the 1x6 wall entity as a humanoid mob with a shadow radius of 0 and a humanoid armor
 * layer, textured with blankplayer.png. It also overrides m_5933_ so that the result comes from a
 * procedure call rather than from the inherited logic.
 */
package net.mcreator.animeassembly.client.renderer;

import net.mcreator.animeassembly.entity.Wall1x6Entity;
import net.mcreator.animeassembly.procedures.ReturnTrueProcedure;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class Wall1x6Renderer extends HumanoidMobRenderer<Wall1x6Entity, HumanoidModel<Wall1x6Entity>> {
	public Wall1x6Renderer(EntityRendererProvider.Context context) {
		super(context, new HumanoidModel(context.m_174023_(ModelLayers.f_171162_)), 0f);
		// The armor layer gets two separate HumanoidModels, baked from f_171164_ and f_171165_, as
		// its inner and outer armor models.
		this.m_115326_(new HumanoidArmorLayer(this, new HumanoidModel(context.m_174023_(ModelLayers.f_171164_)), new HumanoidModel(context.m_174023_(ModelLayers.f_171165_))));
	}

	@Override
	public ResourceLocation m_5478_(Wall1x6Entity entity) {
		return new ResourceLocation("animeassembly:textures/entities/blankplayer.png");
	}

	/**
	 * The result depends only on ReturnTrueProcedure.execute(), negated: a true from the procedure
	 * gives false here, and a false gives true.
	 */
	@Override
	protected boolean m_5933_(Wall1x6Entity _ent) {
		Entity entity = _ent;
		Level world = entity.f_19853_;
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		return !(ReturnTrueProcedure.execute());
	}
}
