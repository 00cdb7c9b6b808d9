/*
 * Draws GiltraptransEntity with the same Modelgiltraps model and gilstrap.png texture as
 * GilTrapRenderer. Its override of m_5933_ returns the negation of ReturnTrueProcedure.execute().
 */
package net.mcreator.animeassembly.client.renderer;

import net.mcreator.animeassembly.client.model.Modelgiltraps;
import net.mcreator.animeassembly.entity.GiltraptransEntity;
import net.mcreator.animeassembly.procedures.ReturnTrueProcedure;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class GiltraptransRenderer extends MobRenderer<GiltraptransEntity, Modelgiltraps<GiltraptransEntity>> {
	public GiltraptransRenderer(EntityRendererProvider.Context context) {
		// The model comes from the part baked at Modelgiltraps.LAYER_LOCATION, and 0f is the third
		// constructor argument.
		super(context, new Modelgiltraps<GiltraptransEntity>(context.m_174023_(Modelgiltraps.LAYER_LOCATION)), 0f);
	}

	@Override
	public ResourceLocation m_5478_(GiltraptransEntity entity) {
		return new ResourceLocation("animeassembly:textures/entities/gilstrap.png");
	}

	/**
	 * Returns the opposite of ReturnTrueProcedure.execute(); the procedure is called without any
	 * of this entity's data.
	 */
	@Override
	protected boolean m_5933_(GiltraptransEntity _ent) {
		Entity entity = _ent;
		Level world = entity.f_19853_;
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		return !((ReturnTrueProcedure.execute()));
	}
}
