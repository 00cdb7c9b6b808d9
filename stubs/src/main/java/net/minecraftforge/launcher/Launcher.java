// Part of the stand-in host (not Minecraft or Forge code): the launcher plays the host's part. It
// starts the mod as Forge and Minecraft would (construction, subscribers, registries, setup, client
// registrations), starts the server, logs one player in with its client copy, then reads commands
// from standard input, one a line, and prints what each did.
package net.minecraftforge.launcher;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Camera;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.scores.Team;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.fml.ModLoaderHost;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.server.ServerLifecycleHooks;
import com.mojang.authlib.GameProfile;

/**
 * Boots the mod in one process as a single-player game, then drives it from text commands. The
 * constructor loads the mod through ModLoaderHost, fires the client registrations, starts the
 * server and logs in one ServerPlayer together with a LocalPlayer that shares its entity id. run
 * applies each command to the server player, and to both copies where the client must agree, then
 * appends whatever HostLog gathered. Unlike the real game, the client copy is refreshed by copying
 * values directly in syncClientPlayer, not by packets, so it only sees a server-side change after
 * that call.
 */
public final class Launcher {
	public static final String MOD_CLASS = "net.mcreator.animeassembly.AnimeassemblyMod";
	public final String modId;
	public final Class<?> modClass;
	public final MinecraftServer server;
	public final Minecraft minecraft;
	public ServerPlayer player;
	public LocalPlayer localPlayer;
	public final List<String> startLog = new ArrayList<>();

	static {
		// the mod's logger writes to standard error through log4j's own simple logger
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
	}

