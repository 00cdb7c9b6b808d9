/*
 * Decides whether a skill from entity may hit entitybehit, returning false at the first failing
 * rule. The rules run in this order: a shared m_5647_, a target type under the forge:skill_entity
 * tag, a spectator target, a non-living target, the entity hitting itself, and then the range and
 * angle tests. Passing needdis or needangle as true skips that test.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.phys.Vec3;

public class SkillhitcondProcedure {
	public static boolean execute(Entity entity, Entity entitybehit, boolean needangle, boolean needdis, double angle, double distance, Vec3 skillvec) {
		if (entity == null || entitybehit == null || skillvec == null)
			return false;
		// Equal non-null m_5647_ values block the hit unless the attacker's MindControlled is at
		// least 1. An absent capability falls back to a fresh PlayerVariables.
		if ((((!(entity.m_5647_() == null) && !(entitybehit.m_5647_() == null) && entity.m_5647_() != null && entitybehit.m_5647_() != null) && (entity.m_5647_()).equals((entitybehit.m_5647_())))
				&& !((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).MindControlled >= 1))
				|| (entitybehit.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))))) {
			return false;
		} else if (((new Object() {
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer) {
					return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
				} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
					return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
				}
				return false;
			}
		}.checkGamemode(entitybehit)))) {
			return false;
		} else if (!(entitybehit instanceof LivingEntity)) {
			return false;
		} else if (entity == entitybehit) {
			return false;
		} else if ((((entitybehit.m_20182_()).m_82554_(entity.m_20182_()) <= distance) || needdis)) {
			// The ratio must reach cos(angle * 0.5), and angle is in radians. With angle = Math.PI
			// the bound is 0, so any non-negative ratio passes.
			if (!(needangle || (Math.cos(angle * 0.5) <= ((skillvec).m_82526_(((entitybehit.m_20182_()).m_82546_(entity.m_20182_())).m_82541_()))
					/ (((((entitybehit.m_20182_()).m_82546_(entity.m_20182_())).m_82541_()).m_82553_()) * (skillvec.m_82553_()))))) {
				return false;
			}
		} else {
			return false;
		}
		return true;
	}
}
