/*
 * Toggles the world-wide Cancelskill flag in the map variables, syncs the new value, and tells the
 * player the result on the action bar. The message is the inverse of the flag: turning it false
 * shows indicator:on, and turning it true shows indicator:off.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class CancelskllingRightclickedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((AnimeassemblyModVariables.MapVariables.get(world).Cancelskill) == true) {
			AnimeassemblyModVariables.MapVariables.get(world).Cancelskill = false;
			AnimeassemblyModVariables.MapVariables.get(world).syncData(world);
			// The message goes out only when m_5776_ is false, and the true argument sends it to
			// the action bar instead of chat.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("indicator:on"), true);
		} else {
			AnimeassemblyModVariables.MapVariables.get(world).Cancelskill = true;
			AnimeassemblyModVariables.MapVariables.get(world).syncData(world);
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("indicator:off"), true);
		}
	}
}
