/*
 * Runs one update step for a mob that fights its m_5448_ entity with four timed claw skills, heals
 * itself, and takes a fallback branch when m_21223_ is not above zero. All state between steps is
 * kept as doubles in the entity's persistent data. Starting a skill writes four things: an active
 * counter (skilltimerR, G, C or V), that skill's cooldown, the shared gap skilltimerbetween, and
 * movx and movz so later steps reuse one heading. Further down in the same call every counter
 * drops by one, and the phase blocks act on those new values. Each hit phase scans a box, skips
 * excluded entities, and passes PenetrateCalculateCommonProcedure damage to m_6469_.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.mcreator.animeassembly.entity.WolverineEntity;
import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.init.AnimeassemblyModParticleTypes;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.client.Minecraft;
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
 * A stateless holder for the static execute method; with no fields of its own, anything that must
 * last from one call to the next is stored on the entity, in its persistent data or in the
 * compound of its HEAD-slot stack.
 */
public class WolverineOnEntityTickUpdateProcedure {

    /**
     * Each call is one step of a state machine, and the order of the blocks inside matters. The
     * order is target clean-up, then the facing lock, then skill selection, then the countdown,
     * and last the phase effects, which read counters that this same call has just lowered. A null
     * entity returns before anything runs. Every duration below counts calls, so a skill started
     * with 7 is on 6 by the time its first phase block runs.
     */
    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null)
            return;
        boolean veccondi = false;
        double rand = 0;
        double vecangle = 0;
        double zdir = 0;
        double xdir = 0;
        // damage is reassigned by each hit phase just before that phase's entity scan, so a value
        // set in one phase never reaches another phase's m_6469_ call within a single step.
        double damage = 0;
        // Runs before the m_21223_ check, so it is applied on every call, including the steps that
        // end in the fallback branch at the bottom.
        CancelTargetProcedure.execute(entity);
        // A non-living entity yields -1 and falls to the final else. That branch only acts on
        // LivingEntity, so a non-living entity gets no effect at all. Everything inside this block
        // may cast entity to LivingEntity because this guard has already passed.
        if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0) {
            // The m_5448_ entity is fetched again through a pattern match in every expression
            // rather than kept in a local, so a change to it made partway through the call is seen
            // by every later check.
            if (null != (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)) {
                // When the m_5448_ entity's m_6095_ is in the forge:skill_entity tag,
                // m_6710_(null) is called. The extra instanceof Mob test always holds here,
                // because only a Mob can produce a non-null value in the outer check.
                if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
                        && entity instanceof Mob) {
                    // Any exception from m_6710_ is printed and swallowed, so the rest of the step
                    // still runs.
                    try {
                        ((Mob) entity).m_6710_(null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // A second clean-up for when entity and its m_5647_ match. Both m_5647_ values are
            // checked for null first, because equals is called on the m_5448_ entity's value, and
            // a missing value on either side skips the clearing.
            if (null != (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)) {
                if (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_5647_() != null && entity.m_5647_() != null)
                        && (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_5647_() != null && entity.m_5647_() != null) {
                    // equals only runs after both sides were found non-null, so two entities
                    // without an m_5647_ are never treated as matching here.
                    if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_5647_().equals(entity.m_5647_())
                            && entity instanceof Mob) {
                        try {
                            ((Mob) entity).m_6710_(null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            // xdir and zdir divide the f_82479_ and f_82481_ parts of m_20154_ by the square root
            // of their summed squares. For parts 3 and 4 the root is 5, giving 0.6 and 0.8. When
            // both parts are 0 the division is 0/0 and gives NaN.
            xdir = entity.m_20154_().f_82479_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
            zdir = entity.m_20154_().f_82481_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
            // While a skill is active, keep the body and head turned to the stored yaw
            if (3 <= entity.getPersistentData().m_128459_("skilltimerR") || 2 <= entity.getPersistentData().m_128459_("skilltimerG")
                    || 2 <= entity.getPersistentData().m_128459_("skilltimerC") || 2 <= entity.getPersistentData().m_128459_("skilltimerV")) {
                {
                    // The threshold is 3 for skilltimerR and 2 for the other three counters, and
                    // it is read before this step's countdown. For R, started at 7 and lowered to
                    // 6 on its first step, the later steps read 6, 5, 4 and 3, so the lock holds
                    // for four steps. A G skill keeps it while reads run from 14 down to 2.
                    Entity _ent = entity;
                    // The angle comes from the "Yaw" double in the m_41784_ compound of the
                    // HEAD-slot stack. Each skill start writes that value, so every locked step
                    // reapplies the angle computed at the start instead of following the m_5448_
                    // entity as it moves.
                    _ent.m_146922_((float) (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("Yaw"));
                    // m_146926_ receives entity's own m_146909_ value, so that angle is written
                    // back unchanged while the first one is forced.
                    _ent.m_146926_(entity.m_146909_());
                    // The same m_146908_ value is copied into m_5618_, m_5616_ and the f_19859_
                    // field, and f_19860_ gets m_146909_, so all of these agree with the forced
                    // angle within this step.
                    _ent.m_5618_(_ent.m_146908_());
                    _ent.m_5616_(_ent.m_146908_());
                    _ent.f_19859_ = _ent.m_146908_();
                    _ent.f_19860_ = _ent.m_146909_();
                    // The two extra LivingEntity fields f_20884_ and f_20886_ exist only on that
                    // type, hence the pattern match; other entities stop after the Entity-level
                    // copies.
                    if (_ent instanceof LivingEntity _entity) {
                        _entity.f_20884_ = _entity.m_146908_();
                        _entity.f_20886_ = _entity.m_146908_();
                    }
                }
            }
            // Skill selection needs a non-null m_5448_ entity, so a clearing done above suppresses
            // selection for this step whenever m_6710_(null) empties that value. It also runs only
            // when world.m_5776_() is false.
            if (null != (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)) {
                if (!world.m_5776_()) {
                    // A single random draw picks at most one skill per step. The bands are: below
                    // 0.05 for R, 0.06 to under 0.1 for G, 0.15 to under 0.18 for C, and 0.18 to
                    // under 0.21 for V. A draw of 0.055, 0.12 or 0.5 picks nothing, so about 85
                    // percent of eligible steps start no skill.
                    rand = Math.random();
                    // skilltimerbetween is the shared gap. While it is above 0, no skill can
                    // start, whatever the per-skill cooldowns hold.
                    if (0 == entity.getPersistentData().m_128459_("skilltimerbetween")) {
                        // DIZZY or SILENT on the entity blocks both the dodge call and every skill
                        // start, but not the phases of a skill that is already running below.
                        if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(AnimeassemblyModMobEffects.DIZZY.get()) : false)
                                || (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(AnimeassemblyModMobEffects.SILENT.get()) : false))) {
                            // DodgeDirectionProcedure is called on every step that passes the gap
                            // and effect checks, before the random band is examined, so it runs
                            // even when no skill is picked.
                            DodgeDirectionProcedure.execute(entity);
                            // The R band covers 5 percent of draws. The start also needs
                            // skilltimerbetweenr at 0, an m_82553_ value of at most 3 between the
                            // two m_20182_ values, and CanseeProcedure returning true.
                            if (rand < 0.05) {
                                if (0 == entity.getPersistentData().m_128459_("skilltimerbetweenr")
                                        && (3 >= entity.m_20182_().m_82546_((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20182_()).m_82553_()
                                                && CanseeProcedure.execute(world, entity))) {
                                    // The animation value goes through "empty" before
                                    // "wolverine_s1", so back-to-back starts of the same skill
                                    // still make two setAnimation calls with different arguments.
                                    if (entity instanceof WolverineEntity) {
                                        ((WolverineEntity) entity).setAnimation("empty");
                                    }
                                    if (entity instanceof WolverineEntity) {
                                        ((WolverineEntity) entity).setAnimation("wolverine_s1");
                                    }
                                    // The self effect f_19597_ at amplifier 100 lasts 7 steps, the
                                    // same count skilltimerR starts from.
                                    if (entity instanceof LivingEntity _entity)
                                        _entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 7, 100, (false), (false)));
                                    // movx and movz hold the m_7096_ and m_7094_ parts of the
                                    // m_82541_ result of the m_5448_ entity's m_20182_ m_82546_
                                    // the entity's own. Every later R step offsets its scan centre
                                    // by these two stored numbers, not by fresh ones.
                                    entity.getPersistentData()
                                            .m_128347_("movx", (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_().m_7096_());
                                    entity.getPersistentData()
                                            .m_128347_("movz", (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_().m_7094_());
                                    // Starting at 7, the countdown below turns this into 6 within
                                    // the same call. The hit window accepts values below 7 and at
                                    // least 5, so the m_6469_ pass runs on this step (6) and on
                                    // the next one (5).
                                    entity.getPersistentData().m_128347_("skilltimerR", 7);
                                    (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
                                            .m_128347_("Yaw",
                                                    new Object() {
                                                        // The helper turns a vector into an angle in
                                                        // degrees. _sgn is -1 when m_7096_ is at least 0 and
                                                        // 1 otherwise. With m_7094_ at 0 and a positive _d0,
                                                        // acos(0) gives 90, so the result is -90 for a
                                                        // non-negative m_7096_ and 90 for a negative one.
                                                        public double yaw(Vec3 _vec3) {
                                                            double _yaw = 0;
                                                            double _d0 = _vec3.m_165924_();
                                                            double _sgn = _vec3.m_7096_() >= 0 ? -1 : 1;
                                                            // When _d0 is 0 or below, the acos step is skipped
                                                            // and 0 is returned. This keeps the division m_7094_
                                                            // / _d0 from ever running with a zero divisor.
                                                            if (_d0 > 0) {
                                                                _yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
                                                            }
                                                            return _yaw;
                                                        }
                                                    }.yaw((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_()));
                                    // The cooldown 145 drops to 144 in the same call and reaches 0
                                    // after 144 more steps. The R start test needs exactly 0, so R
                                    // can start again at the earliest 145 steps after this one.
                                    entity.getPersistentData().m_128347_("skilltimerbetweenr", 45 + 100);
                                    // The gap 8 reaches 0 seven steps later. Selection reopens on
                                    // the eighth step, just after R's hit window (6 and 5) and
                                    // facing lock have ended.
                                    entity.getPersistentData().m_128347_("skilltimerbetween", 7 + 1);
                                    // The claws1 sound goes out at the block position of entity,
                                    // through m_5594_ with a null first argument and
                                    // SoundSource.NEUTRAL.
                                    if (world instanceof Level _level) {
                                        if (!_level.m_5776_()) {
                                            _level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
                                                    (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:claws1")), SoundSource.NEUTRAL, (float) 1, (float) 1);
                                        } else {
                                            _level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
                                                    (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:claws1")), SoundSource.NEUTRAL, (float) 1, (float) 1, false);
                                        }
                                    }
                                }
                            } else if (rand >= 0.06 && rand < 0.1) {
                                // The G band covers 4 percent of draws. It needs
                                // skilltimerbetweeng at 0, an m_82553_ value of at most 16, and
                                // CanseeProcedure, so it reaches much farther than R's limit of 3.
                                if (0 == entity.getPersistentData().m_128459_("skilltimerbetweeng")
                                        && (16 >= entity.m_20182_().m_82546_((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20182_()).m_82553_()
                                                && CanseeProcedure.execute(world, entity))) {
                                    if (entity instanceof WolverineEntity) {
                                        ((WolverineEntity) entity).setAnimation("empty");
                                    }
                                    if (entity instanceof WolverineEntity) {
                                        ((WolverineEntity) entity).setAnimation("wolverine_s2");
                                    }
                                    entity.getPersistentData()
                                            .m_128347_("movx", (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_().m_7096_());
                                    entity.getPersistentData()
                                            .m_128347_("movz", (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_().m_7094_());
                                    // G stores the angle twice: as lowercase "yaw" in persistent
                                    // data and as "Yaw" in the HEAD-slot compound. Only the "Yaw"
                                    // copy is read by the facing lock at the top of this method.
                                    entity.getPersistentData()
                                            .m_128347_("yaw", new Object() {
                                                // Same angle helper as the R start. For example, an
                                                // m_7094_ equal to _d0 gives acos(1) = 0, so a
                                                // vector lying purely along that axis yields 0
                                                // whatever _sgn is.
                                                public double yaw(Vec3 _vec3) {
                                                    double _yaw = 0;
                                                    double _d0 = _vec3.m_165924_();
                                                    double _sgn = _vec3.m_7096_() >= 0 ? -1 : 1;
                                                    if (_d0 > 0) {
                                                        _yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
                                                    }
                                                    return _yaw;
                                                }
                                            }.yaw((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_()));
                                    (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
                                            .m_128347_("Yaw",
                                                    new Object() {
                                                        // A third copy of the helper, fed the same m_82541_
                                                        // vector, so the "Yaw" and "yaw" values written on
                                                        // this start are always equal.
                                                        public double yaw(Vec3 _vec3) {
                                                            double _yaw = 0;
                                                            double _d0 = _vec3.m_165924_();
                                                            double _sgn = _vec3.m_7096_() >= 0 ? -1 : 1;
                                                            if (_d0 > 0) {
                                                                _yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
                                                            }
                                                            return _yaw;
                                                        }
                                                    }.yaw((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_()));
                                    // Set to 15 and lowered to 14 in this call. Values 14, 13 and
                                    // 12 run the leap phase, 11 down to 2 run the landing phase,
                                    // and 1 and 0 do nothing.
                                    entity.getPersistentData().m_128347_("skilltimerG", 15);
                                    // The G cooldown of 160 keeps skilltimerbetweeng above 0 for
                                    // 159 steps after this one, so the band test can only succeed
                                    // again from step 160 onward.
                                    entity.getPersistentData().m_128347_("skilltimerbetweeng", 15 + 145);
                                    // A gap of 16 spans the whole G sequence: selection reopens
                                    // when G has already reached 0.
                                    entity.getPersistentData().m_128347_("skilltimerbetween", 16 + 0);
                                    // The horse jump sound uses the floats 0.8 and 0.6 instead of
                                    // the 1 and 1 used by the claws1 starts.
                                    if (world instanceof Level _level) {
                                        if (!_level.m_5776_()) {
                                            _level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
                                                    (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.horse.jump")), SoundSource.NEUTRAL, (float) 0.8, (float) 0.6);
                                        } else {
                                            _level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
                                                    (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.horse.jump")), SoundSource.NEUTRAL, (float) 0.8, (float) 0.6, false);
                                        }
                                    }
                                    // SUPER_SKILL lasts 15 steps at amplifier 1, matching the 15
                                    // written to skilltimerG.
                                    if (entity instanceof LivingEntity _entity)
                                        _entity.m_7292_(
                                                new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_SKILL.get(), 15, 1, (true), (true)));
                                }
                            } else if (rand >= 0.15 && rand < 0.18) {
                                // The C band covers 3 percent of draws. Unlike the other skills,
                                // it only checks skilltimerbetweenc and an m_82553_ value of at
                                // most 16; CanseeProcedure is not consulted.
                                if (0 == entity.getPersistentData().m_128459_("skilltimerbetweenc")
                                        && 16 >= entity.m_20182_().m_82546_((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20182_()).m_82553_()) {
                                    if (entity instanceof WolverineEntity) {
                                        ((WolverineEntity) entity).setAnimation("empty");
                                    }
                                    if (entity instanceof WolverineEntity) {
                                        ((WolverineEntity) entity).setAnimation("wolverine_s3");
                                    }
                                    entity.getPersistentData()
                                            .m_128347_("movx", (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_().m_7096_());
                                    entity.getPersistentData()
                                            .m_128347_("movz", (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_().m_7094_());
                                    (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
                                            .m_128347_("Yaw",
                                                    new Object() {
                                                        // The same angle helper again. As a traced case,
                                                        // m_7096_ of -0.6, m_7094_ of 0 and a positive _d0
                                                        // give _sgn 1 and acos(0) = 90, so "Yaw" becomes 90.
                                                        public double yaw(Vec3 _vec3) {
                                                            double _yaw = 0;
                                                            double _d0 = _vec3.m_165924_();
                                                            double _sgn = _vec3.m_7096_() >= 0 ? -1 : 1;
                                                            if (_d0 > 0) {
                                                                _yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
                                                            }
                                                            return _yaw;
                                                        }
                                                    }.yaw((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_()));
                                    entity.getPersistentData()
                                            .m_128347_("yaw", new Object() {
                                                public double yaw(Vec3 _vec3) {
                                                    double _yaw = 0;
                                                    double _d0 = _vec3.m_165924_();
                                                    double _sgn = _vec3.m_7096_() >= 0 ? -1 : 1;
                                                    if (_d0 > 0) {
                                                        _yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
                                                    }
                                                    return _yaw;
                                                }
                                            }.yaw((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_()));
                                    // Set to 25 and lowered to 24 in the same call. Values 24 to 9
                                    // form the rushing phase, 8 to 6 the hold, and 5 to 2 the
                                    // finishing pass.
                                    entity.getPersistentData().m_128347_("skilltimerC", 25);
                                    // With 280, skilltimerbetweenc clears 279 steps after this
                                    // one, the longest cooldown apart from V.
                                    entity.getPersistentData().m_128347_("skilltimerbetweenc", 25 + 255);
                                    // A gap of 26 outlasts every C phase, so no other skill can
                                    // start while C's counter is above 1.
                                    entity.getPersistentData().m_128347_("skilltimerbetween", 26 + 0);
                                    // SUPER_SKILL lasts 25 steps, the value skilltimerC starts
                                    // from.
                                    if (entity instanceof LivingEntity _entity)
                                        _entity.m_7292_(
                                                new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_SKILL.get(), 25, 1, (true), (true)));
                                }
                            } else if (rand >= 0.18 && rand < 0.21) {
                                // The V band covers 3 percent of draws. It needs
                                // skilltimerbetweenv at 0 and CanseeProcedure. An inner test then
                                // also requires m_20096_ and an m_82553_ value between 1 and 6
                                // inclusive.
                                if (0 == entity.getPersistentData().m_128459_("skilltimerbetweenv") && CanseeProcedure.execute(world, entity)) {
                                    // The m_82553_ expression is built twice, once against each
                                    // bound. A value of 0.5 or 7 fails and leaves every V counter
                                    // untouched, so V can be tried again on a later step.
                                    if (entity.m_20096_() && 6 >= entity.m_20182_().m_82546_((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20182_()).m_82553_()
                                            && 1 <= entity.m_20182_().m_82546_((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20182_()).m_82553_()) {
                                        // V's claws1 sound uses the floats 1 and 0.8 and is issued
                                        // before the animation and counters change.
                                        if (world instanceof Level _level) {
                                            if (!_level.m_5776_()) {
                                                _level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
                                                        (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:claws1")), SoundSource.NEUTRAL, (float) 1, (float) 0.8);
                                            } else {
                                                _level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
                                                        (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:claws1")), SoundSource.NEUTRAL, (float) 1, (float) 0.8, false);
                                            }
                                        }
                                        if (entity instanceof WolverineEntity) {
                                            ((WolverineEntity) entity).setAnimation("empty");
                                        }
                                        if (entity instanceof WolverineEntity) {
                                            ((WolverineEntity) entity).setAnimation("wolverine_s4");
                                        }
                                        // The entity gives itself SUPER_ARMOR for 20 steps. The
                                        // hit phases treat that effect as blocking pushes and
                                        // dizziness, so the same effect shields this entity
                                        // whenever another entity runs these same scans on it.
                                        if (entity instanceof LivingEntity _entity)
                                            _entity.m_7292_(
                                                    new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 20, 1, (true), (true)));
                                        // Set to 20 and lowered to 19 in this call. 19 and 18 dash
                                        // forward, 17 and 16 launch upward with a hit, 15 to 10
                                        // give a self effect, 9 to 7 stop the entity, and 5 and 4
                                        // slam down with a hit.
                                        entity.getPersistentData().m_128347_("skilltimerV", 20);
                                        // A cooldown of 950 makes V by far the rarest skill.
                                        // skilltimerbetweenv clears 949 steps after this one.
                                        entity.getPersistentData().m_128347_("skilltimerbetweenv", 20 + 930);
                                        // The gap of 21 blocks selection until V's counter has
                                        // reached 0.
                                        entity.getPersistentData().m_128347_("skilltimerbetween", 21 + 0);
                                        // V writes movx, movz and "Yaw" but not lowercase "yaw".
                                        // Its later phases read only the first two and the skill1
                                        // values set at count 7.
                                        entity.getPersistentData()
                                                .m_128347_("movx", (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_().m_7096_());
                                        entity.getPersistentData()
                                                .m_128347_("movz", (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_().m_7094_());
                                        (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
                                                .m_128347_("Yaw",
                                                        new Object() {
                                                            public double yaw(Vec3 _vec3) {
                                                                double _yaw = 0;
                                                                double _d0 = _vec3.m_165924_();
                                                                double _sgn = _vec3.m_7096_() >= 0 ? -1 : 1;
                                                                if (_d0 > 0) {
                                                                    _yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
                                                                }
                                                                return _yaw;
                                                            }
                                                        }.yaw((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_()));
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The countdown sits outside the timeStop check further down, so the counters keep
            // falling while AnimeassemblyModVariables.timeStop is true. Any skill phases whose
            // values are passed during that time are skipped rather than delayed.
            if (!world.m_5776_()) {
                // Each counter is lowered only while it is above 0. Because the starts write whole
                // numbers, the counters stop at exactly 0, which is the value the == 0 gates and
                // the phase ranges expect.
                if (entity.getPersistentData().m_128459_("skilltimerR") > 0) {
                    entity.getPersistentData().m_128347_("skilltimerR", (entity.getPersistentData().m_128459_("skilltimerR") - 1));
                }
                if (entity.getPersistentData().m_128459_("skilltimerG") > 0) {
                    entity.getPersistentData().m_128347_("skilltimerG", (entity.getPersistentData().m_128459_("skilltimerG") - 1));
                }
                if (entity.getPersistentData().m_128459_("skilltimerC") > 0) {
                    entity.getPersistentData().m_128347_("skilltimerC", (entity.getPersistentData().m_128459_("skilltimerC") - 1));
                }
                if (entity.getPersistentData().m_128459_("skilltimerV") > 0) {
                    entity.getPersistentData().m_128347_("skilltimerV", (entity.getPersistentData().m_128459_("skilltimerV") - 1));
                }
                // The R cooldown shares this block with the active counters, so a cooldown and its
                // skill's counter always fall together, one per step.
                if (entity.getPersistentData().m_128459_("skilltimerbetweenr") > 0) {
                    entity.getPersistentData().m_128347_("skilltimerbetweenr", (entity.getPersistentData().m_128459_("skilltimerbetweenr") - 1));
                }
                // The shared gap counts down just like the per-skill cooldowns. A skill start can
                // only follow once this and that skill's own cooldown are both 0.
                if (entity.getPersistentData().m_128459_("skilltimerbetween") > 0) {
                    entity.getPersistentData().m_128347_("skilltimerbetween", (entity.getPersistentData().m_128459_("skilltimerbetween") - 1));
                }
                if (entity.getPersistentData().m_128459_("skilltimerbetweeng") > 0) {
                    entity.getPersistentData().m_128347_("skilltimerbetweeng", (entity.getPersistentData().m_128459_("skilltimerbetweeng") - 1));
                }
                if (entity.getPersistentData().m_128459_("skilltimerbetweenc") > 0) {
                    entity.getPersistentData().m_128347_("skilltimerbetweenc", (entity.getPersistentData().m_128459_("skilltimerbetweenc") - 1));
                }
                // additimer1 only falls while additimer2 is 0. For example, with additimer2 at 3
                // and additimer1 at 12, three steps lower only additimer2, and additimer1 starts
                // falling on the fourth.
                if (entity.getPersistentData().m_128459_("additimer2") > 0) {
                    entity.getPersistentData().m_128347_("additimer2", (entity.getPersistentData().m_128459_("additimer2") - 1));
                } else if (entity.getPersistentData().m_128459_("additimer1") > 0) {
                    entity.getPersistentData().m_128347_("additimer1", (entity.getPersistentData().m_128459_("additimer1") - 1));
                }
                if (entity.getPersistentData().m_128459_("skilltimerbetweenv") > 0) {
                    entity.getPersistentData().m_128347_("skilltimerbetweenv", (entity.getPersistentData().m_128459_("skilltimerbetweenv") - 1));
                }
                // skilltimer5 is the timer behind the red-texture period below. It falls here
                // before it is read, so a fresh 150 set later in this call is first seen at 150.
                if (entity.getPersistentData().m_128459_("skilltimer5") > 0) {
                    entity.getPersistentData().m_128347_("skilltimer5", (entity.getPersistentData().m_128459_("skilltimer5") - 1));
                }
                // skillcd5 is lowered here but not read anywhere in this method.
                if (entity.getPersistentData().m_128459_("skillcd5") > 0) {
                    entity.getPersistentData().m_128347_("skillcd5", (entity.getPersistentData().m_128459_("skillcd5") - 1));
                }
                // Everything from here to the end of this block, including regeneration, textures
                // and every skill phase, only runs while timeStop is false. The target clean-up,
                // facing lock, selection and countdown above do not check it.
                if (!AnimeassemblyModVariables.timeStop) {
                    // f_19789_ is forced to 0 on every step that is not frozen by timeStop.
                    entity.f_19789_ = 0;
                    // The same division as at the top of the method, with the same NaN result when
                    // both parts are 0.
                    xdir = entity.m_20154_().f_82479_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
                    zdir = entity.m_20154_().f_82481_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
                    // Below 10, the normal regeneration rule applies. At 10 or more, the entity
                    // enters the red state and additimer1 is reset to 0. This method only ever
                    // lowers or resets additimer1.
                    if (entity.getPersistentData().m_128459_("additimer1") < 10) {
                        // A new f_19605_ is only applied when none is active, so the 100-step
                        // effect is renewed once it has run out rather than on every step.
                        if (!(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19605_) : false)) {
                            // The ratio of m_21223_ to m_21233_ picks the amplifier. For 50 and
                            // 100 the ratio is 0.5, above 0.4, so amplifier 0 is used. For 30 and
                            // 100 it is 0.3, so amplifier 1 is used, provided m_21223_ is above 0.
                            if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) / (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)) > 0.4) {
                                if (entity instanceof LivingEntity _entity)
                                    _entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 100, 0, (false), (false)));
                            } else if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
                                    / (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)) <= 0.4
                                    && ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0)) {
                                if (entity instanceof LivingEntity _entity)
                                    _entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 100, 1, (false), (false)));
                            }
                        }
                    } else {
                        // Nested inside the outer !world.m_5776_() block, this check repeats the
                        // same condition, so the scream is sent through m_5594_ using
                        // SoundSource.PLAYERS and the floats 1 and 0.6.
                        if (!world.m_5776_()) {
                            if (world instanceof Level _level) {
                                if (!_level.m_5776_()) {
                                    _level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
                                            (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.scream")), SoundSource.PLAYERS, (float) 1, (float) 0.6);
                                } else {
                                    _level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
                                            (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.scream")), SoundSource.PLAYERS, (float) 1, (float) 0.6, false);
                                }
                            }
                        }
                        // The texture name "wolverinered" is set for the red state and is reset to
                        // "wolverineclaws" when skilltimer5 reaches 40.
                        if (entity instanceof WolverineEntity animatable) {
                            animatable.setTexture("wolverinered");
                        }
                        // Four effects are applied, each lasting 100 steps: f_19605_ and
                        // PERCENT_REGENERATION at amplifier 3, and f_19600_ and f_19596_ at
                        // amplifier 1. All four have the flags true, true, unlike the normal
                        // regeneration, which uses false, false.
                        if (entity instanceof LivingEntity _entity)
                            _entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 100, 3, (true), (true)));
                        if (entity instanceof LivingEntity _entity)
                            _entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.PERCENT_REGENERATION.get(), 100, 3, (true), (true)));
                        if (entity instanceof LivingEntity _entity)
                            _entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 100, 1, (true), (true)));
                        if (entity instanceof LivingEntity _entity)
                            _entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 100, 1, (true), (true)));
                        // skilltimer5 is written after this step's countdown has already run, so
                        // it is still 150 when checked a few lines down. additimer1 goes back to
                        // 0, so the red state cannot trigger again until the value reaches 10 once
                        // more.
                        entity.getPersistentData().m_128347_("skilltimer5", 150);
                        entity.getPersistentData().m_128347_("additimer1", 0);
                    }
                    // With a start of 150, BloodeffectProcedure runs on the steps reading 150 down
                    // to 41, which is 110 steps. On the step that reads 40, the texture switches
                    // back.
                    if (entity.getPersistentData().m_128459_("skilltimer5") > 40) {
                        BloodeffectProcedure.execute(world, entity);
                    } else if (entity.getPersistentData().m_128459_("skilltimer5") > 39 && entity.getPersistentData().m_128459_("skilltimer5") <= 40) {
                        if (entity instanceof WolverineEntity animatable) {
                            animatable.setTexture("wolverineclaws");
                        }
                    }
                    // R's hit window holds for counter values 6 and 5. These are the start step
                    // and the one after it, given the start value of 7.
                    if (entity.getPersistentData().m_128459_("skilltimerR") < 7 && entity.getPersistentData().m_128459_("skilltimerR") >= 5) {
                        // With S as the m_22135_ of SKILLDAMAGE and A as that of
                        // Attributes.f_22281_, damage = 8 + 0.3S + 0.5A. For S = 10 and A = 4 that
                        // gives 8 + 3 + 2 = 13.
                        damage = 8 + 0.3 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_() + 0.5 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_();
                        {
                            // The scan centre is entity's m_20185_ and m_20189_ shifted by the
                            // stored movx and movz. Its height is m_20186_ unchanged, so it stays
                            // in front of where the skill began facing, not where the entity now
                            // points.
                            Vec3 _center = new Vec3(entity.m_20185_() + entity.getPersistentData().m_128459_("movx"), entity.m_20186_(), entity.m_20189_() + entity.getPersistentData().m_128459_("movz"));
                            // A zero-size AABB at the centre is passed through m_82400_(1.5). The
                            // found entities are then sorted by m_20238_ to the centre, so the
                            // nearest ones are processed first.
                            List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream()
                                    .sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
                            for (Entity entityiterator : _entfound) {
                                // Because && binds tighter than ||, the m_5647_ test on its own
                                // covers only matching non-null values. A found entity is then
                                // skipped when it shares m_5647_, is in forge:skill_entity, is a
                                // spectator, is not a LivingEntity, is entity itself, or fails
                                // AdditionAttackCondProcedure.
                                if (entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null && entityiterator.m_5647_() != null
                                        && entity.m_5647_().equals(entityiterator.m_5647_())
                                        || entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
                                        || new Object() {
                                            // Returns true when the entity is a ServerPlayer whose
                                            // f_8941_ reports GameType.SPECTATOR, or when it is a
                                            // Player on a level whose m_5776_() is true and whose
                                            // info from Minecraft.m_91087_().m_91403_() exists and
                                            // reports SPECTATOR. It returns false in all other
                                            // cases.
                                            public boolean checkGamemode(Entity _ent) {
                                                if (_ent instanceof ServerPlayer _serverPlayer) {
                                                    return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
                                                } else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
                                                    // The m_104949_ lookup is null-checked before
                                                    // m_105325_ is read, so a Player without an entry
                                                    // counts as a non-spectator.
                                                    return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
                                                            && Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
                                                }
                                                return false;
                                            }
                                        }.checkGamemode(entityiterator)
                                        || !(entityiterator instanceof LivingEntity) || entity == entityiterator
                                        || !AdditionAttackCondProcedure.execute(entity, entityiterator)) {
                                    continue;
                                }
                                // The first anonymous source is built only to test that its
                                // m_19380_ result is not null. A second, identical instance is
                                // then built for the m_6469_ call itself.
                                if (new EntityDamageSource("cramming", entity) {
                                    @Override
                                    public Component m_6157_(LivingEntity _livingEntity) {
                                        // The custom m_6157_ builds the message from the victim's
                                        // m_5446_ name plus, when m_7639_ is not null, that
                                        // entity's m_5446_ name.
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
                                        // An item name is only added when the attacker is a
                                        // LivingEntity whose m_21205_ stack passes both checks:
                                        // m_41619_ returning false and m_41788_ returning true.
                                        // Otherwise _itemName stays null.
                                        if (!_itemStack.m_41619_() && _itemStack.m_41788_())
                                            _itemName = _itemStack.m_41611_();
                                        // There are three outcomes. With an attacker and item
                                        // name, "death.attack.cramming.player" gets three
                                        // arguments; with an attacker only, the same key gets two;
                                        // with no attacker, "death.attack.cramming" gets just the
                                        // victim's name.
                                        if (_attacker != null && _itemName != null)
                                            return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
                                        else if (_attacker != null)
                                            return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
                                        else
                                            return Component.m_237110_("death.attack.cramming", _entityName);
                                    }
                                }.m_19380_() != null)
                                    entityiterator.m_6469_(new EntityDamageSource("cramming", entity) {
                                        // This second source is the one that is actually used. Its
                                        // m_19380_ result goes to m_6469_ together with the float
                                        // from PenetrateCalculateCommonProcedure.execute(entity,
                                        // entityiterator, damage).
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
                                            if (!_itemStack.m_41619_() && _itemStack.m_41788_())
                                                _itemName = _itemStack.m_41611_();
                                            if (_attacker != null && _itemName != null)
                                                return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
                                            else if (_attacker != null)
                                                return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
                                            else
                                                return Component.m_237110_("death.attack.cramming", _entityName);
                                        }
                                    }.m_19380_(), (float) PenetrateCalculateCommonProcedure.execute(entity, entityiterator, damage));
                                // The particles use the found entity's m_20185_ and m_20189_ but
                                // entity's own m_20186_ plus 1.3, sent with the arguments 16, 0.2,
                                // 0.2, 0.2 and 0.5.
                                if (world instanceof ServerLevel _level)
                                    _level.m_8767_(ParticleTypes.f_123797_, entityiterator.m_20185_(), (entity.m_20186_() + 1.3), entityiterator.m_20189_(), 16, 0.2, 0.2, 0.2, 0.5);
                                // DIZZY at amplifier 1 lasts 20 steps when m_20096_ is true for
                                // the found entity and 40 steps otherwise. It is applied after
                                // m_6469_ on every entity that passed the filter.
                                if (entityiterator.m_20096_()) {
                                    if (entityiterator instanceof LivingEntity _entity)
                                        _entity.m_7292_(
                                                new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 20, 1, (true), (true)));
                                } else {
                                    if (entityiterator instanceof LivingEntity _entity)
                                        _entity.m_7292_(
                                                new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 40, 1, (true), (true)));
                                }
                            }
                        }
                    }
                    // G's leap phase covers counter values 14, 13 and 12. Each of these steps
                    // re-sets entity's m_20256_ and runs a scan.
                    if (entity.getPersistentData().m_128459_("skilltimerG") < 15 && entity.getPersistentData().m_128459_("skilltimerG") >= 12) {
                        // damage = 6.5 + 0.3S + 0.4A, with S and A as in R. For S = 10 and A = 5
                        // that gives 6.5 + 3 + 2 = 11.5.
                        damage = 6.5 + 0.3 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_() + 0.4 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_();
                        // m_20256_ becomes 1.5 times movx, 0.4 and 1.5 times movz. For movx 0.6
                        // and movz 0.8 that is (0.9, 0.4, 1.2), rewritten on each of the three
                        // leap steps.
                        entity.m_20256_(
                                new Vec3(1.5 * entity.getPersistentData().m_128459_("movx"), 0.4, 1.5 * entity.getPersistentData().m_128459_("movz")));
                        {
                            // The centre sits movx and movz from entity at its current height,
                            // with a box half-size of 2 from m_82400_.
                            Vec3 _center = new Vec3(entity.m_20185_() + entity.getPersistentData().m_128459_("movx"), entity.m_20186_(), entity.m_20189_() + entity.getPersistentData().m_128459_("movz"));
                            List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream()
                                    .sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
                            for (Entity entityiterator : _entfound) {
                                if (entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null && entityiterator.m_5647_() != null
                                        && entity.m_5647_().equals(entityiterator.m_5647_())
                                        || entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
                                        || new Object() {
                                            public boolean checkGamemode(Entity _ent) {
                                                if (_ent instanceof ServerPlayer _serverPlayer) {
                                                    return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
                                                } else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
                                                    return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
                                                            && Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
                                                }
                                                return false;
                                            }
                                        }.checkGamemode(entityiterator)
                                        || !(entityiterator instanceof LivingEntity) || entity == entityiterator
                                        || !AdditionAttackCondProcedure.execute(entity, entityiterator)) {
                                    continue;
                                }
                                // In the G phases the particles (10, 0.1, 0.1, 0.1, 0.4) are sent
                                // before m_6469_, where R sends them after.
                                if (world instanceof ServerLevel _level)
                                    _level.m_8767_(ParticleTypes.f_123797_, entityiterator.m_20185_(), (entity.m_20186_() + 1.3), entityiterator.m_20189_(), 10, 0.1, 0.1, 0.1, 0.4);
                                // This is the same guard-then-apply pair as in R. No dizziness or
                                // push is given in either G phase, only m_6469_.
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
                                        if (!_itemStack.m_41619_() && _itemStack.m_41788_())
                                            _itemName = _itemStack.m_41611_();
                                        if (_attacker != null && _itemName != null)
                                            return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
                                        else if (_attacker != null)
                                            return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
                                        else
                                            return Component.m_237110_("death.attack.cramming", _entityName);
                                    }
                                }.m_19380_() != null)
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
                                            if (!_itemStack.m_41619_() && _itemStack.m_41788_())
                                                _itemName = _itemStack.m_41611_();
                                            if (_attacker != null && _itemName != null)
                                                return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
                                            else if (_attacker != null)
                                                return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
                                            else
                                                return Component.m_237110_("death.attack.cramming", _entityName);
                                        }
                                    }.m_19380_(), (float) PenetrateCalculateCommonProcedure.execute(entity, entityiterator, damage));
                            }
                        }
                    } else if (entity.getPersistentData().m_128459_("skilltimerG") < 12 && entity.getPersistentData().m_128459_("skilltimerG") > 1) {
                        // The landing phase covers values 11 down to 2. damage = 6.5 + 0.1S + 0.4A
                        // + 0.3S, which is 6.5 + 0.4S + 0.4A; for S = 10 and A = 5 it gives 14.5.
                        damage = 6.5 + 0.1 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_() + 0.4 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_()
                                + 0.3 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_();
                        {
                            // The landing box is centred 1.5 below m_20186_ with half-size 2, and
                            // unlike the leap phase this phase does not touch entity's m_20256_.
                            Vec3 _center = new Vec3(entity.m_20185_() + entity.getPersistentData().m_128459_("movx"), entity.m_20186_() - 1.5, entity.m_20189_() + entity.getPersistentData().m_128459_("movz"));
                            List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream()
                                    .sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
                            for (Entity entityiterator : _entfound) {
                                if (entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null && entityiterator.m_5647_() != null
                                        && entity.m_5647_().equals(entityiterator.m_5647_())
                                        || entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
                                        || new Object() {
                                            public boolean checkGamemode(Entity _ent) {
                                                if (_ent instanceof ServerPlayer _serverPlayer) {
                                                    return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
                                                } else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
                                                    return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
                                                            && Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
                                                }
                                                return false;
                                            }
                                        }.checkGamemode(entityiterator)
                                        || !(entityiterator instanceof LivingEntity) || entity == entityiterator
                                        || !AdditionAttackCondProcedure.execute(entity, entityiterator)) {
                                    continue;
                                }
                                // Particles come before m_6469_ here too, and any entity that
                                // stays inside the box is passed to m_6469_ once on each of the
                                // ten steps.
                                if (world instanceof ServerLevel _level)
                                    _level.m_8767_(ParticleTypes.f_123797_, entityiterator.m_20185_(), (entity.m_20186_() + 1.3), entityiterator.m_20189_(), 10, 0.1, 0.1, 0.1, 0.4);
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
                                        if (!_itemStack.m_41619_() && _itemStack.m_41788_())
                                            _itemName = _itemStack.m_41611_();
                                        if (_attacker != null && _itemName != null)
                                            return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
                                        else if (_attacker != null)
                                            return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
                                        else
                                            return Component.m_237110_("death.attack.cramming", _entityName);
                                    }
                                }.m_19380_() != null)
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
                                            if (!_itemStack.m_41619_() && _itemStack.m_41788_())
                                                _itemName = _itemStack.m_41611_();
                                            if (_attacker != null && _itemName != null)
                                                return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
                                            else if (_attacker != null)
                                                return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
                                            else
                                                return Component.m_237110_("death.attack.cramming", _entityName);
                                        }
                                    }.m_19380_(), (float) PenetrateCalculateCommonProcedure.execute(entity, entityiterator, damage));
                            }
                        }
                    }
                    // C's rush phase covers values 24 down to 9. On each of these steps, m_20256_
                    // is reset from movx and movz.
                    if (entity.getPersistentData().m_128459_("skilltimerC") <= 25 && entity.getPersistentData().m_128459_("skilltimerC") > 8) {
                        // The middle part of m_20256_ keeps entity's current m_7098_, so only the
                        // two horizontal parts are forced, to 0.9 times movx and movz.
                        entity.m_20256_(new Vec3(0.9 * entity.getPersistentData().m_128459_("movx"), entity.m_20184_().m_7098_(), 0.9 * entity.getPersistentData().m_128459_("movz")));
                        // Over 24 to 9, a remainder of 5 when divided by 6 occurs at 23, 17 and
                        // 11, and a remainder of 2 at 20 and 14. SCRATCHES_LEFT and
                        // SCRATCHES_RIGHT alternate, starting with left, 2.7 units ahead and 1.2
                        // up.
                        if (entity.getPersistentData().m_128459_("skilltimerC") % 6 == 5) {
                            if (world instanceof ServerLevel _level)
                                _level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.SCRATCHES_LEFT.get()),
                                        (entity.m_20185_() + 2.7 * entity.getPersistentData().m_128459_("movx")), entity.m_20186_() + 1.2, (entity.m_20189_() + 2.7 * entity.getPersistentData().m_128459_("movz")), 1, 0.01, 0.01, 0.01,
                                        0);
                        } else if (entity.getPersistentData().m_128459_("skilltimerC") % 6 == 2) {
                            if (world instanceof ServerLevel _level)
                                _level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.SCRATCHES_RIGHT.get()),
                                        (entity.m_20185_() + 2.7 * entity.getPersistentData().m_128459_("movx")), entity.m_20186_() + 1.2, (entity.m_20189_() + 2.7 * entity.getPersistentData().m_128459_("movz")), 1, 0.01, 0.01, 0.01,
                                        0);
                        }
                        // A remainder of 2 when divided by 3 within 24 to 9 selects 23, 20, 17, 14
                        // and 11. That gives five sound-and-scan steps, each on a step that also
                        // sends one scratch particle.
                        if (entity.getPersistentData().m_128459_("skilltimerC") % 3 == 2) {
                            if (!world.m_5776_()) {
                                if (world instanceof Level _level) {
                                    if (!_level.m_5776_()) {
                                        _level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
                                                (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:claw2")), SoundSource.PLAYERS, (float) 1, (float) 1.1);
                                    } else {
                                        _level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
                                                (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:claw2")), SoundSource.PLAYERS, (float) 1, (float) 1.1, false);
                                    }
                                }
                            }
                            // damage = 6.5 + 0.3S + 0.4A, which is 11.5 for S = 10 and A = 5, and
                            // is reapplied on each of the five steps.
                            damage = 6.5 + 0.3 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_() + 0.4 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_();
                            {
                                Vec3 _center = new Vec3(entity.m_20185_() + entity.getPersistentData().m_128459_("movx"), entity.m_20186_(), entity.m_20189_() + entity.getPersistentData().m_128459_("movz"));
                                // The rush scan uses a half-size of 1.75, smaller than the other C
                                // scans.
                                List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.75), e -> true).stream()
                                        .sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
                                for (Entity entityiterator : _entfound) {
                                    if (entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null && entityiterator.m_5647_() != null
                                            && entity.m_5647_().equals(entityiterator.m_5647_())
                                            || entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
                                            || new Object() {
                                                public boolean checkGamemode(Entity _ent) {
                                                    if (_ent instanceof ServerPlayer _serverPlayer) {
                                                        return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
                                                    } else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
                                                        return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
                                                                && Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
                                                    }
                                                    return false;
                                                }
                                            }.checkGamemode(entityiterator)
                                            || !(entityiterator instanceof LivingEntity) || entity == entityiterator
                                            || !AdditionAttackCondProcedure.execute(entity, entityiterator)) {
                                        continue;
                                    }
                                    // Found entities with SUPER_ARMOR skip DIZZY and the push but
                                    // still reach the m_6469_ call below.
                                    if (!((entityiterator instanceof LivingEntity _livEnt
                                            ? _livEnt.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get())
                                            : false))) {
                                        if (entityiterator instanceof LivingEntity _entity)
                                            _entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 10, 1, (true), (true)));
                                        // Players are not moved directly. Their capability gets
                                        // knockbackX, knockbackY and knockbackZ, with
                                        // syncPlayerVariables called after each, followed by a
                                        // 2-step KNOCK_BACK effect.
                                        if ((entityiterator instanceof Player) || (entityiterator instanceof ServerPlayer)) {
                                            {
                                                // For movx 0.6, knockbackX becomes 0.9, matching the
                                                // 1.5 factor used by the non-player branch.
                                                double _setval = entity.getPersistentData().m_128459_("movx") * 1.5;
                                                entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                                    capability.knockbackX = _setval;
                                                    capability.syncPlayerVariables(entityiterator);
                                                });
                                            }
                                            {
                                                // knockbackY copies the player's own current
                                                // m_7098_, so the push does not change that part.
                                                double _setval = entityiterator.m_20184_().m_7098_();
                                                entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                                    capability.knockbackY = _setval;
                                                    capability.syncPlayerVariables(entityiterator);
                                                });
                                            }
                                            {
                                                double _setval = entity.getPersistentData().m_128459_("movz") * 1.5;
                                                entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                                    capability.knockbackZ = _setval;
                                                    capability.syncPlayerVariables(entityiterator);
                                                });
                                            }
                                            // KNOCK_BACK is applied only after all three
                                            // capability fields are written.
                                            if (entityiterator instanceof LivingEntity _entity)
                                                _entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2, 1, (false), (false)));
                                        } else {
                                            // Non-players get m_20256_ set straight to 1.5 times
                                            // movx and movz, keeping their own m_7098_.
                                            entityiterator
                                                    .m_20256_(new Vec3(entity.getPersistentData().m_128459_("movx") * 1.5, entityiterator.m_20184_().m_7098_(), entity.getPersistentData().m_128459_("movz") * 1.5));
                                        }
                                    }
                                    // m_6469_ runs for every filtered entity, armoured or not,
                                    // after the push.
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
                                            if (!_itemStack.m_41619_() && _itemStack.m_41788_())
                                                _itemName = _itemStack.m_41611_();
                                            if (_attacker != null && _itemName != null)
                                                return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
                                            else if (_attacker != null)
                                                return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
                                            else
                                                return Component.m_237110_("death.attack.cramming", _entityName);
                                        }
                                    }.m_19380_() != null)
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
                                                if (!_itemStack.m_41619_() && _itemStack.m_41788_())
                                                    _itemName = _itemStack.m_41611_();
                                                if (_attacker != null && _itemName != null)
                                                    return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
                                                else if (_attacker != null)
                                                    return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
                                                else
                                                    return Component.m_237110_("death.attack.cramming", _entityName);
                                            }
                                        }.m_19380_(), (float) PenetrateCalculateCommonProcedure.execute(entity, entityiterator, damage));
                                }
                            }
                        }
                        // At counter values 10 and 9, a second scan at half-size 1.75 runs inside
                        // the rush phase, after the push-and-damage step, which never fires at
                        // these values.
                        if (entity.getPersistentData().m_128459_("skilltimerC") <= 10 && entity.getPersistentData().m_128459_("skilltimerC") >= 9) {
                            {
                                Vec3 _center = new Vec3(entity.m_20185_() + entity.getPersistentData().m_128459_("movx"), entity.m_20186_(), entity.m_20189_() + entity.getPersistentData().m_128459_("movz"));
                                List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.75), e -> true).stream()
                                        .sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
                                for (Entity entityiterator : _entfound) {
                                    // This filter also skips SUPER_ARMOR holders outright, so they
                                    // keep their movement during this hold.
                                    if (entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null && entityiterator.m_5647_() != null
                                            && entity.m_5647_().equals(entityiterator.m_5647_())
                                            || entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
                                            || new Object() {
                                                public boolean checkGamemode(Entity _ent) {
                                                    if (_ent instanceof ServerPlayer _serverPlayer) {
                                                        return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
                                                    } else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
                                                        return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
                                                                && Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
                                                    }
                                                    return false;
                                                }
                                            }.checkGamemode(entityiterator)
                                            || !(entityiterator instanceof LivingEntity) || entity == entityiterator
                                            || !AdditionAttackCondProcedure.execute(entity, entityiterator)
                                            || (entityiterator instanceof LivingEntity _livEnt
                                                    ? _livEnt.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get())
                                                    : false)) {
                                        continue;
                                    }
                                    if (entityiterator instanceof LivingEntity _entity)
                                        _entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 10, 1, (true), (true)));
                                    // For players, knockbackX and knockbackZ are set to 0 and
                                    // knockbackY to their own m_7098_, holding them in place
                                    // horizontally.
                                    if ((entityiterator instanceof Player) || (entityiterator instanceof ServerPlayer)) {
                                        {
                                            double _setval = 0;
                                            entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                                capability.knockbackX = _setval;
                                                capability.syncPlayerVariables(entityiterator);
                                            });
                                        }
                                        {
                                            double _setval = entityiterator.m_20184_().m_7098_();
                                            entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                                capability.knockbackY = _setval;
                                                capability.syncPlayerVariables(entityiterator);
                                            });
                                        }
                                        {
                                            double _setval = 0;
                                            entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                                capability.knockbackZ = _setval;
                                                capability.syncPlayerVariables(entityiterator);
                                            });
                                        }
                                        if (entityiterator instanceof LivingEntity _entity)
                                            _entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2, 1, (false), (false)));
                                    } else {
                                        // Non-players lose both horizontal parts of m_20256_ but
                                        // keep their m_7098_.
                                        entityiterator.m_20256_(new Vec3(0, entityiterator.m_20184_().m_7098_(), 0));
                                    }
                                }
                            }
                        }
                    } else if (entity.getPersistentData().m_128459_("skilltimerC") <= 8 && entity.getPersistentData().m_128459_("skilltimerC") > 5) {
                        {
                            // The hold phase covers values 8, 7 and 6, with a half-size 2 scan
                            // around the same movx and movz offset. It has no m_6469_ call.
                            Vec3 _center = new Vec3(entity.m_20185_() + entity.getPersistentData().m_128459_("movx"), entity.m_20186_(), entity.m_20189_() + entity.getPersistentData().m_128459_("movz"));
                            List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream()
                                    .sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
                            for (Entity entityiterator : _entfound) {
                                if (entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null && entityiterator.m_5647_() != null
                                        && entity.m_5647_().equals(entityiterator.m_5647_())
                                        || entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
                                        || new Object() {
                                            public boolean checkGamemode(Entity _ent) {
                                                if (_ent instanceof ServerPlayer _serverPlayer) {
                                                    return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
                                                } else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
                                                    return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
                                                            && Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
                                                }
                                                return false;
                                            }
                                        }.checkGamemode(entityiterator)
                                        || !(entityiterator instanceof LivingEntity) || entity == entityiterator
                                        || !AdditionAttackCondProcedure.execute(entity, entityiterator)
                                        || (entityiterator instanceof LivingEntity _livEnt
                                                ? _livEnt.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get())
                                                : false)) {
                                    continue;
                                }
                                // DIZZY lasts 10 steps and is reapplied on each hold step to every
                                // unarmoured filtered entity.
                                if (entityiterator instanceof LivingEntity _entity)
                                    _entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 10, 1, (true), (true)));
                                if ((entityiterator instanceof Player) || (entityiterator instanceof ServerPlayer)) {
                                    {
                                        double _setval = 0;
                                        entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                            capability.knockbackX = _setval;
                                            capability.syncPlayerVariables(entityiterator);
                                        });
                                    }
                                    {
                                        double _setval = entityiterator.m_20184_().m_7098_();
                                        entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                            capability.knockbackY = _setval;
                                            capability.syncPlayerVariables(entityiterator);
                                        });
                                    }
                                    {
                                        double _setval = 0;
                                        entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                            capability.knockbackZ = _setval;
                                            capability.syncPlayerVariables(entityiterator);
                                        });
                                    }
                                    if (entityiterator instanceof LivingEntity _entity)
                                        _entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2, 1, (false), (false)));
                                } else {
                                    entityiterator.m_20256_(new Vec3(0, entityiterator.m_20184_().m_7098_(), 0));
                                }
                            }
                        }
                        // entity itself gets f_19597_ at amplifier 100 and STOP for 5 steps,
                        // renewed on each of the three hold steps.
                        if (entity instanceof LivingEntity _entity)
                            _entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 5, 100, (false), (false)));
                        if (entity instanceof LivingEntity _entity)
                            _entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 5, 1, (false), (false)));
                    } else if (entity.getPersistentData().m_128459_("skilltimerC") <= 5 && entity.getPersistentData().m_128459_("skilltimerC") > 1) {
                        // Only the step reading 5 passes this test, because whole-number counters
                        // cannot fall strictly between 4 and 5.
                        if (entity.getPersistentData().m_128459_("skilltimerC") <= 5 && entity.getPersistentData().m_128459_("skilltimerC") > 4) {
                            if (world instanceof Level _level) {
                                if (!_level.m_5776_()) {
                                    _level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
                                            (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:claw2")), SoundSource.PLAYERS, (float) 1, (float) 1);
                                } else {
                                    _level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
                                            (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:claw2")), SoundSource.PLAYERS, (float) 1, (float) 1, false);
                                }
                            }
                        }
                        // In the finishing pass, both scratch particles are sent on every step
                        // from 5 to 2, at 1.5 times movx and movz instead of 2.7.
                        if (world instanceof ServerLevel _level)
                            _level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.SCRATCHES_LEFT.get()),
                                    (entity.m_20185_() + 1.5 * entity.getPersistentData().m_128459_("movx")), entity.m_20186_() + 1.2, (entity.m_20189_() + 1.5 * entity.getPersistentData().m_128459_("movz")), 1, 0.01,
                                    0.01, 0.01, 0);
                        if (world instanceof ServerLevel _level)
                            _level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.SCRATCHES_RIGHT.get()),
                                    (entity.m_20185_() + 1.5 * entity.getPersistentData().m_128459_("movx")), entity.m_20186_() + 1.2, (entity.m_20189_() + 1.5 * entity.getPersistentData().m_128459_("movz")), 1, 0.01,
                                    0.01, 0.01, 0);
                        // damage = 6.5 + 0.3S + 0.4A, which is 11.5 for S = 10 and A = 5, and is
                        // applied on each of the four finishing steps.
                        damage = 6.5 + 0.3 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_() + 0.4 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_();
                        {
                            Vec3 _center = new Vec3(entity.m_20185_() + entity.getPersistentData().m_128459_("movx"), entity.m_20186_(), entity.m_20189_() + entity.getPersistentData().m_128459_("movz"));
                            // The finishing scan has the widest C half-size, 2.25.
                            List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.25), e -> true).stream()
                                    .sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
                            for (Entity entityiterator : _entfound) {
                                if (entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null && entityiterator.m_5647_() != null
                                        && entity.m_5647_().equals(entityiterator.m_5647_())
                                        || entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
                                        || new Object() {
                                            public boolean checkGamemode(Entity _ent) {
                                                if (_ent instanceof ServerPlayer _serverPlayer) {
                                                    return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
                                                } else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
                                                    return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
                                                            && Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
                                                }
                                                return false;
                                            }
                                        }.checkGamemode(entityiterator)
                                        || !(entityiterator instanceof LivingEntity) || entity == entityiterator
                                        || !AdditionAttackCondProcedure.execute(entity, entityiterator)) {
                                    continue;
                                }
                                // The empty branch means SUPER_ARMOR holders get no DIZZY here,
                                // while m_6469_ below still runs for them.
                                if ((entityiterator instanceof LivingEntity _livEnt
                                        ? _livEnt.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get())
                                        : false)) {
                                } else {
                                    if (entityiterator instanceof LivingEntity _entity)
                                        _entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 15, 1, (true), (true)));
                                }
                                // With no push in this phase, any entity in range is passed to
                                // m_6469_ on all four steps.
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
                                        if (!_itemStack.m_41619_() && _itemStack.m_41788_())
                                            _itemName = _itemStack.m_41611_();
                                        if (_attacker != null && _itemName != null)
                                            return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
                                        else if (_attacker != null)
                                            return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
                                        else
                                            return Component.m_237110_("death.attack.cramming", _entityName);
                                    }
                                }.m_19380_() != null)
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
                                            if (!_itemStack.m_41619_() && _itemStack.m_41788_())
                                                _itemName = _itemStack.m_41611_();
                                            if (_attacker != null && _itemName != null)
                                                return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
                                            else if (_attacker != null)
                                                return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
                                            else
                                                return Component.m_237110_("death.attack.cramming", _entityName);
                                        }
                                    }.m_19380_(), (float) PenetrateCalculateCommonProcedure.execute(entity, entityiterator, damage));
                            }
                        }
                    }
                    // V's dash steps are 19 and 18, with horizontal m_20256_ set to twice movx and
                    // movz and m_7098_ kept.
                    if (entity.getPersistentData().m_128459_("skilltimerV") < 20 && entity.getPersistentData().m_128459_("skilltimerV") >= 18) {
                        entity.m_20256_(new Vec3(2 * entity.getPersistentData().m_128459_("movx"), entity.m_20184_().m_7098_(), 2 * entity.getPersistentData().m_128459_("movz")));
                    } else if (entity.getPersistentData().m_128459_("skilltimerV") < 18 && entity.getPersistentData().m_128459_("skilltimerV") >= 16) {
                        // On steps 17 and 16, m_20256_ becomes -0.1 times movx, 1 and -0.1 times
                        // movz. For movx 0.6 that horizontal part is -0.06.
                        entity.m_20256_(new Vec3(-0.1 * entity.getPersistentData().m_128459_("movx"), 1, -0.1 * entity.getPersistentData().m_128459_("movz")));
                        // damage = 10 + 0.3S + 0.55A. For S = 10 and A = 4 it gives 10 + 3 + 2.2 =
                        // 15.2.
                        damage = 10 + 0.3 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_() + 0.55 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_();
                        {
                            // This box is centred on entity itself rather than the movx and movz
                            // offset, with half-size 2.5.
                            Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
                            List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream()
                                    .sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
                            for (Entity entityiterator : _entfound) {
                                if (entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null && entityiterator.m_5647_() != null
                                        && entity.m_5647_().equals(entityiterator.m_5647_())
                                        || entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
                                        || new Object() {
                                            public boolean checkGamemode(Entity _ent) {
                                                if (_ent instanceof ServerPlayer _serverPlayer) {
                                                    return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
                                                } else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
                                                    return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
                                                            && Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
                                                }
                                                return false;
                                            }
                                        }.checkGamemode(entityiterator)
                                        || !(entityiterator instanceof LivingEntity) || entity == entityiterator
                                        || !AdditionAttackCondProcedure.execute(entity, entityiterator)) {
                                    continue;
                                }
                                // DIZZY lasts 30 steps and is applied before m_6469_, to armoured
                                // entities too.
                                if (entityiterator instanceof LivingEntity _entity)
                                    _entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 30, 1, (true), (true)));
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
                                        if (!_itemStack.m_41619_() && _itemStack.m_41788_())
                                            _itemName = _itemStack.m_41611_();
                                        if (_attacker != null && _itemName != null)
                                            return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
                                        else if (_attacker != null)
                                            return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
                                        else
                                            return Component.m_237110_("death.attack.cramming", _entityName);
                                    }
                                }.m_19380_() != null)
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
                                            if (!_itemStack.m_41619_() && _itemStack.m_41788_())
                                                _itemName = _itemStack.m_41611_();
                                            if (_attacker != null && _itemName != null)
                                                return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
                                            else if (_attacker != null)
                                                return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
                                            else
                                                return Component.m_237110_("death.attack.cramming", _entityName);
                                        }
                                    }.m_19380_(), (float) PenetrateCalculateCommonProcedure.execute(entity, entityiterator, damage));
                                // SUPER_ARMOR holders leave the loop here, after m_6469_, so they
                                // skip the lift and the f_19591_ effect.
                                if (entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get())) {
                                    continue;
                                }
                                // Players get knockbackX and knockbackZ set to 0 and knockbackY to
                                // 0.8, then KNOCK_BACK.
                                if ((entityiterator instanceof Player) || (entityiterator instanceof ServerPlayer)) {
                                    {
                                        double _setval = 0;
                                        entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                            capability.knockbackX = _setval;
                                            capability.syncPlayerVariables(entityiterator);
                                        });
                                    }
                                    {
                                        double _setval = 0.8;
                                        entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                            capability.knockbackY = _setval;
                                            capability.syncPlayerVariables(entityiterator);
                                        });
                                    }
                                    {
                                        double _setval = 0;
                                        entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                            capability.knockbackZ = _setval;
                                            capability.syncPlayerVariables(entityiterator);
                                        });
                                    }
                                    if (entityiterator instanceof LivingEntity _entity)
                                        _entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2, 1, (false), (false)));
                                } else {
                                    // Non-players have m_20256_ replaced by (0, 0.8, 0), wiping
                                    // their horizontal parts.
                                    entityiterator.m_20256_(new Vec3(0, 0.8, 0));
                                }
                                // f_19591_ at amplifier 10 lasts 20 steps. The slam phase removes
                                // it again from the entities it reaches.
                                if (entityiterator instanceof LivingEntity _entity)
                                    _entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 20, 10, (false), (false)));
                            }
                        }
                    } else if (entity.getPersistentData().m_128459_("skilltimerV") < 16 && entity.getPersistentData().m_128459_("skilltimerV") >= 10) {
                        // Steps 15 to 10 renew f_19591_ at amplifier 10 on entity for 15 steps,
                        // with no scan.
                        if (entity instanceof LivingEntity _entity)
                            _entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 15, 10, (false), (false)));
                    } else if (entity.getPersistentData().m_128459_("skilltimerV") < 10 && entity.getPersistentData().m_128459_("skilltimerV") > 6) {
                        // Steps 9, 8 and 7 give entity STOP for 2 steps each time. Step 6 matches
                        // none of these ranges, because the next one needs a value below 6.
                        if (entity instanceof LivingEntity _entity)
                            _entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 2, 1, (false), (false)));
                        // Only the step reading 7 records the strike point used by the large
                        // particles on steps 6 to 1.
                        if (entity.getPersistentData().m_128459_("skilltimerV") <= 7 && entity.getPersistentData().m_128459_("skilltimerV") > 6) {
                            if (!world.m_5776_()) {
                                // skill1x is m_20185_ plus 5 times movx. For m_20185_ 100 and movx
                                // 0.6 that is 103. skill1y is m_20186_ minus 3.
                                entity.getPersistentData().m_128347_("skill1x", (entity.m_20185_() + 5 * entity.getPersistentData().m_128459_("movx")));
                                entity.getPersistentData().m_128347_("skill1y", (entity.m_20186_() - 3));
                                entity.getPersistentData().m_128347_("skill1z", (entity.m_20189_() + 5 * entity.getPersistentData().m_128459_("movz")));
                                if (world instanceof Level _level) {
                                    if (!_level.m_5776_()) {
                                        _level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
                                                (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:claw2")), SoundSource.PLAYERS, (float) 1, (float) 1);
                                    } else {
                                        _level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
                                                (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:claw2")), SoundSource.PLAYERS, (float) 1, (float) 1, false);
                                    }
                                }
                            }
                        }
                    } else if (entity.getPersistentData().m_128459_("skilltimerV") < 6 && entity.getPersistentData().m_128459_("skilltimerV") > 3) {
                        // Steps 5 and 4 set m_20256_ to 1.5 times movx, -1.2 and 1.5 times movz.
                        entity.m_20256_(new Vec3(1.5 * entity.getPersistentData().m_128459_("movx"), -1.2, 1.5 * entity.getPersistentData().m_128459_("movz")));
                        // damage = 19.5 + 0.5S + 1.0A. For S = 10 and A = 5 it gives 19.5 + 5 + 5
                        // = 29.5, the highest base of any phase.
                        damage = 19.5 + 0.5 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_() + 1.0 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_();
                        {
                            // This half-size 2 box is again centred on entity, and it moves with
                            // entity's downward m_20256_ across the two steps.
                            Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
                            List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream()
                                    .sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
                            for (Entity entityiterator : _entfound) {
                                if (entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null && entityiterator.m_5647_() != null
                                        && entity.m_5647_().equals(entityiterator.m_5647_())
                                        || entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
                                        || new Object() {
                                            public boolean checkGamemode(Entity _ent) {
                                                if (_ent instanceof ServerPlayer _serverPlayer) {
                                                    return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
                                                } else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
                                                    return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
                                                            && Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
                                                }
                                                return false;
                                            }
                                        }.checkGamemode(entityiterator)
                                        || !(entityiterator instanceof LivingEntity) || entity == entityiterator
                                        || !AdditionAttackCondProcedure.execute(entity, entityiterator)) {
                                    continue;
                                }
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
                                        if (!_itemStack.m_41619_() && _itemStack.m_41788_())
                                            _itemName = _itemStack.m_41611_();
                                        if (_attacker != null && _itemName != null)
                                            return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
                                        else if (_attacker != null)
                                            return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
                                        else
                                            return Component.m_237110_("death.attack.cramming", _entityName);
                                    }
                                }.m_19380_() != null)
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
                                            if (!_itemStack.m_41619_() && _itemStack.m_41788_())
                                                _itemName = _itemStack.m_41611_();
                                            if (_attacker != null && _itemName != null)
                                                return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
                                            else if (_attacker != null)
                                                return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
                                            else
                                                return Component.m_237110_("death.attack.cramming", _entityName);
                                        }
                                    }.m_19380_(), (float) PenetrateCalculateCommonProcedure.execute(entity, entityiterator, damage));
                                // f_19615_ at amplifier 2 lasts 40 steps and is applied right
                                // after m_6469_, before the armour test, so every filtered entity
                                // gets it.
                                if (entityiterator instanceof LivingEntity _entity)
                                    _entity.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 40, 2, (true), (true)));
                                // Armoured entities stop here and keep their f_19591_ and STOP,
                                // receiving no slowdown or push.
                                if (entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get())) {
                                    continue;
                                }
                                // The order is f_19597_ for 40 steps, then removal of f_19591_ and
                                // STOP, then DIZZY for 30. The removals undo what the launch phase
                                // gave.
                                if (entityiterator instanceof LivingEntity _entity)
                                    _entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 1, (false), (false)));
                                if (entityiterator instanceof LivingEntity _entity)
                                    _entity.m_21195_(MobEffects.f_19591_);
                                if (entityiterator instanceof LivingEntity _entity)
                                    _entity.m_21195_(AnimeassemblyModMobEffects.STOP.get());
                                if (entityiterator instanceof LivingEntity _entity)
                                    _entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 30, 1, (true), (true)));
                                // Players get knockbackX and knockbackZ of 1.2 times movx and movz
                                // and knockbackY of -1.2. For movx 0.6 that is 0.72.
                                if ((entityiterator instanceof Player) || (entityiterator instanceof ServerPlayer)) {
                                    {
                                        double _setval = 1.2 * entity.getPersistentData().m_128459_("movx");
                                        entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                            capability.knockbackX = _setval;
                                            capability.syncPlayerVariables(entityiterator);
                                        });
                                    }
                                    {
                                        double _setval = -1.2;
                                        entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                            capability.knockbackY = _setval;
                                            capability.syncPlayerVariables(entityiterator);
                                        });
                                    }
                                    {
                                        double _setval = 1.2 * entity.getPersistentData().m_128459_("movz");
                                        entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                            capability.knockbackZ = _setval;
                                            capability.syncPlayerVariables(entityiterator);
                                        });
                                    }
                                    if (entityiterator instanceof LivingEntity _entity)
                                        _entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2, 1, (false), (false)));
                                } else {
                                    // Non-players receive the same 1.2, -1.2, 1.2 pattern directly
                                    // through m_20256_.
                                    entityiterator.m_20256_(new Vec3(1.2 * entity.getPersistentData().m_128459_("movx"), -1.2,
                                            1.2 * entity.getPersistentData().m_128459_("movz")));
                                }
                            }
                        }
                    }
                    // Steps 6 to 1 each send both large scratch particles at the skill1 point
                    // stored on step 7, so the point stays fixed while entity moves.
                    if (entity.getPersistentData().m_128459_("skilltimerV") <= 6 && entity.getPersistentData().m_128459_("skilltimerV") > 0) {
                        if (world instanceof ServerLevel _level)
                            _level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.SCRATCHES_LEFT_BIG.get()), entity.getPersistentData().m_128459_("skill1x"),
                                    entity.getPersistentData().m_128459_("skill1y"), entity.getPersistentData().m_128459_("skill1z"), 1, 0.01, 0.01, 0.01, 0);
                        if (world instanceof ServerLevel _level)
                            _level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.SCRATCHES_RIGHT_BIG.get()), entity.getPersistentData().m_128459_("skill1x"),
                                    entity.getPersistentData().m_128459_("skill1y"), entity.getPersistentData().m_128459_("skill1z"), 1, 0.01, 0.01, 0.01, 0);
                        // Repeat the big scratch particles a few ticks later
                        AnimeassemblyMod.queueServerWork(6, () -> {
                            // The queued job reads skill1x, skill1y and skill1z when it runs, not
                            // when it was queued, so a new value written in between moves the
                            // repeated particles.
                            if (world instanceof ServerLevel _level)
                                _level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.SCRATCHES_LEFT_BIG.get()), entity.getPersistentData().m_128459_("skill1x"),
                                        entity.getPersistentData().m_128459_("skill1y"), entity.getPersistentData().m_128459_("skill1z"), 1, 0.01, 0.01, 0.01, 0);
                            if (world instanceof ServerLevel _level)
                                _level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.SCRATCHES_RIGHT_BIG.get()), entity.getPersistentData().m_128459_("skill1x"),
                                        entity.getPersistentData().m_128459_("skill1y"), entity.getPersistentData().m_128459_("skill1z"), 1, 0.01, 0.01, 0.01, 0);
                        });
                        // Among 6 to 1, the odd values 5, 3 and 1 send the claw2 sound with the
                        // floats 0.6 and 1, plus a queued repeat.
                        if ((entity.getPersistentData().m_128459_("skilltimerV") % 2) == 1) {
                            if (world instanceof Level _level) {
                                if (!_level.m_5776_()) {
                                    _level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
                                            (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:claw2")), SoundSource.PLAYERS, (float) 0.6, (float) 1);
                                } else {
                                    _level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
                                            (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:claw2")), SoundSource.PLAYERS, (float) 0.6, (float) 1, false);
                                }
                            }
                            // The queued sound reads entity's m_20185_, m_20186_ and m_20189_ when
                            // it runs, so it sounds from wherever entity has moved by then.
                            AnimeassemblyMod.queueServerWork(6, () -> {
                                if (world instanceof Level _level) {
                                    if (!_level.m_5776_()) {
                                        _level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
                                                (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:claw2")), SoundSource.PLAYERS, (float) 0.6, (float) 1);
                                    } else {
                                        _level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
                                                (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:claw2")), SoundSource.PLAYERS, (float) 0.6, (float) 1, false);
                                    }
                                }
                            });
                        }
                    }
                }
            }
        } else {
            // When m_21223_ is not above zero, a LivingEntity gets SUPER_ARMOR for 200 steps with
            // both flags false. This is renewed on every call that reaches this branch.
            if (entity instanceof LivingEntity _entity)
                _entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 200, 1, (false), (false)));
        }
    }
}
