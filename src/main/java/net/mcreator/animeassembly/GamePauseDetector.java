/*
 * Guesses a pause by comparing the client level's m_46467_ value with the one seen on the previous
 * call, which is stored statically.
 */
package net.mcreator.animeassembly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class GamePauseDetector {
    private static long lastGameTime = -1;

    public static boolean isProbablyPaused() {
        Minecraft mc = Minecraft.m_91087_();
        ClientLevel level = mc.f_91073_;
        if (level == null) return false; // Not in a world

        long currentTime = level.m_46467_();
        // Any two calls in a row that see the same value report true, so the answer depends on how
        // often callers ask.
        if (currentTime == lastGameTime) {
            // Game time is not advancing — likely paused
            return true;
        }

        lastGameTime = currentTime;
        return false;
    }
}
