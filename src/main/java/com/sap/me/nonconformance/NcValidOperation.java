package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for NcValidOperation complex type.</p>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NcValidOperation", propOrder = {
    "operationRef",
    "dispositionGroupRef",
    "enabled"
})
public class NcValidOperation
    implements Serializable
{

    // Operation entry with a required operation reference, an optional disposition group and an
    // optional enabled flag.
    private final static long serialVersionUID = 1001L;
    // Required in the XML type but null after the no-argument constructor; capped at 412
    // characters.
    @XmlElement(required = true)
    @MaxLength(value = 412)
    protected String operationRef;
    // Optional, and capped at 412 characters.
    @MaxLength(value = 412)
    protected String dispositionGroupRef;
    // Null means the flag was not given, which is distinct from false. Unboxing null throws
    // NullPointerException.
    protected Boolean enabled;

    /**
     * Constructs a new NcValidOperation instance.
     * 
     */
    public NcValidOperation() {
        super();
    }

    /**
     * Constructs a new NcValidOperation instance.
     * 
     * @param operationRef the operation ref.
     */
    public NcValidOperation(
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

    /**
     * Gets the value of the dispositionGroupRef property.
     * 
     * @return the disposition group ref.
     */
    public String getDispositionGroupRef() {
        return dispositionGroupRef;
    }

    /**
     * Sets the value of the dispositionGroupRef property.
     * 
     * @param value the disposition group ref to set.
     */
    public void setDispositionGroupRef(String value) {
        this.dispositionGroupRef = value;
    }

    /**
     * Gets the value of the enabled property.
     * 
     * @return the enabled.
     */
    public Boolean isEnabled() {
        return enabled;
    }

    /**
     * Sets the value of the enabled property.
     * 
     * @param value the enabled to set.
     */
    public void setEnabled(Boolean value) {
        this.enabled = value;
    }

    /**
     * Gets the value of the enabled property.
     * 
     * @return the enabled.
     */
    public Boolean getEnabled() {
        // get- form of the Boolean property for bean introspection; it returns the same field as
        // isEnabled.
        return enabled;
    }

}
