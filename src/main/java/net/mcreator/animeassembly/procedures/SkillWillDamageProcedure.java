/*
 * Answers whether the entity returned by a Mob's m_5448_ is in one of the skill states listed for
 * its character entity class. Each listed class has its own branch, which compares timers read
 * from that entity's persistent data (skilltimerR, skilltimerV, skilltimerG, skilltimerC,
 * attackCD, additimer1, additimer2) against thresholds. The check only reads; nothing here changes
 * the data. A non-Mob argument, a Mob whose m_5448_ gives null, and any class without a branch all
 * give false.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.entity.AisEntity;
import net.mcreator.animeassembly.entity.BakugoEntity;
import net.mcreator.animeassembly.entity.ByakuyaEntity;
import net.mcreator.animeassembly.entity.CaptainAmericaEntity;
import net.mcreator.animeassembly.entity.FernEntity;
import net.mcreator.animeassembly.entity.FlashEntity;
import net.mcreator.animeassembly.entity.GilgameshEntity;
import net.mcreator.animeassembly.entity.GojoEntity;
import net.mcreator.animeassembly.entity.HomuraEntity;
import net.mcreator.animeassembly.entity.KiritoEntity;
import net.mcreator.animeassembly.entity.KotorimobEntity;
import net.mcreator.animeassembly.entity.KurokoEntity;
import net.mcreator.animeassembly.entity.ShinobuEntity;
import net.mcreator.animeassembly.entity.SpidermanEntity;
import net.mcreator.animeassembly.entity.SupermanEntity;
import net.mcreator.animeassembly.entity.WolverineEntity;
import net.mcreator.animeassembly.entity.WonderWomanEntity;
import net.mcreator.animeassembly.entity.YonduEntity;
import net.mcreator.animeassembly.entity.ZoroEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

/**
 * Holds one static check and no fields, so there is no state to set up before calling it.
 */
