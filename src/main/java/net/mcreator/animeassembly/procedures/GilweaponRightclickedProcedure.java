/*
 * On the server, a right-click by an entity whose name is "gilgamesh" and whose skill3Timer is 0
 * sets skill5CD and hitcd to 11 ticks ahead. When the entity is a player, the same click also puts
 * the held item on an 11-tick item cooldown.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class GilweaponRightclickedProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double gametime = 0;
		gametime = world.m_6106_().m_6793_();
		if (!world.m_5776_()) {
			// Both conditions must hold; any nonzero skill3Timer or other name leaves every value
			// unchanged.
			if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer) == 0
					&& (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).name).equals("gilgamesh"))) {
				{
					double _setval = gametime + 11;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill5CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = gametime + 11;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hitcd = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The item cooldown matches the 11 ticks stored above, so the item and the two
				// capability timers become ready together.
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_(itemstack.m_41720_(), 11);
			}
		}
		if (!world.m_5776_()) {
			gametime = world.m_6106_().m_6793_();
		}
	}
}
