package com.sap.ui.faces.component.sap;

/** Stand-in for the UI component library the web framework builds on (no registry serves it): the called members only, on the JSF API. */
public class UICommandButtonMenu extends UICommandButton {
}
