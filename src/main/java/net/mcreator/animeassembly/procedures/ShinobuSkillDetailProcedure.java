/*
 * Runs the per-tick logic for a character with three forms, 0, 1 and 2, stored in addiTimer1.
 * skillVec1 holds one Attributes.f_22276_ value per form: z for form 0, y for form 1 and x for
 * form 2. While the entity is alive, the first phase keeps that vector in step with the attribute.
 * It also tracks the entities stored under WhoHasArm1 and WhoHasArm2 and steps the form back when
 * either is gone, keeps the head item's HideFlags and the chest slot matched to the form, and
 * regenerates. Death resets the entity to form 0. After that, stored end ticks (Skill5Timer and
 * skill1Timer to skill4Timer) are compared with the world's game time to play each skill tick by
 * tick, and every write goes through the player-variables capability and is synced.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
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
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

import virtuoel.pehkui.api.ScaleData;
import virtuoel.pehkui.api.ScaleOperations;
import virtuoel.pehkui.api.ScaleTypes;

/**
 * 忍的每刻技能逻辑：按形态调整最大生命与体型，并处理技能1至4的判定与效果
 */
public class ShinobuSkillDetailProcedure {
	/**
	 * Expects one call per tick with the same entity, because every phase is chosen by how many
	 * ticks remain until a stored end tick; a null entity returns at once. Every capability read
	 * falls back to a fresh PlayerVariables, so an entity without the capability reads default
	 * fields and its writes, made through ifPresent, are dropped. The unchecked LivingEntity casts
	 * in the first phase are reached only after the instanceof test inside the health check has
	 * passed, since a non-living entity yields -1 there.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Holds whichever holder the WhoHasArm2 or WhoHasArm1 lookup found; the variable is
		// reused, so after the WhoHasArm1 block starts it no longer refers to the WhoHasArm2
		// holder.
		Entity armEnt = null;
		// Set only by skill 1's second pass, when a hit target lacks the forge:tower tag; it picks
		// the short stop ending instead of letting the dash continue.
		boolean somebody = false;
		// Reused with a different meaning in each block: a lost arm holder in the first phase,
		// then the skill 1 finisher. It is reset before each use.
		boolean conti = false; // 续航判定标志位
		// Set only by skill 1's second pass when a target has the MANA attribute and was drained,
		// so the caster gains the same amount back when no finisher happens.
		boolean bite = false;
		// All skill timers hold the absolute tick at which they end, so timer minus gametime is
		// the number of ticks left; stored as a double to match those fields.
		double gametime = 0;
		// Only used while syncing skillVec1 with the attribute, as the amount by which the
		// attribute has moved away from the current form's stored value.
		double temp = 0; // 最大生命的差值
		double zdir = 0; // 水平视角方向的Z分量
		double xdir = 0; // 水平视角方向的X分量
		// Step counter for the skill 3 particle lines; reset to 0 before each line so every line
		// starts one block from the caster.
		double i = 0;

		// 计算水平视角方向的单位分量
		xdir = entity.m_20154_().f_82479_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		// Both directions are the f_82479_ and f_82481_ components divided by their horizontal
		// length. Example: components (0.3, 0.4) give xdir 0.6 and zdir 0.8. When both components
		// are 0 the division is 0/0, so both values are taken from the yaw instead. They are only
		// read by skill 2 at 10 ticks left.
		zdir = entity.m_20154_().f_82481_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		// Example of the fallback: a yaw of 90 degrees gives xdir -1 and zdir about 0, and a yaw
		// of 0 gives xdir 0 and zdir 1, so the result stays a unit vector.
		if (Double.isNaN(xdir) || Double.isNaN(zdir)) {
			xdir = -Math.sin(Math.toRadians(entity.m_146908_()));
			zdir = Math.cos(Math.toRadians(entity.m_146908_()));
		}
		// 获取游戏时间作为计时基准
		gametime = world.m_6106_().m_6793_();
		// 存活逻辑分支
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0) {
			// 按当前形态记录三档最大生命，并设置基础最大生命
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1 == 0
					&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVec1
							.m_7094_() != ((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_()) {
				{
					// Form 0 reseeds the vector whenever z differs from the attribute's m_22115_
					// value: x and y become 33% and 66% of it. Example: 30 gives (9.9, 19.8, 30),
					// and writing z back leaves the attribute at 30.
					Vec3 _setval = new Vec3(0.33 * ((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_(),
							0.66 * ((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_(), ((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_());
					// The vector is stored only when the capability is present; the next statement
					// re-reads it through the capability, so it sees the value just written.
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skillVec1 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVec1.m_7094_());
			}
			// Form 1 keeps y equal to the attribute. Any outside change is spread over all three
			// forms at 0.33, 0.66 and 1 times the change, and the attribute is then set to the new
			// y. Example: (9.9, 19.8, 30) with the attribute raised to 21.8 gives temp 2, the
			// vector (10.56, 21.12, 32) and an attribute of 21.12.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1 == 1
					&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVec1
							.m_7098_() != ((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_()) {
				// 按最大生命的变化量更新三档数值
				temp = ((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_() - (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVec1.m_7098_();
				{
					// Each component is read from the stored vector before any write, so all three
					// use the same old vector.
					Vec3 _setval = new Vec3(
							(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVec1.m_7096_() + 0.33 * temp,
							(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVec1.m_7098_() + 0.66 * temp,
							(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVec1.m_7094_() + temp);
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skillVec1 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVec1.m_7098_());
			}
			// Form 2 uses the same spreading with x as its reference.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1 == 2
					&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVec1.m_7096_() != ((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_()) {
				// Example: the vector (9.9, 19.8, 30) with the attribute at 12.9 gives temp 3, the
				// vector (10.89, 21.78, 33) and an attribute of 10.89.
				temp = ((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_() - (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVec1.m_7096_();
				{
					Vec3 _setval = new Vec3(
							(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVec1.m_7096_() + 0.33 * temp,
							(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVec1.m_7098_() + 0.66 * temp,
							(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVec1.m_7094_() + temp);
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skillVec1 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVec1.m_7096_());
			}
			// Repeats the positive m_21223_ test and adds the world.m_5776_() check. The lookups
			// below only find entities on a ServerLevel and return null elsewhere, which would
			// otherwise count as a lost holder.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0
					&& !(world.m_5776_())) {
				// Here conti marks that the WhoHasArm2 holder is gone; it is cleared again before
				// the WhoHasArm1 block.
				conti = false; // 续航判定标志位
				// 持有手臂的实体不存在或死亡时，收回手臂并切换形态
				if (!(entity.getPersistentData().m_128461_("WhoHasArm2")).equals("")) {
					// Streams every entity from the ServerLevel's m_8583_() and matches m_20149_()
					// against the stored string. findFirst().get() throws when nothing matches and
					// the catch turns that into null, as does a world that is not a ServerLevel.
					if (new Object() {
						public Entity get(LevelAccessor _world, String _uuid) {
							try {
								if (_world instanceof ServerLevel _level) {
									Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
									return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
								}
							} catch (Exception e) {
							}
							return null;
						}
					}.get(world, (entity.getPersistentData().m_128461_("WhoHasArm2"))) != null) {
						// Same lookup again, this time kept in armEnt; the test above ensures it
						// found an entity at that point.
						armEnt = new Object() {
							public Entity get(LevelAccessor _world, String _uuid) {
								try {
									if (_world instanceof ServerLevel _level) {
										Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
										return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
									}
								} catch (Exception e) {
								}
								return null;
							}
						}.get(world, (entity.getPersistentData().m_128461_("WhoHasArm2")));
						// While skill3Timer is above 0, a holder within 10 blocks of the caster
						// gets MobEffects.f_19619_ for 10 ticks at amplifier 0. It is added only
						// when the holder has none, so the effect runs out and is then renewed
						// rather than reset every tick.
						if (armEnt.m_20182_().m_82554_(entity.m_20182_()) < 10 && (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer > 0) {
							if ((!(armEnt instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19619_)))) {
								if (armEnt instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 10, 0));
							}
						}
						// A holder that is still in the world but fails m_6084_() ends tracking
						// the same way as one that can no longer be found.
						if (!armEnt.m_6084_()) {
							entity.getPersistentData().m_128359_("WhoHasArm2", "");
							conti = true; // 续航判定标志位
						}
					} else {
						// The holder is no longer in the world: the stored value is cleared so
						// later ticks skip the lookup.
						entity.getPersistentData().m_128359_("WhoHasArm2", "");
						conti = true; // 续航判定标志位
					}
					// Each lost holder costs one addiTimer2 point, puts skill5CD 300 ticks ahead,
					// changes or re-applies the form and heals the caster.
					if (conti) {
						// Plays entity.item.pickup at volume 1 and pitch 0.8 at the caster's block
						// position; only the WhoHasArm2 block plays a sound.
						if (!world.m_5776_() && world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.item.pickup")), SoundSource.PLAYERS, 1, 0.8f);
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.item.pickup")),
										SoundSource.PLAYERS, 1, 0.8f, false);
							}
						}
						{
							// Math.max keeps addiTimer2 at 0 or above: 1 becomes 0, and 0 stays 0.
							double _setval = Math.max((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer2 - 1, 0);
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.addiTimer2 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							// skill5CD is an absolute tick like the timers: with gametime 1200 it
							// becomes 1500.
							double _setval = 300 + gametime;
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.skill5CD = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// With Skill5Timer at 0 the form steps down, 2 to 1 or 1 to 0. While
						// Skill5Timer runs, forms 1 and 0 are re-applied in place and form 2 is
						// left alone. The else-if reads addiTimer1 once, so form 2 cannot fall
						// through to 0 in the same block.
						if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Skill5Timer == 0) {
							if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1 == 2) {
								{
									// Form 2 to form 1: the attribute takes y, the Pehkui height
									// and width scales are set to 0.85, the chest slot is emptied
									// and the head item's HideFlags becomes 25.
									double _setval = 1;
									entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.addiTimer1 = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								((LivingEntity) entity).m_21051_(Attributes.f_22276_)
										.m_22100_((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVec1.m_7098_());
								{
									// ScaleOperations.SET ignores the current target scale and
									// sets exactly 0.85; the entity moves toward this target scale
									// rather than jumping to it.
									final double _setval = 0.85;
									ScaleData _scaleData = (ScaleTypes.HEIGHT.getScaleData(entity));
									_scaleData.setTargetScale((float) ScaleOperations.SET.applyAsDouble(_scaleData.getTargetScale(), _setval));
								}
								{
									final double _setval = 0.85;
									ScaleData _scaleData = (ScaleTypes.WIDTH.getScaleData(entity));
									_scaleData.setTargetScale((float) ScaleOperations.SET.applyAsDouble(_scaleData.getTargetScale(), _setval));
								}
								// For players, index 2 of m_150109_().f_35975_ is cleared and
								// m_6596_ is called; other living entities clear
								// EquipmentSlot.CHEST instead, so index 2 is used as the chest
								// slot.
								if (entity instanceof Player _player) {
									ItemStack _setstack = (ItemStack.f_41583_);
									_player.m_150109_().f_35975_.set(2, _setstack);
									_player.m_150109_().m_6596_();
								} else if (entity instanceof LivingEntity _living) {
									_living.m_8061_(EquipmentSlot.CHEST, (ItemStack.f_41583_));
								}
								(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("HideFlags", 25);
							} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1 == 1) {
								{
									// Form 1 to form 0: the attribute takes z, the shinobu
									// chestplate is put back by a server command, both scales
									// return to 1.0 and HideFlags becomes 24.
									double _setval = 0;
									entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.addiTimer1 = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								((LivingEntity) entity).m_21051_(Attributes.f_22276_)
										.m_22100_((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVec1.m_7094_());
								{
									Entity _ent = entity;
									// Runs the item replace command as the caster at permission
									// level 4, targeting @s. It runs only when the caster's level
									// has m_5776_() false and m_20194_() is not null.
									if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
										_ent.m_20194_().m_129892_().m_230957_(
												new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
														_ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
												("item replace entity @s armor.chest with animeassembly:shinobu_armor_chestplate"));
								}
								{
									// Scale 1.0 is the full size used for form 0, against 0.85 for
									// form 1 and 0.7 or 0.71 for form 2.
									final double _setval = 1.0;
									ScaleData _scaleData = (ScaleTypes.HEIGHT.getScaleData(entity));
									_scaleData.setTargetScale((float) ScaleOperations.SET.applyAsDouble(_scaleData.getTargetScale(), _setval));
								}
								{
									final double _setval = 1.0;
									ScaleData _scaleData = (ScaleTypes.WIDTH.getScaleData(entity));
									_scaleData.setTargetScale((float) ScaleOperations.SET.applyAsDouble(_scaleData.getTargetScale(), _setval));
								}
								(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("HideFlags", 24);
							}
						} else {
							// Skill5Timer is still running: form 1 is written back as 1 with its y
							// value, an empty chest, 0.85 scale and HideFlags 25. Form 0 is
							// re-applied the same way with z, the chestplate, scale 1.0 and
							// HideFlags 24.
							if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1 == 1) {
								{
									double _setval = 1;
									entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.addiTimer1 = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVec1.m_7098_());
								// Emptying the chest again is harmless if it is already empty, so
								// this path can re-apply the form without first testing the slot.
								if (entity instanceof Player _player) {
									ItemStack _setstack = (ItemStack.f_41583_);
									_player.m_150109_().f_35975_.set(2, _setstack);
									_player.m_150109_().m_6596_();
								} else if (entity instanceof LivingEntity _living) {
									_living.m_8061_(EquipmentSlot.CHEST, (ItemStack.f_41583_));
								}
								{
									final double _setval = 0.85;
									ScaleData _scaleData = (ScaleTypes.HEIGHT.getScaleData(entity));
									_scaleData.setTargetScale((float) ScaleOperations.SET.applyAsDouble(_scaleData.getTargetScale(), _setval));
								}
								{
									final double _setval = 0.85;
									ScaleData _scaleData = (ScaleTypes.WIDTH.getScaleData(entity));
									_scaleData.setTargetScale((float) ScaleOperations.SET.applyAsDouble(_scaleData.getTargetScale(), _setval));
								}
								(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("HideFlags", 25);
							} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1 == 0) {
								{
									// Writing 0 over 0 only triggers a sync; the attribute,
									// chestplate and scale below restore form 0 fully.
									double _setval = 0;
									entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.addiTimer1 = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								((LivingEntity) entity).m_21051_(Attributes.f_22276_)
										.m_22100_((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVec1.m_7094_());
								{
									Entity _ent = entity;
									if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
										_ent.m_20194_().m_129892_().m_230957_(
												new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
														_ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
												("item replace entity @s armor.chest with animeassembly:shinobu_armor_chestplate"));
								}
								{
									final double _setval = 1.0;
									ScaleData _scaleData = (ScaleTypes.HEIGHT.getScaleData(entity));
									_scaleData.setTargetScale((float) ScaleOperations.SET.applyAsDouble(_scaleData.getTargetScale(), _setval));
								}
								{
									final double _setval = 1.0;
									ScaleData _scaleData = (ScaleTypes.WIDTH.getScaleData(entity));
									_scaleData.setTargetScale((float) ScaleOperations.SET.applyAsDouble(_scaleData.getTargetScale(), _setval));
								}
								(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("HideFlags", 24);
							}
						}
						{
							// Skill5Timer is cleared after the form is chosen. A second lost
							// holder in the same tick (the WhoHasArm1 block) therefore takes the
							// step-down path even if the timer was running.
							double _setval = 0;
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Skill5Timer = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// Heals 10% of m_21233_, scaled by 1 + 0.1 × (HEAL_INCREASING amplifier −
						// HEAL_REDUCTION amplifier). Example: 40 with HEAL_INCREASING amplifier 2
						// and no reduction adds 4 × 1.2 = 4.8.
						if (entity instanceof LivingEntity _entity)
							_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
									+ (0.1 * ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1))
											* (1 + 0.1 * (((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_((AnimeassemblyModMobEffects.HEAL_INCREASING.get()))) ? _livEnt.m_21124_((AnimeassemblyModMobEffects.HEAL_INCREASING.get())).m_19564_() : 0)
													- ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_((AnimeassemblyModMobEffects.HEAL_REDUCTION.get()))) ? _livEnt.m_21124_((AnimeassemblyModMobEffects.HEAL_REDUCTION.get())).m_19564_() : 0))))));
					}
				}
				// The WhoHasArm1 holder is handled the same way, without the pickup sound. If both
				// holders are gone in one tick, addiTimer2 drops by two and the form can step back
				// twice.
				conti = false; // 续航判定标志位
				if (!(entity.getPersistentData().m_128461_("WhoHasArm1")).equals("")) {
					// Same lookup as above, for the stored WhoHasArm1 string.
					if (new Object() {
						public Entity get(LevelAccessor _world, String _uuid) {
							try {
								if (_world instanceof ServerLevel _level) {
									Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
									return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
								}
							} catch (Exception e) {
							}
							return null;
						}
					}.get(world, (entity.getPersistentData().m_128461_("WhoHasArm1"))) != null) {
						// Repeats the lookup to keep the found entity; it replaces whatever the
						// WhoHasArm2 block left in armEnt.
						armEnt = new Object() {
							public Entity get(LevelAccessor _world, String _uuid) {
								try {
									if (_world instanceof ServerLevel _level) {
										Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
										return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
									}
								} catch (Exception e) {
								}
								return null;
							}
						}.get(world, (entity.getPersistentData().m_128461_("WhoHasArm1")));
						// Same skill 3 tie as before: within 10 blocks while skill3Timer is above
						// 0 the holder gets f_19619_ for 10 ticks when it has none.
						if (armEnt.m_20182_().m_82554_(entity.m_20182_()) < 10 && (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer > 0) {
							if ((!(armEnt instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19619_) : false))) {
								if (armEnt instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 10, 0));
							}
						}
						// Failing m_6084_() clears the stored value and counts as a lost holder,
						// like an entity that can no longer be found.
						if (!armEnt.m_6084_()) {
							entity.getPersistentData().m_128359_("WhoHasArm1", "");
							conti = true; // 续航判定标志位
						}
					} else {
						entity.getPersistentData().m_128359_("WhoHasArm1", "");
						conti = true; // 续航判定标志位
					}
					// Same consequences as for WhoHasArm2: addiTimer2 down by one with a floor of
					// 0, skill5CD at gametime + 300, a one-step form change or re-apply,
					// Skill5Timer cleared and the 10% heal.
					if (conti) {
						{
							double _setval = Math.max((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer2 - 1, 0);
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.addiTimer2 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = 300 + gametime;
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.skill5CD = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// If the WhoHasArm2 block already cleared Skill5Timer in this tick, this
						// test passes and the form steps down again.
						if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Skill5Timer == 0) {
							if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1 == 2) {
								{
									// Form 2 to form 1 with the same attribute, scale, chest and
									// HideFlags changes as in the WhoHasArm2 block.
									double _setval = 1;
									entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.addiTimer1 = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								((LivingEntity) entity).m_21051_(Attributes.f_22276_)
										.m_22100_((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVec1.m_7098_());
								{
									final double _setval = 0.85;
									ScaleData _scaleData = (ScaleTypes.HEIGHT.getScaleData(entity));
									_scaleData.setTargetScale((float) ScaleOperations.SET.applyAsDouble(_scaleData.getTargetScale(), _setval));
								}
								{
									final double _setval = 0.85;
									ScaleData _scaleData = (ScaleTypes.WIDTH.getScaleData(entity));
									_scaleData.setTargetScale((float) ScaleOperations.SET.applyAsDouble(_scaleData.getTargetScale(), _setval));
								}
								if (entity instanceof Player _player) {
									ItemStack _setstack = (ItemStack.f_41583_);
									_player.m_150109_().f_35975_.set(2, _setstack);
									_player.m_150109_().m_6596_();
								} else if (entity instanceof LivingEntity _living) {
									_living.m_8061_(EquipmentSlot.CHEST, (ItemStack.f_41583_));
								}
								(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("HideFlags", 25);
							} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1 == 1) {
								{
									// Form 1 to form 0: z restored, the chestplate replaced by
									// command, full scale and HideFlags 24.
									double _setval = 0;
									entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.addiTimer1 = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								((LivingEntity) entity).m_21051_(Attributes.f_22276_)
										.m_22100_((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVec1.m_7094_());
								{
									Entity _ent = entity;
									if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
										_ent.m_20194_().m_129892_().m_230957_(
												new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
														_ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
												("item replace entity @s armor.chest with animeassembly:shinobu_armor_chestplate"));
								}
								{
									final double _setval = 1.0;
									ScaleData _scaleData = (ScaleTypes.HEIGHT.getScaleData(entity));
									_scaleData.setTargetScale((float) ScaleOperations.SET.applyAsDouble(_scaleData.getTargetScale(), _setval));
								}
								{
									final double _setval = 1.0;
									ScaleData _scaleData = (ScaleTypes.WIDTH.getScaleData(entity));
									_scaleData.setTargetScale((float) ScaleOperations.SET.applyAsDouble(_scaleData.getTargetScale(), _setval));
								}
								(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("HideFlags", 24);
							}
						} else {
							// Skill5Timer running: form 1 or form 0 is re-applied without changing
							// it; form 2 is untouched.
							if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1 == 1) {
								{
									double _setval = 1;
									entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.addiTimer1 = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVec1.m_7098_());
								{
									final double _setval = 0.85;
									ScaleData _scaleData = (ScaleTypes.HEIGHT.getScaleData(entity));
									_scaleData.setTargetScale((float) ScaleOperations.SET.applyAsDouble(_scaleData.getTargetScale(), _setval));
								}
								{
									final double _setval = 0.85;
									ScaleData _scaleData = (ScaleTypes.WIDTH.getScaleData(entity));
									_scaleData.setTargetScale((float) ScaleOperations.SET.applyAsDouble(_scaleData.getTargetScale(), _setval));
								}
								if (entity instanceof Player _player) {
									ItemStack _setstack = (ItemStack.f_41583_);
									_player.m_150109_().f_35975_.set(2, _setstack);
									_player.m_150109_().m_6596_();
								} else if (entity instanceof LivingEntity _living) {
									_living.m_8061_(EquipmentSlot.CHEST, (ItemStack.f_41583_));
								}
								(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("HideFlags", 25);
							} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1 == 0) {
								{
									double _setval = 0;
									entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.addiTimer1 = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								((LivingEntity) entity).m_21051_(Attributes.f_22276_)
										.m_22100_((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVec1.m_7094_());
								{
									Entity _ent = entity;
									if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
										_ent.m_20194_().m_129892_().m_230957_(
												new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
														_ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
												("item replace entity @s armor.chest with animeassembly:shinobu_armor_chestplate"));
								}
								{
									final double _setval = 1.0;
									ScaleData _scaleData = (ScaleTypes.HEIGHT.getScaleData(entity));
									_scaleData.setTargetScale((float) ScaleOperations.SET.applyAsDouble(_scaleData.getTargetScale(), _setval));
								}
								{
									final double _setval = 1.0;
									ScaleData _scaleData = (ScaleTypes.WIDTH.getScaleData(entity));
									_scaleData.setTargetScale((float) ScaleOperations.SET.applyAsDouble(_scaleData.getTargetScale(), _setval));
								}
								(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("HideFlags", 24);
							}
						}
						{
							// Clearing Skill5Timer also stops the end-of-timer switch further down
							// from firing in this tick, because it needs a value above 0.
							double _setval = 0;
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Skill5Timer = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// Same 10% heal with heal modifiers as the WhoHasArm2 block.
						if (entity instanceof LivingEntity _entity)
							_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
									+ (0.1 * ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1))
											* (1 + 0.1 * (((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_((AnimeassemblyModMobEffects.HEAL_INCREASING.get()))) ? _livEnt.m_21124_((AnimeassemblyModMobEffects.HEAL_INCREASING.get())).m_19564_() : 0)
													- ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_((AnimeassemblyModMobEffects.HEAL_REDUCTION.get()))) ? _livEnt.m_21124_((AnimeassemblyModMobEffects.HEAL_REDUCTION.get())).m_19564_() : 0))))));
					}
				}
			}
			// Once every 10 ticks, the head item's HideFlags and the chest slot are synced with
			// the form, and the caster regenerates.
			if (gametime % 10 == 0) { // 每0.5秒判定一次
				// The sync runs only while the head item is JFXFJX_HELMET. Each branch writes only
				// when the stored flag differs, so the chest command or clearing is not repeated
				// every half second.
				if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41720_() == (AnimeassemblyModItems.JFXFJX_HELMET.get())) {
					// HideFlags values this sync uses: form 0 uses 24 with Skill5Timer at 0 and 27
					// while it runs; form 1 uses 25 and 28; form 2 always uses 26.
					if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1 == 0) {
						if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Skill5Timer == 0) {
							// In form 0, the chestplate is restored by command whenever the flag
							// is changed to 24 or 27.
							if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41784_().m_128459_("HideFlags") != 24) {
								(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("HideFlags", 24);
								{
									// Same command as in the form switches; it runs only on the
									// server side with a server available.
									Entity _ent = entity;
									if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
										_ent.m_20194_().m_129892_().m_230957_(
												new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
														_ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
												("item replace entity @s armor.chest with animeassembly:shinobu_armor_chestplate"));
								}
							}
						} else {
							if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41784_().m_128459_("HideFlags") != 27) {
								(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("HideFlags", 27);
								{
									Entity _ent = entity;
									if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
										_ent.m_20194_().m_129892_().m_230957_(
												new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
														_ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
												("item replace entity @s armor.chest with animeassembly:shinobu_armor_chestplate"));
								}
							}
						}
					} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1 == 1) {
						if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Skill5Timer == 0) {
							// In forms 1 and 2 the chest slot is cleared whenever the flag is
							// changed, instead of being filled.
							if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41784_().m_128459_("HideFlags") != 25) {
								(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("HideFlags", 25);
								if (entity instanceof Player _player) {
									ItemStack _setstack = (ItemStack.f_41583_);
									_player.m_150109_().f_35975_.set(2, _setstack);
									_player.m_150109_().m_6596_();
								} else if (entity instanceof LivingEntity _living) {
									_living.m_8061_(EquipmentSlot.CHEST, (ItemStack.f_41583_));
								}
							}
						} else {
							if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41784_().m_128459_("HideFlags") != 28) {
								(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("HideFlags", 28);
								if (entity instanceof Player _player) {
									ItemStack _setstack = (ItemStack.f_41583_);
									_player.m_150109_().f_35975_.set(2, _setstack);
									_player.m_150109_().m_6596_();
								} else if (entity instanceof LivingEntity _living) {
									_living.m_8061_(EquipmentSlot.CHEST, (ItemStack.f_41583_));
								}
							}
						}
					} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1 == 2) {
						// Form 2 has a single flag value because Skill5Timer does not affect it
						// here.
						if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41784_().m_128459_("HideFlags") != 26) {
							(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("HideFlags", 26);
							if (entity instanceof Player _player) {
								ItemStack _setstack = (ItemStack.f_41583_);
								_player.m_150109_().f_35975_.set(2, _setstack);
								_player.m_150109_().m_6596_();
							} else if (entity instanceof LivingEntity _living) {
								_living.m_8061_(EquipmentSlot.CHEST, (ItemStack.f_41583_));
							}
						}
					}
				}
				// 生命恢复
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0) {
					// Regenerates 0.9% of the attribute's m_22115_ value each half second, scaled
					// by the heal modifiers and capped at m_21233_. Example: 30 with no modifiers
					// adds 0.27, about 0.54 per second.
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)) {
						if (entity instanceof LivingEntity _entity)
							_entity.m_21153_((float) Math.min(
									(entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + ((((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_()) * 0.009 * (1 + 0.1
											* (((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_((AnimeassemblyModMobEffects.HEAL_INCREASING.get()))) ? _livEnt.m_21124_((AnimeassemblyModMobEffects.HEAL_INCREASING.get())).m_19564_() : 0)
												- ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_((AnimeassemblyModMobEffects.HEAL_REDUCTION.get()))) ? _livEnt.m_21124_((AnimeassemblyModMobEffects.HEAL_REDUCTION.get())).m_19564_() : 0)))),
									(entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)));
					}
				}
			}
		} else {
			// 死亡时重置形态并恢复最大生命
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVec1
					.m_7094_() > 0) {
				{
					// On death with a stored z above 0: form and addiTimer2 reset to 0, z goes
					// back into the attribute, and x and y are rebuilt from z. The next living
					// tick then finds form 0 already in step. Example: z 32 gives (10.56, 21.12,
					// 32).
					double _setval = 0;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.addiTimer1 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// addiTimer2 is the count that lost arm holders lower; death resets it to 0.
					double _setval = 0;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.addiTimer2 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				((LivingEntity) entity).m_21051_(Attributes.f_22276_)
						.m_22100_((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVec1.m_7094_());
				{
					// Rebuilding from z alone drops any gap that earlier spreading left between
					// the forms.
					Vec3 _setval = new Vec3(0.33 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVec1.m_7094_(),
							0.66 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVec1.m_7094_(),
							(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVec1.m_7094_());
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skillVec1 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// Skill5Timer 即将结束时切换到下一形态
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0 && ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Skill5Timer - gametime <= 10
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Skill5Timer > 0)) {
			{
				// Fires once at most 10 ticks remain, or on any later tick, as long as Skill5Timer
				// is above 0. It is cleared first so it fires once. Form 1 moves to 2 and form 0
				// to 1; form 2 only has the timer cleared.
				double _setval = 0;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Skill5Timer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Form 1 to form 2: the attribute takes x, the chest is emptied, height becomes 0.7
			// and width 0.71, and HideFlags becomes 26. The else-if keeps form 0 from reaching 2
			// in the same tick.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1 == 1) {
				((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVec1.m_7096_());
				{
					double _setval = 2;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.addiTimer1 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Clears the same chest slot as the form switches above, by inventory index for
				// players and by EquipmentSlot.CHEST otherwise.
				if (entity instanceof Player _player) {
					ItemStack _setstack = (ItemStack.f_41583_);
					_player.m_150109_().f_35975_.set(2, _setstack);
					_player.m_150109_().m_6596_();
				} else if (entity instanceof LivingEntity _living) {
					_living.m_8061_(EquipmentSlot.CHEST, (ItemStack.f_41583_));
				}
				{
					// The height and width differ slightly here (0.7 against 0.71), unlike the
					// equal 0.85 and 1.0 pairs.
					final double _setval = 0.7;
					ScaleData _scaleData = (ScaleTypes.HEIGHT.getScaleData(entity));
					_scaleData.setTargetScale((float) ScaleOperations.SET.applyAsDouble(_scaleData.getTargetScale(), _setval));
				}
				{
					final double _setval = 0.71;
					ScaleData _scaleData = (ScaleTypes.WIDTH.getScaleData(entity));
					_scaleData.setTargetScale((float) ScaleOperations.SET.applyAsDouble(_scaleData.getTargetScale(), _setval));
				}
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("HideFlags", 26);
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1 == 0) {
				((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVec1.m_7098_());
				{
					// Form 0 to form 1: the attribute takes y, the chest is emptied, both scales
					// become 0.85 and HideFlags becomes 25.
					double _setval = 1;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.addiTimer1 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player) {
					ItemStack _setstack = (ItemStack.f_41583_);
					_player.m_150109_().f_35975_.set(2, _setstack);
					_player.m_150109_().m_6596_();
				} else if (entity instanceof LivingEntity _living) {
					_living.m_8061_(EquipmentSlot.CHEST, (ItemStack.f_41583_));
				}
				{
					final double _setval = 0.85;
					ScaleData _scaleData = (ScaleTypes.HEIGHT.getScaleData(entity));
					_scaleData.setTargetScale((float) ScaleOperations.SET.applyAsDouble(_scaleData.getTargetScale(), _setval));
				}
				{
					final double _setval = 0.85;
					ScaleData _scaleData = (ScaleTypes.WIDTH.getScaleData(entity));
					_scaleData.setTargetScale((float) ScaleOperations.SET.applyAsDouble(_scaleData.getTargetScale(), _setval));
				}
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("HideFlags", 25);
			}
		}
		// 技能1：前方判定、吸取法力与回复
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gametime <= 20
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gametime >= 1) {
			// Runs while 1 to 20 ticks remain on skill1Timer. The first pass handles only living
			// targets whose m_6084_() is false. Skill entities count there only when they also
			// carry forge:dead_character.
			conti = false; // 续航判定标志位
			{
				// The centre is half of movX/movZ ahead of the caster at foot height. Example:
				// movX 1.0 and movZ 0 put it 0.5 blocks ahead on x.
				Vec3 _center = new Vec3(entity.m_20185_() + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX * 0.5, entity.m_20186_(),
						entity.m_20189_() + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ * 0.5);
				// The box is a cube grown by 1 around the centre. Candidates are sorted by squared
				// distance to the centre, so nearer ones are handled first.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					// Skipped: targets on the same non-null team (m_5647_), targets passing
					// m_6084_(), non-living entities, skill_entity-tagged entities without the
					// dead_character tag, the caster and any pair AdditionAttackCondProcedure
					// rejects.
					if (((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() == entityiterator.m_5647_()) || (entityiterator.m_6084_())
							|| !(entityiterator instanceof LivingEntity)
							|| (!entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:dead_character"))) && entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))) || (entity == entityiterator)
							|| !(AdditionAttackCondProcedure.execute(entity, entityiterator)))) {
						continue;
					}
					// Server side only: the target's Attributes.f_22284_ and f_22285_ values are
					// copied into the caster's defence and defencetough before damage is computed
					// and dealt, so each target uses its own values.
					if (!world.m_5776_()) {
						{
							double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_();
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.defence = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_();
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.defencetough = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							// Damage = (7 − form + (0.3 × SKILLDAMAGE + 0.3 × Attributes.f_22281_)
							// × (1 + 0.05 × (2 − form))) × externalDamage. Example: form 0, both
							// attributes 10 and externalDamage 1 give 7 + 6 × 1.1 = 13.6; form 2
							// gives 5 + 6 = 11.
							double _setval = (7 - (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1
									+ (0.3 * ((LivingEntity) entity).m_21051_((AnimeassemblyModAttributes.SKILLDAMAGE.get())).m_22135_() + 0.3 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_())
											* (1 + 0.05 * (2 - (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1)))
									* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage;
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.damage = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					// Drains 20 + 5 × skill1Level mana, floored at 0, only from targets with the
					// MANA attribute. Example: level 3 drains 35, so 20 mana becomes 0.
					if ((entity instanceof LivingEntity && (((LivingEntity) entityiterator).m_21051_((AnimeassemblyModAttributes.MANA.get()))) != null)) {
						{
							double _setval = Math.max((entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Mana
									- (20 + 5 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level), 0);
							entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Mana = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
					}
					// A fresh cramming source is built only to test that m_19380_() is not null; a
					// second one is built for the hit. The amount is the stored damage times
					// PenetrateCalculationProcedure.execute(entity).
					if (new EntityDamageSource("cramming", entity) {
						@Override
						public Component m_6157_(LivingEntity _livingEntity) {
							// Death message: if the attacker holds a non-empty stack that passes
							// m_41788_, death.attack.cramming.player gets the victim, attacker and
							// item name. With only an attacker it gets the victim and attacker;
							// with none, death.attack.cramming gets the victim.
							Component _attackerName = null;
							Component _entityName = _livingEntity.m_5446_();
							Component _itemName = null;
							Entity _attacker = this.m_7639_();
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
							if (_attacker != null && _itemName != null) {
								return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
							}
							if (_attacker != null) {
								return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
							}
							return Component.m_237110_("death.attack.cramming", _entityName);
						}
					}.m_19380_() != null) {
						entityiterator.m_6469_(new EntityDamageSource("cramming", entity) {
							@Override
							public Component m_6157_(LivingEntity _livingEntity) {
								Component _attackerName = null;
								Component _entityName = _livingEntity.m_5446_();
								Component _itemName = null;
								Entity _attacker = this.m_7639_();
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
								if (_attacker != null && _itemName != null) {
									return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
								}
								if (_attacker != null) {
									return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
								}
								return Component.m_237110_("death.attack.cramming", _entityName);
							}
						}.m_19380_(), (float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage
								* PenetrateCalculationProcedure.execute(entity)));
					}
					// m_7601_ with air's default state and factors (0.25, 0.05, 0.25) is applied
					// to the caster once per target handled.
					entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
					// Targets without SUPER_ARMOR get f_19597_ for 40 ticks at amplifier 3 and
					// DIZZY for 20 ticks at amplifier 1.
					if ((!(entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_((AnimeassemblyModMobEffects.SUPER_ARMOR.get()))))) {
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 3, true, true));
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.DIZZY.get()), 20, 1, true, true));
					}
					// Any target handled here sets conti, which skips the second pass and leads to
					// the full finisher.
					conti = true; // 续航判定标志位
				}
				// Second pass, only when the first handled nobody: same box, living targets
				// whatever m_6084_() returns. Teammates, skill entities, spectators, the caster
				// and AdditionAttackCondProcedure rejects are excluded.
				if (!conti) {
					somebody = false;
					{
						// The centre is recomputed from the same movX/movZ, so it matches the
						// first pass unless the caster moved in between.
						Vec3 _center1 = new Vec3(entity.m_20185_() + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX * 0.5, entity.m_20186_(),
								entity.m_20189_() + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ * 0.5);
						List<Entity> _entfound1 = world.m_6443_(Entity.class, new AABB(_center1, _center1).m_82400_(1), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center1)))
								.toList();
						for (Entity entityiterator : _entfound1) {
							if (((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() == entityiterator.m_5647_()) || (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))) || (new Object() {
								// Spectator test: a ServerPlayer's game mode from f_8941_. On the
								// client, the local Minecraft instance's player info for that
								// profile id is used. Anything else counts as not a spectator.
								public boolean checkGamemode(Entity _ent) {
									if (_ent instanceof ServerPlayer _serverPlayer) {
										return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
									} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
										return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
												&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
									}
									return false;
								}
							}.checkGamemode(entityiterator))))
									|| !(entityiterator instanceof LivingEntity)
									|| (entity == entityiterator) || !(AdditionAttackCondProcedure.execute(entity, entityiterator))) {
								continue;
							}
							if (!world.m_5776_()) {
								{
									// As in the first pass, the target's defence values are stored
									// on the caster before the damage value is computed.
									double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_();
									entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.defence = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_();
									entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.defencetough = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									// Same damage formula as the first pass, recomputed for each
									// target.
									double _setval = (7 - (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1
											+ (0.3 * ((LivingEntity) entity).m_21051_((AnimeassemblyModAttributes.SKILLDAMAGE.get())).m_22135_() + 0.3 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_())
													* (1 + 0.05 * (2 - (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1)))
											* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage;
									entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.damage = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							}
							// Here damage is dealt before mana is drained, the reverse of the
							// first pass.
							if (new EntityDamageSource("cramming", entity) {
								@Override
								public Component m_6157_(LivingEntity _livingEntity) {
									Component _attackerName = null;
									Component _entityName = _livingEntity.m_5446_();
									Component _itemName = null;
									Entity _attacker = this.m_7639_();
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
									if (_attacker != null && _itemName != null) {
										return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
									}
									if (_attacker != null) {
										return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
									}
									return Component.m_237110_("death.attack.cramming", _entityName);
								}
							}.m_19380_() != null) {
								entityiterator.m_6469_(new EntityDamageSource("cramming", entity) {
									@Override
									public Component m_6157_(LivingEntity _livingEntity) {
										Component _attackerName = null;
										Component _entityName = _livingEntity.m_5446_();
										Component _itemName = null;
										Entity _attacker = this.m_7639_();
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
										if (_attacker != null && _itemName != null) {
											return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
										}
										if (_attacker != null) {
											return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
										}
										return Component.m_237110_("death.attack.cramming", _entityName);
									}
								}.m_19380_(), (float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage
										* PenetrateCalculationProcedure.execute(entity)));
							}
							// Any drained target sets bite, so the caster can later regain 20 + 5
							// × skill1Level once, however many targets were drained.
							if ((entity instanceof LivingEntity && (((LivingEntity) entityiterator).m_21051_((AnimeassemblyModAttributes.MANA.get()))) != null)) {
								{
									double _setval = Math.max((entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Mana
											- (20 + 5 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level), 0);
									entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.Mana = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
								bite = true;
							}
							// A target for which m_6084_() is false right after the hit raises the
							// result to conti, giving the same finisher as the first pass.
							if (!entityiterator.m_6084_()) { // 击杀目标
								conti = true; // 续航判定标志位
							}
							// The caster slowdown and the target effects below apply to every
							// target handled, hit or killed.
							entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
							if ((!(entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_((AnimeassemblyModMobEffects.SUPER_ARMOR.get()))))) {
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 3, true, true));
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.DIZZY.get()), 20, 1, true, true));
							}
							// Hits on forge:tower entities still deal damage and drain mana but
							// leave somebody false, so on their own they do not stop the dash.
							if (!(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:tower"))))) {
								somebody = true; // 命中非塔目标
							}
						}
					}
				}
				// Finisher: the caster gets SKILL_RECOGNIZER_2_BOOTS in the feet slot, then that
				// stack's AnimationName is set to shinobu_s1_3. The boots go in first so the tag
				// is written to the new stack.
				if (conti) {
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							// Index 0 of f_35975_ for players pairs with EquipmentSlot.FEET for
							// other living entities.
							_player.m_150109_().f_35975_.set(0, new ItemStack((AnimeassemblyModItems.SKILL_RECOGNIZER_2_BOOTS.get())));
							_player.m_150109_().m_6596_();
						} else if (_ent instanceof LivingEntity _living) {
							_living.m_8061_(EquipmentSlot.FEET, new ItemStack((AnimeassemblyModItems.SKILL_RECOGNIZER_2_BOOTS.get())));
						}
					}
					// STOP for 2 ticks, then NO_SKILL_1 and SKILLING for 25 ticks, each with both
					// boolean flags false.
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.STOP.get()), 2, 1, false, false));
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.NO_SKILL_1.get()), 25, 1, false, false));
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.SKILLING.get()), 25, 1, false, false));
					(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41784_().m_128359_("AnimationName", "shinobu_s1_3");
					// Clears MobEffects f_19610_, f_19604_, f_19613_ and SKILL_DAMAGE_DOWN before
					// the new effects are added.
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(MobEffects.f_19610_);
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(MobEffects.f_19604_);
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(MobEffects.f_19613_);
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_((AnimeassemblyModMobEffects.SKILL_DAMAGE_DOWN.get()));
					// Adds SUPER_ARMOR (amplifier 2), BLOODY, f_19597_ at amplifier 50 and
					// f_19606_ for 25 ticks, and PERCENT_REGENERATION at amplifier 3 for 30 ticks.
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.SUPER_ARMOR.get()), 25, 2));
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.BLOODY.get()), 25, 1));
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 25, 50));
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.PERCENT_REGENERATION.get()), 30, 3));
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 25, 3));
					{
						// skill1CD is set 25 ticks ahead. Example: gametime 4000 gives 4025.
						double _setval = 25 + gametime;
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skill1CD = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// Mana rises by 20 + 5 × skill1Level, capped at the MANA attribute's
						// m_22115_ value, whether or not any target had mana. Example: level 2,
						// mana 90 and a cap of 100 give 100.
						double _setval = Math.min((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Mana + (20 + 5 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level),
								(((LivingEntity) entity).m_21051_((AnimeassemblyModAttributes.MANA.get()))).m_22115_());
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Mana = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// TriggerProcedure runs one tick later through queueServerWork, after the
					// boots, tag and effects are in place.
					AnimeassemblyMod.queueServerWork(1, () -> {
						TriggerProcedure.execute(world, entity);
					});
				} else {
					// Without a finisher, mana comes back only if a target was drained, with the
					// same amount and cap as above.
					if ((bite)) { // 吸取到法力时回复自身法力
						{
							double _setval = Math.min(
									(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Mana
											+ (20 + 5 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level),
									(((LivingEntity) entity).m_21051_((AnimeassemblyModAttributes.MANA.get()))).m_22115_());
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Mana = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					// A non-tower hit gives the short stop: boots, STOP for 2 ticks, f_19597_ at
					// amplifier 50 for 10 ticks and the animation shinobu_s1_2, then
					// TriggerProcedure one tick later.
					if (somebody) {
						{
							Entity _ent = entity;
							if (_ent instanceof Player _player) {
								_player.m_150109_().f_35975_.set(0, new ItemStack((AnimeassemblyModItems.SKILL_RECOGNIZER_2_BOOTS.get())));
								_player.m_150109_().m_6596_();
							} else if (_ent instanceof LivingEntity _living) {
								_living.m_8061_(EquipmentSlot.FEET, new ItemStack((AnimeassemblyModItems.SKILL_RECOGNIZER_2_BOOTS.get())));
							}
						}
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.STOP.get()), 2, 1, false, false));
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 50, false, false));
						(entity instanceof LivingEntity _entGetArmor1 ? _entGetArmor1.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41784_().m_128359_("AnimationName", "shinobu_s1_2");
						AnimeassemblyMod.queueServerWork(1, () -> {
							TriggerProcedure.execute(world, entity);
						});
					}
				}
				// If nothing stopped the skill, the dash goes on: m_20256_ sets the motion to
				// (movX, 0.02, movZ) every tick in the window.
				if (!somebody && !conti) { // 速度处理
					entity.m_20256_(
							new Vec3(
									(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX, 0.02,
									(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ));
				} else { // 击杀或命中目标后溅血
					// On a finisher or non-tower hit: animeassembly:blood1 plays at pitch 1.2 from
					// the caster's block position.
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:blood1")), SoundSource.PLAYERS, 1, 1.2f);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:blood1")),
									SoundSource.PLAYERS, 1, 1.2f, false);
						}
					}
					// 30 RED_PARTICLE particles appear 0.7 of movX/movZ ahead and 1.3 up. Then the
					// caster heals m_21233_ × (0.08 + 0.015 × skill1Level) × the heal modifier,
					// capped at m_21233_; for example 40 at level 4 gives 5.6.
					if (world instanceof ServerLevel _level)
						_level.m_8767_((AnimeassemblyModParticleTypes.RED_PARTICLE.get()),
								entity.m_20185_() + 0.7 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX,
								entity.m_20186_() + 1.3,
								entity.m_20189_() + 0.7 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ, 30, 0.3, 0.1,
								0.3, 0.4);
					// 回复生命
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_((float) Math.min(
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
										+ ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)
												* (0.08 + 0.015 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level)
												* (1 + 0.1 * (((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_((AnimeassemblyModMobEffects.HEAL_INCREASING.get()))) ? _livEnt.m_21124_((AnimeassemblyModMobEffects.HEAL_INCREASING.get())).m_19564_() : 0)
														- ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_((AnimeassemblyModMobEffects.HEAL_REDUCTION.get()))) ? _livEnt.m_21124_((AnimeassemblyModMobEffects.HEAL_REDUCTION.get())).m_19564_()
																: 0)))),
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)));
					{
						// Setting skill1Timer to 0 makes the remaining ticks negative, so the
						// 1-to-20 window fails and the skill ends this tick.
						double _setval = 0;
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skill1Timer = _setval;
							capability.syncPlayerVariables(entity);
						});
					} // 重置技能1计时器
				}
			}
		}
		// 技能2：冲刺、停顿与踢击判定
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer - gametime <= 20
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer - gametime >= 17) {
			// 20 to 17 ticks left: dash at twice movX/movZ with 0.02 upward. Example: movX 0.6
			// gives an x speed of 1.2. With exactly 17 left the motion is zeroed again just below.
			entity.m_20256_(new Vec3(2 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX, 0.02, 2 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ));
			{
				// Writes the caster's current m_146908_ and m_146909_ back through their setters
				// and copies them into m_5618_, m_5616_ and the f_19859_, f_19860_, f_20884_ and
				// f_20886_ fields, so all stored rotation values match this tick.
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
			// The last dash tick keeps the rotation copy but cancels the movement.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer - gametime == 17) {
				entity.m_20256_(new Vec3(0, 0, 0));
			}
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer - gametime < 17
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer - gametime >= 16) {
			// From 16 up to but not including 17 ticks left, which with whole ticks means 16 left:
			// stand still with the rotation copied.
			entity.m_20256_(new Vec3(0, 0, 0));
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
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer - gametime < 16
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer - gametime >= 11) {
			// From 11 up to but not including 16 ticks left: STOP for 8 ticks and zero motion on
			// each tick.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.STOP.get()), 8, 1, false, false));
			entity.m_20256_(new Vec3(0, 0, 0));
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer - gametime < 11
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer - gametime >= 10) {
			// From 10 up to but not including 11 ticks left: stand still, copy the rotation and
			// aim movX/movZ at 1.3 times the horizontal look direction from the top of the method.
			entity.m_20256_(new Vec3(0, 0, 0));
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
			{
				// Example: xdir 0.6 and zdir 0.8 give movX 0.78 and movZ 1.04, which the kick
				// below uses for its centre, particles and knockback.
				double _setval = 1.3 * xdir;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.movX = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 1.3 * zdir;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.movZ = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// animeassembly:kick2 plays at pitch 0.9 on the same tick that the new direction is
			// set.
			if (!world.m_5776_() && world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:kick2")),
							SoundSource.PLAYERS, 1, 0.9f);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:kick2")), SoundSource.PLAYERS, 1, 0.9f,
							false);
				}
			}
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer - gametime <= 9
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer - gametime >= 7) {
			// 7 to 9 ticks left: f_123797_ particles 0.8 of movX/movZ ahead. Nothing records who
			// was hit, so a target in range is hit on each of these ticks.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123797_,
						entity.m_20185_() + 0.8 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX, entity.m_20186_() + 1.3,
						entity.m_20189_() + 0.8 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ, 30, 0.3, 0.2, 0.3,
						0.4);
			{
				// The hit box is a cube grown by 2 around the point half of movX/movZ ahead, twice
				// the reach of skill 1.
				Vec3 _center = new Vec3(entity.m_20185_() + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX * 0.5, entity.m_20186_(),
						entity.m_20189_() + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ * 0.5);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					// Same exclusions as skill 1's second pass: teammates, skill entities,
					// spectators, non-living entities, the caster and AdditionAttackCondProcedure
					// rejects.
					if (((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() == entityiterator.m_5647_()) || (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))) || (new Object() {
						public boolean checkGamemode(Entity _ent) {
							if (_ent instanceof ServerPlayer _serverPlayer) {
								return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
							} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
								return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
										&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
							}
							return false;
						}
					}.checkGamemode(entityiterator))))
							|| !(entityiterator instanceof LivingEntity)
							|| (entity == entityiterator) || !(AdditionAttackCondProcedure.execute(entity, entityiterator))) {
						continue;
					}
					if (!world.m_5776_()) {
						{
							// The target's defence values are stored on the caster before the
							// skill 2 damage is computed and dealt.
							double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_();
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.defence = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_();
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.defencetough = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							// Damage = (8 − form + 0.6 × skill2Level + (0.4 × SKILLDAMAGE + 0.4 ×
							// f_22281_) × (1 + 0.06 × (2 − form))) × externalDamage. Example: form
							// 0, level 2, both attributes 10 and externalDamage 1 give 8 + 1.2 + 8
							// × 1.12 = 18.16.
							double _setval = (8 - (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1
									+ 0.6 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level
									+ (0.4 * ((LivingEntity) entity).m_21051_((AnimeassemblyModAttributes.SKILLDAMAGE.get())).m_22135_() + 0.4 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_())
											* (1 + 0.06 * (2 - (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1)))
									* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage;
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.damage = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					// Same cramming source and amount rule as skill 1: the stored damage times
					// PenetrateCalculationProcedure.execute(entity).
					if (new EntityDamageSource("cramming", entity) {
						@Override
						public Component m_6157_(LivingEntity _livingEntity) {
							Component _attackerName = null;
							Component _entityName = _livingEntity.m_5446_();
							Component _itemName = null;
							Entity _attacker = this.m_7639_();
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
							if (_attacker != null && _itemName != null) {
								return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
							}
							if (_attacker != null) {
								return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
							}
							return Component.m_237110_("death.attack.cramming", _entityName);
						}
					}.m_19380_() != null) {
						entityiterator.m_6469_(new EntityDamageSource("cramming", entity) {
							@Override
							public Component m_6157_(LivingEntity _livingEntity) {
								Component _attackerName = null;
								Component _entityName = _livingEntity.m_5446_();
								Component _itemName = null;
								Entity _attacker = this.m_7639_();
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
								if (_attacker != null && _itemName != null) {
									return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
								}
								if (_attacker != null) {
									return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
								}
								return Component.m_237110_("death.attack.cramming", _entityName);
							}
						}.m_19380_(), (float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage
								* PenetrateCalculationProcedure.execute(entity)));
					}
					// SUPER_ARMOR targets still take the damage, but continue skips DIZZY and all
					// knockback for them.
					if (!(entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_((AnimeassemblyModMobEffects.SUPER_ARMOR.get())))) {
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.DIZZY.get()), 20, 1, true, true));
					} else {
						continue;
					}
					// Players get knockbackX/Y/Z of (movX, 0.3, movZ) stored in their capability
					// plus a 2-tick KNOCK_BACK effect; other entities have that vector set as
					// their motion directly.
					if (((entityiterator instanceof Player || (entityiterator instanceof ServerPlayer)))) {
						{
							double _setval = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX;
							entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.knockbackX = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							double _setval = 0.3;
							entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.knockbackY = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							double _setval = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ;
							entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.knockbackZ = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.KNOCK_BACK.get()), 2, 1, false, false));
					} else {
						// Example: movX 0.78 and movZ 1.04 launch a non-player at (0.78, 0.3,
						// 1.04).
						entityiterator.m_20256_(new Vec3((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX, 0.3,
								(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ));
					}
				}
			}
		}
		// 技能3：光环范围内背向移动的目标会被牵制
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer > 0) {
			// While skill3Timer is above 0, each tick runs CircleAuraProcedure and then scans a
			// cube grown by 10 around the caster. It is not a sphere, so its corners lie up to
			// about 17.3 blocks away.
			CircleAuraProcedure.execute(world, entity);
			{
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					// Skips teammates, skill entities, spectators, non-living entities, the
					// caster, AdditionAttackCondProcedure rejects and targets holding SUPER_ARMOR.
					if (((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() == entityiterator.m_5647_()) || (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))) || (new Object() {
						public boolean checkGamemode(Entity _ent) {
							if (_ent instanceof ServerPlayer _serverPlayer) {
								return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
							} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
								return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
										&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
							}
							return false;
						}
					}.checkGamemode(entityiterator))))
							|| !(entityiterator instanceof LivingEntity) || (entity == entityiterator) || !(AdditionAttackCondProcedure.execute(entity, entityiterator))
							|| (entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_((AnimeassemblyModMobEffects.SUPER_ARMOR.get())))) {
						continue;
					}
					// Players are judged by velocityX/velocityZ from their capability, other
					// entities by m_20184_(). A negative dot product with the horizontal vector
					// toward the caster means they are moving away. Example: a target 5 blocks
					// along +x moving +x gives v × (−5), below 0.
					if (((entityiterator instanceof Player || (entityiterator instanceof ServerPlayer)))) {
						if (new Vec3(
								(entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).velocityX, 0,
								(entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).velocityZ).m_82526_(
										new Vec3(entity.m_20185_() - entityiterator.m_20185_(), 0, entity.m_20189_() - entityiterator.m_20189_())) < 0) {
							// Players moving away get f_19597_ at amplifier 2 and f_19590_ at
							// amplifier 1 for 5 ticks; the 5-tick length means it lasts only while
							// they keep moving away.
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 5, 2, true, true));
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19590_, 5, 1, true, true));
							// Draws a line from the caster toward the target with one f_123762_
							// particle per whole block, ceil(distance) of them. Example: a
							// distance of 4.2 gives 5 particles at 1 to 5 blocks along the unit
							// direction, the last just beyond the target.
							i = 0;
							for (int index0 = 0; index0 < (int) Math.ceil(
									(new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_())).m_82554_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()))); index0++) {
								i = i + 1;
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123762_, entity.m_20185_() + i * new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_())
											.m_82546_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).m_82541_().m_7096_(),
											entity.m_20186_() + i * new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_())
													.m_82546_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).m_82541_().m_7098_(),
											entity.m_20189_() + i * new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_())
													.m_82546_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).m_82541_().m_7094_(),
											1, 0.2, 0.1, 0.2, 0);
							}
						}
					} else if (new Vec3(entityiterator.m_20184_().m_7096_(), 0, entityiterator.m_20184_().m_7094_())
							.m_82526_(new Vec3(entity.m_20185_() - entityiterator.m_20185_(), 0, entity.m_20189_() - entityiterator.m_20189_())) < 0) {
						// Non-players moving away get f_19590_ at amplifier 1, the same particle
						// line, and f_19597_ at amplifier 1, one step weaker than for players.
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19590_, 5, 1, true, true));
						i = 0;
						for (int index1 = 0; index1 < (int) Math.ceil(
								(new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_())).m_82554_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()))); index1++) {
							i = i + 1;
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123762_, entity.m_20185_() + i * new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_())
										.m_82546_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).m_82541_().m_7096_(),
										entity.m_20186_() + i * new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_())
												.m_82546_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).m_82541_().m_7098_(),
										entity.m_20189_() + i * new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_())
												.m_82546_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).m_82541_().m_7094_(),
										1, 0.2, 0.1, 0.2, 0);
						}
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 5, 1, true, true));
					}
				}
			}
		}
		// 技能4：按等级附加效果
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer > 0) {
			// Effects by skill4Level, cumulative: above 1 BLOOD_DRAINING, above 2 f_19621_, above
			// 3 SKILL_DAMAGE_UP. Each lasts 20 ticks at amplifier 2 and is re-added every tick
			// while skill4Timer is above 0.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level > 1) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.BLOOD_DRAINING.get()), 20, 2, true, true));
			}
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level > 2) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19621_, 20, 2, true, true));
			}
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level > 3) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.SKILL_DAMAGE_UP.get()), 20, 2, true, true));
			}
		}
		// 技能4结束：移除物品并进入冷却
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer > 0
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime <= 4) {
			// Ends once at most 4 ticks remain, or on any later tick. Players lose KOKOROWATARI
			// and KOKORO_WATARI_V through m_36022_ with a matching-item predicate, and skill4Timer
			// is cleared so this runs once.
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack((AnimeassemblyModItems.KOKOROWATARI.get()));
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			// Both items are looked for, so the removal works whichever of the two the player
			// holds.
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack((AnimeassemblyModItems.KOKORO_WATARI_V.get()));
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			{
				double _setval = 0;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill4Timer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Only the level discount is scaled by CoolDownPercentProcedure.execute(entity):
				// 1000 − 70 × skill4Level × that factor, then gametime is added. Example: level 3
				// with a factor of 1 gives 790 ticks, with 0.5 it gives 895.
				double _setval = 1000 - (70 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level) * CoolDownPercentProcedure.execute(entity)
						+ gametime;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill4CD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
