/*
 * Casts a Gilgamesh skill from the entity's capability variables: it first deducts mana, then
 * branches on skillnumber. Skill 2 ray-casts 10 blocks along the view and drops the aim point onto
 * ground through up to 50 small steps. It then spawns a GIL_TRAP entity there and sets skill2CD.
 * Skill 1 only clears the animated flag and writes skill1CD and skill1Timer. Every stored value is
 * synced through syncPlayerVariables right after it is written.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModEntities;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.Vec3;

public class GilgameshCoverProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Vec3 vecpos = new Vec3(0, 0, 0);
		double i = 0;
		double gametime = 0;

		gametime = world.m_6106_().m_6793_();
		// Mana is taken before skillnumber is read, so it is spent even when skillnumber is
		// neither 1 nor 2 and nothing else happens.
		MinusManaProcedure.execute(entity);
		if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber) == 2) {
			{
				boolean _setval = false;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.animated = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The ray cast runs from the eye position to a point 10 blocks along the view vector,
			// stops at block outlines and ignores fluids; this test asks whether the block above
			// the hit is empty, and either outcome yields the same aim point.
			if (!world.m_46859_(new BlockPos((entity.f_19853_
					.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(10)),
							ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)))
							.m_82425_().m_123341_(),
					(entity.f_19853_
							.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(10)),
									ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)))
							.m_82425_().m_123342_() + 1,
					(entity.f_19853_
							.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(10)),
									ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)))
							.m_82425_().m_123343_()))) {
				// The aim point is one block above the hit block, pulled back by the look vector
				// on X and Z; for example, a hit at (10, 64, 5) with look (0.6, 0, 0.8) gives
				// (9.4, 65, 4.2).
				vecpos = new Vec3(
						(((entity.f_19853_
								.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(10)),
										ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)))
										.m_82425_().m_123341_())
								- entity.m_20154_().f_82479_),
						((entity.f_19853_
								.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(10)),
										ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)))
										.m_82425_().m_123342_()
								+ 1),
						(((entity.f_19853_
								.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(10)),
										ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)))
										.m_82425_().m_123343_())
								- entity.m_20154_().f_82481_));
			} else {
				vecpos = new Vec3(
						(((entity.f_19853_
								.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(10)),
										ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)))
										.m_82425_().m_123341_())
								- entity.m_20154_().f_82479_),
						((entity.f_19853_
								.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(10)),
										ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)))
										.m_82425_().m_123342_()
								+ 1),
						(((entity.f_19853_
								.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(10)),
										ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)))
										.m_82425_().m_123343_())
								- entity.m_20154_().f_82481_));
			}
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.OFF_HAND, true);
			{
				// addiTimer1 goes up by one on each skill-2 cast; it defaults to 0 when the
				// capability is missing.
				double _setval = (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1) + 1);
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.addiTimer1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			i = 0;
			// Lower the spawn point through air and plants until it reaches solid ground (at most 50 steps)
			for (int index0 = 0; index0 < 50 && (world.m_8055_(new BlockPos(vecpos.m_7096_(), vecpos.m_7098_() - i, vecpos.m_7094_())).m_60767_() == Material.f_76300_
					|| world.m_8055_(new BlockPos(vecpos.m_7096_(), vecpos.m_7098_() - i, vecpos.m_7094_())).m_60767_() == Material.f_76302_
					|| (world.m_46859_(new BlockPos(vecpos.m_7096_(), vecpos.m_7098_() - i, vecpos.m_7094_())))); index0++) {
				i = i + 0.05;
			}
			// The trap is only created on a server level; the cooldown below is still written
			// elsewhere.
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = AnimeassemblyModEntities.GIL_TRAP.get().m_20615_(_level);
				// The +0.05 offset sets the trap just above the last step reached, and it gets a
				// random yaw from 0 to 360 degrees.
				entityToSpawn.m_7678_(vecpos.m_7096_(), vecpos.m_7098_() + 0.05 - i, vecpos.m_7094_(), world.m_213780_().m_188501_() * 360F, 0);
				if (entityToSpawn instanceof Mob _mobToSpawn)
					_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null,
							null);
				// The trap becomes tamed by the caster only when it is a TamableAnimal and the
				// caster is a Player.
				if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
					_toTame.m_21828_(_owner);
				_level.m_7967_(entityToSpawn);
			}
			{
				// The cooldown shrinks by 18 ticks per skill level before the percentage is
				// applied; at level 5 it is (320 − 90) = 230 ticks times
				// CoolDownPercentProcedure's factor.
				double _setval = gametime
						+ (320 - (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level) * 18)) * CoolDownPercentProcedure.execute(entity);
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill2CD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber) == 1) {
			{
				boolean _setval = false;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.animated = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The skill-1 cooldown is 300 minus 20 per level, then scaled; level 3 gives 240
				// ticks times the factor.
				double _setval = gametime
						+ ((300 - (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level) * 20)) * CoolDownPercentProcedure.execute(entity));
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill1CD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The skill-1 timer ends 70 + 8 × level ticks after now, which is 94 ticks at
				// level 3 and is not scaled by the cooldown percentage.
				double _setval = (70 + (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level) * 8)) + gametime;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill1Timer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
