/*
 * An empty class carrying Forge's event bus subscriber annotation.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CustomHandRendererProcedure {
}
