/*
 * Applies one tick of several timed skill effects to a single entity, reading the entity's
 * player-variables capability. Each skill timer is compared with the world's game time, so timer
 * minus game time gives the ticks left. The blocks below pick a phase from that remaining count:
 * they apply effects, set motion, damage living entities in a small box ahead of the entity, clear
 * mobs' targets on the entity, spawn clone entities in a ring, play sounds and particles, and
 * toggle a HideFlags tag on head items. Values are read through orElse with a fresh default
 * PlayerVariables, so a missing capability reads defaults, while each write goes through ifPresent
 * followed by syncPlayerVariables. A hit amount is first stored in the capability's damage field
 * and then scaled by PenetrateCalculationProcedure; the later hit window also consults
 * AdditionAttackCondProcedure.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.mcreator.animeassembly.init.AnimeassemblyModEntities;
import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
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
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.EntityDamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only the static execute entry point and no state of its own, so everything carried between
 * ticks lives in the entity's capability or persistent data.
 */
public class NarutoSkillDetailProcedure {

	/**
	 * Does nothing for a null entity; otherwise every phase check runs in order on each call, so
	 * several skills can act in the same tick. A window that is one tick wide, such as the clone
	 * spawn at 7 ticks left, fires only if a call lands on that exact tick.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Vec3 rotatevec = Vec3.f_82478_;
		double zdir = 0;
		double xdir = 0;
		double angle = 0;
		double count = 0;
		double gametime = 0;
		// Game time is the reference for every timer below: a timer set to 160 + gametime reads
		// 160 ticks left now and 0 after 160 ticks.
		gametime = world.m_6106_().m_6793_();
		xdir = entity.m_20154_().f_82479_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		zdir = entity.m_20154_().f_82481_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		// Once addiTimer1 reaches 12 it is consumed: it is reset to 0, and Skill5Timer and
		// skill2CD are set as deadlines. At game time 1000 this gives Skill5Timer 1160 and
		// skill2CD 1005.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1 >= 12) {
			{
				double _setval = 0;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.addiTimer1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 160 + gametime;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Skill5Timer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 5 + gametime;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill2CD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// A single particle 1.2 blocks above the entity's position, sent only through a server
			// level.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123747_, (entity.m_20185_()), (entity.m_20186_() + 1.2), (entity.m_20189_()), 1, 0, 0, 0, 0);
			// SUPER_ARMOR lasts only 2 ticks here, while the 160-tick effect below matches the 160
			// ticks given to Skill5Timer.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 2, 1, false, false));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 160, 0, true, true));
		}
		// Skill1 window: between 61 and 1 ticks left, both ends included.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gametime <= 61
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gametime >= 1) {
			// The entity's own yaw and pitch are written back through every rotation setter and
			// copied into the stored rotation fields, so all of them agree on the current look for
			// this tick.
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
			// Runs at 3 or fewer ticks left, and only while RASENGAN_TRIGGER_LEGGINGS are in the
			// legs slot. Because the leggings are replaced below, this fires once per use even
			// though the window lasts three ticks.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gametime <= 3
					&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)).m_41720_() == AnimeassemblyModItems.RASENGAN_TRIGGER_LEGGINGS.get())) {
				{
					// The cooldown shrinks by 7 ticks per skill1Level: level 3 at game time 1000
					// gives 120 - 21 + 1000 = 1099.
					double _setval = 120 - 7 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill1CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// For players the armor list is edited directly, where index 1 is the legs
					// entry that EquipmentSlot.LEGS names for other living entities; a stack of
					// Blocks.f_50016_ takes the leggings' place.
					Entity _slotEnt = entity;
					if (_slotEnt instanceof Player _player) {
						_player.m_150109_().f_35975_.set(1, new ItemStack(Blocks.f_50016_));
						_player.m_150109_().m_6596_();
					} else if (_slotEnt instanceof LivingEntity _setslot)
						_setslot.m_8061_(EquipmentSlot.LEGS, new ItemStack(Blocks.f_50016_));
				}
			}
		}
		// Skill2 hits run only when skill1Timer is exactly 0; with any other skill1Timer value the
		// final else branch of this chain moves the entity without hitting anything.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer == 0) {
			// Dash window: remaining skill2 ticks strictly between 4 and 9, so 5 to 8 for
			// whole-tick values.
			if ((((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer - gametime) < 9)
					&& (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer - gametime) > 4)) {
				// Velocity is replaced, not added to: the horizontal parts come from movX and
				// movZ, and the vertical part is fixed at 0.05 on each call.
				entity.m_20256_(new Vec3((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX, 0.05,
						((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ)));
				// The hit box is centred one movX/movZ step ahead of the entity and grown by 1.5
				// on every side, giving a 3-block cube.
				Vec3 _center = new Vec3(
						(entity.m_20185_() + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX), entity.m_20186_(),
						(entity.m_20189_() + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ));
				// Candidates are ordered by their m_20275_ value from the box centre, and hits are
				// applied in that order.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(new Object() {
					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
						return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
					}
				}.compareDistOf(_center.f_82479_, _center.f_82480_, _center.f_82481_)).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					// The empty branches act as filters. Same-team targets are skipped unless
					// MindControlled is 1 or more; then entities tagged forge:skill_entity,
					// spectators, non-living entities and finally the caster itself are skipped.
					if ((entity.m_5647_() != null && entityiterator.m_5647_() != null)
							&& entity.m_5647_().equals(entityiterator.m_5647_())
							&& !((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).MindControlled >= 1)) {
					} else if (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))) {
					} else if (new Object() {
						// A server player's mode is read directly from the server player. On a
						// client level a player's entry is looked up by profile id through the
						// Minecraft client, and a missing entry counts as not spectating. Every
						// other entity returns false.
						public boolean checkGamemode(Entity _ent) {
							if (_ent instanceof ServerPlayer _serverPlayer)
								return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
							else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
								return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
										&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
							return false;
						}
					}.checkGamemode(entityiterator)) {
					} else if (!(entityiterator instanceof LivingEntity)) {
					} else if (!((entity == entityiterator))) {
						// Only the logical server writes defence, defencetough and damage. It
						// writes them for each target right before that target is hit, so after
						// the loop they hold the values for the last target.
						if (!world.m_5776_()) {
							{
								double _setval = (((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_());
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.defence = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								double _setval = (((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_());
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.defencetough = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								// Damage = (4 + 0.6 * skill2Level + 0.3 * SKILLDAMAGE + 0.3 * the
								// caster's f_22281_ attribute) * externalDamage. With level 2,
								// SKILLDAMAGE 10, f_22281_ 5 and externalDamage 1: 4 + 1.2 + 3 +
								// 1.5 = 9.7.
								double _setval = ((4 + 0.6 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level
										+ 0.3 * (((LivingEntity) entity).m_21051_((AnimeassemblyModAttributes.SKILLDAMAGE.get())).m_22135_()) + 0.3 * (((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_())))
										* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage;
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.damage = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
						{
							// The death message uses the death.attack.cramming key. With no source
							// entity it shows only the victim's name; otherwise it uses the
							// .player variant with the killer's name, plus a third argument when
							// the killer's m_21205_ stack is non-empty and m_41788_ is true for
							// it.
							DamageSource _damageSource = new EntityDamageSource("cramming", entity) {
								@Override
								public Component m_6157_(LivingEntity _msgEntity) {
									String _key = "death.attack.cramming";
									Component _MobName = null;
									Component _EntityName = _msgEntity.m_5446_();
									Component _SourceName = null;
									Entity _killer = m_7639_();
									ItemStack _StackKiller = ItemStack.f_41583_;
									if (_killer != null)
										_MobName = _killer.m_5446_();
									if (_killer instanceof LivingEntity livingEntity) {
										_StackKiller = livingEntity.m_21205_();
									}
									if (!_StackKiller.m_41619_() && _StackKiller.m_41788_())
										_SourceName = _StackKiller.m_41611_();
									if (_killer == null || _SourceName == null) {
										if (_killer == null)
											return Component.m_237110_(_key, _EntityName);
										else
											return Component.m_237110_(_key + ".player", _EntityName, _MobName);
									} else
										return Component.m_237110_(_key + ".player", _EntityName, _MobName, _SourceName);
								}
							}.m_19380_();
							// The hit reads damage back from the capability and multiplies it by
							// PenetrateCalculationProcedure.execute(entity). Because the block
							// above runs only on the server, a client call uses the damage value
							// already held in the capability.
							if (_damageSource != null) {
								(entityiterator).m_6469_((new EntityDamageSource("cramming", entity) {
									@Override
									public Component m_6157_(LivingEntity _msgEntity) {
										String _key = "death.attack.cramming";
										Component _MobName = null;
										Component _EntityName = _msgEntity.m_5446_();
										Component _SourceName = null;
										Entity _killer = m_7639_();
										ItemStack _StackKiller = ItemStack.f_41583_;
										if (_killer != null)
											_MobName = _killer.m_5446_();
										if (_killer instanceof LivingEntity livingEntity) {
											_StackKiller = livingEntity.m_21205_();
										}
										if (!_StackKiller.m_41619_() && _StackKiller.m_41788_())
											_SourceName = _StackKiller.m_41611_();
										if (_killer == null || _SourceName == null) {
											if (_killer == null)
												return Component.m_237110_(_key, _EntityName);
											else
												return Component.m_237110_(_key + ".player", _EntityName, _MobName);
										} else
											return Component.m_237110_(_key + ".player", _EntityName, _MobName, _SourceName);
									}
								}).m_19380_(), (float) (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage) * PenetrateCalculationProcedure.execute(entity)));
							}
						}
					}
				}
				// At 7 ticks left of skill2 (7 included, 8 excluded), and only when Math.random()
				// returns at most 0.34, mobs within 25 blocks whose target is the caster lose that
				// target.
				if ((((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer - gametime) < 8)
						&& ((((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer - gametime) >= 7)
								&& (Math.random() <= 0.34))) {
					{
						Vec3 _center1 = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						List<Entity> _entfound1 = world.m_6443_(Entity.class, new AABB(_center1, _center1).m_82400_(25), e -> true).stream().sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
							}
						}.compareDistOf(_center1.f_82479_, _center1.f_82480_, _center1.f_82481_)).collect(Collectors.toList());
						for (Entity entityiterator : _entfound1) {
							// A non-Mob yields null here, which cannot equal the non-null caster,
							// so it is skipped; entities tagged forge:skill_entity keep their
							// target.
							if ((entity == (((entityiterator instanceof Mob _entUseVar) ? _entUseVar.m_5448_() : null))) && !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))) {
								if (entityiterator instanceof Mob) {
									try {
										((Mob) entityiterator).m_6710_(null);
									} catch (Exception e) {
										e.printStackTrace();
									}
								}
							}
						}
					}
				}
			} else {
				// Follow-up window at 1 to 4 ticks left: no motion is set, and the same box ahead
				// of the caster is hit.
				if ((((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer - gametime) <= 4)
						&& (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer - gametime) >= 1)) {
					Vec3 _center = new Vec3(
							(entity.m_20185_() + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX), entity.m_20186_(),
							(entity.m_20189_() + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ));
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(new Object() {
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
						}
					}.compareDistOf(_center.f_82479_, _center.f_82480_, _center.f_82481_)).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						// Same filters as the dash hits, plus two more: animals whose owner is the
						// caster are skipped, and so is any target for which
						// AdditionAttackCondProcedure.execute returns false.
						if ((entity.m_5647_() != null && entityiterator.m_5647_() != null)
								&& entity.m_5647_().equals(entityiterator.m_5647_())
								&& !((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).MindControlled >= 1)) {
						} else if (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))) {
						} else if (new Object() {
							public boolean checkGamemode(Entity _ent) {
								if (_ent instanceof ServerPlayer _serverPlayer)
									return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
								else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
									return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
											&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
								return false;
							}
						}.checkGamemode(entityiterator)) {
						} else if (!(entityiterator instanceof LivingEntity)) {
						} else if (!((entity == entityiterator) || (entity == (((entityiterator instanceof TamableAnimal _tamIterator) ? _tamIterator.m_21826_() : null)))
								|| !AdditionAttackCondProcedure.execute(entity, entityiterator))) {
							if (!world.m_5776_()) {
								{
									double _setval = (((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_());
									entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.defence = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									double _setval = (((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_());
									entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.defencetough = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									// Same formula as the dash hit: level 0, SKILLDAMAGE 0,
									// f_22281_ 10 and externalDamage 1.5 give (4 + 0 + 0 + 3) *
									// 1.5 = 10.5.
									double _setval = ((4 + 0.6 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level
											+ 0.3 * (((LivingEntity) entity).m_21051_((AnimeassemblyModAttributes.SKILLDAMAGE.get())).m_22135_())
											+ 0.3 * (((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_())))
											* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage;
									entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.damage = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							}
							{
								DamageSource _damageSource = new EntityDamageSource("cramming", entity) {
									@Override
									public Component m_6157_(LivingEntity _msgEntity) {
										String _key = "death.attack.cramming";
										Component _MobName = null;
										Component _EntityName = _msgEntity.m_5446_();
										Component _SourceName = null;
										Entity _killer = m_7639_();
										ItemStack _StackKiller = ItemStack.f_41583_;
										if (_killer != null)
											_MobName = _killer.m_5446_();
										if (_killer instanceof LivingEntity livingEntity) {
											_StackKiller = livingEntity.m_21205_();
										}
										if (!_StackKiller.m_41619_() && _StackKiller.m_41788_())
											_SourceName = _StackKiller.m_41611_();
										if (_killer == null || _SourceName == null) {
											if (_killer == null)
												return Component.m_237110_(_key, _EntityName);
											else
												return Component.m_237110_(_key + ".player", _EntityName, _MobName);
										} else
											return Component.m_237110_(_key + ".player", _EntityName, _MobName, _SourceName);
									}
								}.m_19380_();
								if (_damageSource != null) {
									(entityiterator).m_6469_((new EntityDamageSource("cramming", entity) {
										@Override
										public Component m_6157_(LivingEntity _msgEntity) {
											String _key = "death.attack.cramming";
											Component _MobName = null;
											Component _EntityName = _msgEntity.m_5446_();
											Component _SourceName = null;
											Entity _killer = m_7639_();
											ItemStack _StackKiller = ItemStack.f_41583_;
											if (_killer != null)
												_MobName = _killer.m_5446_();
											if (_killer instanceof LivingEntity livingEntity) {
												_StackKiller = livingEntity.m_21205_();
											}
											if (!_StackKiller.m_41619_() && _StackKiller.m_41788_())
												_SourceName = _StackKiller.m_41611_();
											if (_killer == null || _SourceName == null) {
												if (_killer == null)
													return Component.m_237110_(_key, _EntityName);
												else
													return Component.m_237110_(_key + ".player", _EntityName, _MobName);
											} else
												return Component.m_237110_(_key + ".player", _EntityName, _MobName, _SourceName);
										}
									}).m_19380_(), (float) (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage)
											* PenetrateCalculationProcedure.execute(entity)));
								}
							}
						}
					}
				}
			}
		} else if ((((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer - gametime) < 10)
				&& (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer - gametime) > 4)) {
			// Without skill1Timer at 0, skill2 only sets the same velocity, over 5 to 9 ticks
			// left, one tick longer than the hitting branch.
			entity.m_20256_(new Vec3((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX, 0.05,
					((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ)));
		}
		// Skill3 lock: from 20 down to 3 ticks left. Both effects last 2 ticks (f_19597_ at
		// amplifier 100) and are renewed on every call in the window, so they end shortly after it
		// closes.
		if ((((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime) <= 20)
				&& (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime) > 2)) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 2, 100, false, false));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 2, 1, false, false));
		}
		// The clone spawn fires on the single tick with 7 ticks left. Because remaining ticks
		// count down, the 18-tick and 8-tick branches below run before it.
		if ((((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime) < 8)
				&& (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime) >= 7)) {
			// The multi-poof sound is played at the entity's block position, only when the world
			// is not client side.
			if (!world.m_5776_() && world instanceof Level _level) {
				if (!_level.m_5776_())
					_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:narutomultipoof")), SoundSource.PLAYERS, (float) 1, (float) 1);
				else
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:narutomultipoof")), SoundSource.PLAYERS, (float) 1, (float) 1, false);
			}
			// The ring's base direction is the horizontal movX/movZ vector, and its length,
			// multiplied by 4 below, sets the ring radius.
			rotatevec = new Vec3((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX, 0,
					(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ);
			angle = 0;
			// Clone count = Math.round(0.5 * skill3Level) + 2: level 0 gives 2, level 3 gives
			// round(1.5) + 2 = 4, and level 5 gives round(2.5) + 2 = 5.
			count = Math.round(0.5 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Level) + 2;
			// angle numbers the clones and is advanced after each one, so each clone is turned by
			// a further 360 / count degrees. Since count is a double, this is floating division: 3
			// clones sit 120 degrees apart.
			for (int index0 = 0; index0 < (int) count; index0++) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = AnimeassemblyModEntities.NARUTO_MULTI_CLONE.get().m_20615_(_level);
					// Each clone's X and Z are the caster's position plus 4 times the rotated
					// movement vector, and every call rotates the same base vector. With count 4,
					// the clones sit at yaw offsets 0, 90, 180 and 270 degrees around the caster.
					entityToSpawn.m_7678_(entity.m_20185_() + 4 * new Object() {
						// The helper turns the vector into yaw and pitch offsets using acos, adds
						// the requested yaw and pitch, rebuilds a direction with Vec3.m_82498_ and
						// scales it by the original length. A zero-length vector stays zero, which
						// puts every clone on the caster.
						public Vec3 rotate(Vec3 vec3, double yaw, double pitch) {
							double horizontal = vec3.m_165924_();
							double length = vec3.m_82553_();
							double sign = vec3.m_7096_() >= 0 ? -1 : 1;
							double yawOffset = 0;
							double pitchOffset = 0;
							if (horizontal > 0)
								yawOffset = Math.toDegrees(sign * Math.acos(vec3.m_7094_() / horizontal));
							if (length > 0)
								pitchOffset = Math.toDegrees(Math.acos(vec3.m_7098_() / length)) - 90;
							return Vec3.m_82498_((float) (pitch + pitchOffset), (float) (yaw + yawOffset)).m_82490_(length);
						}
					}.rotate(rotatevec, angle * (360 / count), 0).m_7096_(), entity.m_20186_() + 0.1, entity.m_20189_() + 4 * new Object() {
						public Vec3 rotate(Vec3 vec3, double yaw, double pitch) {
							double horizontal = vec3.m_165924_();
							double length = vec3.m_82553_();
							double sign = vec3.m_7096_() >= 0 ? -1 : 1;
							double yawOffset = 0;
							double pitchOffset = 0;
							if (horizontal > 0)
								yawOffset = Math.toDegrees(sign * Math.acos(vec3.m_7094_() / horizontal));
							if (length > 0)
								pitchOffset = Math.toDegrees(Math.acos(vec3.m_7098_() / length)) - 90;
							return Vec3.m_82498_((float) (pitch + pitchOffset), (float) (yaw + yawOffset)).m_82490_(length);
						}
					}.rotate(rotatevec, angle * (360 / count), 0).m_7094_(), (world.m_213780_().m_188501_() * 360F), 0);
					// Clones that are Mobs are finalized through m_6518_ with
					// MobSpawnType.MOB_SUMMONED before the rest of the setup.
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
					// While skill4 has more than 1 tick left, each clone gets Items.f_42472_ in
					// its head slot and HideFlags 15 on that head stack. It also gets skilltimerV
					// set to the ticks skill4 has left, for example 40 when skill4Timer is 1040 at
					// game time 1000.
					if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime > 1) {
						{
							Entity _ent = entityToSpawn;
							if (_ent instanceof Player _player) {
								// Index 3 of a player's armor list is the head entry; other living
								// entities use EquipmentSlot.HEAD instead.
								_player.m_150109_().f_35975_.set(3, new ItemStack(Items.f_42472_));
								_player.m_150109_().m_6596_();
							} else if (_ent instanceof LivingEntity _setslot)
								_setslot.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42472_));
						}
						(((entityToSpawn instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41784_()).m_128347_("HideFlags", (double) 15);
						entityToSpawn.getPersistentData().m_128347_("skilltimerV", (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime);
					}
					// Both effects on the clone last 20 ticks, with amplifiers 100 and 5.
					if (entityToSpawn instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 100, false, false));
					if (entityToSpawn instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 20, 5, false, false));
					{
						// Clones take the capability's yaw field rather than the caster's current
						// yaw, together with the caster's current pitch, and apply it to every
						// rotation field in the same way as the caster's earlier.
						Entity _ent = entityToSpawn;
						_ent.m_146922_((float) (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).yaw);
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
					// Taming needs both a TamableAnimal clone and a Player caster. Once the caster
					// is the owner, the skill2 hits at 1 to 4 ticks left skip these clones.
					if ((entityToSpawn instanceof TamableAnimal _toTame) && (entity instanceof Player _owner))
						_toTame.m_21828_(_owner);
					// The capability yaw is also stored under the key yaw in the clone's
					// persistent data.
					entityToSpawn.getPersistentData().m_128347_("yaw", (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).yaw);
					// Clone attack = 0.1 * the caster's SKILLDAMAGE m_22115_ value + 0.65 * the
					// caster's f_22281_ m_22115_ value: 10 and 6 give 1 + 3.9 = 4.9. It is applied
					// only when the clone has that attribute.
					if (entity instanceof LivingEntity _livingEntity && ((LivingEntity) entityToSpawn).m_21051_(Attributes.f_22281_) != null)
						((LivingEntity) entityToSpawn).m_21051_(Attributes.f_22281_)
								.m_22100_(0.1 * (((LivingEntity) entity).m_21051_((AnimeassemblyModAttributes.SKILLDAMAGE.get())).m_22115_()) + 0.65 * (_livingEntity.m_21051_(Attributes.f_22281_).m_22115_()));
					// The clone copies the caster's f_22276_ value in the same way, again only if
					// the clone has that attribute.
					if (entity instanceof LivingEntity _livingEntity && ((LivingEntity) entityToSpawn).m_21051_(Attributes.f_22276_) != null)
						((LivingEntity) entityToSpawn).m_21051_(Attributes.f_22276_).m_22100_(_livingEntity.m_21051_(Attributes.f_22276_).m_22115_());
					// Each clone is named with the plain string of the caster's display name; the
					// command below makes that name visible.
					entityToSpawn.m_6593_(Component.m_237113_((entity.m_5446_().getString())));
					{
						// The command runs only server side and only when a server is returned. It
						// uses permission level 4 and the clone as both position and source
						// entity, so @s resolves to the clone.
						Entity _ent = entityToSpawn;
						if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, new Vec3(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_()), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4,
											_ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
									"data modify entity @s CustomNameVisible set value 1");
						}
					}
					// Timer = 110 + 12 * skill3Level plus a random offset from Mth.m_216271_
					// between -20 and 20. skill3Level 3 gives 146, so about 126 to 166.
					entityToSpawn.getPersistentData().m_128347_("Timer", 110 + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Level * 12
							+ Mth.m_216271_(RandomSource.m_216327_(), (int) -20, 20));
					// losshealth stores the caster's missing health, maximum minus current: a
					// caster at 14 of 20 gives 6, and a non-living caster gives -1 - -1 = 0.
					entityToSpawn.getPersistentData().m_128347_("losshealth", ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) - (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)));
					// The clone starts at the caster's current health; a non-living caster would
					// give -1.
					if (entityToSpawn instanceof LivingEntity _entity)
						_entity.m_21153_((float) (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1));
					// The clone is added to the level only after all the setup above, so its tags,
					// attributes, health and name are in place when it enters the world.
					_level.m_7967_(entityToSpawn);
				}
				angle = angle + 1;
			}
		} else if ((((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime) < 9)
				&& (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime) >= 8)) {
			// At 8 ticks left, one tick before the clones spawn, the same ring positions each get
			// 20 particles 1 block up. Mobs within 25 blocks that target the caster then lose
			// their target on every call, with no random chance here.
			rotatevec = new Vec3((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX, 0,
					(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ);
			angle = 0;
			count = Math.round(0.5 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Level) + 2;
			for (int index1 = 0; index1 < (int) count; index1++) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123796_, entity.m_20185_() + 4 * new Object() {
						// Same rotation helper as in the spawn loop, so these particles land where
						// the clones will appear if movX, movZ and skill3Level are unchanged on
						// the next tick.
						public Vec3 rotate(Vec3 vec3, double yaw, double pitch) {
							double horizontal = vec3.m_165924_();
							double length = vec3.m_82553_();
							double sign = vec3.m_7096_() >= 0 ? -1 : 1;
							double yawOffset = 0;
							double pitchOffset = 0;
							if (horizontal > 0)
								yawOffset = Math.toDegrees(sign * Math.acos(vec3.m_7094_() / horizontal));
							if (length > 0)
								pitchOffset = Math.toDegrees(Math.acos(vec3.m_7098_() / length)) - 90;
							return Vec3.m_82498_((float) (pitch + pitchOffset), (float) (yaw + yawOffset)).m_82490_(length);
						}
					}.rotate(rotatevec, angle * (360 / count), 0).m_7096_(), (entity.m_20186_() + 1), entity.m_20189_() + 4 * new Object() {
						public Vec3 rotate(Vec3 vec3, double yaw, double pitch) {
							double horizontal = vec3.m_165924_();
							double length = vec3.m_82553_();
							double sign = vec3.m_7096_() >= 0 ? -1 : 1;
							double yawOffset = 0;
							double pitchOffset = 0;
							if (horizontal > 0)
								yawOffset = Math.toDegrees(sign * Math.acos(vec3.m_7094_() / horizontal));
							if (length > 0)
								pitchOffset = Math.toDegrees(Math.acos(vec3.m_7098_() / length)) - 90;
							return Vec3.m_82498_((float) (pitch + pitchOffset), (float) (yaw + yawOffset)).m_82490_(length);
						}
					}.rotate(rotatevec, angle * (360 / count), 0).m_7094_(), 20, 0.3, 1, 0.3, 0.07);
				angle = angle + 1;
			}
			{
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(25), e -> true).stream().sorted(new Object() {
					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
						return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
					}
				}.compareDistOf(_center.f_82479_, _center.f_82480_, _center.f_82481_)).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					if ((entity == (((entityiterator instanceof Mob _entUseVar) ? _entUseVar.m_5448_() : null))) && !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))) {
						if (entityiterator instanceof Mob) {
							try {
								((Mob) entityiterator).m_6710_(null);
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}
				}
			}
		} else if ((((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime) <= 18)
				&& (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime) > 17)) {
			// At 18 ticks left of skill3 the jutsu sound plays once, off the client side, inside
			// the lock window above.
			if (!world.m_5776_() && world instanceof Level _level) {
				if (!_level.m_5776_())
					_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:narutojutsu")), SoundSource.PLAYERS, (float) 1, (float) 1);
				else
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:narutojutsu")), SoundSource.PLAYERS, (float) 1, (float) 1, false);
			}
		}
		// In the last 2 ticks of skill4, HideFlags is set to 14 on whatever is worn on the head,
		// if anything, without checking which item it is.
		if ((((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime) <= 2)
				&& (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime) >= 1)) {
			if (!(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41619_())
				((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()).m_128347_("HideFlags", (double) 14);
			// On each of the last two ticks of skill4, 20 particles spread around a point 1 block
			// above the entity.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123744_, (entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_()), 20, 0.3, 1, 0.3, 0.03);
		} else if ((((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime) > 2)) {
			// While skill4 has more than 2 ticks left, both 10-tick effects are renewed on every
			// call, so they lapse about 10 ticks after this branch stops running.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 10, 0, false, false));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.NINE_TAIL_MODE.get(), 10, 0, false, false));
			// With JFXFJX_HELMET worn, HideFlags is held at 15 for the rest of skill4; the write
			// is skipped when the tag already reads 15.
			if ((AnimeassemblyModItems.JFXFJX_HELMET.get() == (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_())
					&& !((((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41784_()).m_128459_("HideFlags") == 15)) {
				(((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41784_()).m_128347_("HideFlags", (double) 15);
			}
		}
		// Only when skill4Timer is exactly 0, not merely expired, is a worn JFXFJX_HELMET reset to
		// HideFlags 14, the same value the last-ticks branch writes; it is not rewritten if the
		// tag already reads 14.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer == 0) {
			if (AnimeassemblyModItems.JFXFJX_HELMET.get() == (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_()) {
				if (!((((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41784_()).m_128459_("HideFlags") == 14)) {
					(((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41784_()).m_128347_("HideFlags", (double) 14);
				}
			}
		}
	}
}
