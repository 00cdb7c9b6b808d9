// Stand-in for net.minecraft.world.level.LevelAccessor (host API not served by any registry): only what the mod calls.
package net.minecraft.world.level;

import java.util.List;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Declares the level operations used through this interface: side and random source, adding and
 * finding entities, reading and writing blocks, sounds, particles, level events, difficulty, ray
 * clipping and the server.
 */
public interface LevelAccessor {
	// isClientSide
	boolean m_5776_();

	// isClientSide
	boolean isClientSide();

	// getRandom
	RandomSource m_213780_();

	// getRandom
	RandomSource getRandom();

	// addFreshEntity
	boolean m_7967_(Entity entity);

	// getLevelData
	LevelData m_6106_();

	// getLevelData
	LevelData getLevelData();

	// players
	List<? extends Player> m_6907_();

	// dayTime
	long m_8044_();

	// getEntitiesOfClass
	<T extends Entity> List<T> m_6443_(Class<T> cls, AABB box, Predicate<? super T> filter);

	// getEntitiesOfClass
	<T extends Entity> List<T> getEntitiesOfClass(Class<T> cls, AABB box, Predicate<? super T> filter);

	// getEntities(except, box, filter)
	List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> filter);

	// getBlockState
	BlockState m_8055_(BlockPos pos);

	// getBlockState
	BlockState getBlockState(BlockPos pos);

	// setBlock
	boolean m_7731_(BlockPos pos, BlockState state, int flags);

	// isEmptyBlock
	boolean m_46859_(BlockPos pos);

	// hasChunkAt
	boolean m_46805_(BlockPos pos);

	// levelEvent
	void m_46796_(int type, BlockPos pos, int data);

	// playSound
	void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch);

	// addParticle
	void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz);

	// getDifficulty
	Difficulty m_46791_();

	// getCurrentDifficultyAt
	DifficultyInstance m_6436_(BlockPos pos);

	// getCurrentDifficultyAt
	DifficultyInstance getCurrentDifficultyAt(BlockPos pos);

	// clip
	BlockHitResult m_45547_(ClipContext context);

	// getServer
	MinecraftServer m_7654_();
}
