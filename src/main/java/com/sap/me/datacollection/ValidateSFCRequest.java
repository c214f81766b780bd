package com.sap.me.datacollection;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ValidateSFCRequest complex type.
 *
 * <pre>
 * &lt;complexType name="ValidateSFCRequest">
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
@XmlType(name = "ValidateSFCRequest", propOrder = {
    "sfcRef",
    "operationRef",
    "diagnostics"
})
public class ValidateSFCRequest implements Serializable {

    // Changing this value stops Java deserialization of instances written before the change. With
    // FIELD access, JAXB reads and writes the fields directly, bypassing the getters and setters.
    // propOrder fixes the element order and must list every bound field.
    private static final long serialVersionUID = 1001L;
    // required = true only marks the element as required in the schema. The Java field can still
    // be null, and nothing in this class checks it.
    @MaxLength(412)
    @XmlElement(required = true)
    protected String sfcRef;
    @MaxLength(412)
    @XmlElement(required = true)
    protected String operationRef;
    // Diagnostics is limited to 20 characters, while the two references allow 412.
    @MaxLength(20)
    @XmlElement(required = true)
    protected String diagnostics;

    /**
     * Constructor
     */
    public ValidateSFCRequest() {
    }

    /**
     * Constructor
     *
     * @param sfcRef
     * @param operationRef
     * @param diagnostics
     */
    public ValidateSFCRequest(String sfcRef, String operationRef, String diagnostics) {
        // Arguments are stored exactly as given, with no null or length check.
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
