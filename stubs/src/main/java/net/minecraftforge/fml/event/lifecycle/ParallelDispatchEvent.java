// Stand-in for net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent (Forge, not served by any registry): a mod
// lifecycle event whose handlers may queue work for the main thread; the loader runs it after the event (runEnqueuedWork).
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

public class ParallelDispatchEvent extends net.minecraftforge.eventbus.api.Event {
	private final List<Runnable> work = new ArrayList<>();

	// enqueueWork: run on the main thread once every handler has seen the event
	public CompletableFuture<Void> enqueueWork(Runnable runnable) {
		CompletableFuture<Void> future = new CompletableFuture<>();
		work.add(() -> {
			try {
				runnable.run();
				future.complete(null);
			} catch (RuntimeException | Error e) {
				future.completeExceptionally(e);
				throw e;
			}
		});
		return future;
	}

	// host: runs the queued work in order (the loader calls it after posting)
	public void runEnqueuedWork() {
		for (int i = 0; i < work.size(); i++)
			work.get(i).run();
		work.clear();
	}
}
