/*
 * Renders AisV6Entity with ModelAisV6 baked from its layer location, a zero shadow radius and the
 * shared ais.png texture. Its m_5933_ answer comes from a global condition rather than from the
 * entity.
 */
package net.mcreator.animeassembly.client.renderer;

import net.mcreator.animeassembly.client.model.ModelAisV6;
import net.mcreator.animeassembly.entity.AisV6Entity;
import net.mcreator.animeassembly.procedures.AisVTransparentEntityModelConditionProcedure;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class AisV6Renderer extends MobRenderer<AisV6Entity, ModelAisV6<AisV6Entity>> {
	public AisV6Renderer(EntityRendererProvider.Context context) {
		super(context, new ModelAisV6<AisV6Entity>(context.m_174023_(ModelAisV6.LAYER_LOCATION)), 0f);
	}

	@Override
	public ResourceLocation m_5478_(AisV6Entity entity) {
		return new ResourceLocation("animeassembly:textures/entities/ais.png");
	}

	@Override
	protected boolean m_5933_(AisV6Entity entityIn) {
		Entity entity = (Entity) entityIn;
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		Level world = entity.f_19853_;
		return !((boolean) AisVTransparentEntityModelConditionProcedure.execute());
	}
}
