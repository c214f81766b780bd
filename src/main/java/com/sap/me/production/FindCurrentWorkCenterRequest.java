package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindCurrentWorkCenterRequest", propOrder = {
    "sfcRef",
    "operationRef"
})
public class FindCurrentWorkCenterRequest
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // sfcRef and operationRef are both required and together give the request context. The no-arg
    // constructor leaves both null.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String sfcRef;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String operationRef;

    // JAXB needs this no-arg constructor to create instances while unmarshalling.
    public FindCurrentWorkCenterRequest() {
        super();
    }

    // Arguments are sfcRef then operationRef, matching propOrder. Both are Strings, so swapped
    // arguments still compile.
    public FindCurrentWorkCenterRequest(String sfcRef, String operationRef) {
        this.sfcRef = sfcRef;
        this.operationRef = operationRef;
    }

    /**
     * The reference of sfc. It will act as the key to indicate the context of the request.
     * 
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
     * The reference of operation. It will act as the key to indicate the context of the request.
     * 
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
