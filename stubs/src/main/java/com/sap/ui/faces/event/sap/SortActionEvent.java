package com.sap.ui.faces.event.sap;

/** Stand-in for the UI component library the web framework builds on (no registry serves it): the called members only, on the JSF API. */
public class SortActionEvent extends javax.faces.event.ActionEvent {

    public SortActionEvent(javax.faces.component.UIComponent source) {
        super(source);
    }
}
