/*
 * Runs the timed phases of a set of character skills for one entity. It reads absolute game-time
 * deadlines from the entity's player-variables capability and acts on how many ticks remain before
 * each one. A skill4 block picks one of three windows from addiTimer2 and, while inside it, keeps
 * the rotation aligned and hands off to KiritoSkill4ProProcedure. Stage one of skill1 dashes,
 * grabs the nearest eligible target, teleports past it, spawns four KiritoREntity copies around
 * it, damages it and sets subskillnumber to 2, after which stage two damages everything nearby for
 * ten ticks. Every capability write is followed by syncPlayerVariables, and each read calls
 * getCapability again, so later steps in the same call see earlier writes.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.mcreator.animeassembly.entity.KiritoREntity;
import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.mcreator.animeassembly.init.AnimeassemblyModEntities;
import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.EntityDamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Has only the static execute entry point and no fields, so all state carried between calls lives
 * in the entity's capability.
 */
public class KiritoSkillDetailProcedure {
	/**
	 * Returns at once for a null entity. Most windows below are only a few ticks wide, so they
	 * only take effect on calls made while gametime falls inside them. Particles, copy spawning,
	 * capability maths and the teleport only run when world is a server-side level.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// skillvec1 is later set to the flat look direction for the stage-one hit, then turned in
		// place to position the spawned copies.
		Vec3 skillvec1 = Vec3.f_82478_;
		Vec3 unitK = Vec3.f_82478_;
		Vec3 tes = Vec3.f_82478_;
		Vec3 mov = Vec3.f_82478_;
		double zdir = 0;
		double xdir = 0;
		double i = 0;
		double gametime = 0;
		ItemStack weapon = ItemStack.f_41583_;
		ItemStack weapon2 = ItemStack.f_41583_;
		weapon = new ItemStack(AnimeassemblyModItems.ELUCIDATOR.get());
		weapon2 = new ItemStack(AnimeassemblyModItems.DARK_REPULSOR.get());
		// Absolute world time in ticks. Every skill timer is stored as a deadline, gametime plus a
		// duration, so timer minus gametime is the number of ticks left. Example: skill1Timer set
		// to 1010 at gametime 1000 leaves 10, then 9 on the next tick.
		gametime = world.m_6106_().m_6793_();
		// horizontal unit vector of the look direction
		xdir = entity.m_20154_().f_82479_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		// Dividing by the horizontal length keeps xdir and zdir a unit pair whatever the pitch.
		// Example: look (0.3, -0.8, 0.4) has horizontal length 0.5, giving xdir 0.6 and zdir 0.8.
		zdir = entity.m_20154_().f_82481_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		// Looking straight up or down makes the horizontal length 0, so both divisions are 0/0 and
		// give NaN. The fallback rebuilds the same direction from yaw; yaw 90 gives xdir -1 and
		// zdir about 0.
		if (Double.isNaN(xdir) || Double.isNaN(zdir)) {
			xdir = -Math.sin(Math.toRadians(entity.m_146908_()));
			zdir = Math.cos(Math.toRadians(entity.m_146908_()));
		}
		// While skill4's deadline is more than one tick away, a 2-tick NO_ATTACK effect (amplifier
		// 1, no ambient flag, no particles) is reapplied. It therefore lapses within two ticks of
		// the window running out or the timer being cleared to 0.
		if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime > 1) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.NO_ATTACK.get(), 2, 1, (false), (false)));
		}
		// Only when Skill5Timer and skill5CD are both 0 and addiTimer1 is above 0: one addiTimer1
		// is spent and skill5CD becomes a deadline 16 ticks ahead. Because skill5CD is then
		// nonzero, this block cannot fire again until skill5CD is set back to 0.
		if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).Skill5Timer == 0) {
			if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill5CD == 0) {
				if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).addiTimer1 > 0) {
					{
						double _setval = 16 + gametime;
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skill5CD = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// Floored at 0 so the count never goes below zero.
						double _setval = Math.max(0.0,
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).addiTimer1 - 1);
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.addiTimer1 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
		// addiTimer2 picks the skill4 window. At most 5 gives an active part while more than 92
		// ticks remain. Above 5 and up to 11 moves that limit to 62. Above 11 and up to 16 gives
		// an active part while more than 9 remain, followed by a yaw-locked tail. Above 16 no band
		// applies. Every band also needs more than 1 and at most 133 ticks left, so a longer
		// deadline does nothing until it drops to 133.
		if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).addiTimer2 <= 5) {
			if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime <= 133
					&& entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime > 1) {
				// Active part: donsan is raised, the live yaw is saved, the rotation is re-applied
				// to body, head and previous-tick fields, and then KiritoSkill4ProProcedure runs
				// for this tick.
				if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime <= 133
						&& entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime > 92) {
					{
						double _setval = 1;
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.donsan = _setval;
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
						// Writes the entity's own yaw and pitch back and copies them into body,
						// head and the previous-tick rotation fields. Body and head then line up
						// with the view at once, with no old angle left to blend from.
						Entity _ent = entity;
						_ent.m_146922_(entity.m_146908_());
						_ent.m_146926_(entity.m_146909_());
						_ent.m_5618_(_ent.m_146908_());
						_ent.m_5616_(_ent.m_146908_());
						_ent.f_19859_ = _ent.m_146908_();
						_ent.f_19860_ = _ent.m_146909_();
						if (_ent instanceof LivingEntity _entity) {
							_entity.f_20884_ = _entity.m_146908_();
							_entity.f_20886_ = _entity.m_146908_();
						}
					}
					// Called only after donsan and yaw have been written to the capability for
					// this tick.
					KiritoSkill4ProProcedure.execute(world, entity);
				} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime <= 92) {
					{
						// With 92 or fewer ticks left the phase ends: donsan drops to 0 and
						// skill4Timer is cleared to 0. That makes timer minus gametime negative,
						// so neither this band nor the NO_ATTACK refresh matches on later calls.
						// Example: a timer of 1133 set at gametime 1000 ends at gametime 1041.
						double _setval = 0;
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.donsan = _setval;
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
			}
		} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).addiTimer2 > 5
				&& entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).addiTimer2 <= 11) {
			// Same flow as the first band, but the active part lasts longer and runs while more
			// than 62 ticks remain.
			if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime <= 133
					&& entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime > 1) {
				if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime <= 133
						&& entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime > 62) {
					{
						double _setval = 1;
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.donsan = _setval;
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
						Entity _ent = entity;
						_ent.m_146922_(entity.m_146908_());
						_ent.m_146926_(entity.m_146909_());
						_ent.m_5618_(_ent.m_146908_());
						_ent.m_5616_(_ent.m_146908_());
						_ent.f_19859_ = _ent.m_146908_();
						_ent.f_19860_ = _ent.m_146909_();
						if (_ent instanceof LivingEntity _entity) {
							_entity.f_20884_ = _entity.m_146908_();
							_entity.f_20886_ = _entity.m_146908_();
						}
					}
					KiritoSkill4ProProcedure.execute(world, entity);
				} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime <= 62) {
					{
						// At 62 or fewer ticks left this band ends the same way, with donsan at 0
						// and skill4Timer reset to 0.
						double _setval = 0;
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.donsan = _setval;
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
			}
		} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).addiTimer2 > 11
				&& entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).addiTimer2 <= 16) {
			// Third band: KiritoSkill4ProProcedure runs on every call with more than 1 and up to
			// 133 ticks left, not only in the active part. The timer is not cleared here, so the
			// window ends only by running out.
			if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime <= 133
					&& entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime > 1) {
				if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime <= 133
						&& entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime > 9) {
					{
						// Active part, while more than 9 ticks remain: the live yaw is saved on
						// each call so the tail can hold the last facing. Here yaw is stored
						// before donsan is raised.
						double _setval = entity.m_146908_();
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.yaw = _setval;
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
						if (_ent instanceof LivingEntity _entity) {
							_entity.f_20884_ = _entity.m_146908_();
							_entity.f_20886_ = _entity.m_146908_();
						}
					}
					{
						double _setval = 1;
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.donsan = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					{
						// Tail, with 9 or fewer ticks left: the saved yaw is forced back onto the
						// entity on every call, so turning the view has no effect until the window
						// closes. Pitch stays free.
						Entity _ent = entity;
						_ent.m_146922_((float) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).yaw);
						_ent.m_146926_(entity.m_146909_());
						_ent.m_5618_(_ent.m_146908_());
						_ent.m_5616_(_ent.m_146908_());
						_ent.f_19859_ = _ent.m_146908_();
						_ent.f_19860_ = _ent.m_146909_();
						if (_ent instanceof LivingEntity _entity) {
							_entity.f_20884_ = _entity.m_146908_();
							_entity.f_20886_ = _entity.m_146908_();
						}
					}
					{
						// In this band donsan is dropped when the tail starts, not by a timer
						// reset.
						double _setval = 0;
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.donsan = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				KiritoSkill4ProProcedure.execute(world, entity);
			}
		}
		// Stage one of skill1, a dash that ends on the first successful hit, when the stage
		// switches to 2. The skill2 and skill3 windows further down are checked only in this
		// stage.
		if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).subskillnumber == 1) {
			// Dash window, with more than 1 and up to 8 ticks left: horizontal velocity is
			// replaced by twice the stored movX and movZ, and vertical velocity is kept, so
			// gravity and jumps still act.
			if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Timer - gametime <= 8
					&& entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Timer - gametime > 1) {
				entity.m_20256_(new Vec3(
						2 * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).movX,
						(entity.m_20184_().m_7098_()),
						2 * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).movZ));
				// Particles are sent only through a server level, one block behind the entity
				// along the look direction and one block up.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123808_, entity.m_20185_() - (1 * xdir), entity.m_20186_() + 1, entity.m_20189_() - (1 * zdir), 15, 0.2, 0.5, 0.2, 0.2);
				// Flat look direction, used below both as the teleport offset and as the starting
				// vector that is turned to place the copies.
				skillvec1 = new Vec3(xdir, 0, zdir);
				{
					// The search centre is one movX/movZ step ahead of the entity, so inflating by
					// 1.5 gives a 3-block cube that reaches in front of the dash rather than
					// sitting around the caster.
					Vec3 _center = new Vec3(
							entity.m_20185_() + entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).movX,
							entity.m_20186_(),
							entity.m_20189_() + entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).movZ);
					// Every entity in the cube, sorted nearest to the search centre first. Because
					// the loop breaks after the first hit, only the closest eligible target is
					// struck.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(new Object() {
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(_x, _y, _z)));
						}
					}.compareDistOf(_center.f_82479_, _center.f_82480_, _center.f_82481_)).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						// Skipped: anything on the caster's team, anything tagged
						// forge:skill_entity or forge:tower, and spectators. If either side has no
						// team, the team test is false and the entity stays in the list.
						if ((entity.m_5647_() != null && entityiterator.m_5647_() != null
								&& (entity.m_5647_() != null && entityiterator.m_5647_() != null && (entity.m_5647_()).equals(entityiterator.m_5647_())))
								|| entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
								|| entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:tower")))
								|| new Object() {
									// Works on both sides. On the server it asks the player's game
									// mode directly; on a client it looks up the player's entry in
									// the connection's player info and treats a missing entry as
									// not spectating. Non-players always count as not spectating.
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
						// The caster itself and non-living entities are passed over.
						// AdditionAttackCondProcedure decides whether this target can be hit; if
						// not, the loop moves on to the next nearest.
						if ((entityiterator instanceof LivingEntity) && entity != entityiterator) {
							if (AdditionAttackCondProcedure.execute(entity, entityiterator)) {
								// The caster gets SUPER_ARMOR and SKILLING for 10 ticks and STOP
								// for 3, all without ambient flag or particles.
								if (entity instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 10, 1, (false), (false)));
								if (entity instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SKILLING.get(), 10, 1, (false), (false)));
								if (entity instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 3, 1, (false), (false)));
								if (!world.m_5776_()) {
									// Adds 1 to addiTimer1 four times with a cap of 16, reading
									// the capability again on each pass. Example: 14 becomes 15,
									// 16, 16, 16, so the full gain of 4 only happens from 12 or
									// below.
									for (int index0 = 0; index0 < 4; index0++) {
										{
											double _setval = Math.min(16, entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).addiTimer1 + 1);
											entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.addiTimer1 = _setval;
												capability.syncPlayerVariables(entity);
											});
										}
									}
									{
										// Skill5Timer becomes a deadline 50 ticks ahead. While it
										// is nonzero, the addiTimer1 spending block at the top of
										// the method stays off.
										double _setval = 50 + gametime;
										entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.Skill5Timer = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
									{
										// The stored yaw is the look yaw turned 180 degrees,
										// because the caster is about to be placed beyond the
										// target and must face back at it. Stage two applies this
										// value again.
										double _setval = 180 + ((new Object() {
											// Turns a vector into a yaw in degrees. The sign is
											// negative when x is 0 or positive, and the angle is
											// acos of z over the horizontal length. Examples:
											// (0,0,1) gives 0, (1,0,0) gives -90, (-1,0,0) gives
											// 90. A zero vector gives 0 because the length check
											// skips the division.
											public double yaw(Vec3 _vec3) {
												double _yaw = 0;
												double _d0 = _vec3.m_165924_();
												double _sgn = _vec3.m_7096_() >= 0 ? -1 : 1;
												if (_d0 > 0) {
													_yaw = ((double) java.lang.Math.toDegrees(_sgn * java.lang.Math.acos(_vec3.m_7094_() / _d0)));
												}
												return _yaw;
											}
										}.yaw(new Vec3(xdir, 0, zdir))));
										entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.yaw = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
									// Moves the caster 1.5 blocks past the target along the look
									// direction, at its own height plus 0.1. A ServerPlayer is
									// also sent the same position, with its current yaw and pitch,
									// through its network connection.
									if (!world.m_5776_()) {
										{
											Entity _ent = entity;
											_ent.m_6021_(entityiterator.m_20185_() + (1.5 * skillvec1.m_7096_()), entity.m_20186_() + 0.1, entityiterator.m_20189_() + (1.5 * skillvec1.m_7094_()));
											if (_ent instanceof ServerPlayer _serverPlayer) {
												_serverPlayer.f_8906_.m_9774_(entityiterator.m_20185_() + (1.5 * skillvec1.m_7096_()), entity.m_20186_() + 0.1, entityiterator.m_20189_() + (1.5 * skillvec1.m_7094_()),
														_ent.m_146908_(), _ent.m_146909_());
											}
										}
									}
									// Starts the kirito_s1 animation on the main-hand and off-hand
									// items. If the caster is not living, the empty stack is
									// passed instead.
									GeoItemAnimationProcedure.execute(entity, (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_), "kirito_s1", "main");
									GeoItemAnimationProcedure.execute(entity, (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21206_() : ItemStack.f_41583_), "kirito_s1", "off");
									{
										// Stage two starts here with a fresh 10-tick skill1
										// deadline. Because stages are chosen by else-if on
										// subskillnumber, stage two first runs on a later call.
										double _setval = 2;
										entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.subskillnumber = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
									{
										double _setval = 10 + gametime;
										entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.skill1Timer = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
									{
										// The feet slot is overwritten with
										// SKILL_RECOGNIZER_2_BOOTS, replacing whatever was worn
										// there. For a player this goes through armor list index 0
										// plus setChanged; for other living entities it goes
										// through setItemSlot. The next statement then writes
										// AnimationName kirito_s1_2 into the tag of the item now
										// in the feet slot, creating the tag if absent.
										Entity _entity = entity;
										if (_entity instanceof Player _player) {
											_player.m_150109_().f_35975_.set(0, new ItemStack(AnimeassemblyModItems.SKILL_RECOGNIZER_2_BOOTS.get()));
											_player.m_150109_().m_6596_();
										} else if (_entity instanceof LivingEntity _living) {
											_living.m_8061_(EquipmentSlot.FEET, new ItemStack(AnimeassemblyModItems.SKILL_RECOGNIZER_2_BOOTS.get()));
										}
									}
									(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41784_().m_128359_("AnimationName", "kirito_s1_2");
									// TriggerProcedure is deferred by one tick through the server
									// work queue instead of running in this call.
									AnimeassemblyMod.queueServerWork(1, () -> {
										TriggerProcedure.execute(world, entity);
									});
									// Sweep sound at the caster's position, broadcast from the
									// server or played only locally on a client.
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
													(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, 1, 1.2f);
										} else {
											_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")),
													SoundSource.PLAYERS, 1, 1.2f, false);
										}
									}
								}
								{
									// On both sides the caster is turned to face the target, using
									// the yaw of the normalised vector from caster to target, and
									// the rotation is copied to body, head and previous-tick
									// fields. On the server the caster has already been teleported
									// past the target, so this points back at it.
									Entity _ent = entity;
									_ent.m_146922_((float) (new Object() {
										public double yaw(Vec3 _vec3) {
											double _yaw = 0;
											double _d0 = _vec3.m_165924_();
											double _sgn = _vec3.m_7096_() >= 0 ? -1 : 1;
											if (_d0 > 0) {
												_yaw = ((double) java.lang.Math.toDegrees(_sgn * java.lang.Math.acos(_vec3.m_7094_() / _d0)));
											}
											return _yaw;
										}
									}.yaw(entityiterator.m_20182_().m_82546_(entity.m_20182_()).m_82541_())));
									_ent.m_146926_(entity.m_146909_());
									_ent.m_5618_(_ent.m_146908_());
									_ent.m_5616_(_ent.m_146908_());
									_ent.f_19859_ = _ent.m_146908_();
									_ent.f_19860_ = _ent.m_146909_();
									if (_ent instanceof LivingEntity _entity) {
										_entity.f_20884_ = _entity.m_146908_();
										_entity.f_20886_ = _entity.m_146908_();
									}
								}
								// Four passes. Each plays a slash sound from the server, then
								// turns skillvec1 90 degrees about the vertical axis before
								// spawning one copy, so the copies stand at four points 1.5 blocks
								// around the target. Starting from the look direction, the fourth
								// turn brings the vector back to it, which is the spot the caster
								// was moved to.
								for (int index1 = 0; index1 < 4; index1++) {
									if (!world.m_5776_() && world instanceof Level _level) {
										if (!_level.m_5776_())
											_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
													(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash1")), SoundSource.PLAYERS, (float) 0.7, (float) 1.5);
										else
											_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash1")),
													SoundSource.PLAYERS, (float) 0.7, (float) 1.5, false);
									}
									skillvec1 = (skillvec1.m_82524_((float) Math.toRadians(90)));
									// Copies spawn only through a server level, at the caster's
									// height. Each faces 180 degrees from skillvec1, toward the
									// target, with body and head set to the same yaw. A copy that
									// is a Mob is finalised as MOB_SUMMONED before it is added.
									if ((world instanceof ServerLevel _level)) {
										Entity entityToSpawn = new KiritoREntity(AnimeassemblyModEntities.KIRITO_R.get(), _level);
										entityToSpawn.m_7678_(entityiterator.m_20185_() + (1.5 * skillvec1.m_7096_()), entity.m_20186_(), entityiterator.m_20189_() + (1.5 * skillvec1.m_7094_()), (float) (180 + (new Object() {
											public double yaw(Vec3 _vec3) {
												double _yaw = 0;
												double _d0 = _vec3.m_165924_();
												double _sgn = _vec3.m_7096_() >= 0 ? -1 : 1;
												if (_d0 > 0) {
													_yaw = ((double) java.lang.Math.toDegrees(_sgn * java.lang.Math.acos(_vec3.m_7094_() / _d0)));
												}
												return _yaw;
											}
										}.yaw(skillvec1))), 0);
										entityToSpawn.m_5618_((float) (180 + ((new Object() {
											public double yaw(Vec3 _vec3) {
												double _yaw = 0;
												double _d0 = _vec3.m_165924_();
												double _sgn = _vec3.m_7096_() >= 0 ? -1 : 1;
												if (_d0 > 0) {
													_yaw = ((double) java.lang.Math.toDegrees(_sgn * java.lang.Math.acos(_vec3.m_7094_() / _d0)));
												}
												return _yaw;
											}
										}.yaw(skillvec1)))));
										entityToSpawn.m_5616_((float) (180 + ((new Object() {
											public double yaw(Vec3 _vec3) {
												double _yaw = 0;
												double _d0 = _vec3.m_165924_();
												double _sgn = _vec3.m_7096_() >= 0 ? -1 : 1;
												if (_d0 > 0) {
													_yaw = ((double) java.lang.Math.toDegrees(_sgn * java.lang.Math.acos(_vec3.m_7094_() / _d0)));
												}
												return _yaw;
											}
										}.yaw(skillvec1)))));
										if (entityToSpawn instanceof Mob _mobToSpawn)
											_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
										world.m_7967_(entityToSpawn);
									}
								}
								// The target gets DIZZY for 15 ticks and GROUNDED for 10, with
								// ambient and particle flags on.
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 15, 1, (true), (true)));
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.GROUNDED.get(), 10, 1, (true), (true)));
								// Server only: the target's armor and armor toughness are stored
								// on the caster's capability for this hit. Damage is (7 +
								// skill1Level + 0.6 × SKILLDAMAGE + 0.6 × attack damage) ×
								// externalDamage. Example: level 2, SKILLDAMAGE 5, attack damage
								// 10 and externalDamage 1 give (7 + 2 + 3 + 6) × 1 = 18.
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
										double _setval = (7 + 1 * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Level
												+ 0.6 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_() + 0.6 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_())
												* entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).externalDamage;
										entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.damage = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
								}
								// Death message for this source. With an attacker holding a
								// custom-named main-hand item it uses death.attack.cramming.player
								// with victim, attacker and item names. With an attacker only, it
								// uses the same key without the item; with no attacker,
								// death.attack.cramming. m_19380_ marks the source as bypassing
								// armor.
								DamageSource _damageSource = new EntityDamageSource("cramming", entity) {
									@Override
									public Component m_6157_(LivingEntity _livingEntity) {
										Component _attackerName = null;
										Component _entityName = _livingEntity.m_5446_();
										Component _itemName = null;
										Entity _attacker = this.m_7639_();
										ItemStack _itemStack = ItemStack.f_41583_;
										if (_attacker != null)
											_attackerName = _attacker.m_5446_();
										if (_attacker instanceof LivingEntity _livingAttacker)
											_itemStack = _livingAttacker.m_21205_();
										if (!_itemStack.m_41619_() && _itemStack.m_41788_())
											_itemName = _itemStack.m_41611_();
										if (_attacker != null && _itemName != null)
											return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
										if (_attacker != null)
											return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
										return Component.m_237110_("death.attack.cramming", _entityName);
									}
								}.m_19380_();
								// The stored damage is read back from the capability and
								// multiplied by PenetrateCalculationProcedure's result, which is
								// given only the caster. On a client the damage value is not
								// recalculated in this call.
								if (_damageSource != null) {
									entityiterator.m_6469_(new EntityDamageSource("cramming", entity) {
										@Override
										public Component m_6157_(LivingEntity _livingEntity) {
											Component _attackerName = null;
											Component _entityName = _livingEntity.m_5446_();
											Component _itemName = null;
											Entity _attacker = this.m_7639_();
											ItemStack _itemStack = ItemStack.f_41583_;
											if (_attacker != null)
												_attackerName = _attacker.m_5446_();
											if (_attacker instanceof LivingEntity _livingAttacker)
												_itemStack = _livingAttacker.m_21205_();
											if (!_itemStack.m_41619_() && _itemStack.m_41788_())
												_itemName = _itemStack.m_41611_();
											if (_attacker != null && _itemName != null)
												return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
											if (_attacker != null)
												return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
											return Component.m_237110_("death.attack.cramming", _entityName);
										}
									}.m_19380_(), (float) (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).damage
											* PenetrateCalculationProcedure.execute(entity)));
								}
								// A player ability flag is set and pushed with onUpdateAbilities.
								// Ten ticks later it is cleared again, but only if the player is
								// then neither in creative nor in spectator mode.
								if (entity instanceof Player _player) {
									_player.m_150110_().f_35934_ = true;
									_player.m_6885_();
								}
								AnimeassemblyMod.queueServerWork(10, () -> {
									if (!(new Object() {
										public boolean checkGamemode(Entity _ent) {
											if (_ent instanceof ServerPlayer _serverPlayer) {
												return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
											} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
												return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
														&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
											}
											return false;
										}
									}.checkGamemode(entity)))
										if (!(new Object() {
											public boolean checkGamemode(Entity _ent) {
												if (_ent instanceof ServerPlayer _serverPlayer) {
													return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
												} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
													return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
															&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
												}
												return false;
											}
										}.checkGamemode(entity)))
											if (entity instanceof Player _player) {
												_player.m_150110_().f_35934_ = false;
												_player.m_6885_();
											}
								});
								// Stops after the first successful hit, so one dash call strikes
								// at most one target.
								break;
							}
						}
					}
				}
			}
			// With 1 or 2 ticks left on skill2, the lefthand flag is cleared.
			if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill2Timer - gametime <= 2
					&& entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill2Timer - gametime >= 1) {
				{
					boolean _setval = false;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lefthand = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// skill3 dash: with more than 3 and up to 5 ticks left, horizontal speed is 2.6 times
			// movX and movZ, and vertical speed is kept.
			if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill3Timer - gametime <= 5
					&& entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill3Timer - gametime > 3) {
				entity.m_20256_(new Vec3(
						2.6 * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).movX,
						(entity.m_20184_().m_7098_()),
						2.6 * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).movZ));
			}
			// In skill3's last ticks, 3 down to 1 left, SUPER_ARMOR is applied for 15 ticks and
			// horizontal speed drops to 0.1 times movX and movZ, which brings the dash almost to a
			// stop.
			if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill3Timer - gametime <= 3
					&& entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill3Timer - gametime >= 1) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 15, 1, (false), (false)));
				entity.m_20256_(new Vec3(
						0.1 * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).movX,
						(entity.m_20184_().m_7098_()),
						0.1 * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).movZ));
			}
		} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).subskillnumber == 2) {
			// Stage two: for the 10-tick skill1 window set at the switch, every eligible entity
			// within 2 blocks of the caster, a 4-block cube, is hit on each call, because there is
			// no break. Towers are not excluded here, unlike stage one.
			if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Timer - gametime <= 10
					&& entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Timer - gametime >= 1) {
				{
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream().sorted(new Object() {
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(_x, _y, _z)));
						}
					}.compareDistOf(_center.f_82479_, _center.f_82480_, _center.f_82481_)).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						if ((entity.m_5647_() != null && entityiterator.m_5647_() != null
								&& (entity.m_5647_() != null && entityiterator.m_5647_() != null && (entity.m_5647_()).equals(entityiterator.m_5647_())))
								|| entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
								|| new Object() {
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
						// Same eligibility test as stage one, but the caster gets no effects and
						// is neither moved nor turned toward each target.
						if ((entityiterator instanceof LivingEntity) && entity != entityiterator) {
							if (AdditionAttackCondProcedure.execute(entity, entityiterator)) {
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 15, 1, (true), (true)));
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.GROUNDED.get(), 10, 1, (true), (true)));
								// Same damage formula as stage one, recomputed for each target, so
								// defence and defencetough hold that target's values when it is
								// hit.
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
										double _setval = (7 + 1 * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Level
												+ 0.6 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_() + 0.6 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_())
												* entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).externalDamage;
										entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.damage = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
								}
								DamageSource _damageSource = new EntityDamageSource("cramming", entity) {
									@Override
									public Component m_6157_(LivingEntity _livingEntity) {
										Component _attackerName = null;
										Component _entityName = _livingEntity.m_5446_();
										Component _itemName = null;
										Entity _attacker = this.m_7639_();
										ItemStack _itemStack = ItemStack.f_41583_;
										if (_attacker != null)
											_attackerName = _attacker.m_5446_();
										if (_attacker instanceof LivingEntity _livingAttacker)
											_itemStack = _livingAttacker.m_21205_();
										if (!_itemStack.m_41619_() && _itemStack.m_41788_())
											_itemName = _itemStack.m_41611_();
										if (_attacker != null && _itemName != null)
											return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
										if (_attacker != null)
											return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
										return Component.m_237110_("death.attack.cramming", _entityName);
									}
								}.m_19380_();
								if (_damageSource != null) {
									// hurt is called again on every call inside the window for
									// each eligible target, using the same death message and armor
									// bypass as stage one.
									entityiterator.m_6469_(new EntityDamageSource("cramming", entity) {
										@Override
										public Component m_6157_(LivingEntity _livingEntity) {
											Component _attackerName = null;
											Component _entityName = _livingEntity.m_5446_();
											Component _itemName = null;
											Entity _attacker = this.m_7639_();
											ItemStack _itemStack = ItemStack.f_41583_;
											if (_attacker != null)
												_attackerName = _attacker.m_5446_();
											if (_attacker instanceof LivingEntity _livingAttacker)
												_itemStack = _livingAttacker.m_21205_();
											if (!_itemStack.m_41619_() && _itemStack.m_41788_())
												_itemName = _itemStack.m_41611_();
											if (_attacker != null && _itemName != null)
												return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
											if (_attacker != null)
												return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
											return Component.m_237110_("death.attack.cramming", _entityName);
										}
									}.m_19380_(), (float) (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).damage
											* PenetrateCalculationProcedure.execute(entity)));
								}
							}
						}
					}
				}
				// In the first ticks of stage two, 10 down to 8 left, the yaw saved at the hit
				// (look yaw plus 180) is forced back on, so the caster keeps facing the target it
				// was placed past.
				if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Timer - gametime <= 10
						&& entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Timer - gametime >= 8) {
					{
						Entity _ent = entity;
						_ent.m_146922_((float) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).yaw);
						_ent.m_146926_(entity.m_146909_());
						_ent.m_5618_(_ent.m_146908_());
						_ent.m_5616_(_ent.m_146908_());
						_ent.f_19859_ = _ent.m_146908_();
						_ent.f_19860_ = _ent.m_146909_();
						if (_ent instanceof LivingEntity _entity) {
							_entity.f_20884_ = _entity.m_146908_();
							_entity.f_20886_ = _entity.m_146908_();
						}
					}
				}
			}
		}
	}
}
