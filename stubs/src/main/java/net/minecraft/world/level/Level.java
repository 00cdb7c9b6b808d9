// Stand-in for net.minecraft.world.level.Level (host API not served by any registry): only what the mod calls.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.launcher.HostLog;

/**
 * A level keeps its entities, block states (air unless set), level data (game time, day time, difficulty,
 * game rules) and a random source. A client level is made with the server level it shows ({@code mirror}):
 * it shares that level's blocks, level data and scoreboard, and shows the mirror's entities, each passed
 * through {@link #clientView(Entity)} (ClientLevel answers its LocalPlayer for the server's player),
 * followed by the entities added on the client itself.
 */
public abstract class Level implements LevelAccessor {
	// OVERWORLD
	public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(ResourceKey.<Level>m_135788_(new ResourceLocation("dimension")), new ResourceLocation("overworld"));
	// random
	public final RandomSource f_46441_ = RandomSource.m_216327_();
	// isClientSide
	public final boolean f_46443_;
	protected final Level mirror;
	protected final List<Entity> entities = new ArrayList<>();
	protected final Map<BlockPos, BlockState> blocks;
	protected final LevelData levelData;
	private final Scoreboard ownScoreboard;

	protected Level(boolean clientSide, Level mirror) {
		SoundEvents.bootstrap();
		this.f_46443_ = clientSide;
		this.mirror = mirror;
		this.blocks = mirror != null ? mirror.blocks : new HashMap<>();
		this.levelData = mirror != null ? mirror.levelData : new LevelData();
		this.ownScoreboard = mirror != null ? null : new Scoreboard();
	}

	protected Level(boolean clientSide) {
		this(clientSide, null);
	}

	// ---- entities ----

	// host: every entity of the level (a client level: the mirror's, as the client sees them, then its own)
	public List<Entity> allEntities() {
		if (mirror == null)
			return entities;
		List<Entity> out = new ArrayList<>();
		for (Entity e : mirror.allEntities())
			out.add(clientView(e));
		out.addAll(entities);
		return out;
	}

	// host: how a client level shows one of the server's entities (ClientLevel: its LocalPlayer for the server's player)
	protected Entity clientView(Entity serverEntity) {
		return serverEntity;
	}

	// host: tick each entity not removed (then let the set blocks its box is inside act on it), then drop the removed ones
	protected void tickEntities() {
		for (Entity e : new ArrayList<>(entities))
			if (!e.m_213877_()) {
				e.m_8119_();
				if (!e.m_213877_() && !blocks.isEmpty())
					checkInsideBlocks(e);
			}
		entities.removeIf(Entity::m_213877_);
	}

	// as vanilla checkInsideBlocks: entityInside of each set block the (slightly shrunk) box overlaps
	private void checkInsideBlocks(Entity e) {
		AABB b = e.m_20191_();
		int x0 = (int) Math.floor(b.f_82288_ + 1.0E-7), y0 = (int) Math.floor(b.f_82289_ + 1.0E-7), z0 = (int) Math.floor(b.f_82290_ + 1.0E-7);
		int x1 = (int) Math.floor(b.f_82291_ - 1.0E-7), y1 = (int) Math.floor(b.f_82292_ - 1.0E-7), z1 = (int) Math.floor(b.f_82293_ - 1.0E-7);
		for (int x = x0; x <= x1; x++)
			for (int y = y0; y <= y1; y++)
				for (int z = z0; z <= z1; z++) {
					BlockPos pos = new BlockPos(x, y, z);
					BlockState s = blocks.get(pos);
					if (s != null)
						s.m_60734_().m_7892_(s, this, pos, e);
				}
	}

