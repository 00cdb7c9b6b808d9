/*
 * Renders this mob with the Modelcursed_ao_cube model, casts no shadow, and adds an eyes layer
 * that redraws the model at full brightness with the base texture. The name tag follows
 * ReturnTrueProcedure alone: it shows only when that procedure returns false.
 */
package net.mcreator.animeassembly.client.renderer;

import net.mcreator.animeassembly.client.model.Modelcursed_ao_cube;
import net.mcreator.animeassembly.entity.CursedTechniqueLapseBlueCubeEntity;
import net.mcreator.animeassembly.procedures.ReturnTrueProcedure;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class CursedTechniqueLapseBlueCubeRenderer extends MobRenderer<CursedTechniqueLapseBlueCubeEntity, Modelcursed_ao_cube<CursedTechniqueLapseBlueCubeEntity>> {
	public CursedTechniqueLapseBlueCubeRenderer(EntityRendererProvider.Context context) {
		// The final 0f means no shadow is drawn under the cube.
		super(context, new Modelcursed_ao_cube(context.m_174023_(Modelcursed_ao_cube.LAYER_LOCATION)), 0f);
		// EyesLayer renders the model a second time at full brightness using the render type
		// below, so the cube looks lit even in darkness.
		this.m_115326_(new EyesLayer<CursedTechniqueLapseBlueCubeEntity, Modelcursed_ao_cube<CursedTechniqueLapseBlueCubeEntity>>(this) {
			public RenderType m_5708_() {
				// This is the same texture as the base, so the full-bright pass covers the whole
				// cube rather than selected parts.
				return RenderType.m_110488_(new ResourceLocation("animeassembly:textures/entities/cursed_ao.png"));
			}
		});
	}

	@Override
	public ResourceLocation m_5478_(CursedTechniqueLapseBlueCubeEntity entity) {
		// This must stay the same as the eyes-layer texture so the two passes line up.
		return new ResourceLocation("animeassembly:textures/entities/cursed_ao.png");
	}

	@Override
	protected boolean m_5933_(CursedTechniqueLapseBlueCubeEntity target) {
		Entity entity = target;
		Level world = entity.f_19853_;
		int x = (int) entity.m_20185_();
		int y = (int) entity.m_20186_();
		int z = (int) entity.m_20189_();
		// Negates the procedure's result, so the name tag depends only on what
		// ReturnTrueProcedure.execute() returns. The entity, level and coordinates read above are
		// not used in the decision.
		return !ReturnTrueProcedure.execute();
	}
}
