// Stand-in for net.minecraft.server.MinecraftServer (host API not served by any registry): only what the mod calls.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.commands.Commands;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class MinecraftServer {
	private final Scoreboard scoreboard = new Scoreboard();
	private final Commands commands = new Commands();
	private final PlayerList playerList;
	private final ServerLevel overworld;
	private final List<Runnable> queue = new ArrayList<>();

	public MinecraftServer() {
		this.overworld = new ServerLevel(this);
		this.playerList = new PlayerList(this);
	}

	// host: queue work for the next server tick
	public void execute(Runnable work) {
		synchronized (queue) {
			queue.add(work);
		}
	}

	// host: one server tick: ServerTickEvent START, the overworld's tick, the queued work, ServerTickEvent END
	public void tickServer() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, this));
		overworld.tickLevel();
		List<Runnable> work;
		synchronized (queue) {
			work = new ArrayList<>(queue);
			queue.clear();
		}
		for (Runnable r : work)
			r.run();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, this));
	}

	// overworld
	public ServerLevel m_129783_() {
		return overworld;
	}

	// getLevel(dimension)
	public ServerLevel m_129880_(ResourceKey<Level> dimension) {
		return Level.f_46428_.equals(dimension) ? overworld : null;
	}

	// getPlayerList
	public PlayerList m_6846_() {
		return playerList;
	}

	// getCommands
	public Commands m_129892_() {
		return commands;
	}

	// getCommands
	public Commands getCommands() {
		return commands;
	}

	// getScoreboard
	public Scoreboard m_129896_() {
		return scoreboard;
	}
}
