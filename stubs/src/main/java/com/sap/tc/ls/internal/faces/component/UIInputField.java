package com.sap.tc.ls.internal.faces.component;

/** Stand-in for the UI component library the web framework builds on (no registry serves it): the called members only, on the JSF API. */
public class UIInputField extends javax.faces.component.html.HtmlInputText {

    public boolean getEnabled() {
        return !Boolean.TRUE.equals(getAttributes().get("disabled"));
    }

    public com.sap.tc.ls.api.enumerations.LSVisibility getVisibility() {
        Object v = getAttributes().get("visibility");
        return v == null ? com.sap.tc.ls.api.enumerations.LSVisibility.VISIBLE : com.sap.tc.ls.api.enumerations.LSVisibility.valueOf(v.toString().toUpperCase());
    }

    public boolean getReadonly() {
        return Boolean.TRUE.equals(getAttributes().get("readonly"));
    }

    /** Raised when the user presses the field help of an input field. */
    public static class FieldHelpPressActionEvent extends javax.faces.event.ActionEvent {

        public FieldHelpPressActionEvent(javax.faces.component.UIComponent source) {
            super(source);
        }
    }
}
