/*
 * Declares the mod's container menu types in a Forge DeferredRegister under the "animeassembly"
 * namespace. Each entry pairs a registry name with a supplier that builds the MenuType through
 * IForgeMenuType.create from the menu class's constructor. The suppliers run when the registry
 * event fires, not when this class loads. Each RegistryObject resolves to its MenuType only after
 * that event has fired.
 */
package net.mcreator.animeassembly.init;

import net.mcreator.animeassembly.world.inventory.CharacterInfoMenu;
import net.mcreator.animeassembly.world.inventory.ChooseCharacterMenu;
import net.mcreator.animeassembly.world.inventory.EquipmentGUIMenu;
import net.mcreator.animeassembly.world.inventory.HowToPlayInfoMenu;
import net.mcreator.animeassembly.world.inventory.RecommandEquipmentMenu;
import net.mcreator.animeassembly.world.inventory.Shop1Menu;
import net.mcreator.animeassembly.world.inventory.Shop2Menu;
import net.mcreator.animeassembly.world.inventory.Shop3Menu;
import net.mcreator.animeassembly.world.inventory.SkillDisplayDetailMenu;
import net.mcreator.animeassembly.world.inventory.TestCstMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds one static RegistryObject per menu, for use wherever a menu of that type is opened or its
 * screen is bound.
 */
public class AnimeassemblyModMenus {
    /**
     * Deferred register for the MENU_TYPES registry; a register call queues an entry and does not
     * create the MenuType.
     */
    public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "animeassembly");
    /**
     * IForgeMenuType.create takes a constructor that can also read extra data sent with the open
     * request, so these menus can carry data from the server when they open.
     */
    public static final RegistryObject<MenuType<EquipmentGUIMenu>> EQUIPMENT_GUI = REGISTRY.register("equipment_gui", () -> IForgeMenuType.create(EquipmentGUIMenu::new));
    public static final RegistryObject<MenuType<Shop1Menu>> SHOP_1 = REGISTRY.register("shop_1", () -> IForgeMenuType.create(Shop1Menu::new));
    public static final RegistryObject<MenuType<Shop2Menu>> SHOP_2 = REGISTRY.register("shop_2", () -> IForgeMenuType.create(Shop2Menu::new));
    public static final RegistryObject<MenuType<Shop3Menu>> SHOP_3 = REGISTRY.register("shop_3", () -> IForgeMenuType.create(Shop3Menu::new));
    public static final RegistryObject<MenuType<CharacterInfoMenu>> CHARACTER_INFO = REGISTRY.register("character_info", () -> IForgeMenuType.create(CharacterInfoMenu::new));
    public static final RegistryObject<MenuType<SkillDisplayDetailMenu>> SKILL_DISPLAY_DETAIL = REGISTRY.register("skill_display_detail", () -> IForgeMenuType.create(SkillDisplayDetailMenu::new));
    public static final RegistryObject<MenuType<HowToPlayInfoMenu>> HOW_TO_PLAY_INFO = REGISTRY.register("how_to_play_info", () -> IForgeMenuType.create(HowToPlayInfoMenu::new));
    public static final RegistryObject<MenuType<ChooseCharacterMenu>> CHOOSE_CHARACTER = REGISTRY.register("choose_character", () -> IForgeMenuType.create(ChooseCharacterMenu::new));
    public static final RegistryObject<MenuType<RecommandEquipmentMenu>> RECOMMAND_EQUIPMENT = REGISTRY.register("recommand_equipment", () -> IForgeMenuType.create(RecommandEquipmentMenu::new));
    public static final RegistryObject<MenuType<TestCstMenu>> TEST_CST = REGISTRY.register("test_cst", () -> IForgeMenuType.create(TestCstMenu::new));
}
