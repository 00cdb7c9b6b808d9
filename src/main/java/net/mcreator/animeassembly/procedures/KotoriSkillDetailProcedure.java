/*
 * Runs one tick of upkeep for an entity's numbered skills. Each stored timer (skill1Timer to
 * skill4Timer, Skill5Timer, skill5CD) is an absolute game time, and it is compared with the
 * level's current game time. Each check is either a window or an exact count of remaining ticks,
 * so the exact-count stages fire only if this method runs on that very tick. The stages apply
 * effects, particles and sounds, damage nearby living entities, spawn a BombEntity and push state
 * into other entities' capabilities. addiTimer1 is shared between stages: heals add to it, the
 * 20-tick step trims and caps it, and the launch stage hands it to the bomb through the exDamage
 * scoreboard and then zeroes it. Targets also carry a "KotoriFire" number in their persistent
 * data, which the ring raises and the strike reads.
 */
package net.mcreator.animeassembly.procedures;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.animeassembly.entity.BombEntity;
import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.mcreator.animeassembly.init.AnimeassemblyModEntities;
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
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Has only one static entry point and no fields. Anything that must carry over between ticks lives
 * in the caller's capability or in the persistent data of the entities it hits.
 */
public class KotoriSkillDetailProcedure {

    /**
     * Returns at once for a null entity. world is read on the first lines without a check, so it
     * must not be null. Stages that throw casts of entity to LivingEntity can only run for a
     * living caster.
     */
    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null)
            return;
        boolean somebody = false;
        // Caps the number of targets that grant a heal in the ring stage at five. One counter is
        // shared by the player pass and the non-player pass. For example, if three players
        // qualify, only two non-players can still heal the caster in that same call.
        double count = 0;
        // Extra width added to the ring's search box. The box side is 4 + isskill4, so the
        // half-extent is 2 normally and 3.75 when this is 3.5.
        double isskill4 = 0;
        // Every timer test below subtracts this value. "timer - gametime" is the number of ticks
        // left in that skill's stage.
        double gametime = 0;
        double zdir = 0;
        double xdir = 0;

        gametime = world.m_6106_().m_6793_();

        // Turns the x and z parts of entity.m_20154_() into a unit vector on the horizontal plane
        // and ignores the y part. Example: (0.3, 0.9, 0.4) has a horizontal length of sqrt(0.09 +
        // 0.16) = 0.5, so xdir = 0.6 and zdir = 0.8.
        xdir = entity.m_20154_().f_82479_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
        zdir = entity.m_20154_().f_82481_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
        // If that vector has no horizontal part, the divisor is 0 and 0/0 gives NaN. The direction
        // then falls back to -sin and cos of m_146908_ taken as degrees. For example, 90 gives
        // xdir = -1 and zdir of about 0.
        if (Double.isNaN(xdir) || Double.isNaN(zdir)) {
            xdir = -Math.sin(Math.toRadians(entity.m_146908_()));
            zdir = Math.cos(Math.toRadians(entity.m_146908_()));
        }

        // The decay and clamp of addiTimer1 run only while skill5CD is exactly 0. Every heal in
        // this method sets skill5CD to gametime + 220, which is non-zero, so after any heal this
        // block is skipped until skill5CD reads 0 again.
        if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill5CD == 0) {

            // On ticks where gametime is a multiple of 20, a positive addiTimer1 drops by 4.
            // Starting from 10, it goes 10, 6, 2 and then -2 over three such ticks.
            if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1 > 0
                    && gametime % 20 == 0) {
                {
                    // The read goes through orElse(new PlayerVariables()), so a missing capability
                    // yields default values instead of failing. The write through ifPresent then
                    // does nothing, so an entity without the capability is never changed.
                    double _setval = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1 - 4;
                    entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.addiTimer1 = _setval;
                        // Each write is followed by syncPlayerVariables, so every field is pushed
                        // out on its own as soon as it changes.
                        capability.syncPlayerVariables(entity);
                    });
                }
            }
            // A step of 4 can overshoot below zero (2 becomes -2). This clamps it back to 0 within
            // the same call, so no negative value is synced past this tick.
            if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1 < 0) {
                {
                    double _setval = 0;
                    entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.addiTimer1 = _setval;
                        capability.syncPlayerVariables(entity);
                    });
                }
            }
        }
        // Every 4th tick, while Skill5Timer is positive and m_21223_ lies strictly between 0 and
        // m_21233_, particles show the regeneration. A non-living entity reads -1 for both values
        // and fails the "> 0" test.
        if (gametime % 4 == 0 && (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Skill5Timer > 0
                && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0
                && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)) {
            // The first particle type appears on about 60% of qualifying ticks. The second appears
            // on every qualifying tick. Both are centred half of m_20206_ above m_20186_.
            if (Math.random() <= 0.6) {
                if (world instanceof ServerLevel _level)
                    _level.m_8767_(ParticleTypes.f_123744_, entity.m_20185_(), (entity.m_20186_() + entity.m_20206_() * 0.5), entity.m_20189_(), 1, 0.25, 0.45, 0.25, 0);
            }
            if (world instanceof ServerLevel _level)
                _level.m_8767_(ParticleTypes.f_123745_, entity.m_20185_(), (entity.m_20186_() + entity.m_20206_() * 0.5), entity.m_20189_(), 1, 0.3, 0.5, 0.3, 0);
        }
        // The regeneration, the addiTimer1 gain and the cap run together on 20-tick boundaries.
        // Between boundaries, other stages can push addiTimer1 above the cap.
        if (gametime % 20 == 0) {
            // Unlike the particle check, this test has no upper bound. At m_21223_ equal to
            // m_21233_ the gap is 0, so the heal adds 0 but skill5CD is still stamped.
            if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Skill5Timer > 0
                    && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0) {
                // Adds 1.4% of the gap between m_21233_ and m_21223_, scaled by 1 + 0.1 ×
                // (HEAL_INCREASING amplifier − HEAL_REDUCTION amplifier). Example: 10 of 20 with
                // no effects gives 10 + 0.14 = 10.14. With HEAL_INCREASING at amplifier 2, the
                // factor is 1.2 and the result is 10.168.
                if (entity instanceof LivingEntity _entity)
                    _entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
                            + (0.014 * ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) - (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1))) * (1 + 0.1
                            * ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(AnimeassemblyModMobEffects.HEAL_INCREASING.get())
                                    ? _livEnt.m_21124_(AnimeassemblyModMobEffects.HEAL_INCREASING.get()).m_19564_()
                                    : 0) - (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(AnimeassemblyModMobEffects.HEAL_REDUCTION.get())
                                            ? _livEnt.m_21124_(AnimeassemblyModMobEffects.HEAL_REDUCTION.get()).m_19564_()
                                            : 0)))));
                {
                    // Stamping skill5CD with a non-zero value is what stops the addiTimer1 decay
                    // above. Every heal in this method writes the same gametime + 220.
                    double _setval = gametime + 220;
                    entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.skill5CD = _setval;
                        capability.syncPlayerVariables(entity);
                    });
                }
                {
                    // The gap is read after the heal above has been applied, so it is the smaller
                    // gap left after healing, and effect amplifiers do not scale it. In the
                    // example, addiTimer1 grows by 0.014 × (20 − 10.14), which is about 0.138.
                    double _setval = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1
                            + (0.014 * ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) - (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)));
                    entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.addiTimer1 = _setval;
                        capability.syncPlayerVariables(entity);
                    });
                }
            }
            // Caps addiTimer1 at (0.30 + 0.04 × skill3Level) × m_21233_. With skill3Level 2 and
            // m_21233_ 20 the cap is 0.38 × 20 = 7.6, so a value of 9 becomes 7.6.
            if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1 > ((0.30 + 0.04
                    * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Level)
                    * (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1))) {
                {
                    double _setval = ((0.30 + 0.04 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Level)
                            * (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
                    entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.addiTimer1 = _setval;
                        capability.syncPlayerVariables(entity);
                    });
                }
            }
        }

        // Stage one, while 2 to 20 whole ticks remain: the rotation values are rewritten and
        // KotoriParticle1Procedure runs on each of those ticks.
        if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gametime <= 20
                && (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gametime > 1) {
            {
                // Writes the entity's current m_146908_ and m_146909_ back into it, then copies
                // them into f_19859_, f_19860_ and (for living entities) f_20884_ and f_20886_.
                // All these fields hold the same values on this tick.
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
            // Runs after the rotation fields are set, so the particle procedure sees the values
            // written just above.
            KotoriParticle1Procedure.execute(world, entity);
        }
        // Server only, while 1 to 6 ticks remain: skill1Y is set to the remaining count, and its
        // sign flips from tick to tick.
        if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gametime <= 6
                && (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gametime >= 1 && !(world.m_5776_())) {

            // An odd remaining count gives a positive value and an even count gives a negative
            // one. From 6 down to 1 the values are -6, 5, -4, 3, -2, 1. If the difference were not
            // a whole number, "% 2 == 1" would fail and the negative branch would be taken.
            if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gametime) % 2 == 1) {
                {
                    double _setval = 1 * ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gametime);
                    entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.skill1Y = _setval;
                        capability.syncPlayerVariables(entity);
                    });
                }
            } else {
                {
                    double _setval = 1 * -((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gametime);
                    entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.skill1Y = _setval;
                        capability.syncPlayerVariables(entity);
                    });
                }
            }
        }
        // With exactly 9 ticks left, a sweep sound plays once at the entity's block position with
        // pitch 0.3. The outer "!m_5776_()" test already limits this to the server path.
        if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gametime == 9 && !(world.m_5776_())) {
            if (world instanceof Level _level) {
                if (!_level.m_5776_()) {
                    _level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")),
                            SoundSource.PLAYERS, 1, (float) 0.3);
                } else {
                    _level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS,
                            1, (float) 0.3, false);
                }
            }
        } else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gametime == 6) {
            {
                // With exactly 6 ticks left, skillDisplay is cleared. This chain is an else-if on
                // the 9-tick test, but the two counts cannot both match, and this branch has no
                // server-only guard.
                boolean _setval = (false);
                entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.skillDisplay = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
        }
        // While 11 to 20 ticks remain, SUPER_ARMOR (amplifier 1) and MobEffects.f_19597_
        // (amplifier 3) are re-applied for 10 ticks on every tick. The application at 11 remaining
        // keeps them until about 1 remaining.
        if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gametime <= 20
                && (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gametime > 10) {
            if (entity instanceof LivingEntity _entity)
                _entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 10, 1, false, false));
            if (entity instanceof LivingEntity _entity)
                _entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 3, false, false));
        } else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gametime <= 9
                && (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gametime > 8) {
            // Runs only on the tick with exactly 9 remaining, the same tick as the sweep sound.
            // STOP is applied for 8 ticks and the strike below resolves.
            if (entity instanceof LivingEntity _entity)
                _entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 8, 1, false, false));
            {
                // The strike is centred 1.5 blocks ahead along (xdir, zdir) at the entity's own
                // height. An entity at (10, 64, 10) with direction (0, 1) gives a centre of (10,
                // 64, 11.5).
                Vec3 _center = new Vec3((entity.m_20185_() + (1.5 * xdir)), entity.m_20186_(), (entity.m_20189_() + (1.5 * zdir)));
                // A zero-size box at the centre is inflated by 2 on each axis, giving a 4×4×4
                // region. The predicate accepts everything, so all filtering happens in the loop.
                // The list is sorted nearest-first by m_20238_ to the centre.
                List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
                        .collect(Collectors.toList());
                for (Entity entityiterator : _entfound) {
                    // A target must pass all of these: not on the same m_5647_ team (checked only
                    // when both teams are non-null), not tagged forge:skill_entity, not a
                    // spectator, a LivingEntity, not the caster itself, and accepted by
                    // AdditionAttackCondProcedure.
                    if ((!(((entity.m_5647_() != null && entityiterator.m_5647_() != null) && (entity.m_5647_() != null) && (entityiterator.m_5647_() != null))
                            && ((entity.m_5647_()).equals(entityiterator.m_5647_())))
                            && !(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))))
                            && !(new Object() {
                                // A server player's mode is read from f_8941_. On a client-side
                                // level, a player is looked up by profile id through
                                // Minecraft.m_91087_(), and a missing entry counts as not a
                                // spectator. Every other entity returns false.
                                public boolean checkGamemode(Entity _ent) {
                                    if (_ent instanceof ServerPlayer _serverPlayer) {
                                        return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
                                    } else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
                                        return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
                                                && Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
                                    }
                                    return false;
                                }
                            }.checkGamemode(entityiterator)) && (entityiterator instanceof LivingEntity)) && (!(entity == entityiterator))
                            && (AdditionAttackCondProcedure.execute(entity, entityiterator))) {
                        // Server only. The target's Attributes.f_22284_ and f_22285_ values are
                        // written into the caster's defence and defencetough before the hit. These
                        // fields are overwritten per target, so they always hold the values of the
                        // target currently being hit.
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
                                // damage = (5 + 0.3 × SKILLDAMAGE + m_21233_ × (0.04 + 0.008 ×
                                // skill1Level)) × externalDamage. With SKILLDAMAGE 10, m_21233_
                                // 20, skill1Level 5 and externalDamage 1, this is 5 + 3 + 1.6 =
                                // 9.6. The explicit LivingEntity cast requires a living caster
                                // here.
                                double _setval = ((5 + (0.3 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()))
                                        + ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * (0.04 + (0.008 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                                .orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level))))
                                        * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage;
                                entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                    capability.damage = _setval;
                                    capability.syncPlayerVariables(entity);
                                });
                            }
                        }
                        // The hit particle is placed at half the target's m_20206_ height. It is
                        // only sent when the level is a ServerLevel.
                        if (world instanceof ServerLevel _level)
                            _level.m_8767_(ParticleTypes.f_123766_, entityiterator.m_20185_(), entityiterator.m_20186_() + (0.5 * entityiterator.m_20206_()), entityiterator.m_20189_(), 1, 0.01, 0.01, 0.01, 0);
                        if (!world.m_5776_()) {
                            if (world instanceof Level _level) {
                                if (!_level.m_5776_()) {
                                    _level.m_5594_(null, new BlockPos(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
                                            ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.strong")), SoundSource.NEUTRAL, (float) 0.8, 1);
                                } else {
                                    _level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
                                            ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.strong")), SoundSource.NEUTRAL, (float) 0.8, 1, false);
                                }
                            }
                            // The target's KotoriFire value chooses the branch. If it is positive,
                            // the target takes the stored damage without the penetration factor,
                            // m_20254_ gets 5, KotoriFire is set to 100 and SILENT may be added.
                            // Otherwise the damage is multiplied by PenetrateCalculationProcedure,
                            // m_20254_ gets 3 and KotoriFire rises to 60.
                            if (entityiterator.getPersistentData().m_128459_("KotoriFire") > 0) {
                                DamageSource _damageSource = new EntityDamageSource("cramming", entity) {
                                    @Override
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
                                            return Component.m_237110_("death.attack.cramming.player", new Object[] { _entityName, _attackerName, _itemName });
                                        if (_attacker != null)
                                            return Component.m_237110_("death.attack.cramming.player", new Object[] { _entityName, _attackerName });
                                        return Component.m_237110_("death.attack.cramming", new Object[] { _entityName });
                                    }
                                }.m_19380_();
                                if (_damageSource != null) {
                                    // The amount is read back from the capability's damage field
                                    // just written above. Without the capability, the orElse
                                    // fallback supplies a fresh PlayerVariables and its default
                                    // damage.
                                    entityiterator.m_6469_(new EntityDamageSource("cramming", entity) {
                                        @Override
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
                                                return Component.m_237110_("death.attack.cramming.player", new Object[] { _entityName, _attackerName, _itemName });
                                            if (_attacker != null)
                                                return Component.m_237110_("death.attack.cramming.player", new Object[] { _entityName, _attackerName });
                                            return Component.m_237110_("death.attack.cramming", new Object[] { _entityName });
                                        }
                                    }.m_19380_(), (float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage));
                                }
                                entityiterator.m_20254_(5);
                                {
                                    double _setval = 100.0D;
                                    // Set outright to 100, not max-ed with the old value. A target
                                    // that already holds more than 100 is lowered to 100.
                                    entityiterator.getPersistentData().m_128347_("KotoriFire", _setval);
                                }
                                // SILENT is added for 20 ticks at amplifier 1, but only when the
                                // target lacks SUPER_ARMOR.
                                if ((!(entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()) : false))
                                        && entityiterator instanceof LivingEntity _entity)
                                    _entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SILENT.get(), 20, 1, true, true));
                            } else {
                                DamageSource _damageSource = new EntityDamageSource("cramming", entity) {
                                    @Override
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
                                            return Component.m_237110_("death.attack.cramming.player", new Object[] { _entityName, _attackerName, _itemName });
                                        if (_attacker != null)
                                            return Component.m_237110_("death.attack.cramming.player", new Object[] { _entityName, _attackerName });
                                        return Component.m_237110_("death.attack.cramming", new Object[] { _entityName });
                                    }
                                }.m_19380_();
                                if (_damageSource != null) {
                                    // Same message logic as the source above. Only the amount
                                    // differs: the stored damage is multiplied by
                                    // PenetrateCalculationProcedure.execute(entity), which
                                    // receives the caster alone.
                                    entityiterator.m_6469_(new EntityDamageSource("cramming", entity) {
                                        @Override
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
                                                return Component.m_237110_("death.attack.cramming.player", new Object[] { _entityName, _attackerName, _itemName });
                                            if (_attacker != null)
                                                return Component.m_237110_("death.attack.cramming.player", new Object[] { _entityName, _attackerName });
                                            return Component.m_237110_("death.attack.cramming", new Object[] { _entityName });
                                        }
                                    }.m_19380_(), (float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage
                                            * PenetrateCalculationProcedure.execute(entity)));
                                }
                                entityiterator.m_20254_(3);
                                {
                                    // This branch is only reached when KotoriFire is at most 0, so
                                    // max(60, value) always stores 60 here.
                                    double _setval = (Math.max(60, entityiterator.getPersistentData().m_128459_("KotoriFire")));
                                    entityiterator.getPersistentData().m_128347_("KotoriFire", _setval);
                                }
                            }
                        }
                        // Every filtered target without SUPER_ARMOR gets MobEffects.f_19597_ for
                        // 30 ticks at amplifier 3. This runs on both sides, outside the
                        // server-only block.
                        if ((!(entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()) : false))
                                && entityiterator instanceof LivingEntity _entity)
                            _entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 30, 3, true, true));
                    }
                }
            }
        }
        // Stage two, while 2 to 29 ticks remain: three BIG_FLAME points are drawn around the
        // entity using skillVec1, then skillVec1 is rotated for the next tick.
        if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer - gametime < 30
                && (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer - gametime > 1) {

            // This tests skill4Timer itself rather than its remaining count. Any value of 1 or
            // more selects the radius-3 ring with 5 particles per point; 0 selects radius 1.5 with
            // 2 particles.
            if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer >= 1) {
                // The first point lies at skillVec1 scaled by 3 from the entity's x and z, one
                // block above its m_20186_.
                if (world instanceof ServerLevel _level)
                    _level.m_8767_(AnimeassemblyModParticleTypes.BIG_FLAME.get(),
                            (entity.m_20185_() + (3 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVec1.m_7096_())),
                            (entity.m_20186_() + 1), (entity.m_20189_() + (3 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVec1.m_7094_())), 5,
                            0.1, 0.1, 0.1, 0);
                if (world instanceof ServerLevel _level)
                    _level.m_8767_(AnimeassemblyModParticleTypes.BIG_FLAME.get(),
                            (entity.m_20185_() + (3 * new Object() {
                                // Finds the vector's yaw from acos(z / horizontal length), negated
                                // when x is zero or positive, and its pitch as acos(y / length) −
                                // 90. It adds _yaw0 and _pitch0, builds a new vector with
                                // Vec3.m_82498_ and scales it by m_82490_ with the original
                                // length. A zero horizontal length leaves the yaw at 0, and a zero
                                // length leaves the pitch at 0.
                                public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
                                    double _d0 = _vec3.m_165924_();
                                    double _d1 = _vec3.m_82553_();
                                    double _sgn = _vec3.m_7096_() >= 0 ? -1 : 1;
                                    double _yaw1 = 0, _pitch1 = 0;
                                    if (_d0 > 0)
                                        _yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
                                    if (_d1 > 0)
                                        _pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90;
                                    return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1)).m_82490_(_d1);
                                }
                            }.rotate((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVec1, new Object() {
                                // Uses the same sign and acos rule as rotate. A vector with no
                                // horizontal length gives a yaw of 0.
                                public double yaw(Vec3 _vec3) {
                                    double _yaw = 0, _d0 = _vec3.m_165924_(), _sgn = _vec3.m_7096_() >= 0 ? -1 : 1;
                                    if (_d0 > 0)
                                        _yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
                                    return _yaw;
                                }
                            }.yaw((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVec1) + 120, 0)
                                            .m_7096_())),
                            (entity.m_20186_() + 1),
                            (entity.m_20189_() + (3 * new Object() {
                                public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
                                    double _d0 = _vec3.m_165924_();
                                    double _d1 = _vec3.m_82553_();
                                    double _sgn = _vec3.m_7096_() >= 0 ? -1 : 1;
                                    double _yaw1 = 0, _pitch1 = 0;
                                    if (_d0 > 0)
                                        _yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
                                    if (_d1 > 0)
                                        _pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90;
                                    return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1)).m_82490_(_d1);
                                }
                            }.rotate((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVec1, new Object() {
                                public double yaw(Vec3 _vec3) {
                                    double _yaw = 0, _d0 = _vec3.m_165924_(), _sgn = _vec3.m_7096_() >= 0 ? -1 : 1;
                                    if (_d0 > 0)
                                        _yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
                                    return _yaw;
                                }
                            }.yaw((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVec1) + 120, 0)
                                            .m_7094_())),
                            5, 0.1, 0.1, 0.1, 0);
                if (world instanceof ServerLevel _level)
                    _level.m_8767_(AnimeassemblyModParticleTypes.BIG_FLAME.get(),
                            (entity.m_20185_() + (3 * new Object() {
                                public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
                                    double _d0 = _vec3.m_165924_();
                                    double _d1 = _vec3.m_82553_();
                                    double _sgn = _vec3.m_7096_() >= 0 ? -1 : 1;
                                    double _yaw1 = 0, _pitch1 = 0;
                                    if (_d0 > 0)
                                        _yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
                                    if (_d1 > 0)
                                        _pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90;
                                    return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1)).m_82490_(_d1);
                                }
                            }.rotate((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVec1, new Object() {
                                public double yaw(Vec3 _vec3) {
                                    double _yaw = 0, _d0 = _vec3.m_165924_(), _sgn = _vec3.m_7096_() >= 0 ? -1 : 1;
                                    if (_d0 > 0)
                                        _yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
                                    return _yaw;
                                }
                            }.yaw((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVec1) - 120, 0)
                                            .m_7096_())),
                            (entity.m_20186_() + 1),
                            (entity.m_20189_() + (3 * new Object() {
                                public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
                                    double _d0 = _vec3.m_165924_();
                                    double _d1 = _vec3.m_82553_();
                                    double _sgn = _vec3.m_7096_() >= 0 ? -1 : 1;
                                    double _yaw1 = 0, _pitch1 = 0;
                                    if (_d0 > 0)
                                        _yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
                                    if (_d1 > 0)
                                        _pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90;
                                    return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1)).m_82490_(_d1);
                                }
                            }.rotate((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVec1, new Object() {
                                public double yaw(Vec3 _vec3) {
                                    double _yaw = 0, _d0 = _vec3.m_165924_(), _sgn = _vec3.m_7096_() >= 0 ? -1 : 1;
                                    if (_d0 > 0)
                                        _yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
                                    return _yaw;
                                }
                            }.yaw((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVec1) - 120, 0)
                                            .m_7094_())),
                            5, 0.1, 0.1, 0.1, 0);
            } else {
                // Small ring: the same three yaw placements at 1.5 times skillVec1, with 2
                // particles each and a spread of 0.05.
                if (world instanceof ServerLevel _level)
                    _level.m_8767_(AnimeassemblyModParticleTypes.BIG_FLAME.get(),
                            (entity.m_20185_() + (1.5 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVec1.m_7096_())),
                            (entity.m_20186_() + 1), (entity.m_20189_() + (1.5 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVec1.m_7094_())),
                            2, 0.05, 0.05, 0.05, 0);
                if (world instanceof ServerLevel _level)
                    _level.m_8767_(AnimeassemblyModParticleTypes.BIG_FLAME.get(),
                            (entity.m_20185_() + (1.5 * new Object() {
                                public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
                                    double _d0 = _vec3.m_165924_();
                                    double _d1 = _vec3.m_82553_();
                                    double _sgn = _vec3.m_7096_() >= 0 ? -1 : 1;
                                    double _yaw1 = 0, _pitch1 = 0;
                                    if (_d0 > 0)
                                        _yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
                                    if (_d1 > 0)
                                        _pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90;
                                    return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1)).m_82490_(_d1);
                                }
                            }.rotate((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVec1, new Object() {
                                public double yaw(Vec3 _vec3) {
                                    double _yaw = 0, _d0 = _vec3.m_165924_(), _sgn = _vec3.m_7096_() >= 0 ? -1 : 1;
                                    if (_d0 > 0)
                                        _yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
                                    return _yaw;
                                }
                            }.yaw((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVec1) + 120, 0)
                                            .m_7096_())),
                            (entity.m_20186_() + 1),
                            (entity.m_20189_() + (1.5 * new Object() {
                                public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
                                    double _d0 = _vec3.m_165924_();
                                    double _d1 = _vec3.m_82553_();
                                    double _sgn = _vec3.m_7096_() >= 0 ? -1 : 1;
                                    double _yaw1 = 0, _pitch1 = 0;
                                    if (_d0 > 0)
                                        _yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
                                    if (_d1 > 0)
                                        _pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90;
                                    return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1)).m_82490_(_d1);
                                }
                            }.rotate((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVec1, new Object() {
                                public double yaw(Vec3 _vec3) {
                                    double _yaw = 0, _d0 = _vec3.m_165924_(), _sgn = _vec3.m_7096_() >= 0 ? -1 : 1;
                                    if (_d0 > 0)
                                        _yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
                                    return _yaw;
                                }
                            }.yaw((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVec1) + 120, 0).m_7094_())),
                            2, 0.05, 0.05, 0.05, 0);
                if (world instanceof ServerLevel _level)
                    _level.m_8767_(AnimeassemblyModParticleTypes.BIG_FLAME.get(),
                            (entity.m_20185_() + (1.5 * new Object() {
                                public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
                                    double _d0 = _vec3.m_165924_();
                                    double _d1 = _vec3.m_82553_();
                                    double _sgn = _vec3.m_7096_() >= 0 ? -1 : 1;
                                    double _yaw1 = 0, _pitch1 = 0;
                                    if (_d0 > 0)
                                        _yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
                                    if (_d1 > 0)
                                        _pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90;
                                    return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1)).m_82490_(_d1);
                                }
                            }.rotate((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVec1, new Object() {
                                public double yaw(Vec3 _vec3) {
                                    double _yaw = 0, _d0 = _vec3.m_165924_(), _sgn = _vec3.m_7096_() >= 0 ? -1 : 1;
                                    if (_d0 > 0)
                                        _yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
                                    return _yaw;
                                }
                            }.yaw((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVec1) - 120, 0)
                                            .m_7096_())),
                            (entity.m_20186_() + 1),
                            (entity.m_20189_() + (1.5 * new Object() {
                                public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
                                    double _d0 = _vec3.m_165924_();
                                    double _d1 = _vec3.m_82553_();
                                    double _sgn = _vec3.m_7096_() >= 0 ? -1 : 1;
                                    double _yaw1 = 0, _pitch1 = 0;
                                    if (_d0 > 0)
                                        _yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
                                    if (_d1 > 0)
                                        _pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90;
                                    return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1)).m_82490_(_d1);
                                }
                            }.rotate((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVec1, new Object() {
                                public double yaw(Vec3 _vec3) {
                                    double _yaw = 0, _d0 = _vec3.m_165924_(), _sgn = _vec3.m_7096_() >= 0 ? -1 : 1;
                                    if (_d0 > 0)
                                        _yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
                                    return _yaw;
                                }
                            }.yaw((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVec1) - 120, 0).m_7094_())),
                            2, 0.05, 0.05, 0.05, 0);
            }
            {
                // Passing yaw(v) + 0.01 and pitch 0 leaves the vector's own pitch unchanged and
                // gives a new yaw of 2 × yaw(v) + 0.01. Starting from 0, successive ticks give
                // 0.01, 0.03, 0.07, 0.15. The result is stored back in skillVec1 and synced every
                // tick of the window.
                Vec3 _setval = new Object() {
                    public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
                        double _d0 = _vec3.m_165924_();
                        double _d1 = _vec3.m_82553_();
                        double _sgn = _vec3.m_7096_() >= 0 ? -1 : 1;
                        double _yaw1 = 0, _pitch1 = 0;
                        if (_d0 > 0)
                            _yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
                        if (_d1 > 0)
                            _pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90;
                        return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1)).m_82490_(_d1);
                    }
                }.rotate((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVec1, new Object() {
                    public double yaw(Vec3 _vec3) {
                        double _yaw = 0, _d0 = _vec3.m_165924_(), _sgn = _vec3.m_7096_() >= 0 ? -1 : 1;
                        if (_d0 > 0)
                            _yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
                        return _yaw;
                    }
                }.yaw((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVec1) + 0.01, 0);
                entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.skillVec1 = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
        }
        // With exactly 2 ticks left and at least 3 Mana, the ring fires and skill2Timer moves to
        // gametime + 30. The next tick then has 29 left, which reopens the stage-two window, so
        // the stage repeats every 28 ticks for as long as Mana stays at 3 or more.
        if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer - gametime < 3
                && (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer - gametime > 1
                && (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Mana >= 3) {
            {
                double _setval = gametime + 30;
                entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.skill2Timer = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
            // Server only: the fire sound plays, and Mana is charged. Only the check at 3 comes
            // before the 5-point cost, so 4 Mana passes and becomes -1.
            if (!(world.m_5776_())) {
                if (world instanceof Level _level) {
                    if (!_level.m_5776_()) {
                        _level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.fire.ambient")), SoundSource.PLAYERS,
                                (float) 0.8, 1);
                    } else {
                        _level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.fire.ambient")), SoundSource.PLAYERS, (float) 0.8, 1,
                                false);
                    }
                }
                // Mana is charged only when skill4Timer is exactly 0. A cycle with any other
                // skill4Timer value costs nothing.
                if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer == 0) {
                    {
                        double _setval = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Mana - 5;
                        entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.Mana = _setval;
                            capability.syncPlayerVariables(entity);
                        });
                    }
                }
            }
            {
                somebody = (false);
            }
            {
                count = 0;
            }
            // This uses the remaining count: at least 1 tick of skill4 left widens the box. A
            // skill4Timer that is non-zero but already past gives the large particle ring but the
            // small search box.
            if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime >= 1) {
                {
                    isskill4 = 3.5;
                }
            } else {
                {
                    isskill4 = 0;
                }
            }
            {
                // The ring is centred on the entity itself. The half-extent is (4 + isskill4) / 2,
                // which is 2 or 3.75. Sorting nearest-first means the nearest qualifying players
                // use up the five heal slots first.
                Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
                List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_((4 + isskill4) / 2d), e -> true).stream()
                        .sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
                for (Entity entityiterator : _entfound) {
                    // Same filters as the strike. This pass damages every qualifying target,
                    // players and non-players alike; only the heal inside is limited to players.
                    if ((!(((entity.m_5647_() != null && entityiterator.m_5647_() != null) && (entity.m_5647_() != null) && (entityiterator.m_5647_() != null))
                            && ((entity.m_5647_()).equals(entityiterator.m_5647_())))
                            && !(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))))
                            && !(new Object() {
                                public boolean checkGamemode(Entity _ent) {
                                    if (_ent instanceof ServerPlayer _serverPlayer) {
                                        return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
                                    } else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
                                        return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
                                                && Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
                                    }
                                    return false;
                                }
                            }.checkGamemode(entityiterator)) && (entityiterator instanceof LivingEntity)) && (!(entity == entityiterator))
                            && (AdditionAttackCondProcedure.execute(entity, entityiterator))) {
                        // damage = (1 + 0.2 × skill2Level + 0.1 × SKILLDAMAGE + 0.02 × m_21233_) ×
                        // externalDamage. With skill2Level 3, SKILLDAMAGE 10, m_21233_ 20 and
                        // externalDamage 1, this is 1 + 0.6 + 1 + 0.4 = 3.0.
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
                                double _setval = ((1 + (0.2 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level)
                                        + (0.1 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()))
                                        + (0.02 * (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)))
                                        * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage;
                                entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                    capability.damage = _setval;
                                    capability.syncPlayerVariables(entity);
                                });
                            }
                        }
                        DamageSource _damageSource = new EntityDamageSource("onFire", entity) {
                            @Override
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
                                    return Component.m_237110_("death.attack.onFire.player", new Object[] { _entityName, _attackerName, _itemName });
                                if (_attacker != null)
                                    return Component.m_237110_("death.attack.onFire.player", new Object[] { _entityName, _attackerName });
                                // No attacker leaves only the victim's name under the plain
                                // death.attack.onFire key. Otherwise the .player key is used, with
                                // an item name when one is present.
                                return Component.m_237110_("death.attack.onFire", new Object[] { _entityName });
                            }
                        }.m_19380_().m_19383_();
                        if (_damageSource != null) {
                            // The hit reads the damage stored above and multiplies it by
                            // PenetrateCalculationProcedure.execute(entity). The caster's defence
                            // fields hold this target's values at that moment.
                            entityiterator.m_6469_(new EntityDamageSource("onFire", entity) {
                                @Override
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
                                        return Component.m_237110_("death.attack.onFire.player", new Object[] { _entityName, _attackerName, _itemName });
                                    if (_attacker != null)
                                        return Component.m_237110_("death.attack.onFire.player", new Object[] { _entityName, _attackerName });
                                    return Component.m_237110_("death.attack.onFire", new Object[] { _entityName });
                                }
                            }.m_19380_().m_19383_(), (float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage
                                    * PenetrateCalculationProcedure.execute(entity)));
                        }
                        // m_20254_(5) runs on both sides. The KotoriFire update below is
                        // server-only, and it is what later sends this target down the strike's
                        // first branch.
                        entityiterator.m_20254_(5);
                        if (!world.m_5776_()) {
                            {
                                // max keeps a higher value such as 100 and raises anything lower
                                // to 60.
                                double _setval = (Math.max(60, entityiterator.getPersistentData().m_128459_("KotoriFire")));
                                entityiterator.getPersistentData().m_128347_("KotoriFire", _setval);
                            }
                        }
                        {
                            somebody = (true);
                        }
                        // Only Player targets heal here, while count is below 5. The heal is
                        // (m_21233_ × (0.02 + 0.005 × skill2Level) + 0.2 × SKILLDAMAGE) × (1 − 0.1
                        // × (HEAL_REDUCTION − HEAL_INCREASING)) on top of m_21223_. With 20, level
                        // 2, SKILLDAMAGE 10 and no effects, that is 0.6 + 2 = 2.6.
                        if (count < 5 && ((entityiterator instanceof Player) || (entityiterator instanceof ServerPlayer))) {
                            {
                                count += 1;
                            }
                            if (entity instanceof LivingEntity _entity)
                                _entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)
                                        * (0.02 + (0.005 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level))
                                        + (0.2 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()))
                                        * (1 - 0.1
                                                * ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(AnimeassemblyModMobEffects.HEAL_REDUCTION.get())
                                                        ? _livEnt.m_21124_(AnimeassemblyModMobEffects.HEAL_REDUCTION.get()).m_19564_()
                                                        : 0) - (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(AnimeassemblyModMobEffects.HEAL_INCREASING.get())
                                                                ? _livEnt.m_21124_(AnimeassemblyModMobEffects.HEAL_INCREASING.get()).m_19564_()
                                                                : 0)))));
                            {
                                // Each heal restamps skill5CD, so the decay stays off for as long
                                // as the ring keeps finding targets.
                                double _setval = gametime + 220;
                                entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                    capability.skill5CD = _setval;
                                    capability.syncPlayerVariables(entity);
                                });
                            }
                            {
                                // addiTimer1 grows by the same amount as the heal just given, 2.6
                                // in the example. The 20-tick cap is the only step in this method
                                // that trims it.
                                double _setval = (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)
                                        * (0.02 + (0.005 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level))
                                        + (0.2 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()))
                                        * (1 - 0.1 * ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(AnimeassemblyModMobEffects.HEAL_REDUCTION.get())
                                                ? _livEnt.m_21124_(AnimeassemblyModMobEffects.HEAL_REDUCTION.get()).m_19564_()
                                                : 0) - (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(AnimeassemblyModMobEffects.HEAL_INCREASING.get())
                                                        ? _livEnt.m_21124_(AnimeassemblyModMobEffects.HEAL_INCREASING.get()).m_19564_()
                                                        : 0))))
                                        + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1;
                                entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                    capability.addiTimer1 = _setval;
                                    capability.syncPlayerVariables(entity);
                                });
                            }
                        }
                    }
                }
            }
            {
                // A second query over the same box. This pass only heals, for non-player targets
                // that also pass the usual filters. count carries over from the player pass, so
                // both passes together grant at most five heals.
                Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
                List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_((4 + isskill4) / 2d), e -> true).stream()
                        .sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
                for (Entity entityiterator : _entfound) {
                    if ((!(((entity.m_5647_() != null && entityiterator.m_5647_() != null) && (entity.m_5647_() != null) && (entityiterator.m_5647_() != null))
                            && ((entity.m_5647_()).equals(entityiterator.m_5647_())))
                            && !(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))))
                            && !(new Object() {
                                public boolean checkGamemode(Entity _ent) {
                                    if (_ent instanceof ServerPlayer _serverPlayer) {
                                        return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
                                    } else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
                                        return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
                                                && Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
                                    }
                                    return false;
                                }
                            }.checkGamemode(entityiterator)) && (entityiterator instanceof LivingEntity)) && (!(entity == entityiterator)) && !(entityiterator instanceof Player)
                            && !(entityiterator instanceof ServerPlayer)
                            && (AdditionAttackCondProcedure.execute(entity, entityiterator))) {
                        // Non-player heals use half the player rates: m_21233_ × (0.010 + 0.002 ×
                        // skill2Level) + 0.1 × SKILLDAMAGE. With 20, level 2 and SKILLDAMAGE 10
                        // that is 0.28 + 1 = 1.28 before effect scaling.
                        if (count < 5) {
                            {
                                double _setval = count + 1;
                                count = _setval;
                            }
                            if (entity instanceof LivingEntity _entity)
                                _entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)
                                        * (0.010 + (0.002 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level))
                                        + (0.1 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()))
                                        * (1 - 0.1
                                                * ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(AnimeassemblyModMobEffects.HEAL_REDUCTION.get())
                                                        ? _livEnt.m_21124_(AnimeassemblyModMobEffects.HEAL_REDUCTION.get()).m_19564_()
                                                        : 0) - (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(AnimeassemblyModMobEffects.HEAL_INCREASING.get())
                                                                ? _livEnt.m_21124_(AnimeassemblyModMobEffects.HEAL_INCREASING.get()).m_19564_()
                                                                : 0)))));
                            {
                                double _setval = gametime + 220;
                                entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                    capability.skill5CD = _setval;
                                    capability.syncPlayerVariables(entity);
                                });
                            }
                            {
                                // addiTimer1 grows by the same non-player heal amount. The effect
                                // factor here is 1 − 0.1 × (reduction − increase), the same as in
                                // the player pass.
                                double _setval = (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)
                                        * (0.01 + (0.002 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level))
                                        + (0.1 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()))
                                        * (1 - 0.1 * ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(AnimeassemblyModMobEffects.HEAL_REDUCTION.get())
                                                ? _livEnt.m_21124_(AnimeassemblyModMobEffects.HEAL_REDUCTION.get()).m_19564_()
                                                : 0) - (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(AnimeassemblyModMobEffects.HEAL_INCREASING.get())
                                                        ? _livEnt.m_21124_(AnimeassemblyModMobEffects.HEAL_INCREASING.get()).m_19564_()
                                                        : 0))))
                                        + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1;
                                entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                    capability.addiTimer1 = _setval;
                                    capability.syncPlayerVariables(entity);
                                });
                            }
                        }
                    }
                }
            }
        }
        // Stage three, while 1 to 39 ticks remain: the rotation values are rewritten each tick,
        // and MobEffects.f_19597_ (amplifier 50) and SUPER_ARMOR are re-applied for 2 ticks, so
        // they lapse about two ticks after the window ends.
        if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime < 40
                && (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime >= 1) {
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
            if (entity instanceof LivingEntity _entity)
                _entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 2, 50, false, false));
            if (entity instanceof LivingEntity _entity)
                _entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 2, 1, false, false));
        }
        // While 16 to 24 ticks remain, FlameSphereParticle2Procedure runs every tick, ahead of the
        // launch tick.
        if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime < 25
                && (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime > 15) {
            FlameSphereParticle2Procedure.execute(world, entity);
        }

        // Launch tick, exactly 15 remaining. Direction, particles and the push run on both sides;
        // the bomb spawns only on a ServerLevel; addiTimer1 is then zeroed.
        if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime <= 15
                && (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime > 14) {
            if (!(world.m_5776_())) {
                {
                    // Stores this tick's horizontal direction and resets donsan, server only,
                    // before the sounds.
                    double _setval = xdir;
                    entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.movX = _setval;
                        capability.syncPlayerVariables(entity);
                    });
                }
                {
                    double _setval = 0;
                    entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.donsan = _setval;
                        capability.syncPlayerVariables(entity);
                    });
                }
                {
                    double _setval = zdir;
                    entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.movZ = _setval;
                        capability.syncPlayerVariables(entity);
                    });
                }

                if (world instanceof Level _level) {
                    if (!_level.m_5776_()) {
                        _level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundSource.PLAYERS,
                                (float) 1, (float) 0.8);
                    } else {
                        _level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundSource.PLAYERS, (float) 1,
                                (float) 0.8, false);
                    }
                }
                if (world instanceof Level _level) {
                    if (!_level.m_5776_()) {
                        _level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL,
                                (float) 0.8, (float) 0.5);
                    } else {
                        _level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
                                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, (float) 0.8, (float) 0.5, false);
                    }
                }
            }
            // Two bursts of 5 particles, one block above the entity, each with speed 1.
            if (world instanceof ServerLevel _level)
                _level.m_8767_(ParticleTypes.f_123747_, entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_(), 5, 0.1, 0.1, 0.1, 1);
            if (world instanceof ServerLevel _level)
                _level.m_8767_(ParticleTypes.f_123756_, entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_(), 5, 0.2, 0.2, 0.2, 1);
            // Passes m_20256_ a vector of length 2 pointing opposite to (xdir, zdir) and keeps the
            // y part of m_20184_. With xdir 0.6 and zdir 0.8 this is (-1.2, y, -1.6).
            entity.m_20256_(new Vec3((2 * -xdir), entity.m_20184_().m_7098_(), (2 * -zdir)));
            if (world instanceof ServerLevel _serverLevelForEntitySpawn) {
                Entity _entityForSpawning = new BombEntity(AnimeassemblyModEntities.BOMB.get(), _serverLevelForEntitySpawn);
                // Placed one block above the entity with a random 0–360 value. The block below
                // then sets m_146922_ from the caster's m_146908_ and m_146926_ to 0.
                _entityForSpawning.m_7678_(entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_(), world.m_213780_().m_188501_() * 360F, 0F);
                // Ownership is set only when the spawned entity is a TamableAnimal and the caster
                // is a Player.
                if (_entityForSpawning instanceof TamableAnimal _toTame && entity instanceof Player _owner)
                    _toTame.m_21828_(_owner);
                {
                    Entity _ent = _entityForSpawning;
                    _ent.m_146922_(entity.m_146908_());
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
                {
                    // Creates the "exDamage" objective on first use. The bomb's score, keyed by
                    // its m_6302_, is (int)(addiTimer1 + skill3Level), truncated toward zero: 7.6
                    // + 2 = 9.6 becomes 9. This must run before addiTimer1 is zeroed below.
                    Entity _ent = _entityForSpawning;
                    Scoreboard _sc = _ent.m_9236_().m_6188_();
                    Objective _so = _sc.m_83477_("exDamage");
                    if (_so == null)
                        _so = _sc.m_83436_("exDamage", ObjectiveCriteria.f_83588_, Component.m_237113_("exDamage"), ObjectiveCriteria.RenderType.INTEGER);
                    _sc.m_83471_(_ent.m_6302_(), _so)
                            .m_83402_((int) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1
                                    + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Level));
                }
                // m_6518_ is called only when the spawned entity is a Mob.
                if (_entityForSpawning instanceof Mob _mobForSpawning)
                    _mobForSpawning.m_6518_(_serverLevelForEntitySpawn, world.m_6436_(_entityForSpawning.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                // Added to the level last, after rotation and score are in place.
                world.m_7967_(_entityForSpawning);
            }
            {
                // addiTimer1 is zeroed even when the level is not a ServerLevel and no bomb was
                // spawned.
                double _setval = 0;
                entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.addiTimer1 = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
        }
        // Skill four has three branches on the remaining count. It fires once at exactly 159 + 20
        // × skill4Level (199 at level 2), runs each tick from one below that down to 2, and clears
        // up at exactly 1.
        if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime == (159 + (20
                * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level))) {
            if (!(world.m_5776_())) {
                if (world instanceof Level _level) {
                    if (!_level.m_5776_()) {
                        _level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.burn")), SoundSource.PLAYERS, 1,
                                1);
                    } else {
                        _level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.burn")), SoundSource.PLAYERS, 1, 1, false);
                    }
                }
                if (world instanceof Level _level) {
                    if (!_level.m_5776_()) {
                        _level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lava.ambient")), SoundSource.PLAYERS, 1, 1);
                    } else {
                        _level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lava.ambient")), SoundSource.PLAYERS, 1, 1, false);
                    }
                }
                // Server only. Iterates a copy of the world.m_6907_() list and sets
                // triggerRenderobj on every listed entity except the caster. Entities without the
                // capability are skipped by ifPresent.
                for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
                    if (!(entity == entityiterator)) {
                        {
                            String _setval = "kotoriv";
                            entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                capability.triggerRenderobj = _setval;
                                capability.syncPlayerVariables(entityiterator);
                            });
                        }
                    }
                }
            }
            // One large burst of 80 particles with a spread of 3, sent only on a ServerLevel.
            if (world instanceof ServerLevel _level)
                _level.m_8767_(ParticleTypes.f_123747_, entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_(), 80, 3, 3, 3, 0);
        } else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime < (159
                + (20 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level))
                && (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime > 1) {
            // On every tick of the main window, each listed entity except the caster receives the
            // caster's current position in kotoriVector, and each write is synced.
            for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
                if (!(entity == entityiterator)) {
                    {
                        Vec3 _setval = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
                        entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.kotoriVector = _setval;
                            capability.syncPlayerVariables(entityiterator);
                        });
                    }
                }
            }
            // Continuous BIG_FLAME particles, 5 per tick with a spread of 3 and speed 0.1.
            if (world instanceof ServerLevel _level)
                _level.m_8767_(AnimeassemblyModParticleTypes.BIG_FLAME.get(), entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_(), 5, 3, 3, 3, 0.1);
            // On ticks where gametime ends in 1 (every tenth tick) and m_6084_ is true, the caster
            // gains 2.5, scaled by the heal effects and capped at m_21233_. At 19 of 20 with no
            // effects, min(20, 21.5) gives 20.
            if ((gametime % 10 == 1) && entity.m_6084_()) {
                if (entity instanceof LivingEntity _entity)
                    _entity.m_21153_((float) (Math.min((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1),
                            ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + (2.5 * (1 + 0.1
                                    * ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(AnimeassemblyModMobEffects.HEAL_INCREASING.get())
                                            ? _livEnt.m_21124_(AnimeassemblyModMobEffects.HEAL_INCREASING.get()).m_19564_()
                                            : 0) - (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(AnimeassemblyModMobEffects.HEAL_REDUCTION.get())
                                                    ? _livEnt.m_21124_(AnimeassemblyModMobEffects.HEAL_REDUCTION.get()).m_19564_()
                                                    : 0))))))));
                {
                    // addiTimer1 always grows by a flat 2.5, even when the cap let less through.
                    // In the example only 1 was restored, but the pool still gains 2.5.
                    double _setval = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1 + 2.5;
                    entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.addiTimer1 = _setval;
                        capability.syncPlayerVariables(entity);
                    });
                }
                {
                    // Restamps skill5CD, just as the other heal paths do.
                    double _setval = gametime + 220;
                    entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.skill5CD = _setval;
                        capability.syncPlayerVariables(entity);
                    });
                }
            }
        } else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime == 1) {
            // With exactly 1 tick left, triggerRenderobj is reset to an empty string for every
            // other listed entity. Unlike the start branch, this runs on both sides.
            for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
                if (!(entity == entityiterator)) {
                    {
                        String _setval = "";
                        entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.triggerRenderobj = _setval;
                            capability.syncPlayerVariables(entityiterator);
                        });
                    }
                }
            }
            {
                // Players lose the stack at index 1 of the f_35975_ list of m_150109_(). Other
                // living entities have EquipmentSlot.LEGS emptied instead.
                Entity _entity = entity;
                if (_entity instanceof Player _player)
                    _player.m_150109_().f_35975_.set(1, ItemStack.f_41583_);
                else if (_entity instanceof LivingEntity _living)
                    _living.m_8061_(EquipmentSlot.LEGS, ItemStack.f_41583_);
            }
            {
                Entity _entity = entity;
                if (_entity instanceof Player _player) {
                    // After the direct list write, m_6596_ is called on the player's inventory.
                    _player.m_150109_().m_6596_();
                }
            }
        }
        // Whenever skill4Timer is exactly 0 and KOTORI_V_LEGGINGS is in the LEGS slot, the item is
        // removed the same way as at the end of skill four. A non-living entity reads an empty
        // stack and never matches.
        if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)).m_41720_() == (AnimeassemblyModItems.KOTORI_V_LEGGINGS.get()) && ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer == 0)) {
            {
                Entity _entity = entity;
                if (_entity instanceof Player _player)
                    _player.m_150109_().f_35975_.set(1, ItemStack.f_41583_);
                else if (_entity instanceof LivingEntity _living)
                    _living.m_8061_(EquipmentSlot.LEGS, ItemStack.f_41583_);
            }
            {
                // Same follow-up m_6596_ call as after the end-of-skill removal, for players only.
                Entity _entity = entity;
                if (_entity instanceof Player _player) {
                    _player.m_150109_().m_6596_();
                }
            }
        }
    }
}
