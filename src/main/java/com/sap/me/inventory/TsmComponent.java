package com.sap.me.inventory;

import com.sap.me.common.TsmLifeUnit;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for TsmComponent complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TsmComponent", propOrder = {
        "tsmInstanceRef",
        "sfcRef",
        "sfc",
        "inventoryRef",
        "inventory",
        "itemRef",
        "item",
        "itemRevision",
        "checkedOut",
        "shelfLifeUnit",
        "floorLifeUnits",
        "remainingShelfLife",
        "remainingFloorLife",
        "currentTimeOut",
        "currentTimeOutInUnit",
        "cumulativeTimeOut",
        "cumulativeInUnit",
        "reservedInventoryId",
        "reservedInventoryData"
})
public class TsmComponent implements Serializable {

    // Changing this value breaks deserialization of instances written before the change.
    private static final long serialVersionUID = 1001L;
    // Only tsmInstanceRef, item and itemRevision are required elements. The SFC pair and the
    // inventory pair are optional, so either context may be absent.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String tsmInstanceRef;
    // The reference and the id of the SFC are held in separate fields, and nothing in this class
    // keeps sfcRef and sfc in step.
    @MaxLength(412)
    protected String sfcRef;
    // The adapter trims the value and collapses runs of whitespace on unmarshal. The pattern
    // admits '#' but not ':' and needs at least one character.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=#\\-\\*\\. ]+$")
    protected String sfc;
    // As with sfcRef and sfc, nothing here ties inventoryRef to inventory.
    @MaxLength(412)
    protected String inventoryRef;
    // The limit here is 40 characters against 128 for sfc, and this pattern admits both ':' and
    // '#'.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(40)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=:#\\-\\*\\. ]+$")
    protected String inventory;
    @MaxLength(412)
    protected String itemRef;
    // The item pattern admits ':' but not '#', unlike the inventory pattern.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=:\\-\\*\\. ]+$")
    protected String item;
    // The revision is capped at 20 characters, and its pattern admits neither ':' nor '#'.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String itemRevision;
    // This field is a primitive, so it is false until set and never null, even when the element is
    // missing from the XML.
    protected boolean checkedOut;
    protected TsmLifeUnit shelfLifeUnit;
    // JAXB uses field names as element names, so renaming this field or shelfLifeUnit to match the
    // other changes the XML.
    protected TsmLifeUnit floorLifeUnits;
    // The remaining lives are kept as text of up to 40 characters, not as numbers. No arithmetic
    // or unit conversion happens in this class.
    @MaxLength(40)
    protected String remainingShelfLife;
    @MaxLength(40)
    protected String remainingFloorLife;
    // This numeric value has a text counterpart in currentTimeOutInUnit. Neither field is derived
    // from the other, so each must be set on its own.
    @MinLength(0)
    protected BigDecimal currentTimeOut;
    @MaxLength(40)
    protected String currentTimeOutInUnit;
    // As with currentTimeOut, this value and cumulativeInUnit are set separately and nothing keeps
    // them consistent.
    @MinLength(0)
    protected BigDecimal cumulativeTimeOut;
    @MaxLength(40)
    protected String cumulativeInUnit;
    // This field uses the same length limit and pattern as inventory, so ':' and '#' are both
    // admitted.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(40)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=:#\\-\\*\\. ]+$")
    protected String reservedInventoryId;
    // Stored by reference: the setter keeps the object it is given and the getter returns that
    // same object. Changes made to the Inventory therefore show through this component.
    protected Inventory reservedInventoryData;

    /**
     * Default Constructor
     */
    public TsmComponent() {
    }

    /**
     * Constructor that accepts all required properties 
     * @param tsmInstanceRef
     *     allowed object is
     *     {@link String }
     *     
     * @param item
     *     allowed object is
     *     {@link String }
     *     
     * @param itemRevision
     *     allowed object is
     *     {@link String }
     *     
     * @param checkedOut
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public TsmComponent(String tsmInstanceRef, String item, String itemRevision, boolean checkedOut) {
    	// Only the required properties are set here, and checkedOut takes the argument. Every
    	// other field stays null.
    	this.tsmInstanceRef = tsmInstanceRef;
    	this.item = item;
    	this.itemRevision = itemRevision;
    	this.checkedOut = checkedOut;
    }

    /**
     * Gets the value of the tsmInstanceRef property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTsmInstanceRef() {
        return tsmInstanceRef;
    }

    /**
     * Sets the value of the tsmInstanceRef property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTsmInstanceRef(String value) {
        this.tsmInstanceRef = value;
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
     * Gets the value of the sfc property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSfc() {
        return sfc;
    }

    /**
     * Sets the value of the sfc property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSfc(String value) {
        this.sfc = value;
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
     * Gets the value of the inventory property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getInventory() {
        return inventory;
    }

    /**
     * Sets the value of the inventory property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setInventory(String value) {
        this.inventory = value;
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
     * Gets the value of the item property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getItem() {
        return item;
    }

    /**
     * Sets the value of the item property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setItem(String value) {
        this.item = value;
    }

    /**
     * Gets the value of the itemRevision property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getItemRevision() {
        return itemRevision;
    }

    /**
     * Sets the value of the itemRevision property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setItemRevision(String value) {
        this.itemRevision = value;
    }

    /**
     * Gets the value of the checkedOut property.
     *
     */
    public boolean isCheckedOut() {
        return checkedOut;
    }

