/*
 * Runs the cover action for one entity. It first raises the animateCover and animated flags, then
 * picks an outcome from skillnumber and the skill timers, which are compared against the current
 * tick read into gametime. Each outcome either spends mana through MinusManaProcedure or, when
 * another skill's timer is still running, clears animated instead. Skill 1 also sets
 * subskillnumber to 1 or 2. Every write goes through the capability and is synced at once.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

@SuppressWarnings("deprecation")
public class GojoCoverProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double gametime = 0;
		double zdir = 0;
		double xdir = 0;
		boolean serverSide = false;
		// A timer counts as running when it lies more than one tick ahead of gametime: skill2Timer
		// 105 at gametime 100 gives 5 > 1.
		gametime = (world.m_6106_().m_6793_());
		// This divides the look vector's horizontal components by their joint length, so a look of
		// (0.3, y, 0.4) gives 0.6 and 0.8. Looking straight up or down makes that length 0, and
		// both values become NaN.
		xdir = (entity.m_20154_().f_82479_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2)));
		zdir = (entity.m_20154_().f_82481_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2)));
		{
			// Both flags are raised before any branch, so each branch only clears the one its
			// outcome rules out. A skillnumber outside 1 to 4 leaves both true.
			boolean _setval = true;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.animateCover = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = true;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.animated = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Each read fetches the capability again and falls back to a fresh PlayerVariables when it
		// is missing; reads then see that object's defaults while the ifPresent writes do nothing.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber == 1) {
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer == 0) {
				if (!((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer - gametime > 1)
						&& !((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime > 1)) {
					{
						double _setval = 1;
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.subskillnumber = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						boolean _setval = false;
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.animateCover = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					MinusManaProcedure.execute(entity);
				} else {
					{
						boolean _setval = false;
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.animated = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else {
				// With skill1Timer non-zero, mana is spent unconditionally, before the check below
				// decides whether subskillnumber moves to 2.
				MinusManaProcedure.execute(entity);
				{
					boolean _setval = false;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.animateCover = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Subskill 2 is refused while skill3Timer is more than 1 and less than 33 ticks
				// ahead, or skill4Timer is more than 100 and at most 130 ticks ahead. For example,
				// skill3Timer at gametime + 20 blocks it, and gametime + 40 does not.
				if (!((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime < 33
						&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime > 1)
						&& !((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime <= 130
								&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime > 100)) {
					{
						double _setval = 2;
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.subskillnumber = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber == 2) {
			// For skills 2 and 3, the blocker is the other skill's timer. In both cases
			// animateCover stays true.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime > 1) {
				{
					boolean _setval = false;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.animated = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				MinusManaProcedure.execute(entity);
			}
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber == 3) {
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer - gametime > 1) {
				{
					boolean _setval = false;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.animated = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				MinusManaProcedure.execute(entity);
			}
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber == 4) {
			// Skill 4 spends mana only when m_20096_ holds and neither skill 2 nor skill 3 is
			// running. Any failing condition clears animated instead.
			if (entity.m_20096_()
					&& !((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer - gametime > 1)
					&& !((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime > 1)) {
				MinusManaProcedure.execute(entity);
			} else {
				{
					boolean _setval = false;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.animated = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		if (!world.m_5776_()) {
			serverSide = true;
		}
	}
}
