package com.sap.ui.faces.component.sap;

/**
 * Stand-in for the UI component library the web framework builds on (no registry serves it): the called members only,
 * on the JSF API. A press of the field's help (the request parameter "<client id>:fieldHelp") is a typed action
 * event FIELD_HELP of the field, which its action listeners get.
 */
public class UICommandInputText extends javax.faces.component.html.HtmlInputText implements javax.faces.component.ActionSource {

    /** What the user did on the field: pressed enter, or asked for its field help. */
    public enum EventType {
        ENTER, FIELD_HELP
    }

    @Override
    public void decode(javax.faces.context.FacesContext context) {
        super.decode(context);
        if (context.getExternalContext().getRequestParameterMap().containsKey(getClientId(context) + ":fieldHelp")) {
            queueEvent(new com.sap.ui.faces.event.sap.TypedActionEvent<EventType>(this, EventType.FIELD_HELP));
        }
    }

    public void addActionListener(javax.faces.event.ActionListener listener) {
        addFacesListener(listener);
    }

    public javax.faces.event.ActionListener[] getActionListeners() {
        return (javax.faces.event.ActionListener[]) getFacesListeners(javax.faces.event.ActionListener.class);
    }

    public void removeActionListener(javax.faces.event.ActionListener listener) {
        removeFacesListener(listener);
    }

    @SuppressWarnings("deprecation")
    public javax.faces.el.MethodBinding getAction() {
        return null;
    }

    @SuppressWarnings("deprecation")
    public void setAction(javax.faces.el.MethodBinding action) {
        throw new UnsupportedOperationException();
    }

    @SuppressWarnings("deprecation")
    public javax.faces.el.MethodBinding getActionListener() {
        return null;
    }

    @SuppressWarnings("deprecation")
    public void setActionListener(javax.faces.el.MethodBinding listener) {
        throw new UnsupportedOperationException();
    }
}
