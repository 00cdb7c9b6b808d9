// Stand-in for net.minecraftforge.common.ForgeMod (host API not served by any registry): only what the mod calls.
package net.minecraftforge.common;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ForgeMod {
	// REACH_DISTANCE: forge:reach_distance, how far a player reaches blocks (default 5)
	public static final RegistryObject<Attribute> REACH_DISTANCE = RegistryObject.create(new ResourceLocation("forge", "reach_distance"), ForgeRegistries.ATTRIBUTES);

	static {
		// Forge's own entries are there before any mod's: registered as the class loads
		ForgeRegistries.ATTRIBUTES.register(REACH_DISTANCE.getId(), new RangedAttribute("forge.reachDistance", 5.0D, 0.0D, 1024.0D).m_22084_(true));
	}
}
