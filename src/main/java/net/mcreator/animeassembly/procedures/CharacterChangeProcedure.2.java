package net.mcreator.animeassembly.procedures;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;

/**
 * Each helper here writes exactly one field of the player's PlayerVariables and then calls
 * syncPlayerVariables on the same entity, so one call means one field change followed by one sync.
 * Changing name, series, classes and weapon through four helpers in a row triggers four separate
 * syncs, and each sync carries the partly updated state at that moment.
 */
public class CharacterChangeProcedure {

	/**
	 * Writes capability.name. Its body is the same as setName21 and every other setName variant,
	 * so the numeric suffix changes nothing about what is written. capability must be non-null, or
	 * the field write throws NullPointerException before any sync runs.
	 */
	private static void setName22(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		// The value is stored exactly as given, with no trimming, empty check or null check, so a
		// null or empty name goes into the synced state unchanged.
		capability.name = value;
		// The sync must follow the assignment. If the two lines were swapped, the call would send
		// the previous name and the new one would not go out until some later sync.
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Writes capability.classes with the same pattern: assign, then sync. Every setClasses variant
	 * down to the unnumbered one has this same body.
	 */
	private static void setClasses21(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.classes = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Writes capability.series. The value passes straight through, and the same series-then-sync
	 * order applies as in the name helpers.
	 */
	private static void setSeries21(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.series = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setName21(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.name = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Writes capability.weapon. As with the other string fields, nothing checks the value against
	 * any set of allowed names before it is stored and synced.
	 */
	private static void setWeapon21(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.weapon = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Writes the double addiTimer1. Its body is the same as setAddiTimer1, so calling either one
	 * has the same effect on the player.
	 */
	private static void setAddiTimer1Alt(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		// The value is not clamped, so negative numbers, NaN or infinities are stored and synced
		// exactly as passed.
		capability.addiTimer1 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Same field and same sync as setAddiTimer1Alt. Any range rule for addiTimer1 has to be
	 * enforced by the caller.
	 */
	private static void setAddiTimer1(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.addiTimer1 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setClasses20(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.classes = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setSeries20(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.series = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setName20(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.name = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setWeapon20(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.weapon = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setClasses19(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.classes = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setSeries19(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.series = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setName19(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.name = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setWeapon19(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.weapon = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setClasses18(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.classes = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setSeries18(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.series = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setName18(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.name = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setWeapon18(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.weapon = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setClasses17(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.classes = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setSeries17(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.series = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setName17(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.name = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setWeapon17(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.weapon = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setClasses16(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.classes = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setSeries16(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.series = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setName16(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.name = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setWeapon16(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.weapon = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setClasses15(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.classes = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setSeries15(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.series = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setName15(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.name = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setWeapon15(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.weapon = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setClasses14(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.classes = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setSeries14(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.series = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setName14(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.name = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setWeapon14(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.weapon = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setClasses13(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.classes = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setSeries13(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.series = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setName13(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.name = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setWeapon13(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.weapon = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setClasses12(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.classes = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setSeries12(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.series = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setName12(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.name = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setWeapon12(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.weapon = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setWeapon11(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.weapon = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setClasses11(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.classes = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setSeries11(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.series = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setName11(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.name = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setWeapon10(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.weapon = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setClasses10(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.classes = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setSeries10(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.series = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setName10(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.name = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setClasses9(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.classes = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setWeapon9(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.weapon = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setSeries9(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.series = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setName9(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.name = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setWeapon8(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.weapon = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setClasses8(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.classes = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setSeries8(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.series = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setName8(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.name = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setWeapon7(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.weapon = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setClasses7(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.classes = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setSeries7(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.series = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setName7(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.name = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setWeapon6(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.weapon = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setClasses6(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.classes = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setSeries6(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.series = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setName6(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.name = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setClasses5(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.classes = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setSeries5(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.series = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setName5(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.name = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setWeapon5(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.weapon = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Writes the double blackflash with no bounds check. Its body is the same as setBlackflash.
	 */
	private static void setBlackflash2(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.blackflash = value;
		// Synced right away, so the entity's synced state always holds the latest blackflash after
		// this returns, even if the caller then throws.
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Same as setBlackflash2. Both end in syncPlayerVariables, so setting blackflash twice in a
	 * row syncs twice.
	 */
	private static void setBlackflash(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.blackflash = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setClasses4(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.classes = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setSeries4(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.series = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setName4(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.name = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setWeapon4(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.weapon = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setClasses3(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.classes = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setSeries3(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.series = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setName3(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.name = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setWeapon3(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.weapon = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setClasses2(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.classes = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setSeries2(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.series = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setName2(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.name = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setWeapon2(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.weapon = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setClasses1(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.classes = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setSeries1(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.series = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setName1(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.name = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setWeapon1(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.weapon = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Unnumbered setClasses. It writes the same classes field as setClasses1 through setClasses21,
	 * and the last of these calls to run decides the stored value.
	 */
	private static void setClasses(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.classes = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setSeries(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.series = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Unnumbered setName. It shares the name field with setName1 through setName22, so the last
	 * write wins and each earlier write has already been synced.
	 */
	private static void setName(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.name = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Unnumbered setWeapon. It shares the weapon field with setWeapon1 through setWeapon21, and it
	 * syncs immediately after storing the value.
	 */
	private static void setWeapon(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.weapon = value;
		capability.syncPlayerVariables(entity);
	}
}
