package com.sap.me.productdefinition;

import java.io.Serializable;

/**
 * <code>OperationStatusDTO</code> is a data transfer object that implements
 * {@link IInformationStatus}. This object returned via a {@link IOperation} call.
 */
public class OperationStatusDTO implements IInformationStatus, java.io.Serializable {
    /** SUID for {@link Serializable} */
    private static final long serialVersionUID = -5588220202255744347L;
    private IOperation operation = null;
    private String[] icons = null;

    /**
     * OperationStatusDTO Constructor target.
     */
    public OperationStatusDTO(IOperation _operation) {
        // The operation is stored as given; null is not rejected.
        operation = _operation;
    }

    /**
     * Gets the informationIcons.
     */
    public String[] getInformationIcons() {
        // Returns the stored array itself, so changes made by the caller show up in this object.
        return icons;
    }

    /**
     * Sets the informationIcons.
     */
    public void setInformationIcons(String[] _icons) {
        // Keeps the caller's array without copying it; null is accepted.
        icons = _icons;
    }
}
