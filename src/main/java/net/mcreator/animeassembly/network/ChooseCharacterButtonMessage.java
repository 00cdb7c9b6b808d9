/*
 * Carries a character-choice button press as a packet that holds a button number and a block
 * position. It encodes and decodes that packet as four ints and, once received, runs the matching
 * Choose procedure for the sending player. The buffer method and the FriendlyByteBuf constructor
 * form the wire format. handler queues the work, and handleButtonAction checks the position and
 * dispatches by number. registerMessage links these pieces into AnimeassemblyMod during common
 * setup.
 */
package net.mcreator.animeassembly.network;

import java.util.HashMap;
import java.util.function.Supplier;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.mcreator.animeassembly.procedures.ChooseAisProcedure;
import net.mcreator.animeassembly.procedures.ChooseBakugoProcedure;
import net.mcreator.animeassembly.procedures.ChooseByakuyaProcedure;
import net.mcreator.animeassembly.procedures.ChooseCapProcedure;
import net.mcreator.animeassembly.procedures.ChooseFernProcedure;
import net.mcreator.animeassembly.procedures.ChooseFlashProcedure;
import net.mcreator.animeassembly.procedures.ChooseGilgameshProcedure;
import net.mcreator.animeassembly.procedures.ChooseGojoProcedure;
import net.mcreator.animeassembly.procedures.ChooseHikariProcedure;
import net.mcreator.animeassembly.procedures.ChooseHomuraProcedure;
import net.mcreator.animeassembly.procedures.ChooseKiritoProcedure;
import net.mcreator.animeassembly.procedures.ChooseKotoriProcedure;
import net.mcreator.animeassembly.procedures.ChooseKurokoProcedure;
import net.mcreator.animeassembly.procedures.ChooseMeguminProcedure;
import net.mcreator.animeassembly.procedures.ChooseNarutoProcedure;
import net.mcreator.animeassembly.procedures.ChooseShinobuProcedure;
import net.mcreator.animeassembly.procedures.ChooseSpidermanProcedure;
import net.mcreator.animeassembly.procedures.ChooseSupermanProcedure;
import net.mcreator.animeassembly.procedures.ChooseWolverineProcedure;
import net.mcreator.animeassembly.procedures.ChooseWonderWomanProcedure;
import net.mcreator.animeassembly.procedures.ChooseYonduProcedure;
import net.mcreator.animeassembly.procedures.ChooseZoroProcedure;
import net.mcreator.animeassembly.world.inventory.ChooseCharacterMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * Subscribing to the mod event bus makes registerMessage run at FMLCommonSetupEvent, so the
 * message type is registered before any packet of it is sent or received.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ChooseCharacterButtonMessage {
	/**
	 * All four values are final and set once in a constructor. x, y and z feed only the position
	 * check in handleButtonAction; the procedures receive just the world and the player.
	 */
	private final int buttonID, x, y, z;

	/**
	 * Decodes a received packet. The reads must follow the order buffer writes in: buttonID, then
	 * x, y, z. Otherwise a press of button 3 at (10, 64, -5) would arrive as button 10 at (64, -5,
	 * 3).
	 */
	public ChooseCharacterButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public ChooseCharacterButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * Writes exactly four ints, 16 bytes in all, in the order the buffer constructor reads them
	 * back.
	 */
	public static void buffer(ChooseCharacterButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	/**
	 * enqueueWork defers the button action to the game thread. setPacketHandled(true) is set right
	 * away, before that queued work has run.
	 */
	public static void handler(ChooseCharacterButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			// The sending player is passed both to the position check and to whichever procedure
			// is chosen.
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
	 * Dispatches one press by number. Each buttonID from 0 to 21 maps to exactly one procedure,
	 * and the checks are separate ifs on a single value, so at most one procedure runs. Any other
	 * number, such as 22 or -1, does nothing. These numbers must match the ones the sender puts on
	 * its buttons.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.f_19853_;
		HashMap guistate = ChooseCharacterMenu.guistate;
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// Reached only after the position check passes. If it fails, no button number has any
		// effect.
		if (buttonID == 0) {

			ChooseAisProcedure.execute(world, entity);
		}
		if (buttonID == 1) {

			ChooseBakugoProcedure.execute(world, entity);
		}
		if (buttonID == 2) {

			ChooseByakuyaProcedure.execute(world, entity);
		}
		if (buttonID == 3) {

			ChooseCapProcedure.execute(world, entity);
		}
		if (buttonID == 4) {

			ChooseFernProcedure.execute(world, entity);
		}
		if (buttonID == 5) {

			ChooseFlashProcedure.execute(world, entity);
		}
		if (buttonID == 6) {

			ChooseGilgameshProcedure.execute(world, entity);
		}
		if (buttonID == 7) {

			ChooseGojoProcedure.execute(world, entity);
		}
		if (buttonID == 8) {

			ChooseHomuraProcedure.execute(world, entity);
		}
		if (buttonID == 9) {

			ChooseKiritoProcedure.execute(world, entity);
		}
		if (buttonID == 10) {

			ChooseKotoriProcedure.execute(world, entity);
		}
		if (buttonID == 11) {

			ChooseKurokoProcedure.execute(world, entity);
		}
		if (buttonID == 12) {

			ChooseMeguminProcedure.execute(world, entity);
		}
		if (buttonID == 13) {

			ChooseNarutoProcedure.execute(world, entity);
		}
		if (buttonID == 14) {

			ChooseShinobuProcedure.execute(world, entity);
		}
		if (buttonID == 15) {

			ChooseSpidermanProcedure.execute(world, entity);
		}
		if (buttonID == 16) {

			ChooseSupermanProcedure.execute(world, entity);
		}
		if (buttonID == 17) {

			ChooseWolverineProcedure.execute(world, entity);
		}
		if (buttonID == 18) {

			ChooseWonderWomanProcedure.execute(world, entity);
		}
		if (buttonID == 19) {

			ChooseYonduProcedure.execute(world, entity);
		}
		if (buttonID == 20) {

			ChooseZoroProcedure.execute(world, entity);
		}
		// Hikari takes 21, after Zoro at 20, rather than a slot among the alphabetical names.
		// Placing it at 8 would shift Homura and every later entry, changing what each existing
		// number selects.
		if (buttonID == 21) {

			ChooseHikariProcedure.execute(world, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// The encoder, the decoder constructor and the handler are registered together, and all
		// three depend on the same four-int layout.
		AnimeassemblyMod.addNetworkMessage(ChooseCharacterButtonMessage.class, ChooseCharacterButtonMessage::buffer, ChooseCharacterButtonMessage::new, ChooseCharacterButtonMessage::handler);
	}
}
