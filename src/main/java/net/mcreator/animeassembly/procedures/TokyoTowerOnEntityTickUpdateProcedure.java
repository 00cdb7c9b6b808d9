/*
 * Runs one tick of behaviour for the given entity, driven by two values in its persistent data:
 * the "gnd" flag and the "Timer" countdown. On the first call where the m_20096_ or m_20069_ check
 * holds and "gnd" is unset, one of three branches strikes each qualifying LivingEntity in a box of
 * half-size 13 around the entity. It then plays the "sink" animation and two sounds, and writes 80
 * to "Timer". The branch depends on whether a TamableAnimal has an m_21826_ entity, else whether a
 * Mob has an m_5448_ entity, else neither; each branch picks its own filter, attacker and damage.
 * Afterwards "Timer" counts down by one per call, spawning WavesEntity instances while it is above
 * 60. Once it is no longer positive, the code calls m_146870_.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.animeassembly.entity.TokyoTowerEntity;
import net.mcreator.animeassembly.entity.WavesEntity;
import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.mcreator.animeassembly.init.AnimeassemblyModEntities;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class TokyoTowerOnEntityTickUpdateProcedure {
	/**
	 * The whole method is one pass with a fixed order: level events, then the one-shot impact,
	 * then the countdown, and only last the "gnd" write. A null entity returns before any
	 * persistent data is read.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Only the Mob-target branch uses cur_att_target_entity and cur_att_basic_dmg; that branch
		// fills them once per impact, before its loop.
		boolean cur_att_def_can_cri = false;
		double cur_att_basic_dmg = 0;
		Entity cur_att_target_entity = null;
		// This check reads "Timer" before this call's impact or decrement runs, so on the impact
		// call it still sees the old value. After impact the countdown passes 80, 70, … 10, giving
		// one burst every 10 calls while the m_20096_/m_20069_ condition holds.
		if ((entity.m_20096_() || entity.m_20069_()) && (entity.getPersistentData().m_128459_("Timer") % 10 == 0)) {
			// Nine calls cover x and z offsets of -1, 0 and 1 around the entity. Each event is
			// placed at the entity's y, and its data comes from the block state one level below.
			// For example, an entity at (5.3, 64, 7.8) with offset (-1, -1) places the event at
			// BlockPos (4, 64, 6) and reads the state at (4, 63, 6).
			world.m_46796_(2001, new BlockPos(entity.m_20185_() + -1, entity.m_20186_(), entity.m_20189_() + -1),
					Block.m_49956_(world.m_8055_(new BlockPos(entity.m_20185_() + -1, entity.m_20186_() - 1, entity.m_20189_() + -1))));
			world.m_46796_(2001, new BlockPos(entity.m_20185_() + -1, entity.m_20186_(), entity.m_20189_() + 0),
					Block.m_49956_(world.m_8055_(new BlockPos(entity.m_20185_() + -1, entity.m_20186_() - 1, entity.m_20189_() + 0))));
			world.m_46796_(2001, new BlockPos(entity.m_20185_() + -1, entity.m_20186_(), entity.m_20189_() + 1),
					Block.m_49956_(world.m_8055_(new BlockPos(entity.m_20185_() + -1, entity.m_20186_() - 1, entity.m_20189_() + 1))));
			world.m_46796_(2001, new BlockPos(entity.m_20185_() + 0, entity.m_20186_(), entity.m_20189_() + -1),
					Block.m_49956_(world.m_8055_(new BlockPos(entity.m_20185_() + 0, entity.m_20186_() - 1, entity.m_20189_() + -1))));
			world.m_46796_(2001, new BlockPos(entity.m_20185_() + 0, entity.m_20186_(), entity.m_20189_() + 0),
					Block.m_49956_(world.m_8055_(new BlockPos(entity.m_20185_() + 0, entity.m_20186_() - 1, entity.m_20189_() + 0))));
			world.m_46796_(2001, new BlockPos(entity.m_20185_() + 0, entity.m_20186_(), entity.m_20189_() + 1),
					Block.m_49956_(world.m_8055_(new BlockPos(entity.m_20185_() + 0, entity.m_20186_() - 1, entity.m_20189_() + 1))));
			world.m_46796_(2001, new BlockPos(entity.m_20185_() + 1, entity.m_20186_(), entity.m_20189_() + -1),
					Block.m_49956_(world.m_8055_(new BlockPos(entity.m_20185_() + 1, entity.m_20186_() - 1, entity.m_20189_() + -1))));
			world.m_46796_(2001, new BlockPos(entity.m_20185_() + 1, entity.m_20186_(), entity.m_20189_() + 0),
					Block.m_49956_(world.m_8055_(new BlockPos(entity.m_20185_() + 1, entity.m_20186_() - 1, entity.m_20189_() + 0))));
			world.m_46796_(2001, new BlockPos(entity.m_20185_() + 1, entity.m_20186_(), entity.m_20189_() + 1),
					Block.m_49956_(world.m_8055_(new BlockPos(entity.m_20185_() + 1, entity.m_20186_() - 1, entity.m_20189_() + 1))));
		}
		// Branch selection: the first branch needs a TamableAnimal whose m_21826_ result is
		// non-null. Later code in this branch dereferences that result repeatedly without
		// rechecking, relying on this test.
		if ((entity instanceof TamableAnimal _tamIsTame19 ? _tamIsTame19.m_21826_() : null) != null) {
			// This guard is the one-shot gate: the same condition sets "gnd" at the end of the
			// method, so later calls skip the impact while the flag stays set.
			if (!entity.getPersistentData().m_128471_("gnd") && (entity.m_20096_() || entity.m_20069_())) {
				for (Entity entityiterator : new Object() {
					public List<Entity> getEntitiesNearby(Entity _ent, Vec3 _center, double r) {
						// Collects every Entity in a box centered on the point and grown by r via
						// m_82400_. The list is sorted ascending by m_20238_ to the center, so
						// nearer entities are hit first.
						return world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(r), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
								.collect(Collectors.toList());
					}
				}.getEntitiesNearby(entity, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 13)) {
					// An entity is hit only if every condition holds. Its m_5647_ value must not
					// equal the m_21826_ entity's (null on either side counts as not equal). It
					// must not carry the forge:skill_entity tag, and it must not be a spectator.
					// It must be a LivingEntity other than this entity and other than the m_21826_
					// entity. Finally, AdditionSkillAttackCondProcedure must accept it.
					if (!(((entity instanceof TamableAnimal _tamIsTame20 ? _tamIsTame20.m_21826_() : null).m_5647_() != null && entityiterator.m_5647_() != null)
							&& ((entity instanceof TamableAnimal _tamIsTame21 ? _tamIsTame21.m_21826_() : null).m_5647_() != null && entityiterator.m_5647_() != null)
							&& (entity instanceof TamableAnimal _tamIsTame22 ? _tamIsTame22.m_21826_() : null).m_5647_().equals(entityiterator.m_5647_()))
							&& !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))) && !new Object() {
								// For a ServerPlayer, compares the game type from f_8941_ with
								// SPECTATOR. For a Player in a level whose m_5776_ is true, looks
								// up the entry keyed by the player's profile id and compares that.
								// A missing entry, or any other entity, yields false.
								public boolean checkGamemode(Entity _ent) {
									if (_ent instanceof ServerPlayer _serverPlayer) {
										return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
									} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
										return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
												&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
									}
									return false;
								}
							}.checkGamemode(entityiterator)
							&& entityiterator instanceof LivingEntity
							&& (entity != entityiterator && ((entityiterator != (entity instanceof TamableAnimal _tamIsTame23 ? _tamIsTame23.m_21826_() : null))
									&& new Object() {
										public boolean checkcond(Entity _me, Entity _targetedEntity) {
											return AdditionSkillAttackCondProcedure.execute(_me, _targetedEntity);
										}
									}.checkcond(entity, entityiterator)))) {
						// These writes run only where world.m_5776_ is false. On the other side
						// the hit below reads whatever damage value the capability already holds.
						if (!world.m_5776_()) {
							{
								// The target's f_22284_ and f_22285_ attribute values are copied
								// into the m_21826_ entity's capability as defence and
								// defencetough. Each write is followed by syncPlayerVariables.
								// They are overwritten for every target in turn.
								double _setval = (double) ((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_();
								(entity instanceof TamableAnimal _tamIsTame25 ? _tamIsTame25.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									((AnimeassemblyModVariables.PlayerVariables) capability).defence = _setval;
									capability.syncPlayerVariables((entity instanceof TamableAnimal _tamIsTame26 ? _tamIsTame26.m_21826_() : null));
								});
							}
							{
								double _setval = (double) ((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_();
								(entity instanceof TamableAnimal _tamIsTame27 ? _tamIsTame27.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									((AnimeassemblyModVariables.PlayerVariables) capability).defencetough = _setval;
									capability.syncPlayerVariables((entity instanceof TamableAnimal _tamIsTame28 ? _tamIsTame28.m_21826_() : null));
								});
							}
							{
								// The damage formula is (8 + 0.4·f_22281_ + 0.4·SKILLDAMAGE +
								// 1.5·skill4Level) · externalDamage · (1 + 0.05·(10 −
								// addiTimer1)). For example, values 10, 20, 2, 1 and 10 give 23 ·
								// 1 · 1 = 23; with addiTimer1 = 0 it becomes 23 · 1.5 = 34.5. A
								// missing capability falls back to a fresh PlayerVariables for
								// each read.
								double _setval = (double) ((8 + (0.4 * ((LivingEntity) (entity instanceof TamableAnimal _tamIsTame29 ? _tamIsTame29.m_21826_() : null)).m_21051_(Attributes.f_22281_).m_22135_())
										+ (0.4 * ((LivingEntity) (entity instanceof TamableAnimal _tamIsTame30 ? _tamIsTame30.m_21826_() : null)).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())
										+ (1.5 * (entity instanceof TamableAnimal _tamIsTame31 ? _tamIsTame31.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Level))
										* ((entity instanceof TamableAnimal _tamIsTame32 ? _tamIsTame32.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AnimeassemblyModVariables.PlayerVariables()).externalDamage)
										* (1 + (0.05 * (10
												- (entity instanceof TamableAnimal _tamIsTame33 ? _tamIsTame33.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new AnimeassemblyModVariables.PlayerVariables()).addiTimer1))));
								(entity instanceof TamableAnimal _tamIsTame34 ? _tamIsTame34.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									((AnimeassemblyModVariables.PlayerVariables) capability).damage = _setval;
									capability.syncPlayerVariables((entity instanceof TamableAnimal _tamIsTame35 ? _tamIsTame35.m_21826_() : null));
								});
							}
						}
						// A first damage source is built only to test that m_19380_ is non-null;
						// an identical second one is then passed to m_6469_. The amount reads
						// damage back from the capability just written, multiplied by
						// PenetrateCalculator3Procedure for this entity, then cast to float.
						if (new net.minecraft.world.damagesource.EntityDamageSource("cramming", (entity instanceof TamableAnimal _tamIsTame24 ? _tamIsTame24.m_21826_() : null)) {
							@Override
							public Component m_6157_(LivingEntity e) {
								// Builds the death message from the source's m_7639_ entity. If
								// that entity is a LivingEntity holding a non-empty m_21205_ stack
								// with m_41788_ true, the stack's m_41611_ component is added.
								Component attackerRawName = null;
								Component entityRawName = e.m_5446_();
								Component chatComponent = null;
								Entity attacker = this.m_7639_();
								ItemStack itemstack = ItemStack.f_41583_;
								if (attacker != null) {
									attackerRawName = attacker.m_5446_();
								}
								if (attacker instanceof LivingEntity _livEnt && !_livEnt.m_21205_().m_41619_()) {
									itemstack = _livEnt.m_21205_();
								}
								if (itemstack != null && !itemstack.m_41619_() && itemstack.m_41788_()) {
									chatComponent = itemstack.m_41611_();
								}
								// Three message shapes: victim, attacker and item; victim and
								// attacker; or victim alone when there is no m_7639_ entity.
								if ((attacker != null) && (chatComponent != null)) {
									return Component.m_237110_("death.attack.cramming.player", entityRawName, attackerRawName, chatComponent);
								} else if (attacker != null) {
									return Component.m_237110_("death.attack.cramming.player", entityRawName, attackerRawName);
								} else {
									return Component.m_237110_("death.attack.cramming", entityRawName);
								}
							}
						}.m_19380_() != null)
							entityiterator.m_6469_(new net.minecraft.world.damagesource.EntityDamageSource("cramming", (entity instanceof TamableAnimal _tamIsTame21 ? _tamIsTame21.m_21826_() : null)) {
								@Override
								public Component m_6157_(LivingEntity e) {
									Component attackerRawName = null;
									Component entityRawName = e.m_5446_();
									Component chatComponent = null;
									Entity attacker = this.m_7639_();
									ItemStack itemstack = ItemStack.f_41583_;
									if (attacker != null) {
										attackerRawName = attacker.m_5446_();
									}
									if (attacker instanceof LivingEntity _livEnt && !_livEnt.m_21205_().m_41619_()) {
										itemstack = _livEnt.m_21205_();
									}
									if (itemstack != null && !itemstack.m_41619_() && itemstack.m_41788_()) {
										chatComponent = itemstack.m_41611_();
									}
									if ((attacker != null) && (chatComponent != null)) {
										return Component.m_237110_("death.attack.cramming.player", entityRawName, attackerRawName, chatComponent);
									} else if (attacker != null) {
										return Component.m_237110_("death.attack.cramming.player", entityRawName, attackerRawName);
									} else {
										return Component.m_237110_("death.attack.cramming", entityRawName);
									}
								}
							}.m_19380_(),
									(float) ((entity instanceof TamableAnimal _tamIsTame36 ? _tamIsTame36.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AnimeassemblyModVariables.PlayerVariables()).damage
											* PenetrateCalculator3Procedure.execute(entity)));
						// Targets holding either SUPER_ARMOR_SHIELD or SUPER_ARMOR are skipped.
						// Every other LivingEntity hit receives f_19597_ with duration 60 and
						// amplifier 4, applied after the damage call.
						if (!((entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR_SHIELD.get()))
								|| (entityiterator instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get())))
								&& (entityiterator instanceof LivingEntity _entity)) {
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 4));
						}
					}
				}
				// The animation and sounds run once per impact, after the loop, whether or not any
				// entity was hit.
				if (entity instanceof TokyoTowerEntity animatable)
					animatable.setAnimation("sink");
				// Both sounds use SoundSource.PLAYERS at volume 1: anvil fall at pitch 0.8, then
				// underwater enter at pitch 0.9.
				if (!world.m_5776_()) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.fall")), SoundSource.PLAYERS, 1, (float) 0.8);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.fall")),
									SoundSource.PLAYERS, 1, (float) 0.8, false);
						}
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ambient.underwater.enter")), SoundSource.PLAYERS, 1, (float) 0.9);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ambient.underwater.enter")), SoundSource.PLAYERS, 1, (float) 0.9, false);
						}
					}
				}
				// Writing 80 here starts the countdown. The countdown block further down runs in
				// this same call, so the value is immediately read as 80, spawns a wave and drops
				// to 79.
				entity.getPersistentData().m_128347_("Timer", 80);
			}
		} else if ((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) != null) {
			// Like the first branch, this one and the last one fire on either condition, matching
			// the one that sets "gnd".
			if (!entity.getPersistentData().m_128471_("gnd") && (entity.m_20096_() || entity.m_20069_())) {
				// 实体（召唤物，攻击目标） -技能距离内 操作
				cur_att_target_entity = (entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null);
				// This base damage uses the m_5448_ entity's own SKILLDAMAGE and f_22281_ values
				// and its "additimer1" persistent value. It is computed once, before the loop, and
				// shared by every victim. For example, 0, 5 and 4 give (11 + 0 + 2) · (1 + 0.3) =
				// 16.9.
				cur_att_basic_dmg = (11 + (0.4 * ((LivingEntity) cur_att_target_entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())
						+ (0.4 * ((LivingEntity) cur_att_target_entity).m_21051_(Attributes.f_22281_).m_22135_()))
						* (1 + (0.05 * (10 - (cur_att_target_entity.getPersistentData().m_128459_("additimer1")))));
				for (Entity entityiterator : new Object() {
					public List<Entity> getEntitiesNearby(Entity _ent, Vec3 _center, double r) {
						return world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(r), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
								.collect(Collectors.toList());
					}
				}.getEntitiesNearby(entity, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 13)) {
					// This filter matches the first branch's, but compares m_5647_ with the
					// m_5448_ entity's, excludes that entity instead of an m_21826_ one, and asks
					// AdditionAttTargetCondProcedure.
					if (!(((entity instanceof Mob _entGetTarget1 ? _entGetTarget1.m_5448_() : null).m_5647_() != null && entityiterator.m_5647_() != null)
							&& ((entity instanceof Mob _entGetTarget2 ? _entGetTarget2.m_5448_() : null).m_5647_() != null && entityiterator.m_5647_() != null)
							&& (entity instanceof Mob _entGetTarget3 ? _entGetTarget3.m_5448_() : null).m_5647_().equals(entityiterator.m_5647_()))
							&& !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))) && !new Object() {
								public boolean checkGamemode(Entity _ent) {
									if (_ent instanceof ServerPlayer _serverPlayer) {
										return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
									} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
										return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
												&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
									}
									return false;
								}
							}.checkGamemode(entityiterator)
							&& entityiterator instanceof LivingEntity
							&& (entity != entityiterator && ((entityiterator != (entity instanceof Mob _entGetTarget4 ? _entGetTarget4.m_5448_() : null))
									&& new Object() {
										public boolean checkcond(Entity _me, Entity _targetedEntity) {
											return AdditionAttTargetCondProcedure.execute(_me, _targetedEntity);
										}
									}.checkcond(entity, entityiterator)))) {
						// Here the m_5448_ entity is the attacker of the damage source. The amount
						// comes from PenetrateCalculateCommonProcedure, given that entity, the
						// victim and the shared base damage, so it can differ per victim.
						if (new net.minecraft.world.damagesource.EntityDamageSource("cramming", cur_att_target_entity) {
							@Override
							public Component m_6157_(LivingEntity e) {
								Component attackerRawName = null;
								Component entityRawName = e.m_5446_();
								Component chatComponent = null;
								Entity attacker = this.m_7639_();
								ItemStack itemstack = ItemStack.f_41583_;
								if (attacker != null) {
									attackerRawName = attacker.m_5446_();
								}
								if (attacker instanceof LivingEntity _livEnt && !_livEnt.m_21205_().m_41619_()) {
									itemstack = _livEnt.m_21205_();
								}
								if (itemstack != null && !itemstack.m_41619_() && itemstack.m_41788_()) {
									chatComponent = itemstack.m_41611_();
								}
								if ((attacker != null) && (chatComponent != null)) {
									return Component.m_237110_("death.attack.cramming.player", entityRawName, attackerRawName, chatComponent);
								} else if (attacker != null) {
									return Component.m_237110_("death.attack.cramming.player", entityRawName, attackerRawName);
								} else {
									return Component.m_237110_("death.attack.cramming", entityRawName);
								}
							}
						}.m_19380_() != null)
							entityiterator.m_6469_(new net.minecraft.world.damagesource.EntityDamageSource("cramming", cur_att_target_entity) {
								@Override
								public Component m_6157_(LivingEntity e) {
									Component attackerRawName = null;
									Component entityRawName = e.m_5446_();
									Component chatComponent = null;
									Entity attacker = this.m_7639_();
									ItemStack itemstack = ItemStack.f_41583_;
									if (attacker != null) {
										attackerRawName = attacker.m_5446_();
									}
									if (attacker instanceof LivingEntity _livEnt && !_livEnt.m_21205_().m_41619_()) {
										itemstack = _livEnt.m_21205_();
									}
									if (itemstack != null && !itemstack.m_41619_() && itemstack.m_41788_()) {
										chatComponent = itemstack.m_41611_();
									}
									if ((attacker != null) && (chatComponent != null)) {
										return Component.m_237110_("death.attack.cramming.player", entityRawName, attackerRawName, chatComponent);
									} else if (attacker != null) {
										return Component.m_237110_("death.attack.cramming.player", entityRawName, attackerRawName);
									} else {
										return Component.m_237110_("death.attack.cramming", entityRawName);
									}
								}
							}.m_19380_(), (float) PenetrateCalculateCommonProcedure.execute(cur_att_target_entity, entityiterator, cur_att_basic_dmg));
						// Same exemption rule as the first branch: either armor effect blocks the
						// f_19597_ application.
						if (!((entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR_SHIELD.get()))
								|| (entityiterator instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get())))
								&& (entityiterator instanceof LivingEntity _entity)) {
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 4));
						}
					}
				}
				if (entity instanceof TokyoTowerEntity animatable)
					animatable.setAnimation("sink");
				if (!world.m_5776_()) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.fall")), SoundSource.PLAYERS, 1, (float) 0.8);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.fall")),
									SoundSource.PLAYERS, 1, (float) 0.8, false);
						}
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ambient.underwater.enter")), SoundSource.PLAYERS, 1, (float) 0.9);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ambient.underwater.enter")), SoundSource.PLAYERS, 1, (float) 0.9, false);
						}
					}
				}
				// As in the first branch, the countdown starts at 80 and is consumed in this call
				// by the block below.
				entity.getPersistentData().m_128347_("Timer", 80);
			}
		} else {
			if (!entity.getPersistentData().m_128471_("gnd") && (entity.m_20096_() || entity.m_20069_())) {
				for (Entity entityiterator : new Object() {
					public List<Entity> getEntitiesNearby(Entity _ent, Vec3 _center, double r) {
						return world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(r), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
								.collect(Collectors.toList());
					}
				}.getEntitiesNearby(entity, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 13)) {
					// The fallback branch has no m_5647_ comparison and no condition procedure.
					// Any non-tagged, non-spectator LivingEntity other than this entity is hit.
					if (!entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))) && !new Object() {
						public boolean checkGamemode(Entity _ent) {
							if (_ent instanceof ServerPlayer _serverPlayer) {
								return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
							} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
								return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
										&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
							}
							return false;
						}
					}.checkGamemode(entityiterator) && (entityiterator instanceof LivingEntity && (entity != entityiterator))) {
						// A plain "cramming" source with no attacker entity and a fixed amount of
						// 13, independent of any attributes or capability.
						entityiterator.m_6469_(new DamageSource("cramming"), 13);
						// The two effects are checked in the opposite order from the other
						// branches, but the condition is the same OR, so the outcome matches.
						if (!((entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()))
								|| (entityiterator instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR_SHIELD.get())))
								&& (entityiterator instanceof LivingEntity _entity)) {
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 4));
						}
					}
				}
				if (entity instanceof TokyoTowerEntity animatable)
					animatable.setAnimation("sink");
				if (!world.m_5776_()) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.fall")), SoundSource.PLAYERS, 1, (float) 0.8);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.fall")),
									SoundSource.PLAYERS, 1, (float) 0.8, false);
						}
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ambient.underwater.enter")), SoundSource.PLAYERS, 1, (float) 0.9);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ambient.underwater.enter")), SoundSource.PLAYERS, 1, (float) 0.9, false);
						}
					}
				}
				// All three branches leave "Timer" at 80 before the shared countdown runs.
				entity.getPersistentData().m_128347_("Timer", 80);
			}
		}
		// Countdown: each call with "Timer" above zero subtracts one. Starting from 80, values 80
		// down to 1 take 80 calls.
		if (entity.getPersistentData().m_128459_("Timer") > 0) {
			if (entity.getPersistentData().m_128459_("Timer") > 60) {
				// A wave spawns only on even values above 60, that is 80, 78, … 62, which is 10
				// spawns per impact. At 61 the value is odd, and 60 is no longer above 60.
				if (entity.getPersistentData().m_128459_("Timer") % 2 == 0 && world instanceof ServerLevel _level) {
					{
						Entity entityToSpawn = new WavesEntity(AnimeassemblyModEntities.WAVES.get(), _level);
						// Each wave starts at this entity's position. Its yaw is a random factor
						// from m_213780_ scaled by 360, and its pitch is 0.
						entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), world.m_213780_().m_188501_() * 360, 0);
						// m_6518_ runs only when the new entity is a Mob, with
						// MobSpawnType.MOB_SUMMONED and the difficulty at its block position. It
						// is called before m_7967_ adds the entity to the level.
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
				}
			}
			// The decrement happens after the spawn check, so each call's spawn decision uses the
			// value as it was at the start of the countdown step.
			entity.getPersistentData().m_128347_("Timer", (entity.getPersistentData().m_128459_("Timer")) - 1);
		} else {
			// When "Timer" is not positive, m_146870_ is called, and only where the entity's level
			// has m_5776_ false.
			if (!entity.f_19853_.m_5776_())
				entity.m_146870_();
		}
		// Setting "gnd" comes last so that the impact branches above see it unset on the first
		// qualifying call. If it were set before them, their guard would fail in that same call
		// and the impact would never run.
		if (!entity.getPersistentData().m_128471_("gnd") && (entity.m_20096_() || entity.m_20069_())) {
			entity.getPersistentData().m_128379_("gnd", (true));
		}
	}
}
