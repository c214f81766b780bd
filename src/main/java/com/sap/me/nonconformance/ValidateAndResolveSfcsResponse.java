package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ValidateAndResolveSfcsResponse complex type.
 * <pre>
 &lt;complexType name="ValidateAndResolveSfcsResponse">
 &lt;complexContent>
 &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 &lt;sequence>
 &lt;element name="sfcs" type="{http://www.sap.com/me/nonconformance}ResolvedSfcSelection" maxOccurs="unbounded"/>
 &lt;element name="selectionType" type="{http://www.sap.com/me/nonconformance}SfcSelectionType"/>
 &lt;/sequence>
 &lt;/restriction>
 &lt;/complexContent>
 &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ValidateAndResolveSfcsResponse", propOrder = {
    "sfcs",
    "selectionType"
})
public class ValidateAndResolveSfcsResponse
    implements Serializable
{

    // Changing this value stops instances serialized under the old value from deserializing.
    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @CollectionElementType(ResolvedSfcSelection.class)
    protected List<ResolvedSfcSelection> sfcs;
    // Required by the schema but not enforced here. The no-arg constructor and
    // setSelectionType(null) both leave it null.
    @XmlElement(required = true)
    protected SfcSelectionType selectionType;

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
        // Creating the list on first access means this getter never returns null, even after
        // setSfcs(null).
        if (sfcs == null) {
            sfcs = new ArrayList<ResolvedSfcSelection>();
        }
        return this.sfcs;
    }

    // JAXB needs a no-arg constructor to unmarshal. Both fields stay null until they are set.
    public ValidateAndResolveSfcsResponse() {

    }
    
    // Sets only selectionType. The sfcs list is created later, on the first getSfcs call.
    public ValidateAndResolveSfcsResponse(SfcSelectionType selectionType) {
        this.selectionType = selectionType;
    }
    
    /**
     * Gets the value of the selectionType property.
     * 
     * @return
     *     possible object is
     *     {@link SfcSelectionType }
     *     
     */
    public SfcSelectionType getSelectionType() {
        return selectionType;
    }

    /**
     * Sets the value of the selectionType property.
     * 
     * @param value
     *     allowed object is
     *     {@link SfcSelectionType }
     *     
     */
    public void setSelectionType(SfcSelectionType value) {
        this.selectionType = value;
    }
    
    // Stores the given list itself, so later changes to it are visible in this response.
    public void setSfcs(List<ResolvedSfcSelection> sfcs) {
        this.sfcs = sfcs;
    }

}
