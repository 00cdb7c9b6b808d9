/*
 * Runs one of seven short skills for an entity, chosen by the sSkillType value in its
 * player-variables capability (0 to 6). The whole body runs only when world.m_5776_() is false.
 * Each branch plays a sound, then acts: it heals nearby allies, steps the caster forward, stacks
 * f_19596_ effects, grants SUPER_ARMOR and a rising f_19617_ level, damages nearby foes, marks an
 * allied tower, player or soldier along the look line, or strikes the entity whose UUID is stored
 * in teleuuid. Each successful branch writes sSkillCD, and for type 5 also tpcd, as gametime plus
 * an offset. Each write calls syncPlayerVariables.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.mcreator.animeassembly.init.AnimeassemblyModEntities;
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
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.EntityDamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class SmallskilldetailProcedure {
	/**
	 * Returns at once on a null entity; every other effect goes through world calls or the
	 * entity's capability. When the entity has no capability, reads consult a fresh
	 * PlayerVariables and ifPresent writes are skipped, so no cooldown or target is stored.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// tp is shared by branch 1, where it means "a free spot was found", and branch 5, where it
		// means "a marker target was found"; both set it false again before they search.
		boolean tp = false;
		// distance is reused: in branch 1 it is the step length along the horizontal direction,
		// and in branch 5 it is the sample distance along the full look vector.
		double distance = 0;
		double dirZ = 0;
		double dirX = 0;
		double yOffset = 0;
		double gametime = 0;
		// Read once before any branch, so every cooldown in this call is an offset from the same
		// gametime value.
		gametime = world.m_6106_().m_6793_();
		// Because of this check, every later `!_level.m_5776_()` test on the same world object is
		// true, and the first sound call in each pair is the one that runs.
		if (!world.m_5776_()) {
			// horizontal look direction, normalised
			dirX = entity.m_20154_().f_82479_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
			// dirX and dirZ form a unit vector in the horizontal plane, so later multiples of
			// distance are measured in blocks along the ground.
			dirZ = entity.m_20154_().f_82481_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
			// When m_20154_() has zero x and z, both quotients are 0/0, which is NaN in Java, so
			// the yaw-based fallback below is needed.
			if (Double.isNaN(dirX) || Double.isNaN(dirZ)) {
				// Fallback from yaw m_146908_() in degrees: yaw 0 gives dirX = 0, dirZ = 1; yaw 90
				// gives dirX = -1, dirZ ≈ 0.
				dirX = -Math.sin(Math.toRadians(entity.m_146908_()));
				dirZ = Math.cos(Math.toRadians(entity.m_146908_()));
			}
			// sSkillType is re-read for each else-if; a value outside 0 to 6 leaves the call with
			// only the direction computed and no cooldown written.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables())).sSkillType == 0) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.splash_potion.break")),
								SoundSource.PLAYERS, 1, (float) 0.8);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.splash_potion.break")), SoundSource.PLAYERS, 1,
								(float) 0.8, false);
					}
				}
				{
					final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					// m_82400_(8) grows the zero-size box by 8 on each axis, giving a 16-block
					// cube around the caster. Every match is healed, so the nearest-first sort
					// does not change the outcome.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(8), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						// The target must be a player or carry the forge:character_entity tag, and
						// it must pass m_6084_(). It must also share a non-null m_5647_() team
						// with the caster or be the caster, so a caster with no team heals only
						// itself.
						if (((entityiterator instanceof Player || entityiterator instanceof ServerPlayer)
								|| entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:character_entity"))))
								&& (((null != entity.m_5647_() && null != entityiterator.m_5647_()) && entity.m_5647_().equals(entityiterator.m_5647_())) || entity == entityiterator)
								&& entityiterator.m_6084_()) {
							// New health is min(m_21233_(), m_21223_() + m_21233_() * 0.15 * (1 +
							// 0.1 * net)). Net is the target's HEAL_INCREASING amplifier, plus the
							// caster's when healing someone else, minus the target's
							// HEAL_REDUCTION amplifier. Example: max 20, current 10, target
							// amplifier 1, caster none, no reduction gives 10 + 3 * 1.1 = 13.3. A
							// net of -10 adds nothing.
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_21153_((float) Math.min((entityiterator instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1),
										(entityiterator instanceof LivingEntity _livEnt2 ? _livEnt2.m_21223_() : -1) + (entityiterator instanceof LivingEntity _livEnt3 ? (float) _livEnt3.m_21233_() : -1) * 0.15
												* (1 + 0.1 * (((entityiterator instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(AnimeassemblyModMobEffects.HEAL_INCREASING.get()))
														? _livEnt4.m_21124_(AnimeassemblyModMobEffects.HEAL_INCREASING.get()).m_19564_()
														: 0)
														+ ((entity == entityiterator) ? 0
																: (entity instanceof LivingEntity _livEnt5 && _livEnt5.m_21023_(AnimeassemblyModMobEffects.HEAL_INCREASING.get()))
																		? _livEnt5.m_21124_(AnimeassemblyModMobEffects.HEAL_INCREASING.get()).m_19564_()
																		: 0)
														- ((entityiterator instanceof LivingEntity _livEnt11 && _livEnt11.m_21023_(AnimeassemblyModMobEffects.HEAL_REDUCTION.get()))
																? _livEnt11.m_21124_(AnimeassemblyModMobEffects.HEAL_REDUCTION.get()).m_19564_()
																: 0)))));
							// Ten particles are spawned at each healed entity, 1.2 above its base
							// position, and only on a ServerLevel.
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123750_, entityiterator.m_20185_(), (entityiterator.m_20186_() + 1.2), entityiterator.m_20189_(), 10, 0.2, 0.2, 0.2, 0.1);
						}
					}
				}
				{
					// Heal cooldown: gametime + 1800. It is written even when no entity matched,
					// since the caster only counts if it passes the checks above.
					double _setval = gametime + 1800;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.sSkillCD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables())).sSkillType == 1) {
				// The sound plays before the search, so it is heard even when no free spot is
				// found and the caster does not move.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.chorus_fruit.teleport")),
								SoundSource.PLAYERS, (float) 0.6, (float) 1.2);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.chorus_fruit.teleport")), SoundSource.PLAYERS,
								(float) 0.6, (float) 1.2, false);
					}
				}
				// Starts at 6, and the first decrement makes 5.8 the first tested distance. Thirty
				// steps of 0.2 bring it to about 0, so the caster's own column is tried last.
				distance = 6;
				tp = false;
				// step back from the far end until the three blocks of a spot are free (air or liquid)
				for (int index0 = 0; index0 < 30; index0++) {
					// Each distance starts its height scan from the bottom again.
					yOffset = 0;
					distance += -0.2;
					// Fifteen steps of 0.2 test yOffset values from 0.2 to 3.0, from the lowest
					// height upward.
					for (int index1 = 0; index1 < 15; index1++) {
						yOffset = yOffset + 0.2;
						// Three stacked positions are tested, at m_20186_() - 1, + 0 and + 1 plus
						// yOffset. BlockPos floors each double coordinate, so nearby samples can
						// map to the same block.
						if ((world.m_46859_(new BlockPos((entity.m_20185_() + (distance * dirX)), (entity.m_20186_() - 1) + yOffset, (entity.m_20189_() + (distance * dirZ))))
								|| (world.m_8055_(new BlockPos((entity.m_20185_() + (distance * dirX)), (entity.m_20186_() - 1) + yOffset, (entity.m_20189_() + (distance * dirZ))))
										.m_60767_() == Material.f_76300_
										|| world.m_8055_(new BlockPos((entity.m_20185_() + (distance * dirX)), (entity.m_20186_() - 1) + yOffset, (entity.m_20189_() + (distance * dirZ)))).m_60767_() == Material.f_76302_))
								&& ((world.m_46859_(new BlockPos((entity.m_20185_() + (distance * dirX)), entity.m_20186_() + 0 + yOffset, (entity.m_20189_() + (distance * dirZ)))) || (world
										.m_8055_(new BlockPos((entity.m_20185_() + (distance * dirX)), entity.m_20186_() + 0 + yOffset, (entity.m_20189_() + (distance * dirZ))))
										.m_60767_() == Material.f_76300_
										|| world.m_8055_(new BlockPos((entity.m_20185_() + (distance * dirX)), entity.m_20186_() + 0 + yOffset, (entity.m_20189_() + (distance * dirZ)))).m_60767_() == Material.f_76302_))
										&& ((world.m_46859_(new BlockPos((entity.m_20185_() + (distance * dirX)), (entity.m_20186_() + 1) + yOffset, (entity.m_20189_() + (distance * dirZ))))
												|| (world.m_8055_(new BlockPos((entity.m_20185_() + (distance * dirX)), (entity.m_20186_() + 1) + yOffset, (entity.m_20189_() + (distance * dirZ))))
														.m_60767_() == Material.f_76300_
														|| world.m_8055_(new BlockPos((entity.m_20185_() + (distance * dirX)), (entity.m_20186_() + 1) + yOffset, (entity.m_20189_() + (distance * dirZ)))).m_60767_() == Material.f_76302_))))) {
							{
								Entity _ent = entity;
								// The move uses half of the tested offsets. For distance 5.8 and
								// yOffset 0.2, the caster moves 2.9 blocks along dirX/dirZ and to
								// m_20186_() - 0.3 + 0.1, which is 0.2 below its start.
								_ent.m_6021_(entity.m_20185_() + (distance * dirX) / 2, (entity.m_20186_() - 0.3) + yOffset / 2, entity.m_20189_() + (distance * dirZ) / 2);
								// For a ServerPlayer, the position is sent again through f_8906_,
								// worked out from the position just reached, so the player ends
								// on the tested spot: 5.8 along and -0.6 + yOffset in height.
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_(entity.m_20185_() + (distance * dirX) / 2, (entity.m_20186_() - 0.3) + yOffset / 2, entity.m_20189_() + (distance * dirZ) / 2,
											_ent.m_146908_(), _ent.m_146909_());
							}
							// This flag is the only way the outer loop learns of a hit, because
							// the break below leaves only the inner height loop.
							tp = true;
							{
								double _setval = 2000;
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.sSkillCD = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							break;
						}
					}
					// yOffset is reset here so a failed height scan does not carry into the next
					// distance.
					yOffset = 0;
					// Exits the distance loop after the first success. If all 30 × 15 samples
					// fail, the caster stays put and sSkillCD is not changed.
					if (tp) {
						{
							// This value, gametime + 2000, is the last sSkillCD write in this
							// branch.
							double _setval = gametime + 2000;
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.sSkillCD = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						break;
					}
				}
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables())).sSkillType == 2) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_elytra")),
								SoundSource.PLAYERS, (float) 0.8, 1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_elytra")), SoundSource.PLAYERS,
								(float) 0.8, 1, false);
					}
				}
				// Five f_19596_ instances are applied in order, each with a higher amplifier and a
				// shorter duration: 0 for 140 ticks, 1 for 110, 2 for 80, 3 for 50 and 4 for 10.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 140, 0, (true), (true)));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 110, 1, (true), (true)));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 80, 2, (true), (true)));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 50, 3, (true), (true)));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 10, 4, (true), (true)));
				{
					// Cooldown for type 2: gametime + 1800.
					double _setval = gametime + 1800;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.sSkillCD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables())).sSkillType == 3) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.activate")),
								SoundSource.PLAYERS, (float) 0.8, (float) 1.2);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.activate")), SoundSource.PLAYERS,
								(float) 0.8, (float) 1.2, false);
					}
				}
				// SUPER_ARMOR lasts only 10 ticks at amplifier 1; both effects pass true for their
				// last two flags.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 10, 1, (true), (true)));
				// The amplifier is 1, plus the amplifier of any f_19617_ already active, plus
				// round(0.1 * f_36078_) for a Player. Example: active amplifier 2 and f_36078_ 20
				// give 1 + 2 + 2 = 5, so casting again while it lasts raises it further.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 100,
							(int) (1 + (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19617_) ? _livEnt.m_21124_(MobEffects.f_19617_).m_19564_() : 0)
									+ Math.round(0.1 * (entity instanceof Player _plr ? _plr.f_36078_ : 0))),
							(true), (true)));
				{
					// Cooldown for type 3: gametime + 1800.
					double _setval = gametime + 1800;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.sSkillCD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables())).sSkillType == 4) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:uppercut")),
								SoundSource.PLAYERS, 1, (float) 0.8);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:uppercut")), SoundSource.PLAYERS, 1,
								(float) 0.8, false);
					}
				}
				// Twenty particles are spawned one block above the caster, spread 0.2 sideways and
				// 0 vertically.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123796_, entity.m_20185_(), (1 + entity.m_20186_()), entity.m_20189_(), 20, 0.2, 0, 0.2, 0.5);
				{
					final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					// The query box reaches 5 blocks on each axis, but the distance test below
					// keeps only entities whose position lies within 3.5 blocks of the caster's.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						// An entity counts as an ally only when both teams are non-null and equal.
						// Entities with no team on either side are therefore hit, while the caster
						// itself, spectators and players whose m_150110_().f_35937_ is set are
						// skipped.
						if (!((null != entity.m_5647_() && null != entityiterator.m_5647_()) && entity.m_5647_().equals(entityiterator.m_5647_()) || (null != entity.m_5647_() && null != entityiterator.m_5647_())
								&& entity.m_5647_().equals(entityiterator.m_5647_())) && (3.5 >= entityiterator.m_20182_().m_82554_(entity.m_20182_())) && !(entity == entityiterator)
								&& !(new Object() {
									// Gets the game mode from the ServerPlayer's f_8941_, or on a
									// client level from the connection's entry for the player's
									// profile id. Any other entity, or a missing entry, counts as
									// not spectating.
									public boolean checkGamemode(Entity _ent) {
										if (_ent instanceof ServerPlayer _serverPlayer)
											return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
										else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player && Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null)
											return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
										return false;
									}
								}.checkGamemode(entityiterator))
								&& !(entityiterator instanceof Player _plr && _plr.m_150110_().f_35937_)) {
							// Only players and entities tagged forge:character_entity take damage;
							// other entities in range are skipped.
							if ((entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:character_entity"))))
									|| (entityiterator instanceof Player || entityiterator instanceof ServerPlayer)) {
								// The death message uses the "cramming" keys with the caster as
								// attacker; an anonymous subclass overrides m_6157_ to build the
								// message.
								DamageSource boulder_damagesource = new EntityDamageSource("cramming", entity) {
									@Override
									public Component m_6157_(LivingEntity _livingEntity) {
										Component _attackerName = null;
										Component _entityName = _livingEntity.m_5446_();
										Component _itemName = null;
										Entity _attacker = m_7639_();
										ItemStack _itemStack = ItemStack.f_41583_;
										if (_attacker != null) {
											_attackerName = _attacker.m_5446_();
										}
										if (_attacker instanceof LivingEntity _livingAttacker) {
											_itemStack = _livingAttacker.m_21205_();
										}
										// The held item's m_41611_() name is added as a third
										// argument only when the stack is not empty and m_41788_()
										// holds.
										if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
											_itemName = _itemStack.m_41611_();
										}
										// There are three outcomes: attacker plus item, attacker
										// only, or just the victim with the plain
										// "death.attack.cramming" key.
										if (_attacker != null && _itemName != null) {
											return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
										} else if (_attacker != null) {
											return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
										} else {
											return Component.m_237110_("death.attack.cramming", _entityName);
										}
									}
								}.m_19380_();
								// Damage is 3 + 0.16 × (m_21233_() − m_21223_()), so it grows with
								// missing health. Example: 20 and 8 give 3 + 0.16 × 12 = 4.92.
								if (boulder_damagesource != null)
									entityiterator.m_6469_(new EntityDamageSource("cramming", entity) {
										@Override
										public Component m_6157_(LivingEntity _livingEntity) {
											Component _attackerName = null;
											Component _entityName = _livingEntity.m_5446_();
											Component _itemName = null;
											Entity _attacker = m_7639_();
											ItemStack _itemStack = ItemStack.f_41583_;
											if (_attacker != null) {
												_attackerName = _attacker.m_5446_();
											}
											if (_attacker instanceof LivingEntity _livingAttacker) {
												_itemStack = _livingAttacker.m_21205_();
											}
											if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
												_itemName = _itemStack.m_41611_();
											}
											if (_attacker != null && _itemName != null) {
												return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
											} else if (_attacker != null) {
												return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
											} else {
												return Component.m_237110_("death.attack.cramming", _entityName);
											}
										}
									}.m_19380_(),
											(float) (3 + 0.16 * (((entityiterator instanceof LivingEntity _livEnt3 ? _livEnt3.m_21233_() : -1) - (entityiterator instanceof LivingEntity _livEnt4 ? _livEnt4.m_21223_() : -1)))));
							}
						}
					}
				}
				{
					// Cooldown for type 4: gametime + 1600, written whether or not anything was
					// hit.
					double _setval = gametime + 1600;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.sSkillCD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables())).sSkillType == 5) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.stone_button.click_on")),
								SoundSource.PLAYERS, 2, 1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.stone_button.click_on")),
								SoundSource.PLAYERS, 2, 1, false);
					}
				}
				// The samples go from far to near: distance 300 down to 1, one block apart. The
				// farthest match along the look line wins.
				distance = 300;
				tp = false;
				// First pass: allied towers. The later passes for players and then soldiers run
				// only if this one finds nothing, so a tower anywhere on the line beats a closer
				// ally.
				for (int index2 = 0; index2 < 300; index2++) {
					{
						// Unlike branch 1, the sample follows the full look vector including its y
						// part f_82480_, and it starts at m_20192_() above the feet.
						final Vec3 _center = new Vec3((entity.m_20185_() + (distance * entity.m_20154_().f_82479_)),
								(entity.m_20186_() + (entity.m_20192_() + (distance * entity.m_20154_().f_82480_))), (entity.m_20189_() + (distance * entity.m_20154_().f_82481_)));
						// With a 1.5 growth on each side, each sample box is 3 blocks wide, so
						// boxes for adjacent one-block samples overlap and leave no gaps along the
						// line.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
								.collect(Collectors.toList());
						for (Entity entityiterator : _entfound) {
							// The target must carry the forge:tower tag and share a non-null team
							// with the caster.
							if (((entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:tower")))))
									&& (null != entity.m_5647_() && null != entityiterator.m_5647_()) && entity.m_5647_().equals(entityiterator.m_5647_())) {
								// Stores the target's position in the capability field tp, which
								// the spawn code below reads back.
								tp = true;
								Vec3 _vec3 = new Vec3(entityiterator.m_20182_().m_7096_(), entityiterator.m_20182_().m_7098_(), entityiterator.m_20182_().m_7094_());
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.tp = _vec3;
									capability.syncPlayerVariables(entity);
								});
								// This break leaves only the entity loop; the tp check below ends
								// the distance loop.
								break;
							}
						}
					}
					// Decremented after the scan, so the first sample is at 300 and the last at 1;
					// distance 0 is never sampled.
					distance = distance + -1;
					if (tp) {
						{
							// On a hit, sSkillCD becomes gametime + 2200. With no hit in any pass,
							// neither cooldown is written.
							double _setval = gametime + 2200;
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.sSkillCD = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							// tpcd is set to gametime + 80, which matches the 80-tick lifetime of
							// the spawned marker and the length of its effects.
							double _setval = gametime + 80;
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.tpcd = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						break;
					}
				}
				// Second pass: allied players, using the same sampling, restarted from 300.
				if (!tp) {
					distance = 300;
					for (int index3 = 0; index3 < 300; index3++) {
						{
							final Vec3 _center = new Vec3((entity.m_20185_() + (distance * entity.m_20154_().f_82479_)),
									(entity.m_20186_() + (entity.m_20192_() + (distance * entity.m_20154_().f_82480_))), (entity.m_20189_() + (distance * entity.m_20154_().f_82481_)));
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
									.collect(Collectors.toList());
							for (Entity entityiterator : _entfound) {
								// The caster is excluded here; tower and soldier passes have no
								// such test because they match by tag.
								if (((entityiterator instanceof Player || entityiterator instanceof ServerPlayer)) && (null != entity.m_5647_() && null != entityiterator.m_5647_())
										&& entity.m_5647_().equals(entityiterator.m_5647_()) && !(entity == entityiterator)) {
									tp = true;
									Vec3 _vec3 = new Vec3(entityiterator.m_20182_().m_7096_(), entityiterator.m_20182_().m_7098_(), entityiterator.m_20182_().m_7094_());
									entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.tp = _vec3;
										capability.syncPlayerVariables(entity);
									});
									break;
								}
							}
						}
						distance = distance + -1;
						if (tp) {
							{
								double _setval = gametime + 2200;
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.sSkillCD = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								double _setval = gametime + 80;
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.tpcd = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							break;
						}
					}
				}
				// Third pass: allied entities tagged forge:soldier_entity, run only when no tower
				// or player was found.
				if (!tp) {
					distance = 300;
					for (int index4 = 0; index4 < 300; index4++) {
						{
							final Vec3 _center = new Vec3((entity.m_20185_() + (distance * entity.m_20154_().f_82479_)),
									(entity.m_20186_() + (entity.m_20192_() + (distance * entity.m_20154_().f_82480_))), (entity.m_20189_() + (distance * entity.m_20154_().f_82481_)));
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
									.collect(Collectors.toList());
							for (Entity entityiterator : _entfound) {
								if ((entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:soldier_entity")))) && (null != entity.m_5647_() && null != entityiterator.m_5647_())
										&& entity.m_5647_().equals(entityiterator.m_5647_())) {
									tp = true;
									Vec3 _vec3 = new Vec3(entityiterator.m_20182_().m_7096_(), entityiterator.m_20182_().m_7098_(), entityiterator.m_20182_().m_7094_());
									entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.tp = _vec3;
										capability.syncPlayerVariables(entity);
									});
									break;
								}
							}
						}
						distance = distance + -1;
						if (tp) {
							{
								double _setval = gametime + 2200;
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.sSkillCD = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								double _setval = gametime + 80;
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.tpcd = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							break;
						}
					}
				}
				// A SKILL_BIPED is spawned only when one of the passes stored a position, and only
				// on a ServerLevel.
				if (tp) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = AnimeassemblyModEntities.SKILL_BIPED.get().m_20615_(_level);
						// Placed 0.1 above the stored tp position, with a random yaw from
						// m_188501_() × 360 and a pitch of 0.
						entityToSpawn.m_7678_((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).tp.m_7096_(),
								(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).tp.m_7098_() + 0.1,
								(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).tp.m_7094_(),
								world.m_213780_().m_188501_() * 360F, 0);
						// If the new entity is a Mob, its spawn finalisation runs with
						// MOB_SUMMONED, using the difficulty at its block position.
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						// If it is a TamableAnimal and the caster is a Player, the caster becomes
						// its owner.
						if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
							_toTame.m_21828_(_owner);
						// The STOP, f_19597_ (amplifier 100) and f_19619_ effects all last 80
						// ticks, and their false flags keep them without particles or icon.
						if (entityToSpawn instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 80, 1, (false), (false)));
						if (entityToSpawn instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 80, 100, (false), (false)));
						if (entityToSpawn instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 80, 0, (false), (false)));
						// the marker disappears after 80 ticks
						AnimeassemblyMod.queueServerWork(80, () -> {
							// The removal is queued before the entity is added to the level, and
							// it runs only if the entity's level is not a client one at that time.
							if (!entityToSpawn.f_19853_.m_5776_())
								entityToSpawn.m_146870_();
						});
						// Adds the entity to the level only after its position, owner and effects
						// are set.
						_level.m_7967_(entityToSpawn);
					}
				}
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables())).sSkillType == 6) {
				// Resolves teleuuid by streaming every entity from m_8583_() and comparing
				// m_20149_() strings. The skill does nothing, and sets no cooldown, when the
				// lookup yields null.
				if (new Object() {
					public Entity get(LevelAccessor world, String uuid) {
						try {
							// Any level that is not a ServerLevel yields null, so the branch is
							// skipped there.
							if (!(world instanceof ServerLevel _level)) {
								return null;
							}
							Stream<Entity> entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
							// findFirst().get() throws when no entity matches; the catch turns
							// that into null.
							return entities.filter((entity1) -> entity1.m_20149_().equals(uuid)).findFirst().get();
						} catch (Exception e) {
							return null;
						}
					}
				}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).teleuuid) != null) {
					{
						// The search box is centred 2 blocks ahead along the horizontal direction
						// at foot height, and grown by 2 on each axis.
						final Vec3 _center = new Vec3((entity.m_20185_() + (2 * dirX)), entity.m_20186_(), (entity.m_20189_() + (2 * dirZ)));
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
								.collect(Collectors.toList());
						for (Entity entityiterator : _entfound) {
							// The stored target is looked up again for each candidate and compared
							// by identity. Only the entity whose UUID equals teleuuid passes, and
							// only when it stands in the box.
							if (entityiterator == new Object() {
								public Entity get(LevelAccessor world, String uuid) {
									try {
										if (!(world instanceof ServerLevel _level)) {
											return null;
										}
										Stream<Entity> entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
										return entities.filter((entity1) ->
										entity1.m_20149_().equals(uuid)).findFirst().get();
									} catch (Exception e) {
										return null;
									}
								}
							}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).teleuuid)) {
								// The target is resolved a third time to apply f_19597_ for 60
								// ticks at amplifier 1, when it is a LivingEntity.
								if (new Object() {
									public Entity get(LevelAccessor world, String uuid) {
										try {
											if (!(world instanceof ServerLevel _level)) {
												return null;
											}
											Stream<Entity> entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
											return entities.filter((entity1) ->
											entity1.m_20149_().equals(uuid)).findFirst().get();
										} catch (Exception e) {
											return null;
										}
									}
								}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).teleuuid) instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 1));
								// Non-players take the heavier hit. The condition is true when the
								// target is neither a Player nor a ServerPlayer.
								if (!((new Object() {
									public Entity get(LevelAccessor world, String uuid) {
										try {
											if (!(world instanceof ServerLevel _level)) {
												return null;
											}
											Stream<Entity> entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
											return entities.filter((entity1) ->
											entity1.m_20149_().equals(uuid)).findFirst().get();
										} catch (Exception e) {
											return null;
										}
									}
								}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).teleuuid) instanceof Player)
										|| (new Object() {
											public Entity get(LevelAccessor world, String uuid) {
												try {
													if (!(world instanceof ServerLevel _level)) {
														return null;
													}
													Stream<Entity> entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
													return entities.filter((entity1) -> entity1.m_20149_().equals(uuid)).findFirst().get();
												} catch (Exception e) {
													return null;
												}
											}
										}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).teleuuid) instanceof ServerPlayer))) {
									// This source is only null-checked; the hit below builds its
									// own source with the same "cramming" message override.
									DamageSource playerResolution_damagesource = new EntityDamageSource("cramming", entity) {
										@Override
										public Component m_6157_(LivingEntity _livingEntity) {
											Component _attackerName = null;
											Component _entityName = _livingEntity.m_5446_();
											Component _itemName = null;
											Entity _attacker = m_7639_();
											ItemStack _itemStack = ItemStack.f_41583_;
											if (_attacker != null) {
												_attackerName = _attacker.m_5446_();
											}
											if (_attacker instanceof LivingEntity _livingAttacker) {
												_itemStack = _livingAttacker.m_21205_();
											}
											if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
												_itemName = _itemStack.m_41611_();
											}
											if (_attacker != null && _itemName != null) {
												return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
											} else if (_attacker != null) {
												return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
											} else {
												return Component.m_237110_("death.attack.cramming", _entityName);
											}
										}
									}.m_19380_();
									// Against non-players the damage is 20, or 40 when the caster
									// is a Player whose f_36078_ is at least 5.
									if (playerResolution_damagesource != null)
										(new Object() {
											public Entity get(LevelAccessor world, String uuid) {
												try {
													if (!(world instanceof ServerLevel _level)) {
														return null;
													}
													Stream<Entity> entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
													return entities.filter((entity1) ->
													entity1.m_20149_().equals(uuid)).findFirst().get();
												} catch (Exception e) {
													return null;
												}
											}
										}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).teleuuid)).m_6469_(
												new EntityDamageSource("cramming", entity) {
													@Override
													public Component m_6157_(LivingEntity _livingEntity) {
														Component _attackerName = null;
														Component _entityName = _livingEntity.m_5446_();
														Component _itemName = null;
														Entity _attacker = m_7639_();
														ItemStack _itemStack = ItemStack.f_41583_;
														if (_attacker != null) {
															_attackerName = _attacker.m_5446_();
														}
														if (_attacker instanceof LivingEntity _livingAttacker) {
															_itemStack = _livingAttacker.m_21205_();
														}
														if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
															_itemName = _itemStack.m_41611_();
														}
														if (_attacker != null && _itemName != null) {
															return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
														} else if (_attacker != null) {
															return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
														} else {
															return Component.m_237110_("death.attack.cramming", _entityName);
														}
													}
												}.m_19380_(), (float) (20 + (((entity instanceof Player _plr ? _plr.f_36078_ : 0) >= 5) ? 20 : 0)));
								} else {
									// Against players the damage is 10, or 15 when the caster is a
									// Player whose f_36078_ is at least 5.
									DamageSource playerResolution_damagesource = new EntityDamageSource("cramming", entity) {
										@Override
										public Component m_6157_(LivingEntity _livingEntity) {
											Component _attackerName = null;
											Component _entityName = _livingEntity.m_5446_();
											Component _itemName = null;
											Entity _attacker = m_7639_();
											ItemStack _itemStack = ItemStack.f_41583_;
											if (_attacker != null) {
												_attackerName = _attacker.m_5446_();
											}
											if (_attacker instanceof LivingEntity _livingAttacker) {
												_itemStack = _livingAttacker.m_21205_();
											}
											if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
												_itemName = _itemStack.m_41611_();
											}
											if (_attacker != null && _itemName != null) {
												return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
											} else if (_attacker != null) {
												return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
											} else {
												return Component.m_237110_("death.attack.cramming", _entityName);
											}
										}
									}.m_19380_();
									if (playerResolution_damagesource != null)
										(new Object() {
											public Entity get(LevelAccessor world, String uuid) {
												try {
													if (!(world instanceof ServerLevel _level)) {
														return null;
													}
													Stream<Entity> entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
													return entities.filter((entity1) ->
													entity1.m_20149_().equals(uuid)).findFirst().get();
												} catch (Exception e) {
													return null;
												}
											}
										}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).teleuuid)).m_6469_(
												new EntityDamageSource("cramming", entity) {
													@Override
													public Component m_6157_(LivingEntity _livingEntity) {
														Component _attackerName = null;
														Component _entityName = _livingEntity.m_5446_();
														Component _itemName = null;
														Entity _attacker = m_7639_();
														ItemStack _itemStack = ItemStack.f_41583_;
														if (_attacker != null) {
															_attackerName = _attacker.m_5446_();
														}
														if (_attacker instanceof LivingEntity _livingAttacker) {
															_itemStack = _livingAttacker.m_21205_();
														}
														if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
															_itemName = _itemStack.m_41611_();
														}
														if (_attacker != null && _itemName != null) {
															return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
														} else if (_attacker != null) {
															return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
														} else {
															return Component.m_237110_("death.attack.cramming", _entityName);
														}
													}
												}.m_19380_(), (float) (10 + (((entity instanceof Player _plr ? _plr.f_36078_ : 0) >= 5) ? 5 : 0)));
								}
								{
									// Cooldown for type 6: gametime + 600, written only when the
									// target was found in the box.
									double _setval = gametime + 600;
									entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.sSkillCD = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								// Two particles are spawned at half the target's height
								// m_20206_().
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123747_, entityiterator.m_20185_(), entityiterator.m_20186_() + 0.5 * entityiterator.m_20206_(), entityiterator.m_20189_(), 2, 0, 0, 0, (double) 1);
								// The drum sound plays at the caster's position, not the target's.
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.basedrum")),
												SoundSource.PLAYERS, 1, 1);
									} else {
										_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.basedrum")), SoundSource.PLAYERS,
												1, 1, false);
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
