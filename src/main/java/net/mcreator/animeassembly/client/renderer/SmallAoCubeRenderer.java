/*
 * Draws SmallAoCubeEntity with the Modelsmall_ao_cube model and the cursed_ao.png texture, adds an
 * EyesLayer pass that uses lightblue.png, and hands the m_5933_ decision to ReturnTrueProcedure.
 */
package net.mcreator.animeassembly.client.renderer;

import net.mcreator.animeassembly.client.model.Modelsmall_ao_cube;
import net.mcreator.animeassembly.entity.SmallAoCubeEntity;
import net.mcreator.animeassembly.procedures.ReturnTrueProcedure;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class SmallAoCubeRenderer extends MobRenderer<SmallAoCubeEntity, Modelsmall_ao_cube<SmallAoCubeEntity>> {
	public SmallAoCubeRenderer(EntityRendererProvider.Context context) {
		// The model is built from the part baked for Modelsmall_ao_cube.LAYER_LOCATION, and 0f is
		// the shadow radius MobRenderer takes, so no shadow is drawn under the cube.
		super(context, new Modelsmall_ao_cube(context.m_174023_(Modelsmall_ao_cube.LAYER_LOCATION)), 0f);
		// The anonymous EyesLayer only supplies the render type for its extra pass, and it builds
		// a fresh lightblue.png location on each call to m_5708_.
		this.m_115326_(new EyesLayer<SmallAoCubeEntity, Modelsmall_ao_cube<SmallAoCubeEntity>>(this) {
			public RenderType m_5708_() {
				return RenderType.m_110488_(new ResourceLocation("animeassembly:textures/entities/lightblue.png"));
			}
		});
	}

	@Override
	public ResourceLocation m_5478_(SmallAoCubeEntity entity) {
		return new ResourceLocation("animeassembly:textures/entities/cursed_ao.png");
	}

	@Override
	protected boolean m_5933_(SmallAoCubeEntity _ent) {
		Entity entity = (Entity) _ent;
		Level world = entity.f_19853_;
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		// The answer is the negation of ReturnTrueProcedure.execute(), so changing that procedure
		// flips the result for every SmallAoCubeEntity at once.
		return !(ReturnTrueProcedure.execute());
	}
}
