package net.mcreator.animeassembly.procedures;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;

/**
 * Every helper in this class writes exactly one field of the given PlayerVariables and then calls
 * syncPlayerVariables on the given entity, always in that order. Helpers that set the same field
 * have identical bodies. The numeric suffix on a name changes nothing, so any one of them behaves
 * the same as another for that field.
 */
public class KiritoSkill4ProProcedure {

    /**
     * The capability and the entity arrive as separate arguments, and nothing here checks that
     * this capability belongs to this entity. Callers must pass a matching pair, or one entity's
     * variables get synced through another entity.
     */
    private static void setKnockbackZ123(double value, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
        // If the capability is null, this assignment throws NullPointerException before
        // syncPlayerVariables is reached. The sync is then never attempted for that call.
        capability.knockbackZ = value;
        // The sync runs after the assignment, so it sees the new knockbackZ. Swapping these two
        // lines would make the sync see the previous value instead.
        capability.syncPlayerVariables(entityiterator);
    }

    private static void setKnockbackY122(double value, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
        // Every call syncs, even when the new value equals the one already stored. Repeated calls
        // with the same number therefore still reach syncPlayerVariables each time.
        capability.knockbackY = value;
        capability.syncPlayerVariables(entityiterator);
    }

    /**
     * Each knockback helper writes a single axis. Setting X, Y and Z one after another calls
     * syncPlayerVariables three times. During the first two calls, only some of the axes hold
     * their new values.
     */
    private static void setKnockbackX121(double value, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.knockbackX = value;
        capability.syncPlayerVariables(entityiterator);
    }

    /**
     * Same knockbackZ write and sync as setKnockbackZ123. The only difference is the name of the
     * entity parameter, which has no effect on behavior.
     */
    private static void setKnockbackZ117(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.knockbackZ = value;
        capability.syncPlayerVariables(entity);
    }

