/*
 * Toggles world-wide flags when an entity uses this. While crouching, it stores the entity's
 * position in gotohere and flips here; otherwise it flips tested, which TestdeadProcedure reads
 * before reporting deaths.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class TestbalanceRightclickedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity.m_6144_()) {
			// The position is saved on every crouching use, whether here is being turned on or
			// off.
			AnimeassemblyModVariables.WorldVariables.get(world).gotohere = entity.m_20182_();
			// syncData follows every write to WorldVariables in this file, before the next read or
			// message.
			AnimeassemblyModVariables.WorldVariables.get(world).syncData(world);
			if ((AnimeassemblyModVariables.WorldVariables.get(world).here == (true))) {
				AnimeassemblyModVariables.WorldVariables.get(world).here = (false);
				AnimeassemblyModVariables.WorldVariables.get(world).syncData(world);
				// The status text goes to the action bar (second argument true) and only from the
				// server side, so a client-side call changes the flag but shows nothing.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("Pos:off"), (true));
			} else {
				AnimeassemblyModVariables.WorldVariables.get(world).here = (true);
				AnimeassemblyModVariables.WorldVariables.get(world).syncData(world);
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("Pos:on"), (true));
			}
		} else {
			// Without crouching, only tested is flipped and gotohere is left as it was.
			if ((AnimeassemblyModVariables.WorldVariables.get(world).tested == (true))) {
				AnimeassemblyModVariables.WorldVariables.get(world).tested = (false);
				AnimeassemblyModVariables.WorldVariables.get(world).syncData(world);
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("Test:off"), (true));
			} else {
				AnimeassemblyModVariables.WorldVariables.get(world).tested = (true);
				AnimeassemblyModVariables.WorldVariables.get(world).syncData(world);
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("Test:on"), (true));
			}
		}
	}
}
