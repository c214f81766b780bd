package com.sap.ui.faces.event.sap;

/** Stand-in for the UI component library the web framework builds on (no registry serves it): the called members only, on the JSF API. */
public class MethodExpressionSelectionChangeListener implements javax.faces.event.FacesListener, java.io.Serializable {

    private final javax.el.MethodExpression expression;

    public MethodExpressionSelectionChangeListener(javax.el.MethodExpression expression) {
        this.expression = expression;
    }

    public void processSelectionChange(SelectionChangeEvent event) {
        expression.invoke(javax.faces.context.FacesContext.getCurrentInstance().getELContext(), new Object[] {event});
    }
}
