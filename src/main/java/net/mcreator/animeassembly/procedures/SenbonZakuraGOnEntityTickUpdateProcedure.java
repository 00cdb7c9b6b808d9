/*
 * Drives one update of the entity passed in: it moves it toward its Mob target or, with no target,
 * up and then down toward its owner, and hurts living entities around it when it arrives. One of
 * two paths is chosen: the first when the entity is a TamableAnimal whose m_21826_ result is
 * non-null, the second when the UUID string under the persistent "owner" key matches an entity in
 * the ServerLevel. In each path, coming within 1 of the target, or within 1.2 in y of the owner,
 * hurts every living entity in a 1.5-inflated box that passes the team, tag, spectator and self
 * checks, then plays effects and calls m_146870_. A double "Timer" in persistent data picks the
 * movement band and falls by 1 on each call while positive. It also gates a sakura trail drawn
 * from a capped "PositionHistory" list. The first path reads and writes the owner's
 * PlayerVariables capability, while the second reads the owner's persistent data and computes
 * damage locally.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.mcreator.animeassembly.entity.SenbonZakuraGEntity;
import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.init.AnimeassemblyModParticleTypes;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.EntityDamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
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
 * Holds a single static procedure and no fields, so all state kept between calls lives in the
 * entity's persistent data or in the owner's capability and persistent data.
 */
public class SenbonZakuraGOnEntityTickUpdateProcedure {

