/*
 * Client screen for RecommandEquipmentMenu. It draws a 360 by 190 background, the entity returned
 * by ReturnYourSelfProcedure facing the mouse, and the CharacterReturnProcedure text. Below the
 * text it draws three fixed translated labels stacked at y 32, 86 and 140. It adds no buttons, so
 * it only displays information. The world, position and player are copied from the menu at
 * construction.
 */
package net.mcreator.animeassembly.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.mcreator.animeassembly.procedures.CharacterReturnProcedure;
import net.mcreator.animeassembly.procedures.ReturnYourSelfProcedure;
import net.mcreator.animeassembly.world.inventory.RecommandEquipmentMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RecommandEquipmentScreen extends AbstractContainerScreen<RecommandEquipmentMenu> {
	private final static HashMap<String, Object> guistate = RecommandEquipmentMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public RecommandEquipmentScreen(RecommandEquipmentMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These values are the drawn size and the texture size in m_93133_, so
		// recommand_equipment.png maps one to one at 360 by 190.
		this.f_97726_ = 360;
		this.f_97727_ = 190;
	}

	private static final ResourceLocation texture = new ResourceLocation("animeassembly:textures/screens/recommand_equipment.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
		// The anchor is f_97735_ + 86, f_97736_ + 161, shifted from the 74, 160 used by the info
		// screens. The vertical angle uses y + 111, so a cursor 40 px above that point gives
		// atan(40/40) ≈ 0.785. A null or non-living result draws nothing.
		if (ReturnYourSelfProcedure.execute(entity) instanceof LivingEntity livingEntity)
			InventoryScreen.renderEntityInInventoryRaw(this.f_97735_ + 86, this.f_97736_ + 161, 70, (float) (0 + Math.atan((this.f_97735_ + 86 - mouseX) / 40.0)), (float) Math.atan((this.f_97736_ + 111 - mouseY) / 40.0), livingEntity);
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
		// Key code 256 is consumed; other keys pass to super.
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
		// The name is drawn at 3, 4, one pixel up and left of the info screens. The labels below
		// share x 179 and step down 54 px each.
		this.f_96547_.m_92883_(ms, CharacterReturnProcedure.execute(entity), 3, 4, -16777216);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.animeassembly.recommand_equipment.label_1"), 179, 32, -12829636);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.animeassembly.recommand_equipment.label_2"), 179, 86, -12829636);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.animeassembly.recommand_equipment.label_3"), 179, 140, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// This clears the flag that m_7856_ sets, so the two calls must stay paired.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
	}
}
