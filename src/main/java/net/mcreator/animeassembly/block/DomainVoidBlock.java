package net.mcreator.animeassembly.block;

import net.mcreator.animeassembly.procedures.DomainVoidEntityCollidesInTheBlockProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;

/**
 * Floor and ceiling of Gojo's domain. It cannot be broken, and any skill entity that enters it is
 * removed by the collide procedure.
 */
public class DomainVoidBlock extends Block {
	public DomainVoidBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(-1, 3600000));
	}

	@Override
	public void m_7892_(BlockState blockstate, Level world, BlockPos pos, Entity entity) {
		super.m_7892_(blockstate, world, pos, entity);
		DomainVoidEntityCollidesInTheBlockProcedure.execute(entity);
	}
}
