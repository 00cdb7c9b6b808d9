// Stand-in for net.minecraft.client.renderer.entity.player.PlayerRenderer (host API not served by any registry): only what the mod calls.
package net.minecraft.client.renderer.entity.player;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;

public class PlayerRenderer extends net.minecraft.client.renderer.entity.LivingEntityRenderer<net.minecraft.client.player.AbstractClientPlayer, net.minecraft.client.model.PlayerModel<net.minecraft.client.player.AbstractClientPlayer>> {
	public PlayerRenderer(EntityRendererProvider.Context context, boolean slim) {
		// No layers are added here, unlike the game's renderer, which adds armour, held-item, cape
		// and other layers.
		super(context, new PlayerModel<>(context.m_174023_(slim ? ModelLayers.f_171166_ : ModelLayers.f_171162_), slim), 0.5F);
	}

	// host constructor for renderers that bring their own model
	protected PlayerRenderer(EntityRendererProvider.Context context, PlayerModel<AbstractClientPlayer> model) {
		super(context, model, 0.5F);
	}

	// render: RenderPlayerEvent.Pre (cancelled: nothing), the living render, RenderPlayerEvent.Post
	@Override
	public void m_7392_(Entity e, float yaw, float partialTick, PoseStack pose, MultiBufferSource buffers, int light) {
		AbstractClientPlayer player = (AbstractClientPlayer) e;
		if (MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(player, this, partialTick, pose, buffers, light)))
			return;
		super.m_7392_(e, yaw, partialTick, pose, buffers, light);
		MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Post(player, this, partialTick, pose, buffers, light));
	}

	// getTextureLocation: the default skin
	@Override
	public ResourceLocation m_5478_(AbstractClientPlayer player) {
		// This is always Steve's texture, where the game returns the player's own skin; slim only
		// picks the model here.
		return new ResourceLocation("minecraft", "textures/entity/steve.png");
	}
}
