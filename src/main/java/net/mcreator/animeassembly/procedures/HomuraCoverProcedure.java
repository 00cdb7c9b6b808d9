/*
 * Runs a skill step for the entity. It works out the caster's horizontal facing, calls
 * MinusManaProcedure, and sets subskillnumber to 2 while skill1Timer is more than 1 ahead of the
 * world's game time and skillnumber is 1 to 3. For skillnumber 3 it also clears animated, calls
 * m_21011_ for the off hand, sets skill3CD according to addiTimer1, spawns an RPG_17WITHSTAND
 * entity on the server that carries the facing and addiTimer2, and raises addiTimer2. All shared
 * state sits in the player-variables capability and each write is followed by syncPlayerVariables,
 * so later reads in the same call see the earlier writes.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModEntities;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class HomuraCoverProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// gametime is read once below, and every timer check and cooldown sum in the skill branch
		// uses that same value.
		double gametime = 0;
		double zdir = 0;
		double xdir = 0;
		gametime = (world.m_6106_().m_6793_());
		// horizontal unit vector of the look direction
		xdir = entity.m_20154_().f_82479_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		// If the look vector has no horizontal part (x and z both 0), this is 0/0 and the
		// directions are taken from the yaw instead. For example, x 0.6 and z 0.8 give length 1,
		// so xdir is 0.6 and zdir is 0.8.
		zdir = entity.m_20154_().f_82481_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		// For the fallback, yaw 90 gives xdir -1 and zdir about 0, and yaw 0 gives xdir 0 and zdir
		// 1.
		if (Double.isNaN(xdir) || Double.isNaN(zdir)) {
			xdir = -Math.sin(Math.toRadians(entity.m_146908_()));
			zdir = Math.cos(Math.toRadians(entity.m_146908_()));
		}
		// MinusManaProcedure runs on every call, before the skill checks and whatever they decide.
		MinusManaProcedure.execute(entity);
		// The entry needs skill1Timer more than 1 ahead of gametime and skillnumber from 1 to 3.
		// With gametime 1000, a skill1Timer of 1005 passes (5 > 1) but 1001 fails (exactly 1).
		// When the capability is missing, each read falls back to a new PlayerVariables, so its
		// defaults decide the checks while every ifPresent write is skipped.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gametime > 1
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber <= 3
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber >= 1) {
			{
				double _setval = 2;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.subskillnumber = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Only skillnumber 3 goes on to the off-hand call, the cooldown, the spawn and the
			// addiTimer2 increase; 1 and 2 stop after subskillnumber is set.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber == 3) {
				{
					boolean _setval = false;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.animated = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.OFF_HAND, true);
				// addiTimer1 picks the cooldown. Above 1 sets skill3CD to gametime + 6 and takes
				// one off; exactly 1 gives the full cooldown and drops to 0; 0 gives the full
				// cooldown and stays 0. Any value below 0, or between 0 and 1, leaves skill3CD as
				// it was.
				if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1 > 1) {
					{
						double _setval = 6 + gametime;
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skill3CD = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1 - 1;
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.addiTimer1 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1 == 1) {
					{
						// For example, skill3Level 5 and a CoolDownPercentProcedure result of 0.8
						// give (300 - 100) * 0.8 = 160, stored as gametime + 160.
						double _setval = (300 - 20 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Level)
								* CoolDownPercentProcedure.execute(entity) + gametime;
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skill3CD = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1 - 1;
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.addiTimer1 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1 == 0) {
					{
						double _setval = (300 - 20 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Level)
								* CoolDownPercentProcedure.execute(entity) + gametime;
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skill3CD = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// The entity is only created on a ServerLevel; on other worlds the cooldown is
				// still set and addiTimer2 still rises.
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = ((EntityType) AnimeassemblyModEntities.RPG_17WITHSTAND.get()).m_20615_(_level);
					entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), world.m_213780_().m_188501_() * 360F, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
					if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
						_toTame.m_21828_(_owner);
					// SkillTimer gets addiTimer2 as it was before the increase at the end of this
					// branch.
					entityToSpawn.getPersistentData().m_128347_("Timer", 30);
					entityToSpawn.getPersistentData().m_128347_("SkillTimer", (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer2);
					entityToSpawn.getPersistentData().m_128347_("xdir", xdir);
					entityToSpawn.getPersistentData().m_128347_("zdir", zdir);
					(entityToSpawn instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
							.m_128347_("yaw", entity.m_146908_());
					{
						// This block replaces the random yaw given at placement with the caster's
						// yaw and a pitch of 0 in every rotation field it sets, so the spawned
						// entity is added facing the caster's way.
						Entity _ent = entityToSpawn;
						_ent.m_146922_(entity.m_146908_());
						_ent.m_146926_(0);
						_ent.m_5618_(_ent.m_146908_());
						_ent.m_5616_(_ent.m_146908_());
						_ent.f_19859_ = _ent.m_146908_();
						_ent.f_19860_ = _ent.m_146909_();
						if (_ent instanceof LivingEntity _entity) {
							_entity.f_20884_ = _entity.m_146908_();
							_entity.f_20886_ = _entity.m_146908_();
						}
					}
					_level.m_7967_(entityToSpawn);
				}
				{
					// addiTimer2 rises by 2 per pass and is capped at 18, so 15 becomes 17 and 17
					// becomes 18.
					double _setval = Math.min((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer2 + 2, 18);
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.addiTimer2 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// This check runs after the branch above, so it sees addiTimer1 after any decrement.
		// animated is cleared only when addiTimer1 is 0, skillnumber is 2 and skill1Timer is
		// exactly 0.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1 == 0
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber == 2
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer == 0) {
			{
				boolean _setval = false;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.animated = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (!world.m_5776_()) {
			{
				gametime = (world.m_6106_().m_6793_());
			}
		}
	}
}
