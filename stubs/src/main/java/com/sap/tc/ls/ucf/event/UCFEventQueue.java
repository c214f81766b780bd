package com.sap.tc.ls.ucf.event;

/** Stand-in for the UI component library the web framework builds on (no registry serves it): the called members only, on the JSF API. */
public class UCFEventQueue {

    private final java.util.Map<String, UCFEvent.Events> eventQueueMap = new java.util.HashMap<String, UCFEvent.Events>();

    /** The client of this stand-in queues no events of its own, so the queue starts empty. */
    public UCFEventQueue(java.util.Map<String, String> requestParameters) {
    }

    public java.util.Map<String, UCFEvent.Events> getEventQueueMap() {
        return eventQueueMap;
    }

    /** The queued events of one kind, in order. */
    public static class EventList<T> extends java.util.ArrayList<T> {

        public T first() {
            return isEmpty() ? null : get(0);
        }
    }
}
