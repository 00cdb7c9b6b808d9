// Stand-in for net.minecraft.world.level.block.Blocks (host API not served by any registry): only what the mod calls.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Registers five blocks in Forge's block registry under the minecraft namespace; glowstone here
 * emits no light, unlike Minecraft's, which gives level 15.
 */
public class Blocks {
	// AIR
	public static final Block f_50016_ = register("air", new Block(Properties.m_60939_(Material.AIR).m_60910_()));
	// GLOWSTONE
	public static final Block f_50141_ = register("glowstone", new Block(Properties.m_60939_(new Material("glass")).m_60978_(0.3F)));
	// COMMAND_BLOCK
	public static final Block f_50272_ = register("command_block", new Block(Properties.m_60939_(new Material("metal")).m_60913_(-1.0F, 3600000.0F)));
	// REPEATING_COMMAND_BLOCK
	public static final Block f_50447_ = register("repeating_command_block", new Block(Properties.m_60939_(new Material("metal")).m_60913_(-1.0F, 3600000.0F)));
	// CHAIN_COMMAND_BLOCK
	public static final Block f_50448_ = register("chain_command_block", new Block(Properties.m_60939_(new Material("metal")).m_60913_(-1.0F, 3600000.0F)));

	private static Block register(String id, Block block) {
		ForgeRegistries.BLOCKS.register(new ResourceLocation("minecraft", id), block);
		return block;
	}
}
