/*
 * Runs skill 3 for the entity. Mana is taken on every call, but the rest happens only when the
 * player variables hold skillnumber 3: a sound plays, animated is cleared, and skill3Timer and
 * skill3CD are stored as absolute times by adding gametime to tick lengths scaled by skill3Level.
 * A NO_SKILL_3 effect that lasts as long as the timer is applied alongside.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class ShinobuCoverProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double gametime = 0;
		double zdir = 0;
		double xdir = 0;
		gametime = world.m_6106_().m_6793_();
		// xdir and zdir are the horizontal components of this vector divided by its horizontal
		// length, so (3, 4) gives 0.6 and 0.8.
		xdir = (entity.m_20154_().f_82479_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2)));
		zdir = (entity.m_20154_().f_82481_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2)));
		// Runs before the skillnumber check, so it takes effect even when the rest of the skill is
		// skipped.
		MinusManaProcedure.execute(entity);
		if (entity
				.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AnimeassemblyModVariables.PlayerVariables()).skillnumber == 3) {
			if (!world.m_5776_() && world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// Plays the registry sound entity.wither.spawn at the entity's block position
					// at volume 1 and pitch 1.15.
					_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.spawn")),
							SoundSource.PLAYERS, (float) 1, (float) 1.15);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.spawn")),
							SoundSource.PLAYERS, (float) 1, (float) 1.15, false);
				}
			}
			{
				boolean _setval = false;
				// Each write goes through ifPresent, so an entity without the capability is left
				// unchanged, and each write is followed by its own sync.
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.animated = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// With skill3Level 2 the timer ends 100 + 40 = 140 ticks after gametime. A missing
				// capability falls back to a new PlayerVariables when the level is read.
				double _setval = (100 + 20 * entity
						.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables()).skill3Level) + gametime;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill3Timer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The duration equals the timer's length, the amplifier is 1, and the ambient and
			// visible flags are both false.
			if (!world.m_5776_() && entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.NO_SKILL_3.get(),
						(int) (100 + 20 * entity
								.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables()).skill3Level),
						1, false, false));
			{
				// With skill3Level 3 and a CoolDownPercentProcedure result of 0.8, the cooldown
				// ends (450 - 90) * 0.8 = 288 ticks after gametime.
				double _setval = (450 - 30 * entity
						.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables()).skill3Level)
						* CoolDownPercentProcedure.execute(entity) + gametime;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill3CD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
