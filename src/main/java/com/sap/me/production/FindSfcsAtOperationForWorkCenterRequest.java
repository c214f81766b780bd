package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Inputs for findSfcsAtOperationForWorkCenter WebMethod
 * 
 * <p>Java class for findSfcsAtOperationForWorkCenterRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="findSfcsAtOperationForWorkCenterRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="workCenterRef" type="{http://www.sap.com/me/common}MeRef"/>
 *         &lt;element name="operationRef" type="{http://www.sap.com/me/common}MeRef"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "findSfcsAtOperationForWorkCenterRequest", propOrder = {
    "workCenterRef",
    "operationRef"
})
public class FindSfcsAtOperationForWorkCenterRequest
    implements Serializable
{

    // Fixed serial version; changing it makes instances serialized earlier fail to deserialize.
    private final static long serialVersionUID = 1001L;
    // Both references are required by the schema and capped at 412 characters. Nothing in this
    // class checks either rule.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String workCenterRef;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String operationRef;

    // JAXB unmarshals through this constructor; both fields start as null.
    public FindSfcsAtOperationForWorkCenterRequest() {
    }

    // Order is work center, then operation. Both are strings, so swapped arguments still compile
    // and send the wrong references.
    public FindSfcsAtOperationForWorkCenterRequest(String workCenterRef, String operationRef) {
        this.workCenterRef = workCenterRef;
        this.operationRef = operationRef;
    }

    /**
     * Gets the value of the workCenterRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWorkCenterRef() {
        return workCenterRef;
    }

    /**
     * Sets the value of the workCenterRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWorkCenterRef(String value) {
        this.workCenterRef = value;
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
