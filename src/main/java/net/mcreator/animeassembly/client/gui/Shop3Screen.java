/*
 * Draws a fixed 360 by 190 shop panel titled by one translated label and holding fifteen buy
 * buttons in three columns of five, plus back and next buttons on the right. Each buy button is
 * bound to an index from 0 to 14. When clicked, it sends a Shop3ButtonMessage with that index and
 * the menu's x, y and z to the server through AnimeassemblyMod.PACKET_HANDLER. It then calls
 * Shop3ButtonMessage.handleButtonAction on this side with the same arguments. Every button is also
 * stored in the static guistate map that this screen shares with Shop3Menu.
 */
package net.mcreator.animeassembly.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.mcreator.animeassembly.network.Shop3ButtonMessage;
import net.mcreator.animeassembly.world.inventory.Shop3Menu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Shop3Screen extends AbstractContainerScreen<Shop3Menu> {
	/**
	 * This is the same map object as Shop3Menu.guistate, shared by every screen instance, so each
	 * m_7856_ call overwrites the "button:" entries with the newest Button objects.
	 */
	private final static HashMap<String, Object> guistate = Shop3Menu.guistate;
	private final Level world;
	/**
	 * These are copied from the menu once in the constructor and captured by the button lambdas,
	 * so every message carries the values the menu held when the screen was built.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_buy;
	Button button_buy1;
	Button button_buy2;
	Button button_buy3;
	Button button_buy4;
	Button button_buy5;
	Button button_buy6;
	Button button_buy7;
	Button button_buy8;
	Button button_buy9;
	Button button_buy10;
	Button button_buy11;
	Button button_buy12;
	Button button_buy13;
	Button button_buy14;
	Button button_next;
	Button button_back;

	public Shop3Screen(Shop3Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Every offset in m_7856_ must fit this 360 by 190 size: the rightmost button ends at 297
		// + 46 = 343 and the lowest at 156 + 20 = 176.
		this.f_97726_ = 360;
		this.f_97727_ = 190;
	}

	private static final ResourceLocation texture = new ResourceLocation("animeassembly:textures/screens/shop_3.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		// The panel width and height are passed both as region size and as texture size, so the
		// whole shop_3.png image is stretched over exactly the panel area.
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here by calling m_6915_ on f_96541_.f_91074_ and returning
		// true, so the superclass never sees it; every other key falls through.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// The label sits at (121, 14) relative to the panel, above the first row of buttons at y
		// 36.
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.animeassembly.shop_3.label_armor"), 121, 14, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// This resets the m_90926_ flag that m_7856_ sets to true, so the two calls must stay
		// paired.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// The buy buttons form a grid with columns at x 47, 137 and 227 (step 90) and rows at y 36
		// to 156 (step 30), with index = column * 5 + row; for example button_buy7 is column 1,
		// row 2, at (137, 96), and 1 * 5 + 2 = 7.
		this.button_buy = new Button(this.f_97735_ + 47, this.f_97736_ + 36, 40, 20, Component.m_237115_("gui.animeassembly.shop_3.button_buy"), e -> {
			// The message goes to the server first, then the same action runs locally, so both
			// sides handle the same index and coordinates.
			AnimeassemblyMod.PACKET_HANDLER.sendToServer(new Shop3ButtonMessage(0, x, y, z));
			Shop3ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// Keys follow the pattern "button:" plus the field name, which is how other code sharing
		// guistate can find a button.
		guistate.put("button:button_buy", this.button_buy);
		this.m_142416_(button_buy);
		this.button_buy1 = new Button(this.f_97735_ + 47, this.f_97736_ + 66, 40, 20, Component.m_237115_("gui.animeassembly.shop_3.button_buy1"), e -> {
			AnimeassemblyMod.PACKET_HANDLER.sendToServer(new Shop3ButtonMessage(1, x, y, z));
			Shop3ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:button_buy1", this.button_buy1);
		this.m_142416_(button_buy1);
		this.button_buy2 = new Button(this.f_97735_ + 47, this.f_97736_ + 96, 40, 20, Component.m_237115_("gui.animeassembly.shop_3.button_buy2"), e -> {
			AnimeassemblyMod.PACKET_HANDLER.sendToServer(new Shop3ButtonMessage(2, x, y, z));
			Shop3ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:button_buy2", this.button_buy2);
		this.m_142416_(button_buy2);
		this.button_buy3 = new Button(this.f_97735_ + 47, this.f_97736_ + 126, 40, 20, Component.m_237115_("gui.animeassembly.shop_3.button_buy3"), e -> {
			AnimeassemblyMod.PACKET_HANDLER.sendToServer(new Shop3ButtonMessage(3, x, y, z));
			Shop3ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:button_buy3", this.button_buy3);
		this.m_142416_(button_buy3);
		this.button_buy4 = new Button(this.f_97735_ + 47, this.f_97736_ + 156, 40, 20, Component.m_237115_("gui.animeassembly.shop_3.button_buy4"), e -> {
			AnimeassemblyMod.PACKET_HANDLER.sendToServer(new Shop3ButtonMessage(4, x, y, z));
			Shop3ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:button_buy4", this.button_buy4);
		this.m_142416_(button_buy4);
		// The second column starts here with indices 5 to 9.
		this.button_buy5 = new Button(this.f_97735_ + 137, this.f_97736_ + 36, 40, 20, Component.m_237115_("gui.animeassembly.shop_3.button_buy5"), e -> {
			AnimeassemblyMod.PACKET_HANDLER.sendToServer(new Shop3ButtonMessage(5, x, y, z));
			Shop3ButtonMessage.handleButtonAction(entity, 5, x, y, z);
		});
		guistate.put("button:button_buy5", this.button_buy5);
		this.m_142416_(button_buy5);
		this.button_buy6 = new Button(this.f_97735_ + 137, this.f_97736_ + 66, 40, 20, Component.m_237115_("gui.animeassembly.shop_3.button_buy6"), e -> {
			AnimeassemblyMod.PACKET_HANDLER.sendToServer(new Shop3ButtonMessage(6, x, y, z));
			Shop3ButtonMessage.handleButtonAction(entity, 6, x, y, z);
		});
		guistate.put("button:button_buy6", this.button_buy6);
		this.m_142416_(button_buy6);
		this.button_buy7 = new Button(this.f_97735_ + 137, this.f_97736_ + 96, 40, 20, Component.m_237115_("gui.animeassembly.shop_3.button_buy7"), e -> {
			AnimeassemblyMod.PACKET_HANDLER.sendToServer(new Shop3ButtonMessage(7, x, y, z));
			Shop3ButtonMessage.handleButtonAction(entity, 7, x, y, z);
		});
		guistate.put("button:button_buy7", this.button_buy7);
		this.m_142416_(button_buy7);
		this.button_buy8 = new Button(this.f_97735_ + 137, this.f_97736_ + 126, 40, 20, Component.m_237115_("gui.animeassembly.shop_3.button_buy8"), e -> {
			AnimeassemblyMod.PACKET_HANDLER.sendToServer(new Shop3ButtonMessage(8, x, y, z));
			Shop3ButtonMessage.handleButtonAction(entity, 8, x, y, z);
		});
		guistate.put("button:button_buy8", this.button_buy8);
		this.m_142416_(button_buy8);
		this.button_buy9 = new Button(this.f_97735_ + 137, this.f_97736_ + 156, 40, 20, Component.m_237115_("gui.animeassembly.shop_3.button_buy9"), e -> {
			AnimeassemblyMod.PACKET_HANDLER.sendToServer(new Shop3ButtonMessage(9, x, y, z));
			Shop3ButtonMessage.handleButtonAction(entity, 9, x, y, z);
		});
		guistate.put("button:button_buy9", this.button_buy9);
		this.m_142416_(button_buy9);
		// The third column starts here with indices 10 to 14.
		this.button_buy10 = new Button(this.f_97735_ + 227, this.f_97736_ + 36, 40, 20, Component.m_237115_("gui.animeassembly.shop_3.button_buy10"), e -> {
			AnimeassemblyMod.PACKET_HANDLER.sendToServer(new Shop3ButtonMessage(10, x, y, z));
			Shop3ButtonMessage.handleButtonAction(entity, 10, x, y, z);
		});
		guistate.put("button:button_buy10", this.button_buy10);
		this.m_142416_(button_buy10);
		this.button_buy11 = new Button(this.f_97735_ + 227, this.f_97736_ + 66, 40, 20, Component.m_237115_("gui.animeassembly.shop_3.button_buy11"), e -> {
			AnimeassemblyMod.PACKET_HANDLER.sendToServer(new Shop3ButtonMessage(11, x, y, z));
			Shop3ButtonMessage.handleButtonAction(entity, 11, x, y, z);
		});
		guistate.put("button:button_buy11", this.button_buy11);
		this.m_142416_(button_buy11);
		this.button_buy12 = new Button(this.f_97735_ + 227, this.f_97736_ + 96, 40, 20, Component.m_237115_("gui.animeassembly.shop_3.button_buy12"), e -> {
			AnimeassemblyMod.PACKET_HANDLER.sendToServer(new Shop3ButtonMessage(12, x, y, z));
			Shop3ButtonMessage.handleButtonAction(entity, 12, x, y, z);
		});
		guistate.put("button:button_buy12", this.button_buy12);
		this.m_142416_(button_buy12);
		this.button_buy13 = new Button(this.f_97735_ + 227, this.f_97736_ + 126, 40, 20, Component.m_237115_("gui.animeassembly.shop_3.button_buy13"), e -> {
			AnimeassemblyMod.PACKET_HANDLER.sendToServer(new Shop3ButtonMessage(13, x, y, z));
			Shop3ButtonMessage.handleButtonAction(entity, 13, x, y, z);
		});
		guistate.put("button:button_buy13", this.button_buy13);
		this.m_142416_(button_buy13);
		this.button_buy14 = new Button(this.f_97735_ + 227, this.f_97736_ + 156, 40, 20, Component.m_237115_("gui.animeassembly.shop_3.button_buy14"), e -> {
			AnimeassemblyMod.PACKET_HANDLER.sendToServer(new Shop3ButtonMessage(14, x, y, z));
			Shop3ButtonMessage.handleButtonAction(entity, 14, x, y, z);
		});
		guistate.put("button:button_buy14", this.button_buy14);
		this.m_142416_(button_buy14);
		this.button_next = new Button(this.f_97735_ + 297, this.f_97736_ + 156, 46, 20, Component.m_237115_("gui.animeassembly.shop_3.button_next"), e -> {
			
		});
		guistate.put("button:button_next", this.button_next);
		this.m_142416_(button_next);
		// Back sits directly above next in the same 46-wide column and sends index 16 through the
		// same send-then-handle pair as the buy buttons.
		this.button_back = new Button(this.f_97735_ + 297, this.f_97736_ + 136, 46, 20, Component.m_237115_("gui.animeassembly.shop_3.button_back"), e -> {
			AnimeassemblyMod.PACKET_HANDLER.sendToServer(new Shop3ButtonMessage(16, x, y, z));
			Shop3ButtonMessage.handleButtonAction(entity, 16, x, y, z);
		});
		guistate.put("button:button_back", this.button_back);
		this.m_142416_(button_back);
	}
}
