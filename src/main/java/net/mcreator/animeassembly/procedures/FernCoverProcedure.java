/*
 * Runs Fern's cover skill. It first spends mana through MinusManaProcedure on both sides. Then, on
 * the server only, when the active skillnumber is 4 and the entity is not on the ground, it
 * switches subskillnumber to 2 and syncs it.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class FernCoverProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double gametime = 0;
		MinusManaProcedure.execute(entity);
		if (!world.m_5776_()) {
			gametime = world.m_6106_().m_6793_();
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber == 4
					&& !entity.m_20096_()) {
				{
					double _setval = 2;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.subskillnumber = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
