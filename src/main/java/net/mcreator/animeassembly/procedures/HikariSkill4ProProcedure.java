/*
 * Drives one skill's timed sequence from the ticks remaining, which is skill4Timer minus the
 * current game time, both read from the player capability; every window moves 50 ticks later per
 * point of skill4Level. A separate check spawns a burst of TELEPORT particles in an early window.
 * One if/else-if chain then picks a phase: a one-tick swap that hands out a CALICULUS_BLOOM and
 * stamps skill4Level into the held stack's tag, a draining phase that applies BLOOD_DRAINING and
 * sends particles beside the entity, and a finish that clears skill1Y and trades the bloom back
 * for CALICULUS. The finish is also reached when skill4Timer is at or below 0 while skill1Y is
 * still 1.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.init.AnimeassemblyModParticleTypes;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.items.ItemHandlerHelper;

public class HikariSkill4ProProcedure {
	/**
	 * A null entity returns at once; otherwise each branch reads the capability afresh, falling
	 * back to a new PlayerVariables when it is absent, and writes only through ifPresent.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double gametime = 0;
		double zdir = 0;
		double xdir = 0;
		double particleRadius = 0;
		double particleAmount = 0;
		// horizontal look direction, normalized
		xdir = entity.m_20154_().f_82479_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		// When the look vector is straight up or down, the horizontal length is 0, so the
		// direction is taken from the yaw instead.
		zdir = entity.m_20154_().f_82481_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		// With a vertical look both divisions are 0/0 and give NaN; the yaw fallback then yields a
		// unit vector, e.g. yaw 90 gives xdir = -sin 90° = -1 and zdir = cos 90° = 0.
		if (Double.isNaN(xdir) || Double.isNaN(zdir)) {
			xdir = -Math.sin(Math.toRadians(entity.m_146908_()));
			zdir = Math.cos(Math.toRadians(entity.m_146908_()));
		}
		// Every window below compares skill4Timer - gametime, the ticks remaining, against bounds
		// taken from this single reading.
		gametime = world.m_6106_().m_6793_();
		// Particle window covers remaining ticks in (130+50L, 140+50L] for L = skill4Level; with L
		// = 1 that is 181 to 190, ten ticks. It is a separate if, so it never blocks the phase
		// chain below.
		if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer
				- gametime) <= 140 + 50 * ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level)
				&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer
						- gametime) > 130 + 50 * ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level)) {
			particleAmount = 10;
			particleRadius = 2;
			// Ten particles land in a 4 by 4 square centred on the entity, each axis offset by a
			// random value in [-1, 1) times radius 2, just above its y, rising at 0.5 plus a
			// random value in [-0.3, 0), so between 0.2 and 0.5.
			for (int index0 = 0; index0 < (int) (particleAmount); index0++) {
				world.m_7106_((SimpleParticleType) (AnimeassemblyModParticleTypes.TELEPORT.get()), entity.m_20185_() + 0 + Mth.m_216263_(RandomSource.m_216327_(), -1, 1) * particleRadius, entity.m_20186_() + 0.01,
						entity.m_20189_() + 0 + Mth.m_216263_(RandomSource.m_216327_(), -1, 1) * particleRadius, 0, 0.5 + Mth.m_216263_(RandomSource.m_216327_(), -0.3, 0), 0);
			}
		}
		// Swap window is the span (100+50L, 101+50L]; with L = 1 only remaining = 151 passes when
		// both values are whole ticks, so the swap runs once. The draining branch starts at
		// 100+50L, so the two never overlap.
		if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer
				- gametime) <= 101 + 50 * ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level)
				&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer
						- gametime) > 100 + 50 * ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level)) {
			// Branches on the item of the stack from m_21206_; both arms take the same steps,
			// removing one CALICULUS_BLOOM from the player's inventory and then handing one back.
			if ((entity instanceof LivingEntity _livingEnt52 ? _livingEnt52.m_21206_() : ItemStack.f_41583_).m_41720_() == AnimeassemblyModItems.CALICULUS_BLOOM.get()) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.CALICULUS_BLOOM.get());
					// The predicate matches by item alone, so tags are ignored, and the count of 1
					// limits the removal to one item; the container from f_36095_.m_39730_() is
					// passed in as well.
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// If m_21205_ holds anything, the bloom goes through
				// ItemHandlerHelper.giveItemToPlayer, which inserts it into the inventory and
				// drops what does not fit; an empty hand gets the bloom set directly into
				// MAIN_HAND.
				if ((entity instanceof LivingEntity _livingEnt64 ? _livingEnt64.m_21205_() : ItemStack.f_41583_).m_41720_() != ItemStack.f_41583_.m_41720_()) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(AnimeassemblyModItems.CALICULUS_BLOOM.get());
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				} else if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(AnimeassemblyModItems.CALICULUS_BLOOM.get());
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
			} else {
				// Same removal and re-issue as above, taken when m_21206_ holds any other item.
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.CALICULUS_BLOOM.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				if ((entity instanceof LivingEntity _livingEnt95 ? _livingEnt95.m_21205_() : ItemStack.f_41583_).m_41720_() != ItemStack.f_41583_.m_41720_()) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(AnimeassemblyModItems.CALICULUS_BLOOM.get());
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				} else if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(AnimeassemblyModItems.CALICULUS_BLOOM.get());
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
			}
			(entity instanceof LivingEntity _livingEnt138 ? _livingEnt138.m_21205_() : ItemStack.f_41583_).m_41784_()
					.m_128347_("skill4Level", (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level);
			{
				// Right after the swap, skill4Level is stored as a double under the "skill4Level"
				// key of the tag of the stack from m_21205_; the task queued with 1 writes it
				// again when it runs, against whatever stack m_21205_ returns at that point.
				int _taskId = 1;
				AnimeassemblyMod.queueServerWork(_taskId, () -> {
					(entity instanceof LivingEntity _livingEnt147 ? _livingEnt147.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("skill4Level",
							(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level);
				});
			}
		} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer
				- gametime) <= 100 + 50 * ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level)
				&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer
						- gametime) > 1) {
			// BLOOD_DRAINING at amplifier 2 lasts 10 ticks, so it stays active only while this
			// branch keeps being reached; with L = 1 the branch covers remaining 2 to 150.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.BLOOD_DRAINING.get(), 10, 2, (true), (true)));
			// (zdir, -xdir) is the horizontal direction turned 90 degrees, so the two particles
			// sit 0.12 to either side of the entity; facing +z (xdir 0, zdir 1) they land at
			// x+0.12 and x-0.12 with z unchanged. Nothing is sent unless the world is a
			// ServerLevel.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123803_, entity.m_20185_() + 0.12 * zdir, (entity.m_20186_() + 0.05), entity.m_20189_() - 0.12 * xdir, 1, 0, 0, 0, 0);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123803_, entity.m_20185_() - 0.12 * zdir, (entity.m_20186_() + 0.05), entity.m_20189_() + 0.12 * xdir, 1, 0, 0, 0, 0);
		} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer
				- gametime) <= 1
				&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer
						- gametime) > 0) {
			// Finish window is remaining in (0, 1], a single tick for whole values. The cleanup is
			// skipped if the entity has any of SKILLING, NO_SKILL_3 or NO_SKILL_1, and this window
			// is not reached again on a later tick.
			if (!((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(AnimeassemblyModMobEffects.SKILLING.get()))
					|| (entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(AnimeassemblyModMobEffects.NO_SKILL_3.get())) || (entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(AnimeassemblyModMobEffects.NO_SKILL_1.get())))) {
				{
					// Clearing skill1Y to 0 and syncing it also keeps the last branch, which needs
					// skill1Y == 1, from repeating the cleanup.
					double _setval = 0;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill1Y = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// A bloom in the main hand is replaced in place by one CALICULUS after one bloom
				// is removed from the inventory.
				if ((entity instanceof LivingEntity _livingEnt228 ? _livingEnt228.m_21205_() : ItemStack.f_41583_).m_41720_() == AnimeassemblyModItems.CALICULUS_BLOOM.get()) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.CALICULUS_BLOOM.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					if (entity instanceof LivingEntity _entity) {
						ItemStack _setstack = new ItemStack(AnimeassemblyModItems.CALICULUS.get());
						_setstack.m_41764_(1);
						_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
						if (_entity instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
				} else {
					// Otherwise one bloom is still removed, and a CALICULUS is given only when
					// m_36063_ finds none in the inventory, so a second one is not added.
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.CALICULUS_BLOOM.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					// A non-Player entity passes this negated test, but the inner instanceof then
					// skips the give.
					if (!((entity instanceof Player _plrCldCheck1 && _plrCldCheck1.m_150109_().m_36063_(new ItemStack(AnimeassemblyModItems.CALICULUS.get()))))) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(AnimeassemblyModItems.CALICULUS.get());
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
				}
			}
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer <= 0
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Y == 1
				&& !((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(AnimeassemblyModMobEffects.SKILLING.get()))
						|| (entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(AnimeassemblyModMobEffects.NO_SKILL_3.get())) || (entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(AnimeassemblyModMobEffects.NO_SKILL_1.get())))) {
			{
				// Fallback finish, reached when skill4Timer itself rather than the remaining ticks
				// is at or below 0, skill1Y is still 1 and none of the three blocking effects is
				// present; resetting skill1Y here means it runs once.
				double _setval = 0;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill1Y = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Same item trade as the finish window: a bloom in the main hand becomes CALICULUS,
			// otherwise a CALICULUS is given only if the inventory lacks one.
			if ((entity instanceof LivingEntity _livingEnt273 ? _livingEnt273.m_21205_() : ItemStack.f_41583_).m_41720_() == AnimeassemblyModItems.CALICULUS_BLOOM.get()) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.CALICULUS_BLOOM.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(AnimeassemblyModItems.CALICULUS.get());
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
			} else {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.CALICULUS_BLOOM.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				if (!((entity instanceof Player _plrCldCheck2 && _plrCldCheck2.m_150109_().m_36063_(new ItemStack(AnimeassemblyModItems.CALICULUS.get()))))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(AnimeassemblyModItems.CALICULUS.get());
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
			}
		}
	}
}
