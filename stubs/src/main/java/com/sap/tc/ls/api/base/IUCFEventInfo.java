package com.sap.tc.ls.api.base;

/** Stand-in for the UI component library the web framework builds on (no registry serves it): the called members only, on the JSF API. */
public interface IUCFEventInfo {

    /** What the client gets back for an event: the whole page or the changed parts. */
    enum UCFResponseData {
        full, delta
    }
}
