/*
 * Runs Superman's four skills one tick at a time. execute reads the caster's PlayerVariables
 * capability, subtracts the world's game time from each skill timer to get the ticks still left,
 * and runs the phase whose range holds that count. Phases move the caster, play sounds and
 * particles, spawn or remove helper entities, and scan boxes for targets. For each hit, the
 * damage, defence and toughness figures are written into the caster's capability and synced before
 * the hurt call, which reads the stored damage back times PenetrateCalculationProcedure's factor,
 * so that order must hold. The private setters at the end each write one field and then sync it.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.mcreator.animeassembly.entity.BiglasereyesEntity;
import net.mcreator.animeassembly.entity.LasereyeEntity;
import net.mcreator.animeassembly.entity.MagicBarrierEntity;
import net.mcreator.animeassembly.entity.WayFlagEntity;
import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.mcreator.animeassembly.init.AnimeassemblyModEntities;
import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.init.AnimeassemblyModParticleTypes;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.EntityDamageSource;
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
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

// Per-tick handling of Superman's skills; each phase is chosen by how many ticks are left on the skill's timer.
public class SupermanSkillDetailProcedure {
	/**
	 * Phases are tied to exact remaining-tick counts, so single-tick events such as the spawns at
	 * 43 or 28 happen only if execute runs on that tick. A null entity returns at once. The
	 * capability is looked up again on every read. When it is absent, orElse supplies a fresh
	 * default PlayerVariables, so reads see default values and every ifPresent write is dropped.
	 * The sub-skill 1 beam and the sub-skill 2 breath can both return early, and they sit last in
	 * their branches.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// blocked, i and count are used only by the skill 3 beam and breath loops. Each loop
		// resets all three before it starts, so values never carry from one loop to the other. i
		// is the distance along the line, count is the damage cut built up from player hits, and
		// blocked ends the call once a barrier is met.
		boolean blocked = false;
		double i = 0;
		double count = 0;
		double gametime = 0;
		double zdir = 0;
		double xdir = 0;
		// horizontal look direction, normalised
		xdir = entity.m_20154_().f_82479_ / Math.sqrt(
			Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		// Both parts are divided by the length of the look vector's horizontal part, so xdir and
		// zdir form a unit vector on the ground plane. The beam, the breath and the eye particles
		// place their points with these two values.
		zdir = entity.m_20154_().f_82481_ / Math.sqrt(
			Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		// When the caster looks straight up or down, both horizontal parts are zero and the
		// division is 0/0, which gives NaN. The direction is then rebuilt from the yaw instead.
		// Example: a yaw of 90 gives xdir = −sin(90°) = −1 and zdir = cos(90°) = 0. Without this
		// branch every position built from xdir and zdir would also be NaN.
		if (Double.isNaN(xdir) || Double.isNaN(zdir)) {
			xdir = -Math.sin(Math.toRadians(entity.m_146908_()));
			zdir = Math.cos(Math.toRadians(entity.m_146908_()));
		}
		// Every phase test below compares a timer minus gametime, called "remaining" in these
		// comments. As game time moves forward, remaining drops by one each tick, so each range is
		// a window of ticks. Example: 28 ≥ remaining > 25 covers three ticks, 28, 27 and 26.
		gametime = world.m_6106_().m_6793_();
		// Skill 1: rushing charge
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer
				- gametime
				<= 30
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer
						- gametime >= 29) {
			// Opening hop of skill 1, for two ticks (30 and 29 remaining). Vertical motion is
			// replaced by 0.25 while both horizontal parts are kept.
			entity.m_20256_(
					new Vec3(entity.m_20184_().m_7096_(), 0.25, entity.m_20184_().m_7094_()));
		}
		// Wind-up of the rush, for 25 < remaining ≤ 28. It sweeps a box ahead of the caster, then
		// speeds the caster up. movX and movZ are the stored dash direction from the capability,
		// not the live look vector.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer
				- gametime
				<= 28
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer
						- gametime > 25) {
			{
				// The box centre sits two direction steps ahead and one block up. Inflating a
				// zero-size box by 1.5 gives a 3 × 3 × 3 cube. Example: movX 1 and movZ 0 at x 10
				// put the centre at x 12, so the cube spans x 10.5 to 13.5.
				Vec3 _center = new Vec3(
						entity.m_20185_()
								+ 2 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables())).movX,
						entity.m_20186_() + 1, entity.m_20189_() + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ * 2);
				// Candidates are sorted nearest-first by squared distance to the centre. This loop
				// has no break, so every candidate is handled and the order only decides who goes
				// first.
				List<Entity> _entfound = world
						.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					// A target must not be the caster and must not share its team. The team test
					// passes when either team is null or the two differ. The target must also lack
					// the forge:skill_entity type tag, pass AdditionAttackCondProcedure and not
					// carry SUPER_ARMOR. This phase deals no damage; it only pushes and dizzies.
					if (entity != entityiterator
							&& (entity.m_5647_() == null || entityiterator.m_5647_() == null || entity.m_5647_() == null
									|| entityiterator.m_5647_() == null
									|| !entity.m_5647_().equals(entityiterator.m_5647_()))
							&& !entityiterator.m_6095_().m_204039_(
									TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
							&& AdditionAttackCondProcedure.execute(entity, entityiterator)
							&& (!(entityiterator instanceof LivingEntity _livEnt)
									|| !_livEnt.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()))) {
						// Non-players are pushed at once with 1.35 times the dash direction and
						// 0.01 lift. Players are not moved here. They get the same numbers in
						// their own knockbackX/Y/Z capability fields plus a two-tick KNOCK_BACK
						// effect.
						if (!(entityiterator instanceof ServerPlayer) && !(entityiterator instanceof Player)) {
							entityiterator.m_20256_(new Vec3(
									1.35 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
											null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX,
									0.01, 1.35 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ));
						} else {
							// These capability writes run only when world.m_5776_() is false. Each
							// setter syncs right after its write, so one player hit sends three
							// syncs, one per axis.
							if (!world.m_5776_()) {
								double _setval = 1.35 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables())).movX;
								entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.ifPresent(capability -> setKnockbackX2(_setval, entityiterator, capability));
								double _setval1 = 0.01;
								entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.ifPresent(capability -> setKnockbackY3(_setval1, entityiterator, capability));
								double _setval2 = 1.35 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ;
								entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.ifPresent(capability -> setKnockbackZ4(_setval2, entityiterator, capability));
							}
							// KNOCK_BACK lasts two ticks with no particles or icon. It is given on
							// both sides, even when the field writes above are skipped.
							if (entityiterator instanceof LivingEntity _entity) {
								_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2, 1, false, false));
							}
						}
						// Every accepted living target, player or not, gets DIZZY for 10 ticks.
						// While the target stays inside the moving box, this is given again on
						// each of the three wind-up ticks.
						if (entityiterator instanceof LivingEntity _entity) {
							_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 10, 1, true, true));
						}
					}
				}
			}
			// Caster speed rises with the ticks gone by: (29 − remaining) × 0.285 times the
			// direction. Remaining 28 gives 0.285, 27 gives 0.57 and 26 gives 0.855. Vertical
			// motion is set to zero on each of these ticks.
			entity.m_20256_(
					new Vec3(
							(29 - ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer
									- gametime)) * 0.285
									* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AnimeassemblyModVariables.PlayerVariables())).movX,
							0,
							(29 - ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer
									- gametime)) * 0.285
									* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ));
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer
				- gametime
				<= 25
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer
						- gametime > 10) {
			// Main dash, for 10 < remaining ≤ 25. The speed is a flat 1.2 times the stored
			// direction with no vertical motion, replacing the wind-up ramp. Its first twelve
			// ticks also sweep for hits.
			entity.m_20256_(new Vec3(1.2 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables())).movX, 0, 1.2 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ));
			// The hit sweep runs only for 13 < remaining ≤ 25, which is remaining 25 down to 14.
			// At remaining 13 the separate finisher below strikes instead, while the dash keeps
			// its speed until remaining 11.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer
					- gametime
					<= 25
					&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer
							- gametime > 13) {
				{
					// This box is three direction steps ahead with the same 1.5 inflation, so it
					// reaches one block further than the wind-up box. Example: direction (0, 1)
					// with z at 0 puts the centre at z 3, covering z 1.5 to 4.5.
					Vec3 _center = new Vec3(
							entity.m_20185_()
									+ 3 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AnimeassemblyModVariables.PlayerVariables())).movX,
							entity.m_20186_() + 1, entity.m_20189_() + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ * 3);
					List<Entity> _entfound = world
							.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						// An enemy MagicBarrierEntity in the box gets ishit set in its persistent
						// data. Here this does not stop the dash or the rest of the sweep, unlike
						// in the beam loop.
						if (entityiterator instanceof MagicBarrierEntity && (entity.m_5647_() == null
								|| entityiterator.m_5647_() == null || entity.m_5647_() == null
								|| entityiterator.m_5647_() == null
								|| !entity.m_5647_().equals(entityiterator.m_5647_()))) {
							entityiterator.getPersistentData().m_128379_("ishit", true);
						}
						// SUPER_ARMOR is not part of this test. Armoured targets still take the
						// damage and skip only the dizzy and the push further down.
						if (entity != entityiterator
								&& (entity.m_5647_() == null || entityiterator.m_5647_() == null || entity.m_5647_() == null
										|| entityiterator.m_5647_() == null
										|| !entity.m_5647_().equals(entityiterator.m_5647_()))
								&& !entityiterator.m_6095_().m_204039_(
										TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
								&& AdditionAttackCondProcedure.execute(entity, entityiterator)) {
							// These figures are stored before the hurt call below, which reads the
							// capability's damage field back. Damage is (2.5 × (1 + 0.2 ×
							// (skill1Level − 1)) + 0.28 × SKILLDAMAGE + 0.3 × the caster's
							// Attributes.f_22281_ value) × externalDamage. Example: level 3,
							// SKILLDAMAGE 10, f_22281_ 4 and external 1 give (3.5 + 2.8 + 1.2) × 1
							// = 7.5. The caster is cast to LivingEntity, so this path expects a
							// living caster.
							if (!world.m_5776_() && entityiterator instanceof LivingEntity) {
								double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_();
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.ifPresent(capability -> setDefence7(_setval, entity, capability));
								// The target's Attributes.f_22285_ value goes into defencetough,
								// after its f_22284_ value went into defence. Both are synced one
								// at a time, just like damage.
								double _setval1 = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_();
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.ifPresent(capability -> setDefencetough8(_setval1, entity, capability));
								double _setval2 = (2.5 * (1 + 0.2 * ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
										null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level - 1))
										+ 0.28 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
										+ 0.3 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_())
										* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage;
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.ifPresent(capability -> setDamage9(_setval2, entity, capability));
							}
							// This block is skipped for targets with SUPER_ARMOR, so they keep
							// their place and get no dizzy. They are still hurt below.
							if (!(entityiterator instanceof LivingEntity _livEnt)
									|| !_livEnt.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get())) {
								if (entityiterator instanceof LivingEntity _entity) {
									_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 10, 1, true, true));
								}
								// Non-players are pushed at 1.2 times the direction with 0.02
								// lift. That matches the caster's dash speed, so they travel along
								// with it.
								if (!(entityiterator instanceof ServerPlayer) && !(entityiterator instanceof Player)) {
									entityiterator.m_20256_(new Vec3(
											1.2 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
													null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX,
											0.02, 1.2 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ));
								} else {
									// Player targets get 1.2 × movX, 0.02 and 1.2 × movZ in their
									// own knockback fields. These writes run only when
									// world.m_5776_() is false.
									if (!world.m_5776_()) {
										double _setval = 1.2 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AnimeassemblyModVariables.PlayerVariables())).movX;
										entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.ifPresent(capability -> setKnockbackX10(_setval, entityiterator, capability));
										double _setval1 = 0.02;
										entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.ifPresent(capability -> setKnockbackY11(_setval1, entityiterator, capability));
										double _setval2 = 1.2 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ;
										entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.ifPresent(capability -> setKnockbackZ12(_setval2, entityiterator, capability));
									}
									if (entityiterator instanceof LivingEntity _entity1) {
										_entity1.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2, 1, false, false));
									}
								}
							}
							// The hurt amount is the stored damage times
							// PenetrateCalculationProcedure's factor for the caster, cast to
							// float. It is dealt on every sweep tick the target is in the box,
							// while the figures stored before it are based on this target.
							entityiterator.m_6469_(new EntityDamageSource("cramming", entity) {
								// The overridden death message uses the ".player" key whenever the
								// source has an attacker. It adds the attacker's main-hand item
								// name only when that stack is non-empty and passes m_41788_. With
								// no attacker it falls back to the plain key with just the
								// victim's name.
								public Component m_6157_(LivingEntity _livingEntity) {
									Component _attackerName = null;
									Component _entityName = _livingEntity.m_5446_();
									Component _itemName = null;
									Entity _attacker = m_7639_();
									ItemStack _itemStack = ItemStack.f_41583_;
									if (_attacker != null) {
										_attackerName = _attacker.m_5446_();
									}
									if (_attacker instanceof LivingEntity _livingAttacker) {
										_itemStack = _livingAttacker.m_21205_();
									}
									if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
										_itemName = _itemStack.m_41611_();
									}
									if (_attacker != null && _itemName != null)
										return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
									else if (_attacker != null)
										return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
									else
										return Component.m_237110_("death.attack.cramming", _entityName);
								}
							}.m_19380_(), (float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).damage * PenetrateCalculationProcedure.execute(entity)));
						}
					}
				}
			}
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer
				- gametime
				<= 10
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer
						- gametime > 7) {
			// For 7 < remaining ≤ 10, only vertical motion is cleared. The horizontal speed left
			// from the dash carries on.
			entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), 0, entity.m_20184_().m_7094_()));
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer
				- gametime
				<= 7
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer
						- gametime > 5) {
			// Braking, for 5 < remaining ≤ 7: motion drops to a tenth of the stored direction.
			// Example: direction (0.6, 0.8) gives (0.06, 0, 0.08).
			entity.m_20256_(new Vec3(0.1 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables())).movX, 0, 0.1 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ));
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer
				- gametime
				<= 5
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer
						- gametime > 1) {
			// The same crawl goes on for 1 < remaining ≤ 5. At remaining 1 and below, skill 1 sets
			// no motion at all.
			entity.m_20256_(new Vec3(0.1 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables())).movX, 0, 0.1 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ));
		}
		// Finisher on the single tick 12 < remaining ≤ 13. It sits outside the dash chain, so it
		// runs on the same tick as the 1.2 dash speed. Its box is three steps ahead, inflated by 2
		// into a 4 × 4 × 4 cube. Unlike the dash sweep, it also skips spectators.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer
				- gametime
				<= 13
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer
						- gametime > 12) {
			{
				// The centre matches the dash sweep's three-step offset at head-ish height. Only
				// the larger inflation below widens the reach.
				Vec3 _center = new Vec3(
						entity.m_20185_()
								+ 3 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables())).movX,
						entity.m_20186_() + 1, entity.m_20189_() + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ * 3);
				List<Entity> _entfound = world
						.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					// Enemy barriers in the finisher box are flagged ishit, the same as in the
					// dash sweep. Nothing stops the loop.
					if (entityiterator instanceof MagicBarrierEntity && (entity.m_5647_() == null
							|| entityiterator.m_5647_() == null || entity.m_5647_() == null
							|| entityiterator.m_5647_() == null || !entity.m_5647_().equals(entityiterator.m_5647_()))) {
						entityiterator.getPersistentData().m_128379_("ishit", true);
					}
					// The team, skill-tag and AdditionAttackCondProcedure tests match the dash
					// sweep. The added spectator test comes from the anonymous helper below.
					if (entity != entityiterator
							&& (entity.m_5647_() == null || entityiterator.m_5647_() == null || entity.m_5647_() == null
									|| entityiterator.m_5647_() == null
									|| !entity.m_5647_().equals(entityiterator.m_5647_()))
							&& !entityiterator.m_6095_().m_204039_(
									TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
							&& !(new Object() {
								// Spectator test. For a ServerPlayer, its game mode is read. For a
								// Player on a client-side level, the player is looked up by
								// profile id in the client connection's list, and a missing entry
								// counts as not spectator. Any other entity is never treated as a
								// spectator.
								public boolean checkGamemode(Entity _ent) {
									if (_ent instanceof ServerPlayer _serverPlayer) {
										return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
									} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
										return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
												&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId())
														.m_105325_() == GameType.SPECTATOR;
									}
									return false;
								}
							}.checkGamemode(entityiterator))
							&& AdditionAttackCondProcedure.execute(entity, entityiterator)) {
						// Same formula as the dash hit: (2.5 × (1 + 0.2 × (skill1Level − 1)) +
						// 0.28 × SKILLDAMAGE + 0.3 × f_22281_) × externalDamage. Here damage is
						// stored first and the two target attribute values after, but all three
						// are in place before the hurt call.
						if (!world.m_5776_() && entityiterator instanceof LivingEntity) {
							double _setval = (2.5 * (1 + 0.2 * ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
									null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level - 1))
									+ 0.28 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
									+ 0.3 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_())
									* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage;
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> setDamage15(_setval, entity, capability));
							double _setval1 = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_();
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> setDefence16(_setval1, entity, capability));
							double _setval2 = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_();
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> setDefencetough17(_setval2, entity, capability));
						}
						// Targets with SUPER_ARMOR skip the dizzy and the push but are still hurt
						// below, as in the dash sweep.
						if (!(entityiterator instanceof LivingEntity _livEnt)
								|| !_livEnt.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get())) {
							if (entityiterator instanceof LivingEntity _entity) {
								_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 10, 1, true, true));
							}
							if (!(entityiterator instanceof ServerPlayer) && !(entityiterator instanceof Player)) {
								// Non-player targets are pushed at 1.35 times the direction with
								// 0.02 lift.
								entityiterator.m_20256_(new Vec3(
										1.35 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
												null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX,
										0.02, 1.35 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ));
							} else {
								if (!world.m_5776_()) {
									// Player targets get 1.3 × movX, 0.02 and 1.3 × movZ in their
									// knockback fields. These writes run only when world.m_5776_()
									// is false.
									double _setval = 1.3 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AnimeassemblyModVariables.PlayerVariables())).movX;
									entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent(capability -> setKnockbackX18(_setval, entityiterator, capability));
									double _setval1 = 0.02;
									entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent(capability -> setKnockbackY19(_setval1, entityiterator, capability));
									double _setval2 = 1.3 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ;
									entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent(capability -> setKnockbackZ20(_setval2, entityiterator, capability));
								}
								if (entityiterator instanceof LivingEntity _entity1) {
									_entity1.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2, 1, false, false));
								}
							}
						}
						// Finisher damage reuses the "cramming" source and the stored damage times
						// the penetrate factor. It is dealt once per target, since this window
						// lasts one tick.
						entityiterator.m_6469_(new EntityDamageSource("cramming", entity) {
							public Component m_6157_(LivingEntity _livingEntity) {
								Component _attackerName = null;
								Component _entityName = _livingEntity.m_5446_();
								Component _itemName = null;
								Entity _attacker = m_7639_();
								ItemStack _itemStack = ItemStack.f_41583_;
								if (_attacker != null) {
									_attackerName = _attacker.m_5446_();
								}
								if (_attacker instanceof LivingEntity _livingAttacker) {
									_itemStack = _livingAttacker.m_21205_();
								}
								if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
									_itemName = _itemStack.m_41611_();
								}
								if (_attacker != null && _itemName != null)
									return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
								else if (_attacker != null)
									return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
								else
									return Component.m_237110_("death.attack.cramming", _entityName);
							}
						}.m_19380_(), (float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).damage * PenetrateCalculationProcedure.execute(entity)));
					}
				}
			}
		}
		// Trail particles at body height. They appear every tick for 21 < remaining ≤ 26. For 14 <
		// remaining ≤ 21 they appear only when remaining is odd, at 21, 19, 17 and 15, which thins
		// the trail. They spawn only on a ServerLevel.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer
				- gametime
				<= 26
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer
						- gametime > 21) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123813_, entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_(), 1, 0.01, 0.01, 0.01, 1);
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer
				- gametime
				<= 21
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer
						- gametime > 14
				&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer
						- gametime) % 2 == 1
				&& world instanceof ServerLevel _level) {
			// One particle with a 0.01 spread and speed 1, at the same spot as in the every-tick
			// branch.
			_level.m_8767_(ParticleTypes.f_123813_, entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_(), 1, 0.01, 0.01, 0.01, 1);
		}
		// Skill 4: big heat-vision beam from the air, then a diving landing
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer
				- gametime
				<= 50
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer
						- gametime > 44) {
			// Skill 4 rise, for 44 < remaining ≤ 50. If pitch is below 40 degrees, it is raised to
			// 40 and yaw is kept. Vertical motion is set to 1.25 while horizontal motion is kept.
			if (entity.m_146909_() < 40F) {
				{
					// The yaw and pitch are copied into each related field (the m_5618_ and
					// m_5616_ calls, f_19859_, f_19860_ and, for living entities, f_20884_ and
					// f_20886_). This makes them all agree after this tick rather than easing from
					// the old angle.
					Entity _ent = entity;
					_ent.m_146922_(entity.m_146908_());
					_ent.m_146926_(40F);
					_ent.m_5618_(_ent.m_146908_());
					_ent.m_5616_(_ent.m_146908_());
					_ent.f_19859_ = _ent.m_146908_();
					_ent.f_19860_ = _ent.m_146909_();
					if (_ent instanceof LivingEntity _entity) {
						_entity.f_20884_ = _entity.m_146908_();
						_entity.f_20886_ = _entity.m_146908_();
					}
				}
			}
			entity.m_20256_(
					new Vec3(entity.m_20184_().m_7096_(), 1.25, entity.m_20184_().m_7094_()));
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer
				- gametime
				== 44) {
			// Hover tick at exactly 44 remaining. The heat-vision sound plays at the caster's
			// block position with pitch 0.8, only when world.m_5776_() is false.
			if (!world.m_5776_() && world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:heateyesbig")),
							SoundSource.PLAYERS, 1F, 0.8F);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:heateyesbig")),
							SoundSource.PLAYERS, 1F, 0.8F, false);
				}
			}
			// All motion is zeroed, and a one-tick STOP effect is given to a living caster.
			entity.m_20256_(new Vec3(0, 0, 0));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 1, 1, false, false));
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer
				- gametime
				<= 43
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer
						- gametime > 40) {
			// A BiglasereyesEntity spawns only on the tick with exactly 43 remaining and only on a
			// ServerLevel. It is placed 0.3 below the caster's feet with a random yaw.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer
					- gametime
					== 43 && world instanceof ServerLevel _serverLevelForEntitySpawn) {
				// The caster's yaw and pitch go into the NBT of the spawned entity's head-slot
				// item, under yaw and pitch. When the caster is a Player, the new entity is tamed
				// to it. That owner link is how the aim update and the cleanup find it again
				// later.
				Entity _entityForSpawning = new BiglasereyesEntity(AnimeassemblyModEntities.BIGLASEREYES.get(), _serverLevelForEntitySpawn);
				_entityForSpawning.m_7678_(entity.m_20185_(), entity.m_20186_() - 0.3, entity.m_20189_(),
						world.m_213780_().m_188501_() * 360F, 0F);
				(_entityForSpawning instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
						.m_128347_("yaw", entity.m_146908_());
				(_entityForSpawning instanceof LivingEntity _entGetArmor1 ? _entGetArmor1.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
						.m_128347_("pitch", entity.m_146909_());
				_entityForSpawning.m_20242_(true);
				if (_entityForSpawning instanceof TamableAnimal _toTame && entity instanceof Player _owner)
					_toTame.m_21828_(_owner);
				if (entity instanceof BiglasereyesEntity) {
					((BiglasereyesEntity) entity).setAnimation("biglasereyes");
				}
				// Mob setup runs with MOB_SUMMONED before m_7967_ adds the entity to the world, so
				// it is done before the entity first ticks.
				if (_entityForSpawning instanceof Mob _mobForSpawning) {
					_mobForSpawning.m_6518_(_serverLevelForEntitySpawn, world.m_6436_(_entityForSpawning.m_20183_()),
							MobSpawnType.MOB_SUMMONED, null, null);
				}
				world.m_7967_(_entityForSpawning);
			}
			// For 40 < remaining ≤ 43, the caster sinks at 0.05 per tick with no horizontal
			// motion.
			entity.m_20256_(new Vec3(0, -0.05, 0));
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer
				- gametime
				<= 40
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer
						- gametime > 39) {
			// Aim tick, the single tick with 39 < remaining ≤ 40. Red particles mark the eyes at
			// 1.7 above the feet, before and after the beam entity update.
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.RED_PARTICLE.get()), entity.m_20185_(), entity.m_20186_() + 1.7, entity.m_20189_(), 5,
						0.1, 0.1, 0.1, 0.2);
			{
				// The search cube is 4 blocks wide, centred at eye height. This is enough to reach
				// the beam entity spawned 0.3 below the feet three ticks earlier, while the caster
				// sank only slightly.
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_() + 1.7, entity.m_20189_());
				List<Entity> _entfound = world
						.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					// Only a BiglasereyesEntity whose tame owner is this caster has its head NBT
					// yaw and pitch refreshed to the caster's current view. Beams owned by others
					// nearby are left alone.
					if (entityiterator instanceof BiglasereyesEntity && (entityiterator instanceof TamableAnimal _tamEnt
							? _tamEnt.m_21826_()
							: null) == entity) {
						(entityiterator instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
								.m_128347_("yaw", entity.m_146908_());
						(entityiterator instanceof LivingEntity _entGetArmor1 ? _entGetArmor1.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
								.m_128347_("pitch", entity.m_146909_());
					}
				}
			}
			if (world instanceof ServerLevel _level1)
				_level1.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.RED_PARTICLE.get()), entity.m_20185_(), entity.m_20186_() + 1.7, entity.m_20189_(), 5,
						0.1, 0.1, 0.1, 0.2);
			// The view is stored for the lock phase: yaw as it is, and pitch as max(40, pitch), so
			// the stored aim is never less than 40 degrees. Example: pitch 25 stores 40, while
			// pitch 60 stores 60. lockview is stored as gametime + 23.
			double _setval = entity.m_146908_();
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setYaw23(_setval, entity, capability));
			double _setval1 = Math.max(40F, entity.m_146909_());
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setPitch24(_setval1, entity, capability));
			double _setval2 = 23 + gametime;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setLockview25(_setval2, entity, capability));
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer
				- gametime
				<= 39
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer
						- gametime > 35) {
			// For 35 < remaining ≤ 39, the caster holds still with all motion zeroed.
			entity.m_20256_(new Vec3(0, 0, 0));
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer
				- gametime
				<= 35
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer
						- gametime > 15) {
			// Beam window, 15 < remaining ≤ 35, which lasts 20 ticks. The caster stays still and
			// shows red eye particles each tick.
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.RED_PARTICLE.get()), entity.m_20185_(), entity.m_20186_() + 1.75, entity.m_20189_(), 5,
						0.1, 0.1, 0.1, 0.2);
			entity.m_20256_(new Vec3(0, 0, 0));
			{
				// beam hits around the block the entity is looking at, up to 30 blocks away
				Vec3 _center = new Vec3(
						entity.f_19853_
								.m_45547_(new ClipContext(entity.m_20299_(1F), entity.m_20299_(1F).m_82549_(entity.m_20252_(1F).m_82490_(30)),
										ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
								.m_82425_().m_123341_(),
						entity.f_19853_
								.m_45547_(new ClipContext(entity.m_20299_(1F), entity.m_20299_(1F).m_82549_(entity.m_20252_(1F).m_82490_(30)),
										ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
								.m_82425_().m_123342_(),
						entity.f_19853_
								.m_45547_(new ClipContext(entity.m_20299_(1F), entity.m_20299_(1F).m_82549_(entity.m_20252_(1F).m_82490_(30)),
										ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
								.m_82425_().m_123343_());
				// The ray runs 30 blocks from the eye along the view, stops at block outlines and
				// ignores fluids. The hit block's integer coordinates form the centre, and
				// inflating by 5 gives a 10-block cube. The same clip is run three times with the
				// same arguments, once per axis.
				List<Entity> _entfound = world
						.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					// The ServerPlayer and Player tests are already covered by the LivingEntity
					// test, so in effect a target must be living. It must also not be a spectator,
					// not a teammate, not tagged forge:skill_entity, and pass
					// AdditionAttackCondProcedure.
					if (entity != entityiterator && (entityiterator instanceof ServerPlayer || entityiterator instanceof Player
							|| entityiterator instanceof LivingEntity) && !(new Object() {
								public boolean checkGamemode(Entity _ent) {
									if (_ent instanceof ServerPlayer _serverPlayer) {
										return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
									} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
										return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
												&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId())
														.m_105325_() == GameType.SPECTATOR;
									}
									return false;
								}
							}.checkGamemode(entityiterator)) && (entity.m_5647_() == null
									|| entityiterator.m_5647_() == null || entity.m_5647_() == null
									|| entityiterator.m_5647_() == null || !entity.m_5647_().equals(entityiterator.m_5647_()))
							&& !entityiterator.m_6095_().m_204039_(
									TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
							&& AdditionAttackCondProcedure.execute(entity, entityiterator)) {
						if (!world.m_5776_() && entityiterator instanceof LivingEntity) {
							// Damage is (7 × (1 + 0.18 × (skill4Level − 1)) + 0.2 × SKILLDAMAGE +
							// 0.25 × f_22281_) × externalDamage. Example: level 2, SKILLDAMAGE 10,
							// f_22281_ 4 and external 1 give 8.26 + 2 + 1 = 11.26. It is stored
							// before the hurt call that reads it back.
							double _setval = (7 * (1 + 0.18 * ((entity
									.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level - 1))
									+ 0.2 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
									+ 0.25 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_())
									* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage;
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> setDamage28(_setval, entity, capability));
							double _setval1 = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_();
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> setDefence29(_setval1, entity, capability));
							double _setval2 = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_();
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> setDefencetough30(_setval2, entity, capability));
						}
						// The "magic" source is passed through m_19389_ before use. The hurt call
						// is made on every tick of the 20-tick window for each target still inside
						// the cube.
						entityiterator
								.m_6469_(
										new EntityDamageSource("magic", entity) {
											public Component m_6157_(LivingEntity _livingEntity) {
												Component _attackerName = null;
												Component _entityName = _livingEntity.m_5446_();
												Component _itemName = null;
												Entity _attacker = m_7639_();
												ItemStack _itemStack = ItemStack.f_41583_;
												if (_attacker != null) {
													_attackerName = _attacker.m_5446_();
												}
												if (_attacker instanceof LivingEntity _livingAttacker) {
													_itemStack = _livingAttacker.m_21205_();
												}
												if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
													_itemName = _itemStack.m_41611_();
												}
												if (_attacker != null && _itemName != null)
													return Component.m_237110_("death.attack.magic.player", _entityName, _attackerName, _itemName);
												else if (_attacker != null)
													return Component.m_237110_("death.attack.magic.player", _entityName, _attackerName);
												else
													return Component.m_237110_("death.attack.magic", _entityName);
											}
										}.m_19380_().m_19389_(),
										(float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AnimeassemblyModVariables.PlayerVariables())).damage
												* PenetrateCalculationProcedure.execute(entity)));
						// Unless the target has SUPER_ARMOR, it gets the vanilla
						// MobEffects.f_19597_ effect for 20 ticks at amplifier 1. Since this
						// repeats each tick, it is kept topped up while the beam stays on the
						// target.
						if ((!(entityiterator instanceof LivingEntity _livEnt)
								|| !_livEnt.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()))
								&& entityiterator instanceof LivingEntity _entity) {
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 1, true, true));
						}
						// A red burst is placed at half the target's height. Then m_20254_(5) is
						// called on every accepted target, armoured or not.
						if (world instanceof ServerLevel _level1)
							_level1.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.RED_PARTICLE.get()), entityiterator.m_20185_(),
									entityiterator.m_20186_() + 0.5 * entityiterator.m_20206_(), entityiterator.m_20189_(), 5, 0.1, 0.1, 0.1, 0.2);
						entityiterator.m_20254_(5);
					}
				}
			}
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer
				- gametime
				<= 15
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer
						- gametime > 14) {
			// The landing sound plays on the single tick with 14 < remaining ≤ 15, only when
			// world.m_5776_() is false. At remaining 14 no branch of this chain runs.
			if (!world.m_5776_() && world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:landing1")),
							SoundSource.PLAYERS, 1F, 0.8F);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:landing1")),
							SoundSource.PLAYERS, 1F, 0.8F, false);
				}
			}
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer
				- gametime
				<= 13
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer
						- gametime > 10) {
			// At exactly 11 remaining, the caster's own BiglasereyesEntity and any WayFlagEntity
			// it owns inside a 20-block cube are removed. Removal is skipped where the entity's
			// level is client side.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer
					- gametime
					== 11) {
				{
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					List<Entity> _entfound = world
							.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						if ((entityiterator instanceof BiglasereyesEntity || entityiterator instanceof WayFlagEntity)
								&& entity == (entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)
								&& !entityiterator.f_19853_.m_5776_()) {
							entityiterator.m_146870_();
						}
					}
				}
			}
			// For 10 < remaining ≤ 13, the caster rises with a straight upward motion of 0.5 per
			// tick.
			entity.m_20256_(new Vec3(0, 0.5, 0));
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer
				- gametime
				<= 10
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer
						- gametime > 9) {
			// At remaining 10, the full look vector, including its vertical part, is stored as
			// movX/movY/movZ. The dive reads these three, so the dive follows where the caster
			// looked on this tick. The caster also gets a small upward motion of 0.1.
			double _setval = entity.m_20154_().f_82479_;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setMovX33(_setval, entity, capability));
			double _setval1 = entity.m_20154_().f_82480_;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setMovY34(_setval1, entity, capability));
			double _setval2 = entity.m_20154_().f_82481_;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> setMovZ35(_setval2, entity, capability));
			entity.m_20256_(new Vec3(0, 0.1, 0));
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer
				- gametime
				<= 9
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer
						- gametime >= 7) {
			// The dive, for 7 ≤ remaining ≤ 9, moves at 1.3 × min(11 − remaining, 3) times the
			// stored look vector. Remaining 9 gives 2.6, and remaining 8 and 7 both give 3.9,
			// because the min caps 4 at 3.
			entity.m_20256_(new Vec3(
					1.3 * Math.min(11
							- ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer
							- gametime), 3)
							* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).movX,
					1.3 * Math.min(11
							- ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer
							- gametime), 3)
							* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).movY,
					1.3 * Math.min(11
							- ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer
							- gametime), 3)
							* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ));
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer
				- gametime
				< 4
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer
						- gametime >= 3) {
			// Impact, on the single tick with 3 ≤ remaining < 4. For 4 ≤ remaining < 7 no branch
			// of this chain matches, so the dive's last motion is left as it was. The caster gets
			// a two-tick STOP effect.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 2, 1, false, false));
			if (!world.m_5776_() && world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// The explosion sound plays at the caster's block position with pitch 0.8,
					// only when world.m_5776_() is false.
					_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.dragon_fireball.explode")),
							SoundSource.PLAYERS, 1F, 0.8F);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.dragon_fireball.explode")),
							SoundSource.PLAYERS, 1F, 0.8F, false);
				}
			}
			{
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// The impact area is a 7-block cube centred on the caster's feet, since inflating
				// by 3.5 doubles to 7.
				List<Entity> _entfound = world
						.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.5), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					// The test needs the target to be living and not a spectator, not a teammate,
					// and accepted by AdditionAttackCondProcedure. The forge:skill_entity tag is
					// checked twice, with the same result both times.
					if (entity != entityiterator
							&& !entityiterator.m_6095_().m_204039_(
									TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
							&& entityiterator instanceof LivingEntity && !(new Object() {
								public boolean checkGamemode(Entity _ent) {
									if (_ent instanceof ServerPlayer _serverPlayer) {
										return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
									} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
										return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
												&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId())
														.m_105325_() == GameType.SPECTATOR;
									}
									return false;
								}
							}.checkGamemode(entityiterator)) && (entity.m_5647_() == null
									|| entityiterator.m_5647_() == null || entity.m_5647_() == null
									|| entityiterator.m_5647_() == null || !entity.m_5647_().equals(entityiterator.m_5647_()))
							&& !entityiterator.m_6095_().m_204039_(
									TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
							&& AdditionAttackCondProcedure.execute(entity, entityiterator)) {
						if (!world.m_5776_() && entityiterator instanceof LivingEntity) {
							// Damage is (8 × (1 + 0.2 × (skill4Level − 1)) + 0.3 × f_22281_ + 0.3
							// × SKILLDAMAGE) × externalDamage. Example: level 1, f_22281_ 4,
							// SKILLDAMAGE 10 and external 1.5 give (8 + 1.2 + 3) × 1.5 = 18.3.
							double _setval = (8 * (1 + 0.2 * ((entity
									.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level - 1))
									+ 0.3 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_()
									+ 0.3 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())
									* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage;
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> setDamage38(_setval, entity, capability));
							double _setval1 = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_();
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> setDefence39(_setval1, entity, capability));
							double _setval2 = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_();
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> setDefencetough40(_setval2, entity, capability));
						}
						// Damage uses the "flyIntoWall" source and comes before the SUPER_ARMOR
						// check. Armoured targets are still hurt and then skip only the dizzy and
						// the launch.
						entityiterator.m_6469_(new EntityDamageSource("flyIntoWall", entity) {
							public Component m_6157_(LivingEntity _livingEntity) {
								Component _attackerName = null;
								Component _entityName = _livingEntity.m_5446_();
								Component _itemName = null;
								Entity _attacker = m_7639_();
								ItemStack _itemStack = ItemStack.f_41583_;
								if (_attacker != null) {
									_attackerName = _attacker.m_5446_();
								}
								if (_attacker instanceof LivingEntity _livingAttacker) {
									_itemStack = _livingAttacker.m_21205_();
								}
								if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
									_itemName = _itemStack.m_41611_();
								}
								if (_attacker != null && _itemName != null)
									return Component.m_237110_("death.attack.flyIntoWall.player", _entityName, _attackerName, _itemName);
								else if (_attacker != null)
									return Component.m_237110_("death.attack.flyIntoWall.player", _entityName, _attackerName);
								else
									return Component.m_237110_("death.attack.flyIntoWall", _entityName);
							}
						}.m_19380_(), (float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).damage * PenetrateCalculationProcedure.execute(entity)));
						// continue moves on to the next target and skips the dizzy, launch and
						// knockback for this armoured one.
						if (entityiterator instanceof LivingEntity _livEnt
								&& _livEnt.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get())) {
							continue;
						}
						// Non-armoured living targets get DIZZY for 30 ticks, three times as long
						// as skill 1's.
						if (entityiterator instanceof LivingEntity _entity1) {
							_entity1.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 30, 1, true, true));
						}
						// Non-players are launched straight up at 0.7 with no horizontal push, and
						// continue skips the player-only knockback path.
						if (!(entityiterator instanceof ServerPlayer) && !(entityiterator instanceof Player)) {
							entityiterator.m_20256_(new Vec3(0, 0.7, 0));
							continue;
						}
						// Player targets get knockback (0, 0.4, 0) in their own fields, only when
						// world.m_5776_() is false. After that comes the two-tick KNOCK_BACK
						// effect.
						if (!world.m_5776_()) {
							double _setval = 0;
							entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> setKnockbackX41(_setval, entityiterator, capability));
							double _setval1 = 0.4;
							entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> setKnockbackY42(_setval1, entityiterator, capability));
							double _setval2 = 0;
							entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> setKnockbackZ43(_setval2, entityiterator, capability));
						}
						if (entityiterator instanceof LivingEntity _entity2) {
							_entity2.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2, 1, false, false));
						}
					}
				}
			}
			// One particle is placed half a block below the caster's feet on the impact tick.
			if (world instanceof ServerLevel _level1)
				_level1.m_8767_(ParticleTypes.f_123812_, entity.m_20185_(), entity.m_20186_() - 0.5, entity.m_20189_(), 1, 0.01, 0.01, 0.01, 1);
		}
		// Skill 4: keep the view pitched down while the beam is active
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer
				- gametime
				<= 44
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer
						- gametime > 34) {
			// View lock, part one: for 34 < remaining ≤ 44, pitch is kept at 40 or more and the
			// current yaw is kept. This overlaps the hover, the sink and the aim tick.
			if (entity.m_146909_() < 40F) {
				{
					Entity _ent = entity;
					_ent.m_146922_(entity.m_146908_());
					_ent.m_146926_(40F);
					_ent.m_5618_(_ent.m_146908_());
					_ent.m_5616_(_ent.m_146908_());
					_ent.f_19859_ = _ent.m_146908_();
					_ent.f_19860_ = _ent.m_146909_();
					if (_ent instanceof LivingEntity _entity) {
						_entity.f_20884_ = _entity.m_146908_();
						_entity.f_20886_ = _entity.m_146908_();
					}
				}
			}
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer
				- gametime
				<= 34
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer
						- gametime > 15) {
			// For 15 < remaining ≤ 34, yaw is forced to the stored yaw. If the live pitch is below
			// 40 it becomes 40. Otherwise the stored pitch from the aim tick is used, so the
			// caster cannot turn during the beam.
			if (entity.m_146909_() < 40F) {
				{
					Entity _ent = entity;
					_ent.m_146922_((float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).yaw));
					_ent.m_146926_(40F);
					_ent.m_5618_(_ent.m_146908_());
					_ent.m_5616_(_ent.m_146908_());
					_ent.f_19859_ = _ent.m_146908_();
					_ent.f_19860_ = _ent.m_146909_();
					if (_ent instanceof LivingEntity _entity) {
						_entity.f_20884_ = _entity.m_146908_();
						_entity.f_20886_ = _entity.m_146908_();
					}
				}
			} else {
				{
					// This branch runs when the live pitch is already 40 or more. It replaces both
					// angles with the stored yaw and pitch, which pulls the view back to where it
					// was aimed.
					Entity _ent = entity;
					_ent.m_146922_((float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).yaw));
					_ent.m_146926_((float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).pitch));
					_ent.m_5618_(_ent.m_146908_());
					_ent.m_5616_(_ent.m_146908_());
					_ent.f_19859_ = _ent.m_146908_();
					_ent.f_19860_ = _ent.m_146909_();
					if (_ent instanceof LivingEntity _entity) {
						_entity.f_20884_ = _entity.m_146908_();
						_entity.f_20886_ = _entity.m_146908_();
					}
				}
			}
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer
				- gametime
				<= 15
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer
						- gametime > 1
				&& entity.m_146909_() < 40F) {
			{
				// For 1 < remaining ≤ 15, only the pitch floor of 40 applies and the yaw is left
				// free. This covers the rise, the dive and the impact.
				Entity _ent = entity;
				_ent.m_146922_(entity.m_146908_());
				_ent.m_146926_(40F);
				_ent.m_5618_(_ent.m_146908_());
				_ent.m_5616_(_ent.m_146908_());
				_ent.f_19859_ = _ent.m_146908_();
				_ent.f_19860_ = _ent.m_146909_();
				if (_ent instanceof LivingEntity _entity) {
					_entity.f_20884_ = _entity.m_146908_();
					_entity.f_20886_ = _entity.m_146908_();
				}
			}
		}
		// Skills 2 and 3 depend on the selected sub-skill set
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AnimeassemblyModVariables.PlayerVariables())).subskillnumber == 1) {
			// Sub-skill set 1, skill 2 dash, for 10 < remaining < 18. Speed is (remaining − 8) ×
			// 0.4 times the stored direction. Remaining 17 gives 3.6, and it falls to 1.2 at
			// remaining 11. Vertical motion is zero.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer
					- gametime
					< 18
					&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer
							- gametime > 10) {
				entity.m_20256_(new Vec3(
						((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer
								- gametime - 8) * 0.4
								* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables())).movX,
						0,
						((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer
								- gametime - 8) * 0.4
								* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ));
			}
			// A hop for 18 ≤ remaining ≤ 20: vertical motion becomes 0.3 and horizontal motion is
			// kept.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer
					- gametime
					<= 20
					&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer
							- gametime >= 18) {
				entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), 0.3, entity.m_20184_().m_7094_()));
			}
			// In the same dash window, a 3 × 3 × 3 cube at chest height around the caster looks
			// for a target to grab.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer
					- gametime
					< 18
					&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer
							- gametime > 10) {
				{
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_());
					List<Entity> _entfound = world
							.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						// This is a skip test. && binds tighter than ||, so the three instanceof
						// checks together mean "not living". The loop goes on past teammates (both
						// teams non-null and equal), tagged entities, spectators, the caster
						// itself, non-living entities, and anything AdditionAttackCondProcedure
						// rejects.
						if (entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null
								&& entityiterator.m_5647_() != null && entity.m_5647_().equals(entityiterator.m_5647_())
								|| entityiterator.m_6095_().m_204039_(
										TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
								|| new Object() {
									public boolean checkGamemode(Entity _ent) {
										if (_ent instanceof ServerPlayer _serverPlayer) {
											return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
										} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
											return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
													&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId())
															.m_105325_() == GameType.SPECTATOR;
										}
										return false;
									}
								}.checkGamemode(entityiterator) || entity == entityiterator
								|| !(entityiterator instanceof ServerPlayer) && !(entityiterator instanceof Player)
										&& !(entityiterator instanceof LivingEntity)
								|| !AdditionAttackCondProcedure.execute(entity, entityiterator))
							continue;
						// The grab switches the caster to set 2 and sets skill2Timer to 0, only
						// when world.m_5776_() is false. A zero timer makes remaining negative, so
						// no skill 2 window of either set matches until the timer gets a new
						// value.
						if (!world.m_5776_()) {
							double _setval = 2;
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> setSubskillnumber46(_setval, entity, capability));
							double _setval1 = 0;
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> setSkill2Timer47(_setval1, entity, capability));
						}
						// m_7601_ is called on the caster with the air block state and the factors
						// (0.25, 0.05, 0.25). Then a two-tick STOP effect is given.
						entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 2, 1, false, false));
						{
							Entity _entity1 = entity;
							if (_entity1 instanceof Player _player) {
								// For a Player, the new boots go straight into armor list index 0
								// and the inventory is marked changed. Any other living caster
								// gets them in its FEET slot. The AnimationName tag is then
								// written onto the stack the FEET slot now holds.
								_player.m_150109_().f_35975_.set(0, new ItemStack(AnimeassemblyModItems.SKILL_RECOGNIZER_2_BOOTS.get()));
								_player.m_150109_().m_6596_();
							} else if (_entity1 instanceof LivingEntity _living) {
								_living.m_8061_(EquipmentSlot.FEET, new ItemStack(AnimeassemblyModItems.SKILL_RECOGNIZER_2_BOOTS.get()));
							}
						}
						(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41784_()
								.m_128359_("AnimationName", "superman_s2_2");
						// One tick later, TriggerProcedure and then SupermanAbilityProcedure run
						// for the same world and caster. By then the new sub-skill number and
						// boots are in place.
						AnimeassemblyMod.queueServerWork(1, () -> {
							TriggerProcedure.execute(world, entity);
							SupermanAbilityProcedure.execute(world, entity);
						});
						// break means only the nearest qualifying entity starts the grab, so it
						// happens at most once per tick.
						break;
					}
				}
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer
					- gametime
					<= 10
					&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer
							- gametime > 9) {
				// Strike tick, the single tick with 9 < remaining ≤ 10. Vertical motion is
				// cleared, and a 5-block cube one direction step ahead at chest height is
				// searched.
				entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), 0, entity.m_20184_().m_7094_()));
				{
					Vec3 _center = new Vec3(
							entity.m_20185_()
									+ (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AnimeassemblyModVariables.PlayerVariables())).movX,
							entity.m_20186_() + 1, entity.m_20189_() + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ);
					List<Entity> _entfound = world
							.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						// Same skip test as the grab, in a different order. It passes over self,
						// non-living entities, spectators, tagged entities, teammates, and
						// anything AdditionAttackCondProcedure rejects.
						if (entity == entityiterator || !(entityiterator instanceof ServerPlayer)
								&& !(entityiterator instanceof Player) && !(entityiterator instanceof LivingEntity)
								|| new Object() {
									public boolean checkGamemode(Entity _ent) {
										if (_ent instanceof ServerPlayer _serverPlayer) {
											return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
										} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
											return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
													&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId())
															.m_105325_() == GameType.SPECTATOR;
										}
										return false;
									}
								}.checkGamemode(entityiterator)
								|| entityiterator.m_6095_().m_204039_(
										TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
								|| entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null
										&& entityiterator.m_5647_() != null && entity.m_5647_().equals(entityiterator.m_5647_())
								|| !AdditionAttackCondProcedure.execute(entity, entityiterator))
							continue;
						if (!world.m_5776_()) {
							// Damage is (6 × (1 + 0.16 × (skill2Level − 1)) + 0.6 × f_22281_ +
							// 0.35 × SKILLDAMAGE) × externalDamage. Example: level 1, f_22281_ 5,
							// SKILLDAMAGE 4 and external 1 give 6 + 3 + 1.4 = 10.4.
							double _setval = (6 * (1 + 0.16 * ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
									null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level - 1))
									+ 0.6 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_()
									+ 0.35 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())
									* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage;
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> setDamage51(_setval, entity, capability));
							double _setval1 = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_();
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> setDefence52(_setval1, entity, capability));
							double _setval2 = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_();
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> setDefencetough53(_setval2, entity, capability));
						}
						entityiterator.m_6469_(new EntityDamageSource("generic", entity) {
							public Component m_6157_(LivingEntity _livingEntity) {
								Component _attackerName = null;
								Component _entityName = _livingEntity.m_5446_();
								Component _itemName = null;
								Entity _attacker = m_7639_();
								ItemStack _itemStack = ItemStack.f_41583_;
								if (_attacker != null) {
									_attackerName = _attacker.m_5446_();
								}
								if (_attacker instanceof LivingEntity _livingAttacker) {
									_itemStack = _livingAttacker.m_21205_();
								}
								if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
									_itemName = _itemStack.m_41611_();
								}
								if (_attacker != null && _itemName != null)
									return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName, _itemName);
								else if (_attacker != null)
									return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName);
								else
									return Component.m_237110_("death.attack.generic", _entityName);
							}
						}.m_19380_(), (float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).damage * PenetrateCalculationProcedure.execute(entity)));
						// Unless the target has SUPER_ARMOR, it gets DIZZY for 30 ticks and a
						// push.
						if (!(entityiterator instanceof LivingEntity _livEnt)
								|| !_livEnt.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get())) {
							if (entityiterator instanceof LivingEntity _entity) {
								_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 30, 1, true, true));
							}
							if (!(entityiterator instanceof ServerPlayer) && !(entityiterator instanceof Player)) {
								// Non-player targets are thrown at 3 times the direction with 0.2
								// lift.
								entityiterator.m_20256_(new Vec3(
										3 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
												null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX,
										0.2, 3 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ));
							} else {
								if (!world.m_5776_()) {
									// Player targets get 2 × movX, 0.15 and 2 × movZ in their
									// knockback fields. The punch2 sound plays only in this player
									// branch.
									double _setval = 2 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
											null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX;
									entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent(capability -> setKnockbackX54(_setval, entityiterator, capability));
									double _setval1 = 0.15;
									entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent(capability -> setKnockbackY55(_setval1, entityiterator, capability));
									double _setval2 = 2 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
											null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ;
									entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent(capability -> setKnockbackZ56(_setval2, entityiterator, capability));
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
													(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:punch2")),
													SoundSource.PLAYERS, 1F, 0.8F);
										} else {
											_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
													(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:punch2")),
													SoundSource.PLAYERS, 1F, 0.8F, false);
										}
									}
								}
								if (entityiterator instanceof LivingEntity _entity1) {
									_entity1.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2, 1, false, false));
								}
							}
						}
						// A particle marks the hit at the target's x and z but at the caster's
						// chest height.
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_235902_, entityiterator.m_20185_(), entity.m_20186_() + 1, entityiterator.m_20189_(), 1,
									0.1, 0.1, 0.1, 1);
						// break limits the strike to the nearest qualifying target.
						break;
					}
					// This particle at the caster's chest plays on the strike tick whether or not
					// anything was hit.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_235902_, entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_(), 1, 0.1, 0.1, 0.1, 1);
				}
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer
					- gametime
					<= 7
					&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer
							- gametime > 5) {
				// For 5 < remaining ≤ 7, motion slows to a tenth of the stored direction. For 7 <
				// remaining ≤ 9 no branch runs.
				entity.m_20256_(new Vec3(0.1 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).movX, 0,
						0.1 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ));
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer
					- gametime
					<= 5
					&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer
							- gametime > 0) {
				// For 0 < remaining ≤ 5, only vertical motion is cleared.
				entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), 0, entity.m_20184_().m_7094_()));
			}
			// Set 1, skill 3 heat vision, lasts 30 ticks. Each tick, vertical motion is cleared so
			// the caster does not fall, and the helper beam entity is moved onto the caster.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer
					- gametime
					<= 30
					&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer
							- gametime > 0) {
				entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), 0, entity.m_20184_().m_7094_()));
				{
					Entity _ent = entity;
					if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
						// The command runs with the caster as source at permission level 4, so ~
						// and ^ are read from the caster's position and rotation. One lasereye
						// within 6 blocks is moved onto the caster and turned to face the point 3
						// blocks ahead along the view. It runs only where the level is not client
						// side and a server is present.
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
										_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4,
										_ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
								"tp @e[type=animeassembly:lasereye,distance=..6,limit=1] ~ ~ ~ facing ^ ^ ^3");
					}
				}
			}
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer
					- gametime
					== 20) {
				// At remaining 20, the current yaw is stored, one tick before the beam window
				// opens at 19.
				double _setval = entity.m_146908_();
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setYaw57(_setval, entity, capability));
			}
			// At exactly 28 remaining, the small heat-vision sound plays, only when
			// world.m_5776_() is false.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer
					- gametime
					== 28) {
				if (!world.m_5776_() && world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:heateyessmall")),
								SoundSource.PLAYERS, 1F, 1F);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:heateyessmall")),
								SoundSource.PLAYERS, 1F, 1F, false);
					}
				}
				// A LasereyeEntity spawns 0.1 below the feet with a random yaw. It is tamed to a
				// Player caster so the cleanup can find it by owner.
				if (world instanceof ServerLevel _serverLevelForEntitySpawn) {
					Entity _entityForSpawning = new LasereyeEntity(AnimeassemblyModEntities.LASEREYE.get(), _serverLevelForEntitySpawn);
					_entityForSpawning.m_7678_(entity.m_20185_(), entity.m_20186_() - 0.1, entity.m_20189_(),
							world.m_213780_().m_188501_() * 360F, 0F);
					if (_entityForSpawning instanceof TamableAnimal _toTame && entity instanceof Player _owner)
						_toTame.m_21828_(_owner);
					if (entity instanceof LasereyeEntity) {
						((LasereyeEntity) entity).setAnimation("lasereye");
					}
					// Mob setup with MOB_SUMMONED runs before m_7967_ adds the entity to the
					// world.
					if (_entityForSpawning instanceof Mob _mobForSpawning) {
						_mobForSpawning.m_6518_(_serverLevelForEntitySpawn, world.m_6436_(_entityForSpawning.m_20183_()),
								MobSpawnType.MOB_SUMMONED, null, null);
					}
					world.m_7967_(_entityForSpawning);
				}
			}
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer
					- gametime
					<= 28
					&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer
							- gametime > 0) {
				// Two eye particles: one 0.5 ahead along (xdir, zdir) and shifted 0.1 to each side
				// along (zdir, −xdir). Height is 1.75 plus sin(−pitch) × 0.5. Example: facing +z
				// with pitch −30 gives offsets x ±0.1, z +0.5, and a height of 1.75 + 0.25 = 2.0.
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.RED_PARTICLE.get()), entity.m_20185_() + 0.1 * zdir + 0.5 * xdir,
							entity.m_20186_() + 1.75 + Math.sin(Math.toRadians(-entity.m_146909_())) * 0.5, entity.m_20189_() - 0.1 * xdir + 0.5 * zdir, 1, 0.01, 0.01, 0.01, 0);
				if (world instanceof ServerLevel _level1)
					_level1.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.RED_PARTICLE.get()), entity.m_20185_() - 0.1 * zdir + 0.5 * xdir,
							entity.m_20186_() + 1.75 + Math.sin(Math.toRadians(-entity.m_146909_())) * 0.5, entity.m_20189_() + 0.1 * xdir + 0.5 * zdir, 1, 0.01, 0.01, 0.01, 0);
			}
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer
					- gametime
					<= 19
					&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer
							- gametime > 4) {
				// The beam window is 4 < remaining ≤ 19, fifteen ticks. The loop state is reset
				// here so each tick's beam starts fresh.
				blocked = false;
				count = 0;
				i = 0;
				// march the laser forward one block per step; a magic barrier stops it
				for (int index0 = 0; index0 < 25; index0++) {
					// i runs from 1 to 25, so the sample points run from 1 to 25 steps out.
					i = i + 1;
					{
						// Horizontal steps use the unit xdir/zdir. Height starts 1.5 above the
						// feet and adds the raw look vector's y times i. Example: looking 45°
						// down, look y ≈ −0.707, so step 10 sits 10 blocks out and about 7.07
						// below the start. Each box is a 1.2-block cube.
						Vec3 _center = new Vec3(entity.m_20185_() + xdir * i,
								entity.m_20186_() + 1.5 + entity.m_20154_().f_82480_ * i, entity.m_20189_() + zdir * i);
						List<Entity> _entfound = world
								.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.6), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
								.collect(Collectors.toList());
						for (Entity entityiterator : _entfound) {
							// An enemy barrier is flagged ishit and sets blocked. break stops this
							// step at once, so any targets after it in the same box are not hit.
							if (entityiterator instanceof MagicBarrierEntity && (entity.m_5647_() == null
									|| entityiterator.m_5647_() == null || entity.m_5647_() == null
									|| entityiterator.m_5647_() == null
									|| !entity.m_5647_().equals(entityiterator.m_5647_()))) {
								entityiterator.getPersistentData().m_128379_("ishit", true);
								blocked = true;
								break;
							}
							// Skip test: non-living entities, teammates, tagged entities,
							// spectators, the caster itself, and anything
							// AdditionAttackCondProcedure rejects.
							if (!(entityiterator instanceof ServerPlayer) && !(entityiterator instanceof Player)
									&& !(entityiterator instanceof LivingEntity)
									|| entity.m_5647_() != null && entityiterator.m_5647_() != null
											&& entity.m_5647_() != null && entityiterator.m_5647_() != null
											&& entity.m_5647_().equals(entityiterator.m_5647_())
									|| entityiterator.m_6095_().m_204039_(
											TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
									|| new Object() {
										public boolean checkGamemode(Entity _ent) {
											if (_ent instanceof ServerPlayer _serverPlayer) {
												return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
											} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
												return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
														&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId())
																.m_105325_() == GameType.SPECTATOR;
											}
											return false;
										}
									}.checkGamemode(entityiterator) || entity == entityiterator
									|| !AdditionAttackCondProcedure.execute(entity, entityiterator))
								continue;
							if (!world.m_5776_()) {
								// Damage is (2.8 × (1 + 0.25 × (skill3Level − 1)) + 0.32 ×
								// SKILLDAMAGE + 0.18 × f_22281_) × externalDamage × (1 − count).
								// Example: level 1, SKILLDAMAGE 10, f_22281_ 5 and count 0 give
								// 2.8 + 3.2 + 0.9 = 6.9.
								double _setval = (2.8 * (1 + 0.25 * ((entity
										.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Level - 1))
										+ 0.32 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
										+ 0.18 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_())
										* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage
										* (1 - count);
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.ifPresent(capability -> setDamage60(_setval, entity, capability));
								double _setval1 = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_();
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.ifPresent(capability -> setDefence61(_setval1, entity, capability));
								double _setval2 = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_();
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.ifPresent(capability -> setDefencetough62(_setval2, entity, capability));
							}
							// each player hit weakens the beam for the ones behind
							if (entityiterator instanceof ServerPlayer || entityiterator instanceof Player) {
								// count rises by 0.05 per player hit, capped at 0.3, and only
								// after this target's damage was stored. So the first player takes
								// full damage, the third takes 0.9 of it, and from the seventh on,
								// 0.7. Non-players never raise it.
								count = Math.min(count + 0.05, 0.3);
							}
							// Hits use the "onFire" source passed through m_19383_. After each
							// hit, m_20254_(3) is called on the target.
							entityiterator.m_6469_(new EntityDamageSource("onFire", entity) {
								public Component m_6157_(LivingEntity _livingEntity) {
									Component _attackerName = null;
									Component _entityName = _livingEntity.m_5446_();
									Component _itemName = null;
									Entity _attacker = m_7639_();
									ItemStack _itemStack = ItemStack.f_41583_;
									if (_attacker != null) {
										_attackerName = _attacker.m_5446_();
									}
									if (_attacker instanceof LivingEntity _livingAttacker) {
										_itemStack = _livingAttacker.m_21205_();
									}
									if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
										_itemName = _itemStack.m_41611_();
									}
									if (_attacker != null && _itemName != null)
										return Component.m_237110_("death.attack.onFire.player", _entityName, _attackerName, _itemName);
									else if (_attacker != null)
										return Component.m_237110_("death.attack.onFire.player", _entityName, _attackerName);
									else
										return Component.m_237110_("death.attack.onFire", _entityName);
								}
							}.m_19380_().m_19383_(), (float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).damage * PenetrateCalculationProcedure.execute(entity)));
							entityiterator.m_20254_(3);
						}
					}
					// A blocked step ends the whole execute call. Points past the barrier are
					// never checked.
					if (blocked) {
						return;
					}
				}
				// Without a barrier, execute still returns after 25 steps. The only later check in
				// this branch is the cleanup for remaining ≤ 2, which cannot match during this
				// window.
				return;
			}
			// For 0 < remaining ≤ 2, the caster's own LasereyeEntity and any WayFlagEntity it owns
			// inside a 20-block cube are removed. This is skipped where the level is client side.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer
					- gametime
					<= 2
					&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer
							- gametime > 0) {
				{
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					List<Entity> _entfound = world
							.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						if ((entityiterator instanceof LasereyeEntity || entityiterator instanceof WayFlagEntity)
								&& entity == (entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)
								&& !entityiterator.f_19853_.m_5776_()) {
							entityiterator.m_146870_();
						}
					}
				}
			}
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AnimeassemblyModVariables.PlayerVariables())).subskillnumber == 2) {
			// Set 2, skill 2 lunge, for 7 < remaining ≤ 10. A 9-block cube centred one direction
			// step ahead is searched for the nearest target.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer
					- gametime
					<= 10
					&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer
							- gametime > 7) {
				{
					Vec3 _center = new Vec3(
							entity.m_20185_()
									+ (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AnimeassemblyModVariables.PlayerVariables())).movX,
							entity.m_20186_() + 1, entity.m_20189_() + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ);
					List<Entity> _entfound = world
							.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4.5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.collect(Collectors.toList());
					// dash towards the nearest valid target
					for (Entity entityiterator : _entfound) {
						if (entity != entityiterator && (entityiterator instanceof ServerPlayer
								|| entityiterator instanceof Player || entityiterator instanceof LivingEntity)
								&& (entity.m_5647_() == null || entityiterator.m_5647_() == null
										|| entity.m_5647_() == null || entityiterator.m_5647_() == null
										|| !entity.m_5647_().equals(entityiterator.m_5647_()))
								&& !entityiterator.m_6095_().m_204039_(
										TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
								&& AdditionAttackCondProcedure.execute(entity, entityiterator)) {
							// The caster moves toward the nearest target at 0.3 of the horizontal
							// gap per tick. Example: a target 5 blocks east gives 1.5 east. break
							// makes the lunge follow a single target.
							entity.m_20256_(new Vec3(0.3 * (entityiterator.m_20185_() - entity.m_20185_()), 0,
									0.3 * (entityiterator.m_20189_() - entity.m_20189_())));
							break;
						}
					}
				}
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer
					- gametime
					<= 7
					&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer
							- gametime > 6) {
				// Punch tick at exactly 7 remaining. The punch2 sound plays, only when
				// world.m_5776_() is false. Then a 5-block cube around the feet is searched.
				if (!world.m_5776_() && world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:punch2")),
								SoundSource.PLAYERS, 1F, 0.8F);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:punch2")),
								SoundSource.PLAYERS, 1F, 0.8F, false);
					}
				}
				{
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					List<Entity> _entfound = world
							.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						// There is no break in this loop, so every target that passes is hit. This
						// test has no spectator check.
						if (entity != entityiterator && (entityiterator instanceof ServerPlayer
								|| entityiterator instanceof Player || entityiterator instanceof LivingEntity)
								&& (entity.m_5647_() == null || entityiterator.m_5647_() == null
										|| entity.m_5647_() == null || entityiterator.m_5647_() == null
										|| !entity.m_5647_().equals(entityiterator.m_5647_()))
								&& !entityiterator.m_6095_().m_204039_(
										TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
								&& AdditionAttackCondProcedure.execute(entity, entityiterator)) {
							if (!world.m_5776_()) {
								// Damage is (8 × (1 + 0.13 × (skill2Level − 1)) + 0.6 × f_22281_ +
								// 0.35 × SKILLDAMAGE) × externalDamage. Example: level 3, f_22281_
								// 5, SKILLDAMAGE 4 and external 1 give 10.08 + 3 + 1.4 = 14.48.
								double _setval = (8 * (1 + 0.13 * ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
										null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level - 1))
										+ 0.6 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_()
										+ 0.35 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())
										* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage;
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.ifPresent(capability -> setDamage69(_setval, entity, capability));
								double _setval1 = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_();
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.ifPresent(capability -> setDefence70(_setval1, entity, capability));
								double _setval2 = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_();
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.ifPresent(capability -> setDefencetough71(_setval2, entity, capability));
							}
							entityiterator.m_6469_(new EntityDamageSource("generic", entity) {
								public Component m_6157_(LivingEntity _livingEntity) {
									Component _attackerName = null;
									Component _entityName = _livingEntity.m_5446_();
									Component _itemName = null;
									Entity _attacker = m_7639_();
									ItemStack _itemStack = ItemStack.f_41583_;
									if (_attacker != null) {
										_attackerName = _attacker.m_5446_();
									}
									if (_attacker instanceof LivingEntity _livingAttacker) {
										_itemStack = _livingAttacker.m_21205_();
									}
									if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
										_itemName = _itemStack.m_41611_();
									}
									if (_attacker != null && _itemName != null)
										return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName, _itemName);
									else if (_attacker != null)
										return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName);
									else
										return Component.m_237110_("death.attack.generic", _entityName);
								}
							}.m_19380_(), (float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).damage * PenetrateCalculationProcedure.execute(entity)));
							// Targets without SUPER_ARMOR get DIZZY for 20 ticks and a push along
							// the stored direction.
							if (!(entityiterator instanceof LivingEntity _livEnt)
									|| !_livEnt.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get())) {
								if (entityiterator instanceof LivingEntity _entity) {
									_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 20, 1, true, true));
								}
								if (!(entityiterator instanceof ServerPlayer) && !(entityiterator instanceof Player)) {
									// Non-player targets are thrown at 2.5 times the direction
									// with 0.2 lift.
									entityiterator
											.m_20256_(new Vec3(
													2.5 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new AnimeassemblyModVariables.PlayerVariables())).movX,
													0.2,
													2.5 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ));
								} else {
									if (!world.m_5776_()) {
										// Player targets get 2 × movX, 0.15 and 2 × movZ in their
										// knockback fields. No sound plays here, since the punch
										// sound was played earlier in this tick.
										double _setval = 2 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
												null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX;
										entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.ifPresent(capability -> setKnockbackX72(_setval, entityiterator, capability));
										double _setval1 = 0.15;
										entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.ifPresent(capability -> setKnockbackY73(_setval1, entityiterator, capability));
										double _setval2 = 2 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
												null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ;
										entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.ifPresent(capability -> setKnockbackZ74(_setval2, entityiterator, capability));
									}
									if (entityiterator instanceof LivingEntity _entity1) {
										_entity1.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2, 1, false, false));
									}
								}
							}
							// A particle marks each hit at the target's x and z and at the
							// caster's chest height.
							if (world instanceof ServerLevel _level1)
								_level1.m_8767_(ParticleTypes.f_235902_, entityiterator.m_20185_(), entity.m_20186_() + 1, entityiterator.m_20189_(), 1, 0.1, 0.1, 0.1,
										1);
						}
					}
				}
			}
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer
					- gametime
					<= 30
					&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer
							- gametime > 0) {
				// Set 2, skill 3 freeze breath, lasts 30 ticks. Vertical motion is cleared each
				// tick so the caster hovers.
				entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), 0, entity.m_20184_().m_7094_()));
			}
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer
					- gametime
					== 20) {
				// At remaining 20, the current yaw is stored, one tick before the breath window
				// opens.
				double _setval = entity.m_146908_();
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> setYaw75(_setval, entity, capability));
			}
			// At exactly 24 remaining, the freeze-breath sound plays, only when world.m_5776_() is
			// false.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer
					- gametime
					== 24 && !world.m_5776_() && world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:freezebreath")),
							SoundSource.PLAYERS, 1F, 1F);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:freezebreath")),
							SoundSource.PLAYERS, 1F, 1F, false);
				}
			}
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer
					- gametime
					<= 19
					&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer
							- gametime > 4) {
				// The breath window is 4 < remaining ≤ 19. The loop state is reset before the
				// samples start.
				i = 0;
				count = 0;
				blocked = false;
				// march the freezing breath forward; a magic barrier stops it
				for (int index1 = 0; index1 < 32; index1++) {
					// i grows by 0.8 per step over 32 steps, so the samples run from 0.8 to 25.6
					// blocks out.
					i = i + 0.8;
					// Particles show only when remaining is a multiple of 3: 18, 15, 12, 9 and 6.
					// On those ticks every sample point gets one. Damage is checked every tick.
					if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer
							- gametime)
							% 3 == 0 && world instanceof ServerLevel _level1) {
						_level1.m_8767_(ParticleTypes.f_175821_, entity.m_20185_() + xdir * i,
								entity.m_20186_() + 1.5 + entity.m_20154_().f_82480_ * i, entity.m_20189_() + zdir * i, 1, 0.1, 0.1, 0.1, 0.01);
					}
					{
						// The centre uses the same line as the beam: unit horizontal direction,
						// plus 1.5 height and the raw look y. Samples are 0.8 apart, so the
						// 1.2-block boxes overlap by 0.4.
						Vec3 _center = new Vec3(entity.m_20185_() + xdir * i,
								entity.m_20186_() + 1.5 + entity.m_20154_().f_82480_ * i, entity.m_20189_() + zdir * i);
						List<Entity> _entfound = world
								.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.6), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
								.collect(Collectors.toList());
						for (Entity entityiterator : _entfound) {
							// An enemy barrier sets blocked and stops this step. Unlike the beam,
							// the breath does not set ishit on it.
							if (entityiterator instanceof MagicBarrierEntity
									&& (entity.m_5647_() == null || entityiterator.m_5647_() == null
											|| entity.m_5647_() == null || entityiterator.m_5647_() == null
											|| !entity.m_5647_().equals(entityiterator.m_5647_()))) {
								blocked = true;
								break;
							}
							// Skip test: non-living entities, spectators, teammates, the caster
							// itself, and anything AdditionAttackCondProcedure rejects. The
							// forge:skill_entity tag is not checked here.
							if (!(entityiterator instanceof ServerPlayer) && !(entityiterator instanceof Player)
									&& !(entityiterator instanceof LivingEntity) || new Object() {
										public boolean checkGamemode(Entity _ent) {
											if (_ent instanceof ServerPlayer _serverPlayer) {
												return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
											} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
												return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
														&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId())
																.m_105325_() == GameType.SPECTATOR;
											}
											return false;
										}
									}.checkGamemode(entityiterator) || entity.m_5647_() != null
											&& entityiterator.m_5647_() != null && entity.m_5647_() != null
											&& entityiterator.m_5647_() != null
											&& entity.m_5647_().equals(entityiterator.m_5647_())
									|| entity == entityiterator
									|| !AdditionAttackCondProcedure.execute(entity, entityiterator))
								continue;
							if (!world.m_5776_()) {
								// Damage is (2 × (1 + 0.2 × (skill3Level − 1)) + 0.25 ×
								// SKILLDAMAGE + 0.15 × f_22281_) × externalDamage × (1 − count).
								// Example: level 1, SKILLDAMAGE 10, f_22281_ 4 and count 0 give 2
								// + 2.5 + 0.6 = 5.1.
								double _setval = (2 * (1 + 0.2 * ((entity
										.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Level - 1))
										+ 0.25 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
										+ 0.15 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_())
										* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage
										* (1 - count);
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.ifPresent(capability -> setDamage78(_setval, entity, capability));
								double _setval1 = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_();
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.ifPresent(capability -> setDefence79(_setval1, entity, capability));
								double _setval2 = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_();
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.ifPresent(capability -> setDefencetough80(_setval2, entity, capability));
							}
							// each player hit weakens the breath for the ones behind
							if (entityiterator instanceof ServerPlayer || entityiterator instanceof Player) {
								// Same rule as the beam: each player hit adds 0.05, capped at 0.3,
								// after its own damage was stored.
								count = Math.min(count + 0.05, 0.3);
							}
							// Hits use the "freeze" source with no extra modifier.
							entityiterator.m_6469_(new EntityDamageSource("freeze", entity) {
								public Component m_6157_(LivingEntity _livingEntity) {
									Component _attackerName = null;
									Component _entityName = _livingEntity.m_5446_();
									Component _itemName = null;
									Entity _attacker = m_7639_();
									ItemStack _itemStack = ItemStack.f_41583_;
									if (_attacker != null) {
										_attackerName = _attacker.m_5446_();
									}
									if (_attacker instanceof LivingEntity _livingAttacker) {
										_itemStack = _livingAttacker.m_21205_();
									}
									if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
										_itemName = _itemStack.m_41611_();
									}
									if (_attacker != null && _itemName != null)
										return Component.m_237110_("death.attack.freeze.player", _entityName, _attackerName, _itemName);
									else if (_attacker != null)
										return Component.m_237110_("death.attack.freeze.player", _entityName, _attackerName);
									else
										return Component.m_237110_("death.attack.freeze", _entityName);
								}
							}.m_19380_(), (float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).damage * PenetrateCalculationProcedure.execute(entity)));
							// m_146917_(50) is called on every accepted target, armoured or not.
							entityiterator.m_146917_(50);
							// Only targets without SUPER_ARMOR get the vanilla MobEffects.f_19597_
							// effect for 50 ticks at amplifier 1.
							if (!(entityiterator instanceof LivingEntity _livEnt
									&& _livEnt.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()))
									&& entityiterator instanceof LivingEntity _entity) {
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 50, 1, true, true));
							}
						}
					}
					// A blocked step ends the execute call, the same as in the beam.
					if (blocked) {
						return;
					}
				}
			}
		}
	}

	// Each helper writes one field of the given PlayerVariables and then syncs it to the given entity,
	// always in that order, so the sync carries the new value. One call means one write and one sync.
	private static void setDefencetough80(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		// Nothing in execute reads defencetough back; each hit overwrites it with the current
		// target's value.
		capability.defencetough = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setDefence79(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.defence = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setDamage78(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		// damage is overwritten for each target right before the hurt call that reads it, so it
		// only ever holds the latest target's figure.
		capability.damage = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setYaw75(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		// The yaw stored at skill 3's remaining 20 is read by nothing in execute. Only skill 4's
		// stored yaw drives the view lock.
		capability.yaw = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setKnockbackZ74(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		// Knockback fields are written on the target player's own capability. execute never reads
		// them back.
		capability.knockbackZ = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setKnockbackY73(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.knockbackY = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setKnockbackX72(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.knockbackX = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setDefencetough71(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.defencetough = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setDefence70(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.defence = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setDamage69(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.damage = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setDefencetough62(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.defencetough = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setDefence61(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.defence = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setDamage60(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.damage = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setYaw57(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.yaw = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setKnockbackZ56(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.knockbackZ = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setKnockbackY55(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.knockbackY = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setKnockbackX54(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.knockbackX = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setDefencetough53(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.defencetough = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setDefence52(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.defence = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setDamage51(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.damage = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setSkill2Timer47(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		// Only the grab path calls this, with 0. Every skill 2 window stays unreachable until the
		// timer gets a new value.
		capability.skill2Timer = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setSubskillnumber46(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		// Called with 2 by the grab path. execute reads subskillnumber once when picking the skill
		// 2 and 3 branch, so the switch takes effect on the next call.
		capability.subskillnumber = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setKnockbackZ43(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.knockbackZ = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setKnockbackY42(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.knockbackY = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setKnockbackX41(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.knockbackX = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setDefencetough40(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.defencetough = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setDefence39(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.defence = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setDamage38(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.damage = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMovZ35(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		// movX, movY and movZ are written from the full look vector at skill 4's remaining 10. The
		// dive reads all three, while the skill 1 and skill 2 phases read only movX and movZ.
		capability.movZ = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMovY34(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.movY = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMovX33(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.movX = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setDefencetough30(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.defencetough = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setDefence29(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.defence = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setDamage28(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.damage = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setLockview25(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		// Written as gametime + 23 on skill 4's aim tick. execute itself never reads lockview.
		capability.lockview = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setPitch24(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		// Stores max(40, pitch) from the aim tick. The view lock reads it back only when the live
		// pitch is already 40 or more.
		capability.pitch = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setYaw23(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		// This stored yaw is what the skill 4 view lock forces for 15 < remaining ≤ 34.
		capability.yaw = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setKnockbackZ20(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.knockbackZ = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setKnockbackY19(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.knockbackY = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setKnockbackX18(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.knockbackX = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setDefencetough17(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.defencetough = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setDefence16(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.defence = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setDamage15(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		// This damage write comes before the defence writes here, while the dash sweep stores
		// defence first; the hurt call comes after all three either way.
		capability.damage = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setKnockbackZ12(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.knockbackZ = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setKnockbackY11(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.knockbackY = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setKnockbackX10(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.knockbackX = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setDamage9(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		// Skill 1's dash sweep stores damage last of the three, just before its hurt call.
		capability.damage = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setDefencetough8(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.defencetough = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setDefence7(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.defence = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setKnockbackZ4(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.knockbackZ = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setKnockbackY3(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.knockbackY = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setKnockbackX2(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.knockbackX = value;
		capability.syncPlayerVariables(entity);
	}
}
