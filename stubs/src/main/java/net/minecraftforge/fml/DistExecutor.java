// Stand-in for net.minecraftforge.fml.DistExecutor (host API not served by any registry): only what the mod calls.
package net.minecraftforge.fml;

import java.util.function.Supplier;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;

public final class DistExecutor {
	private DistExecutor() {
	}

	// unsafeRunWhenOn: runs the runnable only on the given physical side
	public static void unsafeRunWhenOn(Dist dist, Supplier<Runnable> toRun) {
		if (dist == FMLEnvironment.dist)
			toRun.get().run();
	}
}
