/*
 * Runs one tick of an entity's skill AI. It first drops the current m_5448_() target in two cases,
 * then rolls a random number to start one of four skills ("ais_s1" to "ais_s4") once every
 * cooldown allows. After that it counts every timer down and plays the phase each running skill
 * timer has reached. All state that lasts between calls lives in NBT persistent data as
 * whole-number double timers, plus the AisAngle1..3 side marks and "AisTimer" on the victims.
 * Within one call the order is fixed: skill start, then countdown, then phase code. So a timer
 * started at 16 already reads 15 when its phases are first checked. Marks build up on victims
 * through the "ais_s2" sweeps, and a third mark triggers a finisher with healing, effects and
 * delayed magic damage.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.mcreator.animeassembly.entity.AisEntity;
import net.mcreator.animeassembly.entity.AisV1Entity;
import net.mcreator.animeassembly.entity.AisV2Entity;
import net.mcreator.animeassembly.entity.AisV3Entity;
import net.mcreator.animeassembly.entity.AisV4Entity;
import net.mcreator.animeassembly.entity.AisV5Entity;
import net.mcreator.animeassembly.entity.AisV6Entity;
import net.mcreator.animeassembly.entity.AisV7Entity;
import net.mcreator.animeassembly.entity.AisgfakeEntity;
import net.mcreator.animeassembly.entity.MagicBarrierEntity;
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
import net.minecraft.nbt.DoubleTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.EntityDamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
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

/**
 * The class has only the static execute entry point and no fields. Everything it must remember
 * from one call to the next is read from and written back to the acting entity's or the victims'
 * getPersistentData() compounds. Two callers working on the same entity therefore share one set of
 * timers.
 */
