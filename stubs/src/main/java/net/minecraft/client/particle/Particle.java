// Stand-in for net.minecraft.client.particle.Particle (host API not served by any registry): only what the mod calls.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.RandomSource;

// A client particle: position, motion, age and lifetime; tick ages and moves it, removing it at its lifetime.
public abstract class Particle {
	// xo, yo, zo
	protected double f_107209_, f_107210_, f_107211_;
	// x, y, z
	protected double f_107212_, f_107213_, f_107214_;
	// xd, yd, zd
	protected double f_107215_, f_107216_, f_107217_;
	// hasPhysics
	protected boolean f_107219_ = true;
	// removed
	protected boolean f_107220_;
	// random
	protected final RandomSource f_107223_ = RandomSource.m_216327_();
	// age
	protected int f_107224_;
	// lifetime
	protected int f_107225_;
	// gravity
	protected float f_107226_;

	protected Particle(ClientLevel level, double x, double y, double z) {
		this.f_107212_ = this.f_107209_ = x;
		this.f_107213_ = this.f_107210_ = y;
		this.f_107214_ = this.f_107211_ = z;
		this.f_107225_ = (int) (4.0F / ((float) Math.random() * 0.9F + 0.1F));
	}

	protected Particle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
		this(level, x, y, z);
		this.f_107215_ = xd;
		this.f_107216_ = yd;
		this.f_107217_ = zd;
	}

	// tick
	public void m_5989_() {
		f_107209_ = f_107212_;
		f_107210_ = f_107213_;
		f_107211_ = f_107214_;
		if (f_107224_++ >= f_107225_) {
			m_107274_();
			return;
		}
		f_107216_ -= 0.04 * f_107226_;
		f_107212_ += f_107215_;
		f_107213_ += f_107216_;
		f_107214_ += f_107217_;
		f_107215_ *= 0.98;
		f_107216_ *= 0.98;
		f_107217_ *= 0.98;
	}

	// setSize
	protected void m_107250_(float w, float h) {
	}

	// remove
	public void m_107274_() {
		f_107220_ = true;
	}

	// getRenderType
	public abstract ParticleRenderType m_7556_();
}
