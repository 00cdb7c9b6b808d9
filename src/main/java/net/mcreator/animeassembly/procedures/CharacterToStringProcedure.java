/*
 * Turns an entity into the display name of the character it plays, or "" when none applies. The
 * method tests twenty-two characters in a fixed order. Each test passes if the name string in the
 * entity's player-variables capability equals a lowercase key, or if the entity is an instance of
 * that character's entity class. The first test that passes returns, so the order decides which
 * name wins when an entity could match more than one.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.entity.AisEntity;
import net.mcreator.animeassembly.entity.BakugoEntity;
import net.mcreator.animeassembly.entity.ByakuyaEntity;
import net.mcreator.animeassembly.entity.CaptainAmericaEntity;
import net.mcreator.animeassembly.entity.FernEntity;
import net.mcreator.animeassembly.entity.FlashEntity;
import net.mcreator.animeassembly.entity.GilgameshEntity;
import net.mcreator.animeassembly.entity.GojoEntity;
import net.mcreator.animeassembly.entity.HomuraEntity;
import net.mcreator.animeassembly.entity.KiritoEntity;
import net.mcreator.animeassembly.entity.KotorimobEntity;
import net.mcreator.animeassembly.entity.KurokoEntity;
import net.mcreator.animeassembly.entity.MeguminEntity;
import net.mcreator.animeassembly.entity.NarutoEntity;
import net.mcreator.animeassembly.entity.ShinobuEntity;
import net.mcreator.animeassembly.entity.SpidermanEntity;
import net.mcreator.animeassembly.entity.SupermanEntity;
import net.mcreator.animeassembly.entity.WolverineEntity;
import net.mcreator.animeassembly.entity.WonderWomanEntity;
import net.mcreator.animeassembly.entity.YonduEntity;
import net.mcreator.animeassembly.entity.ZoroEntity;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.Dolphin;

public class CharacterToStringProcedure {
	/**
	 * Players are matched through the capability name and mod mobs through their class. An entity
	 * without the capability is read through a fresh default PlayerVariables, so only its class
	 * can match unless that default's name equals one of the keys.
	 */
	public static String execute(Entity entity) {
		// A null entity yields the same empty string as an entity that matches nothing.
		if (entity == null)
			return "";
		// Each branch reads the capability again. A new character needs the same name-or-class
		// test, placed at the point in the chain that matches its priority.
		if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("hikari")
				|| (entity instanceof Dolphin)) {
			// Hikari has no entity class of its own here: besides the name "hikari", any Dolphin
			// maps to it. Because this test is first, a Dolphin can never resolve to another
			// character.
			return "Hikari";
		} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("ais")
				|| (entity instanceof AisEntity)) {
			// Order example: an entity whose stored name is "ais" returns here even if it is a
			// FlashEntity, because the Flash test below is never reached.
			return "Ais";
		} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("flash")
				|| (entity instanceof FlashEntity)) {
			return "Flash";
		} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("byakuya")
				|| (entity instanceof ByakuyaEntity)) {
			return "Byakuya";
		} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("kotori")
				|| (entity instanceof KotorimobEntity)) {
			// The key "kotori" is paired with KotorimobEntity, whose class name does not follow
			// the key.
			return "Kotori";
		} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("bakugo")
				|| (entity instanceof BakugoEntity)) {
			return "Bakugo";
		} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("gojo")
				|| (entity instanceof GojoEntity)) {
			// A player whose stored name is "gojo" passes the seventh test and gets "Gojo".
			return "Gojo";
		} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("zoro")
				|| (entity instanceof ZoroEntity)) {
			return "Zoro";
		} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("homura")
				|| (entity instanceof HomuraEntity)) {
			return "Homura";
		} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("gilgamesh")
				|| (entity instanceof GilgameshEntity)) {
			return "Gilgamesh";
		} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("kirito")
				|| (entity instanceof KiritoEntity)) {
			return "Kirito";
		} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("kuroko")
				|| (entity instanceof KurokoEntity)) {
			return "Kuroko";
		} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("megumin")
				|| (entity instanceof MeguminEntity)) {
			return "Megumin";
		} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("naruto")
				|| (entity instanceof NarutoEntity)) {
			return "Naruto";
		} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("spiderman")
				|| (entity instanceof SpidermanEntity)) {
			// From here on, some returned names are not just capitalised keys: "spiderman",
			// "wonderwoman" and "captainamerica" map to spaced forms.
			return "Spider Man";
		} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("wonderwoman")
				|| (entity instanceof WonderWomanEntity)) {
			return "Wonder Woman";
		} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("captainamerica")
				|| (entity instanceof CaptainAmericaEntity)) {
			return "Captain America";
		} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("wolverine")
				|| (entity instanceof WolverineEntity)) {
			return "Wolverine";
		} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("yondu")
				|| (entity instanceof YonduEntity)) {
			return "Yondu";
		} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("shinobu")
				|| (entity instanceof ShinobuEntity)) {
			return "Shinobu";
		} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("fern")
				|| (entity instanceof FernEntity)) {
			return "Fern";
		} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("superman")
				|| (entity instanceof SupermanEntity)) {
			// Superman is tested last, so an entity that also matches an earlier character gets
			// the earlier name.
			return "Superman";
		}
		// Reached when no key and no class matches, for example a stored name of "Gojo" with a
		// capital letter, since equals is case-sensitive.
		return "";
	}
}
