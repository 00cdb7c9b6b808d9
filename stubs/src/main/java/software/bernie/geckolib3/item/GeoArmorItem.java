// Stand-in for software.bernie.geckolib3.item.GeoArmorItem (host API not served by any registry): for the GeckoLib armour items written to fill the mod's gaps.
package software.bernie.geckolib3.item;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;

// An armour item drawn by the GeoArmorRenderer registered for its class.
public abstract class GeoArmorItem extends ArmorItem {
	public GeoArmorItem(ArmorMaterial material, EquipmentSlot slot, Properties properties) {
		super(material, slot, properties);
	}
}
