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
 * Response payload for one TSM record, bound to XML field by field rather than through the
 * getters. propOrder fixes the element order on the wire. Every field that is added or renamed
 * must also be listed there, or JAXB rejects the class when the context is built.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TsmDataResponse", propOrder = {"tsmInstanceRef", "inventoryRef", "inventory", "sfcRef", "sfc", "itemRef", "item", "itemRevision", "expirationDate", "expirationDateUnit", "maxFloorLife", "maxFloorLifeUnits", "maxFloorLifeInUnit", "currentTimeOutInUnit", "checkedOut", "remainingShelfLife", "remainingFloorLife", "currentTimeOut", "cumulativeTimeOut", "cumulativeTimeOutInUnit", "remainingFloorLifeMillis"})
public class TsmDataResponse implements Serializable {
	// Kept fixed so serialized instances stay readable across builds. Changing it makes earlier
	// serialized forms fail to deserialize.
	private static final long serialVersionUID = 1001L;
	// The required reference fields are always filled by the full constructor. The no-argument
	// constructor leaves them null until set.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String tsmInstanceRef;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String inventoryRef;
	// On unmarshal the collapsing adapter trims the value and reduces inner whitespace runs to one
	// space. The pattern admits only digits, uppercase letters, space and the listed symbols,
	// including both ':' and '#'. Lowercase letters and empty values fall outside it.
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class) 
    @MaxLength(40)
    @KeyField(pattern="^[0-9A-Z_$!/)(+~@^=:#\\-\\*\\. ]+$")
	protected String inventory;
	@MaxLength(412)
	protected String sfcRef;
	// Same character rule as inventory, except that ':' is not admitted while '#' is.
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class) 
    @MaxLength(128)
    @KeyField(pattern="^[0-9A-Z_$!/)(+~@^=#\\-\\*\\. ]+$") 
	protected String sfc;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String itemRef;
	// The item key admits ':' but not '#'. It is collapsed the same way on unmarshal.
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class) 
    @MaxLength(128)
    @KeyField(pattern="^[0-9A-Z_$!/)(+~@^=:\\-\\*\\. ]+$") 
	protected String item;
	// Admits neither ':' nor '#' and is limited to 20 characters, the tightest key rule in this
	// class.
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class) 
    @MaxLength(20)
    @KeyField(pattern="^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$") 
	protected String itemRevision;
	// Written to XML as a string through Adapter1 and declared as schema dateTime. The field
	// itself holds a DateTimeInterface.
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter1 .class)
	@XmlSchemaType(name = "dateTime")
	protected DateTimeInterface expirationDate;
	// Optional unit for the expiration value; it stays null unless set.
	protected TsmLifeUnit expirationDateUnit;
    @MinLength(1)
	protected BigDecimal maxFloorLife;
	// maxFloorLife is a number and this field is its unit. maxFloorLifeInUnit is a separate
	// numeric field and is not derived from these two in this class.
	protected TsmLifeUnit maxFloorLifeUnits;
    @MinLength(1)
	protected BigDecimal maxFloorLifeInUnit;
	// The InUnit and remaining values are carried as text of at most 40 characters, apart from the
	// BigDecimal amounts. Nothing here keeps the text and the numbers consistent.
	@MaxLength(40)
    protected String currentTimeOutInUnit;
	// Primitive, so it defaults to false and is always written to XML, unlike the nullable fields
	// around it.
	protected boolean checkedOut;
	@MaxLength(40)
    protected String remainingShelfLife;
	@MaxLength(40)
    protected String remainingFloorLife;
	// currentTimeOut, cumulativeTimeOut and remainingFloorLifeMillis are optional BigDecimal
	// values. Each is null until a setter fills it.
	@MinLength(0)
    protected BigDecimal currentTimeOut;
    @MinLength(0)
	protected BigDecimal cumulativeTimeOut;
	@MaxLength(40)
    protected String cumulativeTimeOutInUnit;
    @MinLength(0)
	protected BigDecimal remainingFloorLifeMillis;


	// Needed by JAXB to create instances during unmarshalling. It leaves every object field null
	// and checkedOut false.
	public TsmDataResponse() {
	}

	// Fills every required element plus the checked-out flag. The expiration, floor-life and
	// time-out values stay null.
	public TsmDataResponse(String tsmInstanceRef, String inventoryRef, String itemRef, String item, String itemRevision, boolean checkedOut) {
		super();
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
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setTsmInstanceRef(String value) {
		// Setters store the value as given. The length and pattern annotations are not checked
		// here.
		this.tsmInstanceRef = value;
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
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setInventoryRef(String value) {
		this.inventoryRef = value;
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
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setInventory(String value) {
		this.inventory = value;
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
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setSfcRef(String value) {
		this.sfcRef = value;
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
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setSfc(String value) {
		this.sfc = value;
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
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setItemRef(String value) {
		this.itemRef = value;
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
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setItem(String value) {
		this.item = value;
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
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setItemRevision(String value) {
		this.itemRevision = value;
	}

	/**
	 * Gets the value of the expirationDate property.
	 * 
	 * @return possible object is {@link DateTimeInterface }
	 * 
	 */
	public DateTimeInterface getExpirationDate() {
		return expirationDate;
	}

	/**
	 * Sets the value of the expirationDate property.
	 * 
	 * @param value allowed object is {@link DateTimeInterface }
	 * 
	 */
	public void setExpirationDate(DateTimeInterface value) {
		this.expirationDate = value;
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
	 * @param value allowed object is {@link TsmLifeUnit }
	 * 
	 */
	public void setExpirationDateUnit(TsmLifeUnit value) {
		this.expirationDateUnit = value;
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
	 * @param value allowed object is {@link BigDecimal }
	 * 
	 */
	public void setMaxFloorLife(BigDecimal value) {
		this.maxFloorLife = value;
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
	 * @param value allowed object is {@link TsmLifeUnit }
	 * 
	 */
	public void setMaxFloorLifeUnits(TsmLifeUnit value) {
		this.maxFloorLifeUnits = value;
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
	 * @param value allowed object is {@link BigDecimal }
	 * 
	 */
	public void setMaxFloorLifeInUnit(BigDecimal value) {
		this.maxFloorLifeInUnit = value;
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
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setCurrentTimeOutInUnit(String value) {
		this.currentTimeOutInUnit = value;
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
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setRemainingShelfLife(String value) {
		this.remainingShelfLife = value;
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
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setRemainingFloorLife(String value) {
		this.remainingFloorLife = value;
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
	 * @param value allowed object is {@link BigDecimal }
	 * 
	 */
	public void setCurrentTimeOut(BigDecimal value) {
		this.currentTimeOut = value;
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
	 * @param value allowed object is {@link BigDecimal }
	 * 
	 */
	public void setCumulativeTimeOut(BigDecimal value) {
		this.cumulativeTimeOut = value;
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
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setCumulativeTimeOutInUnit(String value) {
		this.cumulativeTimeOutInUnit = value;
	}
	
	/**
	 * Gets the value of the remainingFloorLifeMillis property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getRemainingFloorLifeMillis() {
		return remainingFloorLifeMillis;
	}

	/**
	 * Sets the value of the remainingFloorLifeMillis property.
	 * 
	 * @param value allowed object is {@link BigDecimal }
	 * 
	 */
	public void setRemainingFloorLifeMillis(BigDecimal value) {
		this.remainingFloorLifeMillis = value;
	}
}
