package com.sap.me.tooling;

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
 * SFC operation reference.
 * 
 * <p>
 * Java class for SFCOperationContext complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="SFCOperationContext">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sfcRef" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="operationRef" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="stepId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SFCOperationContext", propOrder = {"sfcRef", "operationRef", "stepId"})
public class SFCOperationContext
    implements Serializable
{

    // Fixed serial version, the same value used across these tooling types. Changing it makes
    // previously serialized instances fail to deserialize.
    private static final long serialVersionUID = 1001L;
    // Fields are bound directly (FIELD access), so unmarshalling bypasses the setters. Each field
    // name must also match its propOrder entry, or JAXB rejects the class when the context is
    // built.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String sfcRef;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String operationRef;
    // JAXB collapses incoming whitespace here, e.g. " 10  20 " unmarshals as "10 20". The key
    // pattern allows only digits, upper-case letters, space and the listed symbols, so a
    // lower-case step id does not match.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String stepId;

    public SFCOperationContext() {
        // default constructor
    }

    // Sets both schema-required references. stepId stays null, which the schema permits.
    public SFCOperationContext(String sfcRef, String operationRef) {
        this.sfcRef = sfcRef;
        this.operationRef = operationRef;
    }

    /**
     * Gets the value of the sfcRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSfcRef() {
        return sfcRef;
    }

    /**
     * Sets the value of the sfcRef property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSfcRef(String value) {
        this.sfcRef = value;
    }

    /**
     * Gets the value of the operationRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getOperationRef() {
        return operationRef;
    }

    /**
     * Sets the value of the operationRef property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setOperationRef(String value) {
        this.operationRef = value;
    }

    /**
     * Gets the value of the stepId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getStepId() {
        return stepId;
    }

    /**
     * Sets the value of the stepId property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setStepId(String value) {
        this.stepId = value;
    }

}
