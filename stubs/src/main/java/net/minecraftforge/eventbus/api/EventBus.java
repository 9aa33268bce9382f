// Stand-in for Forge 47 (not served by any registry): only what the mod and its host call.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;

/** Listeners get every posted event of their parameter type or a subtype, highest priority first. */
public class EventBus implements IEventBus {
	private record Listener(Class<?> type, EventPriority priority, boolean receiveCanceled, Consumer<Event> call) {
	}

	private final List<Listener> listeners = new ArrayList<>();

	@Override
	public synchronized void register(Object target) {
		boolean isClass = target instanceof Class<?>;
		Class<?> type = isClass ? (Class<?>) target : target.getClass();
		for (Method method : type.getDeclaredMethods()) {
			SubscribeEvent annotation = method.getAnnotation(SubscribeEvent.class);
			if (annotation == null || Modifier.isStatic(method.getModifiers()) != isClass)
				continue;
			Object receiver = isClass ? null : target;
			method.setAccessible(true);
			// Unlike Forge, which rejects a @SubscribeEvent method that does not take exactly one
			// Event parameter, this stub takes its first parameter type without any check.
			listeners.add(new Listener(method.getParameterTypes()[0], annotation.priority(), annotation.receiveCanceled(), event -> {
				try {
					method.invoke(receiver, event);
				} catch (InvocationTargetException e) {
					if (e.getCause() instanceof RuntimeException r)
						throw r;
					throw new RuntimeException(e.getCause());
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}));
		}
	}

	@Override
	public synchronized <T extends Event> void addListener(Class<T> type, Consumer<T> listener) {
		listeners.add(new Listener(type, EventPriority.NORMAL, false, event -> listener.accept(type.cast(event))));
	}

	@Override
	public boolean post(Event event) {
		List<Listener> matching;
		synchronized (this) {
			matching = new ArrayList<>(listeners);
		}
		matching.sort(Comparator.comparing(Listener::priority));
		for (Listener listener : matching) {
			if (listener.type().isInstance(event) && (!event.isCanceled() || listener.receiveCanceled()))
				listener.call().accept(event);
		}
		return event.isCanceled();
	}
}
