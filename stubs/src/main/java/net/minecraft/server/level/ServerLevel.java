// Stand-in for net.minecraft.server.level.ServerLevel (host API not served by any registry): only what the mod calls.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.launcher.HostLog;

public class ServerLevel extends net.minecraft.world.level.Level implements net.minecraft.world.level.ServerLevelAccessor {
	private final MinecraftServer server;
	private final ServerChunkCache chunkSource = new ServerChunkCache();
	private final DimensionDataStorage dataStorage = new DimensionDataStorage();

	public ServerLevel(MinecraftServer server) {
		super(false);
		this.server = server;
	}

	// host: one level tick (game and day time advance, each entity not removed ticks, removed ones are dropped)
	public void tickLevel() {
		levelData.gameTime++;
		levelData.dayTime++;
		tickEntities();
	}

	// host: a player joins the level (posts EntityJoinLevelEvent like addFreshEntity)
	public boolean addNewPlayer(ServerPlayer player) {
		return m_7967_(player);
	}

	// getLevel
	@Override
	public ServerLevel m_6018_() {
		return this;
	}

	// getServer
	@Override
	public MinecraftServer m_7654_() {
		return server;
	}

	// getScoreboard (the server's)
	@Override
	public Scoreboard m_6188_() {
		return server.m_129896_();
	}

	// getAllEntities
	public Iterable<Entity> m_8583_() {
		return new ArrayList<>(entities);
	}

	// getAllEntities
	public Iterable<Entity> getAllEntities() {
		return m_8583_();
	}

	// getEntity(id)
	public Entity getEntity(int id) {
		return m_6815_(id);
	}

	// players
	@Override
	public List<ServerPlayer> m_6907_() {
		List<ServerPlayer> out = new ArrayList<>();
		for (Entity e : entities)
			if (e instanceof ServerPlayer p && !p.m_213877_())
				out.add(p);
		return out;
	}

	// sendParticles: recorded
	public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		HostLog.record("particle " + ParticleTypes.describe(particle) + " at " + at(x, y, z) + " count " + count);
		return 1;
	}

	// sendParticles
	public <T extends ParticleOptions> int sendParticles(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		return m_8767_(particle, x, y, z, count, dx, dy, dz, speed);
	}

	// getChunkSource
	public ServerChunkCache m_7726_() {
		return chunkSource;
	}

	// setDayTime
	public void m_8615_(long time) {
		levelData.dayTime = time;
	}

	// getDataStorage
	public DimensionDataStorage m_8895_() {
		return dataStorage;
	}
}
