// Stand-in for net.minecraft.world.entity.projectile.AbstractArrow (host API not served by any registry): only what the mod calls.
package net.minecraft.world.entity.projectile;

import java.util.List;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
	public enum Pickup {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}

	// pickup: whether a player may pick the arrow up once it lies in the ground
	public Pickup f_36705_ = Pickup.DISALLOWED;
	// inGround
	protected boolean f_36703_;
	private int inGroundTime;
	private double baseDamage = 2.0;
	private int knockback;
	private boolean critArrow;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level) {
		this(type, level);
		m_6034_(x, y, z);
	}

	// fired by shooter: starts at its eyes, owned by it
	protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
		this(type, shooter.m_20185_(), shooter.m_20299_(1.0f).f_82480_ - 0.1, shooter.m_20189_(), level);
		m_5602_(shooter);
		if (shooter instanceof Player)
			f_36705_ = Pickup.ALLOWED;
	}

	// getPickupItem
	protected abstract ItemStack m_7941_();

	// setBaseDamage
	public void m_36781_(double damage) {
		baseDamage = damage;
	}

	// setKnockback
	public void m_36735_(int knockback) {
		this.knockback = knockback;
	}

	// setCritArrow
	public void m_36762_(boolean crit) {
		critArrow = crit;
	}

	// doPostHurtEffects: after the arrow hurt a living target
	protected void m_7761_(LivingEntity target) {
	}

	// onHitEntity: damage from speed and base damage; a living target gets the arrow stuck in it and the knockback
	protected void m_5790_(EntityHitResult hit) {
		Entity target = hit.m_82443_();
		int damage = (int) Math.ceil(Math.max(m_20184_().m_82553_() * baseDamage, 0.0));
		if (critArrow)
			damage = (int) Math.min(f_19796_.m_188503_(damage / 2 + 2) + (long) damage, Integer.MAX_VALUE);
		Entity owner = m_37282_();
		if (owner instanceof LivingEntity living)
			living.m_21335_(target);
		if (target.m_6469_(DamageSource.m_19346_(this, owner == null ? this : owner), damage)) {
			if (target instanceof LivingEntity living) {
				if (!f_19853_.m_5776_())
					living.m_21317_(living.m_21234_() + 1);
				if (knockback > 0) {
					Vec3 push = new Vec3(m_20184_().f_82479_, 0, m_20184_().f_82481_).m_82541_().m_82490_(knockback * 0.6);
					if (push.m_82557_(Vec3.f_82478_) > 0)
						living.m_20334_(living.m_20184_().f_82479_ + push.f_82479_, living.m_20184_().f_82480_ + 0.1, living.m_20184_().f_82481_ + push.f_82481_);
				}
				m_7761_(living);
			}
			m_146870_();
		} else {
			m_20256_(m_20184_().m_82490_(-0.1));
			m_146922_(m_146908_() + 180.0f);
		}
	}

	// tick: flies (gravity 0.05, drag 0.99) until it hits an entity or a block, then lies in the ground for a minute
	@Override
	public void m_8119_() {
		m_6075_();
		if (f_36703_) {
			if (++inGroundTime >= 1200)
				m_146870_();
			return;
		}
		Vec3 from = m_20182_();
		Vec3 motion = m_20184_();
		Vec3 to = from.m_82549_(motion);
		HitResult blockHit = f_19853_.m_45547_(new ClipContext(from, to, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
		if (blockHit.m_6662_() != HitResult.Type.MISS)
			to = blockHit.m_82450_();
		EntityHitResult entityHit = findHitEntity(from, to);
		if (entityHit != null) {
			m_5790_(entityHit);
			if (m_213877_())
				return;
		} else if (blockHit.m_6662_() != HitResult.Type.MISS) {
			m_6034_(to.f_82479_, to.f_82480_, to.f_82481_);
			m_20256_(Vec3.f_82478_);
			f_36703_ = true;
			critArrow = false;
			return;
		}
		m_6034_(to.f_82479_, to.f_82480_, to.f_82481_);
		if (f_19853_ != null && m_20186_() <= 0 && from.f_82480_ >= 0) {
			m_6034_(to.f_82479_, 0, to.f_82481_);
			m_20256_(Vec3.f_82478_);
			f_36703_ = true;
			critArrow = false;
			return;
		}
		m_20256_(new Vec3(motion.f_82479_ * 0.99, motion.f_82480_ * 0.99 - 0.05, motion.f_82481_ * 0.99));
		faceMotion();
	}

	// findHitEntity: the nearest living thing (not the owner in its first ticks) whose box the path crosses
	private EntityHitResult findHitEntity(Vec3 from, Vec3 to) {
		AABB path = new AABB(from, to);
		List<Entity> candidates = f_19853_.m_6249_(this, path.m_82400_(1.0), e -> e.m_6084_() && (e != m_37282_() || f_19797_ >= 5));
		Entity nearest = null;
		double best = Double.MAX_VALUE;
		for (Entity e : candidates) {
			if (!e.m_20191_().m_82400_(0.3).intersects(path))
				continue;
			double d = e.m_20182_().m_82557_(from);
			if (d < best) {
				best = d;
				nearest = e;
			}
		}
		return nearest == null ? null : new EntityHitResult(nearest, nearest.m_20182_());
	}
}
