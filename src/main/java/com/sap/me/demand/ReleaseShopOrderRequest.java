package com.sap.me.demand;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Release individual Shop Order individualShopOrderRealase
 * 
 * <p>
 * Java class for ReleaseShopOrderRequest complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ReleaseShopOrderRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="shopOrderRef" type="{http://www.sap.com/xMII}RefSODatatype"/>
 *         &lt;element name="quantityToRelease" type="{http://www.sap.com/me/common}SfcQuantity"/>
 *         &lt;element name="workCenterRef" type="{http://www.sap.com/xMII}RefDatatype" minOccurs="0"/>
 *         &lt;element name="addToNewLot" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="allowRmaRelease" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="laborChargeCodeRef" type="{http://www.sap.com/xMII}RefDatatype" minOccurs="0"/>
 *         &lt;element name="newSfcList" type="{http://www.sap.com/xMII}SfcIdentifier" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReleaseShopOrderRequest", propOrder = {
    "shopOrderRef",
    "quantityToRelease",
    "workCenterRef",
    "addToNewLot",
    "allowRmaRelease",
    "laborChargeCodeRef",
    "newSfcList"
})
public class ReleaseShopOrderRequest
    implements Serializable
{

    // Fields are bound directly, so the XML elements follow the propOrder list and each element
    // takes its field's name; renaming a field renames its element. Keep serialVersionUID at 1001
    // so that instances serialized earlier still deserialize.
    private final static long serialVersionUID = 1001L;
    // shopOrderRef and quantityToRelease are the only required elements. The two-argument
    // constructor sets exactly these and leaves every other field null.
    @XmlElement(required = true)
    @MaxLength(value = 412)
    protected String shopOrderRef;
    @XmlElement(required = true)
    @MinLength(value = 0)
    protected BigDecimal quantityToRelease;
    // An optional reference; a null value is left out of the XML. The 412 limits on the reference
    // fields are metadata only, and the setters store a value of any length.
    @MaxLength(value = 412)
    protected String workCenterRef;
    // These flags are boxed so that an absent element stays null, which is distinct from false.
    // Callers that unbox them must handle null.
    protected Boolean addToNewLot;
    protected Boolean allowRmaRelease;
    @MaxLength(value = 412)
    protected String laborChargeCodeRef;
    @CollectionElementType(com.sap.me.demand.SfcIdentifier.class)
    protected List<SfcIdentifier> newSfcList;

    /**
     * Default no-arg constructor
     * 
     */
    public ReleaseShopOrderRequest() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     * @param quantityToRelease
     * @param shopOrderRef
     */
    public ReleaseShopOrderRequest(final String shopOrderRef, final BigDecimal quantityToRelease) {
        super();
        this.shopOrderRef = shopOrderRef;
        this.quantityToRelease = quantityToRelease;
    }

    /**
     * The shopOrderRef property value of the ReleaseShopOrderRequest
     * object.
     */
    public String getShopOrderRef() {
        return shopOrderRef;
    }

    /**
     * Set the shopOrderRef property value of the ReleaseShopOrderRequest
     * object.
     */
    public void setShopOrderRef(String value) {
        this.shopOrderRef = value;
    }

    /**
     * The quantityToRelease property value of the ReleaseShopOrderRequest
     * object.
     */
    public BigDecimal getQuantityToRelease() {
        return quantityToRelease;
    }

    /**
     * Set the quantityToRelease property value of the
     * ReleaseShopOrderRequest object.
     */
    public void setQuantityToRelease(BigDecimal value) {
        this.quantityToRelease = value;
    }

    /**
     * The workCenterRef property value of the ReleaseShopOrderRequest
     * object.
     */
    public String getWorkCenterRef() {
        return workCenterRef;
    }

    /**
     * Set the workCenterRef property value of the ReleaseShopOrderRequest
     * object.
     * 
     */
    public void setWorkCenterRef(String value) {
        this.workCenterRef = value;
    }

    /**
     * The addToNewLot property value of the ReleaseShopOrderRequest
     * object.
     */
    public Boolean isAddToNewLot() {
        return addToNewLot;
    }

    /**
     * Set the addToNewLot property value of the ReleaseShopOrderRequest
     * object.
     */
    public void setAddToNewLot(Boolean value) {
        this.addToNewLot = value;
    }

    /**
     * The allowRmaRelease property value of the ReleaseShopOrderRequest
     * object.
     */
    public Boolean isAllowRmaRelease() {
        return allowRmaRelease;
    }

    /**
     * Set the allowRmaRelease property value of the ReleaseShopOrderRequest
     * object.
     */
    public void setAllowRmaRelease(Boolean value) {
        this.allowRmaRelease = value;
    }

    /**
     * The laborChargeCodeRef property value of the ReleaseShopOrderRequest
     * object.
     */
    public String getLaborChargeCodeRef() {
        return laborChargeCodeRef;
    }

    /**
     * Set the laborChargeCodeRef property value of the
     * ReleaseShopOrderRequest object.
     */
    public void setLaborChargeCodeRef(String value) {
        this.laborChargeCodeRef = value;
    }

    /**
     * Gets the value of the newSfcList property.
     * 
     * 
     * This accessor method returns a reference to the live list, not a snapshot.
     * Therefore any modification you make to the returned list will be present
     * inside the JAXB object.
     * 
     * For example, to add a new item, do as follows:
     * 
     * getNewSfcList().add(newItem);
     * 
     * Objects of the following type(s) are allowed in the list {@link SfcIdentifier 
     * }
     * 
     * 
     */
    @CollectionElementType(com.sap.me.demand.SfcIdentifier.class)
    public List<SfcIdentifier> getNewSfcList() {
        // Never returns null. A null field, whether it was never filled or was cleared through
        // setNewSfcList(null), is replaced with a new empty list that stays attached to this
        // object.
        if (newSfcList == null) {
            newSfcList = new ArrayList<SfcIdentifier>();
        }
        return newSfcList;
    }

    /**
     * Gets the value of the addToNewLot property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getAddToNewLot() {
        // Reads the same field as isAddToNewLot, so both accessor styles see one value.
        return addToNewLot;
    }

    /**
     * Gets the value of the allowRmaRelease property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getAllowRmaRelease() {
        // Reads the same field as isAllowRmaRelease, so both accessor styles see one value.
        return allowRmaRelease;
    }

    // Stores the caller's list itself, so later changes to that list show up here. Null is allowed
    // and turns back into an empty list on the next getNewSfcList call.
    public void setNewSfcList(List<SfcIdentifier> newSfcList) {
        this.newSfcList = newSfcList;
    }

}