public class AisOnEntityTickUpdateProcedure {
    /**
     * Takes the level and the acting entity. Non-LivingEntity entities read a health of -1.0F,
     * fail the first test and also miss the closing else-if, so for them only
     * CancelTargetProcedure runs. Sounds, spawns, countdowns and phases are further gated on
     * world.m_5776_() being false, or on world being a Level or a ServerLevel.
     */
    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null) {
            return;
        }
        // veccondi starts false on every call. The first dash phase that steers toward a missing
        // side sets it to true. A dash phase later in the same call then fails all three of its
        // side tests and falls to its plain forward dash. For example, if "skilltimerR" and
        // "skilltimerG" both read 3 in one call, only the R dash picks a side.
        boolean veccondi = false;
        boolean blocked = false;
        // rand holds one Math.random() roll in [0, 1) per call. Every skill case below tests this
        // same value against disjoint ranges, so at most one skill can start in a single call.
        double rand = 0.0;
        double i = 0.0;
        double xdir = 0.0;
        double zdir = 0.0;
        double yawAngle = 0.0;
        // damage is rewritten at the start of each sweep, just before the victims are collected,
        // so each sweep uses the attribute values current at that moment.
        double damage = 0.0;
        // yy carries a yaw in degrees between the yaw() helpers and setYawG/getYawG on AisEntity.
        // Every read of it follows an assignment in the same block, so its starting value never
        // reaches setYawG or m_146922_.
        double yy = 0.0;
        // CancelTargetProcedure is called before the health test, so it still runs for an entity
        // whose m_21223_() is 0 or below.
        CancelTargetProcedure.execute(entity);
        // The -1.0F fallback makes every non-LivingEntity fail this > 0 test. A living entity at
        // exactly 0.0F also fails and goes to the final else-if that grants SUPER_ARMOR.
        if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1.0F) > 0.0F) {
            if (entity instanceof AisEntity) {
                yy = 0.0;
            }
            // Drops the m_5448_() target through m_6710_(null) when that target's type carries the
            // forge:skill_entity tag, so the AI never stays locked on such entities. The same tag
            // is used again in the sweeps to skip them as victims.
            if (null != (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) && ((entity instanceof Mob _mobEnt1
                    ? _mobEnt1.m_5448_() : null).m_6095_()
                    .m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
                    && entity instanceof Mob)) {
                // Any exception from m_6710_(null) is printed and swallowed, so the rest of the
                // tick still runs.
                try {
                    ((Mob) entity).m_6710_(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The second drop rule calls m_6710_(null) when the target and this entity both have a
            // non-null m_5647_() and the two are equal. If either m_5647_() is null, the && chain
            // stops before equals, so entities without one keep their target.
            if (null != (entity instanceof Mob _mobEnt2 ? _mobEnt2.m_5448_() : null) && ((entity instanceof Mob _mobEnt3
                    ? _mobEnt3.m_5448_() : null).m_5647_() != null && entity.m_5647_() != null)
                    && ((entity instanceof Mob _mobEnt4 ? _mobEnt4.m_5448_() : null).m_5647_() != null
                    && entity.m_5647_() != null) && ((entity instanceof Mob _mobEnt5 ? _mobEnt5.m_5448_()
                    : null).m_5647_().equals(entity.m_5647_()) && entity instanceof Mob)) {
                try {
                    ((Mob) entity).m_6710_(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // While "skilltimerR" is at least 2 or "skilltimerC" at least 10 at the top of the
            // call, an AisEntity is turned back to its stored getYawG() each tick. This holds the
            // facing chosen when those skills began. The values are read before this call's
            // countdown: an R started at 10 is held for readings 9 down to 2, and a C started at
            // 15 for readings 14 down to 10.
            if ((2.0 <= entity.getPersistentData().m_128459_("skilltimerR")
                    || 10.0 <= entity.getPersistentData().m_128459_("skilltimerC")) && entity instanceof AisEntity aisE) {
                yy = aisE.getYawG();
                // This is the rotation write used throughout. It sets m_146922_ and re-applies the
                // current m_146909_(). It then copies the new m_146908_() into m_5618_, m_5616_,
                // f_19859_ and f_19860_, and for a LivingEntity also into f_20884_ and f_20886_,
                // so all of these agree after the write.
                Entity _ent = entity;
                _ent.m_146922_((float) yy);
                _ent.m_146926_(entity.m_146909_());
                _ent.m_5618_(_ent.m_146908_());
                _ent.m_5616_(_ent.m_146908_());
                _ent.f_19859_ = _ent.m_146908_();
                _ent.f_19860_ = _ent.m_146909_();
                // The f_20884_ and f_20886_ fields exist only on LivingEntity, which is why they
                // sit behind their own instanceof test while the other fields are written for any
                // Entity.
                if (_ent instanceof LivingEntity _entity) {
                    _entity.f_20884_ = _entity.m_146908_();
                    _entity.f_20886_ = _entity.m_146908_();
                }
            }
            // Skill control needs a non-null m_5448_() target and world.m_5776_() false. Without a
            // target, the side positioning, the dodge call and the roll are all skipped, but the
            // countdown and the timed phases further down still run.
            if (null != (entity instanceof Mob _mobEnt6 ? _mobEnt6.m_5448_() : null) && !world.m_5776_()) {
                // While "skilltimerV" reads above 4 at the top of the call, the entity is turned
                // toward its target each tick through a vanilla execute/tp command. The V skill
                // starts at 31, so this covers readings 31 down to 5, which spans the whole dash
                // until the AisSk4Procedure step at 4.
                if (4.0 < entity.getPersistentData().m_128459_("skilltimerV")) {
                    Entity _ent = entity;
                    // The command runs only when the entity's own f_19853_ level reports m_5776_()
                    // false and m_20194_() is non-null. The two m_20149_() strings fill the
                    // "execute as" and "facing entity" slots. "~ ~ ~" keeps the position, so only
                    // the facing changes.
                    if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
                        _ent.m_20194_().m_129892_()
                                .m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(),
                                _ent.m_20155_(),
                                _ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4,
                                _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
                                "execute as " + entity.m_20149_() + " at @s run tp @s ~ ~ ~ facing entity "
                                + (entity instanceof Mob _mobEnt7 ? _mobEnt7.m_5448_() : null).m_20149_());
                    }
                }
                // The roll is taken on every call that has a target, even when the gate below is
                // closed. Its value is used only in a call where that gate is open.
                rand = Math.random();
                // Side positioning and the roll need "skilltimerbetween" to read exactly 0 and
                // m_21023_ to report neither DIZZY nor SILENT. Timers are set to whole numbers and
                // lowered by 1.0, so they land on 0.0 exactly. For example, "skilltimerbetween" =
                // 20 set in call N reads 19 after that call's countdown and is 0 again at the top
                // of call N+20.
                if (0.0 == entity.getPersistentData().m_128459_("skilltimerbetween")
                        && (!(entity instanceof LivingEntity _livEnt1)
                        || !_livEnt1.m_21023_(AnimeassemblyModMobEffects.DIZZY.get()))
                        && (!(entity instanceof LivingEntity _livEnt2)
                        || !_livEnt2.m_21023_(AnimeassemblyModMobEffects.SILENT.get()))) {
                    // Move towards the side of the target whose hit mark is still missing
                    if (!(entity instanceof Mob _mobEnt7 ? _mobEnt7.m_5448_() : null).getPersistentData()
                            .m_128471_("AisAngle1") && (entity instanceof Mob _mobEnt8 ? _mobEnt8.m_5448_() : null)
                            .getPersistentData().m_128471_("AisAngle2") && (entity instanceof Mob _mobEnt9
                            ? _mobEnt9.m_5448_() : null).getPersistentData().m_128471_("AisAngle3")) {
                        // This case runs only when the target lacks AisAngle1 but holds AisAngle2
                        // and AisAngle3, so exactly one mark is missing. m_21573_() is sent toward
                        // the target's m_20182_() with the Vec3.m_82498_(0.0F, 60.0F) offset
                        // scaled by 2.0. The entity's own m_20186_() is the height argument and
                        // 1.0 the speed argument.
                        if (entity instanceof Mob _entity) {
                            _entity.m_21573_()
                                    .m_26519_(entity.m_20185_() + (entity instanceof Mob _mobEnt10 ? _mobEnt10.m_5448_()
                                    : null).m_20182_().m_82549_(Vec3.m_82498_(0.0F, 60.0F).m_82490_(2.0))
                                    .m_82546_(entity.m_20182_()).m_7096_(), entity.m_20186_(),
                                    entity.m_20189_() + (entity instanceof Mob _mobEnt11 ? _mobEnt11.m_5448_() : null)
                                    .m_20182_().m_82549_(Vec3.m_82498_(0.0F, 60.0F).m_82490_(2.0))
                                    .m_82546_(entity.m_20182_()).m_7094_(), 1.0);
                        }
                        // Right after the move order, the entity is also turned to the yaw() of
                        // the same offset point, so it faces where it walks. Pitch is re-applied
                        // unchanged.
                        Entity _ent = entity;
                        _ent.m_146922_((float) new Object() {
                            // Turns a vector into a yaw in degrees within [-180, 180]. With
                            // m_7096_() = 1, m_7094_() = 0 and _d0 = 1 it gives -90. With
                            // m_7096_() = -1 and the rest the same it gives 90. With m_7096_() =
                            // 0, m_7094_() = -1 and _d0 = 1 it gives -180, which the side
                            // sectors further down count in the first sector.
                            public double yaw(Vec3 _vec3) {
                                double _yaw = 0.0;
                                double _d0 = _vec3.m_165924_();
                                double _sgn = _vec3.m_7096_() >= 0.0 ? -1.0 : 1.0;
                                // When _d0 is 0.0 the acos is skipped and 0.0 is returned. A
                                // vector with no m_165924_() part thus gets yaw 0 instead of the
                                // NaN that acos of a division by zero would give.
                                if (_d0 > 0.0) {
                                    // Another worked case: m_7096_() = -1, m_7094_() = 1 and _d0 =
                                    // 1.4142 give acos(0.7071) = 45 degrees. _sgn is +1 because
                                    // m_7096_() is negative, so the result is 45.
                                    _yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
                                }
                                return _yaw;
                            }
                        }.yaw((entity instanceof Mob _mobEnt10 ? _mobEnt10.m_5448_() : null).m_20182_()
                                .m_82549_(Vec3.m_82498_(0.0F, 60.0F).m_82490_(2.0)).m_82546_(entity.m_20182_())));
                        _ent.m_146926_(entity.m_146909_());
                        _ent.m_5618_(_ent.m_146908_());
                        _ent.m_5616_(_ent.m_146908_());
                        _ent.f_19859_ = _ent.m_146908_();
                        _ent.f_19860_ = _ent.m_146909_();
                        if (_ent instanceof LivingEntity _entity1) {
                            _entity1.f_20884_ = _entity1.m_146908_();
                            _entity1.f_20886_ = _entity1.m_146908_();
                        }
                    } else if (!(entity instanceof Mob _mobEnt10 ? _mobEnt10.m_5448_() : null).getPersistentData()
                            .m_128471_("AisAngle2") && (entity instanceof Mob _mobEnt11 ? _mobEnt11.m_5448_() : null)
                            .getPersistentData().m_128471_("AisAngle1") && (entity instanceof Mob _mobEnt12
                            ? _mobEnt12.m_5448_() : null).getPersistentData().m_128471_("AisAngle3")) {
                        // This case fires when the target lacks AisAngle2 but holds AisAngle1 and
                        // AisAngle3. It does the same walk as above toward the point built with
                        // the 180.0F direction.
                        if (entity instanceof Mob _entity) {
                            _entity.m_21573_()
                                    .m_26519_(entity.m_20185_() + (entity instanceof Mob _mobEnt13 ? _mobEnt13.m_5448_()
                                    : null).m_20182_().m_82549_(Vec3.m_82498_(0.0F, 180.0F).m_82490_(2.0))
                                    .m_82546_(entity.m_20182_()).m_7096_(), entity.m_20186_(),
                                    entity.m_20189_() + (entity instanceof Mob _mobEnt14 ? _mobEnt14.m_5448_() : null)
                                    .m_20182_().m_82549_(Vec3.m_82498_(0.0F, 180.0F).m_82490_(2.0))
                                    .m_82546_(entity.m_20182_()).m_7094_(), 1.0);
                        }
                        // Faces the 180.0F offset point with the same rotation write, so the body,
                        // head and the f_ fields all match the new yaw.
                        Entity _ent = entity;
                        _ent.m_146922_((float) new Object() {
                            public double yaw(Vec3 _vec3) {
                                double _yaw = 0.0;
                                double _d0 = _vec3.m_165924_();
                                double _sgn = _vec3.m_7096_() >= 0.0 ? -1.0 : 1.0;
                                if (_d0 > 0.0) {
                                    _yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
                                }
                                return _yaw;
                            }
                        }.yaw((entity instanceof Mob _mobEnt13 ? _mobEnt13.m_5448_() : null).m_20182_()
                                .m_82549_(Vec3.m_82498_(0.0F, 180.0F).m_82490_(2.0)).m_82546_(entity.m_20182_())));
                        _ent.m_146926_(entity.m_146909_());
                        _ent.m_5618_(_ent.m_146908_());
                        _ent.m_5616_(_ent.m_146908_());
                        _ent.f_19859_ = _ent.m_146908_();
                        _ent.f_19860_ = _ent.m_146909_();
                        if (_ent instanceof LivingEntity _entity1) {
                            _entity1.f_20884_ = _entity1.m_146908_();
                            _entity1.f_20886_ = _entity1.m_146908_();
                        }
                    } else if (!(entity instanceof Mob _mobEnt13 ? _mobEnt13.m_5448_() : null).getPersistentData()
                            .m_128471_("AisAngle3") && (entity instanceof Mob _mobEnt14 ? _mobEnt14.m_5448_() : null)
                            .getPersistentData().m_128471_("AisAngle2") && (entity instanceof Mob _mobEnt15
                            ? _mobEnt15.m_5448_() : null).getPersistentData().m_128471_("AisAngle1")) {
                        // This case fires when the target lacks AisAngle3 but holds AisAngle1 and
                        // AisAngle2, using the -60.0F direction. With zero, one or all three marks
                        // present, none of these three cases runs and any earlier m_21573_() order
                        // is left as it was.
                        if (entity instanceof Mob _entity) {
                            _entity.m_21573_()
                                    .m_26519_(entity.m_20185_() + (entity instanceof Mob _mobEnt16 ? _mobEnt16.m_5448_()
                                    : null).m_20182_().m_82549_(Vec3.m_82498_(0.0F, -60.0F).m_82490_(2.0))
                                    .m_82546_(entity.m_20182_()).m_7096_(), entity.m_20186_(),
                                    entity.m_20189_() + (entity instanceof Mob _mobEnt17 ? _mobEnt17.m_5448_() : null)
                                    .m_20182_().m_82549_(Vec3.m_82498_(0.0F, -60.0F).m_82490_(2.0))
                                    .m_82546_(entity.m_20182_()).m_7094_(), 1.0);
                        }
                        // Faces the -60.0F offset point, with pitch taken from the current
                        // m_146909_().
                        Entity _ent = entity;
                        _ent.m_146922_((float) new Object() {
                            public double yaw(Vec3 _vec3) {
                                double _yaw = 0.0;
                                double _d0 = _vec3.m_165924_();
                                double _sgn = _vec3.m_7096_() >= 0.0 ? -1.0 : 1.0;
                                if (_d0 > 0.0) {
                                    _yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
                                }
                                return _yaw;
                            }
                        }.yaw((entity instanceof Mob _mobEnt16 ? _mobEnt16.m_5448_() : null).m_20182_()
                                .m_82549_(Vec3.m_82498_(0.0F, -60.0F).m_82490_(2.0)).m_82546_(entity.m_20182_())));
                        _ent.m_146926_(entity.m_146909_());
                        _ent.m_5618_(_ent.m_146908_());
                        _ent.m_5616_(_ent.m_146908_());
                        _ent.f_19859_ = _ent.m_146908_();
                        _ent.f_19860_ = _ent.m_146909_();
                        if (_ent instanceof LivingEntity _entity1) {
                            _entity1.f_20884_ = _entity1.m_146908_();
                            _entity1.f_20886_ = _entity1.m_146908_();
                        }
                    }
                    // DodgeDirectionProcedure runs every time this gate is open. It comes after
                    // any side positioning and before the roll is tested, whether or not a skill
                    // then starts.
                    DodgeDirectionProcedure.execute(entity);
                    // Pick a skill from the random roll
                    if (!(rand < 0.2) && (!(rand >= 0.254) || !(rand < 0.4))) {
                        // rand in [0.2, 0.25) is the close "ais_s2" variant, a 5% slot. Its
                        // partner at [0.9, 0.905) covers the far case. The two split on the same
                        // m_82553_() gap to the target, at most 8.0 here and above 8.0 there.
                        if (rand >= 0.2 && rand < 0.25) {
                            // Needs "skilltimerbetweeng" at 0, an m_82553_() gap to the target of
                            // at most 8.0, and a positive "AisTimer" on the target, such as the
                            // 180 that both sweeps below write on every victim they hit.
                            if (0.0 == entity.getPersistentData().m_128459_("skilltimerbetweeng") && 8.0
                                    >= entity.m_20182_()
                                    .m_82546_((entity instanceof Mob _mobEnt10 ? _mobEnt10.m_5448_() : null).m_20182_())
                                    .m_82553_() && (entity instanceof Mob _mobEnt11 ? _mobEnt11.m_5448_() : null)
                                    .getPersistentData().m_128459_("AisTimer") > 0.0) {
                                // setAnimation("empty") is called before the sound and before
                                // "ais_s2". Every skill start in this method follows this order,
                                // so the entity always passes through "empty" on the way to the
                                // skill's own animation.
                                if (entity instanceof AisEntity) {
                                    ((AisEntity) entity).setAnimation("empty");
                                }
                                // When world is a Level, the sound goes through m_5594_ with a
                                // null first argument at a BlockPos built from the entity's
                                // coordinates if m_5776_() is false. Otherwise it goes through
                                // m_7785_ at the exact coordinates. Both calls use volume 1.0F and
                                // pitch 0.8F.
                                if (world instanceof Level _level) {
                                    if (!_level.m_5776_()) {
                                        _level.m_5594_(null,
                                                new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
                                                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash4")),
                                                SoundSource.NEUTRAL, 1.0F, 0.8F);
                                    } else {
                                        _level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
                                                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash4")),
                                                SoundSource.NEUTRAL, 1.0F, 0.8F, false);
                                    }
                                }
                                // "ais_s2" is set only after the sound, so the animation change
                                // and the sound start in the same call.
                                if (entity instanceof AisEntity) {
                                    ((AisEntity) entity).setAnimation("ais_s2");
                                }
                                // "movx" and "movz" keep the m_7096_() and m_7094_() of the
                                // m_82541_() direction from the entity to the target at the moment
                                // the skill starts. The G phases reuse them for four ticks of dash
                                // velocity, the particle trail and both sweep centres, so the dash
                                // keeps this start direction even if the target moves.
                                entity.getPersistentData()
                                        .m_128347_("movx",
                                        (entity instanceof Mob _mobEnt12 ? _mobEnt12.m_5448_() : null).m_20182_()
                                        .m_82546_(entity.m_20182_()).m_82541_().m_7096_());
                                entity.getPersistentData()
                                        .m_128347_("movz",
                                        (entity instanceof Mob _mobEnt13 ? _mobEnt13.m_5448_() : null).m_20182_()
                                        .m_82546_(entity.m_20182_()).m_82541_().m_7094_());
                                // yy is the yaw() of that same direction, and setYawG stores it.
                                // The G dash ticks then turn an AisEntity back to this value each
                                // tick through getYawG.
                                yy = new Object() {
                                    public double yaw(Vec3 _vec3) {
                                        double _yaw = 0.0;
                                        double _d0 = _vec3.m_165924_();
                                        double _sgn = _vec3.m_7096_() >= 0.0 ? -1.0 : 1.0;
                                        if (_d0 > 0.0) {
                                            _yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
                                        }
                                        return _yaw;
                                    }
                                }.yaw((entity instanceof Mob _mobEnt14 ? _mobEnt14.m_5448_() : null).m_20182_()
                                        .m_82546_(entity.m_20182_()).m_82541_());
                                // Only AisEntity has setYawG. For other entity types the yaw lives
                                // only in the HEAD stack tag and the persistent "yaw" written
                                // next.
                                if (entity instanceof AisEntity aisE1) {
                                    aisE1.setYawG((float) yy);
                                }
                                (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD)
                                        : ItemStack.f_41583_).m_41784_().m_128347_("Yaw", new Object() {
                                    public double yaw(Vec3 _vec3) {
                                        double _yaw = 0.0;
                                        double _d0 = _vec3.m_165924_();
                                        double _sgn = _vec3.m_7096_() >= 0.0 ? -1.0 : 1.0;
                                        if (_d0 > 0.0) {
                                            _yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
                                        }
                                        return _yaw;
                                    }
                                }.yaw((entity instanceof Mob _mobEnt15 ? _mobEnt15.m_5448_() : null).m_20182_()
                                        .m_82546_(entity.m_20182_()).m_82541_()));
                                // The persistent "yaw" gets the same value as the HEAD stack's
                                // "Yaw" tag. The first sweep reads it to pick which AisAngle mark
                                // to add. For example, -90 maps to AisAngle1, 0 to AisAngle2 and
                                // 90 to AisAngle3.
                                entity.getPersistentData().m_128347_("yaw", new Object() {
                                    public double yaw(Vec3 _vec3) {
                                        double _yaw = 0.0;
                                        double _d0 = _vec3.m_165924_();
                                        double _sgn = _vec3.m_7096_() >= 0.0 ? -1.0 : 1.0;
                                        if (_d0 > 0.0) {
                                            _yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
                                        }
                                        return _yaw;
                                    }
                                }.yaw((entity instanceof Mob _mobEnt16 ? _mobEnt16.m_5448_() : null).m_20182_()
                                        .m_82546_(entity.m_20182_()).m_82541_()));
                                // "skilltimerG" = 16 drives the G phases: after this call's
                                // countdown it reads 15, giving four dash-and-sweep ticks at
                                // 15..12, a second sweep at 10, a STOP at 6 and a side dash at
                                // 4..2.
                                entity.getPersistentData().m_128347_("skilltimerG", 16.0);
                                // "skilltimerbetweeng" = 120 blocks both "ais_s2" variants for 120
                                // calls unless a finisher lowers it to 15. "skilltimerbetween" =
                                // 20 closes the shared roll gate for 20 calls.
                                entity.getPersistentData().m_128347_("skilltimerbetweeng", 120.0);
                                entity.getPersistentData().m_128347_("skilltimerbetween", 20.0);
                            }
                        } else if (rand >= 0.25 && rand < 0.253) {
                            // rand in [0.25, 0.253) is the rarest "ais_s3" variant, 0.3% of rolls.
                            // It needs only "skilltimerbetweenc" at 0, while the other two
                            // variants add DodgeCondProcedure or a health ratio test.
                            if (0.0 == entity.getPersistentData().m_128459_("skilltimerbetweenc")) {
                                if (entity instanceof AisEntity) {
                                    ((AisEntity) entity).setAnimation("empty");
                                }
                                // The yaw here is taken from the raw m_82546_ difference without
                                // m_82541_(). yaw() divides m_7094_() by that vector's own
                                // m_165924_() and looks only at the sign of m_7096_().
                                if (entity instanceof AisEntity aisE1) {
                                    yy = new Object() {
                                        public double yaw(Vec3 _vec3) {
                                            double _yaw = 0.0;
                                            double _d0 = _vec3.m_165924_();
                                            double _sgn = _vec3.m_7096_() >= 0.0 ? -1.0 : 1.0;
                                            if (_d0 > 0.0) {
                                                _yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
                                            }
                                            return _yaw;
                                        }
                                    }.yaw((entity instanceof Mob _mobEnt10 ? _mobEnt10.m_5448_() : null).m_20182_()
                                            .m_82546_(entity.m_20182_()));
                                    aisE1.setYawG((float) yy);
                                }
                                // "skilltimerbetween" = 18 closes the roll gate for 18 calls while
                                // the "ais_s3" phases play.
                                entity.getPersistentData().m_128347_("skilltimerbetween", 18.0);
                                if (entity instanceof AisEntity) {
                                    ((AisEntity) entity).setAnimation("ais_s3");
                                }
                                // The "ais_s3" start lays six effects: STOP for 2 ticks at
                                // amplifier 1, f_19600_ for 110 at 0, SUPER_ARMOR for 20 at 1,
                                // f_19606_ for 5 at 5, f_19617_ for 110 at 2 in this variant (4 in
                                // the other two), and WIND_EFFECT for 110 at 1.
                                if (entity instanceof LivingEntity _entity) {
                                    _entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(),
                                            2, 1, false, false));
                                }
                                if (entity instanceof LivingEntity _entity1) {
                                    _entity1.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 110, 0, true, true));
                                }
                                if (entity instanceof LivingEntity _entity2) {
                                    _entity2.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(),
                                            20, 1, true, true));
                                }
                                if (entity instanceof LivingEntity _entity3) {
                                    _entity3.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 5, 5, true, false));
                                }
                                if (entity instanceof LivingEntity _entity4) {
                                    _entity4.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 110, 2, true, false));
                                }
                                if (entity instanceof LivingEntity _entity5) {
                                    _entity5.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.WIND_EFFECT.get(),
                                            110, 1, true, false));
                                }
                                // The sound is "item.elytra.flying" at volume 0.5F and pitch 1.2F.
                                // It is sent the same way as the slash sound above, depending on
                                // m_5776_().
                                if (world instanceof Level _level) {
                                    if (!_level.m_5776_()) {
                                        _level.m_5594_(null,
                                                new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
                                                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.elytra.flying")),
                                                SoundSource.NEUTRAL, 0.5F, 1.2F);
                                    } else {
                                        _level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
                                                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.elytra.flying")),
                                                SoundSource.NEUTRAL, 0.5F, 1.2F, false);
                                    }
                                }
                                // "skilltimerC" = 15 drives the C phases: readings 14..8 hold the
                                // entity with STOP and f_19606_, 7 releases it, and 5..3 dash
                                // toward a missing side. "skilltimerC2" = 115 is the longer window
                                // that the finisher tests with >= 1 and resets to min(100, C2 +
                                // 60).
                                entity.getPersistentData().m_128347_("skilltimerC", 15.0);
                                entity.getPersistentData().m_128347_("skilltimerC2", 115.0);
                                // Turns the entity straight toward the target and forces pitch to
                                // 0.0F. From the next call, the "skilltimerC" >= 10 rule near the
                                // top keeps an AisEntity on getYawG() instead.
                                Entity _ent = entity;
                                _ent.m_146922_((float) new Object() {
                                    public double yaw(Vec3 _vec3) {
                                        double _yaw = 0.0;
                                        double _d0 = _vec3.m_165924_();
                                        double _sgn = _vec3.m_7096_() >= 0.0 ? -1.0 : 1.0;
                                        if (_d0 > 0.0) {
                                            _yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
                                        }
                                        return _yaw;
                                    }
                                }.yaw((entity instanceof Mob _mobEnt10 ? _mobEnt10.m_5448_() : null).m_20182_()
                                        .m_82546_(entity.m_20182_())));
                                _ent.m_146926_(0.0F);
                                _ent.m_5618_(_ent.m_146908_());
                                _ent.m_5616_(_ent.m_146908_());
                                _ent.f_19859_ = _ent.m_146908_();
                                _ent.f_19860_ = _ent.m_146909_();
                                if (_ent instanceof LivingEntity _entity6) {
                                    _entity6.f_20884_ = _entity6.m_146908_();
                                    _entity6.f_20886_ = _entity6.m_146908_();
                                }
                                // In this variant WindshieldProcedure runs after the rotation is
                                // written. The other two "ais_s3" variants call it before their
                                // effects and rotation.
                                WindshieldProcedure.execute(world, entity);
                                // All three "ais_s3" variants share "skilltimerbetweenc". Starting
                                // any one of them sets it to 400 and blocks all three until it
                                // counts back to 0.
                                entity.getPersistentData().m_128347_("skilltimerbetweenc", 400.0);
                            }
                        } else if (rand >= 0.41 && rand < 0.43) {
                            // rand in [0.41, 0.43) is the ranged "ais_s4" variant. It needs
                            // "skilltimerbetweenv" at 0, m_20096_() true, and an m_82553_() gap to
                            // the target between 4.0 and 40.0 inclusive. The [0.93, 0.94) variant
                            // drops the gap limits and asks DodgeCondProcedure instead.
                            if (0.0 == entity.getPersistentData().m_128459_("skilltimerbetweenv") && entity.m_20096_()
                                    && 4.0 <= entity.m_20182_()
                                    .m_82546_((entity instanceof Mob _mobEnt10 ? _mobEnt10.m_5448_() : null).m_20182_())
                                    .m_82553_() && 40.0 >= entity.m_20182_()
                                    .m_82546_((entity instanceof Mob _mobEnt11 ? _mobEnt11.m_5448_() : null).m_20182_())
                                    .m_82553_()) {
                                if (entity instanceof AisEntity) {
                                    ((AisEntity) entity).setAnimation("empty");
                                }
                                // "skilltimerbetween" = 35 is the longest roll-gate value set
                                // here. It closes the gate while the 30-tick V sequence runs.
                                entity.getPersistentData().m_128347_("skilltimerbetween", 35.0);
                                if (entity instanceof AisEntity) {
                                    ((AisEntity) entity).setAnimation("ais_s4");
                                }
                                // STOP for 1 tick at amplifier 1, then SUPER_ARMOR for 32 at
                                // amplifier 1, which lasts about as long as the V phases.
                                if (entity instanceof LivingEntity _entity) {
                                    _entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(),
                                            1, 1, false, false));
                                }
                                if (entity instanceof LivingEntity _entity1) {
                                    _entity1.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(),
                                            32, 1, false, false));
                                }
                                // "skilltimerV" = 31 reads 30 after this call's countdown, so the
                                // first V phase (readings 30..24) starts in this same call.
                                // "skilltimerbetweenv" = 900 is shared with the other V variant.
                                entity.getPersistentData().m_128347_("skilltimerV", 31.0);
                                entity.getPersistentData().m_128347_("skilltimerbetweenv", 900.0);
                            }
                        } else if (rand >= 0.43 && rand < 0.7) {
                            // rand in [0.43, 0.7) is the widest slot, 27% of rolls. This "ais_s3"
                            // variant needs "skilltimerbetweenc" at 0 and DodgeCondProcedure to
                            // return true.
                            if (0.0 == entity.getPersistentData().m_128459_("skilltimerbetweenc")
                                    && DodgeCondProcedure.execute(entity)) {
                                if (entity instanceof AisEntity) {
                                    ((AisEntity) entity).setAnimation("empty");
                                }
                                // Same 18-call gate as the other "ais_s3" variants.
                                entity.getPersistentData().m_128347_("skilltimerbetween", 18.0);
                                // WindshieldProcedure runs here before "ais_s3" is set and before
                                // any effect is added, unlike the first variant.
                                WindshieldProcedure.execute(world, entity);
                                if (entity instanceof AisEntity) {
                                    ((AisEntity) entity).setAnimation("ais_s3");
                                }
                                if (entity instanceof LivingEntity _entity) {
                                    _entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(),
                                            2, 1, false, false));
                                }
                                if (entity instanceof LivingEntity _entity1) {
                                    _entity1.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 110, 0, true, true));
                                }
                                if (entity instanceof LivingEntity _entity2) {
                                    _entity2.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(),
                                            20, 1, true, true));
                                }
                                if (entity instanceof LivingEntity _entity3) {
                                    _entity3.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 5, 5, true, false));
                                }
                                if (entity instanceof LivingEntity _entity4) {
                                    // f_19617_ is given at amplifier 4 here, against 2 in the
                                    // [0.25, 0.253) variant. Duration and the other flags match.
                                    _entity4.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 110, 4, true, false));
                                }
                                if (entity instanceof LivingEntity _entity5) {
                                    _entity5.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.WIND_EFFECT.get(),
                                            110, 1, true, false));
                                }
                                if (world instanceof Level _level) {
                                    if (!_level.m_5776_()) {
                                        _level.m_5594_(null,
                                                new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
                                                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.elytra.flying")),
                                                SoundSource.NEUTRAL, 0.5F, 1.2F);
                                    } else {
                                        _level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
                                                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.elytra.flying")),
                                                SoundSource.NEUTRAL, 0.5F, 1.2F, false);
                                    }
                                }
                                // The C timers are set before the rotation here, but the order has
                                // no effect in this call because the C phases are checked only
                                // after the countdown below.
                                entity.getPersistentData().m_128347_("skilltimerC", 15.0);
                                entity.getPersistentData().m_128347_("skilltimerC2", 115.0);
                                // This variant stores the yaw with setYawG before turning the
                                // entity. Both use yaw() of the same unnormalized difference, so
                                // m_146908_() and getYawG() agree.
                                if (entity instanceof AisEntity aisE1) {
                                    yy = new Object() {
                                        public double yaw(Vec3 _vec3) {
                                            double _yaw = 0.0;
                                            double _d0 = _vec3.m_165924_();
                                            double _sgn = _vec3.m_7096_() >= 0.0 ? -1.0 : 1.0;
                                            if (_d0 > 0.0) {
                                                _yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
                                            }
                                            return _yaw;
                                        }
                                    }.yaw((entity instanceof Mob _mobEnt10 ? _mobEnt10.m_5448_() : null).m_20182_()
                                            .m_82546_(entity.m_20182_()));
                                    aisE1.setYawG((float) yy);
                                }
                                Entity _ent = entity;
                                _ent.m_146922_((float) new Object() {
                                    public double yaw(Vec3 _vec3) {
                                        double _yaw = 0.0;
                                        double _d0 = _vec3.m_165924_();
                                        double _sgn = _vec3.m_7096_() >= 0.0 ? -1.0 : 1.0;
                                        if (_d0 > 0.0) {
                                            _yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
                                        }
                                        return _yaw;
                                    }
                                }.yaw((entity instanceof Mob _mobEnt10 ? _mobEnt10.m_5448_() : null).m_20182_()
                                        .m_82546_(entity.m_20182_())));
                                _ent.m_146926_(0.0F);
                                _ent.m_5618_(_ent.m_146908_());
                                _ent.m_5616_(_ent.m_146908_());
                                _ent.f_19859_ = _ent.m_146908_();
                                _ent.f_19860_ = _ent.m_146909_();
                                if (_ent instanceof LivingEntity _entity6) {
                                    _entity6.f_20884_ = _entity6.m_146908_();
                                    _entity6.f_20886_ = _entity6.m_146908_();
                                }
                                entity.getPersistentData().m_128347_("skilltimerbetweenc", 400.0);
                            }
                        } else if (rand >= 0.7 && rand < 0.9) {
                            // rand in [0.7, 0.9) is the low-health "ais_s3" variant. It needs
                            // "skilltimerbetweenc" at 0 and m_21223_() / m_21233_() at most 0.4.
                            // For example, 16 / 40 = 0.4 passes, while 17 / 40 = 0.425 does not.
                            if (0.0 == entity.getPersistentData().m_128459_("skilltimerbetweenc") && 0.4
                                    >= (entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21223_() : -1.0F)
                                    / (entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21233_() : -1.0F)) {
                                if (entity instanceof AisEntity) {
                                    ((AisEntity) entity).setAnimation("empty");
                                }
                                // Same 18-call gate as the other "ais_s3" variants.
                                entity.getPersistentData().m_128347_("skilltimerbetween", 18.0);
                                if (entity instanceof AisEntity) {
                                    ((AisEntity) entity).setAnimation("ais_s3");
                                }
                                // WindshieldProcedure runs after "ais_s3" is set and before the
                                // effects.
                                WindshieldProcedure.execute(world, entity);
                                if (entity instanceof LivingEntity _entity) {
                                    _entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(),
                                            2, 1, false, false));
                                }
                                if (entity instanceof LivingEntity _entity1) {
                                    _entity1.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(),
                                            20, 1, true, true));
                                }
                                // setYawG here uses yaw() of the same difference that the rotation
                                // below uses, so the stored and the live yaw match.
                                if (entity instanceof AisEntity aisE1) {
                                    yy = new Object() {
                                        public double yaw(Vec3 _vec3) {
                                            double _yaw = 0.0;
                                            double _d0 = _vec3.m_165924_();
                                            double _sgn = _vec3.m_7096_() >= 0.0 ? -1.0 : 1.0;
                                            if (_d0 > 0.0) {
                                                _yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
                                            }
                                            return _yaw;
                                        }
                                    }.yaw((entity instanceof Mob _mobEnt10 ? _mobEnt10.m_5448_() : null).m_20182_()
                                            .m_82546_(entity.m_20182_()));
                                    aisE1.setYawG((float) yy);
                                }
                                if (entity instanceof LivingEntity _entity2) {
                                    _entity2.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.WIND_EFFECT.get(),
                                            110, 1, true, false));
                                }
                                if (entity instanceof LivingEntity _entity3) {
                                    _entity3.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 110, 0, true, true));
                                }
                                if (entity instanceof LivingEntity _entity4) {
                                    _entity4.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 5, 5, true, false));
                                }
                                if (entity instanceof LivingEntity _entity5) {
                                    _entity5.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 110, 4, true, false));
                                }
                                if (world instanceof Level _level) {
                                    if (!_level.m_5776_()) {
                                        _level.m_5594_(null,
                                                new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
                                                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.elytra.flying")),
                                                SoundSource.NEUTRAL, 0.5F, 1.2F);
                                    } else {
                                        _level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
                                                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.elytra.flying")),
                                                SoundSource.NEUTRAL, 0.5F, 1.2F, false);
                                    }
                                }
                                entity.getPersistentData().m_128347_("skilltimerC", 15.0);
                                entity.getPersistentData().m_128347_("skilltimerC2", 115.0);
                                Entity _ent = entity;
                                _ent.m_146922_((float) new Object() {
                                    public double yaw(Vec3 _vec3) {
                                        double _yaw = 0.0;
                                        double _d0 = _vec3.m_165924_();
                                        double _sgn = _vec3.m_7096_() >= 0.0 ? -1.0 : 1.0;
                                        if (_d0 > 0.0) {
                                            _yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
                                        }
                                        return _yaw;
                                    }
                                }.yaw((entity instanceof Mob _mobEnt10 ? _mobEnt10.m_5448_() : null).m_20182_()
                                        .m_82546_(entity.m_20182_())));
                                _ent.m_146926_(0.0F);
                                _ent.m_5618_(_ent.m_146908_());
                                _ent.m_5616_(_ent.m_146908_());
                                _ent.f_19859_ = _ent.m_146908_();
                                _ent.f_19860_ = _ent.m_146909_();
                                if (_ent instanceof LivingEntity _entity6) {
                                    _entity6.f_20884_ = _entity6.m_146908_();
                                    _entity6.f_20886_ = _entity6.m_146908_();
                                }
                                // Shared 400-call lock on all three "ais_s3" variants.
                                entity.getPersistentData().m_128347_("skilltimerbetweenc", 400.0);
                            }
                        } else if (rand >= 0.9 && rand < 0.905) {
                            // rand in [0.9, 0.905) is the far "ais_s2" variant. It needs
                            // "skilltimerbetweeng" at 0, an m_82553_() gap above 8.0 and
                            // CanseeProcedure to return true, but no "AisTimer" on the target.
                            if (0.0 == entity.getPersistentData().m_128459_("skilltimerbetweeng") && (8.0
                                    < entity.m_20182_()
                                    .m_82546_((entity instanceof Mob _mobEnt10 ? _mobEnt10.m_5448_() : null).m_20182_())
                                    .m_82553_() && CanseeProcedure.execute(world, entity))) {
                                (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD)
                                        : ItemStack.f_41583_).m_41784_().m_128347_("Yaw", new Object() {
                                    public double yaw(Vec3 _vec3) {
                                        double _yaw = 0.0;
                                        double _d0 = _vec3.m_165924_();
                                        double _sgn = _vec3.m_7096_() >= 0.0 ? -1.0 : 1.0;
                                        if (_d0 > 0.0) {
                                            _yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
                                        }
                                        return _yaw;
                                    }
                                }.yaw((entity instanceof Mob _mobEnt11 ? _mobEnt11.m_5448_() : null).m_20182_()
                                        .m_82546_(entity.m_20182_()).m_82541_()));
                                // The setYawG value comes from yaw() of the raw difference, while
                                // "Yaw" on the HEAD stack above comes from its m_82541_() form.
                                // Both pass through the same yaw() helper.
                                if (entity instanceof AisEntity aisE1) {
                                    yy = new Object() {
                                        public double yaw(Vec3 _vec3) {
                                            double _yaw = 0.0;
                                            double _d0 = _vec3.m_165924_();
                                            double _sgn = _vec3.m_7096_() >= 0.0 ? -1.0 : 1.0;
                                            if (_d0 > 0.0) {
                                                _yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
                                            }
                                            return _yaw;
                                        }
                                    }.yaw((entity instanceof Mob _mobEnt12 ? _mobEnt12.m_5448_() : null).m_20182_()
                                            .m_82546_(entity.m_20182_()));
                                    aisE1.setYawG((float) yy);
                                }
                                if (entity instanceof AisEntity) {
                                    ((AisEntity) entity).setAnimation("empty");
                                }
                                if (world instanceof Level _level) {
                                    if (!_level.m_5776_()) {
                                        _level.m_5594_(null,
                                                new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
                                                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash4")),
                                                SoundSource.NEUTRAL, 1.0F, 0.8F);
                                    } else {
                                        _level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
                                                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash4")),
                                                SoundSource.NEUTRAL, 1.0F, 0.8F, false);
                                    }
                                }
                                // Only a ServerLevel spawns the AisgfakeEntity. On any other
                                // LevelAccessor the skill still starts without it.
                                if (world instanceof ServerLevel _serverLevelForEntitySpawn) {
                                    Entity _entityForSpawning = new AisgfakeEntity(AnimeassemblyModEntities.AISGFAKE.get(),
                                            _serverLevelForEntitySpawn);
                                    // The fake is placed at this entity's coordinates with a
                                    // random yaw of m_188501_() * 360.0F and pitch 0.0F, then
                                    // m_20242_(true) is called on it.
                                    _entityForSpawning.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
                                            world.m_213780_().m_188501_() * 360.0F, 0.0F);
                                    _entityForSpawning.m_20242_(true);
                                    // If the spawned fake is a Mob, its m_6710_ is given this
                                    // entity itself, the one casting the skill.
                                    if (_entityForSpawning instanceof Mob _entity && entity instanceof LivingEntity _ent) {
                                        _entity.m_6710_(_ent);
                                    }
                                    // m_6518_ runs with MOB_SUMMONED and null for the last two
                                    // arguments before m_7967_ adds the fake to the world.
                                    if (_entityForSpawning instanceof Mob _mobForSpawning) {
                                        _mobForSpawning.m_6518_(_serverLevelForEntitySpawn,
                                                world.m_6436_(_entityForSpawning.m_20183_()), MobSpawnType.MOB_SUMMONED,
                                                null, null);
                                    }
                                    world.m_7967_(_entityForSpawning);
                                }
                                if (entity instanceof AisEntity) {
                                    ((AisEntity) entity).setAnimation("ais_s2");
                                }
                                // From here on this variant matches the close one: the same
                                // "movx"/"movz", persistent "yaw" and timer values, so the G
                                // phases below treat both variants alike.
                                entity.getPersistentData()
                                        .m_128347_("movx",
                                        (entity instanceof Mob _mobEnt12 ? _mobEnt12.m_5448_() : null).m_20182_()
                                        .m_82546_(entity.m_20182_()).m_82541_().m_7096_());
                                entity.getPersistentData()
                                        .m_128347_("movz",
                                        (entity instanceof Mob _mobEnt13 ? _mobEnt13.m_5448_() : null).m_20182_()
                                        .m_82546_(entity.m_20182_()).m_82541_().m_7094_());
                                entity.getPersistentData().m_128347_("yaw", new Object() {
                                    public double yaw(Vec3 _vec3) {
                                        double _yaw = 0.0;
                                        double _d0 = _vec3.m_165924_();
                                        double _sgn = _vec3.m_7096_() >= 0.0 ? -1.0 : 1.0;
                                        if (_d0 > 0.0) {
                                            _yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
                                        }
                                        return _yaw;
                                    }
                                }.yaw((entity instanceof Mob _mobEnt14 ? _mobEnt14.m_5448_() : null).m_20182_()
                                        .m_82546_(entity.m_20182_()).m_82541_()));
                                // Same timers as the close variant: G phases for 16, 120 calls of
                                // G lockout, 20 calls of roll-gate lockout.
                                entity.getPersistentData().m_128347_("skilltimerG", 16.0);
                                entity.getPersistentData().m_128347_("skilltimerbetweeng", 120.0);
                                entity.getPersistentData().m_128347_("skilltimerbetween", 20.0);
                            }
                        } else if (rand >= 0.93 && rand < 0.94
                                && 0.0 == entity.getPersistentData().m_128459_("skilltimerbetweenv")
                                && entity.m_20096_() && DodgeCondProcedure.execute(entity)) {
                            // rand in [0.93, 0.94) is the second "ais_s4" variant. Its conditions
                            // sit in the else-if itself: "skilltimerbetweenv" at 0, m_20096_()
                            // true and DodgeCondProcedure true, with no gap limits.
                            if (entity instanceof AisEntity) {
                                ((AisEntity) entity).setAnimation("empty");
                            }
                            // The effects and timers that follow match the [0.41, 0.43) variant
                            // exactly, so both feed the same V phase sequence.
                            entity.getPersistentData().m_128347_("skilltimerbetween", 35.0);
                            if (entity instanceof AisEntity) {
                                ((AisEntity) entity).setAnimation("ais_s4");
                            }
                            if (entity instanceof LivingEntity _entity) {
                                _entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(),
                                        1, 1, false, false));
                            }
                            if (entity instanceof LivingEntity _entity1) {
                                _entity1.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(),
                                        32, 1, false, false));
                            }
                            // "skilltimerV" = 31 starts the V phases and "skilltimerbetweenv" =
                            // 900 locks out both "ais_s4" variants.
                            entity.getPersistentData().m_128347_("skilltimerV", 31.0);
                            entity.getPersistentData().m_128347_("skilltimerbetweenv", 900.0);
                        }
                    } else if (0.0 == entity.getPersistentData().m_128459_("skilltimerbetweenr")
                            && TestIfAisRProcedure.execute(world, entity)) {
                        // This is the "ais_s1" case, reached for rand in [0.0, 0.2) or [0.254,
                        // 0.4). It also needs "skilltimerbetweenr" at 0 and TestIfAisRProcedure to
                        // return true. When either fails, nothing starts this call.
                        if (entity instanceof AisEntity) {
                            ((AisEntity) entity).setAnimation("empty");
                        }
                        if (entity instanceof AisEntity) {
                            ((AisEntity) entity).setAnimation("ais_s1");
                        }
                        if (entity instanceof LivingEntity _entity) {
                            _entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 2,
                                    1, false, false));
                        }
                        // f_19597_ is added for 5 ticks at amplifier 100, next to a 2-tick STOP.
                        if (entity instanceof LivingEntity _entity1) {
                            _entity1.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 5, 100, false, false));
                        }
                        // "skill1x" and "skill1z" record the m_82541_() direction toward the
                        // target at the start, in the same form as "movx"/"movz" for "ais_s2".
                        entity.getPersistentData()
                                .m_128347_("skill1x",
                                (entity instanceof Mob _mobEnt10 ? _mobEnt10.m_5448_() : null).m_20182_()
                                .m_82546_(entity.m_20182_()).m_82541_().m_7096_());
                        entity.getPersistentData()
                                .m_128347_("skill1z",
                                (entity instanceof Mob _mobEnt11 ? _mobEnt11.m_5448_() : null).m_20182_()
                                .m_82546_(entity.m_20182_()).m_82541_().m_7094_());
                        // "skilltimerR" = 10 reads 9 after this call's countdown. Readings 9 and 8
                        // apply STOP, 7 runs AisSk1Procedure, 4..2 dash toward a missing side, and
                        // 6, 5 and 1 do nothing.
                        entity.getPersistentData().m_128347_("skilltimerR", 10.0);
                        // "skilltimerbetweenr" = 35 is the R cooldown. Every victim later hit by a
                        // G sweep resets it to 15, which can shorten or lengthen whatever remains.
                        entity.getPersistentData().m_128347_("skilltimerbetweenr", 35.0);
                        (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD)
                                : ItemStack.f_41583_).m_41784_().m_128347_("Yaw", new Object() {
                            public double yaw(Vec3 _vec3) {
                                double _yaw = 0.0;
                                double _d0 = _vec3.m_165924_();
                                double _sgn = _vec3.m_7096_() >= 0.0 ? -1.0 : 1.0;
                                if (_d0 > 0.0) {
                                    _yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
                                }
                                return _yaw;
                            }
                        }.yaw((entity instanceof Mob _mobEnt12 ? _mobEnt12.m_5448_() : null).m_20182_()
                                .m_82546_(entity.m_20182_()).m_82541_()));
                        // "skilltimerbetween" = 14 is the shortest roll-gate value any skill sets
                        // here.
                        entity.getPersistentData().m_128347_("skilltimerbetween", 14.0);
                        // The stored yaw later turns the entity: the "skilltimerR" >= 2 rule near
                        // the top and the re-face after each R dash tick both read getYawG().
                        if (entity instanceof AisEntity aisE1) {
                            yy = new Object() {
                                public double yaw(Vec3 _vec3) {
                                    double _yaw = 0.0;
                                    double _d0 = _vec3.m_165924_();
                                    double _sgn = _vec3.m_7096_() >= 0.0 ? -1.0 : 1.0;
                                    if (_d0 > 0.0) {
                                        _yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
                                    }
                                    return _yaw;
                                }
                            }.yaw((entity instanceof Mob _mobEnt13 ? _mobEnt13.m_5448_() : null).m_20182_()
                                    .m_82546_(entity.m_20182_()).m_82541_());
                            aisE1.setYawG((float) yy);
                        }
                        // "animeassembly:slash1" plays at volume 1.0F and pitch 1.5F, sent like
                        // the other sounds depending on m_5776_().
                        if (world instanceof Level _level) {
                            if (!_level.m_5776_()) {
                                _level.m_5594_(null,
                                        new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
                                        ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash1")),
                                        SoundSource.NEUTRAL, 1.0F, 1.5F);
                            } else {
                                _level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
                                        ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash1")),
                                        SoundSource.NEUTRAL, 1.0F, 1.5F, false);
                            }
                        }
                    }
                }
            }
            // The countdown runs whenever world.m_5776_() is false and the entity is alive, with
            // or without a target and regardless of timeStop. Timers set by a skill start earlier
            // in this call are therefore lowered once before the phase code reads them.
            if (!world.m_5776_()) {
                // Count down the skill timers and cooldowns
                if (entity.getPersistentData().m_128459_("skilltimerC2") > 0.0) {
                    entity.getPersistentData()
                            .m_128347_("skilltimerC2", entity.getPersistentData().m_128459_("skilltimerC2") - 1.0);
                } else if (entity.getPersistentData().m_128459_("skilltimerC2") < 0.0) {
                    entity.getPersistentData().m_128347_("skilltimerC2", 0.0);
                }
                // The other timers drop by 1.0 only while above 0, so they rest at 0.0 once
                // reached. A non-whole value such as 0.5 would end at -0.5 and then never equal
                // 0.0 for the gates above.
                if (entity.getPersistentData().m_128459_("skilltimerR") > 0.0) {
                    entity.getPersistentData()
                            .m_128347_("skilltimerR", entity.getPersistentData().m_128459_("skilltimerR") - 1.0);
                }
                if (entity.getPersistentData().m_128459_("skilltimerG") > 0.0) {
                    entity.getPersistentData()
                            .m_128347_("skilltimerG", entity.getPersistentData().m_128459_("skilltimerG") - 1.0);
                }
                if (entity.getPersistentData().m_128459_("skilltimerC") > 0.0) {
                    entity.getPersistentData()
                            .m_128347_("skilltimerC", entity.getPersistentData().m_128459_("skilltimerC") - 1.0);
                }
                if (entity.getPersistentData().m_128459_("skilltimerV") > 0.0) {
                    entity.getPersistentData()
                            .m_128347_("skilltimerV", entity.getPersistentData().m_128459_("skilltimerV") - 1.0);
                }
                if (entity.getPersistentData().m_128459_("skilltimerbetweenr") > 0.0) {
                    entity.getPersistentData()
                            .m_128347_("skilltimerbetweenr",
                            entity.getPersistentData().m_128459_("skilltimerbetweenr") - 1.0);
                }
                // "skilltimerbetween" is the shared roll gate that every skill start sets (14, 18,
                // 20 or 35). It must be back at exactly 0.0 before the next roll is tested.
                if (entity.getPersistentData().m_128459_("skilltimerbetween") > 0.0) {
                    entity.getPersistentData()
                            .m_128347_("skilltimerbetween",
                            entity.getPersistentData().m_128459_("skilltimerbetween") - 1.0);
                }
                if (entity.getPersistentData().m_128459_("skilltimerbetweeng") > 0.0) {
                    entity.getPersistentData()
                            .m_128347_("skilltimerbetweeng",
                            entity.getPersistentData().m_128459_("skilltimerbetweeng") - 1.0);
                }
                // "skilltimerbetweenc" starts at 400 from any "ais_s3" variant and is the lock for
                // all three of them.
                if (entity.getPersistentData().m_128459_("skilltimerbetweenc") > 0.0) {
                    entity.getPersistentData()
                            .m_128347_("skilltimerbetweenc",
                            entity.getPersistentData().m_128459_("skilltimerbetweenc") - 1.0);
                }
                if (entity.getPersistentData().m_128459_("skilltimerbetweenv") > 0.0) {
                    entity.getPersistentData()
                            .m_128347_("skilltimerbetweenv",
                            entity.getPersistentData().m_128459_("skilltimerbetweenv") - 1.0);
                }
                // "skilltimer5" and "skillcd5" count down here the same way as the others. No line
                // of this method sets them.
                if (entity.getPersistentData().m_128459_("skilltimer5") > 0.0) {
                    entity.getPersistentData()
                            .m_128347_("skilltimer5", entity.getPersistentData().m_128459_("skilltimer5") - 1.0);
                }
                if (entity.getPersistentData().m_128459_("skillcd5") > 0.0) {
                    entity.getPersistentData()
                            .m_128347_("skillcd5", entity.getPersistentData().m_128459_("skillcd5") - 1.0);
                }
                // Every phase below needs AnimeassemblyModVariables.timeStop to be false, while
                // the countdown above does not. Timers keep falling during timeStop, so a step
                // keyed to one exact reading is missed if that reading passes during timeStop, for
                // example AisSk4Procedure at "skilltimerV" == 4.
                if (!AnimeassemblyModVariables.timeStop) {
                    // f_19789_ is written as 0.0F on every call where timeStop is false, whether
                    // or not any skill is running.
                    entity.f_19789_ = 0.0F;
                    // R hold: readings 9 and 8, since 10 itself is lowered in the start call,
                    // apply a 1-tick STOP each call so the entity stays put before the strike.
                    if (entity.getPersistentData().m_128459_("skilltimerR") <= 10.0
                            && entity.getPersistentData().m_128459_("skilltimerR") > 7.0) {
                        if (entity instanceof LivingEntity _entity) {
                            _entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 1,
                                    1, false, false));
                        }
                    } else if (entity.getPersistentData().m_128459_("skilltimerR") <= 7.0
                            && entity.getPersistentData().m_128459_("skilltimerR") > 6.0) {
                        // Reading 7 is the single strike tick: STOP for 2 ticks, then
                        // AisSk1Procedure. A reading that skips 7, as can happen during timeStop,
                        // never runs it.
                        if (entity instanceof LivingEntity _entity) {
                            _entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 2,
                                    1, false, false));
                        }
                        // AisSk1Procedure receives the same world and entity and runs after the
                        // 2-tick STOP has been added.
                        AisSk1Procedure.execute(world, entity);
                    } else if (entity.getPersistentData().m_128459_("skilltimerR") <= 4.0
                            && entity.getPersistentData().m_128459_("skilltimerR") > 1.0) {
                        // R dash on readings 4, 3 and 2. The speed factor (5 - "skilltimerR") *
                        // 0.7 gives 0.7, 1.4 and 2.1, so the dash speeds up each tick.
                        if ((entity instanceof Mob _mobEnt7 ? _mobEnt7.m_5448_() : null) != null) {
                            // The first mark the target lacks, checked in the order AisAngle1,
                            // AisAngle2, AisAngle3, picks the aim point: the 60.0F, 180.0F or
                            // -60.0F direction scaled by 3.0 around the target, wider than the 2.0
                            // used for walking.
                            if (!(entity instanceof Mob _mobEnt8 ? _mobEnt8.m_5448_() : null).getPersistentData()
                                    .m_128471_("AisAngle1") && !veccondi) {
                                // The new velocity is the m_82541_() direction from the entity to
                                // the aim point times the speed factor on m_7096_ and m_7094_,
                                // while the m_7098_() of m_20184_() is kept. For example,
                                // direction (0.6, y, 0.8) at reading 3 gives (0.84, kept, 1.12).
                                entity.m_20256_(new Vec3((5.0 - entity.getPersistentData().m_128459_("skilltimerR"))
                                        * 0.7 * (entity instanceof Mob _mobEnt9 ? _mobEnt9.m_5448_() : null).m_20182_()
                                        .m_82549_(Vec3.m_82498_(0.0F, 60.0F).m_82490_(3.0)).m_82546_(entity.m_20182_())
                                        .m_82541_().m_7096_(), entity.m_20184_().m_7098_(),
                                        (5.0 - entity.getPersistentData().m_128459_("skilltimerR")) * 0.7
                                        * (entity instanceof Mob _mobEnt10 ? _mobEnt10.m_5448_() : null).m_20182_()
                                        .m_82549_(Vec3.m_82498_(0.0F, 60.0F).m_82490_(3.0)).m_82546_(entity.m_20182_())
                                        .m_82541_().m_7094_()));
                                (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD)
                                        : ItemStack.f_41583_).m_41784_().m_128347_("Yaw", new Object() {
                                    public double yaw(Vec3 _vec3) {
                                        double _yaw = 0.0;
                                        double _d0 = _vec3.m_165924_();
                                        double _sgn = _vec3.m_7096_() >= 0.0 ? -1.0 : 1.0;
                                        if (_d0 > 0.0) {
                                            _yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
                                        }
                                        return _yaw;
                                    }
                                }.yaw((entity instanceof Mob _mobEnt11 ? _mobEnt11.m_5448_() : null).m_20182_()
                                        .m_82549_(Vec3.m_82498_(0.0F, 60.0F).m_82490_(3.0)).m_82546_(entity.m_20182_())
                                        .m_82541_()));
                                // yy and setYawG get the yaw of the same aim direction, so the
                                // re-face at the end of this phase turns the entity along its
                                // dash.
                                if (entity instanceof AisEntity aisE1) {
                                    yy = new Object() {
                                        public double yaw(Vec3 _vec3) {
                                            double _yaw = 0.0;
                                            double _d0 = _vec3.m_165924_();
                                            double _sgn = _vec3.m_7096_() >= 0.0 ? -1.0 : 1.0;
                                            if (_d0 > 0.0) {
                                                _yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
                                            }
                                            return _yaw;
                                        }
                                    }.yaw((entity instanceof Mob _mobEnt12 ? _mobEnt12.m_5448_() : null).m_20182_()
                                            .m_82549_(Vec3.m_82498_(0.0F, 60.0F).m_82490_(3.0))
                                            .m_82546_(entity.m_20182_()).m_82541_());
                                    aisE1.setYawG((float) yy);
                                }
                                // veccondi = true makes the G, C and V dash phases of this same
                                // call skip their side choices.
                                veccondi = true;
                            } else if (!(entity instanceof Mob _mobEnt9 ? _mobEnt9.m_5448_() : null).getPersistentData()
                                    .m_128471_("AisAngle2") && !veccondi) {
                                // Aims at the 180.0F side point when AisAngle1 is already present
                                // but AisAngle2 is missing.
                                entity.m_20256_(new Vec3((5.0 - entity.getPersistentData().m_128459_("skilltimerR"))
                                        * 0.7 * (entity instanceof Mob _mobEnt10 ? _mobEnt10.m_5448_() : null)
                                        .m_20182_().m_82549_(Vec3.m_82498_(0.0F, 180.0F).m_82490_(3.0))
                                        .m_82546_(entity.m_20182_()).m_82541_().m_7096_(), entity.m_20184_().m_7098_(),
                                        (5.0 - entity.getPersistentData().m_128459_("skilltimerR")) * 0.7
                                        * (entity instanceof Mob _mobEnt11 ? _mobEnt11.m_5448_() : null).m_20182_()
                                        .m_82549_(Vec3.m_82498_(0.0F, 180.0F).m_82490_(3.0)).m_82546_(entity.m_20182_())
                                        .m_82541_().m_7094_()));
                                (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD)
                                        : ItemStack.f_41583_).m_41784_().m_128347_("Yaw", new Object() {
                                    public double yaw(Vec3 _vec3) {
                                        double _yaw = 0.0;
                                        double _d0 = _vec3.m_165924_();
                                        double _sgn = _vec3.m_7096_() >= 0.0 ? -1.0 : 1.0;
                                        if (_d0 > 0.0) {
                                            _yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
                                        }
                                        return _yaw;
                                    }
                                }.yaw((entity instanceof Mob _mobEnt12 ? _mobEnt12.m_5448_() : null).m_20182_()
                                        .m_82549_(Vec3.m_82498_(0.0F, 180.0F).m_82490_(3.0)).m_82546_(entity.m_20182_())
                                        .m_82541_()));
                                if (entity instanceof AisEntity aisE1) {
                                    yy = new Object() {
                                        public double yaw(Vec3 _vec3) {
                                            double _yaw = 0.0;
                                            double _d0 = _vec3.m_165924_();
                                            double _sgn = _vec3.m_7096_() >= 0.0 ? -1.0 : 1.0;
                                            if (_d0 > 0.0) {
                                                _yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
                                            }
                                            return _yaw;
                                        }
                                    }.yaw((entity instanceof Mob _mobEnt13 ? _mobEnt13.m_5448_() : null).m_20182_()
                                            .m_82549_(Vec3.m_82498_(0.0F, 180.0F).m_82490_(3.0))
                                            .m_82546_(entity.m_20182_()).m_82541_());
                                    aisE1.setYawG((float) yy);
                                }
                                veccondi = true;
                            } else if (!(entity instanceof Mob _mobEnt10 ? _mobEnt10.m_5448_() : null)
                                    .getPersistentData().m_128471_("AisAngle3") && !veccondi) {
                                // Aims at the -60.0F side point when AisAngle1 and AisAngle2 are
                                // present but AisAngle3 is missing.
                                entity.m_20256_(new Vec3((5.0 - entity.getPersistentData().m_128459_("skilltimerR"))
                                        * 0.7 * (entity instanceof Mob _mobEnt11 ? _mobEnt11.m_5448_() : null)
                                        .m_20182_().m_82549_(Vec3.m_82498_(0.0F, -60.0F).m_82490_(3.0))
                                        .m_82546_(entity.m_20182_()).m_82541_().m_7096_(), entity.m_20184_().m_7098_(),
                                        (5.0 - entity.getPersistentData().m_128459_("skilltimerR")) * 0.7
                                        * (entity instanceof Mob _mobEnt12 ? _mobEnt12.m_5448_() : null).m_20182_()
                                        .m_82549_(Vec3.m_82498_(0.0F, -60.0F).m_82490_(3.0)).m_82546_(entity.m_20182_())
                                        .m_82541_().m_7094_()));
                                (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD)
                                        : ItemStack.f_41583_).m_41784_().m_128347_("Yaw", new Object() {
                                    public double yaw(Vec3 _vec3) {
                                        double _yaw = 0.0;
                                        double _d0 = _vec3.m_165924_();
                                        double _sgn = _vec3.m_7096_() >= 0.0 ? -1.0 : 1.0;
                                        if (_d0 > 0.0) {
                                            _yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
                                        }
                                        return _yaw;
                                    }
                                }.yaw((entity instanceof Mob _mobEnt13 ? _mobEnt13.m_5448_() : null).m_20182_()
                                        .m_82549_(Vec3.m_82498_(0.0F, -60.0F).m_82490_(3.0)).m_82546_(entity.m_20182_())
                                        .m_82541_()));
                                if (entity instanceof AisEntity aisE1) {
                                    yy = new Object() {
                                        public double yaw(Vec3 _vec3) {
                                            double _yaw = 0.0;
                                            double _d0 = _vec3.m_165924_();
                                            double _sgn = _vec3.m_7096_() >= 0.0 ? -1.0 : 1.0;
                                            if (_d0 > 0.0) {
                                                _yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
                                            }
                                            return _yaw;
                                        }
                                    }.yaw((entity instanceof Mob _mobEnt14 ? _mobEnt14.m_5448_() : null).m_20182_()
                                            .m_82549_(Vec3.m_82498_(0.0F, -60.0F).m_82490_(3.0))
                                            .m_82546_(entity.m_20182_()).m_82541_());
                                    aisE1.setYawG((float) yy);
                                }
                                veccondi = true;
                            } else {
                                (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD)
                                        : ItemStack.f_41583_).m_41784_().m_128347_("Yaw", entity.m_146908_());
                                // With all three marks present, or veccondi already true, the
                                // entity keeps its current m_146908_(), which is stored in "Yaw"
                                // and with setYawG.
                                if (entity instanceof AisEntity aisE1) {
                                    yy = entity.m_146908_();
                                    aisE1.setYawG((float) yy);
                                }
                                // The forward dash uses the f_82479_ and f_82481_ fields of
                                // m_20154_() with the same (5 - R) * 0.7 factor and keeps the
                                // current m_7098_ velocity.
                                entity.m_20256_(new Vec3((5.0 - entity.getPersistentData().m_128459_("skilltimerR"))
                                        * 0.7 * entity.m_20154_().f_82479_, entity.m_20184_().m_7098_(),
                                        (5.0 - entity.getPersistentData().m_128459_("skilltimerR")) * 0.7
                                        * entity.m_20154_().f_82481_));
                            }
                        } else {
                            (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD)
                                    : ItemStack.f_41583_).m_41784_().m_128347_("Yaw", entity.m_146908_());
                            // With no target, the same forward dash is used, along the current
                            // m_20154_().
                            if (entity instanceof AisEntity aisE1) {
                                yy = entity.m_146908_();
                                aisE1.setYawG((float) yy);
                            }
                            // Same speed factor as the targeted dash: 0.7, 1.4, 2.1 on readings 4,
                            // 3, 2.
                            entity.m_20256_(new Vec3((5.0 - entity.getPersistentData().m_128459_("skilltimerR")) * 0.7
                                    * entity.m_20154_().f_82479_, entity.m_20184_().m_7098_(),
                                    (5.0 - entity.getPersistentData().m_128459_("skilltimerR")) * 0.7
                                    * entity.m_20154_().f_82481_));
                        }
                        // After the velocity is set, an AisEntity is turned to getYawG(), which by
                        // now holds the yaw just chosen. The body, head and f_ fields all follow
                        // the dash.
                        if (entity instanceof AisEntity aisE1) {
                            yy = aisE1.getYawG();
                            Entity _ent = entity;
                            _ent.m_146922_((float) yy);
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
                    // G dash-and-sweep on readings 15, 14, 13 and 12. 16 is never seen here
                    // because the start call lowers it to 15 first, so the bound < 16.0 still
                    // allows four ticks.
                    if (entity.getPersistentData().m_128459_("skilltimerG") < 16.0
                            && entity.getPersistentData().m_128459_("skilltimerG") > 11.0) {
                        // Five particle calls per tick, each with count 1 and speed 0.3. For
                        // "movx" = 1, "movz" = 0, each spawns at x + 2.5, y + 1.2, z + 0.45 with
                        // delta x = -1, and delta y and delta z each random in [-0.25, 0.25).
                        for (int index0 = 0; index0 < 5; index0++) {
                            if (world instanceof ServerLevel _level) {
                                // The 2.5 term places the trail ahead along "movx"/"movz", and the
                                // 0.45 term shifts it sideways along (-"movz", "movx"). The
                                // negative "movx"/"movz" in the delta argument points the
                                // particles back along the dash.
                                _level.m_8767_(ParticleTypes.f_123763_,
                                        entity.m_20185_() - 0.45 * entity.getPersistentData().m_128459_("movz")
                                        + 2.5 * entity.getPersistentData().m_128459_("movx"), entity.m_20186_() + 1.2,
                                        entity.m_20189_() + 0.45 * entity.getPersistentData().m_128459_("movx")
                                        + 2.5 * entity.getPersistentData().m_128459_("movz"), 1,
                                        -entity.getPersistentData().m_128459_("movx")
                                        + entity.getPersistentData().m_128459_("movz") * (Math.random() - 0.5) * 0.5,
                                        (Math.random() - 0.5) * 0.5,
                                        -entity.getPersistentData().m_128459_("movz")
                                        + entity.getPersistentData().m_128459_("movx") * (Math.random() - 0.5) * 0.5,
                                        0.3);
                            }
                        }
                        // The dash velocity is 2.4 times "movx"/"movz" and keeps the m_7098_() of
                        // m_20184_(). For example, "movx" 0.6 and "movz" 0.8 give (1.44, kept,
                        // 1.92) on each of the four ticks.
                        entity.m_20256_(new Vec3(2.4 * entity.getPersistentData().m_128459_("movx"),
                                entity.m_20184_().m_7098_(), 2.4 * entity.getPersistentData().m_128459_("movz")));
                        // An AisEntity is turned to its getYawG() each dash tick, so it faces the
                        // direction stored at the start even if something else turned it.
                        if (entity instanceof AisEntity aisE1) {
                            yy = aisE1.getYawG();
                            Entity _ent = entity;
                            _ent.m_146922_((float) yy);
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
                        // Base damage is 10 + 0.5 × SKILLDAMAGE m_22135_() + 0.3 × f_22281_
                        // m_22135_(). With 20 and 10 this gives 10 + 10 + 3 = 23. The
                        // (LivingEntity) casts hold because only a LivingEntity passes the health
                        // test at the top.
                        damage = 10.0 + 0.5 * ((LivingEntity) entity)
                                .m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
                                + 0.3 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_();
                        // The sweep centre is one step of ("movx", "movz") from the entity's
                        // coordinates, at the entity's own m_20186_().
                        Vec3 _center = new Vec3(entity.m_20185_() + entity.getPersistentData().m_128459_("movx"),
                                entity.m_20186_(), entity.m_20189_() + entity.getPersistentData().m_128459_("movz"));
                        // The search box is the centre point grown by 2.0 on every side, a
                        // 4.0-wide cube. Results are sorted by m_20238_() to the centre, so nearer
                        // entities are handled, marked and maybe finished first.
                        List<Entity> _entfound = world.m_6443_(Entity.class,
                                new AABB(_center, _center).m_82400_(2.0), e -> true).stream()
                                .sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
                                .collect(Collectors.toList());
                        // Each dash tick runs its own sweep, so a victim that stays in the box can
                        // be processed on all four readings, 15 through 12.
                        for (Entity entityiterator : _entfound) {
                            // A MagicBarrierEntity gets "ishit" set to true unless both m_5647_()
                            // values are non-null and equal. This happens before the skip test, so
                            // the flag is set whatever that test decides. The second sweep has no
                            // such step.
                            if (entityiterator instanceof MagicBarrierEntity && (entity.m_5647_() == null
                                    || entityiterator.m_5647_() == null || entity.m_5647_() == null
                                    || entityiterator.m_5647_() == null
                                    || !entity.m_5647_().equals(entityiterator.m_5647_()))) {
                                // "ishit" is only written to true here and never cleared by this
                                // method.
                                entityiterator.getPersistentData().m_128379_("ishit", true);
                            }
                            // A found entity is skipped when it shares this entity's non-null
                            // m_5647_(), has the forge:skill_entity tag, is in SPECTATOR per
                            // checkGamemode, is not a LivingEntity, is this entity itself, or
                            // fails AdditionAttackCondProcedure.
                            if (entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null
                                    && entityiterator.m_5647_() != null
                                    && entity.m_5647_().equals(entityiterator.m_5647_())
                                    || entityiterator.m_6095_()
                                    .m_204039_(TagKey.m_203882_(Registry.f_122903_,
                                    new ResourceLocation("forge:skill_entity"))) || new Object() {
                                // checkGamemode reports SPECTATOR. A ServerPlayer is checked
                                // through f_8941_.m_9290_(). A Player on a level whose m_5776_()
                                // is true is looked up by profile id through
                                // Minecraft.m_91087_().m_91403_().
                                public boolean checkGamemode(Entity _ent) {
                                    if (_ent instanceof ServerPlayer _serverPlayer) {
                                        return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
                                    }
                                    // On that lookup path a null entry from m_104949_ counts as
                                    // not spectator, so only a found entry whose m_105325_() is
                                    // SPECTATOR returns true.
                                    if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
                                        return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId())
                                                != null && Minecraft.m_91087_().m_91403_()
                                                .m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
                                    }
                                    // Any other entity type is never treated as a spectator.
                                    return false;
                                }
                            }.checkGamemode(entityiterator) || !(entityiterator instanceof LivingEntity)
                                    || entity == entityiterator
                                    || !AdditionAttackCondProcedure.execute(entity, entityiterator)) {
                                continue;
                            }
                            // This source is built first and checked against null before the hit.
                            // The hit itself passes a second, separately built "cramming" source
                            // with the same death message override and the same m_19380_() call.
                            DamageSource _damageSource = new EntityDamageSource("cramming", entity) {
                                // The death message uses "death.attack.cramming.player" with three
                                // arguments when m_7639_() is non-null and its m_21205_() stack
                                // has m_41788_(). It uses two arguments when only m_7639_() is
                                // non-null, and plain "death.attack.cramming" when m_7639_() is
                                // null.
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
                                    // An empty stack (m_41619_() true) or one without m_41788_()
                                    // leaves _itemName null, which selects the two-argument
                                    // message.
                                    if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
                                        _itemName = _itemStack.m_41611_();
                                    }
                                    if (_attacker != null && _itemName != null) {
                                        return Component.m_237110_("death.attack.cramming.player",
                                                new Object[]{_entityName, _attackerName, _itemName});
                                    }
                                    if (_attacker != null) {
                                        return Component.m_237110_("death.attack.cramming.player",
                                                new Object[]{_entityName, _attackerName});
                                    }
                                    return Component.m_237110_("death.attack.cramming", new Object[]{_entityName});
                                }
                            }.m_19380_();
                            if (_damageSource != null) {
                                // The damage amount is whatever PenetrateCalculateCommonProcedure
                                // returns for this attacker, this victim and the base damage
                                // above, cast to float.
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
                                        if (_attacker != null && _itemName != null) {
                                            return Component.m_237110_("death.attack.cramming.player",
                                                    new Object[]{_entityName, _attackerName, _itemName});
                                        }
                                        if (_attacker != null) {
                                            return Component.m_237110_("death.attack.cramming.player",
                                                    new Object[]{_entityName, _attackerName});
                                        }
                                        return Component.m_237110_("death.attack.cramming", new Object[]{_entityName});
                                    }
                                }.m_19380_(),
                                        (float) PenetrateCalculateCommonProcedure.execute(entity, entityiterator,
                                        damage));
                            }
                            // In this sweep the side comes from the persistent "yaw" stored at the
                            // skill start, so every victim hit on readings 15..12 falls in the
                            // same sector regardless of where it stands.
                            yawAngle = entity.getPersistentData().m_128459_("yaw");
                            // "AisTimer" = 180 is written on every victim processed, even one
                            // whose marks do not change. A positive value is what the close
                            // "ais_s2" variant tests on its target.
                            entityiterator.getPersistentData().m_128347_("AisTimer", 180.0);
                            // Mark the side the target was hit from
                            if (entityiterator.getPersistentData().m_128471_("AisAngle1")
                                    || entityiterator.getPersistentData().m_128471_("AisAngle3")
                                    || entityiterator.getPersistentData().m_128471_("AisAngle2")) {
                                // Marks are added only when the victim already holds at least one
                                // of the three, so a victim with none gets only "AisTimer" from
                                // this hit. Sectors: [-180, -60] is AisAngle1, (-60, 60]
                                // AisAngle2, (60, 180] AisAngle3, so -60 goes to AisAngle1 and 60
                                // to AisAngle2.
                                if (yawAngle >= -180.0 && yawAngle <= -60.0) {
                                    if (!entityiterator.getPersistentData().m_128471_("AisAngle1")) {
                                        // The "entity.experience_orb.pickup" sound at 0.6F and
                                        // 1.2F plays only when the mark is new. A repeat hit from
                                        // an already marked side is silent.
                                        if (world instanceof Level _level) {
                                            if (!_level.m_5776_()) {
                                                _level.m_5594_(null,
                                                        new BlockPos(entity.m_20185_(), entity.m_20186_(),
                                                        entity.m_20189_()),
                                                        ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")),
                                                        SoundSource.PLAYERS, 0.6F, 1.2F);
                                            } else {
                                                _level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
                                                        ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")),
                                                        SoundSource.PLAYERS, 0.6F, 1.2F, false);
                                            }
                                        }
                                        // AisAngle1 is set after the sound. The finisher test
                                        // below reads it in this same iteration.
                                        entityiterator.getPersistentData().m_128379_("AisAngle1", true);
                                    }
                                } else if (yawAngle > -60.0 && yawAngle <= 60.0) {
                                    // Middle sector: AisAngle2 is set, with the same sound, only
                                    // if it was not already present.
                                    if (!entityiterator.getPersistentData().m_128471_("AisAngle2")) {
                                        if (world instanceof Level _level) {
                                            if (!_level.m_5776_()) {
                                                _level.m_5594_(null,
                                                        new BlockPos(entity.m_20185_(), entity.m_20186_(),
                                                        entity.m_20189_()),
                                                        ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")),
                                                        SoundSource.PLAYERS, 0.6F, 1.2F);
                                            } else {
                                                _level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
                                                        ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")),
                                                        SoundSource.PLAYERS, 0.6F, 1.2F, false);
                                            }
                                        }
                                        entityiterator.getPersistentData().m_128379_("AisAngle2", true);
                                    }
                                } else if (yawAngle > 60.0 && yawAngle <= 180.0
                                        && !entityiterator.getPersistentData().m_128471_("AisAngle3")) {
                                    // For the third sector the "not yet marked" test is folded
                                    // into the else-if condition. A victim already holding
                                    // AisAngle3 gets neither sound nor change, as in the other two
                                    // sectors.
                                    if (world instanceof Level _level) {
                                        if (!_level.m_5776_()) {
                                            _level.m_5594_(null,
                                                    new BlockPos(entity.m_20185_(), entity.m_20186_(),
                                                    entity.m_20189_()),
                                                    ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")),
                                                    SoundSource.PLAYERS, 0.6F, 1.2F);
                                        } else {
                                            _level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
                                                    ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")),
                                                    SoundSource.PLAYERS, 0.6F, 1.2F, false);
                                        }
                                    }
                                    entityiterator.getPersistentData().m_128379_("AisAngle3", true);
                                }
                            }
                            // "skilltimerbetweenr" is set to 15 on every victim hit, so each
                            // landed sweep makes "ais_s1" available again 15 calls later.
                            entity.getPersistentData().m_128347_("skilltimerbetweenr", 15.0);
                            // All three sides marked: trigger the finisher
                            if (entityiterator.getPersistentData().m_128471_("AisAngle1")
                                    && entityiterator.getPersistentData().m_128471_("AisAngle3")
                                    && entityiterator.getPersistentData().m_128471_("AisAngle2")) {
                                // The finisher runs once all three marks are present, including a
                                // mark added by this very hit.
                                entity.getPersistentData().m_128347_("skilltimerbetweenr", 15.0);
                                // "skilltimerbetweeng" is cut to 15, so "ais_s2" can start again
                                // 15 calls later instead of waiting out the 120 set at its start.
                                entity.getPersistentData().m_128347_("skilltimerbetweeng", 15.0);
                                // Healing needs IsCharacterProcedure to accept the victim and
                                // "skilltimerC2" to read at least 1, that is, an "ais_s3" window
                                // still open.
                                if (IsCharacterProcedure.execute(entity, entityiterator)
                                        && entity.getPersistentData().m_128459_("skilltimerC2") >= 1.0) {
                                    if (entity instanceof LivingEntity _entity) {
                                        // PERCENT_REGENERATION is added for 15 ticks at amplifier
                                        // 4 before the direct health change below.
                                        _entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.PERCENT_REGENERATION.get(),
                                                15, 4, true, true));
                                    }
                                    if (entity instanceof LivingEntity _entity1) {
                                        // New health = m_21223_() + (0.15 × SKILLDAMAGE m_22115_()
                                        // + 3) × (1 + 0.1 × (HEAL_INCREASING amplifier −
                                        // HEAL_REDUCTION amplifier)). A missing effect counts as
                                        // 0. With m_22115_() 20 and HEAL_INCREASING at 2 this adds
                                        // 6 × 1.2 = 7.2. A reduction 10 above the increase adds
                                        // nothing, and more lowers health.
                                        _entity1.m_21153_((float) ((entity instanceof LivingEntity _livEnt1
                                                ? _livEnt1.m_21223_() : -1.0F) + (0.15 * ((LivingEntity) entity)
                                                .m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get())
                                                .m_22115_() + 3.0) * (1.0 + 0.1
                                                * ((entity instanceof LivingEntity _livEnt2
                                                && _livEnt2.m_21023_(AnimeassemblyModMobEffects.HEAL_INCREASING.get())
                                                ? _livEnt2.m_21124_(AnimeassemblyModMobEffects.HEAL_INCREASING.get())
                                                .m_19564_() : 0) - (entity instanceof LivingEntity _livEnt3
                                                && _livEnt3.m_21023_(AnimeassemblyModMobEffects.HEAL_REDUCTION.get())
                                                ? _livEnt3.m_21124_(AnimeassemblyModMobEffects.HEAL_REDUCTION.get())
                                                .m_19564_() : 0)))));
                                    }
                                }
                                // With "skilltimerC2" at least 1, the finisher extends that window
                                // to min(100, C2 + 60). For example, 20 becomes 80 and 50 becomes
                                // 100. A value above 40 cannot rise past 100, and a reading above
                                // 100 is lowered to 100.
                                if (entity.getPersistentData().m_128459_("skilltimerC2") >= 1.0) {
                                    if (entity instanceof LivingEntity _entity) {
                                        // WIND_EFFECT's duration is the same min(100, C2 + 60),
                                        // cast to int, computed before "skilltimerC2" is
                                        // rewritten, so the effect and the new window match.
                                        _entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.WIND_EFFECT.get(),
                                                (int) Math.min(100.0,
                                                entity.getPersistentData().m_128459_("skilltimerC2") + 60.0), 1, false,
                                                false));
                                    }
                                    // The new "skilltimerC2" is written after the effect, so the
                                    // delayed SUPER_ARMOR check sees this extended window minus
                                    // any countdown before it runs.
                                    entity.getPersistentData()
                                            .m_128347_("skilltimerC2",
                                            Math.min(100.0, entity.getPersistentData().m_128459_("skilltimerC2") + 60.0));
                                }
                                // All three marks are cleared, so the next finisher on this victim
                                // needs three fresh marks.
                                entityiterator.getPersistentData().m_128379_("AisAngle3", false);
                                entityiterator.getPersistentData().m_128379_("AisAngle2", false);
                                entityiterator.getPersistentData().m_128379_("AisAngle1", false);
                                // The victim gets WIND for 15 ticks at amplifier 1 and DIZZY for
                                // 20 at amplifier 1. A DIZZY target makes the entity's own roll
                                // gate stay shut only if the entity itself is DIZZY, which this
                                // does not cause.
                                if (entityiterator instanceof LivingEntity _entity) {
                                    _entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.WIND.get(),
                                            15, 1, false, false));
                                }
                                if (entityiterator instanceof LivingEntity _entity1) {
                                    // DIZZY is added with the ambient and visible flags both true,
                                    // unlike WIND above, which uses false for both.
                                    _entity1.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(),
                                            20, 1, true, true));
                                }
                                // The attacker gets f_19606_ for 15 ticks at amplifier 2 right
                                // away, before the queued part runs.
                                if (entity instanceof LivingEntity _entity2) {
                                    _entity2.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 15, 2, true, true));
                                }
                                // The rest of the finisher is queued through
                                // AnimeassemblyMod.queueServerWork with 15 as its first argument.
                                // The lambda keeps references to entity and entityiterator and
                                // reads "skilltimerC2" when it runs, not now.
                                AnimeassemblyMod.queueServerWork(15, () -> {
                                    if (entity instanceof LivingEntity _entity7) {
                                        // When the queued work runs it adds f_19596_ twice (20
                                        // ticks at amplifier 1, then 100 at amplifier 0) and
                                        // f_19606_ for 100 at amplifier 1 to the attacker.
                                        _entity7.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 20, 1, false, false));
                                    }
                                    if (entity instanceof LivingEntity _entity8) {
                                        _entity8.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 100, 0, false,
                                                false));
                                    }
                                    if (entity instanceof LivingEntity _entity9) {
                                        _entity9.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 100, 1, true, true));
                                    }
                                    if (entity.getPersistentData().m_128459_("skilltimerC2") >= 1.0) {
                                        if (entity instanceof LivingEntity _entity10) {
                                            _entity10.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(),
                                                    60, 1, true, true));
                                        }
                                    } else if (entity instanceof LivingEntity _entity10) {
                                        // Without an open "skilltimerC2" window at run time,
                                        // SUPER_ARMOR is given only for 2 ticks, against 60 when
                                        // the window is still at least 1.
                                        _entity10.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(),
                                                2, 1, false, false));
                                    }
                                    // The magic source is built and null-checked, then a second
                                    // identical one is used for the hit. Both take
                                    // m_19380_().m_19389_(), unlike the cramming source, which
                                    // takes only m_19380_().
                                    DamageSource _damageSource1 = new EntityDamageSource("magic", entity) {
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
                                            if (_attacker != null && _itemName != null) {
                                                return Component.m_237110_("death.attack.magic.player",
                                                        new Object[]{_entityName, _attackerName, _itemName});
                                            }
                                            if (_attacker != null) {
                                                return Component.m_237110_("death.attack.magic.player",
                                                        new Object[]{_entityName, _attackerName});
                                            }
                                            return Component.m_237110_("death.attack.magic", new Object[]{_entityName});
                                        }
                                    }.m_19380_().m_19389_();
                                    if (_damageSource1 != null) {
                                        // The delayed hit deals 15.68 + SKILLDAMAGE m_22135_()
                                        // directly, with no PenetrateCalculateCommonProcedure
                                        // step. For example, 20 gives 35.68.
                                        entityiterator.m_6469_(new EntityDamageSource("magic", entity) {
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
                                                if (_attacker != null && _itemName != null) {
                                                    return Component.m_237110_("death.attack.magic.player",
                                                            new Object[]{_entityName, _attackerName, _itemName});
                                                }
                                                if (_attacker != null) {
                                                    return Component.m_237110_("death.attack.magic.player",
                                                            new Object[]{_entityName, _attackerName});
                                                }
                                                return Component.m_237110_("death.attack.magic",
                                                        new Object[]{_entityName});
                                            }
                                        }.m_19380_().m_19389_(),
                                                (float) (15.68 + ((LivingEntity) entity)
                                                .m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get())
                                                .m_22135_()));
                                    }
                                });
                            }
                        }
                    } else if (entity.getPersistentData().m_128459_("skilltimerG") <= 10.0
                            && entity.getPersistentData().m_128459_("skilltimerG") > 9.0) {
                        // Reading 10 is the second sweep. The particle trail uses the same formula
                        // and the same stored "movx"/"movz" as the dash ticks, but no velocity is
                        // set here.
                        for (int index1 = 0; index1 < 5; index1++) {
                            if (world instanceof ServerLevel _level) {
                                _level.m_8767_(ParticleTypes.f_123763_,
                                        entity.m_20185_() - 0.45 * entity.getPersistentData().m_128459_("movz")
                                        + 2.5 * entity.getPersistentData().m_128459_("movx"), entity.m_20186_() + 1.2,
                                        entity.m_20189_() + 0.45 * entity.getPersistentData().m_128459_("movx")
                                        + 2.5 * entity.getPersistentData().m_128459_("movz"), 1,
                                        -entity.getPersistentData().m_128459_("movx")
                                        + entity.getPersistentData().m_128459_("movz") * (Math.random() - 0.5) * 0.5,
                                        (Math.random() - 0.5) * 0.5,
                                        -entity.getPersistentData().m_128459_("movz")
                                        + entity.getPersistentData().m_128459_("movx") * (Math.random() - 0.5) * 0.5,
                                        0.3);
                            }
                        }
                        // A 3-tick STOP at amplifier 1 holds the entity during the second sweep,
                        // which ends the forward motion from readings 15..12.
                        if (entity instanceof LivingEntity _entity) {
                            _entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 3,
                                    1, false, false));
                        }
                        // Same base damage formula as the first sweep, re-read from the attributes
                        // at this reading.
                        damage = 10.0 + 0.5 * ((LivingEntity) entity)
                                .m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
                                + 0.3 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_();
                        // The centre and the 4.0-wide sorted box are built exactly as for the
                        // first sweep, one ("movx", "movz") step ahead.
                        Vec3 _center = new Vec3(entity.m_20185_() + entity.getPersistentData().m_128459_("movx"),
                                entity.m_20186_(), entity.m_20189_() + entity.getPersistentData().m_128459_("movz"));
                        List<Entity> _entfound = world.m_6443_(Entity.class,
                                new AABB(_center, _center).m_82400_(2.0), e -> true).stream()
                                .sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
                                .collect(Collectors.toList());
                        // The second sweep has no MagicBarrierEntity "ishit" step and goes
                        // straight to the skip test.
                        for (Entity entityiterator : _entfound) {
                            // Same skip rules as the first sweep: shared non-null m_5647_(),
                            // forge:skill_entity tag, SPECTATOR, not a LivingEntity, self, or
                            // AdditionAttackCondProcedure false.
                            if (entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null
                                    && entityiterator.m_5647_() != null
                                    && entity.m_5647_().equals(entityiterator.m_5647_())
                                    || entityiterator.m_6095_()
                                    .m_204039_(TagKey.m_203882_(Registry.f_122903_,
                                    new ResourceLocation("forge:skill_entity"))) || new Object() {
                                public boolean checkGamemode(Entity _ent) {
                                    if (_ent instanceof ServerPlayer _serverPlayer) {
                                        return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
                                    }
                                    if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
                                        return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId())
                                                != null && Minecraft.m_91087_().m_91403_()
                                                .m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
                                    }
                                    return false;
                                }
                            }.checkGamemode(entityiterator) || !(entityiterator instanceof LivingEntity)
                                    || entity == entityiterator
                                    || !AdditionAttackCondProcedure.execute(entity, entityiterator)) {
                                continue;
                            }
                            // Built and null-checked like the first sweep's source. The hit uses a
                            // second identical "cramming" source.
                            DamageSource _damageSource = new EntityDamageSource("cramming", entity) {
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
                                    if (_attacker != null && _itemName != null) {
                                        return Component.m_237110_("death.attack.cramming.player",
                                                new Object[]{_entityName, _attackerName, _itemName});
                                    }
                                    if (_attacker != null) {
                                        return Component.m_237110_("death.attack.cramming.player",
                                                new Object[]{_entityName, _attackerName});
                                    }
                                    return Component.m_237110_("death.attack.cramming", new Object[]{_entityName});
                                }
                            }.m_19380_();
                            if (_damageSource != null) {
                                // The damage again goes through PenetrateCalculateCommonProcedure
                                // with the base damage above.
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
                                        if (_attacker != null && _itemName != null) {
                                            return Component.m_237110_("death.attack.cramming.player",
                                                    new Object[]{_entityName, _attackerName, _itemName});
                                        }
                                        if (_attacker != null) {
                                            return Component.m_237110_("death.attack.cramming.player",
                                                    new Object[]{_entityName, _attackerName});
                                        }
                                        return Component.m_237110_("death.attack.cramming", new Object[]{_entityName});
                                    }
                                }.m_19380_(),
                                        (float) PenetrateCalculateCommonProcedure.execute(entity, entityiterator,
                                        damage));
                            }
                            // Here the side comes from each victim's own position: yaw() of the
                            // m_82541_() direction from the entity to the victim. A victim with
                            // m_7096_() 0 and m_7094_() 1 relative to the entity gives 0, which
                            // maps to AisAngle2.
                            yawAngle = new Object() {
                                public double yaw(Vec3 _vec3) {
                                    double _yaw = 0.0;
                                    double _d0 = _vec3.m_165924_();
                                    double _sgn = _vec3.m_7096_() >= 0.0 ? -1.0 : 1.0;
                                    if (_d0 > 0.0) {
                                        _yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
                                    }
                                    return _yaw;
                                }
                            }.yaw(entityiterator.m_20182_().m_82546_(entity.m_20182_()).m_82541_());
                            // "AisTimer" = 180 is written on each processed victim, as in the
                            // first sweep.
                            entityiterator.getPersistentData().m_128347_("AisTimer", 180.0);
                            // As in the first sweep, a new mark needs at least one existing mark.
                            // A victim with none gets only "AisTimer".
                            if (entityiterator.getPersistentData().m_128471_("AisAngle1")
                                    || entityiterator.getPersistentData().m_128471_("AisAngle3")
                                    || entityiterator.getPersistentData().m_128471_("AisAngle2")) {
                                // Same sector bounds as the first sweep: [-180, -60] for
                                // AisAngle1, (-60, 60] for AisAngle2, (60, 180] for AisAngle3.
                                if (yawAngle >= -180.0 && yawAngle <= -60.0) {
                                    if (!entityiterator.getPersistentData().m_128471_("AisAngle1")) {
                                        if (world instanceof Level _level) {
                                            if (!_level.m_5776_()) {
                                                _level.m_5594_(null,
                                                        new BlockPos(entity.m_20185_(), entity.m_20186_(),
                                                        entity.m_20189_()),
                                                        ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")),
                                                        SoundSource.PLAYERS, 0.6F, 1.2F);
                                            } else {
                                                _level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
                                                        ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")),
                                                        SoundSource.PLAYERS, 0.6F, 1.2F, false);
                                            }
                                        }
                                        entityiterator.getPersistentData().m_128379_("AisAngle1", true);
                                    }
                                } else if (yawAngle > -60.0 && yawAngle <= 60.0) {
                                    if (!entityiterator.getPersistentData().m_128471_("AisAngle2")) {
                                        if (world instanceof Level _level) {
                                            if (!_level.m_5776_()) {
                                                _level.m_5594_(null,
                                                        new BlockPos(entity.m_20185_(), entity.m_20186_(),
                                                        entity.m_20189_()),
                                                        ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")),
                                                        SoundSource.PLAYERS, 0.6F, 1.2F);
                                            } else {
                                                _level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
                                                        ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")),
                                                        SoundSource.PLAYERS, 0.6F, 1.2F, false);
                                            }
                                        }
                                        entityiterator.getPersistentData().m_128379_("AisAngle2", true);
                                    }
                                } else if (yawAngle > 60.0 && yawAngle <= 180.0
                                        && !entityiterator.getPersistentData().m_128471_("AisAngle3")) {
                                    if (world instanceof Level _level) {
                                        if (!_level.m_5776_()) {
                                            _level.m_5594_(null,
                                                    new BlockPos(entity.m_20185_(), entity.m_20186_(),
                                                    entity.m_20189_()),
                                                    ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")),
                                                    SoundSource.PLAYERS, 0.6F, 1.2F);
                                        } else {
                                            _level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
                                                    ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")),
                                                    SoundSource.PLAYERS, 0.6F, 1.2F, false);
                                        }
                                    }
                                    entityiterator.getPersistentData().m_128379_("AisAngle3", true);
                                }
                            }
                            // Each landed hit sets the R cooldown to 15, as in the first sweep.
                            entity.getPersistentData().m_128347_("skilltimerbetweenr", 15.0);
                            // Finisher for the second sweep. It has the same effects as the first,
                            // but the marks are cleared before the healing step. Healing does not
                            // read the marks, so the outcome is the same.
                            if (entityiterator.getPersistentData().m_128471_("AisAngle1")
                                    && entityiterator.getPersistentData().m_128471_("AisAngle3")
                                    && entityiterator.getPersistentData().m_128471_("AisAngle2")) {
                                entity.getPersistentData().m_128347_("skilltimerbetweenr", 15.0);
                                entity.getPersistentData().m_128347_("skilltimerbetweeng", 15.0);
                                // Clearing the marks here means the next finisher on this victim
                                // needs three fresh marks.
                                entityiterator.getPersistentData().m_128379_("AisAngle3", false);
                                entityiterator.getPersistentData().m_128379_("AisAngle2", false);
                                entityiterator.getPersistentData().m_128379_("AisAngle1", false);
                                if (entityiterator instanceof LivingEntity _entity1) {
                                    _entity1.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.WIND.get(),
                                            15, 1, false, false));
                                }
                                if (entityiterator instanceof LivingEntity _entity2) {
                                    _entity2.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(),
                                            20, 1, true, true));
                                }
                                if (entity instanceof LivingEntity _entity3) {
                                    _entity3.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 15, 2, true, true));
                                }
                                // Healing again needs IsCharacterProcedure and a "skilltimerC2" of
                                // at least 1.
                                if (IsCharacterProcedure.execute(entity, entityiterator)
                                        && entity.getPersistentData().m_128459_("skilltimerC2") >= 1.0) {
                                    if (entity instanceof LivingEntity _entity4) {
                                        _entity4.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.PERCENT_REGENERATION.get(),
                                                15, 4, true, true));
                                    }
                                    if (entity instanceof LivingEntity _entity5) {
                                        // Same formula as in the first sweep: (0.15 × m_22115_() +
                                        // 3) scaled by 1 + 0.1 × (increase − reduction
                                        // amplifiers), added to m_21223_().
                                        _entity5.m_21153_((float) ((entity instanceof LivingEntity _livEnt1
                                                ? _livEnt1.m_21223_() : -1.0F) + (0.15 * ((LivingEntity) entity)
                                                .m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get())
                                                .m_22115_() + 3.0) * (1.0 + 0.1
                                                * ((entity instanceof LivingEntity _livEnt2
                                                && _livEnt2.m_21023_(AnimeassemblyModMobEffects.HEAL_INCREASING.get())
                                                ? _livEnt2.m_21124_(AnimeassemblyModMobEffects.HEAL_INCREASING.get())
                                                .m_19564_() : 0) - (entity instanceof LivingEntity _livEnt3
                                                && _livEnt3.m_21023_(AnimeassemblyModMobEffects.HEAL_REDUCTION.get())
                                                ? _livEnt3.m_21124_(AnimeassemblyModMobEffects.HEAL_REDUCTION.get())
                                                .m_19564_() : 0)))));
                                    }
                                }
                                // Extends "skilltimerC2" to min(100, C2 + 60) with a WIND_EFFECT
                                // of the same length, as in the first sweep.
                                if (entity.getPersistentData().m_128459_("skilltimerC2") >= 1.0) {
                                    if (entity instanceof LivingEntity _entity4) {
                                        _entity4.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.WIND_EFFECT.get(),
                                                (int) Math.min(100.0,
                                                entity.getPersistentData().m_128459_("skilltimerC2") + 60.0), 1, false,
                                                false));
                                    }
                                    entity.getPersistentData()
                                            .m_128347_("skilltimerC2",
                                            Math.min(100.0, entity.getPersistentData().m_128459_("skilltimerC2") + 60.0));
                                }
                                // Queued the same way with 15 as the first argument. Inside,
                                // f_19606_ is added first and then the two f_19596_ effects, the
                                // reverse of the first sweep's order.
                                AnimeassemblyMod.queueServerWork(15, () -> {
                                    if (entity instanceof LivingEntity _entity7) {
                                        // f_19606_ for 100 ticks at amplifier 1, with the ambient
                                        // and visible flags true.
                                        _entity7.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 100, 1, true, true));
                                    }
                                    if (entity instanceof LivingEntity _entity8) {
                                        _entity8.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 20, 1, false, false));
                                    }
                                    if (entity instanceof LivingEntity _entity9) {
                                        _entity9.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 100, 0, false,
                                                false));
                                    }
                                    // SUPER_ARMOR for 60 ticks if "skilltimerC2" still reads at
                                    // least 1 when the work runs, otherwise for 2 ticks.
                                    if (entity.getPersistentData().m_128459_("skilltimerC2") >= 1.0) {
                                        if (entity instanceof LivingEntity _entity10) {
                                            _entity10.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(),
                                                    60, 1, true, true));
                                        }
                                    } else if (entity instanceof LivingEntity _entity10) {
                                        _entity10.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(),
                                                2, 1, false, false));
                                    }
                                    // The same magic source pair as the first sweep's finisher.
                                    DamageSource _damageSource1 = new EntityDamageSource("magic", entity) {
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
                                            if (_attacker != null && _itemName != null) {
                                                return Component.m_237110_("death.attack.magic.player",
                                                        new Object[]{_entityName, _attackerName, _itemName});
                                            }
                                            if (_attacker != null) {
                                                return Component.m_237110_("death.attack.magic.player",
                                                        new Object[]{_entityName, _attackerName});
                                            }
                                            return Component.m_237110_("death.attack.magic", new Object[]{_entityName});
                                        }
                                    }.m_19380_().m_19389_();
                                    if (_damageSource1 != null) {
                                        // The victim takes 15.68 + SKILLDAMAGE m_22135_(), read
                                        // from the attacker when the queued work runs.
                                        entityiterator.m_6469_(new EntityDamageSource("magic", entity) {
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
                                                if (_attacker != null && _itemName != null) {
                                                    return Component.m_237110_("death.attack.magic.player",
                                                            new Object[]{_entityName, _attackerName, _itemName});
                                                }
                                                if (_attacker != null) {
                                                    return Component.m_237110_("death.attack.magic.player",
                                                            new Object[]{_entityName, _attackerName});
                                                }
                                                return Component.m_237110_("death.attack.magic",
                                                        new Object[]{_entityName});
                                            }
                                        }.m_19380_().m_19389_(),
                                                (float) (15.68 + ((LivingEntity) entity)
                                                .m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get())
                                                .m_22135_()));
                                    }
                                });
                            }
                        }
                    } else if (entity.getPersistentData().m_128459_("skilltimerG") <= 6.0
                            && entity.getPersistentData().m_128459_("skilltimerG") > 5.0) {
                        // Reading 6: a 1-tick STOP pause between the second sweep and the closing
                        // dash.
                        if (entity instanceof LivingEntity _entity) {
                            _entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 1,
                                    1, false, false));
                        }
                    } else if (entity.getPersistentData().m_128459_("skilltimerG") <= 4.0
                            && entity.getPersistentData().m_128459_("skilltimerG") > 1.0) {
                        // G closing dash on readings 4, 3 and 2, with speed factor (5 -
                        // "skilltimerG") * 0.7 = 0.7, 1.4, 2.1. It follows the same side-choice
                        // rules as the R dash.
                        if ((entity instanceof Mob _mobEnt7 ? _mobEnt7.m_5448_() : null) != null) {
                            if (!(entity instanceof Mob _mobEnt8 ? _mobEnt8.m_5448_() : null).getPersistentData()
                                    .m_128471_("AisAngle1") && !veccondi) {
                                // Aims at the 60.0F point scaled by 3.0 around the target when
                                // AisAngle1 is missing and veccondi is still false, so an R dash
                                // in the same call takes precedence.
                                entity.m_20256_(new Vec3((5.0 - entity.getPersistentData().m_128459_("skilltimerG"))
                                        * 0.7 * (entity instanceof Mob _mobEnt9 ? _mobEnt9.m_5448_() : null).m_20182_()
                                        .m_82549_(Vec3.m_82498_(0.0F, 60.0F).m_82490_(3.0)).m_82546_(entity.m_20182_())
                                        .m_82541_().m_7096_(), entity.m_20184_().m_7098_(),
                                        (5.0 - entity.getPersistentData().m_128459_("skilltimerG")) * 0.7
                                        * (entity instanceof Mob _mobEnt10 ? _mobEnt10.m_5448_() : null).m_20182_()
                                        .m_82549_(Vec3.m_82498_(0.0F, 60.0F).m_82490_(3.0)).m_82546_(entity.m_20182_())
                                        .m_82541_().m_7094_()));
                                (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD)
                                        : ItemStack.f_41583_).m_41784_().m_128347_("Yaw", new Object() {
                                    public double yaw(Vec3 _vec3) {
                                        double _yaw = 0.0;
                                        double _d0 = _vec3.m_165924_();
                                        double _sgn = _vec3.m_7096_() >= 0.0 ? -1.0 : 1.0;
                                        if (_d0 > 0.0) {
                                            _yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
                                        }
                                        return _yaw;
                                    }
                                }.yaw((entity instanceof Mob _mobEnt11 ? _mobEnt11.m_5448_() : null).m_20182_()
                                        .m_82549_(Vec3.m_82498_(0.0F, 60.0F).m_82490_(3.0)).m_82546_(entity.m_20182_())
                                        .m_82541_()));
                                // The aim yaw goes into yy and setYawG, so the re-face after this
                                // phase turns an AisEntity along the dash.
                                if (entity instanceof AisEntity aisE1) {
                                    yy = new Object() {
                                        public double yaw(Vec3 _vec3) {
                                            double _yaw = 0.0;
                                            double _d0 = _vec3.m_165924_();
                                            double _sgn = _vec3.m_7096_() >= 0.0 ? -1.0 : 1.0;
                                            if (_d0 > 0.0) {
                                                _yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
                                            }
                                            return _yaw;
                                        }
                                    }.yaw((entity instanceof Mob _mobEnt12 ? _mobEnt12.m_5448_() : null).m_20182_()
                                            .m_82549_(Vec3.m_82498_(0.0F, 60.0F).m_82490_(3.0))
                                            .m_82546_(entity.m_20182_()).m_82541_());
                                    aisE1.setYawG((float) yy);
                                }
                                veccondi = true;
                            } else if (!(entity instanceof Mob _mobEnt9 ? _mobEnt9.m_5448_() : null).getPersistentData()
                                    .m_128471_("AisAngle2") && !veccondi) {
                                // The 180.0F side point, used when AisAngle1 is present and
                                // AisAngle2 is missing.
                                entity.m_20256_(new Vec3((5.0 - entity.getPersistentData().m_128459_("skilltimerG"))
                                        * 0.7 * (entity instanceof Mob _mobEnt10 ? _mobEnt10.m_5448_() : null)
                                        .m_20182_().m_82549_(Vec3.m_82498_(0.0F, 180.0F).m_82490_(3.0))
                                        .m_82546_(entity.m_20182_()).m_82541_().m_7096_(), entity.m_20184_().m_7098_(),
                                        (5.0 - entity.getPersistentData().m_128459_("skilltimerG")) * 0.7
                                        * (entity instanceof Mob _mobEnt11 ? _mobEnt11.m_5448_() : null).m_20182_()
                                        .m_82549_(Vec3.m_82498_(0.0F, 180.0F).m_82490_(3.0)).m_82546_(entity.m_20182_())
                                        .m_82541_().m_7094_()));
                                (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD)
                                        : ItemStack.f_41583_).m_41784_().m_128347_("Yaw", new Object() {
                                    public double yaw(Vec3 _vec3) {
                                        double _yaw = 0.0;
                                        double _d0 = _vec3.m_165924_();
                                        double _sgn = _vec3.m_7096_() >= 0.0 ? -1.0 : 1.0;
                                        if (_d0 > 0.0) {
                                            _yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
                                        }
                                        return _yaw;
                                    }
                                }.yaw((entity instanceof Mob _mobEnt12 ? _mobEnt12.m_5448_() : null).m_20182_()
                                        .m_82549_(Vec3.m_82498_(0.0F, 180.0F).m_82490_(3.0)).m_82546_(entity.m_20182_())
                                        .m_82541_()));
                                if (entity instanceof AisEntity aisE1) {
                                    yy = new Object() {
                                        public double yaw(Vec3 _vec3) {
                                            double _yaw = 0.0;
                                            double _d0 = _vec3.m_165924_();
                                            double _sgn = _vec3.m_7096_() >= 0.0 ? -1.0 : 1.0;
                                            if (_d0 > 0.0) {
                                                _yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
                                            }
                                            return _yaw;
                                        }
                                    }.yaw((entity instanceof Mob _mobEnt13 ? _mobEnt13.m_5448_() : null).m_20182_()
                                            .m_82549_(Vec3.m_82498_(0.0F, 180.0F).m_82490_(3.0))
                                            .m_82546_(entity.m_20182_()).m_82541_());
                                    aisE1.setYawG((float) yy);
                                }
                                veccondi = true;
                            } else if (!(entity instanceof Mob _mobEnt10 ? _mobEnt10.m_5448_() : null)
                                    .getPersistentData().m_128471_("AisAngle3") && !veccondi) {
                                // The -60.0F side point, used when AisAngle1 and AisAngle2 are
                                // present and AisAngle3 is missing.
                                entity.m_20256_(new Vec3((5.0 - entity.getPersistentData().m_128459_("skilltimerG"))
                                        * 0.7 * (entity instanceof Mob _mobEnt11 ? _mobEnt11.m_5448_() : null)
                                        .m_20182_().m_82549_(Vec3.m_82498_(0.0F, -60.0F).m_82490_(3.0))
                                        .m_82546_(entity.m_20182_()).m_82541_().m_7096_(), entity.m_20184_().m_7098_(),
                                        (5.0 - entity.getPersistentData().m_128459_("skilltimerG")) * 0.7
                                        * (entity instanceof Mob _mobEnt12 ? _mobEnt12.m_5448_() : null).m_20182_()
                                        .m_82549_(Vec3.m_82498_(0.0F, -60.0F).m_82490_(3.0)).m_82546_(entity.m_20182_())
                                        .m_82541_().m_7094_()));
                                (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD)
                                        : ItemStack.f_41583_).m_41784_().m_128347_("Yaw", new Object() {
                                    public double yaw(Vec3 _vec3) {
                                        double _yaw = 0.0;
                                        double _d0 = _vec3.m_165924_();
                                        double _sgn = _vec3.m_7096_() >= 0.0 ? -1.0 : 1.0;
                                        if (_d0 > 0.0) {
                                            _yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
                                        }
                                        return _yaw;
                                    }
                                }.yaw((entity instanceof Mob _mobEnt13 ? _mobEnt13.m_5448_() : null).m_20182_()
                                        .m_82549_(Vec3.m_82498_(0.0F, -60.0F).m_82490_(3.0)).m_82546_(entity.m_20182_())
                                        .m_82541_()));
                                if (entity instanceof AisEntity aisE1) {
                                    yy = new Object() {
                                        public double yaw(Vec3 _vec3) {
                                            double _yaw = 0.0;
                                            double _d0 = _vec3.m_165924_();
                                            double _sgn = _vec3.m_7096_() >= 0.0 ? -1.0 : 1.0;
                                            if (_d0 > 0.0) {
                                                _yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
                                            }
                                            return _yaw;
                                        }
                                    }.yaw((entity instanceof Mob _mobEnt14 ? _mobEnt14.m_5448_() : null).m_20182_()
                                            .m_82549_(Vec3.m_82498_(0.0F, -60.0F).m_82490_(3.0))
                                            .m_82546_(entity.m_20182_()).m_82541_());
                                    aisE1.setYawG((float) yy);
                                }
                                veccondi = true;
                            } else {
                                (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD)
                                        : ItemStack.f_41583_).m_41784_().m_128347_("Yaw", entity.m_146908_());
                                // With all marks present, or with veccondi already set by the R
                                // dash, the current m_146908_() becomes "Yaw" and getYawG.
                                if (entity instanceof AisEntity aisE1) {
                                    yy = entity.m_146908_();
                                    aisE1.setYawG((float) yy);
                                }
                                // The forward dash uses the f_82479_ and f_82481_ of m_20154_()
                                // with the same (5 - G) * 0.7 factor and keeps the m_7098_
                                // velocity.
                                entity.m_20256_(new Vec3((5.0 - entity.getPersistentData().m_128459_("skilltimerG"))
                                        * 0.7 * entity.m_20154_().f_82479_, entity.m_20184_().m_7098_(),
                                        (5.0 - entity.getPersistentData().m_128459_("skilltimerG")) * 0.7
                                        * entity.m_20154_().f_82481_));
                            }
                        } else {
                            (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD)
                                    : ItemStack.f_41583_).m_41784_().m_128347_("Yaw", entity.m_146908_());
                            if (entity instanceof AisEntity aisE1) {
                                yy = entity.m_146908_();
                                aisE1.setYawG((float) yy);
                            }
                            // With no target, the same forward dash is used.
                            entity.m_20256_(new Vec3((5.0 - entity.getPersistentData().m_128459_("skilltimerG")) * 0.7
                                    * entity.m_20154_().f_82479_, entity.m_20184_().m_7098_(),
                                    (5.0 - entity.getPersistentData().m_128459_("skilltimerG")) * 0.7
                                    * entity.m_20154_().f_82481_));
                        }
                        // After the G dash velocity, an AisEntity turns to getYawG(), which now
                        // holds the yaw chosen in this phase.
                        if (entity instanceof AisEntity aisE1) {
                            yy = aisE1.getYawG();
                            Entity _ent = entity;
                            _ent.m_146922_((float) yy);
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
                    // C hold on readings 14 down to 8. Each call re-adds f_19606_ for 2 ticks at
                    // amplifier 4 and STOP for 2 at amplifier 1, so both stay active without a gap
                    // while the readings pass.
                    if (entity.getPersistentData().m_128459_("skilltimerC") <= 15.0
                            && entity.getPersistentData().m_128459_("skilltimerC") > 7.0) {
                        if (entity instanceof LivingEntity _entity) {
                            // These effects are added with the ambient and visible flags false,
                            // while the start of "ais_s3" used true for several of its effects.
                            _entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 2, 4, false, false));
                        }
                        if (entity instanceof LivingEntity _entity1) {
                            // The 2-tick STOP is re-added each call, so it covers the one-call gap
                            // to the next reading.
                            _entity1.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 2,
                                    1, false, false));
                        }
                    } else if (entity.getPersistentData().m_128459_("skilltimerC") == 7.0) {
                        // Reading 7 is the release: a last 1-tick STOP, then f_19596_ twice (60
                        // ticks at amplifier 1 and 120 at amplifier 0). Reading 6 does nothing.
                        if (entity instanceof LivingEntity _entity) {
                            _entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 1,
                                    1, false, false));
                        }
                        if (entity instanceof LivingEntity _entity1) {
                            // Because this test uses == 7.0, a reading that passes 7 during
                            // timeStop skips the release effects entirely.
                            _entity1.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 60, 1, false, false));
                        }
                        if (entity instanceof LivingEntity _entity2) {
                            _entity2.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 120, 0, false, false));
                        }
                    } else if (entity.getPersistentData().m_128459_("skilltimerC") <= 5.0
                            && entity.getPersistentData().m_128459_("skilltimerC") > 2.0) {
                        // C dash on readings 5, 4 and 3, with speed factor (6 - "skilltimerC") *
                        // 0.7 = 0.7, 1.4, 2.1. Unlike the R and G dashes, it turns the entity
                        // directly and leaves "Yaw" and getYawG alone.
                        if ((entity instanceof Mob _mobEnt7 ? _mobEnt7.m_5448_() : null) != null) {
                            if (!(entity instanceof Mob _mobEnt8 ? _mobEnt8.m_5448_() : null).getPersistentData()
                                    .m_128471_("AisAngle1") && !veccondi) {
                                // The first missing mark picks the aim point (60.0F, 180.0F or
                                // -60.0F scaled by 3.0 around the target), with the same veccondi
                                // guard as the earlier dashes.
                                entity.m_20256_(new Vec3((6.0 - entity.getPersistentData().m_128459_("skilltimerC"))
                                        * 0.7 * (entity instanceof Mob _mobEnt9 ? _mobEnt9.m_5448_() : null).m_20182_()
                                        .m_82549_(Vec3.m_82498_(0.0F, 60.0F).m_82490_(3.0)).m_82546_(entity.m_20182_())
                                        .m_82541_().m_7096_(), entity.m_20184_().m_7098_(),
                                        (6.0 - entity.getPersistentData().m_128459_("skilltimerC")) * 0.7
                                        * (entity instanceof Mob _mobEnt10 ? _mobEnt10.m_5448_() : null).m_20182_()
                                        .m_82549_(Vec3.m_82498_(0.0F, 60.0F).m_82490_(3.0)).m_82546_(entity.m_20182_())
                                        .m_82541_().m_7094_()));
                                // The entity is turned to the yaw() of the aim direction through
                                // the usual rotation write, with pitch kept.
                                Entity _ent = entity;
                                _ent.m_146922_((float) new Object() {
                                    public double yaw(Vec3 _vec3) {
                                        double _yaw = 0.0;
                                        double _d0 = _vec3.m_165924_();
                                        double _sgn = _vec3.m_7096_() >= 0.0 ? -1.0 : 1.0;
                                        if (_d0 > 0.0) {
                                            _yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
                                        }
                                        return _yaw;
                                    }
                                }.yaw((entity instanceof Mob _mobEnt11 ? _mobEnt11.m_5448_() : null).m_20182_()
                                        .m_82549_(Vec3.m_82498_(0.0F, 60.0F).m_82490_(3.0)).m_82546_(entity.m_20182_())
                                        .m_82541_()));
                                _ent.m_146926_(entity.m_146909_());
                                _ent.m_5618_(_ent.m_146908_());
                                _ent.m_5616_(_ent.m_146908_());
                                _ent.f_19859_ = _ent.m_146908_();
                                _ent.f_19860_ = _ent.m_146909_();
                                if (_ent instanceof LivingEntity _entity) {
                                    _entity.f_20884_ = _entity.m_146908_();
                                    _entity.f_20886_ = _entity.m_146908_();
                                }
                                veccondi = true;
                            } else if (!(entity instanceof Mob _mobEnt9 ? _mobEnt9.m_5448_() : null).getPersistentData()
                                    .m_128471_("AisAngle2") && !veccondi) {
                                // The 180.0F side point, used when AisAngle1 is present and
                                // AisAngle2 is missing.
                                entity.m_20256_(new Vec3((6.0 - entity.getPersistentData().m_128459_("skilltimerC"))
                                        * 0.7 * (entity instanceof Mob _mobEnt10 ? _mobEnt10.m_5448_() : null)
                                        .m_20182_().m_82549_(Vec3.m_82498_(0.0F, 180.0F).m_82490_(3.0))
                                        .m_82546_(entity.m_20182_()).m_82541_().m_7096_(), entity.m_20184_().m_7098_(),
                                        (6.0 - entity.getPersistentData().m_128459_("skilltimerC")) * 0.7
                                        * (entity instanceof Mob _mobEnt11 ? _mobEnt11.m_5448_() : null).m_20182_()
                                        .m_82549_(Vec3.m_82498_(0.0F, 180.0F).m_82490_(3.0)).m_82546_(entity.m_20182_())
                                        .m_82541_().m_7094_()));
                                Entity _ent = entity;
                                _ent.m_146922_((float) new Object() {
                                    public double yaw(Vec3 _vec3) {
                                        double _yaw = 0.0;
                                        double _d0 = _vec3.m_165924_();
                                        double _sgn = _vec3.m_7096_() >= 0.0 ? -1.0 : 1.0;
                                        if (_d0 > 0.0) {
                                            _yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
                                        }
                                        return _yaw;
                                    }
                                }.yaw((entity instanceof Mob _mobEnt12 ? _mobEnt12.m_5448_() : null).m_20182_()
                                        .m_82549_(Vec3.m_82498_(0.0F, 180.0F).m_82490_(3.0)).m_82546_(entity.m_20182_())
                                        .m_82541_()));
                                _ent.m_146926_(entity.m_146909_());
                                _ent.m_5618_(_ent.m_146908_());
                                _ent.m_5616_(_ent.m_146908_());
                                _ent.f_19859_ = _ent.m_146908_();
                                _ent.f_19860_ = _ent.m_146909_();
                                if (_ent instanceof LivingEntity _entity) {
                                    _entity.f_20884_ = _entity.m_146908_();
                                    _entity.f_20886_ = _entity.m_146908_();
                                }
                                veccondi = true;
                            } else if (!(entity instanceof Mob _mobEnt10 ? _mobEnt10.m_5448_() : null)
                                    .getPersistentData().m_128471_("AisAngle3") && !veccondi) {
                                // The -60.0F side point, used when AisAngle1 and AisAngle2 are
                                // present and AisAngle3 is missing.
                                entity.m_20256_(new Vec3((6.0 - entity.getPersistentData().m_128459_("skilltimerC"))
                                        * 0.7 * (entity instanceof Mob _mobEnt11 ? _mobEnt11.m_5448_() : null)
                                        .m_20182_().m_82549_(Vec3.m_82498_(0.0F, -60.0F).m_82490_(3.0))
                                        .m_82546_(entity.m_20182_()).m_82541_().m_7096_(), entity.m_20184_().m_7098_(),
                                        (6.0 - entity.getPersistentData().m_128459_("skilltimerC")) * 0.7
                                        * (entity instanceof Mob _mobEnt12 ? _mobEnt12.m_5448_() : null).m_20182_()
                                        .m_82549_(Vec3.m_82498_(0.0F, -60.0F).m_82490_(3.0)).m_82546_(entity.m_20182_())
                                        .m_82541_().m_7094_()));
                                Entity _ent = entity;
                                _ent.m_146922_((float) new Object() {
                                    public double yaw(Vec3 _vec3) {
                                        double _yaw = 0.0;
                                        double _d0 = _vec3.m_165924_();
                                        double _sgn = _vec3.m_7096_() >= 0.0 ? -1.0 : 1.0;
                                        if (_d0 > 0.0) {
                                            _yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
                                        }
                                        return _yaw;
                                    }
                                }.yaw((entity instanceof Mob _mobEnt13 ? _mobEnt13.m_5448_() : null).m_20182_()
                                        .m_82549_(Vec3.m_82498_(0.0F, -60.0F).m_82490_(3.0)).m_82546_(entity.m_20182_())
                                        .m_82541_()));
                                _ent.m_146926_(entity.m_146909_());
                                _ent.m_5618_(_ent.m_146908_());
                                _ent.m_5616_(_ent.m_146908_());
                                _ent.f_19859_ = _ent.m_146908_();
                                _ent.f_19860_ = _ent.m_146909_();
                                if (_ent instanceof LivingEntity _entity) {
                                    _entity.f_20884_ = _entity.m_146908_();
                                    _entity.f_20886_ = _entity.m_146908_();
                                }
                                veccondi = true;
                            } else {
                                // With all marks present, or veccondi already true, the dash goes
                                // along m_20154_() with no change of facing.
                                entity.m_20256_(new Vec3((6.0 - entity.getPersistentData().m_128459_("skilltimerC"))
                                        * 0.7 * entity.m_20154_().f_82479_, entity.m_20184_().m_7098_(),
                                        (6.0 - entity.getPersistentData().m_128459_("skilltimerC")) * 0.7
                                        * entity.m_20154_().f_82481_));
                            }
                        } else {
                            // With no target, the same forward dash is used.
                            entity.m_20256_(new Vec3((6.0 - entity.getPersistentData().m_128459_("skilltimerC")) * 0.7
                                    * entity.m_20154_().f_82479_, entity.m_20184_().m_7098_(),
                                    (6.0 - entity.getPersistentData().m_128459_("skilltimerC")) * 0.7
                                    * entity.m_20154_().f_82481_));
                        }
                    }
                    // V run on readings 30 down to 24, seven ticks, since 31 is lowered in the
                    // start call. Each tick spawns one V entity and sets a forward velocity.
                    if (entity.getPersistentData().m_128459_("skilltimerV") <= 31.0
                            && entity.getPersistentData().m_128459_("skilltimerV") > 23.0) {
                        // On whole-number readings, % 2.0 yields 1.0 for odd and 0.0 for even.
                        // AisV1 spawns on 29, 27 and 25, and AisV2 on 30, 28, 26 and 24. A
                        // non-whole reading would match neither.
                        if (entity.getPersistentData().m_128459_("skilltimerV") % 2.0 == 1.0) {
                            if (world instanceof ServerLevel _level) {
                                // Only a ServerLevel spawns. On any other LevelAccessor the
                                // velocity below is still set.
                                Entity entityToSpawn = new AisV1Entity(AnimeassemblyModEntities.AIS_V_1.get(),
                                        _level);
                                // The spawn point is the entity's coordinates minus the m_7096_()
                                // and m_7094_() of its m_20184_(), with the entity's yaw and
                                // pitch. A velocity of (0.86, y, 0) places it 0.86 lower on x.
                                entityToSpawn.m_7678_(entity.m_20185_() - entity.m_20184_().m_7096_(),
                                        entity.m_20186_(), entity.m_20189_() - entity.m_20184_().m_7094_(),
                                        entity.m_146908_(), entity.m_146909_());
                                // m_5618_ and m_5616_ get the entity's m_146908_() so the spawned
                                // entity's body and head match the yaw given to m_7678_.
                                entityToSpawn.m_5618_(entity.m_146908_());
                                entityToSpawn.m_5616_(entity.m_146908_());
                                // m_6518_ with MOB_SUMMONED runs before m_7967_, for any spawned
                                // entity that is a Mob.
                                if (entityToSpawn instanceof Mob _mobToSpawn) {
                                    _mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()),
                                            MobSpawnType.MOB_SUMMONED, null, null);
                                }
                                // m_7967_ adds the prepared entity to the world. Nothing else in
                                // this method keeps a reference to it.
                                world.m_7967_(entityToSpawn);
                            }
                        } else if (entity.getPersistentData().m_128459_("skilltimerV") % 2.0 == 0.0
                                && world instanceof ServerLevel _level) {
                            // The even-reading spawn is AisV2, placed and prepared exactly like
                            // AisV1.
                            Entity entityToSpawn = new AisV2Entity(AnimeassemblyModEntities.AIS_V_2.get(),
                                    _level);
                            entityToSpawn.m_7678_(entity.m_20185_() - entity.m_20184_().m_7096_(), entity.m_20186_(),
                                    entity.m_20189_() - entity.m_20184_().m_7094_(), entity.m_146908_(),
                                    entity.m_146909_());
                            entityToSpawn.m_5618_(entity.m_146908_());
                            entityToSpawn.m_5616_(entity.m_146908_());
                            if (entityToSpawn instanceof Mob _mobToSpawn) {
                                _mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()),
                                        MobSpawnType.MOB_SUMMONED, null, null);
                            }
                            world.m_7967_(entityToSpawn);
                        }
                        // Speed is (0.7 + 0.08 × (32 - "skilltimerV")) along m_20154_(), so 30
                        // gives 0.86 and 24 gives 1.34. The m_7098_ velocity is kept.
                        entity.m_20256_(new Vec3((0.7
                                + 0.08 * (32.0 - entity.getPersistentData().m_128459_("skilltimerV")))
                                * entity.m_20154_().f_82479_, entity.m_20184_().m_7098_(),
                                (0.7 + 0.08 * (32.0 - entity.getPersistentData().m_128459_("skilltimerV")))
                                * entity.m_20154_().f_82481_));
                    } else if (entity.getPersistentData().m_128459_("skilltimerV") <= 23.0
                            && entity.getPersistentData().m_128459_("skilltimerV") > 21.0) {
                        // Readings 23 and 22 spawn AisV3 at the same velocity-offset point as
                        // AisV1.
                        if (world instanceof ServerLevel _level) {
                            Entity entityToSpawn = new AisV3Entity(AnimeassemblyModEntities.AIS_V_3.get(),
                                    _level);
                            entityToSpawn.m_7678_(entity.m_20185_() - entity.m_20184_().m_7096_(), entity.m_20186_(),
                                    entity.m_20189_() - entity.m_20184_().m_7094_(), entity.m_146908_(),
                                    entity.m_146909_());
                            entityToSpawn.m_5618_(entity.m_146908_());
                            entityToSpawn.m_5616_(entity.m_146908_());
                            if (entityToSpawn instanceof Mob _mobToSpawn) {
                                _mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()),
                                        MobSpawnType.MOB_SUMMONED, null, null);
                            }
                            world.m_7967_(entityToSpawn);
                        }
                        // Here the m_7098_ component is set to 1.5 outright instead of being kept,
                        // with 1.8 along m_20154_() on x and z.
                        entity.m_20256_(new Vec3(1.8 * entity.m_20154_().f_82479_, 1.5,
                                1.8 * entity.m_20154_().f_82481_));
                    } else if (entity.getPersistentData().m_128459_("skilltimerV") <= 21.0
                            && entity.getPersistentData().m_128459_("skilltimerV") > 20.0) {
                        // Reading 21 spawns AisV4. It is offset by the m_20154_() components
                        // instead of the velocity, then gets the same 1.8/1.5/1.8 velocity.
                        if (world instanceof ServerLevel _level) {
                            Entity entityToSpawn = new AisV4Entity(AnimeassemblyModEntities.AIS_V_4.get(),
                                    _level);
                            // The offset here is a whole m_20154_() step, while the other V spawns
                            // subtract m_20184_().
                            entityToSpawn.m_7678_(entity.m_20185_() - entity.m_20154_().f_82479_, entity.m_20186_(),
                                    entity.m_20189_() - entity.m_20154_().f_82481_, entity.m_146908_(),
                                    entity.m_146909_());
                            entityToSpawn.m_5618_(entity.m_146908_());
                            entityToSpawn.m_5616_(entity.m_146908_());
                            if (entityToSpawn instanceof Mob _mobToSpawn) {
                                _mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()),
                                        MobSpawnType.MOB_SUMMONED, null, null);
                            }
                            world.m_7967_(entityToSpawn);
                        }
                        entity.m_20256_(new Vec3(1.8 * entity.m_20154_().f_82479_, 1.5,
                                1.8 * entity.m_20154_().f_82481_));
                        // At reading 21 the legs item becomes DISPLAYPANTS_LEGGINGS. Reading 4
                        // replaces it with a stack of Blocks.f_50016_, so a V run that skips
                        // reading 4 leaves the leggings in place.
                        Entity _entity = entity;
                        if (_entity instanceof Player _player) {
                            // For a Player, index 1 of the m_150109_().f_35975_ list is written
                            // directly and then m_6596_() is called.
                            _player.m_150109_().f_35975_
                                    .set(1, new ItemStack(AnimeassemblyModItems.DISPLAYPANTS_LEGGINGS.get()));
                            _player.m_150109_().m_6596_();
                        } else if (_entity instanceof LivingEntity _living) {
                            // Any other LivingEntity goes through m_8061_ on EquipmentSlot.LEGS.
                            _living.m_8061_(EquipmentSlot.LEGS,
                                    new ItemStack(AnimeassemblyModItems.DISPLAYPANTS_LEGGINGS.get()));
                        }
                    } else if (entity.getPersistentData().m_128459_("skilltimerV") <= 20.0
                            && entity.getPersistentData().m_128459_("skilltimerV") > 14.0) {
                        // Readings 20 down to 15 raise the pitch to at least 40.0F. A pitch
                        // already at 40.0F or more is kept, and the rotation write still runs so
                        // the body, head and f_ fields match.
                        if (entity.m_146909_() < 40.0F) {
                            Entity _ent = entity;
                            _ent.m_146922_(entity.m_146908_());
                            _ent.m_146926_(40.0F);
                            _ent.m_5618_(_ent.m_146908_());
                            _ent.m_5616_(_ent.m_146908_());
                            _ent.f_19859_ = _ent.m_146908_();
                            _ent.f_19860_ = _ent.m_146909_();
                            if (_ent instanceof LivingEntity _entity) {
                                _entity.f_20884_ = _entity.m_146908_();
                                _entity.f_20886_ = _entity.m_146908_();
                            }
                        } else {
                            // This path rewrites the same yaw and pitch only so the related
                            // rotation fields copy them.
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
                        // AisV5 spawns on odd readings 19, 17 and 15 at the velocity-offset point,
                        // with the entity's yaw and pitch.
                        if (entity.getPersistentData().m_128459_("skilltimerV") % 2.0 == 1.0
                                && world instanceof ServerLevel _level) {
                            // Only a ServerLevel spawns it, combined into the same condition as
                            // the parity test.
                            Entity entityToSpawn = new AisV5Entity(AnimeassemblyModEntities.AIS_V_5.get(),
                                    _level);
                            entityToSpawn.m_7678_(entity.m_20185_() - entity.m_20184_().m_7096_(), entity.m_20186_(),
                                    entity.m_20189_() - entity.m_20184_().m_7094_(), entity.m_146908_(),
                                    entity.m_146909_());
                            entityToSpawn.m_5618_(entity.m_146908_());
                            entityToSpawn.m_5616_(entity.m_146908_());
                            if (entityToSpawn instanceof Mob _mobToSpawn) {
                                _mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()),
                                        MobSpawnType.MOB_SUMMONED, null, null);
                            }
                            world.m_7967_(entityToSpawn);
                        }
                    } else if (entity.getPersistentData().m_128459_("skilltimerV") <= 14.0
                            && entity.getPersistentData().m_128459_("skilltimerV") > 9.0) {
                        // Readings 14 down to 10 apply the same pitch floor of 40.0F.
                        if (entity.m_146909_() < 40.0F) {
                            Entity _ent = entity;
                            _ent.m_146922_(entity.m_146908_());
                            _ent.m_146926_(40.0F);
                            _ent.m_5618_(_ent.m_146908_());
                            _ent.m_5616_(_ent.m_146908_());
                            _ent.f_19859_ = _ent.m_146908_();
                            _ent.f_19860_ = _ent.m_146909_();
                            if (_ent instanceof LivingEntity _entity) {
                                _entity.f_20884_ = _entity.m_146908_();
                                _entity.f_20886_ = _entity.m_146908_();
                            }
                        } else {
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
                        // AisV6 spawns on odd readings 13 and 11, placed at the entity's exact
                        // coordinates with no offset.
                        if (entity.getPersistentData().m_128459_("skilltimerV") % 2.0 == 1.0
                                && world instanceof ServerLevel _level) {
                            // It is prepared with m_6518_ and added with m_7967_ like the other V
                            // spawns.
                            Entity entityToSpawn = new AisV6Entity(AnimeassemblyModEntities.AIS_V_6.get(),
                                    _level);
                            entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
                                    entity.m_146908_(), entity.m_146909_());
                            entityToSpawn.m_5618_(entity.m_146908_());
                            entityToSpawn.m_5616_(entity.m_146908_());
                            if (entityToSpawn instanceof Mob _mobToSpawn) {
                                _mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()),
                                        MobSpawnType.MOB_SUMMONED, null, null);
                            }
                            world.m_7967_(entityToSpawn);
                        }
                        // Each of readings 14..10 sends 10 f_123763_ particles at the entity, 1.4
                        // above m_20186_(), with 0.1 for each spread and speed argument.
                        if (world instanceof ServerLevel _level1) {
                            _level1.m_8767_(ParticleTypes.f_123763_, entity.m_20185_(), entity.m_20186_() + 1.4,
                                    entity.m_20189_(), 10, 0.1, 0.1, 0.1, 0.1);
                        }
                        // Store the dash direction for the following ticks
                        if (entity.getPersistentData().m_128459_("skilltimerV") <= 11.0
                                && entity.getPersistentData().m_128459_("skilltimerV") > 10.0) {
                            // Only reading 11 enters, since it is the single whole number in (10,
                            // 11]. With a target, "movvec" stores the m_82541_() direction to it,
                            // m_7098_ included, which the plunge on readings 9..5 then scales.
                            if ((entity instanceof Mob _mobEnt7 ? _mobEnt7.m_5448_() : null) != null) {
                                // The three components go in as DoubleTag entries in x, y, z
                                // order. The reads below take indices 0, 1 and 2 in that order.
                                ListTag _listTag = new ListTag();
                                Vec3 _vec3 = (entity instanceof Mob _mobEnt8 ? _mobEnt8.m_5448_() : null).m_20182_()
                                        .m_82546_(entity.m_20182_()).m_82541_();
                                _listTag.add(DoubleTag.m_128500_(_vec3.m_7096_()));
                                _listTag.add(DoubleTag.m_128500_(_vec3.m_7098_()));
                                _listTag.add(DoubleTag.m_128500_(_vec3.m_7094_()));
                                entity.getPersistentData().m_128365_("movvec", _listTag);
                            } else {
                                // With no target, "movvec" stores the entity's m_20154_() instead.
                                ListTag _listTag = new ListTag();
                                Vec3 _vec3 = entity.m_20154_();
                                _listTag.add(DoubleTag.m_128500_(_vec3.m_7096_()));
                                _listTag.add(DoubleTag.m_128500_(_vec3.m_7098_()));
                                _listTag.add(DoubleTag.m_128500_(_vec3.m_7094_()));
                                entity.getPersistentData().m_128365_("movvec", _listTag);
                            }
                        }
                    } else if (entity.getPersistentData().m_128459_("skilltimerV") <= 9.0
                            && entity.getPersistentData().m_128459_("skilltimerV") > 4.0) {
                        // Readings 9 down to 5 are the plunge: particles, the pitch floor, a 4.3 ×
                        // "movvec" velocity and an AisV7 spawn on every tick.
                        if (world instanceof ServerLevel _level) {
                            _level.m_8767_(ParticleTypes.f_123763_, entity.m_20185_(), entity.m_20186_() + 1.4,
                                    entity.m_20189_(), 10, 0.1, 0.1, 0.1, 0.1);
                        }
                        // The same 40.0F pitch floor as readings 20..10 keeps the entity tilted
                        // through the plunge.
                        if (entity.m_146909_() < 40.0F) {
                            Entity _ent = entity;
                            _ent.m_146922_(entity.m_146908_());
                            _ent.m_146926_(40.0F);
                            _ent.m_5618_(_ent.m_146908_());
                            _ent.m_5616_(_ent.m_146908_());
                            _ent.f_19859_ = _ent.m_146908_();
                            _ent.f_19860_ = _ent.m_146909_();
                            if (_ent instanceof LivingEntity _entity) {
                                _entity.f_20884_ = _entity.m_146908_();
                                _entity.f_20886_ = _entity.m_146908_();
                            }
                        } else {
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
                        // A target must exist now, not just when "movvec" was stored. Without one
                        // the full 4.3 × "movvec" is used.
                        if ((entity instanceof Mob _mobEnt7 ? _mobEnt7.m_5448_() : null) != null) {
                            // If the entity's m_20186_() is at or below the target's, only the
                            // m_7098_ part is kept: (0, 4.3 × movvec y, 0). Otherwise all three
                            // parts are scaled, so "movvec" (0.6, 0.0, 0.8) gives (2.58, 0.0,
                            // 3.44).
                            if (entity.m_20186_()
                                    <= (entity instanceof Mob _mobEnt8 ? _mobEnt8.m_5448_() : null).m_20186_()) {
                                // Each component reads "movvec" again through its own helper
                                // instance, so all parts come from the same stored list.
                                entity.m_20256_(new Vec3(0.0, 4.3 * new Object() {
                                    public Vec3 get(Entity _entity, String _name) {
                                        Vec3 _vec3 = Vec3.f_82478_;
                                        try {
                                            // "movvec" is read as a list with element type 6. If
                                            // anything throws, the catch keeps Vec3.f_82478_, and
                                            // the resulting velocity comes only from that vector.
                                            ListTag _listTag = _entity.getPersistentData().m_128437_(_name, 6);
                                            _vec3 = new Vec3(_listTag.m_128772_(0), _listTag.m_128772_(1),
                                                    _listTag.m_128772_(2));
                                        } catch (Exception e) {}
                                        return _vec3;
                                    }
                                }.get(entity, "movvec").m_7098_(), 0.0));
                            } else {
                                // The full plunge scales every stored component by 4.3, the y part
                                // included, so a downward "movvec" drives the entity down.
                                entity.m_20256_(new Vec3(4.3 * new Object() {
                                    public Vec3 get(Entity _entity, String _name) {
                                        Vec3 _vec3 = Vec3.f_82478_;
                                        try {
                                            ListTag _listTag = _entity.getPersistentData().m_128437_(_name, 6);
                                            _vec3 = new Vec3(_listTag.m_128772_(0), _listTag.m_128772_(1),
                                                    _listTag.m_128772_(2));
                                        } catch (Exception e) {}
                                        return _vec3;
                                    }
                                }.get(entity, "movvec").m_7096_(), 4.3 * new Object() {
                                    public Vec3 get(Entity _entity, String _name) {
                                        Vec3 _vec3 = Vec3.f_82478_;
                                        try {
                                            ListTag _listTag = _entity.getPersistentData().m_128437_(_name, 6);
                                            _vec3 = new Vec3(_listTag.m_128772_(0), _listTag.m_128772_(1),
                                                    _listTag.m_128772_(2));
                                        } catch (Exception e) {}
                                        return _vec3;
                                    }
                                }.get(entity, "movvec").m_7098_(), 4.3 * new Object() {
                                    public Vec3 get(Entity _entity, String _name) {
                                        Vec3 _vec3 = Vec3.f_82478_;
                                        try {
                                            ListTag _listTag = _entity.getPersistentData().m_128437_(_name, 6);
                                            _vec3 = new Vec3(_listTag.m_128772_(0), _listTag.m_128772_(1),
                                                    _listTag.m_128772_(2));
                                        } catch (Exception e) {}
                                        return _vec3;
                                    }
                                }.get(entity, "movvec").m_7094_()));
                            }
                        } else {
                            // With no target, the same full 4.3 × "movvec" velocity is used.
                            entity.m_20256_(new Vec3(4.3 * new Object() {
                                public Vec3 get(Entity _entity, String _name) {
                                    Vec3 _vec3 = Vec3.f_82478_;
                                    try {
                                        ListTag _listTag = _entity.getPersistentData().m_128437_(_name, 6);
                                        _vec3 = new Vec3(_listTag.m_128772_(0), _listTag.m_128772_(1),
                                                _listTag.m_128772_(2));
                                    } catch (Exception e) {}
                                    return _vec3;
                                }
                            }.get(entity, "movvec").m_7096_(), 4.3 * new Object() {
                                public Vec3 get(Entity _entity, String _name) {
                                    Vec3 _vec3 = Vec3.f_82478_;
                                    try {
                                        ListTag _listTag = _entity.getPersistentData().m_128437_(_name, 6);
                                        _vec3 = new Vec3(_listTag.m_128772_(0), _listTag.m_128772_(1),
                                                _listTag.m_128772_(2));
                                    } catch (Exception e) {}
                                    return _vec3;
                                }
                            }.get(entity, "movvec").m_7098_(), 4.3 * new Object() {
                                public Vec3 get(Entity _entity, String _name) {
                                    Vec3 _vec3 = Vec3.f_82478_;
                                    try {
                                        ListTag _listTag = _entity.getPersistentData().m_128437_(_name, 6);
                                        _vec3 = new Vec3(_listTag.m_128772_(0), _listTag.m_128772_(1),
                                                _listTag.m_128772_(2));
                                    } catch (Exception e) {}
                                    return _vec3;
                                }
                            }.get(entity, "movvec").m_7094_()));
                        }
                        // AisV7 spawns at the entity's coordinates on every plunge tick, five in
                        // all for readings 9..5.
                        if (world instanceof ServerLevel _level1) {
                            Entity entityToSpawn = new AisV7Entity(AnimeassemblyModEntities.AIS_V_7.get(),
                                    _level1);
                            entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
                                    entity.m_146908_(), entity.m_146909_());
                            entityToSpawn.m_5618_(entity.m_146908_());
                            entityToSpawn.m_5616_(entity.m_146908_());
                            if (entityToSpawn instanceof Mob _mobToSpawn) {
                                _mobToSpawn.m_6518_(_level1, world.m_6436_(entityToSpawn.m_20183_()),
                                        MobSpawnType.MOB_SUMMONED, null, null);
                            }
                            world.m_7967_(entityToSpawn);
                        }
                    } else if (entity.getPersistentData().m_128459_("skilltimerV") == 4.0) {
                        // Reading 4: a 1-tick STOP, then AisSk4Procedure, one more AisV7, and the
                        // legs item is swapped to a Blocks.f_50016_ stack. The test is == 4.0, so
                        // a reading passed during timeStop skips all of it.
                        if (entity instanceof LivingEntity _entity) {
                            _entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 1,
                                    1, false, false));
                        }
                        // AisSk4Procedure runs before the last AisV7 spawn and before the legs
                        // swap.
                        AisSk4Procedure.execute(world, entity);
                        if (world instanceof ServerLevel _level) {
                            Entity entityToSpawn = new AisV7Entity(AnimeassemblyModEntities.AIS_V_7.get(),
                                    _level);
                            entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
                                    entity.m_146908_(), entity.m_146909_());
                            entityToSpawn.m_5618_(entity.m_146908_());
                            entityToSpawn.m_5616_(entity.m_146908_());
                            if (entityToSpawn instanceof Mob _mobToSpawn) {
                                _mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()),
                                        MobSpawnType.MOB_SUMMONED, null, null);
                            }
                            world.m_7967_(entityToSpawn);
                        }
                        // The swap mirrors reading 21: index 1 of f_35975_ plus m_6596_() for a
                        // Player, m_8061_ on LEGS for any other LivingEntity.
                        Entity _entity1 = entity;
                        if (_entity1 instanceof Player _player) {
                            // This writes a new ItemStack of Blocks.f_50016_ into the same index
                            // the leggings were written to.
                            _player.m_150109_().f_35975_.set(1, new ItemStack(Blocks.f_50016_));
                            _player.m_150109_().m_6596_();
                        } else if (_entity1 instanceof LivingEntity _living) {
                            _living.m_8061_(EquipmentSlot.LEGS, new ItemStack(Blocks.f_50016_));
                        }
                    } else if (entity.getPersistentData().m_128459_("skilltimerV") <= 3.0
                            && entity.getPersistentData().m_128459_("skilltimerV") > 1.0) {
                        // V closing dash on readings 3 and 2, with speed factor (4 -
                        // "skilltimerV") × 1.0 = 1.0 and 2.0, and the same first-missing-mark
                        // choice and veccondi guard.
                        if ((entity instanceof Mob _mobEnt7 ? _mobEnt7.m_5448_() : null) != null) {
                            if (!(entity instanceof Mob _mobEnt8 ? _mobEnt8.m_5448_() : null).getPersistentData()
                                    .m_128471_("AisAngle1") && !veccondi) {
                                // Aims at the 60.0F point scaled by 3.0 when AisAngle1 is missing,
                                // then turns the entity to that direction.
                                entity.m_20256_(new Vec3((4.0 - entity.getPersistentData().m_128459_("skilltimerV"))
                                        * 1.0 * (entity instanceof Mob _mobEnt9 ? _mobEnt9.m_5448_() : null).m_20182_()
                                        .m_82549_(Vec3.m_82498_(0.0F, 60.0F).m_82490_(3.0)).m_82546_(entity.m_20182_())
                                        .m_82541_().m_7096_(), entity.m_20184_().m_7098_(),
                                        (4.0 - entity.getPersistentData().m_128459_("skilltimerV")) * 1.0
                                        * (entity instanceof Mob _mobEnt10 ? _mobEnt10.m_5448_() : null).m_20182_()
                                        .m_82549_(Vec3.m_82498_(0.0F, 60.0F).m_82490_(3.0)).m_82546_(entity.m_20182_())
                                        .m_82541_().m_7094_()));
                                Entity _ent = entity;
                                _ent.m_146922_((float) new Object() {
                                    public double yaw(Vec3 _vec3) {
                                        double _yaw = 0.0;
                                        double _d0 = _vec3.m_165924_();
                                        double _sgn = _vec3.m_7096_() >= 0.0 ? -1.0 : 1.0;
                                        if (_d0 > 0.0) {
                                            _yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
                                        }
                                        return _yaw;
                                    }
                                }.yaw((entity instanceof Mob _mobEnt11 ? _mobEnt11.m_5448_() : null).m_20182_()
                                        .m_82549_(Vec3.m_82498_(0.0F, 60.0F).m_82490_(3.0)).m_82546_(entity.m_20182_())
                                        .m_82541_()));
                                _ent.m_146926_(entity.m_146909_());
                                _ent.m_5618_(_ent.m_146908_());
                                _ent.m_5616_(_ent.m_146908_());
                                _ent.f_19859_ = _ent.m_146908_();
                                _ent.f_19860_ = _ent.m_146909_();
                                if (_ent instanceof LivingEntity _entity) {
                                    _entity.f_20884_ = _entity.m_146908_();
                                    _entity.f_20886_ = _entity.m_146908_();
                                }
                                veccondi = true;
                            } else if (!(entity instanceof Mob _mobEnt9 ? _mobEnt9.m_5448_() : null).getPersistentData()
                                    .m_128471_("AisAngle2") && !veccondi) {
                                entity.m_20256_(new Vec3((4.0 - entity.getPersistentData().m_128459_("skilltimerV"))
                                        * 1.0 * (entity instanceof Mob _mobEnt10 ? _mobEnt10.m_5448_() : null)
                                        .m_20182_().m_82549_(Vec3.m_82498_(0.0F, 180.0F).m_82490_(3.0))
                                        .m_82546_(entity.m_20182_()).m_82541_().m_7096_(), entity.m_20184_().m_7098_(),
                                        (4.0 - entity.getPersistentData().m_128459_("skilltimerV")) * 1.0
                                        * (entity instanceof Mob _mobEnt11 ? _mobEnt11.m_5448_() : null).m_20182_()
                                        .m_82549_(Vec3.m_82498_(0.0F, 180.0F).m_82490_(3.0)).m_82546_(entity.m_20182_())
                                        .m_82541_().m_7094_()));
                                Entity _ent = entity;
                                _ent.m_146922_((float) new Object() {
                                    public double yaw(Vec3 _vec3) {
                                        double _yaw = 0.0;
                                        double _d0 = _vec3.m_165924_();
                                        double _sgn = _vec3.m_7096_() >= 0.0 ? -1.0 : 1.0;
                                        if (_d0 > 0.0) {
                                            _yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
                                        }
                                        return _yaw;
                                    }
                                }.yaw((entity instanceof Mob _mobEnt12 ? _mobEnt12.m_5448_() : null).m_20182_()
                                        .m_82549_(Vec3.m_82498_(0.0F, 180.0F).m_82490_(3.0)).m_82546_(entity.m_20182_())
                                        .m_82541_()));
                                _ent.m_146926_(entity.m_146909_());
                                _ent.m_5618_(_ent.m_146908_());
                                _ent.m_5616_(_ent.m_146908_());
                                _ent.f_19859_ = _ent.m_146908_();
                                _ent.f_19860_ = _ent.m_146909_();
                                if (_ent instanceof LivingEntity _entity) {
                                    _entity.f_20884_ = _entity.m_146908_();
                                    _entity.f_20886_ = _entity.m_146908_();
                                }
                                veccondi = true;
                            } else if (!(entity instanceof Mob _mobEnt10 ? _mobEnt10.m_5448_() : null)
                                    .getPersistentData().m_128471_("AisAngle3") && !veccondi) {
                                // When only AisAngle3 is missing, this phase sets the velocity
                                // toward the -60.0F point and veccondi but writes no rotation,
                                // unlike the 60.0F and 180.0F cases above.
                                entity.m_20256_(new Vec3((4.0 - entity.getPersistentData().m_128459_("skilltimerV"))
                                        * 1.0 * (entity instanceof Mob _mobEnt11 ? _mobEnt11.m_5448_() : null)
                                        .m_20182_().m_82549_(Vec3.m_82498_(0.0F, -60.0F).m_82490_(3.0))
                                        .m_82546_(entity.m_20182_()).m_82541_().m_7096_(), entity.m_20184_().m_7098_(),
                                        (4.0 - entity.getPersistentData().m_128459_("skilltimerV")) * 1.0
                                        * (entity instanceof Mob _mobEnt12 ? _mobEnt12.m_5448_() : null).m_20182_()
                                        .m_82549_(Vec3.m_82498_(0.0F, -60.0F).m_82490_(3.0)).m_82546_(entity.m_20182_())
                                        .m_82541_().m_7094_()));
                                veccondi = true;
                            } else {
                                // With all marks present, or veccondi already set by an earlier
                                // dash this call, the entity dashes along m_20154_() at the same
                                // factor.
                                entity.m_20256_(new Vec3((4.0 - entity.getPersistentData().m_128459_("skilltimerV"))
                                        * 1.0 * entity.m_20154_().f_82479_, entity.m_20184_().m_7098_(),
                                        (4.0 - entity.getPersistentData().m_128459_("skilltimerV")) * 1.0
                                        * entity.m_20154_().f_82481_));
                            }
                        } else {
                            // With no target, the same forward dash at (4 - V) × 1.0 is used.
                            entity.m_20256_(new Vec3((4.0 - entity.getPersistentData().m_128459_("skilltimerV")) * 1.0
                                    * entity.m_20154_().f_82479_, entity.m_20184_().m_7098_(),
                                    (4.0 - entity.getPersistentData().m_128459_("skilltimerV")) * 1.0
                                    * entity.m_20154_().f_82481_));
                        }
                    }
                }
            }
        } else if (entity instanceof LivingEntity _entity) {
            // A LivingEntity at 0 or below gets SUPER_ARMOR for 200 ticks at amplifier 1. This is
            // re-added on every call while its m_21223_() stays at or below 0.
            _entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 200, 1,
                    false, false));
        }
    }
}
