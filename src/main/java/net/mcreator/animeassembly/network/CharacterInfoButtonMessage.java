/*
 * Carries a click on the character info screen to the server as four ints and acts on it there, on
 * the server's game thread, chosen by button id. buffer writes and the buffer constructor reads
 * the fields in one fixed order. registerMessage adds both to the mod's channel, together with
 * handler, at common setup.
 */
package net.mcreator.animeassembly.network;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.function.Supplier;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.mcreator.animeassembly.procedures.OpenHowToPlayProcedure;
import net.mcreator.animeassembly.world.inventory.CharacterInfoMenu;
import net.mcreator.animeassembly.world.inventory.RecommandEquipmentMenu;
import net.mcreator.animeassembly.world.inventory.SkillDisplayDetailMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkHooks;

/**
 * Buttons of CharacterInfoScreen, the three sub-pages stacked on its right and the back-page icon:
 * 0 (top) the skill details (SkillDisplayDetailMenu), 1 the recommended equipment
 * (RecommandEquipmentMenu, its three labels level with these buttons), 2 how to play
 * (OpenHowToPlayProcedure), 3 back: closes the page, the first one of the info pages.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CharacterInfoButtonMessage {
	/**
	 * x, y, z are the block position the sending screen passes; the handler uses them only for the
	 * loaded-chunk check.
	 */
	private final int buttonID, x, y, z;

	/**
	 * Reads buttonID, x, y, z in the order buffer writes them; changing one side without the other
	 * shifts every field.
	 */
	public CharacterInfoButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public CharacterInfoButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(CharacterInfoButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(CharacterInfoButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			// The sender is the player who sent the packet, so each button acts on that player.
			Player entity = context.getSender();
			int buttonID = message.buttonID;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			handleButtonAction(entity, buttonID, x, y, z);
		});
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.f_19853_;
		HashMap guistate = CharacterInfoMenu.guistate;
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		if (buttonID == 0) {
			// Only a ServerPlayer can have a screen opened this way, so on any other Player ids 0
			// and 1 do nothing.
			if (entity instanceof ServerPlayer _ent) {
				// The new menu is placed at the player's own block position, not at x, y, z; for
				// example, a player at (10.7, 64.0, -3.2) gives (10, 64, -4), since each
				// coordinate is floored.
				BlockPos _bpos = new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("SkillDisplayDetail");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						// The position goes into a fresh buffer that the menu constructor reads
						// back as its extra data, matching the position handed to openScreen.
						return new SkillDisplayDetailMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		// Same path as id 0, but it opens RecommandEquipmentMenu.
		if (buttonID == 1) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("RecommandEquipment");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new RecommandEquipmentMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		if (buttonID == 2) {

			OpenHowToPlayProcedure.execute(world, entity);
		}
		// Closing the open container brings the player back out of this page.
		if (buttonID == 3) {
			entity.m_6915_();
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		AnimeassemblyMod.addNetworkMessage(CharacterInfoButtonMessage.class, CharacterInfoButtonMessage::buffer, CharacterInfoButtonMessage::new, CharacterInfoButtonMessage::handler);
	}
}
