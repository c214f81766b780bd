package com.sap.me.datacollection;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ValidateSFCResponse complex type.
 *
 * <pre>
 * &lt;complexType name="ValidateSFCResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sfcRef" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="operationRef" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="diagnostics" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ValidateSFCResponse", propOrder = {
    "sfcRef",
    "operationRef",
    "diagnostics"
})
public class ValidateSFCResponse implements Serializable {

    // Same fields, limits and element order as ValidateSFCRequest. Changing this value stops Java
    // deserialization of instances written earlier. FIELD access binds the fields directly, not
    // the accessors.
    private static final long serialVersionUID = 1001L;
    // required = true marks the element as required in the schema, yet the field may still hold
    // null here.
    @MaxLength(412)
    @XmlElement(required = true)
    protected String sfcRef;
    @MaxLength(412)
    @XmlElement(required = true)
    protected String operationRef;
    // Diagnostics is limited to 20 characters, while the references allow 412.
    @MaxLength(20)
    @XmlElement(required = true)
    protected String diagnostics;

    /**
     * Constructor
     */
    public ValidateSFCResponse() {
    }

    /**
     * Constructor
     *
     * @param sfcRef
     * @param operationRef
     * @param diagnostics
     */
    public ValidateSFCResponse(String sfcRef, String operationRef, String diagnostics) {
        // Values are stored as given, with no null or length check.
        this.sfcRef = sfcRef;
        this.operationRef = operationRef;
        this.diagnostics = diagnostics;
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
     * @param value allowed object is {@link String }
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
     * @param value allowed object is {@link String }
     *
     */
    public void setOperationRef(String value) {
        this.operationRef = value;
    }

    /**
     * Gets the value of the diagnostics property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getDiagnostics() {
        return diagnostics;
    }

    /**
     * Sets the value of the diagnostics property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setDiagnostics(String value) {
        this.diagnostics = value;
    }

}
