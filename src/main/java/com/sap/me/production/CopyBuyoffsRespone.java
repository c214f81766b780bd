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
 * This class contains the buyoff key data, and components for a copy buyoffs operation.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CopyBuyoffsRespone", propOrder = {"operationRef", "sfcList",
})
public class CopyBuyoffsRespone implements Serializable {


    // The XML type name is given explicitly, so it keeps its spelling even if the class is
    // renamed.
    private static final long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(value = 412)
    protected String operationRef;
    @CollectionElementType(BuyoffKeyData.class)
    protected List<BuyoffKeyData> sfcList;

    // JAXB needs a no-argument constructor to create instances while unmarshalling.
    public CopyBuyoffsRespone() {
        // required none-args ctor
    }

    // Leaves sfcList null; getSfcList creates it on first access.
    public CopyBuyoffsRespone(String operationRef) {
        this.operationRef = operationRef;
    }

    /**gets the value of the operationRef property.  returns
     *     possible object is
     *     {@link String }*/
    public String getOperationRef() {
        return operationRef;
    }

    /**Sets the value of the operationRef property.
     *     allowed object is
     *     {@link String }*/
    public void setOperationRef(String value) {
        this.operationRef = value;
    }

    /**Gets the value of the sfcList property.
     * { @link BuyoffKeyData }  */
    @CollectionElementType(BuyoffKeyData.class)
    public List<BuyoffKeyData> getSfcList() {
        // The list is created on first access, so the getter never returns null and returns the
        // live list.
        if (sfcList == null) {
            sfcList = new ArrayList<BuyoffKeyData>();
        }
        return this.sfcList;
    }

    //Sets the value of the sfcList property.
    public void setSfcList(List<BuyoffKeyData> sfcList) {
        this.sfcList = sfcList;
    }
}
