package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Inputs to use when performing SFC state function
 * 
 * <p>Java class for FindSfcStateRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FindSfcStateRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sfcRef" type="{http://www.sap.com/me/common}MeRef"/>
 *         &lt;element name="operationRef" type="{http://www.sap.com/me/common}MeRef"/>
 *         &lt;element name="ResourceRef" type="{http://www.sap.com/me/common}MeRef"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindSfcStateRequest", propOrder = {
    "sfcRef",
    "operationRef",
    "resourceRef"
})
public class FindSfcStateRequest
    implements Serializable
{

    // Fixed serial version; changing it makes instances serialized earlier fail to deserialize.
    private final static long serialVersionUID = 1001L;
    // All three references are required by the schema and capped at 412 characters. Nothing in
    // this class rejects null or longer values.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String sfcRef;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String operationRef;
    // The XML element is named ResourceRef with a capital R, while propOrder lists the Java field
    // name resourceRef. Renaming the field means updating propOrder too.
    @XmlElement(name = "ResourceRef", required = true)
    @MaxLength(412)
    protected String resourceRef;

    public FindSfcStateRequest() {
    }

    // Arguments follow schema order: sfc, operation, resource. All three are strings, so swapping
    // two still compiles and sends the wrong references.
    public FindSfcStateRequest(String sfcRef, String operationRef, String resourceRef) {
        this.sfcRef = sfcRef;
        this.operationRef = operationRef;
        this.resourceRef = resourceRef;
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

}
