/*
 * Connects every particle type declared in AnimeassemblyModParticleTypes to a client-side particle
 * class, so the client can build a visible particle when one of those types is spawned. The class
 * subscribes on the mod event bus and only on the physical client, because the particle classes it
 * names are client code. The game fires RegisterParticleProvidersEvent while the particle engine
 * is being set up, after the registries are filled, so each get() call resolves instead of
 * throwing.
 */
package net.mcreator.animeassembly.init;

import net.mcreator.animeassembly.client.particle.BigFlameParticle;
import net.mcreator.animeassembly.client.particle.BlackFlashParticle;
import net.mcreator.animeassembly.client.particle.FlashParticle2Particle;
import net.mcreator.animeassembly.client.particle.FlashParticle3Particle;
import net.mcreator.animeassembly.client.particle.FlashParticleLeftParticle;
import net.mcreator.animeassembly.client.particle.FlashParticleRightParticle;
import net.mcreator.animeassembly.client.particle.FlashParticleUpParticle;
import net.mcreator.animeassembly.client.particle.Flashparticle1Particle;
import net.mcreator.animeassembly.client.particle.GateOfBabylonParticle;
import net.mcreator.animeassembly.client.particle.GlassesParticle;
import net.mcreator.animeassembly.client.particle.RedParticleParticle;
import net.mcreator.animeassembly.client.particle.Redflash2Particle;
import net.mcreator.animeassembly.client.particle.RedflashParticle;
import net.mcreator.animeassembly.client.particle.SakuraParticle;
import net.mcreator.animeassembly.client.particle.ScarletCurseEffectParticle;
import net.mcreator.animeassembly.client.particle.ScratchesLeftBigParticle;
import net.mcreator.animeassembly.client.particle.ScratchesLeftParticle;
import net.mcreator.animeassembly.client.particle.ScratchesRightBigParticle;
import net.mcreator.animeassembly.client.particle.ScratchesRightParticle;
import net.mcreator.animeassembly.client.particle.ShinyStarParticle;
import net.mcreator.animeassembly.client.particle.SmallExplodeParticle;
import net.mcreator.animeassembly.client.particle.TeleportParticle;
import net.mcreator.animeassembly.client.particle.YellowLightParticle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Dist.CLIENT keeps a dedicated server from loading this class and, through it, the client-only
 * particle classes it imports.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class AnimeassemblyModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// Each provider method reference is adapted to the factory form the event expects; a new
		// particle type needs both an entry in AnimeassemblyModParticleTypes and a line here
		// naming its own particle class.
		event.register(AnimeassemblyModParticleTypes.FLASHPARTICLE_1.get(), Flashparticle1Particle::provider);
		event.register(AnimeassemblyModParticleTypes.FLASH_PARTICLE_2.get(), FlashParticle2Particle::provider);
		event.register(AnimeassemblyModParticleTypes.FLASH_PARTICLE_3.get(), FlashParticle3Particle::provider);
		event.register(AnimeassemblyModParticleTypes.FLASH_PARTICLE_RIGHT.get(), FlashParticleRightParticle::provider);
		event.register(AnimeassemblyModParticleTypes.FLASH_PARTICLE_LEFT.get(), FlashParticleLeftParticle::provider);
		event.register(AnimeassemblyModParticleTypes.FLASH_PARTICLE_UP.get(), FlashParticleUpParticle::provider);
		event.register(AnimeassemblyModParticleTypes.RED_PARTICLE.get(), RedParticleParticle::provider);
		event.register(AnimeassemblyModParticleTypes.BIG_FLAME.get(), BigFlameParticle::provider);
		event.register(AnimeassemblyModParticleTypes.SMALL_EXPLODE.get(), SmallExplodeParticle::provider);
		event.register(AnimeassemblyModParticleTypes.SCARLET_CURSE_EFFECT.get(), ScarletCurseEffectParticle::provider);
		event.register(AnimeassemblyModParticleTypes.BLACK_FLASH.get(), BlackFlashParticle::provider);
		event.register(AnimeassemblyModParticleTypes.REDFLASH.get(), RedflashParticle::provider);
		event.register(AnimeassemblyModParticleTypes.REDFLASH_2.get(), Redflash2Particle::provider);
		event.register(AnimeassemblyModParticleTypes.GLASSES.get(), GlassesParticle::provider);
		event.register(AnimeassemblyModParticleTypes.SCRATCHES_RIGHT.get(), ScratchesRightParticle::provider);
		event.register(AnimeassemblyModParticleTypes.SCRATCHES_LEFT.get(), ScratchesLeftParticle::provider);
		event.register(AnimeassemblyModParticleTypes.SCRATCHES_LEFT_BIG.get(), ScratchesLeftBigParticle::provider);
		event.register(AnimeassemblyModParticleTypes.SCRATCHES_RIGHT_BIG.get(), ScratchesRightBigParticle::provider);
		event.register(AnimeassemblyModParticleTypes.TELEPORT.get(), TeleportParticle::provider);
		event.register(AnimeassemblyModParticleTypes.GATE_OF_BABYLON.get(), GateOfBabylonParticle::provider);
		event.register(AnimeassemblyModParticleTypes.YELLOW_LIGHT.get(), YellowLightParticle::provider);
		event.register(AnimeassemblyModParticleTypes.SHINY_STAR.get(), ShinyStarParticle::provider);
		// The lines follow the declaration order of the type fields, but each call stands alone,
		// so their order has no effect on the result.
		event.register(AnimeassemblyModParticleTypes.SAKURA.get(), SakuraParticle::provider);
	}
}
