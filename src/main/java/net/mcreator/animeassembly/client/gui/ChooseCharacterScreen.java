/*
 * Builds a 400 by 220 container screen for picking one of 22 characters. Each frame it asks 22
 * Return...Procedure classes for an entity from world and draws any LivingEntity as a small
 * preview in a three-row grid over one background texture. m_7856_ creates 22 image buttons on the
 * same grid. A click sends ChooseCharacterButtonMessage to the server with the button's index (0
 * to 21) and the x, y, z copied from the menu, then runs handleButtonAction locally with the same
 * values. Buttons are also stored in the guistate map shared with ChooseCharacterMenu, and m_7856_
 * and m_7379_ set the same flag on f_91068_ to true and false in turn.
 */
package net.mcreator.animeassembly.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.mcreator.animeassembly.network.ChooseCharacterButtonMessage;
import net.mcreator.animeassembly.procedures.ReturnAisProcedure;
import net.mcreator.animeassembly.procedures.ReturnBakugoProcedure;
import net.mcreator.animeassembly.procedures.ReturnByakuyaProcedure;
import net.mcreator.animeassembly.procedures.ReturnCapProcedure;
import net.mcreator.animeassembly.procedures.ReturnFernProcedure;
import net.mcreator.animeassembly.procedures.ReturnFlashProcedure;
import net.mcreator.animeassembly.procedures.ReturnGilgameshProcedure;
import net.mcreator.animeassembly.procedures.ReturnGojoProcedure;
import net.mcreator.animeassembly.procedures.ReturnHikariProcedure;
import net.mcreator.animeassembly.procedures.ReturnHomuraProcedure;
import net.mcreator.animeassembly.procedures.ReturnKiritoProcedure;
import net.mcreator.animeassembly.procedures.ReturnKotoriProcedure;
import net.mcreator.animeassembly.procedures.ReturnKurokoProcedure;
import net.mcreator.animeassembly.procedures.ReturnMeguminProcedure;
import net.mcreator.animeassembly.procedures.ReturnNarutoProcedure;
import net.mcreator.animeassembly.procedures.ReturnShinobuProcedure;
import net.mcreator.animeassembly.procedures.ReturnSpidermanProcedure;
import net.mcreator.animeassembly.procedures.ReturnSupermanProcedure;
import net.mcreator.animeassembly.procedures.ReturnWolverineProcedure;
import net.mcreator.animeassembly.procedures.ReturnWonderWomanProcedure;
import net.mcreator.animeassembly.procedures.ReturnYonduProcedure;
import net.mcreator.animeassembly.procedures.ReturnZoroProcedure;
import net.mcreator.animeassembly.world.inventory.ChooseCharacterMenu;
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

public class ChooseCharacterScreen extends AbstractContainerScreen<ChooseCharacterMenu> {
	/**
	 * Static alias of ChooseCharacterMenu.guistate, so every instance of this screen and the menu
	 * class read and write one map; entries here are keyed by strings such as
	 * "button:imagebutton_blank30_60".
	 */
	private final static HashMap<String, Object> guistate = ChooseCharacterMenu.guistate;
	/**
	 * Copied once from the menu in the constructor; every preview procedure receives this world on
	 * every frame.
	 */
	private final Level world;
	/**
	 * Copied from the menu and passed unchanged in every button message and every local handler
	 * call.
	 */
	private final int x, y, z;
	/**
	 * Copied from the menu; it is the first argument of handleButtonAction on each click.
	 */
	private final Player entity;

