/*
 * Builds the second 360-by-190 shop page on top of Shop2Menu, laid out like the first: fifteen buy
 * buttons in a grid, with next and back buttons in a column to the right. Position and player are
 * copied from the menu when the screen is constructed. Each of the seventeen buttons sends a
 * Shop2ButtonMessage with its index 0 to 16 and that position to the server, then runs
 * Shop2ButtonMessage.handleButtonAction locally with the same arguments. Every Button is recorded
 * in Shop2Menu's static guistate map under "button:" plus its field name.
 */
package net.mcreator.animeassembly.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.mcreator.animeassembly.network.Shop2ButtonMessage;
import net.mcreator.animeassembly.world.inventory.Shop2Menu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Shop2Screen extends AbstractContainerScreen<Shop2Menu> {
	/**
	 * Entries written here are visible through Shop2Menu.guistate, and since the field is static
	 * they are shared by all instances of this screen.
	 */
	private final static HashMap<String, Object> guistate = Shop2Menu.guistate;
	private final Level world;
	/**
	 * The x, y, z from the menu are sent unchanged with every Shop2ButtonMessage.
	 */
	private final int x, y, z;
	/**
	 * The player is only used as the first argument of the local handleButtonAction call.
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

	public Shop2Screen(Shop2Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These fields also give the region and texture size in m_7286_, so changing them changes
		// both values of that draw call at once.
		this.f_97726_ = 360;
		this.f_97727_ = 190;
	}

	private static final ResourceLocation texture = new ResourceLocation("animeassembly:textures/screens/shop_2.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// The calls run in fixed order, m_7333_, the inherited method, then m_7025_, and each
		// receives the mouse position from this call.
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
		// Texture offset 0,0 with width and height both taken from f_97726_ and f_97727_ maps
		// shop_2.png one-to-one onto the 360-by-190 area starting at f_97735_, f_97736_.
		m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key 256 stops here after m_6915_ is called on f_91074_. Returning true keeps the
		// inherited handler from seeing it, and all other keys go to super unchanged.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		// Nothing is added to the inherited per-tick work.
		super.m_181908_();
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		// One label is drawn at 121,14 in a fixed colour, with text looked up by the key
		// gui.animeassembly.shop_2.label_armor.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.animeassembly.shop_2.label_armor"), 121, 14, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// This undoes the m_90926_(true) call made in m_7856_, so both must change together.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// This runs on every rebuild, after super.m_7856_, and is undone in m_7379_.
		this.f_96541_.f_91068_.m_90926_(true);
		// Grid positions use column x offsets 47, 137 and 227 spaced 90 apart and row y offsets 36
		// to 156 spaced 30 apart. The index is column times five plus row, so button_buy12 in
		// column 2, row 2 sits at 227,96 and sends 2*5+2 = 12.
		button_buy = new Button(this.f_97735_ + 47, this.f_97736_ + 36, 40, 20, Component.m_237115_("gui.animeassembly.shop_2.button_buy"), e -> {
			// Each button makes two calls with the same index: a packet to the server, then the
			// local handleButtonAction, so the effect starts on both sides from one click.
			AnimeassemblyMod.PACKET_HANDLER.sendToServer(new Shop2ButtonMessage(0, x, y, z));
			Shop2ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// Rebuilding the screen overwrites this key in the shared static map rather than adding a
		// second entry.
		guistate.put("button:button_buy", button_buy);
		this.m_142416_(button_buy);
		button_buy1 = new Button(this.f_97735_ + 47, this.f_97736_ + 66, 40, 20, Component.m_237115_("gui.animeassembly.shop_2.button_buy1"), e -> {
			AnimeassemblyMod.PACKET_HANDLER.sendToServer(new Shop2ButtonMessage(1, x, y, z));
			Shop2ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:button_buy1", button_buy1);
		this.m_142416_(button_buy1);
		button_buy2 = new Button(this.f_97735_ + 47, this.f_97736_ + 96, 40, 20, Component.m_237115_("gui.animeassembly.shop_2.button_buy2"), e -> {
			AnimeassemblyMod.PACKET_HANDLER.sendToServer(new Shop2ButtonMessage(2, x, y, z));
			Shop2ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:button_buy2", button_buy2);
		this.m_142416_(button_buy2);
		button_buy3 = new Button(this.f_97735_ + 47, this.f_97736_ + 126, 40, 20, Component.m_237115_("gui.animeassembly.shop_2.button_buy3"), e -> {
			AnimeassemblyMod.PACKET_HANDLER.sendToServer(new Shop2ButtonMessage(3, x, y, z));
			Shop2ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:button_buy3", button_buy3);
		this.m_142416_(button_buy3);
		button_buy4 = new Button(this.f_97735_ + 47, this.f_97736_ + 156, 40, 20, Component.m_237115_("gui.animeassembly.shop_2.button_buy4"), e -> {
			AnimeassemblyMod.PACKET_HANDLER.sendToServer(new Shop2ButtonMessage(4, x, y, z));
			Shop2ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:button_buy4", button_buy4);
		this.m_142416_(button_buy4);
		button_buy5 = new Button(this.f_97735_ + 137, this.f_97736_ + 36, 40, 20, Component.m_237115_("gui.animeassembly.shop_2.button_buy5"), e -> {
			AnimeassemblyMod.PACKET_HANDLER.sendToServer(new Shop2ButtonMessage(5, x, y, z));
			Shop2ButtonMessage.handleButtonAction(entity, 5, x, y, z);
		});
		guistate.put("button:button_buy5", button_buy5);
		this.m_142416_(button_buy5);
		button_buy6 = new Button(this.f_97735_ + 137, this.f_97736_ + 66, 40, 20, Component.m_237115_("gui.animeassembly.shop_2.button_buy6"), e -> {
			AnimeassemblyMod.PACKET_HANDLER.sendToServer(new Shop2ButtonMessage(6, x, y, z));
			Shop2ButtonMessage.handleButtonAction(entity, 6, x, y, z);
		});
		guistate.put("button:button_buy6", button_buy6);
		this.m_142416_(button_buy6);
		button_buy7 = new Button(this.f_97735_ + 137, this.f_97736_ + 96, 40, 20, Component.m_237115_("gui.animeassembly.shop_2.button_buy7"), e -> {
			AnimeassemblyMod.PACKET_HANDLER.sendToServer(new Shop2ButtonMessage(7, x, y, z));
			Shop2ButtonMessage.handleButtonAction(entity, 7, x, y, z);
		});
		guistate.put("button:button_buy7", button_buy7);
		this.m_142416_(button_buy7);
		button_buy8 = new Button(this.f_97735_ + 137, this.f_97736_ + 126, 40, 20, Component.m_237115_("gui.animeassembly.shop_2.button_buy8"), e -> {
			AnimeassemblyMod.PACKET_HANDLER.sendToServer(new Shop2ButtonMessage(8, x, y, z));
			Shop2ButtonMessage.handleButtonAction(entity, 8, x, y, z);
		});
		guistate.put("button:button_buy8", button_buy8);
		this.m_142416_(button_buy8);
		button_buy9 = new Button(this.f_97735_ + 137, this.f_97736_ + 156, 40, 20, Component.m_237115_("gui.animeassembly.shop_2.button_buy9"), e -> {
			AnimeassemblyMod.PACKET_HANDLER.sendToServer(new Shop2ButtonMessage(9, x, y, z));
			Shop2ButtonMessage.handleButtonAction(entity, 9, x, y, z);
		});
		guistate.put("button:button_buy9", button_buy9);
		this.m_142416_(button_buy9);
		button_buy10 = new Button(this.f_97735_ + 227, this.f_97736_ + 36, 40, 20, Component.m_237115_("gui.animeassembly.shop_2.button_buy10"), e -> {
			AnimeassemblyMod.PACKET_HANDLER.sendToServer(new Shop2ButtonMessage(10, x, y, z));
			Shop2ButtonMessage.handleButtonAction(entity, 10, x, y, z);
		});
		guistate.put("button:button_buy10", button_buy10);
		this.m_142416_(button_buy10);
		button_buy11 = new Button(this.f_97735_ + 227, this.f_97736_ + 66, 40, 20, Component.m_237115_("gui.animeassembly.shop_2.button_buy11"), e -> {
			AnimeassemblyMod.PACKET_HANDLER.sendToServer(new Shop2ButtonMessage(11, x, y, z));
			Shop2ButtonMessage.handleButtonAction(entity, 11, x, y, z);
		});
		guistate.put("button:button_buy11", button_buy11);
		this.m_142416_(button_buy11);
		button_buy12 = new Button(this.f_97735_ + 227, this.f_97736_ + 96, 40, 20, Component.m_237115_("gui.animeassembly.shop_2.button_buy12"), e -> {
			AnimeassemblyMod.PACKET_HANDLER.sendToServer(new Shop2ButtonMessage(12, x, y, z));
			Shop2ButtonMessage.handleButtonAction(entity, 12, x, y, z);
		});
		guistate.put("button:button_buy12", button_buy12);
		this.m_142416_(button_buy12);
		button_buy13 = new Button(this.f_97735_ + 227, this.f_97736_ + 126, 40, 20, Component.m_237115_("gui.animeassembly.shop_2.button_buy13"), e -> {
			AnimeassemblyMod.PACKET_HANDLER.sendToServer(new Shop2ButtonMessage(13, x, y, z));
			Shop2ButtonMessage.handleButtonAction(entity, 13, x, y, z);
		});
		guistate.put("button:button_buy13", button_buy13);
		this.m_142416_(button_buy13);
		button_buy14 = new Button(this.f_97735_ + 227, this.f_97736_ + 156, 40, 20, Component.m_237115_("gui.animeassembly.shop_2.button_buy14"), e -> {
			AnimeassemblyMod.PACKET_HANDLER.sendToServer(new Shop2ButtonMessage(14, x, y, z));
			Shop2ButtonMessage.handleButtonAction(entity, 14, x, y, z);
		});
		guistate.put("button:button_buy14", button_buy14);
		this.m_142416_(button_buy14);
		// Next gets index 15, right after the last grid index 14. It is 46 wide at x offset 297 on
		// the bottom row, y 156.
		button_next = new Button(this.f_97735_ + 297, this.f_97736_ + 156, 46, 20, Component.m_237115_("gui.animeassembly.shop_2.button_next"), e -> {
			AnimeassemblyMod.PACKET_HANDLER.sendToServer(new Shop2ButtonMessage(15, x, y, z));
			Shop2ButtonMessage.handleButtonAction(entity, 15, x, y, z);
		});
		guistate.put("button:button_next", button_next);
		this.m_142416_(button_next);
		// Back sends index 16, the highest used on this page. It sits at y offset 136, 20 pixels
		// above next, which equals the button height, so the two stack edge to edge.
		button_back = new Button(this.f_97735_ + 297, this.f_97736_ + 136, 46, 20, Component.m_237115_("gui.animeassembly.shop_2.button_back"), e -> {
			AnimeassemblyMod.PACKET_HANDLER.sendToServer(new Shop2ButtonMessage(16, x, y, z));
			Shop2ButtonMessage.handleButtonAction(entity, 16, x, y, z);
		});
		guistate.put("button:button_back", button_back);
		this.m_142416_(button_back);
	}
}
