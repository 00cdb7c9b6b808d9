// Stand-in for net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer (host API not served by any registry): only what the mod calls.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;

// The armour models follow the wearer's pose; the host has no armour textures to draw.
public class HumanoidArmorLayer<T extends net.minecraft.world.entity.LivingEntity, M extends net.minecraft.client.model.HumanoidModel<T>, A extends net.minecraft.client.model.HumanoidModel<T>> extends RenderLayer<T, M> {
	private final A inner, outer;

	public HumanoidArmorLayer(RenderLayerParent<T, M> renderer, A inner, A outer) {
		super(renderer);
		this.inner = inner;
		this.outer = outer;
	}

	@Override
	public void m_6494_(PoseStack pose, MultiBufferSource buffers, int light, T entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
		m_117386_().m_102872_(inner);
		m_117386_().m_102872_(outer);
	}
}
