// Stand-in for net.minecraft.client.gui.components.ImageButton (host API not served by any registry): only what the mod calls.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws a button as a texture blit; this stub ignores yDiff, unlike Minecraft, which shifts the
 * texture row when hovered or inactive.
 */
public class ImageButton extends Button {
	private final ResourceLocation texture;
	private final int xTex, yTex, texW, texH;

	public ImageButton(int x, int y, int w, int h, int xTex, int yTex, int yDiff, ResourceLocation texture, int texW, int texH, OnPress onPress) {
		this(x, y, w, h, xTex, yTex, yDiff, texture, texW, texH, onPress, null);
	}

	public ImageButton(int x, int y, int w, int h, int xTex, int yTex, int yDiff, ResourceLocation texture, int texW, int texH, OnPress onPress, Component message) {
		super(x, y, w, h, message, onPress);
		this.texture = texture;
		this.xTex = xTex;
		this.yTex = yTex;
		this.texW = texW;
		this.texH = texH;
	}

	// renderButton: blits its texture
	@Override
	public void m_6303_(PoseStack pose, int mouseX, int mouseY, float partialTick) {
		RenderSystem.m_157456_(0, texture);
		m_93133_(pose, f_93620_, f_93621_, xTex, yTex, f_93618_, f_93619_, texW, texH);
	}
}
