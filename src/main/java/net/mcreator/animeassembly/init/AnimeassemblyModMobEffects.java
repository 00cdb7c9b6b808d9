/*
 * Declares the mod's custom status effects as deferred registry entries in the animeassembly
 * namespace. REGISTRY collects one id and one factory per effect, and each public constant is the
 * handle other code uses to reach that effect once Forge has run the mob-effect registry event.
 * Nothing in this class performs registration itself: REGISTRY has to be attached to the mod event
 * bus for any entry to exist. Until that event has run, the constants hold no effect object, so
 * they must not be dereferenced during static initialisation or from other registries' static
 * fields.
 */
package net.mcreator.animeassembly.init;

import net.mcreator.animeassembly.potion.BloodDrainingMobEffect;
import net.mcreator.animeassembly.potion.BloodyMobEffect;
import net.mcreator.animeassembly.potion.BlueBaseMobEffect;
import net.mcreator.animeassembly.potion.BlueBuffMobEffect;
import net.mcreator.animeassembly.potion.BrainCrashMobEffect;
import net.mcreator.animeassembly.potion.BranchEffectMobEffect;
import net.mcreator.animeassembly.potion.CurseMobEffect;
import net.mcreator.animeassembly.potion.DizzyMobEffect;
import net.mcreator.animeassembly.potion.DomainEffectMobEffect;
import net.mcreator.animeassembly.potion.DragonEffectMobEffect;
import net.mcreator.animeassembly.potion.ElectricMobEffect;
import net.mcreator.animeassembly.potion.FlashLightMobEffect;
import net.mcreator.animeassembly.potion.GroundedMobEffect;
import net.mcreator.animeassembly.potion.HealIncreasingMobEffect;
import net.mcreator.animeassembly.potion.HealReductionMobEffect;
import net.mcreator.animeassembly.potion.KnockBackMobEffect;
import net.mcreator.animeassembly.potion.MovingMobEffect;
import net.mcreator.animeassembly.potion.NineTailModeMobEffect;
import net.mcreator.animeassembly.potion.NoAttackMobEffect;
import net.mcreator.animeassembly.potion.NoSkill1MobEffect;
import net.mcreator.animeassembly.potion.NoSkill2MobEffect;
import net.mcreator.animeassembly.potion.NoSkill3MobEffect;
import net.mcreator.animeassembly.potion.NoSkill4MobEffect;
import net.mcreator.animeassembly.potion.PercentRegenerationMobEffect;
import net.mcreator.animeassembly.potion.RedBaseMobEffect;
import net.mcreator.animeassembly.potion.RedBuffMobEffect;
import net.mcreator.animeassembly.potion.SakuraEffectMobEffect;
import net.mcreator.animeassembly.potion.SilentMobEffect;
import net.mcreator.animeassembly.potion.SkillDamageDownMobEffect;
import net.mcreator.animeassembly.potion.SkillDamageUpMobEffect;
import net.mcreator.animeassembly.potion.SkillingMobEffect;
import net.mcreator.animeassembly.potion.SlashMobEffect;
import net.mcreator.animeassembly.potion.SpiderSenceMobEffect;
import net.mcreator.animeassembly.potion.StopMobEffect;
import net.mcreator.animeassembly.potion.StopaableMobEffect;
import net.mcreator.animeassembly.potion.SuperArmorMobEffect;
import net.mcreator.animeassembly.potion.SuperArmorShieldMobEffect;
import net.mcreator.animeassembly.potion.SuperSkillMobEffect;
import net.mcreator.animeassembly.potion.TargetingDisabledMobEffect;
import net.mcreator.animeassembly.potion.TimeStopEffectMobEffect;
import net.mcreator.animeassembly.potion.TimeStopsMobEffect;
import net.mcreator.animeassembly.potion.WebbingMobEffect;
import net.mcreator.animeassembly.potion.WindEffectMobEffect;
import net.mcreator.animeassembly.potion.WindMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * No field reads another field, so the order of the register calls below only decides the order
 * entries are handed to Forge. Every field is public static final, so any class can read these
 * handles without an instance.
 */
