/*
 * Runs the activation of one of four caster skills, picked by the skillnumber field of the
 * entity's player-variables capability. It first derives a horizontal unit facing vector (xdir,
 * zdir) and the current game time. Each branch then writes cooldowns and timers into the
 * capability as absolute tick deadlines, applies status effects, and on a ServerLevel spawns
 * helper entities positioned from that vector. Values such as yaw, movX and movZ are written to
 * the capability first and then read back by the spawn code, including an 8-tick delayed spawn, so
 * those writes must come before the spawns. Every capability write calls syncPlayerVariables.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.mcreator.animeassembly.init.AnimeassemblyModEntities;
import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds no fields, so nothing carries over between calls; all shared state lives in the entity's
 * capability and the spawned entities' persistent data.
 */
public class FernAbilityProcedure {
	/**
	 * Runs on client and server alike; entities are only spawned when world is a ServerLevel.
	 * Capability reads fall back to a fresh PlayerVariables when the capability is absent, and
	 * writes go through ifPresent, so they do nothing for such entities.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// Every later step dereferences entity, so a null caster ends the call with no effect.
		if (entity == null)
			return;
		double zdir = 0;
		double xdir = 0;
		double gametime = 0;
		// Counts teammates buffed by skill 2, so the loop stops buffing after two.
		double count = 0;
		ItemStack weapon = ItemStack.EMPTY;
		weapon = new ItemStack(AnimeassemblyModItems.FERN_WAND.get());
		// Normalises the look vector's horizontal part to length 1, dropping pitch. For a look of
		// (0.6, -0.5, 0.3) the horizontal length is sqrt(0.45) ≈ 0.671, giving xdir ≈ 0.894 and
		// zdir ≈ 0.447.
		xdir = entity.getLookAngle().x / Math.sqrt((Math.pow(entity.getLookAngle().x, 2) + Math.pow(entity.getLookAngle().z, 2)));
		zdir = entity.getLookAngle().z / Math.sqrt((Math.pow(entity.getLookAngle().x, 2) + Math.pow(entity.getLookAngle().z, 2)));
		// Looking straight up or down leaves a horizontal length of 0, and 0/0 gives NaN. In that
		// case the direction is rebuilt from yaw: for yaw 90, xdir = -sin 90° = -1 and zdir = cos
		// 90° = 0.
		if (Double.isNaN(xdir) || Double.isNaN(zdir)) {
			xdir = -Math.sin(Math.toRadians(entity.getYRot()));
			zdir = Math.cos(Math.toRadians(entity.getYRot()));
		}
		// Cooldown and timer fields below are stored as gametime plus a duration, so they act as
		// absolute deadlines in ticks rather than countdowns.
		gametime = world.getLevelData().getGameTime();
		// Skill 1 is the projectile skill: it spawns a pair at the caster's front, plus two angled
		// pairs once the stack counter reaches 3.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber == 1) {
			// A positive skill3Timer means skill 3 is marked active. Casting skill 1 cancels it by
			// releasing sneak, zeroing the timer and resetting the wand's model data.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer > 0) {
				entity.setShiftKeyDown(false);
				{
					double _setval = 0;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill3Timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Only a wand held in the main hand has its CustomModelData reset; other held
				// items are left untouched.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == AnimeassemblyModItems.FERN_WAND.get()) {
					(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().putDouble("CustomModelData", 0);
				}
			}
			{
				// Copies the caster's rotation into both the current and previous-tick fields and
				// lines body and head yaw up with the view. This way the pose snaps to the view
				// instead of interpolating from last tick's values.
				Entity _ent = entity;
				_ent.setYRot(entity.getYRot());
				_ent.setXRot(entity.getXRot());
				_ent.setYBodyRot(_ent.getYRot());
				_ent.setYHeadRot(_ent.getYRot());
				_ent.yRotO = _ent.getYRot();
				_ent.xRotO = _ent.getXRot();
				if (_ent instanceof LivingEntity _entity) {
					_entity.yBodyRotO = _entity.getYRot();
					_entity.yHeadRotO = _entity.getYRot();
				}
			}
			// Plays the "fern1" animation on whatever the main hand holds; a non-living caster
			// passes ItemStack.EMPTY.
			GeoItemAnimationProcedure.execute(entity, (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY), "fern1", "main");
			// Amplifier 100 slowness for 12 ticks roots the caster for the cast. The STOP effect
			// below is added only when standing on the ground.
			if (entity instanceof LivingEntity _entity)
				_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 12, 100, false, false));
			if (entity.isOnGround() && entity instanceof LivingEntity _entity)
				_entity.addEffect(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 2, 1, false, false));
			{
				// Cooldown shrinks by 12 ticks per skill1Level and is scaled by
				// CoolDownPercentProcedure. With level 5 and a factor of 1 it ends (135 - 60) = 75
				// ticks from now; level 0 gives 135.
				double _setval = (135 - 12 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level) * CoolDownPercentProcedure.execute(entity) + gametime;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill1CD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// skill1Timer ends 15 ticks from now, matching the 15-tick SKILLING effect applied
				// below.
				double _setval = 15 + gametime;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill1Timer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Stack counter that rises by one per cast and saturates: 0→1, 1→2, 2→3, 3→3.
				// Skill 4 advances the same field, and nothing in this method lowers it.
				double _setval = Math.min(1 + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1, 3);
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.addiTimer1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// At a full stack, an aim point is stored where the view ray would meet the floor from
			// eye height. Its horizontal distance is eyeHeight·tan(90° − pitch), with pitch
			// clamped to at least 1° and the distance capped at 34.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1 == 3) {
				{
					// Example: eye height 1.62 and pitch 30° give 1.62·tan 60° ≈ 2.81 blocks
					// ahead. Looking level or upward clamps pitch to 1°, giving 1.62·tan 89° ≈
					// 92.8, which the cap cuts to 34. The clamp keeps tan away from 90°.
					double _setval = entity.getX() + xdir * Math.min(34, entity.getEyeHeight() * Math.tan(Math.toRadians(90 - Math.max(entity.getXRot(), 1))));
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill1X = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Same distance as skill1X, applied along zdir, so (skill1X, skill1Z) lies on
					// the caster's horizontal facing line.
					double _setval = entity.getZ() + zdir * Math.min(34, entity.getEyeHeight() * Math.tan(Math.toRadians(90 - Math.max(entity.getXRot(), 1))));
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill1Z = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			{
				// The spawn code below reads this stored yaw back to orient the projectiles, so it
				// must be written before them.
				double _setval = entity.getYRot();
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.yaw = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// movX and movZ hold the unit facing vector; the spawns add them to the caster's
				// position to place projectiles one block ahead.
				double _setval = xdir;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.movX = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Nothing changes the caster's rotation between this and the earlier alignment, so
				// this re-applies the same values.
				Entity _ent = entity;
				_ent.setYRot(entity.getYRot());
				_ent.setXRot(entity.getXRot());
				_ent.setYBodyRot(_ent.getYRot());
				_ent.setYHeadRot(_ent.getYRot());
				_ent.yRotO = _ent.getYRot();
				_ent.xRotO = _ent.getXRot();
				if (_ent instanceof LivingEntity _entity) {
					_entity.yBodyRotO = _entity.getYRot();
					_entity.yHeadRotO = _entity.getYRot();
				}
			}
			{
				double _setval = zdir;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.movZ = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// SKILLING lasts 15 ticks, the same span as skill1Timer.
			if (entity instanceof LivingEntity _entity)
				_entity.addEffect(new MobEffectInstance(AnimeassemblyModMobEffects.SKILLING.get(), 15, 1, false, false));
			{
				// Third alignment in this branch, done just before lockview is written.
				Entity _ent = entity;
				_ent.setYRot(entity.getYRot());
				_ent.setXRot(entity.getXRot());
				_ent.setYBodyRot(_ent.getYRot());
				_ent.setYHeadRot(_ent.getYRot());
				_ent.yRotO = _ent.getYRot();
				_ent.xRotO = _ent.getXRot();
				if (_ent instanceof LivingEntity _entity) {
					_entity.yBodyRotO = _entity.getYRot();
					_entity.yHeadRotO = _entity.getYRot();
				}
			}
			{
				// lockview is a deadline 12 ticks ahead, the same length as the rooting slowness.
				double _setval = 12 + gametime;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.lockview = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Main projectile: one block ahead along the stored facing vector and 1.2 above the
			// feet. The random yaw passed to moveTo is overwritten by the rotation block that
			// follows.
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = AnimeassemblyModEntities.ZOLTRAAK.get().create(_level);
				entityToSpawn.moveTo(entity.getX() + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX, entity.getY() + 1.2,
						entity.getZ() + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ, world.getRandom().nextFloat() * 360F, 0);
				// finalizeSpawn only runs for Mob types; other entity types skip it.
				if (entityToSpawn instanceof Mob _mobToSpawn)
					_mobToSpawn.finalizeSpawn(_level, world.getCurrentDifficultyAt(entityToSpawn.blockPosition()), MobSpawnType.MOB_SUMMONED, null, null);
				{
					// Orients the projectile to the stored caster yaw with zero pitch, setting the
					// previous-tick fields too so it does not appear to turn on its first rendered
					// frame.
					Entity _ent = entityToSpawn;
					_ent.setYRot((float) (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).yaw);
					_ent.setXRot(0);
					_ent.setYBodyRot(_ent.getYRot());
					_ent.setYHeadRot(_ent.getYRot());
					_ent.yRotO = _ent.getYRot();
					_ent.xRotO = _ent.getXRot();
					if (_ent instanceof LivingEntity _entity) {
						_entity.yBodyRotO = _entity.getYRot();
						_entity.yHeadRotO = _entity.getYRot();
					}
				}
				(entityToSpawn instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrCreateTag()
						.putDouble("yaw", (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).yaw);
				// Taming happens only when the spawned type is a TamableAnimal and the caster is a
				// Player; the caster then becomes its owner.
				if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
					_toTame.tame(_owner);
				entityToSpawn.setNoGravity(true);
				// The projectile carries 24 in its persistent data under Timer, while the beam
				// paired with it gets 29.
				entityToSpawn.getPersistentData().putDouble("Timer", 24);
				_level.addFreshEntity(entityToSpawn);
			}
			// Beam partner of the projectile above, with the same position and yaw; it differs
			// only in entity type and a Timer 5 ticks longer.
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = AnimeassemblyModEntities.ZOLTRAAK_BEAM.get().create(_level);
				entityToSpawn.moveTo(entity.getX() + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX, entity.getY() + 1.2,
						entity.getZ() + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ, world.getRandom().nextFloat() * 360F, 0);
				if (entityToSpawn instanceof Mob _mobToSpawn)
					_mobToSpawn.finalizeSpawn(_level, world.getCurrentDifficultyAt(entityToSpawn.blockPosition()), MobSpawnType.MOB_SUMMONED, null, null);
				{
					Entity _ent = entityToSpawn;
					_ent.setYRot((float) (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).yaw);
					_ent.setXRot(0);
					_ent.setYBodyRot(_ent.getYRot());
					_ent.setYHeadRot(_ent.getYRot());
					_ent.yRotO = _ent.getYRot();
					_ent.xRotO = _ent.getXRot();
					if (_ent instanceof LivingEntity _entity) {
						_entity.yBodyRotO = _entity.getYRot();
						_entity.yHeadRotO = _entity.getYRot();
					}
				}
				(entityToSpawn instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrCreateTag()
						.putDouble("yaw", (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).yaw);
				if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
					_toTame.tame(_owner);
				entityToSpawn.setNoGravity(true);
				entityToSpawn.getPersistentData().putDouble("Timer", 29);
				_level.addFreshEntity(entityToSpawn);
			}
			// At a full stack, two flank points are stored: one block ahead and two blocks to each
			// side along the perpendicular (−movZ, movX). Facing +z (movX 0, movZ 1), skill2 is
			// (x−2, z+1) and skill3 is (x+2, z+1).
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1 == 3) {
				{
					double _setval = entity.getX() + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX
							- 2 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill2X = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = entity.getZ() + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ
							+ 2 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill2Z = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Mirror of skill2X: the perpendicular term flips sign to give the other
					// flank.
					double _setval = entity.getX() + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX
							+ 2 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill3X = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = entity.getZ() + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ
							- 2 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill3Z = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Left flank projectile, placed from xdir and zdir directly. That equals the
				// stored skill2 point, because movX and movZ were just set to xdir and zdir.
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = AnimeassemblyModEntities.ZOLTRAAK.get().create(_level);
					entityToSpawn.moveTo(entity.getX() + xdir - 2 * zdir, entity.getY() + 1.2, entity.getZ() + zdir + 2 * xdir, world.getRandom().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.finalizeSpawn(_level, world.getCurrentDifficultyAt(entityToSpawn.blockPosition()), MobSpawnType.MOB_SUMMONED, null, null);
					{
						Entity _ent = entityToSpawn;
						// Converts a horizontal vector to a yaw in degrees: acos(z/len) is the
						// angle from +z, made negative when x ≥ 0. Examples: (1,0,0) gives −90,
						// (−1,0,1) gives +45, and a zero vector stays 0. The vector here runs from
						// the flank point to the aim point, so the flank shot converges on
						// skill1X/skill1Z.
						_ent.setYRot((float) new Object() {
							public double yaw(Vec3 _vec3) {
								double _yaw = 0;
								double _d0 = _vec3.horizontalDistance();
								double _sgn = _vec3.x >= 0 ? -1 : 1;
								if (_d0 > 0)
									_yaw = Math.toDegrees(_sgn * Math.acos(_vec3.z / _d0));
								return _yaw;
							}
						}.yaw(new Vec3((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1X - (entity.getX()
								+ (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX - 2 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ),
								0, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Z - (entity.getZ()
										+ (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ + 2 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX))));
						// Pitch is forced to 0, so the flank shots travel level even though the
						// aim point lies on the floor.
						_ent.setXRot(0);
						_ent.setYBodyRot(_ent.getYRot());
						_ent.setYHeadRot(_ent.getYRot());
						_ent.yRotO = _ent.getYRot();
						_ent.xRotO = _ent.getXRot();
						if (_ent instanceof LivingEntity _entity) {
							_entity.yBodyRotO = _entity.getYRot();
							_entity.yHeadRotO = _entity.getYRot();
						}
					}
					(entityToSpawn instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrCreateTag().putDouble("yaw", new Object() {
						// Recomputes the aim point from xdir, zdir and pitch instead of reading
						// skill1X/Z. The formula is the same, so the head-slot tag gets the same
						// yaw as the body.
						public double yaw(Vec3 _vec3) {
							double _yaw = 0;
							double _d0 = _vec3.horizontalDistance();
							double _sgn = _vec3.x >= 0 ? -1 : 1;
							if (_d0 > 0)
								_yaw = Math.toDegrees(_sgn * Math.acos(_vec3.z / _d0));
							return _yaw;
						}
					}.yaw(new Vec3((entity.getX() + xdir * Math.min(34, entity.getEyeHeight() * Math.tan(Math.toRadians(90 - Math.max(entity.getXRot(), 1))))) - (entity.getX() + xdir - 2 * zdir), 0,
							(entity.getZ() + zdir * Math.min(34, entity.getEyeHeight() * Math.tan(Math.toRadians(90 - Math.max(entity.getXRot(), 1))))) - (entity.getZ() + zdir + 2 * xdir))));
					// As with the first pair, the caster becomes the owner only if both type
					// checks pass.
					if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
						_toTame.tame(_owner);
					entityToSpawn.setNoGravity(true);
					// Same 24/29 Timer split as the front pair.
					entityToSpawn.getPersistentData().putDouble("Timer", 24);
					_level.addFreshEntity(entityToSpawn);
				}
				// Beam partner for the left flank, spawned at the same point.
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = AnimeassemblyModEntities.ZOLTRAAK_BEAM.get().create(_level);
					entityToSpawn.moveTo(entity.getX() + xdir - 2 * zdir, entity.getY() + 1.2, entity.getZ() + zdir + 2 * xdir, world.getRandom().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.finalizeSpawn(_level, world.getCurrentDifficultyAt(entityToSpawn.blockPosition()), MobSpawnType.MOB_SUMMONED, null, null);
					{
						Entity _ent = entityToSpawn;
						// Body yaw is computed here from xdir and zdir directly, not from
						// skill1X/Z as in the projectile above; both produce the same flank-to-aim
						// vector.
						_ent.setYRot((float) new Object() {
							public double yaw(Vec3 _vec3) {
								double _yaw = 0;
								double _d0 = _vec3.horizontalDistance();
								double _sgn = _vec3.x >= 0 ? -1 : 1;
								if (_d0 > 0)
									_yaw = Math.toDegrees(_sgn * Math.acos(_vec3.z / _d0));
								return _yaw;
							}
						}.yaw(new Vec3((entity.getX() + xdir * Math.min(34, entity.getEyeHeight() * Math.tan(Math.toRadians(90 - Math.max(entity.getXRot(), 1))))) - (entity.getX() + xdir - 2 * zdir), 0,
								(entity.getZ() + zdir * Math.min(34, entity.getEyeHeight() * Math.tan(Math.toRadians(90 - Math.max(entity.getXRot(), 1))))) - (entity.getZ() + zdir + 2 * xdir))));
						_ent.setXRot(0);
						_ent.setYBodyRot(_ent.getYRot());
						_ent.setYHeadRot(_ent.getYRot());
						_ent.yRotO = _ent.getYRot();
						_ent.xRotO = _ent.getXRot();
						if (_ent instanceof LivingEntity _entity) {
							_entity.yBodyRotO = _entity.getYRot();
							_entity.yHeadRotO = _entity.getYRot();
						}
					}
					(entityToSpawn instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrCreateTag().putDouble("yaw", new Object() {
						public double yaw(Vec3 _vec3) {
							double _yaw = 0;
							double _d0 = _vec3.horizontalDistance();
							double _sgn = _vec3.x >= 0 ? -1 : 1;
							if (_d0 > 0)
								_yaw = Math.toDegrees(_sgn * Math.acos(_vec3.z / _d0));
							return _yaw;
						}
					}.yaw(new Vec3((entity.getX() + xdir * Math.min(34, entity.getEyeHeight() * Math.tan(Math.toRadians(90 - Math.max(entity.getXRot(), 1))))) - (entity.getX() + xdir - 2 * zdir), 0,
							(entity.getZ() + zdir * Math.min(34, entity.getEyeHeight() * Math.tan(Math.toRadians(90 - Math.max(entity.getXRot(), 1))))) - (entity.getZ() + zdir + 2 * xdir))));
					if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
						_toTame.tame(_owner);
					entityToSpawn.setNoGravity(true);
					// The beam gets the longer Timer of the pair, as in the front pair.
					entityToSpawn.getPersistentData().putDouble("Timer", 29);
					_level.addFreshEntity(entityToSpawn);
				}
				// Right flank projectile: the perpendicular term changes sign, giving
				// (x+xdir+2·zdir, z+zdir−2·xdir).
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = AnimeassemblyModEntities.ZOLTRAAK.get().create(_level);
					entityToSpawn.moveTo(entity.getX() + xdir + 2 * zdir, entity.getY() + 1.2, entity.getZ() + zdir - 2 * xdir, world.getRandom().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.finalizeSpawn(_level, world.getCurrentDifficultyAt(entityToSpawn.blockPosition()), MobSpawnType.MOB_SUMMONED, null, null);
					{
						Entity _ent = entityToSpawn;
						// Same yaw helper, fed the vector from the right flank point to the stored
						// aim point.
						_ent.setYRot((float) new Object() {
							public double yaw(Vec3 _vec3) {
								double _yaw = 0;
								double _d0 = _vec3.horizontalDistance();
								double _sgn = _vec3.x >= 0 ? -1 : 1;
								if (_d0 > 0)
									_yaw = Math.toDegrees(_sgn * Math.acos(_vec3.z / _d0));
								return _yaw;
							}
						}.yaw(new Vec3((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1X - (entity.getX()
								+ (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX + 2 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ),
								0, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Z - (entity.getZ()
										+ (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ - 2 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX))));
						_ent.setXRot(0);
						_ent.setYBodyRot(_ent.getYRot());
						_ent.setYHeadRot(_ent.getYRot());
						_ent.yRotO = _ent.getYRot();
						_ent.xRotO = _ent.getXRot();
						if (_ent instanceof LivingEntity _entity) {
							_entity.yBodyRotO = _entity.getYRot();
							_entity.yHeadRotO = _entity.getYRot();
						}
					}
					// Here taming precedes the head-slot tag write; the two steps touch separate
					// state, so the order does not matter.
					if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
						_toTame.tame(_owner);
					(entityToSpawn instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrCreateTag().putDouble("yaw", new Object() {
						// Head-slot yaw is recomputed from the right flank offset, matching the
						// body yaw set above.
						public double yaw(Vec3 _vec3) {
							double _yaw = 0;
							double _d0 = _vec3.horizontalDistance();
							double _sgn = _vec3.x >= 0 ? -1 : 1;
							if (_d0 > 0)
								_yaw = Math.toDegrees(_sgn * Math.acos(_vec3.z / _d0));
							return _yaw;
						}
					}.yaw(new Vec3((entity.getX() + xdir * Math.min(34, entity.getEyeHeight() * Math.tan(Math.toRadians(90 - Math.max(entity.getXRot(), 1))))) - (entity.getX() + xdir + 2 * zdir), 0,
							(entity.getZ() + zdir * Math.min(34, entity.getEyeHeight() * Math.tan(Math.toRadians(90 - Math.max(entity.getXRot(), 1))))) - (entity.getZ() + zdir - 2 * xdir))));
					entityToSpawn.setNoGravity(true);
					// Same Timer as the other projectiles, so all three expire together if the
					// entity counts this value down.
					entityToSpawn.getPersistentData().putDouble("Timer", 24);
					_level.addFreshEntity(entityToSpawn);
				}
				// Last beam, mirroring the left-flank beam at the right flank point.
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = AnimeassemblyModEntities.ZOLTRAAK_BEAM.get().create(_level);
					entityToSpawn.moveTo(entity.getX() + xdir + 2 * zdir, entity.getY() + 1.2, entity.getZ() + zdir - 2 * xdir, world.getRandom().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.finalizeSpawn(_level, world.getCurrentDifficultyAt(entityToSpawn.blockPosition()), MobSpawnType.MOB_SUMMONED, null, null);
					{
						Entity _ent = entityToSpawn;
						// Yaw for the right beam, aiming from its spawn point toward the floor aim
						// point.
						_ent.setYRot((float) new Object() {
							public double yaw(Vec3 _vec3) {
								double _yaw = 0;
								double _d0 = _vec3.horizontalDistance();
								double _sgn = _vec3.x >= 0 ? -1 : 1;
								if (_d0 > 0)
									_yaw = Math.toDegrees(_sgn * Math.acos(_vec3.z / _d0));
								return _yaw;
							}
						}.yaw(new Vec3((entity.getX() + xdir * Math.min(34, entity.getEyeHeight() * Math.tan(Math.toRadians(90 - Math.max(entity.getXRot(), 1))))) - (entity.getX() + xdir + 2 * zdir), 0,
								(entity.getZ() + zdir * Math.min(34, entity.getEyeHeight() * Math.tan(Math.toRadians(90 - Math.max(entity.getXRot(), 1))))) - (entity.getZ() + zdir - 2 * xdir))));
						_ent.setXRot(0);
						_ent.setYBodyRot(_ent.getYRot());
						_ent.setYHeadRot(_ent.getYRot());
						_ent.yRotO = _ent.getYRot();
						_ent.xRotO = _ent.getXRot();
						if (_ent instanceof LivingEntity _entity) {
							_entity.yBodyRotO = _entity.getYRot();
							_entity.yHeadRotO = _entity.getYRot();
						}
					}
					(entityToSpawn instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrCreateTag().putDouble("yaw", new Object() {
						public double yaw(Vec3 _vec3) {
							double _yaw = 0;
							double _d0 = _vec3.horizontalDistance();
							double _sgn = _vec3.x >= 0 ? -1 : 1;
							if (_d0 > 0)
								_yaw = Math.toDegrees(_sgn * Math.acos(_vec3.z / _d0));
							return _yaw;
						}
					}.yaw(new Vec3((entity.getX() + xdir * Math.min(34, entity.getEyeHeight() * Math.tan(Math.toRadians(90 - Math.max(entity.getXRot(), 1))))) - (entity.getX() + xdir + 2 * zdir), 0,
							(entity.getZ() + zdir * Math.min(34, entity.getEyeHeight() * Math.tan(Math.toRadians(90 - Math.max(entity.getXRot(), 1))))) - (entity.getZ() + zdir - 2 * xdir))));
					if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
						_toTame.tame(_owner);
					entityToSpawn.setNoGravity(true);
					// All three beams carry 29, keeping the same 5-tick gap over their
					// projectiles.
					entityToSpawn.getPersistentData().putDouble("Timer", 29);
					_level.addFreshEntity(entityToSpawn);
				}
			}
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber == 2) {
			// Skill 2 is the barrier skill. The glass sound plays only on the server side, with a
			// null player, so every nearby player hears it, the caster included.
			if (!world.isClientSide() && world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, new BlockPos(entity.getX(), entity.getY(), entity.getZ()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.glass.fall")), SoundSource.PLAYERS, 1.1f, 0.7f);
				} else {
					_level.playLocalSound(entity.getX(), entity.getY(), entity.getZ(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.glass.fall")), SoundSource.PLAYERS, 1.1f, 0.7f, false);
				}
			}
			{
				// Aligns the caster's body and head with the view before the barrier spawns in
				// front.
				Entity _ent = entity;
				_ent.setYRot(entity.getYRot());
				_ent.setXRot(entity.getXRot());
				_ent.setYBodyRot(_ent.getYRot());
				_ent.setYHeadRot(_ent.getYRot());
				_ent.yRotO = _ent.getYRot();
				_ent.xRotO = _ent.getXRot();
				if (_ent instanceof LivingEntity _entity) {
					_entity.yBodyRotO = _entity.getYRot();
					_entity.yHeadRotO = _entity.getYRot();
				}
			}
			// Slowness amplifier 3 for 18 ticks plus a 2-tick STOP and 16 ticks of SKILLING slow
			// the caster during the cast.
			if (entity instanceof LivingEntity _entity)
				_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 18, 3, false, false));
			if (entity instanceof LivingEntity _entity)
				_entity.addEffect(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 2, 1, false, false));
			if (entity instanceof LivingEntity _entity)
				_entity.addEffect(new MobEffectInstance(AnimeassemblyModMobEffects.SKILLING.get(), 16, 1, false, false));
			// Absorption amplifier is round(0.35·skill2Level + 0.1·SKILLDAMAGE). Level 4 with
			// skill damage 10 gives 1.4 + 1.0 = 2.4, rounded to 2. The cast to LivingEntity sits
			// inside the instanceof guard.
			if (entity instanceof LivingEntity _entity)
				_entity.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 60, (int) Math.round(0.35 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level + 0.1 * ((LivingEntity) entity).getAttribute(AnimeassemblyModAttributes.SKILLDAMAGE.get()).getValue()), true, true));
			// The caster's own barrier goes one block ahead at 1.3 above the feet, facing the
			// caster's yaw. Its 60-tick Timer matches the 60-tick absorption and shield.
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = AnimeassemblyModEntities.MAGIC_BARRIER.get().create(_level);
				entityToSpawn.moveTo(entity.getX() + xdir, entity.getY() + 1.3, entity.getZ() + zdir, world.getRandom().nextFloat() * 360F, 0);
				if (entityToSpawn instanceof Mob _mobToSpawn)
					_mobToSpawn.finalizeSpawn(_level, world.getCurrentDifficultyAt(entityToSpawn.blockPosition()), MobSpawnType.MOB_SUMMONED, null, null);
				{
					Entity _ent = entityToSpawn;
					_ent.setYRot(entity.getYRot());
					_ent.setXRot(0);
					_ent.setYBodyRot(_ent.getYRot());
					_ent.setYHeadRot(_ent.getYRot());
					_ent.yRotO = _ent.getYRot();
					_ent.xRotO = _ent.getXRot();
					if (_ent instanceof LivingEntity _entity) {
						_entity.yBodyRotO = _entity.getYRot();
						_entity.yHeadRotO = _entity.getYRot();
					}
				}
				if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
					_toTame.tame(_owner);
				entityToSpawn.setNoGravity(true);
				entityToSpawn.getPersistentData().putDouble("Timer", 60);
				_level.addFreshEntity(entityToSpawn);
			}
			// The shield lasts 60 ticks. Resistance amplifier 2 covers only the first 5 ticks.
			if (entity instanceof LivingEntity _entity)
				_entity.addEffect(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR_SHIELD.get(), 60, 1, true, true));
			if (entity instanceof LivingEntity _entity)
				_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 5, 2, true, true));
			{
				// Scans a cube reaching 10 blocks out from the caster's feet in every axis, sorted
				// nearest first. The two-teammate cap therefore picks the closest allies.
				final Vec3 _center = new Vec3(entity.getX(), entity.getY(), entity.getZ());
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(10), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center)))
						.collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					// Skips anything that is not a non-spectator player, unless its type has the
					// forge:character_entity tag. Non-spectator players and tagged entities go on
					// to the team check.
					if ((!(entityiterator instanceof Player || entityiterator instanceof ServerPlayer)
							|| new Object() {
								// Spectator test: on the server it reads the player's game mode.
								// On a client it looks up the player's tab-list info, and any
								// lookup that finds no info counts as not a spectator.
								public boolean checkGamemode(Entity _ent) {
									if (_ent instanceof ServerPlayer _serverPlayer) {
										return _serverPlayer.gameMode.getGameModeForPlayer() == GameType.SPECTATOR;
									} else if (_ent.level.isClientSide() && _ent instanceof Player _player) {
										return Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()) != null
												&& Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()).getGameMode() == GameType.SPECTATOR;
									}
									return false;
								}
							}.checkGamemode(entityiterator)) && !(entityiterator.getType().is(TagKey.create(Registry.ENTITY_TYPE_REGISTRY, new ResourceLocation("forge:character_entity")))))
						continue;
					// A teammate needs a non-null team identical to the caster's, must not be the
					// caster, and is taken only while fewer than two have been buffed. Teams are
					// compared by reference.
					if ((entity.getTeam() != null && entityiterator.getTeam() != null && entity.getTeam() == entityiterator.getTeam()) && count < 2 && entityiterator != entity) {
						count = count + 1;
						// Ally absorption is floor(0.4·skill2Level), with no skill-damage term.
						// Level 4 gives floor(1.6) = 1, and level 2 gives 0.
						if (entityiterator instanceof LivingEntity _entity)
							_entity.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 60, (int) Math.floor(0.4 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level), true, true));
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = AnimeassemblyModEntities.MAGIC_BARRIER.get().create(_level);
							// The ally's barrier sits one block from the ally along the caster's
							// facing, not the ally's, and faces the caster's yaw.
							entityToSpawn.moveTo(entityiterator.getX() + xdir, entityiterator.getY() + 1.3, entityiterator.getZ() + zdir, world.getRandom().nextFloat() * 360F, 0);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.finalizeSpawn(_level, world.getCurrentDifficultyAt(entityToSpawn.blockPosition()), MobSpawnType.MOB_SUMMONED, null, null);
							{
								Entity _ent = entityToSpawn;
								_ent.setYRot(entity.getYRot());
								_ent.setXRot(0);
								_ent.setYBodyRot(_ent.getYRot());
								_ent.setYHeadRot(_ent.getYRot());
								_ent.yRotO = _ent.getYRot();
								_ent.xRotO = _ent.getXRot();
								if (_ent instanceof LivingEntity _entity) {
									_entity.yBodyRotO = _entity.getYRot();
									_entity.yHeadRotO = _entity.getYRot();
								}
							}
							// Player allies become the barrier's owner when it is tamable.
							// Non-player allies are instead set as its target when the barrier is
							// a Mob.
							if (entityiterator instanceof Player || entityiterator instanceof ServerPlayer) {
								if (entityToSpawn instanceof TamableAnimal _toTame && entityiterator instanceof Player _owner)
									_toTame.tame(_owner);
							} else {
								if (entityToSpawn instanceof Mob _entity && entityiterator instanceof LivingEntity _ent)
									_entity.setTarget(_ent);
							}
							entityToSpawn.setNoGravity(true);
							entityToSpawn.getPersistentData().putDouble("Timer", 60);
							_level.addFreshEntity(entityToSpawn);
						}
						// Allies under DIZZY or SILENT get the barrier and absorption but not the
						// shield; the empty branch is the case that skips it.
						if ((entityiterator instanceof LivingEntity _livEnt && _livEnt.hasEffect(AnimeassemblyModMobEffects.DIZZY.get())) || (entityiterator instanceof LivingEntity _livEnt2 && _livEnt2.hasEffect(AnimeassemblyModMobEffects.SILENT.get()))) {
						} else {
							if (entityiterator instanceof LivingEntity _entity)
								_entity.addEffect(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR_SHIELD.get(), 60, 1, true, true));
						}
					}
				}
			}
			{
				// movX and movZ are stored after the barriers are spawned; the barrier placement
				// above used xdir and zdir directly, not these fields.
				double _setval = xdir;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.movX = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = zdir;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.movZ = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Cooldown drops 21 ticks per skill2Level; level 5 with a factor of 1 gives 300 −
				// 105 = 195 ticks.
				double _setval = (300 - 21 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level) * CoolDownPercentProcedure.execute(entity)
						+ gametime;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill2CD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				Entity _ent = entity;
				_ent.setYRot(entity.getYRot());
				_ent.setXRot(entity.getXRot());
				_ent.setYBodyRot(_ent.getYRot());
				_ent.setYHeadRot(_ent.getYRot());
				_ent.yRotO = _ent.getYRot();
				_ent.xRotO = _ent.getXRot();
				if (_ent instanceof LivingEntity _entity) {
					_entity.yBodyRotO = _entity.getYRot();
					_entity.yHeadRotO = _entity.getYRot();
				}
			}
			{
				// skill2Timer ends 15 ticks from now.
				double _setval = 15 + gametime;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill2Timer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Cancels an active skill 3 after skill 2's effects are applied, resetting sneak, wand
			// model data and the timer as in skill 1.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer > 0) {
				entity.setShiftKeyDown(false);
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == AnimeassemblyModItems.FERN_WAND.get()) {
					(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().putDouble("CustomModelData", 0);
				}
				{
					double _setval = 0;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill3Timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber == 3) {
			{
				// Skill 3 only sets state and effects. Its cooldown drops 30 ticks per level, so
				// level 5 gives 500 − 150 = 350 ticks times the factor.
				double _setval = (500 - 30 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Level) * CoolDownPercentProcedure.execute(entity) + gametime;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill3CD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Stores a deadline 125 ticks ahead. The other branches treat any value above 0 as
				// active and cancel it by writing 0; they compare against zero, not against the
				// current time.
				double _setval = 125 + gametime;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill3Timer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				Entity _ent = entity;
				_ent.setYRot(entity.getYRot());
				_ent.setXRot(entity.getXRot());
				_ent.setYBodyRot(_ent.getYRot());
				_ent.setYHeadRot(_ent.getYRot());
				_ent.yRotO = _ent.getYRot();
				_ent.xRotO = _ent.getXRot();
				if (_ent instanceof LivingEntity _entity) {
					_entity.yBodyRotO = _entity.getYRot();
					_entity.yHeadRotO = _entity.getYRot();
				}
			}
			// STOPAABLE, SKILLING and amplifier 3 slowness all last 14 ticks.
			if (entity instanceof LivingEntity _entity)
				_entity.addEffect(new MobEffectInstance(AnimeassemblyModMobEffects.STOPAABLE.get(), 14, 1, false, false));
			if (entity instanceof LivingEntity _entity)
				_entity.addEffect(new MobEffectInstance(AnimeassemblyModMobEffects.SKILLING.get(), 14, 1, false, false));
			if (entity instanceof LivingEntity _entity)
				_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 14, 3, false, false));
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber == 4) {
			{
				// Skill 4 has a grounded variant that fires a delayed projectile and an airborne
				// variant that launches the caster upward.
				Entity _ent = entity;
				_ent.setYRot(entity.getYRot());
				_ent.setXRot(entity.getXRot());
				_ent.setYBodyRot(_ent.getYRot());
				_ent.setYHeadRot(_ent.getYRot());
				_ent.yRotO = _ent.getYRot();
				_ent.xRotO = _ent.getXRot();
				if (_ent instanceof LivingEntity _entity) {
					_entity.yBodyRotO = _entity.getYRot();
					_entity.yHeadRotO = _entity.getYRot();
				}
			}
			// Skill 4 cancels an active skill 3 the same way skills 1 and 2 do.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer > 0) {
				entity.setShiftKeyDown(false);
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == AnimeassemblyModItems.FERN_WAND.get()) {
					(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().putDouble("CustomModelData", 0);
				}
				{
					double _setval = 0;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill3Timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			{
				Entity _ent = entity;
				_ent.setYRot(entity.getYRot());
				_ent.setXRot(entity.getXRot());
				_ent.setYBodyRot(_ent.getYRot());
				_ent.setYHeadRot(_ent.getYRot());
				_ent.yRotO = _ent.getYRot();
				_ent.xRotO = _ent.getXRot();
				if (_ent instanceof LivingEntity _entity) {
					_entity.yBodyRotO = _entity.getYRot();
					_entity.yHeadRotO = _entity.getYRot();
				}
			}
			{
				// Advances the same stack counter as skill 1, capped at 3, so casting skill 4 also
				// builds toward skill 1's full stack.
				double _setval = Math.min(1 + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1, 3);
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.addiTimer1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The ground check picks the variant: grounded gets a shorter cooldown and a delayed
			// projectile, airborne gets a longer cooldown and an upward launch.
			if (entity.isOnGround()) {
				{
					// Grounded cooldown drops 50 ticks per level; level 5 gives 700 − 250 = 450
					// ticks times the factor.
					double _setval = (700 - 50 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level) * CoolDownPercentProcedure.execute(entity)
							+ gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill4CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// SUPER_ARMOR and amplifier 100 slowness last 28 ticks; SKILLING and STOP last 26.
				if (entity instanceof LivingEntity _entity)
					_entity.addEffect(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 28, 1, false, false));
				if (entity instanceof LivingEntity _entity)
					_entity.addEffect(new MobEffectInstance(AnimeassemblyModMobEffects.SKILLING.get(), 26, 1, false, false));
				if (entity instanceof LivingEntity _entity)
					_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 28, 100, false, false));
				if (entity instanceof LivingEntity _entity)
					_entity.addEffect(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 26, 1, false, false));
				// The charge sound plays server side at volume 4, pitch 0.8.
				if (!world.isClientSide() && world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, new BlockPos(entity.getX(), entity.getY(), entity.getZ()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:energycharge")), SoundSource.PLAYERS, 4, 0.8f);
					} else {
						_level.playLocalSound(entity.getX(), entity.getY(), entity.getZ(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:energycharge")), SoundSource.PLAYERS, 4, 0.8f, false);
					}
				}
				{
					// skill4Timer and lockview both end 28 ticks ahead, covering the 8-tick
					// wind-up and the projectile after it.
					double _setval = 28 + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill4Timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// The delayed spawn reads yaw, movX and movZ from the capability when it runs,
					// so these must be stored now.
					double _setval = entity.getYRot();
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.yaw = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = xdir;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.movX = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = zdir;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.movZ = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Re-aligns the caster before lockview starts, so the locked view matches the
					// stored yaw.
					Entity _ent = entity;
					_ent.setYRot(entity.getYRot());
					_ent.setXRot(entity.getXRot());
					_ent.setYBodyRot(_ent.getYRot());
					_ent.setYHeadRot(_ent.getYRot());
					_ent.yRotO = _ent.getYRot();
					_ent.xRotO = _ent.getXRot();
					if (_ent instanceof LivingEntity _entity) {
						_entity.yBodyRotO = _entity.getYRot();
						_entity.yHeadRotO = _entity.getYRot();
					}
				}
				{
					double _setval = 28 + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lockview = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Runs 8 ticks later. Position comes from the caster's location at that moment,
				// but direction and yaw come from the capability. A movement during the delay
				// shifts the spawn, and a cast that rewrites yaw, movX or movZ in between changes
				// its facing.
				AnimeassemblyMod.queueServerWork(8, () -> {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = AnimeassemblyModEntities.ZOLTRAAK_V.get().create(_level);
						entityToSpawn.moveTo(entity.getX() + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX, entity.getY() + 1.2,
								entity.getZ() + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ, world.getRandom().nextFloat() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.finalizeSpawn(_level, world.getCurrentDifficultyAt(entityToSpawn.blockPosition()), MobSpawnType.MOB_SUMMONED, null, null);
						{
							Entity _ent = entityToSpawn;
							// Uses the yaw stored at cast time, not the caster's current yaw, so
							// turning during the wind-up does not redirect the shot.
							_ent.setYRot((float) (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).yaw);
							_ent.setXRot(0);
							_ent.setYBodyRot(_ent.getYRot());
							_ent.setYHeadRot(_ent.getYRot());
							_ent.yRotO = _ent.getYRot();
							_ent.xRotO = _ent.getXRot();
							if (_ent instanceof LivingEntity _entity) {
								_entity.yBodyRotO = _entity.getYRot();
								_entity.yHeadRotO = _entity.getYRot();
							}
						}
						// The caster owns the delayed projectile only if it is tamable and the
						// caster is a Player.
						if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
							_toTame.tame(_owner);
						entityToSpawn.setNoGravity(true);
						// The delayed projectile carries 31 in its persistent Timer.
						entityToSpawn.getPersistentData().putDouble("Timer", 31);
						_level.addFreshEntity(entityToSpawn);
					}
				});
			} else {
				{
					// Airborne cooldown is longer, dropping 65 ticks per level; level 5 gives 1000
					// − 325 = 675 ticks times the factor.
					double _setval = (1000 - 65 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level) * CoolDownPercentProcedure.execute(entity)
							+ gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill4CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Resets the wand's model data before the "fern4" animation plays.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == AnimeassemblyModItems.FERN_WAND.get()) {
					(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().putDouble("CustomModelData", 0);
				}
				GeoItemAnimationProcedure.execute(entity, (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY), "fern4", "main");
				// The charge sound plays at volume 3 and normal pitch, unlike the grounded
				// variant.
				if (!world.isClientSide() && world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, new BlockPos(entity.getX(), entity.getY(), entity.getZ()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:energycharge")), SoundSource.PLAYERS, 3, 1);
					} else {
						_level.playLocalSound(entity.getX(), entity.getY(), entity.getZ(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:energycharge")), SoundSource.PLAYERS, 3, 1, false);
					}
				}
				// Resistance, SUPER_ARMOR, SKILLING and amplifier 5 slowness all last 40 ticks,
				// matching skill4Timer.
				if (entity instanceof LivingEntity _entity)
					_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 40, 1, false, false));
				if (entity instanceof LivingEntity _entity)
					_entity.addEffect(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 40, 1, false, false));
				if (entity instanceof LivingEntity _entity)
					_entity.addEffect(new MobEffectInstance(AnimeassemblyModMobEffects.SKILLING.get(), 40, 1, false, false));
				if (entity instanceof LivingEntity _entity)
					_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 40, 5, false, false));
				// Replaces the caster's velocity with 2 straight up, discarding any horizontal
				// momentum.
				entity.setDeltaMovement(new Vec3(0, 2, 0));
				{
					// Sets donsan to 1; nothing in this method reads it back.
					double _setval = 1;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.donsan = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// skill4Timer ends 40 ticks ahead, the length of the airborne effects.
					double _setval = 40 + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill4Timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Stores the facing vector, though this airborne variant spawns nothing that
					// reads it here.
					double _setval = xdir;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.movX = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = zdir;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.movZ = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
