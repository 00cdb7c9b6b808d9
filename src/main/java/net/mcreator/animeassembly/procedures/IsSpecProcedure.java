package net.mcreator.animeassembly.procedures;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class IsSpecProcedure {
	/**
	 * True when the entity is a player in spectator mode. A ServerPlayer is judged by its own game
	 * mode; a client-side player through the connection's player info, where a missing entry counts
	 * as not spectating. Other entities and null give false.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return new Object() {
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer) {
					return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
				} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
					return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
				}
				return false;
			}
		}.checkGamemode(entity);
	}
}
