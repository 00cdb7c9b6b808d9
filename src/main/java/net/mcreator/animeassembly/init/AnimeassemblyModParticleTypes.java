/*
 * Declares the mod's particle types in a deferred register for the animeassembly namespace, each
 * under a lowercase path that becomes its id, such as animeassembly:sakura. The fields are handles
 * that resolve only once the register is attached to the mod event bus and the particle type
 * registry event has run. AnimeassemblyModParticles looks up every one of them with get() to
 * attach a client factory. The boolean passed to each SimpleParticleType is its override-limiter
 * flag.
 */
package net.mcreator.animeassembly.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AnimeassemblyModParticleTypes {
	/**
	 * The namespace string becomes the first half of every id made here, so changing it changes
	 * all ids and the asset paths they point to; the entries take effect only once REGISTRY is
	 * added to the mod event bus.
	 */
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES,
			"animeassembly");
	/**
	 * The suppliers run at registration time, not here, so calling get() on any field before then
	 * throws; registering a second entry under a path already used throws when the field is
	 * initialised.
	 */
	public static final RegistryObject<SimpleParticleType> FLASHPARTICLE_1 = REGISTRY.register("flashparticle_1",
			() -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> FLASH_PARTICLE_2 = REGISTRY.register("flash_particle_2",
			() -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> FLASH_PARTICLE_3 = REGISTRY.register("flash_particle_3",
			() -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> FLASH_PARTICLE_RIGHT = REGISTRY.register("flash_particle_right",
			() -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> FLASH_PARTICLE_LEFT = REGISTRY.register("flash_particle_left",
			() -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> FLASH_PARTICLE_UP = REGISTRY.register("flash_particle_up",
			() -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> RED_PARTICLE = REGISTRY.register("red_particle",
			() -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> BIG_FLAME = REGISTRY.register("big_flame",
			() -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> SMALL_EXPLODE = REGISTRY.register("small_explode",
			() -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> SCARLET_CURSE_EFFECT = REGISTRY.register(
			"scarlet_curse_effect", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> BLACK_FLASH = REGISTRY.register("black_flash",
			() -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> REDFLASH = REGISTRY.register("redflash",
			() -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> REDFLASH_2 = REGISTRY.register("redflash_2",
			() -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> GLASSES = REGISTRY.register("glasses",
			() -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> SCRATCHES_RIGHT = REGISTRY.register("scratches_right",
			() -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> SCRATCHES_LEFT = REGISTRY.register("scratches_left",
			() -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> SCRATCHES_LEFT_BIG = REGISTRY.register("scratches_left_big",
			() -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> SCRATCHES_RIGHT_BIG = REGISTRY.register(
			"scratches_right_big", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> TELEPORT = REGISTRY.register("teleport",
			() -> new SimpleParticleType(true));
	/**
	 * Gate of Babylon, yellow light and sakura use false like most of the flash types, so heavy
	 * spawning of them is still thinned by the client's limiter.
	 */
	public static final RegistryObject<SimpleParticleType> GATE_OF_BABYLON = REGISTRY.register("gate_of_babylon",
			() -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> YELLOW_LIGHT = REGISTRY.register("yellow_light",
			() -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SHINY_STAR = REGISTRY.register("shiny_star",
			() -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> SAKURA = REGISTRY.register("sakura",
			() -> new SimpleParticleType(false));
}
