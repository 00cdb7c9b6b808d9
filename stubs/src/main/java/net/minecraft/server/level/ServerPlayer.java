// Stand-in for net.minecraft.server.level.ServerPlayer (host API not served by any registry): only what the mod calls.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraftforge.launcher.HostLog;

public class ServerPlayer extends Player {
	// server
	public final MinecraftServer f_8924_;
	// gameMode (both names hold the same object)
	public final ServerPlayerGameMode f_8941_;
	public final ServerPlayerGameMode gameMode;
	// connection
	public ServerGamePacketListenerImpl f_8906_;

	private ResourceKey<Level> respawnDimension;
	private BlockPos respawnPosition;
	private float respawnAngle;
	private boolean respawnForced;

	public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) {
		super(level, profile);
		this.f_8924_ = server;
		this.f_8941_ = this.gameMode = new ServerPlayerGameMode();
		this.f_8906_ = new ServerGamePacketListenerImpl(this);
	}

	// closeContainer: the client closes its screen (the close-container packet), the menu is removed here
	@Override
	public void m_6915_() {
		net.minecraft.client.Minecraft mc = net.minecraft.client.Minecraft.m_91087_();
		if (mc != null)
			mc.execute(() -> {
				if (mc.f_91074_ != null)
					mc.f_91074_.clientSideCloseContainer();
			});
		m_9230_();
	}

	// doCloseContainer: the open menu is removed and the player's own inventory menu is open again
	public void m_9230_() {
		f_36096_.m_6877_(this);
		f_36096_ = f_36095_;
	}

	// getServer
	@Override
	public MinecraftServer m_20194_() {
		return f_8924_;
	}

	// getLevel
	@Override
	public ServerLevel m_9236_() {
		return (ServerLevel) f_19853_;
	}

	// setGameMode: the abilities follow the mode
	public boolean m_143403_(GameType type) {
		if (!f_8941_.m_143473_(type))
			return false;
		m_150110_().f_35937_ = type == GameType.CREATIVE;
		m_150110_().f_35934_ = type == GameType.CREATIVE || type == GameType.SPECTATOR;
		m_6885_();
		HostLog.record("game mode of " + m_6302_() + " set to " + type);
		return true;
	}

	public boolean setGameMode(GameType type) {
		return m_143403_(type);
	}

	// isSpectator / isCreative
	@Override
	public boolean m_5833_() {
		return f_8941_.m_9290_() == GameType.SPECTATOR;
	}

	@Override
	public boolean m_7500_() {
		return f_8941_.m_9290_() == GameType.CREATIVE;
	}

	// setRespawnPosition
	public void m_9158_(ResourceKey<Level> dimension, BlockPos pos, float angle, boolean forced, boolean sendMessage) {
		respawnDimension = dimension;
		respawnPosition = pos;
		respawnAngle = angle;
		respawnForced = pos != null && forced;
		if (sendMessage && pos != null)
			HostLog.record("respawn point of " + m_6302_() + " set");
	}

	// getRespawnDimension / getRespawnPosition / getRespawnAngle / isRespawnForced
	public ResourceKey<Level> m_8963_() {
		return respawnDimension;
	}

	// getRespawnPosition
	public BlockPos m_8961_() {
		return respawnPosition;
	}

	// getRespawnAngle
	public float m_8962_() {
		return respawnAngle;
	}

	// isRespawnForced
	public boolean m_8964_() {
		return respawnForced;
	}
}
