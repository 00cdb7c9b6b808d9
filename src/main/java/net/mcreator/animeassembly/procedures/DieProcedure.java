/*
 * Reacts to any living entity's death through a Forge LivingDeathEvent, or to a direct call
 * through the public execute overload, and runs two independent cleanups. Entities in the
 * forge:character_entity tag get m_21195_ called with two effects, and nearby skill entities whose
 * Mob target is the dead entity get m_146870_. Players do the same effect calls, unless one of
 * three exemptions holds. They then copy nine attribute values into the player capability, zero
 * skill timers, call m_146870_ on tagged tamable entities they own, and finally call m_9158_ on a
 * ServerPlayer. Both branches act only when the level's m_5776_ is false, and each capability
 * write is followed by its own syncPlayerVariables call.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.mcreator.animeassembly.entity.KotorimobEntity;
import net.mcreator.animeassembly.entity.TestentityEntity;
import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registration on the Forge event bus is what makes the static onEntityDeath run for every death
 * event.
 */
@Mod.EventBusSubscriber
public class DieProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event != null && event.getEntity() != null) {
			// The dying entity's own f_19853_ serves as the level, so the handler needs no
			// separate world argument.
			execute(event, event.getEntity().f_19853_, event.getEntity());
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The tag check and the player check further down are independent, so an entity matching
		// both runs both branches in order.
		if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:character_entity")))) {
			if (!world.m_5776_()) {
				// Skips the cleanup only for a KotorimobEntity whose persistent skilltimerV reads
				// exactly 0. Any other character entity, or a Kotorimob with a value such as 3,
				// proceeds.
				if (!((entity.getPersistentData().m_128459_("skilltimerV") == 0) && (entity instanceof KotorimobEntity))) {
					if (entity instanceof LivingEntity _livEnt)
						_livEnt.m_21195_(MobEffects.f_19605_);
					if (entity instanceof LivingEntity _livEnt)
						_livEnt.m_21195_(AnimeassemblyModMobEffects.PERCENT_REGENERATION.get());
					{
						final Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()));
						// Collects every entity in a box built from the dead entity's position
						// with m_82400_(20), ordered ascending by m_20238_ to that position; the e
						// -> true predicate keeps all of them.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(20), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
						for (Entity entityiterator : _entfound) {
							// The negation reads as: not a TestentityEntity, and a Mob whose
							// m_5448_ is the dead entity. A non-Mob yields null, which never
							// equals the non-null entity, so it is skipped.
							if (!((entityiterator instanceof TestentityEntity) || ((entityiterator instanceof Mob _mobEnt) ? _mobEnt.m_5448_() : null) != entity)) {
								// Only matches in the forge:skill_entity tag, checked against
								// their own level's m_5776_, receive m_146870_.
								if (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))) && !entityiterator.f_19853_.m_5776_()) {
									entityiterator.m_146870_();
								}
							}
						}
					}
				}
			}
		}
		// ServerPlayer is a Player, so the second instanceof adds no cases; the branch also
		// requires m_5776_ to be false.
		if (((entity instanceof Player || entity instanceof ServerPlayer) && !world.m_5776_())) {
			// Three exemptions skip the whole reset. One is the name kotori with skill4Timer above
			// 0. Another is the name homura with Skill5Timer and varDistance both above 0. The
			// last is persistent REBCD equal to 0 while CheckHasRebcProcedure.execute returns
			// true. Each read fetches the capability again and falls back to a fresh
			// PlayerVariables, so a missing capability compares default field values.
			if (!(((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer > 0)
					&& ("kotori").equals(((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name)))
					&& !(((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Skill5Timer > 0)
							&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).varDistance > 0)
							&& ("homura").equals(((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name)))
					&& !((entity.getPersistentData().m_128459_("REBCD") == 0) && CheckHasRebcProcedure.execute(entity))) {
				if (entity instanceof LivingEntity _livEnt)
					_livEnt.m_21195_(MobEffects.f_19605_);
				if (entity instanceof LivingEntity _livEnt)
					_livEnt.m_21195_(AnimeassemblyModMobEffects.PERCENT_REGENERATION.get());
				{
					// Nine blocks copy m_22115_ of an attribute instance into matching capability
					// fields; the cast holds because Player extends LivingEntity.
					// syncPlayerVariables runs once per field rather than once for the batch.
					double _setval = ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22115_();
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skilldamage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_();
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.attackdamage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = ((LivingEntity) entity).m_21051_(Attributes.f_22283_).m_22115_();
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.attackspeed = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = ((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22115_();
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.movementspeed = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = ((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_();
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.maxhealth = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = ((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22115_();
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.armor = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = ((LivingEntity) entity).m_21051_(Attributes.f_22285_).m_22115_();
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.armortough = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = ((LivingEntity) entity).m_21051_(Attributes.f_22286_).m_22115_();
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.luck = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = ((LivingEntity) entity).m_21051_(ForgeMod.REACH_DISTANCE.get()).m_22115_();
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.reach = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Players named megumin or hikari keep addiTimer1; every other player has it
				// zeroed. addiTimer2 and the five skill timers below are zeroed for all players.
				if (!(((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name).equals("megumin")
						|| ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name).equals("hikari"))) {
					{
						double _setval = 0;
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.addiTimer1 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					double _setval = 0;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.addiTimer2 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill1Timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill2Timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill3Timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill4Timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Skill5Timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// A second scan over a box of the same size matches TamableAnimal entities
					// whose m_21826_ is this player and that carry forge:skill_entity. Non-tamable
					// entities give null and never match.
					final Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()));
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(20), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						if (((entityiterator instanceof TamableAnimal _toTame) ? _toTame.m_21826_() : null) == entity && entityiterator.m_6095_()
								.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))) && !entityiterator.f_19853_.m_5776_()) {
							entityiterator.m_146870_();
						}
					}
				}
				// Runs last, after all capability writes. The 0.1 raise moves a y such as 63.95 to
				// 64.05, so the BlockPos lands in block 64 instead of 63. The remaining arguments
				// are m_146908_, true and false.
				if (entity instanceof ServerPlayer _player)
					_player.m_9158_(_player.f_19853_.m_46472_(), new BlockPos((entity.m_20185_()), (entity.m_20186_() + 0.1), (entity.m_20189_())), _player.m_146908_(), true,
							false);
			}
		}
	}
}
