/*
 * Runs one use of a clone-spawning skill for an entity, driven by timers and counters kept in the
 * player-variables capability. After one call to MinusManaProcedure, a three-way branch picks what
 * happens. One case only sets subskillnumber and slows the entity. Another case spawns a clone
 * beside every owned clone wearing the rasengan trigger leggings and one beside the caster, then
 * writes movement direction, cooldown and timer back to the capability. The last case only sets
 * subskillnumber. Every capability read goes through orElse with a fresh PlayerVariables, so an
 * entity without the capability is judged on that object's field values.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.animeassembly.entity.NarutoCloneEntity;
import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.mcreator.animeassembly.init.AnimeassemblyModEntities;
import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class NarutoCoverProcedure {
	/**
	 * Entry point called with the world and the casting entity. A null entity returns before any
	 * mana change or timer read. The world supplies the game time, the entity search and the
	 * spawning level.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double rand = 0;
		double zdir = 0;
		double xdir = 0;
		double gametime = 0;
		// horizontal look direction, normalised
		xdir = entity.getLookAngle().x / Math.sqrt(Math.pow(entity.getLookAngle().x, 2) + Math.pow(entity.getLookAngle().z, 2));
		// The same division for z; together xdir and zdir form a unit vector, e.g. a look of (0.6,
		// 0.3, 0.8) gives xdir 0.6 and zdir 0.8, since the horizontal length is 1.
		zdir = entity.getLookAngle().z / Math.sqrt(Math.pow(entity.getLookAngle().x, 2) + Math.pow(entity.getLookAngle().z, 2));
		// Looking straight up or down makes x and z both zero, so the division is 0/0 and yields
		// NaN. The yaw then gives the direction instead, e.g. yaw 90 gives xdir -1 and zdir 0.
		if (Double.isNaN(xdir) || Double.isNaN(zdir)) {
			xdir = -Math.sin(Math.toRadians(entity.getYRot()));
			zdir = Math.cos(Math.toRadians(entity.getYRot()));
		}
		// Skill timers are stored as absolute game times, so timer minus gametime is the number of
		// ticks left, e.g. skill1Timer 1005 at tick 1000 leaves 5.
		gametime = world.getLevelData().getGameTime();
		// Runs on every call with a non-null entity, before any branch is tested, so it also runs
		// when none of the three branches match.
		MinusManaProcedure.execute(entity);
		// First case: skillnumber is 1 and skill1Timer is at least one tick ahead.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gametime >= 1
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber == 1) {
			{
				// Each capability write calls syncPlayerVariables inside ifPresent, so nothing is
				// written or synced when the capability is absent.
				double _setval = 2;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.subskillnumber = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// A 10-tick slowness at amplifier 100, with the ambient and visible flags false.
			if (entity instanceof LivingEntity _entity)
				_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 10, 100, false, false));
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber == 2
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gametime > 1) {
			{
				// Second case: skillnumber 2 and skill1Timer strictly more than one tick ahead;
				// with exactly one tick left this fails and control falls to the Skill5Timer test.
				// The first step clears the animated flag.
				boolean _setval = false;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.animated = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// A zero-size box at the caster inflated by 30 covers a 60-block cube. Results are
				// sorted nearest first, so qualifying clones are handled in distance order.
				final Vec3 _center = new Vec3(entity.getX(), entity.getY(), entity.getZ());
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(30), e -> true).stream().sorted(Comparator.comparingDouble(_n -> _n.distanceToSqr(_center)))
						.collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					// A found entity qualifies only if it is a NarutoCloneEntity, its tame owner
					// is this same caster object, and its legs slot holds the rasengan trigger
					// leggings.
					if (entityiterator instanceof NarutoCloneEntity && entity == (entityiterator instanceof TamableAnimal _tamIsTamedBy ? _tamIsTamedBy.getOwner() : null)
							&& (entityiterator instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == AnimeassemblyModItems.RASENGAN_TRIGGER_LEGGINGS.get()) {
						{
							Entity _ent = entityiterator;
							// Stores the clone's own horizontal look direction in its persistent
							// data as xdir and zdir. Unlike the caster's direction, there is no
							// yaw fallback here.
							_ent.getPersistentData().putDouble("xdir", _ent.getLookAngle().x / Math.sqrt(Math.pow(_ent.getLookAngle().x, 2) + Math.pow(_ent.getLookAngle().z, 2)));
						}
						{
							Entity _ent = entityiterator;
							_ent.getPersistentData().putDouble("zdir", _ent.getLookAngle().z / Math.sqrt(Math.pow(_ent.getLookAngle().x, 2) + Math.pow(_ent.getLookAngle().z, 2)));
						}
						// The sound plays at the qualifying clone with a null player, so every
						// nearby listener hears it.
						if (!world.isClientSide() && world instanceof Level _level) {
							if (!_level.isClientSide()) {
								_level.playSound(null, new BlockPos(entityiterator.getX(), entityiterator.getY(), entityiterator.getZ()), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.horse.jump")),
										SoundSource.PLAYERS, 0.8f, 0.9f);
							} else {
								_level.playLocalSound(entityiterator.getX(), entityiterator.getY(), entityiterator.getZ(), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.horse.jump")), SoundSource.PLAYERS,
										0.8f, 0.9f, false);
							}
						}
						if (world instanceof ServerLevel _level) {
							// A new clone is placed one block to the side of the found clone, at
							// the offset (+z, -x) of its unit look. For example, a look along +z
							// gives an offset of one block along +x. Its height comes from the
							// caster, not the found clone. The random yaw is overwritten below.
							Entity entityToSpawn = AnimeassemblyModEntities.NARUTO_CLONE.get().create(_level);
							entityToSpawn.moveTo(entityiterator.getX() + entityiterator.getLookAngle().z / Math.sqrt(Math.pow(entityiterator.getLookAngle().x, 2) + Math.pow(entityiterator.getLookAngle().z, 2)), entity.getY(),
									entityiterator.getZ() - entityiterator.getLookAngle().x / Math.sqrt(Math.pow(entityiterator.getLookAngle().x, 2) + Math.pow(entityiterator.getLookAngle().z, 2)), world.getRandom().nextFloat() * 360F, 0);
							// Runs the mob's spawn setup as a summoned mob before its fields are
							// customised.
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.finalizeSpawn(_level, _level.getCurrentDifficultyAt(entityToSpawn.blockPosition()), MobSpawnType.MOB_SUMMONED, null, null);
							// When skill4Timer is more than one tick ahead, the ticks left are
							// stored as skilltimerV. The clone also gets the ninetail texture,
							// strength and percent regeneration for that many ticks. For example,
							// skill4Timer 1200 at tick 1000 gives 200-tick effects.
							if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime > 1) {
								{
									Entity _ent = entityToSpawn;
									_ent.getPersistentData().putDouble("skilltimerV", (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime);
								}
								if (entityToSpawn instanceof NarutoCloneEntity) {
									((NarutoCloneEntity) entityToSpawn).setTexture("narutoninetail");
								}
								if (entityToSpawn instanceof LivingEntity _entity)
									_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST,
											(int) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime), 0, false, false));
								if (entityToSpawn instanceof LivingEntity _entity)
									_entity.addEffect(new MobEffectInstance(AnimeassemblyModMobEffects.PERCENT_REGENERATION.get(),
											(int) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime), 1, false, false));
							}
							// Starts the clone on the throw animation.
							if (entityToSpawn instanceof NarutoCloneEntity)
								((NarutoCloneEntity) entityToSpawn).setAnimation("throw");
							{
								// Copies the found clone's yaw and pitch to body, head and
								// previous-tick angles, so the new clone does not turn in from its
								// random spawn yaw.
								Entity _ent = entityToSpawn;
								_ent.setYRot(entityiterator.getYRot());
								_ent.setXRot(entityiterator.getXRot());
								_ent.setYBodyRot(_ent.getYRot());
								_ent.setYHeadRot(_ent.getYRot());
								_ent.yRotO = _ent.getYRot();
								_ent.xRotO = _ent.getXRot();
								if (_ent instanceof LivingEntity _entity) {
									_entity.yBodyRotO = _entity.getYRot();
									_entity.yHeadRotO = _entity.getYRot();
								}
							}
							// The clone is tamed only when the caster is a Player; other casters
							// leave it untamed.
							if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
								_toTame.tame(_owner);
							// Names the clone after the caster's display name text.
							entityToSpawn.setCustomName(Component.literal(entity.getDisplayName().getString()));
							// Attack base becomes 0.2 times the caster's SKILLDAMAGE base plus the
							// caster's attack base, e.g. 10 and 2 give 4. This assumes the clone
							// is a LivingEntity.
							if (entity instanceof LivingEntity && ((LivingEntity) entityToSpawn).getAttribute(Attributes.ATTACK_DAMAGE) != null)
								((LivingEntity) entityToSpawn).getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue((((LivingEntity) (entity)).getAttribute(AnimeassemblyModAttributes.SKILLDAMAGE.get()).getBaseValue()) * 0.2
										+ ((LivingEntity) (entity)).getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue());
							// Copies the caster's max-health base value to the clone.
							if (entity instanceof LivingEntity && ((LivingEntity) entityToSpawn).getAttribute(Attributes.MAX_HEALTH) != null)
								((LivingEntity) entityToSpawn).getAttribute(Attributes.MAX_HEALTH).setBaseValue(((LivingEntity) (entity)).getAttribute(Attributes.MAX_HEALTH).getBaseValue());
							{
								// The Timer value grows with skill2Level as 60 + 8 per level, e.g.
								// level 3 gives 84.
								Entity _ent = entityToSpawn;
								_ent.getPersistentData().putDouble("Timer",
										60 + 8 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level);
							}
							{
								Entity _ent = entityToSpawn;
								// Stores how much health the caster is missing, e.g. max 20 and
								// current 14 give 6.
								_ent.getPersistentData().putDouble("losshealth", (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) - (entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1));
							}
							{
								Entity _ent = entityToSpawn;
								// Records the caster's yaw, not the found clone's.
								_ent.getPersistentData().putDouble("yaw", entity.getYRot());
							}
							{
								Entity entityToSpawn2 = entityToSpawn;
								// Runs a server command as the clone with permission level 4 to
								// show its name tag. It only runs when the clone's level is
								// server-side and has a server.
								if (!entityToSpawn2.level.isClientSide() && entityToSpawn2.getServer() != null) {
									entityToSpawn2.getServer().getCommands().performPrefixedCommand(
											new CommandSourceStack(CommandSource.NULL, entityToSpawn2.position(), entityToSpawn2.getRotationVector(),
													entityToSpawn2.level instanceof ServerLevel _servLevel ? _servLevel : null, 4, entityToSpawn2.getName().getString(), entityToSpawn2.getDisplayName(),
													entityToSpawn2.level.getServer(), entityToSpawn2),
											("data modify entity @s CustomNameVisible set value 1"));
								}
							}
							// Health is set after the max-health base is copied, so the clamp
							// against max health uses the caster's value.
							if (entityToSpawn instanceof LivingEntity _entSetHealth)
								_entSetHealth.setHealth((float) (entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1));
							// The clone enters the world only after all setup above is done.
							_level.addFreshEntity(entityToSpawn);
						}
					}
				}
			}
			if (!world.isClientSide()) {
				rand = Mth.nextDouble(RandomSource.create(), -15, 15);
			}
			// 20 cloud particles around the caster's body, spread 0.3, 1, 0.3 with speed 0.07.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.CLOUD, entity.getX(), (entity.getY() + 1), entity.getZ(), 20, 0.3, 1, 0.3, 0.07);
			if (world instanceof ServerLevel _level) {
				// Places the caster's own clone one block to the side, using xdir and zdir with
				// the NaN fallback and the same (+z, -x) offset as the loop.
				Entity entityToSpawn = AnimeassemblyModEntities.NARUTO_CLONE.get().create(_level);
				entityToSpawn.moveTo(entity.getX() + zdir, entity.getY(), entity.getZ() - xdir, world.getRandom().nextFloat() * 360F, 0);
				if (entityToSpawn instanceof Mob _mobToSpawn)
					_mobToSpawn.finalizeSpawn(_level, _level.getCurrentDifficultyAt(entityToSpawn.blockPosition()), MobSpawnType.MOB_SUMMONED, null, null);
				// Applies the same skill4Timer buff rule as for the clones spawned in the loop.
				if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime > 1) {
					{
						Entity _ent = entityToSpawn;
						_ent.getPersistentData().putDouble("skilltimerV", (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime);
					}
					if (entityToSpawn instanceof NarutoCloneEntity) {
						((NarutoCloneEntity) entityToSpawn).setTexture("narutoninetail");
					}
					if (entityToSpawn instanceof LivingEntity _entity)
						_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST,
								(int) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime), 0, false, false));
					if (entityToSpawn instanceof LivingEntity _entity)
						_entity.addEffect(new MobEffectInstance(AnimeassemblyModMobEffects.PERCENT_REGENERATION.get(),
								(int) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime), 1, false, false));
				}
				if (entityToSpawn instanceof NarutoCloneEntity)
					((NarutoCloneEntity) entityToSpawn).setAnimation("throw");
				{
					// Here the rotation comes from the caster instead of a found clone.
					Entity _ent = entityToSpawn;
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
					// Asks the server to teleport the clone in place to face the caster, found by
					// UUID. This can replace the rotation copied just before.
					Entity entityToSpawn2 = entityToSpawn;
					if (!entityToSpawn2.level.isClientSide() && entityToSpawn2.getServer() != null) {
						entityToSpawn2.getServer().getCommands().performPrefixedCommand(
								new CommandSourceStack(CommandSource.NULL, entityToSpawn2.position(), entityToSpawn2.getRotationVector(),
										entityToSpawn2.level instanceof ServerLevel _servLevel ? _servLevel : null, 4, entityToSpawn2.getName().getString(), entityToSpawn2.getDisplayName(),
										entityToSpawn2.level.getServer(), entityToSpawn2),
								("execute as @s at @s run tp @s ~ ~ ~ facing entity " + entity.getStringUUID()));
					}
				}
				// The remaining setup matches the loop: taming, name, attack, max health, Timer,
				// losshealth, yaw, name tag, health, then adding the clone to the world.
				if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
					_toTame.tame(_owner);
				entityToSpawn.setCustomName(Component.literal(entity.getDisplayName().getString()));
				if (entity instanceof LivingEntity && ((LivingEntity) entityToSpawn).getAttribute(Attributes.ATTACK_DAMAGE) != null)
					((LivingEntity) entityToSpawn).getAttribute(Attributes.ATTACK_DAMAGE)
							.setBaseValue((((LivingEntity) (entity)).getAttribute(AnimeassemblyModAttributes.SKILLDAMAGE.get()).getBaseValue()) * 0.2 + ((LivingEntity) (entity)).getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue());
				if (entity instanceof LivingEntity && ((LivingEntity) entityToSpawn).getAttribute(Attributes.MAX_HEALTH) != null)
					((LivingEntity) entityToSpawn).getAttribute(Attributes.MAX_HEALTH).setBaseValue(((LivingEntity) (entity)).getAttribute(Attributes.MAX_HEALTH).getBaseValue());
				{
					Entity _ent = entityToSpawn;
					_ent.getPersistentData().putDouble("Timer", 60 + 8 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level);
				}
				{
					Entity _ent = entityToSpawn;
					_ent.getPersistentData().putDouble("losshealth", (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) - (entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1));
				}
				{
					Entity _ent = entityToSpawn;
					_ent.getPersistentData().putDouble("yaw", entity.getYRot());
				}
				{
					Entity entityToSpawn2 = entityToSpawn;
					if (!entityToSpawn2.level.isClientSide() && entityToSpawn2.getServer() != null) {
						entityToSpawn2.getServer().getCommands().performPrefixedCommand(
								new CommandSourceStack(CommandSource.NULL, entityToSpawn2.position(), entityToSpawn2.getRotationVector(),
										entityToSpawn2.level instanceof ServerLevel _servLevel ? _servLevel : null, 4, entityToSpawn2.getName().getString(), entityToSpawn2.getDisplayName(),
										entityToSpawn2.level.getServer(), entityToSpawn2),
								("data modify entity @s CustomNameVisible set value 1"));
					}
				}
				if (entityToSpawn instanceof LivingEntity _entSetHealth)
					_entSetHealth.setHealth((float) (entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1));
				_level.addFreshEntity(entityToSpawn);
			}
			{
				// Writes the caster's own yaw and pitch back into body, head and previous-tick
				// angles, leaving its facing unchanged but in step.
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
			// On the server, plays the poof sound and the horse jump sound at the caster.
			if (!world.isClientSide()) {
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, new BlockPos(entity.getX(), entity.getY(), entity.getZ()),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:poof")), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.playLocalSound(entity.getX(), entity.getY(), entity.getZ(),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:poof")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, new BlockPos(entity.getX(), entity.getY(), entity.getZ()), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.horse.jump")),
								SoundSource.PLAYERS, 0.8f, 0.9f);
					} else {
						_level.playLocalSound(entity.getX(), entity.getY(), entity.getZ(), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.horse.jump")), SoundSource.PLAYERS, 0.8f, 0.9f,
								false);
					}
				}
			}
			// Applies SUPER_SKILL at amplifier 1 to the caster for 10 ticks.
			if (entity instanceof LivingEntity _entity)
				_entity.addEffect(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_SKILL.get(), 10, 1, false, false));
			{
				// Saves the caster's horizontal direction, including the yaw fallback, as movX and
				// movZ.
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
				// The cooldown is an absolute tick: (150 - 11 × skill2Level) × the
				// CoolDownPercentProcedure factor, plus the current time. For example, level 2
				// with a factor of 1 puts skill2CD 128 ticks ahead.
				double _setval = (150 - 11 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level)
						* (CoolDownPercentProcedure.execute(entity)) + gametime;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill2CD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// skill2Timer is set 10 ticks ahead.
				double _setval = 10 + gametime;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill2Timer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber == 2
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Skill5Timer - gametime >= 1) {
			{
				// Third case: skillnumber 2 with Skill5Timer at least one tick ahead. It is
				// reached only when skill1Timer is at most one tick ahead, and it only sets
				// subskillnumber to 2.
				double _setval = 2;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.subskillnumber = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
