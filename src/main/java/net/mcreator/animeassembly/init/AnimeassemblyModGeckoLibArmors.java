/*
 * Registers twelve GeckoLib armor items, made from eleven item classes, in the animeassembly
 * namespace, and links each item class to its GeckoLib armor renderer on the client. During mod
 * construction, register attaches the nested GeckoLibArmorItems register to the mod bus. Reading
 * its REGISTRY field first loads that class, which queues every item supplier. On the client,
 * registerRenderers maps each item class to a renderer factory, so an armor piece's renderer
 * depends on its Java class, not its registry name.
 */
package net.mcreator.animeassembly.init;

import net.mcreator.animeassembly.client.renderer.AisarmorArmorRenderer;
import net.mcreator.animeassembly.client.renderer.AsuraArmorRenderer;
import net.mcreator.animeassembly.client.renderer.FernArmorArmorRenderer;
import net.mcreator.animeassembly.client.renderer.HikariCapeArmorRenderer;
import net.mcreator.animeassembly.client.renderer.HomuraShield1ArmorRenderer;
import net.mcreator.animeassembly.client.renderer.HomuraShieldArmorRenderer;
import net.mcreator.animeassembly.client.renderer.IchimonjiArmorRenderer;
import net.mcreator.animeassembly.client.renderer.KotoriArmorRenderer;
import net.mcreator.animeassembly.client.renderer.KurokoHairArmorRenderer;
import net.mcreator.animeassembly.client.renderer.ShinobuArmorArmorRenderer;
import net.mcreator.animeassembly.client.renderer.WwarmorArmorRenderer;
import net.mcreator.animeassembly.item.AisarmorItem;
import net.mcreator.animeassembly.item.AsuraItem;
import net.mcreator.animeassembly.item.FernArmorItem;
import net.mcreator.animeassembly.item.HikariCapeItem;
import net.mcreator.animeassembly.item.HomuraShield1Item;
import net.mcreator.animeassembly.item.HomuraShieldItem;
import net.mcreator.animeassembly.item.IchimonjiItem;
import net.mcreator.animeassembly.item.KotoriItem;
import net.mcreator.animeassembly.item.KurokoHairItem;
import net.mcreator.animeassembly.item.ShinobuArmorItem;
import net.mcreator.animeassembly.item.WwarmorItem;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLConstructModEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

/**
 * modid ties this subscriber to the animeassembly mod, and the MOD bus delivers both the construct
 * and renderer events handled here.
 */
@Mod.EventBusSubscriber(modid = "animeassembly", bus = Mod.EventBusSubscriber.Bus.MOD)
public class AnimeassemblyModGeckoLibArmors {
	@SubscribeEvent
	public static void register(FMLConstructModEvent event) {
		// The bus is looked up while the construct event is being handled and is captured by the
		// lambda, which runs later from the work queue.
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		// Reading GeckoLibArmorItems.REGISTRY initializes that nested class, so all twelve item
		// suppliers are queued on the register before it is attached to the bus.
		event.enqueueWork(() -> GeckoLibArmorItems.REGISTRY.register(bus));
	}

	/**
	 * This method is client-only because it refers to renderer classes. The mapping is keyed by
	 * item class, so KOTORI_HELMET and KOTORI_CHESTPLATE, both KotoriItem, share the single Kotori
	 * renderer registered here.
	 */
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void registerRenderers(EntityRenderersEvent.AddLayers event) {
		GeoArmorRenderer.registerArmorRenderer(KotoriItem.class,() -> new KotoriArmorRenderer());
		GeoArmorRenderer.registerArmorRenderer(IchimonjiItem.class,() -> new IchimonjiArmorRenderer());
		GeoArmorRenderer.registerArmorRenderer(AsuraItem.class,() -> new AsuraArmorRenderer());
		// HomuraShieldItem and HomuraShield1Item are distinct classes, so each needs its own line
		// and renderer; an armor item class with no line here gets no renderer from this method.
		GeoArmorRenderer.registerArmorRenderer(HomuraShieldItem.class,() -> new HomuraShieldArmorRenderer());
		GeoArmorRenderer.registerArmorRenderer(HomuraShield1Item.class,() -> new HomuraShield1ArmorRenderer());
		GeoArmorRenderer.registerArmorRenderer(KurokoHairItem.class,() -> new KurokoHairArmorRenderer());
		GeoArmorRenderer.registerArmorRenderer(FernArmorItem.class,() -> new FernArmorArmorRenderer());
		GeoArmorRenderer.registerArmorRenderer(WwarmorItem.class,() -> new WwarmorArmorRenderer());
		GeoArmorRenderer.registerArmorRenderer(AisarmorItem.class,() -> new AisarmorArmorRenderer());
		GeoArmorRenderer.registerArmorRenderer(ShinobuArmorItem.class,() -> new ShinobuArmorArmorRenderer());
		GeoArmorRenderer.registerArmorRenderer(HikariCapeItem.class,() -> new HikariCapeArmorRenderer());
	}

