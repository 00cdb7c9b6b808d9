/*
 * Drives the timed effects of four skills for one entity. Each skillNTimer in the entity's
 * capability is a deadline on the gametime scale, and the remaining count (timer minus gametime)
 * selects which window of each skill runs: caster effects, sounds, particles, forced movement,
 * item swaps, and area hits on living entities that pass team, tag, spectator and
 * AdditionAttackCondProcedure checks. Most hits are queued with AnimeassemblyMod.queueServerWork.
 * When run, they copy the target's defence attributes and a computed damage into the caster's
 * capability before dealing it, so those fields are scratch state shared by every hit. Direction
 * comes from this call's xdir/zdir or from capability movX/movZ.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.mcreator.animeassembly.entity.Wall1x6Entity;
import net.mcreator.animeassembly.entity.ZoroWindEntity;
import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.mcreator.animeassembly.init.AnimeassemblyModEntities;
import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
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
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/*
 * Runs the timed effects of the Zoro skills for one entity: it applies status effects,
 * sounds, particles, movement and damage according to the skill timers.
 */
public class ZoroSkillDetailProcedure {
	/**
	 * Every window below recomputes its remaining count as a skillNTimer minus gametime, and the
	 * windows sit in several independent if chains, so one call can run a window from each chain
	 * at once. When the capability is absent, every read falls back to a new PlayerVariables
	 * object and every ifPresent write is skipped, so nothing is stored back.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// Every later step dereferences entity, so a null entity ends the call before gametime or
		// any capability value is read.
		if (entity == null)
			return;
		// Set to true only by the skill-4 line probe when it stops at a blocking pair of blocks;
		// it then decides whether the fallback 7-step vector is applied.
		boolean hasent = false;
		double xdir = 0;
		double zdir = 0;
		// Reused as a step counter or distance multiplier: it grows by 0.5 per skill-1 dash step,
		// is fixed at 1 for the skill-3 hit centres, and counts whole blocks in the skill-4 line
		// probe.
		double i = 0;
		double gametime = 0;
		// Read once per call. Every remaining-count comparison and every deadline written back in
		// this pass (skill3CD, lockview) is relative to this value. The deferred skill-1 cooldown
		// instead reads the world again when its lambda runs.
		gametime = world.m_6106_().m_6793_();
		// xdir and zdir stay 0 unless entity.m_146909_() lies within [-89, 89], and a 0 here
		// zeroes every movement and hit offset built from them. Otherwise the x and z parts of
		// m_20154_() are divided by their combined horizontal length to give a horizontal unit
		// vector. For x = 0.3 and z = -0.4 the length is 0.5, so xdir = 0.6 and zdir = -0.8.
		if (entity.m_146909_() >= -89 && entity.m_146909_() <= 89) {
			xdir = entity.m_20154_().f_82479_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
			zdir = entity.m_20154_().f_82481_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		}
		// While any skill is still inside its active span (remaining above 1 for skills 1, 2 and
		// 4, above 58 for skill 3), the entity's rotation fields are rewritten from its own
		// current values on each call.
		if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Timer - gametime > 1
				|| entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill2Timer - gametime > 1
				|| entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill3Timer - gametime > 58
				|| entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime > 1) {
			{
				Entity _ent = entity;
				_ent.m_146922_(entity.m_146908_());
				_ent.m_146926_(entity.m_146909_());
				_ent.m_5618_(_ent.m_146908_());
				_ent.m_5616_(_ent.m_146908_());
				// Copying the current yaw and pitch into f_19859_ and f_19860_, and for living
				// entities the yaw into f_20884_ and f_20886_, leaves those stored values equal to
				// the current rotation.
				_ent.f_19859_ = _ent.m_146908_();
				_ent.f_19860_ = _ent.m_146909_();
				if (_ent instanceof LivingEntity _entity) {
					_entity.f_20884_ = _entity.m_146908_();
					_entity.f_20886_ = _entity.m_146908_();
				}
			}
		}
		// Skill-1 wind-up window, remaining in (10, 16]. Each call refreshes the effects, so the
		// 2-tick ones end almost as soon as the window does.
		if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Timer - gametime <= 16
				&& entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Timer - gametime > 10) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.STOP.get()), 2, 1, (false), (false)));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 2, 1, (false), (false)));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 50, 1, (false), (false)));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 50, 2, (false), (false)));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.SUPER_ARMOR.get()), 50, 2, (false), (false)));
		} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Timer - gametime <= 10
				&& entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Timer - gametime > 9) {
			// Skill-1 strike window (9, 10], one call wide when timer and gametime differ by whole
			// numbers. It moves the entity forward in half-steps along movX/movZ, hitting what
			// each step's box contains, then hits once more at the end point.
			hasent = false;
			i = 0;
			// This burst at head height (+1.6) is sent from the start position; an identical burst
			// after the loop comes from wherever the dash ended.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123797_, entity.m_20185_(), (entity.m_20186_() + 1.6), entity.m_20189_(), 15, (0.1), (0.1), (0.1), (0.5));
			// At most 14 iterations (7 * 2). With a unit-length movX/movZ each iteration moves the
			// entity 0.5 blocks, so an unobstructed dash covers 7 blocks. The probe further down
			// can end the loop early.
			for (int index0 = 0; index0 < (int) (7 * 2); index0++) {
				i = i + 0.5;
				{
					// The search centre is half a step ahead along the capability's movX/movZ, not
					// this call's xdir/zdir. The box around it uses a radius argument of 1.5, and
					// the found list is sorted ascending by m_20238_ against the centre, which
					// sets the order in which hits are queued.
					final Vec3 _center = new Vec3(
							(entity.m_20185_() + 0.5 * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).movX), entity.m_20186_(),
							(entity.m_20189_() + 0.5 * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).movZ));
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						// A candidate is skipped when it shares a non-null, equal team with the
						// caster, when its type carries the forge:skill_entity tag, or when
						// checkGamemode reports it as a spectator. Entities without a team are
						// never excluded by the team test.
						if (!((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null && entityiterator.m_5647_() != null && (entity.m_5647_()).equals(entityiterator.m_5647_()))
								|| entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))) || (new Object() {
									// On the server a ServerPlayer's own game mode is compared
									// with SPECTATOR. On the client side a player is looked up
									// through m_104949_ by the id from m_36316_(), and a missing
									// entry counts as not spectator. Any other entity returns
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
								}.checkGamemode(entityiterator)))) {
							// The caster stands inside its own search box, so the identity test
							// keeps it from hitting itself. Non-living entities are skipped as
							// well.
							if (entityiterator instanceof LivingEntity && !(entity == entityiterator)) {
								// AdditionAttackCondProcedure has the final say for each caster
								// and target pair; a false result skips the target entirely, with
								// no effect or queued hit.
								if ((AdditionAttackCondProcedure.execute(entity, entityiterator))) {
									// Only skill-1 hits require the target to pass m_6084_() at
									// scan time. The skill-3 and skill-4 scans further down do not
									// test it.
									if (entityiterator.m_6084_()) {
										// SLASH lasts 7 ticks at amplifier 2, the same span as the
										// delay of the queued hit below, so it ends about when the
										// damage lands.
										if (entityiterator instanceof LivingEntity _entity)
											_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.SLASH.get()), 7, 2, (false), (false)));
										// Stores m_21233_() minus m_21223_() under MaxminusCurrent
										// at scan time. The queued hit reads it 7 ticks later, so
										// the bonus reflects the gap when the target was found,
										// not when it is hit. For values 20 and 12 the stored gap
										// is 8.
										if (!world.m_5776_())
											entityiterator.getPersistentData().m_128347_("MaxminusCurrent",
													((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)));
										// The hit is deferred 7 ticks. The lambda captures entity
										// and entityiterator, so it acts on them in whatever state
										// and place they are in when it runs.
										AnimeassemblyMod.queueServerWork(7, () -> {
											if (!world.m_5776_()) {
												{
													// The target's f_22284_ and f_22285_ values go into
													// the caster's defence and defencetough fields just
													// before the damage call, so they describe this
													// target when PenetrateCalculationProcedure is
													// called below. With several hits queued, each
													// overwrites them in turn. The cast relies on the
													// LivingEntity check made at scan time.
													double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_();
													entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDefence2(_setval, entity, capability));
												}
												{
													double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_();
													entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDefencetough3(_setval, entity, capability));
												}
												{
													// Skill-1 damage is (4 + 0.6 * skill1Level + gap *
													// (0.045 + 0.005 * skill1Level) + 0.35 * SKILLDAMAGE
													// + 0.35 * f_22281_) * externalDamage. With level 2,
													// gap 8, SKILLDAMAGE 5, f_22281_ 4 and
													// externalDamage 1 this is 4 + 1.2 + 0.44 + 1.75 +
													// 1.4 = 8.79.
													double _setval = (4 + 0.6 * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Level
															+ entityiterator.getPersistentData().m_128459_("MaxminusCurrent") * (0.045 + 0.005 * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Level)
															+ 0.35 * (((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()) + 0.35 * (((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_()))
															* entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).externalDamage;
													entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDamage4(_setval, entity, capability));
												}
											}
											// The death-message override starts from the victim's
											// name, adds the name of the entity from m_7639_()
											// when there is one, and adds that attacker's
											// m_21205_() stack name only when the stack is not
											// m_41619_() and passes m_41788_(). The argument count
											// then picks between the cramming.player and cramming
											// translation keys.
											DamageSource _damageSource = new EntityDamageSource("cramming", entity) {
												@Override
												public Component m_6157_(LivingEntity _livingEntity) {
													Component _attackerName = null;
													Component _entityName = _livingEntity.m_5446_();
													Component _itemName = null;
													Entity _attacker = m_7639_();
													ItemStack _itemStack = ItemStack.f_41583_;
													if (_attacker != null)
														_attackerName = _attacker.m_5446_();
													if (_attacker instanceof LivingEntity _livingAttacker)
														_itemStack = _livingAttacker.m_21205_();
													if (!_itemStack.m_41619_() && _itemStack.m_41788_())
														_itemName = _itemStack.m_41611_();
													if (_attacker != null && _itemName != null)
														return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
													if (_attacker != null)
														return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
													return Component.m_237110_("death.attack.cramming", _entityName);
												}
											}.m_19380_();
											// Only the three capability writes above are gated by
											// the m_5776_ test; this damage call runs either way.
											// The amount is damage *
											// PenetrateCalculationProcedure.execute(entity), cast
											// to float. For damage 8.79 and a factor of 0.8 it is
											// about 7.03.
											if (_damageSource != null)
												entityiterator.m_6469_(new EntityDamageSource("cramming", entity) {
													@Override
													public Component m_6157_(LivingEntity _livingEntity) {
														Component _attackerName = null;
														Component _entityName = _livingEntity.m_5446_();
														Component _itemName = null;
														Entity _attacker = m_7639_();
														ItemStack _itemStack = ItemStack.f_41583_;
														if (_attacker != null)
															_attackerName = _attacker.m_5446_();
														if (_attacker instanceof LivingEntity _livingAttacker)
															_itemStack = _livingAttacker.m_21205_();
														if (!_itemStack.m_41619_() && _itemStack.m_41788_())
															_itemName = _itemStack.m_41611_();
														if (_attacker != null && _itemName != null)
															return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
														if (_attacker != null)
															return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
														return Component.m_237110_("death.attack.cramming", _entityName);
													}
												}.m_19380_(), (float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).damage
														* (PenetrateCalculationProcedure.execute(entity)))));
											// If the target fails m_6084_() right after the hit,
											// skill1CD becomes the world's game time at that
											// moment plus 3. It is read again here rather than
											// taken from the captured gametime.
											if (!entityiterator.m_6084_()) {
												{
													double _setval = 3 + world.m_6106_().m_6793_();
													entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setSkill1CD5(_setval, entity, capability));
												}
											}
										});
									}
								}
							}
						}
					}
				}
				// The dash stops before moving when the cell one full movX/movZ step ahead, at the
				// ceiling of m_20186_(), and the cell above it both fail m_46859_() and are made
				// of neither Material.f_76302_ nor Material.f_76300_. It also stops when any
				// Wall1x6Entity lies in a 1 x 1 x 1 box at that cell; the || lets a wall entity
				// alone end the dash. The probe looks a full step ahead while the move below is
				// half a step.
				if (!world.m_46859_(new BlockPos(entity.m_20185_() + entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).movX,
						Math.ceil(entity.m_20186_()), entity.m_20189_() + entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).movZ))
						&& world.m_8055_(new BlockPos(entity.m_20185_() + entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).movX, Math.ceil(entity.m_20186_()),
								entity.m_20189_() + entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).movZ)).m_60767_() != Material.f_76302_
						&& world.m_8055_(new BlockPos(entity.m_20185_() + entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).movX, Math.ceil(entity.m_20186_()),
								entity.m_20189_() + entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).movZ)).m_60767_() != Material.f_76300_
						&& !world.m_46859_(new BlockPos(entity.m_20185_() + entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).movX, Math.ceil(entity.m_20186_()) + 1,
								entity.m_20189_() + entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).movZ))
						&& world.m_8055_(new BlockPos(entity.m_20185_() + entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).movX, Math.ceil(entity.m_20186_()) + 1,
								entity.m_20189_() + entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).movZ)).m_60767_() != Material.f_76302_
						&& world.m_8055_(new BlockPos(entity.m_20185_() + entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).movX, Math.ceil(entity.m_20186_()) + 1,
								entity.m_20189_() + entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).movZ)).m_60767_() != Material.f_76300_
						|| !(world.m_6443_(Wall1x6Entity.class,
								AABB.m_165882_(
										new Vec3(entity.m_20185_() + entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).movX, Math.ceil(entity.m_20186_()),
												entity.m_20189_() + entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).movZ),
										1, 1, 1),
								e -> true).isEmpty())) {
					break;
				}
				// Only the server moves the entity: m_6021_ places it half a step along movX/movZ
				// at the ceiling of its current m_20186_(), and a ServerPlayer also gets the same
				// target through f_8906_.m_9774_ with its current rotation. A start height of 64.2
				// becomes 65 on the first step and stays 65 after that.
				if (!world.m_5776_()) {
					{
						Entity _ent = entity;
						_ent.m_6021_((entity.m_20185_() + 0.5 * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).movX),
								Math.ceil(entity.m_20186_()), (entity.m_20189_() + 0.5 * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).movZ));
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_((entity.m_20185_() + 0.5 * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).movX),
									Math.ceil(entity.m_20186_()), (entity.m_20189_() + 0.5 * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).movZ), _ent.m_146908_(),
									_ent.m_146909_());
					}
				}
			}
			{
				// After the dash, one more search centred on the final position repeats the same
				// filters and the same deferred 7-tick hit. Nothing marks a target as already
				// queued, so one inside both a dash box and this box gets a hit from each.
				final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					if (!((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null && entityiterator.m_5647_() != null && (entity.m_5647_()).equals(entityiterator.m_5647_()))
							|| entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))) || (new Object() {
								public boolean checkGamemode(Entity _ent) {
									if (_ent instanceof ServerPlayer _serverPlayer) {
										return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
									} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
										return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null && Minecraft.m_91087_().m_91403_()
												.m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
									}
									return false;
								}
							}.checkGamemode(entityiterator)))) {
						if (entityiterator instanceof LivingEntity && !(entity == entityiterator)) {
							// Same caster and target check as the dash boxes; a rejected target
							// gets neither SLASH nor a queued hit.
							if ((AdditionAttackCondProcedure.execute(entity, entityiterator))) {
								if (entityiterator.m_6084_()) {
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.SLASH.get()), 7, 2, (false), (false)));
									// The health gap is captured now, on the server only, for the
									// formula the queued hit evaluates 7 ticks later.
									if (!world.m_5776_())
										entityiterator.getPersistentData().m_128347_("MaxminusCurrent",
												((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)));
									// Same 7-tick deferral as in the dash. Each queued lambda
									// rewrites defence, defencetough and damage on the caster
									// before dealing damage, so the order of those steps inside
									// the lambda must stay as is.
									AnimeassemblyMod.queueServerWork(7, () -> {
										if (!world.m_5776_()) {
											{
												double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_();
												entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDefence10(_setval, entity, capability));
											}
											{
												double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_();
												entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDefencetough11(_setval, entity, capability));
											}
											{
												// Same skill-1 formula as in the dash boxes. A
												// larger MaxminusCurrent raises the result by 0.045
												// + 0.005 * skill1Level per point of gap, for
												// example 0.05 per point at level 1.
												double _setval = (4 + 0.6 * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Level
														+ entityiterator.getPersistentData().m_128459_("MaxminusCurrent") * (0.045 + 0.005 * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Level)
														+ 0.35 * (((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()) + 0.35 * (((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_()))
														* entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).externalDamage;
												entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDamage12(_setval, entity, capability));
											}
										}
										DamageSource _damageSource = new EntityDamageSource("cramming", entity) {
											@Override
											public Component m_6157_(LivingEntity _livingEntity) {
												Component _attackerName = null;
												Component _entityName = _livingEntity.m_5446_();
												Component _itemName = null;
												Entity _attacker = m_7639_();
												ItemStack _itemStack = ItemStack.f_41583_;
												if (_attacker != null)
													_attackerName = _attacker.m_5446_();
												if (_attacker instanceof LivingEntity _livingAttacker)
													_itemStack = _livingAttacker.m_21205_();
												if (!_itemStack.m_41619_() && _itemStack.m_41788_())
													_itemName = _itemStack.m_41611_();
												if (_attacker != null && _itemName != null)
													return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
												if (_attacker != null)
													return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
												return Component.m_237110_("death.attack.cramming", _entityName);
											}
										}.m_19380_();
										// Reads the damage field just written by this same lambda,
										// so the amount matches this target's formula result when
										// the capability is present.
										if (_damageSource != null)
											entityiterator.m_6469_(new EntityDamageSource("cramming", entity) {
												@Override
												public Component m_6157_(LivingEntity _livingEntity) {
													Component _attackerName = null;
													Component _entityName = _livingEntity.m_5446_();
													Component _itemName = null;
													Entity _attacker = m_7639_();
													ItemStack _itemStack = ItemStack.f_41583_;
													if (_attacker != null)
														_attackerName = _attacker.m_5446_();
													if (_attacker instanceof LivingEntity _livingAttacker)
														_itemStack = _livingAttacker.m_21205_();
													if (!_itemStack.m_41619_() && _itemStack.m_41788_())
														_itemName = _itemStack.m_41611_();
													if (_attacker != null && _itemName != null)
														return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
													if (_attacker != null)
														return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
													return Component.m_237110_("death.attack.cramming", _entityName);
												}
											}.m_19380_(), (float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).damage
													* (PenetrateCalculationProcedure.execute(entity)))));
										// A target that fails m_6084_() after this final hit also
										// sets skill1CD to three ticks past the world's game time
										// at that moment.
										if (!entityiterator.m_6084_()) {
											{
												double _setval = 3 + world.m_6106_().m_6793_();
												entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setSkill1CD13(_setval, entity, capability));
											}
										}
									});
								}
							}
						}
					}
				}
			}
			// The slash1 sound plays once, from the position the dash ended at, and only on the
			// server.
			if (!world.m_5776_()) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash1")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash1")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123797_, entity.m_20185_(), (entity.m_20186_() + 1.6), entity.m_20189_(), 15, (0.1), (0.1), (0.1), (0.5));
		} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Timer - gametime <= 9
				&& entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Timer - gametime > 1) {
			// Skill-1 recovery window (1, 9]: STOP, f_19597_ at amplifier 100 and SUPER_SKILL are
			// refreshed for 2 ticks on each call until remaining reaches 1.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.STOP.get()), 2, 1, (false), (false)));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 2, 100, (false), (false)));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.SUPER_SKILL.get()), 2, 1, (false), (false)));
		}
		// Skill-2 spawn window (4, 5]. It lies inside the (3, 12] window of the next chain, and
		// both run on the same call because they are separate if statements. Spawning happens only
		// on a ServerLevel.
		if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill2Timer - gametime <= 5
				&& entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill2Timer - gametime > 4) {
			if (world instanceof ServerLevel _serverLevel) {
				Entity entityToSpawn = new ZoroWindEntity(AnimeassemblyModEntities.ZORO_WIND.get(), _serverLevel);
				// Spawned at head height (+1.6). The rotation given here, m_188501_() * 360, is
				// replaced a few lines below by the capability yaw with pitch 0.
				entityToSpawn.m_7678_(entity.m_20185_(), (entity.m_20186_() + 1.6), entity.m_20189_(), (float) (world.m_213780_().m_188501_() * 360F), 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123766_, entity.m_20185_(), (entity.m_20186_() + 1.5), entity.m_20189_(), 10, (1), (0.1), (1), (0));
				entityToSpawn.m_20242_(true);
				{
					Entity _ent = entityToSpawn;
					// The spawned entity faces the capability's yaw rather than the caster's
					// current rotation, and all of its stored rotation fields are set to match it.
					_ent.m_146922_((float) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).yaw);
					_ent.m_146926_(0);
					_ent.m_5618_(_ent.m_146908_());
					_ent.m_5616_(_ent.m_146908_());
					_ent.f_19859_ = _ent.m_146908_();
					_ent.f_19860_ = _ent.m_146909_();
					if (_ent instanceof LivingEntity _entity) {
						_entity.f_20884_ = _entity.m_146908_();
						_entity.f_20886_ = _entity.m_146908_();
					}
				}
				// Only a TamableAnimal spawn with a Player caster is tamed to that player; any
				// other pair skips this step.
				if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
					_toTame.m_21828_(_owner);
				if (!world.m_5776_()) {
					// The spawned entity's persistent data gets xdir and zdir from the caster's
					// capability movX/movZ, not from this call's xdir/zdir.
					entityToSpawn.getPersistentData().m_128347_("xdir", entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).movX);
					entityToSpawn.getPersistentData().m_128347_("zdir", entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).movZ);
				}
				// A Mob spawn is passed through m_6518_ with MobSpawnType.MOB_SUMMONED before
				// m_7967_ is called with it.
				if (entityToSpawn instanceof Mob _mobToSpawn)
					_mobToSpawn.m_6518_(_serverLevel, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
				world.m_7967_(entityToSpawn);
			}
		}
		// Skill-2 wind-up (12, 15]. The 14-tick effects are refreshed on each call, so they run
		// about 14 ticks past the last call here, beyond the 9-wide (3, 12] window that follows.
		if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill2Timer - gametime <= 15
				&& entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill2Timer - gametime > 12) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.SUPER_SKILL.get()), 14, 1, (false), (false)));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.STOP.get()), 14, 1, (false), (false)));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 14, 100, (false), (false)));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 14, 1, (false), (false)));
		} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill2Timer - gametime <= 12
				&& entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill2Timer - gametime > 3) {
			// The slash2 sound fires only when remaining equals 12 exactly, the first value in
			// this window when remaining steps by whole ticks. Fractional offsets between timer
			// and gametime would skip it.
			if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill2Timer - gametime == 12) {
				if (!world.m_5776_()) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash2")), SoundSource.PLAYERS, 1, 1.2f);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash2")), SoundSource.PLAYERS, 1, 1.2f, false);
						}
					}
				}
			}
			// f_19606_ at amplifier 3 is refreshed for 2 ticks on every call from remaining 12
			// down to just above 3.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 2, 3, (false), (false)));
		}
		// Skill-2 finish window (0, 1]. A player's armor list entry 0 is replaced with a fresh
		// SKILL_RECOGNIZER_2_BOOTS stack, and other living entities get it in the FEET slot.
		// Whatever was there before is dropped from that slot.
		if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill2Timer - gametime <= 1
				&& entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill2Timer - gametime > 0) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					// The inventory is marked changed with m_6596_() right after the list write,
					// because writing to f_35975_ directly bypasses the slot setter used for
					// non-players.
					_player.m_150109_().f_35975_.set(0, new ItemStack(AnimeassemblyModItems.SKILL_RECOGNIZER_2_BOOTS.get()));
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _living) {
					_living.m_8061_(EquipmentSlot.FEET, new ItemStack(AnimeassemblyModItems.SKILL_RECOGNIZER_2_BOOTS.get()));
				}
			}
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41784_().m_128359_("AnimationName", "blank");
			// TriggerProcedure runs two queued ticks later, after the boots and their
			// AnimationName tag are already in place.
			AnimeassemblyMod.queueServerWork(2, () -> {
				TriggerProcedure.execute(world, entity);
			});
		}
		// Skill-3 sound window (14, 50]. It is a separate chain, so it runs alongside the movement
		// windows below.
		if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill3Timer - gametime <= 50
				&& entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill3Timer - gametime > 14) {
			// On the server only, the boomerang sound plays at remaining 40, 35 and 30, then at
			// each multiple of 3 below 30 while above 14: 27, 24, 21, 18 and 15.
			if (!world.m_5776_() && (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill3Timer - gametime == 40
					|| entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill3Timer - gametime == 35
					|| entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill3Timer - gametime == 30
					|| (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill3Timer - gametime < 30
							&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill3Timer - gametime) % 3 == 0))) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:boomerang")), SoundSource.PLAYERS, 1, 1.2f);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:boomerang")), SoundSource.PLAYERS, 1, 1.2f, false);
					}
				}
			}
		}
		// Skill-3 opening (58, 59]: f_19617_ for 60 ticks at amplifier 2 + floor(0.5 *
		// skill3Level). Level 3 gives 2 + 1 = 3, and level 4 gives 4.
		if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill3Timer - gametime <= 59
				&& entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill3Timer - gametime > 58) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 60, (int) (2 + Math.floor(0.5 * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill3Level)),
						(false), (false)));
		} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill3Timer - gametime <= 13
				&& entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill3Timer - gametime > 6) {
			{
				// In (6, 13] the yaw is forced on every call to the capability yaw saved at the
				// strike, keeping the entity's own pitch, so it faces the strike direction through
				// the follow-up hits.
				Entity _ent = entity;
				_ent.m_146922_((float) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).yaw);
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
		// Skill-3 wind-up (50, 60]: a 50-tick f_19597_ at amplifier 100, SUPER_SKILL for 14 ticks
		// and a 1-tick STOP, refreshed on each call.
		if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill3Timer - gametime <= 60
				&& entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill3Timer - gametime > 50) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 50, 100, (false), (false)));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.SUPER_SKILL.get()), 14, 1, (false), (false)));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.STOP.get()), 1, 1, (false), (false)));
		} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill3Timer - gametime <= 50
				&& entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill3Timer - gametime > 35) {
			// Only a Player can get the SUPER_ARMOR here, and only while its m_6103_() is above 0;
			// for non-players the ternary yields 0 and the test fails.
			if ((entity instanceof Player _plr ? _plr.m_6103_() : 0) > 0) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.SUPER_ARMOR.get()), 2, 1, (false), (false)));
			}
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 2, 0, (false), (false)));
			// The vector grows as remaining falls: 0.055 * (51 - remaining) along xdir/zdir, with
			// the vertical part kept from m_20184_(). At remaining 50 the factor is 0.055; at 36
			// it is 0.825.
			entity.m_20256_(new Vec3(0.055 * (51 - (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill3Timer - gametime)) * (xdir),
					(entity.m_20184_().m_7098_()), 0.055 * (51 - (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill3Timer - gametime)) * (zdir)));
		} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill3Timer - gametime <= 35
				&& entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill3Timer - gametime > 14) {
			if ((entity instanceof Player _plr ? _plr.m_6103_() : 0) > 0) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.SUPER_ARMOR.get()), 2, 1, (false), (false)));
			}
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 2, 0, (false), (false)));
			// In (14, 35] the horizontal vector is a fixed 0.85 along this call's xdir/zdir, again
			// keeping the vertical part.
			entity.m_20256_(new Vec3(0.85 * (xdir), entity.m_20184_().m_7098_(), 0.85 * (zdir)));
			// In the last slice (14, 15] the feet slot gets fresh boots, and the FEET stack read
			// back afterwards is tagged zoro_s3_2. Doing the swap first is what puts the tag on
			// the new stack.
			if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill3Timer - gametime <= 15
					&& entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill3Timer - gametime > 14) {
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_.set(0, new ItemStack(AnimeassemblyModItems.SKILL_RECOGNIZER_2_BOOTS.get()));
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living) {
						_living.m_8061_(EquipmentSlot.FEET, new ItemStack(AnimeassemblyModItems.SKILL_RECOGNIZER_2_BOOTS.get()));
					}
				}
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41784_().m_128359_("AnimationName", "zoro_s3_2");
			}
		} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill3Timer - gametime <= 14
				&& entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill3Timer - gametime > 13) {
			// Skill-3 strike window (13, 14]. TriggerProcedure runs before the cooldown, yaw,
			// lockview and direction are written.
			TriggerProcedure.execute(world, entity);
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.SUPER_ARMOR.get()), 2, 1, (false), (false)));
			{
				// skill3CD = (440 - 25 * skill3Level) * CoolDownPercentProcedure.execute(entity) +
				// gametime. Level 4 with a result of 0.8 gives 340 * 0.8 = 272 ticks past this
				// call.
				double _setval = (440 - 25 * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill3Level) * (CoolDownPercentProcedure.execute(entity))
						+ gametime;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setSkill3CD16(_setval, entity, capability));
			}
			// With i = 1, the first particle and hit centre sit one movX/movZ step ahead and the
			// second sits three steps ahead.
			i = 1;
			{
				// The current yaw is saved so that the (6, 13] window can force it back on every
				// later call.
				double _setval = entity.m_146908_();
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setYaw17(_setval, entity, capability));
			}
			{
				// lockview is set 13 ticks past gametime, matching the span of the skill-3 windows
				// still to come.
				double _setval = 13 + gametime;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setLockview18(_setval, entity, capability));
			}
			{
				double _setval = xdir;
				// movX/movZ take this call's xdir/zdir. Because the reads below use the same
				// capability object when it is present, the particle and hit centres in this very
				// call, and the later (9, 13] lunge and hits, already use this direction.
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMovX19(_setval, entity, capability));
			}
			{
				double _setval = zdir;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setMovZ20(_setval, entity, capability));
			}
			// On the server: an explode sound, one f_123813_ particle, then slash1 at volume 1.2
			// and pitch 0.8.
			if (!world.m_5776_()) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123813_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 1, (0.1), (0.1), (0.1), (1));
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash1")), SoundSource.PLAYERS, 1.2f, 0.8f);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash1")), SoundSource.PLAYERS, 1.2f, 0.8f, false);
					}
				}
			}
			// f_19600_ for 120 ticks at amplifier 0 on the caster.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 120, 0, (false), (false)));
			// Particle bursts at one and three movX/movZ steps ahead mark the two hit centres used
			// below.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123797_, (entity.m_20185_() + i * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).movX),
						(entity.m_20186_() + 1), (entity.m_20189_() + i * (1.0f) * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).movZ), 10, (0.3), (0.3), (0.3),
						(0.5));
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123797_, (entity.m_20185_() + i * 3 * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).movX),
						(entity.m_20186_() + 1), (entity.m_20189_() + i * 3 * (1.0f) * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).movZ), 10, (0.3), (0.3), (0.3),
						(0.5));
			{
				// First hit zone, one step ahead. Its box and the three-step box each use radius
				// argument 1.5 with centres two steps apart, so a target between them can be in
				// both boxes and is hit by both.
				final Vec3 _center = new Vec3((entity.m_20185_() + i * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).movX), entity.m_20186_(),
						(entity.m_20189_() + i * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).movZ));
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					if (!((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null && entityiterator.m_5647_() != null && (entity.m_5647_()).equals(entityiterator.m_5647_()))
							|| entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))) || (new Object() {
								public boolean checkGamemode(Entity _ent) {
									if (_ent instanceof ServerPlayer _serverPlayer) {
										return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
									} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
										return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null && Minecraft.m_91087_().m_91403_()
												.m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
									}
									return false;
								}
							}.checkGamemode(entityiterator)))) {
						if (entityiterator instanceof LivingEntity && !(entity == entityiterator)) {
							if ((AdditionAttackCondProcedure.execute(entity, entityiterator))) {
								// SLASH at amplifier 3 for 7 ticks and a visible 27-tick DIZZY are
								// applied at scan time, before the damage lands.
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.SLASH.get()), 7, 3, (false), (false)));
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.DIZZY.get()), 27, 1, (true), (true)));
								// Damage is deferred 7 ticks, just as in skill 1; the skill-3
								// scans do not require m_6084_().
								AnimeassemblyMod.queueServerWork(7, () -> {
									if (!world.m_5776_()) {
										{
											double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_();
											entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDefence23(_setval, entity, capability));
										}
										{
											double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_();
											entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDefencetough24(_setval, entity, capability));
										}
										{
											// Skill-3 damage here is (8 + 1.2 * skill3Level + 0.6
											// * SKILLDAMAGE + 0.4 * f_22281_) * externalDamage.
											// Level 2, SKILLDAMAGE 10, f_22281_ 5 and
											// externalDamage 1 give 8 + 2.4 + 6 + 2 = 18.4.
											double _setval = (8 + 1.2 * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill3Level
													+ 0.6 * (((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()) + 0.4 * (((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_()))
													* entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).externalDamage;
											entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDamage25(_setval, entity, capability));
										}
									}
									// These cactus sources go straight into m_6469_ without the
									// m_19380_() call that the cramming sources get.
									DamageSource _damageSource = new EntityDamageSource("cactus", entity) {
										@Override
										public Component m_6157_(LivingEntity _livingEntity) {
											Component _attackerName = null;
											Component _entityName = _livingEntity.m_5446_();
											Component _itemName = null;
											Entity _attacker = m_7639_();
											ItemStack _itemStack = ItemStack.f_41583_;
											if (_attacker != null)
												_attackerName = _attacker.m_5446_();
											if (_attacker instanceof LivingEntity _livingAttacker)
												_itemStack = _livingAttacker.m_21205_();
											if (!_itemStack.m_41619_() && _itemStack.m_41788_())
												_itemName = _itemStack.m_41611_();
											if (_attacker != null && _itemName != null)
												return Component.m_237110_("death.attack.cactus.player", _entityName, _attackerName, _itemName);
											if (_attacker != null)
												return Component.m_237110_("death.attack.cactus.player", _entityName, _attackerName);
											return Component.m_237110_("death.attack.cactus", _entityName);
										}
									};
									// Deals the damage field, just written in this lambda, times
									// PenetrateCalculationProcedure.execute(entity).
									if (_damageSource != null)
										entityiterator.m_6469_(new EntityDamageSource("cactus", entity) {
											@Override
											public Component m_6157_(LivingEntity _livingEntity) {
												Component _attackerName = null;
												Component _entityName = _livingEntity.m_5446_();
												Component _itemName = null;
												Entity _attacker = m_7639_();
												ItemStack _itemStack = ItemStack.f_41583_;
												if (_attacker != null)
													_attackerName = _attacker.m_5446_();
												if (_attacker instanceof LivingEntity _livingAttacker)
													_itemStack = _livingAttacker.m_21205_();
												if (!_itemStack.m_41619_() && _itemStack.m_41788_())
													_itemName = _itemStack.m_41611_();
												if (_attacker != null && _itemName != null)
													return Component.m_237110_("death.attack.cactus.player", _entityName, _attackerName, _itemName);
												if (_attacker != null)
													return Component.m_237110_("death.attack.cactus.player", _entityName, _attackerName);
												return Component.m_237110_("death.attack.cactus", _entityName);
											}
										}, (float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).damage
												* (PenetrateCalculationProcedure.execute(entity)))));
								});
							}
						}
					}
				}
			}
			{
				// Second hit zone, three movX/movZ steps ahead, with the same effects and the same
				// 7-tick deferral.
				final Vec3 _center = new Vec3((entity.m_20185_() + i * 3 * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).movX), entity.m_20186_(),
						(entity.m_20189_() + i * 3 * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).movZ));
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					if (!((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null && entityiterator.m_5647_() != null && (entity.m_5647_()).equals(entityiterator.m_5647_()))
							|| entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))) || (new Object() {
								public boolean checkGamemode(Entity _ent) {
									if (_ent instanceof ServerPlayer _serverPlayer) {
										return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
									} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
										return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null && Minecraft.m_91087_().m_91403_()
												.m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
									}
									return false;
								}
							}.checkGamemode(entityiterator)))) {
						if (entityiterator instanceof LivingEntity && !(entity == entityiterator)) {
							if ((AdditionAttackCondProcedure.execute(entity, entityiterator))) {
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.SLASH.get()), 7, 3, (false), (false)));
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.DIZZY.get()), 27, 1, (true), (true)));
								AnimeassemblyMod.queueServerWork(7, () -> {
									if (!world.m_5776_()) {
										{
											double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_();
											entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDefence29(_setval, entity, capability));
										}
										{
											double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_();
											entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDefencetough30(_setval, entity, capability));
										}
										{
											// This zone weights SKILLDAMAGE by 0.57 instead of
											// 0.6. The same inputs as above give 8 + 2.4 + 5.7 + 2
											// = 18.1.
											double _setval = (8 + 1.2 * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill3Level
													+ 0.57 * (((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()) + 0.4 * (((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_()))
													* entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).externalDamage;
											entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDamage31(_setval, entity, capability));
										}
									}
									DamageSource _damageSource = new EntityDamageSource("cactus", entity) {
										@Override
										public Component m_6157_(LivingEntity _livingEntity) {
											Component _attackerName = null;
											Component _entityName = _livingEntity.m_5446_();
											Component _itemName = null;
											Entity _attacker = m_7639_();
											ItemStack _itemStack = ItemStack.f_41583_;
											if (_attacker != null)
												_attackerName = _attacker.m_5446_();
											if (_attacker instanceof LivingEntity _livingAttacker)
												_itemStack = _livingAttacker.m_21205_();
											if (!_itemStack.m_41619_() && _itemStack.m_41788_())
												_itemName = _itemStack.m_41611_();
											if (_attacker != null && _itemName != null)
												return Component.m_237110_("death.attack.cactus.player", _entityName, _attackerName, _itemName);
											if (_attacker != null)
												return Component.m_237110_("death.attack.cactus.player", _entityName, _attackerName);
											return Component.m_237110_("death.attack.cactus", _entityName);
										}
									};
									// Same cactus source and Penetrate factor as the first zone.
									if (_damageSource != null)
										entityiterator.m_6469_(new EntityDamageSource("cactus", entity) {
											@Override
											public Component m_6157_(LivingEntity _livingEntity) {
												Component _attackerName = null;
												Component _entityName = _livingEntity.m_5446_();
												Component _itemName = null;
												Entity _attacker = m_7639_();
												ItemStack _itemStack = ItemStack.f_41583_;
												if (_attacker != null)
													_attackerName = _attacker.m_5446_();
												if (_attacker instanceof LivingEntity _livingAttacker)
													_itemStack = _livingAttacker.m_21205_();
												if (!_itemStack.m_41619_() && _itemStack.m_41788_())
													_itemName = _itemStack.m_41611_();
												if (_attacker != null && _itemName != null)
													return Component.m_237110_("death.attack.cactus.player", _entityName, _attackerName, _itemName);
												if (_attacker != null)
													return Component.m_237110_("death.attack.cactus.player", _entityName, _attackerName);
												return Component.m_237110_("death.attack.cactus", _entityName);
											}
										}, (float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).damage
												* (PenetrateCalculationProcedure.execute(entity)))));
								});
							}
						}
					}
				}
			}
		} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill3Timer - gametime <= 13 && entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AnimeassemblyModVariables.PlayerVariables()).skill3Timer - gametime > 9) {
			// Follow-up window (9, 13]: hits are scanned on every call, still centred one and
			// three steps along movX/movZ.
			i = 1;
			// SUPER_ARMOR for 5 ticks, ambient and visible, refreshed on each call in this window.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.SUPER_ARMOR.get()), 5, 1, (true), (true)));
			// Only within (10, 13] is the vector set to 4 * movX/movZ, a short lunge over about
			// three calls. In (9, 10] this window leaves the vector alone.
			if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill3Timer - gametime <= 13 && entity
					.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill3Timer - gametime > 10) {
				entity.m_20256_(new Vec3(4 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).movX), (entity.m_20184_().m_7098_()),
						4 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).movZ)));
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123797_, (entity.m_20185_() + i * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).movX),
						(entity.m_20186_() + 1), (entity.m_20189_() + i * (1.0f) * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).movZ), 10, (0.3), (0.3), (0.3),
						(0.5));
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123797_, (entity.m_20185_() + i * 3 * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).movX),
						(entity.m_20186_() + 1), (entity.m_20189_() + i * 3 * (1.0f) * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).movZ), 10, (0.3), (0.3), (0.3),
						(0.5));
			{
				final Vec3 _center = new Vec3((entity.m_20185_() + i * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).movX), entity.m_20186_(),
						(entity.m_20189_() + i * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).movZ));
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					if (!((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null && entityiterator.m_5647_() != null && (entity.m_5647_()).equals(entityiterator.m_5647_()))
							|| entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))) || (new Object() {
								public boolean checkGamemode(Entity _ent) {
									if (_ent instanceof ServerPlayer _serverPlayer) {
										return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
									} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
										return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null && Minecraft.m_91087_().m_91403_()
												.m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
									}
									return false;
								}
							}.checkGamemode(entityiterator)))) {
						if (entityiterator instanceof LivingEntity && !(entity == entityiterator)) {
							if ((AdditionAttackCondProcedure.execute(entity, entityiterator))) {
								// SLASH lasts (int)(remaining - 7) ticks, and the hit is delayed
								// by the same amount. At remaining 12 both are 5, and at 10 both
								// are 3, so if queued ticks keep pace with gametime every hit from
								// this window lands when remaining reaches 7.
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.SLASH.get()), (int) (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill3Timer
											- gametime - 7), 3, (false), (false)));
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.DIZZY.get()), 27, 1, (true), (true)));
								// Each call that finds a target queues another hit for it, so a
								// target that stays in the box for several calls collects several
								// hits due on the same tick.
								AnimeassemblyMod.queueServerWork((int) (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill3Timer - gametime - 7), () -> {
									if (!world.m_5776_()) {
										{
											double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_();
											entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDefence35(_setval, entity, capability));
										}
										{
											double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_();
											entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDefencetough36(_setval, entity, capability));
										}
										{
											// In this window the one-step zone uses 0.57 and the
											// three-step zone uses 0.6, the reverse of the strike
											// window.
											double _setval = (8 + 1.2 * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill3Level
													+ 0.57 * (((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()) + 0.4 * (((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_()))
													* entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).externalDamage;
											entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDamage37(_setval, entity, capability));
										}
									}
									// The one-step zone here uses a cramming source passed through
									// m_19380_(); the three-step zone below uses cactus.
									DamageSource _damageSource = new EntityDamageSource("cramming", entity) {
										@Override
										public Component m_6157_(LivingEntity _livingEntity) {
											Component _attackerName = null;
											Component _entityName = _livingEntity.m_5446_();
											Component _itemName = null;
											Entity _attacker = m_7639_();
											ItemStack _itemStack = ItemStack.f_41583_;
											if (_attacker != null)
												_attackerName = _attacker.m_5446_();
											if (_attacker instanceof LivingEntity _livingAttacker)
												_itemStack = _livingAttacker.m_21205_();
											if (!_itemStack.m_41619_() && _itemStack.m_41788_())
												_itemName = _itemStack.m_41611_();
											if (_attacker != null && _itemName != null)
												return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
											if (_attacker != null)
												return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
											return Component.m_237110_("death.attack.cramming", _entityName);
										}
									}.m_19380_();
									// Reads the damage field written moments earlier in this
									// lambda and multiplies it by
									// PenetrateCalculationProcedure.execute(entity).
									if (_damageSource != null)
										entityiterator.m_6469_(new EntityDamageSource("cramming", entity) {
											@Override
											public Component m_6157_(LivingEntity _livingEntity) {
												Component _attackerName = null;
												Component _entityName = _livingEntity.m_5446_();
												Component _itemName = null;
												Entity _attacker = m_7639_();
												ItemStack _itemStack = ItemStack.f_41583_;
												if (_attacker != null)
													_attackerName = _attacker.m_5446_();
												if (_attacker instanceof LivingEntity _livingAttacker)
													_itemStack = _livingAttacker.m_21205_();
												if (!_itemStack.m_41619_() && _itemStack.m_41788_())
													_itemName = _itemStack.m_41611_();
												if (_attacker != null && _itemName != null)
													return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
												if (_attacker != null)
													return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
												return Component.m_237110_("death.attack.cramming", _entityName);
											}
										}.m_19380_(), (float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).damage
												* (PenetrateCalculationProcedure.execute(entity)))));
								});
							}
						}
					}
				}
			}
			{
				final Vec3 _center = new Vec3((entity.m_20185_() + i * 3 * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).movX), entity.m_20186_(),
						(entity.m_20189_() + i * 3 * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).movZ));
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					if (!((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null && entityiterator.m_5647_() != null && (entity.m_5647_()).equals(entityiterator.m_5647_()))
							|| entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))) || (new Object() {
								public boolean checkGamemode(Entity _ent) {
									if (_ent instanceof ServerPlayer _serverPlayer) {
										return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
									} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
										return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null && Minecraft.m_91087_().m_91403_()
												.m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
									}
									return false;
								}
							}.checkGamemode(entityiterator)))) {
						if (entityiterator instanceof LivingEntity && !(entity == entityiterator)) {
							if ((AdditionAttackCondProcedure.execute(entity, entityiterator))) {
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.SLASH.get()), (int) (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill3Timer
											- gametime - 7), 3, (false), (false)));
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.DIZZY.get()), 27, 1, (true), (true)));
								// The same remaining - 7 delay as the first zone, so hits from
								// both zones land together.
								AnimeassemblyMod.queueServerWork((int) (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill3Timer - gametime - 7), () -> {
									if (!world.m_5776_()) {
										{
											double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_();
											entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDefence41(_setval, entity, capability));
										}
										{
											double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_();
											entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDefencetough42(_setval, entity, capability));
										}
										{
											// Formula with 0.6 * SKILLDAMAGE. At level 1,
											// SKILLDAMAGE 0, f_22281_ 0 and externalDamage 1 it is
											// 8 + 1.2 = 9.2.
											double _setval = (8 + 1.2 * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill3Level
													+ 0.6 * (((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()) + 0.4 * (((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_()))
													* entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).externalDamage;
											entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDamage43(_setval, entity, capability));
										}
									}
									DamageSource _damageSource = new EntityDamageSource("cactus", entity) {
										@Override
										public Component m_6157_(LivingEntity _livingEntity) {
											Component _attackerName = null;
											Component _entityName = _livingEntity.m_5446_();
											Component _itemName = null;
											Entity _attacker = m_7639_();
											ItemStack _itemStack = ItemStack.f_41583_;
											if (_attacker != null)
												_attackerName = _attacker.m_5446_();
											if (_attacker instanceof LivingEntity _livingAttacker)
												_itemStack = _livingAttacker.m_21205_();
											if (!_itemStack.m_41619_() && _itemStack.m_41788_())
												_itemName = _itemStack.m_41611_();
											if (_attacker != null && _itemName != null)
												return Component.m_237110_("death.attack.cactus.player", _entityName, _attackerName, _itemName);
											if (_attacker != null)
												return Component.m_237110_("death.attack.cactus.player", _entityName, _attackerName);
											return Component.m_237110_("death.attack.cactus", _entityName);
										}
									};
									if (_damageSource != null)
										entityiterator.m_6469_(new EntityDamageSource("cactus", entity) {
											@Override
											public Component m_6157_(LivingEntity _livingEntity) {
												Component _attackerName = null;
												Component _entityName = _livingEntity.m_5446_();
												Component _itemName = null;
												Entity _attacker = m_7639_();
												ItemStack _itemStack = ItemStack.f_41583_;
												if (_attacker != null)
													_attackerName = _attacker.m_5446_();
												if (_attacker instanceof LivingEntity _livingAttacker)
													_itemStack = _livingAttacker.m_21205_();
												if (!_itemStack.m_41619_() && _itemStack.m_41788_())
													_itemName = _itemStack.m_41611_();
												if (_attacker != null && _itemName != null)
													return Component.m_237110_("death.attack.cactus.player", _entityName, _attackerName, _itemName);
												if (_attacker != null)
													return Component.m_237110_("death.attack.cactus.player", _entityName, _attackerName);
												return Component.m_237110_("death.attack.cactus", _entityName);
											}
										}, (float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).damage
												* (PenetrateCalculationProcedure.execute(entity)))));
								});
							}
						}
					}
				}
			}
		} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill3Timer - gametime <= 7 && entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AnimeassemblyModVariables.PlayerVariables()).skill3Timer - gametime > 1) {
			// Window (1, 7]. When remaining is exactly 7, one immediate hit, not queued, is dealt
			// to everything around the entity's own position with a box radius argument of 2.
			if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill3Timer - gametime == 7) {
				{
					final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						if (!((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null && entityiterator.m_5647_() != null && (entity.m_5647_()).equals(entityiterator.m_5647_()))
								|| entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))) || (new Object() {
									public boolean checkGamemode(Entity _ent) {
										if (_ent instanceof ServerPlayer _serverPlayer) {
											return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
										} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
											return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null && Minecraft.m_91087_().m_91403_()
													.m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
										}
										return false;
									}
								}.checkGamemode(entityiterator)))) {
							if (entityiterator instanceof LivingEntity && !(entity == entityiterator)) {
								if ((AdditionAttackCondProcedure.execute(entity, entityiterator))) {
									// SLASH lasts only 1 tick here, because the damage follows at
									// once.
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.SLASH.get()), 1, 3, (false), (false)));
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.DIZZY.get()), 27, 1, (true), (true)));
									// With nothing queued, the defence copies, damage write and
									// damage call all happen in this call, in that order.
									if (!world.m_5776_()) {
										{
											double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_();
											entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDefence47(_setval, entity, capability));
										}
										{
											double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_();
											entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDefencetough48(_setval, entity, capability));
										}
										{
											// Same skill-3 formula with 0.6 * SKILLDAMAGE; level
											// 3, SKILLDAMAGE 4, f_22281_ 5 and externalDamage 1
											// give 8 + 3.6 + 2.4 + 2 = 16.
											double _setval = (8 + 1.2 * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill3Level
													+ 0.6 * (((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()) + 0.4 * (((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_()))
													* entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).externalDamage;
											entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDamage49(_setval, entity, capability));
										}
									}
									DamageSource _damageSource = new EntityDamageSource("cramming", entity) {
										@Override
										public Component m_6157_(LivingEntity _livingEntity) {
											Component _attackerName = null;
											Component _entityName = _livingEntity.m_5446_();
											Component _itemName = null;
											Entity _attacker = m_7639_();
											ItemStack _itemStack = ItemStack.f_41583_;
											if (_attacker != null)
												_attackerName = _attacker.m_5446_();
											if (_attacker instanceof LivingEntity _livingAttacker)
												_itemStack = _livingAttacker.m_21205_();
											if (!_itemStack.m_41619_() && _itemStack.m_41788_())
												_itemName = _itemStack.m_41611_();
											if (_attacker != null && _itemName != null)
												return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
											if (_attacker != null)
												return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
											return Component.m_237110_("death.attack.cramming", _entityName);
										}
									}.m_19380_();
									// Damage for this immediate hit is the value just written,
									// times PenetrateCalculationProcedure.execute(entity).
									if (_damageSource != null)
										entityiterator.m_6469_(new EntityDamageSource("cramming", entity) {
											@Override
											public Component m_6157_(LivingEntity _livingEntity) {
												Component _attackerName = null;
												Component _entityName = _livingEntity.m_5446_();
												Component _itemName = null;
												Entity _attacker = m_7639_();
												ItemStack _itemStack = ItemStack.f_41583_;
												if (_attacker != null)
													_attackerName = _attacker.m_5446_();
												if (_attacker instanceof LivingEntity _livingAttacker)
													_itemStack = _livingAttacker.m_21205_();
												if (!_itemStack.m_41619_() && _itemStack.m_41788_())
													_itemName = _itemStack.m_41611_();
												if (_attacker != null && _itemName != null)
													return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
												if (_attacker != null)
													return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
												return Component.m_237110_("death.attack.cramming", _entityName);
											}
										}.m_19380_(), (float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).damage
												* (PenetrateCalculationProcedure.execute(entity)))));
								}
							}
						}
					}
				}
			}
			{
				// donsan is written as 0 on every call in (1, 7], not only once.
				double _setval = 0;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setDonsan50(_setval, entity, capability));
			}
			// SUPER_SKILL, f_19597_ and STOP are refreshed for 2 ticks on each call until
			// remaining reaches 1; f_19597_ and STOP use amplifier 100.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.SUPER_SKILL.get()), 2, 1, (false), (false)));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 2, 100, (false), (false)));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.STOP.get()), 2, 100, (false), (false)));
		}
		// Exactly at remaining 1, a player loses one of each of SHUSUI_32, KITETSU_32, SHUSUI_3
		// and KITETSU_3 through m_36022_ with count 1. The predicate compares items only, so any
		// stack of those items matches.
		if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill3Timer - gametime == 1) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(AnimeassemblyModItems.SHUSUI_32.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(AnimeassemblyModItems.KITETSU_32.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(AnimeassemblyModItems.SHUSUI_3.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(AnimeassemblyModItems.KITETSU_3.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			// The main hand then gets a single SHUSUI and the off hand a single KITETSU. This also
			// applies to non-player living entities, but only players get the inventory marked
			// changed.
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(AnimeassemblyModItems.SHUSUI.get());
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(AnimeassemblyModItems.KITETSU.get());
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
		}
		// Skill-4 wind-up (51, 65]: STOP and f_19597_, both at amplifier 100, refreshed for 2
		// ticks on each call.
		if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime <= 65
				&& entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime > 51) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.STOP.get()), 2, 100, (false), (false)));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 2, 100, (false), (false)));
		} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime <= 50
				&& entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime > 35) {
			// At remaining 50 exactly, the server plays an explode sound at volume 1.2 and pitch
			// 0.8, and one f_123812_ particle appears just above the feet.
			if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime == 50) {
				if (!world.m_5776_()) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 1.2f, 0.8f);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 1.2f, 0.8f, false);
						}
					}
				}
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123812_, entity.m_20185_(), (entity.m_20186_() + 0.1), entity.m_20189_(), 1, (0.1), (0.1), (0.1), (0));
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123796_, entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 10, (0.1), (0.1), (0.1), (0.3));
			// The vector ramps as xdir/zdir * 0.1 * (51 - remaining): 0.1 at remaining 50, up to
			// 1.5 at 36.
			entity.m_20256_(new Vec3(xdir * 0.1 * (51 - (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime)),
					(entity.m_20184_().m_7098_()), zdir * 0.1 * (51 - (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime))));
			{
				// The hit box centre is one block ahead along this call's xdir/zdir, not
				// movX/movZ.
				final Vec3 _center = new Vec3((entity.m_20185_() + xdir), entity.m_20186_(), (entity.m_20189_() + zdir));
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					// This filter also requires !world.m_5776_(), so skill-4 scans act only on the
					// server, unlike the skill-1 and skill-3 scans.
					if (!world.m_5776_()
							&& !((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null && entityiterator.m_5647_() != null && (entity.m_5647_()).equals(entityiterator.m_5647_()))
									|| entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))) || (new Object() {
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
							&& entityiterator instanceof LivingEntity && !(entity == entityiterator) && (AdditionAttackCondProcedure.execute(entity, entityiterator))) {
						// knockx and knockz store this call's direction on the target and are read
						// back when the hit lands, so the push uses the caster's direction at scan
						// time.
						entityiterator.getPersistentData().m_128347_("knockx", xdir);
						entityiterator.getPersistentData().m_128347_("knockz", zdir);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123766_, entityiterator.m_20185_(), (entityiterator.m_20186_() + 1), entityiterator.m_20189_(), 1, (0.1), (0.1), (0.1), (0));
						// SLASH duration and hit delay are both (int)(remaining - 6): 44 ticks at
						// remaining 50, 30 at 36, and 29 at 35 in the next window. If queued ticks
						// keep pace with gametime, every hit from both windows lands when
						// remaining reaches 6. Each call that finds a target queues another hit
						// for it.
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.SLASH.get()),
									(int) (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime - 6), 9, (false), (false)));
						AnimeassemblyMod.queueServerWork(
								(int) (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime - 6), () -> {
									// Non-player targets get the stored direction set directly
									// with 0.1 upward. Players get knockbackX, knockbackY (0.05)
									// and knockbackZ written into their own capability, plus a
									// 2-tick KNOCK_BACK effect.
									if (!(entityiterator instanceof Player) && !(entityiterator instanceof ServerPlayer)) {
										entityiterator.m_20256_(new Vec3(entityiterator.getPersistentData().m_128459_("knockx"), 0.1, entityiterator.getPersistentData().m_128459_("knockz")));
									} else {
										{
											double _setval = entityiterator.getPersistentData().m_128459_("knockx");
											entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setKnockbackX57(_setval, entityiterator, capability));
										}
										{
											double _setval = 0.05;
											entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setKnockbackY58(_setval, entityiterator, capability));
										}
										{
											double _setval = entityiterator.getPersistentData().m_128459_("knockz");
											entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setKnockbackZ59(_setval, entityiterator, capability));
										}
										if (entityiterator instanceof LivingEntity _entity)
											_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.KNOCK_BACK.get()), 2, 1, (false), (false)));
									}
									// DIZZY for 20 ticks and HEAL_REDUCTION for 120 ticks at
									// amplifier 4 are applied when the hit lands, not at scan
									// time.
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.DIZZY.get()), 20, 1, (true), (true)));
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.HEAL_REDUCTION.get()), 120, 4, (true), (true)));
									DamageSource _damageSource = new EntityDamageSource("cramming", entity) {
										@Override
										public Component m_6157_(LivingEntity _livingEntity) {
											Component _attackerName = null;
											Component _entityName = _livingEntity.m_5446_();
											Component _itemName = null;
											Entity _attacker = m_7639_();
											ItemStack _itemStack = ItemStack.f_41583_;
											if (_attacker != null)
												_attackerName = _attacker.m_5446_();
											if (_attacker instanceof LivingEntity _livingAttacker)
												_itemStack = _livingAttacker.m_21205_();
											if (!_itemStack.m_41619_() && _itemStack.m_41788_())
												_itemName = _itemStack.m_41611_();
											if (_attacker != null && _itemName != null)
												return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
											if (_attacker != null)
												return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
											return Component.m_237110_("death.attack.cramming", _entityName);
										}
									}.m_19380_();
									// Skill-4 damage is computed inline as (13 + 2 * skill4Level +
									// 0.7 * SKILLDAMAGE + f_22281_) * externalDamage, with no
									// Penetrate factor and no write to the damage field. Level 3,
									// SKILLDAMAGE 10, f_22281_ 6 and externalDamage 1.2 give (13 +
									// 6 + 7 + 6) * 1.2 = 38.4.
									if (_damageSource != null)
										entityiterator.m_6469_(new EntityDamageSource("cramming", entity) {
											@Override
											public Component m_6157_(LivingEntity _livingEntity) {
												Component _attackerName = null;
												Component _entityName = _livingEntity.m_5446_();
												Component _itemName = null;
												Entity _attacker = m_7639_();
												ItemStack _itemStack = ItemStack.f_41583_;
												if (_attacker != null)
													_attackerName = _attacker.m_5446_();
												if (_attacker instanceof LivingEntity _livingAttacker)
													_itemStack = _livingAttacker.m_21205_();
												if (!_itemStack.m_41619_() && _itemStack.m_41788_())
													_itemName = _itemStack.m_41611_();
												if (_attacker != null && _itemName != null)
													return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
												if (_attacker != null)
													return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
												return Component.m_237110_("death.attack.cramming", _entityName);
											}
										}.m_19380_(), (float) (((13 + 2 * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Level
												+ 0.7 * (((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()) + 1 * (((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_()))
												* entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).externalDamage)));
								});
					}
				}
			}
			// Sweep sound whenever remaining % 3 == 1: at 49, 46, 43, 40 and 37 in this window.
			if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime) % 3 == 1)) {
				if (!world.m_5776_()) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, 0.8f, 1.8f);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, 0.8f, 1.8f, false);
						}
					}
				}
			}
		} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime <= 35
				&& entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime > 11) {
			// Window (11, 35]: the sweep sound plays on odd remaining values (35, 33, and so on
			// down to 13).
			if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime) % 2 == 1)) {
				if (!world.m_5776_()) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, 0.8f, 1.8f);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, 0.8f, 1.8f, false);
						}
					}
				}
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123796_, entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 10, (0.1), (0.1), (0.1), (0.5));
			// A steady horizontal vector of 1.5 along xdir/zdir replaces the ramp of the previous
			// window.
			entity.m_20256_(new Vec3(xdir * 1.5, (entity.m_20184_().m_7098_()), zdir * 1.5));
			{
				// The same one-block-ahead box as the previous window, with the same server-only
				// filter.
				final Vec3 _center = new Vec3((entity.m_20185_() + xdir), entity.m_20186_(), (entity.m_20189_() + zdir));
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					if (!world.m_5776_()
							&& !((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null && entityiterator.m_5647_() != null && (entity.m_5647_()).equals(entityiterator.m_5647_()))
									|| entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))) || (new Object() {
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
							&& entityiterator instanceof LivingEntity && !(entity == entityiterator) && (AdditionAttackCondProcedure.execute(entity, entityiterator))) {
						// Direction is stored on the target for the landing lambda, overwriting
						// any earlier value left by a previous scan.
						entityiterator.getPersistentData().m_128347_("knockx", xdir);
						entityiterator.getPersistentData().m_128347_("knockz", zdir);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123766_, entityiterator.m_20185_(), (entityiterator.m_20186_() + 1), entityiterator.m_20189_(), 1, (0.1), (0.1), (0.1), (0));
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.SLASH.get()),
									(int) (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime - 6), 9, (false), (false)));
						// The same remaining - 6 delay as the previous window, so these hits join
						// the same landing tick.
						AnimeassemblyMod.queueServerWork(
								(int) (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime - 6), () -> {
									// The landing splits by type as before: a direct push for
									// non-players, capability knockback fields and KNOCK_BACK for
									// players.
									if (!(entityiterator instanceof Player) && !(entityiterator instanceof ServerPlayer)) {
										entityiterator.m_20256_(new Vec3(entityiterator.getPersistentData().m_128459_("knockx"), 0.1, entityiterator.getPersistentData().m_128459_("knockz")));
									} else {
										{
											double _setval = entityiterator.getPersistentData().m_128459_("knockx");
											entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setKnockbackX63(_setval, entityiterator, capability));
										}
										{
											double _setval = 0.05;
											entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setKnockbackY64(_setval, entityiterator, capability));
										}
										{
											double _setval = entityiterator.getPersistentData().m_128459_("knockz");
											entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setKnockbackZ65(_setval, entityiterator, capability));
										}
										if (entityiterator instanceof LivingEntity _entity)
											_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.KNOCK_BACK.get()), 2, 1, (false), (false)));
									}
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.DIZZY.get()), 20, 1, (true), (true)));
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.HEAL_REDUCTION.get()), 120, 4, (true), (true)));
									DamageSource _damageSource = new EntityDamageSource("cramming", entity) {
										@Override
										public Component m_6157_(LivingEntity _livingEntity) {
											Component _attackerName = null;
											Component _entityName = _livingEntity.m_5446_();
											Component _itemName = null;
											Entity _attacker = m_7639_();
											ItemStack _itemStack = ItemStack.f_41583_;
											if (_attacker != null)
												_attackerName = _attacker.m_5446_();
											if (_attacker instanceof LivingEntity _livingAttacker)
												_itemStack = _livingAttacker.m_21205_();
											if (!_itemStack.m_41619_() && _itemStack.m_41788_())
												_itemName = _itemStack.m_41611_();
											if (_attacker != null && _itemName != null)
												return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
											if (_attacker != null)
												return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
											return Component.m_237110_("death.attack.cramming", _entityName);
										}
									}.m_19380_();
									// Same inline skill-4 formula as the previous window; at level
									// 0 with SKILLDAMAGE 0, f_22281_ 2 and externalDamage 1 it
									// gives 15.
									if (_damageSource != null)
										entityiterator.m_6469_(new EntityDamageSource("cramming", entity) {
											@Override
											public Component m_6157_(LivingEntity _livingEntity) {
												Component _attackerName = null;
												Component _entityName = _livingEntity.m_5446_();
												Component _itemName = null;
												Entity _attacker = m_7639_();
												ItemStack _itemStack = ItemStack.f_41583_;
												if (_attacker != null)
													_attackerName = _attacker.m_5446_();
												if (_attacker instanceof LivingEntity _livingAttacker)
													_itemStack = _livingAttacker.m_21205_();
												if (!_itemStack.m_41619_() && _itemStack.m_41788_())
													_itemName = _itemStack.m_41611_();
												if (_attacker != null && _itemName != null)
													return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
												if (_attacker != null)
													return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
												return Component.m_237110_("death.attack.cramming", _entityName);
											}
										}.m_19380_(), (float) (((13 + 2 * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Level
												+ 0.7 * (((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()) + 1 * (((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_()))
												* entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).externalDamage)));
								});
					}
				}
			}
		} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime <= 10
				&& entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime > 9) {
			// Line strike (9, 10]: a burst of f_123796_ around the body, then the same head-height
			// burst used by skill 1.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123796_, entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 15, (0.5), (0.5), (0.5), (0.1));
			// Both are reset so that the probe loop starts at distance 1 and the fallback vector
			// applies unless a blocking pair is found.
			hasent = false;
			i = 0;
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123797_, entity.m_20185_(), (entity.m_20186_() + 1.6), entity.m_20189_(), 15, (0.1), (0.1), (0.1), (0.5));
			// Up to 8 probes at whole-block distances 1 to 8 along xdir/zdir; i is raised before
			// each probe.
			for (int index1 = 0; index1 < (int) (9 - 1); index1++) {
				i = i + 1;
				{
					final Vec3 _center = new Vec3((entity.m_20185_() + i * xdir), entity.m_20186_(), (entity.m_20189_() + i * zdir));
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						// A target already flagged zoroVHit is skipped, so when the overlapping
						// boxes of this loop find it again it is queued only once. The flag is
						// cleared after its deferred hit.
						if (!world.m_5776_() && !(entityiterator.getPersistentData().m_128471_("zoroVHit"))
								&& !((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null && entityiterator.m_5647_() != null && (entity.m_5647_()).equals(entityiterator.m_5647_()))
										|| entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))) || (new Object() {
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
								&& entityiterator instanceof LivingEntity && !(entity == entityiterator) && (AdditionAttackCondProcedure.execute(entity, entityiterator))) {
							entityiterator.getPersistentData().m_128347_("knockx", xdir);
							entityiterator.getPersistentData().m_128347_("knockz", zdir);
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123766_, entityiterator.m_20185_(), (entityiterator.m_20186_() + 1), entityiterator.m_20189_(), 1, (0.1), (0.1), (0.1), (0));
							// The flag is set at scan time, before the next probe box is searched,
							// which is what keeps later boxes in this loop from queuing it again.
							entityiterator.getPersistentData().m_128379_("zoroVHit", (true));
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.SLASH.get()), 4, 9, (false), (false)));
							// Delay of 4 ticks, matching the 4-tick SLASH at amplifier 9 applied
							// above.
							AnimeassemblyMod.queueServerWork(4, () -> {
								if (!(entityiterator instanceof Player) && !(entityiterator instanceof ServerPlayer)) {
									entityiterator.m_20256_(new Vec3(entityiterator.getPersistentData().m_128459_("knockx"), 0.1, entityiterator.getPersistentData().m_128459_("knockz")));
								} else {
									{
										double _setval = entityiterator.getPersistentData().m_128459_("knockx");
										entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setKnockbackX69(_setval, entityiterator, capability));
									}
									{
										double _setval = 0.05;
										entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setKnockbackY70(_setval, entityiterator, capability));
									}
									{
										double _setval = entityiterator.getPersistentData().m_128459_("knockz");
										entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> setKnockbackZ71(_setval, entityiterator, capability));
									}
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.KNOCK_BACK.get()), 2, 1, (false), (false)));
								}
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.DIZZY.get()), 20, 1, (true), (true)));
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.HEAL_REDUCTION.get()), 120, 4, (true), (true)));
								DamageSource _damageSource = new EntityDamageSource("cramming", entity) {
									@Override
									public Component m_6157_(LivingEntity _livingEntity) {
										Component _attackerName = null;
										Component _entityName = _livingEntity.m_5446_();
										Component _itemName = null;
										Entity _attacker = m_7639_();
										ItemStack _itemStack = ItemStack.f_41583_;
										if (_attacker != null)
											_attackerName = _attacker.m_5446_();
										if (_attacker instanceof LivingEntity _livingAttacker)
											_itemStack = _livingAttacker.m_21205_();
										if (!_itemStack.m_41619_() && _itemStack.m_41788_())
											_itemName = _itemStack.m_41611_();
										if (_attacker != null && _itemName != null)
											return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
										if (_attacker != null)
											return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
										return Component.m_237110_("death.attack.cramming", _entityName);
									}
								}.m_19380_();
								// Same inline skill-4 formula, without the Penetrate factor. Level
								// 2, SKILLDAMAGE 5, f_22281_ 3 and externalDamage 1 give 13 + 4 +
								// 3.5 + 3 = 23.5.
								if (_damageSource != null)
									entityiterator.m_6469_(new EntityDamageSource("cramming", entity) {
										@Override
										public Component m_6157_(LivingEntity _livingEntity) {
											Component _attackerName = null;
											Component _entityName = _livingEntity.m_5446_();
											Component _itemName = null;
											Entity _attacker = m_7639_();
											ItemStack _itemStack = ItemStack.f_41583_;
											if (_attacker != null)
												_attackerName = _attacker.m_5446_();
											if (_attacker instanceof LivingEntity _livingAttacker)
												_itemStack = _livingAttacker.m_21205_();
											if (!_itemStack.m_41619_() && _itemStack.m_41788_())
												_itemName = _itemStack.m_41611_();
											if (_attacker != null && _itemName != null)
												return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
											if (_attacker != null)
												return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
											return Component.m_237110_("death.attack.cramming", _entityName);
										}
									}.m_19380_(), (float) (((13 + 2 * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Level
											+ 0.7 * (((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()) + 1 * (((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_()))
											* entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).externalDamage)));
								// Clearing the flag only after the damage call lets a later line
								// strike hit this target again.
								entityiterator.getPersistentData().m_128379_("zoroVHit", (false));
							});
						}
					}
				}
				// The probe stops when the block at distance i and the one above it both fail
				// m_46859_(); the vector is then set to (i - 1) steps. The box at distance i has
				// already been scanned, so with a blocking pair at i = 4 targets near step 4 are
				// still queued and the vector is 3 * xdir/zdir.
				if (!world.m_46859_(new BlockPos((entity.m_20185_() + i * xdir), entity.m_20186_(), (entity.m_20189_() + i * zdir)))
						&& !world.m_46859_(new BlockPos((entity.m_20185_() + i * xdir), (entity.m_20186_() + 1), (entity.m_20189_() + i * zdir)))) {
					hasent = true;
					entity.m_20256_(new Vec3((i - 1) * xdir, (entity.m_20184_().m_7098_()), (i - 1) * zdir));
					break;
				}
			}
			// Without a blocking pair the vector is 7 steps, although the probe reached distance
			// 8.
			if (!hasent) {
				entity.m_20256_(new Vec3(7 * xdir, (entity.m_20184_().m_7098_()), 7 * zdir));
			}
		} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime <= 9
				&& entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime > 7) {
			// Window (7, 9]: particle bursts only; no movement or hits.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123796_, entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 15, (0.5), (0.5), (0.5), (0.1));
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123797_, entity.m_20185_(), (entity.m_20186_() + 1.6), entity.m_20189_(), 15, (0.1), (0.1), (0.1), (0.5));
		} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime <= 7
				&& entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime > 1) {
			// Window (1, 7]: f_19606_ at amplifier 4, f_19597_ and STOP, refreshed for 2 ticks on
			// each call.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 2, 4, (false), (false)));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 2, 1, (false), (false)));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.STOP.get()), 2, 1, (false), (false)));
		} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime <= 1
				&& entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer > 0) {
			{
				// The lower bound tests skillTimer4's stored value rather than the remaining
				// count, so this branch runs on every call once remaining is 1 or less while
				// skill4Timer stays positive. A player's armor list entry 2 is emptied; other
				// living entities get an empty CHEST slot.
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.m_150109_().f_35975_.set(2, ItemStack.f_41583_);
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _living) {
					_living.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
				}
			}
			{
				Entity _ent = entity;
				// Runs only off the client side and when m_20194_() is non-null. The replace
				// command runs with permission level 4 from a source built from the entity, so @s
				// targets the entity itself. HideFlags 8 is then written to whatever stack
				// m_6844_(HEAD) returns.
				if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
									_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
							("item replace entity @s armor.head with animeassembly:ichimonji_helmet"));
				}
			}
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("HideFlags", 8);
		}
		// Independent of the skill-4 chain: at remaining 11 exactly, the server plays slash3 at
		// volume 1.2 and pitch 1.
		if (!world.m_5776_()) {
			if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime == 11) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash3")), SoundSource.PLAYERS, 1.2f, 1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash3")), SoundSource.PLAYERS, 1.2f, 1, false);
					}
				}
			}
		}
	}

	// Small helper methods that each set one player variable and then sync it to the entity.

	private static void setKnockbackZ71(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		// The skill-4 line strike passes the hit target, not the caster, so this knockback value
		// lands in the target's own capability.
		capability.knockbackZ = value;
		// The sync follows each single field write, so a landing that sets three knockback fields
		// syncs three times.
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives the fixed 0.05 upward value from a line-strike landing on a player target.
	 */
	private static void setKnockbackY70(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.knockbackY = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives the knockx value stored on the target at scan time by the line strike.
	 */
	private static void setKnockbackX69(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.knockbackX = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Target-side write from the (11, 35] landings; the value is the knockz saved when that scan
	 * found the target.
	 */
	private static void setKnockbackZ65(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.knockbackZ = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Gets 0.05 for player targets of the (11, 35] landings.
	 */
	private static void setKnockbackY64(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.knockbackY = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Target-side knockx from the (11, 35] landings; non-player targets never reach this setter.
	 */
	private static void setKnockbackX63(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.knockbackX = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Target-side knockz from the (35, 50] landings.
	 */
	private static void setKnockbackZ59(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.knockbackZ = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Gets 0.05 for player targets of the (35, 50] landings.
	 */
	private static void setKnockbackY58(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.knockbackY = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Target-side knockx from the (35, 50] landings, taken from the target's persistent data.
	 */
	private static void setKnockbackX57(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.knockbackX = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Only ever receives 0 here, written on every call in the skill-3 (1, 7] window.
	 */
	private static void setDonsan50(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.donsan = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Scratch damage for the immediate skill-3 hit at remaining 7, read by the damage call in the
	 * same pass.
	 */
	private static void setDamage49(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.damage = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Copies the target's f_22285_ value for the immediate skill-3 hit, just before
	 * PenetrateCalculationProcedure is called.
	 */
	private static void setDefencetough48(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.defencetough = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Copies the target's f_22284_ value for the immediate skill-3 hit.
	 */
	private static void setDefence47(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.defence = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Scratch damage for the three-step zone of the (9, 13] follow-up, using the 0.6 coefficient.
	 */
	private static void setDamage43(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.damage = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setDefencetough42(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.defencetough = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setDefence41(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.defence = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Scratch damage for the one-step zone of the (9, 13] follow-up, using the 0.57 coefficient.
	 */
	private static void setDamage37(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.damage = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setDefencetough36(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.defencetough = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setDefence35(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.defence = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Scratch damage for the three-step zone of the skill-3 strike, using the 0.57 coefficient.
	 */
	private static void setDamage31(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.damage = value;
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

	/**
	 * Scratch damage for the one-step zone of the skill-3 strike, using the 0.6 coefficient.
	 */
	private static void setDamage25(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.damage = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setDefencetough24(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.defencetough = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setDefence23(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.defence = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Written at the skill-3 strike with that call's zdir; later skill-3 windows and the skill-1
	 * and skill-2 steps read movZ from here.
	 */
	private static void setMovZ20(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.movZ = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Written at the skill-3 strike with that call's xdir, making it the direction the follow-up
	 * lunge and hit centres use.
	 */
	private static void setMovX19(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.movX = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives gametime + 13 from the skill-3 strike.
	 */
	private static void setLockview18(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.lockview = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives the caster's yaw at the skill-3 strike; the (6, 13] window forces the entity's yaw
	 * back to this value on every call.
	 */
	private static void setYaw17(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.yaw = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives the scaled skill-3 cooldown added to gametime, for example 272 ticks past the
	 * strike at level 4 with a factor of 0.8.
	 */
	private static void setSkill3CD16(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.skill3CD = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives the world's game time plus 3 when the final skill-1 hit leaves its target failing
	 * m_6084_().
	 */
	private static void setSkill1CD13(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.skill1CD = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Scratch damage for the final skill-1 hit at the dash end point, read by the damage call in
	 * the same lambda.
	 */
	private static void setDamage12(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.damage = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setDefencetough11(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.defencetough = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setDefence10(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.defence = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives the world's game time plus 3 when a skill-1 dash hit leaves its target failing
	 * m_6084_().
	 */
	private static void setSkill1CD5(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.skill1CD = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Scratch damage for a skill-1 dash hit; each queued hit overwrites it just before reading it.
	 */
	private static void setDamage4(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.damage = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Copies the target's f_22285_ value for a skill-1 dash hit.
	 */
	private static void setDefencetough3(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.defencetough = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Copies the target's f_22284_ value for a skill-1 dash hit, overwriting whatever the previous
	 * hit left.
	 */
	private static void setDefence2(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.defence = value;
		capability.syncPlayerVariables(entity);
	}
}
