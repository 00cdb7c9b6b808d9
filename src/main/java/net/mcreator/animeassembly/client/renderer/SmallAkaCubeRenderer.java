/*
 * Renders SmallAkaCubeEntity with the mod's Modelsmall_aka_cube model and a base texture. It adds
 * an EyesLayer that draws a second texture, and ties the shaking check to ReturnTrueProcedure.
 */
package net.mcreator.animeassembly.client.renderer;

import net.mcreator.animeassembly.client.model.Modelsmall_aka_cube;
import net.mcreator.animeassembly.entity.SmallAkaCubeEntity;
import net.mcreator.animeassembly.procedures.ReturnTrueProcedure;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class SmallAkaCubeRenderer extends MobRenderer<SmallAkaCubeEntity, Modelsmall_aka_cube<SmallAkaCubeEntity>> {
	public SmallAkaCubeRenderer(EntityRendererProvider.Context context) {
		// The 0f passed to super is the MobRenderer shadow radius.
		super(context, new Modelsmall_aka_cube<SmallAkaCubeEntity>(context.m_174023_(Modelsmall_aka_cube.LAYER_LOCATION)), 0f);
		// This anonymous EyesLayer only supplies its render type; drawing is left to EyesLayer
		// itself.
		this.m_115326_(new EyesLayer<SmallAkaCubeEntity, Modelsmall_aka_cube<SmallAkaCubeEntity>>(this) {
			@Override
			public RenderType m_5708_() {
				// The layer's texture is separate from the base texture returned by m_5478_.
				return RenderType.m_110488_(new ResourceLocation("animeassembly:textures/entities/redtransparent.png"));
			}
		});
	}

	@Override
	public ResourceLocation m_5478_(SmallAkaCubeEntity entity) {
		// A new ResourceLocation is built per call for the base skin.
		return new ResourceLocation("animeassembly:textures/entities/cursed_aka.png");
	}

	@Override
	protected boolean m_5933_(SmallAkaCubeEntity _ent) {
		double x = _ent.m_20185_();
		double y = _ent.m_20186_();
		double z = _ent.m_20189_();
		Entity entity = (Entity) _ent;
		Level world = entity.f_19853_;
		// Returns the negation of ReturnTrueProcedure.execute(), so shaking follows that
		// procedure's result on each call.
		return !ReturnTrueProcedure.execute();
	}
}
