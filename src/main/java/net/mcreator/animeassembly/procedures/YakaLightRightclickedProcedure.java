package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class YakaLightRightclickedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world.m_5776_()) {
			if (entity.m_6144_()) {
				// Crouching lowers YakaLight by 5 but never below 5, e.g. 12 becomes 7 and 8
				// becomes 5; otherwise it rises by 5 with no cap.
				AnimeassemblyModVariables.YakaLight = Math.max(AnimeassemblyModVariables.YakaLight - 5, 5);
			} else {
				AnimeassemblyModVariables.YakaLight = AnimeassemblyModVariables.YakaLight + 5;
			}
		}
		// The value changes only when world.m_5776_() is true, and the message uses the same
		// test on the player's own level.
		if (entity instanceof Player _player && _player.f_19853_.m_5776_())
			_player.m_5661_(Component.m_237113_("" + AnimeassemblyModVariables.YakaLight), (true));
	}
}
