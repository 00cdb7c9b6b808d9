/*
 * Per call, flags a player's abilities, refreshes a brief effect, then either launches the entity
 * along a leader's stored movement direction with a burst of particles and queues its removal five
 * ticks later, or removes it at once. The leader is the owner when the entity is a tamed animal
 * with an owner, otherwise the current target when it is a mob. Owners supply movX and movZ from
 * their player-variables capability; targets supply movx and movz from persistent data.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class AisgfakeOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player) {
			// Sets an ability flag on a player and pushes the change with the ability update call;
			// non-players skip this.
			_player.m_150110_().f_35934_ = (true);
			_player.m_6885_();
		}
		// Re-applied on every call with a 10-tick duration, amplifier 1, no ambient flag and no
		// particles, so it lasts only while calls keep coming.
		if (entity instanceof LivingEntity _entity)
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 10, 1, false, false));
		// The owner branch is tested first, so a tamed animal with an owner never looks at a mob
		// target.
		if ((entity instanceof TamableAnimal _tamIsEnt ? _tamIsEnt.m_21826_() : null) != null) {
			// Velocity is 2.5 times the owner's movX and movZ with no vertical part; e.g. movX
			// 0.6, movZ -0.8 gives (1.5, 0, -2.0). Without the capability, a fresh PlayerVariables
			// supplies the values.
			entity.m_20256_(new Vec3(2.5 * ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables())).movX, 0, 2.5 * ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)
							.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ));
			// Five particles per call, placed 2.5 times (movX, movZ) from the owner plus 0.45
			// times the sideways vector (-movZ, movX), at the entity's height plus 1.2. With movX
			// 1 and movZ 0: x is ownerX + 2.5, z is ownerZ + 0.45, x speed is -1, and y and z
			// speeds are random in [-0.25, 0.25).
			for (int index0 = 0; index0 < 5; index0++) {
				world.m_7106_(ParticleTypes.f_123763_,
						(entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_20185_() - 0.45
								* ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ
								+ 2.5 * ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables())).movX,
						entity.m_20186_() + 1.2,
						(entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_20189_() + 0.45
								* ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables())).movX
								+ 2.5 * ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ,
						-((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).movX
								+ ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ * (Math.random() - 0.5) * 0.5,
						(Math.random() - 0.5) * 0.5,
						-((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ
								+ ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables())).movX * (Math.random() - 0.5) * 0.5);
			}
			// Queues removal five ticks later, with the side check done inside the task; each call
			// through this branch queues another such task.
			AnimeassemblyMod.queueServerWork(5, () -> {
				if (!entity.f_19853_.m_5776_())
					entity.m_146870_();
			});
		} else if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
			// Same launch and particle pattern as the owner branch, driven by the target's
			// persistent movx and movz; absent keys read as 0, giving zero horizontal speed and
			// particles at the target's own x and z.
			entity.m_20256_(new Vec3(2.5 * (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128459_("movx"), 0,
					2.5 * (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128459_("movz")));
			for (int index1 = 0; index1 < 5; index1++) {
				world.m_7106_(ParticleTypes.f_123763_,
						(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_()
								- 0.45 * (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128459_("movz")
								+ 2.5 * (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128459_("movx"),
						entity.m_20186_() + 1.2,
						(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_()
								+ 0.45 * (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128459_("movx")
								+ 2.5 * (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128459_("movz"),
						-(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128459_("movx") + (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)
								.getPersistentData().m_128459_("movz") * (Math.random() - 0.5) * 0.5,
						(Math.random() - 0.5) * 0.5,
						-(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128459_("movz") + (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)
								.getPersistentData().m_128459_("movx") * (Math.random() - 0.5) * 0.5);
			}
			AnimeassemblyMod.queueServerWork(5, () -> {
				if (!entity.f_19853_.m_5776_())
					entity.m_146870_();
			});
		} else {
			// With neither owner nor target, the entity is removed straight away, server side
			// only.
			if (!entity.f_19853_.m_5776_())
				entity.m_146870_();
		}
	}
}
