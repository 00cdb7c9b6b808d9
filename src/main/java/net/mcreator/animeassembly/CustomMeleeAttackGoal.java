/*
 * Runs a melee goal for a PathfinderMob with its own attack wait, ticksUntilNextAttackRe, kept
 * alongside the parent's state. After each super m_8056_ and m_8037_ call, updateSpeed sets the
 * navigation speed from the distance to the m_5448_ target, and m_8037_ also counts the wait down
 * while a target exists. m_6739_ attacks only when the distance is within m_6639_, the wait is
 * zero and the mob lacks NO_ATTACK. It refills the wait through m_25563_ before the hit, so
 * m_25564_ and m_25565_ report the new value at once.
 */
package net.mcreator.animeassembly;

import java.lang.reflect.Field;

import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;

public class CustomMeleeAttackGoal extends MeleeAttackGoal {

    protected final PathfinderMob f_25540_;
    private final double speedModifier;
    /**
     * Starts at 0, so the first attack needs no wait. Only m_25563_ raises it, and m_8037_ lowers
     * it by one per call down to zero.
     */
    protected int ticksUntilNextAttackRe;

    public CustomMeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
        super(mob, speedModifier, followingTargetEvenIfNotSeen);
        this.f_25540_ = mob;
        this.speedModifier = speedModifier;
    }

    @Override
    public void m_8056_() {
        super.m_8056_();
        this.updateSpeed();
    }

    @Override
    public void m_8037_() {
        super.m_8037_();
        LivingEntity livingentity = this.f_25540_.m_5448_();
        // The count pauses while the mob has no target, so a leftover wait resumes when a new
        // target is found.
        if (livingentity != null) {
            // Decrement attack cooldown
            this.ticksUntilNextAttackRe = Math.max(this.ticksUntilNextAttackRe - 1, 0);
        }
        this.updateSpeed();
    }

    private void updateSpeed() {
        LivingEntity target = this.f_25540_.m_5448_();
        if (target != null) {
            double attackReach = this.m_6639_(target);
            double distanceToTarget = this.f_25540_.m_20270_(target);
            // Move a little faster when within 1.5 blocks beyond attack reach
            boolean isNear = distanceToTarget <= Math.sqrt(attackReach) + 1.5;
            // Near targets get speedModifier minus 0.1 and far ones minus 0.2. For example, with
            // m_6639_ at 4.0 the threshold is 2 + 1.5 = 3.5, and a speedModifier of 1.2 gives 1.1
            // inside that distance and 1.0 beyond it.
            this.f_25540_.m_21573_().m_26517_(isNear ? this.speedModifier - 0.1 : this.speedModifier - 0.2);
        }
    }

    @Override
    protected void m_6739_(LivingEntity target, double distance) {
        double attackReach = this.m_6639_(target);
        if (distance <= attackReach && this.ticksUntilNextAttackRe <= 0
                && !this.f_25540_.m_21023_(AnimeassemblyModMobEffects.NO_ATTACK.get())) {
            this.m_25563_();
            // The arm swing is skipped while the persistent "skilltimerbetween" value is nonzero,
            // but m_7327_ still runs.
            if (this.f_25540_.getPersistentData().m_128459_("skilltimerbetween") == 0)
                this.f_25540_.m_6674_(InteractionHand.MAIN_HAND);
            this.f_25540_.m_7327_(target);
        }
    }

    @Override
    protected void m_25563_() {
        // Cooldown shrinks as attack speed grows, never below 8 ticks
        double attackSpeed = this.f_25540_.m_21051_(Attributes.f_22283_) != null ?
                this.f_25540_.m_21051_(Attributes.f_22283_).m_22135_() : 4.0;
        // An attack speed of 4.0 (also the fallback) gives 20 / 1.0 = 20 ticks, and 10 gives 20 /
        // 1.6 = 12.5, cut to 12. From 19 up, the 8-tick floor holds, and at -1 or below the 0.5
        // floor caps the wait at 40.
        this.ticksUntilNextAttackRe = m_183277_((int) Math.max(8, 20 / Math.max(0.5, 0.6 + 0.1 * attackSpeed)));
    }

    @Override
    public boolean m_8036_() {
        return super.m_8036_();
    }

    @Override
    protected double m_6639_(LivingEntity entity) {
        return super.m_6639_(entity);
    }

    public boolean m_25564_() {
        return this.ticksUntilNextAttackRe <= 0;
    }

    public int m_25565_() {
        return this.ticksUntilNextAttackRe;
    }

    protected int m_25566_() {
        double attackSpeed = this.f_25540_.m_21051_(Attributes.f_22283_) != null ?
                this.f_25540_.m_21051_(Attributes.f_22283_).m_22135_() : 4.0;
        // Same interval as m_25563_
        return m_183277_((int) Math.max(8, 20 / Math.max(0.5, 0.6 + 0.1 * attackSpeed)));
    }

    private boolean setTicksUntilNextAttack(int ticks) {
        try {
            // Get the ticksUntilNextAttack field from MeleeAttackGoal
            Field field = MeleeAttackGoal.class.getDeclaredField("ticksUntilNextAttack");
            field.setAccessible(true);
            field.setInt(this, ticks); // Set private field
            return true;
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // Log error to console with stack trace
            System.err.println("Failed to access ticksUntilNextAttack: " + e.getMessage());
            e.printStackTrace();
            return false; // Return false on failure
        }
    }

}
