// Stand-in for net.minecraftforge.eventbus.api.Event (host API not served by any registry): only what the mod calls.
package net.minecraftforge.eventbus.api;

public class Event {
	private static final ClassValue<Boolean> CANCELABLE = new ClassValue<>() {
		@Override
		protected Boolean computeValue(Class<?> type) {
			for (Class<?> c = type; c != null && c != Event.class; c = c.getSuperclass())
				if (c.isAnnotationPresent(Cancelable.class))
					return true;
			return false;
		}
	};
	private boolean canceled;
	public Event() {
	}

	// isCancelable: true when the event class (or a superclass) is marked @Cancelable
	public boolean isCancelable() {
		return CANCELABLE.get(getClass());
	}

	// isCanceled
	public boolean isCanceled() {
		return canceled;
	}

	// setCanceled: only cancelable events may be cancelled, as in Forge
	public void setCanceled(boolean cancel) {
		if (!isCancelable())
			throw new UnsupportedOperationException("Attempted to call Event#setCanceled() on a non-cancelable event of type: " + getClass().getName());
		canceled = cancel;
	}

}
