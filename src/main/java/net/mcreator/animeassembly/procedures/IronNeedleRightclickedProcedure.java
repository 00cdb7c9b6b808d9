/*
 * Handles a right-click with the iron needle for a player whose name variable is "kuroko". It
 * first probes the look direction in 0.2-block steps out to 20 blocks for any valid target. If one
 * is found, it puts the attack on cooldown, plays a sound and flies the needle along the same
 * line. The needle stops at the first enemy magic barrier, which it marks as hit, or at the first
 * living non-team entity, which it damages. Afterwards it removes needles from the inventory and
 * decrements addiTimer1; in creative mode it hands back a stack equal to the new addiTimer1.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.animeassembly.entity.MagicBarrierEntity;
import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.mcreator.animeassembly.init.AnimeassemblyModItems;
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
import net.minecraft.world.damagesource.EntityDamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class IronNeedleRightclickedProcedure {

	/**
	 * Each capability read falls back to a fresh PlayerVariables when the capability is absent, so
	 * it sees default values; writes go through ifPresent and are dropped in that case.
	 */
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double i = 0;
		double gametime = 0;
		boolean hit = false;
		boolean yes = false;
		boolean blocked = false;
		// The world's m_6793_ tick count is the base for the absolute cooldown deadlines written
		// below.
		gametime = world.m_6106_().m_6793_();
		// All four conditions must hold: the name is kuroko, addiTimer1 (the remaining needle
		// count) is positive, AttackCD is exactly 0 and skill4Timer is exactly 0.
		if (("kuroko".equals((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name))
				&& (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1) > 0)
				&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).AttackCD == 0)
				&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer == 0)) {
			i = 0;
			// check along the look direction whether any valid target is in reach
			{
				// 100 steps of 0.2 give a reach of 20 blocks. Each sample point is the entity
				// position plus i times the m_20154_ direction, raised 1.2 above the entity's Y.
				for (int index0 = 0; index0 < 100; index0++) {
					i = i + 0.2;
					{
						final Vec3 _center = new Vec3((entity.m_20185_() + (i * entity.m_20154_().f_82479_)), (entity.m_20186_() + 1.2 + (i * entity.m_20154_().f_82480_)), (entity.m_20189_() + (i * entity.m_20154_().f_82481_)));
						// Gathers entities in a 1×1×1 box (0.5 on each side) around the sample
						// point, nearest first by m_20238_, so the closest candidate is tested
						// first.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
						for (Entity entityiterator : _entfound) {
							// A candidate is skipped if it shares a non-null team with the caster,
							// has a skill_entity or tower tag, is a spectator, is not living, or
							// is the caster itself. The caster can fall inside the early sample
							// boxes.
							if ((!(entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_().equals(entityiterator.m_5647_()))
									&& !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
									&& !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:tower")))
									&& !(new Object() {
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
									&& entityiterator instanceof LivingEntity) && (entity != entityiterator)) {
								// Only this probe consults AdditionAttackCondProcedure. One
								// accepted target anywhere along the line is enough to fire the
								// needle.
								if (AdditionAttackCondProcedure.execute(entity, entityiterator)) {
									yes = true;
									break;
								}
							}
						}
					}
					if (yes)
						break;
				}
			}
			if (yes) {
				{
					// The deadline is stored as an absolute tick; for example, gametime 1000
					// stores 1020.
					double _setval = 20 + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.AttackCD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 20 + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hitcd = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The held item type also gets a 20-tick cooldown through m_36335_.
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_(itemstack.m_41720_(), 20);
				// i restarts at 0 so the needle retraces the same 20-block line from the caster.
				i = 0;
				blocked = false;
				// The tp4 sound plays at the caster's block position, only when the world is not
				// client-side.
				if (!world.m_5776_() && world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:tp4"))), SoundSource.PLAYERS, (float) 0.7, (float) 1.3);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:tp4"))), SoundSource.PLAYERS, (float) 0.7,
								(float) 1.3, false);
					}
				}
				// fly the needle forward until it hits a target or an enemy barrier
				for (int index1 = 0; index1 < 100; index1++) {
					i = i + 0.2;
					// The particle is spawned before the collision check, so the trail ends at the
					// point of impact.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123760_, (entity.m_20185_() + (i * entity.m_20154_().f_82479_)), (entity.m_20186_() + 1.2 + (i * entity.m_20154_().f_82480_)),
								(entity.m_20189_() + (i * entity.m_20154_().f_82481_)), 1, 0.01, 0.01, 0.01, 0);
					{
						final Vec3 _center = new Vec3((entity.m_20185_() + (i * entity.m_20154_().f_82479_)), (entity.m_20186_() + 1.2 + (i * entity.m_20154_().f_82480_)),
								(entity.m_20189_() + (i * entity.m_20154_().f_82481_)));
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
						for (Entity entityiterator : _entfound) {
							// A magic barrier blocks the needle only if it is not on the caster's
							// team. It gets an ishit flag in its persistent data, and no damage is
							// dealt.
							if ((entityiterator instanceof MagicBarrierEntity)
									&& !(entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_().equals(entityiterator.m_5647_()))) {
								entityiterator.getPersistentData().m_128379_("ishit", true);
								blocked = true;
								break;
							} else if ((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_().equals(entityiterator.m_5647_()))
									|| entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
									|| (new Object() {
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
									|| !(entityiterator instanceof LivingEntity) || (entity == entityiterator)) {
								continue;
							}
							// Damage is applied only when m_19380_ on this cramming source returns
							// non-null. Either way, hit is set below and the flight ends.
							if ((new EntityDamageSource("cramming", entity) {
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
										if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
											_itemName = _itemStack.m_41611_();
										}
									}
									if (_attacker != null) {
										if (_itemName != null)
											return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
										else
											return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
									} else {
										return Component.m_237110_("death.attack.cramming", _entityName);
									}
								}
							}.m_19380_()) != null) {
								// Damage is (4 + 0.02 × target m_21233_ + 0.42 × caster
								// SKILLDAMAGE) × externalDamage. For example, 20, 10 and 1 give (4
								// + 0.4 + 4.2) × 1 = 8.6. The -1 fallback is never used because
								// non-living entities were skipped above.
								entityiterator.m_6469_(new EntityDamageSource("cramming", entity) {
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
											if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
												_itemName = _itemStack.m_41611_();
											}
										}
										if (_attacker != null) {
											if (_itemName != null)
												return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
											else
												return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
										} else {
											return Component.m_237110_("death.attack.cramming", _entityName);
										}
									}
								}.m_19380_(), (float) ((4 + 0.02 * (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) + 0.42 * (((LivingEntity) entity)
										.m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()))
										* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage));
							}
							// Only the first qualifying entity in the nearest-first list is
							// struck.
							hit = true;
							break;
						}
						// Leaves the stepping loop once the needle has hit or been blocked.
						// Otherwise it keeps going to the 20-block limit, and the needle is spent
						// even if nothing is struck.
						if ((hit == true) || (blocked == true)) {
							break;
						}
					}
				}
				// Consumption runs whether the needle hit, was blocked or missed; only the
				// creative check changes what happens.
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
				}.checkGamemode(entity))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.IRON_NEEDLE.get());
						// Removes one IRON_NEEDLE from the inventory, and addiTimer1 drops by one
						// to match.
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					{
						double _setval = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1
								- 1;
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.addiTimer1 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					return;
				} else {
					// in creative the needles are removed and handed back matching the remaining count
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.IRON_NEEDLE.get());
						// Removes up to 10 needles.
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 10, _player.f_36095_.m_39730_());
					}
					{
						double _setval = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1
								- 1;
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.addiTimer1 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(AnimeassemblyModItems.IRON_NEEDLE.get());
						// Reads addiTimer1 after the decrement above has been stored, so a count
						// of 5 becomes 4 and a stack of 4 needles is handed back.
						_setstack.m_41764_((int) (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					return;
				}
			} else {
				// No target on the line means nothing is consumed, and no cooldown or sound
				// happens.
				return;
			}
		} else {
			return;
		}
	}
}
