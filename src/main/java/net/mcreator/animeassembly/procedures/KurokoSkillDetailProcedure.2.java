package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

// Small helper methods that each write one player skill value (a double or a Vec3) into the player's variables
// and then sync them to the entity.
public class KurokoSkillDetailProcedure {

    /**
     * The field is assigned before syncPlayerVariables runs, so the sync carries the new value.
     * Swapping the two lines in any setter here would push the old value and leave the new one
     * unsent until some later sync.
     */
    private static void setKnockbackZ94(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.knockbackZ = value;
        capability.syncPlayerVariables(entity);
    }

    /**
     * No setter in this class checks its argument. Negative, zero, NaN or infinite doubles are
     * stored exactly as passed.
     */
    private static void setKnockbackY93(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.knockbackY = value;
        capability.syncPlayerVariables(entity);
    }

    /**
     * Every setter syncs on its own, so writing the X, Y and Z knockback in a row calls
     * syncPlayerVariables three times. The first two of those syncs carry a partly updated
     * knockback.
     */
    private static void setKnockbackX92(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.knockbackX = value;
        capability.syncPlayerVariables(entity);
    }

    /**
     * damage is written by six setters in this class (setDamage91, 66, 45, 23, 16, 10). They
     * behave identically, and the last one called decides the value.
     */
    private static void setDamage91(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.damage = value;
        capability.syncPlayerVariables(entity);
    }

    /**
     * defence and defencetough each have their own setters. Updating both takes two calls and two
     * syncs, one after each write.
     */
    private static void setDefencetough90(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.defencetough = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setDefence89(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.defence = value;
        capability.syncPlayerVariables(entity);
    }

    /**
     * Nine setters here write skillVec1, the only Vec3 field this class touches, so whichever runs
     * last decides the stored vector. A null Vec3 is stored without a check.
     */
    private static void setSkillVec186(Vec3 value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.skillVec1 = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setSkillVec185(Vec3 value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.skillVec1 = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setSkillVec182(Vec3 value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.skillVec1 = value;
        capability.syncPlayerVariables(entity);
    }

    /**
     * yaw is stored as a plain double, and no setter wraps it into a fixed angle range. For
     * example, 370 stays 370.
     */
    private static void setYaw81(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.yaw = value;
        capability.syncPlayerVariables(entity);
    }

    /**
     * movX and movZ are written by separate setters, and each one syncs. Between the two calls,
     * one sync carries the new movX alongside the previous movZ.
     */
    private static void setMovZ80(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.movZ = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setMovX79(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.movX = value;
        capability.syncPlayerVariables(entity);
    }

    /**
     * setAddiTimer178 and setAddiTimer11 both write addiTimer1, so either one overwrites the value
     * the other stored.
     */
    private static void setAddiTimer178(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.addiTimer1 = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setSkillVec174(Vec3 value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.skillVec1 = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setSkillVec173(Vec3 value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.skillVec1 = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setSkillVec170(Vec3 value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.skillVec1 = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setYaw69(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.yaw = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setMovZ68(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.movZ = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setMovX67(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.movX = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setDamage66(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.damage = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setDefencetough65(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.defencetough = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setDefence64(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.defence = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setKnockbackZ61(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.knockbackZ = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setKnockbackY60(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.knockbackY = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setKnockbackX59(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.knockbackX = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setSkillVec156(Vec3 value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.skillVec1 = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setSkillVec155(Vec3 value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.skillVec1 = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setSkillVec152(Vec3 value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.skillVec1 = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setYaw51(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.yaw = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setMovZ50(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.movZ = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setMovX49(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.movX = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setKnockbackZ48(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.knockbackZ = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setKnockbackY47(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.knockbackY = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setKnockbackX46(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.knockbackX = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setDamage45(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.damage = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setDefencetough44(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.defencetough = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setDefence43(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.defence = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setSkillVec140(Vec3 value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.skillVec1 = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setSkillVec139(Vec3 value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.skillVec1 = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setSkillVec136(Vec3 value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.skillVec1 = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setYaw35(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.yaw = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setMovZ34(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.movZ = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setMovX33(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.movX = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setSkillVec132(Vec3 value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.skillVec1 = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setSkillVec131(Vec3 value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.skillVec1 = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setSkillVec128(Vec3 value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.skillVec1 = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setYaw27(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.yaw = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setMovZ26(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.movZ = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setMovX25(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.movX = value;
        capability.syncPlayerVariables(entity);
    }

    /**
     * Skill5Timer is capitalised differently from the other fields, and the assignment must keep
     * that exact name.
     */
    private static void setSkill5Timer24(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.Skill5Timer = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setDamage23(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.damage = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setDefencetough22(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.defencetough = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setDefence21(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.defence = value;
        capability.syncPlayerVariables(entity);
    }

    /**
     * The cooldown setters store the value as given. Nothing in this class counts a cooldown down
     * or clamps it at zero.
     */
    private static void setSkill5CD17(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.skill5CD = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setDamage16(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.damage = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setDefencetough15(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.defencetough = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setDefence14(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.defence = value;
        capability.syncPlayerVariables(entity);
    }

    /**
     * setSkill2CD13 and setSkill2CD7 both write skill2CD and behave identically.
     */
    private static void setSkill2CD13(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.skill2CD = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setDamage10(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.damage = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setDefencetough9(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.defencetough = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setDefence8(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.defence = value;
        capability.syncPlayerVariables(entity);
    }

    private static void setSkill2CD7(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.skill2CD = value;
        capability.syncPlayerVariables(entity);
    }

    /**
     * skill1CD, skill2CD, skill3CD and skill5CD each have their own field. A setter changes only
     * its own cooldown and leaves the others as they were.
     */
    private static void setSkill3CD4(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.skill3CD = value;
        capability.syncPlayerVariables(entity);
    }

    /**
     * capability is dereferenced before entity is used. A null capability therefore throws
     * NullPointerException on the assignment, and no sync happens.
     */
    private static void setSkill1CD2(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.skill1CD = value;
        capability.syncPlayerVariables(entity);
    }

    /**
     * No method in this class reads a field back; each one only writes a single value and then
     * syncs.
     */
    private static void setAddiTimer11(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
        capability.addiTimer1 = value;
        capability.syncPlayerVariables(entity);
    }
}
