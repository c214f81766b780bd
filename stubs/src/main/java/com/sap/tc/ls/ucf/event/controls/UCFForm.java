package com.sap.tc.ls.ucf.event.controls;

/** Stand-in for the UI component library the web framework builds on (no registry serves it): the called members only, on the JSF API. */
public final class UCFForm {

    /** The event name of a form submit. */
    public static final String Request = "Request";

    private UCFForm() {
    }
}
