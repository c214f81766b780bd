package com.sap.ui.faces.convert;

/** Stand-in for the UI component library the web framework builds on (no registry serves it): the called members only, on the JSF API. */
public class IdentifierConverter implements javax.faces.convert.Converter {

    private static final IdentifierConverter INSTANCE = new IdentifierConverter();

    public static IdentifierConverter getInstance() {
        return INSTANCE;
    }

    public Object getAsObject(javax.faces.context.FacesContext context, javax.faces.component.UIComponent component, String value) {
        return value;
    }

    /** A view is identified by its view id and another component by its client id, as a name of letters, digits and '_'. */
    public String getAsString(javax.faces.context.FacesContext context, javax.faces.component.UIComponent component, Object value) {
        if (value == null) {
            return null;
        }
        String id = value instanceof javax.faces.component.UIViewRoot ? ((javax.faces.component.UIViewRoot) value).getViewId()
            : value instanceof javax.faces.component.UIComponent ? ((javax.faces.component.UIComponent) value).getClientId(context)
            : value.toString();
        return id == null ? null : id.replaceAll("[^A-Za-z0-9_]", "_");
    }
}