    /**
     * Writes knockbackY alone. The X and Z components keep whatever values they had until their
     * own helpers are called.
     */
    private static void setKnockbackY116(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.knockbackY = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setKnockbackX115(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.knockbackX = value;
        capability.syncPlayerVariables(entity);
    }

    /**
     * Writes damage only. Setting damage, defencetough and defence through these helpers one after
     * another triggers three separate syncs. Between those calls, the variables hold a mix of new
     * and old values.
     */
    private static void setDamage114(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.damage = value;
        capability.syncPlayerVariables(entity);
    }

    /**
     * defencetough and defence are distinct fields. A setDefenceTough helper never changes
     * defence, and a setDefence helper never changes defencetough, so both must be set when both
     * are meant to change.
     */
    private static void setDefenceTough113(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.defencetough = value;
        capability.syncPlayerVariables(entity);
    }

    /**
     * The value is stored exactly as given. No clamping, rounding or check for negative or NaN
     * input happens here, so any range rule for defence has to be kept by the caller.
     */
    private static void setDefence112(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.defence = value;
        capability.syncPlayerVariables(entity);
    }

    /**
     * entityiterator is only a parameter name. It plays the same role as entity in the other
     * helpers: it is the entity handed to syncPlayerVariables after the write.
     */
    private static void setKnockbackZ108(double value, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.knockbackZ = value;
        capability.syncPlayerVariables(entityiterator);
    }

    private static void setKnockbackY107(double value, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.knockbackY = value;
        capability.syncPlayerVariables(entityiterator);
    }

    private static void setKnockbackX106(double value, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.knockbackX = value;
        capability.syncPlayerVariables(entityiterator);
    }

    /**
     * A damage of zero or a negative number is stored unchanged, like any other double. How such a
     * value is treated depends entirely on the code that later reads the field.
     */
    private static void setDamage105(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.damage = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setDefenceTough104(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.defencetough = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setDefence103(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.defence = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setDamage100(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.damage = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setDefenceTough99(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.defencetough = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setDefence98(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.defence = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setDamage95(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.damage = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setDefenceTough94(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.defencetough = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setDefence93(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.defence = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setDamage90(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.damage = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setDefenceTough89(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.defencetough = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setDefence88(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.defence = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setKnockbackZ83(double value, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.knockbackZ = value;
        capability.syncPlayerVariables(entityiterator);
    }

    private static void setKnockbackY82(double value, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.knockbackY = value;
        capability.syncPlayerVariables(entityiterator);
    }

    private static void setKnockbackX81(double value, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.knockbackX = value;
        capability.syncPlayerVariables(entityiterator);
    }

    private static void setDamage80(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.damage = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setDefenceTough79(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.defencetough = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setDefence78(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.defence = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setDamage75(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.damage = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setDefenceTough74(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.defencetough = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setDefence73(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.defence = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setDamage70(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.damage = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setDefenceTough69(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.defencetough = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setDefence68(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.defence = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setDamage65(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.damage = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setDefenceTough64(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.defencetough = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setDefence63(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.defence = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setKnockbackZ60(double value, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.knockbackZ = value;
        capability.syncPlayerVariables(entityiterator);
    }

    private static void setKnockbackY59(double value, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.knockbackY = value;
        capability.syncPlayerVariables(entityiterator);
    }

    private static void setKnockbackX58(double value, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.knockbackX = value;
        capability.syncPlayerVariables(entityiterator);
    }

    private static void setDamage55(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.damage = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setDefenceTough54(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.defencetough = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setDefence53(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.defence = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setDamage50(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.damage = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setDefenceTough49(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.defencetough = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setDefence48(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.defence = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setDamage45(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.damage = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setDefenceTough44(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.defencetough = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setDefence43(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.defence = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setKnockbackZ40(double value, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.knockbackZ = value;
        capability.syncPlayerVariables(entityiterator);
    }

    private static void setKnockbackY39(double value, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.knockbackY = value;
        capability.syncPlayerVariables(entityiterator);
    }

    private static void setKnockbackX38(double value, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.knockbackX = value;
        capability.syncPlayerVariables(entityiterator);
    }

    private static void setDamage37(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.damage = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setDefenceTough36(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.defencetough = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setDefence35(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.defence = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setKnockbackZ32(double value, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.knockbackZ = value;
        capability.syncPlayerVariables(entityiterator);
    }

    private static void setKnockbackY31(double value, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.knockbackY = value;
        capability.syncPlayerVariables(entityiterator);
    }

    private static void setKnockbackX30(double value, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.knockbackX = value;
        capability.syncPlayerVariables(entityiterator);
    }

    private static void setDamage27(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.damage = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setDefenceTough26(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.defencetough = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setDefence25(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.defence = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setKnockbackZ22(double value, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.knockbackZ = value;
        capability.syncPlayerVariables(entityiterator);
    }

    private static void setKnockbackY21(double value, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.knockbackY = value;
        capability.syncPlayerVariables(entityiterator);
    }

    private static void setKnockbackX20(double value, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.knockbackX = value;
        capability.syncPlayerVariables(entityiterator);
    }

    private static void setDamage19(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.damage = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setDefenceTough18(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.defencetough = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setDefence17(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.defence = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setKnockbackZ14(double value, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.knockbackZ = value;
        capability.syncPlayerVariables(entityiterator);
    }

    private static void setKnockbackY13(double value, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.knockbackY = value;
        capability.syncPlayerVariables(entityiterator);
    }

    private static void setKnockbackX12(double value, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.knockbackX = value;
        capability.syncPlayerVariables(entityiterator);
    }

    private static void setDamage9(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.damage = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setDefenceTough8(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.defencetough = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setDefence7(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.defence = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setDamage4(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.damage = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setDefenceTough3(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.defencetough = value;
        capability.syncPlayerVariables(entity);
    }

    /**
     * Last defence helper in the file. Like the others, it performs one write and one sync, and it
     * returns nothing to show whether the sync happened.
     */
    private static void setDefence2(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.defence = value;
        capability.syncPlayerVariables(entity);
    }

}
