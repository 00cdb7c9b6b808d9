/*
 * Starts one of Kotori's skills, chosen by the skillnumber in the player-variables capability.
 * Skill 1 and skill 3 are handled, and any other number does nothing. Each branch sets the skill's
 * timer and cooldown and adds SUPER_SKILL and SKILLING effects lasting as many ticks as the timer
 * length. It then plays a named animation on the main-hand item through GeoItemAnimationProcedure.
 * Cooldowns shrink with skill level, are scaled by CoolDownPercentProcedure, and are offset by the
 * level-data value skillcd.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class KotoriAbilityProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double skillcd = 0;
		ItemStack camael = ItemStack.f_41583_;
		if (!world.m_5776_()) {
			camael = new ItemStack(AnimeassemblyModItems.CAMAEL.get());
		}
		// skillcd is added to every timer and cooldown below, so they store an offset from this
		// value rather than a bare length. For example, with skillcd 1000, skill 1's timer becomes
		// 1020.
		skillcd = world.m_6106_().m_6793_();
		if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skillnumber == 1) {
			// Re-applies the entity's own yaw and pitch and copies the yaw into body, head and
			// previous-tick rotations, so body and head snap to the current facing with no
			// interpolation.
			Entity _ent = entity;
			_ent.m_146922_(entity.m_146908_());
			_ent.m_146926_(entity.m_146909_());
			_ent.m_5618_(_ent.m_146908_());
			_ent.m_5616_(_ent.m_146908_());
			_ent.f_19859_ = _ent.m_146908_();
			_ent.f_19860_ = _ent.m_146909_();
			if (_ent instanceof LivingEntity _entity) {
				_entity.f_20884_ = _entity.m_146908_();
				_entity.f_20886_ = _entity.m_146908_();
			}
			{
				double _setval = 20 + skillcd;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill1Timer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The cooldown drops 14 per skill1Level. At level 5, with a factor of 0.8 and
				// skillcd 1000, the result is (250 - 70) * 0.8 + 1000 = 1144.
				double _setval = (250 - 14 * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Level)
						* CoolDownPercentProcedure.execute(entity) + skillcd;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill1CD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = (true);
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skillDisplay = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Both effects last 20 ticks, matching the 20 added to skill1Timer, with amplifier 1
			// and no ambient flag or particles.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.SUPER_SKILL.get(), 20, 1, (false), (false)));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.SKILLING.get(), 20, 1, (false), (false)));
			// Non-living entities pass the empty stack, so the camael_s1 animation on controller
			// main targets only a living entity's held item.
			GeoItemAnimationProcedure.execute(entity, (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_), ("camael_s1"), ("main"));
		} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skillnumber == 3) {
			{
				// Skill 3 runs 40 ticks, twice skill 1's window, and its two effects below last
				// the same 40 ticks.
				double _setval = 40 + skillcd;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill3Timer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 1;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.donsan = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The cooldown drops 35 per skill3Level. At level 2, with a factor of 1 and
				// skillcd 0, it comes to 500 - 70 = 430.
				double _setval = (500 - 35 * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill3Level)
						* CoolDownPercentProcedure.execute(entity) + skillcd;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill3CD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.SUPER_SKILL.get(), 40, 1, (false), (false)));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.SKILLING.get(), 40, 1, (false), (false)));
			GeoItemAnimationProcedure.execute(entity, (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_), ("camael_s3"), ("main"));
		}
	}
}
