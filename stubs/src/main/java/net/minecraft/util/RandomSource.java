// Stand-in for net.minecraft.util.RandomSource (host API not served by any registry): only what the mod calls.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
	// create
	static RandomSource m_216327_() {
		return new Host(new Random());
	}

	// create
	static RandomSource create() {
		return m_216327_();
	}

	// create(seed)
	static RandomSource m_216335_(long seed) {
		return new Host(new Random(seed));
	}

	// nextFloat
	float m_188501_();

	// nextFloat
	default float nextFloat() {
		return m_188501_();
	}

	// nextInt(bound)
	int m_188503_(int bound);

	// nextDouble
	double m_188500_();

	// host implementation over java.util.Random
	final class Host implements RandomSource {
		private final Random random;

		Host(Random random) {
			this.random = random;
		}

		@Override
		public float m_188501_() {
			return random.nextFloat();
		}

		@Override
		public int m_188503_(int bound) {
			return random.nextInt(bound);
		}

		@Override
		public double m_188500_() {
			return random.nextDouble();
		}
	}
}
