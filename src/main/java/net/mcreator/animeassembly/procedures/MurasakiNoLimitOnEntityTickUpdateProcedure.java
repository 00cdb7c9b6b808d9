/*
 * Runs per tick for an entity that counts a stored "Timer" down and, in stages, plays sounds,
 * spawns particles and damages nearby living entities on behalf of the mob's m_5448_ result.
 * Without an m_5448_ result the entity is removed at once. The Timer in persistent data is the
 * only state carried between calls: it selects the stage, and each active tick lowers it by one.
 * Nothing runs, and the Timer stays put, while timeStop is set or world m_5776_ is true.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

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
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.EntityDamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class MurasakiNoLimitOnEntityTickUpdateProcedure {
	/**
	 * Trace for a Timer of 100: from 100 to 95 only the single particle appears. Odd values from
	 * 93 down to 61 add GojoCparticle3 and an explosion sound. From 89 down to 60 the 15-unit
	 * damage pass runs every tick, and 60 also fires the 25-unit burst. At 59 the entity is
	 * removed.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Only a Mob with a non-null m_5448_ result takes this branch, and every later use calls
		// m_5448_ again within the same tick.
		if (null != (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)) {
			entity.m_20242_(true);
			// The Timer decrement sits inside this check, so a set timeStop flag pauses the whole
			// sequence instead of skipping stages.
			if (!world.m_5776_() && !AnimeassemblyModVariables.timeStop) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123747_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 1, 0.01, 0.01, 0.01, 1);
				// The parity test holds only for odd whole-number Timers, so 60 never enters here,
				// and 94 down to 90 alternate between silent and sounding ticks.
				if (entity.getPersistentData().m_128459_("Timer") < 95 && entity.getPersistentData().m_128459_("Timer") >= 60
						&& entity.getPersistentData().m_128459_("Timer") % 2 == 1) {
					GojoCparticle3Procedure.execute(world, entity);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							// Pitch rises as the Timer falls: at 93 it is 0.6 + 0.01 * 7 = 0.67,
							// and at 61 it is 0.99.
							_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 3, (float) (0.6 + 0.01 * (100 - entity.getPersistentData().m_128459_("Timer"))));
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
									(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 3, (float) (0.6 + 0.01 * (100 - entity.getPersistentData().m_128459_("Timer"))), false);
						}
					}
				}
				// At exactly 60 this burst and the range block below both run in the same tick, so
				// one entity can be hit by both damage passes.
				if (entity.getPersistentData().m_128459_("Timer") == 60) {
					GojoCparticle3Procedure.execute(world, entity);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.dragon_fireball.explode")), SoundSource.NEUTRAL, 5, (float) 0.5);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
									(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.dragon_fireball.explode")), SoundSource.NEUTRAL, 5, (float) 0.5, false);
						}
					}
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123747_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 400, 6, 6, 6, 1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123812_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 400, 6, 6, 6, 1);
					{
						Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						// Every entity in the box is kept by the e -> true filter and then ordered
						// ascending by m_20238_ from the centre, before the checks below.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(25), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
								.collect(Collectors.toList());
						// The m_5448_ result always shares its own team, so if it has one it fails
						// the first test and gets the plain 20 "magic" damage in the else branch.
						// With no team, and passing the other checks, it takes the 30 attributed
						// damage instead.
						for (Entity entityiterator : _entfound) {
							// Skip teammates of the target, skill entities, spectators, non-living entities and the caster itself
							if (!((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_5647_() != null && entityiterator.m_5647_() != null
									&& ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_5647_() != null && entityiterator.m_5647_() != null) && ((entity instanceof Mob _mobEnt
											? _mobEnt.m_5448_()
											: null).m_5647_()).equals(entityiterator.m_5647_()))
									&& !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
									&& !new Object() {
										// A ServerPlayer is judged by its own game mode. A Player
										// whose level m_5776_ is true counts only if the client
										// connection holds info for its profile id showing
										// SPECTATOR. Anything else counts as not a spectator.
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
									}.checkGamemode(entityiterator) && entityiterator instanceof LivingEntity && entity != entityiterator
									&& (AdditionAttTargetCondProcedure.execute(entity, entityiterator))) {
								// Damage is credited to the m_5448_ result, not to this entity,
								// and DIZZY lasts 20 ticks at amplifier 1.
								entityiterator.m_6469_(new EntityDamageSource("magic.player", (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)), 30);
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.DIZZY.get(), 20, 1, (true), (true)));
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123812_, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 1, 0, 0, 0, 1);
							} else {
								if (entityiterator == (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)) {
									entityiterator.m_6469_(new DamageSource("magic"), 20);
								}
							}
						}
					}
				}
				// Runs for Timers 89 down to 60. Since 60 is claimed here, the else branch below
				// removes the entity only from 59 down.
				if (entity.getPersistentData().m_128459_("Timer") < 90 && entity.getPersistentData().m_128459_("Timer") >= 60) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123760_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 700, 8, 8, 8, 0.6);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123813_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 200, 6, 6, 6, 0.6);
					GojoCparticle3Procedure.execute(world, entity);
					{
						Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(15), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
								.collect(Collectors.toList());
						for (Entity entityiterator : _entfound) {
							// Unlike the burst pass, this one excludes the m_5448_ result
							// outright, so it takes nothing here. Others that pass take 17
							// attributed damage and f_19597_ for 20 ticks at amplifier 3.
							if (!((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_5647_() != null && entityiterator.m_5647_() != null
									&& ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_5647_() != null && entityiterator.m_5647_() != null) && ((entity instanceof Mob _mobEnt
											? _mobEnt.m_5448_()
											: null).m_5647_()).equals(entityiterator.m_5647_()))
									&& !(entityiterator == (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)
											|| entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
											|| new Object() {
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
											}.checkGamemode(entityiterator))
									&& entityiterator instanceof LivingEntity && entity != entityiterator && ((AdditionAttTargetCondProcedure.execute(entity, entityiterator)))) {
								entityiterator.m_6469_(new EntityDamageSource("magic.player", (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)), 17);
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 3, (true), (true)));
							}
						}
					}
				} else if (entity.getPersistentData().m_128459_("Timer") <= 60) {
					// Removal needs the entity's level m_5776_ to be false, and the Timer is still
					// lowered afterwards in the same tick.
					if (!entity.f_19853_.m_5776_())
						entity.m_146870_();
				}
				// Stopping at zero keeps the Timer from going negative.
				if (entity.getPersistentData().m_128459_("Timer") > 0)
					entity.getPersistentData().m_128347_("Timer", entity.getPersistentData().m_128459_("Timer") - 1);
			}
		} else {
			// Reached by a non-Mob, or by a Mob whose m_5448_ returns null, so the entity does not
			// outlive its m_5448_ result.
			if (!entity.f_19853_.m_5776_())
				entity.m_146870_();
		}
	}
}
