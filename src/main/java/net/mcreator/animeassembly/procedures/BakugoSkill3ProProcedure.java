/*
 * Damages eligible living entities near a point 0.1 above the caster with an explosion-named
 * damage source. Candidates are filtered by matching m_5647_(), the forge:skill_entity tag and
 * spectator mode. The caster is excluded, and AdditionAttackCondProcedure must accept the rest.
 * For each target, when world.m_5776_() is false, the caster's capability first receives knockback
 * values (player targets only), the target's two attribute values and a computed damage. Only
 * after that does the hit read the stored damage, so these writes must come before it. All targets
 * then get DIZZY, and those without SUPER_ARMOR are also given an upward vector.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.EntityDamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class BakugoSkill3ProProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123813_, (entity.m_20185_()), (entity.m_20186_() + 0.1), (entity.m_20189_()), 5, 0.3, 0.01, 0.3, 1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123756_, (entity.m_20185_()), (entity.m_20186_() + 0.1), (entity.m_20189_()), 10, 0.3, 0.2, 0.3, 0);
		{
			Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_() + 0.1), (entity.m_20189_()));
			// Inflating the point by 3.0 gives a 6-block cube; candidates are visited nearest
			// first by m_20238_.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.0), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
			for (Entity entityiterator : _entfound) {
				// checkGamemode compares against GameType.SPECTATOR using the server player's game
				// mode, or on the client the connection's player info, and gives false when that
				// info is missing.
				if (!((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null && entityiterator.m_5647_() != null
						&& entity.m_5647_().equals(entityiterator.m_5647_()))
						|| entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))) || new Object() {
							public boolean checkGamemode(Entity _ent) {
								if (_ent instanceof ServerPlayer _serverPlayer)
									return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
								else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
									return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
											&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
								return false;
							}
						}.checkGamemode(entityiterator)))
					if (((entityiterator instanceof LivingEntity))
							&& (entity == entityiterator ? false : (boolean) AdditionAttackCondProcedure.execute(entity, entityiterator))) {
						// Each capability write below runs only if the caster has the capability,
						// and each is followed by syncPlayerVariables.
						if (!(world.m_5776_())) {
							// For player targets the caster's knockback becomes (0, 0.2, 0), and
							// KNOCK_BACK is applied for 2 ticks at amplifier 1 with both flags
							// false.
							if (((entityiterator instanceof Player) || (entityiterator instanceof ServerPlayer))) {
								{
									double _setval = 0;
									entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.knockbackX = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									double _setval = 0.2;
									entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.knockbackY = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									double _setval = 0;
									entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.knockbackZ = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2, 1, (false), (false)));
							}
							{
								// defence and defencetough are overwritten per target, so each
								// target's values replace the previous one's before its own damage
								// is dealt.
								double _setval = (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21051_(Attributes.f_22284_).m_22135_() : 0);
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.defence = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								double _setval = (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21051_(Attributes.f_22285_).m_22135_() : 0);
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.defencetough = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								// The damage is (6 + 0.8 × skill3Level + 0.4 × SKILLDAMAGE + 0.4 ×
								// f_22281_) × externalDamage; level 2, attribute values 5 and 10,
								// and externalDamage 1 give 13.6. The (LivingEntity) casts throw
								// ClassCastException when the caster is not living.
								double _setval = (6 + (0.8 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Level)
										+ (0.4 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())
										+ (0.4 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_()))
										* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage;
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.damage = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
						// Targets with SUPER_ARMOR keep their vector; all others are passed (0,
						// 0.3, 0) through m_20256_.
						if (!((entityiterator instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()) : false))) {
							entityiterator.m_20256_(new Vec3(0, 0.3, 0));
						}
						// m_6157_ picks the death message key. It uses ".player.item" when the
						// source entity's m_21205_ stack is non-empty and m_41788_ holds,
						// ".player" when only the entity exists, and the bare key otherwise.
						if (new EntityDamageSource("explosion", entity) {
							public Component m_6157_(LivingEntity receiver) {
								Component message = null;
								Component name = receiver.m_5446_();
								Component itemname = null;
								Entity sourceentity = this.m_7639_();
								ItemStack stack = ItemStack.f_41583_;
								if (sourceentity != null)
									message = sourceentity.m_5446_();
								if (sourceentity instanceof LivingEntity _entity)
									stack = _entity.m_21205_();
								if (!stack.m_41619_() && stack.m_41788_())
									itemname = stack.m_41611_();
								return sourceentity != null && itemname != null ? Component.m_237110_("death.attack.explosion.player.item", new Object[]{name, message, itemname})
										: sourceentity != null ? Component.m_237110_("death.attack.explosion.player", new Object[]{name, message}) : Component.m_237110_("death.attack.explosion", new Object[]{name});
							}
						}.m_19386_().m_19375_() != null) {
							// The amount is the stored damage times
							// PenetrateCalculationProcedure.execute(entity), cast to float. When
							// m_5776_() is true nothing was written in this call, so whatever
							// damage was stored last is used.
							entityiterator.m_6469_(new EntityDamageSource("explosion", entity) {
								public Component m_6157_(LivingEntity receiver) {
									Component message = null;
									Component name = receiver.m_5446_();
									Component itemname = null;
									Entity sourceentity = this.m_7639_();
									ItemStack stack = ItemStack.f_41583_;
									if (sourceentity != null)
										message = sourceentity.m_5446_();
									if (sourceentity instanceof LivingEntity _entity)
										stack = _entity.m_21205_();
									if (!stack.m_41619_() && stack.m_41788_())
										itemname = stack.m_41611_();
									return sourceentity != null && itemname != null ? Component.m_237110_("death.attack.explosion.player.item", new Object[]{name, message, itemname})
											: sourceentity != null ? Component.m_237110_("death.attack.explosion.player", new Object[]{name, message}) : Component.m_237110_("death.attack.explosion", new Object[]{name});
								}
							}.m_19386_().m_19375_(),
									(float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage
											* PenetrateCalculationProcedure.execute(entity)));
						}
						// Every target that got this far, SUPER_ARMOR included, receives DIZZY for
						// 20 ticks at amplifier 1 with both flags true.
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 20, 1, (true), (true)));
					}
			}
		}
	}
}
