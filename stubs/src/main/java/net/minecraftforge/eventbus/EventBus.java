// Part of the stand-in host for Forge's event bus (net.minecraftforge.eventbus.EventBus, not served by any
// registry): @SubscribeEvent methods of an object or class, taken by their single parameter type (and the
// generic type for GenericEvent), explicit listeners, priorities HIGHEST..LOWEST, cancelable events.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
	private record Listener(Class<?> eventType, Type genericFilter, EventPriority priority, long order, Consumer<Event> call) {
	}

	private final String name;
	private final List<Listener> listeners = new ArrayList<>();
	private final Map<Class<?>, Listener[]> cache = new HashMap<>();
	private long counter;

	public EventBus(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return "EventBus[" + name + "]";
	}

	@Override
	public synchronized void register(Object target) {
		boolean isClass = target instanceof Class<?>;
		Class<?> cls = isClass ? (Class<?>) target : target.getClass();
		List<Method> found = new ArrayList<>();
		// a class registers its static handlers; an object its instance handlers (also inherited public ones)
		for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
			for (Method m : c.getDeclaredMethods()) {
				if (!m.isAnnotationPresent(SubscribeEvent.class) || m.isSynthetic() || m.isBridge())
					continue;
				if (Modifier.isStatic(m.getModifiers()) != isClass)
					continue;
				if (found.stream().anyMatch(o -> o.getName().equals(m.getName()) && java.util.Arrays.equals(o.getParameterTypes(), m.getParameterTypes())))
					continue;
				found.add(m);
			}
			if (isClass)
				break;
		}
		for (Method m : found) {
			if (m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0]))
				throw new IllegalArgumentException("Method " + m + " has @SubscribeEvent annotation, but requires " + m.getParameterCount()
						+ " arguments; event handler methods must take a single argument of a subtype of Event");
			Class<?> type = m.getParameterTypes()[0];
			Type filter = null;
			if (GenericEvent.class.isAssignableFrom(type)) {
				Type p = m.getGenericParameterTypes()[0];
				if (p instanceof ParameterizedType pt) {
					Type arg = pt.getActualTypeArguments()[0];
					if (arg instanceof ParameterizedType apt)
						arg = apt.getRawType();
					if (!(arg instanceof WildcardType))
						filter = arg;
				}
			}
			SubscribeEvent ann = m.getAnnotation(SubscribeEvent.class);
			m.setAccessible(true);
			Object receiver = isClass ? null : target;
			Consumer<Event> call = e -> {
				try {
					m.invoke(receiver, e);
				} catch (InvocationTargetException ex) {
					Throwable t = ex.getCause();
					if (t instanceof RuntimeException re)
						throw re;
					if (t instanceof Error er)
						throw er;
					throw new RuntimeException(t);
				} catch (IllegalAccessException ex) {
					throw new RuntimeException(ex);
				}
			};
			add(new Listener(type, filter, ann.priority(), counter++, call));
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public synchronized <T extends Event> void addListener(EventPriority priority, Class<T> eventType, Consumer<T> consumer) {
		add(new Listener(eventType, null, priority, counter++, e -> consumer.accept((T) e)));
	}

	private void add(Listener l) {
		listeners.add(l);
		cache.clear();
	}

	private synchronized Listener[] listenersFor(Class<?> eventClass) {
		return cache.computeIfAbsent(eventClass, c -> listeners.stream().filter(l -> l.eventType.isAssignableFrom(c))
				.sorted(Comparator.comparingInt((Listener l) -> l.priority.ordinal()).thenComparingLong(l -> l.order)).toArray(Listener[]::new));
	}

	@Override
	public boolean post(Event event) {
		Type generic = event instanceof GenericEvent<?> ge ? ge.getGenericType() : null;
		// Once a handler cancels, the loop stops for all later listeners, unlike Forge, whose
		// receiveCanceled listeners still get cancelled events.
		for (Listener l : listenersFor(event.getClass())) {
			// no listener receives a cancelled event
			if (event.isCanceled())
				break;
			if (l.genericFilter != null && l.genericFilter != generic)
				continue;
			l.call.accept(event);
		}
		return event.isCanceled();
	}
}
