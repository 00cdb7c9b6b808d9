package net.mcreator.animeassembly.procedures;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;

/**
 * Holds one helper per write of a player variable. Each helper assigns exactly one field on the
 * passed PlayerVariables object and then syncs, so setting name, classes, series and weapon
 * through four helpers sends four syncs in call order. The states synced in between have some of
 * those fields updated and others not.
 */
public class CharacterChangeProcedure {

	/**
	 * Sets name, then syncs. Every setPlayerName helper here has this same body. The numeric
	 * suffix only keeps the names distinct, so editing one leaves the others unchanged.
	 */
	private static void setPlayerName136(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			// The field is set on the caller's object itself, so the caller sees the new value as
			// soon as this returns.
			_vars.name = value;
			// The sync must follow the assignment. In the other order the sync would run before
			// the new value is stored.
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Sets classes, then syncs. The value is not checked, so an empty string or null is stored as
	 * given.
	 */
	private static void setPlayerClasses135(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.classes = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Sets series, then syncs, with the same contract as the other series helpers.
	 */
	private static void setPlayerSeries134(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.series = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	private static void setPlayerName133(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.name = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Sets weapon, then syncs. The new value replaces the old one outright with no comparison, so
	 * passing the current value still causes a sync.
	 */
	private static void setPlayerWeapon132(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.weapon = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Sets addiTimer1, then syncs. The double is not clamped: negatives, zero, NaN and infinity
	 * are stored unchanged.
	 */
	private static void setPlayerAddiTimer1_131(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.addiTimer1 = value;
			// entity is used only in the sync call. The field itself lives on _vars.
			_vars.syncPlayerVariables(entity);
		}
	}

	private static void setPlayerClasses130(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.classes = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	private static void setPlayerSeries129(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.series = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	private static void setPlayerName128(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.name = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	private static void setPlayerWeapon127(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.weapon = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	private static void setPlayerClasses126(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.classes = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	private static void setPlayerSeries125(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.series = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	private static void setPlayerName124(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.name = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Has the same body as setPlayerWeapon132 and the other weapon helpers. One field is written
	 * and one sync is sent per call.
	 */
	private static void setPlayerWeapon123(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.weapon = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Has the same body as setPlayerAddiTimer1_131. Both write addiTimer1 and sync once per call.
	 */
	private static void setPlayerAddiTimer1_121(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.addiTimer1 = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	private static void setPlayerClasses119(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.classes = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	private static void setPlayerSeries118(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.series = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	private static void setPlayerName117(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.name = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	private static void setPlayerWeapon116(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.weapon = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	private static void setPlayerClasses115(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.classes = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	private static void setPlayerSeries114(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.series = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	private static void setPlayerName113(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.name = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	private static void setPlayerWeapon112(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.weapon = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	private static void setPlayerClasses107(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.classes = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	private static void setPlayerSeries106(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.series = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	private static void setPlayerName105(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.name = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	private static void setPlayerWeapon104(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.weapon = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	private static void setPlayerClasses103(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.classes = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	private static void setPlayerSeries102(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.series = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	private static void setPlayerName101(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.name = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	private static void setPlayerWeapon100(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.weapon = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	private static void setPlayerClasses96(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.classes = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	private static void setPlayerSeries95(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.series = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	private static void setPlayerName94(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.name = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	private static void setPlayerWeapon93(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.weapon = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	private static void setPlayerClasses89(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.classes = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	private static void setPlayerSeries88(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.series = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	private static void setPlayerName87(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.name = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	private static void setPlayerWeapon86(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.weapon = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	private static void setPlayerClasses82(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.classes = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	private static void setPlayerSeries81(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.series = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	private static void setPlayerName80(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.name = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	private static void setPlayerWeapon79(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.weapon = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	private static void setPlayerClasses78(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.classes = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	private static void setPlayerSeries77(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.series = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	private static void setPlayerName76(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.name = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	private static void setPlayerWeapon72(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.weapon = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	private static void setPlayerClasses71(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.classes = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	private static void setPlayerSeries70(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.series = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	private static void setPlayerName69(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.name = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	private static void setPlayerWeapon68(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.weapon = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	private static void setPlayerClasses65(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.classes = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	private static void setPlayerSeries64(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.series = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	private static void setPlayerName63(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.name = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	private static void setPlayerWeapon62(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.weapon = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	private static void setPlayerClasses60(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.classes = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	private static void setPlayerSeries59(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.series = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	private static void setPlayerName58(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.name = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	private static void setPlayerWeapon57(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.weapon = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	private static void setPlayerClasses55(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.classes = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	private static void setPlayerSeries54(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.series = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	private static void setPlayerName53(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.name = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	private static void setPlayerWeapon52(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.weapon = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	private static void setPlayerClasses42(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.classes = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	private static void setPlayerSeries41(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.series = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	private static void setPlayerName40(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.name = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	private static void setPlayerWeapon39(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.weapon = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	private static void setPlayerClasses37(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.classes = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	private static void setPlayerSeries36(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.series = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	private static void setPlayerName35(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.name = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	private static void setPlayerWeapon34(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.weapon = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Sets blackflash, then syncs. As with the timer setters, the double is stored as given with
	 * no range check.
	 */
	private static void setPlayerBlackflash33(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.blackflash = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	private static void setPlayerClasses28(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.classes = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	private static void setPlayerSeries27(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.series = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	private static void setPlayerName26(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.name = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	private static void setPlayerWeapon25(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.weapon = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Has the same body as setPlayerBlackflash33.
	 */
	private static void setPlayerBlackflash24(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.blackflash = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	private static void setPlayerClasses23(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.classes = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	private static void setPlayerSeries22(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.series = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	private static void setPlayerName21(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.name = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	private static void setPlayerWeapon20(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.weapon = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	private static void setPlayerClasses19(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.classes = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	private static void setPlayerSeries18(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.series = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	private static void setPlayerName17(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.name = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	private static void setPlayerWeapon16(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.weapon = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	private static void setPlayerClasses14(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.classes = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	private static void setPlayerSeries13(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.series = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	private static void setPlayerName12(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.name = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	private static void setPlayerWeapon11(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.weapon = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * These last four helpers are declared in a different field order from the groups above.
	 * Declaration order has no effect in Java. The order callers invoke the helpers decides the
	 * order the syncs go out.
	 */
	private static void setPlayerClasses7(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.classes = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	private static void setPlayerWeapon6(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.weapon = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	private static void setPlayerSeries5(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.series = value;
			_vars.syncPlayerVariables(entity);
		}
	}

	/**
	 * Sets name, then syncs, like every other name helper in this class.
	 */
	private static void setPlayerName4(String value, Entity entity, AnimeassemblyModVariables.PlayerVariables _vars) {
		{
			_vars.name = value;
			_vars.syncPlayerVariables(entity);
		}
	}

}