	/**
	 * Returns nothing. world supplies every area query, particle, sound and owner lookup, while
	 * the side checks before m_146870_ use the entity's own f_19853_. The trail, countdown and
	 * queueServerWork steps at the end run on every call that gets past the null check, whichever
	 * branch above was taken.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity returns before anything is read. No later step checks entity for null
		// again.
		if (entity == null)
			return;
		boolean sweep = false;
		// Combo bonus, starting at 0 on every call. It grows by 0.45 for each fellow blade that
		// qualifies, and feeds both the damage multiplier and the dizzy check.
		double count = 0;
		// Used only in the UUID path, where it is recomputed for each victim before being passed
		// to PenetrateCalculateCommonProcedure.
		double damage = 0;
		Entity Att = null;
		// Set from the UUID lookup in the second path, either before the target movement or inside
		// the owner height check. It is cast to LivingEntity for the attribute reads in the damage
		// formula.
		Entity Own = null;
		// 攻撃モード
		// 飼い主が存在する
		if ((entity instanceof TamableAnimal _tamIsTame ? _tamIsTame.m_21826_() : null) != null) {
			// 攻撃対象が存在する
			if ((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) != null) {
				// 集団攻撃時の位置調整
				if (entity.getPersistentData().m_128459_("Timer") >= 100) {
					{
						// While Timer is at least 100, x and z each grow by 0.5 times the matching
						// component of the vector built from the target position and the blade
						// position through m_82546_ and m_82541_, while y gets a flat +0.8. For a
						// vector of (0.6, 0.8, 0) the move is x + 0.3, y + 0.8, z + 0.
						Entity _ent = entity;
						_ent.m_6021_(entity.m_20185_() + 0.5 * (entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_().f_82479_, entity.m_20186_() + 0.8, entity.m_20189_() + 0.5 * (entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_().f_82481_);
						// The same coordinates are recomputed for the ServerPlayer connection
						// call. That call also passes the entity's current m_146908_ and m_146909_
						// values along.
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(entity.m_20185_() + 0.5 * (entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_().f_82479_, entity.m_20186_() + 0.8,
									entity.m_20189_() + 0.5 * (entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_().f_82481_, _ent.m_146908_(), _ent.m_146909_());
					}
				} else if (entity.getPersistentData().m_128459_("Timer") < 100 && entity.getPersistentData().m_128459_("Timer") >= 90) {
					{
						// Timer from 90 to 99 keeps the same horizontal step but lifts y by only
						// 0.4. For example, a Timer of 95 lands here.
						Entity _ent = entity;
						_ent.m_6021_(entity.m_20185_() + 0.5 * (entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_().f_82479_, entity.m_20186_() + 0.4, entity.m_20189_() + 0.5 * (entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_().f_82481_);
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(entity.m_20185_() + 0.5 * (entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_().f_82479_, entity.m_20186_() + 0.4,
									entity.m_20189_() + 0.5 * (entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_().f_82481_, _ent.m_146908_(), _ent.m_146909_());
					}
				} else if (entity.getPersistentData().m_128459_("Timer") < 90 && entity.getPersistentData().m_128459_("Timer") >= 80) {
					{
						// Timer from 80 to 89 keeps the 0.5 horizontal step and lifts y by just
						// 0.1, so the fixed lift shrinks over the three bands before the final
						// dash.
						Entity _ent = entity;
						_ent.m_6021_(entity.m_20185_() + 0.5 * (entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_().f_82479_, entity.m_20186_() + 0.1, entity.m_20189_() + 0.5 * (entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_().f_82481_);
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(entity.m_20185_() + 0.5 * (entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_().f_82479_, entity.m_20186_() + 0.1,
									entity.m_20189_() + 0.5 * (entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_().f_82481_, _ent.m_146908_(), _ent.m_146909_());
					}
				} else {
					{
						// Below 80, including a Timer at 0 or below, the step becomes 1.5 times
						// the x and z components and 1.2 times the y component, so y now follows
						// the target instead of a fixed lift. With the vector (0.6, 0.8, 0) the
						// move is x + 0.9, y + 0.96, z + 0.
						Entity _ent = entity;
						_ent.m_6021_(entity.m_20185_() + 1.5 * (entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_().f_82479_,
								entity.m_20186_() + 1.2 * (entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_().f_82480_,
								entity.m_20189_() + 1.5 * (entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_().f_82481_);
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(entity.m_20185_() + 1.5 * (entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_().f_82479_,
									entity.m_20186_() + 1.2 * (entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_().f_82480_,
									entity.m_20189_() + 1.5 * (entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_().f_82481_, _ent.m_146908_(), _ent.m_146909_());
					}
				}
				// 攻撃対象が一定範囲に入ったらダメージ
				if ((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20182_().m_82554_(entity.m_20182_()) <= 1) {
					// 連撃カウント
					if ((((entity instanceof TamableAnimal _tamIsTame ? _tamIsTame.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer) > 0) {
						// The combo scan runs only while the owner capability's skill4Timer is
						// above 0. If the capability is absent, a fresh PlayerVariables supplies
						// that field instead.
						Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						// The zero-size box at the blade inflated by 3 is a 6-wide cube. The sort
						// by m_20238_ to the centre does not change the total, because the loop
						// only counts matches.
						List<Entity> _entfound = world.m_6443_(net.minecraft.world.entity.Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
								.collect(Collectors.toList());
						for (Entity entityiterator : _entfound) {
							// A match is another SenbonZakuraGEntity whose m_21826_ result is the
							// same object as this blade's, compared by reference, and that is not
							// this blade itself.
							if (entityiterator instanceof SenbonZakuraGEntity && ((entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_21826_() : null) == (entityiterator instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_21826_() : null))
									&& (entity != entityiterator)) {
								// Each match adds 0.45. Two fellow blades give 0.9 and three give
								// 1.35, the smallest total that passes the count > 1 dizzy check
								// further down.
								count += 0.45d;
							}
						}
					}
					// The victim box, inflated by 1.5, is a 3-wide cube, so combo partners are
					// searched over a wider area than victims.
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					List<Entity> _entfound = world.m_6443_(net.minecraft.world.entity.Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.collect(Collectors.toList());
					// Each entity in the box is tested on its own. The loop does not stop after a
					// hit, so several victims can be hurt on the same call.
					for (Entity entityiterator : _entfound) {
						// Because && binds tighter than ||, an entity is skipped when any of these
						// holds: the owner and the entity both have a non-null m_5647_, the two
						// are equal, and the owner's MindControlled is below 1; or its type is in
						// forge:skill_entity; or it is a spectator; or it is not a LivingEntity;
						// or it is this blade; or it is the owner. So teammates are spared unless
						// MindControlled is 1 or more. A null m_5647_ on either side never spares
						// anyone through the team clause.
						if ((entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_21826_() : null).m_5647_() != null && entityiterator.m_5647_() != null && (entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_21826_() : null).m_5647_() != null
								&& entityiterator.m_5647_() != null && ((entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_21826_() : null).m_5647_()).equals(entityiterator.m_5647_())
								&& !((((entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables())).MindControlled) >= 1)
								|| (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))) || (new Object() {
									// Local spectator test. On a ServerPlayer it reads the game
									// mode through f_8941_. On a client-side level it looks the
									// player up through Minecraft.m_91087_() by the id from
									// m_36316_(). Anything else counts as not a spectator.
									public boolean checkGamemode(Entity _ent) {
										if (_ent instanceof ServerPlayer _serverPlayer) {
											return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
										} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
											// The lookup is repeated so that a null result from
											// m_104949_ yields false instead of being
											// dereferenced.
											return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
													&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
										} else {
											return false;
										}
									}
								}.checkGamemode(entityiterator)) || (!(entityiterator instanceof LivingEntity)) || (entity == entityiterator))
								|| (entityiterator == (entity instanceof TamableAnimal _tamIsTame ? _tamIsTame.m_21826_() : null))) {
							// Skipped entities get no capability writes, particles, effect or
							// damage.
							continue;
						}
						// 対象の防御値とダメージを記録
						if (!world.m_5776_()) {
							{
								// Inside this server-only block, the victim's f_22284_ value is
								// written to the owner's capability as defence and synced, then
								// f_22285_ as defencetough. Both writes happen before the hurt
								// call, so those fields hold this victim's values when damage is
								// applied. The cast to LivingEntity relies on the skip test having
								// rejected non-living entities.
								double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_();
								(entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.defence = _setval;
									// syncPlayerVariables follows each single field write, so each
									// victim causes three syncs of the owner's variables.
									capability.syncPlayerVariables((entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_21826_() : null));
								});
							}
							{
								// This runs once per victim, so after a call that hits several
								// entities the defence fields hold the values of the last one
								// processed.
								double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_();
								(entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.defencetough = _setval;
									capability.syncPlayerVariables((entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_21826_() : null));
								});
							}
							{
								// Stored damage is (5 + 0.45 × owner f_22281_ + 0.45 × owner
								// SKILLDAMAGE + skill2Level) × (externalDamage + count). For
								// f_22281_ 4, SKILLDAMAGE 0, skill2Level 2, externalDamage 1 and
								// count 0.9, that is (5 + 1.8 + 0 + 2) × 1.9 = 16.72.
								double _setval = (5 + 0.45 * ((LivingEntity) (entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_21826_() : null)).m_21051_(Attributes.f_22281_).m_22135_()
										+ 0.45 * ((LivingEntity) (entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_21826_() : null)).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
										+ 1 * (((entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level))
												* (((entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage + count);
								(entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									// The result goes into the capability's damage field. The hurt
									// call below reads that field back rather than using the local
									// _setval.
									capability.damage = _setval;
									capability.syncPlayerVariables((entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_21826_() : null));
								});
							}
						}
						// DIZZY is applied for 20 ticks at amplifier 1, and only when count passed
						// 1, meaning at least three fellow blades were counted. It is not limited
						// by a side check, unlike the capability writes.
						if (count > 1 && entityiterator instanceof LivingEntity _entity) {
							_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.DIZZY.get(), 20, 1, true, true));
						}
						// The particle uses the victim's x and z but the blade's y, one particle
						// with spreads 0.2, 0.6 and 0.2. It needs a ServerLevel, so client worlds
						// emit nothing.
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123766_, entityiterator.m_20185_(), (entity.m_20186_()), entityiterator.m_20189_(), 1, 0.2, 0.6, 0.2, 0);
						// This first source is used only for the null check below. The hurt call
						// builds its own source with the same owner and message logic.
						DamageSource _damsrc = new EntityDamageSource("cramming", (entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_21826_() : null)) {
							@Override
							public Component m_6157_(LivingEntity _livingEntity) {
								// Death message choice: with an attacker and a non-empty held
								// stack for which m_41788_ holds, the three-argument
								// "death.attack.cramming.player" key also names the stack through
								// m_41611_. With an attacker alone the two-argument form is used.
								// With no attacker, "death.attack.cramming" names only the victim.
								Component _attackerName = null;
								Component _entityName = _livingEntity.m_5446_();
								Component _itemName = null;
								Entity _attacker = this.m_7639_();
								ItemStack _itemStack = ItemStack.f_41583_;
								if (_attacker != null) {
									_attackerName = _attacker.m_5446_();
									if (_attacker instanceof LivingEntity _livingAttacker) {
										_itemStack = _livingAttacker.m_21205_();
									}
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
						// The amount dealt is the owner capability's damage field times
						// PenetrateCalculator3Procedure.execute(entity), cast to float. The
						// multiplier is computed from the blade, not the victim. With the 16.72
						// from the example above, a multiplier of 0.5 would deal 8.36.
						if (_damsrc != null) {
							entityiterator.m_6469_(new EntityDamageSource("cramming", (entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_21826_() : null)) {
								@Override
								public Component m_6157_(LivingEntity _livingEntity) {
									Component _attackerName = null;
									Component _entityName = _livingEntity.m_5446_();
									Component _itemName = null;
									Entity _attacker = this.m_7639_();
									ItemStack _itemStack = ItemStack.f_41583_;
									if (_attacker != null) {
										_attackerName = _attacker.m_5446_();
										if (_attacker instanceof LivingEntity _livingAttacker) {
											_itemStack = _livingAttacker.m_21205_();
										}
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
							}.m_19380_(), (float) (((entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage
									* (PenetrateCalculator3Procedure.execute(entity))));
						}
					}
					// m_146870_ is called once, after every entity in reach has been handled, and
					// only where f_19853_.m_5776_() is false. Then 40 SAKURA particles burst 0.3
					// above the blade with spread 0.1 and speed 0.2. The target-less drop in this
					// path also uses 40, and the UUID path uses 35.
					if (!entity.f_19853_.m_5776_())
						entity.m_146870_();
					// 集団攻撃時の画面効果
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.SAKURA.get()), entity.m_20185_(), (entity.m_20186_() + 0.3), entity.m_20189_(), 40, 0.1, 0.1, 0.1, 0.2);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123747_, entity.m_20185_(), (entity.m_20186_() + 0.3), entity.m_20189_(), 1, 0.1, 0.1, 0.1, 0);
					// byakuyahit plays at the blade's block position under SoundSource.PLAYERS,
					// with 1.2f and 1f as the float arguments. The outer check already restricts
					// it to worlds whose m_5776_() is false.
					if (!world.m_5776_()) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_())
								_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:byakuyahit")), SoundSource.PLAYERS, 1.2f, 1f);
							else
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:byakuyahit")), SoundSource.PLAYERS, 1.2f, 1f, false);
						}
					}
					// Setting Timer to 0 sends the Timer > 0 check at the end of this call into
					// its else branch, which reaches m_146870_ again.
					entity.getPersistentData().m_128347_("Timer", 0);
				}
			} else if (entity.getPersistentData().m_128459_("Timer") >= 100) {
				{
					Entity _ent = entity;
					// With no target and Timer at 100 or more, the blade moves 0.8 up in y per
					// call and keeps its x and z.
					_ent.m_6021_(entity.m_20185_(), entity.m_20186_() + 0.8, entity.m_20189_());
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_() + 0.8, entity.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
				}
			} else {
				{
					Entity _ent = entity;
					// Once Timer is under 100 and there is still no target, the blade drops 1.2 in
					// y per call.
					_ent.m_6021_(entity.m_20185_(), entity.m_20186_() - 1.2, entity.m_20189_());
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_() - 1.2, entity.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
				}
				// 飼い主の高さに達したら周囲にダメージ
				if (Math.abs((entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_21826_() : null).m_20186_() - entity.m_20186_()) <= 1.2) {
					// The drop hits only when the owner's y and the blade's new y are within 1.2.
					// With the owner at 64.0, a blade at 65.0 gives 1.0 and triggers, while 65.5
					// gives 1.5 and waits a call. The window is 2.4 wide, more than the 1.2 step,
					// so a blade falling from above cannot jump past it. The victim box and skip
					// test match the target hit, but no combo scan runs first.
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					List<Entity> _entfound = world.m_6443_(net.minecraft.world.entity.Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						if ((entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_21826_() : null).m_5647_() != null && entityiterator.m_5647_() != null && (entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_21826_() : null).m_5647_() != null
								&& entityiterator.m_5647_() != null && ((entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_21826_() : null).m_5647_()).equals(entityiterator.m_5647_())
								&& !((((entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables())).MindControlled) >= 1)
								|| (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))) || (new Object() {
									public boolean checkGamemode(Entity _ent) {
										if (_ent instanceof ServerPlayer _serverPlayer) {
											return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
										} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
											return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
													&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
										} else {
											return false;
										}
									}
								}.checkGamemode(entityiterator)) || (!(entityiterator instanceof LivingEntity)) || (entity == entityiterator))
								|| (entityiterator == (entity instanceof TamableAnimal _tamIsTame ? _tamIsTame.m_21826_() : null))) {
							continue;
						}
						// 対象の防御値とダメージを記録
						if (!world.m_5776_()) {
							{
								// As in the target hit, the victim's f_22284_ and f_22285_ values
								// are written and synced on the owner's capability before damage
								// is applied.
								double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_();
								(entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.defence = _setval;
									capability.syncPlayerVariables((entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_21826_() : null));
								});
							}
							{
								double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_();
								(entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.defencetough = _setval;
									capability.syncPlayerVariables((entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_21826_() : null));
								});
							}
							{
								// Here the multiplier is externalDamage alone. With the earlier
								// figures (f_22281_ 4, SKILLDAMAGE 0, skill2Level 2) and
								// externalDamage 1, the stored damage is (5 + 1.8 + 0 + 2) × 1 =
								// 8.8.
								double _setval = (5 + 0.45 * ((LivingEntity) (entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_21826_() : null)).m_21051_(Attributes.f_22281_).m_22135_()
										+ 0.45 * ((LivingEntity) (entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_21826_() : null)).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
										+ 1 * (((entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level))
												* (((entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage);
								(entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.damage = _setval;
									capability.syncPlayerVariables((entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_21826_() : null));
								});
							}
						}
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123766_, entityiterator.m_20185_(), (entity.m_20186_()), entityiterator.m_20189_(), 1, 0.2, 0.6, 0.2, 0);
						if (count > 1 && entityiterator instanceof LivingEntity _entity) {
							_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.DIZZY.get(), 20, 1, true, true));
						}
						DamageSource _damsrc = new EntityDamageSource("cramming", (entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_21826_() : null)) {
							@Override
							public Component m_6157_(LivingEntity _livingEntity) {
								Component _attackerName = null;
								Component _entityName = _livingEntity.m_5446_();
								Component _itemName = null;
								Entity _attacker = this.m_7639_();
								ItemStack _itemStack = ItemStack.f_41583_;
								if (_attacker != null) {
									_attackerName = _attacker.m_5446_();
									if (_attacker instanceof LivingEntity _livingAttacker) {
										_itemStack = _livingAttacker.m_21205_();
									}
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
						// As in the target hit, the stored capability damage is scaled by
						// PenetrateCalculator3Procedure.execute(entity) computed for the blade.
						if (_damsrc != null) {
							entityiterator.m_6469_(new EntityDamageSource("cramming", (entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_21826_() : null)) {
								@Override
								public Component m_6157_(LivingEntity _livingEntity) {
									Component _attackerName = null;
									Component _entityName = _livingEntity.m_5446_();
									Component _itemName = null;
									Entity _attacker = this.m_7639_();
									ItemStack _itemStack = ItemStack.f_41583_;
									if (_attacker != null) {
										_attackerName = _attacker.m_5446_();
										if (_attacker instanceof LivingEntity _livingAttacker) {
											_itemStack = _livingAttacker.m_21205_();
										}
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
							}.m_19380_(), (float) (((entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage
									* (PenetrateCalculator3Procedure.execute(entity))));
						}
					}
					// Effects and the sound follow the loop, then m_146870_ is called. Unlike the
					// target hit, Timer is not reset here, so it still takes the countdown branch
					// at the end of this call.
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.SAKURA.get()), entity.m_20185_(), (entity.m_20186_() + 0.3), entity.m_20189_(), 40, 0.1, 0.1, 0.1, 0.2);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123747_, entity.m_20185_(), (entity.m_20186_() + 0.3), entity.m_20189_(), 1, 0.1, 0.1, 0.1, 0);
					if (!world.m_5776_()) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_())
								_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:byakuyahit")), SoundSource.PLAYERS, 1.2f, 1f);
							else
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:byakuyahit")), SoundSource.PLAYERS, 1.2f, 1f, false);
						}
					}
					if (!entity.f_19853_.m_5776_())
						entity.m_146870_();
				}
			}
		} else if (new Object() {
			// The second path runs when m_21826_ gave null or the entity is not a TamableAnimal.
			// This helper scans m_8583_ of a ServerLevel in order, comparing each m_20149_ to the
			// stored "owner" string, so its cost grows with the entity count. Every repeated
			// lookup below repeats the full scan.
			public Entity get(LevelAccessor _world, String _uuid) {
				try {
					if (_world instanceof ServerLevel _level) {
						Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
						// findFirst().get() throws when nothing matches, and the catch turns that
						// into null. A world that is not a ServerLevel also yields null, so on a
						// client this path is never entered.
						return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
					}
				} catch (Exception e) {
					return null;
				}
				return null;
			}
		}.get(world, (entity.getPersistentData().m_128461_("owner"))) != null) {
			// In this path too, a Mob target selects the attack. Without a target, the
			// rise-and-drop sequence runs instead.
			if ((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) != null) {
				// Own keeps the looked-up owner for the damage formula and as the credited source
				// of damage.
				Own = new Object() {
					public Entity get(LevelAccessor _world, String _uuid) {
						try {
							if (_world instanceof ServerLevel _level) {
								Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
								return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
							}
						} catch (Exception e) {
							return null;
						}
						return null;
					}
				}.get(world, (entity.getPersistentData().m_128461_("owner")));
				Att = (entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null);
				// 攻撃モード
				// 集団攻撃時の位置調整
				if (entity.getPersistentData().m_128459_("Timer") >= 100) {
					{
						// The movement bands match the first path: 0.5 steps with +0.8, +0.4 and
						// +0.1 in y for Timer of at least 100, 90 to 99 and 80 to 89, then the 1.5
						// and 1.2 dash below 80.
						Entity _ent = entity;
						_ent.m_6021_(entity.m_20185_() + 0.5 * (entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_().f_82479_, entity.m_20186_() + 0.8,
								entity.m_20189_() + 0.5 * (entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_().f_82481_);
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(entity.m_20185_() + 0.5 * (entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_().f_82479_, entity.m_20186_() + 0.8,
									entity.m_20189_() + 0.5 * (entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_().f_82481_, _ent.m_146908_(), _ent.m_146909_());
					}
				} else if (entity.getPersistentData().m_128459_("Timer") < 100 && entity.getPersistentData().m_128459_("Timer") >= 90) {
					{
						Entity _ent = entity;
						_ent.m_6021_(entity.m_20185_() + 0.5 * (entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_().f_82479_, entity.m_20186_() + 0.4,
								entity.m_20189_() + 0.5 * (entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_().f_82481_);
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(entity.m_20185_() + 0.5 * (entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_().f_82479_, entity.m_20186_() + 0.4,
									entity.m_20189_() + 0.5 * (entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_().f_82481_, _ent.m_146908_(), _ent.m_146909_());
					}
				} else if (entity.getPersistentData().m_128459_("Timer") < 90 && entity.getPersistentData().m_128459_("Timer") >= 80) {
					{
						Entity _ent = entity;
						_ent.m_6021_(entity.m_20185_() + 0.5 * (entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_().f_82479_, entity.m_20186_() + 0.1,
								entity.m_20189_() + 0.5 * (entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_().f_82481_);
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(entity.m_20185_() + 0.5 * (entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_().f_82479_, entity.m_20186_() + 0.1,
									entity.m_20189_() + 0.5 * (entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_().f_82481_, _ent.m_146908_(), _ent.m_146909_());
					}
				} else {
					{
						Entity _ent = entity;
						_ent.m_6021_(entity.m_20185_() + 1.5 * (entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_().f_82479_,
								entity.m_20186_() + 1.2 * (entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_().f_82480_,
								entity.m_20189_() + 1.5 * (entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_().f_82481_);
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(entity.m_20185_() + 1.5 * (entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_().f_82479_,
									entity.m_20186_() + 1.2 * (entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_().f_82480_,
									entity.m_20189_() + 1.5 * (entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_().f_82481_, _ent.m_146908_(), _ent.m_146909_());
					}
				}
				// 攻撃対象が一定範囲に入ったらダメージ
				if ((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20182_().m_82554_(entity.m_20182_()) <= 1) {
					// 連撃カウント
					if ((new Object() {
						public Entity get(LevelAccessor _world, String _uuid) {
							try {
								if (_world instanceof ServerLevel _level) {
									Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
									return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
								}
							} catch (Exception e) {
								return null;
							}
							return null;
						}
					}.get(world, (entity.getPersistentData().m_128461_("owner")))).getPersistentData().m_128459_("skilltimerV") >= 1) {
						// This combo scan is gated on the owner's persistent "skilltimerV" being
						// at least 1 rather than on a capability field. It uses the same 6-wide
						// box.
						Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						List<Entity> _entfound = world.m_6443_(net.minecraft.world.entity.Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
								.collect(Collectors.toList());
						for (Entity entityiterator : _entfound) {
							// A fellow blade matches when its own "owner" string and this blade's
							// resolve to the same entity object, compared by reference. That costs
							// two full entity scans per candidate in the box.
							if (entityiterator instanceof SenbonZakuraGEntity && (new Object() {
								public Entity get(LevelAccessor _world, String _uuid) {
									try {
										if (_world instanceof ServerLevel _level) {
											Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
											return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
										}
									} catch (Exception e) {
										return null;
									}
									return null;
								}
							}.get(world, (entityiterator.getPersistentData().m_128461_("owner"))) == new Object() {
								public Entity get(LevelAccessor _world, String _uuid) {
									try {
										if (_world instanceof ServerLevel _level) {
											Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
											return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
										}
									} catch (Exception e) {
										return null;
									}
									return null;
								}
							}.get(world, (entity.getPersistentData().m_128461_("owner")))) && (entity != entityiterator)) {
								// Same 0.45 per match as the first path, so three matching blades
								// again give 1.35.
								count += 0.45d;
							}
						}
					}
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					// Same 3-wide victim box as the first path.
					List<Entity> _entfound = world.m_6443_(net.minecraft.world.entity.Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						// The skip test has the same shape as in the first path, except that the
						// owner comes from the UUID lookup and the mind-control flag is the
						// owner's persistent "mindcontrolled" value at 1 or more. Each owner
						// reference repeats the scan, so one candidate can cost up to five scans.
						if ((new Object() {
							public Entity get(LevelAccessor _world, String _uuid) {
								try {
									if (_world instanceof ServerLevel _level) {
										Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
										return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
									}
								} catch (Exception e) {
									return null;
								}
								return null;
							}
						}.get(world, (entity.getPersistentData().m_128461_("owner")))).m_5647_() != null && entityiterator.m_5647_() != null && (new Object() {
							public Entity get(LevelAccessor _world, String _uuid) {
								try {
									if (_world instanceof ServerLevel _level) {
										Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
										return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
									}
								} catch (Exception e) {
									return null;
								}
								return null;
							}
						}.get(world, (entity.getPersistentData().m_128461_("owner")))).m_5647_() != null && entityiterator.m_5647_() != null
								&& ((new Object() {
									public Entity get(LevelAccessor _world, String _uuid) {
										try {
											if (_world instanceof ServerLevel _level) {
												Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
												return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
											}
										} catch (Exception e) {
											return null;
										}
										return null;
									}
								}.get(world, (entity.getPersistentData().m_128461_("owner")))).m_5647_()).equals(entityiterator.m_5647_())
								&& !((new Object() {
									public Entity get(LevelAccessor _world, String _uuid) {
										try {
											if (_world instanceof ServerLevel _level) {
												Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
												return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
											}
										} catch (Exception e) {
											return null;
										}
										return null;
									}
								}.get(world, (entity.getPersistentData().m_128461_("owner")))).getPersistentData().m_128459_("mindcontrolled") >= 1)
								|| entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))) || (new Object() {
									public boolean checkGamemode(Entity _ent) {
										if (_ent instanceof ServerPlayer _serverPlayer) {
											return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
										} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
											return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
													&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
										} else {
											return false;
										}
									}
								}.checkGamemode(entityiterator)) || (!(entityiterator instanceof LivingEntity)) || (entity == entityiterator) || (entityiterator == (new Object() {
									public Entity get(LevelAccessor _world, String _uuid) {
										try {
											if (_world instanceof ServerLevel _level) {
												Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
												return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
											}
										} catch (Exception e) {
											return null;
										}
										return null;
									}
								}.get(world, (entity.getPersistentData().m_128461_("owner")))))) {
							continue;
						}
						// No capability fields are written in this path. Particles and the dizzy
						// effect come first, then damage is computed locally.
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123766_, entityiterator.m_20185_(), (entity.m_20186_()), entityiterator.m_20189_(), 1, 0.2, 0.6, 0.2, 0);
						if (count > 1 && entityiterator instanceof LivingEntity _entity) {
							_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.DIZZY.get(), 20, 1, true, true));
						}
						// damage is (1 + count) × (9 + 0.45 × Own's SKILLDAMAGE + 0.45 × Own's
						// f_22281_). With count 0.9, SKILLDAMAGE 0 and f_22281_ 4, that is 1.9 ×
						// 10.8 = 20.52.
						damage = (1 + count) * (9 + 0.45 * ((LivingEntity) Own).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_() + 0.45 * ((LivingEntity) Own).m_21051_(Attributes.f_22281_).m_22135_());
						// The source is built with Own, so the hit is credited to the owner rather
						// than the blade. The message keys follow the same attacker and held-item
						// rules as above.
						DamageSource _damsrc = new EntityDamageSource("cramming", Own) {
							@Override
							public Component m_6157_(LivingEntity _livingEntity) {
								Component _attackerName = null;
								Component _entityName = _livingEntity.m_5446_();
								Component _itemName = null;
								Entity _attacker = this.m_7639_();
								ItemStack _itemStack = ItemStack.f_41583_;
								if (_attacker != null) {
									_attackerName = _attacker.m_5446_();
									if (_attacker instanceof LivingEntity _livingAttacker) {
										_itemStack = _livingAttacker.m_21205_();
									}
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
						if (_damsrc != null) {
							// PenetrateCalculateCommonProcedure.execute receives the owner, the
							// victim and the raw damage. Its result, cast to float, is the amount
							// dealt.
							entityiterator.m_6469_(new EntityDamageSource("cramming", Own) {
								@Override
								public Component m_6157_(LivingEntity _livingEntity) {
									Component _attackerName = null;
									Component _entityName = _livingEntity.m_5446_();
									Component _itemName = null;
									Entity _attacker = this.m_7639_();
									ItemStack _itemStack = ItemStack.f_41583_;
									if (_attacker != null) {
										_attackerName = _attacker.m_5446_();
										if (_attacker instanceof LivingEntity _livingAttacker) {
											_itemStack = _livingAttacker.m_21205_();
										}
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
							}.m_19380_(), (float) (PenetrateCalculateCommonProcedure.execute(Own, entityiterator, damage)));
						}
					}
					// As in the first path, m_146870_ runs once after the loop and Timer is reset
					// to 0 below, but the SAKURA burst here is 35 particles instead of 40.
					if (!entity.f_19853_.m_5776_())
						entity.m_146870_();
					// 集団攻撃時の画面効果
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.SAKURA.get()), entity.m_20185_(), (entity.m_20186_() + 0.3), entity.m_20189_(), 35, 0.1, 0.1, 0.1, 0.2);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123747_, entity.m_20185_(), (entity.m_20186_() + 0.3), entity.m_20189_(), 1, 0.1, 0.1, 0.1, 0);
					if (!world.m_5776_()) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_())
								_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:byakuyahit")), SoundSource.PLAYERS, 1.2f, 1f);
							else
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:byakuyahit")), SoundSource.PLAYERS, 1.2f, 1f, false);
						}
					}
					entity.getPersistentData().m_128347_("Timer", 0);
				}
			} else if (entity.getPersistentData().m_128459_("Timer") >= 100) {
				{
					// Same 0.8 rise in y as the first path's target-less case.
					Entity _ent = entity;
					_ent.m_6021_(entity.m_20185_(), entity.m_20186_() + 0.8, entity.m_20189_());
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_() + 0.8, entity.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
				}
			} else {
				{
					Entity _ent = entity;
					_ent.m_6021_(entity.m_20185_(), entity.m_20186_() - 1.2, entity.m_20189_());
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_() - 1.2, entity.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
				}
				// Own is assigned inside this height check. The damage formula and the damage
				// source in the loop below use that value.
				if (Math.abs((Own = new Object() {
					public Entity get(LevelAccessor _world, String _uuid) {
						try {
							if (_world instanceof ServerLevel _level) {
								Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
								return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
							}
						} catch (Exception e) {
							return null;
						}
						return null;
					}
				}.get(world, (entity.getPersistentData().m_128461_("owner")))).m_20186_() - entity.m_20186_()) <= 1.2) {
					// The victim box and skip test mirror the contact hit of this path.
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					List<Entity> _entfound = world.m_6443_(net.minecraft.world.entity.Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						if ((new Object() {
							public Entity get(LevelAccessor _world, String _uuid) {
								try {
									if (_world instanceof ServerLevel _level) {
										Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
										return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
									}
								} catch (Exception e) {
									return null;
								}
								return null;
							}
						}.get(world, (entity.getPersistentData().m_128461_("owner")))).m_5647_() != null && entityiterator.m_5647_() != null && (new Object() {
							public Entity get(LevelAccessor _world, String _uuid) {
								try {
									if (_world instanceof ServerLevel _level) {
										Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
										return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
									}
								} catch (Exception e) {
									return null;
								}
								return null;
							}
						}.get(world, (entity.getPersistentData().m_128461_("owner")))).m_5647_() != null && entityiterator.m_5647_() != null
								&& ((new Object() {
									public Entity get(LevelAccessor _world, String _uuid) {
										try {
											if (_world instanceof ServerLevel _level) {
												Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
												return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
											}
										} catch (Exception e) {
											return null;
										}
										return null;
									}
								}.get(world, (entity.getPersistentData().m_128461_("owner")))).m_5647_()).equals(entityiterator.m_5647_())
								&& !((new Object() {
									public Entity get(LevelAccessor _world, String _uuid) {
										try {
											if (_world instanceof ServerLevel _level) {
												Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
												return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
											}
										} catch (Exception e) {
											return null;
										}
										return null;
									}
								}.get(world, (entity.getPersistentData().m_128461_("owner")))).getPersistentData().m_128459_("mindcontrolled") >= 1)
								|| entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))) || (new Object() {
									public boolean checkGamemode(Entity _ent) {
										if (_ent instanceof ServerPlayer _serverPlayer) {
											return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
										} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
											return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
													&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
										} else {
											return false;
										}
									}
								}.checkGamemode(entityiterator)) || (!(entityiterator instanceof LivingEntity)) || (entity == entityiterator)
								|| (entityiterator == (new Object() {
									public Entity get(LevelAccessor _world, String _uuid) {
										try {
											if (_world instanceof ServerLevel _level) {
												Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
												return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
											}
										} catch (Exception e) {
											return null;
										}
										return null;
									}
								}.get(world, (entity.getPersistentData().m_128461_("owner")))))) {
							continue;
						}
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123766_, entityiterator.m_20185_(), (entity.m_20186_()), entityiterator.m_20189_(), 1, 0.2, 0.6, 0.2, 0);
						if (count > 1 && entityiterator instanceof LivingEntity _entity) {
							_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.DIZZY.get(), 20, 1, true, true));
						}
						// Same formula as the contact hit. count has not been raised on this
						// route, so (1 + count) is 1, and with the earlier attributes the damage
						// is 10.8.
						damage = (1 + count) * (9 + 0.45 * ((LivingEntity) Own).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_() + 0.45 * ((LivingEntity) Own).m_21051_(Attributes.f_22281_).m_22135_());
						DamageSource _damsrc = new EntityDamageSource("cramming", Own) {
							@Override
							public Component m_6157_(LivingEntity _livingEntity) {
								Component _attackerName = null;
								Component _entityName = _livingEntity.m_5446_();
								Component _itemName = null;
								Entity _attacker = this.m_7639_();
								ItemStack _itemStack = ItemStack.f_41583_;
								if (_attacker != null) {
									_attackerName = _attacker.m_5446_();
									if (_attacker instanceof LivingEntity _livingAttacker) {
										_itemStack = _livingAttacker.m_21205_();
									}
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
						if (_damsrc != null) {
							entityiterator.m_6469_(new EntityDamageSource("cramming", Own) {
								@Override
								public Component m_6157_(LivingEntity _livingEntity) {
									Component _attackerName = null;
									Component _entityName = _livingEntity.m_5446_();
									Component _itemName = null;
									Entity _attacker = this.m_7639_();
									ItemStack _itemStack = ItemStack.f_41583_;
									if (_attacker != null) {
										_attackerName = _attacker.m_5446_();
										if (_attacker instanceof LivingEntity _livingAttacker) {
											_itemStack = _livingAttacker.m_21205_();
										}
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
							}.m_19380_(), (float) (PenetrateCalculateCommonProcedure.execute(Own, entityiterator, damage)));
						}
					}
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.SAKURA.get()), entity.m_20185_(), (entity.m_20186_() + 0.3), entity.m_20189_(), 35, 0.1, 0.1, 0.1, 0.2);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123747_, entity.m_20185_(), (entity.m_20186_() + 0.3), entity.m_20189_(), 1, 0.1, 0.1, 0.1, 0);
					if (!world.m_5776_()) {
						if (world instanceof Level _level) {
							// This route plays byakuyahit under SoundSource.NEUTRAL instead of
							// PLAYERS. As in the first path's drop hit, Timer is not reset.
							if (!_level.m_5776_())
								_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:byakuyahit")), SoundSource.NEUTRAL, 1.2f, 1f);
							else
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:byakuyahit")), SoundSource.NEUTRAL, 1.2f, 1f, false);
						}
					}
					if (!entity.f_19853_.m_5776_())
						entity.m_146870_();
				}
			}
		}
		// Trail and countdown. Any positive Timer, even one left after m_146870_ was called above,
		// plays byakuyag, emits particles, records the position and lowers Timer by 1.
		if (entity.getPersistentData().m_128459_("Timer") > 0) {
			if (!world.m_5776_()) {
				if (world instanceof Level _level) {
					// byakuyag plays on every call while Timer is positive, at the m_20183_ block
					// position with 0.8f and 1 as arguments.
					if (!_level.m_5776_())
						_level.m_5594_(null, entity.m_20183_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:byakuyag")), SoundSource.NEUTRAL, 0.8f, 1);
					else
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:byakuyag")), SoundSource.NEUTRAL, 0.8f, 1, false);
				}
			}
			// Ten SAKURA particles around the current position, with spread 0.35 and speed 0.01.
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.SAKURA.get()), entity.m_20185_(), (entity.m_20186_()), entity.m_20189_(), 10, 0.35, 0.35, 0.35, 0.01);
			{
				// PositionHistory keeps one entry per call, oldest first. It is read with element
				// type 10, the same type used to read it back in the loop, and every entry added
				// is a CompoundTag.
				ListTag positionHistory = entity.getPersistentData().m_128437_("PositionHistory", 10);
				// At most one entry is removed per call, and only when the size is over 200,
				// before the add. At 200 nothing is removed and the add makes 201. At 201 one is
				// dropped and one added, so the list settles at 201.
				if (positionHistory.size() > 200) {
					positionHistory.remove(0);
				}
				// Each entry stores the current x, y and z as doubles under the keys x, y and z.
				CompoundTag posTag = new CompoundTag();
				posTag.m_128347_("x", entity.m_20185_());
				posTag.m_128347_("y", entity.m_20186_());
				posTag.m_128347_("z", entity.m_20189_());
				positionHistory.add(posTag);
				// Storing the list back under the same key keeps the appended entry whether or not
				// the read returned the stored instance, including before any list has been
				// stored.
				entity.getPersistentData().m_128365_("PositionHistory", positionHistory);
			}
			// Each recorded position, the current one included, gets particles on every call. The
			// list is re-read from persistent data for the size check and for each entry. With 201
			// entries that is 36 × 5 + 165 × 8 = 1500 particles per call.
			for (int index0 = 0; index0 < (int) ((entity.getPersistentData().m_128437_("PositionHistory", 10)).size()); index0++) {
				CompoundTag tag = ((entity.getPersistentData().m_128437_("PositionHistory", 10)).m_128728_(index0));
				{
					double posX = tag.m_128459_("x");
					double posY = tag.m_128459_("y");
					double posZ = tag.m_128459_("z");
					// Entries at index 35 or below, the oldest ones, get 5 particles and the rest
					// 8, with the same 0.35 spread and 0.01 speed as the live burst.
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.SAKURA.get()), posX, posY, posZ, (index0 <= 35 ? 5 : 8), 0.35, 0.35, 0.35, 0.01);
				}
			}
			// Timer falls by 1 per call. From 100 it reaches 90 after 10 calls, 80 after 20 and 0
			// after 100, and the call after that takes the else branch.
			entity.getPersistentData().m_128347_("Timer", (entity.getPersistentData().m_128459_("Timer")) - 1);
		} else {
			// A Timer of 0 or less calls m_146870_ where f_19853_.m_5776_() is false. This covers
			// both a countdown that has run out and a Timer set to 0 after a contact hit.
			if (!entity.f_19853_.m_5776_())
				entity.m_146870_();
		}
		// Each call that gets this far queues one more task through
		// AnimeassemblyMod.queueServerWork with a delay of 200. Each task captures this entity and
		// calls m_146870_ on it where f_19853_.m_5776_() is false, so many tasks can be pending
		// for one blade.
		AnimeassemblyMod.queueServerWork(200, () -> {
			if (!entity.f_19853_.m_5776_())
				entity.m_146870_();
		});
	}
}
