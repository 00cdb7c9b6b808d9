/*
 * Runs one of two Kotori skill casts, chosen by the caster's stored skillnumber, after spending
 * mana through MinusManaProcedure. Skill 2 works as a toggle: a call made while its timer is at or
 * below zero starts it with a 30-step timer and cooldown, and the next call ends it and sets the
 * full level-scaled cooldown. Skill 4 plays a sound and launches a level-scaled number of fire
 * balls. It also sets a timer and cooldown, applies an effect for the timer's length, saves every
 * player's position into their kotoriVector and puts the Kotori leggings on the caster. All timers
 * and cooldowns are absolute values made by adding the current gametime.
 */
package net.mcreator.animeassembly.procedures;

import java.util.ArrayList;

import net.mcreator.animeassembly.init.AnimeassemblyModEntities;
import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class KotoriCoverProcedure {
	/**
	 * Capability reads fall back to a fresh PlayerVariables when the entity has none, but every
	 * write goes through ifPresent, so such an entity keeps no timers or cooldowns even though
	 * sounds, spawns, effects and leggings still happen.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double gametime = 0;
		double zdir = 0;
		double xdir = 0;
		Vec3 direction = Vec3.f_82478_;
		gametime = world.m_6106_().m_6793_();
		xdir = entity.m_20154_().f_82479_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		zdir = entity.m_20154_().f_82481_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		// Mana is taken before skillnumber is checked, so it is spent even when skillnumber is
		// neither 2 nor 4.
		MinusManaProcedure.execute(entity);
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber == 2) {
			{
				boolean _setval = false;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.animated = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// A timer at or below zero means the skill is not running; this branch starts it, so
			// the next call falls into the else branch and stops it.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer <= 0) {
				{
					// Timer and cooldown get the same end point, e.g. gametime 1000 gives 1030 for
					// both.
					double _setval = 30 + 0 + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill2Timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 30 + 0 + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill2CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					Vec3 _setval = new Vec3(1, 0, 0);
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skillVec1 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				{
					// Clearing the timer to 0 makes the following call take the start branch
					// again.
					double _setval = 0;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill2Timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Example: skill2Level 3 and a factor of 1 from CoolDownPercentProcedure give
					// (60 - 18) * 1 = 42 added to gametime; each level shortens the base by 6,
					// reaching 0 at level 10.
					double _setval = (60 - 6 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level)
							* CoolDownPercentProcedure.execute(entity) + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill2CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber == 4) {
			if (!world.m_5776_() && world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundSource.PLAYERS, (float) 1.2, (float) 0.9);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundSource.PLAYERS,
							(float) 1.2, (float) 0.9, false);
				}
			}
			// Launch fireballs upward in random directions
			{
				// The fire ball count grows with level, e.g. skill4Level 3 launches 7.
				int _my_forloop_cap4 = (int) (4 + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level);
				for (int _my_forloop_count4 = 0; _my_forloop_count4 < _my_forloop_cap4; _my_forloop_count4++) {
					// Each fire ball gets its own direction from two fresh random angles, the
					// first between -89 and -60 and the second between -179 and 179.
					direction = Vec3.m_82498_((float) Mth.m_216263_(RandomSource.m_216327_(), -89, -60), (float) Mth.m_216263_(RandomSource.m_216327_(), -179, 179));
					// Spawning happens only on a ServerLevel; elsewhere the loop still draws
					// random angles but creates nothing.
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = AnimeassemblyModEntities.FIRE_BALL.get().m_20615_(_level);
						entityToSpawn.m_7678_(entity.m_20185_(), (entity.m_20186_() + 1.8), entity.m_20189_(), (float) (world.m_213780_().m_188501_() * 360F), 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
							_toTame.m_21828_(_owner);
						// Timer and the three direction components are written to the fire ball's
						// persistent data as doubles; Timer is a random whole number between 196
						// and 200.
						entityToSpawn.getPersistentData().m_128347_("Timer", Mth.m_216271_(RandomSource.m_216327_(), 196, 200));
						entityToSpawn.getPersistentData().m_128347_("xdir", direction.m_7096_());
						entityToSpawn.getPersistentData().m_128347_("ydir", direction.m_7098_());
						entityToSpawn.getPersistentData().m_128347_("zdir", direction.m_7094_());
						// The starting velocity is the stored direction scaled by 1.7, so the
						// saved direction and the actual motion agree.
						entityToSpawn.m_20256_(new Vec3(1.7 * direction.m_7096_(), 1.7 * direction.m_7098_(), 1.7 * direction.m_7094_()));
						_level.m_7967_(entityToSpawn);
					}
				}
			}
			{
				boolean _setval = false;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.animated = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Example: skill4Level 2 gives 160 + 40 = 200 added to gametime; the effect
				// applied below uses the same 160 + 20 * level as its duration, so both last
				// equally long.
				double _setval = 160 + 20 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level
						+ gametime;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill4Timer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Example: skill4Level 2 with a factor of 1 gives 1700 - 300 = 1400 added to
				// gametime.
				double _setval = (1700 - 150 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level)
						* CoolDownPercentProcedure.execute(entity) + gametime;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill4CD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19616_, (int) (160 + 20 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level), 3));
			// Remember every player's current position
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				{
					Vec3 _setval = new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_());
					entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.kotoriVector = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
			}
			{
				Entity _entity = entity;
				// Players get the leggings written straight into index 1 of an inventory list,
				// which is then marked changed; other living entities use the LEGS equipment slot.
				// Whatever was there is replaced.
				if (_entity instanceof Player _player) {
					_player.m_150109_().f_35975_.set(1, new ItemStack(AnimeassemblyModItems.KOTORI_V_LEGGINGS.get()));
					_player.m_150109_().m_6596_();
				} else if (_entity instanceof LivingEntity _living) {
					_living.m_8061_(EquipmentSlot.LEGS, new ItemStack(AnimeassemblyModItems.KOTORI_V_LEGGINGS.get()));
				}
			}
		}
	}
}
