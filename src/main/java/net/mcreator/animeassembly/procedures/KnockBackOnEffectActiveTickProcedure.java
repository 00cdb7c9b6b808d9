/*
 * Pushes an entity along a stored knockback vector on every tick that its KNOCK_BACK effect is
 * active. The X, Y and Z components come from the player-variables capability. Entities with
 * SUPER_ARMOR, and players in spectator mode, are left untouched. While the effect has time left
 * and any component is non-zero, the stored vector replaces the entity's motion, and a STOPAABLE
 * entity without SUPER_SKILL also has its four skill timers zeroed. When the effect's remaining
 * duration reads 0, the effect is removed and all three components are reset to 0 and synced.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.phys.Vec3;

public class KnockBackOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// SUPER_ARMOR or spectator mode skips the whole procedure, so neither motion nor timers
		// nor the stored vector change for such entities.
		if (!(((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_((MobEffect) AnimeassemblyModMobEffects.SUPER_ARMOR.get())) || checkGamemode(entity)))) {
			// An entity lacking the effect counts as duration 0. A zero vector with time left
			// fails this test and also fails the else-if, so that tick does nothing.
			if ((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_((MobEffect) AnimeassemblyModMobEffects.KNOCK_BACK.get()) ? _livEnt2.m_21124_((MobEffect) AnimeassemblyModMobEffects.KNOCK_BACK.get()).m_19557_() : 0) > 0
					&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).knockbackX != 0
							|| entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).knockbackZ != 0
							|| entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).knockbackY != 0)) {
				// The velocity is set, not added, so any motion the entity had this tick is
				// replaced by the stored vector for as long as the effect lasts.
				entity.m_20256_(new Vec3(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).knockbackX,
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).knockbackY,
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).knockbackZ));
				// SUPER_SKILL protects a running skill from interruption, so the skill timers are
				// cleared only for entities that have STOPAABLE and lack SUPER_SKILL.
				if (!((entity instanceof LivingEntity _livEnt17 && _livEnt17.m_21023_((MobEffect) AnimeassemblyModMobEffects.SUPER_SKILL.get()))) && entity instanceof LivingEntity _livEnt20 && _livEnt20.m_21023_((MobEffect) AnimeassemblyModMobEffects.STOPAABLE.get())) {
					{
						// Each timer is written and synced in its own block, so this branch calls
						// syncPlayerVariables four times per tick while it holds.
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
				}
			} else if ((entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_((MobEffect) AnimeassemblyModMobEffects.KNOCK_BACK.get())
					? _livEnt6.m_21124_((MobEffect) AnimeassemblyModMobEffects.KNOCK_BACK.get()).m_19557_()
					: 0) == 0) {
				// A duration of 0 marks the end of the effect. Removing it and zeroing the vector
				// means a later KNOCK_BACK does nothing until new components are stored.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_((MobEffect) AnimeassemblyModMobEffects.KNOCK_BACK.get());
				{
					double _setval = 0;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.knockbackX = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.knockbackY = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.knockbackZ = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}

	/**
	 * On the server this reads the player's own game mode. On the client it looks up the player's
	 * entry in the connection's player list by profile id and answers false when no entry exists.
	 */
	private static boolean checkGamemode(Entity _ent) {
		if (_ent instanceof ServerPlayer _serverPlayer) {
			return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
		} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
			return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
					&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
		}
		// Non-players, and players in a server-side level that are not ServerPlayer, are never
		// treated as spectators.
		return false;
	}
}
