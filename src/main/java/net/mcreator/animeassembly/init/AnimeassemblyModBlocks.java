/*
 * Declares a deferred block register in the animeassembly namespace and adds two blocks,
 * domain_void and domain_light, each built by its supplier only when the register is attached to a
 * bus and block registration fires.
 */
package net.mcreator.animeassembly.init;

import net.mcreator.animeassembly.block.DomainLightBlock;
import net.mcreator.animeassembly.block.DomainVoidBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AnimeassemblyModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "animeassembly");
	public static final RegistryObject<Block> DOMAIN_VOID = REGISTRY.register("domain_void", () -> new DomainVoidBlock());
	public static final RegistryObject<Block> DOMAIN_LIGHT = REGISTRY.register("domain_light", () -> new DomainLightBlock());
}
