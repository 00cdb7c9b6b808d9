/*
 * Runs each tick while the dizzy effect is active. It first clears dizzy once 2 or fewer ticks
 * remain. Unless the entity holds SUPER_ARMOR or is a spectator, it reapplies two vanilla effects
 * for 2 ticks, at amplifiers 50 and 100. A STOPAABLE holder without SUPER_SKILL also has its skill
 * interrupted: a running flash first skill gets a new skill1CD, and one server tick later every
 * skill timer is zeroed and SKILLING and STOPAABLE are removed.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;

public class DizzyOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double duration = 0;
		// The remaining duration is read only once dizzy is known to be present, and 0 is the
		// fallback otherwise. Removing dizzy here does not end the call, so the rest of the method
		// still runs on that final tick.
		if (entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_((MobEffect) AnimeassemblyModMobEffects.DIZZY.get())
				&& (entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_((MobEffect) AnimeassemblyModMobEffects.DIZZY.get())
						? _livEnt4.m_21124_((MobEffect) AnimeassemblyModMobEffects.DIZZY.get()).m_19557_()
						: 0) <= 2) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_((MobEffect) AnimeassemblyModMobEffects.DIZZY.get());
		}
		// skipped while the entity has super armor or is a spectator
		if (!((entity instanceof LivingEntity _entGetArmor1 && _entGetArmor1.m_21023_((MobEffect) AnimeassemblyModMobEffects.SUPER_ARMOR.get()))
				|| (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR)
				|| (entity.f_19853_.m_5776_() && entity instanceof Player _player2
						&& Minecraft.m_91087_().m_91403_().m_104949_(_player2.m_36316_().getId()) != null
						&& Minecraft.m_91087_().m_91403_().m_104949_(_player2.m_36316_().getId()).m_105325_() == GameType.SPECTATOR))) {
			// Each application lasts only 2 ticks, so the two effects hold only while this handler
			// keeps being called.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 2, 50, false, false));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 2, 100, false, false));
			if (!(entity instanceof LivingEntity _entGetArmor && _entGetArmor.m_21023_((MobEffect) AnimeassemblyModMobEffects.SUPER_SKILL.get()))) {
				if (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_((MobEffect) AnimeassemblyModMobEffects.STOPAABLE.get())) {
					if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer > 0
							&& "flash".equals((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name)) {
						// Here the game time is added after scaling, so the cooldown percent
						// leaves it alone, and the per-level step is 18: flash at skill1Level 3
						// with time 1000 gives (230 - 54) * p + 1000 = 176p + 1000.
						duration = world.m_6106_().m_6793_();
						{
							double _setval = (230 - 18 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level)
									* CoolDownPercentProcedure.execute(entity) + duration;
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.skill1CD = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					// The reset is queued for one tick later instead of being done at once.
					// Because it also removes STOPAABLE, the branch above stops matching
					// afterwards, and no further resets are queued on later ticks.
					AnimeassemblyMod.queueServerWork(1, () -> {
						{
							double _setval = 0;
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.skill1Timer = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = 0;
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.skill2Timer = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = 0;
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.skill3Timer = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = 0;
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.skill4Timer = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_((MobEffect) AnimeassemblyModMobEffects.SKILLING.get());
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_((MobEffect) AnimeassemblyModMobEffects.STOPAABLE.get());
					});
				}
			}
		}
	}
}
