package com.sap.ui.faces.component.html;

/** Stand-in for the UI component library the web framework builds on (no registry serves it): the called members only, on the JSF API. */
public class HtmlPanelGroup extends javax.faces.component.html.HtmlPanelGroup {
}
