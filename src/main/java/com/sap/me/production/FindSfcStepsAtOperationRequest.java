package com.sap.me.production;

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
 * Criteria data object for the findSfcStepsAtOperation
 * 					method
 * <p>Java class for FindSfcStepsAtOperationRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FindSfcStepsAtOperationRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="operationRef" type="{http://www.sap.com/me/common}MeRef"/>
 *         &lt;element name="includedStatusCollection" type="{http://www.sap.com/me/production}SfcGroupStatusEnum" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindSfcStepsAtOperationRequest", propOrder = {
    "operationRef",
    "includedStatusCollection"
})
public class FindSfcStepsAtOperationRequest
    implements Serializable
{

    // Fixed serial version; changing it makes instances serialized earlier fail to deserialize.
    private final static long serialVersionUID = 1001L;
    // Required by the schema and capped at 412 characters. The no-argument constructor leaves it
    // null.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String operationRef;
    // Optional list of status filters. The schema allows zero or more entries, and duplicates are
    // not removed here.
    @CollectionElementType(SfcGroupStatusEnum.class)
    protected List<SfcGroupStatusEnum> includedStatusCollection;

    public FindSfcStepsAtOperationRequest() {
    }

    // Sets only the operation; the status list stays null until it is first read or set.
    public FindSfcStepsAtOperationRequest(String value) {
        operationRef = value;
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
     * Gets the value of the includedStatusCollection property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getIncludedStatusCollection().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SfcGroupStatusEnum }
     * 
     * 
     */
    @CollectionElementType(SfcGroupStatusEnum.class)
    public List<SfcGroupStatusEnum> getIncludedStatusCollection() {
        // Creates the list on first read so callers can add filters directly. The getter never
        // returns null.
        if (includedStatusCollection == null) {
            includedStatusCollection = new ArrayList<SfcGroupStatusEnum>();
        }
        return includedStatusCollection;
    }

    // Keeps the caller's list by reference. Null is replaced by an empty list on the next get.
    public void setIncludedStatusCollection(List<SfcGroupStatusEnum> includedStatusCollection) {
        this.includedStatusCollection = includedStatusCollection;
    }

}
