/*
 * Declares the mod's sound events through a Forge DeferredRegister bound to the SOUND_EVENTS
 * registry under the namespace "animeassembly". Each static field adds one entry while the class
 * initialises, pairing a registry name with a supplier that builds a SoundEvent whose location
 * repeats that same name. The suppliers run only when Forge fires the sound-event registration,
 * after which each RegistryObject resolves to the registered instance. Nothing here plays a sound:
 * callers hold the RegistryObject fields and call get() once registration has happened, and
 * REGISTRY must be attached to the mod event bus before then for any entry to exist.
 */
package net.mcreator.animeassembly.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static state: loading the class runs every initializer below from top to bottom, so
 * the whole list is queued the first time any field is touched, REGISTRY included.
 */
public class AnimeassemblyModSounds {
	/**
	 * Must stay above all entries: static initializers run in textual order, so a register call
	 * placed before this field would find REGISTRY still null and fail with a NullPointerException
	 * while the class loads. DeferredRegister.create takes the registry and the mod id, and the
	 * mod id becomes the namespace of each registry name, so "heateyessmall" is registered as
	 * animeassembly:heateyessmall.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "animeassembly");
	/**
	 * Every entry follows this pattern. register("heateyessmall", ...) keys the entry
	 * animeassembly:heateyessmall, and the supplier builds a SoundEvent whose location is that
	 * same animeassembly:heateyessmall, which the client looks up as the "heateyessmall" key in
	 * the namespace's sounds.json. The two strings are written out separately, so renaming one
	 * without the other leaves the registry key and the event's own location disagreeing.
	 */
	public static final RegistryObject<SoundEvent> HEATEYESSMALL = REGISTRY.register("heateyessmall", () -> new SoundEvent(new ResourceLocation("animeassembly", "heateyessmall")));
	public static final RegistryObject<SoundEvent> HEATEYESBIG = REGISTRY.register("heateyesbig", () -> new SoundEvent(new ResourceLocation("animeassembly", "heateyesbig")));
	/**
	 * The lambda is stored, not run. LIGHTNING.get() called before the sound-event registration
	 * has completed finds no value and throws, so code that plays this sound must run only after
	 * registration.
	 */
	public static final RegistryObject<SoundEvent> LIGHTNING = REGISTRY.register("lightning", () -> new SoundEvent(new ResourceLocation("animeassembly", "lightning")));
	public static final RegistryObject<SoundEvent> VIBRATING = REGISTRY.register("vibrating", () -> new SoundEvent(new ResourceLocation("animeassembly", "vibrating")));
	/**
	 * Registry names may only use lowercase letters, digits and the characters _ - . /, so
	 * "slash1" is accepted, while a name such as "Slash1" would make ResourceLocation throw as the
	 * class loads.
	 */
	public static final RegistryObject<SoundEvent> SLASH1 = REGISTRY.register("slash1", () -> new SoundEvent(new ResourceLocation("animeassembly", "slash1")));
	public static final RegistryObject<SoundEvent> SLASH2 = REGISTRY.register("slash2", () -> new SoundEvent(new ResourceLocation("animeassembly", "slash2")));
	public static final RegistryObject<SoundEvent> SLASH3 = REGISTRY.register("slash3", () -> new SoundEvent(new ResourceLocation("animeassembly", "slash3")));
	/**
	 * Position carries no meaning for callers: PUNCH2 is declared here and PUNCH1 much further
	 * down, and each entry is reached through its field and its name, not its place in the list.
	 */
	public static final RegistryObject<SoundEvent> PUNCH2 = REGISTRY.register("punch2", () -> new SoundEvent(new ResourceLocation("animeassembly", "punch2")));
	/**
	 * Field names repeat the registry name in upper case, so flash_stop becomes FLASH_STOP.
	 * Keeping that match is a convention only, because Java never links the field name to the
	 * string.
	 */
	public static final RegistryObject<SoundEvent> FLASH_STOP = REGISTRY.register("flash_stop", () -> new SoundEvent(new ResourceLocation("animeassembly", "flash_stop")));
	public static final RegistryObject<SoundEvent> SLASH4 = REGISTRY.register("slash4", () -> new SoundEvent(new ResourceLocation("animeassembly", "slash4")));
	public static final RegistryObject<SoundEvent> LANDING1 = REGISTRY.register("landing1", () -> new SoundEvent(new ResourceLocation("animeassembly", "landing1")));
	public static final RegistryObject<SoundEvent> FREEZEBREATH = REGISTRY.register("freezebreath", () -> new SoundEvent(new ResourceLocation("animeassembly", "freezebreath")));
	public static final RegistryObject<SoundEvent> BOMB = REGISTRY.register("bomb", () -> new SoundEvent(new ResourceLocation("animeassembly", "bomb")));
	public static final RegistryObject<SoundEvent> EXPLOSIONBIG = REGISTRY.register("explosionbig", () -> new SoundEvent(new ResourceLocation("animeassembly", "explosionbig")));
	public static final RegistryObject<SoundEvent> FLASH = REGISTRY.register("flash", () -> new SoundEvent(new ResourceLocation("animeassembly", "flash")));
	public static final RegistryObject<SoundEvent> JET_ENGINE = REGISTRY.register("jet_engine", () -> new SoundEvent(new ResourceLocation("animeassembly", "jet_engine")));
	public static final RegistryObject<SoundEvent> FLASH_RUNNING = REGISTRY.register("flash_running", () -> new SoundEvent(new ResourceLocation("animeassembly", "flash_running")));
	/**
	 * Digits and underscores may appear anywhere in a path, so "flash_running_2" is a valid name
	 * distinct from "flash_running". Both must still be unique, because DeferredRegister throws
	 * IllegalArgumentException when register is called with a name already queued.
	 */
	public static final RegistryObject<SoundEvent> FLASH_RUNNING_2 = REGISTRY.register("flash_running_2", () -> new SoundEvent(new ResourceLocation("animeassembly", "flash_running_2")));
	public static final RegistryObject<SoundEvent> BLACKFLASH = REGISTRY.register("blackflash", () -> new SoundEvent(new ResourceLocation("animeassembly", "blackflash")));
	public static final RegistryObject<SoundEvent> GOJOC1 = REGISTRY.register("gojoc1", () -> new SoundEvent(new ResourceLocation("animeassembly", "gojoc1")));
	public static final RegistryObject<SoundEvent> GOJOC2 = REGISTRY.register("gojoc2", () -> new SoundEvent(new ResourceLocation("animeassembly", "gojoc2")));
	public static final RegistryObject<SoundEvent> ENERGYBLASTCHARGE = REGISTRY.register("energyblastcharge", () -> new SoundEvent(new ResourceLocation("animeassembly", "energyblastcharge")));
	public static final RegistryObject<SoundEvent> ENERGYBLAST = REGISTRY.register("energyblast", () -> new SoundEvent(new ResourceLocation("animeassembly", "energyblast")));
	public static final RegistryObject<SoundEvent> GOJODOMAIN1 = REGISTRY.register("gojodomain1", () -> new SoundEvent(new ResourceLocation("animeassembly", "gojodomain1")));
	public static final RegistryObject<SoundEvent> GOJODOMAIN2 = REGISTRY.register("gojodomain2", () -> new SoundEvent(new ResourceLocation("animeassembly", "gojodomain2")));
	public static final RegistryObject<SoundEvent> GOJOC3 = REGISTRY.register("gojoc3", () -> new SoundEvent(new ResourceLocation("animeassembly", "gojoc3")));
	public static final RegistryObject<SoundEvent> HAKI1 = REGISTRY.register("haki1", () -> new SoundEvent(new ResourceLocation("animeassembly", "haki1")));
	public static final RegistryObject<SoundEvent> BOOMERANG = REGISTRY.register("boomerang", () -> new SoundEvent(new ResourceLocation("animeassembly", "boomerang")));
	public static final RegistryObject<SoundEvent> BLOOD1 = REGISTRY.register("blood1", () -> new SoundEvent(new ResourceLocation("animeassembly", "blood1")));
	/**
	 * There is no "kick1": the string alone decides the key, so sounds.json and any lookup by name
	 * must use exactly "kick" and "kick2".
	 */
	public static final RegistryObject<SoundEvent> KICK = REGISTRY.register("kick", () -> new SoundEvent(new ResourceLocation("animeassembly", "kick")));
	public static final RegistryObject<SoundEvent> KICK2 = REGISTRY.register("kick2", () -> new SoundEvent(new ResourceLocation("animeassembly", "kick2")));
	public static final RegistryObject<SoundEvent> SHIELDTHROW = REGISTRY.register("shieldthrow", () -> new SoundEvent(new ResourceLocation("animeassembly", "shieldthrow")));
	public static final RegistryObject<SoundEvent> SHIELDBLOCK = REGISTRY.register("shieldblock", () -> new SoundEvent(new ResourceLocation("animeassembly", "shieldblock")));
	public static final RegistryObject<SoundEvent> UPPERCUT = REGISTRY.register("uppercut", () -> new SoundEvent(new ResourceLocation("animeassembly", "uppercut")));
	public static final RegistryObject<SoundEvent> SHIELDHIT1 = REGISTRY.register("shieldhit1", () -> new SoundEvent(new ResourceLocation("animeassembly", "shieldhit1")));
	public static final RegistryObject<SoundEvent> SHIELDHIT2 = REGISTRY.register("shieldhit2", () -> new SoundEvent(new ResourceLocation("animeassembly", "shieldhit2")));
	public static final RegistryObject<SoundEvent> CLAWS1 = REGISTRY.register("claws1", () -> new SoundEvent(new ResourceLocation("animeassembly", "claws1")));
	/**
	 * Spelled "claw2", not "claws2", in both the register call and the location. A sounds.json key
	 * or a caller that assumes the other spelling will not match this entry.
	 */
	public static final RegistryObject<SoundEvent> CLAW2 = REGISTRY.register("claw2", () -> new SoundEvent(new ResourceLocation("animeassembly", "claw2")));
	public static final RegistryObject<SoundEvent> TP1 = REGISTRY.register("tp1", () -> new SoundEvent(new ResourceLocation("animeassembly", "tp1")));
	public static final RegistryObject<SoundEvent> TP2 = REGISTRY.register("tp2", () -> new SoundEvent(new ResourceLocation("animeassembly", "tp2")));
	public static final RegistryObject<SoundEvent> TP3 = REGISTRY.register("tp3", () -> new SoundEvent(new ResourceLocation("animeassembly", "tp3")));
	public static final RegistryObject<SoundEvent> WHOOSH = REGISTRY.register("whoosh", () -> new SoundEvent(new ResourceLocation("animeassembly", "whoosh")));
	public static final RegistryObject<SoundEvent> CHAIN1 = REGISTRY.register("chain1", () -> new SoundEvent(new ResourceLocation("animeassembly", "chain1")));
	public static final RegistryObject<SoundEvent> EMP = REGISTRY.register("emp", () -> new SoundEvent(new ResourceLocation("animeassembly", "emp")));
	public static final RegistryObject<SoundEvent> LASER1 = REGISTRY.register("laser1", () -> new SoundEvent(new ResourceLocation("animeassembly", "laser1")));
	public static final RegistryObject<SoundEvent> NARUTOMULTIPOOF = REGISTRY.register("narutomultipoof", () -> new SoundEvent(new ResourceLocation("animeassembly", "narutomultipoof")));
	public static final RegistryObject<SoundEvent> NARUTOJUTSU = REGISTRY.register("narutojutsu", () -> new SoundEvent(new ResourceLocation("animeassembly", "narutojutsu")));
	/**
	 * Once resolved, a RegistryObject keeps returning the same registered instance, so callers may
	 * hold the field and call get() each time they need the sound.
	 */
	public static final RegistryObject<SoundEvent> POOF = REGISTRY.register("poof", () -> new SoundEvent(new ResourceLocation("animeassembly", "poof")));
	public static final RegistryObject<SoundEvent> RASENGAN = REGISTRY.register("rasengan", () -> new SoundEvent(new ResourceLocation("animeassembly", "rasengan")));
	public static final RegistryObject<SoundEvent> RASENGANHIT = REGISTRY.register("rasenganhit", () -> new SoundEvent(new ResourceLocation("animeassembly", "rasenganhit")));
	public static final RegistryObject<SoundEvent> RASENSHURIKER = REGISTRY.register("rasenshuriker", () -> new SoundEvent(new ResourceLocation("animeassembly", "rasenshuriker")));
	public static final RegistryObject<SoundEvent> TSARBOMB = REGISTRY.register("tsarbomb", () -> new SoundEvent(new ResourceLocation("animeassembly", "tsarbomb")));
	public static final RegistryObject<SoundEvent> EXPLOSIONMEG = REGISTRY.register("explosionmeg", () -> new SoundEvent(new ResourceLocation("animeassembly", "explosionmeg")));
	public static final RegistryObject<SoundEvent> MEGUMINEXP = REGISTRY.register("meguminexp", () -> new SoundEvent(new ResourceLocation("animeassembly", "meguminexp")));
	public static final RegistryObject<SoundEvent> MEGUMINBGM = REGISTRY.register("meguminbgm", () -> new SoundEvent(new ResourceLocation("animeassembly", "meguminbgm")));
	public static final RegistryObject<SoundEvent> GILBEAM = REGISTRY.register("gilbeam", () -> new SoundEvent(new ResourceLocation("animeassembly", "gilbeam")));
	public static final RegistryObject<SoundEvent> MP7GUN = REGISTRY.register("mp7gun", () -> new SoundEvent(new ResourceLocation("animeassembly", "mp7gun")));
	public static final RegistryObject<SoundEvent> RPGLAUNCH = REGISTRY.register("rpglaunch", () -> new SoundEvent(new ResourceLocation("animeassembly", "rpglaunch")));
	public static final RegistryObject<SoundEvent> DEAGLE = REGISTRY.register("deagle", () -> new SoundEvent(new ResourceLocation("animeassembly", "deagle")));
	public static final RegistryObject<SoundEvent> HOMURATIMESTOP = REGISTRY.register("homuratimestop", () -> new SoundEvent(new ResourceLocation("animeassembly", "homuratimestop")));
	public static final RegistryObject<SoundEvent> HOMURACONTITIME = REGISTRY.register("homuracontitime", () -> new SoundEvent(new ResourceLocation("animeassembly", "homuracontitime")));
	public static final RegistryObject<SoundEvent> BYAKUYAR = REGISTRY.register("byakuyar", () -> new SoundEvent(new ResourceLocation("animeassembly", "byakuyar")));
	public static final RegistryObject<SoundEvent> BYAKUYAG = REGISTRY.register("byakuyag", () -> new SoundEvent(new ResourceLocation("animeassembly", "byakuyag")));
	public static final RegistryObject<SoundEvent> BYAKUYAC = REGISTRY.register("byakuyac", () -> new SoundEvent(new ResourceLocation("animeassembly", "byakuyac")));
	public static final RegistryObject<SoundEvent> BYAKUYAV1 = REGISTRY.register("byakuyav1", () -> new SoundEvent(new ResourceLocation("animeassembly", "byakuyav1")));
	public static final RegistryObject<SoundEvent> BYAKUYAV2 = REGISTRY.register("byakuyav2", () -> new SoundEvent(new ResourceLocation("animeassembly", "byakuyav2")));
	public static final RegistryObject<SoundEvent> BYAKUYAHIT = REGISTRY.register("byakuyahit", () -> new SoundEvent(new ResourceLocation("animeassembly", "byakuyahit")));
	/**
	 * This key is different from "energyblastcharge" above. Each register call yields its own
	 * SoundEvent and RegistryObject, so two entries never share an instance, however close their
	 * names are.
	 */
	public static final RegistryObject<SoundEvent> ENERGYCHARGE = REGISTRY.register("energycharge", () -> new SoundEvent(new ResourceLocation("animeassembly", "energycharge")));
	public static final RegistryObject<SoundEvent> ZOLTRAAK = REGISTRY.register("zoltraak", () -> new SoundEvent(new ResourceLocation("animeassembly", "zoltraak")));
	public static final RegistryObject<SoundEvent> WEB1 = REGISTRY.register("web1", () -> new SoundEvent(new ResourceLocation("animeassembly", "web1")));
	public static final RegistryObject<SoundEvent> WEBSHOOT = REGISTRY.register("webshoot", () -> new SoundEvent(new ResourceLocation("animeassembly", "webshoot")));
	public static final RegistryObject<SoundEvent> WEBNET = REGISTRY.register("webnet", () -> new SoundEvent(new ResourceLocation("animeassembly", "webnet")));
	public static final RegistryObject<SoundEvent> PUNCH1 = REGISTRY.register("punch1", () -> new SoundEvent(new ResourceLocation("animeassembly", "punch1")));
	public static final RegistryObject<SoundEvent> BOWDRAW = REGISTRY.register("bowdraw", () -> new SoundEvent(new ResourceLocation("animeassembly", "bowdraw")));
	public static final RegistryObject<SoundEvent> BRACELET = REGISTRY.register("bracelet", () -> new SoundEvent(new ResourceLocation("animeassembly", "bracelet")));
	public static final RegistryObject<SoundEvent> INFINITY = REGISTRY.register("infinity", () -> new SoundEvent(new ResourceLocation("animeassembly", "infinity")));
	/**
	 * Declared in the order 2, 3, 1, 4. The numbers are only part of each name and set no sequence
	 * in this class, which plays none of them.
	 */
	public static final RegistryObject<SoundEvent> YONDU2 = REGISTRY.register("yondu2", () -> new SoundEvent(new ResourceLocation("animeassembly", "yondu2")));
	public static final RegistryObject<SoundEvent> YONDU3 = REGISTRY.register("yondu3", () -> new SoundEvent(new ResourceLocation("animeassembly", "yondu3")));
	public static final RegistryObject<SoundEvent> YONDU1 = REGISTRY.register("yondu1", () -> new SoundEvent(new ResourceLocation("animeassembly", "yondu1")));
	public static final RegistryObject<SoundEvent> YONDU4 = REGISTRY.register("yondu4", () -> new SoundEvent(new ResourceLocation("animeassembly", "yondu4")));
	public static final RegistryObject<SoundEvent> SPIDERSENCE = REGISTRY.register("spidersence", () -> new SoundEvent(new ResourceLocation("animeassembly", "spidersence")));
	public static final RegistryObject<SoundEvent> GOJOBLUE = REGISTRY.register("gojoblue", () -> new SoundEvent(new ResourceLocation("animeassembly", "gojoblue")));
	public static final RegistryObject<SoundEvent> TIMEREVERSE = REGISTRY.register("timereverse", () -> new SoundEvent(new ResourceLocation("animeassembly", "timereverse")));
	/**
	 * A new sound is added with one more line of this form, with the same string in both places;
	 * REGISTRY queues it with the rest when the class loads.
	 */
	public static final RegistryObject<SoundEvent> TP4 = REGISTRY.register("tp4", () -> new SoundEvent(new ResourceLocation("animeassembly", "tp4")));
}
