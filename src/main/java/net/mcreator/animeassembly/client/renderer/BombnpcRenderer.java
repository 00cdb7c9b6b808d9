/*
 * Renders this NPC variant with the same Modelbomb model and yellow texture as the bomb renderer,
 * with a 0.1 shadow and an eyes layer that redraws the model at full brightness. Name-tag
 * visibility comes from a condition procedure that takes no arguments.
 */
package net.mcreator.animeassembly.client.renderer;

import net.mcreator.animeassembly.client.model.Modelbomb;
import net.mcreator.animeassembly.entity.BombnpcEntity;
import net.mcreator.animeassembly.procedures.AisVTransparentEntityModelConditionProcedure;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class BombnpcRenderer extends MobRenderer<BombnpcEntity, Modelbomb<BombnpcEntity>> {
	public BombnpcRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelbomb(context.m_174023_(Modelbomb.LAYER_LOCATION)), 0.1f);
		// The eyes layer draws a second pass of the model at full brightness with the render type
		// below, which makes the model look lit regardless of world light.
		this.m_115326_(new EyesLayer<BombnpcEntity, Modelbomb<BombnpcEntity>>(this) {
			public RenderType m_5708_() {
				// This is the same file as the base texture, so the full-bright pass covers the
				// entire model.
				return RenderType.m_110488_(new ResourceLocation("animeassembly:textures/entities/yellow.png"));
			}
		});
	}

	@Override
	public ResourceLocation m_5478_(BombnpcEntity entity) {
		// Shared by every instance and kept identical to the eyes-layer texture.
		return new ResourceLocation("animeassembly:textures/entities/yellow.png");
	}

	@Override
	protected boolean m_5933_(BombnpcEntity target) {
		Entity entity = target;
		Level world = entity.f_19853_;
		int x = (int) entity.m_20185_();
		int y = (int) entity.m_20186_();
		int z = (int) entity.m_20189_();
		return !AisVTransparentEntityModelConditionProcedure.execute();
	}
}
