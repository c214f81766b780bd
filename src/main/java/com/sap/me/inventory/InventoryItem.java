package com.sap.me.inventory;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;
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
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Return value for a reservation request for a whole dispatch list.</p>
 * 
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InventoryItem", propOrder = { "warehouseTaskId", "shopOrder", "item", "status", "qtyRequested", "qtyReserved", "reservationItemNumber",
		"productionSupplyArea", "huNumber", "parentHuNumber", "batchNumber", "serialNumbers" })
public class InventoryItem implements Serializable {

	/**
	 * Serial version UID.
	 */
	private static final long serialVersionUID = 1001L;

	// This field is required but has no whitespace adapter. Surrounding blanks are kept and count
	// toward the 12-character limit.
	@XmlElement(required = true)
	@MaxLength(12)
	protected String warehouseTaskId;
	// shopOrder is optional and may hold up to 412 characters.
	@MaxLength(412)
	protected String shopOrder;
	// The item pattern allows ':' but not '#', unlike the inventory id patterns. Whitespace is
	// collapsed before the 128-character limit applies.
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(128)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=:\\-\\*\\. ]+$")
	protected String item;
	protected Status status;
	@MinLength(0)
	protected BigDecimal qtyRequested;
	// qtyReserved is required, while qtyRequested is optional. Both are BigDecimal, so fractional
	// quantities can be represented.
	@XmlElement(required = true)
	@MinLength(0)
	protected BigDecimal qtyReserved;
	@MaxLength(4)
	protected String reservationItemNumber;
	@MaxLength(10)
	protected String productionSupplyArea;
	@MaxLength(20)
	protected String huNumber;
	@MaxLength(20)
	protected String parentHuNumber;
	@MaxLength(20)
	protected String batchNumber;
	// This declares the list's element type, which generic erasure hides at runtime.
	@CollectionElementType(value = SerialNumber.class)
	protected List<SerialNumber> serialNumbers;

	public InventoryItem() {
		super();
	}

    /**
     * @param warehouseTaskId
     * @param item
     * @param qtyReserved
     */
    public InventoryItem(String warehouseTaskId, String item, BigDecimal qtyReserved) {
	    // Only the required elements are set; everything else, including serialNumbers, starts
	    // null.
	    super();
	    this.warehouseTaskId = warehouseTaskId;
	    this.item = item;
	    this.qtyReserved = qtyReserved;
    }

    /**
	 * @return the warehouseTaskId
	 */
	public String getWarehouseTaskId() {
		return warehouseTaskId;
	}

	/**
	 * @param value the warehouseTaskId to set
	 */
	public void setWarehouseTaskId(String value) {
		this.warehouseTaskId = value;
	}

	/**
	 * @return the shopOrder
	 */
	public String getShopOrder() {
		return shopOrder;
	}

	/**
	 * @param value the shopOrder to set
	 */
	public void setShopOrder(String value) {
		this.shopOrder = value;
	}

	/**
	 * @return the item
	 */
	public String getItem() {
		return item;
	}

	/**
	 * @param value the item to set
	 */
	public void setItem(String value) {
		this.item = value;
	}

	/**
	 * @return the status
	 */
	public Status getStatus() {
		return status;
	}

	/**
	 * @param value the status to set
	 */
	public void setStatus(Status value) {
		this.status = value;
	}

	/**
	 * @return the qtyRequested
	 */
	public BigDecimal getQtyRequested() {
		return qtyRequested;
	}

	/**
	 * @param value the qtyRequested to set
	 */
	public void setQtyRequested(BigDecimal value) {
		this.qtyRequested = value;
	}

	/**
	 * @return the qtyReserved
	 */
	public BigDecimal getQtyReserved() {
		return qtyReserved;
	}

	/**
	 * @param value the qtyReserved to set
	 */
	public void setQtyReserved(BigDecimal value) {
		this.qtyReserved = value;
	}

	/**
	 * @return the reservationItemNumber
	 */
	public String getReservationItemNumber() {
		return reservationItemNumber;
	}

	/**
	 * @param value the reservationItemNumber to set
	 */
	public void setReservationItemNumber(String value) {
		this.reservationItemNumber = value;
	}

	/**
	 * @return the productionSupplyArea
	 */
	public String getProductionSupplyArea() {
		return productionSupplyArea;
	}

	/**
	 * @param value the productionSupplyArea to set
	 */
	public void setProductionSupplyArea(String value) {
		this.productionSupplyArea = value;
	}

	/**
	 * @return the huNumber
	 */
	public String getHuNumber() {
		return huNumber;
	}

	/**
	 * @param value the huNumber to set
	 */
	public void setHuNumber(String value) {
		this.huNumber = value;
	}

	/**
	 * @return the parentHuNumber
	 */
	public String getParentHuNumber() {
		return parentHuNumber;
	}

	/**
	 * @param value the parentHuNumber to set
	 */
	public void setParentHuNumber(String value) {
		this.parentHuNumber = value;
	}

	/**
	 * @return the batchNumber
	 */
	public String getBatchNumber() {
		return batchNumber;
	}

	/**
	 * @param value the batchNumber to set
	 */
	public void setBatchNumber(String value) {
		this.batchNumber = value;
	}

	/**
	 * Gets the value of the serialNumbers property.
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present
	 * inside the JAXB object.
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getSerialNumbers().add(newItem);
	 * </pre>
	 * 
	 * Objects of the following type(s) are allowed in the list {@link SerialNumber }
	 * 
	 * @return the list of serial numbers
	 */
    @CollectionElementType(value = SerialNumber.class)
	public List<SerialNumber> getSerialNumbers() {
		// The list is created lazily, so this getter never returns null. An absent element or
		// setSerialNumbers(null) leaves the field null until this getter is called.
		if (serialNumbers == null) {
			serialNumbers = new ArrayList<SerialNumber>();
		}
		// The live list is returned, so changes the caller makes become part of this object.
		return this.serialNumbers;
	}

    /**
     * @param serialNumbers the serialNumbers to set
     */
    public void setSerialNumbers(List<SerialNumber> serialNumbers) {
	    // The given list is stored as is, not copied. Later changes the caller makes to it show
	    // through here, and null is accepted.
	    this.serialNumbers = serialNumbers;
    }

}
