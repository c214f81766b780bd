package com.sap.me.productdefinition;

import java.io.Serializable;

/**
 * <code>OperationRiskEventDTO</code> is a data transfer object that implements
 * {@link IRiskEvent}. This object returned via a {@link IOperation} call.
 */
public class OperationRiskEventDTO implements IRiskEvent, java.io.Serializable {
    /** SUID for {@link Serializable} */
    private static final long serialVersionUID = -6150959939283717413L;
    private IOperation operation = null;
    private String[] icons = null;

    /**
     * OperationRiskEventDTO Constructor target.
     */
    public OperationRiskEventDTO(IOperation _operation) {
        // The operation is stored as given; null is not rejected.
        operation = _operation;
    }

    /**
     * Gets the riskEventIcons.
     */
    public String[] getRiskEventIcons() {
        // Returns the stored array itself, so changes made by the caller show up in this object.
        return icons;
    }

    /**
     * Sets the riskEventIcons.
     */
    public void setRiskEventIcons(String[] _icons) {
        // Keeps the caller's array without copying it; null is accepted.
        icons = _icons;
    }
}
