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
 * <p>Java class for ValidateAndResolveSfcsRequest complex type.
 * <pre>
 &lt;complexType name="ValidateAndResolveSfcsRequest">
 &lt;complexContent>
 &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 &lt;sequence>
 &lt;element name="sfcs" type="{http://www.sap.com/me/nonconformance}SfcSelection" maxOccurs="unbounded"/>
 &lt;element name="operationRef" type="{http://www.zaltero.com/xsd/BusinessObjectRef}varchar4000" minOccurs="0"/>
 &lt;element name="resourceRef" type="{http://www.zaltero.com/xsd/BusinessObjectRef}varchar4000" minOccurs="0"/>
 &lt;element name="inQueueStatusAllowed" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 &lt;element name="partialSfcQtyAllowed" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 &lt;element name="sfcQtyRequired" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 &lt;element name="relaxApplyToAll" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 &lt;/sequence>
 &lt;/restriction>
 &lt;/complexContent>
 &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ValidateAndResolveSfcsRequest", propOrder = {
    "sfcs",
    "operationRef",
    "resourceRef",
    "inQueueStatusAllowed",
    "partialSfcQtyAllowed",
    "sfcQtyRequired",
    "relaxApplyToAll"
})
public class ValidateAndResolveSfcsRequest
    implements Serializable
{

    // Changing this value stops instances serialized under the old value from deserializing.
    private final static long serialVersionUID = 1001L;
    // With FIELD access JAXB reads this field directly and skips getSfcs, so a null or empty list
    // writes no sfcs elements. The schema's one-or-more rule is not checked here.
    @XmlElement(required = true)
    @CollectionElementType(SfcSelection.class)
    protected List<SfcSelection> sfcs;
    // Both references are optional in this request, and null means the element was not sent. Each
    // carries the same @MaxLength(412) annotation.
    @MaxLength(412)
    protected String operationRef;
    @MaxLength(412)
    protected String resourceRef;
    // These four flags are nullable Booleans, and null means the element was absent. Unboxing one
    // to boolean without a null check throws NullPointerException.
    protected Boolean inQueueStatusAllowed;
    protected Boolean partialSfcQtyAllowed;
    protected Boolean sfcQtyRequired;
    protected Boolean relaxApplyToAll;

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
     * {@link SfcSelection }
     * 
     * 
     */
    @CollectionElementType(SfcSelection.class)
    public List<SfcSelection> getSfcs() {
        // Creating the list on first access means this getter never returns null. Callers can add
        // straight to the returned list.
        if (sfcs == null) {
            sfcs = new ArrayList<SfcSelection>();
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

    /**
     * Gets the value of the partialSfcQtyAllowed property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isPartialSfcQtyAllowed() {
        return partialSfcQtyAllowed;
    }

    /**
     * Sets the value of the partialSfcQtyAllowed property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setPartialSfcQtyAllowed(Boolean value) {
        this.partialSfcQtyAllowed = value;
    }

    /**
     * Gets the value of the sfcQtyRequired property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isSfcQtyRequired() {
        return sfcQtyRequired;
    }

    /**
     * Sets the value of the sfcQtyRequired property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setSfcQtyRequired(Boolean value) {
        this.sfcQtyRequired = value;
    }

    /**
     * Gets the value of the relaxApplyToAll property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isRelaxApplyToAll() {
        return relaxApplyToAll;
    }

    /**
     * Sets the value of the relaxApplyToAll property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setRelaxApplyToAll(Boolean value) {
        this.relaxApplyToAll = value;
    }

    // Each of these reads the same field as the matching isX method, so both forms return the same
    // value, including null.
    public Boolean getInQueueStatusAllowed() {
        return inQueueStatusAllowed;
    }

    public Boolean getPartialSfcQtyAllowed() {
        return partialSfcQtyAllowed;
    }

    public Boolean getSfcQtyRequired() {
        return sfcQtyRequired;
    }

    public Boolean getRelaxApplyToAll() {
        return relaxApplyToAll;
    }

    // Stores the given list itself, so later changes to that list show up in this request. Null is
    // accepted, and the next getSfcs call then replaces it with a new empty list.
    public void setSfcs(List<SfcSelection> sfcs) {
        this.sfcs = sfcs;
    }

}
