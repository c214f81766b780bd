package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

/**
 * Exception indicating that a component is on hold.
 *
 */
public class ComponentOnHoldException extends BusinessException {

    private static final long serialVersionUID = -8470429307333071573L;

    /**
     * Every instance reports code 13255. The two fields below may be null and can be replaced
     * through the setters.
     */
    private static int ERR_CODE = 13255;
    //ref data or material object reference
    private String componentRef;
    //data attribute value
    private String dataAttributeValue;

    /**
     * Constructor
     */
    public ComponentOnHoldException() {
        // Delegates so that both constructors pass the same error code. componentRef and
        // dataAttributeValue start as null.
        this(null, null);
    }

    /**
     * Constructor
     *
     * @param componentRef - ref data or material object reference
     * @param dataAttributeValue - data attribute value
     */
    public ComponentOnHoldException(String componentRef, String dataAttributeValue) {
        super(ERR_CODE);
        this.componentRef = componentRef;
        this.dataAttributeValue = dataAttributeValue;
    }

    /**
     * @return ref data or material object reference
     */
    public String getComponentRef() {
        return componentRef;
    }

    /**
     * @return the data attribute value
     */
    public String getDataAttributeValue() {
        return dataAttributeValue;
    }

    /**
     * Set the ref data or material object reference
     * @param componentRef
     */
    public void setComponentRef(String componentRef) {
        this.componentRef = componentRef;
    }

    /**
     * Set the data attribute value
     * @param dataAttributeValue
     */
    public void setDataAttributeValue(String dataAttributeValue) {
        this.dataAttributeValue = dataAttributeValue;
    }

}
