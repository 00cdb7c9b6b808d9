// Stand-in for net.minecraft.world.level.Explosion (host API not served by any registry): only what the mod calls.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.launcher.HostLog;

/**
 * Damages and pushes every entity other than the source within twice the radius, as if fully
 * exposed, and ignores the block interaction; Minecraft's explosion scales this by how much of the
 * entity blocks leave visible, and can break blocks.
 */
public class Explosion {
	private final Level level;
	private final Entity source;
	private final double x;
	private final double y;
	private final double z;
	private final float radius;
	private final BlockInteraction interaction;
	public final List<Entity> hit = new ArrayList<>();

	public Explosion(Level level, Entity source, double x, double y, double z, float radius, BlockInteraction interaction) {
		this.level = level;
		this.source = source;
		this.x = x;
		this.y = y;
		this.z = z;
		this.radius = radius;
		this.interaction = interaction;
	}

	// host: damage and push the entities in reach as vanilla explode() does (nothing blocks the blast: the world is air)
	public void explode() {
		HostLog.record("explosion at " + x + " " + y + " " + z + " power " + radius);
		float f2 = radius * 2.0F;
		AABB box = new AABB(x - f2 - 1, y - f2 - 1, z - f2 - 1, x + f2 + 1, y + f2 + 1, z + f2 + 1);
		Vec3 centre = new Vec3(x, y, z);
		for (Entity e : level.m_6249_(source, box, en -> true)) {
			Vec3 pos = new Vec3(e.m_20185_(), e.m_20186_(), e.m_20189_());
			double d12 = Math.sqrt(pos.m_82557_(centre)) / f2;
			if (d12 > 1.0)
				continue;
			double dx = e.m_20185_() - x;
			double dy = e.m_20186_() + e.m_20192_() - y;
			double dz = e.m_20189_() - z;
			double d13 = Math.sqrt(dx * dx + dy * dy + dz * dz);
			if (d13 == 0.0)
				continue;
			dx /= d13;
			dy /= d13;
			dz /= d13;
			double d10 = 1.0 - d12;
			hit.add(e);
			e.m_6469_(new DamageSource(source != null ? "explosion.player" : "explosion"), (float) (int) ((d10 * d10 + d10) / 2.0 * 7.0 * f2 + 1.0));
			e.m_20256_(e.m_20184_().m_82549_(new Vec3(dx * d10, dy * d10, dz * d10)));
		}
	}

	public enum BlockInteraction {
		NONE
	}
}
