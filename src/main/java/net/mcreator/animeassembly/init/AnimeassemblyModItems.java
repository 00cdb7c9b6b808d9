/*
 * Registers the animeassembly items with Forge through one DeferredRegister and exposes each entry
 * as a public static RegistryObject. Most entries wrap a no-argument constructor of a mod item
 * class. Armor pieces use the nested Helmet, Chestplate, Leggings or Boots classes of an item
 * class. Entity eggs are ForgeSpawnEggItem instances tied to AnimeassemblyModEntities, and block
 * items go through the private block helper. Only suppliers are stored while the class
 * initializes; Forge calls them later during item registration, and other code reads the results
 * with get(). Static fields initialize top to bottom, so REGISTRY must stay above every field that
 * uses it.
 */
package net.mcreator.animeassembly.init;

import net.mcreator.animeassembly.item.AisvitemItem;
import net.mcreator.animeassembly.item.AncientLegacyItem;
import net.mcreator.animeassembly.item.AngelBootsItem;
import net.mcreator.animeassembly.item.ArmyGeneratorItem;
import net.mcreator.animeassembly.item.AssassinDaggerItem;
import net.mcreator.animeassembly.item.AttributeWandItem;
import net.mcreator.animeassembly.item.BakugoGlovesItem;
import net.mcreator.animeassembly.item.BishopRingItem;
import net.mcreator.animeassembly.item.BlankItem;
import net.mcreator.animeassembly.item.BlueWandItem;
import net.mcreator.animeassembly.item.BulletItem;
import net.mcreator.animeassembly.item.CaliculusBloomItem;
import net.mcreator.animeassembly.item.CaliculusItem;
import net.mcreator.animeassembly.item.Camael2Item;
import net.mcreator.animeassembly.item.Camael3Item;
import net.mcreator.animeassembly.item.CamaelItem;
import net.mcreator.animeassembly.item.CancelskllingItem;
import net.mcreator.animeassembly.item.CannonItem;
import net.mcreator.animeassembly.item.CaptainAmericaShieldItem;
import net.mcreator.animeassembly.item.CavalierCuirassItem;
import net.mcreator.animeassembly.item.Coin400Item;
import net.mcreator.animeassembly.item.ColdWandItem;
import net.mcreator.animeassembly.item.CosmoHelmetItem;
import net.mcreator.animeassembly.item.CrystalBootsItem;
import net.mcreator.animeassembly.item.DancingItem;
import net.mcreator.animeassembly.item.DarkRepulsor1Item;
import net.mcreator.animeassembly.item.DarkRepulsorItem;
import net.mcreator.animeassembly.item.DarkRunesItem;
import net.mcreator.animeassembly.item.Darkrepulsor4Item;
import net.mcreator.animeassembly.item.DeathScytheItem;
import net.mcreator.animeassembly.item.DemonBowItem;
import net.mcreator.animeassembly.item.DesertEagleItem;
import net.mcreator.animeassembly.item.Desperate1Item;
import net.mcreator.animeassembly.item.Desperate2Item;
import net.mcreator.animeassembly.item.Desperate3Item;
import net.mcreator.animeassembly.item.DesperateItem;
import net.mcreator.animeassembly.item.DisplayScreenItem;
import net.mcreator.animeassembly.item.DisplaypantsItem;
import net.mcreator.animeassembly.item.DragonSlayerHelmetItem;
import net.mcreator.animeassembly.item.DwarfLeggingsItem;
import net.mcreator.animeassembly.item.EarthSpearItem;
import net.mcreator.animeassembly.item.EchoRifleItem;
import net.mcreator.animeassembly.item.ElectricKatanaItem;
import net.mcreator.animeassembly.item.Elucidator1Item;
import net.mcreator.animeassembly.item.Elucidator4Item;
import net.mcreator.animeassembly.item.ElucidatorItem;
import net.mcreator.animeassembly.item.ExplosiveChestplateItem;
import net.mcreator.animeassembly.item.FLWandItem;
import net.mcreator.animeassembly.item.FaceWandItem;
import net.mcreator.animeassembly.item.FakearrowItem;
import net.mcreator.animeassembly.item.FernWand2Item;
import net.mcreator.animeassembly.item.FernWand3Item;
import net.mcreator.animeassembly.item.FernWandItem;
import net.mcreator.animeassembly.item.FireSwordItem;
import net.mcreator.animeassembly.item.FireWandItem;
import net.mcreator.animeassembly.item.FlashPantsItem;
import net.mcreator.animeassembly.item.FrostRobeItem;
import net.mcreator.animeassembly.item.FullLevelItem;
import net.mcreator.animeassembly.item.GilweaponItem;
import net.mcreator.animeassembly.item.GoHomeItem;
import net.mcreator.animeassembly.item.GreatSwordItem;
import net.mcreator.animeassembly.item.HackerSwordItem;
import net.mcreator.animeassembly.item.HalfInvItem;
import net.mcreator.animeassembly.item.HandCannonItem;
import net.mcreator.animeassembly.item.HandCannonnpcItem;
import net.mcreator.animeassembly.item.HealWandItem;
import net.mcreator.animeassembly.item.HolyRunesItem;
import net.mcreator.animeassembly.item.HunterKnifeItem;
import net.mcreator.animeassembly.item.IceBattleAxeItem;
import net.mcreator.animeassembly.item.InfoItem;
import net.mcreator.animeassembly.item.InvHelmetItem;
import net.mcreator.animeassembly.item.IronNeedleItem;
import net.mcreator.animeassembly.item.JfxfjxItem;
import net.mcreator.animeassembly.item.KiritoArmorItem;
import net.mcreator.animeassembly.item.KiritoS41Item;
import net.mcreator.animeassembly.item.KiritoS42Item;
import net.mcreator.animeassembly.item.KiritoS43Item;
import net.mcreator.animeassembly.item.Kitetsu32Item;
import net.mcreator.animeassembly.item.Kitetsu3Item;
import net.mcreator.animeassembly.item.KitetsuItem;
import net.mcreator.animeassembly.item.KokoroWatariVItem;
import net.mcreator.animeassembly.item.KokorowatariItem;
import net.mcreator.animeassembly.item.KotoriVItem;
import net.mcreator.animeassembly.item.LassoOfTruthItem;
import net.mcreator.animeassembly.item.LavaHelmetItem;
import net.mcreator.animeassembly.item.LightningWandItem;
import net.mcreator.animeassembly.item.MagicGirlWandItem;
import net.mcreator.animeassembly.item.MagicalBranchItem;
import net.mcreator.animeassembly.item.MasterSwordItem;
import net.mcreator.animeassembly.item.MeguminHatItem;
import net.mcreator.animeassembly.item.MeguminWand2Item;
import net.mcreator.animeassembly.item.MeguminWandItem;
import net.mcreator.animeassembly.item.Mp7Item;
import net.mcreator.animeassembly.item.NecroHoodItem;
import net.mcreator.animeassembly.item.NightmareAxeItem;
import net.mcreator.animeassembly.item.NullitemItem;
import net.mcreator.animeassembly.item.OverItem;
import net.mcreator.animeassembly.item.PoisonBowItem;
import net.mcreator.animeassembly.item.PoseidonTridentItem;
import net.mcreator.animeassembly.item.Rand2teamItem;
import net.mcreator.animeassembly.item.RandomteamItem;
import net.mcreator.animeassembly.item.RasenganTriggerItem;
import net.mcreator.animeassembly.item.RebirthChestplateItem;
import net.mcreator.animeassembly.item.RebirthItem;
import net.mcreator.animeassembly.item.RedWandItem;
import net.mcreator.animeassembly.item.Rpg17Item;
import net.mcreator.animeassembly.item.RsItem;
import net.mcreator.animeassembly.item.SacredCrownItem;
import net.mcreator.animeassembly.item.ScarletCurseItem;
import net.mcreator.animeassembly.item.ScreenItem;
import net.mcreator.animeassembly.item.SenbonZakuraBankaiItem;
import net.mcreator.animeassembly.item.SenbonZakuraItem;
import net.mcreator.animeassembly.item.SenbonZakuraNobladeItem;
import net.mcreator.animeassembly.item.SenbonZakuraPinkItem;
import net.mcreator.animeassembly.item.Shusui32Item;
import net.mcreator.animeassembly.item.Shusui3Item;
import net.mcreator.animeassembly.item.ShusuiItem;
import net.mcreator.animeassembly.item.SkillRecognizer2Item;
import net.mcreator.animeassembly.item.SkillRecognizerItem;
import net.mcreator.animeassembly.item.SniperRifleItem;
import net.mcreator.animeassembly.item.SoldierBootsItem;
import net.mcreator.animeassembly.item.SonicBarrierShieldItem;
import net.mcreator.animeassembly.item.SorcererHatItem;
import net.mcreator.animeassembly.item.SpartanHelmetItem;
import net.mcreator.animeassembly.item.SpiritHelmetItem;
import net.mcreator.animeassembly.item.StackNPCStuffItem;
import net.mcreator.animeassembly.item.StartItem;
import net.mcreator.animeassembly.item.SummonHuskItem;
import net.mcreator.animeassembly.item.SwordofRuptureItem;
import net.mcreator.animeassembly.item.TechRingItem;
import net.mcreator.animeassembly.item.TestbalanceItem;
import net.mcreator.animeassembly.item.TimemoveItem;
import net.mcreator.animeassembly.item.TimestopItem;
import net.mcreator.animeassembly.item.TrainingWandItem;
import net.mcreator.animeassembly.item.VampireWandItem;
import net.mcreator.animeassembly.item.WarBarItem;
import net.mcreator.animeassembly.item.WolverineClawsItem;
import net.mcreator.animeassembly.item.WonderWomanShieldItem;
import net.mcreator.animeassembly.item.WonderWomanSword2Item;
import net.mcreator.animeassembly.item.WonderWomanSword3Item;
import net.mcreator.animeassembly.item.WonderWomanSwordItem;
import net.mcreator.animeassembly.item.YakaArrowControllItem;
import net.mcreator.animeassembly.item.YakaLightItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The class holds no instances and no state beyond its static fields. Loading it runs every
 * register call below in source order, so the first touch of any field queues all entries at once.
 */
