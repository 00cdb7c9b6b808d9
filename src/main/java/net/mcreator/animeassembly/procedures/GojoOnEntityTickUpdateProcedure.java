package net.mcreator.animeassembly.procedures;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.animeassembly.entity.GojoEntity;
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
 * AI of the Gojo NPC, run every tick by GojoEntity at its position (x, y, z), with the same
 * persistent-data timers as the other characters' NPC ticks. R is Reversal Red: the red orb
 * (CursedTechniqueReverseRednpcEntity) and a blast that throws everything in front away; G is
 * Lapse Blue, which drags everyone near a point in front of him into it and then crushes them; C
 * a blink next to the target; V Hollow Purple (MurasakinpcEntity), released after a charge under
 * SUPER_ARMOR.
 */
public class GojoOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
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
						if (rand >= 0 && rand < 0.05 && 0 == entity.getPersistentData().m_128459_("skilltimerbetweenr") && dist <= 10) {
							entity.getPersistentData().m_128347_("skilltimerR", 10);
							entity.getPersistentData().m_128347_("skilltimerbetween", 10);
							entity.getPersistentData().m_128347_("skilltimerbetweenr", 160);
							remember(entity, target);
							animate(entity, "gojo_s1");
						} else if (rand >= 0.05 && rand < 0.08 && 0 == entity.getPersistentData().m_128459_("skilltimerbetweeng") && dist <= 12) {
							entity.getPersistentData().m_128347_("skilltimerG", 20);
							entity.getPersistentData().m_128347_("skilltimerbetween", 20);
							entity.getPersistentData().m_128347_("skilltimerbetweeng", 220);
							remember(entity, target);
							animate(entity, "gojo_s2");
						} else if (rand >= 0.08 && rand < 0.11 && 0 == entity.getPersistentData().m_128459_("skilltimerbetweenc") && dist <= 16) {
							entity.getPersistentData().m_128347_("skilltimerC", 3);
							entity.getPersistentData().m_128347_("skilltimerbetween", 3);
							entity.getPersistentData().m_128347_("skilltimerbetweenc", 140);
							remember(entity, target);
							animate(entity, "gojo_s3");
						} else if (rand >= 0.11 && rand < 0.12 && 0 == entity.getPersistentData().m_128459_("skilltimerbetweenv") && dist <= 25) {
							entity.getPersistentData().m_128347_("skilltimerV", 40);
							entity.getPersistentData().m_128347_("skilltimerbetween", 40);
							entity.getPersistentData().m_128347_("skilltimerbetweenv", 1200);
							remember(entity, target);
							animate(entity, "gojo_s4");
							if (entity instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 40, 1, false, false));
						}
					}
				}
				// When timeStop is set the stages freeze while the countdowns above still run.
				if (!AnimeassemblyModVariables.timeStop) {
					// Reversal Red at 6.
					if (entity.getPersistentData().m_128459_("skilltimerR") == 6) {
						face(entity);
						summon(world, entity, AnimeassemblyModEntities.CURSED_TECHNIQUE_REVERSE_REDNPC.get(), ahead(entity, 1), 21);
						damage = power(entity, 8, 0.6, 0.3);
						hit = strike(world, entity, ahead(entity, 2.5), 2.5, damage);
						for (Entity victim : hit)
							push(victim, 1.5 * entity.getPersistentData().m_128459_("movx"), 0.3, 1.5 * entity.getPersistentData().m_128459_("movz"));
						particles(world, AnimeassemblyModParticleTypes.RED_PARTICLE.get(), ahead(entity, 2.5), 20, 1);
						sound(world, entity, "entity.generic.explode", 1.6f);
					}
					// Lapse Blue: the pull every other tick, the crush at 2.
					if (entity.getPersistentData().m_128459_("skilltimerG") > 2 && entity.getPersistentData().m_128459_("skilltimerG") % 2 == 0) {
						Vec3 _point = ahead(entity, 4);
						for (Entity victim : world.m_6443_(Entity.class, new AABB(_point, _point).m_82400_(5), e -> true)) {
							if (victim instanceof LivingEntity && victim != entity && !(victim.m_5647_() != null && entity.m_5647_() != null && victim.m_5647_().equals(entity.m_5647_()))
									&& !victim.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))) && !IsSpecProcedure.execute(victim)) {
								Vec3 _pull = _point.m_82546_(victim.m_20182_()).m_82541_();
								push(victim, 0.4 * _pull.m_7096_(), 0.4 * _pull.m_7098_(), 0.4 * _pull.m_7094_());
							}
						}
						particles(world, AnimeassemblyModParticleTypes.SHINY_STAR.get(), _point, 6, 0.8);
					} else if (entity.getPersistentData().m_128459_("skilltimerG") == 2) {
						damage = power(entity, 6, 0.5, 0);
						strike(world, entity, ahead(entity, 4), 3, damage);
						sound(world, entity, "entity.illusioner.cast_spell", 0.8f);
					}
					// Blink: appears 1.5 blocks before the target, facing it.
					if (entity.getPersistentData().m_128459_("skilltimerC") == 2 && target != null) {
						particles(world, AnimeassemblyModParticleTypes.TELEPORT.get(), new Vec3(x, y + 1, z), 8, 0.4);
						entity.m_6021_(target.m_20185_() - 1.5 * entity.getPersistentData().m_128459_("movx"), target.m_20186_(), target.m_20189_() - 1.5 * entity.getPersistentData().m_128459_("movz"));
						remember(entity, target);
					}
					// Hollow Purple: charged from 40, released at 10.
					if (entity.getPersistentData().m_128459_("skilltimerV") > 10) {
						if (target != null)
							remember(entity, target);
						entity.m_20256_(new Vec3(0, entity.m_20184_().m_7098_(), 0));
						particles(world, AnimeassemblyModParticleTypes.RED_PARTICLE.get(), ahead(entity, 1).m_82549_(new Vec3(-0.5 * entity.getPersistentData().m_128459_("movz"), 0.5, 0.5 * entity.getPersistentData().m_128459_("movx"))), 2, 0.1);
						particles(world, AnimeassemblyModParticleTypes.SHINY_STAR.get(), ahead(entity, 1).m_82549_(new Vec3(0.5 * entity.getPersistentData().m_128459_("movz"), 0.5, -0.5 * entity.getPersistentData().m_128459_("movx"))), 2, 0.1);
					} else if (entity.getPersistentData().m_128459_("skilltimerV") == 10) {
						summon(world, entity, AnimeassemblyModEntities.MURASAKINPC.get(), ahead(entity, 1), 100);
						sound(world, entity, "entity.wither.shoot", 0.6f);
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
		if (entity instanceof GojoEntity _character) {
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
