package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for NcGroupValidOperation complex type.</p>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NcGroupValidOperation", propOrder = {
    "operationRef"
})
public class NcGroupValidOperation
    implements Serializable
{

    // Names one operation at which the group applies.
    private final static long serialVersionUID = 1001L;
    // Required in the XML type, capped at 412 characters, and null until set when the no-argument
    // constructor is used.
    @XmlElement(required = true)
    @MaxLength(value = 412)
    protected String operationRef;

    /**
     * Constructs a new NcGroupValidOperation instance.
     * 
     */
    public NcGroupValidOperation() {
        // JAXB needs this no-argument constructor to unmarshal.
        super();
    }

    /**
     * Constructs a new NcGroupValidOperation instance.
     * 
     * @param operationRef the operation ref.
     */
    public NcGroupValidOperation(
        String operationRef) {
        super();
        this.operationRef = operationRef;
    }

    /**
     * Gets the value of the operationRef property.
     * 
     * @return the operation ref.
     */
    public String getOperationRef() {
        return operationRef;
    }

    /**
     * Sets the value of the operationRef property.
     * 
     * @param value the operation ref to set.
     */
    public void setOperationRef(String value) {
        this.operationRef = value;
    }

}
