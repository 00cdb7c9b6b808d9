/*
 * Runs one step of a timed skill sequence for an entity on each call, keeping all of its state in
 * the entity's PLAYER_VARIABLES capability. When that capability is absent, reads get a new
 * default PlayerVariables instead. The remaining tick count, skill2Timer minus the level's game
 * time, picks a window, and addiTimer2 (1, 2 or 3) picks which set of windows applies. Variants 1
 * and 2 only renew short status effects and a particle. Variant 3 counts down through five
 * windows: an upward push with an off-hand item swap, a hold, a one-tick capture of direction and
 * view, a dash that hits entities near a point ahead, and a final restore of the main hand and
 * boots before TriggerProcedure is queued. The dash windows read movX, movY, movZ, yaw and pitch
 * written in the capture window, so that window must have run earlier in the same cast.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.init.AnimeassemblyModParticleTypes;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.EntityDamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Has no fields, so all per-entity progress lives in the capability and calls for different
 * entities do not share state.
 */
public class HikariSkill2ProProcedure {
	/**
	 * Every condition reads the capability again instead of caching it, so a value written earlier
	 * in the same call is seen by later reads. When the capability is absent, the ifPresent writes
	 * are dropped.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double gametime = 0;
		double zdir = 0;
		double xdir = 0;
		// xdir and zdir are the x and z of m_20154_() divided by their combined horizontal length,
		// giving a unit vector in the horizontal plane. A vector with zero horizontal length gives
		// 0/0, which is NaN.
		xdir = (entity.m_20154_().f_82479_) / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		zdir = (entity.m_20154_().f_82481_) / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		if (!world.m_5776_()) {
			gametime = world.m_6106_().m_6793_();
		}
		// Remaining ticks below means skill2Timer - gametime. For example, skill2Timer 1020 at
		// game time 1000 gives 20, which lands in variant 3's first window (17, 25].
		gametime = world.m_6106_().m_6793_();
		// In variant 1, SUPER_ARMOR and the amplifier-100 f_19597_ effect are both applied above
		// 15 and up to 30 remaining ticks, and only f_19597_ from 15 down to 1. Both effects last
		// 3 ticks, so they hold only while calls keep landing in a window.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer2 == 1) {
			if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer) - gametime <= 30
					&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer) - gametime > 15) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 3, 1));
				if (entity instanceof LivingEntity _livEnt1)
					_livEnt1.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 3, 100, (false), (false)));
			} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer) - gametime <= 15
					&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer) - gametime >= 1) {
				if (entity instanceof LivingEntity _livEnt1)
					_livEnt1.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 3, 100, (false), (false)));
			}
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer2 == 2) {
			// In variant 2, a TELEPORT particle is sent 0.8 above m_20186_() on every server-side
			// call, regardless of the timer. The effects cover the range (1, 70], which is 70 down
			// to 2 for whole numbers.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(AnimeassemblyModParticleTypes.TELEPORT.get(), (entity.m_20185_()), (entity.m_20186_() + 0.8), (entity.m_20189_()), 1, 0, 0, 0, 0);
			if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer) - gametime <= 70
					&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer) - gametime > 1) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 3, 1));
				if (entity instanceof LivingEntity _livEnt1)
					_livEnt1.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 3, 100, (false), (false)));
			}
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer2 == 3) {
			// Variant 3 starts with (17, 25]. The else-if chain continues with (11, 17], (10, 11],
			// [5, 10] and [3, 5), so each window runs in turn as the count falls. Values above 25
			// or below 3 do nothing.
			if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer) - gametime <= 25
					&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer) - gametime > 17) {
				{
					// Keeps the yaw, forces the pitch to at least 35, then copies the rotation
					// into m_5618_, m_5616_ and the previous-rotation fields so no older angle
					// carries over. For example, pitch -20 becomes 35 and pitch 60 stays 60.
					Entity _ent = entity;
					_ent.m_146922_(entity.m_146908_());
					_ent.m_146926_(Math.max(entity.m_146909_(), 35));
					_ent.m_5618_(_ent.m_146908_());
					_ent.m_5616_(_ent.m_146908_());
					_ent.f_19859_ = _ent.m_146908_();
					_ent.f_19860_ = _ent.m_146909_();
					if (_ent instanceof LivingEntity _entity) {
						_entity.f_20884_ = _entity.m_146908_();
						_entity.f_20886_ = _entity.m_146908_();
					}
				}
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 3, 1));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 3, 100, (false), (false)));
				// This window also adds f_19591_ at amplifier 10. Like the other two effects, it
				// lasts 3 ticks and is renewed on each call.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 3, 10, (false), (false)));
				// Only the vertical component is overwritten, with 0.55; the horizontal components
				// are kept. This repeats on every call in the window.
				entity.m_20256_(new Vec3((entity.m_20184_().m_7096_()), 0.55, (entity.m_20184_().m_7094_())));
				// (17, 18] is a single tick when the values are whole numbers, so the off-hand
				// swap and its animation happen once per cast rather than on every call.
				if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer) - gametime <= 18
						&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer) - gametime > 17) {
					// skill1Y chooses the item: 0 gives CALICULUS with animation caliculus_s2_1,
					// and 1 gives CALICULUS_BLOOM with caliculus_s2_2. Any other value skips the
					// swap.
					if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Y) == 0) {
						if (entity instanceof LivingEntity _entity) {
							ItemStack _setstack = new ItemStack(AnimeassemblyModItems.CALICULUS.get());
							_setstack.m_41764_(1);
							// The new single stack replaces whatever was in the off hand. For
							// players, m_6596_() is called on the inventory after each such
							// change.
							_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
							if (_entity instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
						// The animation targets the stack returned by m_21206_(), which is the one
						// just placed, so it must come after the swap. A non-living entity passes
						// the empty stack.
						GeoItemAnimationProcedure.execute(entity, entity instanceof LivingEntity _entity ? _entity.m_21206_() : ItemStack.f_41583_, "caliculus_s2_1", "off");
					} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Y) == 1) {
						if (entity instanceof LivingEntity _entity) {
							ItemStack _setstack = new ItemStack(AnimeassemblyModItems.CALICULUS_BLOOM.get());
							_setstack.m_41764_(1);
							_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
							if (_entity instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
						// The animation is started first. The tag writes below copy skill4Level
						// into the main-hand stack now and again one tick later via
						// queueServerWork, so the tag also reflects the capability one tick after
						// this call.
						GeoItemAnimationProcedure.execute(entity, entity instanceof LivingEntity _entity ? _entity.m_21206_() : ItemStack.f_41583_, "caliculus_s2_2", "off");
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("skill4Level", (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level);
						AnimeassemblyMod.queueServerWork(1, () -> {
							(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("skill4Level", (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level);
						});
					}
				}
			} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer) - gametime <= 17
					&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer) - gametime > 11) {
				{
					// The second window (11, 17] uses the same pitch clamp and three effects as
					// the first, but without the vertical push.
					Entity _ent = entity;
					_ent.m_146922_(entity.m_146908_());
					_ent.m_146926_(Math.max(entity.m_146909_(), 35));
					_ent.m_5618_(_ent.m_146908_());
					_ent.m_5616_(_ent.m_146908_());
					_ent.f_19859_ = _ent.m_146908_();
					_ent.f_19860_ = _ent.m_146909_();
					if (_ent instanceof LivingEntity _entity) {
						_entity.f_20884_ = _entity.m_146908_();
						_entity.f_20886_ = _entity.m_146908_();
					}
				}
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 3, 1));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 3, 100, (false), (false)));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 3, 10, (false), (false)));
				// m_7601_ is limited to (11, 16], which skips the first tick at 17 for
				// whole-number timers.
				if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer) - gametime <= 16
						&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer) - gametime > 11) {
					// Passes the default state of Blocks.f_50016_ and the vector (0.25, 0.05,
					// 0.25). This repeats on each call in the sub-window.
					entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
				}
			} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer) - gametime <= 11
					&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer) - gametime > 10) {
				{
					// The third window (10, 11] is one tick for whole numbers and captures the
					// dash.
					Entity _ent = entity;
					// Server side only. It sends a stopsound command for all players through the
					// server's command dispatcher, with a source at the entity's position and
					// rotation, permission level 4 and the entity's name.
					if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _serverLevel ? _serverLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
										_ent.f_19853_.m_7654_(), _ent),
								("stopsound @a player minecraft:item.elytra.flying"));
					}
				}
				{
					// The same clamp is applied before the view is captured, so the saved rotation
					// matches what the entity shows.
					Entity _ent = entity;
					_ent.m_146922_(entity.m_146908_());
					_ent.m_146926_(Math.max(entity.m_146909_(), 35));
					_ent.m_5618_(_ent.m_146908_());
					_ent.m_5616_(_ent.m_146908_());
					_ent.f_19859_ = _ent.m_146908_();
					_ent.f_19860_ = _ent.m_146909_();
					if (_ent instanceof LivingEntity _entity) {
						_entity.f_20884_ = _entity.m_146908_();
						_entity.f_20886_ = _entity.m_146908_();
					}
				}
				// Also calls m_7601_ and sends 20 f_123796_ particles 1 block above m_20186_()
				// with speed 0.3.
				entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123796_, (entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_()), 20, 0, 0, 0, 0.3);
				// Remember the dash direction and view for the following phase
				{
					// Six values are stored, each in its own ifPresent with its own
					// syncPlayerVariables call: x, y and z of m_20154_(), yaw, pitch and lockview.
					double _setval = entity.m_20154_().f_82479_;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.movX = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = entity.m_20154_().f_82480_;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.movY = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = entity.m_20154_().f_82481_;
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
					// The saved pitch uses the same rule of at least 35, so the restore in the
					// next window reproduces the clamped view.
					double _setval = Math.max(entity.m_146909_(), 35);
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.pitch = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// lockview is set to 10 here, and nothing in this method reads it back.
					double _setval = (double) 10;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lockview = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// On the server, plays animeassembly:slash1 at the entity's block position with
				// volume 1 and pitch 1.2.
				if (!world.m_5776_() && (world instanceof Level _level)) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash1")), SoundSource.PLAYERS, 1, 1.2f);
					} else {
						_level.m_7785_((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash1")), SoundSource.PLAYERS, 1, 1.2f, false);
					}
				}
			} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer) - gametime <= 10
					&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer) - gametime >= 5) {
				// In the fourth window [5, 10], the blood1 sound plays only in (6, 7], one tick
				// for whole numbers, while everything else repeats on each call.
				if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer) - gametime <= 7
						&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer) - gametime > 6) {
					if (!world.m_5776_() && (world instanceof Level _level)) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:blood1")), SoundSource.PLAYERS, 1, 1);
						} else {
							_level.m_7785_((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:blood1")), SoundSource.PLAYERS, 1, 1, false);
						}
					}
				}
				// Sends 15 f_123797_ particles 1 block above m_20186_(), spread 0.6 on each axis
				// with speed 0.2.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123797_, (entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_()), 15, 0.6, 0.6, 0.6, 0.2);
				{
					// Restores the yaw and pitch saved in the capture window, so the dash keeps
					// that direction even if the entity has turned since.
					Entity _ent = entity;
					_ent.m_146922_((float) (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).yaw);
					_ent.m_146926_((float) (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).pitch);
					_ent.m_5618_(_ent.m_146908_());
					_ent.m_5616_(_ent.m_146908_());
					_ent.f_19859_ = _ent.m_146908_();
					_ent.f_19860_ = _ent.m_146909_();
					if (_ent instanceof LivingEntity _entity) {
						_entity.f_20884_ = _entity.m_146908_();
						_entity.f_20886_ = _entity.m_146908_();
					}
				}
				// If m_20096_() is true, a 2-tick STOP effect is queued for one tick later instead
				// of the dash. Otherwise the velocity becomes 3.5 times the stored vector; for
				// example, (0.6, -0.5, 0.62) gives (2.1, -1.75, 2.17).
				if (entity.m_20096_()) {
					AnimeassemblyMod.queueServerWork(1, () -> {
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 2, 1, (false), (false)));
					});
				} else {
					entity.m_20256_(new Vec3(3.5 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX,
							3.5 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movY,
							3.5 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ));
				}
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 3, 100, (false), (false)));
				{
					// The hit search starts at the entity's position offset by the stored movX,
					// movY and movZ. For example, an entity at (100, 64, 200) with stored (0.6,
					// -0.5, 0.62) gives a centre of (100.6, 63.5, 200.62).
					final Vec3 _center = new Vec3(entity.m_20185_() + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX,
							entity.m_20186_() + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movY,
							entity.m_20189_() + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ);
					// The box starts as the single point _center and is passed 4 / 2d, which is 2,
					// through m_82400_. Matches are sorted ascending by m_20238_(_center) and
					// handled in that order.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.collect(Collectors.toList());
					// This loop runs on every call in [5, 10], so one target can be hit several
					// times per cast. Because && binds tighter than ||, the skip test has three
					// alternatives: a shared non-null team while the caster's own MindControlled
					// is below 1, a type in forge:skill_entity, or spectator mode.
					for (Entity entityiterator : _entfound) {
						// Skip teammates (unless mind-controlled), skill entities and spectators
						if ((entity.m_5647_() != null && entityiterator.m_5647_() != null)
								&& ((entity.m_5647_() != null && entityiterator.m_5647_() != null) && entity.m_5647_().equals(entityiterator.m_5647_()))
								&& !(((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).MindControlled) >= 1)
								|| entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
								|| new Object() {
									// A server player is checked through its game mode directly.
									// On the client, a player is looked up by profile id in the
									// connection's player info, and a missing entry counts as not
									// a spectator. Every other entity returns false.
									public boolean checkGamemode(Entity _ent) {
										if (_ent instanceof ServerPlayer _serverPlayer) {
											return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
										} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
											return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
													&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
										}
										return false;
									}
								}.checkGamemode(entityiterator))
							continue;
						// A target must also be living, must not be the caster, must not be a
						// TamableAnimal whose m_21826_() is the caster, and must be accepted by
						// AdditionAttackCondProcedure.
						if (entityiterator instanceof LivingEntity && (!(entity == entityiterator))
								&& (!((entityiterator instanceof TamableAnimal _tamIsEnt ? _tamIsEnt.m_21826_() : null) == entity))
								&& AdditionAttackCondProcedure.execute(entity, entityiterator)) {
							// On the server, these values are computed right before this target is
							// hurt. As a result, defence and defencetough end up holding the last
							// target's attribute values, and damage is recomputed for each target.
							if (!world.m_5776_()) {
								{
									double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_();
									entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.defence = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_();
									entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.defencetough = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									// damage = (6 + 0.8·skill2Level + 0.5·SKILLDAMAGE +
									// 0.6·f_22281_) × externalDamage × (1 + 0.05·(10 −
									// addiTimer1)). For example, level 5, SKILLDAMAGE 10, f_22281_
									// 4, externalDamage 1 and addiTimer1 6 give 17.4 × 1.2 =
									// 20.88. At addiTimer1 30 the last factor is 0.
									double _setval = (6 + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level * 0.8
											+ ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_() * 0.5 + ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_() * 0.6)
											* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage
											* (1 + 0.05 * (10 - (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1));
									entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.damage = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							}
							// Sends one f_123797_ particle on the target, at m_20186_() plus half
							// of m_20206_().
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123797_, (entityiterator.m_20185_()), (entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5), (entityiterator.m_20189_()), 1, 0.6, 0.6, 0.6, 0.2);
							// The message uses death.attack.cramming, or its .player key with the
							// source entity's name when m_7639_() is non-null. It adds the held
							// stack's name as a third argument when m_41788_() is true. The source
							// is built once for this null test and again for the hurt call.
							if ((new EntityDamageSource("cramming", entity) {
								@Override
								public Component m_6157_(LivingEntity _msgEntity) {
									String _translatable = "death.attack.cramming";
									Component _mcservercomp4 = null;
									Component _mcservercomp3 = _msgEntity.m_5446_();
									Component _mcservercomp5 = null;
									Entity _entity4 = this.m_7639_();
									ItemStack _itemstack3 = ItemStack.f_41583_;
									if (_entity4 != null) {
										_mcservercomp4 = _entity4.m_5446_();
									}
									if (_entity4 instanceof LivingEntity _livEntity21) {
										_itemstack3 = _livEntity21.m_21205_();
									}
									if (!_itemstack3.m_41619_()) {
										if (_itemstack3.m_41788_()) {
											_mcservercomp5 = _itemstack3.m_41611_();
										}
									}
									return _entity4 != null && _mcservercomp5 != null ? Component.m_237110_(_translatable + ".player", _mcservercomp3, _mcservercomp4, _mcservercomp5) : (_entity4 != null ? Component.m_237110_(_translatable + ".player", _mcservercomp3, _mcservercomp4) : Component.m_237110_(_translatable, _mcservercomp3));
								}
							}.m_19380_()) != null) {
								// The amount is the stored damage times
								// PenetrateCalculationProcedure.execute(entity), cast to float,
								// and is attributed to the caster.
								entityiterator.m_6469_(new EntityDamageSource("cramming", entity) {
									@Override
									public Component m_6157_(LivingEntity _msgEntity) {
										String _translatable = "death.attack.cramming";
										Component _mcservercomp4 = null;
										Component _mcservercomp3 = _msgEntity.m_5446_();
										Component _mcservercomp5 = null;
										Entity _entity4 = this.m_7639_();
										ItemStack _itemstack3 = ItemStack.f_41583_;
										if (_entity4 != null) {
											_mcservercomp4 = _entity4.m_5446_();
										}
										if (_entity4 instanceof LivingEntity _livEntity21) {
											_itemstack3 = _livEntity21.m_21205_();
										}
										if (!_itemstack3.m_41619_()) {
											if (_itemstack3.m_41788_()) {
												_mcservercomp5 = _itemstack3.m_41611_();
											}
										}
										return _entity4 != null && _mcservercomp5 != null ? Component.m_237110_(_translatable + ".player", _mcservercomp3, _mcservercomp4, _mcservercomp5)
												: (_entity4 != null ? Component.m_237110_(_translatable + ".player", _mcservercomp3, _mcservercomp4) : Component.m_237110_(_translatable, _mcservercomp3));
									}
								}.m_19380_(), (float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage * (double) PenetrateCalculationProcedure.execute(entity)));
							}
						}
					}
				}
			} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer) - gametime < 5
					&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer) - gametime >= 3) {
				// The last window [3, 5) uses 2-tick effects. The restore below runs only in [4,
				// 5), so remaining 3 only renews the effects.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 2, 1));
				if (entity instanceof LivingEntity _livEnt1)
					_livEnt1.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 2, 100, (false), (false)));
				if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer) - gametime < 5
						&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer) - gametime >= 4) {
					// m_36022_ removes one item matching the selected CALICULUS variant (count 1),
					// and then a new single stack is put in the main hand. A skill1Y other than 0
					// or 1 skips both steps.
					if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Y) == 0) {
						if (entity instanceof Player _playerHasItem) {
							ItemStack _requiredItem = new ItemStack(AnimeassemblyModItems.CALICULUS.get());
							_playerHasItem.m_150109_().m_36022_(p -> _requiredItem.m_41720_() == p.m_41720_(), 1, _playerHasItem.f_36095_.m_39730_());
						}
						if (entity instanceof LivingEntity _entity) {
							ItemStack _setstack = new ItemStack(AnimeassemblyModItems.CALICULUS.get());
							_setstack.m_41764_(1);
							_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
							if (_entity instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
					} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Y) == 1) {
						if (entity instanceof Player _playerHasItem) {
							ItemStack _requiredItem = new ItemStack(AnimeassemblyModItems.CALICULUS_BLOOM.get());
							_playerHasItem.m_150109_().m_36022_(p -> _requiredItem.m_41720_() == p.m_41720_(), 1, _playerHasItem.f_36095_.m_39730_());
						}
						if (entity instanceof LivingEntity _entity) {
							ItemStack _setstack = new ItemStack(AnimeassemblyModItems.CALICULUS_BLOOM.get());
							_setstack.m_41764_(1);
							_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
							if (_entity instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
					}
					{
						// A new SKILL_RECOGNIZER_2_BOOTS goes into index 0 of a player's f_35975_,
						// or the FEET slot of other living entities. The AnimationName "blank" tag
						// that follows is written onto this new stack, so that order matters.
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							_player.m_150109_().f_35975_.set(0, new ItemStack(AnimeassemblyModItems.SKILL_RECOGNIZER_2_BOOTS.get()));
							_player.m_150109_().m_6596_();
						} else if (_ent instanceof LivingEntity _entity)
							_entity.m_8061_(EquipmentSlot.FEET, new ItemStack(AnimeassemblyModItems.SKILL_RECOGNIZER_2_BOOTS.get()));
					}
					(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41784_().m_128359_("AnimationName", "blank");
					// TriggerProcedure runs one tick later through queueServerWork, after this
					// call's hand and boot changes are in place.
					AnimeassemblyMod.queueServerWork(1, () -> {
						TriggerProcedure.execute(world, entity);
					});
				}
			}
		}
	}
}
