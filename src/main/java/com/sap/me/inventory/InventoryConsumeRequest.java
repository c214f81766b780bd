package com.sap.me.inventory;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.ReferenceType;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Inventory Consume Request
 * 
 * <p>Java class for InventoryConsumeRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="InventoryConsumeRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="inventoryRef" type="{http://www.sap.com/me/common}ObjectRef"/>
 *         &lt;element name="bomComponentRef" type="{http://www.sap.com/me/common}ObjectRef" minOccurs="0"/>
 *         &lt;element name="componentRef" type="{http://www.sap.com/me/common}ObjectRef"/>
 *         &lt;element name="sfcRef" type="{http://www.sap.com/me/common}ObjectRef" minOccurs="0"/>
 *         &lt;element name="operationRef" type="{http://www.sap.com/me/common}ObjectRef" minOccurs="0"/>
 *         &lt;element name="resourceRef" type="{http://www.sap.com/me/common}ObjectRef" minOccurs="0"/>
 *         &lt;element name="shopOrderRef" type="{http://www.sap.com/me/common}ObjectRef" minOccurs="0"/>
 *         &lt;element name="workCenterRef" type="{http://www.sap.com/me/common}ObjectRef" minOccurs="0"/>
 *         &lt;element name="qty" type="{http://www.sap.com/me/common}Non-Negative-Integer"/>
 *         &lt;element name="lockInventoryOnUpdate" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InventoryConsumeRequest", propOrder = {
    "inventoryRef",
    "bomComponentRef",
    "componentRef",
    "sfcRef",
    "operationRef",
    "resourceRef",
    "shopOrderRef",
    "workCenterRef",
    "qty",
    "lockInventoryOnUpdate"
})
public class InventoryConsumeRequest
    implements Serializable
{

	// Only inventoryRef, componentRef and qty are required. Every other element is optional, and
	// all are written in the listed order.
	private static final long serialVersionUID = 1001L;
	
	// Required, at most 412 characters.
	@XmlElement(required = true)
    @MaxLength(412)
    protected String inventoryRef;
    // Optional, at most 412 characters and null when absent. The same holds for sfcRef,
    // operationRef, resourceRef, shopOrderRef and workCenterRef below.
    @MaxLength(412)
    protected String bomComponentRef;
    // Required and at most 412 characters. Unlike inventoryRef, its metadata tags it as an ITEM
    // reference.
    @XmlElement(required = true)
    @MaxLength(412)
    @ReferenceType("ITEM")
    protected String componentRef;
    @MaxLength(412)
    protected String sfcRef;
    @MaxLength(412)
    protected String operationRef;
    @MaxLength(412)
    protected String resourceRef;
    @MaxLength(412)
    protected String shopOrderRef;
    @MaxLength(412)
    protected String workCenterRef;
    // Required. The minimum of 0 lets a quantity of zero through. BigDecimal keeps the caller's
    // scale, so 2 and 2.00 differ under equals but match under compareTo.
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal qty;
    // Boxed so that an absent element stays null, distinct from false. Unboxing it without a null
    // check throws NullPointerException.
    protected Boolean lockInventoryOnUpdate;

    // For JAXB unmarshalling. All fields start null.
    public InventoryConsumeRequest() {
    	super();
    }
    
    // Takes exactly the three required elements. The optional references and the lock flag stay
    // null.
    public InventoryConsumeRequest(String inventoryRef, String componentRef, BigDecimal qty) {
    	super();
    	this.inventoryRef = inventoryRef;
    	this.componentRef = componentRef;
    	this.qty = qty;
    }
    
    /**
     * Gets the value of the inventoryRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInventoryRef() {
        return inventoryRef;
    }

    /**
     * Sets the value of the inventoryRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInventoryRef(String value) {
        this.inventoryRef = value;
    }

    /**
     * Gets the value of the bomComponentRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBomComponentRef() {
        return bomComponentRef;
    }

    /**
     * Sets the value of the bomComponentRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBomComponentRef(String value) {
        this.bomComponentRef = value;
    }

    /**
     * Gets the value of the componentRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getComponentRef() {
        return componentRef;
    }

    /**
     * Sets the value of the componentRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setComponentRef(String value) {
        this.componentRef = value;
    }

    /**
     * Gets the value of the sfcRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSfcRef() {
        return sfcRef;
    }

    /**
     * Sets the value of the sfcRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSfcRef(String value) {
        this.sfcRef = value;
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
     * Gets the value of the workCenterRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWorkCenterRef() {
        return workCenterRef;
    }

    /**
     * Sets the value of the workCenterRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWorkCenterRef(String value) {
        this.workCenterRef = value;
    }

    /**
     * Gets the value of the qty property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getQty() {
        return qty;
    }

    /**
     * Sets the value of the qty property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setQty(BigDecimal value) {
        // Stores the value as given. The floor of 0 is metadata and is not checked here.
        this.qty = value;
    }

    /**
     * Gets the value of the lockInventoryOnUpdate property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isLockInventoryOnUpdate() {
        return lockInventoryOnUpdate;
    }

    /**
     * Sets the value of the lockInventoryOnUpdate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setLockInventoryOnUpdate(Boolean value) {
        this.lockInventoryOnUpdate = value;
    }

	// Returns the same field as isLockInventoryOnUpdate. JavaBeans introspection accepts an "is"
	// prefix only for primitive boolean, so bean tools find this Boolean property through the get
	// form.
	public Boolean getLockInventoryOnUpdate() {
		return lockInventoryOnUpdate;
	}

}
