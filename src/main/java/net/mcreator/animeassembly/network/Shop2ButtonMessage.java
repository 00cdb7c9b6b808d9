/*
 * Carries one press of a shop-page button from the client to the server and runs the matching
 * procedure there. The client builds the message with the four-int constructor, buffer writes it,
 * the receiving side rebuilds it with the buffer constructor, and handler passes its values to
 * handleButtonAction on the game thread. The button id alone picks the action; x, y and z are used
 * only for the position check that runs before any action.
 */
package net.mcreator.animeassembly.network;

import java.util.HashMap;
import java.util.function.Supplier;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.mcreator.animeassembly.procedures.Shop2BackProcedure;
import net.mcreator.animeassembly.procedures.Shop2NextProcedure;
import net.mcreator.animeassembly.procedures.Slot0BuyProcedure;
import net.mcreator.animeassembly.procedures.Slot10BuyProcedure;
import net.mcreator.animeassembly.procedures.Slot11BuyProcedure;
import net.mcreator.animeassembly.procedures.Slot12BuyProcedure;
import net.mcreator.animeassembly.procedures.Slot13BuyProcedure;
import net.mcreator.animeassembly.procedures.Slot14BuyProcedure;
import net.mcreator.animeassembly.procedures.Slot1BuyProcedure;
import net.mcreator.animeassembly.procedures.Slot2BuyProcedure;
import net.mcreator.animeassembly.procedures.Slot3BuyProcedure;
import net.mcreator.animeassembly.procedures.Slot4BuyProcedure;
import net.mcreator.animeassembly.procedures.Slot5BuyProcedure;
import net.mcreator.animeassembly.procedures.Slot6BuyProcedure;
import net.mcreator.animeassembly.procedures.Slot7BuyProcedure;
import net.mcreator.animeassembly.procedures.Slot8BuyProcedure;
import net.mcreator.animeassembly.procedures.Slot9BuyProcedure;
import net.mcreator.animeassembly.world.inventory.Shop2Menu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * Buttons of Shop2Screen. Ids 0 to 14 are the buy buttons of the grid (column * 5 + row), each
 * buying the item shown in the menu slot of the same index with SlotNBuyProcedure (400 coin, into
 * the first free equipment slot 15 to 20); next (15) opens Shop3 and back (16) Shop1.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class Shop2ButtonMessage {
	/**
	 * Button id and the block position sent with it; all final, so a message never changes after
	 * it is built or decoded.
	 */
	private final int buttonID, x, y, z;

	/**
	 * Decoder: reads four ints in exactly the order buffer writes them, so changing one side alone
	 * shifts every field, for example x would be read as the button id.
	 */
	public Shop2ButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public Shop2ButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * Encoder given to the registration below; each message takes 16 bytes, four ints of four
	 * bytes.
	 */
	public static void buffer(Shop2ButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(Shop2ButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Network handling runs off the game thread, so the work is queued to run later on the
		// thread where the player and level may be touched.
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			int buttonID = message.buttonID;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			handleButtonAction(entity, buttonID, x, y, z);
		});
		// Marked handled at once, before the queued work has run.
		context.setPacketHandled(true);
	}

	/**
	 * Runs at most one action: the tested ids are distinct, so each value matches one branch or
	 * none, and ids below 0 or above 16 do nothing. For example id 7 calls only Slot7BuyProcedure
	 * with the player.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.f_19853_;
		HashMap guistate = Shop2Menu.guistate;
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// Ids 0 to 14 each call the buy procedure of the same number and pass only the player.
		if (buttonID == 0) {

			Slot0BuyProcedure.execute(entity);
		}
		if (buttonID == 1) {

			Slot1BuyProcedure.execute(entity);
		}
		if (buttonID == 2) {

			Slot2BuyProcedure.execute(entity);
		}
		if (buttonID == 3) {

			Slot3BuyProcedure.execute(entity);
		}
		if (buttonID == 4) {

			Slot4BuyProcedure.execute(entity);
		}
		if (buttonID == 5) {

			Slot5BuyProcedure.execute(entity);
		}
		if (buttonID == 6) {

			Slot6BuyProcedure.execute(entity);
		}
		if (buttonID == 7) {

			Slot7BuyProcedure.execute(entity);
		}
		if (buttonID == 8) {

			Slot8BuyProcedure.execute(entity);
		}
		if (buttonID == 9) {

			Slot9BuyProcedure.execute(entity);
		}
		if (buttonID == 10) {

			Slot10BuyProcedure.execute(entity);
		}
		if (buttonID == 11) {

			Slot11BuyProcedure.execute(entity);
		}
		if (buttonID == 12) {

			Slot12BuyProcedure.execute(entity);
		}
		if (buttonID == 13) {

			Slot13BuyProcedure.execute(entity);
		}
		if (buttonID == 14) {

			Slot14BuyProcedure.execute(entity);
		}
		if (buttonID == 15) {

			// The two page buttons pass the level as well as the player.
			Shop2NextProcedure.execute(world, entity);
		}
		if (buttonID == 16) {

			Shop2BackProcedure.execute(world, entity);
		}
	}

	/**
	 * Registered during common setup with the encoder, the buffer constructor as decoder, and the
	 * handler.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		AnimeassemblyMod.addNetworkMessage(Shop2ButtonMessage.class, Shop2ButtonMessage::buffer, Shop2ButtonMessage::new, Shop2ButtonMessage::handler);
	}
}
