/*
 * Carries a disco-ball effect from the server to one client. sendTo wraps a position, a duration
 * and a size in a packet on its own channel, and toBytes and the buffer constructor move the five
 * values in one fixed order. handle queues the work on the receiving main thread, where on the
 * physical client ClientOnly passes the values to DiscoBallClientEffectsClient.add. That method
 * turns a duration of zero or less into its 10-tick default.
 */
package net.mcreator.animeassembly;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class DiscoBallEffectS2CPacket {
  private static final String PROTOCOL_VERSION = "1";
  /**
   * Both acceptance tests require the peer to report exactly "1", so changing PROTOCOL_VERSION
   * breaks compatibility in both directions.
   */
  public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
          new ResourceLocation("animeassembly", "disco_channel"),
          () -> PROTOCOL_VERSION,
          version -> PROTOCOL_VERSION.equals(version),
          version -> PROTOCOL_VERSION.equals(version)
  );

  private final double x, y, z;
  private final int durationTicks;
  private final float size;

  public DiscoBallEffectS2CPacket(double x, double y, double z, int durationTicks, float size) {
    this.x = x; this.y = y; this.z = z;
    this.durationTicks = durationTicks;
    this.size = size;
  }

  /**
   * Reads must mirror toBytes in order and type: three doubles, an int and a float, 32 bytes in
   * all.
   */
  public DiscoBallEffectS2CPacket(FriendlyByteBuf buf) {
    this.x = buf.readDouble();
    this.y = buf.readDouble();
    this.z = buf.readDouble();
    this.durationTicks = buf.readInt();
    this.size = buf.readFloat();
  }

  public void toBytes(FriendlyByteBuf buf) {
    buf.writeDouble(x); buf.writeDouble(y); buf.writeDouble(z);
    buf.writeInt(durationTicks);
    buf.writeFloat(size);
  }

  public static void handle(DiscoBallEffectS2CPacket msg, Supplier<NetworkEvent.Context> ctxSupplier) {
    NetworkEvent.Context ctx = ctxSupplier.get();
    // DistExecutor keeps the client-only call from running on a dedicated server, and the packet
    // is marked handled either way.
    ctx.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> ClientOnly.handleClient(msg)));
    ctx.setPacketHandled(true);
  }

  public static void sendTo(ServerPlayer player, double x, double y, double z, int durationTicks, float size) {
    CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), new DiscoBallEffectS2CPacket(x, y, z, durationTicks, size));
  }

  @SubscribeEvent
  public static void init(FMLCommonSetupEvent event) {
    int packetId = 0;
    // Registration happens during common setup and gives this message id 0 on its own channel.
    CHANNEL.registerMessage(packetId++, DiscoBallEffectS2CPacket.class,
            DiscoBallEffectS2CPacket::toBytes,
            DiscoBallEffectS2CPacket::new,
            DiscoBallEffectS2CPacket::handle);
  }

  @OnlyIn(Dist.CLIENT)
  private static final class ClientOnly {
    private static void handleClient(DiscoBallEffectS2CPacket msg) {
      DiscoBallClientEffectsClient.add(new Vec3(msg.x, msg.y, msg.z), msg.durationTicks, msg.size);
    }
  }

  @Mod.EventBusSubscriber
  private static class ForgeBusEvents {
    @SubscribeEvent
    public static void serverLoad(ServerStartingEvent event) {}

    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void clientLoad(FMLClientSetupEvent event) {}
  }
}
