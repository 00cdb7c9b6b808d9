// Stand-in for net.minecraftforge.fml.loading.FMLEnvironment (host API not served by any registry): only what the mod calls.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
	// dist: the physical side; the host plays single-player, a client with its integrated server
	public static final Dist dist = Dist.CLIENT;
}