	// addFreshEntity: posts EntityJoinLevelEvent; cancelled -> not added
	@Override
	public boolean m_7967_(Entity entity) {
		if (MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this)))
			return false;
		if (!entities.contains(entity))
			entities.add(entity);
		return true;
	}

	// addFreshEntity
	public boolean addFreshEntity(Entity entity) {
		return m_7967_(entity);
	}

	// getEntitiesOfClass
	@Override
	public <T extends Entity> List<T> m_6443_(Class<T> cls, AABB box, Predicate<? super T> filter) {
		List<T> out = new ArrayList<>();
		for (Entity e : allEntities())
			if (cls.isInstance(e) && !e.m_213877_() && e.m_20191_().intersects(box) && filter.test(cls.cast(e)))
				out.add(cls.cast(e));
		return out;
	}

	// getEntitiesOfClass
	@Override
	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> cls, AABB box, Predicate<? super T> filter) {
		return m_6443_(cls, box, filter);
	}

	// getEntities(except, box, filter)
	@Override
	public List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> filter) {
		List<Entity> out = new ArrayList<>();
		for (Entity e : allEntities())
			if (e != except && !e.m_213877_() && e.m_20191_().intersects(box) && filter.test(e))
				out.add(e);
		return out;
	}

	// getEntity(id)
	public Entity m_6815_(int id) {
		for (Entity e : allEntities())
			if (e.m_19879_() == id)
				return e;
		return null;
	}

	// players
	@Override
	public List<? extends Player> m_6907_() {
		List<Player> out = new ArrayList<>();
		for (Entity e : allEntities())
			if (e instanceof Player p && !p.m_213877_())
				out.add(p);
		return out;
	}

	// broadcastEntityEvent
	public void m_7605_(Entity entity, byte event) {
		HostLog.record("entity event " + event + " for " + entity.m_19879_());
	}

	// ---- blocks ----

	// getBlockState
	@Override
	public BlockState m_8055_(BlockPos pos) {
		BlockState s = blocks.get(pos);
		return s != null ? s : Blocks.f_50016_.m_49966_();
	}

	// getBlockState
	@Override
	public BlockState getBlockState(BlockPos pos) {
		return m_8055_(pos);
	}

	// setBlock
	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		BlockState old = m_8055_(pos);
		if (state == null || state.isAir())
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		return old != state;
	}

	// setBlockAndUpdate
	public boolean m_46597_(BlockPos pos, BlockState state) {
		return m_7731_(pos, state, 3);
	}

	// isEmptyBlock
	@Override
	public boolean m_46859_(BlockPos pos) {
		return m_8055_(pos).isAir();
	}

	// hasChunkAt: every chunk is there
	@Override
	public boolean m_46805_(BlockPos pos) {
		return true;
	}

	// clip: the first set block the segment passes through, else a miss at the end point
	@Override
	public BlockHitResult m_45547_(ClipContext c) {
		Vec3 from = c.from, to = c.to;
		double dx = to.x - from.x, dy = to.y - from.y, dz = to.z - from.z;
		double best = Double.POSITIVE_INFINITY;
		BlockPos bestPos = null;
		Direction bestFace = null;
		for (Map.Entry<BlockPos, BlockState> en : blocks.entrySet()) {
			if (!en.getValue().blocks(c.block == ClipContext.Block.COLLIDER))
				continue;
			BlockPos p = en.getKey();
			double[] lo = {p.m_123341_(), p.m_123342_(), p.m_123343_()};
			double[] o = {from.x, from.y, from.z};
			double[] d = {dx, dy, dz};
			double tmin = 0, tmax = 1;
			int axis = -1;
			boolean ok = true;
			for (int a = 0; a < 3 && ok; a++) {
				if (Math.abs(d[a]) < 1.0E-12) {
					if (o[a] < lo[a] || o[a] > lo[a] + 1)
						ok = false;
					continue;
				}
				double t1 = (lo[a] - o[a]) / d[a], t2 = (lo[a] + 1 - o[a]) / d[a];
				double near = Math.min(t1, t2), far = Math.max(t1, t2);
				if (near > tmin) {
					tmin = near;
					axis = a;
				}
				tmax = Math.min(tmax, far);
				if (tmin > tmax)
					ok = false;
			}
			if (ok && tmin < best) {
				best = tmin;
				bestPos = p;
				if (axis == 0)
					bestFace = dx > 0 ? Direction.WEST : Direction.EAST;
				else if (axis == 1)
					bestFace = dy > 0 ? Direction.DOWN : Direction.UP;
				else if (axis == 2)
					bestFace = dz > 0 ? Direction.NORTH : Direction.SOUTH;
				else
					bestFace = Direction.m_122372_(-dx, -dy, -dz);
			}
		}
		if (bestPos == null)
			return BlockHitResult.m_82426_(to, Direction.m_122372_(from.x - to.x, from.y - to.y, from.z - to.z), new BlockPos(to.x, to.y, to.z));
		return new BlockHitResult(new Vec3(from.x + dx * best, from.y + dy * best, from.z + dz * best), bestFace, bestPos, false);
	}

	// explode
	public Explosion m_46511_(Entity source, double x, double y, double z, float radius, Explosion.BlockInteraction interaction) {
		Explosion e = new Explosion(this, source, x, y, z, radius, interaction);
		if (!f_46443_)
			e.explode();
		return e;
	}

	// ---- sounds, particles, events (recorded) ----

	protected static String at(double x, double y, double z) {
		return String.format(Locale.ROOT, "%.2f %.2f %.2f", x, y, z);
	}

	protected static String soundName(SoundEvent sound) {
		return sound == null ? "(unregistered sound)" : sound.m_11660_().toString();
	}

	// playSound
	@Override
	public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		HostLog.record("sound " + soundName(sound) + " at " + at(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5) + " volume " + volume + " pitch " + pitch);
	}

	// playSound
	public void playSound(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		m_5594_(except, pos, sound, source, volume, pitch);
	}

	// playSound at a point
	public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		HostLog.record("sound " + soundName(sound) + " at " + at(x, y, z) + " volume " + volume + " pitch " + pitch);
	}

	// playLocalSound
	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		HostLog.record("sound " + soundName(sound) + " at " + at(x, y, z) + " volume " + volume + " pitch " + pitch);
	}

	// playLocalSound
	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		m_7785_(x, y, z, sound, source, volume, pitch, distanceDelay);
	}

	// addParticle
	@Override
	public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
		HostLog.record("particle " + ParticleTypes.describe(particle) + " at " + at(x, y, z));
	}

	// levelEvent
	@Override
	public void m_46796_(int type, BlockPos pos, int data) {
		HostLog.record("level event " + type + " at " + pos + " data " + data);
	}

	// ---- level data ----

	// isClientSide
	@Override
	public boolean m_5776_() {
		return f_46443_;
	}

	// isClientSide
	@Override
	public boolean isClientSide() {
		return f_46443_;
	}

	// getRandom
	@Override
	public RandomSource m_213780_() {
		return f_46441_;
	}

	// getRandom
	@Override
	public RandomSource getRandom() {
		return f_46441_;
	}

	// getLevelData
	@Override
	public LevelData m_6106_() {
		return levelData;
	}

	// getLevelData
	@Override
	public LevelData getLevelData() {
		return levelData;
	}

	// getGameTime
	public long m_46467_() {
		return levelData.gameTime;
	}

	// dayTime
	@Override
	public long m_8044_() {
		return levelData.dayTime;
	}

	// getDifficulty
	@Override
	public Difficulty m_46791_() {
		return levelData.difficulty;
	}

	// getCurrentDifficultyAt
	@Override
	public DifficultyInstance m_6436_(BlockPos pos) {
		return new DifficultyInstance(levelData.difficulty, levelData.gameTime);
	}

	// getCurrentDifficultyAt
	@Override
	public DifficultyInstance getCurrentDifficultyAt(BlockPos pos) {
		return m_6436_(pos);
	}

	// dimension
	public ResourceKey<Level> m_46472_() {
		return f_46428_;
	}

	// getServer (a client level has none)
	@Override
	public MinecraftServer m_7654_() {
		return null;
	}

	// getServer
	public MinecraftServer getServer() {
		return m_7654_();
	}

	// getScoreboard (a client level shows the server's)
	public Scoreboard m_6188_() {
		return mirror != null ? mirror.m_6188_() : ownScoreboard;
	}
}
