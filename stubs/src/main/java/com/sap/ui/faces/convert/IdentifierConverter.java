package com.sap.ui.faces.convert;

/** Stand-in for the UI component library the web framework builds on (no registry serves it): the called members only, on the JSF API. */
public class IdentifierConverter implements javax.faces.convert.Converter {

    private static final IdentifierConverter INSTANCE = new IdentifierConverter();

    public static IdentifierConverter getInstance() {
        return INSTANCE;
    }

    public Object getAsObject(javax.faces.context.FacesContext context, javax.faces.component.UIComponent component, String value) {
        return value == null ? null : value.trim().toUpperCase();
    }

    public String getAsString(javax.faces.context.FacesContext context, javax.faces.component.UIComponent component, Object value) {
        return value == null ? "" : value.toString();
    }
}
