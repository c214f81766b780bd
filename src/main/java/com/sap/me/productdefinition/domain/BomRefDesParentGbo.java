package com.sap.me.productdefinition.domain;

import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.service.FactoryServiceInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Key of a reference designation's parent, made of a BOM component reference and a BOM operation
 * reference.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BomRefDesParentGbo", propOrder = { "bomComponentRef", "bomOperationRef" })
public class BomRefDesParentGbo implements Serializable, FactoryServiceInterface {

    // Changing this number makes instances serialized under the current value fail to deserialize.
    private static final long serialVersionUID = 1001L;
    @MaxLength(412)
    protected java.lang.String bomComponentRef;
    @MaxLength(412)
    protected java.lang.String bomOperationRef;
    /**
     * Default constructor
     * 
     */
    public BomRefDesParentGbo() {
        super();
    }

    /**
     * Constructor that takes all required values
     * 
     */
    public BomRefDesParentGbo(java.lang.String bomComponentRef, java.lang.String bomOperationRef) {
        super();
        this.bomComponentRef = bomComponentRef;
        this.bomOperationRef = bomOperationRef;
    }

    /**
     * Reference to the parent BOM component
     * 
     */
    public java.lang.String getBomComponentRef() {
        return bomComponentRef;
    }

    /**
     * Setter for bomComponentRef
     * 
     */
    public void setBomComponentRef(java.lang.String value) {
        this.bomComponentRef = value;
    }

    /**
     * Reference to the parent BOM operation
     * 
     */
    public java.lang.String getBomOperationRef() {
        return bomOperationRef;
    }

    /**
     * Setter for bomOperationRef
     * 
     */
    public void setBomOperationRef(java.lang.String value) {
        this.bomOperationRef = value;
    }

    /**
     * Evaluates the 'value' parameter against 'this' instance, the implementation is a value comparison
     * to check if the given instance value is the same.  This implementation is specific to
     * the current object.
     * 
     * @param value instance of {@link java.lang.Object} to check
     * @return {@code true} if the value passed in is equal {@code false} otherwise
     */
    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof BomRefDesParentGbo)) {
            return false;
        }
        com.sap.me.productdefinition.domain.BomRefDesParentGbo compareValue = ((com.sap.me.productdefinition.domain.BomRefDesParentGbo) value);
        // Each reference is compared null-safely, and two nulls count as a match.
        if (this.bomComponentRef!= null) {
            if (!this.bomComponentRef.equals(compareValue.getBomComponentRef())) {
                return false;
            }
        }
        if (this.bomComponentRef == null) {
            if (compareValue.getBomComponentRef()!= null) {
                return false;
            }
        }
        if (this.bomOperationRef!= null) {
            if (!this.bomOperationRef.equals(compareValue.getBomOperationRef())) {
                return false;
            }
        }
        if (this.bomOperationRef == null) {
            if (compareValue.getBomOperationRef()!= null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Computes the {@code hashCode} for the instance, this implementation is specific to 
     * the current object.
     * 
     * @return instance hashCode
     */
    @Override
    public int hashCode() {
        // Adding the two hashes means swapping the component and operation values gives the same
        // hash. Equals still tells the two apart, since it compares field by field.
        int result = 0;
        if (this.bomComponentRef!= null) {
            result += this.bomComponentRef.hashCode();
        }
        if (this.bomOperationRef!= null) {
            result += this.bomOperationRef.hashCode();
        }
        return result;
    }

    /**
     * Returns the first non-null parent reference, component before operation.
     */
    @Override
    public Object getService() throws ServiceConfigurationException {
        // When both references are set, the operation reference is never returned.
        if (null != bomComponentRef) {
            return bomComponentRef;
        }

        if (null != bomOperationRef) {
            return bomOperationRef;
        }
        // Reached only when both references are null, so callers must handle a null result.
        return null;
    }

}