public class AnimeassemblyModItems {
	/**
	 * The namespace string becomes the first half of each id, so "desperate" below becomes
	 * animeassembly:desperate. Forge only calls the queued suppliers if this DeferredRegister is
	 * registered on the mod event bus. Calling get() on any field before the item registry event
	 * has run throws.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS,
			"animeassembly");
	/**
	 * Each register call puts a name and a supplier into REGISTRY and returns a RegistryObject at
	 * once; the item itself is not built here. Names must be unique within the namespace, because
	 * DeferredRegister rejects a second entry with the same name. They must also be valid resource
	 * path text, such as lowercase letters, digits and underscores.
	 */
	public static final RegistryObject<Item> JFXFJX_HELMET = REGISTRY.register("jfxfjx_helmet",
			() -> new JfxfjxItem.Helmet());
	/**
	 * Chestplate, Leggings and Boots are separate nested classes of JfxfjxItem, so the four pieces
	 * of this set are four independent registry entries. Removing one field leaves the other three
	 * registered.
	 */
	public static final RegistryObject<Item> JFXFJX_CHESTPLATE = REGISTRY.register("jfxfjx_chestplate",
			() -> new JfxfjxItem.Chestplate());
	public static final RegistryObject<Item> JFXFJX_LEGGINGS = REGISTRY.register("jfxfjx_leggings",
			() -> new JfxfjxItem.Leggings());
	public static final RegistryObject<Item> JFXFJX_BOOTS = REGISTRY.register("jfxfjx_boots",
			() -> new JfxfjxItem.Boots());
	/**
	 * Boots-only entries such as this one register just the Boots class of their item class.
	 * TimestopItem has no helmet, chestplate or leggings entry in this registry.
	 */
	public static final RegistryObject<Item> TIMESTOP_BOOTS = REGISTRY.register("timestop_boots",
			() -> new TimestopItem.Boots());
	/**
	 * TIMEMOVE_BOOTS sits next to TIMESTOP_BOOTS but wraps a different class, TimemoveItem. Each
	 * Boots class is its own Item subclass, so the two never share a registry entry.
	 */
	public static final RegistryObject<Item> TIMEMOVE_BOOTS = REGISTRY.register("timemove_boots",
			() -> new TimemoveItem.Boots());
	public static final RegistryObject<Item> SKILL_RECOGNIZER_BOOTS = REGISTRY.register("skill_recognizer_boots",
			() -> new SkillRecognizerItem.Boots());
	public static final RegistryObject<Item> SKILL_RECOGNIZER_2_BOOTS = REGISTRY.register("skill_recognizer_2_boots",
			() -> new SkillRecognizer2Item.Boots());
	/**
	 * The supplier lambda creates a new BlankItem.Boots each time Forge calls it. Forge keeps the
	 * instance built during registration, so other code must reach the item through
	 * BLANK_BOOTS.get() rather than constructing its own, which would not be the registered
	 * object.
	 */
	public static final RegistryObject<Item> BLANK_BOOTS = REGISTRY.register("blank_boots", () -> new BlankItem.Boots());
	/**
	 * Plain items are built from a no-argument constructor. Whatever properties or behaviour they
	 * have is set inside DesperateItem, not here.
	 */
	public static final RegistryObject<Item> DESPERATE = REGISTRY.register("desperate", () -> new DesperateItem());
	/**
	 * CAMAEL, CAMAEL_2 and CAMAEL_3 are three distinct item types with distinct ids. The numeric
	 * suffix is only part of the name; nothing here links the variants or turns one into another.
	 */
	public static final RegistryObject<Item> CAMAEL = REGISTRY.register("camael", () -> new CamaelItem());
	public static final RegistryObject<Item> CAMAEL_2 = REGISTRY.register("camael_2", () -> new Camael2Item());
	public static final RegistryObject<Item> CAMAEL_3 = REGISTRY.register("camael_3", () -> new Camael3Item());
	public static final RegistryObject<Item> DESPERATE_1 = REGISTRY.register("desperate_1",
			() -> new Desperate1Item());
	public static final RegistryObject<Item> DESPERATE_2 = REGISTRY.register("desperate_2",
			() -> new Desperate2Item());
	public static final RegistryObject<Item> DESPERATE_3 = REGISTRY.register("desperate_3",
			() -> new Desperate3Item());
	/**
	 * The registry name is the saved id. Item stacks in saved worlds and recipes refer to
	 * animeassembly:bullet, so renaming this string, unlike renaming the Java field, changes which
	 * item old data resolves to.
	 */
	public static final RegistryObject<Item> BULLET = REGISTRY.register("bullet", () -> new BulletItem());
	public static final RegistryObject<Item> HAND_CANNON = REGISTRY.register("hand_cannon",
			() -> new HandCannonItem());
	public static final RegistryObject<Item> REBIRTH_BOOTS = REGISTRY.register("rebirth_boots",
			() -> new RebirthItem.Boots());
	public static final RegistryObject<Item> HAND_CANNONNPC = REGISTRY.register("hand_cannonnpc",
			() -> new HandCannonnpcItem());
	public static final RegistryObject<Item> DANCING_BOOTS = REGISTRY.register("dancing_boots",
			() -> new DancingItem.Boots());
	public static final RegistryObject<Item> KITETSU = REGISTRY.register("kitetsu", () -> new KitetsuItem());
	public static final RegistryObject<Item> KITETSU_3 = REGISTRY.register("kitetsu_3", () -> new Kitetsu3Item());
	public static final RegistryObject<Item> KIRITO_S_41_BOOTS = REGISTRY.register("kirito_s_41_boots",
			() -> new KiritoS41Item.Boots());
	public static final RegistryObject<Item> KIRITO_S_42_BOOTS = REGISTRY.register("kirito_s_42_boots",
			() -> new KiritoS42Item.Boots());
	public static final RegistryObject<Item> KIRITO_S_43_BOOTS = REGISTRY.register("kirito_s_43_boots",
			() -> new KiritoS43Item.Boots());
	/**
	 * KiritoArmorItem supplies a helmet, chestplate and leggings, but no Boots entry for it
	 * appears here, so this set has three registry entries.
	 */
	public static final RegistryObject<Item> KIRITO_ARMOR_HELMET = REGISTRY.register("kirito_armor_helmet",
			() -> new KiritoArmorItem.Helmet());
	public static final RegistryObject<Item> KIRITO_ARMOR_CHESTPLATE = REGISTRY.register("kirito_armor_chestplate",
			() -> new KiritoArmorItem.Chestplate());
	public static final RegistryObject<Item> KIRITO_ARMOR_LEGGINGS = REGISTRY.register("kirito_armor_leggings",
			() -> new KiritoArmorItem.Leggings());
	/**
	 * The id repeats the slot word because it follows the item-name-plus-slot pattern of the other
	 * armor ids, which gives inv_helmet_helmet for the Helmet class of InvHelmetItem.
	 */
	public static final RegistryObject<Item> INV_HELMET_HELMET = REGISTRY.register("inv_helmet_helmet",
			() -> new InvHelmetItem.Helmet());
	public static final RegistryObject<Item> KITETSU_32 = REGISTRY.register("kitetsu_32", () -> new Kitetsu32Item());
	public static final RegistryObject<Item> DISPLAYPANTS_LEGGINGS = REGISTRY.register("displaypants_leggings",
			() -> new DisplaypantsItem.Leggings());
	public static final RegistryObject<Item> BAKUGO_GLOVES_CHESTPLATE = REGISTRY.register("bakugo_gloves_chestplate",
			() -> new BakugoGlovesItem.Chestplate());
	public static final RegistryObject<Item> RASENGAN_TRIGGER_LEGGINGS = REGISTRY.register("rasengan_trigger_leggings",
			() -> new RasenganTriggerItem.Leggings());
	public static final RegistryObject<Item> MEGUMIN_HAT_HELMET = REGISTRY.register("megumin_hat_helmet",
			() -> new MeguminHatItem.Helmet());
	public static final RegistryObject<Item> DESERT_EAGLE = REGISTRY.register("desert_eagle", () -> new DesertEagleItem());
	public static final RegistryObject<Item> RPG_17 = REGISTRY.register("rpg_17", () -> new Rpg17Item());
	public static final RegistryObject<Item> MP_7 = REGISTRY.register("mp_7", () -> new Mp7Item());
	public static final RegistryObject<Item> RS = REGISTRY.register("rs", () -> new RsItem());
	/**
	 * ForgeSpawnEggItem takes the entity RegistryObject itself, not an EntityType. The type is
	 * therefore resolved through the supplier later, and this item can be queued before the entity
	 * registry has run. The two ints are the egg's base and spot colors as packed RGB. Here -1 has
	 * every bit set, so both layers are 0xFFFFFF.
	 */
	public static final RegistryObject<Item> TRAINING_DUMMY_SPAWN_EGG = REGISTRY.register("training_dummy_spawn_egg",
			() -> new ForgeSpawnEggItem(AnimeassemblyModEntities.TRAINING_DUMMY, -1, -1,
					new Item.Properties().m_41491_(CreativeModeTab.f_40753_)));
	public static final RegistryObject<Item> DRONE_SPAWN_EGG = REGISTRY.register("drone_spawn_egg",
			() -> new ForgeSpawnEggItem(AnimeassemblyModEntities.DRONE, -1, -1,
					new Item.Properties().m_41491_(CreativeModeTab.f_40753_)));
	/**
	 * Block items go through the block helper, which takes the name from the block's id, so this
	 * item and its block share a path. The helper is static and uses REGISTRY, so REGISTRY must
	 * already be initialized above this field, or class loading fails with a null reference.
	 */
	public static final RegistryObject<Item> DOMAIN_VOID = block(AnimeassemblyModBlocks.DOMAIN_VOID,
			CreativeModeTab.f_40753_);
	/**
	 * This is the one egg in this file that passes null to m_41491_ rather than a tab value. The
	 * rest of its arguments match the plain test eggs: -1 for both colors.
	 */
	public static final RegistryObject<Item> MURASAKI_CUBE_SPAWN_EGG = REGISTRY.register("murasaki_cube_spawn_egg",
			() -> new ForgeSpawnEggItem(AnimeassemblyModEntities.MURASAKI_CUBE, -1, -1,
					new Item.Properties().m_41491_(null)));
	/**
	 * Like DOMAIN_VOID, this relies on AnimeassemblyModBlocks.DOMAIN_LIGHT holding a block by the
	 * time the supplier runs. The helper only calls get() on it inside that supplier.
	 */
	public static final RegistryObject<Item> DOMAIN_LIGHT = block(AnimeassemblyModBlocks.DOMAIN_LIGHT,
			CreativeModeTab.f_40753_);
	public static final RegistryObject<Item> SHUSUI = REGISTRY.register("shusui", () -> new ShusuiItem());
	public static final RegistryObject<Item> SHUSUI_3 = REGISTRY.register("shusui_3", () -> new Shusui3Item());
	public static final RegistryObject<Item> CAPTAIN_AMERICA_SHIELD = REGISTRY.register("captain_america_shield",
			() -> new CaptainAmericaShieldItem());
	public static final RegistryObject<Item> BLUE_WAND = REGISTRY.register("blue_wand", () -> new BlueWandItem());
	public static final RegistryObject<Item> RED_WAND = REGISTRY.register("red_wand", () -> new RedWandItem());
	public static final RegistryObject<Item> FACE_WAND = REGISTRY.register("face_wand", () -> new FaceWandItem());
	public static final RegistryObject<Item> ARMY_GENERATOR = REGISTRY.register("army_generator",
			() -> new ArmyGeneratorItem());
	/**
	 * DARKREPULSOR_4 and ELUCIDATOR_4 are declared before their base items. Ids are looked up by
	 * name, so reordering fields changes only the order entries are queued, not any id, as long as
	 * every field stays below REGISTRY.
	 */
	public static final RegistryObject<Item> DARKREPULSOR_4 = REGISTRY.register("darkrepulsor_4",
			() -> new Darkrepulsor4Item());
	public static final RegistryObject<Item> ELUCIDATOR_4 = REGISTRY.register("elucidator_4",
			() -> new Elucidator4Item());
	public static final RegistryObject<Item> DARK_REPULSOR = REGISTRY.register("dark_repulsor",
			() -> new DarkRepulsorItem());
	public static final RegistryObject<Item> ELUCIDATOR = REGISTRY.register("elucidator", () -> new ElucidatorItem());
	public static final RegistryObject<Item> DARK_REPULSOR_1 = REGISTRY.register("dark_repulsor_1",
			() -> new DarkRepulsor1Item());
	public static final RegistryObject<Item> ELUCIDATOR_1 = REGISTRY.register("elucidator_1",
			() -> new Elucidator1Item());
	/**
	 * Like every egg, this one references its entity by a RegistryObject field. If that field were
	 * removed from AnimeassemblyModEntities, this class would no longer compile, which keeps eggs
	 * and entities in step.
	 */
	public static final RegistryObject<Item> TESTENTITY_SPAWN_EGG = REGISTRY.register("testentity_spawn_egg",
			() -> new ForgeSpawnEggItem(AnimeassemblyModEntities.TESTENTITY, -1, -1,
					new Item.Properties().m_41491_(CreativeModeTab.f_40753_)));
	public static final RegistryObject<Item> WOLVERINE_CLAWS_CHESTPLATE = REGISTRY.register("wolverine_claws_chestplate",
			() -> new WolverineClawsItem.Chestplate());
	public static final RegistryObject<Item> IRON_NEEDLE = REGISTRY.register("iron_needle",
			() -> new IronNeedleItem());
	public static final RegistryObject<Item> GILWEAPON = REGISTRY.register("gilweapon",
			() -> new GilweaponItem());
	public static final RegistryObject<Item> SWORDOF_RUPTURE = REGISTRY.register("swordof_rupture",
			() -> new SwordofRuptureItem());
	public static final RegistryObject<Item> JGENTITY_1_SPAWN_EGG = REGISTRY.register("jgentity_1_spawn_egg",
			() -> new ForgeSpawnEggItem(AnimeassemblyModEntities.JGENTITY_1, -1, -1,
					new Item.Properties().m_41491_(CreativeModeTab.f_40753_)));
	/**
	 * START and OVER are plain items. What using them does lives in StartItem and OverItem; this
	 * class only gives them the ids start and over.
	 */
	public static final RegistryObject<Item> START = REGISTRY.register("start", () -> new StartItem());
	public static final RegistryObject<Item> OVER = REGISTRY.register("over", () -> new OverItem());
	public static final RegistryObject<Item> BLUE_SOLDIER_SPAWN_EGG = REGISTRY.register("blue_soldier_spawn_egg",
			() -> new ForgeSpawnEggItem(AnimeassemblyModEntities.BLUE_SOLDIER, -1, -1,
					new Item.Properties().m_41491_(CreativeModeTab.f_40753_)));
	public static final RegistryObject<Item> RED_SOLDIER_SPAWN_EGG = REGISTRY.register("red_soldier_spawn_egg",
			() -> new ForgeSpawnEggItem(AnimeassemblyModEntities.RED_SOLDIER, -1, -1,
					new Item.Properties().m_41491_(CreativeModeTab.f_40753_)));
	public static final RegistryObject<Item> BLUE_ARCHER_SPAWN_EGG = REGISTRY.register("blue_archer_spawn_egg",
			() -> new ForgeSpawnEggItem(AnimeassemblyModEntities.BLUE_ARCHER, -1, -1,
					new Item.Properties().m_41491_(CreativeModeTab.f_40753_)));
	public static final RegistryObject<Item> RED_ARCHER_SPAWN_EGG = REGISTRY.register("red_archer_spawn_egg",
			() -> new ForgeSpawnEggItem(AnimeassemblyModEntities.RED_ARCHER, -1, -1,
					new Item.Properties().m_41491_(CreativeModeTab.f_40753_)));
	public static final RegistryObject<Item> JGENTITY_2_SPAWN_EGG = REGISTRY.register("jgentity_2_spawn_egg",
			() -> new ForgeSpawnEggItem(AnimeassemblyModEntities.JGENTITY_2, -1, -1,
					new Item.Properties().m_41491_(CreativeModeTab.f_40753_)));
	public static final RegistryObject<Item> COIN_400 = REGISTRY.register("coin_400", () -> new Coin400Item());
	/**
	 * A negative color literal n reads as the unsigned value 2^32 + n. Here -13421569 is
	 * 0xFF3333FF, and only the low 24 bits carry red, green and blue, so the spot layer is
	 * 0x3333FF while the base stays 0xFFFFFF from -1.
	 */
	public static final RegistryObject<Item> JGENTITY_BLUE_BUFF_SPAWN_EGG = REGISTRY.register("jgentity_blue_buff_spawn_egg",
			() -> new ForgeSpawnEggItem(AnimeassemblyModEntities.JGENTITY_BLUE_BUFF, -1, -13421569,
					new Item.Properties().m_41491_(CreativeModeTab.f_40753_)));
	/**
	 * Computed the same way, -3407872 is 0xFFCC0000, so the spot layer is 0xCC0000 over a 0xFFFFFF
	 * base. This egg differs from the blue buff egg only in the entity and this one int.
	 */
	public static final RegistryObject<Item> JGENTITY_RED_BUFF_SPAWN_EGG = REGISTRY.register("jgentity_red_buff_spawn_egg",
			() -> new ForgeSpawnEggItem(AnimeassemblyModEntities.JGENTITY_RED_BUFF, -1, -3407872,
					new Item.Properties().m_41491_(CreativeModeTab.f_40753_)));
	public static final RegistryObject<Item> SHUSUI_32 = REGISTRY.register("shusui_32", () -> new Shusui32Item());
	/**
	 * Both colors are set here. -16763905 is 0xFF0033FF, giving base 0x0033FF. -16777216 is
	 * 0xFF000000, which leaves a spot value of 0x000000 once the top byte is dropped.
	 */
	public static final RegistryObject<Item> BLUE_TOWER_SPAWN_EGG = REGISTRY.register("blue_tower_spawn_egg",
			() -> new ForgeSpawnEggItem(AnimeassemblyModEntities.BLUE_TOWER, -16763905, -16777216,
					new Item.Properties().m_41491_(CreativeModeTab.f_40753_)));
	/**
	 * The bullet eggs keep both colors at -1 while their tower eggs set explicit ones, so each
	 * tower egg and its bullet egg get different tints.
	 */
	public static final RegistryObject<Item> BLUE_TOWER_BULLET_SPAWN_EGG = REGISTRY
			.register("blue_tower_bullet_spawn_egg", () -> new ForgeSpawnEggItem(AnimeassemblyModEntities.BLUE_TOWER_BULLET,
					-1, -1, new Item.Properties().m_41491_(CreativeModeTab.f_40753_)));
	/**
	 * -65536 is 0xFFFF0000, giving base 0xFF0000 with the same 0x000000 spot as the blue tower
	 * egg.
	 */
	public static final RegistryObject<Item> RED_TOWER_SPAWN_EGG = REGISTRY.register("red_tower_spawn_egg",
			() -> new ForgeSpawnEggItem(AnimeassemblyModEntities.RED_TOWER, -65536, -16777216,
					new Item.Properties().m_41491_(CreativeModeTab.f_40753_)));
	public static final RegistryObject<Item> RED_TOWER_BULLET_SPAWN_EGG = REGISTRY.register("red_tower_bullet_spawn_egg",
			() -> new ForgeSpawnEggItem(AnimeassemblyModEntities.RED_TOWER_BULLET, -1, -1,
					new Item.Properties().m_41491_(CreativeModeTab.f_40753_)));
	public static final RegistryObject<Item> GO_HOME = REGISTRY.register("go_home", () -> new GoHomeItem());
	public static final RegistryObject<Item> CANNON = REGISTRY.register("cannon", () -> new CannonItem());
	public static final RegistryObject<Item> FULL_LEVEL = REGISTRY.register("full_level", () -> new FullLevelItem());
	public static final RegistryObject<Item> INFO = REGISTRY.register("info", () -> new InfoItem());
	public static final RegistryObject<Item> TESTBALANCE = REGISTRY.register("testbalance", () -> new TestbalanceItem());
	/**
	 * -26368 is 0xFFFF9900, so the spot is 0xFF9900 on a 0x000000 base. NARUTO_SPAWN_EGG further
	 * down uses the same two ints in the opposite order.
	 */
	public static final RegistryObject<Item> NARUTO_CLONE_SPAWN_EGG = REGISTRY.register("naruto_clone_spawn_egg",
			() -> new ForgeSpawnEggItem(AnimeassemblyModEntities.NARUTO_CLONE, -16777216, -26368,
					new Item.Properties().m_41491_(CreativeModeTab.f_40753_)));
	public static final RegistryObject<Item> MEGUMIN_WAND = REGISTRY.register("megumin_wand",
			() -> new MeguminWandItem());
	public static final RegistryObject<Item> MEGUMIN_WAND_2 = REGISTRY.register("megumin_wand_2",
			() -> new MeguminWand2Item());
	public static final RegistryObject<Item> RANDOMTEAM = REGISTRY.register("randomteam", () -> new RandomteamItem());
	public static final RegistryObject<Item> SENBON_ZAKURA = REGISTRY.register("senbon_zakura",
			() -> new SenbonZakuraItem());
	public static final RegistryObject<Item> SENBON_ZAKURA_NOBLADE = REGISTRY.register("senbon_zakura_noblade",
			() -> new SenbonZakuraNobladeItem());
	public static final RegistryObject<Item> SENBON_ZAKURA_PINK = REGISTRY.register("senbon_zakura_pink",
			() -> new SenbonZakuraPinkItem());
	public static final RegistryObject<Item> SENBON_ZAKURA_BANKAI = REGISTRY.register("senbon_zakura_bankai",
			() -> new SenbonZakuraBankaiItem());
	/**
	 * From here, single pieces of equipment are registered with top-level classes built from
	 * no-argument constructors. This differs from the nested Helmet or Boots classes used earlier,
	 * so no slot suffix is added to these ids.
	 */
	public static final RegistryObject<Item> SOLDIER_BOOTS = REGISTRY.register("soldier_boots",
			() -> new SoldierBootsItem());
	public static final RegistryObject<Item> CRYSTAL_BOOTS = REGISTRY.register("crystal_boots",
			() -> new CrystalBootsItem());
	public static final RegistryObject<Item> ANGEL_BOOTS = REGISTRY.register("angel_boots", () -> new AngelBootsItem());
	public static final RegistryObject<Item> SPARTAN_HELMET = REGISTRY.register("spartan_helmet",
			() -> new SpartanHelmetItem());
	public static final RegistryObject<Item> SPIRIT_HELMET = REGISTRY.register("spirit_helmet",
			() -> new SpiritHelmetItem());
	public static final RegistryObject<Item> DRAGON_SLAYER_HELMET = REGISTRY.register("dragon_slayer_helmet",
			() -> new DragonSlayerHelmetItem());
	public static final RegistryObject<Item> FROST_ROBE = REGISTRY.register("frost_robe", () -> new FrostRobeItem());
	public static final RegistryObject<Item> LAVA_HELMET = REGISTRY.register("lava_helmet", () -> new LavaHelmetItem());
	public static final RegistryObject<Item> COSMO_HELMET = REGISTRY.register("cosmo_helmet",
			() -> new CosmoHelmetItem());
	public static final RegistryObject<Item> NECRO_HOOD = REGISTRY.register("necro_hood", () -> new NecroHoodItem());
	public static final RegistryObject<Item> REBIRTH_CHESTPLATE = REGISTRY.register("rebirth_chestplate",
			() -> new RebirthChestplateItem());
	public static final RegistryObject<Item> EXPLOSIVE_CHESTPLATE = REGISTRY.register("explosive_chestplate",
			() -> new ExplosiveChestplateItem());
	public static final RegistryObject<Item> SONIC_BARRIER_SHIELD = REGISTRY.register("sonic_barrier_shield",
			() -> new SonicBarrierShieldItem());
	public static final RegistryObject<Item> CAVALIER_CUIRASS = REGISTRY.register("cavalier_cuirass",
			() -> new CavalierCuirassItem());
	public static final RegistryObject<Item> DWARF_LEGGINGS = REGISTRY.register("dwarf_leggings",
			() -> new DwarfLeggingsItem());
	public static final RegistryObject<Item> FIRE_SWORD = REGISTRY.register("fire_sword", () -> new FireSwordItem());
	public static final RegistryObject<Item> MASTER_SWORD = REGISTRY.register("master_sword",
			() -> new MasterSwordItem());
	public static final RegistryObject<Item> HACKER_SWORD = REGISTRY.register("hacker_sword",
			() -> new HackerSwordItem());
	public static final RegistryObject<Item> GREAT_SWORD = REGISTRY.register("great_sword",
			() -> new GreatSwordItem());
	public static final RegistryObject<Item> POISON_BOW = REGISTRY.register("poison_bow", () -> new PoisonBowItem());
	public static final RegistryObject<Item> DEMON_BOW = REGISTRY.register("demon_bow", () -> new DemonBowItem());
	public static final RegistryObject<Item> SNIPER_RIFLE = REGISTRY.register("sniper_rifle",
			() -> new SniperRifleItem());
	public static final RegistryObject<Item> EARTH_SPEAR = REGISTRY.register("earth_spear",
			() -> new EarthSpearItem());
	public static final RegistryObject<Item> POSEIDON_TRIDENT = REGISTRY.register("poseidon_trident",
			() -> new PoseidonTridentItem());
	public static final RegistryObject<Item> NIGHTMARE_AXE = REGISTRY.register("nightmare_axe",
			() -> new NightmareAxeItem());
	public static final RegistryObject<Item> ICE_BATTLE_AXE = REGISTRY.register("ice_battle_axe",
			() -> new IceBattleAxeItem());
	public static final RegistryObject<Item> DEATH_SCYTHE = REGISTRY.register("death_scythe",
			() -> new DeathScytheItem());
	public static final RegistryObject<Item> ELECTRIC_KATANA = REGISTRY.register("electric_katana",
			() -> new ElectricKatanaItem());
	public static final RegistryObject<Item> ASSASSIN_DAGGER = REGISTRY.register("assassin_dagger",
			() -> new AssassinDaggerItem());
	public static final RegistryObject<Item> ECHO_RIFLE = REGISTRY.register("echo_rifle", () -> new EchoRifleItem());
	/**
	 * The constant and id say heat_wand, but the supplier builds FireWandItem. Code looking for
	 * this item must use HEAT_WAND or animeassembly:heat_wand, since no fire_wand id is registered
	 * here.
	 */
	public static final RegistryObject<Item> HEAT_WAND = REGISTRY.register("heat_wand", () -> new FireWandItem());
	public static final RegistryObject<Item> COLD_WAND = REGISTRY.register("cold_wand", () -> new ColdWandItem());
	public static final RegistryObject<Item> HEAL_WAND = REGISTRY.register("heal_wand", () -> new HealWandItem());
	public static final RegistryObject<Item> MAGIC_GIRL_WAND = REGISTRY.register("magic_girl_wand",
			() -> new MagicGirlWandItem());
	public static final RegistryObject<Item> ANCIENT_LEGACY = REGISTRY.register("ancient_legacy",
			() -> new AncientLegacyItem());
	public static final RegistryObject<Item> DARK_RUNES = REGISTRY.register("dark_runes", () -> new DarkRunesItem());
	public static final RegistryObject<Item> HOLY_RUNES = REGISTRY.register("holy_runes", () -> new HolyRunesItem());
	public static final RegistryObject<Item> LIGHTNING_WAND = REGISTRY.register("lightning_wand",
			() -> new LightningWandItem());
	public static final RegistryObject<Item> SACRED_CROWN = REGISTRY.register("sacred_crown",
			() -> new SacredCrownItem());
	public static final RegistryObject<Item> BISHOP_RING = REGISTRY.register("bishop_ring", () -> new BishopRingItem());
	public static final RegistryObject<Item> TECH_RING = REGISTRY.register("tech_ring", () -> new TechRingItem());
	public static final RegistryObject<Item> VAMPIRE_WAND = REGISTRY.register("vampire_wand",
			() -> new VampireWandItem());
	public static final RegistryObject<Item> SORCERER_HAT = REGISTRY.register("sorcerer_hat",
			() -> new SorcererHatItem());
	public static final RegistryObject<Item> SCARLET_CURSE = REGISTRY.register("scarlet_curse",
			() -> new ScarletCurseItem());
	public static final RegistryObject<Item> MAGICAL_BRANCH = REGISTRY.register("magical_branch",
			() -> new MagicalBranchItem());
	public static final RegistryObject<Item> HUNTER_KNIFE = REGISTRY.register("hunter_knife",
			() -> new HunterKnifeItem());
	/**
	 * This egg and many later ones pass AnimeassemblyModTabs.TAB_NPC_EGG to m_41491_ instead of
	 * CreativeModeTab.f_40753_. That reference sits inside the supplier, so it is read only when
	 * Forge runs it. -13369396 is 0xFF33FFCC, giving base 0x33FFCC, and -103 is 0xFFFFFF99, giving
	 * spot 0xFFFF99.
	 */
	public static final RegistryObject<Item> AIS_SPAWN_EGG = REGISTRY.register("ais_spawn_egg",
			() -> new ForgeSpawnEggItem(AnimeassemblyModEntities.AIS, -13369396, -103,
					new Item.Properties().m_41491_(AnimeassemblyModTabs.TAB_NPC_EGG)));
	/**
	 * -26368 gives base 0xFF9900, the same value the naruto eggs use. -205 is 0xFFFFFF33, giving
	 * spot 0xFFFF33.
	 */
	public static final RegistryObject<Item> BAKUGO_SPAWN_EGG = REGISTRY.register("bakugo_spawn_egg",
			() -> new ForgeSpawnEggItem(AnimeassemblyModEntities.BAKUGO, -26368, -205,
					new Item.Properties().m_41491_(AnimeassemblyModTabs.TAB_NPC_EGG)));
	public static final RegistryObject<Item> BYAKUYA_SPAWN_EGG = REGISTRY.register("byakuya_spawn_egg",
			() -> new ForgeSpawnEggItem(AnimeassemblyModEntities.BYAKUYA, -1, -39220,
					new Item.Properties().m_41491_(AnimeassemblyModTabs.TAB_NPC_EGG)));
	/**
	 * The id sits on its own line, but the arguments keep the usual order: entity, base color,
	 * spot color, properties. Here -13421569 (0x3333FF) is the base and -1 the spot, the reverse
	 * of the blue buff egg.
	 */
	public static final RegistryObject<Item> CAPTAIN_AMERICA_SPAWN_EGG = REGISTRY.register(
			"captain_america_spawn_egg", () -> new ForgeSpawnEggItem(AnimeassemblyModEntities.CAPTAIN_AMERICA, -13421569,
					-1, new Item.Properties().m_41491_(AnimeassemblyModTabs.TAB_NPC_EGG)));
	public static final RegistryObject<Item> FLASH_SPAWN_EGG = REGISTRY.register("flash_spawn_egg",
			() -> new ForgeSpawnEggItem(AnimeassemblyModEntities.FLASH, -52429, -205,
					new Item.Properties().m_41491_(AnimeassemblyModTabs.TAB_NPC_EGG)));
	/**
	 * -256 is 0xFFFFFF00, giving base 0xFFFF00. -154 is 0xFFFFFF66, giving spot 0xFFFF66.
	 */
	public static final RegistryObject<Item> GILGAMESH_SPAWN_EGG = REGISTRY.register("gilgamesh_spawn_egg",
			() -> new ForgeSpawnEggItem(AnimeassemblyModEntities.GILGAMESH, -256, -154,
					new Item.Properties().m_41491_(AnimeassemblyModTabs.TAB_NPC_EGG)));
	public static final RegistryObject<Item> GOJO_SPAWN_EGG = REGISTRY.register("gojo_spawn_egg",
			() -> new ForgeSpawnEggItem(AnimeassemblyModEntities.GOJO, -458497, -1,
					new Item.Properties().m_41491_(AnimeassemblyModTabs.TAB_NPC_EGG)));
	public static final RegistryObject<Item> HOMURA_SPAWN_EGG = REGISTRY.register("homura_spawn_egg",
			() -> new ForgeSpawnEggItem(AnimeassemblyModEntities.HOMURA, -3407617, -10092442,
					new Item.Properties().m_41491_(AnimeassemblyModTabs.TAB_NPC_EGG)));
	/**
	 * -16777216 gives base 0x000000 and -1 gives spot 0xFFFFFF, the two ends of the 24-bit color
	 * range.
	 */
	public static final RegistryObject<Item> KIRITO_SPAWN_EGG = REGISTRY.register("kirito_spawn_egg",
			() -> new ForgeSpawnEggItem(AnimeassemblyModEntities.KIRITO, -16777216, -1,
					new Item.Properties().m_41491_(AnimeassemblyModTabs.TAB_NPC_EGG)));
	public static final RegistryObject<Item> KOTORIMOB_SPAWN_EGG = REGISTRY.register("kotorimob_spawn_egg",
			() -> new ForgeSpawnEggItem(AnimeassemblyModEntities.KOTORIMOB, -39322, -65485,
					new Item.Properties().m_41491_(AnimeassemblyModTabs.TAB_NPC_EGG)));
	public static final RegistryObject<Item> KUROKO_SPAWN_EGG = REGISTRY.register("kuroko_spawn_egg",
			() -> new ForgeSpawnEggItem(AnimeassemblyModEntities.KUROKO, -26215, -1,
					new Item.Properties().m_41491_(AnimeassemblyModTabs.TAB_NPC_EGG)));
	public static final RegistryObject<Item> MEGUMIN_SPAWN_EGG = REGISTRY.register("megumin_spawn_egg",
			() -> new ForgeSpawnEggItem(AnimeassemblyModEntities.MEGUMIN, -65536, -26317,
					new Item.Properties().m_41491_(AnimeassemblyModTabs.TAB_NPC_EGG)));
	public static final RegistryObject<Item> NARUTO_SPAWN_EGG = REGISTRY.register("naruto_spawn_egg",
			() -> new ForgeSpawnEggItem(AnimeassemblyModEntities.NARUTO, -26368, -16777216,
					new Item.Properties().m_41491_(AnimeassemblyModTabs.TAB_NPC_EGG)));
	public static final RegistryObject<Item> SUPERMAN_SPAWN_EGG = REGISTRY.register("superman_spawn_egg",
			() -> new ForgeSpawnEggItem(AnimeassemblyModEntities.SUPERMAN, -16750849, -52429,
					new Item.Properties().m_41491_(AnimeassemblyModTabs.TAB_NPC_EGG)));
	public static final RegistryObject<Item> WOLVERINE_SPAWN_EGG = REGISTRY.register("wolverine_spawn_egg",
			() -> new ForgeSpawnEggItem(AnimeassemblyModEntities.WOLVERINE, -3355648, -16777216,
					new Item.Properties().m_41491_(AnimeassemblyModTabs.TAB_NPC_EGG)));
	/**
	 * -16711936 is 0xFF00FF00, giving base 0x00FF00. -16738048 is 0xFF009900, giving spot
	 * 0x009900.
	 */
	public static final RegistryObject<Item> ZORO_SPAWN_EGG = REGISTRY.register("zoro_spawn_egg",
			() -> new ForgeSpawnEggItem(AnimeassemblyModEntities.ZORO, -16711936, -16738048,
					new Item.Properties().m_41491_(AnimeassemblyModTabs.TAB_NPC_EGG)));
	public static final RegistryObject<Item> AISVITEM = REGISTRY.register("aisvitem", () -> new AisvitemItem());
	public static final RegistryObject<Item> FAKEARROW = REGISTRY.register("fakearrow", () -> new FakearrowItem());
	/**
	 * HalfInvItem contributes only its Helmet here, registered as half_inv_helmet.
	 */
	public static final RegistryObject<Item> HALF_INV_HELMET = REGISTRY.register("half_inv_helmet",
			() -> new HalfInvItem.Helmet());
	public static final RegistryObject<Item> FERN_WAND = REGISTRY.register("fern_wand", () -> new FernWandItem());
	public static final RegistryObject<Item> FERN_WAND_2 = REGISTRY.register("fern_wand_2", () -> new FernWand2Item());
	/**
	 * Both colors are -6750055, which is 0xFF990099, so base and spot are the same 0x990099 and
	 * the egg has one uniform tint.
	 */
	public static final RegistryObject<Item> FERN_SPAWN_EGG = REGISTRY.register("fern_spawn_egg",
			() -> new ForgeSpawnEggItem(AnimeassemblyModEntities.FERN, -6750055, -6750055,
					new Item.Properties().m_41491_(AnimeassemblyModTabs.TAB_NPC_EGG)));
	/**
	 * FERN_WAND_3 is declared after FERN_SPAWN_EGG. Declaration order only affects the order
	 * entries are queued, not their ids or their classes.
	 */
	public static final RegistryObject<Item> FERN_WAND_3 = REGISTRY.register("fern_wand_3", () -> new FernWand3Item());
	public static final RegistryObject<Item> CANCELSKLLING = REGISTRY.register("cancelsklling",
			() -> new CancelskllingItem());
	public static final RegistryObject<Item> FLASH_PANTS_LEGGINGS = REGISTRY.register("flash_pants_leggings",
			() -> new FlashPantsItem.Leggings());
	/**
	 * This egg goes back to CreativeModeTab.f_40753_ with -1 for both colors, the same arguments
	 * as the training dummy and drone eggs; only the entity differs.
	 */
	public static final RegistryObject<Item> TEST_GROUP_2_SPAWN_EGG = REGISTRY.register("test_group_2_spawn_egg",
			() -> new ForgeSpawnEggItem(AnimeassemblyModEntities.TEST_GROUP_2, -1, -1,
					new Item.Properties().m_41491_(CreativeModeTab.f_40753_)));
	public static final RegistryObject<Item> NULLITEM = REGISTRY.register("nullitem", () -> new NullitemItem());
	public static final RegistryObject<Item> KOTORI_V_LEGGINGS = REGISTRY.register("kotori_v_leggings",
			() -> new KotoriVItem.Leggings());
	/**
	 * -16777063 is 0xFF000099, giving base 0x000099. -3407821 is 0xFFCC0033, giving spot 0xCC0033.
	 */
	public static final RegistryObject<Item> SPIDERMAN_SPAWN_EGG = REGISTRY.register("spiderman_spawn_egg",
			() -> new ForgeSpawnEggItem(AnimeassemblyModEntities.SPIDERMAN, -16777063, -3407821,
					new Item.Properties().m_41491_(AnimeassemblyModTabs.TAB_NPC_EGG)));
	public static final RegistryObject<Item> WONDER_WOMAN_SWORD = REGISTRY.register("wonder_woman_sword",
			() -> new WonderWomanSwordItem());
	public static final RegistryObject<Item> WONDER_WOMAN_SHIELD = REGISTRY.register("wonder_woman_shield",
			() -> new WonderWomanShieldItem());
	public static final RegistryObject<Item> WONDER_WOMAN_SWORD_2 = REGISTRY.register("wonder_woman_sword_2",
			() -> new WonderWomanSword2Item());
	public static final RegistryObject<Item> WONDER_WOMAN_SWORD_3 = REGISTRY.register("wonder_woman_sword_3",
			() -> new WonderWomanSword3Item());
	public static final RegistryObject<Item> LASSO_OF_TRUTH = REGISTRY.register("lasso_of_truth",
			() -> new LassoOfTruthItem());
	/**
	 * -205 gives base 0xFFFF33. -16776961 is 0xFF0000FF, giving spot 0x0000FF.
	 */
	public static final RegistryObject<Item> WONDER_WOMAN_SPAWN_EGG = REGISTRY.register("wonder_woman_spawn_egg",
			() -> new ForgeSpawnEggItem(AnimeassemblyModEntities.WONDER_WOMAN, -205, -16776961,
					new Item.Properties().m_41491_(AnimeassemblyModTabs.TAB_NPC_EGG)));
	public static final RegistryObject<Item> TRAINING_WAND = REGISTRY.register("training_wand",
			() -> new TrainingWandItem());
	public static final RegistryObject<Item> RAND_2TEAM = REGISTRY.register("rand_2team", () -> new Rand2teamItem());
	public static final RegistryObject<Item> DISPLAY_SCREEN = REGISTRY.register("display_screen",
			() -> new DisplayScreenItem());
	public static final RegistryObject<Item> ATTRIBUTE_WAND = REGISTRY.register("attribute_wand",
			() -> new AttributeWandItem());
	public static final RegistryObject<Item> KOKOROWATARI = REGISTRY.register("kokorowatari",
			() -> new KokorowatariItem());
	public static final RegistryObject<Item> KOKORO_WATARI_V = REGISTRY.register("kokoro_watari_v",
			() -> new KokoroWatariVItem());
	/**
	 * -10092544 is 0xFF660000, giving base 0x660000, with the same 0xFFFF33 spot that -205 gives
	 * the wonder woman egg.
	 */
	public static final RegistryObject<Item> SHINOBU_SPAWN_EGG = REGISTRY.register("shinobu_spawn_egg",
			() -> new ForgeSpawnEggItem(AnimeassemblyModEntities.SHINOBU, -10092544, -205,
					new Item.Properties().m_41491_(AnimeassemblyModTabs.TAB_NPC_EGG)));
	public static final RegistryObject<Item> SCREEN = REGISTRY.register("screen", () -> new ScreenItem());
	public static final RegistryObject<Item> FL_WAND = REGISTRY.register("fl_wand", () -> new FLWandItem());
	public static final RegistryObject<Item> YAKA_ARROW_CONTROLL = REGISTRY.register("yaka_arrow_controll",
			() -> new YakaArrowControllItem());
	/**
	 * -13408513 is 0xFF3366FF, giving base 0x3366FF. -10079488 is 0xFF663300, giving spot
	 * 0x663300.
	 */
	public static final RegistryObject<Item> YONDU_SPAWN_EGG = REGISTRY.register("yondu_spawn_egg",
			() -> new ForgeSpawnEggItem(AnimeassemblyModEntities.YONDU, -13408513, -10079488,
					new Item.Properties().m_41491_(AnimeassemblyModTabs.TAB_NPC_EGG)));
	public static final RegistryObject<Item> YAKA_LIGHT = REGISTRY.register("yaka_light", () -> new YakaLightItem());
	public static final RegistryObject<Item> WAR_BAR = REGISTRY.register("war_bar", () -> new WarBarItem());
	/**
	 * This egg and the next two return to CreativeModeTab.f_40753_ rather than TAB_NPC_EGG. The
	 * tab value is chosen per field, not by position in the file.
	 */
	public static final RegistryObject<Item> JGENTITY_DRAGON_SPAWN_EGG = REGISTRY.register("jgentity_dragon_spawn_egg",
			() -> new ForgeSpawnEggItem(AnimeassemblyModEntities.JGENTITY_DRAGON, -1, -10092442,
					new Item.Properties().m_41491_(CreativeModeTab.f_40753_)));
	/**
	 * -3407668 is 0xFFCC00CC, giving base 0xCC00CC. -13434829 is 0xFF330033, giving spot 0x330033.
	 */
	public static final RegistryObject<Item> DRAGON_SPAWN_EGG = REGISTRY.register("dragon_spawn_egg",
			() -> new ForgeSpawnEggItem(AnimeassemblyModEntities.DRAGON, -3407668, -13434829,
					new Item.Properties().m_41491_(CreativeModeTab.f_40753_)));
	public static final RegistryObject<Item> TEST_CUSTOM_GROUP_SPAWN_EGG = REGISTRY.register("test_custom_group_spawn_egg",
			() -> new ForgeSpawnEggItem(AnimeassemblyModEntities.TEST_CUSTOM_GROUP, -16751002, -1,
					new Item.Properties().m_41491_(CreativeModeTab.f_40753_)));
	public static final RegistryObject<Item> SUMMON_HUSK = REGISTRY.register("summon_husk", () -> new SummonHuskItem());
	public static final RegistryObject<Item> STACK_NPC_STUFF = REGISTRY.register("stack_npc_stuff",
			() -> new StackNPCStuffItem());
	/**
	 * CALICULUS and CALICULUS_BLOOM are the last entries queued. A new item needs its own field
	 * with an unused name, placed anywhere below REGISTRY.
	 */
	public static final RegistryObject<Item> CALICULUS = REGISTRY.register("caliculus", () -> new CaliculusItem());
	public static final RegistryObject<Item> CALICULUS_BLOOM = REGISTRY.register("caliculus_bloom",
			() -> new CaliculusBloomItem());

	/**
	 * Registers a BlockItem whose name comes from the block's RegistryObject id through m_135815_,
	 * so item and block share one path. The id is known as soon as the RegistryObject exists, but
	 * block.get() is called only inside the supplier. Calling it while this class initializes
	 * would throw, because Forge fills block entries during block registration, which runs before
	 * item registration. The tab argument is passed straight to m_41491_.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block, CreativeModeTab tab) {
		// The helper keeps no reference to what it returns; the caller's field holds it. Each call
		// adds exactly one entry, so calling it twice for the same block would register a
		// duplicate name, and DeferredRegister rejects it.
		return REGISTRY.register(block.getId().m_135815_(),
				() -> new BlockItem(block.get(), new Item.Properties().m_41491_(tab)));
	}
}
