/*
 * Runs one tick of an entity's effect, choosing what to do from the entity's persistent "Timer"
 * value. While Timer is at most 1 it draws four stacked rings of SAKURA particles around the
 * entity. At exactly 85 it places 28 WALL_1X_6 entities on a ring of about radius 5. At any value
 * up to 85 it gives nearby living, non-spectator entities outside the forge:skill_entity tag the
 * domain effect. EntTimerProcedure.execute is called last on every tick, so all three checks read
 * the Timer value from before that call.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.animeassembly.init.AnimeassemblyModEntities;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.init.AnimeassemblyModParticleTypes;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SenbonZakuraBankai2OnEntityTickUpdateProcedure {
	/**
	 * Returns at once on a null entity; the world may be any LevelAccessor, but particles and
	 * walls are produced only when it is a ServerLevel.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double rtPow = 0;
		double loop = 0;
		double dome = 0;
		double Gap = 0;
		double radius = 0;
		Vec3 _center = new Vec3(0, 0, 0);
		{
			// Timer values of 1 or less, including the 0 that getDouble gives for a missing key,
			// show the ring; this branch also falls through to the effect check below.
			if (entity.getPersistentData().getDouble("Timer") <= 1) {
				dome = 0.3;
				// Four layers, with dome going 0.3, 2.3, 4.3, 6.3 blocks above the entity's feet,
				// stack into a cylinder about six blocks tall.
				for (int i = 0; i < 4; i++) {
					loop = 120;
					// Each layer takes 120 random samples around the circle rather than evenly
					// spaced points, so the ring looks slightly different on each tick it is
					// drawn.
					for (int index0 = 0; index0 < (int) (loop); index0++) {
						radius = 5;
						// directionFromRotation with pitch 0 gives a horizontal unit vector for
						// the random yaw; scaling by radius 5 puts the point on a circle of radius
						// 5 around the entity.
						_center = entity.position().add(Vec3.directionFromRotation(0, (float) Mth.nextDouble(RandomSource.create(), 0, 360)).scale(radius));
						// Sends 2 particles per sample with a spread of 0.15 horizontally and 0.4
						// vertically, and speed 0.
						if (world instanceof ServerLevel _level)
							_level.sendParticles((SimpleParticleType) (AnimeassemblyModParticleTypes.SAKURA.get()), _center.x(), _center.y() + dome, _center.z(), 2, 0.15,
									0.4, 0.15, 0);
					}
					dome = dome + 2;
				}
			} else if (entity.getPersistentData().getDouble("Timer") == 85) {
				// This runs only on the tick when Timer is exactly 85; dome is reused here as the
				// side offset -2, -1, 0, 1, 2 along each straight row of walls.
				dome = -2;
				// Row at x + 5, with z offsets from -2 to 2; the next three loops do the same at x
				// - 5, z + 5 and z - 5.
				for (int i = 0; i < 5; i++) {
					if (world instanceof ServerLevel _level) {
						// create can return an entity that is then used without a null check, so
						// the WALL_1X_6 type must be registered and creatable on this level.
						Entity _ent = AnimeassemblyModEntities.WALL_1X_6.get().create(_level);
						// Each wall gets a random yaw in [0, 360) and pitch 0.
						_ent.moveTo(entity.getX() + 5, entity.getY(), entity.getZ() + dome, world.getRandom().nextFloat() * 360F, 0);
						// finalizeSpawn runs only when the wall is a Mob; any other entity type is
						// added without it.
						if (_ent instanceof Mob _mobToSpawn)
							_mobToSpawn.finalizeSpawn(_level, _level.getCurrentDifficultyAt(_ent.blockPosition()), MobSpawnType.MOB_SUMMONED, null, null);
						// Copies the caster's current Timer value of 85 into each new wall before
						// it is added to the world.
						_ent.getPersistentData().putDouble("Timer", 85);
						_level.addFreshEntity(_ent);
					}
					dome = dome + 1;
				}
				dome = -2;
				for (int i = 0; i < 5; i++) {
					if (world instanceof ServerLevel _level) {
						Entity _ent = AnimeassemblyModEntities.WALL_1X_6.get().create(_level);
						_ent.moveTo(entity.getX() - 5, entity.getY(), entity.getZ() + dome, world.getRandom().nextFloat() * 360F, 0);
						if (_ent instanceof Mob _mobToSpawn)
							_mobToSpawn.finalizeSpawn(_level, _level.getCurrentDifficultyAt(_ent.blockPosition()), MobSpawnType.MOB_SUMMONED, null, null);
						_ent.getPersistentData().putDouble("Timer", 85);
						_level.addFreshEntity(_ent);
					}
					dome = dome + 1;
				}
				dome = -2;
				for (int i = 0; i < 5; i++) {
					if (world instanceof ServerLevel _level) {
						Entity _ent = AnimeassemblyModEntities.WALL_1X_6.get().create(_level);
						_ent.moveTo(entity.getX() + dome, entity.getY(), entity.getZ() + 5, world.getRandom().nextFloat() * 360F, 0);
						if (_ent instanceof Mob _mobToSpawn)
							_mobToSpawn.finalizeSpawn(_level, _level.getCurrentDifficultyAt(_ent.blockPosition()), MobSpawnType.MOB_SUMMONED, null, null);
						_ent.getPersistentData().putDouble("Timer", 85);
						_level.addFreshEntity(_ent);
					}
					dome = dome + 1;
				}
				dome = -2;
				for (int i = 0; i < 5; i++) {
					if (world instanceof ServerLevel _level) {
						Entity _ent = AnimeassemblyModEntities.WALL_1X_6.get().create(_level);
						_ent.moveTo(entity.getX() + dome, entity.getY(), entity.getZ() - 5, world.getRandom().nextFloat() * 360F, 0);
						if (_ent instanceof Mob _mobToSpawn)
							_mobToSpawn.finalizeSpawn(_level, _level.getCurrentDifficultyAt(_ent.blockPosition()), MobSpawnType.MOB_SUMMONED, null, null);
						_ent.getPersistentData().putDouble("Timer", 85);
						_level.addFreshEntity(_ent);
					}
					dome = dome + 1;
				}
				// These eight walls sit at (±3, ±4) and (±4, ±3), which are exactly 5 blocks from
				// the centre because 3² + 4² = 25. They fill the corners between the four straight
				// rows.
				if (world instanceof ServerLevel _level) {
					Entity _ent = AnimeassemblyModEntities.WALL_1X_6.get().create(_level);
					_ent.moveTo(entity.getX() + 3, entity.getY(), entity.getZ() + 4, world.getRandom().nextFloat() * 360F, 0);
					if (_ent instanceof Mob _mobToSpawn)
						_mobToSpawn.finalizeSpawn(_level, _level.getCurrentDifficultyAt(_ent.blockPosition()), MobSpawnType.MOB_SUMMONED, null, null);
					_ent.getPersistentData().putDouble("Timer", 85);
					_level.addFreshEntity(_ent);
				}
				if (world instanceof ServerLevel _level) {
					Entity _ent = AnimeassemblyModEntities.WALL_1X_6.get().create(_level);
					_ent.moveTo(entity.getX() + 3, entity.getY(), entity.getZ() - 4, world.getRandom().nextFloat() * 360F, 0);
					if (_ent instanceof Mob _mobToSpawn)
						_mobToSpawn.finalizeSpawn(_level, _level.getCurrentDifficultyAt(_ent.blockPosition()), MobSpawnType.MOB_SUMMONED, null, null);
					_ent.getPersistentData().putDouble("Timer", 85);
					_level.addFreshEntity(_ent);
				}
				if (world instanceof ServerLevel _level) {
					Entity _ent = AnimeassemblyModEntities.WALL_1X_6.get().create(_level);
					_ent.moveTo(entity.getX() - 3, entity.getY(), entity.getZ() + 4, world.getRandom().nextFloat() * 360F, 0);
					if (_ent instanceof Mob _mobToSpawn)
						_mobToSpawn.finalizeSpawn(_level, _level.getCurrentDifficultyAt(_ent.blockPosition()), MobSpawnType.MOB_SUMMONED, null, null);
					_ent.getPersistentData().putDouble("Timer", 85);
					_level.addFreshEntity(_ent);
				}
				if (world instanceof ServerLevel _level) {
					Entity _ent = AnimeassemblyModEntities.WALL_1X_6.get().create(_level);
					_ent.moveTo(entity.getX() - 3, entity.getY(), entity.getZ() - 4, world.getRandom().nextFloat() * 360F, 0);
					if (_ent instanceof Mob _mobToSpawn)
						_mobToSpawn.finalizeSpawn(_level, _level.getCurrentDifficultyAt(_ent.blockPosition()), MobSpawnType.MOB_SUMMONED, null, null);
					_ent.getPersistentData().putDouble("Timer", 85);
					_level.addFreshEntity(_ent);
				}
				if (world instanceof ServerLevel _level) {
					Entity _ent = AnimeassemblyModEntities.WALL_1X_6.get().create(_level);
					_ent.moveTo(entity.getX() + 4, entity.getY(), entity.getZ() + 3, world.getRandom().nextFloat() * 360F, 0);
					if (_ent instanceof Mob _mobToSpawn)
						_mobToSpawn.finalizeSpawn(_level, _level.getCurrentDifficultyAt(_ent.blockPosition()), MobSpawnType.MOB_SUMMONED, null, null);
					_ent.getPersistentData().putDouble("Timer", 85);
					_level.addFreshEntity(_ent);
				}
				if (world instanceof ServerLevel _level) {
					Entity _ent = AnimeassemblyModEntities.WALL_1X_6.get().create(_level);
					_ent.moveTo(entity.getX() + 4, entity.getY(), entity.getZ() - 3, world.getRandom().nextFloat() * 360F, 0);
					if (_ent instanceof Mob _mobToSpawn)
						_mobToSpawn.finalizeSpawn(_level, _level.getCurrentDifficultyAt(_ent.blockPosition()), MobSpawnType.MOB_SUMMONED, null, null);
					_ent.getPersistentData().putDouble("Timer", 85);
					_level.addFreshEntity(_ent);
				}
				if (world instanceof ServerLevel _level) {
					Entity _ent = AnimeassemblyModEntities.WALL_1X_6.get().create(_level);
					_ent.moveTo(entity.getX() - 4, entity.getY(), entity.getZ() + 3, world.getRandom().nextFloat() * 360F, 0);
					if (_ent instanceof Mob _mobToSpawn)
						_mobToSpawn.finalizeSpawn(_level, _level.getCurrentDifficultyAt(_ent.blockPosition()), MobSpawnType.MOB_SUMMONED, null, null);
					_ent.getPersistentData().putDouble("Timer", 85);
					_level.addFreshEntity(_ent);
				}
				if (world instanceof ServerLevel _level) {
					Entity _ent = AnimeassemblyModEntities.WALL_1X_6.get().create(_level);
					_ent.moveTo(entity.getX() - 4, entity.getY(), entity.getZ() - 3, world.getRandom().nextFloat() * 360F, 0);
					if (_ent instanceof Mob _mobToSpawn)
						_mobToSpawn.finalizeSpawn(_level, _level.getCurrentDifficultyAt(_ent.blockPosition()), MobSpawnType.MOB_SUMMONED, null, null);
					_ent.getPersistentData().putDouble("Timer", 85);
					_level.addFreshEntity(_ent);
				}
			}
			// Holds for every tick up to 85, including both branches above, so the effect is
			// renewed each tick for as long as Timer stays in range.
			if (entity.getPersistentData().getDouble("Timer") <= 85) {
				_center = new Vec3(entity.getX(), entity.getY(), entity.getZ());
				{
					final Vec3 _center_f = _center;
					// A zero-size box inflated by 5 spans 5 blocks in every direction, a 10×10×10
					// cube that includes the caster itself. Results are sorted nearest first,
					// which sets the order in which effects are applied.
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center_f, _center_f).inflate(5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center_f))).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						// Entities whose type carries the forge:skill_entity tag are skipped, as
						// are players found to be in spectator mode.
						if (!entityiterator.getType().is(TagKey.create(Registry.ENTITY_TYPE_REGISTRY, new ResourceLocation("forge:skill_entity")))
								&& !new Object() {
									// On the server the mode comes from the player's game mode. On
									// a client it is read from the connection's player info, which
									// counts as not spectator when that info is absent. Any other
									// entity returns false.
									public boolean checkGamemode(Entity _ent) {
										if (_ent instanceof ServerPlayer _serverPlayer) {
											return _serverPlayer.gameMode.getGameModeForPlayer() == GameType.SPECTATOR;
										} else if (_ent.level.isClientSide() && _ent instanceof Player _player) {
											return Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()) != null
													&& Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()).getGameMode() == GameType.SPECTATOR;
										}
										return false;
									}
								}.checkGamemode(entityiterator)) {
							if (entityiterator instanceof LivingEntity) {
								// Duration 10 ticks and amplifier 1, with ambient and visible both
								// false. Because it is renewed each tick, the effect lasts about
								// 10 ticks after an entity leaves the box or Timer passes 85.
								if (entityiterator instanceof LivingEntity _entity)
									_entity.addEffect(new MobEffectInstance(AnimeassemblyModMobEffects.DOMAIN_EFFECT.get(), 10, 1, (false), (false)));
							}
						}
					}
				}
			}
		}
		// Runs on every tick whatever the Timer value, and only after all reads of Timer in this
		// method.
		EntTimerProcedure.execute(world, entity);
	}
}
