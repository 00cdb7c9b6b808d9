/*
 * Answers whether a Mob's m_5448_ entity is inside one of its skill windows right now. It picks a
 * rule by the concrete class of that entity, then compares numeric timers read with m_128459_ from
 * its persistent data against bounds set per class. Two classes also need a stored point to lie
 * near the asking mob. Nothing is written, so the answer reflects only values set elsewhere before
 * the call. DodgeDirectionProcedure calls it on each run and starts or clears its dodge flag from
 * the result.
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
import net.mcreator.animeassembly.entity.MeguminEntity;
import net.mcreator.animeassembly.entity.NarutoEntity;
import net.mcreator.animeassembly.entity.ShinobuEntity;
import net.mcreator.animeassembly.entity.SpidermanEntity;
import net.mcreator.animeassembly.entity.SupermanEntity;
import net.mcreator.animeassembly.entity.WolverineEntity;
import net.mcreator.animeassembly.entity.WonderWomanEntity;
import net.mcreator.animeassembly.entity.YonduEntity;
import net.mcreator.animeassembly.entity.ZoroEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

/**
 * The rules below use R, V, C and G for the skilltimerR, skilltimerV, skilltimerC and skilltimerG
 * values of the m_5448_ entity. FlashEntity: R or V above 0. BakugoEntity: V above 0.
 * KotorimobEntity: C above 0. GojoEntity: C above 0 and at most 30. AisEntity: G or V above 0.
 * SupermanEntity: R, V or G above 0. ZoroEntity: C or V above 0. CaptainAmericaEntity: R, G or V
 * above 0. KiritoEntity: R above 0 or V above 120. WolverineEntity: G, C or V above 1.
 * KurokoEntity: C, V or R above 1. GilgameshEntity: V strictly between 1 and 46.
 */
public class DodgeCondProcedure {
	// True when the mob's current target is in the middle of a skill that should be dodged
	public static boolean execute(Entity entity) {
		// A null entity returns false at once. A non-Mob entity gets past this check, but then
		// every ternary below yields null. Each clause opens with an instanceof test, and null
		// instanceof any class is false, so the && short-circuits before getPersistentData is
		// reached and the method returns false. The same happens when m_5448_ returns null.
		if (entity == null)
			return false;
		// Since && binds tighter than ||, each clause pairs one class test with its own bounds,
		// and evaluation stops at the first clause that holds. NarutoEntity: R from 1 to 4, or
		// skilltimer5 above 1. MeguminEntity: V from 1 to 30, and the point (skill1x, skill1y,
		// skill1z) within 9 of this mob's m_20182_ position as measured by m_82554_. HomuraEntity:
		// C above 1, or V from 10 to 40 with that point within 7.5. ByakuyaEntity: C above 1, or
		// skillcd5 at least 1. FernEntity: R strictly between 1 and 15, or V at least 1 and below
		// 20.
		if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof FlashEntity && ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128459_("skilltimerR") > 0
				|| (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128459_("skilltimerV") > 0)
				|| (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof BakugoEntity
						&& (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128459_("skilltimerV") > 0
				|| (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof KotorimobEntity
						&& (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128459_("skilltimerC") > 0
				|| (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof GojoEntity
						&& ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128459_("skilltimerC") > 0
								&& (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128459_("skilltimerC") <= 30)
				|| (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof AisEntity
						&& ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128459_("skilltimerG") > 0
								|| (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128459_("skilltimerV") > 0)
				|| (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof SupermanEntity
						&& ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128459_("skilltimerR") > 0 || (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)
								.getPersistentData().m_128459_("skilltimerV") > 0 || (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128459_("skilltimerG") > 0)
				|| (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof ZoroEntity
						&& ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128459_("skilltimerC") > 0
								|| (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128459_("skilltimerV") > 0)
				|| (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof CaptainAmericaEntity
						&& ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128459_("skilltimerR") > 0
								|| (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128459_("skilltimerG") > 0
								|| (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128459_("skilltimerV") > 0)
				|| (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof KiritoEntity
						&& ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128459_("skilltimerR") > 0
								|| (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128459_("skilltimerV") > 120)
				|| (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof WolverineEntity
						&& ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128459_("skilltimerG") > 1
								|| (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128459_("skilltimerC") > 1
								|| (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128459_("skilltimerV") > 1)
				|| (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof KurokoEntity
						&& ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128459_("skilltimerC") > 1
								|| (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128459_("skilltimerV") > 1
								|| (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128459_("skilltimerR") > 1)
				|| (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof GilgameshEntity
						&& ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128459_("skilltimerV") > 1
								&& (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128459_("skilltimerV") < 46)
				|| (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof NarutoEntity
						&& ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128459_("skilltimerR") <= 4
								&& (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128459_("skilltimerR") >= 1
								|| (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128459_("skilltimer5") > 1)
				|| (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof MeguminEntity
						&& (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128459_("skilltimerV") >= 1
						&& (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128459_("skilltimerV") <= 30
						&& new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128459_("skill1x"),
								(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128459_("skill1y"),
								(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128459_("skill1z")).m_82554_(entity.m_20182_()) <= 9
				|| (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof HomuraEntity
						&& ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128459_("skilltimerC") > 1
								|| (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128459_("skilltimerV") >= 10
										&& (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128459_("skilltimerV") <= 40
										&& new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128459_("skill1x"),
												(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128459_("skill1y"),
												(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128459_("skill1z"))
												.m_82554_(entity.m_20182_()) <= 7.5)
				|| (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof ByakuyaEntity
						&& ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128459_("skilltimerC") > 1
								|| (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128459_("skillcd5") >= 1)
				|| (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof FernEntity
						&& ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128459_("skilltimerR") > 1
								&& (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128459_("skilltimerR") < 15
								|| (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128459_("skilltimerV") >= 1
										&& (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128459_("skilltimerV") < 20)
				|| (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof SpidermanEntity
						&& ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128459_("skilltimerG") > 2
								|| (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128459_("skilltimerC") >= 20
								|| (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128459_("skilltimerV") > 1)
				|| (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof WonderWomanEntity
						&& ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128459_("additimer2") == 0
								&& (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128459_("skilltimerR") > 1
								&& (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128459_("skilltimerR") < 15
								|| (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128459_("skilltimerV") >= 10
										&& (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128459_("skilltimerV") < 20
								|| (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128459_("skilltimerG") > 1
										&& (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128459_("skilltimerG") < 17)
				|| (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof ShinobuEntity
						&& ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128459_("skilltimerR") > 0
								|| (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128459_("skilltimerG") > 0
										&& (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128459_("additimer1") == 0)
				|| (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof YonduEntity
						&& (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128459_("skilltimerV") > 0
						&& (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128459_("additimer2") == 1) {
			// SpidermanEntity: G above 2, C at least 20, or V above 1. WonderWomanEntity:
			// additimer2 equal to 0 with R strictly between 1 and 15, or V at least 10 and below
			// 20, or G strictly between 1 and 17; additimer2 gates only the R branch.
			// ShinobuEntity: R above 0, or G above 0 with additimer1 equal to 0. YonduEntity: V
			// above 0 with additimer2 exactly 1. Example: a GojoEntity with skilltimerC 30 returns
			// true here, while 31 falls through.
			return true;
		}
		// Reached when no clause holds, which covers any unlisted class and bounds just outside a
		// window. A KiritoEntity with skilltimerV 120 and skilltimerR 0 returns false, because V
		// must exceed 120. A MeguminEntity with V 15 whose stored point is 10 away also returns
		// false.
		return false;
	}
}
