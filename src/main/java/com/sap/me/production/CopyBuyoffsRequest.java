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
 * contains parameters for copy
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CopyBuyoffsRequest", propOrder = {"operationRef", "resourceRef", "sfcRef", "sfcList", "newSfcList"})
public class CopyBuyoffsRequest implements Serializable {


    // Changing this value makes previously serialized instances fail to deserialize with
    // InvalidClassException.
    private static final long serialVersionUID = 1001L;
    @MaxLength(value = 412)
    protected String operationRef;
    @MaxLength(value = 412)
    protected String resourceRef;
    @MaxLength(value = 412)
    protected String sfcRef;
    // JAXB reads this field directly, so a list never touched through the getter stays null and is
    // written without elements despite required = true.
    @XmlElement(required = true)
    @CollectionElementType(BuyoffSfcList.class)
    protected List<BuyoffSfcList> sfcList;
    @XmlElement(required = true)
    @CollectionElementType(BuyoffSfcList.class)
    protected List<BuyoffSfcList> newSfcList;

    /*Get the value of the operationRef property.
    @return
     *     possible object is
     *     {@link String }
     */
    public String getOperationRef() {
        return operationRef;
    }

    /** Sets the value of the operationRef property.
     * @param value      *     allowed object is
     *     {@link String }
     */
    public void setOperationRef(String value) {
        this.operationRef = value;
    }

    /**Get the value of the resourceRef property.  @return
     *     possible object is
     *     {@link String } */
    public String getResourceRef() {
        return resourceRef;
    }

    /** Sets the value of the resourceRef property.
     * @param value      *     allowed object is
     *     {@link String }
     */
    public void setResourceRef(String value) {
        this.resourceRef = value;
    }

    /* Get the value of the sfcRef property.
    @return
     *     possible object is
     *     {@link String }
     */
    public String getSfcRef() {
        return sfcRef;
    }

    /** Sets the value of the sfcRef property.
    * @param value      *     allowed object is
     *     {@link String }
     */
    public void setSfcRef(String value) {
        this.sfcRef = value;
    }

    // Gets the value of the sfcList property.
    @CollectionElementType(BuyoffSfcList.class)
    public List<BuyoffSfcList> getSfcList() {
        // The list is created on first access so callers can add to it directly; the getter never
        // returns null.
        if (sfcList == null) {
            sfcList = new ArrayList<BuyoffSfcList>();
        }
        return sfcList;
    }

    // Gets the value of the newSfcList property.
    @CollectionElementType(BuyoffSfcList.class)
    public List<BuyoffSfcList> getNewSfcList() {
        if (newSfcList == null) {
            newSfcList = new ArrayList<BuyoffSfcList>();
        }
        return newSfcList;
    }


    //        Sets the value of the sfcList property.
    public void setSfcList(List<BuyoffSfcList> sfcList) {
        // Stores the given reference as is; passing null makes the next getter call replace it
        // with a new empty list.
        this.sfcList = sfcList;
    }

    //       Sets the value of the newSfcList property.
    public void setNewSfcList(List<BuyoffSfcList> newSfcList) {
        this.newSfcList = newSfcList;
    }
}
