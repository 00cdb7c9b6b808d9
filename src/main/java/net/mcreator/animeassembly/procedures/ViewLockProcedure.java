/*
 * Client-side view lock that pins a player's facing to a yaw stored in the player-variables
 * capability. It acts only when NameEventDisplayOverlayIngameProcedure.execute() returns true, the
 * map variable Cancelskill is false and lockview is at least 1.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ViewLockProcedure {
	public static void execute(LevelAccessor world, Player entity) {
		if (entity == null)
			return;
		if (NameEventDisplayOverlayIngameProcedure.execute() && !AnimeassemblyModVariables.MapVariables.get(world).Cancelskill && (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).lockview >= 1) {
			Player _player = entity;
			_player.m_146922_((float) (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).yaw);
			// Pitch comes from m_5686_ at the current partial tick rather than from the
			// capability, so only yaw is fixed. The lines after it copy the result into the f_
			// fields so they all match the angles just set.
			_player.m_146926_(entity.m_5686_(Minecraft.m_91087_().getPartialTick()));
			_player.m_5618_(_player.m_146908_());
			_player.m_5616_(_player.m_146908_());
			_player.f_19859_ = _player.m_146908_();
			_player.f_19860_ = _player.m_146909_();
			_player.f_20884_ = _player.m_146908_();
			_player.f_20886_ = _player.m_146908_();
		}
	}
}
