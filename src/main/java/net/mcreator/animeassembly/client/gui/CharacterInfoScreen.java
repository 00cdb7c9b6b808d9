/*
 * Client screen for the character info menu. It copies the world, position and player from its
 * CharacterInfoMenu and draws one 360 by 190 background texture. On top of that it draws the
 * entity returned by ReturnYourSelfProcedure, turned toward the mouse, and the text from
 * CharacterReturnProcedure in the top-left corner. The four buttons built in m_7856_ are the three
 * skill-detail buttons (ids 0 to 2) and the back arrow (id 3). Each one sends a
 * CharacterInfoButtonMessage to the server, runs the same action locally, and is stored in the
 * guistate map it shares statically with the menu class.
 */
package net.mcreator.animeassembly.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.mcreator.animeassembly.network.CharacterInfoButtonMessage;
import net.mcreator.animeassembly.procedures.CharacterReturnProcedure;
import net.mcreator.animeassembly.procedures.ReturnYourSelfProcedure;
import net.mcreator.animeassembly.world.inventory.CharacterInfoMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class CharacterInfoScreen extends AbstractContainerScreen<CharacterInfoMenu> {
	/**
	 * This is the same HashMap object as CharacterInfoMenu.guistate, so every screen instance and
	 * the menu class see the same entries. The keys are the same on each m_7856_ call, so put
	 * replaces the button stored earlier.
	 */
	private final static HashMap<String, Object> guistate = CharacterInfoMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_skill_detail;
	Button button_skill_detail1;
	Button button_skill_detail2;
	ImageButton imagebutton_backpage;

	public CharacterInfoScreen(CharacterInfoMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 360 and 190 are passed to m_93133_ in m_7286_ as both the drawn size and the texture
		// size, so the background image is drawn one to one only if it is exactly 360 by 190
		// pixels.
		this.f_97726_ = 360;
		this.f_97727_ = 190;
	}

	private static final ResourceLocation texture = new ResourceLocation("animeassembly:textures/screens/character_info.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
		// instanceof is false for null or for any non-living result, so in that case no model is
		// drawn. The angles follow the mouse: with the cursor 40 px left of the anchor at f_97735_
		// + 74, the first angle is atan(40/40) ≈ 0.785, and with the cursor on the anchor it is 0.
		if (ReturnYourSelfProcedure.execute(entity) instanceof LivingEntity livingEntity)
			InventoryScreen.renderEntityInInventoryRaw(this.f_97735_ + 74, this.f_97736_ + 160, 70, (float) (0 + Math.atan((this.f_97735_ + 74 - mouseX) / 40.0)), (float) Math.atan((this.f_97736_ + 110 - mouseY) / 40.0), livingEntity);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed by returning true, so super never receives it; all other keys
		// fall through to super.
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
		// Offsets 4 and 5 have no f_97735_ or f_97736_ added, unlike the buttons and the model,
		// because the label pass draws relative to the panel.
		this.f_96547_.m_92883_(ms, CharacterReturnProcedure.execute(entity), 4, 5, -16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// This turns off the flag that m_7856_ turns on; the two calls must stay paired so the
		// flag is not left set after this method runs.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);

		// Each button first sends its id and position to the server, then calls handleButtonAction
		// with the same values on the client, so both sides run the action. Ids 0 to 3 must agree
		// with what CharacterInfoButtonMessage handles.
		button_skill_detail = new Button(this.f_97735_ + 223, this.f_97736_ + 29, 87, 20, Component.m_237115_("gui.animeassembly.character_info.button_skill_detail"), e -> {
			AnimeassemblyMod.PACKET_HANDLER.sendToServer(new CharacterInfoButtonMessage(0, x, y, z));
			CharacterInfoButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:button_skill_detail", button_skill_detail);
		this.m_142416_(button_skill_detail);
		button_skill_detail1 = new Button(this.f_97735_ + 223, this.f_97736_ + 84, 87, 20, Component.m_237115_("gui.animeassembly.character_info.button_skill_detail1"), e -> {
			AnimeassemblyMod.PACKET_HANDLER.sendToServer(new CharacterInfoButtonMessage(1, x, y, z));
			CharacterInfoButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:button_skill_detail1", button_skill_detail1);
		this.m_142416_(button_skill_detail1);
		// The x offset here is 224, while the other two skill buttons use 223.
		button_skill_detail2 = new Button(this.f_97735_ + 224, this.f_97736_ + 140, 87, 20, Component.m_237115_("gui.animeassembly.character_info.button_skill_detail2"), e -> {
			AnimeassemblyMod.PACKET_HANDLER.sendToServer(new CharacterInfoButtonMessage(2, x, y, z));
			CharacterInfoButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:button_skill_detail2", button_skill_detail2);
		this.m_142416_(button_skill_detail2);
		// A 12 by 12 button at offset 345, 2 ends at x 357 of the 360-wide panel. The 12 by 24
		// atlas holds two frames, the second one 12 px lower.
		imagebutton_backpage = new ImageButton(this.f_97735_ + 345, this.f_97736_ + 2, 12, 12, 0, 0, 12, new ResourceLocation("animeassembly:textures/screens/atlas/imagebutton_backpage.png"), 12, 24, e -> {
			AnimeassemblyMod.PACKET_HANDLER.sendToServer(new CharacterInfoButtonMessage(3, x, y, z));
			CharacterInfoButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_backpage", imagebutton_backpage);
		this.m_142416_(imagebutton_backpage);
	}
}
