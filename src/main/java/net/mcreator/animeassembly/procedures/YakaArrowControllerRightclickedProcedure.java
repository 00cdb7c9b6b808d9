/*
 * When a "yondu" player with an arrow out right-clicks, this moves the aiming distance addiTimer1
 * up by 2, or down by 2 when they are sneaking, within fixed bounds.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.common.ForgeMod;

public class YakaArrowControllerRightclickedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("yondu")
				&& (entity.getPersistentData().m_128471_("HasYaka"))) {
			if (!(entity.m_6144_())) {
				// sync timer
				{
					// Capped at 23 + ceil(2.3 × reach). With reach 5 the cap is 23 + ceil(11.5) =
					// 35, so 34 becomes 35, not 36. The cast requires a LivingEntity.
					double _setval = Math.min((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1 + 2,
							23 + Math.ceil(2.3 * ((LivingEntity) entity).m_21051_((Attribute) ForgeMod.REACH_DISTANCE.get()).m_22135_()));
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.addiTimer1 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				// sync timer
				{
					// The distance never drops below 1 block: 4 becomes 2, 2 becomes 1, and 1
					// stays 1.
					double _setval = Math.max((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1 - 2, 1);
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.addiTimer1 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
