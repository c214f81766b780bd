package com.sap.me.demand;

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
 * Release individual Shop Order individualShopOrderRealase
 * 
 * <p>
 * Java class for ReleaseShopOrderResponse complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ReleaseShopOrderResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="shopOrderRef" type="{http://www.sap.com/xMII}RefSODatatype" minOccurs="0"/>
 *         &lt;element ref="{http://www.sap.com/me/common}endUnitNumber" minOccurs="0"/>
 *         &lt;element name="processLotRef" type="{http://www.sap.com/xMII}RefDatatype" minOccurs="0"/>
 *         &lt;element name="itemRef" type="{http://www.sap.com/xMII}RefDatatype"/>
 *         &lt;element name="routerRef" type="{http://www.sap.com/xMII}RefDatatype"/>
 *         &lt;element name="releasedSfcList" type="{http://www.sap.com/xMII}ReleasedSfc" maxOccurs="unbounded"/>
 *         &lt;element name="subAssemblyShopOrderList" type="{http://www.sap.com/xMII}ReleaseShopOrderResponse" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReleaseShopOrderResponse", propOrder = {
    "shopOrderRef",
    "endUnitNumber",
    "processLotRef",
    "itemRef",
    "routerRef",
    "releasedSfcList",
    "subAssemblyShopOrderList"
})
public class ReleaseShopOrderResponse
    implements Serializable
{

    // This is the result of a shop order release. As in the request, fields are bound directly in
    // propOrder order, and serialVersionUID must stay 1001 for stored instances to deserialize.
    private final static long serialVersionUID = 1001L;
    @MaxLength(value = 412)
    protected String shopOrderRef;
    // This is the only element qualified with the common namespace rather than this type's own.
    // Moving or renaming it must keep that namespace, or readers will not find the element. Its
    // limit is 36 characters, not 412.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @MaxLength(value = 36)
    protected String endUnitNumber;
    @MaxLength(value = 412)
    protected String processLotRef;
    // itemRef and routerRef are required and are the pair the two-argument constructor fills.
    // shopOrderRef, endUnitNumber and processLotRef stay null until they are set.
    @XmlElement(required = true)
    @MaxLength(value = 412)
    protected String itemRef;
    @XmlElement(required = true)
    @MaxLength(value = 412)
    protected String routerRef;
    // The schema marks this list as required, but nothing in this class fills it. A null or empty
    // list writes no releasedSfcList elements.
    @XmlElement(required = true)
    @CollectionElementType(com.sap.me.demand.ReleasedSfc.class)
    protected List<ReleasedSfc> releasedSfcList;
    // This list holds responses of this same type, so a release result can nest to any depth. Code
    // that walks it has to recurse.
    @CollectionElementType(ReleaseShopOrderResponse.class)
    protected List<ReleaseShopOrderResponse> subAssemblyShopOrderList;

    /**
     * Default no-arg constructor
     * 
     */
    public ReleaseShopOrderResponse() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     * @param itemRef
     * @param routerRef
     */
    public ReleaseShopOrderResponse(final String itemRef, final String routerRef) {
        super();
        this.itemRef = itemRef;
        this.routerRef = routerRef;
    }

    /**
     * Gets the value of the shopOrderRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getShopOrderRef() {
        return shopOrderRef;
    }

    /**
     * Sets the value of the shopOrderRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setShopOrderRef(String value) {
        this.shopOrderRef = value;
    }

    /**
     * Gets the value of the endUnitNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEndUnitNumber() {
        return endUnitNumber;
    }

    /**
     * Sets the value of the endUnitNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEndUnitNumber(String value) {
        this.endUnitNumber = value;
    }

    /**
     * Gets the value of the processLotRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProcessLotRef() {
        return processLotRef;
    }

    /**
     * Sets the value of the processLotRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProcessLotRef(String value) {
        this.processLotRef = value;
    }

    /**
     * Gets the value of the itemRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getItemRef() {
        return itemRef;
    }

    /**
     * Sets the value of the itemRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setItemRef(String value) {
        this.itemRef = value;
    }

    /**
     * Gets the value of the routerRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRouterRef() {
        return routerRef;
    }

    /**
     * Sets the value of the routerRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRouterRef(String value) {
        this.routerRef = value;
    }

    /**
     * Gets the value of the releasedSfcList property.
     * 
     * 
     * This accessor method returns a reference to the live list, not a snapshot.
     * Therefore any modification you make to the returned list will be present
     * inside the JAXB object.
     * 
     * For example, to add a new item, do as follows:
     * 
     * getReleasedSfcList().add(newItem);
     * 
     * Objects of the following type(s) are allowed in the list {@link ReleasedSfc 
     * }
     * 
     * 
     */
    @CollectionElementType(com.sap.me.demand.ReleasedSfc.class)
    public List<ReleasedSfc> getReleasedSfcList() {
        // Replaces null with an empty list on first access, so callers can add to the returned
        // live list without a null check.
        if (releasedSfcList == null) {
            releasedSfcList = new ArrayList<ReleasedSfc>();
        }
        return releasedSfcList;
    }

    /**
     * Gets the value of the subAssemblyShopOrderList property.
     * 
     * 
     * This accessor method returns a reference to the live list, not a snapshot.
     * Therefore any modification you make to the returned list will be present
     * inside the JAXB object.
     * 
     * For example, to add a new item, do as follows:
     * 
     * getSubAssemblyShopOrderList().add(newItem);
     * 
     * Objects of the following type(s) are allowed in the list {@link ReleaseShopOrderResponse 
     * }
     * 
     * 
     */
    @CollectionElementType(com.sap.me.demand.ReleaseShopOrderResponse.class)
    public List<ReleaseShopOrderResponse> getSubAssemblyShopOrderList() {
        // Uses the same lazy creation, so a response without sub-assemblies reports an empty list,
        // never null.
        if (subAssemblyShopOrderList == null) {
            subAssemblyShopOrderList = new ArrayList<ReleaseShopOrderResponse>();
        }
        return subAssemblyShopOrderList;
    }

    // Keeps the passed list itself, not a copy. Passing null here is undone by the next getter
    // call.
    public void setReleasedSfcList(List<ReleasedSfc> releasedSfcList) {
        this.releasedSfcList = releasedSfcList;
    }

    // Keeps the passed list itself, not a copy. Passing null here is undone by the next getter
    // call.
    public void setSubAssemblyShopOrderList(List<ReleaseShopOrderResponse> subAssemblyShopOrderList) {
        this.subAssemblyShopOrderList = subAssemblyShopOrderList;
    }

}
