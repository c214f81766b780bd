package com.sap.ui.faces.component.sap;

/** Stand-in for the UI component library the web framework builds on (no registry serves it): the called members only, on the JSF API. */
public class UIRowSelector extends javax.faces.component.UIInput {

    public String getSelectionMode() {
        return (String) getStateHelper().eval("selectionMode", "single");
    }

    public void setSelectionMode(String mode) {
        getStateHelper().put("selectionMode", mode);
    }

    public void setSelectionBehaviour(String behaviour) {
        getStateHelper().put("selectionBehaviour", behaviour);
    }

    public void setSubmitOnRowDoubleClick(boolean submit) {
        getStateHelper().put("submitOnRowDoubleClick", submit);
    }

    public void addSelectionChangeListener(com.sap.ui.faces.event.sap.MethodExpressionSelectionChangeListener listener) {
        addFacesListener(listener);
    }

    public void addActionListener(javax.faces.event.ActionListener listener) {
        addFacesListener(listener);
    }
}