	/**
	 * One field per button, each assigned in m_7856_; the suffix after blank30_60 equals the index
	 * sent on click, and the bare name is index 0 (for example ..._6013 sends 13).
	 */
	ImageButton imagebutton_blank30_60;
	ImageButton imagebutton_blank30_601;
	ImageButton imagebutton_blank30_602;
	ImageButton imagebutton_blank30_603;
	ImageButton imagebutton_blank30_604;
	ImageButton imagebutton_blank30_605;
	ImageButton imagebutton_blank30_606;
	ImageButton imagebutton_blank30_607;
	ImageButton imagebutton_blank30_608;
	ImageButton imagebutton_blank30_609;
	ImageButton imagebutton_blank30_6010;
	ImageButton imagebutton_blank30_6011;
	ImageButton imagebutton_blank30_6012;
	ImageButton imagebutton_blank30_6013;
	ImageButton imagebutton_blank30_6014;
	ImageButton imagebutton_blank30_6015;
	ImageButton imagebutton_blank30_6016;
	ImageButton imagebutton_blank30_6017;
	ImageButton imagebutton_blank30_6018;
	ImageButton imagebutton_blank30_6019;
	ImageButton imagebutton_blank30_6020;
	ImageButton imagebutton_blank30_6021;

	/**
	 * Copies world, position and player from the container, and sets f_97726_ and f_97727_ to 400
	 * and 220, the sizes m_7286_ later passes for the whole background draw.
	 */
	public ChooseCharacterScreen(ChooseCharacterMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 400;
		this.f_97727_ = 220;
	}

