package net.mcreator.animeassembly.procedures;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.animeassembly.entity.BakugoEntity;
import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.mcreator.animeassembly.init.AnimeassemblyModEntities;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.init.AnimeassemblyModParticleTypes;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.EntityDamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * AI of the Bakugo NPC, run every tick by BakugoEntity. Like the other characters' NPC ticks, all
 * skill state lives in persistent-data doubles used as tick counters: skilltimerR/G/C/V run a
 * started skill, skilltimerbetween is the gap before the next choice and skilltimerbetweenX each
 * skill's cooldown. Bakugo fights with explosions: R fires an AP shot (BakugoAEntity), G is a
 * blast-propelled rush ending in a point-blank explosion that throws targets back, C a stun
 * grenade (DIZZY and a flash) and V the Howitzer Impact, a spinning rise and a huge blast around
 * him under SUPER_ARMOR.
 */
public class BakugoOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Entity target = null;
		double rand = 0;
		double dist = 0;
		double damage = 0;
		List<Entity> hit = new ArrayList<>();
		// This runs before the health check, so it applies even at zero health.
		CancelTargetProcedure.execute(entity);
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0) {
			target = entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null;
			// A skill entity or a teammate is never a target.
			if (target != null && (target.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
					|| target.m_5647_() != null && entity.m_5647_() != null && target.m_5647_().equals(entity.m_5647_()))) {
				if (entity instanceof Mob _mob) {
					try {
						_mob.m_6710_(null);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				target = null;
			}
			// Skill choice, stages and all timers run only on the server.
			if (!world.m_5776_()) {
				// The countdowns run with or without a target, so cooldowns also expire while idle.
				// Every timer stops at 0.
				for (String _key : new String[]{"skilltimerR", "skilltimerG", "skilltimerC", "skilltimerV", "skilltimerbetween", "skilltimerbetweenr", "skilltimerbetweeng", "skilltimerbetweenc",
						"skilltimerbetweenv"}) {
					if (entity.getPersistentData().m_128459_(_key) > 0)
						entity.getPersistentData().m_128347_(_key, entity.getPersistentData().m_128459_(_key) - 1);
				}
				if (target != null) {
					dist = entity.m_20182_().m_82554_(target.m_20182_());
					// One draw feeds every band below; most draws start nothing, and a skill needs
					// the shared gap (skilltimerbetween) and its own cooldown at 0.
					rand = Math.random();
					if (0 == entity.getPersistentData().m_128459_("skilltimerbetween") && !(entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(AnimeassemblyModMobEffects.DIZZY.get()))
							&& !(entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(AnimeassemblyModMobEffects.SILENT.get()))) {
						DodgeDirectionProcedure.execute(entity);
						if (rand >= 0 && rand < 0.05 && 0 == entity.getPersistentData().m_128459_("skilltimerbetweenr") && dist <= 15) {
							entity.getPersistentData().m_128347_("skilltimerR", 12);
							entity.getPersistentData().m_128347_("skilltimerbetween", 12);
							entity.getPersistentData().m_128347_("skilltimerbetweenr", 120);
							remember(entity, target);
							animate(entity, "bakugo_s1");
						} else if (rand >= 0.05 && rand < 0.09 && 0 == entity.getPersistentData().m_128459_("skilltimerbetweeng") && dist <= 10) {
							entity.getPersistentData().m_128347_("skilltimerG", 10);
							entity.getPersistentData().m_128347_("skilltimerbetween", 10);
							entity.getPersistentData().m_128347_("skilltimerbetweeng", 200);
							remember(entity, target);
							animate(entity, "bakugo_s2");
						} else if (rand >= 0.09 && rand < 0.11 && 0 == entity.getPersistentData().m_128459_("skilltimerbetweenc") && dist <= 8) {
							entity.getPersistentData().m_128347_("skilltimerC", 6);
							entity.getPersistentData().m_128347_("skilltimerbetween", 6);
							entity.getPersistentData().m_128347_("skilltimerbetweenc", 260);
							remember(entity, target);
							animate(entity, "bakugo_s3");
						} else if (rand >= 0.11 && rand < 0.12 && 0 == entity.getPersistentData().m_128459_("skilltimerbetweenv") && dist <= 8) {
							entity.getPersistentData().m_128347_("skilltimerV", 40);
							entity.getPersistentData().m_128347_("skilltimerbetween", 40);
							entity.getPersistentData().m_128347_("skilltimerbetweenv", 900);
							remember(entity, target);
							animate(entity, "bakugo_s4");
							if (entity instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 40, 1, false, false));
						}
					}
				}
				// When timeStop is set the stages freeze while the countdowns above still run.
				if (!AnimeassemblyModVariables.timeStop) {
					// AP shot: one projectile along the stored direction, 8 ticks after the start.
					if (entity.getPersistentData().m_128459_("skilltimerR") == 8) {
						face(entity);
						sound(world, entity, "entity.generic.explode", 1.4f);
						summon(world, entity, AnimeassemblyModEntities.BAKUGO_A.get(), ahead(entity, 1), 20);
					}
					// Rush: six ticks of flight, then the blast in front of him.
					if (entity.getPersistentData().m_128459_("skilltimerG") > 4) {
						face(entity);
						entity.m_20256_(new Vec3(1.2 * entity.getPersistentData().m_128459_("movx"), 0.2, 1.2 * entity.getPersistentData().m_128459_("movz")));
						particles(world, AnimeassemblyModParticleTypes.SMALL_EXPLODE.get(), new Vec3(entity.m_20185_(), entity.m_20186_() + 0.5, entity.m_20189_()), 3, 0.2);
					} else if (entity.getPersistentData().m_128459_("skilltimerG") == 4) {
						entity.m_20256_(new Vec3(0, entity.m_20184_().m_7098_(), 0));
						damage = power(entity, 6, 0.5, 0.5);
						hit = strike(world, entity, ahead(entity, 1.5), 2.5, damage);
						for (Entity victim : hit)
							push(victim, 0.9 * entity.getPersistentData().m_128459_("movx"), 0.4, 0.9 * entity.getPersistentData().m_128459_("movz"));
						particles(world, AnimeassemblyModParticleTypes.SMALL_EXPLODE.get(), ahead(entity, 1.5), 10, 1);
						sound(world, entity, "entity.generic.explode", 1);
					}
					// Stun grenade: blinds and dazes everything around the point 3 blocks ahead.
					if (entity.getPersistentData().m_128459_("skilltimerC") == 3) {
						damage = power(entity, 3, 0.3, 0);
						hit = strike(world, entity, ahead(entity, 3), 3, damage);
						for (Entity victim : hit) {
							if (!(victim instanceof LivingEntity _livEnt && _livEnt.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()))) {
								if (victim instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 30, 1, true, true));
								if (victim instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.FLASH_LIGHT.get(), 40, 0, false, false));
							}
						}
						particles(world, AnimeassemblyModParticleTypes.YELLOW_LIGHT.get(), ahead(entity, 3), 20, 1.5);
						sound(world, entity, "entity.firework_rocket.blast", 1);
					}
					// Howitzer Impact: rises spinning for 20 ticks, hangs, then the blast at 10.
					if (entity.getPersistentData().m_128459_("skilltimerV") > 20) {
						entity.m_20256_(new Vec3(0.3 * entity.getPersistentData().m_128459_("movx"), 0.3, 0.3 * entity.getPersistentData().m_128459_("movz")));
						entity.getPersistentData().m_128347_("yaw", entity.getPersistentData().m_128459_("yaw") + 36);
						face(entity);
						particles(world, AnimeassemblyModParticleTypes.SMALL_EXPLODE.get(), new Vec3(entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_()), 4, 0.8);
					} else if (entity.getPersistentData().m_128459_("skilltimerV") > 10) {
						entity.m_20256_(new Vec3(0, 0, 0));
						entity.f_19789_ = 0;
					} else if (entity.getPersistentData().m_128459_("skilltimerV") == 10) {
						damage = power(entity, 20, 1.0, 0.6);
						hit = strike(world, entity, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 5, damage);
						for (Entity victim : hit)
							push(victim, 0.6 * victim.m_20182_().m_82546_(entity.m_20182_()).m_82541_().m_7096_(), 0.6, 0.6 * victim.m_20182_().m_82546_(entity.m_20182_()).m_82541_().m_7094_());
						particles(world, AnimeassemblyModParticleTypes.BIG_FLAME.get(), new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 40, 3);
						sound(world, entity, "entity.generic.explode", 0.6f);
					}
				}
			}
		} else {
			// With zero health the entity only has SUPER_ARMOR renewed, as the other characters do.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 200, 1, false, false));
		}
	}

	/**
	 * The living entities within radius of center that the caster may hit: not itself, a teammate,
	 * a skill entity or a spectator, and allowed by AdditionAttackCondProcedure. Nearest first.
	 */
	private static List<Entity> targets(LevelAccessor world, Entity entity, Vec3 center, double radius) {
		List<Entity> found = new ArrayList<>();
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(radius), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(center)))
				.collect(Collectors.toList());
		for (Entity entityiterator : _entfound) {
			if (!(entityiterator instanceof LivingEntity) || entityiterator == entity
					|| entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_().equals(entityiterator.m_5647_())
					|| entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))) || IsSpecProcedure.execute(entityiterator)
					|| !AdditionAttackCondProcedure.execute(entity, entityiterator))
				continue;
			found.add(entityiterator);
		}
		return found;
	}

	// Hits each of those targets, with damage reduced by PenetrateCalculateCommonProcedure, and
	// returns them.
	private static List<Entity> strike(LevelAccessor world, Entity entity, Vec3 center, double radius, double damage) {
		List<Entity> struck = targets(world, entity, center, radius);
		for (Entity entityiterator : struck)
			entityiterator.m_6469_(new EntityDamageSource("cramming", entity), (float) PenetrateCalculateCommonProcedure.execute(entity, entityiterator, damage));
		return struck;
	}

	// base + ks × SKILLDAMAGE + ka × attack damage of the caster; a missing attribute counts 0.
	private static double power(Entity entity, double base, double ks, double ka) {
		double skill = 0;
		double attack = 0;
		if (entity instanceof LivingEntity _living) {
			if (_living.m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()) != null)
				skill = _living.m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_();
			if (_living.m_21051_(Attributes.f_22281_) != null)
				attack = _living.m_21051_(Attributes.f_22281_).m_22135_();
		}
		return base + ks * skill + ka * attack;
	}

	// Stores the unit direction to the target (movx, movy, movz) and turns the caster toward it.
	private static void remember(Entity entity, Entity target) {
		Vec3 _dir = target.m_20182_().m_82546_(entity.m_20182_()).m_82541_();
		entity.getPersistentData().m_128347_("movx", _dir.m_7096_());
		entity.getPersistentData().m_128347_("movy", _dir.m_7098_());
		entity.getPersistentData().m_128347_("movz", _dir.m_7094_());
		entity.getPersistentData().m_128347_("yaw", Math.toDegrees(Math.atan2(-_dir.m_7096_(), _dir.m_7094_())));
		face(entity);
	}

	// Turns the caster to the stored "yaw"; pitch is kept.
	private static void face(Entity entity) {
		Entity _ent = entity;
		_ent.m_146922_((float) entity.getPersistentData().m_128459_("yaw"));
		_ent.m_5618_(_ent.m_146908_());
		_ent.m_5616_(_ent.m_146908_());
		_ent.f_19859_ = _ent.m_146908_();
		if (_ent instanceof LivingEntity _entity) {
			_entity.f_20884_ = _entity.m_146908_();
			_entity.f_20886_ = _entity.m_146908_();
		}
	}

	// "empty" first, so the same animation restarts when it is already playing.
	private static void animate(Entity entity, String animation) {
		if (entity instanceof BakugoEntity _character) {
			_character.setAnimation("empty");
			_character.setAnimation(animation);
		}
	}

	private static void sound(LevelAccessor world, Entity entity, String id, float pitch) {
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(id)), SoundSource.HOSTILE, 1, pitch);
			} else {
				_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(id)), SoundSource.HOSTILE, 1, pitch, false);
			}
		}
	}

	// The point reach blocks along the stored direction, at chest height.
	private static Vec3 ahead(Entity entity, double reach) {
		return new Vec3(entity.m_20185_() + reach * entity.getPersistentData().m_128459_("movx"), entity.m_20186_() + 1, entity.m_20189_() + reach * entity.getPersistentData().m_128459_("movz"));
	}
	// Knocks victim by (vx, vy, vz): players through their knockback variables and KNOCK_BACK, the
	// way the other skills move players, other entities directly. SUPER_ARMOR holders stay put.
	private static void push(Entity victim, double vx, double vy, double vz) {
		if (victim instanceof LivingEntity _livEnt && _livEnt.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()))
			return;
		if (victim instanceof Player || victim instanceof ServerPlayer) {
			victim.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.knockbackX = vx;
				capability.knockbackY = vy;
				capability.knockbackZ = vz;
				capability.syncPlayerVariables(victim);
			});
			if (victim instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2, 1, false, false));
		} else {
			victim.m_20256_(new Vec3(vx, vy, vz));
		}
	}

	// Spawns a skill entity of the given type that belongs to this caster: it keeps the caster as
	// its target (m_5448_), flies along the stored direction (xdir, ydir, zdir) and lives for timer
	// ticks ("Timer").
	private static Entity summon(LevelAccessor world, Entity entity, EntityType<?> type, Vec3 pos, double timer) {
		if (world instanceof ServerLevel _level) {
			Entity entityToSpawn = type.m_20615_(_level);
			if (entityToSpawn != null) {
				entityToSpawn.m_7678_(pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), entity.m_146908_(), 0);
				entityToSpawn.getPersistentData().m_128347_("xdir", entity.getPersistentData().m_128459_("movx"));
				entityToSpawn.getPersistentData().m_128347_("ydir", entity.getPersistentData().m_128459_("movy"));
				entityToSpawn.getPersistentData().m_128347_("zdir", entity.getPersistentData().m_128459_("movz"));
				entityToSpawn.getPersistentData().m_128347_("yaw", entity.m_146908_());
				entityToSpawn.getPersistentData().m_128347_("Timer", timer);
				if (entityToSpawn instanceof Mob _mobToSpawn) {
					if (entity instanceof LivingEntity _caster)
						_mobToSpawn.m_6710_(_caster);
					_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
				}
				world.m_7967_(entityToSpawn);
				return entityToSpawn;
			}
		}
		return null;
	}

	private static void particles(LevelAccessor world, SimpleParticleType type, Vec3 pos, int count, double spread) {
		if (world instanceof ServerLevel _level)
			_level.m_8767_(type, pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), count, spread, spread, spread, 0.05);
	}
}
