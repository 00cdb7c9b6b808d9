/*
 * Draws TestCustomGroupEntity as a humanoid with an armor layer and the red.png texture, and lets
 * ReturnTrueProcedure decide m_5933_.
 */
package net.mcreator.animeassembly.client.renderer;

import net.mcreator.animeassembly.entity.TestCustomGroupEntity;
import net.mcreator.animeassembly.procedures.ReturnTrueProcedure;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class TestCustomGroupRenderer extends HumanoidMobRenderer<TestCustomGroupEntity, HumanoidModel<TestCustomGroupEntity>> {
	public TestCustomGroupRenderer(EntityRendererProvider.Context context) {
		// The body model is baked from ModelLayers.f_171162_, and 0.5f is the shadow radius handed
		// to the parent renderer.
		super(context, new HumanoidModel(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
		// HumanoidArmorLayer takes two more humanoid models, baked from f_171164_ and f_171165_,
		// as its first and second armor models. Each one is a separate instance from the body
		// model.
		this.m_115326_(
				new HumanoidArmorLayer(this, new HumanoidModel(context.m_174023_(ModelLayers.f_171164_)), new HumanoidModel(context.m_174023_(ModelLayers.f_171165_))));
	}

	@Override
	public ResourceLocation m_5478_(TestCustomGroupEntity entity) {
		return new ResourceLocation("animeassembly:textures/entities/red.png");
	}

	@Override
	protected boolean m_5933_(TestCustomGroupEntity _ent) {
		Entity entity = (Entity) _ent;
		Level world = entity.f_19853_;
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		// Returns the negation of ReturnTrueProcedure.execute(), so this renderer's answer follows
		// that procedure exactly, inverted.
		return !(ReturnTrueProcedure.execute());
	}
}