	/**
	 * Background image; m_7286_ passes f_97726_ by f_97727_ (400 by 220) for it both as the drawn
	 * size and as the texture size.
	 */
	private static final ResourceLocation texture = new ResourceLocation("animeassembly:textures/screens/choose_character.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// The three inherited calls run before any preview, so preview drawing is the last work
		// this method does each frame.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);

		// Each execute(world) result is tested with a pattern instanceof, so a null or
		// non-LivingEntity result just skips that preview. Each if guards only the one statement
		// after it, so all 22 checks run independently whatever the indentation suggests.
		// Positions are offsets from f_97735_ and f_97736_, with 30 and two zeros as the other
		// arguments. Example: 93,145 lies inside button 4's cell, x 77 to 107 and y 85 to 145.
		if( ReturnFernProcedure.execute(world) instanceof LivingEntity _ent)
			InventoryScreen.renderEntityInInventoryRaw(this.f_97735_ + 93, this.f_97736_ + 145, 30, 0, 0, _ent);
			// Upper-row previews sit at y 82, which is button top 22 plus button height 60; the
			// middle row uses 145 = 85 + 60, and the bottom row uses 207, one less than 148 + 60.
			if( ReturnCapProcedure.execute(world) instanceof LivingEntity _ent1)
			InventoryScreen.renderEntityInInventoryRaw(this.f_97735_ + 93, this.f_97736_ + 82, 30, 0, 0, _ent1);
			// Upper two rows use preview x 39, 93, 147, 201, 255, 309 and 363, 54 apart like the
			// buttons, so each preview sits 16 right of its button's left edge (23 + 16 = 39).
			if( ReturnAisProcedure.execute(world) instanceof LivingEntity _ent2)
			InventoryScreen.renderEntityInInventoryRaw(this.f_97735_ + 39, this.f_97736_ + 82, 30, 0, 0, _ent2);
			if( ReturnBakugoProcedure.execute(world) instanceof LivingEntity _ent3)
			InventoryScreen.renderEntityInInventoryRaw(this.f_97735_ + 39, this.f_97736_ + 145, 30, 0, 0, _ent3);
			// Bottom-row previews use x 26, 78, 131, 183, 236, 288, 333 and 378, 16 or 17 right of
			// the bottom-row buttons at 10 to 361.
			if( ReturnByakuyaProcedure.execute(world) instanceof LivingEntity _ent4)
			InventoryScreen.renderEntityInInventoryRaw(this.f_97735_ + 26, this.f_97736_ + 207, 30, 0, 0, _ent4);
			if( ReturnFlashProcedure.execute(world) instanceof LivingEntity _ent5)
			InventoryScreen.renderEntityInInventoryRaw(this.f_97735_ + 78, this.f_97736_ + 207, 30, 0, 0, _ent5);
			if( ReturnGilgameshProcedure.execute(world) instanceof LivingEntity _ent6)
			InventoryScreen.renderEntityInInventoryRaw(this.f_97735_ + 147, this.f_97736_ + 82, 30, 0, 0, _ent6);
			if( ReturnGojoProcedure.execute(world) instanceof LivingEntity _ent7)
			InventoryScreen.renderEntityInInventoryRaw(this.f_97735_ + 147, this.f_97736_ + 145, 30, 0, 0, _ent7);
			if( ReturnHomuraProcedure.execute(world) instanceof LivingEntity _ent8)
			InventoryScreen.renderEntityInInventoryRaw(this.f_97735_ + 183, this.f_97736_ + 207, 30, 0, 0, _ent8);
			if( ReturnKiritoProcedure.execute(world) instanceof LivingEntity _ent9)
			InventoryScreen.renderEntityInInventoryRaw(this.f_97735_ + 201, this.f_97736_ + 82, 30, 0, 0, _ent9);
			if( ReturnKotoriProcedure.execute(world) instanceof LivingEntity _ent10)
			InventoryScreen.renderEntityInInventoryRaw(this.f_97735_ + 201, this.f_97736_ + 145, 30, 0, 0, _ent10);
			if( ReturnKurokoProcedure.execute(world) instanceof LivingEntity _ent11)
			InventoryScreen.renderEntityInInventoryRaw(this.f_97735_ + 236, this.f_97736_ + 207, 30, 0, 0, _ent11);
			if( ReturnMeguminProcedure.execute(world) instanceof LivingEntity _ent12)
			InventoryScreen.renderEntityInInventoryRaw(this.f_97735_ + 255, this.f_97736_ + 82, 30, 0, 0, _ent12);
			if( ReturnNarutoProcedure.execute(world) instanceof LivingEntity _ent13)
			InventoryScreen.renderEntityInInventoryRaw(this.f_97735_ + 255, this.f_97736_ + 145, 30, 0, 0, _ent13);
			if( ReturnShinobuProcedure.execute(world) instanceof LivingEntity _ent14)
			InventoryScreen.renderEntityInInventoryRaw(this.f_97735_ + 288, this.f_97736_ + 207, 30, 0, 0, _ent14);
			if( ReturnSpidermanProcedure.execute(world) instanceof LivingEntity _ent15)
			InventoryScreen.renderEntityInInventoryRaw(this.f_97735_ + 309, this.f_97736_ + 82, 30, 0, 0, _ent15);
			if( ReturnSupermanProcedure.execute(world) instanceof LivingEntity _ent16)
			InventoryScreen.renderEntityInInventoryRaw(this.f_97735_ + 309, this.f_97736_ + 145, 30, 0, 0, _ent16);
			if( ReturnWolverineProcedure.execute(world) instanceof LivingEntity _ent17)
			InventoryScreen.renderEntityInInventoryRaw(this.f_97735_ + 333, this.f_97736_ + 207, 30, 0, 0, _ent17);
			if( ReturnWonderWomanProcedure.execute(world) instanceof LivingEntity _ent18)
			InventoryScreen.renderEntityInInventoryRaw(this.f_97735_ + 363, this.f_97736_ + 82, 30, 0, 0, _ent18);
			if( ReturnYonduProcedure.execute(world) instanceof LivingEntity _ent19)
			InventoryScreen.renderEntityInInventoryRaw(this.f_97735_ + 363, this.f_97736_ + 145, 30, 0, 0, _ent19);
			if( ReturnZoroProcedure.execute(world) instanceof LivingEntity _ent20)
			InventoryScreen.renderEntityInInventoryRaw(this.f_97735_ + 378, this.f_97736_ + 207, 30, 0, 0, _ent20);
			// Drawn last yet placed in the bottom row at x 131, between 78 and 183, so draw order
			// here does not follow grid position.
			if( ReturnHikariProcedure.execute(world) instanceof LivingEntity _ent21)
			InventoryScreen.renderEntityInInventoryRaw(this.f_97735_ + 131, this.f_97736_ + 207, 30, 0, 0, _ent21);
	}

