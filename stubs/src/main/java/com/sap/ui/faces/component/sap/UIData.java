package com.sap.ui.faces.component.sap;

/** Stand-in for the UI component library the web framework builds on (no registry serves it): the called members only, on the JSF API. */
public class UIData extends javax.faces.component.UIData {

    public String getHeight() {
        return (String) getStateHelper().eval("height");
    }

    public void setHeight(String height) {
        getStateHelper().put("height", height);
    }
}
