/*
 * Renders SkillBipedEntity with the vanilla humanoid model, an armour layer, no shadow and a fixed
 * texture. Whether the shaking override fires depends solely on ReturnTrueProcedure.
 */
package net.mcreator.animeassembly.client.renderer;

import net.mcreator.animeassembly.entity.SkillBipedEntity;
import net.mcreator.animeassembly.procedures.ReturnTrueProcedure;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class SkillBipedRenderer extends HumanoidMobRenderer<SkillBipedEntity, HumanoidModel<SkillBipedEntity>> {
	public SkillBipedRenderer(EntityRendererProvider.Context context) {
		// The 0f passed to super is the MobRenderer shadow radius.
		super(context, new HumanoidModel(context.m_174023_(ModelLayers.f_171162_)), 0f);
		// Armour uses two HumanoidModels baked from their own ModelLayers entries, distinct from
		// the body model.
		this.m_115326_(new HumanoidArmorLayer(this, new HumanoidModel(context.m_174023_(ModelLayers.f_171164_)), new HumanoidModel(context.m_174023_(ModelLayers.f_171165_))));
	}

	@Override
	public ResourceLocation m_5478_(SkillBipedEntity entity) {
		// A new ResourceLocation is built per call.
		return new ResourceLocation("animeassembly:textures/entities/blue.png");
	}

	@Override
	protected boolean m_5933_(SkillBipedEntity _ent) {
		double x = _ent.m_20185_();
		double y = _ent.m_20186_();
		double z = _ent.m_20189_();
		Entity entity = (Entity) _ent;
		Level world = entity.f_19853_;
		// The result is the negation of ReturnTrueProcedure.execute(), so it flips whenever that
		// procedure's return value does.
		return !ReturnTrueProcedure.execute();
	}
}
