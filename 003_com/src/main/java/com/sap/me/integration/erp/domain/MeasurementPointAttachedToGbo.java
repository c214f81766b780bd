/*
 * Serializable holder of two optional handle strings, resourceRef and toolNumberRef. They are
 * bound to XML by field in that order, and each is limited to 412 characters, the same length used
 * for the handle column in ErpFieldsDetailDO. Unlike the DO classes it has no table mapping.
 * Equality and hashing use both references in a null-safe way. As a FactoryServiceInterface it
 * reports one of the references as its service object, preferring the resource.
 */
package com.sap.me.integration.erp.domain;

import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.service.FactoryServiceInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MeasurementPointAttachedToGbo", propOrder = {
    "resourceRef",
    "toolNumberRef"
})
public class MeasurementPointAttachedToGbo implements Serializable, FactoryServiceInterface {

    private static final long serialVersionUID = 1001L;
    @MaxLength(value = 412)
    protected String resourceRef;
    @MaxLength(value = 412)
    protected String toolNumberRef;

    public MeasurementPointAttachedToGbo() {
        super();
    }

    // Either argument may be null; equals, hashCode and getService all handle null fields.
    public MeasurementPointAttachedToGbo( String resourceRef, String toolNumberRef ) {
        super();
        this.resourceRef = resourceRef;
        this.toolNumberRef = toolNumberRef;
    }

    /**
     * Gets the value of the resourceRef property.
     *     
     *     
     */
    public String getResourceRef() {
        return resourceRef;
    }

    /**
     * Sets the value of the resourceRef property.
     *     
     *     
     */
    public void setResourceRef(String value) {
        this.resourceRef = value;
    }

    /**
     * Gets the value of the toolNumberRef property.
     *     
     *     
     */
    public String getToolNumberRef() {
        return toolNumberRef;
    }

    /**
     * Sets the value of the toolNumberRef property.
     *     
     *     
     */
    public void setToolNumberRef(String value) {
        this.toolNumberRef = value;
    }

    // Both references must match, and null matches only null.
    public boolean equals( java.lang.Object value ) {
        if (value == null) {
            return false;
        }

        if (!(value instanceof MeasurementPointAttachedToGbo)) {
            return false;
        } else {
            MeasurementPointAttachedToGbo compareValue = (MeasurementPointAttachedToGbo) value;
            if ((this.resourceRef != null) && (!this.resourceRef.equals(compareValue.getResourceRef()))) {
                return false;
            }
            if (this.resourceRef == null && compareValue.getResourceRef() != null) {
                return false;
            }
            if ((this.toolNumberRef != null) && (!this.toolNumberRef.equals(compareValue.getToolNumberRef()))) {
                return false;
            }
            if (this.toolNumberRef == null && compareValue.getToolNumberRef() != null) {
                return false;
            }
        }
        return true;
    }

    // Sums the two references' hash codes, with null adding 0, so equal objects hash alike.
    public int hashCode() {
        int result = 0;
        if (this.resourceRef != null) {
            result += this.resourceRef.hashCode();
        }
        if (this.toolNumberRef != null) {
            result += this.toolNumberRef.hashCode();
        }
        return result;
    }

    // Returns resourceRef whenever it is set, whatever toolNumberRef holds; otherwise it returns
    // toolNumberRef, and null when both are null. Example: ("R1", "T1") gives "R1", and (null,
    // "T1") gives "T1". Nothing here throws the declared exception.
    public Object getService() throws ServiceConfigurationException {
        if (null != resourceRef) {
            return resourceRef;
        } else if (null != toolNumberRef) {
            return toolNumberRef;
        }
        return null;
    }
}
