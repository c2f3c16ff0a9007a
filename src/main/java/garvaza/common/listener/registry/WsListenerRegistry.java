/*
 * Maps each listener interface's Class to one registered object in a concurrent map, so lookups
 * from other threads see what was registered.
 */
package garvaza.common.listener.registry;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds the application's listener for each listener interface, or null where none is registered.
 */
public class WsListenerRegistry {

    private final Map<Class, Object> wsListeners = new ConcurrentHashMap<>();

    public void registerWsListener(Class listenerClass, Object wsListener) {
        // A later registration for the same class replaces the earlier one, and ConcurrentHashMap
        // rejects a null class or listener with a NullPointerException.
        wsListeners.put(listenerClass, wsListener);
    }

    public Object getWsListener(Class listenerClass) {
        return wsListeners.get(listenerClass);
    }

}
