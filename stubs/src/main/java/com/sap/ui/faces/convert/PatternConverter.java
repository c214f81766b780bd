package com.sap.ui.faces.convert;

/** Stand-in for the UI component library the web framework builds on (no registry serves it): the called members only, on the JSF API. */
public interface PatternConverter extends javax.faces.convert.Converter {
}
