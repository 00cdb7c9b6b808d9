// Stand-in for net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent (host API not served by any registry): only what the mod calls.
package net.minecraftforge.fml.event.lifecycle;

// posted on the mod bus by the loader, which then runs the work the handlers queued with enqueueWork
public class FMLClientSetupEvent extends ParallelDispatchEvent {
	public FMLClientSetupEvent() {
	}
}
