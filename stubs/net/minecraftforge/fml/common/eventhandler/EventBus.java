// Stand-in for Forge's net.minecraftforge.fml.common.eventhandler.EventBus: registers handler objects or classes and posts events to matching handlers; not Forge's code.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.*;
import java.util.*;
import net.minecraftforge.event.RegistryEvent;

/**
 * Keeps handler methods found by reflection in one list, keyed by the object or class that
 * registered them. On each post it sorts a copy of that list by priority and calls the handlers
 * whose parameter class matches the event, skipping cancelled events unless a handler asks to
 * receive them.
 */
public class EventBus {
    /** One registered handler method: its owner (null for static), parameter class and, for a generic event, its type argument. */
    private static final class Handler {
        final Object key, target; final Method method; final Class<?> eventType; final Type genericArg;
        final EventPriority priority; final boolean receiveCanceled;
        Handler(Object key, Object target, Method method) {
            this.key = key; this.target = target; this.method = method;
            this.eventType = method.getParameterTypes()[0];
            Type p = method.getGenericParameterTypes()[0];
            this.genericArg = p instanceof ParameterizedType ? ((ParameterizedType) p).getActualTypeArguments()[0] : null;
            SubscribeEvent s = method.getAnnotation(SubscribeEvent.class);
            this.priority = s.priority(); this.receiveCanceled = s.receiveCanceled();
        }
        boolean accepts(Event event) {
            if (!eventType.isInstance(event)) return false;
            // Only RegistryEvent.Register is filtered by its type argument in this stub. Forge's
            // bus filters every GenericEvent this way, so here other generic events reach every
            // handler of their class.
            if (genericArg != null && event instanceof RegistryEvent.Register) {
                Type t = genericArg instanceof ParameterizedType ? ((ParameterizedType) genericArg).getRawType() : genericArg;
                if (t instanceof Class) return t == ((RegistryEvent.Register<?>) event).getGenericType();
            }
            return true;
        }
    }

    private final List<Handler> handlers = new ArrayList<Handler>();
    private final Map<Object, Boolean> registered = new IdentityHashMap<Object, Boolean>();

    /** An instance registers its non-static @SubscribeEvent methods; a Class registers its static ones. Registering twice does nothing. */
    public void register(Object target) {
        if (target == null || registered.containsKey(target)) return;
        registered.put(target, Boolean.TRUE);
        boolean isClass = target instanceof Class;
        Class<?> c = isClass ? (Class<?>) target : target.getClass();
        for (Method m : c.getMethods()) {
            if (!m.isAnnotationPresent(SubscribeEvent.class)) continue;
            if (Modifier.isStatic(m.getModifiers()) != isClass) continue;
            if (m.getParameterTypes().length != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0]))
                throw new IllegalArgumentException("Method " + m + " has @SubscribeEvent but does not take exactly one Event");
            m.setAccessible(true);
            handlers.add(new Handler(target, isClass ? null : target, m));
        }
    }

    public void unregister(Object target) {
        if (registered.remove(target) == null) return;
        for (Iterator<Handler> it = handlers.iterator(); it.hasNext();) if (it.next().key == target) it.remove();
    }

    /** Calls every matching handler, by priority then registration order; returns whether the event ended cancelled. */
    public boolean post(Event event) {
        List<Handler> order = new ArrayList<Handler>(handlers);
        Collections.sort(order, new Comparator<Handler>() {
            public int compare(Handler a, Handler b) { return a.priority.compareTo(b.priority); }
        });
        for (Handler h : order) {
            if (!h.accepts(event)) continue;
            if (event.isCanceled() && !h.receiveCanceled) continue;
            try {
                h.method.invoke(h.target, event);
            } catch (InvocationTargetException e) {
                Throwable t = e.getCause();
                if (t instanceof RuntimeException) throw (RuntimeException) t;
                if (t instanceof Error) throw (Error) t;
                throw new RuntimeException(t);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return event.isCanceled();
    }
}
