package net.mcreator.animeassembly.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;

/**
 * The glowing disc of Gojo's domain. It cannot be broken and gives full light.
 */
public class DomainLightBlock extends Block {
	public DomainLightBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(-1, 3600000).m_60953_(s -> 15));
	}
}
