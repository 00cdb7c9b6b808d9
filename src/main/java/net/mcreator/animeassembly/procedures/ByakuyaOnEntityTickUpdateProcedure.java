package net.mcreator.animeassembly.procedures;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.animeassembly.entity.ByakuyaEntity;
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
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.EntityDamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * AI of the Byakuya NPC, run every tick by ByakuyaEntity, with the same persistent-data timers as
 * the other characters' NPC ticks (skilltimerR/G/C/V, skilltimerbetween and one cooldown per
 * skill). R sends a wave of blade petals (SenbonZakuraAEntity) along his aim, G is a flash step
 * (shunpo) behind the target with a cut, C the Danku wall, a short heavy resistance, and V the
 * bankai: for three seconds, under SUPER_ARMOR, the petal storm cuts everything around him every
 * fifth tick.
 */
public class ByakuyaOnEntityTickUpdateProcedure {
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
						if (rand >= 0 && rand < 0.05 && 0 == entity.getPersistentData().m_128459_("skilltimerbetweenr") && dist <= 14) {
							entity.getPersistentData().m_128347_("skilltimerR", 10);
							entity.getPersistentData().m_128347_("skilltimerbetween", 10);
							entity.getPersistentData().m_128347_("skilltimerbetweenr", 140);
							remember(entity, target);
							animate(entity, "byakuya_s1");
						} else if (rand >= 0.05 && rand < 0.08 && 0 == entity.getPersistentData().m_128459_("skilltimerbetweeng") && dist <= 12) {
							entity.getPersistentData().m_128347_("skilltimerG", 4);
							entity.getPersistentData().m_128347_("skilltimerbetween", 4);
							entity.getPersistentData().m_128347_("skilltimerbetweeng", 160);
							remember(entity, target);
							animate(entity, "byakuya_s2");
						} else if (rand >= 0.08 && rand < 0.1 && 0 == entity.getPersistentData().m_128459_("skilltimerbetweenc") && dist <= 20) {
							entity.getPersistentData().m_128347_("skilltimerC", 30);
							entity.getPersistentData().m_128347_("skilltimerbetween", 30);
							entity.getPersistentData().m_128347_("skilltimerbetweenc", 400);
							remember(entity, target);
							animate(entity, "byakuya_s3");
							if (entity instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 30, 2, false, false));
						} else if (rand >= 0.1 && rand < 0.11 && 0 == entity.getPersistentData().m_128459_("skilltimerbetweenv") && dist <= 10) {
							entity.getPersistentData().m_128347_("skilltimerV", 60);
							entity.getPersistentData().m_128347_("skilltimerbetween", 60);
							entity.getPersistentData().m_128347_("skilltimerbetweenv", 1000);
							remember(entity, target);
							animate(entity, "byakuya_s4");
							if (entity instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 60, 1, false, false));
						}
					}
				}
				// When timeStop is set the stages freeze while the countdowns above still run.
				if (!AnimeassemblyModVariables.timeStop) {
					// Petal wave: released 6 ticks after the start.
					if (entity.getPersistentData().m_128459_("skilltimerR") == 6) {
						face(entity);
						summon(world, entity, AnimeassemblyModEntities.SENBON_ZAKURA_A.get(), ahead(entity, 1), 40);
						sound(world, entity, "entity.player.attack.sweep", 1.2f);
					}
					// Shunpo: reappears 1.5 blocks behind the target and cuts.
					if (entity.getPersistentData().m_128459_("skilltimerG") == 3 && target != null) {
						particles(world, AnimeassemblyModParticleTypes.SAKURA.get(), new Vec3(entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_()), 8, 0.5);
						entity.m_6021_(target.m_20185_() - 1.5 * target.m_20154_().f_82479_, target.m_20186_(), target.m_20189_() - 1.5 * target.m_20154_().f_82481_);
						remember(entity, target);
						damage = power(entity, 5, 0.4, 0.6);
						strike(world, entity, new Vec3(target.m_20185_(), target.m_20186_() + 1, target.m_20189_()), 1.5, damage);
						sound(world, entity, "entity.player.attack.strong", 1);
					}
					// Danku: petals circle him while the wall stands.
					if (entity.getPersistentData().m_128459_("skilltimerC") > 0 && entity.getPersistentData().m_128459_("skilltimerC") % 5 == 0)
						particles(world, AnimeassemblyModParticleTypes.SAKURA.get(), new Vec3(entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_()), 10, 1.2);
					// Bankai: the storm cuts within 6 blocks every fifth tick.
					if (entity.getPersistentData().m_128459_("skilltimerV") > 0 && entity.getPersistentData().m_128459_("skilltimerV") % 5 == 0) {
						damage = power(entity, 3, 0.3, 0.2);
						hit = strike(world, entity, new Vec3(entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_()), 6, damage);
						for (Entity victim : hit) {
							if (victim instanceof LivingEntity _entity && !_entity.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()))
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 1, true, true));
						}
						particles(world, AnimeassemblyModParticleTypes.SAKURA.get(), new Vec3(entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_()), 40, 4);
						sound(world, entity, "block.grass.break", 1.5f);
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
		if (entity instanceof ByakuyaEntity _character) {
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
