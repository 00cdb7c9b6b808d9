/*
 * Makes a mob hostile toward the twenty-one entity classes imported here, unless its entity type
 * carries the forge:skill_entity tag. The execute method takes the level and the entity, checks
 * the tag and the Mob type, and then appends one NearestAttackableTargetGoal per class to the
 * mob's target selector, all at priority 1. Nothing is stored in this class. The new goals live on
 * the mob itself, so calling execute twice on one mob gives it a second set of goals.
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
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.level.LevelAccessor;

/**
 * Holds only a static entry point and has no fields, so callers never need an instance.
 */
public class EntityJoinProcedure {
	/**
	 * The level is used only to tell client from server; entityiterator is the entity whose
	 * targeting is extended.
	 */
	public static void execute(LevelAccessor world, Entity entityiterator) {
		// A null entity ends the call before any type or tag lookup is made.
		if (entityiterator == null)
			return;
		// Entities whose type is tagged forge:skill_entity are skipped, so they never gain these
		// goals. Anything that is not a Mob is also skipped, because only a Mob has the target
		// selector the goals go into. For example, a plain Mob without the tag passes, while a
		// tagged Mob does not.
		if (!(entityiterator.m_6095_()).m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))) && entityiterator instanceof Mob) {
			// Goals are added only when the level is not client-side. The two false arguments in
			// each goal mean a target need not be in line of sight and need not be reachable to be
			// chosen.
			if (!world.m_5776_()) {
				((Mob) entityiterator).f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>((Mob) entityiterator, AisEntity.class, false, false));
				((Mob) entityiterator).f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>((Mob) entityiterator, BakugoEntity.class, false, false));
				((Mob) entityiterator).f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>((Mob) entityiterator, ByakuyaEntity.class, false, false));
				((Mob) entityiterator).f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>((Mob) entityiterator, CaptainAmericaEntity.class, false, false));
				((Mob) entityiterator).f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>((Mob) entityiterator, FernEntity.class, false, false));
				((Mob) entityiterator).f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>((Mob) entityiterator, FlashEntity.class, false, false));
				((Mob) entityiterator).f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>((Mob) entityiterator, GilgameshEntity.class, false, false));
				((Mob) entityiterator).f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>((Mob) entityiterator, GojoEntity.class, false, false));
				((Mob) entityiterator).f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>((Mob) entityiterator, HomuraEntity.class, false, false));
				((Mob) entityiterator).f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>((Mob) entityiterator, KiritoEntity.class, false, false));
				((Mob) entityiterator).f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>((Mob) entityiterator, KotorimobEntity.class, false, false));
				((Mob) entityiterator).f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>((Mob) entityiterator, KurokoEntity.class, false, false));
				((Mob) entityiterator).f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>((Mob) entityiterator, MeguminEntity.class, false, false));
				((Mob) entityiterator).f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>((Mob) entityiterator, NarutoEntity.class, false, false));
				((Mob) entityiterator).f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>((Mob) entityiterator, SpidermanEntity.class, false, false));
				((Mob) entityiterator).f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>((Mob) entityiterator, SupermanEntity.class, false, false));
				((Mob) entityiterator).f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>((Mob) entityiterator, WonderWomanEntity.class, false, false));
				((Mob) entityiterator).f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>((Mob) entityiterator, WolverineEntity.class, false, false));
				((Mob) entityiterator).f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>((Mob) entityiterator, ZoroEntity.class, false, false));
				((Mob) entityiterator).f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>((Mob) entityiterator, ShinobuEntity.class, false, false));
				((Mob) entityiterator).f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>((Mob) entityiterator, YonduEntity.class, false, false));
			}
		}
	}
}
