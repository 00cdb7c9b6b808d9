package net.mcreator.animeassembly.client.renderer;

import net.mcreator.animeassembly.client.model.Modelcursed_aka_cube;
import net.mcreator.animeassembly.entity.CursedTechniqueReverseRedCubeEntity;
import net.mcreator.animeassembly.procedures.ReturnTrueProcedure;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

/**
 * Renderer for CursedTechniqueReverseRedCubeEntity, the red counterpart of the Lapse Blue cube: an
 * eyes layer redraws the cube full-bright with the cursed_aka texture.
 */
public class CursedTechniqueReverseRedCubeRenderer extends MobRenderer<CursedTechniqueReverseRedCubeEntity, Modelcursed_aka_cube<CursedTechniqueReverseRedCubeEntity>> {
	public CursedTechniqueReverseRedCubeRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelcursed_aka_cube(context.m_174023_(Modelcursed_aka_cube.LAYER_LOCATION)), 0f);
		this.m_115326_(new EyesLayer<CursedTechniqueReverseRedCubeEntity, Modelcursed_aka_cube<CursedTechniqueReverseRedCubeEntity>>(this) {
			@Override
			public RenderType m_5708_() {
				return RenderType.m_110488_(new ResourceLocation("animeassembly:textures/entities/cursed_aka.png"));
			}
		});
	}

	@Override
	public ResourceLocation m_5478_(CursedTechniqueReverseRedCubeEntity entity) {
		return new ResourceLocation("animeassembly:textures/entities/cursed_aka.png");
	}

	@Override
	protected boolean m_5933_(CursedTechniqueReverseRedCubeEntity target) {
		Entity entity = target;
		Level world = entity.f_19853_;
		int x = (int) entity.m_20185_();
		int y = (int) entity.m_20186_();
		int z = (int) entity.m_20189_();
		// Only the eyes layer is drawn: the body counts as visible only while
		// ReturnTrueProcedure.execute() returns false.
		return !ReturnTrueProcedure.execute();
	}
}
