/*
 * Client-side freeze of a player's view while the TIME_STOPS effect is active, restoring the yaw
 * and pitch stored in the player-variables capability on each call. Nothing happens when
 * NameEventDisplayOverlayIngameProcedure.execute() is false or when the inventory holds a
 * CANCELSKLLING stack.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ViewStopProcedure {
	public static void execute(Player entity) {
		if (entity == null)
			return;
		if (NameEventDisplayOverlayIngameProcedure.execute() && !entity.m_150109_().m_36063_(new ItemStack((ItemLike) (AnimeassemblyModItems.CANCELSKLLING.get())))
				&& entity.m_21023_((MobEffect) AnimeassemblyModMobEffects.TIME_STOPS.get())) {
			Player _player = entity;
			_player.m_146922_((float) (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).yaw);
			// Unlike ViewLockProcedure, pitch also comes from the capability, so both angles stay
			// fixed. The copies below write the same angles into the f_ fields so they agree with
			// m_146908_ and m_146909_ after the call.
			_player.m_146926_((float) (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).pitch);
			_player.m_5618_(_player.m_146908_());
			_player.m_5616_(_player.m_146908_());
			_player.f_19859_ = _player.m_146908_();
			_player.f_19860_ = _player.m_146909_();
			_player.f_20884_ = _player.m_146908_();
			_player.f_20886_ = _player.m_146908_();
		}
	}
}
