/*
 * Renders this mob with the Modelbomb model, casts a small 0.1 shadow, and adds an eyes layer that
 * draws the model again with the same texture. Whether the name tag appears depends only on a
 * separate condition procedure, not on this entity's own state.
 */
package net.mcreator.animeassembly.client.renderer;

import net.mcreator.animeassembly.client.model.Modelbomb;
import net.mcreator.animeassembly.entity.BombEntity;
import net.mcreator.animeassembly.procedures.AisVTransparentEntityModelConditionProcedure;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class BombRenderer extends MobRenderer<BombEntity, Modelbomb<BombEntity>> {
	public BombRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelbomb(context.m_174023_(Modelbomb.LAYER_LOCATION)), 0.1f);
		// EyesLayer draws the model again at full brightness with the render type returned below,
		// so the bomb appears to glow. Because that render type uses the same texture as the base,
		// the whole model glows rather than only marked parts.
		this.m_115326_(new EyesLayer<BombEntity, Modelbomb<BombEntity>>(this) {
			public RenderType m_5708_() {
				return RenderType.m_110488_(new ResourceLocation("animeassembly:textures/entities/yellow.png"));
			}
		});
	}

	@Override
	public ResourceLocation m_5478_(BombEntity entity) {
		// Must match the texture used by the eyes layer, or the glow would not line up with the
		// base colors.
		return new ResourceLocation("animeassembly:textures/entities/yellow.png");
	}

	@Override
	protected boolean m_5933_(BombEntity target) {
		Entity entity = target;
		Level world = entity.f_19853_;
		int x = (int) entity.m_20185_();
		int y = (int) entity.m_20186_();
		int z = (int) entity.m_20189_();
		return !AisVTransparentEntityModelConditionProcedure.execute();
	}
}