	private Launcher(Class<?> modClass) {
		this.modClass = modClass;
		this.modId = modClass.getAnnotation(net.minecraftforge.fml.common.Mod.class).value();
		// the client exists before the mod loads, as in Minecraft
		this.minecraft = new Minecraft();
		Minecraft.setInstance(minecraft);
		ModLoaderHost.loadMod(modClass);
		registerClient();
		this.server = new MinecraftServer();
		ServerLifecycleHooks.setCurrentServer(server);
		MinecraftForge.EVENT_BUS.post(new ServerStartingEvent(server));
		ServerLevel level = server.m_129783_();
		minecraft.f_91073_ = new ClientLevel(level);
		GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes("Dev".getBytes()), "Dev");
		this.player = new ServerPlayer(server, level, profile);
		player.m_6034_(0, 0, 0);
		server.m_6846_().addPlayer(player);
		this.localPlayer = new LocalPlayer(minecraft.f_91073_, profile);
		// the client knows its player by the server's entity id
		localPlayer.m_20234_(player.m_19879_());
		minecraft.f_91074_ = localPlayer;
		syncClientPlayer();
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		tick(1);
		startLog.add("player Dev logged in (id " + player.m_19879_() + ")");
		startLog.addAll(HostLog.drain());
	}

	// starts the mod of the given @Mod class (the first commit's main class by default)
	public static Launcher boot() {
		try {
			return new Launcher(Class.forName(MOD_CLASS));
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	// the client registrations Forge fires on the mod bus, then client setup
	private void registerClient() {
		Map<ModelLayerLocation, Supplier<LayerDefinition>> layers = new LinkedHashMap<>();
		ModLoaderHost.postModEvent(new EntityRenderersEvent.RegisterLayerDefinitions(layers));
		layers.forEach(EntityModelSet.INSTANCE::register);
		for (ModelLayerLocation loc : layers.keySet())
			EntityModelSet.INSTANCE.m_171103_(loc);
		List<KeyMapping> keys = new ArrayList<>();
		ModLoaderHost.postModEvent(new RegisterKeyMappingsEvent(keys));
		Map<EntityType<?>, EntityRendererProvider<?>> renderers = new LinkedHashMap<>();
		ModLoaderHost.postModEvent(new EntityRenderersEvent.RegisterRenderers(renderers));
		renderers.forEach((type, provider) -> EntityRenderers.m_174036_(type, cast(provider)));
		ModLoaderHost.postModEvent(new EntityRenderersEvent.AddLayers());
		Map<ParticleType<?>, Function<SpriteSet, ? extends ParticleProvider<?>>> particles = new LinkedHashMap<>();
		ModLoaderHost.postModEvent(new RegisterParticleProvidersEvent(particles));
		particles.forEach(ParticleEngine::register);
		ModLoaderHost.postModEvent(new FMLClientSetupEvent());
		// every renderer is built once, as the client does when resources load
		EntityRendererProvider.Context context = minecraft.m_91290_().context();
		for (EntityRendererProvider<?> provider : renderers.values())
			provider.m_174009_(context);
		startLog.add("registered: " + ForgeRegistries.ENTITY_TYPES.getKeys().stream().filter(this::own).count() + " entity types, "
				+ ForgeRegistries.ITEMS.getKeys().stream().filter(this::own).count() + " items, "
				+ ForgeRegistries.MOB_EFFECTS.getKeys().stream().filter(this::own).count() + " effects, "
				+ ForgeRegistries.MENU_TYPES.getKeys().stream().filter(this::own).count() + " menus, "
				+ ForgeRegistries.PARTICLE_TYPES.getKeys().stream().filter(this::own).count() + " particle types, "
				+ ForgeRegistries.SOUND_EVENTS.getKeys().stream().filter(this::own).count() + " sounds, " + keys.size() + " key mappings, "
				+ net.minecraftforge.network.simple.SimpleChannel.registered + " messages, " + renderers.size() + " renderers, " + layers.size() + " model layers, "
				+ particles.size() + " particle providers");
	}

	@SuppressWarnings("unchecked")
	private static <T extends Entity> EntityRendererProvider<T> cast(EntityRendererProvider<?> provider) {
		return (EntityRendererProvider<T>) provider;
	}

	private boolean own(ResourceLocation id) {
		return id.m_135827_().equals(modId);
	}

	// one game tick: the server, then the client; what the client draws is printed by `screen` only
	public void tick(int n) {
		// A count of zero or less runs no tick. Each tick re-records only the non-drawing HostLog
		// lines, so text, blit, item, draw and entity lines never reach the command output except
		// through screen.
		for (int i = 0; i < n; i++) {
			if (!minecraft.m_91104_())
				server.tickServer();
			if (player.m_213877_())
				respawn();
			syncClientPlayer();
			minecraft.tickClient();
			List<String> kept = new ArrayList<>();
			for (String l : HostLog.drain())
				if (!l.startsWith("text ") && !l.startsWith("blit ") && !l.startsWith("item ") && !l.startsWith("draw ") && !l.startsWith("entity "))
					kept.add(l);
			kept.forEach(HostLog::record);
		}
	}

	// a dead player's client presses Respawn at once: the server makes a new player, the client a new copy
	private void respawn() {
		player = server.m_6846_().m_11236_(player, false);
		localPlayer = new LocalPlayer(minecraft.f_91073_, player.m_36316_());
		localPlayer.m_20234_(player.m_19879_());
		minecraft.f_91074_ = localPlayer;
		HostLog.record("player respawned (id " + player.m_19879_() + ")");
	}

	// what vanilla's own packets keep in step on the client copy: position, motion, health, items, effects
	private void syncClientPlayer() {
		localPlayer.m_6034_(player.m_20185_(), player.m_20186_(), player.m_20189_());
		localPlayer.m_20256_(player.m_20184_());
		// the syncable attributes, base and modifiers (ClientboundUpdateAttributesPacket)
		for (AttributeInstance att : player.m_21204_().all())
			if (att.m_22099_().isClientSyncable() && localPlayer.m_21204_().m_22146_(att.m_22099_()) != null)
				localPlayer.m_21204_().m_22146_(att.m_22099_()).m_22102_(att);
		localPlayer.m_21153_(player.m_21223_());
		localPlayer.m_7911_(player.m_6103_());
		for (EquipmentSlot slot : EquipmentSlot.values())
			localPlayer.m_8061_(slot, player.m_6844_(slot).m_41777_());
		localPlayer.copyEffectsFrom(player);
		localPlayer.f_36078_ = player.f_36078_;
	}

	// carries out one command line and returns what it printed
	public String run(String line) {
		StringBuilder out = new StringBuilder();
		String[] a = line.trim().split("\\s+");
		try {
			switch (a[0]) {
			// With no count, one tick runs. A count that is not a number throws
			// NumberFormatException, which the catch below prints as an error line instead of
			// ending the loop.
			case "tick" -> tick(a.length > 1 ? Integer.parseInt(a[1]) : 1);
			case "key" -> {
				KeyMapping key = keyMapping(a[1]);
				if (key == null)
					out.append("no key mapping ").append(a[1]).append('\n');
				else
					key.press(a.length < 3 || a[2].equals("down"));
			}
			case "sprint", "sneak" -> {
				if (!a[1].matches("on|off"))
					throw new IllegalArgumentException(a[0] + " takes on or off");
				for (Player p : new Player[] { player, localPlayer })
					if (a[0].equals("sprint"))
						p.m_6858_(a[1].equals("on"));
					else
						p.m_20260_(a[1].equals("on")); // setShiftKeyDown
			}
			case "look" -> {
				for (Player p : new Player[] { player, localPlayer }) {
					p.m_146922_(Float.parseFloat(a[1]));
					p.m_146926_(Float.parseFloat(a[2]));
					p.m_5616_(Float.parseFloat(a[1]));
				}
			}
			case "screen" -> printScreen(out);
			case "click" -> {
				Screen screen = minecraft.f_91080_;
				if (screen == null || !screen.clickWidget(Integer.parseInt(a[1])))
					out.append("no button ").append(a[1]).append('\n');
			}
			case "close" -> {
				if (minecraft.f_91080_ != null)
					minecraft.f_91080_.m_7861_();
			}
			case "summon" -> summon(a, out);
			case "give" -> give(a, out);
			case "use" -> {
				if (a.length > 1) {
					Entity target = entity(a[1]);
					player.m_36157_(target, InteractionHand.MAIN_HAND);
				} else {
					// each side uses the item unless its cooldown is running, client first
					for (Player p : new Player[] { localPlayer, player })
						if (!p.m_36335_().m_41519_(p.m_21205_().m_41720_()))
							p.m_21205_().m_41682_(p.f_19853_, p, InteractionHand.MAIN_HAND);
				}
			}
			case "swing" -> {
				localPlayer.m_6674_(InteractionHand.MAIN_HAND);
				player.m_6674_(InteractionHand.MAIN_HAND);
			}
			case "attack" -> player.m_5706_(entity(a[1]));
			case "hurt" -> {
				float amount = Float.parseFloat(a[1]);
				DamageSource source = a.length > 2 && entity(a[2]) instanceof LivingEntity attacker ? DamageSource.m_19370_(attacker) : DamageSource.f_19318_;
				out.append("hurt: ").append(player.m_6469_(source, amount)).append('\n');
			}
			case "effect" -> {
				MobEffect effect = ForgeRegistries.MOB_EFFECTS.getValue(id(a[1]));
				if (effect == null)
					out.append("no effect ").append(a[1]).append('\n');
				else
					player.m_7292_(new MobEffectInstance(effect, (int) (Double.parseDouble(a[2]) * 20), a.length > 3 ? Integer.parseInt(a[3]) : 0));
			}
			case "state" -> printState(out);
			case "entities" -> printEntities(out);
			default -> {
				if (!a[0].startsWith("/"))
					out.append("unknown command ").append(a[0]).append('\n');
				// a chat command: the player's source at permission level 4; 0 means it was not carried out
				else if (server.m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, player.m_20182_(), player.m_20155_(), server.m_129783_(), 4,
						player.m_7755_().getString(), player.m_5446_(), server, player), line.trim()) == 0)
					out.append("error: ").append(line.trim()).append(" was not carried out\n");
			}
			}
		} catch (RuntimeException e) {
			out.append("error: ").append(e).append('\n');
		}
		for (String l : HostLog.drain())
			out.append(l).append('\n');
		return out.toString();
	}

	private ResourceLocation id(String s) {
		return s.contains(":") ? new ResourceLocation(s) : new ResourceLocation(modId, s);
	}

	private Entity entity(String n) {
		Entity e = server.m_129783_().m_6815_(Integer.parseInt(n));
		if (e == null)
			throw new IllegalArgumentException("no entity " + n);
		return e;
	}

	private KeyMapping keyMapping(String name) {
		try {
			Field f = Class.forName(modClass.getPackageName() + ".init." + modClass.getSimpleName() + "KeyMappings").getField(name);
			return (KeyMapping) f.get(null);
		} catch (ReflectiveOperationException e) {
			return null;
		}
	}

	private void summon(String[] a, StringBuilder out) {
		// A bare name is looked up in the mod's namespace first, then in minecraft's. For example,
		// "summon zombie" gives modId:zombie if the mod registered it, else minecraft:zombie. A
		// position is applied only when x, y and z are all given.
		ResourceLocation id = ForgeRegistries.ENTITY_TYPES.containsKey(id(a[1])) ? id(a[1]) : new ResourceLocation("minecraft", a[1]);
		EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(id);
		if (type == null) {
			out.append("no entity type ").append(a[1]).append('\n');
			return;
		}
		ServerLevel level = server.m_129783_();
		Entity e = type.m_20615_(level);
		if (a.length > 4)
			e.m_7678_(Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4]), 0, 0);
		if (e instanceof Mob mob)
			mob.m_6518_(level, level.m_6436_(e.m_20183_()), MobSpawnType.COMMAND, null, null);
		level.m_7967_(e);
		out.append("summoned ").append(id).append(" id ").append(e.m_19879_()).append('\n');
	}

	private void give(String[] a, StringBuilder out) {
		Item item = ForgeRegistries.ITEMS.getValue(id(a[1]));
		if (item == null) {
			out.append("no item ").append(a[1]).append('\n');
			return;
		}
		EquipmentSlot slot = a.length > 2 ? EquipmentSlot.m_20747_(a[2]) : EquipmentSlot.MAINHAND;
		// The game's /give adds to the inventory, but this replaces whatever is in the slot. The
		// client copy is then synced at once so that both copies hold the item.
		player.m_8061_(slot, new ItemStack(item));
		syncClientPlayer();
		out.append("gave ").append(ForgeRegistries.ITEMS.getKey(item)).append(" in ").append(slot.m_20751_()).append('\n');
	}

	private void printScreen(StringBuilder out) {
		Screen screen = minecraft.f_91080_;
		HostLog.drain();
		// the camera as the last frame's ViewportEvent handlers left it
		Camera camera = minecraft.f_91063_.m_109153_();
		out.append("camera: yaw ").append(num(camera.m_90590_())).append(" pitch ").append(num(camera.m_90589_())).append(" roll ").append(num(minecraft.f_91063_.roll))
				.append(" fov ").append(num(minecraft.f_91063_.fov)).append('\n');
		if (screen == null) {
			out.append("screen: none\n");
		} else {
			out.append("screen: ").append(screen.getClass().getSimpleName()).append(" '").append(screen.m_96636_().getString()).append("'\n");
			List<AbstractWidget> widgets = screen.widgets();
			for (int i = 0; i < widgets.size(); i++)
				out.append("  button ").append(i).append(": ").append(widgets.get(i).label()).append('\n');
			minecraft.renderScreen();
			for (String l : HostLog.drain())
				out.append("  ").append(l).append('\n');
		}
		minecraft.renderLevel(); // what the level stage draws over the world (health bars) is shown with the HUD
		minecraft.renderHud();
		out.append("hud:\n");
		for (String l : HostLog.drain())
			out.append("  ").append(l).append('\n');
	}

	private void printState(StringBuilder out) {
		out.append("player ").append(player.m_19879_()).append(" at ").append(pos(player)).append(" health ").append(num(player.m_21223_())).append('/').append(num(player.m_21233_()))
				.append(" team ").append(teamName(player)).append(" xp level ").append(player.f_36078_).append('\n');
		out.append("attributes:");
		for (AttributeInstance att : player.m_21204_().all())
			out.append(' ').append(ForgeRegistries.ATTRIBUTES.getKey(att.m_22099_()).m_135815_()).append('=').append(num(att.m_22135_()));
		out.append('\n').append("effects: ").append(effects(player)).append('\n');
		out.append("equipment:").append(equipment(player)).append('\n');
		for (Capability<?> cap : CapabilityManager.all()) {
			Object server = player.getCapability(cap, null).resolve().orElse(null);
			Map<String, String> values = server == null ? Map.of() : fieldValues(server);
			if (values.isEmpty())
				continue;
			Object client = localPlayer.getCapability(cap, null).resolve().orElse(null);
			out.append(cap.getName()).append(": ").append(fields(values)).append('\n');
			List<String> differ = new ArrayList<>();
			if (client != null) {
				Map<String, String> clientValues = fieldValues(client);
				values.forEach((k, v) -> {
					if (!v.equals(clientValues.get(k)))
						differ.add(k);
				});
			}
			out.append("client copy: ").append(client == null ? "none" : differ.isEmpty() ? "in sync" : "differs in " + differ).append('\n');
		}
		for (Object data : server.m_129783_().m_8895_().all())
			out.append(data.getClass().getSimpleName()).append(": ").append(fields(fieldValues(data))).append('\n');
	}

	private void printEntities(StringBuilder out) {
		List<Entity> near = server.m_129783_().m_6249_(null, player.m_20191_().m_82400_(64), e -> true);
		near.sort(Comparator.comparingInt(Entity::m_19879_));
		for (Entity e : near) {
			out.append(e.m_19879_()).append(' ').append(ForgeRegistries.ENTITY_TYPES.getKey(e.m_6095_())).append(" at ").append(pos(e));
			if (e instanceof LivingEntity le) {
				String equipment = equipment(le);
				out.append(" health ").append(num(le.m_21223_())).append('/').append(num(le.m_21233_())).append(" effects ").append(effects(le))
						.append(equipment.isEmpty() ? "" : " equipment" + equipment);
			}
			out.append(" team ").append(teamName(e)).append('\n');
		}
	}

	private static String teamName(Entity e) {
		Team t = e.m_5647_();
		return t == null ? "none" : t.m_5758_();
	}

	private static String effects(LivingEntity e) {
		List<String> s = new ArrayList<>();
		for (MobEffectInstance i : e.m_21220_())
			s.add(ForgeRegistries.MOB_EFFECTS.getKey(i.m_19544_()) + " " + i.m_19564_() + " " + i.m_19557_() + "t");
		return s.isEmpty() ? "none" : String.join(", ", s);
	}

	// the non-empty equipment slots, " slot=item" each
	private static String equipment(LivingEntity e) {
		StringBuilder b = new StringBuilder();
		for (EquipmentSlot slot : EquipmentSlot.values())
			if (!e.m_6844_(slot).m_41619_())
				b.append(' ').append(slot.m_20751_()).append('=').append(ForgeRegistries.ITEMS.getKey(e.m_6844_(slot).m_41720_()));
		return b.toString();
	}

	private static String pos(Entity e) {
		return num(e.m_20185_()) + " " + num(e.m_20186_()) + " " + num(e.m_20189_());
	}

	private static String num(double d) {
		// Whole values print without decimals and others with two. For example, 20.0 prints as
		// "20" and 19.5 as "19.50".
		return d == Math.rint(d) ? String.valueOf((long) d) : String.format("%.2f", d);
	}

	// a mod data object's field values, skipping empty ones
	private static String fields(Map<String, String> values) {
		StringBuilder b = new StringBuilder();
		values.forEach((k, v) -> {
			// A double zero has already become "0" through num, so zero health-like fields, false
			// flags, empty strings and empty lists are all left out of the line.
			if (!v.isEmpty() && !v.equals("0") && !v.equals("false") && !v.equals("[]"))
				b.append(k).append('=').append(v).append(' ');
		});
		return b.toString().trim();
	}

	// the public instance fields of a mod data object, each with its value as printed
	private static Map<String, String> fieldValues(Object o) {
		Map<String, String> m = new LinkedHashMap<>();
		for (Field f : o.getClass().getFields()) {
			if (Modifier.isStatic(f.getModifiers()))
				continue;
			try {
				Object v = f.get(o);
				m.put(f.getName(), v instanceof Double d ? num(d) : v instanceof ItemStack s ? (s.m_41619_() ? "" : String.valueOf(ForgeRegistries.ITEMS.getKey(s.m_41720_()))) : String.valueOf(v));
			} catch (IllegalAccessException e) {
				m.put(f.getName(), "?");
			}
		}
		return m;
	}

	public static void main(String[] args) throws Exception {
		Launcher host = boot();
		host.startLog.forEach(System.out::println);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null) {
			if (line.isBlank())
				continue;
			System.out.println("> " + line);
			System.out.print(host.run(line));
			System.out.flush();
		}
	}
}
