package com.sap.me.production;

import com.sap.me.common.ObjectReference;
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
 * <p>Java class for PlaceHoldResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PlaceHoldResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="holdId" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="sfcsOnHold" type="ObjectReference" maxOccurs="unbounded"/>
 *         &lt;element name="itemOnHoldRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="routerOnHoldRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="shopOrderOnHoldRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PlaceHoldResponse", propOrder = {
    "holdId",
    "sfcsOnHold",
    "itemOnHoldRef",
    "routerOnHoldRef",
    "shopOrderOnHoldRef"
})
public class PlaceHoldResponse
    implements Serializable
{

    // JAXB binds the fields directly, in propOrder sequence. Keep serialVersionUID at 1001L so
    // responses serialized earlier still deserialize.
    private final static long serialVersionUID = 1001L;
    // Required in the schema and set by the convenience constructor. @MinLength(0) is its only
    // bound here, and setHoldId accepts null.
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal holdId;
    // The schema requires at least one sfcsOnHold element, but a null or empty list marshals as
    // none.
    @XmlElement(required = true)
    @CollectionElementType(ObjectReference.class)
    protected List<ObjectReference> sfcsOnHold;
    // The three OnHoldRef strings are optional and limited to 412 characters by metadata only.
    // Their setters store whatever they receive.
    @MaxLength(412)
    protected String itemOnHoldRef;
    @MaxLength(412)
    protected String routerOnHoldRef;
    @MaxLength(412)
    protected String shopOrderOnHoldRef;

    /**
     * Default constructor.
     */
    public PlaceHoldResponse() {
    }

    /**
     * Convenience constructor for mandatory fields.
     */
    public PlaceHoldResponse(final BigDecimal holdId) {
        // Only holdId is set; sfcsOnHold stays null until its getter or setter is called.
        this.holdId = holdId;
    }

    /**
     * Gets the value of the holdId property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getHoldId() {
        return holdId;
    }

    /**
     * Sets the value of the holdId property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setHoldId(BigDecimal value) {
        this.holdId = value;
    }

    /**
     * Gets the value of the sfcsOnHold property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSfcsOnHold().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ObjectReference }
     * 
     * 
     * @return
     *     The value of the sfcsOnHold property.
     */
    @CollectionElementType(ObjectReference.class)
    public List<ObjectReference> getSfcsOnHold() {
        // Creates and keeps an empty list on first call, so this never returns null and later
        // calls return the same live list.
        if (sfcsOnHold == null) {
            sfcsOnHold = new ArrayList<ObjectReference>();
        }
        return this.sfcsOnHold;
    }

    /**
     * Gets the value of the itemOnHoldRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getItemOnHoldRef() {
        return itemOnHoldRef;
    }

    /**
     * Sets the value of the itemOnHoldRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setItemOnHoldRef(String value) {
        this.itemOnHoldRef = value;
    }

    /**
     * Gets the value of the routerOnHoldRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRouterOnHoldRef() {
        return routerOnHoldRef;
    }

    /**
     * Sets the value of the routerOnHoldRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRouterOnHoldRef(String value) {
        this.routerOnHoldRef = value;
    }

    /**
     * Gets the value of the shopOrderOnHoldRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getShopOrderOnHoldRef() {
        return shopOrderOnHoldRef;
    }

    /**
     * Sets the value of the shopOrderOnHoldRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setShopOrderOnHoldRef(String value) {
        this.shopOrderOnHoldRef = value;
    }

	// Stores the caller's list itself, not a copy. Null is allowed, and the next getSfcsOnHold
	// call replaces it with an empty list.
	public void setSfcsOnHold(List<ObjectReference> sfcsOnHold) {
		this.sfcsOnHold = sfcsOnHold;
	}

}
