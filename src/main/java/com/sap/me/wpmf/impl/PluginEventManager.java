package com.sap.me.wpmf.impl;

import com.sap.me.wpmf.CompositeEventObject;
import com.sap.me.wpmf.PluginEventManagerInterface;
import com.sap.me.wpmf.util.FacesUtility;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.faces.FacesException;

/**
 * The events between the plugins of a POD (managed bean pluginEventManagerBean): an event goes to each listener of
 * the listener type, which are the session's framework manager and the session's plugins of the classes that
 * registered as listeners. While the queue is on, events wait and go out, in order, when it is turned off.
 */
public class PluginEventManager implements PluginEventManagerInterface, Serializable {

    private static final long serialVersionUID = 1L;

    private final Set<Class<?>> listenerClasses = new LinkedHashSet<Class<?>>();

    private final List<CompositeEventObject> queue = new ArrayList<CompositeEventObject>();

    private boolean eventQueueEnabled;

    public void addPluginListeners(Class pluginListenerClassName) {
        listenerClasses.add(pluginListenerClassName);
    }

    public void fireEvent(EventObject eventObject, Class pluginListenerClass, String method) {
        fireEvent(eventObject, pluginListenerClass, method, null, false);
    }

    public void fireEvent(EventObject eventObject, Class pluginListenerClass, String method, List<CompositeEventObject> eventList,
            boolean nested) {
        if (eventQueueEnabled) {
            queue.add(new CompositeEventObject(eventObject, pluginListenerClass, method));
            if (eventList != null) {
                queue.addAll(eventList);
            }
            return;
        }
        List<Object> listeners = new ArrayList<Object>();
        listeners.add(FacesUtility.getSessionMapValue("frameworkManagerBean"));
        for (Object bean : FacesUtility.getExternalContext().getSessionMap().values()) {
            if (bean != null && listenerClasses.contains(bean.getClass())) {
                listeners.add(bean);
            }
        }
        for (Object listener : listeners) {
            if (pluginListenerClass.isInstance(listener)) {
                invoke(listener, method, eventObject);
            }
        }
        if (eventList != null) {
            fireEvents(eventList);
        }
    }

    private static void invoke(Object listener, String method, EventObject event) {
        for (Method m : listener.getClass().getMethods()) {
            if (m.getName().equals(method) && m.getParameterTypes().length == 1 && m.getParameterTypes()[0].isInstance(event)) {
                try {
                    m.invoke(listener, event);
                } catch (InvocationTargetException e) {
                    throw new FacesException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new FacesException(e);
                }
                return;
            }
        }
    }

    public void fireEvents(List<CompositeEventObject> eventList) {
        for (CompositeEventObject event : eventList) {
            fireEvent(event.getDiscreteEvent(), event.getListenerType(), event.getListenerMethod(), null, false);
        }
    }

    public void setEventQueueEnabled(boolean eventQueueEnabled) {
        this.eventQueueEnabled = eventQueueEnabled;
        if (!eventQueueEnabled) {
            List<CompositeEventObject> queued = new ArrayList<CompositeEventObject>(queue);
            queue.clear();
            fireEvents(queued);
        }
    }

    public boolean isEventQueueEnabled() {
        return eventQueueEnabled;
    }

    public int getEventQueueSize() {
        return queue.size();
    }
}