    /**
     * Sets the value of the checkedOut property.
     *
     */
    public void setCheckedOut(boolean value) {
        this.checkedOut = value;
    }

    /**
     * Gets the value of the shelfLifeUnit property.
     *
     * @return
     *     possible object is
     *     {@link TsmLifeUnit }
     *
     */
    public TsmLifeUnit getShelfLifeUnit() {
        return shelfLifeUnit;
    }

    /**
     * Sets the value of the shelfLifeUnit property.
     *
     * @param value
     *     allowed object is
     *     {@link TsmLifeUnit }
     *
     */
    public void setShelfLifeUnit(TsmLifeUnit value) {
        this.shelfLifeUnit = value;
    }

    /**
     * Gets the value of the floorLifeUnits property.
     *
     * @return
     *     possible object is
     *     {@link TsmLifeUnit }
     *
     */
    public TsmLifeUnit getFloorLifeUnits() {
        return floorLifeUnits;
    }

    /**
     * Sets the value of the floorLifeUnits property.
     *
     * @param value
     *     allowed object is
     *     {@link TsmLifeUnit }
     *
     */
    public void setFloorLifeUnits(TsmLifeUnit value) {
        this.floorLifeUnits = value;
    }

    /**
     * Gets the value of the remainingShelfLife property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getRemainingShelfLife() {
        return remainingShelfLife;
    }

    /**
     * Sets the value of the remainingShelfLife property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setRemainingShelfLife(String value) {
        this.remainingShelfLife = value;
    }

    /**
     * Gets the value of the remainingFloorLife property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getRemainingFloorLife() {
        return remainingFloorLife;
    }

    /**
     * Sets the value of the remainingFloorLife property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setRemainingFloorLife(String value) {
        this.remainingFloorLife = value;
    }

    /**
     * Gets the value of the currentTimeOut property.
     *
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *
     */
    public BigDecimal getCurrentTimeOut() {
        return currentTimeOut;
    }

    /**
     * Sets the value of the currentTimeOut property.
     *
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *
     */
    public void setCurrentTimeOut(BigDecimal value) {
        this.currentTimeOut = value;
    }

    /**
     * Gets the value of the currentTimeOutInUnit property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCurrentTimeOutInUnit() {
        return currentTimeOutInUnit;
    }

    /**
     * Sets the value of the currentTimeOutInUnit property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCurrentTimeOutInUnit(String value) {
        this.currentTimeOutInUnit = value;
    }

    /**
     * Gets the value of the cumulativeTimeOut property.
     *
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *
     */
    public BigDecimal getCumulativeTimeOut() {
        return cumulativeTimeOut;
    }

    /**
     * Sets the value of the cumulativeTimeOut property.
     *
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *
     */
    public void setCumulativeTimeOut(BigDecimal value) {
        this.cumulativeTimeOut = value;
    }

    /**
     * Gets the value of the cumulativeInUnit property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCumulativeInUnit() {
        return cumulativeInUnit;
    }

    /**
     * Sets the value of the cumulativeInUnit property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCumulativeInUnit(String value) {
        this.cumulativeInUnit = value;
    }

    /**
     * Gets the value of the reservedInventoryId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getReservedInventoryId() {
        return reservedInventoryId;
    }

    /**
     * Sets the value of the reservedInventoryId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setReservedInventoryId(String value) {
        this.reservedInventoryId = value;
    }

    /**
     * Gets the value of the reservedInventoryData property.
     *
     * @return
     *     possible object is
     *     {@link Inventory }
     *
     */
    public Inventory getReservedInventoryData() {
        return reservedInventoryData;
    }

    /**
     * Sets the value of the reservedInventoryData property.
     *
     * @param value
     *     allowed object is
     *     {@link Inventory }
     *
     */
    public void setReservedInventoryData(Inventory value) {
        this.reservedInventoryData = value;
    }

}
