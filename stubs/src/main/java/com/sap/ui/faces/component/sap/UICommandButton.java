package com.sap.ui.faces.component.sap;

/** Stand-in for the UI component library the web framework builds on (no registry serves it): the called members only, on the JSF API. */
public class UICommandButton extends javax.faces.component.html.HtmlCommandButton {

    public Boolean getIsDisabled() {
        return (Boolean) getStateHelper().eval("isDisabled", Boolean.valueOf(isDisabled()));
    }

    public void setIsDisabled(Boolean disabled) {
        getStateHelper().put("isDisabled", disabled);
    }
}
