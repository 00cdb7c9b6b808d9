/*
 * Runs the four Hikari skill procedures in order for one entity, then, on every twentieth game
 * tick when skill4Timer and skill2Timer are both 0, gives the player a CALICULUS if the inventory
 * holds none.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.items.ItemHandlerHelper;

public class HikariSkillDetailProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double gametime = 0;
		double isskill4 = 0;
		double count = 0;
		boolean somebody = false;
		gametime = world.m_6106_().m_6793_();
		// The skill procedures run in fixed order 1 to 4 on the same world and entity, before the
		// check below, so any timer change they make is seen there.
		HikariSkill1ProProcedure.execute(world, entity);
		HikariSkill2ProProcedure.execute(world, entity);
		HikariSkill3ProProcedure.execute(world, entity);
		HikariSkill4ProProcedure.execute(world, entity);
		// gametime % 20 == 0 passes on ticks 0, 20, 40 and so on, so the check runs at most once
		// per 20 ticks; both timers must be exactly 0.
		if ((gametime % 20) == 0 && (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer == 0
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer == 0) {
			// m_36063_ prevents a second CALICULUS; non-Player entities pass this test but are
			// skipped by the inner instanceof.
			if (!((entity instanceof Player _plrCldCheck3 && _plrCldCheck3.m_150109_().m_36063_(new ItemStack(AnimeassemblyModItems.CALICULUS.get()))))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(AnimeassemblyModItems.CALICULUS.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
		}
	}
}
