/*
 * Handles a press of a skill for an entity: it first calls MinusManaProcedure, then acts on
 * skillnumber 1 or 3. Skillnumber 1 works in two stages keyed on skill1Timer. At zero it starts a
 * hold with STOPAABLE, a short cooldown and a timer 50 past gametime. Otherwise it ends the hold,
 * sets subskillnumber to 2 and applies the level-based cooldown. Skillnumber 3 trims skill1Timer,
 * sets donsan and starts skill3's timer and cooldown, with every write synced through the player
 * capability at once.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class BakugoCoverProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		boolean t = false;
		double gametime = 0;
		double zdir = 0;
		double xdir = 0;
		if (!world.m_5776_())
			t = false;
		gametime = world.m_6106_().m_6793_();
		xdir = entity.m_20154_().f_82479_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		zdir = entity.m_20154_().f_82481_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		// Runs ahead of the skillnumber checks, so it is called for every non-null entity, even
		// when skillnumber is neither 1 nor 3 and nothing else changes.
		MinusManaProcedure.execute(entity);
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber == 1) {
			// Exact equality on a double: only a timer of exactly 0 starts the first stage, and
			// any other value, past or future, takes the second stage.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer == 0) {
				if (entity instanceof LivingEntity _entity) {
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOPAABLE.get(), 50, 1, false, false));
				}
				{
					boolean _setval = true;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.animated = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The first stage sets skill1CD only 10 past gametime, while skill1Timer is set 50
				// past it.
				double _setval1 = (double) (10 + gametime);
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill1CD = _setval1;
					capability.syncPlayerVariables(entity);
				});
				double _setval2 = (double) (50 + gametime);
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill1Timer = _setval2;
					capability.syncPlayerVariables(entity);
				});
			} else {
				// Second stage: STOPAABLE from the first stage is passed to m_21195_, and animated
				// is set true again.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(AnimeassemblyModMobEffects.STOPAABLE.get());
				{
					boolean _setval = true;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.animated = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				double _setval1 = (double) 2;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					// With subskillnumber at 2, BakugoAbilityProcedure, which acts only when
					// subskillnumber is 1, skips all its branches for this entity.
					capability.subskillnumber = _setval1;
					capability.syncPlayerVariables(entity);
				});
				// skill1Timer becomes 1 past gametime, so it is no longer 0 and a later press also
				// lands in this else branch unless something sets it back to 0.
				double _setval2 = (double) (1 + gametime);
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill1Timer = _setval2;
					capability.syncPlayerVariables(entity);
				});
				// Level 1 with a cooldown factor of 1 gives (280 - 22) * 1 = 258, so skill1CD is
				// gametime + 258.
				double _setval3 = (double) ((280 - 22 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level) * CoolDownPercentProcedure.execute(entity) + gametime);
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill1CD = _setval3;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber == 3) {
				// Same trim as in BakugoAbilityProcedure: a skill1Timer more than 4 ahead of
				// gametime is cut to gametime + 5.
				if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gametime > 4) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(AnimeassemblyModMobEffects.STOPAABLE.get());
					double _setval = (double) (5 + gametime);
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill1Timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				double _setval = (double) 1;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.donsan = _setval;
					capability.syncPlayerVariables(entity);
				});
				double _setval1 = (double) (30 + gametime);
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill3Timer = _setval1;
					capability.syncPlayerVariables(entity);
				});
				// Level 2 with a factor of 1 gives (260 - 40) * 1 = 220 past gametime for
				// skill3CD.
				double _setval2 = (double) ((260 - 20 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Level) * CoolDownPercentProcedure.execute(entity) + gametime);
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill3CD = _setval2;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
