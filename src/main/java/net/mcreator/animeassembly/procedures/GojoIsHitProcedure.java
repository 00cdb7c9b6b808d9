/*
 * Listens to Forge's LivingAttackEvent and, for an entity whose player-variables name is "gojo",
 * can cancel the attack in two checks run in order. The first spends one addiTimer1 charge against
 * an attacker: it stops arrows repeatedly, removes four effects, sets addiTimer2 to 10, plays the
 * infinity sound and cancels. The second cancels any hit of at least 0.5 while addiTimer2 is above
 * zero, or while charges remain and there is no attacker, playing the same sound more quietly.
 * Both read the capability afresh, so the first check's writes are seen by the second.
 */
package net.mcreator.animeassembly.procedures;

import javax.annotation.Nullable;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class GojoIsHitProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		Entity entity = event.getEntity();
		if (event != null && entity != null) {
			// The damage source's m_7640_ entity is passed as immediatesourceentity and its
			// m_7639_ entity as sourceentity.
			execute(event, entity.m_9236_(), entity, event.getSource().m_7640_(), event.getSource().m_7639_(), event.getAmount());
		}
	}

	public static void execute(LevelAccessor world, Entity entity, Entity immediatesourceentity, Entity sourceentity, double amount) {
		// Entry for callers without an event; with a null event nothing can be canceled, and only
		// the side effects happen.
		execute(null, world, entity, immediatesourceentity, sourceentity, amount);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity immediatesourceentity, Entity sourceentity, double amount) {
		if (entity == null)
			return;
		double i = 0;
		// Each capability read falls back to a new PlayerVariables when the entity has none, so
		// reads never fail, but the writes below use ifPresent and do nothing in that case.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("gojo")) {
			// The skill4Timer ternary blocks this check only when 1 < skill4Timer <= 61: for
			// example 30 blocks it, while 0, 1 or 100 let it through. amount must also exceed 1
			// and an attacker entity must exist.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1 > 0
					&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer2 == 0 && amount > 1 && sourceentity != null
					&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer <= 61
							? !((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer > 1)
							: true)) {
				if (sourceentity instanceof Arrow) {
					i = 0;
					// Queues 20 tasks with delays 1 through 20, each setting the arrow's movement
					// to zero, so it is stopped again on each of those runs rather than once.
					for (int index0 = 0; index0 < 20; index0++) {
						i = i + 1;
						AnimeassemblyMod.queueServerWork((int) i, () -> {
							sourceentity.m_20256_(new Vec3(0, 0, 0));
						});
					}
				}
				if (immediatesourceentity != null && immediatesourceentity instanceof Arrow) {
					i = 0;
					for (int index1 = 0; index1 < 20; index1++) {
						i = i + 1;
						AnimeassemblyMod.queueServerWork((int) i, () -> {
							immediatesourceentity.m_20256_(new Vec3(0, 0, 0));
						});
					}
				}
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19614_);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19615_);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19612_);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19613_);
				{
					// Spends one charge; each write is followed by syncPlayerVariables on the
					// entity.
					double _setval = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1 - 1;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.addiTimer1 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// While addiTimer2 is nonzero the first check cannot pass again and the second
					// check's addiTimer2 > 0 test holds; on this same call, with the capability
					// present, the second check therefore also passes, since amount > 1 already
					// exceeds 0.5.
					double _setval = 10;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.addiTimer2 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// On the server the sound goes to nearby players at volume 0.8; on the client it
				// is played locally. Pitch is 0.7 plus a random value in -0.1 to 0.1, so 0.6 to
				// 0.8.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:infinity")), SoundSource.PLAYERS, (float) 0.8,
								(float) (0.7 + Mth.m_216263_(RandomSource.m_216327_(), -0.1, 0.1)));
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:infinity")), SoundSource.PLAYERS, (float) 0.8,
								(float) (0.7 + Mth.m_216263_(RandomSource.m_216327_(), -0.1, 0.1)), false);
					}
				}
				// Cancels the attack so no damage follows; only the event path can do this.
				if (event != null && event.isCancelable()) {
					event.setCanceled(true);
				}
			}
		}
		// Runs whether or not the first check fired.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("gojo")) {
			// Example: with addiTimer2 at 0 and addiTimer1 at 2, a hit of 1.0 with no attacker
			// entity passes; the same hit at 0.3 does not.
			if ((((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer2 > 0) || ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1 > 0 && sourceentity == null))
					&& amount >= 0.5) {
				if (sourceentity instanceof Arrow && sourceentity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.STOP.get(), 40, 1, false, false));
				if (immediatesourceentity != null && immediatesourceentity instanceof Arrow && immediatesourceentity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.STOP.get(), 40, 1, false, false));
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19614_);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19615_);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19612_);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19613_);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// Same sound as above at half the volume, 0.4.
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:infinity")), SoundSource.PLAYERS, (float) 0.4,
								(float) (0.7 + Mth.m_216263_(RandomSource.m_216327_(), -0.1, 0.1)));
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:infinity")), SoundSource.PLAYERS, (float) 0.4,
								(float) (0.7 + Mth.m_216263_(RandomSource.m_216327_(), -0.1, 0.1)), false);
					}
				}
				if (event != null && event.isCancelable()) {
					event.setCanceled(true);
				}
			}
		}
	}
}
