/*
 * Does the client-only setup for the mod's interface and player animation during the client setup
 * event. It first registers a per-player animation layer with the player animation library, then
 * queues work that pairs each menu type from AnimeassemblyModMenus with the screen class that
 * draws it. The menu types exist on both sides, while the screens exist only here, so when a menu
 * of one of these types is opened the client builds the matching screen from the constructor
 * given.
 */
package net.mcreator.animeassembly.init;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationFactory;

import net.mcreator.animeassembly.client.gui.CharacterInfoScreen;
import net.mcreator.animeassembly.client.gui.ChooseCharacterScreen;
import net.mcreator.animeassembly.client.gui.EquipmentGUIScreen;
import net.mcreator.animeassembly.client.gui.HowToPlayInfoScreen;
import net.mcreator.animeassembly.client.gui.RecommandEquipmentScreen;
import net.mcreator.animeassembly.client.gui.Shop1Screen;
import net.mcreator.animeassembly.client.gui.Shop2Screen;
import net.mcreator.animeassembly.client.gui.Shop3Screen;
import net.mcreator.animeassembly.client.gui.SkillDisplayDetailScreen;
import net.mcreator.animeassembly.client.gui.TestCstScreen;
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
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Subscribing only on the client keeps the screen classes and the animation library's client API
 * off a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class AnimeassemblyModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// The player animation layer that PlayAnimationProcedure, RenderSupermanCapeProcedure and KleiderXPlayerAnimProcedure read.
		PlayerAnimationFactory.ANIMATION_DATA_FACTORY.registerFactory(new ResourceLocation("animeassembly", "player_animation"), 42, player -> new ModifierLayer<IAnimation>());
		// Client setup listeners may run in parallel with those of other mods, so the screen
		// pairing is deferred to enqueueWork, which runs it on the main thread after the parallel
		// stage.
		event.enqueueWork(() -> {
			// Each explicit ScreenConstructor cast fixes the menu and screen types for the lambda,
			// so the compiler checks that the screen's constructor accepts that menu class.
			MenuScreens.m_96206_(AnimeassemblyModMenus.EQUIPMENT_GUI.get(),
					(MenuScreens.ScreenConstructor<EquipmentGUIMenu, EquipmentGUIScreen>) (menu, playerInventory,
							title) -> new EquipmentGUIScreen(menu, playerInventory, title));
			MenuScreens.m_96206_(AnimeassemblyModMenus.SHOP_1.get(),
					(MenuScreens.ScreenConstructor<Shop1Menu, Shop1Screen>) (menu, playerInventory, title) -> new Shop1Screen(
							menu, playerInventory, title));
			MenuScreens.m_96206_(AnimeassemblyModMenus.SHOP_2.get(),
					(MenuScreens.ScreenConstructor<Shop2Menu, Shop2Screen>) (menu, playerInventory, title) -> new Shop2Screen(
							menu, playerInventory, title));
			MenuScreens.m_96206_(AnimeassemblyModMenus.SHOP_3.get(),
					(MenuScreens.ScreenConstructor<Shop3Menu, Shop3Screen>) (menu, playerInventory, title) -> new Shop3Screen(
							menu, playerInventory, title));
			MenuScreens.m_96206_(AnimeassemblyModMenus.CHARACTER_INFO.get(),
					(MenuScreens.ScreenConstructor<CharacterInfoMenu, CharacterInfoScreen>) (menu, playerInventory,
							title) -> new CharacterInfoScreen(menu, playerInventory, title));
			MenuScreens.m_96206_(AnimeassemblyModMenus.SKILL_DISPLAY_DETAIL.get(),
					(MenuScreens.ScreenConstructor<SkillDisplayDetailMenu, SkillDisplayDetailScreen>) (menu,
							playerInventory, title) -> new SkillDisplayDetailScreen(menu, playerInventory, title));
			MenuScreens.m_96206_(AnimeassemblyModMenus.HOW_TO_PLAY_INFO.get(),
					(MenuScreens.ScreenConstructor<HowToPlayInfoMenu, HowToPlayInfoScreen>) (menu, playerInventory,
							title) -> new HowToPlayInfoScreen(menu, playerInventory, title));
			MenuScreens.m_96206_(AnimeassemblyModMenus.CHOOSE_CHARACTER.get(),
					(MenuScreens.ScreenConstructor<ChooseCharacterMenu, ChooseCharacterScreen>) (menu, playerInventory,
							title) -> new ChooseCharacterScreen(menu, playerInventory, title));
			MenuScreens.m_96206_(AnimeassemblyModMenus.RECOMMAND_EQUIPMENT.get(),
					(MenuScreens.ScreenConstructor<RecommandEquipmentMenu, RecommandEquipmentScreen>) (menu,
							playerInventory, title) -> new RecommandEquipmentScreen(menu, playerInventory, title));
			// A menu type with no pairing here can still be opened by the server, but the client
			// then has no screen to show for it.
			MenuScreens.m_96206_(AnimeassemblyModMenus.TEST_CST.get(),
					(MenuScreens.ScreenConstructor<TestCstMenu, TestCstScreen>) (menu, playerInventory, title) -> new TestCstScreen(
							menu, playerInventory, title));
		});
	}
}
