/*
 * A key press flips the shared world flag entitystop and syncs it. It also shows the pressing
 * player "start" or "stop". Turning the flag from true to false also collects entities near the
 * presser, nearest first. EntityJoinProcedure then runs on each non-player Mob that lacks the
 * forge:skill_entity tag.
 */
package net.mcreator.animeassembly.procedures;

import java.util.List;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.core.Registry;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class DanceOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// All work runs only where m_5776_ is false, so the flag changes and syncs from one side.
		if (!world.m_5776_()) {
			// Each press reads the flag and writes its opposite. true leads to "start" and a scan,
			// false leads to "stop" with no scan.
			if ((AnimeassemblyModVariables.WorldVariables.get(world).entitystop)) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("start"), true);
				(AnimeassemblyModVariables.WorldVariables.get(world)).entitystop = false;
				(AnimeassemblyModVariables.WorldVariables.get(world)).syncData(world);
				Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()));
				// m_82400_(50.0) grows the zero-size box at the entity's position by 50 each way,
				// giving a cube 100 wide. m_20238_ against the centre sorts the results, nearest
				// first.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50.0), e -> true).stream().sorted((_entcnd1, _entcnd2) -> Double.compare(_entcnd1.m_20238_(_center), _entcnd2.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Only Mob instances pass. Any whose type has the forge:skill_entity tag is
					// dropped, as is any Player.
					if (!(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))) && entityiterator instanceof Mob && (!(entityiterator instanceof Player) && !(entityiterator instanceof ServerPlayer))) {
						// Called once per matching mob, in nearest-first order.
						EntityJoinProcedure.execute(world, entityiterator);
					}
				}
			} else {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("stop"), true);
				(AnimeassemblyModVariables.WorldVariables.get(world)).entitystop = true;
				(AnimeassemblyModVariables.WorldVariables.get(world)).syncData(world);
			}
		}
	}
}
