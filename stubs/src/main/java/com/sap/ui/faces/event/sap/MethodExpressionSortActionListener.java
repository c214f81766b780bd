package com.sap.ui.faces.event.sap;

/** Stand-in for the UI component library the web framework builds on (no registry serves it): the called members only, on the JSF API. */
public class MethodExpressionSortActionListener implements javax.faces.event.ActionListener, java.io.Serializable {

    private final javax.el.MethodExpression expression;

    public MethodExpressionSortActionListener(javax.el.MethodExpression expression) {
        this.expression = expression;
    }

    public void processAction(javax.faces.event.ActionEvent event) {
        expression.invoke(javax.faces.context.FacesContext.getCurrentInstance().getELContext(), new Object[] {event});
    }
}
