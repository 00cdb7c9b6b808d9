// Stand-in for net.minecraft.world.item.Items (host API not served by any registry): only what the mod calls.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Creates four vanilla items and registers each in Forge's item registry under the minecraft
 * namespace as the class loads.
 */
public class Items {
	// AIR
	public static final Item f_41852_ = register("air", new Item(new Item.Properties()));
	// DIAMOND_HELMET
	public static final Item f_42472_ = register("diamond_helmet", new ArmorItem(ArmorMaterials.DIAMOND, EquipmentSlot.HEAD, new Item.Properties().m_41491_(CreativeModeTab.f_40757_)));
	// DIAMOND_CHESTPLATE
	public static final Item f_42473_ = register("diamond_chestplate", new ArmorItem(ArmorMaterials.DIAMOND, EquipmentSlot.CHEST, new Item.Properties().m_41491_(CreativeModeTab.f_40757_)));
	// WARDEN_SPAWN_EGG
	public static final Item f_220215_ = register("warden_spawn_egg", new SpawnEggItem(EntityType.f_217015_, 1001033, 3790560, new Item.Properties().m_41491_(CreativeModeTab.f_40753_)));

	private static Item register(String name, Item item) {
		ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", name), item);
		return item;
	}
}
