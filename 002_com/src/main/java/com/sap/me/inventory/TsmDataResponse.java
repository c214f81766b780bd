package com.sap.me.inventory;

import com.sap.me.common.TsmLifeUnit;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Fields are bound directly, so the getters and setters are not used for XML. JAXB requires
 * propOrder to list every mapped field, so a new field must be added here too.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TsmDataResponse", propOrder = { "tsmInstanceRef", "inventoryRef", "inventory", "sfcRef", "sfc", "itemRef", "item", "itemRevision", "expirationDate", "expirationDateUnit", "maxFloorLife", "maxFloorLifeUnits", "maxFloorLifeInUnit", "currentTimeOutInUnit", "checkedOut", "remainingShelfLife", "remainingFloorLife", "currentTimeOut", "cumulativeTimeOut", "cumulativeTimeOutInUnit" })
public class TsmDataResponse implements Serializable {
	// Fixed so that existing serialized instances still deserialize. Change it only when the
	// serialized form is meant to become incompatible.
	private static final long serialVersionUID = 1001L;
	// Because required is true, the schema element has minOccurs 1. JAXB does not reject a missing
	// element on unmarshal unless schema validation is switched on.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String tsmInstanceRef;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String inventoryRef;

	// On unmarshal, CollapsedStringAdapter trims the value and collapses inner whitespace, so "
	// AB   12 " is read as "AB 12".
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(40)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=:#\\-\\*\\. ]+$")
	protected String inventory;

