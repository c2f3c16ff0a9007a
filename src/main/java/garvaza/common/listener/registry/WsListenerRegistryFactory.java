/*
 * Creates one registry when the class loads and hands that same instance to every caller, so all
 * registrations and lookups meet in one map.
 */
package garvaza.common.listener.registry;

/**
 * Gives the one listener registry that the endpoints and the application share.
 */
public class WsListenerRegistryFactory {

    private static final WsListenerRegistry wsListenerRegistry = new WsListenerRegistry();

    public static WsListenerRegistry getWsListenerRegistry() {
        return wsListenerRegistry;
    }

}
