package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Java class for DispositionRouterStepOption complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DispositionRouterStepOption", propOrder = {
    "routerStepId",
    "operationRef"
})
public abstract class DispositionRouterStepOption
    extends DispositionOption
    implements Serializable
{

    // Fixed for serialization compatibility with existing serialized subclasses.
    private final static long serialVersionUID = 1001L;
    // The step id is required. Whitespace is collapsed on unmarshalling, for example " 0 1 "
    // becomes "0 1". Only digits, upper-case letters, space and the listed punctuation are
    // allowed, up to 6 characters.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(value = 6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String routerStepId;
    // operationRef is optional, and no constructor sets it.
    @MaxLength(value = 412)
    protected String operationRef;

    /**
     * Default no-arg constructor
     * 
     */
    public DispositionRouterStepOption() {
        super();
    }

    /**
     * Value constructor
     * 
     */
    public DispositionRouterStepOption(final String description, final String routerStepId) {
        // This sets description and routerStepId, the two values a subclass needs before it can be
        // marshalled.
        super(description);
        this.routerStepId = routerStepId;
    }

    /**
     * Gets the value of the routerStepId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRouterStepId() {
        return routerStepId;
    }

    /**
     * Sets the value of the routerStepId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRouterStepId(String value) {
        this.routerStepId = value;
    }

    /**
     * Gets the value of the operationRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOperationRef() {
        return operationRef;
    }

    /**
     * Sets the value of the operationRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOperationRef(String value) {
        this.operationRef = value;
    }

}
