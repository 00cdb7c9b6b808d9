package net.mcreator.animeassembly.network;

import java.util.function.Supplier;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * Key message of the TEXTURE mapping (AnimeassemblyModKeyMappings), sent on presses only. No procedure
 * exists for this key. It switches the player variable texture between 0 and 1, the two values its
 * readers know (Gojo's skills: 0 the sphere, 1 the cube model); nothing else writes that variable.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TextureMessage {
	int type, pressedms;

	public TextureMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	/**
	 * Reads the two ints in the order buffer writes them: type, pressedms.
	 */
	public TextureMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(TextureMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	/**
	 * Runs the key on the server's game thread, for the player who sent it.
	 */
	public static void handler(TextureMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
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
			// Server only: the sync brings the new value to the client, so the local call does not
			// flip it a second time.
			if (!world.m_5776_()) {
				double _setval = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).texture == 0 ? 1 : 0;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.texture = _setval;
					capability.syncPlayerVariables(entity);
				});
				entity.m_5661_(Component.m_237113_("Texture: " + (int) _setval), true);
			}
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		AnimeassemblyMod.addNetworkMessage(TextureMessage.class, TextureMessage::buffer, TextureMessage::new, TextureMessage::handler);
	}
}
