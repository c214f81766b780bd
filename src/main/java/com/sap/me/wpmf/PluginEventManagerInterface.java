/*
 * Declares how plugin events are dispatched: listener classes are registered, single events or
 * lists of composite events are fired, and an event queue can be switched on and off and its size
 * read.
 */
package com.sap.me.wpmf;

import java.util.EventObject;
import java.util.List;

public interface PluginEventManagerInterface
{
    public void addPluginListeners(Class pluginListenerClassName);

    public void fireEvent(EventObject eventObject, Class pluginListenerClass, String method);

    public void fireEvent(EventObject eventObject, Class pluginListenerClass, String method, List<CompositeEventObject> eventList,
            boolean nested);

    public void fireEvents(List<CompositeEventObject> eventList);

    public void setEventQueueEnabled(boolean eventQueueEnabled);

    public boolean isEventQueueEnabled();

    public int getEventQueueSize();
}
