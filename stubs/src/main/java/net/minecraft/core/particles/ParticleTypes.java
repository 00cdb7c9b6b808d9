// Stand-in for net.minecraft.core.particles.ParticleTypes (host API not served by any registry): only what the mod calls.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class ParticleTypes {
	// ANGRY_VILLAGER
	public static final SimpleParticleType f_123792_ = register("angry_villager", false);
	// CAMPFIRE_COSY_SMOKE
	public static final SimpleParticleType f_123777_ = register("campfire_cosy_smoke", false);
	// CLOUD
	public static final SimpleParticleType f_123796_ = register("cloud", false);
	public static final SimpleParticleType CLOUD = f_123796_;
	// CRIT
	public static final SimpleParticleType f_123797_ = register("crit", false);
	public static final SimpleParticleType CRIT = f_123797_;
	// DAMAGE_INDICATOR
	public static final SimpleParticleType f_123798_ = register("damage_indicator", false);
	// DRAGON_BREATH
	public static final SimpleParticleType f_123799_ = register("dragon_breath", false);
	// DRIPPING_LAVA
	public static final SimpleParticleType f_123800_ = register("dripping_lava", false);
	// DRIPPING_WATER
	public static final SimpleParticleType f_123803_ = register("dripping_water", false);
	// ELECTRIC_SPARK
	public static final SimpleParticleType f_175830_ = register("electric_spark", false);
	// ENCHANTED_HIT
	public static final SimpleParticleType f_123808_ = register("enchanted_hit", false);
	// EXPLOSION
	public static final SimpleParticleType f_123813_ = register("explosion", false);
	// EXPLOSION_EMITTER
	public static final SimpleParticleType f_123812_ = register("explosion_emitter", false);
	// FIREWORK
	public static final SimpleParticleType f_123815_ = register("firework", false);
	// FISHING
	public static final SimpleParticleType f_123816_ = register("fishing", false);
	// FLAME
	public static final SimpleParticleType f_123744_ = register("flame", false);
	// FLASH
	public static final SimpleParticleType f_123747_ = register("flash", false);
	// HAPPY_VILLAGER
	public static final SimpleParticleType f_123748_ = register("happy_villager", false);
	public static final SimpleParticleType HAPPY_VILLAGER = f_123748_;
	// HEART
	public static final SimpleParticleType f_123750_ = register("heart", false);
	// ITEM_SNOWBALL
	public static final SimpleParticleType f_123754_ = register("item_snowball", false);
	// LARGE_SMOKE
	public static final SimpleParticleType f_123755_ = register("large_smoke", false);
	// LAVA
	public static final SimpleParticleType f_123756_ = register("lava", false);
	// PORTAL
	public static final SimpleParticleType f_123760_ = register("portal", false);
	// SMOKE
	public static final SimpleParticleType f_123762_ = register("smoke", false);
	// SNEEZE
	public static final SimpleParticleType f_123763_ = register("sneeze", false);
	// SNOWFLAKE
	public static final SimpleParticleType f_175821_ = register("snowflake", false);
	// SONIC_BOOM
	public static final SimpleParticleType f_235902_ = register("sonic_boom", false);
	// SOUL_FIRE_FLAME
	public static final SimpleParticleType f_123745_ = register("soul_fire_flame", false);
	// SQUID_INK
	public static final SimpleParticleType f_123765_ = register("squid_ink", false);
	// SWEEP_ATTACK
	public static final SimpleParticleType f_123766_ = register("sweep_attack", false);
	// TOTEM_OF_UNDYING
	public static final SimpleParticleType f_123767_ = register("totem_of_undying", false);

	private static SimpleParticleType register(String id, boolean overrideLimiter) {
		SimpleParticleType t = new SimpleParticleType(overrideLimiter);
		ForgeRegistries.PARTICLE_TYPES.register(new ResourceLocation("minecraft", id), t);
		return t;
	}

	// host: the registry id of the particle (for what the host records)
	public static String describe(ParticleOptions p) {
		// Not part of the game's class. Dust options are reported by their toString, which gives
		// colour and scale. Other options give the registry id of their type, or their own
		// toString when the type is unregistered. A null argument gives "null".
		if (p instanceof DustParticleOptions)
			return p.toString();
		ResourceLocation id = p == null ? null : ForgeRegistries.PARTICLE_TYPES.getKey(p.m_6012_());
		return id == null ? String.valueOf(p) : id.toString();
	}
}
