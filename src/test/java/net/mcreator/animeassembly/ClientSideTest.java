package net.mcreator.animeassembly;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraftforge.launcher.Launcher;
import net.minecraftforge.registries.ForgeRegistries;
import software.bernie.geckolib3.item.GeoArmorItem;
import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

// Job 16: the client registrations build every renderer, particle provider and armour renderer; the
// render-stage, camera and field-of-view handlers run on client ticks.
class ClientSideTest {
	static Launcher host;

	@BeforeAll
	static void boot() {
		host = Launcher.boot();
	}

	private static boolean own(ResourceLocation id) {
		return id.m_135827_().equals("animeassembly");
	}

	// every entity type the mod registers has a renderer that draws one of its entities; every particle type has a
	// provider whose particle is made and ticks; every GeckoLib armour item has an armour renderer with its model
	@Test
	@SuppressWarnings({ "unchecked", "rawtypes" })
	void everyRegisteredRendererAndProviderBuilds() {
		EntityRenderDispatcher dispatcher = host.minecraft.m_91290_();
		List<String> failed = new ArrayList<>();
		int types = 0;
		for (ResourceLocation id : ForgeRegistries.ENTITY_TYPES.getKeys()) {
			if (!own(id))
				continue;
			types++;
			EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(id);
			try {
				Entity e = type.m_20615_(host.server.m_129783_());
				if (dispatcher.m_114382_(e) == null)
					failed.add(id + ": no renderer");
				else
					dispatcher.m_114384_(e, 0, 0, 0, 0, 0, new PoseStack(), new MultiBufferSource.BufferSource(), 0xF000F0);
			} catch (RuntimeException ex) {
				failed.add(id + ": " + ex);
			}
		}
		assertEquals(194, types);
		int particles = 0;
		for (ResourceLocation id : ForgeRegistries.PARTICLE_TYPES.getKeys()) {
			if (!own(id))
				continue;
			particles++;
			ParticleType type = ForgeRegistries.PARTICLE_TYPES.getValue(id);
			ParticleProvider provider = ParticleEngine.provider(type);
			if (provider == null) {
				failed.add(id + ": no particle provider");
				continue;
			}
			Particle p = provider.m_6966_((ParticleOptions) type, host.minecraft.f_91073_, 0, 0, 0, 0, 0, 0);
			if (p == null)
				failed.add(id + ": no particle");
			else
				for (int i = 0; i < 5; i++)
					p.m_5989_();
		}
		assertEquals(23, particles);
		int armours = 0;
		for (Item item : ForgeRegistries.ITEMS.getValues()) {
			if (!(item instanceof GeoArmorItem) || !own(ForgeRegistries.ITEMS.getKey(item)))
				continue;
			armours++;
			GeoArmorRenderer renderer = GeoArmorRenderer.getRenderer(item.getClass());
			if (renderer == null || renderer.getGeoModelProvider().getModelResource((software.bernie.geckolib3.core.IAnimatable) item) == null)
				failed.add(ForgeRegistries.ITEMS.getKey(item) + ": no armour renderer");
		}
		assertTrue(armours >= 11, "GeckoLib armour items: " + armours);
		assertEquals(List.of(), failed);
	}

	// on each frame: TestyProcedure (camera angles) shakes Kotori's view in the last ticks of her first skill and
	// ComputeFOVProcedure narrows it by 25 while her third skill runs; the render-stage handlers run without error
	@Test
	void cameraAndFovFollowTheSkillsOnClientTicks() {
		for (String line : new String[] { "sprint on", "key W down", "tick 2", "key W up", "click 10", "tick 2", "close", "sprint off", "give full_level", "use", "tick 1" })
			host.run(line);
		// `screen` prints the camera as the last frame left it; the player looks at yaw 0, pitch 0
		String still = "camera: yaw 0 pitch 0 roll 0 fov 70\n";
		StringBuilder out = new StringBuilder(host.run("key R down") + host.run("tick 1") + host.run("key R up"));
		boolean shook = false;
		for (int i = 0; i < 40; i++) {
			out.append(host.run("tick 1"));
			shook |= !host.run("screen").contains(still);
		}
		assertTrue(shook, out.toString());
		assertTrue(host.run("screen").contains(still));
		out.append(host.run("key C down")).append(host.run("tick 1")).append(host.run("key C up")).append(host.run("tick 1"));
		assertTrue(host.run("screen").contains("camera: yaw 0 pitch 0 roll 0 fov 45\n"));
		out.append(host.run("tick 100"));
		assertTrue(host.run("screen").contains(still));
		assertFalse(out.toString().contains("error"), out.toString());
	}

	// Megumin's V: the wand held through the explosion plays its cast animation, then its idle animation again on
	// the last tick of the skill (the geckoAnim tag its GeckoLib item renderer reads)
	@Test
	void meguminWandReturnsToIdleAfterTheExplosion() {
		for (String line : new String[] { "tick 100", "sprint on", "key W down", "tick 2", "key W up", "click 12", "tick 2", "close", "sprint off", "give full_level", "use",
				"key LEVELUP_4 down", "tick 1", "key LEVELUP_4 up", "tick 1", "give megumin_wand", "key V down", "tick 1", "key V up" })
			host.run(line);
		boolean cast = false;
		for (int i = 0; i < 120; i++) {
			host.run("tick 1");
			cast |= "megs4".equals(host.player.m_21205_().m_41784_().m_128461_("geckoAnim"));
		}
		assertTrue(cast, "the wand played its cast animation");
		assertEquals("idle", host.player.m_21205_().m_41784_().m_128461_("geckoAnim"));
		host.run("tick 100");
	}
}
