package com.sap.me.production;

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
 * <p>Java class for RetrieveComponentsRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RetrieveComponentsRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.sap.com/me/common}sfcRef"/>
 *         &lt;element ref="{http://www.sap.com/me/common}operationRef" minOccurs="0"/>
 *         &lt;element ref="{http://www.sap.com/me/common}stepId" minOccurs="0"/>
 *         &lt;element ref="{http://www.sap.com/me/common}substepId" minOccurs="0"/>
 *         &lt;element ref="{http://www.sap.com/me/common}enforceAssyStates" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RetrieveComponentsRequest", propOrder = {
    "sfcRef",
    "operationRef",
    "stepId",
    "substepId",
    "enforceAssyStates"
})
public class RetrieveComponentsRequest
    implements Serializable
{

    // Fixed at 1001L. Changing it breaks deserialization of previously serialized requests.
    private static final long serialVersionUID = 1001L;
    // The only required element. The no-argument constructor leaves it null, so it must be set
    // before the request is sent.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String sfcRef;
    @MaxLength(412)
    protected String operationRef;
    // Bound explicitly to the common namespace. At most 6 characters with the same key pattern as
    // stepId, and whitespace is collapsed only when read from XML.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String stepId;
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String substepId;
    // Boxed Boolean, so there are three states: true, false, and null when the element was absent.
    protected Boolean enforceAssyStates;

    // JAXB needs a no-argument constructor to create the object during unmarshal.
    public RetrieveComponentsRequest() {
    }

    public RetrieveComponentsRequest(String sfcRef) {
        this.sfcRef = sfcRef;
    }

    /**
     * Gets the value of the sfcRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSfcRef() {
        return sfcRef;
    }

    /**
     * Sets the value of the sfcRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSfcRef(String value) {
        this.sfcRef = value;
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

    /**
     * Gets the value of the stepId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStepId() {
        return stepId;
    }

    /**
     * Sets the value of the stepId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStepId(String value) {
        this.stepId = value;
    }

    /**
     * Gets the value of the substepId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSubstepId() {
        return substepId;
    }

    /**
     * Sets the value of the substepId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSubstepId(String value) {
        this.substepId = value;
    }

    /**
     * Gets the value of the enforceAssyStates property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isEnforceAssyStates() {
        // Reads the same field as getEnforceAssyStates. It can return null, and unboxing that into
        // a boolean throws NullPointerException.
        return enforceAssyStates;
    }

    /**
     * Sets the value of the enforceAssyStates property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setEnforceAssyStates(Boolean value) {
        this.enforceAssyStates = value;
    }

    /**
     * Gets the value of the enforceAssyStates property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getEnforceAssyStates() {
        return enforceAssyStates;
    }

}
