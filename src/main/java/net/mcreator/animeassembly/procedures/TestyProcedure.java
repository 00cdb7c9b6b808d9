/*
 * Shakes the client camera while a nearby entity named kotori is in the last ticks of skill1.
 * Every entity in a 6-block cube centred on the given entity, itself included, is checked in order
 * of distance. For each one that passes, the ComputeCameraAngles event gets a yaw offset of
 * skill1Y and a random pitch offset scaled by skill1Y.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ViewportEvent;

@OnlyIn(Dist.CLIENT)
public class TestyProcedure {
	public static void execute(LevelAccessor world, Entity entity, float pitch, float roll, float yaw, ViewportEvent viewport) {
		if (entity == null || viewport == null)
			return;
		Vec3 test = Vec3.f_82478_;
		double gametime = 0;
		gametime = world.m_6106_().m_6793_();
		{
			Entity _ent = entity;
			Vec3 _center = new Vec3(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_());
			// Inflating the zero-size box by 3 gives 6 blocks on each side. Sorting uses m_20238_
			// to the centre, nearest first.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(6 / 2d), e -> true).stream()
					.sorted(Comparator.comparingDouble(_x -> _x.m_20238_(_center))).collect(Collectors.toList());
			for (Entity entityiterator : _entfound) {
				// A match needs NameEventDisplayOverlayIngameProcedure to return true and
				// skill1Timer minus game time to be between 1 and 6 inclusive. Example: timer 1005
				// at game time 1000 gives 5 and passes, while 1000 gives 0 and fails.
				if (NameEventDisplayOverlayIngameProcedure.execute() && (entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gametime <= 6
						&& (entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer
								- gametime >= 1 && (entityiterator
										.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("kotori")
						&& viewport instanceof ViewportEvent.ComputeCameraAngles _event) {
					// Each match recomputes the angles from the original yaw and pitch parameters,
					// so with several matches the farthest one wins. A skill1Y of 10 adds 10 to
					// yaw and between -5 and 5 to pitch.
					_event.setYaw(yaw
							+ (float) (entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Y);
					_event.setPitch(pitch + (float) (entityiterator
							.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Y * (float) (Math.random() - 0.5));
				}
			}
		}
	}
}
