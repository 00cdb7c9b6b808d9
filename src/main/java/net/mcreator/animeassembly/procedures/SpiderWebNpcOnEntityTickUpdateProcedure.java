/*
 * Drives a web projectile each tick while it is a Mob whose m_5448_ entity is non-null; that
 * entity is called targetE here. Until the "ishit" flag is set, the web flies along its stored
 * xdir/ydir/zdir. It strikes the nearest valid living entity, or it stops when it touches a solid
 * block. Once the flag is set, it steers targetE according to the "additimer2" stage kept in
 * targetE's persistent data. Damage reads targetE's attributes, such as those
 * SpidermanBaseAttributeProcedure assigns, and EntTimerProcedure runs at the end of every tick
 * even with no target.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.animeassembly.entity.SpidermanEntity;
import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.EntityDamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SpiderWebNpcOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		boolean Found = false;
		Vec3 Misc1Vec = Vec3.f_82478_;
		Entity targetE = null;
		double y = 0;
		double z = 0;
		double rx = 0;
		double dmg = 0;
		// Everything except the final timer call needs targetE, and the casts below also assume
		// targetE is a LivingEntity.
		if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
			targetE = entity instanceof Mob _mobEnt2 ? _mobEnt2.m_5448_() : null;
			if (!entity.getPersistentData().m_128471_("ishit")) {
				// Velocity is overwritten every tick rather than accumulated, so a stored
				// direction of (1, 0, 0) always gives a velocity of (1.7, 0, 0).
				entity.m_20256_(new Vec3(1.7 * entity.getPersistentData().m_128459_("xdir"), 1.7 * entity.getPersistentData().m_128459_("ydir"), 1.7 * entity.getPersistentData().m_128459_("zdir")));
				// Damage scales with targetE. If its SKILLDAMAGE is 2 and its f_22281_ is 5, the
				// base values SpidermanBaseAttributeProcedure sets, then dmg = 5 + 0.6 + 1.25 =
				// 6.85 before PenetrateCalculateCommonProcedure adjusts it for each victim.
				dmg = 5 + 0.3 * ((LivingEntity) targetE).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_() + 0.25 * ((LivingEntity) targetE).m_21051_(Attributes.f_22281_).m_22135_();
				{
					// Candidates are all entities in a box grown by 1.25 on each side of the web's
					// position, sorted nearest first, so the break after a hit always lands on the
					// closest valid one.
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					List<Entity> _entfound = world
							.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.25), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						// Entities whose m_5647_ equals targetE's are skipped; when either side's
						// m_5647_ is null, this check is passed over and the entity stays a
						// candidate.
						if (((entity instanceof Mob _mobEnt3 ? _mobEnt3.m_5448_() : null).m_5647_() != null) && (entityiterator.m_5647_() != null)) {
							if (((entity instanceof Mob _mobEnt4 ? _mobEnt4.m_5448_() : null).m_5647_() != null) && (entityiterator.m_5647_() != null)) {
								if ((entity instanceof Mob _mobEnt5 ? _mobEnt5.m_5448_() : null).m_5647_().equals(entityiterator.m_5647_())) {
									if (true)
										continue;
								}
							}
						}
						// Entity types tagged forge:skill_entity are never struck.
						if (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))) {
							if (true)
								continue;
						}
						{
							// Reports a spectator. Server players are judged by their own game
							// mode. On the client side, a Player is looked up in the local
							// connection's player list, and a missing entry counts as not a
							// spectator.
							class CheckGamemodeClass {
								boolean checkGamemode(Entity _ent) {
									if (_ent instanceof ServerPlayer _serverPlayer)
										return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
									else if (_ent.f_19853_.m_5776_())
										return _ent instanceof Player _plr && Minecraft.m_91087_().m_91403_().m_104949_(_plr.m_36316_().getId()) != null
												&& Minecraft.m_91087_().m_91403_().m_104949_(_plr.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
									return false;
								}
							}
							if (new CheckGamemodeClass().checkGamemode(entityiterator)) {
								if (true)
									continue;
							}
						}
						if (entityiterator instanceof LivingEntity) {
							if (entity == entityiterator)
								continue;
							// Only living entities other than the web itself and targetE, and only
							// those that pass AdditionAttTargetCondProcedure, are struck; every
							// other entity falls through to the next candidate.
							if (entityiterator == (entity instanceof Mob _mobEnt6 ? _mobEnt6.m_5448_() : null) || !AdditionAttTargetCondProcedure.execute(entity, entityiterator))
								continue;
							Found = true;
							{
								// The source names targetE as the attacker under the "cramming"
								// id. Its death message uses the plain key when there is no source
								// entity. It uses the .player key with the source's name when that
								// entity's held item fails either check. Otherwise it adds the
								// item's name as a third argument.
								DamageSource _dsc = new EntityDamageSource("cramming", targetE) {
									public Component m_6157_(LivingEntity _lvLiving) {
										Component mutableComponent = null;
										Component displayName = _lvLiving.m_5446_();
										Component mutableComponent2 = null;
										Entity entity = m_7639_();
										ItemStack _itemstack = ItemStack.f_41583_;
										if (entity != null)
											mutableComponent = entity.m_5446_();
										if (entity instanceof LivingEntity _livingEntity)
											_itemstack = _livingEntity.m_21205_();
										if (!_itemstack.m_41619_() && _itemstack.m_41788_())
											mutableComponent2 = _itemstack.m_41611_();
										if ((entity == null) || (mutableComponent2 == null)) {
											if (entity != null)
												return Component.m_237110_("death.attack.cramming.player", new Object[]{displayName, mutableComponent});
											return Component.m_237110_("death.attack.cramming", new Object[]{displayName});
										}
										return Component.m_237110_("death.attack.cramming.player", new Object[]{displayName, mutableComponent, mutableComponent2});
									}
								}.m_19380_();
								if (_dsc != null) {
									entityiterator.m_6469_(new EntityDamageSource("cramming", targetE) {
										public Component m_6157_(LivingEntity _lvLiving) {
											Component mutableComponent = null;
											Component displayName = _lvLiving.m_5446_();
											Component mutableComponent2 = null;
											Entity entity = m_7639_();
											ItemStack _itemstack = ItemStack.f_41583_;
											if (entity != null)
												mutableComponent = entity.m_5446_();
											if (entity instanceof LivingEntity _livingEntity)
												_itemstack = _livingEntity.m_21205_();
											if (!_itemstack.m_41619_() && _itemstack.m_41788_())
												mutableComponent2 = _itemstack.m_41611_();
											if ((entity == null) || (mutableComponent2 == null)) {
												if (entity != null)
													return Component.m_237110_("death.attack.cramming.player", new Object[]{displayName, mutableComponent});
												return Component.m_237110_("death.attack.cramming", new Object[]{displayName});
											}
											return Component.m_237110_("death.attack.cramming.player", new Object[]{displayName, mutableComponent, mutableComponent2});
										}
									}.m_19380_(), (float) PenetrateCalculateCommonProcedure.execute(targetE, entityiterator, dmg));
								}
							}
							// Two particle bursts are sent: one at the victim's position, and one
							// at the victim's x and z but at the web's height.
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123754_, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 1, 0.2, 0.2, 0.2, 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123754_, entityiterator.m_20185_(), entity.m_20186_(), entityiterator.m_20189_(), 2, 0.2, 0.2, 0.2, 0.1);
							// DIZZY (20 ticks, amplifier 1) is skipped for victims with
							// SUPER_ARMOR, but WEBBING below is applied regardless.
							if (!((entityiterator instanceof LivingEntity _livEnt13) && _livEnt13.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()))) {
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 20, 1, (true), (true)));
							}
							// WEBBING lasts 100 ticks and stacks. A fresh victim gets amplifier 0,
							// and a victim already at 0 or 1 gets 1 or 2, since the new level is
							// the current one plus 1.
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.WEBBING.get(), 100,
										((entityiterator instanceof LivingEntity _livEnt17 && _livEnt17.m_21023_(AnimeassemblyModMobEffects.WEBBING.get()))
												? 1 + ((entityiterator instanceof LivingEntity _livEnt18 && _livEnt18.m_21023_(AnimeassemblyModMobEffects.WEBBING.get()))
														? _livEnt18.m_21124_(AnimeassemblyModMobEffects.WEBBING.get()).m_19564_()
														: 0)
												: 0),
										(true), (true)));
							// Setting Timer to 20 and "ishit" to true sends the next tick into the
							// pull branch. m_20329_ is called with the victim, and the break
							// limits the strike to one entity per tick.
							entity.getPersistentData().m_128347_("Timer", 20);
							entity.getPersistentData().m_128379_("ishit", true);
							entity.m_20329_(entityiterator);
							break;
						}
					}
				}
				// Tests the eight corners of a cube around the web, using offsets of -0.3 and +0.3
				// on each axis. Found is reset first, so an entity hit above does not count here.
				rx = -0.3;
				Found = false;
				for (int index0 = 0; index0 < 2; index0++) {
					y = -0.3;
					for (int index1 = 0; index1 < 2; index1++) {
						z = -0.3;
						for (int index2 = 0; index2 < 2; index2++) {
							// A corner counts when its block is not m_46859_ and its material is
							// neither f_76302_ nor f_76300_, so blocks of those two materials let
							// the web pass.
							if (!(world.m_46859_(new BlockPos(entity.m_20185_() + rx, entity.m_20186_() + y, entity.m_20189_() + z))
									|| (!(world.m_8055_(new BlockPos(entity.m_20185_() + rx, entity.m_20186_() + y, entity.m_20189_() + z)).m_60767_() != Material.f_76302_))
									|| !(world.m_8055_(new BlockPos(entity.m_20185_() + rx, entity.m_20186_() + y, entity.m_20189_() + z)).m_60767_() != Material.f_76300_))) {
								Found = true;
							}
							z = z + 0.6;
						}
						y = y + 0.6;
					}
					rx = rx + 0.6;
				}
				// Touching a block sets "ishit" without any victim, which switches the web to the
				// pull branch next tick just as an entity hit does.
				if (Found) {
					entity.getPersistentData().m_128379_("ishit", true);
				}
			} else {
				// This is the unit vector from targetE's position raised by 1 toward the web, so
				// scaling it moves targetE toward the web.
				Misc1Vec = entity.m_20182_()
						.m_82546_((entity instanceof Mob _mobEnt24 ? _mobEnt24.m_5448_() : null).m_20182_().m_82549_(new Vec3(0, 1, 0)))
						.m_82541_();
				// "additimer2" on targetE acts as a stage counter. Stage 1 gives a 0.6 nudge and
				// moves to 2; stage 2 pulls at 1.5 until close, then sets 3 and ends the web. Any
				// other value leaves targetE untouched.
				if (((entity instanceof Mob _mobEnt25 ? _mobEnt25.m_5448_() : null).getPersistentData().m_128459_("additimer2") == 2)) {
					// The gap is measured from the web's mid-height to targetE's point one block
					// up. Above 2.2 the pull continues, adding 0.1 to y.
					if (entity.m_20182_().m_82549_(new Vec3(0, entity.m_20206_() / 2, 0))
							.m_82554_((entity instanceof Mob _mobEnt27 ? _mobEnt27.m_5448_() : null).m_20182_().m_82549_(new Vec3(0, 1, 0))) > 2.2) {
						(entity instanceof Mob _mobEnt29 ? _mobEnt29.m_5448_() : null)
								.m_20256_(new Vec3(1.5 * Misc1Vec.m_7096_(), 1.5 * Misc1Vec.m_7098_() + 0.1, 1.5 * Misc1Vec.m_7094_()));
						if ((entity instanceof Mob _mobEnt33 ? _mobEnt33.m_5448_() : null) instanceof SpidermanEntity) {
							((SpidermanEntity) (entity instanceof Mob _mobEnt31 ? _mobEnt31.m_5448_() : null)).setAnimation("spiderman_s1_2");
						}
					} else {
						(entity instanceof Mob _mobEnt35 ? _mobEnt35.m_5448_() : null).getPersistentData().m_128347_("additimer2", 3);
						// Within 2.2, the animation is cleared to "empty" before "spiderman_s1_3"
						// is set. The final direction, and skilltimerR and skilltimerbetween at 8,
						// are then stored on targetE.
						if ((entity instanceof Mob _mobEnt39 ? _mobEnt39.m_5448_() : null) instanceof SpidermanEntity) {
							((SpidermanEntity) (entity instanceof Mob _mobEnt37 ? _mobEnt37.m_5448_() : null)).setAnimation("empty");
						}
						if ((entity instanceof Mob _mobEnt43 ? _mobEnt43.m_5448_() : null) instanceof SpidermanEntity) {
							((SpidermanEntity) (entity instanceof Mob _mobEnt41 ? _mobEnt41.m_5448_() : null)).setAnimation("spiderman_s1_3");
						}
						(entity instanceof Mob _mobEnt47 ? _mobEnt47.m_5448_() : null).getPersistentData().m_128347_("movx", Misc1Vec.m_7096_());
						(entity instanceof Mob _mobEnt51 ? _mobEnt51.m_5448_() : null).getPersistentData().m_128347_("movy", Misc1Vec.m_7098_());
						(entity instanceof Mob _mobEnt55 ? _mobEnt55.m_5448_() : null).getPersistentData().m_128347_("movz", Misc1Vec.m_7094_());
						(entity instanceof Mob _mobEnt59 ? _mobEnt59.m_5448_() : null).getPersistentData().m_128347_("skilltimerR", 8);
						(entity instanceof Mob _mobEnt63 ? _mobEnt63.m_5448_() : null).getPersistentData().m_128347_("skilltimerbetween", 8);
						// The web is removed through m_146870_ only when its level's m_5776_ is
						// false.
						if (!entity.f_19853_.m_5776_())
							entity.m_146870_();
					}
				} else if (((entity instanceof Mob _mobEnt67 ? _mobEnt67.m_5448_() : null).getPersistentData().m_128459_("additimer2") == 1)) {
					(entity instanceof Mob _mobEnt69 ? _mobEnt69.m_5448_() : null)
							.m_20256_(new Vec3(0.6 * Misc1Vec.m_7096_(), 0.6 * Misc1Vec.m_7098_() + 0.1, 0.6 * Misc1Vec.m_7094_()));
					(entity instanceof Mob _mobEnt71 ? _mobEnt71.m_5448_() : null).getPersistentData().m_128347_("additimer2", 2);
					(entity instanceof Mob _mobEnt75 ? _mobEnt75.m_5448_() : null).getPersistentData().m_128347_("skilltimerR", 20);
					(entity instanceof Mob _mobEnt79 ? _mobEnt79.m_5448_() : null).getPersistentData().m_128347_("skilltimerbetween", 20);
					// Stage 1 also resets the web's own Timer to 20, while targetE's two skill
					// timers become 20.
					entity.getPersistentData().m_128347_("Timer", 20);
				}
			}
		}
		// Runs on every tick, whether or not a target exists and whichever branch above ran.
		EntTimerProcedure.execute(world, entity);
	}
}
