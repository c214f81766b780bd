package com.sap.me.inventory;

import com.sap.me.common.TsmLifeUnit;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for TsmInventoryRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TsmInventoryRequest", propOrder = {"inventoryRef", "sfcRef", "itemRef", "expirationDate", "maxFloorLife", "maxFloorLifeUnits"})
public class TsmInventoryRequest implements Serializable {
	// Only inventoryRef and itemRef are required. sfcRef, expirationDate and the floor-life values
	// are optional and may stay null.
	private static final long serialVersionUID = 1001L;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String inventoryRef;
	@MaxLength(412)
	protected String sfcRef;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String itemRef;
	// Marshalled as a string through Adapter1. Unlike in TsmDataResponse, no dateTime schema type
	// is declared here, and the element is not required.
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter1 .class)
	protected DateTimeInterface expirationDate;
    // A number whose unit is held separately in maxFloorLifeUnits. This class does not check that
    // the two are set together.
    @MinLength(1)
	protected BigDecimal maxFloorLife;
	protected TsmLifeUnit maxFloorLifeUnits;

	public TsmInventoryRequest() {
	}

	// Fills only the two required references. Everything else stays null until a setter is called.
	public TsmInventoryRequest(String inventoryRef, String itemRef) {
		super();
		this.inventoryRef = inventoryRef;
		this.itemRef = itemRef;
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
		// Setters store the value as given. The 412-character limits are not checked here.
		this.inventoryRef = value;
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

}
