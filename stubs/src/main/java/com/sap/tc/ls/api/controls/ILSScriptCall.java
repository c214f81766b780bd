package com.sap.tc.ls.api.controls;

/** Stand-in for the UI component library the web framework builds on (no registry serves it): the called members only, on the JSF API. */
public interface ILSScriptCall {

    String getScript();
}