public class SkillWillDamageProcedure {
	/**
	 * m_5448_ is called again for every read instead of being cached once, so each comparison sees
	 * the value at the moment it is evaluated. True means at least one branch matched.
	 */
	public static boolean execute(Entity entity) {
		// A null argument answers false before any cast or capability lookup.
		if (entity == null)
			return false;
		// Branches are joined by ||, and each starts with its instanceof test, so && stops before
		// getPersistentData is read on an entity of another class or on null. When entity is not a
		// Mob the ternary yields null, and every instanceof is then false. Most branches fire when
		// any listed timer is above 0 or above 1, but some thresholds are higher: Bakugo needs
		// attackCD or skilltimerV at least 10, Gojo skilltimerV at least 100, Kirito skilltimerV
		// above 120, and Spiderman skilltimerC at least 20. A Kirito with skilltimerV 100 and its
		// other timers 0 gives false; with 121 it gives true.
		if ((((entity instanceof Mob _mob ? _mob.m_5448_() : null)) instanceof FlashEntity && ((((entity instanceof Mob _mob ? _mob.m_5448_() : null)).getPersistentData().m_128459_("skilltimerR") > 0)
				|| (((entity instanceof Mob _mob ? _mob.m_5448_() : null)).getPersistentData().m_128459_("skilltimerV") > 0)
				|| (((entity instanceof Mob _mob ? _mob.m_5448_() : null)).getPersistentData().m_128459_("skilltimerG") > 0)
				|| (((entity instanceof Mob _mob ? _mob.m_5448_() : null)).getPersistentData().m_128459_("additimer1") > 0))
				|| ((((entity instanceof Mob _mob ? _mob.m_5448_() : null)) instanceof BakugoEntity)
						&& ((((entity instanceof Mob _mob ? _mob.m_5448_() : null)).getPersistentData().m_128459_("skilltimerR") > 0)
								|| ((entity instanceof Mob _mob ? _mob.m_5448_() : null)).getPersistentData().m_128459_("attackCD") >= 10
								|| (((entity instanceof Mob _mob ? _mob.m_5448_() : null)).getPersistentData().m_128459_("skilltimerC") > 0)
								|| ((entity instanceof Mob _mob ? _mob.m_5448_() : null)).getPersistentData().m_128459_("skilltimerV") >= 10))
				|| (((entity instanceof Mob _mob ? _mob.m_5448_() : null)) instanceof KotorimobEntity
						&& ((((entity instanceof Mob _mob ? _mob.m_5448_() : null)).getPersistentData().m_128459_("skilltimerR") > 0)
								|| (((entity instanceof Mob _mob ? _mob.m_5448_() : null)).getPersistentData().m_128459_("skilltimerC") > 0)))
				|| ((((entity instanceof Mob _mob ? _mob.m_5448_() : null)) instanceof GojoEntity)
						&& ((((entity instanceof Mob _mob ? _mob.m_5448_() : null)).getPersistentData().m_128459_("skilltimerR") > 0)
								|| ((entity instanceof Mob _mob ? _mob.m_5448_() : null)).getPersistentData().m_128459_("skilltimerG") > 1
								|| (((entity instanceof Mob _mob ? _mob.m_5448_() : null)).getPersistentData().m_128459_("skilltimerC") > 0)
								|| ((entity instanceof Mob _mob ? _mob.m_5448_() : null)).getPersistentData().m_128459_("skilltimerV") >= 100))
				|| ((((entity instanceof Mob _mob ? _mob.m_5448_() : null)) instanceof AisEntity)
						&& (((entity instanceof Mob _mob ? _mob.m_5448_() : null)).getPersistentData().m_128459_("skilltimerG") > 0
								|| ((entity instanceof Mob _mob ? _mob.m_5448_() : null)).getPersistentData().m_128459_("skilltimerV") > 0
								|| ((entity instanceof Mob _mob ? _mob.m_5448_() : null)).getPersistentData().m_128459_("skilltimerR") > 0))
				|| (((entity instanceof Mob _mob ? _mob.m_5448_() : null)) instanceof SupermanEntity
						&& (((entity instanceof Mob _mob ? _mob.m_5448_() : null)).getPersistentData().m_128459_("skilltimerR") > 0
								|| (((entity instanceof Mob _mob ? _mob.m_5448_() : null)).getPersistentData().m_128459_("skilltimerV") > 0)
								|| (((entity instanceof Mob _mob ? _mob.m_5448_() : null)).getPersistentData().m_128459_("skilltimerC") > 0)
								|| ((entity instanceof Mob _mob ? _mob.m_5448_() : null)).getPersistentData().m_128459_("skilltimerG") > 0))
				|| ((((entity instanceof Mob _mob ? _mob.m_5448_() : null)) instanceof ZoroEntity) && ((((entity instanceof Mob _mob ? _mob.m_5448_() : null)).getPersistentData().m_128459_("skilltimerR") > 0)
						|| (((entity instanceof Mob _mob ? _mob.m_5448_() : null)).getPersistentData().m_128459_("skilltimerV") > 0)
						|| (((entity instanceof Mob _mob ? _mob.m_5448_() : null)).getPersistentData().m_128459_("skilltimerC") > 0)
						|| ((entity instanceof Mob _mob ? _mob.m_5448_() : null)).getPersistentData().m_128459_("skilltimerG") > 0))
				|| (((entity instanceof Mob _mob ? _mob.m_5448_() : null)) instanceof CaptainAmericaEntity
						&& (((entity instanceof Mob _mob ? _mob.m_5448_() : null)).getPersistentData().m_128459_("skilltimerR") > 0
								|| ((entity instanceof Mob _mob ? _mob.m_5448_() : null)).getPersistentData().m_128459_("skilltimerG") > 0
								|| ((entity instanceof Mob _mob ? _mob.m_5448_() : null)).getPersistentData().m_128459_("skilltimerV") > 0))
				|| (((entity instanceof Mob _mob ? _mob.m_5448_() : null)) instanceof KiritoEntity
						&& (((entity instanceof Mob _mob ? _mob.m_5448_() : null)).getPersistentData().m_128459_("skilltimerR") > 0
								|| (((entity instanceof Mob _mob ? _mob.m_5448_() : null)).getPersistentData().m_128459_("skilltimerV") > 120)
								|| ((entity instanceof Mob _mob ? _mob.m_5448_() : null)).getPersistentData().m_128459_("skilltimerG") > 1))
				|| (((entity instanceof Mob _mob ? _mob.m_5448_() : null)) instanceof WolverineEntity
						&& (((entity instanceof Mob _mob ? _mob.m_5448_() : null)).getPersistentData().m_128459_("skilltimerG") > 1
								|| (((entity instanceof Mob _mob ? _mob.m_5448_() : null)).getPersistentData().m_128459_("skilltimerC") > 1)
								|| (((entity instanceof Mob _mob ? _mob.m_5448_() : null)).getPersistentData().m_128459_("skilltimerV") > 1)
								|| ((entity instanceof Mob _mob ? _mob.m_5448_() : null)).getPersistentData().m_128459_("skilltimerR") > 1))
				|| (((entity instanceof Mob _mob ? _mob.m_5448_() : null)) instanceof KurokoEntity
						&& (((entity instanceof Mob _mob ? _mob.m_5448_() : null)).getPersistentData().m_128459_("attackCD") > 6
								|| (((entity instanceof Mob _mob ? _mob.m_5448_() : null)).getPersistentData().m_128459_("skilltimerC") > 1)
								|| (((entity instanceof Mob _mob ? _mob.m_5448_() : null)).getPersistentData().m_128459_("skilltimerV") > 1)
								|| ((entity instanceof Mob _mob ? _mob.m_5448_() : null)).getPersistentData().m_128459_("skilltimerR") > 1))
				|| ((((entity instanceof Mob _mob ? _mob.m_5448_() : null)) instanceof GilgameshEntity)
						&& (((((entity instanceof Mob _mob ? _mob.m_5448_() : null)).getPersistentData().m_128459_("attackCD") <= 4)
								&& ((entity instanceof Mob _mob ? _mob.m_5448_() : null)).getPersistentData().m_128459_("attackCD") > 1)
								|| (((entity instanceof Mob _mob ? _mob.m_5448_() : null)).getPersistentData().m_128459_("skilltimerC") > 1)
								|| (((entity instanceof Mob _mob ? _mob.m_5448_() : null)).getPersistentData().m_128459_("skilltimerV") > 1
										&& ((entity instanceof Mob _mob ? _mob.m_5448_() : null)).getPersistentData().m_128459_("skilltimerV") < 50)))
				|| ((((entity instanceof Mob _mob ? _mob.m_5448_() : null)) instanceof HomuraEntity)
						&& ((((entity instanceof Mob _mob ? _mob.m_5448_() : null)).getPersistentData().m_128459_("attackCD") >= 6)
								|| (((entity instanceof Mob _mob ? _mob.m_5448_() : null)).getPersistentData().m_128459_("skilltimerC") > 1)
								|| (((entity instanceof Mob _mob ? _mob.m_5448_() : null)).getPersistentData().m_128459_("skilltimerV") > 10
										&& ((entity instanceof Mob _mob ? _mob.m_5448_() : null)).getPersistentData().m_128459_("skilltimerV") < 40)))
				|| ((((entity instanceof Mob _mob ? _mob.m_5448_() : null)) instanceof ByakuyaEntity) && (((entity instanceof Mob _mob ? _mob.m_5448_() : null)).getPersistentData().m_128459_("attackCD") >= 6
						|| ((entity instanceof Mob _mob ? _mob.m_5448_() : null)).getPersistentData().m_128459_("skilltimerC") >= 1))
				|| (((entity instanceof Mob _mob ? _mob.m_5448_() : null)) instanceof SpidermanEntity
						&& (((entity instanceof Mob _mob ? _mob.m_5448_() : null)).getPersistentData().m_128459_("skilltimerG") >= 2
								|| ((entity instanceof Mob _mob ? _mob.m_5448_() : null)).getPersistentData().m_128459_("skilltimerC") >= 20))
				|| ((((entity instanceof Mob _mob ? _mob.m_5448_() : null)) instanceof FernEntity) && (((entity instanceof Mob _mob ? _mob.m_5448_() : null)).getPersistentData().m_128459_("skilltimerR") >= 2
						|| ((entity instanceof Mob _mob ? _mob.m_5448_() : null)).getPersistentData().m_128459_("skilltimerV") >= 2))
				|| ((((entity instanceof Mob _mob ? _mob.m_5448_() : null)) instanceof WonderWomanEntity) && ((((entity instanceof Mob _mob ? _mob.m_5448_() : null)).getPersistentData().m_128459_("skilltimerC") >= 2)
						|| ((((entity instanceof Mob _mob ? _mob.m_5448_() : null)).getPersistentData().m_128459_("skilltimerR") >= 2)
								&& ((entity instanceof Mob _mob ? _mob.m_5448_() : null)).getPersistentData().m_128459_("additimer2") == 1)
						|| ((entity instanceof Mob _mob ? _mob.m_5448_() : null)).getPersistentData().m_128459_("skilltimerV") >= 1))
				|| ((((entity instanceof Mob _mob ? _mob.m_5448_() : null)) instanceof YonduEntity)
						&& ((entity instanceof Mob _mob ? _mob.m_5448_() : null)).getPersistentData().m_128459_("attackCD") == 0
						&& ((entity instanceof Mob _mob ? _mob.m_5448_() : null)).getPersistentData().m_128459_("additimer2") == 1)
				|| ((((entity instanceof Mob _mob ? _mob.m_5448_() : null)) instanceof ShinobuEntity) && (((entity instanceof Mob _mob ? _mob.m_5448_() : null)).getPersistentData().m_128459_("skilltimerG") >= 2
						|| ((entity instanceof Mob _mob ? _mob.m_5448_() : null)).getPersistentData().m_128459_("skilltimerR") >= 2)))) {
			// Reached when any branch matched. Some branches accept only a band of values.
			// Gilgamesh counts attackCD only when above 1 and at most 4, and skilltimerV only when
			// strictly between 1 and 50. Homura counts skilltimerV only when strictly between 10
			// and 40. So a Gilgamesh with attackCD 5 and skilltimerC and skilltimerV at 0 gives
			// false, while attackCD 3 gives true.
			return true;
		}
		// Reached when no branch matched. Some branches need exact values. Yondu needs attackCD
		// equal to 0 and additimer2 equal to 1 together, and Wonder Woman's skilltimerR counts
		// only while additimer2 equals 1. A Yondu with attackCD 0 but additimer2 2 therefore ends
		// here. Flash is the only branch that reads additimer1.
		return false;
	}
}
