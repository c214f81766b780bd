package com.sap.me.inventory;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Inventory Extended Detail
 * 
 * <p>Java class for InventoryExtData complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="InventoryExtData">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="inventoryRef" type="{http://www.sap.com/me/common}ObjectRef"/>
 *         &lt;element name="warehouseTaskId" type="{http://www.sap.com/me/inventory}WarehouseTaskId" minOccurs="0"/>
 *         &lt;element name="reservationItemNumber" type="{http://www.sap.com/me/inventory}ReservationItemNumber" minOccurs="0"/>
 *         &lt;element name="qtyRequested" type="{http://www.sap.com/me/common}Non-Negative-Integer" minOccurs="0"/>
 *         &lt;element name="productionSupplyArea" type="{http://www.sap.com/me/inventory}ProductionSupplyArea" minOccurs="0"/>
 *         &lt;element name="huNumber" type="{http://www.sap.com/me/common}UniqueIdentifier" minOccurs="0"/>
 *         &lt;element name="parentHuNumber" type="{http://www.sap.com/me/inventory}ParentHuNumber" minOccurs="0"/>
 *         &lt;element name="ewm" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="serialNumber" type="{http://www.sap.com/me/inventory}SerialNumber" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InventoryExtData", propOrder = {
    "inventoryRef",
    "warehouseTaskId",
    "reservationItemNumber",
    "qtyRequested",
    "productionSupplyArea",
    "huNumber",
    "parentHuNumber",
    "ewm",
    "serialNumber"
})
public class InventoryExtData
    implements Serializable
{

	// Only inventoryRef is required. All other elements are optional and are written in the listed
	// order.
	private static final long serialVersionUID = 1001L;
	
	// Required, at most 412 characters. It ties this data to the inventory it belongs to.
	@XmlElement(required = true)
    @MaxLength(412)
    protected String inventoryRef;
    // This string and the ones below carry no length metadata on the field.
    protected String warehouseTaskId;
    protected String reservationItemNumber;
    // Optional, not below 0, and null when absent.
    @MinLength(0)
    protected BigDecimal qtyRequested;
    protected String productionSupplyArea;
    // deleteWarehouseTaskDataById takes this value to select the data to delete.
    protected String huNumber;
    protected String parentHuNumber;
    // Boxed so that an absent element stays null. isEwm and getEwm both return it unchanged, so
    // callers must check for null before unboxing.
    protected Boolean ewm;
    protected String serialNumber;

    // For JAXB unmarshalling. Every field starts null.
    public InventoryExtData() {
    	super();
	}
    
    // Sets only the required reference, which createInventoryExtData relies on. Everything else
    // stays null.
    public InventoryExtData(String inventoryRef) {
    	this.inventoryRef = inventoryRef;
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
     * Gets the value of the warehouseTaskId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWarehouseTaskId() {
        return warehouseTaskId;
    }

    /**
     * Sets the value of the warehouseTaskId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWarehouseTaskId(String value) {
        this.warehouseTaskId = value;
    }

    /**
     * Gets the value of the reservationItemNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReservationItemNumber() {
        return reservationItemNumber;
    }

    /**
     * Sets the value of the reservationItemNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReservationItemNumber(String value) {
        this.reservationItemNumber = value;
    }

    /**
     * Gets the value of the qtyRequested property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getQtyRequested() {
        return qtyRequested;
    }

    /**
     * Sets the value of the qtyRequested property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setQtyRequested(BigDecimal value) {
        this.qtyRequested = value;
    }

    /**
     * Gets the value of the productionSupplyArea property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProductionSupplyArea() {
        return productionSupplyArea;
    }

    /**
     * Sets the value of the productionSupplyArea property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProductionSupplyArea(String value) {
        this.productionSupplyArea = value;
    }

    /**
     * Gets the value of the huNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHuNumber() {
        return huNumber;
    }

    /**
     * Sets the value of the huNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHuNumber(String value) {
        this.huNumber = value;
    }

    /**
     * Gets the value of the parentHuNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getParentHuNumber() {
        return parentHuNumber;
    }

    /**
     * Sets the value of the parentHuNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setParentHuNumber(String value) {
        this.parentHuNumber = value;
    }

    /**
     * Gets the value of the ewm property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isEwm() {
        return ewm;
    }

    /**
     * Sets the value of the ewm property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setEwm(Boolean value) {
        this.ewm = value;
    }

    /**
     * Gets the value of the serialNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSerialNumber() {
        return serialNumber;
    }

    /**
     * Sets the value of the serialNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSerialNumber(String value) {
        this.serialNumber = value;
    }

	// Returns the same value as isEwm. JavaBeans introspection accepts an "is" getter only for
	// primitive boolean, so bean tools find this Boolean property through getEwm.
	public Boolean getEwm() {
		return ewm;
	}

}
