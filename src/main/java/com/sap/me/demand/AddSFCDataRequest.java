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
 * <p>Java class for AddSFCDataRequest complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AddSFCDataRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="rmaNumberRef" type="Handle"/>
 *         &lt;element name="shopOrderRef" type="Handle"/>
 *         &lt;element name="sfcList" type="SFCMember" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AddSFCDataRequest", propOrder = {"rmaNumberRef", "shopOrderRef", "sfcList"})
public class AddSFCDataRequest implements Serializable {

    // All three elements are required, and propOrder fixes their XML order: rma number, shop
    // order, then the SFC entries. Every mapped field must be listed in propOrder, or JAXB rejects
    // the class.
    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String rmaNumberRef;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String shopOrderRef;
    @XmlElement(required = true)
    @CollectionElementType(value= SFCMember.class)
    protected List<SFCMember> sfcList;

    /**
     * Default no-arg constructor 
     * 
     */
    public AddSFCDataRequest() {
        super();
    }

    /**
     * Fully-initialising value constructor 
     * 
     */
    public AddSFCDataRequest(final String rmaNumberRef, final String shopOrderRef) {
        // sfcList is left null here; getSfcList creates it on first use.
        this.rmaNumberRef = rmaNumberRef;
        this.shopOrderRef = shopOrderRef;
    }

    /**
     * Gets the value of the rmaNumberRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRmaNumberRef() {
        return rmaNumberRef;
    }

    /**
     * Sets the value of the rmaNumberRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRmaNumberRef(String value) {
        this.rmaNumberRef = value;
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
     * Gets the value of the sfcList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSfcList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SFCMember }
     * 
     * @return 
     *     The value of the sfcList property.
     */
    @CollectionElementType(value= SFCMember.class)
    public List<SFCMember> getSfcList() {
        // Never returns null, but calling it turns a null field into a stored empty list. After
        // that, the object no longer holds null.
        if (sfcList == null) {
            sfcList = new ArrayList<SFCMember>();
        }
        return this.sfcList;
    }

    // Keeps a reference to the caller's list, so later changes made by the caller show up here.
    // Null is accepted.
    public void setSfcList(List<SFCMember> sfcList) {
        this.sfcList = sfcList;
    }



}
