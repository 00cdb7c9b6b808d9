/*
 * Carries a button press from the how-to-play screen to the server and acts on it there. The
 * button id and a block position travel as four ints. buffer writes them, the buffer constructor
 * reads them back, and handler queues handleButtonAction on the game thread for the player who
 * sent the packet. Only id 0 has an effect: it opens the character info menu at the player's own
 * block position. registerMessage adds the codec and handler to the mod's channel during common
 * setup.
 */
package net.mcreator.animeassembly.network;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.function.Supplier;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.mcreator.animeassembly.world.inventory.CharacterInfoMenu;
import net.mcreator.animeassembly.world.inventory.HowToPlayInfoMenu;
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
 * The one button of HowToPlayInfoScreen, the back-page icon (id 0): back to the character info page
 * that opens this one.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class HowToPlayInfoButtonMessage {
	/**
	 * x, y and z feed only the position check in handleButtonAction; the menu that id 0 opens is
	 * placed at the player, not at these coordinates.
	 */
	private final int buttonID, x, y, z;

	/**
	 * Reads the fields in the same order that buffer writes them, so changing one order without
	 * the other would swap the id and the coordinates.
	 */
	public HowToPlayInfoButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public HowToPlayInfoButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(HowToPlayInfoButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	/**
	 * The action is queued with enqueueWork so it runs on the game thread. The packet is marked
	 * handled at once, before that queued work runs.
	 */
	public static void handler(HowToPlayInfoButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			int buttonID = message.buttonID;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			handleButtonAction(entity, buttonID, x, y, z);
		});
		context.setPacketHandled(true);
	}

	/**
	 * Any id other than 0 passes the position check and then does nothing.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.f_19853_;
		HashMap guistate = HowToPlayInfoMenu.guistate;
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		if (buttonID == 0) {
			// Only a ServerPlayer can have a screen opened through NetworkHooks, so for any other
			// Player the press does nothing.
			if (entity instanceof ServerPlayer _ent) {
				// The player's doubles are floored into a block position; for example (10.7, 64.0,
				// -3.2) becomes (10, 64, -4).
				BlockPos _bpos = new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("CharacterInfo");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						// The same position is given to openScreen and written into a fresh buffer
						// for CharacterInfoMenu, so both sides build the menu at one block.
						return new CharacterInfoMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
	}

	/**
	 * Runs on the mod event bus during common setup; buffer, the buffer constructor and handler
	 * are registered together and must stay matched.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		AnimeassemblyMod.addNetworkMessage(HowToPlayInfoButtonMessage.class, HowToPlayInfoButtonMessage::buffer, HowToPlayInfoButtonMessage::new, HowToPlayInfoButtonMessage::handler);
	}
}
