/*
 * Builds a 360-by-190 shop screen on top of Shop1Menu, with fifteen buy buttons in a three-column,
 * five-row grid plus next and back buttons beside it. The constructor copies the position x, y, z
 * and the player from the menu. Each wired button sends a Shop1ButtonMessage with its index and
 * that position to the server, then calls Shop1ButtonMessage.handleButtonAction locally with the
 * same values. Every Button is also put into Shop1Menu's static guistate map, which is state
 * shared between this screen and the menu class. Buttons are rebuilt in m_7856_ at offsets from
 * f_97735_ and f_97736_.
 */
package net.mcreator.animeassembly.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.mcreator.animeassembly.network.Shop1ButtonMessage;
import net.mcreator.animeassembly.world.inventory.Shop1Menu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Shop1Screen extends AbstractContainerScreen<Shop1Menu> {
	/**
	 * This refers to the static map owned by Shop1Menu, so every Shop1Screen instance writes into
	 * the same map. Each m_7856_ call overwrites the same seventeen keys rather than adding new
	 * ones.
	 */
	private final static HashMap<String, Object> guistate = Shop1Menu.guistate;
	private final Level world;
	/**
	 * These are copied once from the menu, and every button message carries these three values
	 * unchanged.
	 */
	private final int x, y, z;
	/**
	 * This player is passed to handleButtonAction for the local run of each button's action.
	 */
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

	public Shop1Screen(Shop1Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The same two fields are passed by m_7286_ both as the drawn region size and as the
		// texture size, so the whole 360-by-190 image covers exactly this area.
		this.f_97726_ = 360;
		this.f_97727_ = 190;
	}

	private static final ResourceLocation texture = new ResourceLocation("animeassembly:textures/screens/shop_1.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// The mouse position and partialTicks reach the inherited method unchanged, and only the
		// mouse position is also passed to m_7025_.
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
		// The draw starts at texture offset 0,0 and passes f_97726_ and f_97727_ twice, so the
		// region and the image size agree at 360 by 190.
		m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here: m_6915_ is called on f_91074_ and true is returned, so
		// the inherited handler never receives it. Every other code falls through to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		// This only delegates, because the screen keeps no per-tick state of its own.
		super.m_181908_();
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		// This is the only text drawn by this method: one label at 121,14 in a fixed colour
		// constant, and Shop2Screen uses the same position.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.animeassembly.shop_1.label_armor"), 121, 14, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// This resets to false the flag that m_7856_ sets to true, reaching it through
		// Minecraft.m_91087_() instead of f_96541_. The two calls must stay paired.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// This is set to true each time the widgets are built, and the close path sets it back to
		// false.
		this.f_96541_.f_91068_.m_90926_(true);
		// The fifteen buy buttons form a grid of three columns at x offsets 47, 137 and 227 and
		// five rows at y offsets 36, 66, 96, 126 and 156, each 40 by 20. An index is column times
		// five plus row, so button_buy7, in column 1 and row 2, gets 1*5+2 = 7 at offset 137,96.
		button_buy = new Button(this.f_97735_ + 47, this.f_97736_ + 36, 40, 20, Component.m_237115_("gui.animeassembly.shop_1.button_buy"), e -> {
			// The packet is sent first and the local call follows with the same index and
			// position, so the action runs on both sides. The two calls must carry the same index
			// or the sides will disagree.
			AnimeassemblyMod.PACKET_HANDLER.sendToServer(new Shop1ButtonMessage(0, x, y, z));
			Shop1ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// The key is the field name with a "button:" prefix. Because the map is static, rebuilding
		// the screen replaces the previous Button stored under this key.
		guistate.put("button:button_buy", button_buy);
		this.m_142416_(button_buy);
		button_buy1 = new Button(this.f_97735_ + 47, this.f_97736_ + 66, 40, 20, Component.m_237115_("gui.animeassembly.shop_1.button_buy1"), e -> {
			AnimeassemblyMod.PACKET_HANDLER.sendToServer(new Shop1ButtonMessage(1, x, y, z));
			Shop1ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:button_buy1", button_buy1);
		this.m_142416_(button_buy1);
		button_buy2 = new Button(this.f_97735_ + 47, this.f_97736_ + 96, 40, 20, Component.m_237115_("gui.animeassembly.shop_1.button_buy2"), e -> {
			AnimeassemblyMod.PACKET_HANDLER.sendToServer(new Shop1ButtonMessage(2, x, y, z));
			Shop1ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:button_buy2", button_buy2);
		this.m_142416_(button_buy2);
		button_buy3 = new Button(this.f_97735_ + 47, this.f_97736_ + 126, 40, 20, Component.m_237115_("gui.animeassembly.shop_1.button_buy3"), e -> {
			AnimeassemblyMod.PACKET_HANDLER.sendToServer(new Shop1ButtonMessage(3, x, y, z));
			Shop1ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:button_buy3", button_buy3);
		this.m_142416_(button_buy3);
		button_buy4 = new Button(this.f_97735_ + 47, this.f_97736_ + 156, 40, 20, Component.m_237115_("gui.animeassembly.shop_1.button_buy4"), e -> {
			AnimeassemblyMod.PACKET_HANDLER.sendToServer(new Shop1ButtonMessage(4, x, y, z));
			Shop1ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:button_buy4", button_buy4);
		this.m_142416_(button_buy4);
		button_buy5 = new Button(this.f_97735_ + 137, this.f_97736_ + 36, 40, 20, Component.m_237115_("gui.animeassembly.shop_1.button_buy5"), e -> {
			AnimeassemblyMod.PACKET_HANDLER.sendToServer(new Shop1ButtonMessage(5, x, y, z));
			Shop1ButtonMessage.handleButtonAction(entity, 5, x, y, z);
		});
		guistate.put("button:button_buy5", button_buy5);
		this.m_142416_(button_buy5);
		button_buy6 = new Button(this.f_97735_ + 137, this.f_97736_ + 66, 40, 20, Component.m_237115_("gui.animeassembly.shop_1.button_buy6"), e -> {
			AnimeassemblyMod.PACKET_HANDLER.sendToServer(new Shop1ButtonMessage(6, x, y, z));
			Shop1ButtonMessage.handleButtonAction(entity, 6, x, y, z);
		});
		guistate.put("button:button_buy6", button_buy6);
		this.m_142416_(button_buy6);
		button_buy7 = new Button(this.f_97735_ + 137, this.f_97736_ + 96, 40, 20, Component.m_237115_("gui.animeassembly.shop_1.button_buy7"), e -> {
			AnimeassemblyMod.PACKET_HANDLER.sendToServer(new Shop1ButtonMessage(7, x, y, z));
			Shop1ButtonMessage.handleButtonAction(entity, 7, x, y, z);
		});
		guistate.put("button:button_buy7", button_buy7);
		this.m_142416_(button_buy7);
		button_buy8 = new Button(this.f_97735_ + 137, this.f_97736_ + 126, 40, 20, Component.m_237115_("gui.animeassembly.shop_1.button_buy8"), e -> {
			AnimeassemblyMod.PACKET_HANDLER.sendToServer(new Shop1ButtonMessage(8, x, y, z));
			Shop1ButtonMessage.handleButtonAction(entity, 8, x, y, z);
		});
		guistate.put("button:button_buy8", button_buy8);
		this.m_142416_(button_buy8);
		button_buy9 = new Button(this.f_97735_ + 137, this.f_97736_ + 156, 40, 20, Component.m_237115_("gui.animeassembly.shop_1.button_buy9"), e -> {
			AnimeassemblyMod.PACKET_HANDLER.sendToServer(new Shop1ButtonMessage(9, x, y, z));
			Shop1ButtonMessage.handleButtonAction(entity, 9, x, y, z);
		});
		guistate.put("button:button_buy9", button_buy9);
		this.m_142416_(button_buy9);
		button_buy10 = new Button(this.f_97735_ + 227, this.f_97736_ + 36, 40, 20, Component.m_237115_("gui.animeassembly.shop_1.button_buy10"), e -> {
			AnimeassemblyMod.PACKET_HANDLER.sendToServer(new Shop1ButtonMessage(10, x, y, z));
			Shop1ButtonMessage.handleButtonAction(entity, 10, x, y, z);
		});
		guistate.put("button:button_buy10", button_buy10);
		this.m_142416_(button_buy10);
		button_buy11 = new Button(this.f_97735_ + 227, this.f_97736_ + 66, 40, 20, Component.m_237115_("gui.animeassembly.shop_1.button_buy11"), e -> {
			AnimeassemblyMod.PACKET_HANDLER.sendToServer(new Shop1ButtonMessage(11, x, y, z));
			Shop1ButtonMessage.handleButtonAction(entity, 11, x, y, z);
		});
		guistate.put("button:button_buy11", button_buy11);
		this.m_142416_(button_buy11);
		button_buy12 = new Button(this.f_97735_ + 227, this.f_97736_ + 96, 40, 20, Component.m_237115_("gui.animeassembly.shop_1.button_buy12"), e -> {
			AnimeassemblyMod.PACKET_HANDLER.sendToServer(new Shop1ButtonMessage(12, x, y, z));
			Shop1ButtonMessage.handleButtonAction(entity, 12, x, y, z);
		});
		guistate.put("button:button_buy12", button_buy12);
		this.m_142416_(button_buy12);
		button_buy13 = new Button(this.f_97735_ + 227, this.f_97736_ + 126, 40, 20, Component.m_237115_("gui.animeassembly.shop_1.button_buy13"), e -> {
			AnimeassemblyMod.PACKET_HANDLER.sendToServer(new Shop1ButtonMessage(13, x, y, z));
			Shop1ButtonMessage.handleButtonAction(entity, 13, x, y, z);
		});
		guistate.put("button:button_buy13", button_buy13);
		this.m_142416_(button_buy13);
		button_buy14 = new Button(this.f_97735_ + 227, this.f_97736_ + 156, 40, 20, Component.m_237115_("gui.animeassembly.shop_1.button_buy14"), e -> {
			AnimeassemblyMod.PACKET_HANDLER.sendToServer(new Shop1ButtonMessage(14, x, y, z));
			Shop1ButtonMessage.handleButtonAction(entity, 14, x, y, z);
		});
		guistate.put("button:button_buy14", button_buy14);
		this.m_142416_(button_buy14);
		// Index 15 follows the grid's last index, 14. Next and back sit in a fourth column at x
		// offset 297 and are 46 wide. Next is on the bottom row at 156 and back is at 136, exactly
		// one 20-pixel button height above it, so the two touch without overlapping.
		button_next = new Button(this.f_97735_ + 297, this.f_97736_ + 156, 46, 20, Component.m_237115_("gui.animeassembly.shop_1.button_next"), e -> {
			AnimeassemblyMod.PACKET_HANDLER.sendToServer(new Shop1ButtonMessage(15, x, y, z));
			Shop1ButtonMessage.handleButtonAction(entity, 15, x, y, z);
		});
		guistate.put("button:button_next", button_next);
		this.m_142416_(button_next);
		button_back = new Button(this.f_97735_ + 297, this.f_97736_ + 136, 46, 20, Component.m_237115_("gui.animeassembly.shop_1.button_back"), e -> {
		});
		guistate.put("button:button_back", button_back);
		this.m_142416_(button_back);
	}
}
