/*
 * Client screen for HowToPlayInfoMenu. It draws a 360 by 190 background, the entity from
 * ReturnYourSelfProcedure turned toward the mouse, the CharacterReturnProcedure text, and two
 * translated labels, one of which depends on the character name. Its only button is the back
 * arrow, which sends HowToPlayInfoButtonMessage id 0 to the server and runs the same action on the
 * client. The background, model anchor and back-button placement match CharacterInfoScreen.
 */
package net.mcreator.animeassembly.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.mcreator.animeassembly.network.HowToPlayInfoButtonMessage;
import net.mcreator.animeassembly.procedures.CharacterReturnProcedure;
import net.mcreator.animeassembly.procedures.GetNameProcedure;
import net.mcreator.animeassembly.procedures.ReturnYourSelfProcedure;
import net.mcreator.animeassembly.world.inventory.HowToPlayInfoMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class HowToPlayInfoScreen extends AbstractContainerScreen<HowToPlayInfoMenu> {
	private final static HashMap<String, Object> guistate = HowToPlayInfoMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_backpage;

	public HowToPlayInfoScreen(HowToPlayInfoMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These values are used as both the drawn size and the texture size of
		// how_to_play_info.png in m_7286_.
		this.f_97726_ = 360;
		this.f_97727_ = 190;
	}

	private static final ResourceLocation texture = new ResourceLocation("animeassembly:textures/screens/how_to_play_info.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
		// A null or non-living result skips the model. The anchor is f_97735_ + 74, f_97736_ +
		// 160; the vertical angle is measured from y + 110, so a cursor 40 px above that point
		// gives atan(1) ≈ 0.785.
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
		this.f_96547_.m_92883_(ms, CharacterReturnProcedure.execute(entity), 4, 5, -16777216);
		String Names = "";
		// The translation key is built from GetNameProcedure's result: a result of abc gives
		// gui.animeassembly.abc_howtoplay.label_1. Each possible name therefore needs its own
		// entry in the language file, or the raw key is shown.
		this.f_96547_.m_92889_(ms, Component.m_237115_(Names = "gui.animeassembly." + GetNameProcedure.execute(entity) + "_howtoplay.label_1"), 140, 51, -12829636);
		// This label has a fixed key and sits 23 px above the name-dependent one, at the same x of
		// 140.
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.animeassembly.how_to_play_info.label_skillconnect"), 140, 28, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// This flag is turned off again in m_7379_.
		this.f_96541_.f_91068_.m_90926_(true);

		imagebutton_backpage = new ImageButton(this.f_97735_ + 345, this.f_97736_ + 2, 12, 12, 0, 0, 12, new ResourceLocation("animeassembly:textures/screens/atlas/imagebutton_backpage.png"), 12, 24, e -> {
			// Id 0 belongs to this message's own numbering and is separate from the back button's
			// id 3 in CharacterInfoButtonMessage.
			AnimeassemblyMod.PACKET_HANDLER.sendToServer(new HowToPlayInfoButtonMessage(0, x, y, z));
			HowToPlayInfoButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_backpage", imagebutton_backpage);
		this.m_142416_(imagebutton_backpage);
	}
}
