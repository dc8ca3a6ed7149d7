// Stand-in for the component runtime's EventDispatcher (see README): which component names each screen
// handles an event for, and the call by which components raise their events.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class EventDispatcher {
    private static final Map<HandlesEventDispatching, Map<String, Set<String>>> registry = new HashMap<>();

    private static Set<String> componentNames(HandlesEventDispatching dispatcher, String eventName) {
        return registry.computeIfAbsent(dispatcher, key -> new HashMap<>())
                .computeIfAbsent(eventName, key -> new LinkedHashSet<>());
    }

    public static void registerEventForDelegation(HandlesEventDispatching dispatcher, String componentName,
            String eventName) {
        componentNames(dispatcher, eventName).add(componentName);
    }

    public static void unregisterEventForDelegation(HandlesEventDispatching dispatcher, String componentName,
            String eventName) {
        componentNames(dispatcher, eventName).remove(componentName);
    }

    public static String makeFullEventName(String componentName, String eventName) {
        return componentName + "$" + eventName;
    }

    /** Offers the component's event to its screen under each name registered for that event. */
    public static void dispatchEvent(HandlesEventDispatching dispatcher, Component component, String eventName,
            Object... args) {
        for (String componentName : new ArrayList<>(componentNames(dispatcher, eventName))) {
            dispatcher.dispatchEvent(component, componentName, eventName, args);
        }
    }
}
