/*
 * Rewards whoever killed the dragon and the killer's teammates. It returns at once unless both the
 * dead entity and the killer are given. When world.m_5776_() is false and a server is running, it
 * posts a chat line naming the killer. A player killer gets m_6756_(15), 15 coins and the dragon
 * effect, and every other entity on the killer's team, found in the world's m_6907_ list, gets the
 * same effect, m_6756_(5) and 10 coins. Coin totals live in the player-variables capability, and
 * syncPlayerVariables runs after each write.
 */
package net.mcreator.animeassembly.procedures;

import java.util.ArrayList;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.server.ServerLifecycleHooks;

public class DragonEntityDiesProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		// Both are required because the killer's name, rewards and team all come from
		// sourceentity, so a death without a killer changes nothing.
		if (entity == null || sourceentity == null)
			return;
		Entity entt = null;
		if (sourceentity != null) {
			// Only the chat line depends on this check; the rewards below run whatever
			// world.m_5776_() returns.
			if (!world.m_5776_()) {
				MinecraftServer _mcserv = ServerLifecycleHooks.getCurrentServer();
				if (_mcserv != null)
					_mcserv.m_6846_().m_240416_(Component.m_237113_("Dragon has been slained by " + sourceentity.m_5446_().getString() + "!"), false);
			}
			// Only a player killer gets the personal reward. A non-player killer that has a team
			// still triggers the teammate rewards further down.
			if (sourceentity instanceof ServerPlayer || sourceentity instanceof Player) {
				if (sourceentity instanceof Player _player)
					_player.m_6756_(15);
				{
					// The total is read with a fallback to a fresh PlayerVariables but written
					// back only inside ifPresent, so an entity without the capability gains
					// nothing. For example, coin 20 becomes 35 and is then synced for that entity.
					double _setval = ((AnimeassemblyModVariables.PlayerVariables) sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).coin + 15;
					sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.coin = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				// The effect lasts 1800 ticks (90 seconds at 20 ticks per second) at amplifier 1
				// (level II), with ambient and visible both true. Teammates get an identical
				// instance.
				if (sourceentity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DRAGON_EFFECT.get(), 1800, 1, (true), (true)));
			}
			// Teammates of the killer share a smaller reward
			if (sourceentity.m_5647_() != null) {
				// The loop walks a copy of the m_6907_ collection, so later changes to that
				// collection cannot disturb the iteration.
				for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
					// Entities without a team are skipped, which also keeps the equals call below
					// from running on null.
					if (entityiterator.m_5647_() != null) {
						// This identity check stops the killer from collecting the smaller
						// teammate reward on top of its own.
						if (!(sourceentity == (entityiterator))) {
							// Team membership is decided by equals on the two m_5647_ results.
							if (((entityiterator.m_5647_()).equals(sourceentity.m_5647_()))) {
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DRAGON_EFFECT.get(), 1800, 1, (true), (true)));
								// Only this step needs a Player. A non-player teammate that
								// carries the capability still receives the coins.
								if (entityiterator instanceof Player _player)
									_player.m_6756_(5);
								{
									// This uses the same read-then-ifPresent pattern as the
									// killer's reward but adds 10, so coin 20 becomes 30.
									double _setval = ((AnimeassemblyModVariables.PlayerVariables) entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AnimeassemblyModVariables.PlayerVariables())).coin + 10;
									entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.coin = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							}
						}
					}
				}
			}
		} else if (null != new Object() {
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
		}.get(world, entity.getPersistentData().m_128461_("behit"))) {
			entt = new Object() {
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
			}.get(world, entity.getPersistentData().m_128461_("behit"));
			if (!world.m_5776_()) {
				MinecraftServer _mcserv = ServerLifecycleHooks.getCurrentServer();
				if (_mcserv != null)
					_mcserv.m_6846_().m_240416_(Component.m_237113_("Dragon has been slained by " + entt.m_5446_().getString() + "!"), false);
			}
			if (entt instanceof ServerPlayer || entt instanceof Player) {
				if (entt instanceof Player _player)
					_player.m_6756_(15);
				{
					double _setval = ((AnimeassemblyModVariables.PlayerVariables) new Object() {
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
					}.get(world, entity.getPersistentData().m_128461_("behit")).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).coin + 15;
					new Object() {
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
					}.get(world, entity.getPersistentData().m_128461_("behit")).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.coin = _setval;
						capability.syncPlayerVariables(new Object() {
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
						}.get(world, entity.getPersistentData().m_128461_("behit")));
					});
				}
				if (entt instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DRAGON_EFFECT.get(), 1800, 1, (true), (true)));
			}
			if (entt.m_5647_() != null) {
				for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
					if (entityiterator.m_5647_() != null) {
						if (!(entt == (entityiterator))) {
							if (((entityiterator.m_5647_()).equals(entt.m_5647_()))) {
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DRAGON_EFFECT.get(), 1800, 1, (true), (true)));
								if (entityiterator instanceof Player _player)
									_player.m_6756_(5);
								{
									double _setval = ((AnimeassemblyModVariables.PlayerVariables) entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AnimeassemblyModVariables.PlayerVariables())).coin + 10;
									entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.coin = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							}
						}
					}
				}
			}
		}
	}
}
