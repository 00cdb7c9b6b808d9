// Stand-in for net.minecraft.world.level.block.state.BlockBehaviour (host API not served by any registry): only what the mod calls.
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;
import net.minecraft.world.level.material.Material;

/**
 * Holds block settings, set through chained calls that each change this same Properties and return
 * it.
 */
public abstract class BlockBehaviour {
	public static class Properties {
		public final Material material;
		public boolean hasCollision = true;
		public boolean canOcclude = true;
		public float destroyTime;
		public float explosionResistance;
		public ToIntFunction<BlockState> lightEmission = s -> 0;

		private Properties(Material material) {
			this.material = material;
		}

		// of
		public static Properties m_60939_(Material material) {
			return new Properties(material);
		}

		// noCollission
		public Properties m_60910_() {
			hasCollision = false;
			canOcclude = false;
			return this;
		}

		// strength(destroyTime, explosionResistance)
		public Properties m_60913_(float destroyTime, float explosionResistance) {
			this.destroyTime = destroyTime;
			this.explosionResistance = explosionResistance;
			return this;
		}

		// lightLevel
		public Properties m_60953_(ToIntFunction<BlockState> lightEmission) {
			this.lightEmission = lightEmission;
			return this;
		}

		// strength
		public Properties m_60978_(float strength) {
			return m_60913_(strength, strength);
		}
	}
}
