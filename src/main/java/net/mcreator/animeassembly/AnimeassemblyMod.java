package net.mcreator.animeassembly;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.mcreator.animeassembly.init.AnimeassemblyModBlocks;
import net.mcreator.animeassembly.init.AnimeassemblyModEntities;
import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.init.AnimeassemblyModMenus;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.init.AnimeassemblyModParticleTypes;
import net.mcreator.animeassembly.init.AnimeassemblyModSounds;
import net.mcreator.animeassembly.init.AnimeassemblyModTabs;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("animeassembly")
public class AnimeassemblyMod {
	public static final Logger LOGGER = LogManager.getLogger(AnimeassemblyMod.class);
	public static final String MODID = "animeassembly";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * The mod's own channel, animeassembly:animeassembly. Both sides must report protocol "1".
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	private static int messageID = 0;

	/**
	 * Registers this object on the Forge bus (for the server tick below) and every DeferredRegister
	 * on the mod bus. Tabs are built here, before any item reads them; their icons are resolved
	 * later, on each call. AnimeassemblyModAttributes and AnimeassemblyModGeckoLibArmors register
	 * their own registers on FMLConstructModEvent.
	 */
	public AnimeassemblyMod() {
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		AnimeassemblyModSounds.REGISTRY.register(bus);
		AnimeassemblyModBlocks.REGISTRY.register(bus);
		AnimeassemblyModItems.REGISTRY.register(bus);
		AnimeassemblyModEntities.REGISTRY.register(bus);
		AnimeassemblyModTabs.load();
		AnimeassemblyModMobEffects.REGISTRY.register(bus);
		AnimeassemblyModParticleTypes.REGISTRY.register(bus);
		AnimeassemblyModMenus.REGISTRY.register(bus);
	}

	/**
	 * Each message gets the next id on PACKET_HANDLER, in the order the calls happen, so both
	 * sides must register the same messages in the same order.
	 */
	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * Runs action on the server thread at the end of the tick-th server tick from now: 1 means the
	 * end of the current (or next) server tick. A count of 0 or less never reaches 0 and never runs.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	/**
	 * Every entry counts down once per server tick end; those reaching 0 run after the countdown,
	 * in the order they were queued. Work queued while they run starts counting on the next tick.
	 */
	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			workQueue.forEach(work -> {
				work.setValue(work.getValue() - 1);
				if (work.getValue() == 0)
					actions.add(work);
			});
			actions.forEach(e -> e.getKey().run());
			workQueue.removeAll(actions);
		}
	}
}
