package com.sap.me.activity;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ReadHookPointAttachmentRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ReadHookPointAttachmentRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="hookPoint" type="{http://www.sap.com/me/activity}HookPointType" minOccurs="0"/>
 *         &lt;element name="contextRef" type="{http://www.sap.com/me/activity}HookPointContext"/>
 *         &lt;element name="sequence" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@SuppressWarnings("PMD.UnusedPrivateField") @XmlAccessorType(XmlAccessType.FIELD)  @XmlType(name = "ReadHookPointAttachmentRequest", propOrder = {
    "hookPoint",
    "contextRef",
    "sequence"
})
public class ReadHookPointAttachmentRequest
    implements Serializable
{

    // Fixed serial version; changing it breaks deserialization of earlier serialized forms.
    private final static long serialVersionUID = 1001L;
    // Optional in the schema (minOccurs 0), so this is null when the element is absent. Without
    // @XmlElement, the field name is used as the element name.
    protected HookPointType hookPoint;
    // Required; only the one-argument constructor sets it at creation.
    @XmlElement(required = true)
    protected HookPointContext contextRef;
    // Optional. BigDecimal keeps scale, so 1.0 and 1.00 unmarshal to values that are not equals();
    // compare with compareTo.
    protected BigDecimal sequence;

    /**
     * Default no-arg constructor
     * 
     */
    public ReadHookPointAttachmentRequest() {
        // For JAXB; leaves the required contextRef null.
        super();
    }

    /**
     * Value constructor for the required contextRef property
     * 
     */
    public ReadHookPointAttachmentRequest(final HookPointContext contextRef) {
        // Sets only the required property; hookPoint and sequence stay null.
        this.contextRef = contextRef;
    }

    /**
     * Gets the value of the hookPoint property.
     * 
     * @return
     *     possible object is
     *     {@link HookPointType }
     *     
     */
    public HookPointType getHookPoint() {
        return hookPoint;
    }

    /**
     * Sets the value of the hookPoint property.
     * 
     * @param value
     *     allowed object is
     *     {@link HookPointType }
     *     
     */
    public void setHookPoint(final HookPointType value) {
        this.hookPoint = value;
    }

    /**
     * Gets the value of the contextRef property.
     * 
     * @return
     *     possible object is
     *     {@link HookPointContext }
     *     
     */
    public HookPointContext getContextRef() {
        return contextRef;
    }

    /**
     * Sets the value of the contextRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link HookPointContext }
     *     
     */
    public void setContextRef(final HookPointContext value) {
        this.contextRef = value;
    }

    /**
     * Gets the value of the sequence property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getSequence() {
        return sequence;
    }

    /**
     * Sets the value of the sequence property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setSequence(final BigDecimal value) {
        this.sequence = value;
    }

}
