package net.mcreator.animeassembly.network;

import java.util.function.Supplier;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.mcreator.animeassembly.procedures.SmallskillOnKeyPressedProcedure;
import net.mcreator.animeassembly.procedures.SmallskillOnKeyReleasedProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * Key message of the Smallskill mapping (AnimeassemblyModKeyMappings): type 0 is a press, type 1 a release
 * with pressedms the time the key was held. The mapping sends it to the server and runs pressAction
 * locally with the same arguments.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SmallskillMessage {
	int type, pressedms;

	public SmallskillMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	/**
	 * Reads the two ints in the order buffer writes them: type, pressedms.
	 */
	public SmallskillMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(SmallskillMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	/**
	 * Runs the key on the server's game thread, for the player who sent it.
	 */
	public static void handler(SmallskillMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.f_19853_;
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		if (type == 0) {

			SmallskillOnKeyPressedProcedure.execute(entity);
		}
		if (type == 1) {

			SmallskillOnKeyReleasedProcedure.execute(world, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		AnimeassemblyMod.addNetworkMessage(SmallskillMessage.class, SmallskillMessage::buffer, SmallskillMessage::new, SmallskillMessage::handler);
	}
}
