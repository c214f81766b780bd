package com.sap.tc.ls.ucf.event;

/** Stand-in for the UI component library the web framework builds on (no registry serves it): the called members only, on the JSF API. */
public class UCFEvent {

    private final java.util.Map<String, String> frameworkParameters = new java.util.HashMap<String, String>();
    private final java.util.Map<String, String> controlParameters = new java.util.HashMap<String, String>();

    public java.util.Map<String, String> getFrameworkParameters() {
        return frameworkParameters;
    }

    public java.util.Map<String, String> getControlParameters() {
        return controlParameters;
    }

    /** The events of one control, by event name. */
    public static class Events extends java.util.HashMap<String, UCFEventQueue.EventList<UCFEvent>> {
    }
}