	@MaxLength(412)
	protected String sfcRef;

	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(128)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=#\\-\\*\\. ]+$")
	protected String sfc;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String itemRef;
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(128)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=:\\-\\*\\. ]+$")
	protected String item;
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(20)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String itemRevision;

	// JAXB cannot bind an interface type directly, so Adapter1 converts the value to and from an
	// xs:dateTime string.
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	@XmlSchemaType(name = "dateTime")
	protected DateTimeInterface expirationDate;

	protected TsmLifeUnit expirationDateUnit;

	@MinLength(1)
	protected BigDecimal maxFloorLife;

	protected TsmLifeUnit maxFloorLifeUnits;

	@MinLength(1)
	protected BigDecimal maxFloorLifeInUnit;

	// The "InUnit" time-out values are kept as text of up to 40 characters. The matching
	// currentTimeOut and cumulativeTimeOut amounts are BigDecimal.
	@MaxLength(40)
	protected String currentTimeOutInUnit;
	// As a primitive this field is never null and defaults to false, so it is always marshalled
	// even without required set.
	protected boolean checkedOut;

	@MaxLength(40)
	protected String remainingShelfLife;

	@MaxLength(40)
	protected String remainingFloorLife;

	@MinLength(0)
	protected BigDecimal currentTimeOut;

	@MinLength(0)
	protected BigDecimal cumulativeTimeOut;

	@MaxLength(40)
	protected String cumulativeTimeOutInUnit;

	// JAXB needs a no-argument constructor to create instances while unmarshalling.
	public TsmDataResponse() {
	}

	// Sets the required elements plus checkedOut. Every other reference, time value and unit stays
	// null until its setter is called.
	public TsmDataResponse(String tsmInstanceRef, String inventoryRef, String itemRef, String item, String itemRevision,
			boolean checkedOut) {
		this.tsmInstanceRef = tsmInstanceRef;
		this.inventoryRef = inventoryRef;
		this.itemRef = itemRef;
		this.item = item;
		this.itemRevision = itemRevision;
		this.checkedOut = checkedOut;
	}

	/**
	 * Gets the value of the tsmInstanceRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTsmInstanceRef() {
		return tsmInstanceRef;
	}

	/**
	 * Sets the value of the tsmInstanceRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTsmInstanceRef(String value) {
		tsmInstanceRef = value;
	}

	/**
	 * Gets the value of the inventoryRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getInventoryRef() {
		return inventoryRef;
	}

	/**
	 * Sets the value of the inventoryRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setInventoryRef(String value) {
		inventoryRef = value;
	}

	/**
	 * Gets the value of the inventory property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getInventory() {
		return inventory;
	}

	/**
	 * Sets the value of the inventory property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setInventory(String value) {
		inventory = value;
	}

	/**
	 * Gets the value of the sfcRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSfcRef() {
		return sfcRef;
	}

	/**
	 * Sets the value of the sfcRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSfcRef(String value) {
		sfcRef = value;
	}

	/**
	 * Gets the value of the sfc property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSfc() {
		return sfc;
	}

	/**
	 * Sets the value of the sfc property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSfc(String value) {
		sfc = value;
	}

	/**
	 * Gets the value of the itemRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getItemRef() {
		return itemRef;
	}

	/**
	 * Sets the value of the itemRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setItemRef(String value) {
		itemRef = value;
	}

	/**
	 * Gets the value of the item property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getItem() {
		return item;
	}

	/**
	 * Sets the value of the item property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setItem(String value) {
		item = value;
	}

	/**
	 * Gets the value of the itemRevision property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getItemRevision() {
		return itemRevision;
	}

	/**
	 * Sets the value of the itemRevision property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setItemRevision(String value) {
		itemRevision = value;
	}

	/**
	 * Gets the value of the expirationDate property.
	 * 
	 */
	public DateTimeInterface getExpirationDate() {
		return expirationDate;
	}

	/**
	 * Sets the value of the expirationDate property.
	 * 
	 */
	public void setExpirationDate(DateTimeInterface value) {
		expirationDate = value;
	}

	/**
	 * Gets the value of the expirationDateUnit property.
	 * 
	 * @return possible object is {@link TsmLifeUnit }
	 * 
	 */
	public TsmLifeUnit getExpirationDateUnit() {
		return expirationDateUnit;
	}

	/**
	 * Sets the value of the expirationDateUnit property.
	 * 
	 * @param value
	 *            allowed object is {@link TsmLifeUnit }
	 * 
	 */
	public void setExpirationDateUnit(TsmLifeUnit value) {
		expirationDateUnit = value;
	}

	/**
	 * Gets the value of the maxFloorLife property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getMaxFloorLife() {
		return maxFloorLife;
	}

	/**
	 * Sets the value of the maxFloorLife property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setMaxFloorLife(BigDecimal value) {
		maxFloorLife = value;
	}

	/**
	 * Gets the value of the maxFloorLifeUnits property.
	 * 
	 * @return possible object is {@link TsmLifeUnit }
	 * 
	 */
	public TsmLifeUnit getMaxFloorLifeUnits() {
		return maxFloorLifeUnits;
	}

	/**
	 * Sets the value of the maxFloorLifeUnits property.
	 * 
	 * @param value
	 *            allowed object is {@link TsmLifeUnit }
	 * 
	 */
	public void setMaxFloorLifeUnits(TsmLifeUnit value) {
		maxFloorLifeUnits = value;
	}

	/**
	 * Gets the value of the maxFloorLifeInUnit property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getMaxFloorLifeInUnit() {
		return maxFloorLifeInUnit;
	}

	/**
	 * Sets the value of the maxFloorLifeInUnit property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setMaxFloorLifeInUnit(BigDecimal value) {
		maxFloorLifeInUnit = value;
	}

	/**
	 * Gets the value of the currentTimeOutInUnit property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCurrentTimeOutInUnit() {
		return currentTimeOutInUnit;
	}

	/**
	 * Sets the value of the currentTimeOutInUnit property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCurrentTimeOutInUnit(String value) {
		currentTimeOutInUnit = value;
	}

	/**
	 * Gets the value of the checkedOut property.
	 * 
	 */
	public boolean isCheckedOut() {
		// Boolean bean accessors use the "is" prefix, so the property is still named checkedOut.
		return checkedOut;
	}

	/**
	 * Sets the value of the checkedOut property.
	 * 
	 */
	public void setCheckedOut(boolean value) {
		checkedOut = value;
	}

	/**
	 * Gets the value of the remainingShelfLife property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRemainingShelfLife() {
		return remainingShelfLife;
	}

	/**
	 * Sets the value of the remainingShelfLife property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRemainingShelfLife(String value) {
		remainingShelfLife = value;
	}

	/**
	 * Gets the value of the remainingFloorLife property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRemainingFloorLife() {
		return remainingFloorLife;
	}

	/**
	 * Sets the value of the remainingFloorLife property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRemainingFloorLife(String value) {
		remainingFloorLife = value;
	}

	/**
	 * Gets the value of the currentTimeOut property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getCurrentTimeOut() {
		return currentTimeOut;
	}

	/**
	 * Sets the value of the currentTimeOut property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setCurrentTimeOut(BigDecimal value) {
		currentTimeOut = value;
	}

	/**
	 * Gets the value of the cumulativeTimeOut property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getCumulativeTimeOut() {
		return cumulativeTimeOut;
	}

	/**
	 * Sets the value of the cumulativeTimeOut property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setCumulativeTimeOut(BigDecimal value) {
		cumulativeTimeOut = value;
	}

	/**
	 * Gets the value of the cumulativeTimeOutInUnit property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCumulativeTimeOutInUnit() {
		return cumulativeTimeOutInUnit;
	}

	/**
	 * Sets the value of the cumulativeTimeOutInUnit property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCumulativeTimeOutInUnit(String value) {
		cumulativeTimeOutInUnit = value;
	}

}
