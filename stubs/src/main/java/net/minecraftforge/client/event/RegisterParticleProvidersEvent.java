// Stand-in for net.minecraftforge.client.event.RegisterParticleProvidersEvent (host API not served by any registry): only what the mod calls.
// Posted once on the mod bus; each registration goes into the map the launcher gives (particle type → provider factory).
package net.minecraftforge.client.event;

import java.util.Map;
import java.util.function.Function;

import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;

public class RegisterParticleProvidersEvent extends net.minecraftforge.eventbus.api.Event {
	private final Map<ParticleType<?>, Function<SpriteSet, ? extends ParticleProvider<?>>> providers;

	public RegisterParticleProvidersEvent(Map<ParticleType<?>, Function<SpriteSet, ? extends ParticleProvider<?>>> providers) {
		this.providers = providers;
	}

	// register: the provider of a sprite-based particle type, made from its sprite set
	public <T extends ParticleOptions> void register(ParticleType<T> type, Function<SpriteSet, ParticleProvider<T>> registration) {
		providers.put(type, registration);
	}
}