	/**
	 * Runs the four RenderSystem calls first, with m_157456_ given slot 0 and texture, then
	 * m_93133_ gets f_97735_, f_97736_ as position, 0,0 as source corner and f_97726_ by f_97727_
	 * (400 by 220) twice; m_69461_ is the only call after the draw.
	 */
	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		RenderSystem.m_69461_();
	}

	/**
	 * Key code 256 is consumed: m_6915_ is called on f_91074_ of f_96541_ and true is returned, so
	 * super never sees that key. Every other key goes to super, and its result is returned
	 * unchanged.
	 */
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
		// Only defers to the inherited method; nothing is added per call.
		super.m_181908_();
	}

	/**
	 * Super is not called, so only this translated text is drawn here, at the fixed point 155,12
	 * through f_96547_ with colour value -12829636.
	 */
	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.animeassembly.choose_character.label_choose_your_character"), 155, 12, -12829636);
	}

	@Override
	public void m_7379_() {
		// Super runs first, then the flag set true in m_7856_ is set back to false.
		super.m_7379_();

		// Reaches f_91068_ through Minecraft.m_91087_() rather than f_96541_, which m_7856_ uses
		// for the matching true call.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	/**
	 * Button positions are read from f_97735_ and f_97736_ at the moment this runs, after super,
	 * so they are fixed until it runs again. Each button is built, stored in guistate and then
	 * handed to m_142416_, in that order.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Arguments: position, a 30 by 60 size, source corner 0,0, a step of 60 to the hovered
		// frame, the texture, and a 30 by 120 texture size that holds two 60-high frames.
		imagebutton_blank30_60 = new ImageButton(this.f_97735_ + 23, this.f_97736_ + 22, 30, 60, 0, 0, 60, new ResourceLocation("animeassembly:textures/screens/atlas/imagebutton_blank30_60.png"), 30, 120, e -> {
			// Sends to the server first, then runs the same action on the client with the same
			// index and position, so both sides handle the click.
			AnimeassemblyMod.PACKET_HANDLER.sendToServer(new ChooseCharacterButtonMessage(0, x, y, z));
			ChooseCharacterButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// HashMap.put replaces any earlier value under the same key, so if this method runs again
		// the map keeps only the newest button for each key.
		guistate.put("button:imagebutton_blank30_60", imagebutton_blank30_60);
		this.m_142416_(imagebutton_blank30_60);
		imagebutton_blank30_601 = new ImageButton(this.f_97735_ + 23, this.f_97736_ + 85, 30, 60, 0, 0, 60, new ResourceLocation("animeassembly:textures/screens/atlas/imagebutton_blank30_601.png"), 30, 120, e -> {
			AnimeassemblyMod.PACKET_HANDLER.sendToServer(new ChooseCharacterButtonMessage(1, x, y, z));
			ChooseCharacterButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_blank30_601", imagebutton_blank30_601);
		this.m_142416_(imagebutton_blank30_601);
		// First bottom-row button; the bottom row uses x 10, 62, 114, 166, 219, 271, 316 and 361
		// and holds 8 buttons, while each upper row holds 7 at x 23 to 347 in steps of 54.
		imagebutton_blank30_602 = new ImageButton(this.f_97735_ + 10, this.f_97736_ + 148, 30, 60, 0, 0, 60, new ResourceLocation("animeassembly:textures/screens/atlas/imagebutton_blank30_602.png"), 30, 120, e -> {
			AnimeassemblyMod.PACKET_HANDLER.sendToServer(new ChooseCharacterButtonMessage(2, x, y, z));
			ChooseCharacterButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_blank30_602", imagebutton_blank30_602);
		this.m_142416_(imagebutton_blank30_602);
		// Indices 0 to 20 run column by column: for column c (0 to 6) the top button gets 3c, the
		// middle 3c+1 and the bottom 3c+2, so the column at x 77 holds 3 and 4, with 5 below at x
		// 62.
		imagebutton_blank30_603 = new ImageButton(this.f_97735_ + 77, this.f_97736_ + 22, 30, 60, 0, 0, 60, new ResourceLocation("animeassembly:textures/screens/atlas/imagebutton_blank30_603.png"), 30, 120, e -> {
			AnimeassemblyMod.PACKET_HANDLER.sendToServer(new ChooseCharacterButtonMessage(3, x, y, z));
			ChooseCharacterButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_blank30_603", imagebutton_blank30_603);
		this.m_142416_(imagebutton_blank30_603);
		imagebutton_blank30_604 = new ImageButton(this.f_97735_ + 77, this.f_97736_ + 85, 30, 60, 0, 0, 60, new ResourceLocation("animeassembly:textures/screens/atlas/imagebutton_blank30_604.png"), 30, 120, e -> {
			AnimeassemblyMod.PACKET_HANDLER.sendToServer(new ChooseCharacterButtonMessage(4, x, y, z));
			ChooseCharacterButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_blank30_604", imagebutton_blank30_604);
		this.m_142416_(imagebutton_blank30_604);
		imagebutton_blank30_605 = new ImageButton(this.f_97735_ + 62, this.f_97736_ + 148, 30, 60, 0, 0, 60, new ResourceLocation("animeassembly:textures/screens/atlas/imagebutton_blank30_605.png"), 30, 120, e -> {
			AnimeassemblyMod.PACKET_HANDLER.sendToServer(new ChooseCharacterButtonMessage(5, x, y, z));
			ChooseCharacterButtonMessage.handleButtonAction(entity, 5, x, y, z);
		});
		guistate.put("button:imagebutton_blank30_605", imagebutton_blank30_605);
		this.m_142416_(imagebutton_blank30_605);
		imagebutton_blank30_606 = new ImageButton(this.f_97735_ + 131, this.f_97736_ + 22, 30, 60, 0, 0, 60, new ResourceLocation("animeassembly:textures/screens/atlas/imagebutton_blank30_606.png"), 30, 120, e -> {
			AnimeassemblyMod.PACKET_HANDLER.sendToServer(new ChooseCharacterButtonMessage(6, x, y, z));
			ChooseCharacterButtonMessage.handleButtonAction(entity, 6, x, y, z);
		});
		guistate.put("button:imagebutton_blank30_606", imagebutton_blank30_606);
		this.m_142416_(imagebutton_blank30_606);
		imagebutton_blank30_607 = new ImageButton(this.f_97735_ + 131, this.f_97736_ + 85, 30, 60, 0, 0, 60, new ResourceLocation("animeassembly:textures/screens/atlas/imagebutton_blank30_607.png"), 30, 120, e -> {
			AnimeassemblyMod.PACKET_HANDLER.sendToServer(new ChooseCharacterButtonMessage(7, x, y, z));
			ChooseCharacterButtonMessage.handleButtonAction(entity, 7, x, y, z);
		});
		guistate.put("button:imagebutton_blank30_607", imagebutton_blank30_607);
		this.m_142416_(imagebutton_blank30_607);
		imagebutton_blank30_608 = new ImageButton(this.f_97735_ + 166, this.f_97736_ + 148, 30, 60, 0, 0, 60, new ResourceLocation("animeassembly:textures/screens/atlas/imagebutton_blank30_608.png"), 30, 120, e -> {
			AnimeassemblyMod.PACKET_HANDLER.sendToServer(new ChooseCharacterButtonMessage(8, x, y, z));
			ChooseCharacterButtonMessage.handleButtonAction(entity, 8, x, y, z);
		});
		guistate.put("button:imagebutton_blank30_608", imagebutton_blank30_608);
		this.m_142416_(imagebutton_blank30_608);
		imagebutton_blank30_609 = new ImageButton(this.f_97735_ + 185, this.f_97736_ + 22, 30, 60, 0, 0, 60, new ResourceLocation("animeassembly:textures/screens/atlas/imagebutton_blank30_609.png"), 30, 120, e -> {
			AnimeassemblyMod.PACKET_HANDLER.sendToServer(new ChooseCharacterButtonMessage(9, x, y, z));
			ChooseCharacterButtonMessage.handleButtonAction(entity, 9, x, y, z);
		});
		guistate.put("button:imagebutton_blank30_609", imagebutton_blank30_609);
		this.m_142416_(imagebutton_blank30_609);
		imagebutton_blank30_6010 = new ImageButton(this.f_97735_ + 185, this.f_97736_ + 85, 30, 60, 0, 0, 60, new ResourceLocation("animeassembly:textures/screens/atlas/imagebutton_blank30_6010.png"), 30, 120, e -> {
			AnimeassemblyMod.PACKET_HANDLER.sendToServer(new ChooseCharacterButtonMessage(10, x, y, z));
			ChooseCharacterButtonMessage.handleButtonAction(entity, 10, x, y, z);
		});
		guistate.put("button:imagebutton_blank30_6010", imagebutton_blank30_6010);
		this.m_142416_(imagebutton_blank30_6010);
		imagebutton_blank30_6011 = new ImageButton(this.f_97735_ + 219, this.f_97736_ + 148, 30, 60, 0, 0, 60, new ResourceLocation("animeassembly:textures/screens/atlas/imagebutton_blank30_6011.png"), 30, 120, e -> {
			AnimeassemblyMod.PACKET_HANDLER.sendToServer(new ChooseCharacterButtonMessage(11, x, y, z));
			ChooseCharacterButtonMessage.handleButtonAction(entity, 11, x, y, z);
		});
		guistate.put("button:imagebutton_blank30_6011", imagebutton_blank30_6011);
		this.m_142416_(imagebutton_blank30_6011);
		imagebutton_blank30_6012 = new ImageButton(this.f_97735_ + 239, this.f_97736_ + 22, 30, 60, 0, 0, 60, new ResourceLocation("animeassembly:textures/screens/atlas/imagebutton_blank30_6012.png"), 30, 120, e -> {
			AnimeassemblyMod.PACKET_HANDLER.sendToServer(new ChooseCharacterButtonMessage(12, x, y, z));
			ChooseCharacterButtonMessage.handleButtonAction(entity, 12, x, y, z);
		});
		guistate.put("button:imagebutton_blank30_6012", imagebutton_blank30_6012);
		this.m_142416_(imagebutton_blank30_6012);
		imagebutton_blank30_6013 = new ImageButton(this.f_97735_ + 239, this.f_97736_ + 85, 30, 60, 0, 0, 60, new ResourceLocation("animeassembly:textures/screens/atlas/imagebutton_blank30_6013.png"), 30, 120, e -> {
			AnimeassemblyMod.PACKET_HANDLER.sendToServer(new ChooseCharacterButtonMessage(13, x, y, z));
			ChooseCharacterButtonMessage.handleButtonAction(entity, 13, x, y, z);
		});
		guistate.put("button:imagebutton_blank30_6013", imagebutton_blank30_6013);
		this.m_142416_(imagebutton_blank30_6013);
		imagebutton_blank30_6014 = new ImageButton(this.f_97735_ + 271, this.f_97736_ + 148, 30, 60, 0, 0, 60, new ResourceLocation("animeassembly:textures/screens/atlas/imagebutton_blank30_6014.png"), 30, 120, e -> {
			AnimeassemblyMod.PACKET_HANDLER.sendToServer(new ChooseCharacterButtonMessage(14, x, y, z));
			ChooseCharacterButtonMessage.handleButtonAction(entity, 14, x, y, z);
		});
		guistate.put("button:imagebutton_blank30_6014", imagebutton_blank30_6014);
		this.m_142416_(imagebutton_blank30_6014);
		imagebutton_blank30_6015 = new ImageButton(this.f_97735_ + 293, this.f_97736_ + 22, 30, 60, 0, 0, 60, new ResourceLocation("animeassembly:textures/screens/atlas/imagebutton_blank30_6015.png"), 30, 120, e -> {
			AnimeassemblyMod.PACKET_HANDLER.sendToServer(new ChooseCharacterButtonMessage(15, x, y, z));
			ChooseCharacterButtonMessage.handleButtonAction(entity, 15, x, y, z);
		});
		guistate.put("button:imagebutton_blank30_6015", imagebutton_blank30_6015);
		this.m_142416_(imagebutton_blank30_6015);
		imagebutton_blank30_6016 = new ImageButton(this.f_97735_ + 293, this.f_97736_ + 85, 30, 60, 0, 0, 60, new ResourceLocation("animeassembly:textures/screens/atlas/imagebutton_blank30_6016.png"), 30, 120, e -> {
			AnimeassemblyMod.PACKET_HANDLER.sendToServer(new ChooseCharacterButtonMessage(16, x, y, z));
			ChooseCharacterButtonMessage.handleButtonAction(entity, 16, x, y, z);
		});
		guistate.put("button:imagebutton_blank30_6016", imagebutton_blank30_6016);
		this.m_142416_(imagebutton_blank30_6016);
		imagebutton_blank30_6017 = new ImageButton(this.f_97735_ + 316, this.f_97736_ + 148, 30, 60, 0, 0, 60, new ResourceLocation("animeassembly:textures/screens/atlas/imagebutton_blank30_6017.png"), 30, 120, e -> {
			AnimeassemblyMod.PACKET_HANDLER.sendToServer(new ChooseCharacterButtonMessage(17, x, y, z));
			ChooseCharacterButtonMessage.handleButtonAction(entity, 17, x, y, z);
		});
		guistate.put("button:imagebutton_blank30_6017", imagebutton_blank30_6017);
		this.m_142416_(imagebutton_blank30_6017);
		imagebutton_blank30_6018 = new ImageButton(this.f_97735_ + 347, this.f_97736_ + 22, 30, 60, 0, 0, 60, new ResourceLocation("animeassembly:textures/screens/atlas/imagebutton_blank30_6018.png"), 30, 120, e -> {
			AnimeassemblyMod.PACKET_HANDLER.sendToServer(new ChooseCharacterButtonMessage(18, x, y, z));
			ChooseCharacterButtonMessage.handleButtonAction(entity, 18, x, y, z);
		});
		guistate.put("button:imagebutton_blank30_6018", imagebutton_blank30_6018);
		this.m_142416_(imagebutton_blank30_6018);
		imagebutton_blank30_6019 = new ImageButton(this.f_97735_ + 347, this.f_97736_ + 85, 30, 60, 0, 0, 60, new ResourceLocation("animeassembly:textures/screens/atlas/imagebutton_blank30_6019.png"), 30, 120, e -> {
			AnimeassemblyMod.PACKET_HANDLER.sendToServer(new ChooseCharacterButtonMessage(19, x, y, z));
			ChooseCharacterButtonMessage.handleButtonAction(entity, 19, x, y, z);
		});
		guistate.put("button:imagebutton_blank30_6019", imagebutton_blank30_6019);
		this.m_142416_(imagebutton_blank30_6019);
		imagebutton_blank30_6020 = new ImageButton(this.f_97735_ + 361, this.f_97736_ + 148, 30, 60, 0, 0, 60, new ResourceLocation("animeassembly:textures/screens/atlas/imagebutton_blank30_6020.png"), 30, 120, e -> {
			AnimeassemblyMod.PACKET_HANDLER.sendToServer(new ChooseCharacterButtonMessage(20, x, y, z));
			ChooseCharacterButtonMessage.handleButtonAction(entity, 20, x, y, z);
		});
		guistate.put("button:imagebutton_blank30_6020", imagebutton_blank30_6020);
		this.m_142416_(imagebutton_blank30_6020);
		// Created last with index 21, yet placed in the bottom row at x 114, between index 5 at x
		// 62 and index 8 at x 166.
		imagebutton_blank30_6021 = new ImageButton(this.f_97735_ + 114, this.f_97736_ + 148, 30, 60, 0, 0, 60, new ResourceLocation("animeassembly:textures/screens/atlas/imagebutton_blank30_6021.png"), 30, 120, e -> {
			AnimeassemblyMod.PACKET_HANDLER.sendToServer(new ChooseCharacterButtonMessage(21, x, y, z));
			ChooseCharacterButtonMessage.handleButtonAction(entity, 21, x, y, z);
		});
		guistate.put("button:imagebutton_blank30_6021", imagebutton_blank30_6021);
		this.m_142416_(imagebutton_blank30_6021);
	}
}
