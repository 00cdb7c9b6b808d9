/*
 * Listens for living-entity damage and adds the amount to two scoreboard objectives: "damage" for
 * the dealer and "damaged" for the victim. This happens when a player hurts a player, or when an
 * owned Naruto clone hurts a player. Each counted hit adds the amount, scaled up when the victim
 * has the effect being checked, to the existing integer score. Separately, any hit on a player
 * whose stored tpcd is positive removes the nearest SkillBipedEntity that player owns near the
 * stored tp position, then sets tpcd to 0. The Forge handler and the public overload both feed the
 * same private execute.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.mcreator.animeassembly.entity.NarutoCloneEntity;
import net.mcreator.animeassembly.entity.NarutoMultiCloneEntity;
import net.mcreator.animeassembly.entity.SkillBipedEntity;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PlayerhurtProcedure {
	/**
	 * Registered on the Forge event bus through the class annotation; passes on the victim's
	 * level, the entity behind the damage source and the event's damage amount.
	 */
	@SubscribeEvent
	public static void onEntityAttacked(LivingDamageEvent event) {
		Entity entity = event.getEntity();
		if (event != null && entity != null) {
			execute(event, entity.m_9236_(), entity, event.getSource().m_7639_(), event.getAmount());
		}
	}

	/**
	 * Entry point for callers without an event; forwards a null event to the shared logic.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity, double amount) {
		execute(null, world, entity, sourceentity, amount);
	}

	/**
	 * Returns at once when either entity is null, so damage with no source entity updates nothing,
	 * not even the tpcd reset below. Only amounts strictly between 0.1 and 500 are counted; other
	 * hits skip both scoreboard branches but can still reach the tpcd branch.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity, double amount) {
		if (entity == null || sourceentity == null)
			return;
		Entity livent = null;
		livent = entity;
		// Both scores are scaled up when the damaged entity has Resistance
		if (amount > 0.1 && amount < 500 && (sourceentity instanceof Player || sourceentity instanceof ServerPlayer) && (entity instanceof Player || entity instanceof ServerPlayer)) {
			{
				// Read-modify-write on the dealer's entry: the objective is created on first use
				// as an integer-rendered objective. The score is then set to the old score plus
				// the scaled amount, cast to int so the fraction is dropped; for example, an old
				// score of 10 plus 2.5 becomes 12.
				Entity _ent = sourceentity;
				Scoreboard _sc = _ent.m_9236_().m_6188_();
				Objective _so = _sc.m_83477_("damage");
				if (_so == null)
					_so = _sc.m_83436_("damage", ObjectiveCriteria.f_83588_, Component.m_237113_("damage"), ObjectiveCriteria.RenderType.INTEGER);
				// The multiplier is 1 without the effect, otherwise 1 / (0.2 * max(1, 4 -
				// amplifier)). Amplifier 0 gives 1/0.8 = 1.25 and amplifier 2 gives 1/0.4 = 2.5.
				// Amplifier 3 or higher is clamped to 1/0.2 = 5, so a 4-point hit at amplifier 0
				// adds 5.
				_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(
						(int) (new Object() {
							// Local helper that reads a score by objective name and returns 0 when
							// no objective with that name exists.
							public int getScore(String score, Entity _ent) {
								Scoreboard _sc = _ent.m_9236_().m_6188_();
								Objective _so = _sc.m_83477_(score);
								if (_so != null) {
									return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
								}
								return 0;
							}
						}.getScore("damage", sourceentity)
								+ amount * ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19606_))
										? (1 / (0.2 * (Math.max(1,
												4 - ((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19606_))
														? _livEnt1.m_21124_(MobEffects.f_19606_).m_19564_()
														: 0)))))
										: 1)));
			}
			{
				// The victim's "damaged" score gets the same scaled amount, with the multiplier
				// again taken from the victim's effect.
				Entity _ent = entity;
				Scoreboard _sc = _ent.m_9236_().m_6188_();
				Objective _so = _sc.m_83477_("damaged");
				if (_so == null)
					_so = _sc.m_83436_("damaged", ObjectiveCriteria.f_83588_, Component.m_237113_("damaged"), ObjectiveCriteria.RenderType.INTEGER);
				_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(
						(int) (new Object() {
							public int getScore(String score, Entity _ent) {
								Scoreboard _sc = _ent.m_9236_().m_6188_();
								Objective _so = _sc.m_83477_(score);
								if (_so != null) {
									return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
								}
								return 0;
							}
						}.getScore("damaged", entity)
								+ amount * ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19606_))
										? (1 / (0.2 * (Math.max(1,
												4 - ((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19606_))
														? _livEnt1.m_21124_(MobEffects.f_19606_).m_19564_()
														: 0)))))
										: 1)));
			}
		}
		// Damage dealt by an owned Naruto clone is credited to its owner
		if (amount > 0.1 && amount < 500
				&& (entity instanceof Player || entity instanceof ServerPlayer) && ((sourceentity instanceof NarutoCloneEntity || sourceentity instanceof NarutoMultiCloneEntity)
						&& null != (sourceentity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null))) {
			{
				// The owner is known to be non-null here because the enclosing condition checked
				// it; clones that are not TamableAnimal yield null and never reach this block. The
				// owner, not the clone, gets the "damage" credit, while the multiplier still comes
				// from the victim.
				Entity _ent = (sourceentity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null);
				Scoreboard _sc = _ent.m_9236_().m_6188_();
				Objective _so = _sc.m_83477_("damage");
				if (_so == null)
					_so = _sc.m_83436_("damage", ObjectiveCriteria.f_83588_, Component.m_237113_("damage"), ObjectiveCriteria.RenderType.INTEGER);
				_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(
						(int) (new Object() {
							public int getScore(String score, Entity _ent) {
								Scoreboard _sc = _ent.m_9236_().m_6188_();
								Objective _so = _sc.m_83477_(score);
								if (_so != null) {
									return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
								}
								return 0;
							}
						}.getScore("damage", sourceentity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)
								+ amount * ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19606_))
										? (1 / (0.2 * (Math.max(1,
												4 - ((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19606_))
														? _livEnt1.m_21124_(MobEffects.f_19606_).m_19564_()
														: 0)))))
										: 1)));
			}
			{
				// Same victim bookkeeping as in the player-versus-player branch, so a clone's hit
				// counts toward the victim's "damaged" score exactly like a direct hit.
				Entity _ent = entity;
				Scoreboard _sc = _ent.m_9236_().m_6188_();
				Objective _so = _sc.m_83477_("damaged");
				if (_so == null)
					_so = _sc.m_83436_("damaged", ObjectiveCriteria.f_83588_, Component.m_237113_("damaged"), ObjectiveCriteria.RenderType.INTEGER);
				_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(
						(int) (new Object() {
							public int getScore(String score, Entity _ent) {
								Scoreboard _sc = _ent.m_9236_().m_6188_();
								Objective _so = _sc.m_83477_(score);
								if (_so != null) {
									return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
								}
								return 0;
							}
						}.getScore("damaged", entity)
								+ amount * ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19606_))
										? (1 / (0.2 * (Math.max(1,
												4 - ((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19606_))
														? _livEnt1.m_21124_(MobEffects.f_19606_).m_19564_()
														: 0)))))
										: 1)));
			}
		}
		// Getting hurt removes the player's own skill biped at the stored position and resets the cooldown
		if ((entity instanceof Player || entity instanceof ServerPlayer)
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).tpcd > 0) {
			// The search centre is the stored tp position; if the capability is missing, the tp of
			// a fresh PlayerVariables fallback is used instead.
			Vec3 _center = new Vec3((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).tp.m_7096_(),
					(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).tp.m_7098_(),
					(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).tp.m_7094_());
			// Every entity in a box around the centre is collected and sorted by distance to the
			// centre, nearest first, so the loop below meets the closest candidates first.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream().sorted(new Object() {
				Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
					return Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(_x, _y, _z)));
				}
			}.compareDistOf(_center.f_82479_, _center.f_82480_, _center.f_82481_)).collect(Collectors.toList());
			for (Entity entityiterator : _entfound) {
				// Ownership is compared by reference with the hurt entity, so only bipeds owned by
				// this player qualify; entities that are not TamableAnimal give null and are
				// passed over.
				if ((entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null) == entity) {
					if (entityiterator instanceof SkillBipedEntity) {
						// Removal depends on the level check, but the loop stops at the first
						// owned biped either way, so at most one biped is removed per hit.
						if (!entityiterator.f_19853_.m_5776_())
							entityiterator.m_146870_();
						break;
					}
				}
			}
			{
				// tpcd is set to 0 and synced even when no owned biped was found, and only when
				// the capability is present.
				double _setval = 0;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.tpcd = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
