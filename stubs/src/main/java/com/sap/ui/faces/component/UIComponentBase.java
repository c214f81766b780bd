package com.sap.ui.faces.component;

/** Stand-in for the UI component library the web framework builds on (no registry serves it): the called members only, on the JSF API. */
public abstract class UIComponentBase extends javax.faces.component.UIComponentBase {

    /** The attributes a component of the library knows, by their JSF name. */
    public enum ATTRIBUTE {
        RENDER("rendered"), ID("id"), VALUE("value"), TOOLTIP("tooltip"), DISABLED("disabled");

        private final String name;

        ATTRIBUTE(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
