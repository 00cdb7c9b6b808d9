/*
 * Decides whether to show the overlay: true only when the static ShowOverlay flag is set, the
 * entity's player-variables capability has the name "homura", and the entity is a LivingEntity for
 * which m_21023_ reports TIME_STOP_EFFECT. Without the capability, a default PlayerVariables is
 * compared; a null entity gives false.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class RenderTimeStopDisplayOverlayIngameProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		double gametime = 0;
		boolean aaa = false;
		if (!world.m_5776_()) {
			aaa = false;
		}
		gametime = world.m_6106_().m_6793_();
		return AnimeassemblyModVariables.ShowOverlay == true 
		&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
			.orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("homura") 
		&& (entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_((MobEffect) AnimeassemblyModMobEffects.TIME_STOP_EFFECT.get()));
	}
}
