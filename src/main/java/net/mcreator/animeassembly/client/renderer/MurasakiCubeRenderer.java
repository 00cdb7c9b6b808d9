/*
 * Draws MurasakiCubeEntity with the plain MobRenderer path rather than GeckoLib: the model is
 * baked from Modelmurasaki_cube.LAYER_LOCATION, and an EyesLayer draws the model a second time
 * using the same texture file. Whether the name is shown depends on the negated result of
 * ReturnTrueProcedure.execute().
 */
package net.mcreator.animeassembly.client.renderer;

import net.mcreator.animeassembly.client.model.Modelmurasaki_cube;
import net.mcreator.animeassembly.entity.MurasakiCubeEntity;
import net.mcreator.animeassembly.procedures.ReturnTrueProcedure;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class MurasakiCubeRenderer extends MobRenderer<MurasakiCubeEntity, Modelmurasaki_cube<MurasakiCubeEntity>> {
	public MurasakiCubeRenderer(EntityRendererProvider.Context context) {
		// The 0f passed after the model is the third argument of the MobRenderer constructor.
		super(context, new Modelmurasaki_cube<MurasakiCubeEntity>(context.m_174023_(Modelmurasaki_cube.LAYER_LOCATION)), 0f);
		this.m_115326_(new EyesLayer<MurasakiCubeEntity, Modelmurasaki_cube<MurasakiCubeEntity>>(this) {
			@Override
			public RenderType m_5708_() {
				return RenderType.m_110488_(new ResourceLocation("animeassembly:textures/entities/murasaki.png"));
			}
		});
	}

	@Override
	public ResourceLocation m_5478_(MurasakiCubeEntity entity) {
		// A new ResourceLocation is built on every call; it points at the same file as the eyes
		// layer.
		return new ResourceLocation("animeassembly:textures/entities/murasaki.png");
	}

	@Override
	protected boolean m_5933_(MurasakiCubeEntity _ent) {
		Entity entity = _ent;
		Level world = entity.f_19853_;
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		// The result is the negation of the procedure's return value; none of the locals read
		// above affect it.
		return !(ReturnTrueProcedure.execute());
	}
}
