/*
 * Advances several timed skill effects for one entity on each call to execute, choosing what to do
 * by how far stored PlayerVariables values (addiTimer1, skill5CD, Skill5Timer, skill1Timer,
 * skill3Timer, skill4Timer) lie above the world's m_6793_ count. The steps include counting
 * addiTimer1 down while taking items, resetting cooldown fields, area hits around the caster or
 * around stored points, pushing targets along skill2X and skill2Z, and a skill4 chain of
 * repositionings and strikes spread over about 60 counts. All state that outlasts a call lives in
 * the PLAYER_VARIABLES_CAPABILITY object. Each hit first stores the target's defence values and a
 * computed damage there, then reads damage back for m_6469_, scaled by
 * PenetrateCalculationProcedure. Every write goes through one of the private set helpers, which
 * assign one field and call syncPlayerVariables.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.init.AnimeassemblyModParticleTypes;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.EntityDamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Has no fields or instance state. execute takes what it needs from its two arguments, the
 * entity's capability and the world, and the helpers below only write into that capability.
 */
public class KurokoSkillDetailProcedure {
	/**
	 * Runs top to bottom once per call. The addiTimer1, skill5CD, Skill5Timer and skill1Timer
	 * blocks are independent ifs and can all fire in one call, while skill3Timer and skill4Timer
	 * each pick at most one branch of an else-if chain. Every window test has the form stored
	 * value minus gametime, so a phase fires only while the stored value sits ahead of the count
	 * by that window's amount. For a positive count, a stored 0 fails every window.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity returns before any capability read, so no later step needs its own null
		// check on the caster.
		if (entity == null)
			return;
		// Set when a skill4 target search finds an entity. It is never cleared, and that is enough
		// because only one branch of the skill4 chain runs per call.
		boolean noentity = false;
		// Tells whether a push probe found a stopping point. While it stays false, the fixed
		// fallback distance is used instead. It is reset before each probe run.
		boolean cantele = false;
		double zdir = 0;
		double xdir = 0;
		// Shared counter. In the skill3 push it holds the probe distance, stepping by 0.5. In the
		// skill4 strike it holds the number of particles to draw.
		double i = 0;
		// Distance along the particle line, grown by 0.2 for each particle.
		double j = 0;
		double k = 0;
		// xpos, ypos and zpos are the offsets of one particle from the eye position, recomputed at
		// each step.
		double xpos = 0;
		double ypos = 0;
		double zpos = 0;
		// Number of targets the skill3 dash has struck in this call. The dash stops striking after
		// two.
		double count = 0;
		double gametime = 0;
		// xdir and zdir are the f_82479_ and f_82481_ fields of m_20154_() divided by the length
		// of those two alone, so (xdir, zdir) has length 1 whatever the other component is.
		// Example: 0.3 and 0.4 give 0.3 / 0.5 = 0.6 and 0.4 / 0.5 = 0.8. When both fields are 0
		// the division is 0/0, so both are taken from the yaw instead.
		xdir = entity.m_20154_().f_82479_
				/ Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		// Read once here. Every window test and the skill1CD and skill3CD values written below use
		// this same snapshot, so all of them agree within one call.
		gametime = world.m_6106_().m_6793_();
		zdir = entity.m_20154_().f_82481_
				/ Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		if (Double.isNaN(xdir) || Double.isNaN(zdir)) {
			// Fallback for a direction with no horizontal part. Example: a yaw of 90 gives xdir =
			// -sin 90° = -1 and zdir = cos 90° = 0, and a yaw of 0 gives (0, 1). The pair still
			// has length 1.
			xdir = -Math.sin(Math.toRadians(entity.m_146908_()));
			zdir = Math.cos(Math.toRadians(entity.m_146908_()));
		}
		// Countdown. With addiTimer1 at 8, three calls lower it to 5 and take three needles; after
		// that the test fails and it stays at 5. Values of 5 or less are left alone here. The
		// skill4 strike in window (18, 19] reads this value for its damage and then resets it to
		// 0.
		if (entity
				.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
						new AnimeassemblyModVariables.PlayerVariables())
				.addiTimer1 > 5) {
			// While addiTimer1 is above 5, each call removes one IRON_NEEDLE from a player and
			// hands addiTimer1 − 1 to setAddiTimer11.
			if (entity instanceof Player _player) {
				// The stack is only a template. The predicate matches any slot whose m_41720_
				// equals the template's, whatever its count or other data.
				ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.IRON_NEEDLE.get());
				// Count 1 takes at most one matching item per call. When the player has none, the
				// countdown write below still happens.
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			{
				// The new value is read through orElse, so without the capability it is based on a
				// default PlayerVariables. In that case the ifPresent write below is skipped and
				// nothing changes.
				double _setval = (entity
								.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables()).addiTimer1
								- 1);
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAddiTimer11(_setval, entity, capability));
			}
		}
		// Fires when skill5CD - gametime is at least 1 and below 2. Example: a skill5CD of 1001
		// passes at gametime 1000 (difference 1) and fails at 999 (difference 2). With
		// whole-number values, only a difference of exactly 1 passes.
		if (entity
				.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
						new AnimeassemblyModVariables.PlayerVariables())
				.skill5CD
				- gametime < 2
				&& entity
				.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
						new AnimeassemblyModVariables.PlayerVariables())
				.skill5CD
				- gametime >= 1) {
			{
				// skill1CD becomes gametime plus 180 minus 10 per skill1Level. Example: level 3 at
				// gametime 1000 gives 1000 + 150 = 1150. At level 18 the offset is 0, and at
				// higher levels the value falls behind the count.
				double _setval = (180 - 10 * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Level
						+ gametime);
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setSkill1CD2(_setval, entity, capability));
			}
			// The leggings are taken only when m_36063_ reports the DISPLAYPANTS_LEGGINGS stack in
			// the player's inventory. Non-players skip this step.
			if (entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(new ItemStack(AnimeassemblyModItems.DISPLAYPANTS_LEGGINGS.get())) : false) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.DISPLAYPANTS_LEGGINGS.get());
					// Count 10 for these leggings, against count 1 for the needle above.
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 10, _player.f_36095_.m_39730_());
				}
			}
		}
		// Same [1, 2) window as skill5CD above, tested on Skill5Timer. The skill3Timer chain
		// further down clears Skill5Timer to 0.
		if (entity
				.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
						new AnimeassemblyModVariables.PlayerVariables())
				.Skill5Timer
				- gametime < 2
				&& entity
				.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
						new AnimeassemblyModVariables.PlayerVariables())
				.Skill5Timer
				- gametime >= 1) {
			{
				// skill3CD becomes gametime plus 300 minus 15 per skill3Level. Example: level 2 at
				// gametime 500 gives 500 + 270 = 770.
				double _setval = (300 - 15 * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill3Level
						+ gametime);
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setSkill3CD4(_setval, entity, capability));
			}
		}
		// Window [3, 4) of skill1Timer runs a two-ended strike: hit around the caster, effects,
		// move to the stored skill1X, skill1Y and skill1Z, effects again, hit around the new spot,
		// then clear skill5CD. The order matters because the second hit and the arrival effects
		// read the caster's position after the move.
		if (entity
				.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
						new AnimeassemblyModVariables.PlayerVariables())
				.skill1Timer
				- gametime < 4
				&& entity
				.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
						new AnimeassemblyModVariables.PlayerVariables())
				.skill1Timer
				- gametime >= 3) {
			{
				// The first pass is centred on the caster's spot before the move, with
				// m_82400_(1.5) around it.
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// Sorted nearest first by m_20238_ to the centre. Each target is handled on its
				// own, so the order only decides the sequence in which damage values are written
				// and hits land.
				List<Entity> _entfound = world
						.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					// A target is skipped when its m_5647_ and the caster's are both non-null and
					// equal, when its type carries the forge:skill_entity tag, or when
					// checkGamemode reports spectator mode. If either m_5647_ is null, the two
					// entities never count as matching.
					if (!((entity.m_5647_() != null && entityiterator.m_5647_() != null)
							&& (entity.m_5647_() != null && entityiterator.m_5647_() != null)
							&& (entity.m_5647_()).equals(entityiterator.m_5647_()))
							&& !(entityiterator.m_6095_()
							.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
							|| (new Object() {
						// A ServerPlayer is tested through its f_8941_.m_9290_(). A Player whose
						// level reports m_5776_() true is looked up through
						// Minecraft.m_91087_().m_91403_() by m_36316_().getId(), and a null lookup
						// yields false.
						public boolean checkGamemode(Entity _ent) {
							if (_ent instanceof ServerPlayer _serverPlayer)
								return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
							else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
								return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
										&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
							// Any entity that is not a player ends here, so mobs are never treated
							// as spectators.
							return false;
						}
					}.checkGamemode(entityiterator)))) {
						if (entityiterator instanceof LivingEntity) {
							if (entity != entityiterator) {
								if ((AdditionAttackCondProcedure.execute(entity, entityiterator))) {
									// defence, defencetough and damage are refreshed only when
									// world.m_5776_() is false. m_6469_ below runs either way and
									// uses whatever damage value the capability holds at that
									// moment.
									if (!world.m_5776_()) {
										{
											// Each target hit resets skill2CD to 0.
											double _setval = 0;
											entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setSkill2CD7(_setval, entity, capability));
										}
										{
											// The target's f_22284_ attribute value is stored on
											// the caster's capability, not the target's, so each
											// hit overwrites the previous target's values. It is
											// written before m_6469_ and
											// PenetrateCalculationProcedure.execute(entity) run
											// for this target.
											double _setval = (((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_());
											entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDefence8(_setval, entity, capability));
										}
										{
											double _setval = (((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_());
											entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDefencetough9(_setval, entity, capability));
										}
										{
											// damage = (6 + 0.8 × skill1Level + 0.4 × SKILLDAMAGE)
											// × externalDamage. Example: level 5, SKILLDAMAGE 10
											// and externalDamage 1.2 give (6 + 4 + 4) × 1.2 =
											// 16.8. The cast requires the caster to be a
											// LivingEntity.
											double _setval = ((6 + (0.8
													* entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Level
													+ 0.4 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()))
													* entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).externalDamage);
											entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDamage10(_setval, entity, capability));
										}
									}
									// Damage goes through a "cramming" EntityDamageSource that
									// names the caster. The amount is the stored damage times
									// PenetrateCalculationProcedure.execute(entity), narrowed to
									// float. With damage 16.8 and a factor of 0.75, the amount is
									// 12.6.
									entityiterator.m_6469_(new EntityDamageSource("cramming", entity) {
										// m_6157_ builds the Component from the key
										// "death.attack." plus m_19385_(). It adds ".player" and
										// the attacker's name when m_7639_() gives an attacker. It
										// also adds the item name when that attacker is a
										// LivingEntity whose m_21205_() stack is non-empty and
										// passes m_41788_().
										@Override
										public Component m_6157_(LivingEntity _livingEntity) {
											Component _attackerName = null;
											Component _entityName = _livingEntity.m_5446_();
											Component _itemName = null;
											Entity _attacker = this.m_7639_();
											ItemStack _itemStack = ItemStack.f_41583_;
											if (_attacker != null)
												_attackerName = _attacker.m_5446_();
											if (_attacker instanceof LivingEntity _livingAttacker)
												_itemStack = _livingAttacker.m_21205_();
											if (!_itemStack.m_41619_() && _itemStack.m_41788_())
												_itemName = _itemStack.m_41611_();
											// Three forms: victim, attacker and item; victim and
											// attacker; or the victim alone with no ".player"
											// suffix when there is no attacker.
											if (_attacker != null && _itemName != null)
												return Component.m_237110_("death.attack." + this.m_19385_() + ".player", _entityName, _attackerName, _itemName);
											else if (_attacker != null)
												return Component.m_237110_("death.attack." + this.m_19385_() + ".player", _entityName, _attackerName);
											else
												return Component.m_237110_("death.attack." + this.m_19385_(), _entityName);
										}
									}.m_19380_(), (float) (entity
											.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
													new AnimeassemblyModVariables.PlayerVariables())
											.damage
											* (PenetrateCalculationProcedure.execute(entity))));
									// The f_19597_ effect (duration 15, amplifier 3) is skipped
									// for targets holding SUPER_ARMOR, but those targets still
									// take the damage above.
									if (!(entityiterator instanceof LivingEntity _livEnt
											&& _livEnt.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()))) {
										if (entityiterator instanceof LivingEntity _entity)
											_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 15, 3, (true), (true)));
									}
								}
							}
						}
					}
				}
			}
				{
					// Writes the current m_146908_ yaw and m_146909_ back through their setters.
					// It copies them into f_19859_ and f_19860_ and copies the yaw into f_20884_
					// and f_20886_, so all these fields agree just before the move.
					Entity _ent = entity;
					_ent.m_146922_(entity.m_146908_());
					_ent.m_146926_(entity.m_146909_());
					_ent.m_5618_(_ent.m_146908_());
					_ent.m_5616_(_ent.m_146908_());
					_ent.f_19859_ = _ent.m_146908_();
					_ent.f_19860_ = _ent.m_146909_();
					if (_ent instanceof LivingEntity _entity) {
						_entity.f_20884_ = _entity.m_146908_();
						_entity.f_20886_ = _entity.m_146908_();
					}
				}
				// TELEPORT particles mark the departure point, 1 above m_20186_().
				if (world instanceof ServerLevel _level)
					_level.m_8767_(AnimeassemblyModParticleTypes.TELEPORT.get(), entity.m_20185_(), 1 + entity.m_20186_(), entity.m_20189_(), 10, 0.2, 0.8, 0.2, 0.1);
				// The entity.enderman.teleport sound plays at the departure block in the PLAYERS
				// source, and only when world.m_5776_() is false.
				if (!world.m_5776_()) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundSource.PLAYERS, 1, 1);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundSource.PLAYERS, 1, 1, false);
						}
					}
				}
				{
					// Moves the caster to skill1X, skill1Y + 0.5, skill1Z; for example, a stored
					// (100, 64, -20) becomes (100, 64.5, -20). A ServerPlayer also receives the
					// same coordinates, with its yaw and m_146909_, through f_8906_.m_9774_.
					Entity _ent = entity;
					_ent.m_6021_(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
									new AnimeassemblyModVariables.PlayerVariables())
									.skill1X, entity
									.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
											new AnimeassemblyModVariables.PlayerVariables())
									.skill1Y
									+ 0.5,
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
									new AnimeassemblyModVariables.PlayerVariables()).skill1Z);
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
										new AnimeassemblyModVariables.PlayerVariables())
										.skill1X, entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Y
										+ 0.5,
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
										new AnimeassemblyModVariables.PlayerVariables()).skill1Z, _ent.m_146908_(), _ent.m_146909_());
				}
				// Same particles and sound as before the move, but here the position is read after
				// the move.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(AnimeassemblyModParticleTypes.TELEPORT.get(), entity.m_20185_(), 1 + entity.m_20186_(), entity.m_20189_(), 10, 0.2, 0.8, 0.2, 0.1);
				if (!world.m_5776_()) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundSource.PLAYERS, 1, 1);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundSource.PLAYERS, 1, 1, false);
						}
					}
				}
				{
					// Second pass, centred on the position read after the move. A target inside
					// both areas is struck twice in one call, and the stored damage is recomputed
					// for each hit.
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					List<Entity> _entfound = world
							.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						if (!((entity.m_5647_() != null && entityiterator.m_5647_() != null)
								&& (entity.m_5647_() != null && entityiterator.m_5647_() != null)
								&& (entity.m_5647_()).equals(entityiterator.m_5647_()))
								&& !(entityiterator.m_6095_()
								.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
								|| (new Object() {
							public boolean checkGamemode(Entity _ent) {
								if (_ent instanceof ServerPlayer _serverPlayer)
									return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
								else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
									return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
											&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
								return false;
							}
						}.checkGamemode(entityiterator)))) {
							if (entityiterator instanceof LivingEntity) {
								if (entity != entityiterator) {
									if ((AdditionAttackCondProcedure.execute(entity, entityiterator))) {
										if (!world.m_5776_()) {
											{
												double _setval = 0;
												entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setSkill2CD13(_setval, entity, capability));
											}
											{
												double _setval = (((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_());
												entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDefence14(_setval, entity, capability));
											}
											{
												double _setval = (((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_());
												entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDefencetough15(_setval, entity, capability));
											}
											{
												// Same skill1 formula as the first pass. It is
												// recomputed here because SKILLDAMAGE or
												// externalDamage may have changed between the two
												// passes.
												double _setval = ((6 + (0.8
														* entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Level
														+ 0.4 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()))
														* entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).externalDamage);
												entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDamage16(_setval, entity, capability));
											}
										}
										// Same "cramming" source and message rules as the first
										// pass. The amount again multiplies the freshly stored
										// damage by PenetrateCalculationProcedure.execute(entity).
										entityiterator.m_6469_(new EntityDamageSource("cramming", entity) {
											@Override
											public Component m_6157_(LivingEntity _livingEntity) {
												Component _attackerName = null;
												Component _entityName = _livingEntity.m_5446_();
												Component _itemName = null;
												Entity _attacker = this.m_7639_();
												ItemStack _itemStack = ItemStack.f_41583_;
												if (_attacker != null)
													_attackerName = _attacker.m_5446_();
												if (_attacker instanceof LivingEntity _livingAttacker)
													_itemStack = _livingAttacker.m_21205_();
												if (!_itemStack.m_41619_() && _itemStack.m_41788_())
													_itemName = _itemStack.m_41611_();
												if (_attacker != null && _itemName != null)
													return Component.m_237110_("death.attack." + this.m_19385_() + ".player", _entityName, _attackerName, _itemName);
												else if (_attacker != null)
													return Component.m_237110_("death.attack." + this.m_19385_() + ".player", _entityName, _attackerName);
												else
													return Component.m_237110_("death.attack." + this.m_19385_(), _entityName);
											}
										}.m_19380_(), (float) (entity
												.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
														new AnimeassemblyModVariables.PlayerVariables())
												.damage
												* (PenetrateCalculationProcedure.execute(entity))));
										if (!(entityiterator instanceof LivingEntity _livEnt
												&& _livEnt.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()))) {
											if (entityiterator instanceof LivingEntity _entity)
												_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 15, 3, (true), (true)));
										}
									}
								}
							}
						}
					}
				}
				{
					// Clearing skill5CD makes skill5CD - gametime fall below 1 for any positive
					// count. The skill5CD window at the top can then no longer fire until skill5CD
					// gets a new value.
					double _setval = 0;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setSkill5CD17(_setval, entity, capability));
				}
		}
		// skill3Timer picks one branch: a difference in (4, 7] applies an effect to the caster,
		// (3, 4] runs the dash, [1, 2) clears Skill5Timer, and (2, 3] or anything outside does
		// nothing. Example with whole numbers: 7, 6 and 5 apply the effect, 4 dashes, 3 and 2 are
		// idle, 1 clears.
		if (entity
				.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
						new AnimeassemblyModVariables.PlayerVariables())
				.skill3Timer
				- gametime <= 7
				&& entity
				.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
						new AnimeassemblyModVariables.PlayerVariables())
				.skill3Timer
				- gametime > 4) {
			// Amplifier 100 with duration 5 and both flags false, reapplied on each of the three
			// counts of this window.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 5, 100, (false), (false)));
		} else if (entity
				.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
						new AnimeassemblyModVariables.PlayerVariables())
				.skill3Timer
				- gametime <= 4
				&& entity
				.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
						new AnimeassemblyModVariables.PlayerVariables())
				.skill3Timer
				- gametime > 3) {
			// i starts at 0 for this call. The per-target reset further down keeps each probe
			// independent of the one before.
			i = 0;
			// Departure particles and the animeassembly:tp4 sound at the caster's position, before
			// anyone is moved.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(AnimeassemblyModParticleTypes.TELEPORT.get(), entity.m_20185_(), 1 + entity.m_20186_(), entity.m_20189_(), 10, 0.2, 0.8, 0.2, 0.1);
			if (!world.m_5776_()) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:tp4")), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:tp4")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
			}
			{
				// The area uses m_82400_(3.5) around the caster, the same 3.5 as the distance test
				// below.
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// Players first, then the rest by ascending health
				List<Entity> _entfound = world
						.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.5), e -> true).stream()
						.sorted(Comparator.<Entity>comparingInt(e -> (!(e instanceof Player || e instanceof ServerPlayer) ? 1 : 0)).thenComparingDouble(e -> {
							if (e instanceof LivingEntity _livEnt1) {
								return ((_livEnt1).m_21223_());
							}
							return Double.MAX_VALUE;
						})).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					// Besides the team, skill_entity and spectator rules used in the other passes,
					// this pass also skips entities tagged forge:tower.
					if (!((entity.m_5647_() != null && entityiterator.m_5647_() != null)
							&& (entity.m_5647_() != null && entityiterator.m_5647_() != null)
							&& (entity.m_5647_()).equals(entityiterator.m_5647_()))
							&& !(entityiterator.m_6095_()
							.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
							|| entityiterator.m_6095_()
							.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:tower")))
							|| (new Object() {
						public boolean checkGamemode(Entity _ent) {
							if (_ent instanceof ServerPlayer _serverPlayer)
								return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
							else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
								return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
										&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
							return false;
						}
					}.checkGamemode(entityiterator)))) {
						if ((entityiterator instanceof LivingEntity)) {
							if (entity != entityiterator) {
								// Only entities whose m_82554_ distance from the caster is at most
								// 3.5 go on.
								if (3.5 >= entityiterator.m_20182_().m_82554_(entity.m_20182_())) {
									// Keeps targets where m_82526_ of the horizontal (xdir, 0,
									// zdir) and the normalised offset from caster to target is
									// positive. A result of exactly zero is excluded.
									if (0 < new Vec3(xdir, 0.0, zdir)
											.m_82526_((entityiterator.m_20182_().m_82546_(entity.m_20182_()).m_82541_()))) {
										// At most two targets are struck per dash. count grows
										// only after a strike, so targets holding SUPER_ARMOR or
										// failing AdditionAttackCondProcedure do not use up a
										// slot. With the sort above, players go first, then
										// entities with lower m_21223_.
										if (count < 2) {
											// Unlike the skill1 passes, SUPER_ARMOR here skips the
											// whole strike: no effects, no damage and no push.
											if (!(entityiterator instanceof LivingEntity _livEnt
													&& _livEnt.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()))) {
												if ((AdditionAttackCondProcedure.execute(entity, entityiterator))) {
													// DIZZY (duration 30, amplifier 1) and f_19591_
													// (duration 10, amplifier 5) are both applied before
													// the damage.
													if (entityiterator instanceof LivingEntity _entity)
														_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 30, 1, (false), (false)));
													if (entityiterator instanceof LivingEntity _entity)
														_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 10, 5, (false), (false)));
													// Eight TELEPORT particles at the caster for each
													// struck target, so two strikes draw two bursts.
													if (world instanceof ServerLevel _level)
														_level.m_8767_(AnimeassemblyModParticleTypes.TELEPORT.get(), entity.m_20185_(), 1 + entity.m_20186_(), entity.m_20189_(), 8, 0.2, 0.8, 0.2, 0.1);
													if (!world.m_5776_()) {
														{
															double _setval = (((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_());
															entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDefence21(_setval, entity, capability));
														}
														{
															double _setval = (((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_());
															entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDefencetough22(_setval, entity, capability));
														}
														{
															// damage = (5 + 0.8 × skill3Level + 0.35 ×
															// SKILLDAMAGE) × externalDamage. Example: level 4,
															// SKILLDAMAGE 20 and externalDamage 1 give 5 + 3.2 +
															// 7 = 15.2.
															double _setval = ((5 +
																	(0.8 * entity
																			.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																			.orElse(new AnimeassemblyModVariables.PlayerVariables()).skill3Level
																			+ 0.35 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()))
																	* entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).externalDamage);
															entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDamage23(_setval, entity, capability));
														}
													}
													// Same "cramming" source as the skill1 passes,
													// scaled by
													// PenetrateCalculationProcedure.execute(entity).
													entityiterator.m_6469_(new EntityDamageSource("cramming", entity) {
														@Override
														public Component m_6157_(LivingEntity _livingEntity) {
															Component _attackerName = null;
															Component _entityName = _livingEntity.m_5446_();
															Component _itemName = null;
															Entity _attacker = this.m_7639_();
															ItemStack _itemStack = ItemStack.f_41583_;
															if (_attacker != null)
																_attackerName = _attacker.m_5446_();
															if (_attacker instanceof LivingEntity _livingAttacker)
																_itemStack = _livingAttacker.m_21205_();
															if (!_itemStack.m_41619_() && _itemStack.m_41788_())
																_itemName = _itemStack.m_41611_();
															if (_attacker != null && _itemName != null)
																return Component.m_237110_("death.attack." + this.m_19385_() + ".player", _entityName, _attackerName, _itemName);
															else if (_attacker != null)
																return Component.m_237110_("death.attack." + this.m_19385_() + ".player", _entityName, _attackerName);
															else
																return Component.m_237110_("death.attack." + this.m_19385_(), _entityName);
														}
													}.m_19380_(), (float) (entity
															.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
																	new AnimeassemblyModVariables.PlayerVariables())
															.damage
															* (PenetrateCalculationProcedure.execute(entity))));
													// The slot is counted before the push, so the
													// two-target cap holds even when the push falls back
													// to its fixed distance.
													count = count + 1;
													// i and cantele are reset for each target. Without
													// this, a second target's probe would start from the
													// first target's stopping distance.
													i = 0;
													cantele = false;
													// Push the target along the stored direction until a block is hit, then place it just before it
													if (!(entityiterator instanceof Player || entityiterator instanceof ServerPlayer)) {
														for (int index0 = 0; index0 < 20; index0++) {
															i = i + 0.5;
															if (!(world.m_46859_(new BlockPos(entityiterator.m_20185_() + i * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
																			new AnimeassemblyModVariables.PlayerVariables()).skill2X,
																	entityiterator.m_20186_() + 2,
																	entityiterator.m_20189_() + i * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
																			new AnimeassemblyModVariables.PlayerVariables()).skill2Z))
																	&& world.m_46859_(new BlockPos(entityiterator.m_20185_() + i * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
																					new AnimeassemblyModVariables.PlayerVariables()).skill2X,
																			entityiterator.m_20186_() + 1,
																			entityiterator.m_20189_() + i * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
																					new AnimeassemblyModVariables.PlayerVariables()).skill2Z)))) {
																{
																	Entity _ent = entityiterator;
																	_ent.m_6021_(entityiterator.m_20185_() + (i - 1) * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
																					new AnimeassemblyModVariables.PlayerVariables()).skill2X,
																			entityiterator.m_20186_() + 1,
																			entityiterator.m_20189_() + (i - 1) * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
																					new AnimeassemblyModVariables.PlayerVariables()).skill2Z);
																	if (_ent instanceof ServerPlayer _serverPlayer)
																		_serverPlayer.f_8906_.m_9774_(entityiterator.m_20185_() + (i - 1) * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
																						new AnimeassemblyModVariables.PlayerVariables()).skill2X,
																				entityiterator.m_20186_() + 1,
																				entityiterator.m_20189_() + (i - 1) * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
																						new AnimeassemblyModVariables.PlayerVariables()).skill2Z,
																				_ent.m_146908_(), _ent.m_146909_());
																}
																// Arrival particles for the pushed target, at its
																// position read after the move.
																if (world instanceof ServerLevel _level)
																	_level.m_8767_(AnimeassemblyModParticleTypes.TELEPORT.get(), entityiterator.m_20185_(), 1 + entityiterator.m_20186_(), entityiterator.m_20189_(), 8, 0.2, 0.8, 0.2, 0.1);
																cantele = true;
																break;
															}
														}
														// With no stopping point in 20 steps, the target
														// goes 10 × (skill2X, skill2Z) out at height +1 with
														// no block test. That equals the reach of the last
														// probe.
														if (!cantele) {
															{
																Entity _ent = entityiterator;
																_ent.m_6021_(
																		entityiterator.m_20185_() + 10 * entity
																				.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
																						new AnimeassemblyModVariables.PlayerVariables())
																				.skill2X,
																		entityiterator.m_20186_() + 1,
																		entityiterator.m_20189_()
																				+ 10 * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
																				new AnimeassemblyModVariables.PlayerVariables()).skill2Z);
																if (_ent instanceof ServerPlayer _serverPlayer)
																	_serverPlayer.f_8906_.m_9774_(
																			entityiterator.m_20185_() + 10 * entity
																					.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
																							new AnimeassemblyModVariables.PlayerVariables())
																					.skill2X,
																			entityiterator.m_20186_() + 1,
																			entityiterator.m_20189_()
																					+ 10 * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
																					new AnimeassemblyModVariables.PlayerVariables()).skill2Z,
																			_ent.m_146908_(), _ent.m_146909_());
															}
														}
													} else {
														// Players use the same probe, since the × 1 factors
														// change nothing, but are placed at half the
														// distance, (i - 1) × 0.5, at height +0.6. Example:
														// a stop at i = 3 moves a player 1 block along the
														// direction.
														for (int index1 = 0; index1 < 20; index1++) {
															i = i + 0.5;
															if (!(world.m_46859_(new BlockPos(entityiterator.m_20185_() + i * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
																					new AnimeassemblyModVariables.PlayerVariables()).skill2X
																			* 1,
																	entityiterator.m_20186_() + 2,
																	entityiterator.m_20189_() + i * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
																					new AnimeassemblyModVariables.PlayerVariables()).skill2Z
																			* 1))
																	&& world.m_46859_(new BlockPos(entityiterator.m_20185_() + i * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
																					new AnimeassemblyModVariables.PlayerVariables()).skill2X
																					* 1,
																			entityiterator.m_20186_() + 1,
																			entityiterator.m_20189_() + i * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
																					new AnimeassemblyModVariables.PlayerVariables()).skill2Z)))) {
																{
																	Entity _ent = entityiterator;
																	_ent.m_6021_(entityiterator.m_20185_() + (i - 1) * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
																					new AnimeassemblyModVariables.PlayerVariables()).skill2X
																					* 0.5,
																			entityiterator.m_20186_() + 0.6,
																			entityiterator.m_20189_() + (i - 1) * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
																					new AnimeassemblyModVariables.PlayerVariables()).skill2Z
																					* 0.5);
																	if (_ent instanceof ServerPlayer _serverPlayer)
																		_serverPlayer.f_8906_.m_9774_(entityiterator.m_20185_() + (i - 1) * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
																						new AnimeassemblyModVariables.PlayerVariables()).skill2X
																						* 0.5,
																				entityiterator.m_20186_() + 0.6,
																				entityiterator.m_20189_() + (i - 1) * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
																						new AnimeassemblyModVariables.PlayerVariables()).skill2Z
																						* 0.5,
																				_ent.m_146908_(), _ent.m_146909_());
																}
																if (world instanceof ServerLevel _level)
																	_level.m_8767_(AnimeassemblyModParticleTypes.TELEPORT.get(), entityiterator.m_20185_(), 1 + entityiterator.m_20186_(), entityiterator.m_20189_(), 8, 0.2, 0.8, 0.2, 0.1);
																cantele = true;
																break;
															}
														}
														// Players fall back to 5 × (skill2X, skill2Z), half
														// the non-player reach, at height +0.6.
														if (!cantele) {
															{
																Entity _ent = entityiterator;
																_ent.m_6021_(
																		entityiterator.m_20185_() + 5 * entity
																				.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
																						new AnimeassemblyModVariables.PlayerVariables())
																				.skill2X,
																		entityiterator.m_20186_() + 0.6,
																		entityiterator.m_20189_()
																				+ 5 * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
																				new AnimeassemblyModVariables.PlayerVariables()).skill2Z);
																if (_ent instanceof ServerPlayer _serverPlayer)
																	_serverPlayer.f_8906_.m_9774_(
																			entityiterator.m_20185_() + 5 * entity
																					.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
																							new AnimeassemblyModVariables.PlayerVariables())
																					.skill2X,
																			entityiterator.m_20186_() + 0.6,
																			entityiterator.m_20189_()
																					+ 5 * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
																					new AnimeassemblyModVariables.PlayerVariables()).skill2Z,
																			_ent.m_146908_(), _ent.m_146909_());
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
				// When world.m_5776_() is false the caster follows. It gets f_19591_ (duration 10,
				// amplifier 5), then it is probed and placed by the player rule: (i - 1) × 0.5
				// steps at height +0.6, or 5 steps when no stop is found.
				if (!world.m_5776_()) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 10, 5, (false), (false)));
					// Reset because the target loop may have left i and cantele at a stopping
					// point.
					i = 0;
					cantele = false;
					for (int index2 = 0; index2 < 20; index2++) {
						i = i + 0.5;
						// The probe starts from the caster's own position, read again at each
						// step. The caster has not moved yet at this point.
						if (!(world.m_46859_(new BlockPos(entity.m_20185_() + i * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
										new AnimeassemblyModVariables.PlayerVariables()).skill2X,
								entity.m_20186_() + 2,
								entity.m_20189_() + i * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
										new AnimeassemblyModVariables.PlayerVariables()).skill2Z))
								&& world.m_46859_(new BlockPos(entity.m_20185_() + i * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
												new AnimeassemblyModVariables.PlayerVariables()).skill2X,
										entity.m_20186_() + 1,
										entity.m_20189_() + i * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
												new AnimeassemblyModVariables.PlayerVariables()).skill2Z)))) {
							{
								Entity _ent = entity;
								_ent.m_6021_(entity.m_20185_() + (i - 1) * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
														new AnimeassemblyModVariables.PlayerVariables()).skill2X
														* 0.5,
												entity.m_20186_() + 0.6,
												entity.m_20189_() + (i - 1) * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
														new AnimeassemblyModVariables.PlayerVariables()).skill2Z
														* 0.5);
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_(entity.m_20185_() + (i - 1) * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
																	new AnimeassemblyModVariables.PlayerVariables()).skill2X
																	* 0.5,
															entity.m_20186_() + 0.6,
															entity.m_20189_() + (i - 1) * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
																	new AnimeassemblyModVariables.PlayerVariables()).skill2Z
																	* 0.5,
													_ent.m_146908_(), _ent.m_146909_());
							}
							cantele = true;
							break;
						}
					}
					if (!cantele) {
						if (!world.m_5776_()) {
							{
								Entity _ent = entity;
								_ent.m_6021_(entity.m_20185_()
										+ 5 * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
										new AnimeassemblyModVariables.PlayerVariables()).skill2X, entity.m_20186_()
										+ 0.6,
										entity.m_20189_() + 5 * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
												new AnimeassemblyModVariables.PlayerVariables()).skill2Z);
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_(entity.m_20185_()
													+ 5 * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
													new AnimeassemblyModVariables.PlayerVariables()).skill2X, entity.m_20186_()
													+ 0.6,
											entity.m_20189_() + 5 * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
													new AnimeassemblyModVariables.PlayerVariables()).skill2Z,
											_ent.m_146908_(), _ent.m_146909_());
							}
						}
					}
				}
			}
			// Final TELEPORT particles at the caster's position, read after its move.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(AnimeassemblyModParticleTypes.TELEPORT.get(), entity.m_20185_(), 1 + entity.m_20186_(), entity.m_20189_(), 8, 0.2, 0.8, 0.2, 0.1);
		} else if (entity
				.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
						new AnimeassemblyModVariables.PlayerVariables())
				.skill3Timer
				- gametime < 2
				&& entity
				.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
						new AnimeassemblyModVariables.PlayerVariables())
				.skill3Timer
				- gametime >= 1) {
			{
				// Window [1, 2) of skill3Timer clears Skill5Timer. After that the Skill5Timer
				// window above fails until Skill5Timer is set again.
				double _setval = 0;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setSkill5Timer24(_setval, entity, capability));
			}
		}
		// Across the whole span where skill4Timer - gametime is above 1 and at most 60, the
		// caster's rotation fields are copied into each other on every call, as at the skill1
		// move. This runs before the phase chain below.
		if (entity
				.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
						new AnimeassemblyModVariables.PlayerVariables())
				.skill4Timer
				- gametime <= 60
				&& entity
				.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
						new AnimeassemblyModVariables.PlayerVariables())
				.skill4Timer
				- gametime > 1) {
			{
				Entity _ent = entity;
				_ent.m_146922_(entity.m_146908_());
				_ent.m_146926_(entity.m_146909_());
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
		// Skill 4 runs as a sequence of phases keyed on the remaining timer
		if (entity
				.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
						new AnimeassemblyModVariables.PlayerVariables())
				.skill4Timer
				- gametime <= 60
				&& entity
				.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
						new AnimeassemblyModVariables.PlayerVariables())
				.skill4Timer
				- gametime > 58) {
			// Phase (58, 60]: only f_19606_, with duration 3 and amplifier 5, reapplied on each
			// call.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 3, 5, (false), (false)));
		} else if (entity
				.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
						new AnimeassemblyModVariables.PlayerVariables())
				.skill4Timer
				- gametime <= 58
				&& entity
				.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
						new AnimeassemblyModVariables.PlayerVariables())
				.skill4Timer
				- gametime > 57) {
			// First jump, difference in (57, 58]. It applies f_19609_ and f_19606_, stores xdir,
			// zdir and the yaw in movX, movZ and yaw, and picks a point into skillVec1. It then
			// moves the caster to skillVec1 minus 1.2 × (xdir, zdir) at the same height, plays
			// particles and the tp4 sound, and applies f_19591_ with duration 60.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 1, 1, (false), (false)));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 3, 5, (false), (false)));
			{
				// movX and movZ keep this jump's direction. Later phases read them back instead of
				// their own xdir and zdir.
				double _setval = xdir;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMovX25(_setval, entity, capability));
			}
			{
				double _setval = zdir;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMovZ26(_setval, entity, capability));
			}
			{
				double _setval = entity.m_146908_();
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setYaw27(_setval, entity, capability));
			}
			// Looks up the entity whose m_20149_ equals the stored uuident. The result is null
			// when world is not a ServerLevel, or when nothing matches, because findFirst().get()
			// then throws NoSuchElementException and the catch returns null. Any matching entity
			// is accepted, with no team or type test.
			if ((new Object() {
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
			}.get(world, entity
					.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
							new AnimeassemblyModVariables.PlayerVariables())
					.uuident)) == null) {
				{
					// With no such entity, the nearest qualifying entity within m_82400_(5) of the
					// caster is used. It must be a LivingEntity other than the caster, pass
					// AdditionAttackCondProcedure and meet the usual team, tag and spectator
					// rules.
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					List<Entity> _entfound = world
							.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						if (!((entity.m_5647_() != null && entityiterator.m_5647_() != null)
								&& (entity.m_5647_() != null && entityiterator.m_5647_() != null)
								&& (entity.m_5647_()).equals(entityiterator.m_5647_()))
								&& !(entityiterator.m_6095_()
								.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
								|| (new Object() {
							public boolean checkGamemode(Entity _ent) {
								if (_ent instanceof ServerPlayer _serverPlayer)
									return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
								else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
									return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
											&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
								return false;
							}
						}.checkGamemode(entityiterator))))
							if (((entityiterator instanceof LivingEntity)) && (entity != entityiterator)
									&& ((AdditionAttackCondProcedure.execute(entity, entityiterator)))) {
								{
									Vec3 _setval = new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_());
									entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setSkillVec131(_setval, entity, capability));
								}
								// The break stops at the first match, which the nearest-first sort
								// makes the closest one. noentity then keeps the fallback below
								// from overwriting it.
								noentity = true;
								break;
							}
					}
					// When no target is found, skillVec1 falls back to the caster's own position.
					// The jump then lands 1.2 against (xdir, zdir) from where the caster stands.
					if (!noentity) {
						{
							Vec3 _setval = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setSkillVec132(_setval, entity, capability));
						}
					}
				}
			} else {
				{
					// With a match, skillVec1 is that entity's position, built from three separate
					// lookups, one per coordinate.
					Vec3 _setval = new Vec3((new Object() {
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
					}.get(world, entity
							.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
									new AnimeassemblyModVariables.PlayerVariables())
							.uuident)).m_20185_(), (new Object() {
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
					}.get(world, entity
							.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
									new AnimeassemblyModVariables.PlayerVariables())
							.uuident)).m_20186_(), (new Object() {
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
					}.get(world, entity
							.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
									new AnimeassemblyModVariables.PlayerVariables())
							.uuident)).m_20189_());
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setSkillVec128(_setval, entity, capability));
				}
			}
			// Particles are drawn before the move and again after it; the second call reads the
			// new position.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(AnimeassemblyModParticleTypes.TELEPORT.get(), entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_(), 10, 0.2, 0.8, 0.2, 0.1);
			{
				// Example: skillVec1 (10, 64, 10) and direction (0.6, 0.8) put the caster at (10 -
				// 0.72, 64, 10 - 0.96) = (9.28, 64, 9.04). skillVec1 is read through orElse, so
				// without the capability it is the default value.
				Entity _ent = entity;
				_ent.m_6021_(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
										new AnimeassemblyModVariables.PlayerVariables())
										.skillVec1.m_7096_()
										- (1.2 * xdir),
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
										new AnimeassemblyModVariables.PlayerVariables()).skillVec1.m_7098_(),
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
												new AnimeassemblyModVariables.PlayerVariables())
										.skillVec1.m_7094_()
										- (1.2 * zdir));
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
											new AnimeassemblyModVariables.PlayerVariables())
											.skillVec1.m_7096_()
											- (1.2 * xdir),
									entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
											new AnimeassemblyModVariables.PlayerVariables()).skillVec1.m_7098_(),
									entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
													new AnimeassemblyModVariables.PlayerVariables())
											.skillVec1.m_7094_()
											- (1.2 * zdir),
							_ent.m_146908_(), _ent.m_146909_());
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(AnimeassemblyModParticleTypes.TELEPORT.get(), entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_(), 10, 0.2, 0.8, 0.2, 0.1);
			// The tp4 sound plays at the landing position and only when world.m_5776_() is false.
			if (!world.m_5776_()) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:tp4")), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:tp4")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
			}
			// f_19591_ with duration 60 spans the rest of the chain. The final slam removes it
			// with m_21195_.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 60, 5, (false), (false)));
		} else if (entity
				.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
						new AnimeassemblyModVariables.PlayerVariables())
				.skill4Timer
				- gametime <= 57
				&& entity
				.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
						new AnimeassemblyModVariables.PlayerVariables())
				.skill4Timer
				- gametime > 51) {
			// Phase (51, 57]: STOP (duration 2) and a visible f_19606_ on each call between the
			// first two jumps. A difference in (50, 51] falls between branches and does nothing.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 2, 1, (false), (false)));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 3, 5, (true), (true)));
		} else if (entity
				.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
						new AnimeassemblyModVariables.PlayerVariables())
				.skill4Timer
				- gametime <= 50
				&& entity
				.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
						new AnimeassemblyModVariables.PlayerVariables())
				.skill4Timer
				- gametime > 49) {
			// Second jump, difference in (49, 50]. Targets are chosen as in the first jump, but
			// the caster lands at skillVec1 plus 1.2 × (movX, movZ), on the far side of the point,
			// 1.5 higher. Example: skillVec1 (10, 64, 10) and direction (0.6, 0.8) give (10.72,
			// 65.5, 10.96).
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 1, 1, (false), (false)));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 3, 5, (false), (false)));
			{
				// movX and movZ are refreshed from this call's direction before the move reads
				// them.
				double _setval = xdir;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMovX33(_setval, entity, capability));
			}
			{
				double _setval = zdir;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMovZ34(_setval, entity, capability));
			}
			{
				double _setval = entity.m_146908_();
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setYaw35(_setval, entity, capability));
			}
			if ((new Object() {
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
			}.get(world, entity
					.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
							new AnimeassemblyModVariables.PlayerVariables())
					.uuident)) == null) {
				{
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					List<Entity> _entfound = world
							.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						if (!((entity.m_5647_() != null && entityiterator.m_5647_() != null)
								&& (entity.m_5647_() != null && entityiterator.m_5647_() != null)
								&& (entity.m_5647_()).equals(entityiterator.m_5647_()))
								&& !(entityiterator.m_6095_()
								.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
								|| (new Object() {
							public boolean checkGamemode(Entity _ent) {
								if (_ent instanceof ServerPlayer _serverPlayer)
									return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
								else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
									return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
											&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
								return false;
							}
						}.checkGamemode(entityiterator))))
							if (((entityiterator instanceof LivingEntity)) && (entity != entityiterator)
									&& ((AdditionAttackCondProcedure.execute(entity, entityiterator)))) {
								{
									Vec3 _setval = new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_());
									entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setSkillVec139(_setval, entity, capability));
								}
								noentity = true;
								break;
							}
					}
					if (!noentity) {
						{
							Vec3 _setval = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setSkillVec140(_setval, entity, capability));
						}
					}
				}
			} else {
				{
					Vec3 _setval = new Vec3((new Object() {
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
					}.get(world, entity
							.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
									new AnimeassemblyModVariables.PlayerVariables())
							.uuident)).m_20185_(), (new Object() {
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
					}.get(world, entity
							.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
									new AnimeassemblyModVariables.PlayerVariables())
							.uuident)).m_20186_(), (new Object() {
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
					}.get(world, entity
							.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
									new AnimeassemblyModVariables.PlayerVariables())
							.uuident)).m_20189_());
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setSkillVec136(_setval, entity, capability));
				}
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(AnimeassemblyModParticleTypes.TELEPORT.get(), entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_(), 10, 0.2, 0.8, 0.2, 0.1);
			{
				// The move reads movX and movZ back from the capability right after the writes
				// above. When the capability is present, these are this call's xdir and zdir.
				Entity _ent = entity;
				_ent.m_6021_(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
										new AnimeassemblyModVariables.PlayerVariables())
										.skillVec1.m_7096_()
										+ (1.2 * entity
												.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
														new AnimeassemblyModVariables.PlayerVariables())
												.movX),
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
										new AnimeassemblyModVariables.PlayerVariables()).skillVec1.m_7098_()
										+ 1.5,
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
												new AnimeassemblyModVariables.PlayerVariables())
										.skillVec1.m_7094_()
										+ (1.2 * entity
												.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
														new AnimeassemblyModVariables.PlayerVariables())
												.movZ));
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
													new AnimeassemblyModVariables.PlayerVariables())
													.skillVec1.m_7096_()
													+ (1.2 * entity
													.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
															new AnimeassemblyModVariables.PlayerVariables())
													.movX),
									entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
											new AnimeassemblyModVariables.PlayerVariables()).skillVec1.m_7098_()
											+ 1.5,
									entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
															new AnimeassemblyModVariables.PlayerVariables())
													.skillVec1.m_7094_()
													+ (1.2 * entity
													.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
															new AnimeassemblyModVariables.PlayerVariables())
													.movZ),
							_ent.m_146908_(), _ent.m_146909_());
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(AnimeassemblyModParticleTypes.TELEPORT.get(), entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_(), 10, 0.2, 0.8, 0.2, 0.1);
			if (!world.m_5776_()) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:tp4")), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:tp4")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
			}
		} else if (entity
				.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
						new AnimeassemblyModVariables.PlayerVariables())
				.skill4Timer
				- gametime <= 49
				&& entity
				.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
						new AnimeassemblyModVariables.PlayerVariables())
				.skill4Timer
				- gametime > 40) {
			// Phase (40, 49] does work only when the difference is in (44, 45]. The other counts
			// of the span pass with nothing done.
			if ((entity
					.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
							new AnimeassemblyModVariables.PlayerVariables())
					.skill4Timer
					- gametime <= 45) && (entity
					.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
							new AnimeassemblyModVariables.PlayerVariables())
					.skill4Timer
					- gametime > 44)) {
				// STOP with duration 2 is applied to the caster before the hit.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 2, 1, (false), (false)));
				{
					// The hit area is centred one (movX, movZ) step back from the caster's current
					// position, with m_82400_(1.75).
					Vec3 _center = new Vec3(entity.m_20185_()
							- entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
							new AnimeassemblyModVariables.PlayerVariables()).movX, entity.m_20186_(),
							entity.m_20189_()
									- entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
									new AnimeassemblyModVariables.PlayerVariables()).movZ);
					List<Entity> _entfound = world
							.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.75), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						if (!((entity.m_5647_() != null && entityiterator.m_5647_() != null)
								&& (entity.m_5647_() != null && entityiterator.m_5647_() != null)
								&& (entity.m_5647_()).equals(entityiterator.m_5647_()))
								&& !(entityiterator.m_6095_()
								.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
								|| (new Object() {
							public boolean checkGamemode(Entity _ent) {
								if (_ent instanceof ServerPlayer _serverPlayer)
									return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
								else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
									return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
											&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
								return false;
							}
						}.checkGamemode(entityiterator)))) {
							if ((entityiterator instanceof LivingEntity)) {
								if (entity != entityiterator) {
									// This pass has no AdditionAttackCondProcedure test. Any
									// LivingEntity other than the caster that meets the team, tag
									// and spectator rules is struck. SILENT (duration 10) is
									// applied unless the target holds SUPER_ARMOR.
									if (!(entityiterator instanceof LivingEntity _livEnt
											&& _livEnt.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()))) {
										if (entityiterator instanceof LivingEntity _entity)
											_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SILENT.get(), 10, 1, (true), (true)));
									}
									if (!world.m_5776_()) {
										{
											double _setval = (((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_());
											entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDefence43(_setval, entity, capability));
										}
										{
											double _setval = (((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_());
											entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDefencetough44(_setval, entity, capability));
										}
										{
											// damage = (6 + 0.8 × skill4Level + 0.4 × SKILLDAMAGE)
											// × externalDamage. Example: level 2, SKILLDAMAGE 5
											// and externalDamage 1 give 6 + 1.6 + 2 = 9.6.
											double _setval = ((6 + (0.8
													* entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Level
													+ 0.4 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()))
													* entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).externalDamage);
											entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDamage45(_setval, entity, capability));
										}
									}
									// Same damage form as the other passes but with a
									// "flyIntoWall" source, so the Component key is built from
									// this source's m_19385_().
									entityiterator.m_6469_(new EntityDamageSource("flyIntoWall", entity) {
										@Override
										public Component m_6157_(LivingEntity _livingEntity) {
											Component _attackerName = null;
											Component _entityName = _livingEntity.m_5446_();
											Component _itemName = null;
											Entity _attacker = this.m_7639_();
											ItemStack _itemStack = ItemStack.f_41583_;
											if (_attacker != null)
												_attackerName = _attacker.m_5446_();
											if (_attacker instanceof LivingEntity _livingAttacker)
												_itemStack = _livingAttacker.m_21205_();
											if (!_itemStack.m_41619_() && _itemStack.m_41788_())
												_itemName = _itemStack.m_41611_();
											if (_attacker != null && _itemName != null)
												return Component.m_237110_("death.attack." + this.m_19385_() + ".player", _entityName, _attackerName, _itemName);
											else if (_attacker != null)
												return Component.m_237110_("death.attack." + this.m_19385_() + ".player", _entityName, _attackerName);
											else
												return Component.m_237110_("death.attack." + this.m_19385_(), _entityName);
										}
									}.m_19380_(), (float) (entity
											.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
													new AnimeassemblyModVariables.PlayerVariables())
											.damage
											* (PenetrateCalculationProcedure.execute(entity))));
									// The push goes against the jump direction. Players get
									// knockbackX = -movX, knockbackY = -1 and knockbackZ = -movZ
									// in their own capability, plus KNOCK_BACK for duration 2.
									// Other entities have (-movX, -1, -movZ) passed straight to
									// m_20256_. SUPER_ARMOR holders are not pushed.
									if (!(entityiterator instanceof LivingEntity _livEnt
											&& _livEnt.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()))) {
										if ((entityiterator instanceof Player || entityiterator instanceof ServerPlayer)) {
											{
												double _setval = (-1
														* entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).movX);
												entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setKnockbackX46(_setval, entityiterator, capability));
											}
											{
												double _setval = (-1);
												entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setKnockbackY47(_setval, entityiterator, capability));
											}
											{
												double _setval = (-1
														* entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).movZ);
												entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setKnockbackZ48(_setval, entityiterator, capability));
											}
											if (entityiterator instanceof LivingEntity _entity)
												_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2, 1, (false), (false)));
										} else {
											{
												Entity _ent = (entityiterator);
												_ent.m_20256_(new Vec3((-1
														* entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).movX), (-1), (-1
														* entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).movZ)));
											}
										}
									}
								}
							}
						}
					}
				}
			}
		} else if (entity
				.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
						new AnimeassemblyModVariables.PlayerVariables())
				.skill4Timer
				- gametime <= 40
				&& entity
				.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
						new AnimeassemblyModVariables.PlayerVariables())
				.skill4Timer
				- gametime > 39) {
			// Third jump, difference in (39, 40]. It works like the first jump, landing 1.2 ×
			// (xdir, zdir) short of skillVec1 at the same height.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 1, 1, (false), (false)));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 3, 5, (false), (false)));
			{
				double _setval = xdir;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMovX49(_setval, entity, capability));
			}
			{
				double _setval = zdir;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMovZ50(_setval, entity, capability));
			}
			{
				double _setval = entity.m_146908_();
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setYaw51(_setval, entity, capability));
			}
			if ((new Object() {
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
			}.get(world, entity
					.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
							new AnimeassemblyModVariables.PlayerVariables())
					.uuident)) == null) {
				{
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					List<Entity> _entfound = world
							.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						if (!((entity.m_5647_() != null && entityiterator.m_5647_() != null)
								&& (entity.m_5647_() != null && entityiterator.m_5647_() != null)
								&& (entity.m_5647_()).equals(entityiterator.m_5647_()))
								&& !(entityiterator.m_6095_()
								.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
								|| (new Object() {
							public boolean checkGamemode(Entity _ent) {
								if (_ent instanceof ServerPlayer _serverPlayer)
									return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
								else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
									return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
											&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
								return false;
							}
						}.checkGamemode(entityiterator))))
							if (((entityiterator instanceof LivingEntity)) && (entity != entityiterator)
									&& ((AdditionAttackCondProcedure.execute(entity, entityiterator)))) {
								{
									Vec3 _setval = new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_());
									entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setSkillVec155(_setval, entity, capability));
								}
								noentity = true;
								break;
							}
					}
					if (!noentity) {
						{
							Vec3 _setval = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setSkillVec156(_setval, entity, capability));
						}
					}
				}
			} else {
				{
					Vec3 _setval = new Vec3((new Object() {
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
					}.get(world, entity
							.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
									new AnimeassemblyModVariables.PlayerVariables())
							.uuident)).m_20185_(), (new Object() {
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
					}.get(world, entity
							.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
									new AnimeassemblyModVariables.PlayerVariables())
							.uuident)).m_20186_(), (new Object() {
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
					}.get(world, entity
							.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
									new AnimeassemblyModVariables.PlayerVariables())
							.uuident)).m_20189_());
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setSkillVec152(_setval, entity, capability));
				}
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(AnimeassemblyModParticleTypes.TELEPORT.get(), entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_(), 10, 0.2, 0.8, 0.2, 0.1);
			{
				Entity _ent = entity;
				_ent.m_6021_(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
										new AnimeassemblyModVariables.PlayerVariables())
										.skillVec1.m_7096_()
										- (1.2 * xdir),
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
										new AnimeassemblyModVariables.PlayerVariables()).skillVec1.m_7098_(),
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
												new AnimeassemblyModVariables.PlayerVariables())
										.skillVec1.m_7094_()
										- (1.2 * zdir));
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
											new AnimeassemblyModVariables.PlayerVariables())
											.skillVec1.m_7096_()
											- (1.2 * xdir),
									entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
											new AnimeassemblyModVariables.PlayerVariables()).skillVec1.m_7098_(),
									entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
													new AnimeassemblyModVariables.PlayerVariables())
											.skillVec1.m_7094_()
											- (1.2 * zdir),
							_ent.m_146908_(), _ent.m_146909_());
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(AnimeassemblyModParticleTypes.TELEPORT.get(), entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_(), 10, 0.2, 0.8, 0.2, 0.1);
			if (!world.m_5776_()) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:tp4")), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:tp4")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
			}
		} else if (entity
				.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
						new AnimeassemblyModVariables.PlayerVariables())
				.skill4Timer
				- gametime <= 39
				&& entity
				.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
						new AnimeassemblyModVariables.PlayerVariables())
				.skill4Timer
				- gametime > 36) {
			// Phase (36, 39]: STOP with duration 5 on the caster.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 5, 1, (false), (false)));
		} else if (entity
				.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
						new AnimeassemblyModVariables.PlayerVariables())
				.skill4Timer
				- gametime <= 36
				&& entity
				.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
						new AnimeassemblyModVariables.PlayerVariables())
				.skill4Timer
				- gametime > 32) {
			// Phase (32, 36]. On its first count, (35, 36], targets within m_82400_(2) of the
			// caster plus (movX, movZ) are pushed. On every count of the span the same area is
			// then struck, so at 36 a target is both pushed and struck in one call.
			if ((entity
					.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
							new AnimeassemblyModVariables.PlayerVariables())
					.skill4Timer
					- gametime <= 36) && (entity
					.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
							new AnimeassemblyModVariables.PlayerVariables())
					.skill4Timer
					- gametime > 35)) {
				{
					Vec3 _center = new Vec3(entity.m_20185_()
							+ entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
							new AnimeassemblyModVariables.PlayerVariables()).movX, entity.m_20186_(),
							entity.m_20189_()
									+ entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
									new AnimeassemblyModVariables.PlayerVariables()).movZ);
					List<Entity> _entfound = world
							.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						if (!((entity.m_5647_() != null && entityiterator.m_5647_() != null)
								&& (entity.m_5647_() != null && entityiterator.m_5647_() != null)
								&& (entity.m_5647_()).equals(entityiterator.m_5647_()))
								&& !(entityiterator.m_6095_()
								.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
								|| (new Object() {
							public boolean checkGamemode(Entity _ent) {
								if (_ent instanceof ServerPlayer _serverPlayer)
									return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
								else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
									return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
											&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
								return false;
							}
						}.checkGamemode(entityiterator)))) {
							if ((entityiterator instanceof LivingEntity)) {
								if (entity != entityiterator) {
									if (!(entityiterator instanceof LivingEntity _livEnt
											&& _livEnt.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()))) {
										// The push is at right angles to (movX, movZ): x gets movZ
										// and z gets -movX, with 0.05 upward for players and 0.1
										// for others. Example: direction (1, 0) gives (0, 0.05,
										// -1) for a player.
										if ((entityiterator instanceof Player || entityiterator instanceof ServerPlayer)) {
											{
												double _setval = entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).movZ;
												entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setKnockbackX59(_setval, entityiterator, capability));
											}
											{
												double _setval = 0.05;
												entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setKnockbackY60(_setval, entityiterator, capability));
											}
											{
												double _setval = (-1
														* entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).movX);
												entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setKnockbackZ61(_setval, entityiterator, capability));
											}
											if (entityiterator instanceof LivingEntity _entity)
												_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2, 1, (false), (false)));
										} else {
											{
												Entity _ent = (entityiterator);
												_ent.m_20256_(new Vec3(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).movZ, 0.1, (-1
														* entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).movX)));
											}
										}
									}
								}
							}
						}
					}
				}
			}
			{
				// Damage pass for each count of (32, 36], with the same centre and size as the
				// push and with AdditionAttackCondProcedure required.
				Vec3 _center = new Vec3(entity.m_20185_()
						+ entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
						new AnimeassemblyModVariables.PlayerVariables()).movX, entity.m_20186_(),
						entity.m_20189_()
								+ entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
								new AnimeassemblyModVariables.PlayerVariables()).movZ);
				List<Entity> _entfound = world
						.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					if (!((entity.m_5647_() != null && entityiterator.m_5647_() != null)
							&& (entity.m_5647_() != null && entityiterator.m_5647_() != null)
							&& (entity.m_5647_()).equals(entityiterator.m_5647_()))
							&& !(entityiterator.m_6095_()
							.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
							|| (new Object() {
						public boolean checkGamemode(Entity _ent) {
							if (_ent instanceof ServerPlayer _serverPlayer)
								return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
							else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
								return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
										&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
							return false;
						}
					}.checkGamemode(entityiterator)))) {
						if ((entityiterator instanceof LivingEntity)) {
							if (entity != entityiterator) {
								if ((AdditionAttackCondProcedure.execute(entity, entityiterator))) {
									if (!(entityiterator instanceof LivingEntity _livEnt
											&& _livEnt.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()))) {
										// f_19597_ (duration 10, amplifier 1) unless the target
										// holds SUPER_ARMOR. The damage follows either way.
										if (entityiterator instanceof LivingEntity _entity)
											_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 1, (true), (true)));
									}
									if (!world.m_5776_()) {
										{
											double _setval = (((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_());
											entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDefence64(_setval, entity, capability));
										}
										{
											double _setval = (((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_());
											entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDefencetough65(_setval, entity, capability));
										}
										{
											// Same skill4 formula as the hit at 45. With
											// whole-number counts this pass runs four times, at
											// 36, 35, 34 and 33, recomputing damage for each
											// target.
											double _setval = ((6 + (0.8
													* entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Level
													+ 0.4 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()))
													* entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).externalDamage);
											entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDamage66(_setval, entity, capability));
										}
									}
									entityiterator.m_6469_(new EntityDamageSource("flyIntoWall", entity) {
										@Override
										public Component m_6157_(LivingEntity _livingEntity) {
											Component _attackerName = null;
											Component _entityName = _livingEntity.m_5446_();
											Component _itemName = null;
											Entity _attacker = this.m_7639_();
											ItemStack _itemStack = ItemStack.f_41583_;
											if (_attacker != null)
												_attackerName = _attacker.m_5446_();
											if (_attacker instanceof LivingEntity _livingAttacker)
												_itemStack = _livingAttacker.m_21205_();
											if (!_itemStack.m_41619_() && _itemStack.m_41788_())
												_itemName = _itemStack.m_41611_();
											if (_attacker != null && _itemName != null)
												return Component.m_237110_("death.attack." + this.m_19385_() + ".player", _entityName, _attackerName, _itemName);
											else if (_attacker != null)
												return Component.m_237110_("death.attack." + this.m_19385_() + ".player", _entityName, _attackerName);
											else
												return Component.m_237110_("death.attack." + this.m_19385_(), _entityName);
										}
									}.m_19380_(), (float) (entity
											.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
													new AnimeassemblyModVariables.PlayerVariables())
											.damage
											* (PenetrateCalculationProcedure.execute(entity))));
								}
							}
						}
					}
				}
			}
		} else if (entity
				.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
						new AnimeassemblyModVariables.PlayerVariables())
				.skill4Timer
				- gametime <= 28
				&& entity
				.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
						new AnimeassemblyModVariables.PlayerVariables())
				.skill4Timer
				- gametime > 27) {
			// Fourth jump, difference in (27, 28]. Targets are chosen as before, and the caster
			// lands 1.2 × (movX, movZ) short of skillVec1 and 8 higher, after which (0, 0.7, 0) is
			// passed to m_20334_. Differences in (28, 32] do nothing.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 1, 1, (false), (false)));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 3, 5, (false), (false)));
			{
				double _setval = xdir;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMovX67(_setval, entity, capability));
			}
			{
				double _setval = zdir;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMovZ68(_setval, entity, capability));
			}
			{
				double _setval = entity.m_146908_();
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setYaw69(_setval, entity, capability));
			}
			if ((new Object() {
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
			}.get(world, entity
					.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
							new AnimeassemblyModVariables.PlayerVariables())
					.uuident)) == null) {
				{
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					List<Entity> _entfound = world
							.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						if (!((entity.m_5647_() != null && entityiterator.m_5647_() != null)
								&& (entity.m_5647_() != null && entityiterator.m_5647_() != null)
								&& (entity.m_5647_()).equals(entityiterator.m_5647_()))
								&& !(entityiterator.m_6095_()
								.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
								|| (new Object() {
							public boolean checkGamemode(Entity _ent) {
								if (_ent instanceof ServerPlayer _serverPlayer)
									return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
								else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
									return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
											&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
								return false;
							}
						}.checkGamemode(entityiterator))))
							if (((entityiterator instanceof LivingEntity)) && (entity != entityiterator)
									&& ((AdditionAttackCondProcedure.execute(entity, entityiterator)))) {
								{
									Vec3 _setval = new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_());
									entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setSkillVec173(_setval, entity, capability));
								}
								noentity = true;
								break;
							}
					}
					if (!noentity) {
						{
							Vec3 _setval = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setSkillVec174(_setval, entity, capability));
						}
					}
				}
			} else {
				{
					Vec3 _setval = new Vec3((new Object() {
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
					}.get(world, entity
							.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
									new AnimeassemblyModVariables.PlayerVariables())
							.uuident)).m_20185_(), (new Object() {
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
					}.get(world, entity
							.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
									new AnimeassemblyModVariables.PlayerVariables())
							.uuident)).m_20186_(), (new Object() {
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
					}.get(world, entity
							.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
									new AnimeassemblyModVariables.PlayerVariables())
							.uuident)).m_20189_());
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setSkillVec170(_setval, entity, capability));
				}
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(AnimeassemblyModParticleTypes.TELEPORT.get(), entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_(), 10, 0.2, 0.8, 0.2, 0.1);
			{
				Entity _ent = entity;
				// Example: skillVec1 (10, 64, 10) and direction (0.6, 0.8) give (9.28, 72, 9.04).
				_ent.m_6021_(
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
										new AnimeassemblyModVariables.PlayerVariables())
								.skillVec1.m_7096_()
								- (1.2 * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
								new AnimeassemblyModVariables.PlayerVariables()).movX),
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
										new AnimeassemblyModVariables.PlayerVariables())
								.skillVec1.m_7098_()
								+ 8,
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
										new AnimeassemblyModVariables.PlayerVariables())
								.skillVec1.m_7094_()
								- (1.2 * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
								new AnimeassemblyModVariables.PlayerVariables()).movZ));
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
											new AnimeassemblyModVariables.PlayerVariables())
											.skillVec1.m_7096_()
											- (1.2 * entity
											.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
													new AnimeassemblyModVariables.PlayerVariables())
											.movX),
									entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
															new AnimeassemblyModVariables.PlayerVariables())
													.skillVec1.m_7098_()
													+ 8,
									entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
													new AnimeassemblyModVariables.PlayerVariables())
											.skillVec1.m_7094_()
											- (1.2 * entity
											.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
													new AnimeassemblyModVariables.PlayerVariables())
											.movZ),
							_ent.m_146908_(), _ent.m_146909_());
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(AnimeassemblyModParticleTypes.TELEPORT.get(), entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_(), 10, 0.2, 0.8, 0.2, 0.1);
			if (!world.m_5776_()) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:tp4")), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:tp4")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
			}
			{
				// Applied after the move and the sound, as the last step of this phase.
				Entity _ent = entity;
				Vec3 _vec = new Vec3(0, 0.7, 0);
				_ent.m_20334_(_vec.f_82479_, _vec.f_82480_, _vec.f_82481_);
			}
		} else if (entity
				.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
						new AnimeassemblyModVariables.PlayerVariables())
				.skill4Timer
				- gametime <= 19
				&& entity
				.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
						new AnimeassemblyModVariables.PlayerVariables())
				.skill4Timer
				- gametime > 18) {
			{
				// Strike, difference in (18, 19]. The area is centred 8 below the caster and one
				// (movX, movZ) step over, with m_82400_(3.5); the 8 offsets the +8 height of the
				// previous jump.
				Vec3 _center = new Vec3(entity.m_20185_()
						+ entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
						new AnimeassemblyModVariables.PlayerVariables()).movX, entity.m_20186_()
						- 8,
						entity.m_20189_()
								+ entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
								new AnimeassemblyModVariables.PlayerVariables()).movZ);
				List<Entity> _entfound = world
						.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.5), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					if (!((entity.m_5647_() != null && entityiterator.m_5647_() != null)
							&& (entity.m_5647_() != null && entityiterator.m_5647_() != null)
							&& (entity.m_5647_()).equals(entityiterator.m_5647_()))
							&& !(entityiterator.m_6095_()
							.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
							|| (new Object() {
						public boolean checkGamemode(Entity _ent) {
							if (_ent instanceof ServerPlayer _serverPlayer)
								return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
							else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
								return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
										&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
							return false;
						}
					}.checkGamemode(entityiterator)))) {
						if ((entityiterator instanceof LivingEntity)) {
							if (entity != entityiterator) {
								if ((AdditionAttackCondProcedure.execute(entity, entityiterator))) {
									// GROUNDED (duration 20) unless the target holds SUPER_ARMOR.
									// The final slam later removes GROUNDED.
									if (!(entityiterator instanceof LivingEntity _livEnt
											&& _livEnt.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()))) {
										if (entityiterator instanceof LivingEntity _entity)
											_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.GROUNDED.get(), 20, 1, (true), (true)));
									}
									// This damage bypasses the stored damage and
									// PenetrateCalculationProcedure. The amount is 4 + (1.5 ×
									// addiTimer1 + 0.02 × addiTimer1 × m_21233_ + 0.5 ×
									// skill4Level + 0.62 × SKILLDAMAGE) × externalDamage, so
									// externalDamage does not scale the base 4. Example:
									// addiTimer1 5, m_21233_ 20, level 3, SKILLDAMAGE 10 and
									// externalDamage 2 give 4 + 17.2 × 2 = 38.4.
									entityiterator.m_6469_(new EntityDamageSource("cramming", entity) {
										@Override
										public Component m_6157_(LivingEntity _livingEntity) {
											Component _attackerName = null;
											Component _entityName = _livingEntity.m_5446_();
											Component _itemName = null;
											Entity _attacker = this.m_7639_();
											ItemStack _itemStack = ItemStack.f_41583_;
											if (_attacker != null)
												_attackerName = _attacker.m_5446_();
											if (_attacker instanceof LivingEntity _livingAttacker)
												_itemStack = _livingAttacker.m_21205_();
											if (!_itemStack.m_41619_() && _itemStack.m_41788_())
												_itemName = _itemStack.m_41611_();
											if (_attacker != null && _itemName != null)
												return Component.m_237110_("death.attack." + this.m_19385_() + ".player", _entityName, _attackerName, _itemName);
											else if (_attacker != null)
												return Component.m_237110_("death.attack." + this.m_19385_() + ".player", _entityName, _attackerName);
											else
												return Component.m_237110_("death.attack." + this.m_19385_(), _entityName);
										}
									}.m_19380_(), (float) (4
											+ (1.5
											* entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
													new AnimeassemblyModVariables.PlayerVariables())
											.addiTimer1
											+ 0.02
											* entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).addiTimer1
											* (entityiterator instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1)
											+ (0.5 * entity
											.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
													new AnimeassemblyModVariables.PlayerVariables())
											.skill4Level
											+ (0.62
											* ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())))
											* (entity
											.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
													new AnimeassemblyModVariables.PlayerVariables())
											.externalDamage)));
									// Particle line from the eyes to the target
									i = Math.ceil(new Vec3(entity.m_20185_(), entity.m_20186_() + entity.m_20192_(), entity.m_20189_()).m_82554_(entityiterator.m_20182_())) * 5;
									// i holds the particle count: the eye-to-target distance
									// rounded up, times 5. Example: 2.3 rounds to 3, giving 15
									// particles 0.2 apart, from 0.2 to 3.0, so the line can run up
									// to one block past the target.
									j = 0;
									// The loop bound is cast once, and i is not changed inside the
									// loop.
									for (int index3 = 0; index3 < (int) (i); index3++) {
										j = j + 0.2;
										// Each offset is j times the normalised target-minus-eye
										// vector, recomputed at each step from the current
										// positions.
										xpos = j * (entityiterator.m_20182_()
												.m_82546_(new Vec3(entity.m_20185_(), entity.m_20186_() + entity.m_20192_(), entity.m_20189_()))
												.m_82541_().m_7096_());
										ypos = j * (entityiterator.m_20182_()
												.m_82546_(new Vec3(entity.m_20185_(), entity.m_20186_() + entity.m_20192_(), entity.m_20189_()))
												.m_82541_().m_7098_());
										zpos = j * (entityiterator.m_20182_()
												.m_82546_(new Vec3(entity.m_20185_(), entity.m_20186_() + entity.m_20192_(), entity.m_20189_()))
												.m_82541_().m_7094_());
										// One particle of ParticleTypes.f_123760_ per step, at the
										// eye position plus the offset.
										if (world instanceof ServerLevel _level)
											_level.m_8767_(ParticleTypes.f_123760_, entity.m_20185_() + xpos,
													entity.m_20186_() + entity.m_20192_() + ypos, entity.m_20189_() + zpos, 1, 0.01, 0.01, 0.01, 0);
									}
								}
							}
						}
					}
				}
			}
			// After every target has been handled, up to 10 IRON_NEEDLE items are taken from a
			// player caster.
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.IRON_NEEDLE.get());
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 10, _player.f_36095_.m_39730_());
			}
			{
				// addiTimer1 is cleared only after the damage above has read it. Writing it
				// earlier would reduce the addiTimer1 terms to zero.
				double _setval = 0;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setAddiTimer178(_setval, entity, capability));
			}
		} else if (entity
				.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
						new AnimeassemblyModVariables.PlayerVariables())
				.skill4Timer
				- gametime <= 14
				&& entity
				.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
						new AnimeassemblyModVariables.PlayerVariables())
				.skill4Timer
				- gametime > 13) {
			// Fifth jump, difference in (13, 14]. If there is no uuident match, the search is
			// centred 7 below the caster with m_82400_(5), and with no target skillVec1 becomes
			// the caster's position 6.5 lower. The caster then lands 2 above skillVec1.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 1, 1, (false), (false)));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 3, 5, (false), (false)));
			{
				double _setval = xdir;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMovX79(_setval, entity, capability));
			}
			{
				double _setval = zdir;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMovZ80(_setval, entity, capability));
			}
			{
				double _setval = entity.m_146908_();
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setYaw81(_setval, entity, capability));
			}
			if ((new Object() {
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
			}.get(world, entity
					.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
							new AnimeassemblyModVariables.PlayerVariables())
					.uuident)) == null) {
				{
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_() - 7, entity.m_20189_());
					List<Entity> _entfound = world
							.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						if (!((entity.m_5647_() != null && entityiterator.m_5647_() != null)
								&& (entity.m_5647_() != null && entityiterator.m_5647_() != null)
								&& (entity.m_5647_()).equals(entityiterator.m_5647_()))
								&& !(entityiterator.m_6095_()
								.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
								|| (new Object() {
							public boolean checkGamemode(Entity _ent) {
								if (_ent instanceof ServerPlayer _serverPlayer)
									return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
								else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
									return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
											&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
								return false;
							}
						}.checkGamemode(entityiterator))))
							if (((entityiterator instanceof LivingEntity)) && (entity != entityiterator)
									&& ((AdditionAttackCondProcedure.execute(entity, entityiterator)))) {
								{
									Vec3 _setval = new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_());
									entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setSkillVec185(_setval, entity, capability));
								}
								noentity = true;
								break;
							}
					}
					if (!noentity) {
						{
							// Example: a caster at height 72 with no target gives a skillVec1
							// height of 65.5 and a landing height of 67.5.
							Vec3 _setval = new Vec3(entity.m_20185_(), entity.m_20186_() - 6.5, entity.m_20189_());
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setSkillVec186(_setval, entity, capability));
						}
					}
				}
			} else {
				{
					Vec3 _setval = new Vec3((new Object() {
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
					}.get(world, entity
							.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
									new AnimeassemblyModVariables.PlayerVariables())
							.uuident)).m_20185_(), (new Object() {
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
					}.get(world, entity
							.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
									new AnimeassemblyModVariables.PlayerVariables())
							.uuident)).m_20186_(), (new Object() {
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
					}.get(world, entity
							.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
									new AnimeassemblyModVariables.PlayerVariables())
							.uuident)).m_20189_());
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setSkillVec182(_setval, entity, capability));
				}
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(AnimeassemblyModParticleTypes.TELEPORT.get(), entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_(), 10, 0.2, 0.8, 0.2, 0.1);
			{
				// No horizontal offset this time; the caster lands straight above skillVec1.
				Entity _ent = entity;
				_ent.m_6021_(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
								new AnimeassemblyModVariables.PlayerVariables()).skillVec1.m_7096_(),
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
										new AnimeassemblyModVariables.PlayerVariables())
								.skillVec1.m_7098_()
								+ 2,
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
								new AnimeassemblyModVariables.PlayerVariables()).skillVec1.m_7094_());
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
									new AnimeassemblyModVariables.PlayerVariables()).skillVec1.m_7096_(),
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
															new AnimeassemblyModVariables.PlayerVariables())
													.skillVec1.m_7098_()
													+ 2,
									entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
											new AnimeassemblyModVariables.PlayerVariables()).skillVec1.m_7094_(),
							_ent.m_146908_(), _ent.m_146909_());
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(AnimeassemblyModParticleTypes.TELEPORT.get(), entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_(), 10, 0.2, 0.8, 0.2, 0.1);
			if (!world.m_5776_()) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:tp4")), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:tp4")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
			}
		} else if (entity
				.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
						new AnimeassemblyModVariables.PlayerVariables())
				.skill4Timer
				- gametime <= 5
				&& entity
				.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
						new AnimeassemblyModVariables.PlayerVariables())
				.skill4Timer
				- gametime > 3) {
			{
				// Final slam, difference in (3, 5]. (0, -1, 0) is passed to m_20334_, the f_19591_
				// applied at the first jump is removed with m_21195_, and targets within
				// m_82400_(2.5) are struck. Differences in (5, 13] and at or below 3 match no
				// branch of the chain.
				Entity _ent = entity;
				Vec3 _vec = new Vec3(0, -1, 0);
				_ent.m_20334_(_vec.f_82479_, _vec.f_82480_, _vec.f_82481_);
			}
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19591_);
			{
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				List<Entity> _entfound = world
						.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					if (!((entity.m_5647_() != null && entityiterator.m_5647_() != null)
							&& (entity.m_5647_() != null && entityiterator.m_5647_() != null)
							&& (entity.m_5647_()).equals(entityiterator.m_5647_()))
							&& !(entityiterator.m_6095_()
							.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
							|| (new Object() {
						public boolean checkGamemode(Entity _ent) {
							if (_ent instanceof ServerPlayer _serverPlayer)
								return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
							else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
								return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
										&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
							return false;
						}
					}.checkGamemode(entityiterator)))) {
						if ((entityiterator instanceof LivingEntity)) {
							if (entity != entityiterator) {
								if ((AdditionAttackCondProcedure.execute(entity, entityiterator))) {
									// DIZZY (duration 20) unless the target holds SUPER_ARMOR.
									if (!(entityiterator instanceof LivingEntity _livEnt
											&& _livEnt.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()))) {
										if (entityiterator instanceof LivingEntity _entity)
											_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 20, 1, (true), (true)));
									}
									// GROUNDED from the earlier strike is removed from every
									// target reached here, with or without SUPER_ARMOR.
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_21195_(AnimeassemblyModMobEffects.GROUNDED.get());
									if (!world.m_5776_()) {
										{
											double _setval = (((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_());
											entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDefence89(_setval, entity, capability));
										}
										{
											double _setval = (((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_());
											entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDefencetough90(_setval, entity, capability));
										}
										{
											// damage = (8 + 0.9 × skill4Level + 0.5 × SKILLDAMAGE)
											// × externalDamage. Example: level 3, SKILLDAMAGE 10
											// and externalDamage 1 give 8 + 2.7 + 5 = 15.7.
											double _setval = ((8 + (0.9
													* entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Level
													+ 0.5 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()))
													* entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).externalDamage);
											entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDamage91(_setval, entity, capability));
										}
									}
									// Same "cramming" source and PenetrateCalculationProcedure
									// scaling as the other passes that store damage first.
									entityiterator.m_6469_(new EntityDamageSource("cramming", entity) {
										@Override
										public Component m_6157_(LivingEntity _livingEntity) {
											Component _attackerName = null;
											Component _entityName = _livingEntity.m_5446_();
											Component _itemName = null;
											Entity _attacker = this.m_7639_();
											ItemStack _itemStack = ItemStack.f_41583_;
											if (_attacker != null)
												_attackerName = _attacker.m_5446_();
											if (_attacker instanceof LivingEntity _livingAttacker)
												_itemStack = _livingAttacker.m_21205_();
											if (!_itemStack.m_41619_() && _itemStack.m_41788_())
												_itemName = _itemStack.m_41611_();
											if (_attacker != null && _itemName != null)
												return Component.m_237110_("death.attack." + this.m_19385_() + ".player", _entityName, _attackerName, _itemName);
											else if (_attacker != null)
												return Component.m_237110_("death.attack." + this.m_19385_() + ".player", _entityName, _attackerName);
											else
												return Component.m_237110_("death.attack." + this.m_19385_(), _entityName);
										}
									}.m_19380_(), (float) (entity
											.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
													new AnimeassemblyModVariables.PlayerVariables())
											.damage
											* (PenetrateCalculationProcedure.execute(entity))));
									if (!(entityiterator instanceof LivingEntity _livEnt
											&& _livEnt.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()))) {
										// Players get knockback (0, 0.2, 0) in their own
										// capability plus KNOCK_BACK for duration 2. Other
										// entities get (0, 0.3, 0) through m_20334_. Neither
										// applies to SUPER_ARMOR holders.
										if ((entityiterator instanceof Player || entityiterator instanceof ServerPlayer)) {
											{
												double _setval = 0;
												entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setKnockbackX92(_setval, entityiterator, capability));
											}
											{
												double _setval = 0.2;
												entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setKnockbackY93(_setval, entityiterator, capability));
											}
											{
												double _setval = 0;
												entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setKnockbackZ94(_setval, entityiterator, capability));
											}
											if (entityiterator instanceof LivingEntity _entity)
												_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2, 1, (false), (false)));
										} else {
											{
												Entity _ent = (entityiterator);
												Vec3 _vec = new Vec3(0, 0.3, 0);
												_ent.m_20334_(_vec.f_82479_, _vec.f_82480_, _vec.f_82481_);
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}

	// Small helper methods that each write one player skill value (a double or a Vec3) into the player's variables
	// and then sync them to the entity.

	private static void setKnockbackZ94(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		// Final slam: knockbackZ 0 for a struck player. entity and capability here belong to the
		// target, so syncPlayerVariables is called for that player, not the caster.
		capability.knockbackZ = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Final slam: knockbackY 0.2, stored in the struck player's own capability.
	 */
	private static void setKnockbackY93(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.knockbackY = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Final slam: knockbackX 0 for a struck player.
	 */
	private static void setKnockbackX92(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.knockbackX = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Stores the final slam amount, which the m_6469_ call that follows reads back. Each hit makes
	 * three separate setter calls, so syncPlayerVariables runs three times per target.
	 */
	private static void setDamage91(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.damage = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Final slam: the current target's f_22285_ value. The next target overwrites it.
	 */
	private static void setDefencetough90(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.defencetough = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Final slam: the current target's f_22284_ value.
	 */
	private static void setDefence89(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.defence = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Fifth jump with no target: the caster's position 6.5 lower.
	 */
	private static void setSkillVec186(Vec3 value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.skillVec1 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Fifth jump: the position of the first qualifying entity near the point 7 below the caster.
	 */
	private static void setSkillVec185(Vec3 value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.skillVec1 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Fifth jump: the position of the uuident match.
	 */
	private static void setSkillVec182(Vec3 value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.skillVec1 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Fifth jump: the caster's yaw on that call.
	 */
	private static void setYaw81(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.yaw = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Fifth jump: that call's zdir.
	 */
	private static void setMovZ80(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.movZ = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Fifth jump: that call's xdir.
	 */
	private static void setMovX79(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.movX = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Called with 0 after the (18, 19] strike, which ends the addiTimer1 countdown until the value
	 * is raised again.
	 */
	private static void setAddiTimer178(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.addiTimer1 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Fourth jump with no target: the caster's own position.
	 */
	private static void setSkillVec174(Vec3 value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.skillVec1 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Fourth jump: the nearest qualifying target's position.
	 */
	private static void setSkillVec173(Vec3 value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.skillVec1 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Fourth jump: the position of the uuident match.
	 */
	private static void setSkillVec170(Vec3 value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.skillVec1 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Fourth jump: the caster's yaw.
	 */
	private static void setYaw69(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.yaw = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Fourth jump: zdir, read back at once for the landing point and later for the strike area at
	 * (18, 19].
	 */
	private static void setMovZ68(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.movZ = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Fourth jump: xdir, used the same way as movZ.
	 */
	private static void setMovX67(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.movX = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Damage for each count of the (32, 36] pass.
	 */
	private static void setDamage66(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.damage = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * (32, 36] pass: the current target's f_22285_ value.
	 */
	private static void setDefencetough65(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.defencetough = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * (32, 36] pass: the current target's f_22284_ value.
	 */
	private static void setDefence64(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.defence = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Push at 36: -movX goes into a player target's knockbackZ.
	 */
	private static void setKnockbackZ61(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.knockbackZ = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Push at 36: knockbackY 0.05.
	 */
	private static void setKnockbackY60(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.knockbackY = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Push at 36: movZ goes into knockbackX, which together with knockbackZ gives the sideways
	 * direction.
	 */
	private static void setKnockbackX59(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.knockbackX = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Third jump with no target: the caster's own position.
	 */
	private static void setSkillVec156(Vec3 value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.skillVec1 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Third jump: the nearest qualifying target's position.
	 */
	private static void setSkillVec155(Vec3 value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.skillVec1 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Third jump: the position of the uuident match.
	 */
	private static void setSkillVec152(Vec3 value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.skillVec1 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Third jump: the caster's yaw.
	 */
	private static void setYaw51(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.yaw = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Third jump: zdir, which later centres the (32, 36] area.
	 */
	private static void setMovZ50(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.movZ = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Third jump: xdir, which later centres the (32, 36] area.
	 */
	private static void setMovX49(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.movX = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Hit at 45: -movZ into a player target's knockbackZ.
	 */
	private static void setKnockbackZ48(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.knockbackZ = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Hit at 45: knockbackY -1.
	 */
	private static void setKnockbackY47(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.knockbackY = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Hit at 45: -movX into knockbackX.
	 */
	private static void setKnockbackX46(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.knockbackX = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Hit at 45: (6 + 0.8 × skill4Level + 0.4 × SKILLDAMAGE) × externalDamage.
	 */
	private static void setDamage45(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.damage = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Hit at 45: the current target's f_22285_ value.
	 */
	private static void setDefencetough44(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.defencetough = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Hit at 45: the current target's f_22284_ value.
	 */
	private static void setDefence43(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.defence = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Second jump with no target: the caster's own position.
	 */
	private static void setSkillVec140(Vec3 value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.skillVec1 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Second jump: the nearest qualifying target's position.
	 */
	private static void setSkillVec139(Vec3 value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.skillVec1 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Second jump: the position of the uuident match.
	 */
	private static void setSkillVec136(Vec3 value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.skillVec1 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Second jump: the caster's yaw.
	 */
	private static void setYaw35(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.yaw = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Second jump: zdir, which also sets the centre of the hit at 45.
	 */
	private static void setMovZ34(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.movZ = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Second jump: xdir, which also sets the centre of the hit at 45.
	 */
	private static void setMovX33(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.movX = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * First jump with no target: the caster's own position.
	 */
	private static void setSkillVec132(Vec3 value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.skillVec1 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * First jump: the nearest qualifying target's position.
	 */
	private static void setSkillVec131(Vec3 value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.skillVec1 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * First jump: the position of the uuident match.
	 */
	private static void setSkillVec128(Vec3 value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.skillVec1 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * First jump: the caster's yaw.
	 */
	private static void setYaw27(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.yaw = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * First jump: that call's zdir.
	 */
	private static void setMovZ26(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.movZ = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * First jump: that call's xdir.
	 */
	private static void setMovX25(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.movX = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Written with 0 by the skill3Timer [1, 2) branch.
	 */
	private static void setSkill5Timer24(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.Skill5Timer = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Skill3 dash: (5 + 0.8 × skill3Level + 0.35 × SKILLDAMAGE) × externalDamage, rewritten for
	 * each struck target.
	 */
	private static void setDamage23(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.damage = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Skill3 dash: the current target's f_22285_ value.
	 */
	private static void setDefencetough22(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.defencetough = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Skill3 dash: the current target's f_22284_ value.
	 */
	private static void setDefence21(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.defence = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Written with 0 after both skill1 passes.
	 */
	private static void setSkill5CD17(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.skill5CD = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Second skill1 pass: the skill1 damage formula, recomputed for each target.
	 */
	private static void setDamage16(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.damage = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Second skill1 pass: the current target's f_22285_ value.
	 */
	private static void setDefencetough15(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.defencetough = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Second skill1 pass: the current target's f_22284_ value.
	 */
	private static void setDefence14(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.defence = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Second skill1 pass: 0 for each target hit.
	 */
	private static void setSkill2CD13(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.skill2CD = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * First skill1 pass: (6 + 0.8 × skill1Level + 0.4 × SKILLDAMAGE) × externalDamage.
	 */
	private static void setDamage10(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.damage = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * First skill1 pass: the current target's f_22285_ value.
	 */
	private static void setDefencetough9(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.defencetough = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * First skill1 pass: the current target's f_22284_ value.
	 */
	private static void setDefence8(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.defence = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * First skill1 pass: 0 for each target hit.
	 */
	private static void setSkill2CD7(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.skill2CD = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * From the Skill5Timer window: gametime + 300 - 15 × skill3Level.
	 */
	private static void setSkill3CD4(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.skill3CD = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * From the skill5CD window: gametime + 180 - 10 × skill1Level.
	 */
	private static void setSkill1CD2(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.skill1CD = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Countdown write. Like every setter, it calls syncPlayerVariables at once, so each step of
	 * the countdown is synced on its own.
	 */
	private static void setAddiTimer11(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.addiTimer1 = value;
		capability.syncPlayerVariables(entity);
	}
}
