package com.sap.ui.faces.component.sap;

/** Stand-in for the UI component library the web framework builds on (no registry serves it): the called members only, on the JSF API. */
public class UICommandInputText extends javax.faces.component.html.HtmlInputText {

    /** What the user did on the field: pressed enter, or asked for its field help. */
    public enum EventType {
        ENTER, FIELD_HELP
    }
}
