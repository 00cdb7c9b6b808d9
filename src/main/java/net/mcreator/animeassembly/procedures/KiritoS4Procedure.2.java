package net.mcreator.animeassembly.procedures;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;

/**
 * Per-axis setters for the knockback vector held in a player's PlayerVariables. Each one writes a
 * single field and then calls syncPlayerVariables on the given entity. A null capability throws
 * NullPointerException before anything is synced. Setting X, Y and Z through three setters syncs
 * three times. The first two syncs therefore carry a vector where only some axes hold their new
 * values.
 */
public class KiritoS4Procedure {

/**
 * The Z setters all share this body, so a change to how knockbackZ is stored or synced has to be
 * repeated in every copy.
 */
private static void setKnockbackZ72(double _setval, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
capability.knockbackZ = _setval;
capability.syncPlayerVariables(entityiterator);
}
/**
 * The Y setters all share this body, so a change to how knockbackY is stored or synced has to be
 * repeated in every copy.
 */
private static void setKnockbackY71(double _setval, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
capability.knockbackY = _setval;
capability.syncPlayerVariables(entityiterator);
}
/**
 * The X setters all share this body, so a change to how knockbackX is stored or synced has to be
 * repeated in every copy.
 */
private static void setKnockbackX70(double _setval, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
capability.knockbackX = _setval;
capability.syncPlayerVariables(entityiterator);
}
private static void setKnockbackZ66(double _setval, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
capability.knockbackZ = _setval;
capability.syncPlayerVariables(entityiterator);
}
private static void setKnockbackY65(double _setval, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
capability.knockbackY = _setval;
capability.syncPlayerVariables(entityiterator);
}
private static void setKnockbackX64(double _setval, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
capability.knockbackX = _setval;
capability.syncPlayerVariables(entityiterator);
}
private static void setKnockbackZ60(double _setval, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
capability.knockbackZ = _setval;
capability.syncPlayerVariables(entityiterator);
}
private static void setKnockbackY59(double _setval, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
capability.knockbackY = _setval;
capability.syncPlayerVariables(entityiterator);
}
private static void setKnockbackX58(double _setval, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
capability.knockbackX = _setval;
capability.syncPlayerVariables(entityiterator);
}
private static void setKnockbackZ47(double _setval, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
capability.knockbackZ = _setval;
capability.syncPlayerVariables(entityiterator);
}
private static void setKnockbackY46(double _setval, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
capability.knockbackY = _setval;
capability.syncPlayerVariables(entityiterator);
}
private static void setKnockbackX45(double _setval, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
capability.knockbackX = _setval;
capability.syncPlayerVariables(entityiterator);
}
private static void setKnockbackZ36(double _setval, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
capability.knockbackZ = _setval;
capability.syncPlayerVariables(entityiterator);
}
private static void setKnockbackY35(double _setval, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
capability.knockbackY = _setval;
capability.syncPlayerVariables(entityiterator);
}
private static void setKnockbackX34(double _setval, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
capability.knockbackX = _setval;
capability.syncPlayerVariables(entityiterator);
}
private static void setKnockbackZ25(double _setval, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
capability.knockbackZ = _setval;
capability.syncPlayerVariables(entityiterator);
}
private static void setKnockbackY24(double _setval, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
capability.knockbackY = _setval;
capability.syncPlayerVariables(entityiterator);
}
private static void setKnockbackX23(double _setval, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
capability.knockbackX = _setval;
capability.syncPlayerVariables(entityiterator);
}
private static void setKnockbackZ20(double _setval, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
capability.knockbackZ = _setval;
capability.syncPlayerVariables(entityiterator);
}
private static void setKnockbackY19(double _setval, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
capability.knockbackY = _setval;
capability.syncPlayerVariables(entityiterator);
}
private static void setKnockbackX18(double _setval, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
capability.knockbackX = _setval;
capability.syncPlayerVariables(entityiterator);
}
private static void setKnockbackZ13(double _setval, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
capability.knockbackZ = _setval;
capability.syncPlayerVariables(entityiterator);
}
private static void setKnockbackY12(double _setval, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
capability.knockbackY = _setval;
capability.syncPlayerVariables(entityiterator);
}
private static void setKnockbackX11(double _setval, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
capability.knockbackX = _setval;
capability.syncPlayerVariables(entityiterator);
}
private static void setKnockbackZ8(double _setval, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
capability.knockbackZ = _setval;
capability.syncPlayerVariables(entityiterator);
}
private static void setKnockbackY7(double _setval, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
capability.knockbackY = _setval;
capability.syncPlayerVariables(entityiterator);
}
/**
 * The field is written before syncPlayerVariables so that the sync carries the new value; swapping
 * the two lines would send the old one. The value is stored as given, with no clamping, so zero,
 * negative or NaN values pass through unchanged.
 */
private static void setKnockbackX6(double _setval, Entity entityiterator, AnimeassemblyModVariables.PlayerVariables capability) {
capability.knockbackX = _setval;
capability.syncPlayerVariables(entityiterator);
}

}
