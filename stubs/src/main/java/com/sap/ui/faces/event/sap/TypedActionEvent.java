package com.sap.ui.faces.event.sap;

/** Stand-in for the UI component library the web framework builds on (no registry serves it): the called members only, on the JSF API. */
public class TypedActionEvent<T> extends javax.faces.event.ActionEvent {

    private final T eventType;

    public TypedActionEvent(javax.faces.component.UIComponent source, T eventType) {
        super(source);
        this.eventType = eventType;
    }

    public T getEventType() {
        return eventType;
    }
}
