/*
 * Decides whether a projectile tagged forge:proj_entity is stopped by a Gojo entity or by a player
 * whose stored character name is "gojo". It returns true when the projectile is stopped. A stopped
 * projectile gets the "projStop" flag and a 100-tick STOP effect. For a Gojo entity, the "skill5"
 * persistent value acts as charges and "skilltimer5" as a cooldown. For a player, the capability
 * fields addiTimer1 and addiTimer2 play the same two roles and are synced after each change.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.entity.GojoEntity;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class BulletsHitGojoProcedure {
	/**
	 * Returns false for null arguments, for untagged projectiles and for any other target.
	 */
	public static boolean execute(Entity entity, Entity entityiterator) {
		if (entity == null || entityiterator == null)
			return false;
		if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:proj_entity")))) {
			if (entityiterator instanceof GojoEntity) {
				// While charges remain, every projectile is stopped. A charge is spent only when
				// the cooldown is 0. For example, skill5 = 3 and skilltimer5 = 0 become skill5 =
				// 2, additimer1 = 2 and skilltimer5 = 10. Further projectiles then stop for free
				// until the cooldown is counted down elsewhere.
				if ((entityiterator.getPersistentData().m_128459_("skill5")) > 0) {
					{
						entity.getPersistentData().m_128379_("projStop", true);
					}
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.STOP.get()), 100, 1, (false), (false)));
					if (entityiterator.getPersistentData().m_128459_("skilltimer5") == 0) {
						// The charge count is floored at 0.
						entityiterator.getPersistentData().m_128347_("skill5", Math.max((entityiterator.getPersistentData().m_128459_("skill5") - 1), 0));
						entityiterator.getPersistentData().m_128347_("additimer1", (entityiterator.getPersistentData().m_128459_("skill5")));
						entityiterator.getPersistentData().m_128347_("skilltimer5", 10);
					}
					return true;
				} else if (((entityiterator.getPersistentData().m_128459_("skill5")) == 0) && (entityiterator.getPersistentData().m_128459_("skilltimer5")) > 0) {
					{
						entity.getPersistentData().m_128379_("projStop", true);
					}
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.STOP.get()), 100, 1, (false), (false)));
					return true;
				}
				return false;
			} else if ((entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name
					.equals("gojo")) {
				if ((entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1 > 0) {
					{
						entity.getPersistentData().m_128379_("projStop", true);
					}
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.STOP.get()), 100, 1, (false), (false)));
					// Mirrors the entity branch, with addiTimer1 as charges and addiTimer2 as the
					// 10-step cooldown.
					if ((entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer2 == 0) {
						{
							double _setval = Math.max(
									(entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1 - 1,
									0);
							entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.addiTimer1 = _setval;
								// Syncs after each field write, so the two updates are sent
								// separately.
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							double _setval = 10;
							entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.addiTimer2 = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
					}
					return true;
				} else if (((entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1 == 0)
						&& (entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer2 > 0) {
					{
						entity.getPersistentData().m_128379_("projStop", true);
					}
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.STOP.get()), 100, 1, (false), (false)));
					return true;
				}
				return false;
			}
			return false;
		}
		return false;
	}
}
