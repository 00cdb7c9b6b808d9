// Stand-in for net.minecraft.client.particle.ParticleEngine (host API not served by any registry): only what the mod calls.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraftforge.registries.ForgeRegistries;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

// The particle provider of each particle type (RegisterParticleProvidersEvent puts them here). Sprite
// sets are named frames "<type id>_<n>" (the host reads no particle JSON).
public class ParticleEngine {
	private static final Map<ParticleType<?>, ParticleProvider<?>> PROVIDERS = new HashMap<>();

	// host: registers a provider made from the type's sprite set (RegisterParticleProvidersEvent)
	public static void register(ParticleType<?> type, Function<SpriteSet, ? extends ParticleProvider<?>> factory) {
		PROVIDERS.put(type, factory.apply(new Sprites(ForgeRegistries.PARTICLE_TYPES.getKey(type))));
	}

	// host: the provider of a type (null when none)
	@SuppressWarnings("unchecked")
	public static <T extends ParticleOptions> ParticleProvider<T> provider(ParticleType<T> type) {
		return (ParticleProvider<T>) PROVIDERS.get(type);
	}

	static final class Sprites implements SpriteSet {
		private final ResourceLocation id;

		Sprites(ResourceLocation id) {
			this.id = id;
		}

		@Override
		public TextureAtlasSprite m_5819_(int age, int lifetime) {
			return new TextureAtlasSprite(new ResourceLocation(id + "_" + age));
		}

		@Override
		public TextureAtlasSprite m_213979_(RandomSource random) {
			return new TextureAtlasSprite(id);
		}
	}
}
