// Stand-in for net.minecraft.commands.CommandSourceStack (host API not served by any registry): only what the mod calls.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class CommandSourceStack {
	/**
	 * These fields are public here; the game keeps them private behind getters.
	 */
	public final CommandSource source;
	public final Vec3 position;
	public final Vec2 rotation;
	public final ServerLevel level;
	public final int permission;
	public final String textName;
	public final Component displayName;
	public final MinecraftServer server;
	public final Entity entity;
	public final boolean silent;

	public CommandSourceStack(CommandSource source, Vec3 position, Vec2 rotation, ServerLevel level, int permission, String textName, Component displayName, MinecraftServer server, Entity entity) {
		this(source, position, rotation, level, permission, textName, displayName, server, entity, false);
	}

	private CommandSourceStack(CommandSource source, Vec3 position, Vec2 rotation, ServerLevel level, int permission, String textName, Component displayName, MinecraftServer server, Entity entity, boolean silent) {
		this.source = source;
		this.position = position;
		this.rotation = rotation;
		this.level = level;
		this.permission = permission;
		this.textName = textName;
		this.displayName = displayName;
		this.server = server;
		this.entity = entity;
		this.silent = silent;
	}

	// withSuppressedOutput
	public CommandSourceStack m_81324_() {
		// This always builds a new stack; the game returns the same one when it is already silent.
		return new CommandSourceStack(source, position, rotation, level, permission, textName, displayName, server, entity, true);
	}
}
