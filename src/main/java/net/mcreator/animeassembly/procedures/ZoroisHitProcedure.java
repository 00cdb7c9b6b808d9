/*
 * Reacts to every entity being hurt and, for a player whose capability name is "zoro" or for a
 * ZoroEntity, fills a damage meter that fires a burst once it passes half the entity's maximum
 * health. onEntityAttacked passes each LivingHurtEvent and its amount to the private execute. That
 * method takes either the player path, which uses synced capability fields against gametime, or
 * the ZoroEntity path, which runs only when world.m_5776_() is false and uses persistent NBT keys.
 * On release, both paths play a sound, buff and cleanse the hurt entity, reset the meter and set
 * the burst cooldown. They also cap two other timers and queue an area scan one tick later that
 * applies SILENT and MobEffects.f_19597_ to nearby living entities.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.mcreator.animeassembly.entity.ZoroEntity;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Registered on the Forge event bus, so onEntityAttacked runs for every LivingHurtEvent, not only
 * hits on Zoro; the name checks inside do the filtering.
 */
@Mod.EventBusSubscriber
public class ZoroisHitProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingHurtEvent event) {
		Entity entity = event.getEntity();
		if (event != null && entity != null) {
			// The hurt entity's own level is passed as the world, so gametime, sounds and
			// particles all come from where that entity is.
			execute(event, entity.m_9236_(), entity, event.getAmount());
		}
	}

	/**
	 * Entry without an event; it runs the same logic, treating the caller's amount as damage
	 * taken.
	 */
	public static void execute(LevelAccessor world, Entity entity, double amount) {
		execute(null, world, entity, amount);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, double amount) {
		if (entity == null)
			return;
		double xdir = 0;
		double zdir = 0;
		double gametime = 0;
		// horizontal look direction, normalized
		xdir = (entity.m_20154_().f_82479_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2)));
		zdir = (entity.m_20154_().f_82481_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2)));
		// When the look vector points straight up or down, its x and z are both 0, so each
		// division above is 0/0 and gives NaN; the yaw's sine and cosine then give a unit
		// horizontal direction instead.
		if (Double.isNaN(xdir) || Double.isNaN(zdir)) {
			xdir = -Math.sin(Math.toRadians(entity.m_146908_()));
			zdir = Math.cos(Math.toRadians(entity.m_146908_()));
		}
		// Only entities for which m_6084_() holds and whose health is above 0 go on; a
		// non-LivingEntity reads -1 and is skipped.
		if ((entity.m_6084_() && (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21223_() : -1) > 0)) {
			// gametime from the level data is the reference for the player path's timers; for
			// example, skill1CD 1050 at gametime 1000 leaves 50 ticks.
			gametime = world.m_6106_().m_6793_();
			// Every capability read falls back to a fresh PlayerVariables when the capability is
			// absent, while every write goes through ifPresent, so such an entity reads defaults
			// and stores nothing.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("zoro")) {
				// Particles show while skill3Timer is more than 13 and at most 50 ahead of
				// gametime; skill3Timer 1040 at gametime 1000 gives 40, which is inside the
				// window.
				if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime <= 50
						&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime > 13)) {
					// xdir and zdir put the particles one block ahead along the horizontal facing,
					// 1.4 above the entity's y.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123766_, (entity.m_20185_() + xdir), (entity.m_20186_() + 1.4), (entity.m_20189_() + zdir), 2, 0.2, 0.2, 0.2, 0);
				}
				// The meter works only while skill5CD is exactly 0; the burst sets it to gametime
				// + 10, so this branch stays shut until skill5CD is set to 0 again.
				if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill5CD == 0) {
					{
						// Damage is added only while the meter is at or below half max health, and
						// the check comes before the add, so one hit can overshoot: with max
						// health 20 the limit is 10, and a meter of 8 plus a 4-damage hit becomes
						// 12.
						if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1 <= 0.5 * (entity instanceof LivingEntity _entGetMaxHealth ? _entGetMaxHealth.m_21233_() : -1)) {
							double newValue = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1 + amount;
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.addiTimer1 = newValue;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					// Read again after the add, so the hit that crosses the limit fires the burst
					// at once (12 > 10 in the example above).
					if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1 > 0.5 * (entity instanceof LivingEntity _entGetMaxHealth ? _entGetMaxHealth.m_21233_() : -1)) {
						// _level.m_5776_() picks between the two sound calls; both play the same
						// registry sound at the entity with volume 1 and pitch 1.5.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.dragon_fireball.explode")), SoundSource.PLAYERS, 1, 1.5f);
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
										(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.dragon_fireball.explode")), SoundSource.PLAYERS, 1, 1.5f, false);
							}
						}
						// Runs one server tick later, so the scan is centred where the entity is
						// then, while the buffs and field writes below take effect right away.
						AnimeassemblyMod.queueServerWork(1, () -> {
							{
								final Vec3 center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
								// The box is the centre point grown by 2.5 each way, a 5-block
								// cube; sorting nearest first only sets the order targets are
								// handled in.
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(2.5), e -> true).stream()
										.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(center))).collect(Collectors.toList());
								for (Entity entityiterator : _entfound) {
									// Skips entities on the attacker's team (both teams must be
									// non-null), anything tagged forge:skill_entity, and
									// spectators.
									if ((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_().equals(entityiterator.m_5647_()))
											|| (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))))
											|| (new Object() {
												// A server player's game mode is read directly; on
												// the client, other players are looked up in the
												// connection's player info, where a missing entry
												// counts as not spectating; any other entity returns
												// false.
												public boolean checkGamemode(Entity _ent) {
													if (_ent instanceof ServerPlayer _serverPlayer) {
														return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
													} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
														return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null && Minecraft.m_91087_().m_91403_()
																.m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
													}
													return false;
												}
											}.checkGamemode(entityiterator)))
										continue;
									// The attacker is excluded, as are targets with SUPER_ARMOR or
									// failing AdditionAttackCondProcedure; each remaining living
									// target gets SILENT for 10 ticks and MobEffects.f_19597_ for
									// 20 ticks.
									if (entityiterator instanceof LivingEntity && entity != entityiterator) {
										if (!(entityiterator instanceof LivingEntity _livEnt
												&& _livEnt.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get())) && (AdditionAttackCondProcedure.execute(entity, entityiterator))) {
											if (entityiterator instanceof LivingEntity _entity)
												_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SILENT.get(), 10, 1, (true), (true)));
											if (entityiterator instanceof LivingEntity _entity)
												_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 2, (true), (true)));
										}
									}
								}
							}
						});
						// The attacker gains MobEffects.f_19596_ for 100 ticks and SUPER_ARMOR for
						// 5, then loses f_19597_, f_19613_, GROUNDED and SILENT.
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 100, 0, (true), (true)));
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 5, 1, (true), (true)));
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_(MobEffects.f_19597_);
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_(MobEffects.f_19613_);
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_(AnimeassemblyModMobEffects.GROUNDED.get());
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_(AnimeassemblyModMobEffects.SILENT.get());
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123796_, entity.m_20185_(), (entity.m_20186_() + 0.6), entity.m_20189_(), 25, 0.1, 0.1, 0.1, 0.5);
						{
							// Each write syncs the capability after setting its field; the meter
							// goes back to 0 so counting starts afresh.
							double _setval = 0;
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.addiTimer1 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							// skill5CD becomes an absolute tick 10 after gametime.
							double _setval = (gametime + 10);
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.skill5CD = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// skill1CD and skill2CD are capped at 10 ticks remaining: at gametime
						// 1000, 1050 becomes 1010, while 1005 stays as it is.
						if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1CD - gametime > 10) {
							{
								double _setval = (gametime + 10);
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.skill1CD = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
						if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2CD - gametime > 10) {
							{
								double _setval = (gametime + 10);
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.skill2CD = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
					}
				}
			} else if (!world.m_5776_()) {
				// The mob path applies only to ZoroEntity and keeps its state in persistent NBT
				// keys rather than the capability.
				if (entity instanceof ZoroEntity) {
					// skilltimerC is compared directly, not against gametime; the particle offset
					// uses the x and z of m_20154_() without normalising them.
					if ((entity.getPersistentData().m_128459_("skilltimerC") <= 50 && entity.getPersistentData().m_128459_("skilltimerC") > 13)) {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123766_, (entity.m_20185_() + entity.m_20154_().f_82479_), (entity.m_20186_() + 1.4), (entity.m_20189_() + entity.m_20154_().f_82481_), 2, 0.2, 0.2, 0.2, 0);
					}
					// The same health and m_6084_() checks as the player path, and skillcd5 must
					// be exactly 0.
					if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21223_() : -1) > 0 && entity.m_6084_() && entity.getPersistentData().m_128459_("skillcd5") == 0)) {
						{
							// The same check-then-add meter as the player path, stored under
							// additimer1.
							if (entity.getPersistentData().m_128459_("additimer1") <= 0.5 * (entity instanceof LivingEntity _entGetMaxHealth ? _entGetMaxHealth.m_21233_() : -1)) {
								entity.getPersistentData().m_128347_("additimer1", (entity.getPersistentData().m_128459_("additimer1") + amount));
							}
						}
						if (entity.getPersistentData().m_128459_("additimer1") > 0.5 * (entity instanceof LivingEntity _entGetMaxHealth ? _entGetMaxHealth.m_21233_() : -1)) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
											(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.dragon_fireball.explode")), SoundSource.PLAYERS, 1, 1.5f);
								} else {
									_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
											(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.dragon_fireball.explode")), SoundSource.PLAYERS, 1, 1.5f, false);
								}
							}
							if (entity instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 5, 1, (true), (true)));
							if (entity instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 100, 0, (true), (true)));
							if (entity instanceof LivingEntity _entity)
								_entity.m_21195_(MobEffects.f_19597_);
							if (entity instanceof LivingEntity _entity)
								_entity.m_21195_(MobEffects.f_19613_);
							if (entity instanceof LivingEntity _entity)
								_entity.m_21195_(AnimeassemblyModMobEffects.GROUNDED.get());
							if (entity instanceof LivingEntity _entity)
								_entity.m_21195_(AnimeassemblyModMobEffects.SILENT.get());
							// The scan matches the player path except for a 2.0 radius (a 4-block
							// cube) and the order of the two target conditions, so
							// AdditionAttackCondProcedure runs even for targets with SUPER_ARMOR.
							AnimeassemblyMod.queueServerWork(1, () -> {
								{
									final Vec3 center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
									List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(2.0), e -> true).stream()
											.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(center))).collect(Collectors.toList());
									for (Entity entityiterator : _entfound) {
										if ((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_().equals(entityiterator.m_5647_()))
												|| (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))))
												|| (new Object() {
													public boolean checkGamemode(Entity _ent) {
														if (_ent instanceof ServerPlayer _serverPlayer) {
															return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
														} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
															return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null && Minecraft.m_91087_().m_91403_()
																	.m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
														}
														return false;
													}
												}.checkGamemode(entityiterator)))
											continue;
										if ((entityiterator instanceof LivingEntity && entity != entityiterator)) {
											if ((AdditionAttackCondProcedure.execute(entity, entityiterator)) && !(entityiterator instanceof LivingEntity _livEnt
													&& _livEnt.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()))) {
												if (entityiterator instanceof LivingEntity _entity)
													_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SILENT.get(), 10, 1, (true), (true)));
												if (entityiterator instanceof LivingEntity _entity)
													_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 2, (true), (true)));
											}
										}
									}
								}
							});
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123796_, entity.m_20185_(), (entity.m_20186_() + 0.6), entity.m_20189_(), 25, 0.1, 0.1, 0.1, 0.5);
							// Unlike skill5CD, skillcd5 is set to a plain 10 rather than gametime
							// + 10, and the two other timers are capped at a plain 10, so these
							// keys hold ticks remaining.
							entity.getPersistentData().m_128347_("additimer1", 0);
							entity.getPersistentData().m_128347_("skillcd5", 10);
							if (entity.getPersistentData().m_128459_("skilltimerbetweenr") > 10) {
								entity.getPersistentData().m_128347_("skilltimerbetweenr", 10);
							}
							if (entity.getPersistentData().m_128459_("skilltimerbetweeng") > 10) {
								entity.getPersistentData().m_128347_("skilltimerbetweeng", 10);
							}
						}
					}
				}
			}
		}
	}
}
