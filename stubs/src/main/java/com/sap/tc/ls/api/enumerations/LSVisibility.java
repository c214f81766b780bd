package com.sap.tc.ls.api.enumerations;

/** Stand-in for the UI component library the web framework builds on (no registry serves it): the called members only, on the JSF API. */
public enum LSVisibility {
    VISIBLE, BLANK, NONE
}
