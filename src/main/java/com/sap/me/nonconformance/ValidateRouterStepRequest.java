package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ValidateRouterStepRequest complex type.
 * <pre>
 &lt;complexType name="ValidateRouterStepRequest">
 &lt;complexContent>
 &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 &lt;sequence>
 &lt;element name="sfcs" type="{http://www.sap.com/me/nonconformance}ResolvedSfcSelection" maxOccurs="unbounded"/>
 &lt;element name="operationRef" type="{http://www.zaltero.com/xsd/BusinessObjectRef}varchar4000"/>
 &lt;element name="resourceRef" type="{http://www.zaltero.com/xsd/BusinessObjectRef}varchar4000" minOccurs="0"/>
 &lt;element name="inQueueStatusAllowed" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 &lt;/sequence>
 &lt;/restriction>
 &lt;/complexContent>
 &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ValidateRouterStepRequest", propOrder = {
    "sfcs",
    "operationRef",
    "resourceRef",
    "inQueueStatusAllowed"
})
public class ValidateRouterStepRequest
    implements Serializable
{

    // Changing this value stops instances serialized under the old value from deserializing.
    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @CollectionElementType(ResolvedSfcSelection.class)
    protected List<ResolvedSfcSelection> sfcs;
    // Unlike in ValidateAndResolveSfcsRequest, operationRef is required here. The one-argument
    // constructor sets it at creation, while the no-arg constructor leaves it null.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String operationRef;
    @MaxLength(412)
    protected String resourceRef;
    // Nullable, and null means the element was absent. Unboxing it without a null check throws
    // NullPointerException.
    protected Boolean inQueueStatusAllowed;

    /**
     * Gets the value of the sfcs property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSfcs().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ResolvedSfcSelection }
     * 
     * 
     */
    @CollectionElementType(ResolvedSfcSelection.class)
    public List<ResolvedSfcSelection> getSfcs() {
        // Creating the list on first access means this getter never returns null. Callers can add
        // straight to the returned list.
        if (sfcs == null) {
            sfcs = new ArrayList<ResolvedSfcSelection>();
        }
        return this.sfcs;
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

    /**
     * Gets the value of the inQueueStatusAllowed property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isInQueueStatusAllowed() {
        return inQueueStatusAllowed;
    }

    /**
     * Sets the value of the inQueueStatusAllowed property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setInQueueStatusAllowed(Boolean value) {
        this.inQueueStatusAllowed = value;
    }

    // JAXB needs a no-arg constructor to unmarshal. It leaves operationRef null until the XML or a
    // setter fills it.
    public ValidateRouterStepRequest() {

    }
    
    public ValidateRouterStepRequest(String operationRef) {
        this.operationRef = operationRef;
    }
    
    
    // Reads the same field as isInQueueStatusAllowed and may return null.
    public Boolean getInQueueStatusAllowed() {
        return inQueueStatusAllowed;
    }
    
    // Stores the given list itself, so later changes to it are visible here. After setSfcs(null),
    // the next getSfcs returns a new empty list.
    public void setSfcs(List<ResolvedSfcSelection> sfcs) {
        this.sfcs = sfcs;
    }

}
