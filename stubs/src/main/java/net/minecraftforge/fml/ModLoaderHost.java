// Part of the stand-in host (not Forge code): what Forge's mod loader does for one mod, for the launcher to call.
//   Object mod = ModLoaderHost.loadMod(AnimeassemblyMod.class);   // bus, @Mod constructor, subscribers, construct event,
//                                                                  // capabilities, registries, common setup, attributes
//   then the client registrations and client setup: ModLoaderHost.postModEvent(new RegisterKeyMappingsEvent(), ...),
//   ModLoaderHost.postModEvent(new FMLClientSetupEvent()).
// The pieces are public too: createModBus, constructMod, registerSubscribers, postModEvent, ForgeRegistries.fireRegisterEvents.
package net.minecraftforge.fml;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLConstructModEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.ForgeRegistries;

public final class ModLoaderHost {
	private static IEventBus modBus;

	private ModLoaderHost() {
	}

	// a new mod event bus, made the one FMLJavaModLoadingContext.get().getModEventBus() returns
	public static IEventBus createModBus(String modId) {
		modBus = new EventBus(modId);
		FMLJavaModLoadingContext.setModEventBus(modBus);
		return modBus;
	}

	// runs the @Mod class's public no-argument constructor
	public static Object constructMod(Class<?> modClass) {
		try {
			return modClass.getDeclaredConstructor().newInstance();
		} catch (InvocationTargetException e) {
			Throwable t = e.getCause();
			throw t instanceof RuntimeException re ? re : new RuntimeException(t);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	// posts a mod-bus event on the mod bus; a lifecycle event's queued work runs after it
	public static <E extends Event> E postModEvent(E event) {
		modBus.post(event);
		if (event instanceof ParallelDispatchEvent p)
			p.runEnqueuedWork();
		return event;
	}

	// Forge's automatic subscribers: each class under packageName marked @Mod.EventBusSubscriber for this mod and this
	// side gets its static @SubscribeEvent methods registered on the mod bus (bus = MOD) or on MinecraftForge.EVENT_BUS
	public static void registerSubscribers(String packageName, String modId) {
		for (Class<?> c : scanPackage(packageName)) {
			Mod.EventBusSubscriber sub;
			try {
				sub = c.getAnnotation(Mod.EventBusSubscriber.class);
			} catch (LinkageError e) {
				continue;
			}
			if (sub == null || !(sub.modid().isEmpty() || sub.modid().equals(modId)))
				continue;
			if (!Arrays.asList(sub.value()).contains(FMLEnvironment.dist))
				continue;
			try {
				(sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
			} catch (LinkageError e) {
				System.err.println("[host] cannot register " + c.getName() + ": " + e);
			}
		}
	}

	// loads every class (without initialising it) whose name starts with packageName, from the class path's folders and jars
	public static List<Class<?>> scanPackage(String packageName) {
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		if (loader == null)
			loader = ModLoaderHost.class.getClassLoader();
		String path = packageName.replace('.', '/');
		TreeSet<String> names = new TreeSet<>();
		try {
			Enumeration<URL> roots = loader.getResources(path);
			while (roots.hasMoreElements()) {
				URL url = roots.nextElement();
				if (url.getProtocol().equals("file")) {
					File dir;
					try {
						dir = new File(url.toURI());
					} catch (URISyntaxException e) {
						dir = new File(URLDecoder.decode(url.getPath(), StandardCharsets.UTF_8));
					}
					collect(dir, packageName, names);
				} else if (url.getProtocol().equals("jar")) {
					JarURLConnection conn = (JarURLConnection) url.openConnection();
					conn.setUseCaches(false);
					try (JarFile jar = conn.getJarFile()) {
						for (Enumeration<JarEntry> en = jar.entries(); en.hasMoreElements();) {
							String n = en.nextElement().getName();
							if (n.startsWith(path + "/") && n.endsWith(".class"))
								names.add(n.substring(0, n.length() - 6).replace('/', '.'));
						}
					}
				}
			}
		} catch (IOException e) {
			throw new RuntimeException("cannot scan " + packageName, e);
		}
		List<Class<?>> out = new ArrayList<>();
		for (String n : names) {
			if (n.endsWith("package-info") || n.endsWith("module-info"))
				continue;
			try {
				out.add(Class.forName(n, false, loader));
			} catch (ClassNotFoundException | LinkageError e) {
				System.err.println("[host] skipped " + n + ": " + e);
			}
		}
		return out;
	}

	private static void collect(File dir, String pkg, TreeSet<String> names) {
		File[] files = dir.listFiles();
		if (files == null)
			return;
		for (File f : files) {
			String n = f.getName();
			if (f.isDirectory())
				collect(f, pkg + "." + n, names);
			else if (n.endsWith(".class"))
				names.add(pkg + "." + n.substring(0, n.length() - 6));
		}
	}

	// what Forge does to load one mod, before the client's registrations: mod bus, @Mod constructor, automatic
	// subscribers, FMLConstructModEvent, RegisterCapabilitiesEvent, RegisterEvent for each registry,
	// FMLCommonSetupEvent, attribute creation and modification (each lifecycle event with its queued work)
	public static Object loadMod(Class<?> modClass) {
		Mod mod = modClass.getAnnotation(Mod.class);
		String modId = mod != null ? mod.value() : modClass.getSimpleName().toLowerCase();
		createModBus(modId);
		Object instance = constructMod(modClass);
		registerSubscribers(modClass.getPackageName(), modId);
		postModEvent(new FMLConstructModEvent());
		postModEvent(new RegisterCapabilitiesEvent());
		ForgeRegistries.fireRegisterEvents(modBus);
		postModEvent(new FMLCommonSetupEvent());
		postModEvent(new EntityAttributeCreationEvent());
		postModEvent(new EntityAttributeModificationEvent());
		return instance;
	}
}
