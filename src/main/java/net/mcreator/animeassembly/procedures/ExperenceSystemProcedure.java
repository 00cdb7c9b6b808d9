/*
 * Pays out coins, KDA counts and m_6756_ amounts when a living entity dies, taking Forge's
 * LivingDeathEvent and handing execute the killed entity, its level and the entity m_7639_ returns
 * for the damage source. execute first passes a one-time isdead gate, then rewards in a fixed
 * order: the killer's whole team for a forge:tower death, up to five recorded assistants of a
 * killed player, players inside a box around the body, assistant1 when there is no source entity,
 * and finally a killing player. The counter hasother is filled by the earlier steps and lowers
 * several of the later kill payouts, so the order of these steps matters. Player state is read and
 * written through PLAYER_VARIABLES_CAPABILITY, and each coin write is followed by
 * syncPlayerVariables. Entities named by stored UUID strings are found by scanning the
 * ServerLevel's entities.
 */
package net.mcreator.animeassembly.procedures;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import javax.annotation.Nullable;

import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ExperenceSystemProcedure {
	/**
	 * Only forwards to execute; whether the death pays anything at all is decided entirely by
	 * execute's gate.
	 */
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		// The killed entity's own f_19853_ field is passed as the world, so every UUID lookup,
		// team scan and area search in execute works on the level object held by that entity.
		if (event != null && event.getEntity() != null) {
			// The source entity is whatever m_7639_ returns for the damage source. When that is
			// null, execute pays the first recorded assistant of a killed player as the killer.
			execute(event, event.getEntity().f_19853_, event.getEntity(), event.getSource().m_7639_());
		}
	}

	/**
	 * Entry point for callers without an event object. It passes null for the event, and the
	 * private execute never reads its event parameter, so both entry points run exactly the same
	 * logic.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	/**
	 * Several steps share one killed-player check. It holds for a Player when
	 * CheckHasRebcProcedure returns false, or returns true with the REBCD persistent value above
	 * 0, or when the PlayerVariables name is "kotori" with skill4Timer at 0, or with both
	 * Skill5Timer and varDistance at 0. For example, a player for whom CheckHasRebcProcedure is
	 * true, REBCD is 0 and the name is something else fails it, so no assistant, nearby-teammate
	 * or player-kill reward is paid for that death.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		// The killed entity is required. sourceentity may be null (no attacker), so the branches
		// that dereference it check it first.
		if (entity == null)
			return;
		// Counts rewards handed out before the kill payouts: one per paid assistant and one per
		// nearby player paid for a neutral, buff, soldier or heavysoldier death. The killer and
		// the sourceless branch read it afterwards, so it must be fully built first; with 3 paid
		// assistants a player kill pays 130 - 10 * 3 = 100 coins.
		double hasother = 0;
		// Gate for any payout. m_5776_ must be false for the world, m_21223_ must give exactly 0
		// (a non-living entity yields -1 and is rejected), m_6084_ must be false, isdead must not
		// be set yet and the type must not be tagged forge:character_entity. Failing any of these
		// ends execute with nothing changed.
		if (!world.m_5776_() && ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) == 0 && !entity.m_6084_() && !(entity.getPersistentData().m_128471_("isdead"))
				&& !(entity.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:character_entity")))))) {
			// Setting isdead before any reward means a second call for the same entity, for
			// example a repeated death event, is stopped by the isdead test above. This method
			// never clears the flag, so the entity pays out again only if other code resets it.
			entity.getPersistentData().m_128379_("isdead", true);
			// A destroyed tower rewards every player on the killer's team
			if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:tower")))) {
				// Walks a copy of the m_6907_ collection, so the loop runs over a fixed list while
				// rewards are applied. Every entry whose m_5647_ team is the same object as the
				// killer's is paid; if the killer is in that collection it is paid here as well as
				// by the tower kill reward further down.
				for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
					// A missing killer or a null team on the killer is rejected first. Teams are
					// compared by reference, so without this a teamless killer would match every
					// teamless entity.
					if (sourceentity != null && sourceentity.m_5647_() != null && sourceentity.m_5647_() == entityiterator.m_5647_()) {
						// m_6756_(6) reaches only Player entries, while the coin step below runs
						// for any matching entry, so a teamed non-player that has the capability
						// still receives the 80 coins.
						if (entityiterator instanceof Player _player)
							_player.m_6756_(6);
						// The new total comes from the capability's current coin, or from a fresh
						// PlayerVariables when the capability is absent; in that case ifPresent
						// below stores nothing, so the fallback sum is discarded. A team member
						// holding 120 coins ends at 200.
						double _setval = (entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).coin + 80;
						// Writing and syncing sit in one ifPresent lambda, so syncPlayerVariables
						// runs only when a coin value was actually stored on this entity.
						entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((AnimeassemblyModVariables.PlayerVariables) capability).coin = _setval;
							((AnimeassemblyModVariables.PlayerVariables) capability).syncPlayerVariables(entityiterator);
						});
					}
				}
			}
			// Reward the recorded assistants of a killed player
			if (null != new Object() {
				// Inline UUID resolver used by every lookup in this method: it compares each
				// entity's m_20149_ string with the given string and returns the first match. The
				// helper is declared anew at each use, so each call walks the level's entities
				// again, and a change to the matching rule has to be made in every copy.
				public Entity get(LevelAccessor _world, String _uuid) {
					try {
						// Outside a ServerLevel the resolver returns null, so every assistant,
						// owner and exclusion lookup fails and each block that needs a resolved
						// entity is skipped.
						if (!(_world instanceof ServerLevel _level))
							return null;
						// The stream is sequential (false), so findFirst yields the first match in
						// the iteration order of m_8583_.
						Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
						// findFirst().get() throws NoSuchElementException when nothing matches,
						// and the catch below turns that into null. A null UUID string also ends
						// in null, because equals(null) is false under the equals contract.
						return (Entity) _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
					} catch (Exception e) {
						// Any exception in the lookup becomes null, and the callers read null as
						// the assistant or owner being absent, so a failed lookup silently skips
						// that reward.
						return null;
					}
				}
			}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).assistant1)
					&& sourceentity != new Object() {
						// Second resolution of assistant1, compared with sourceentity by
						// reference: when the killer is stored as assistant1 the assist reward is
						// skipped, since the killer is paid separately. With a null sourceentity
						// this test passes, which lets assistant1 collect both this assist reward
						// and the sourceless kill reward further down.
						public Entity get(LevelAccessor _world, String _uuid) {
							try {
								if (!(_world instanceof ServerLevel _level))
									return null;
								Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
								return (Entity) _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
							} catch (Exception e) {
								return null;
							}
						}
					}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).assistant1)
					&& (entity instanceof Player || entity instanceof ServerPlayer)
					&& (!(CheckHasRebcProcedure.execute(entity)) || (entity.getPersistentData().m_128459_("REBCD") > 0 && CheckHasRebcProcedure.execute(entity))
							|| ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer == 0
									&& "kotori".equals((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name))
							|| ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Skill5Timer == 0
									&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).varDistance == 0
									&& "kotori".equals((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name)))) {
				{
					// Reads assistant1's current KDA Vec3 from its capability, or from a fresh
					// PlayerVariables if it has none; the first two constructor arguments below
					// are taken from this copy.
					Vec3 _vec3 = (new Object() {
						public Entity get(LevelAccessor _world, String _uuid) {
							try {
								if (!(_world instanceof ServerLevel _level))
									return null;
								Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
								return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
							} catch (Exception e) {
								return null;
							}
						}
					}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).assistant1)
							.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).KDA;
					(new Object() {
						// Replaces the KDA with a Vec3 whose first two arguments are m_7096_ and
						// m_7098_ of the old value and whose third is m_7094_ plus one, so a value
						// built as (3, 1, 2) becomes (3, 1, 3). Without a capability the
						// assignment lands on a throwaway default object. No sync follows this
						// change directly; the only sync in this block comes after the coin write.
						public Entity get(LevelAccessor _world, String _uuid) {
							try {
								if (!(_world instanceof ServerLevel _level))
									return null;
								Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
								return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
							} catch (Exception e) {
								return null;
							}
						}
					}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).assistant1)
							.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).KDA = new Vec3(_vec3.m_7096_(),
									_vec3.m_7098_(), _vec3.m_7094_() + 1);
				}
				// Assistant m_6756_ amount is max(4, round((2 * f_36078_ + 7) * 0.35)), with
				// f_36078_ read from the killed player. At 10 that is 27 * 0.35 = 9.45, rounded to
				// 9; at 0 it is 2.45, rounded to 2 and raised to the floor of 4. Math.round
				// returns a long, hence the int cast.
				if (new Object() {
					public Entity get(LevelAccessor _world, String _uuid) {
						try {
							if (!(_world instanceof ServerLevel _level))
								return null;
							Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
							return (Entity) _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
						} catch (Exception e) {
							return null;
						}
					}
				}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).assistant1) instanceof Player _player)
					_player.m_6756_((int) (Math.max(4, Math.round((2 * (entity instanceof Player _plr ? _plr.f_36078_ : 0) + 7) * 0.35))));
				// The assist coin bonus is a flat 50, independent of how many assistants share the
				// kill and of hasother.
				double _setval = (new Object() {
					public Entity get(LevelAccessor _world, String _uuid) {
						try {
							if (!(_world instanceof ServerLevel _level))
								return null;
							Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
							return (Entity) _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
						} catch (Exception e) {
							return null;
						}
					}
				}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).assistant1)
						.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).coin + 50;
				// Stores the new coin total and syncs in one ifPresent, so nothing is stored or
				// sent when the resolved assistant lacks the capability.
				new Object() {
					public Entity get(LevelAccessor _world, String _uuid) {
						try {
							if (!(_world instanceof ServerLevel _level))
								return null;
							Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
							return (Entity) _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
						} catch (Exception e) {
							return null;
						}
					}
				}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).assistant1)
						.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((AnimeassemblyModVariables.PlayerVariables) capability).coin = _setval;
							((AnimeassemblyModVariables.PlayerVariables) capability).syncPlayerVariables(new Object() {
								// The sync target comes from another lookup of the assistant1
								// string instead of an earlier result, so it goes through the same
								// null-on-failure resolver.
								public Entity get(LevelAccessor _world, String _uuid) {
									try {
										if (!(_world instanceof ServerLevel _level))
											return null;
										Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
										return (Entity) _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
									} catch (Exception e) {
										return null;
									}
								}
							}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).assistant1));
						});
				// Only an assistant that passed every check above adds to hasother; an empty slot
				// or an assistant who is the killer adds nothing.
				hasother = hasother + 1;
			}
			// Slot assistant2 repeats the assistant1 steps: resolve, exclude the killer, apply the
			// killed-player check, raise the third KDA argument, pay m_6756_ and 50 coins, then
			// count one in hasother. The killed-player check is evaluated afresh for each slot,
			// reading the capability each time.
			if (null != new Object() {
				public Entity get(LevelAccessor _world, String _uuid) {
					try {
						if (!(_world instanceof ServerLevel _level))
							return null;
						Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
						return (Entity) _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
					} catch (Exception e) {
						return null;
					}
				}
			}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).assistant2)
					&& sourceentity != new Object() {
						// Reference check against the killer for assistant2, so a killer stored in
						// this slot gets no assist pay.
						public Entity get(LevelAccessor _world, String _uuid) {
							try {
								if (!(_world instanceof ServerLevel _level))
									return null;
								Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
								return (Entity) _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
							} catch (Exception e) {
								return null;
							}
						}
					}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).assistant2)
					&& (entity instanceof Player || entity instanceof ServerPlayer)
					&& (!(CheckHasRebcProcedure.execute(entity)) || (entity.getPersistentData().m_128459_("REBCD") > 0 && CheckHasRebcProcedure.execute(entity))
							|| ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer == 0
									&& "kotori".equals((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name))
							|| ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Skill5Timer == 0
									&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).varDistance == 0
									&& "kotori".equals((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name)))) {
				{
					// Old KDA of assistant2; only its m_7096_ and m_7098_ values are used, while
					// the third argument below is read again from the capability.
					Vec3 _vec3 = (new Object() {
						public Entity get(LevelAccessor _world, String _uuid) {
							try {
								if (!(_world instanceof ServerLevel _level))
									return null;
								Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
								return (Entity) _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
							} catch (Exception e) {
								return null;
							}
						}
					}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).assistant2)
							.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).KDA;
					(new Object() {
						public Entity get(LevelAccessor _world, String _uuid) {
							try {
								if (!(_world instanceof ServerLevel _level))
									return null;
								Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
								return (Entity) _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
							} catch (Exception e) {
								return null;
							}
						}
					}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).assistant2)
							.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).KDA = new Vec3(_vec3.m_7096_(),
									_vec3.m_7098_(), (new Object() {
										// The third argument comes from yet another lookup of
										// assistant2 and is the stored m_7094_ plus one.
										public Entity get(LevelAccessor _world, String _uuid) {
											try {
												if (!(_world instanceof ServerLevel _level))
													return null;
												Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
												return (Entity) _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
											} catch (Exception e) {
												return null;
											}
										}
									}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).assistant2)
											.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AnimeassemblyModVariables.PlayerVariables())).KDA.m_7094_() + 1);
				}
				// Every paid assistant gets the same m_6756_ amount from the killed player's
				// f_36078_; it does not shrink as more assistants are paid.
				if (new Object() {
					public Entity get(LevelAccessor _world, String _uuid) {
						try {
							if (!(_world instanceof ServerLevel _level))
								return null;
							Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
							return (Entity) _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
						} catch (Exception e) {
							return null;
						}
					}
				}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).assistant2) instanceof Player _player)
					_player.m_6756_((int) (Math.max(4, Math.round((2 * (entity instanceof Player _plr ? _plr.f_36078_ : 0) + 7) * 0.35))));
				// Adds 50 to assistant2's current coin, or to a default object's coin when it has
				// no capability, in which case nothing is stored below.
				double _setval = (new Object() {
					public Entity get(LevelAccessor _world, String _uuid) {
						try {
							if (!(_world instanceof ServerLevel _level))
								return null;
							Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
							return (Entity) _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
						} catch (Exception e) {
							return null;
						}
					}
				}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).assistant2)
						.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).coin + 50;
				// Stores the coin value and syncs assistant2 in the same lambda.
				new Object() {
					public Entity get(LevelAccessor _world, String _uuid) {
						try {
							if (!(_world instanceof ServerLevel _level))
								return null;
							Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
							return (Entity) _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
						} catch (Exception e) {
							return null;
						}
					}
				}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).assistant2)
						.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((AnimeassemblyModVariables.PlayerVariables) capability).coin = _setval;
							((AnimeassemblyModVariables.PlayerVariables) capability).syncPlayerVariables(new Object() {
								public Entity get(LevelAccessor _world, String _uuid) {
									try {
										if (!(_world instanceof ServerLevel _level))
											return null;
										Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
										return (Entity) _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
									} catch (Exception e) {
										return null;
									}
								}
							}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).assistant2));
						});
				// Second possible increment of hasother.
				hasother = hasother + 1;
			}
			// Slot assistant3, same steps as the earlier slots. Slots run in the order 1 to 5, so
			// by the end of slot 5 hasother holds between 0 and 5 from this part.
			if (null != new Object() {
				public Entity get(LevelAccessor _world, String _uuid) {
					try {
						if (!(_world instanceof ServerLevel _level))
							return null;
						Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
						return (Entity) _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
					} catch (Exception e) {
						return null;
					}
				}
			}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).assistant3)
					&& sourceentity != new Object() {
						// A killer stored in slot 3 is excluded here by reference comparison.
						public Entity get(LevelAccessor _world, String _uuid) {
							try {
								if (!(_world instanceof ServerLevel _level))
									return null;
								Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
								return (Entity) _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
							} catch (Exception e) {
								return null;
							}
						}
					}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).assistant3)
					&& (entity instanceof Player || entity instanceof ServerPlayer)
					&& (!(CheckHasRebcProcedure.execute(entity)) || (entity.getPersistentData().m_128459_("REBCD") > 0 && CheckHasRebcProcedure.execute(entity))
							|| ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer == 0
									&& "kotori".equals((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name))
							|| ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Skill5Timer == 0
									&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).varDistance == 0
									&& "kotori".equals((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name)))) {
				{
					// Old KDA of assistant3, whose first two values are copied into the new Vec3.
					Vec3 _vec3 = (new Object() {
						public Entity get(LevelAccessor _world, String _uuid) {
							try {
								if (!(_world instanceof ServerLevel _level))
									return null;
								Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
								return (Entity) _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
							} catch (Exception e) {
								return null;
							}
						}
					}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).assistant3)
							.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).KDA;
					(new Object() {
						public Entity get(LevelAccessor _world, String _uuid) {
							try {
								if (!(_world instanceof ServerLevel _level))
									return null;
								Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
								return (Entity) _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
							} catch (Exception e) {
								return null;
							}
						}
					}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).assistant3)
							.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).KDA = new Vec3(_vec3.m_7096_(),
									_vec3.m_7098_(), (new Object() {
										// Third KDA argument for assistant3, re-read through the
										// resolver and raised by one; a stored m_7094_ value of 4
										// becomes 5.
										public Entity get(LevelAccessor _world, String _uuid) {
											try {
												if (!(_world instanceof ServerLevel _level))
													return null;
												Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
												return (Entity) _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
											} catch (Exception e) {
												return null;
											}
										}
									}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).assistant3)
											.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AnimeassemblyModVariables.PlayerVariables())).KDA.m_7094_() + 1);
				}
				// m_6756_ for assistant3 uses the same max(4, ...) formula with factor 0.35;
				// f_36078_ 20 gives 47 * 0.35 = 16.45, rounded to 16.
				if (new Object() {
					public Entity get(LevelAccessor _world, String _uuid) {
						try {
							if (!(_world instanceof ServerLevel _level))
								return null;
							Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
							return (Entity) _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
						} catch (Exception e) {
							return null;
						}
					}
				}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).assistant3) instanceof Player _player)
					_player.m_6756_((int) (Math.max(4, Math.round((2 * (entity instanceof Player _plr ? _plr.f_36078_ : 0) + 7) * 0.35))));
				// assistant3's coin grows by 50 from its current value.
				double _setval = (new Object() {
					public Entity get(LevelAccessor _world, String _uuid) {
						try {
							if (!(_world instanceof ServerLevel _level))
								return null;
							Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
							return (Entity) _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
						} catch (Exception e) {
							return null;
						}
					}
				}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).assistant3)
						.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).coin + 50;
				new Object() {
					public Entity get(LevelAccessor _world, String _uuid) {
						try {
							if (!(_world instanceof ServerLevel _level))
								return null;
							Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
							return (Entity) _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
						} catch (Exception e) {
							return null;
						}
					}
				}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).assistant3)
						.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((AnimeassemblyModVariables.PlayerVariables) capability).coin = _setval;
							((AnimeassemblyModVariables.PlayerVariables) capability).syncPlayerVariables(new Object() {
								// syncPlayerVariables for assistant3 receives the entity from a
								// fresh lookup of the same UUID string.
								public Entity get(LevelAccessor _world, String _uuid) {
									try {
										if (!(_world instanceof ServerLevel _level))
											return null;
										Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
										return (Entity) _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
									} catch (Exception e) {
										return null;
									}
								}
							}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).assistant3));
						});
				// Third possible increment of hasother.
				hasother = hasother + 1;
			}
			// Slot assistant4, handled exactly like the earlier slots.
			if (null != new Object() {
				public Entity get(LevelAccessor _world, String _uuid) {
					try {
						if (!(_world instanceof ServerLevel _level))
							return null;
						Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
						return (Entity) _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
					} catch (Exception e) {
						return null;
					}
				}
			}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).assistant4)
					&& sourceentity != new Object() {
						// Killer exclusion for slot 4; a null sourceentity passes it.
						public Entity get(LevelAccessor _world, String _uuid) {
							try {
								if (!(_world instanceof ServerLevel _level))
									return null;
								Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
								return (Entity) _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
							} catch (Exception e) {
								return null;
							}
						}
					}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).assistant4)
					&& (entity instanceof Player || entity instanceof ServerPlayer)
					&& (!(CheckHasRebcProcedure.execute(entity)) || (entity.getPersistentData().m_128459_("REBCD") > 0 && CheckHasRebcProcedure.execute(entity))
							|| ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer == 0
									&& "kotori".equals((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name))
							|| ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Skill5Timer == 0
									&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).varDistance == 0
									&& "kotori".equals((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name)))) {
				{
					// Old KDA of assistant4; the first two values carry over unchanged.
					Vec3 _vec3 = (new Object() {
						public Entity get(LevelAccessor _world, String _uuid) {
							try {
								if (!(_world instanceof ServerLevel _level))
									return null;
								Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
								return (Entity) _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
							} catch (Exception e) {
								return null;
							}
						}
					}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).assistant4)
							.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).KDA;
					(new Object() {
						public Entity get(LevelAccessor _world, String _uuid) {
							try {
								if (!(_world instanceof ServerLevel _level))
									return null;
								Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
								return (Entity) _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
							} catch (Exception e) {
								return null;
							}
						}
					}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).assistant4)
							.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).KDA = new Vec3(_vec3.m_7096_(),
									_vec3.m_7098_(), (new Object() {
										// Third KDA argument for assistant4: the stored m_7094_
										// value plus one.
										public Entity get(LevelAccessor _world, String _uuid) {
											try {
												if (!(_world instanceof ServerLevel _level))
													return null;
												Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
												return (Entity) _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
											} catch (Exception e) {
												return null;
											}
										}
									}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).assistant4)
											.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AnimeassemblyModVariables.PlayerVariables())).KDA.m_7094_() + 1);
				}
				// assistant4's m_6756_ amount; f_36078_ 5 gives 17 * 0.35 = 5.95, rounded to 6.
				if (new Object() {
					public Entity get(LevelAccessor _world, String _uuid) {
						try {
							if (!(_world instanceof ServerLevel _level))
								return null;
							Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
							return (Entity) _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
						} catch (Exception e) {
							return null;
						}
					}
				}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).assistant4) instanceof Player _player)
					_player.m_6756_((int) (Math.max(4, Math.round((2 * (entity instanceof Player _plr ? _plr.f_36078_ : 0) + 7) * 0.35))));
				// Adds 50 coins for assistant4.
				double _setval = (new Object() {
					public Entity get(LevelAccessor _world, String _uuid) {
						try {
							if (!(_world instanceof ServerLevel _level))
								return null;
							Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
							return (Entity) _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
						} catch (Exception e) {
							return null;
						}
					}
				}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).assistant4)
						.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).coin + 50;
				// Coin store and sync for assistant4, skipped when it lacks the capability.
				new Object() {
					public Entity get(LevelAccessor _world, String _uuid) {
						try {
							if (!(_world instanceof ServerLevel _level))
								return null;
							Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
							return (Entity) _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
						} catch (Exception e) {
							return null;
						}
					}
				}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).assistant4)
						.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((AnimeassemblyModVariables.PlayerVariables) capability).coin = _setval;
							((AnimeassemblyModVariables.PlayerVariables) capability).syncPlayerVariables(new Object() {
								public Entity get(LevelAccessor _world, String _uuid) {
									try {
										if (!(_world instanceof ServerLevel _level))
											return null;
										Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
										return (Entity) _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
									} catch (Exception e) {
										return null;
									}
								}
							}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).assistant4));
						});
				// Fourth possible increment of hasother.
				hasother = hasother + 1;
			}
			// Slot assistant5, the last one; after it hasother counts every paid assistant and
			// grows further only in the nearby-player step.
			if (null != new Object() {
				public Entity get(LevelAccessor _world, String _uuid) {
					try {
						if (!(_world instanceof ServerLevel _level))
							return null;
						Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
						return (Entity) _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
					} catch (Exception e) {
						return null;
					}
				}
			}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).assistant5)
					&& sourceentity != new Object() {
						// Killer exclusion for slot 5.
						public Entity get(LevelAccessor _world, String _uuid) {
							try {
								if (!(_world instanceof ServerLevel _level))
									return null;
								Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
								return (Entity) _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
							} catch (Exception e) {
								return null;
							}
						}
					}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).assistant5)
					&& (entity instanceof Player || entity instanceof ServerPlayer)
					&& (!(CheckHasRebcProcedure.execute(entity)) || (entity.getPersistentData().m_128459_("REBCD") > 0 && CheckHasRebcProcedure.execute(entity))
							|| ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer == 0
									&& "kotori".equals((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name))
							|| ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Skill5Timer == 0
									&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).varDistance == 0
									&& "kotori".equals((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name)))) {
				{
					// Old KDA of assistant5; first two values kept.
					Vec3 _vec3 = (new Object() {
						public Entity get(LevelAccessor _world, String _uuid) {
							try {
								if (!(_world instanceof ServerLevel _level))
									return null;
								Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
								return (Entity) _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
							} catch (Exception e) {
								return null;
							}
						}
					}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).assistant5)
							.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).KDA;
					(new Object() {
						public Entity get(LevelAccessor _world, String _uuid) {
							try {
								if (!(_world instanceof ServerLevel _level))
									return null;
								Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
								return (Entity) _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
							} catch (Exception e) {
								return null;
							}
						}
					}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).assistant5)
							.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).KDA = new Vec3(_vec3.m_7096_(),
									_vec3.m_7098_(), (new Object() {
										// Third KDA argument for assistant5, the stored value plus
										// one.
										public Entity get(LevelAccessor _world, String _uuid) {
											try {
												if (!(_world instanceof ServerLevel _level))
													return null;
												Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
												return (Entity) _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
											} catch (Exception e) {
												return null;
											}
										}
									}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).assistant5)
											.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AnimeassemblyModVariables.PlayerVariables())).KDA.m_7094_() + 1);
				}
				// assistant5's m_6756_ amount with factor 0.35 and a floor of 4.
				if (new Object() {
					public Entity get(LevelAccessor _world, String _uuid) {
						try {
							if (!(_world instanceof ServerLevel _level))
								return null;
							Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
							return (Entity) _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
						} catch (Exception e) {
							return null;
						}
					}
				}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).assistant5) instanceof Player _player)
					_player.m_6756_((int) (Math.max(4, Math.round((2 * (entity instanceof Player _plr ? _plr.f_36078_ : 0) + 7) * 0.35))));
				// Adds 50 coins for assistant5.
				double _setval = (new Object() {
					public Entity get(LevelAccessor _world, String _uuid) {
						try {
							if (!(_world instanceof ServerLevel _level))
								return null;
							Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
							return (Entity) _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
						} catch (Exception e) {
							return null;
						}
					}
				}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).assistant5)
						.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).coin + 50;
				// Coin store and sync for assistant5.
				new Object() {
					public Entity get(LevelAccessor _world, String _uuid) {
						try {
							if (!(_world instanceof ServerLevel _level))
								return null;
							Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
							return (Entity) _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
						} catch (Exception e) {
							return null;
						}
					}
				}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).assistant5)
						.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((AnimeassemblyModVariables.PlayerVariables) capability).coin = _setval;
							((AnimeassemblyModVariables.PlayerVariables) capability).syncPlayerVariables(new Object() {
								public Entity get(LevelAccessor _world, String _uuid) {
									try {
										if (!(_world instanceof ServerLevel _level))
											return null;
										Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
										return (Entity) _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
									} catch (Exception e) {
										return null;
									}
								}
							}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).assistant5));
						});
				// Fifth possible increment; hasother is at most 5 at this point.
				hasother = hasother + 1;
			}
			// Reward players standing near the death position
			{
				// The search center is the killed entity's position from m_20185_, m_20186_ and
				// m_20189_.
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// Builds a box from that single point, passes it 10.0 (20/2d) through m_82400_,
				// and collects every Entity that m_6443_ returns for it, since the predicate
				// accepts all. The list is sorted by m_20238_ against the center; each reward
				// below depends only on the entity being paid, so the order changes no total.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(20 / 2d), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				// Each nearby entity falls into at most one branch: the killed-player check first,
				// then the isneutralentity flag, the isbuffentity flag, forge:soldier_entity and
				// forge:heavysoldier_entity, in that order. A killed entity matching none of these
				// pays nobody nearby.
				for (Entity entityiterator : _entfound) {
					// Recomputed for every nearby entity though it depends only on the killed
					// entity. When it holds, the death counts as a player kill and none of the
					// flag or tag branches below run for it.
					if ((entity instanceof Player || entity instanceof ServerPlayer)
							&& (!(CheckHasRebcProcedure.execute(entity)) || (entity.getPersistentData().m_128459_("REBCD") > 0 && CheckHasRebcProcedure.execute(entity))
									|| ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer == 0
											&& "kotori".equals((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name))
									|| ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Skill5Timer == 0
											&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).varDistance == 0
											&& "kotori".equals((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name)))) {
						// Teammates of the killer that are not already rewarded assistants
						if (sourceentity != null && sourceentity.m_5647_() != null && sourceentity.m_5647_() == entityiterator.m_5647_() && sourceentity != entityiterator
								&& (entityiterator instanceof ServerPlayer || entityiterator instanceof Player) && entityiterator != new Object() {
									// Nearby teammates are paid only when they are none of the
									// five resolved assistants, so an assistant never adds this
									// share to its 50 coins. An empty slot resolves to null and
									// equals no real entity, so it excludes nobody. The team test
									// needs a non-null killer with a team, so with no killer
									// nobody is paid here.
									public Entity get(LevelAccessor _world, String _uuid) {
										try {
											if (!(_world instanceof ServerLevel _level))
												return null;
											Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
											return (Entity) _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
										} catch (Exception e) {
											return null;
										}
									}
								}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).assistant5)
								&& entityiterator != new Object() {
									// Exclusion against the resolved assistant4.
									public Entity get(LevelAccessor _world, String _uuid) {
										try {
											if (!(_world instanceof ServerLevel _level))
												return null;
											Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
											return (Entity) _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
										} catch (Exception e) {
											return null;
										}
									}
								}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).assistant4)
								&& entityiterator != new Object() {
									// Exclusion against the resolved assistant3.
									public Entity get(LevelAccessor _world, String _uuid) {
										try {
											if (!(_world instanceof ServerLevel _level))
												return null;
											Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
											return (Entity) _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
										} catch (Exception e) {
											return null;
										}
									}
								}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).assistant3)
								&& entityiterator != new Object() {
									// Exclusion against the resolved assistant2.
									public Entity get(LevelAccessor _world, String _uuid) {
										try {
											if (!(_world instanceof ServerLevel _level))
												return null;
											Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
											return (Entity) _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
										} catch (Exception e) {
											return null;
										}
									}
								}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).assistant2)
								&& entityiterator != new Object() {
									// Exclusion against the resolved assistant1.
									public Entity get(LevelAccessor _world, String _uuid) {
										try {
											if (!(_world instanceof ServerLevel _level))
												return null;
											Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
											return (Entity) _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
										} catch (Exception e) {
											return null;
										}
									}
								}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).assistant1)) {
							// Nearby teammate m_6756_ is max(3, round((2 * f_36078_ + 7) * 0.15));
							// f_36078_ 10 gives 27 * 0.15 = 4.05, rounded to 4, while 0 gives
							// 1.05, rounded to 1 and raised to 3.
							if (entityiterator instanceof Player _player)
								_player.m_6756_((int) (Math.max(3, Math.round((2 * (entity instanceof Player _plr ? _plr.f_36078_ : 0) + 7) * 0.15))));
							// Nearby teammates get a flat 30 coins and do not add to hasother, so
							// they never lower the killer's payout.
							double _setval = (entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).coin
									+ 30;
							entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								((AnimeassemblyModVariables.PlayerVariables) capability).coin = _setval;
								((AnimeassemblyModVariables.PlayerVariables) capability).syncPlayerVariables(entityiterator);
							});
						}
					} else if (entity.getPersistentData().m_128471_("isneutralentity")) {
						// For a neutral kill, every player in the box except the killer is paid,
						// regardless of team; with a null sourceentity every player in the box
						// counts.
						if (sourceentity != entityiterator && (entityiterator instanceof ServerPlayer || entityiterator instanceof Player)) {
							if (entityiterator instanceof Player _player)
								_player.m_6756_(1);
							// Each onlooker paid here adds one to hasother, lowering the killer's
							// m_6756_ for this kill below; the killer's 35 coins stay fixed.
							hasother = hasother + 1;
							// The onlooker's coin grows by 6.
							double _setval = (entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).coin + 6;
							entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								((AnimeassemblyModVariables.PlayerVariables) capability).coin = _setval;
								((AnimeassemblyModVariables.PlayerVariables) capability).syncPlayerVariables(entityiterator);
							});
						}
					} else if (entity.getPersistentData().m_128471_("isbuffentity")) {
						// Buff kills pay onlookers like neutral kills, also without a team test,
						// but with 8 coins.
						if (sourceentity != entityiterator && (entityiterator instanceof ServerPlayer || entityiterator instanceof Player)) {
							if (entityiterator instanceof Player _player)
								_player.m_6756_(1);
							// Raises hasother, which lowers the killer's max(8 - hasother, 5)
							// amount below.
							hasother = hasother + 1;
							double _setval = (entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).coin + 8;
							entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								((AnimeassemblyModVariables.PlayerVariables) capability).coin = _setval;
								((AnimeassemblyModVariables.PlayerVariables) capability).syncPlayerVariables(entityiterator);
							});
						}
					} else if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:soldier_entity")))) {
						// Soldier kills pay only the killer's teammates in the box, never the
						// killer; a null or teamless killer means nobody is paid here.
						if (sourceentity != null && sourceentity.m_5647_() != null && sourceentity.m_5647_() == entityiterator.m_5647_() && sourceentity != entityiterator
								&& (entityiterator instanceof ServerPlayer || entityiterator instanceof Player)) {
							if (entityiterator instanceof Player _player)
								_player.m_6756_(1);
							// Each paid teammate lowers the killer's max(3 - hasother, 2) amount;
							// one teammate already brings it to 2.
							hasother = hasother + 1;
							double _setval = (entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).coin + 8;
							entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								((AnimeassemblyModVariables.PlayerVariables) capability).coin = _setval;
								((AnimeassemblyModVariables.PlayerVariables) capability).syncPlayerVariables(entityiterator);
							});
						}
					} else if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:heavysoldier_entity")))) {
						if (sourceentity != null && sourceentity.m_5647_() != null && sourceentity.m_5647_() == entityiterator.m_5647_() && sourceentity != entityiterator
								&& (entityiterator instanceof ServerPlayer || entityiterator instanceof Player)) {
							// Heavy soldier share: m_6756_(3) and 16 coins for each of the
							// killer's teammates in the box.
							if (entityiterator instanceof Player _player)
								_player.m_6756_(3);
							// Feeds the killer's 10 - hasother amount below.
							hasother = hasother + 1;
							double _setval = (entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).coin + 16;
							entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								((AnimeassemblyModVariables.PlayerVariables) capability).coin = _setval;
								((AnimeassemblyModVariables.PlayerVariables) capability).syncPlayerVariables(entityiterator);
							});
						}
					}
				}
			}
			// When there is no source entity, assistant1 stands in as the killer if it resolves
			// and the killed-player check holds. Only assistant1 is considered; assistants 2 to 5
			// keep just their assist rewards. hasother already counts assistant1's own assist,
			// because the slot 1 block ran under the same conditions.
			if (sourceentity == null && null != new Object() {
				public Entity get(LevelAccessor _world, String _uuid) {
					try {
						if (!(_world instanceof ServerLevel _level))
							return null;
						Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
						return (Entity) _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
					} catch (Exception e) {
						return null;
					}
				}
			}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).assistant1)
					&& (entity instanceof Player || entity instanceof ServerPlayer)
					&& (!(CheckHasRebcProcedure.execute(entity)) || (entity.getPersistentData().m_128459_("REBCD") > 0 && CheckHasRebcProcedure.execute(entity))
							|| ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer == 0
									&& "kotori".equals((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name))
							|| ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Skill5Timer == 0
									&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).varDistance == 0
									&& "kotori".equals((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name)))) {
				// If the killed entity reports BLUE_BUFF through m_21023_, assistant1 gets a new
				// BLUE_BUFF instance whose second argument is m_19557_ of the killed entity's
				// instance and whose third is fixed at 1 rather than copied.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(AnimeassemblyModMobEffects.BLUE_BUFF.get()) : false) && new Object() {
					public Entity get(LevelAccessor _world, String _uuid) {
						try {
							if (!(_world instanceof ServerLevel _level))
								return null;
							Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
							return (Entity) _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
						} catch (Exception e) {
							return null;
						}
					}
				}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).assistant1) instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.BLUE_BUFF.get(),
							(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(AnimeassemblyModMobEffects.BLUE_BUFF.get()) : false)
									? (entity instanceof LivingEntity _livEnt ? _livEnt.m_21124_(AnimeassemblyModMobEffects.BLUE_BUFF.get()).m_19557_() : 0)
									: 0,
							1));
				// Same transfer to assistant1 for RED_BUFF.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(AnimeassemblyModMobEffects.RED_BUFF.get()) : false) && new Object() {
					public Entity get(LevelAccessor _world, String _uuid) {
						try {
							if (!(_world instanceof ServerLevel _level))
								return null;
							Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
							return (Entity) _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
						} catch (Exception e) {
							return null;
						}
					}
				}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).assistant1) instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.RED_BUFF.get(),
							(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(AnimeassemblyModMobEffects.RED_BUFF.get()) : false)
									? (entity instanceof LivingEntity _livEnt ? _livEnt.m_21124_(AnimeassemblyModMobEffects.RED_BUFF.get()).m_19557_() : 0)
									: 0,
							1));
				{
					// Old KDA of assistant1; its m_7098_ and m_7094_ values are copied unchanged.
					Vec3 _vec3 = (new Object() {
						public Entity get(LevelAccessor _world, String _uuid) {
							try {
								if (!(_world instanceof ServerLevel _level))
									return null;
								Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
								return (Entity) _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
							} catch (Exception e) {
								return null;
							}
						}
					}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).assistant1)
							.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).KDA;
					(new Object() {
						public Entity get(LevelAccessor _world, String _uuid) {
							try {
								if (!(_world instanceof ServerLevel _level))
									return null;
								Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
								return (Entity) _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
							} catch (Exception e) {
								return null;
							}
						}
					}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).assistant1)
							.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).KDA = new Vec3(
									(new Object() {
										// First KDA argument is the stored m_7096_ plus one.
										// assistant1's third argument was already raised by its
										// assist step, so (3, 1, 3) before this death ends as (4,
										// 1, 4).
										public Entity get(LevelAccessor _world, String _uuid) {
											try {
												if (!(_world instanceof ServerLevel _level))
													return null;
												Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
												return (Entity) _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
											} catch (Exception e) {
												return null;
											}
										}
									}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).assistant1)
											.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AnimeassemblyModVariables.PlayerVariables())).KDA.m_7096_() + 1,
									_vec3.m_7098_(), _vec3.m_7094_());
				}
				// Kill m_6756_ is max(4, round((2 * f_36078_ + 7) * (0.7 - 0.05 * hasother))).
				// With f_36078_ 10 and hasother 1 (assistant1's own assist), 27 * 0.65 = 17.55
				// rounds to 18.
				if (new Object() {
					public Entity get(LevelAccessor _world, String _uuid) {
						try {
							if (!(_world instanceof ServerLevel _level))
								return null;
							Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
							return (Entity) _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
						} catch (Exception e) {
							return null;
						}
					}
				}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).assistant1) instanceof Player _player)
					_player.m_6756_((int) (Math.max(4,
							Math.round((2 * (entity instanceof Player _plr ? _plr.f_36078_ : 0) + 7) * (0.7 - 0.05 * hasother)))));
				// Kill coins are 130 - 10 * hasother; with hasother 1 that is 120, on top of the
				// 50 already given for the assist.
				double _setval = (new Object() {
					public Entity get(LevelAccessor _world, String _uuid) {
						try {
							if (!(_world instanceof ServerLevel _level))
								return null;
							Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
							return (Entity) _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
						} catch (Exception e) {
							return null;
						}
					}
				}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).assistant1)
						.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).coin + 130 - 10 * hasother;
				// Stores and syncs assistant1's coin through the capability.
				new Object() {
					public Entity get(LevelAccessor _world, String _uuid) {
						try {
							if (!(_world instanceof ServerLevel _level))
								return null;
							Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
							return (Entity) _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
						} catch (Exception e) {
							return null;
						}
					}
				}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).assistant1)
						.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((AnimeassemblyModVariables.PlayerVariables) capability).coin = _setval;
							((AnimeassemblyModVariables.PlayerVariables) capability).syncPlayerVariables(new Object() {
								public Entity get(LevelAccessor _world, String _uuid) {
									try {
										if (!(_world instanceof ServerLevel _level))
											return null;
										Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
										return (Entity) _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
									} catch (Exception e) {
										return null;
									}
								}
							}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).assistant1));
						});
			}
			// Reward the killing player
			if (sourceentity instanceof ServerPlayer || sourceentity instanceof Player) {
				// Inverted killed-player check: this branch handles non-player kills, and also a
				// killed player that fails the check, which is then paid only if it carries one of
				// the flags or tags below. The flags are tested before the tags, so a neutral
				// entity that is also tagged soldier pays the neutral reward.
				if (!((entity instanceof Player || entity instanceof ServerPlayer)
						&& (!(CheckHasRebcProcedure.execute(entity)) || (entity.getPersistentData().m_128459_("REBCD") > 0 && CheckHasRebcProcedure.execute(entity))
								|| ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer == 0
										&& "kotori".equals((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name))
								|| ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Skill5Timer == 0
										&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).varDistance == 0
										&& "kotori".equals((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name))))) {
					// Neutral kill: the killer gets m_6756_(max(7 - hasother, 4)); with 2
					// onlookers paid, 7 - 2 = 5, and with 4 or more the floor of 4 applies.
					if (entity.getPersistentData().m_128471_("isneutralentity")) {
						if (sourceentity instanceof Player _player)
							_player.m_6756_((int) (Math.max(7 - hasother, 4)));
						// Neutral kill coins are a fixed 35.
						double _setval = (sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).coin
								+ 35;
						sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((AnimeassemblyModVariables.PlayerVariables) capability).coin = _setval;
							((AnimeassemblyModVariables.PlayerVariables) capability).syncPlayerVariables(sourceentity);
						});
						// Raises m_21223_ by 10 - 4 = 6, capped at m_21233_: 15 out of 20 becomes
						// min(20, 21) = 20.
						if (sourceentity instanceof LivingEntity _entity)
							_entity.m_21153_(Math.min((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1),
									((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + 10 - 4)));
					} else if (entity.getPersistentData().m_128471_("isbuffentity")) {
						// The buff type is chosen by exact match on the string from m_5446_; any
						// other name grants no effect but still pays m_6756_, coins and the heal
						// below.
						if (entity.m_5446_().getString().equals("Blue_Buff")) {
							if (sourceentity instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.BLUE_BUFF.get(), 1200, 1));
						} else if (entity.m_5446_().getString().equals("Red_Buff")) {
							// A buff kill grants a fresh instance with 1200 and 1, not the
							// carried-over m_19557_ value used when buffs pass between players.
							if (sourceentity instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.RED_BUFF.get(), 1200, 1));
						}
						// yourowner holds a UUID string in the buff entity's persistent data. When
						// it resolves, that entity's lastkill is set to the killer's m_20149_, the
						// same string the resolver matches on, so lastkill can be looked up the
						// same way; the owner is resolved twice, once for the test and once for
						// the write.
						if (null != (new Object() {
							public Entity get(LevelAccessor _world, String _uuid) {
								try {
									if (!(_world instanceof ServerLevel _level))
										return null;
									Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
									return (Entity) _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
								} catch (Exception e) {
									return null;
								}
							}
						}.get(world, entity.getPersistentData().m_128461_("yourowner")))) {
							new Object() {
								public Entity get(LevelAccessor _world, String _uuid) {
									try {
										if (!(_world instanceof ServerLevel _level))
											return null;
										Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
										return (Entity) _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
									} catch (Exception e) {
										return null;
									}
								}
							}.get(world, entity.getPersistentData().m_128461_("yourowner")).getPersistentData().m_128359_("lastkill", sourceentity.m_20149_());
						}
						// Buff kill amount is max(8 - hasother, 5); with 4 onlookers paid, 8 - 4 =
						// 4 is raised to 5.
						if (sourceentity instanceof Player _player)
							_player.m_6756_((int) (Math.max(8 - hasother, 5)));
						// Buff kill coins are a fixed 50.
						double _setval = (sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).coin
								+ 50;
						sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((AnimeassemblyModVariables.PlayerVariables) capability).coin = _setval;
							((AnimeassemblyModVariables.PlayerVariables) capability).syncPlayerVariables(sourceentity);
						});
						// Heal of 24 - 12 = 12, capped at m_21233_: 5 out of 40 becomes 17.
						if (sourceentity instanceof LivingEntity _entity)
							_entity.m_21153_(Math.min((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1),
									((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + 24 - 12)));
					} else if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:soldier_entity")))) {
						// Soldier kill: max(3 - hasother, 2), so a single paid teammate already
						// brings it to the floor of 2.
						if (sourceentity instanceof Player _player)
							_player.m_6756_((int) (Math.max(3 - hasother, 2)));
						// Soldier kill coins are a fixed 25.
						double _setval = (sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).coin
								+ 25;
						sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((AnimeassemblyModVariables.PlayerVariables) capability).coin = _setval;
							((AnimeassemblyModVariables.PlayerVariables) capability).syncPlayerVariables(sourceentity);
						});
					} else if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:heavysoldier_entity")))) {
						// Heavy soldier amount is 10 - hasother with no floor; two paid teammates
						// give 8.
						if (sourceentity instanceof Player _player)
							_player.m_6756_((int) (10 - hasother));
						// Heavy soldier kill coins are a fixed 60.
						double _setval = (sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).coin
								+ 60;
						sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((AnimeassemblyModVariables.PlayerVariables) capability).coin = _setval;
							((AnimeassemblyModVariables.PlayerVariables) capability).syncPlayerVariables(sourceentity);
						});
					} else if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:tower")))) {
						// Tower kill pays a fixed m_6756_(5) and 60 coins, independent of
						// hasother; the killer may also have received the 80 team coins near the
						// top.
						if (sourceentity instanceof Player _player)
							_player.m_6756_(5);
						double _setval = (sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).coin
								+ 60;
						// Store and sync of the tower kill coins.
						sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((AnimeassemblyModVariables.PlayerVariables) capability).coin = _setval;
							((AnimeassemblyModVariables.PlayerVariables) capability).syncPlayerVariables(sourceentity);
						});
					}
				} else {
					// The killer inherits the buffs of the killed player
					if ((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21023_(AnimeassemblyModMobEffects.BLUE_BUFF.get()) : false)
							&& sourceentity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.BLUE_BUFF.get(),
								(entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21023_(AnimeassemblyModMobEffects.BLUE_BUFF.get()) : false)
										? (entity instanceof LivingEntity _livEnt ? _livEnt.m_21124_(AnimeassemblyModMobEffects.BLUE_BUFF.get()).m_19557_() : 0)
										: 0,
								1));
					// RED_BUFF passes to the killer like BLUE_BUFF just above: second argument
					// from m_19557_ of the killed entity's instance, third fixed at 1.
					if ((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21023_(AnimeassemblyModMobEffects.RED_BUFF.get()) : false)
							&& sourceentity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.RED_BUFF.get(),
								(entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21023_(AnimeassemblyModMobEffects.RED_BUFF.get()) : false)
										? (entity instanceof LivingEntity _livEnt ? _livEnt.m_21124_(AnimeassemblyModMobEffects.RED_BUFF.get()).m_19557_() : 0)
										: 0,
								1));
					{
						// Killer KDA: the first argument is raised by one and the other two are
						// copied, so (2, 0, 5) becomes (3, 0, 5).
						Vec3 _vec3 = ((sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).KDA);
						(sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).KDA = new Vec3(
								(sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).KDA.m_7096_() + 1,
								_vec3.m_7098_(), _vec3.m_7094_());
					}
					// Same kill formula as the sourceless branch. With f_36078_ 5 and hasother 2,
					// 17 * 0.6 = 10.2 rounds to 10; with hasother 0, 17 * 0.7 = 11.9 rounds to 12.
					// For a player kill hasother holds only paid assistants, since nearby
					// teammates do not add to it.
					if (sourceentity instanceof Player _player)
						_player.m_6756_((int) (Math.max(4,
								Math.round((2 * (entity instanceof Player _plr ? _plr.f_36078_ : 0) + 7) * (0.7 - 0.05 * hasother)))));
					// 130 - 10 * hasother coins: 130 for a solo kill, 110 with two paid
					// assistants.
					double _setval = (sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).coin
							+ 130 - 10 * hasother;
					// Stores and syncs the killer's coins; a killer without the capability has
					// nothing stored, though its m_6756_ amount was already applied above.
					sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((AnimeassemblyModVariables.PlayerVariables) capability).coin = _setval;
						((AnimeassemblyModVariables.PlayerVariables) capability).syncPlayerVariables(sourceentity);
					});
				}
			}
		}
	}
}
