/*
 * Client-only sprite particle: the nested provider keeps one SpriteSet and builds a particle at
 * each requested position and speed with that same set. Each particle then switches among four of
 * the set's sprites as m_5989_ runs.
 */
package net.mcreator.animeassembly.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class YellowLightParticle extends TextureSheetParticle {

    public static YellowLightParticleProvider provider(SpriteSet spriteSet) {
        return new YellowLightParticleProvider(spriteSet);
    }

    public static class YellowLightParticleProvider implements ParticleProvider<SimpleParticleType> {

        private final SpriteSet spriteSet;

        public YellowLightParticleProvider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }

        @Override
        public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            return new YellowLightParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
        }

    }

    private final SpriteSet spriteSet;

    protected YellowLightParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
        super(world, x, y, z);
        this.spriteSet = spriteSet;
        this.m_107250_(0, 0);
        this.f_107663_ = this.f_107663_ * 1.5F;

        // A call result of 0 gives 11 + (0 - 1) = 10 and a result of 1 gives 11, while Math.max
        // raises anything lower to 1.
        this.f_107225_ = Math.max(1, 11 + (f_107223_.m_188503_(2) - 1));
        this.f_107226_ = 0;
        this.f_107219_ = false;
        this.f_107215_ = vx * 1;
        this.f_107216_ = vy * 1;
        this.f_107217_ = vz * 1;
        this.m_108339_(spriteSet);
    }

    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107431_;
    }

    @Override
    public void m_5989_() {
        // The inherited update runs first, so the frame is picked from the counter and flag as
        // that update leaves them. Integer division maps a counter of 7 to 7 / 3 = 2, 2 % 4 = 2,
        // plus 1 = sprite 3, while a counter of 12 wraps back to sprite 1.
        super.m_5989_();
        // cycle through the 4 frames, 3 ticks each
        if (!this.f_107220_)
            this.m_108337_(spriteSet.m_5819_((this.f_107224_ / 3) % 4 + 1, 4));
    }


}
