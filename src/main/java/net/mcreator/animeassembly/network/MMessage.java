package net.mcreator.animeassembly.network;

import io.netty.buffer.Unpooled;

import java.util.function.Supplier;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.mcreator.animeassembly.procedures.Shop2BackProcedure;
import net.mcreator.animeassembly.world.inventory.CharacterInfoMenu;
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
 * Key message of the M mapping (AnimeassemblyModKeyMappings), sent on presses only. No procedure
 * exists for this key: it opens the two screens nothing else opens, the shop's first page (Shop1,
 * whose own back button does nothing; Shop2's back leads to it) and, while sprinting as with the W
 * key's character menu, the character info page. Like the shop paging procedures it acts only while
 * ShowOverlay is on, since CloseGUIsProcedure shuts both screens when it is off.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MMessage {
	int type, pressedms;

	public MMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	/**
	 * Reads the two ints in the order buffer writes them: type, pressedms.
	 */
	public MMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(MMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	/**
	 * Runs the key on the server's game thread, for the player who sent it.
	 */
	public static void handler(MMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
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
			// Only the server opens screens; the client's screen follows from NetworkHooks.
			if (AnimeassemblyModVariables.ShowOverlay && entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos(x, y, z);
				if (entity.m_20142_()) {
					NetworkHooks.openScreen(_ent, new MenuProvider() {
						@Override
						public Component m_5446_() {
							return Component.m_237113_("CharacterInfo");
						}

						@Override
						public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
							return new CharacterInfoMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
						}
					}, _bpos);
				} else {
					// Shop1, opened as Shop2's back button opens it.
					Shop2BackProcedure.execute(world, entity);
				}
			}
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		AnimeassemblyMod.addNetworkMessage(MMessage.class, MMessage::buffer, MMessage::new, MMessage::handler);
	}
}
