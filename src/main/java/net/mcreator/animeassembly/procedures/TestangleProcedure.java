/*
 * On the client, turns the player to copy the yaw and pitch of the nearest AisEntity in a 6-block
 * box around them; nothing happens when none is there.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;

import net.mcreator.animeassembly.entity.AisEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class TestangleProcedure {
	public static void execute(LevelAccessor world, Player entity) {
		if (entity == null)
			return;
		Entity ent = null;
		// The same box query runs twice: once to test that it is not empty, and once to sort by
		// squared distance and take the nearest.
		if (!world.m_6443_(AisEntity.class, AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 6, 6, 6), e -> true).isEmpty()) {
			ent = (Entity) world
					.m_6443_(AisEntity.class, AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 6, 6, 6), e -> true).stream()
					.sorted(new Object() {
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
						}
					}.compareDistOf(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).findFirst().orElse(null);
			if (ent != null) {
				{
					Player _pnlTarget = entity;
					// Angles are read at the current partial tick, so they match the entity's
					// rotation as drawn between ticks.
					_pnlTarget.m_146922_(ent.m_5675_(Minecraft.m_91087_().getPartialTick()));
					_pnlTarget.m_146926_(ent.m_5686_(Minecraft.m_91087_().getPartialTick()));
					_pnlTarget.m_5616_(_pnlTarget.m_146908_());
					// The earlier-rotation fields are set to the new angles so that old and new
					// values agree and no turn from the former facing is blended in.
					_pnlTarget.f_19859_ = _pnlTarget.m_146908_();
					_pnlTarget.f_19860_ = _pnlTarget.m_146909_();
					_pnlTarget.f_20884_ = _pnlTarget.m_146908_();
					_pnlTarget.f_20886_ = _pnlTarget.m_146908_();
				}
			}
		}
	}
}
