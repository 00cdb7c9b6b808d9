/*
 * Sends per-entity values from the server to a client on the "main_channel" channel, as a map
 * keyed by entity id. toBytes writes the entry count and then each entry's id, absorptionAmount,
 * additimer1, exp and mana. The buffer constructor reads them back in the same order into a new
 * HashMap. handle then queues ClientDataStore.updateEntityData with that map on the receiving main
 * thread.
 */
package net.mcreator.animeassembly;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SyncEntityAbsorptionPacket {
    private static final String PROTOCOL_VERSION = "1";
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("animeassembly", "main_channel"),
            () -> PROTOCOL_VERSION,
            version -> PROTOCOL_VERSION.equals(version),
            version -> PROTOCOL_VERSION.equals(version)
    );

    private final Map<Integer, AbsEntityData> entityDataMap;

    public SyncEntityAbsorptionPacket(Map<Integer, AbsEntityData> entityDataMap) {
        // Keeps the caller's map itself rather than a copy, so edits made before toBytes runs are
        // what get sent.
        this.entityDataMap = entityDataMap;
    }

    public SyncEntityAbsorptionPacket(FriendlyByteBuf buf) {
        // Each entry takes 4 + 4 + 8 + 4 + 4 = 24 bytes after the 4-byte count, so two entities
        // take 52 bytes. A count larger than the entries present makes the reads run past the end
        // of the buffer.
        int size = buf.readInt();
        this.entityDataMap = new HashMap<>();
        for (int i = 0; i < size; i++) {
            int entityId = buf.readInt();
            float absorption = buf.readFloat();
            double additimer1 = buf.readDouble();
            int exp = buf.readInt();  // Read exp
            int mana = buf.readInt();  // Read mana
            // A repeated id would overwrite the earlier entry, though a map written by toBytes
            // cannot contain one.
            entityDataMap.put(entityId, new AbsEntityData(absorption, additimer1, exp, mana));
        }
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.writeInt(entityDataMap.size());
        for (Map.Entry<Integer, AbsEntityData> entry : entityDataMap.entrySet()) {
            buf.writeInt(entry.getKey());
            buf.writeFloat(entry.getValue().absorptionAmount);
            buf.writeDouble(entry.getValue().additimer1);
            buf.writeInt(entry.getValue().exp);  // Write exp
            buf.writeInt(entry.getValue().mana);  // Write mana
        }
    }

    public static void handle(SyncEntityAbsorptionPacket packet, Supplier<NetworkEvent.Context> contextSupplier) {
        contextSupplier.get().enqueueWork(() -> {
            ClientDataStore.updateEntityData(packet.entityDataMap);  // Store all synced data
        });
        contextSupplier.get().setPacketHandled(true);
    }

    @SubscribeEvent
    public static void init(FMLCommonSetupEvent event) {
        int packetId = 0;
        // This channel has its own id 0, separate from the id 0 on the disco channel.
        CHANNEL.registerMessage(packetId++, SyncEntityAbsorptionPacket.class,
                SyncEntityAbsorptionPacket::toBytes,
                SyncEntityAbsorptionPacket::new,
                SyncEntityAbsorptionPacket::handle
        );
    }

    @Mod.EventBusSubscriber
    private static class ForgeBusEvents {
        @SubscribeEvent
        public static void serverLoad(ServerStartingEvent event) {
        }

        @OnlyIn(Dist.CLIENT)
        @SubscribeEvent
        public static void clientLoad(FMLClientSetupEvent event) {
        }
    }
}