public class AnimeassemblyModMobEffects {
	/**
	 * Java runs static initialisers in textual order, so this field must stay above every register
	 * call. If it were moved below them, those calls would run against a null REGISTRY and class
	 * loading would fail.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "animeassembly");
	/**
	 * The lambda is not run here; DeferredRegister keeps it and calls it during the registry
	 * event, and the returned RegistryObject resolves to the effect built then. The string becomes
	 * the full id animeassembly:moving. Commands, the effect.animeassembly.moving language key and
	 * the mob_effect texture path are all matched against that exact string, so renaming an id
	 * breaks them.
	 */
	public static final RegistryObject<MobEffect> MOVING = REGISTRY.register("moving", () -> new MovingMobEffect());
	public static final RegistryObject<MobEffect> STOP = REGISTRY.register("stop", () -> new StopMobEffect());
	public static final RegistryObject<MobEffect> KNOCK_BACK = REGISTRY.register("knock_back", () -> new KnockBackMobEffect());
	public static final RegistryObject<MobEffect> ELECTRIC = REGISTRY.register("electric", () -> new ElectricMobEffect());
	public static final RegistryObject<MobEffect> WIND = REGISTRY.register("wind", () -> new WindMobEffect());
	public static final RegistryObject<MobEffect> DIZZY = REGISTRY.register("dizzy", () -> new DizzyMobEffect());
	/**
	 * SUPER_ARMOR and SUPER_ARMOR_SHIELD further down are separate ids with separate classes, so
	 * applying one does not apply or remove the other.
	 */
	public static final RegistryObject<MobEffect> SUPER_ARMOR = REGISTRY.register("super_armor", () -> new SuperArmorMobEffect());
	public static final RegistryObject<MobEffect> GROUNDED = REGISTRY.register("grounded", () -> new GroundedMobEffect());
	public static final RegistryObject<MobEffect> HEAL_REDUCTION = REGISTRY.register("heal_reduction", () -> new HealReductionMobEffect());
	public static final RegistryObject<MobEffect> SUPER_SKILL = REGISTRY.register("super_skill", () -> new SuperSkillMobEffect());
	public static final RegistryObject<MobEffect> SILENT = REGISTRY.register("silent", () -> new SilentMobEffect());
	public static final RegistryObject<MobEffect> FLASH_LIGHT = REGISTRY.register("flash_light", () -> new FlashLightMobEffect());
	public static final RegistryObject<MobEffect> HEAL_INCREASING = REGISTRY.register("heal_increasing", () -> new HealIncreasingMobEffect());
	public static final RegistryObject<MobEffect> SKILL_DAMAGE_UP = REGISTRY.register("skill_damage_up", () -> new SkillDamageUpMobEffect());
	public static final RegistryObject<MobEffect> SKILL_DAMAGE_DOWN = REGISTRY.register("skill_damage_down", () -> new SkillDamageDownMobEffect());
	public static final RegistryObject<MobEffect> CURSE = REGISTRY.register("curse", () -> new CurseMobEffect());
	/**
	 * Ids are matched as exact strings, so any code or resource that names this effect must use
	 * stopaable exactly as written here.
	 */
	public static final RegistryObject<MobEffect> STOPAABLE = REGISTRY.register("stopaable", () -> new StopaableMobEffect());
	public static final RegistryObject<MobEffect> SKILLING = REGISTRY.register("skilling", () -> new SkillingMobEffect());
	public static final RegistryObject<MobEffect> BRAIN_CRASH = REGISTRY.register("brain_crash", () -> new BrainCrashMobEffect());
	public static final RegistryObject<MobEffect> SLASH = REGISTRY.register("slash", () -> new SlashMobEffect());
	public static final RegistryObject<MobEffect> PERCENT_REGENERATION = REGISTRY.register("percent_regeneration", () -> new PercentRegenerationMobEffect());
	/**
	 * WIND_EFFECT is a distinct entry from WIND above, with its own id and class, and code that
	 * checks for one will not see the other.
	 */
	public static final RegistryObject<MobEffect> WIND_EFFECT = REGISTRY.register("wind_effect", () -> new WindEffectMobEffect());
	public static final RegistryObject<MobEffect> BLUE_BUFF = REGISTRY.register("blue_buff", () -> new BlueBuffMobEffect());
	public static final RegistryObject<MobEffect> RED_BUFF = REGISTRY.register("red_buff", () -> new RedBuffMobEffect());
	public static final RegistryObject<MobEffect> BLOOD_DRAINING = REGISTRY.register("blood_draining", () -> new BloodDrainingMobEffect());
	/**
	 * The four NO_SKILL entries each have their own id and class, so each can be applied, checked
	 * and removed on its own.
	 */
	public static final RegistryObject<MobEffect> NO_SKILL_1 = REGISTRY.register("no_skill_1", () -> new NoSkill1MobEffect());
	public static final RegistryObject<MobEffect> NO_SKILL_2 = REGISTRY.register("no_skill_2", () -> new NoSkill2MobEffect());
	public static final RegistryObject<MobEffect> NO_SKILL_3 = REGISTRY.register("no_skill_3", () -> new NoSkill3MobEffect());
	public static final RegistryObject<MobEffect> NO_SKILL_4 = REGISTRY.register("no_skill_4", () -> new NoSkill4MobEffect());
	public static final RegistryObject<MobEffect> NINE_TAIL_MODE = REGISTRY.register("nine_tail_mode", () -> new NineTailModeMobEffect());
	/**
	 * TIME_STOP_EFFECT and TIME_STOPS are distinct ids with distinct classes, and nothing in this
	 * class links them, so one being active says nothing about the other.
	 */
	public static final RegistryObject<MobEffect> TIME_STOP_EFFECT = REGISTRY.register("time_stop_effect", () -> new TimeStopEffectMobEffect());
	public static final RegistryObject<MobEffect> TIME_STOPS = REGISTRY.register("time_stops", () -> new TimeStopsMobEffect());
	public static final RegistryObject<MobEffect> SAKURA_EFFECT = REGISTRY.register("sakura_effect", () -> new SakuraEffectMobEffect());
	public static final RegistryObject<MobEffect> SUPER_ARMOR_SHIELD = REGISTRY.register("super_armor_shield", () -> new SuperArmorShieldMobEffect());
	public static final RegistryObject<MobEffect> WEBBING = REGISTRY.register("webbing", () -> new WebbingMobEffect());
	public static final RegistryObject<MobEffect> NO_ATTACK = REGISTRY.register("no_attack", () -> new NoAttackMobEffect());
	public static final RegistryObject<MobEffect> RED_BASE = REGISTRY.register("red_base", () -> new RedBaseMobEffect());
	public static final RegistryObject<MobEffect> BLUE_BASE = REGISTRY.register("blue_base", () -> new BlueBaseMobEffect());
	public static final RegistryObject<MobEffect> DOMAIN_EFFECT = REGISTRY.register("domain_effect", () -> new DomainEffectMobEffect());
	public static final RegistryObject<MobEffect> BLOODY = REGISTRY.register("bloody", () -> new BloodyMobEffect());
	public static final RegistryObject<MobEffect> DRAGON_EFFECT = REGISTRY.register("dragon_effect", () -> new DragonEffectMobEffect());
	/**
	 * As with every id here, lookups must use spider_sence exactly as spelled in this string.
	 */
	public static final RegistryObject<MobEffect> SPIDER_SENCE = REGISTRY.register("spider_sence", () -> new SpiderSenceMobEffect());
	public static final RegistryObject<MobEffect> BRANCH_EFFECT = REGISTRY.register("branch_effect", () -> new BranchEffectMobEffect());
	/**
	 * A new effect needs one more register call with an id not used above. DeferredRegister
	 * refuses a second registration under a name it already holds, so a copied line with an
	 * unchanged id fails at start-up.
	 */
	public static final RegistryObject<MobEffect> TARGETING_DISABLED = REGISTRY.register("targeting_disabled", () -> new TargetingDisabledMobEffect());
}
