/*
 * Runs one ability action on an entity, chosen by the subskillnumber and skillnumber values in its
 * player-variables capability. Each branch applies short mob effects, plays sounds, and stores
 * timers and cooldowns as absolute clock values: an offset plus startTime, the world clock read on
 * entry. Depending on the branch, it also ray-traces along the entity's view to store target block
 * coordinates, steps the entity forward into free space, swaps chest armour with a command, or
 * replaces held items. Every capability write is followed by its own syncPlayerVariables call. The
 * skillnumber 4 check is a separate if after the subskill chain, so it runs whatever
 * subskillnumber holds.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only the static execute entry point and keeps no state of its own; everything it changes
 * lives on the entity, its capability or the world.
 */
public class HomuraAbilityProcedure {

	/**
	 * Returns at once for a null entity. Every capability read uses orElse with a new
	 * PlayerVariables, so an entity without the capability is judged by a default-constructed
	 * object's values, while the ifPresent writes quietly do nothing for it.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null) {
			return;
		}
		// These locals are all reassigned below; the zero starting values only matter if a later
		// branch reads them before assignment, which none does.
		double startTime = 0;
		double zDirection = 0;
		double xDirection = 0;
		boolean teleportSuccessful = false;
		// The clock value read here is the base for every timer and cooldown written below. With
		// the clock at 1000, for example, a value of 20 + startTime becomes 1020.
		startTime = world.m_6106_().m_6793_();
		// 视线方向在水平面上的单位向量
		xDirection = entity.m_20154_().f_82479_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		// The x and z components are divided by their combined horizontal length, giving a unit
		// vector. For example, 0.3 and 0.4 have length 0.5 and become 0.6 and 0.8. When both
		// components are 0 the divisor is 0 and the facing from m_146908_ is used instead.
		zDirection = entity.m_20154_().f_82481_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		// Division by a zero horizontal length gives 0/0, which is NaN, so this test catches a
		// view vector with no horizontal part. The fallback converts the m_146908_ angle from
		// degrees: 0 gives (0, 1), and 90 gives (-1, 0) after rounding.
		if (Double.isNaN(xDirection) || Double.isNaN(zDirection)) {
			xDirection = -Math.sin(Math.toRadians(entity.m_146908_()));
			zDirection = Math.cos(Math.toRadians(entity.m_146908_()));
		}

		// subskillnumber 1 selects the first set of actions, subskillnumber 2 the second, and any
		// other value skips both; skillnumber inside each chooses the action.
		if (((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AnimeassemblyModVariables.PlayerVariables())).subskillnumber == 1) {
			// This action stores a timer, target coordinates, a chest-armour swap, several effects
			// and a short cooldown, all in one call.
			if (((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber == 1) {
				// 启动时间停止
				if (!world.m_5776_() && world instanceof Level _level) {
					// The outer test already requires the non-client side, so the playback call
					// here is the one that runs; the sound is centred on the block containing the
					// entity, at volume 3 and pitch 1.
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:homuratimestop")), SoundSource.PLAYERS, 3, 1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:homuratimestop")), SoundSource.PLAYERS, 3, 1, false);
					}
				}
				{
					// The timer grows by 10 per skill1Level. For example, level 2 with the clock
					// at 1000 gives 85 + 20 + 1000 = 1105.
					double _setval = 85 + 10 * ((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level + startTime;
					// ifPresent writes only when the capability exists, and each sync here sends
					// after this one field changes, so six fields mean six syncs.
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill1Timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Traces from m_20299_(1) along m_20252_(1) with reach 5 + 5 = 10, testing
					// block outlines and ignoring fluids, and keeps the x of the resulting block
					// position. The next two blocks repeat the same trace for y and z.
					double _setval = entity.f_19853_
							.m_45547_(new ClipContext(entity.m_20299_(1),
									entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(5 + 5)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
							.m_82425_().m_123341_();
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill3X = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// The stored height is capped at one above the entity's own y. A hit block at
					// y 70 with the entity at 64 stores 65; a hit at y 60 stores 61.
					double _setval = Math.min(entity.f_19853_
							.m_45547_(new ClipContext(entity.m_20299_(1),
									entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(5 + 5)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
							.m_82425_().m_123342_() + 1, entity.m_20186_() + 1);
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill3Y = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = entity.f_19853_
							.m_45547_(new ClipContext(entity.m_20299_(1),
									entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(5 + 5)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
							.m_82425_().m_123343_();
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill3Z = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Runs the armour-replace command as the entity with permission level 4, only off
				// the client and only when a server is attached; without a server the chest slot
				// is left as it was.
				if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
					entity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
									entity.f_19853_ instanceof ServerLevel _sl ? _sl : null, 4, entity.m_7755_().getString(),
									entity.m_5446_(), entity.f_19853_.m_7654_(), entity),
							("item replace entity @s armor.chest with animeassembly:homura_shield_1_chestplate"));

				// The duration arguments are in ticks, and the two false flags request neither
				// ambient nor visible particles. NO_SKILL_4, at 100 ticks, lasts five times as
				// long as the 20-tick effects beside it.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.NO_SKILL_1.get(), 22, 1, false, false));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.NO_SKILL_2.get(), 20, 1, false, false));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 1, false, false));
				// The vanilla effect here lasts only 7 ticks at amplifier 0, shorter than the rest
				// of this group.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 7, 0, false, false));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.NO_SKILL_3.get(), 20, 1, false, false));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.NO_SKILL_4.get(), 100, 1, false, false));

				{
					// This cooldown is a flat 20 ticks after startTime, with no level term and no
					// CoolDownPercentProcedure factor, unlike the other cooldowns in this method.
					double _setval = 20 + startTime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill1CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber == 2) {
				// The skillnumber 2 action applies effects of just 4 ticks each, then stores a
				// direction and tries a short forward step.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.NO_SKILL_4.get(), 4, 1, false, false));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.NO_SKILL_3.get(), 4, 1, false, false));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.NO_SKILL_1.get(), 4, 1, false, false));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 4, 1, false, false));

				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 4, 3, false, false));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 4, 0, false, false));

				{
					// Re-reads the current m_146908_ and m_146909_ angles and writes them into
					// every other angle field set here, so all of them agree after the block.
					Entity _ent = entity;
					_ent.m_146922_(entity.m_146908_());
					_ent.m_146926_(entity.m_146909_());
					_ent.m_5618_(_ent.m_146908_());
					_ent.m_5616_(_ent.m_146908_());
					_ent.f_19859_ = _ent.m_146908_();
					_ent.f_19860_ = _ent.m_146909_();
					if (_ent instanceof LivingEntity livingEntity1) {
						livingEntity1.f_20884_ = livingEntity1.m_146908_();
						livingEntity1.f_20886_ = livingEntity1.m_146908_();
					}
				}
				{
					// movX and movZ take the unit direction from the start of the method. The
					// forward-step checks below read these fields back from the capability, not
					// from the locals, so an entity without the capability steps along the default
					// object's values.
					double _setval = xDirection;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.movX = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = zDirection;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.movZ = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// For example, skill2Level 5 with a factor of 1.0 from
					// CoolDownPercentProcedure and the clock at 1000 gives (160 - 60) * 1.0 + 1000
					// = 1100. Levels above 13 make the base term negative, which puts the cooldown
					// before startTime.
					double _setval = (160 - 12 * ((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level)
							* CoolDownPercentProcedure.execute(entity) + startTime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill2CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Lowers addiTimer1 by one without going below zero: 3 becomes 2, and 0 stays
					// 0.
					double _setval = Math.max(0,
							((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1 - 1);
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.addiTimer1 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// 由远到近检查前方是否有空位，瞬移到检查距离的一半处
				if (world
						.m_46859_(new BlockPos(entity.m_20185_() + 5 * ((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).movX, (entity.m_20186_() + 2),
								entity.m_20189_() + 5
										* ((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ))
						&& world
								.m_46859_(new BlockPos(entity.m_20185_() + 5 * ((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables())).movX, (entity.m_20186_() + 1),
										entity.m_20189_() + 5 * ((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ))) {
					{
						// The farthest tier: both cells at heights +1 and +2, 5 units ahead,
						// passed the m_46859_ test, so the entity moves 2.5 units along (movX,
						// movZ) and 0.1 up. For example, facing +x from (10, 64, 0), it checks
						// (15, 66, 0) and (15, 65, 0) and moves to (12.5, 64.1, 0).
						Entity _ent = entity;
						_ent.m_6021_(entity.m_20185_() + 5 / 2.0 * ((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).movX, entity.m_20186_() + 0.1,
								entity.m_20189_() + 5 / 2.0
										* ((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ);
						// A ServerPlayer also gets an m_9774_ call through its f_8906_ field. This
						// call passes its own target, computed from m_20185_ and m_20189_ as read
						// at this point, along with the unchanged angles.
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(entity.m_20185_() + 5 / 2.0 * ((AnimeassemblyModVariables.PlayerVariables) entity
									.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX,
									entity.m_20186_() + 0.1, entity.m_20189_() + 5 / 2.0
											* ((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ,
									_ent.m_146908_(), _ent.m_146909_());
					}
					teleportSuccessful = true;
				} else if (world.m_46859_(
						new BlockPos(entity.m_20185_() + 4 * ((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).movX, (entity.m_20186_() + 2),
								entity.m_20189_() + 4
										* ((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ))
						&& world.m_46859_(
								new BlockPos(entity.m_20185_() + 4 * ((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables())).movX, (entity.m_20186_() + 1),
										entity.m_20189_() + 4 * ((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ))
						&& !teleportSuccessful) {
					{
						// Reached only when the 5-unit cells failed. Both cells 4 units ahead
						// passed, so the step is half of that: 2 units.
						Entity _ent = entity;
						_ent.m_6021_(entity.m_20185_() + 2 * ((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).movX, entity.m_20186_() + 0.1,
								entity.m_20189_() + 2 * ((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ);
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(entity.m_20185_() + 2 * ((AnimeassemblyModVariables.PlayerVariables) entity
									.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX,
									entity.m_20186_() + 0.1, entity.m_20189_() + 2 * ((AnimeassemblyModVariables.PlayerVariables) entity
											.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ,
									_ent.m_146908_(), _ent.m_146909_());
					}
					teleportSuccessful = true;
				} else if (world.m_46859_(
						new BlockPos(entity.m_20185_() + 3 * ((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).movX, (entity.m_20186_() + 2),
								entity.m_20189_() + 3
										* ((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ))
						&& world.m_46859_(
								new BlockPos(entity.m_20185_() + 3 * ((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables())).movX, (entity.m_20186_() + 1),
										entity.m_20189_() + 3 * ((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ))
						&& !teleportSuccessful) {
					{
						// A 3-unit check with a 1.5-unit step, tried only after the 5 and 4 tiers
						// failed.
						Entity _ent = entity;
						_ent.m_6021_(entity.m_20185_() + 1.5 * ((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).movX, entity.m_20186_() + 0.1,
								entity.m_20189_() + 1.5 * ((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ);
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(entity.m_20185_() + 1.5 * ((AnimeassemblyModVariables.PlayerVariables) entity
									.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX,
									entity.m_20186_() + 0.1, entity.m_20189_() + 1.5 * ((AnimeassemblyModVariables.PlayerVariables) entity
											.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ,
									_ent.m_146908_(), _ent.m_146909_());
					}
					teleportSuccessful = true;
				} else if (world.m_46859_(
						new BlockPos(entity.m_20185_() + 2 * ((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).movX, (entity.m_20186_() + 2),
								entity.m_20189_() + 2
										* ((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ))
						&& world.m_46859_(
								new BlockPos(entity.m_20185_() + 2 * ((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables())).movX, (entity.m_20186_() + 1),
										entity.m_20189_() + 2 * ((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ))
						&& !teleportSuccessful) {
					{
						// A 2-unit check with a 1-unit step. As in every tier, the step is half
						// the checked distance.
						Entity _ent = entity;
						_ent.m_6021_(entity.m_20185_() + 1 * ((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).movX, entity.m_20186_() + 0.1,
								entity.m_20189_() + 1 * ((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ);
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(entity.m_20185_() + 1 * ((AnimeassemblyModVariables.PlayerVariables) entity
									.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX,
									entity.m_20186_() + 0.1, entity.m_20189_() + 1 * ((AnimeassemblyModVariables.PlayerVariables) entity
											.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ,
									_ent.m_146908_(), _ent.m_146909_());
					}
					teleportSuccessful = true;
				} else if (world.m_46859_(
						new BlockPos(entity.m_20185_() + 1 * ((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).movX, (entity.m_20186_() + 2),
								entity.m_20189_() + 1
										* ((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ))
						&& world.m_46859_(
								new BlockPos(entity.m_20185_() + 1 * ((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables())).movX, (entity.m_20186_() + 1),
										entity.m_20189_() + 1 * ((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ))
						&& !teleportSuccessful) {
					{
						// The nearest tier checks 1 unit ahead and steps 0.5. If even these cells
						// fail, the entity keeps its position, but the effects and cooldown above
						// still apply.
						Entity _ent = entity;
						_ent.m_6021_(entity.m_20185_() + 0.5 * ((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).movX, entity.m_20186_() + 0.1,
								entity.m_20189_() + 0.5 * ((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ);
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(entity.m_20185_() + 0.5 * ((AnimeassemblyModVariables.PlayerVariables) entity
									.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX,
									entity.m_20186_() + 0.1, entity.m_20189_() + 0.5 * ((AnimeassemblyModVariables.PlayerVariables) entity
											.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ,
									_ent.m_146908_(), _ent.m_146909_());
					}
					teleportSuccessful = true;
				}
				{
					// AttackCD and hitcd are set to a plain 0, not to an offset from startTime
					// like the other clock-based values written here.
					double _setval = 0;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.AttackCD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hitcd = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber == 3) {
				// The skillnumber 3 action blocks skills 1, 2 and 4 for 20 ticks; the vanilla
				// effect is applied at amplifier 100 for the same 20 ticks.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.NO_SKILL_1.get(), 20, 1, false, false));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.NO_SKILL_2.get(), 20, 1, false, false));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.NO_SKILL_4.get(), 20, 1, false, false));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 100, false, false));

				{
					// Saves the unit direction and, below, the m_146908_ angle into the
					// capability, so the facing at the moment of use is kept in the capability
					// after this call.
					double _setval = xDirection;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.movX = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = zDirection;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.movZ = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = entity.m_146908_();
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.yaw = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// lockview and skill3Timer both end 20 ticks after startTime, matching the
					// 20-tick effects applied above.
					double _setval = 20 + startTime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lockview = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 20 + startTime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill3Timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// For example, skill3Level 3 with a factor of 0.8 and the clock at 500 gives
					// (300 - 60) * 0.8 + 500 = 692.
					double _setval = (300 - 20 * ((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Level)
							* CoolDownPercentProcedure.execute(entity) + startTime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill3CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					Entity _ent = entity;
					_ent.m_146922_(entity.m_146908_());
					_ent.m_146926_(entity.m_146909_());
					_ent.m_5618_(_ent.m_146908_());
					_ent.m_5616_(_ent.m_146908_());
					_ent.f_19859_ = _ent.m_146908_();
					_ent.f_19860_ = _ent.m_146909_();
					if (_ent instanceof LivingEntity livingEntity1) {
						livingEntity1.f_20884_ = livingEntity1.m_146908_();
						livingEntity1.f_20886_ = livingEntity1.m_146908_();
					}
				}
					// Passes m_36022_ a predicate that matches stacks whose item is the
					// DESERT_EAGLE item by reference, with the limit 1.
					if (entity instanceof Player _player) {
					    ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.DESERT_EAGLE.get());
					    _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					if (entity instanceof LivingEntity livingEntity) {
					    // A new one-item RPG_17 stack replaces whatever was in the main hand, and
					    // players then get m_6596_ called on their inventory.
					    ItemStack mainHandItem = new ItemStack(AnimeassemblyModItems.RPG_17.get());
					    mainHandItem.m_41764_(1);
					    livingEntity.m_21008_(InteractionHand.MAIN_HAND, mainHandItem);
					    if (livingEntity instanceof Player player) {
					        player.m_150109_().m_6596_();
					    }
					}
			}
		} else if (((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AnimeassemblyModVariables.PlayerVariables())).subskillnumber == 2) {
			// With subskillnumber 2, this action sets a short 5-tick timer, clears addiTimer2,
			// puts back the homura_shield_chestplate, and sets the long cooldown.
			if (((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber == 1) {
				{
					double _setval = 5 + startTime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill1Timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.addiTimer2 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}

				// Puts back the plain homura_shield_chestplate, in place of the _1 variant that
				// the subskillnumber 1 action sets; the same server and side conditions apply.
				if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
					entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
							entity.f_19853_ instanceof ServerLevel _sl ? _sl : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
							entity.f_19853_.m_7654_(), entity),
							("item replace entity @s armor.chest with animeassembly:homura_shield_chestplate"));

				{
					Entity _ent = entity;
					_ent.m_146922_(entity.m_146908_());
					_ent.m_146926_(entity.m_146909_());
					_ent.m_5618_(_ent.m_146908_());
					_ent.m_5616_(_ent.m_146908_());
					_ent.f_19859_ = _ent.m_146908_();
					_ent.f_19860_ = _ent.m_146909_();
					if (_ent instanceof LivingEntity livingEntity1) {
						livingEntity1.f_20884_ = livingEntity1.m_146908_();
						livingEntity1.f_20886_ = livingEntity1.m_146908_();
					}
				}
				// 移除时间停止效果
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(AnimeassemblyModMobEffects.TIME_STOP_EFFECT.get());
				// NO_SKILL_4 is removed before being re-added, so the new 10-tick instance takes
				// the place of any remaining one, such as the 100-tick instance from the first
				// action, instead of being combined with it.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(AnimeassemblyModMobEffects.NO_SKILL_4.get());
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.NO_SKILL_4.get(), 10, 1, false, false));
				{
					// For example, skill1Level 4 with a factor of 1.0 and the clock at 2000 gives
					// (400 - 80) * 1.0 + 2000 = 2320.
					double _setval = (400
							- 20 * ((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level)
							* CoolDownPercentProcedure.execute(entity) + startTime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill1CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}

				// Unlike the first action's sound, this one plays at volume 2, still centred on
				// the entity's own block.
				if (!world.m_5776_() && world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:homuracontitime")), SoundSource.PLAYERS, 2, 1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:homuracontitime")), SoundSource.PLAYERS, 2, 1, false);
					}
				}
			} else if (((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber == 2) {
				// The sound is placed one block ahead along the local xDirection and zDirection,
				// not at the entity itself, and it does not come from the capability copy.
				if (!world.m_5776_() && world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entity.m_20185_() + xDirection, entity.m_20186_(), entity.m_20189_() + zDirection),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:mp7gun")), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.m_7785_(entity.m_20185_() + xDirection, entity.m_20186_(), entity.m_20189_() + zDirection,
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:mp7gun")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
				// The 15-tick NO_SKILL_1 lasts the same span as the skill2Timer set below.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.NO_SKILL_1.get(), 15, 1, false, false));

				{
					Entity _ent = entity;
					_ent.m_146922_(entity.m_146908_());
					_ent.m_146926_(entity.m_146909_());
					_ent.m_5618_(_ent.m_146908_());
					_ent.m_5616_(_ent.m_146908_());
					_ent.f_19859_ = _ent.m_146908_();
					_ent.f_19860_ = _ent.m_146909_();
					if (_ent instanceof LivingEntity livingEntity1) {
						livingEntity1.f_20884_ = livingEntity1.m_146908_();
						livingEntity1.f_20886_ = livingEntity1.m_146908_();
					}
				}
				{
					double _setval = xDirection;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.movX = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = zDirection;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.movZ = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// The action timer ends 15 ticks after startTime.
					double _setval = 15 + startTime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill2Timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// The same formula as the other skill 2 cooldown. Level 0 with a factor of 1.0
					// and the clock at 0 gives 160.
					double _setval = (160 - 12 * ((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level)
							* CoolDownPercentProcedure.execute(entity) + startTime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill2CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The DESERT_EAGLE item is removed here just as in the skillnumber 3 action,
				// before both hands are filled.
				if (entity instanceof Player _player) {
					    ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.DESERT_EAGLE.get());
					    _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					if (entity instanceof LivingEntity livingEntity) {
					    // Each hand gets its own new MP_7 stack, so the two hands never share one
					    // ItemStack object.
					    ItemStack mainHandItem = new ItemStack(AnimeassemblyModItems.MP_7.get());
					    mainHandItem.m_41764_(1);
					    livingEntity.m_21008_(InteractionHand.MAIN_HAND, mainHandItem);
					    if (livingEntity instanceof Player player) {
					        player.m_150109_().m_6596_();
					    }
					}
					// Same as the main-hand block but for OFF_HAND, so the earlier offhand item is
					// overwritten too.
					if (entity instanceof LivingEntity livingEntity) {
					    ItemStack mainHandItem = new ItemStack(AnimeassemblyModItems.MP_7.get());
					    mainHandItem.m_41764_(1);
					    livingEntity.m_21008_(InteractionHand.OFF_HAND, mainHandItem);
					    if (livingEntity instanceof Player player) {
					        player.m_150109_().m_6596_();
					    }
					}
			}
		}
		// Because this is a separate if after the subskill chain, skillnumber 4 triggers with any
		// subskillnumber, including values that matched no branch above.
		if (((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber == 4) {
			{
				// Matches every angle field to the current m_146908_ and m_146909_, just as the
				// other actions do before their movement or targeting.
				Entity _ent = entity;
				_ent.m_146922_(entity.m_146908_());
				_ent.m_146926_(entity.m_146909_());
				_ent.m_5618_(_ent.m_146908_());
				_ent.m_5616_(_ent.m_146908_());
				_ent.f_19859_ = _ent.m_146908_();
				_ent.f_19860_ = _ent.m_146909_();
				if (_ent instanceof LivingEntity livingEntity1) {
					livingEntity1.f_20884_ = livingEntity1.m_146908_();
					livingEntity1.f_20886_ = livingEntity1.m_146908_();
				}
			}
			{
				// The same trace as the first action, but with reach 20 + 0 = 20, and the results
				// go into skill1X, skill1Y and skill1Z.
				double _setval = entity.f_19853_
						.m_45547_(new ClipContext(entity.m_20299_(1),
								entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(20 + 0)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
						.m_82425_().m_123341_();
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill1X = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The height is capped one above the entity, as before. A hit at y 90 with the
				// entity at 64 stores 65.
				double _setval = Math.min(entity.f_19853_
						.m_45547_(new ClipContext(entity.m_20299_(1),
								entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(20 + 0)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
						.m_82425_().m_123342_() + 1, entity.m_20186_() + 1);
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill1Y = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = entity.f_19853_
						.m_45547_(new ClipContext(entity.m_20299_(1),
								entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(20 + 0)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
						.m_82425_().m_123343_();
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill1Z = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The sound position is read back from the capability just written, so this must stay
			// after those writes. Without the capability, it comes from the default object's
			// coordinates.
			if (!world.m_5776_() && world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null,
							new BlockPos(((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1X,
									((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Y,
									((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:homuratimestop")), SoundSource.PLAYERS, 3, 1);
				} else {
					_level.m_7785_(((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1X,
							((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Y,
							((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Z,
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:homuratimestop")), SoundSource.PLAYERS, 3, 1, false);
				}
			}
			{
				// skill2X, skill2Y and skill2Z record where the entity stands at the moment of
				// use.
				double _setval = entity.m_20185_();
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill2X = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = entity.m_20186_();
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill2Y = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = entity.m_20189_();
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill2Z = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The 50-tick timer matches the 50-tick SKILLING effect applied below.
				double _setval = 50 + startTime;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill4Timer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// For example, skill4Level 5 with a factor of 1.0 and the clock at 0 gives (1200 -
				// 300) * 1.0 = 900. The base stays positive up to level 19, and level 20 makes it
				// zero.
				double _setval = (1200
						- 60 * ((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level)
						* CoolDownPercentProcedure.execute(entity) + startTime;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill4CD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The vanilla effect runs for 40 ticks at amplifier 10, which ends before the 50-tick
			// SKILLING effect.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 10, false, false));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SKILLING.get(), 50, 1, false, false));
		}
		if (!world.m_5776_()) {
			startTime = world.m_6106_().m_6793_();
		}
	}
}
