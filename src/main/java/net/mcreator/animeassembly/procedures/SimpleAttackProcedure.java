/*
 * Decides whether a DamageSource passes the caller's check. It returns false for a null source,
 * and false for a source whose m_19385_() value matches that of any of 23 fixed DamageSource
 * constants. Every other source gives true. The match uses String equality on the m_19385_()
 * values, so a distinct DamageSource object that reports the same value as a listed constant is
 * excluded too.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.world.damagesource.DamageSource;

public class SimpleAttackProcedure {
	/**
	 * Holds no state and changes nothing, so repeated calls with the same source always give the
	 * same answer.
	 */
	public static boolean execute(DamageSource damagesource) {
		// A null source is treated like an excluded one instead of being dereferenced.
		if (damagesource == null)
			return false;
		// The chained || stops at the first constant whose m_19385_() equals the source's, so the
		// order changes only how many comparisons run, not the result. Excluding one more constant
		// means adding one more equals clause inside this chain.
		if (damagesource.m_19385_().equals(DamageSource.f_19321_.m_19385_())
				|| (damagesource.m_19385_().equals(DamageSource.f_19314_.m_19385_())
						|| (damagesource.m_19385_().equals(DamageSource.f_19311_.m_19385_())
								|| (damagesource.m_19385_().equals(DamageSource.f_19323_.m_19385_())
										|| (damagesource.m_19385_().equals(DamageSource.f_19312_.m_19385_())
												|| (damagesource.m_19385_().equals(DamageSource.f_19324_.m_19385_())
														|| (damagesource.m_19385_().equals(DamageSource.f_19315_.m_19385_())
																|| (damagesource.m_19385_().equals(DamageSource.f_19322_.m_19385_())
																		|| (damagesource.m_19385_().equals(DamageSource.f_19316_.m_19385_())
																				|| (damagesource.m_19385_().equals(DamageSource.f_19309_.m_19385_())
																						|| (damagesource.m_19385_().equals(DamageSource.f_19305_.m_19385_())
																								|| (damagesource.m_19385_().equals(DamageSource.f_19310_.m_19385_())
																										|| (damagesource.m_19385_().equals(DamageSource.f_19308_.m_19385_())
																												|| (damagesource.m_19385_().equals(DamageSource.f_19306_.m_19385_())
																														|| (damagesource.m_19385_().equals(DamageSource.f_19319_.m_19385_())
																																|| (damagesource.m_19385_().equals(DamageSource.f_19307_.m_19385_())
																																		|| (damagesource.m_19385_()
																																				.equals(DamageSource.f_19317_.m_19385_())
																																				|| (damagesource.m_19385_()
																																						.equals(DamageSource.f_146702_.m_19385_())
																																						|| (damagesource.m_19385_()
																																								.equals(DamageSource.f_19313_
																																										.m_19385_())
																																								|| (damagesource.m_19385_()
																																										.equals(DamageSource.f_19325_
																																												.m_19385_())
																																										|| (damagesource
																																												.m_19385_()
																																												.equals(DamageSource.f_19320_
																																														.m_19385_())
																																												|| (damagesource
																																														.m_19385_()
																																														.equals(DamageSource.f_146703_
																																																.m_19385_())
																																														|| damagesource
																																																.m_19385_()
																																																.equals(DamageSource.f_146701_
																																																		.m_19385_())))))))))))))))))))))))
			return false;
		// Reached only when none of the 23 comparisons matched, for example a source whose
		// m_19385_() value differs from every listed constant.
		return true;
	}
}
