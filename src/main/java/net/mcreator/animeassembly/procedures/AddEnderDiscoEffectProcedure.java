/*
 * Sends a disco ball effect packet, with a fixed 10-tick render time and 0.2 size, to each player
 * of a server level within 64 blocks of a point.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.DiscoBallEffectS2CPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.LevelAccessor;

public class AddEnderDiscoEffectProcedure {
    public static final int RENDER_TICKS = 10;
    public static final double RADIUS = 64.0D;
    public static final float SIZE = 0.2f;

    public static void execute(LevelAccessor world, double x, double y, double z) {
        // Other level types return at once, so packets are only sent from a server level.
        if (!(world instanceof ServerLevel server))
            return;

        double cx = x, cy = y, cz = z;
        // m_20275_ is compared against RADIUS squared, 64 * 64 = 4096, so no square root is
        // needed; a player exactly 64 blocks away is included.
        double r2 = RADIUS * RADIUS;

        for (ServerPlayer sp : server.m_6907_()) {
            if (sp.m_20275_(cx, cy, cz) <= r2) {
                DiscoBallEffectS2CPacket.sendTo(sp, cx, cy, cz, RENDER_TICKS, SIZE);
            }
        }
    }
}