	public class GeckoLibArmorItems {
		/**
		 * Entries in this register exist in the game only after the enqueued work in register
		 * above attaches it to the mod bus.
		 */
		public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "animeassembly");
		/**
		 * Each entry builds its item lazily. The EquipmentSlot sets where the piece is worn, so
		 * the one KotoriItem class serves as both a HEAD and a CHEST piece under two registry
		 * names, which must be unique in the namespace.
		 */
		public static final RegistryObject<KotoriItem> KOTORI_HELMET = REGISTRY.register("kotori_helmet", () -> new KotoriItem(EquipmentSlot.HEAD, new Item.Properties().m_41491_(CreativeModeTab.f_40757_)));
		public static final RegistryObject<KotoriItem> KOTORI_CHESTPLATE = REGISTRY.register("kotori_chestplate", () -> new KotoriItem(EquipmentSlot.CHEST, new Item.Properties().m_41491_(CreativeModeTab.f_40757_)));
		public static final RegistryObject<IchimonjiItem> ICHIMONJI_HELMET = REGISTRY.register("ichimonji_helmet", () -> new IchimonjiItem(EquipmentSlot.HEAD, new Item.Properties().m_41491_(CreativeModeTab.f_40757_)));
		public static final RegistryObject<AsuraItem> ASURA_CHESTPLATE = REGISTRY.register("asura_chestplate", () -> new AsuraItem(EquipmentSlot.CHEST, new Item.Properties().m_41491_(CreativeModeTab.f_40757_)));
		public static final RegistryObject<HomuraShieldItem> HOMURA_SHIELD_CHESTPLATE = REGISTRY.register("homura_shield_chestplate", () -> new HomuraShieldItem(EquipmentSlot.CHEST, new Item.Properties().m_41491_(CreativeModeTab.f_40757_)));
		public static final RegistryObject<HomuraShield1Item> HOMURA_SHIELD_1_CHESTPLATE = REGISTRY.register("homura_shield_1_chestplate", () -> new HomuraShield1Item(EquipmentSlot.CHEST, new Item.Properties().m_41491_(CreativeModeTab.f_40757_)));
		public static final RegistryObject<KurokoHairItem> KUROKO_HAIR_HELMET = REGISTRY.register("kuroko_hair_helmet", () -> new KurokoHairItem(EquipmentSlot.HEAD, new Item.Properties().m_41491_(CreativeModeTab.f_40757_)));
		/**
		 * Unlike the other entries, this one passes null to m_41491_ rather than
		 * CreativeModeTab.f_40757_.
		 */
		public static final RegistryObject<FernArmorItem> FERN_ARMOR_CHESTPLATE = REGISTRY.register("fern_armor_chestplate", () -> new FernArmorItem(EquipmentSlot.CHEST, new Item.Properties().m_41491_(null)));
		public static final RegistryObject<WwarmorItem> WWARMOR_CHESTPLATE = REGISTRY.register("wwarmor_chestplate", () -> new WwarmorItem(EquipmentSlot.CHEST, new Item.Properties().m_41491_(CreativeModeTab.f_40757_)));
		public static final RegistryObject<AisarmorItem> AISARMOR_CHESTPLATE = REGISTRY.register("aisarmor_chestplate", () -> new AisarmorItem(EquipmentSlot.CHEST, new Item.Properties().m_41491_(CreativeModeTab.f_40757_)));
		public static final RegistryObject<ShinobuArmorItem> SHINOBU_ARMOR_CHESTPLATE = REGISTRY.register("shinobu_armor_chestplate", () -> new ShinobuArmorItem(EquipmentSlot.CHEST, new Item.Properties().m_41491_(CreativeModeTab.f_40757_)));
		public static final RegistryObject<HikariCapeItem> HIKARI_CAPE_CHESTPLATE = REGISTRY.register("hikari_cape_chestplate", () -> new HikariCapeItem(EquipmentSlot.CHEST, new Item.Properties().m_41491_(CreativeModeTab.f_40757_)));
	}
}
