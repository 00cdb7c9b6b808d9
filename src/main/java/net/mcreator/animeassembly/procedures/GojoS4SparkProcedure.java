package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class GojoS4SparkProcedure {
	/**
	 * One spark of the void at (x, y, z), the centre stored in skill3X/Y/Z: a burst of light
	 * particles spread over the domain's core and a short crackle. GojoSkillDetailProcedure calls it
	 * every third tick while the domain stands.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world instanceof ServerLevel _level) {
			_level.m_8767_(AnimeassemblyModParticleTypes.SHINY_STAR.get(), x, y + 1, z, 12, 3, 2, 3, 0.05);
			_level.m_8767_(AnimeassemblyModParticleTypes.YELLOW_LIGHT.get(), x, y + 1, z, 6, 1.5, 1, 1.5, 0.02);
		}
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_block.chime")), SoundSource.PLAYERS, 1, 1);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_block.chime")), SoundSource.PLAYERS, 1, 1, false);
			}
		}
	}
}
