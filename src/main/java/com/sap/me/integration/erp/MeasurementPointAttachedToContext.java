package com.sap.me.integration.erp;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Names what a measurement point is attached to: a resource ref, a tool number ref, or both. Each
 * is optional here and limited to 412 characters. The service declares
 * InvalidMeasurementPointContextException for contexts it rejects.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MeasurementPointAttachedToContext", propOrder = {
    "resourceRef",
    "toolNumberRef"
})
public class MeasurementPointAttachedToContext implements Serializable {
    private final static long serialVersionUID = 1001L;
    @MaxLength(412)
    protected String resourceRef;
    @MaxLength(412)
    protected String toolNumberRef;

    public MeasurementPointAttachedToContext() {
        super();
    }

    /**
     * Fully-initializing constructor.
     * 
     */
    public MeasurementPointAttachedToContext(final String resourceRef, final String toolNumberRef) {
        // Argument order is resource ref, then tool number ref; either may be null.
        super();
        this.resourceRef = resourceRef;
        this.toolNumberRef = toolNumberRef;
    }
    
    /**
     * Gets the value of the resourceRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResourceRef() {
        return resourceRef;
    }

    /**
     * Sets the value of the resourceRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResourceRef(String value) {
        this.resourceRef = value;
    }

    /**
     * Gets the value of the toolNumberRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getToolNumberRef() {
        return toolNumberRef;
    }

    /**
     * Sets the value of the toolNumberRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setToolNumberRef(String value) {
        this.toolNumberRef = value;
    }
    
}
