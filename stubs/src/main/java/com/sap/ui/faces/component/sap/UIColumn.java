package com.sap.ui.faces.component.sap;

/** Stand-in for the UI component library the web framework builds on (no registry serves it): the called members only, on the JSF API. */
public class UIColumn extends javax.faces.component.UIColumn {

    public boolean isSortable() {
        return (Boolean) getStateHelper().eval("sortable", Boolean.FALSE);
    }

    public void setSortable(boolean sortable) {
        getStateHelper().put("sortable", sortable);
    }

    public String getSortState() {
        return (String) getStateHelper().eval("sortState");
    }

    public void setSortState(String sortState) {
        getStateHelper().put("sortState", sortState);
    }

    public void addActionListener(javax.faces.event.ActionListener listener) {
        addFacesListener(listener);
    }
}
