/*
 * Runs Hikari's Cover action: it marks the cover animation, works out a flat unit direction from
 * the entity's facing, and then takes one of three paths. If skill 2 is in stage 2 with its timer
 * above zero, it dashes the entity, equips the boots tagged with an animation name, calls
 * TriggerProcedure, and moves skill 2 to stage 3 with new timer and cooldown. Otherwise, if a
 * skill from 1 to 3 is chosen and no Caliculus or Caliculus Bloom is in either hand, only the
 * animation flags change. In every other case MinusManaProcedure is called. All state lives in the
 * player variables capability, which is synced after each write.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

/**
 * Stateless holder for the single static entry point below.
 */
public class HikariCoverProcedure {

    /**
     * Executes Hikari's Cover ability.
     * Sets the animation flags; during the second stage of skill 2 it dashes the entity forward,
     * equips the skill recognizer boots, applies the skilling effect and sets the skill timers and cooldown.
     * If no skill 1-3 is selected or a Caliculus item is held, mana is deducted instead.
     * 
     * Preconditions:
     * - Entity must have a player capability.
     * - World must be a server level for particle effects.
     * 
     * Side effects:
     * - Modifies player capabilities, equipment, and motion.
     * - Applies effects and spawns particles.
     */

    public static void execute(LevelAccessor world, Entity entity) {
        // A null entity returns before any capability read or write.
        if (entity == null)
            return;
        double gametime = 0;
        double xdir = 0;
        double zdir = 0;
        // Read once so that the skill timer and cooldown below are set from the same base value.
        gametime = world.m_6106_().m_6793_();
        {
            boolean _setval = true;
            // This flag is set on every call that gets past the null check, whichever branch
            // follows.
            entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.animateCover = _setval;
                capability.syncPlayerVariables(entity);
            });
        }
        // Divides the two horizontal components by the length of that pair to get a unit vector;
        // for components (3, 4) the length is 5, so xdir = 0.6 and zdir = 0.8.
        xdir = (entity.m_20154_().f_82479_) / (Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2)));
        zdir = (entity.m_20154_().f_82481_) / (Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2)));
        // When both components are zero the division is 0/0 and gives NaN, so the direction is
        // rebuilt from the angle m_146908_ with -sin and cos; an angle of 90 gives xdir = -1 and
        // zdir ≈ 0.
        if (Double.isNaN(xdir) || Double.isNaN(zdir)) {
            xdir = -Math.sin(Math.toRadians(entity.m_146908_()));
            zdir = Math.cos(Math.toRadians(entity.m_146908_()));
        }
        // Holds only for skill numbers 1 to 3 when neither the main hand nor the offhand holds a
        // Caliculus or Caliculus Bloom; a non-living entity counts as holding an empty stack.
        if ((((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber >= 1)
                && ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber <= 3))
                && (!(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() == AnimeassemblyModItems.CALICULUS.get())
                        && !((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
                                .m_41720_() == AnimeassemblyModItems.CALICULUS.get())
                        && !(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_))
                                .m_41720_() == AnimeassemblyModItems.CALICULUS_BLOOM.get())
                        && !((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
                                .m_41720_() == AnimeassemblyModItems.CALICULUS_BLOOM.get()))) {
            {
                // Clears the generic animated flag and keeps animateCover set, so the cover
                // animation is the one selected.
                boolean _setval = false;
                entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.animated = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
            {
                boolean _setval = true;
                entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.animateCover = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
        }
        // Chooses the dash only for skill 2 in stage 2 (addiTimer2 == 2) with skill2Timer above
        // zero; this test is separate from the one above and does not check held items.
        if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber == 2
                && (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer2 == 2
                && ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer > 0)) {
            {
                // Copies the entity's current rotation into its rotation, body, head and
                // previous-rotation fields, so all of them match before the dash.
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
                // Applies SKILLING for 25 ticks at amplifier 1 with the ambient and visible flags
                // off; the 25 matches the skill2Timer offset set below.
                if (entity instanceof LivingEntity _entity)
                    _entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SKILLING.get(), 25, 1, false, false));
            }
            {
                boolean _setval = false;
                entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.animated = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
            {
                boolean _setval = true;
                entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.animateCover = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
            {
                // The unit direction is kept in the capability as movX and movZ, next to the
                // velocity applied here.
                double _setval = xdir;
                entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.movX = _setval;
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
            {
                // Players get the boots written to index 0 of inventory list f_35975_ and the
                // inventory marked changed; other living entities get them in the FEET slot. Any
                // item already there is replaced.
                Entity _entity = entity;
                if (_entity instanceof Player _player) {
                    _player.m_150109_().f_35975_.set((0), new ItemStack(AnimeassemblyModItems.SKILL_RECOGNIZER_2_BOOTS.get()));
                    _player.m_150109_().m_6596_();
                } else if (_entity instanceof LivingEntity _living) {
                    _living.m_8061_(EquipmentSlot.FEET, new ItemStack(AnimeassemblyModItems.SKILL_RECOGNIZER_2_BOOTS.get()));
                }
            }
            (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)
                    .m_41784_().m_128359_("AnimationName", ("hikari_s2_3"));
            // Runs after the boots and their AnimationName tag are in place, so it is handed the
            // entity already wearing the tagged boots.
            TriggerProcedure.execute(world, entity);
            // Sets the velocity outright, not adding to it; with direction (0.6, 0.8) the motion
            // becomes (1.08, 0.55, 1.44).
            entity.m_20256_(new Vec3((1.8 * xdir), (0.55), (1.8 * zdir)));
            // Particles are spawned only when the world is a ServerLevel: 20 of them, spread 0.1
            // on each axis, speed 0.2.
            if (world instanceof ServerLevel _level)
                _level.m_8767_(ParticleTypes.f_123796_, (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), 20, 0.1, 0.1, 0.1, 0.2);
            {
                // Moving to stage 3 means a repeat call no longer matches the addiTimer2 == 2
                // test, so the dash cannot run twice in one stage.
                double _setval = 3;
                entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.addiTimer2 = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
            {
                // The timer is stored as an absolute value, 25 past gametime, rather than as a
                // countdown.
                double _setval = 25 + gametime;
                entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.skill2Timer = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
            {
                // Cooldown is (350 − 35 × skill2Level) scaled by CoolDownPercentProcedure and
                // added to gametime; level 2 with a factor of 0.8 gives 280 × 0.8 = 224 past
                // gametime, and at level 10 the base reaches zero.
                double _setval = ((350 - (35 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level))
                        * CoolDownPercentProcedure.execute(entity))
                        + gametime;
                entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.skill2CD = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
        } else if (!((((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber >= 1)
                && ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber <= 3))
                && (!(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() == AnimeassemblyModItems.CALICULUS.get())
                        && !((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
                                .m_41720_() == AnimeassemblyModItems.CALICULUS.get())
                        && !(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_))
                                .m_41720_() == AnimeassemblyModItems.CALICULUS_BLOOM.get())
                        && !((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
                                .m_41720_() == AnimeassemblyModItems.CALICULUS_BLOOM.get())))) {
            // Reached only when the skill number is outside 1 to 3 or a Caliculus item is in
            // either hand; a skill 1 to 3 that misses the dash test gets neither the dash nor this
            // call.
            MinusManaProcedure.execute(entity);
        }
    }
}
