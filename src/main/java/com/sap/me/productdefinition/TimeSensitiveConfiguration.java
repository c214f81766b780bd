package com.sap.me.productdefinition;

import com.sap.me.common.TsmLifeUnit;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Java class for TimeSensitiveConfiguration complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="TimeSensitiveConfiguration">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="maxFloorLife" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *         &lt;element name="maxFloorLifeUnits" type="{http://www.sap.com/me/common}TsmLifeUnit" minOccurs="0"/>
 *         &lt;element name="maxShelfLife" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *         &lt;element name="maxShelfLifeUnits" type="{http://www.sap.com/me/common}TsmLifeUnit" minOccurs="0"/>
 *         &lt;element name="expirationDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="allowResetFloorLife" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true"/>
 *         &lt;element name="allowResetShelfLife" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TimeSensitiveConfiguration", propOrder = { "maxFloorLife", "maxFloorLifeUnits", "maxShelfLife",
		  "maxShelfLifeUnits", "expirationDate", "allowResetFloorLife", "allowResetShelfLife" })
public class TimeSensitiveConfiguration implements Serializable {

	// Fixed serial version. Keep it unchanged unless the serialized form changes incompatibly.
	private static final long serialVersionUID = 1001L;
	// Optional; null omits the element. Read it together with maxFloorLifeUnits, since the number
	// alone carries no unit.
	@MinLength(1)
	protected BigDecimal maxFloorLife;
	// Unit for maxFloorLife. Nothing here ties it to the amount, so either can be set or left null
	// on its own.
	protected TsmLifeUnit maxFloorLifeUnits;
	// Optional shelf-life amount, read with maxShelfLifeUnits in the same way as the floor-life
	// pair.
	@MinLength(1)
	protected BigDecimal maxShelfLife;
	protected TsmLifeUnit maxShelfLifeUnits;
	// Marshalled as an xsd:dateTime string through Adapter1. Null omits the element.
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	@XmlSchemaType(name = "dateTime")
	protected DateTimeInterface expirationDate;
	// Initialized to true, so both the no-arg constructor and a document without this element
	// leave it true, matching the schema default.
	@XmlElement(defaultValue = "true")
	protected boolean allowResetFloorLife = true;
	// Same default-true rule as allowResetFloorLife.
	@XmlElement(defaultValue = "true")
	protected boolean allowResetShelfLife = true;

	// JAXB needs this no-arg constructor. Life amounts, units and expiration start null, and both
	// reset flags start true.
	public TimeSensitiveConfiguration() {
		super();
	}

	/**
	 * Constructor for TimeSensitiveConfiguration Object
	 * 
	 * 
	 * @param allowResetFloorLife
	 *            Indicates whether floor life can be reset in the product
	 *            definition.
	 * @param allowResetShelfLife
	 *            Indicates whether shelf life can be reset in the product
	 *            definition.
	 */
	public TimeSensitiveConfiguration(final boolean allowResetFloorLife, final boolean allowResetShelfLife) {
		// Only the two reset flags are set here. Amounts, units and the expiration date stay null
		// until their setters run.
		this.allowResetFloorLife = allowResetFloorLife;
		this.allowResetShelfLife = allowResetShelfLife;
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
	public void setMaxFloorLife(final BigDecimal value) {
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
	 * @param value
	 *            allowed object is {@link TsmLifeUnit }
	 * 
	 */
	public void setMaxFloorLifeUnits(final TsmLifeUnit value) {
		this.maxFloorLifeUnits = value;
	}

	/**
	 * Gets the value of the maxShelfLife property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getMaxShelfLife() {
		return maxShelfLife;
	}

	/**
	 * Sets the value of the maxShelfLife property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setMaxShelfLife(final BigDecimal value) {
		this.maxShelfLife = value;
	}

	/**
	 * Gets the value of the maxShelfLifeUnits property.
	 * 
	 * @return possible object is {@link TsmLifeUnit }
	 * 
	 */
	public TsmLifeUnit getMaxShelfLifeUnits() {
		return maxShelfLifeUnits;
	}

	/**
	 * Sets the value of the maxShelfLifeUnits property.
	 * 
	 * @param value
	 *            allowed object is {@link TsmLifeUnit }
	 * 
	 */
	public void setMaxShelfLifeUnits(final TsmLifeUnit value) {
		this.maxShelfLifeUnits = value;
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
	 * @param value
	 *            allowed object is {@link DateTimeInterface }
	 * 
	 */
	public void setExpirationDate(final DateTimeInterface value) {
		this.expirationDate = value;
	}

	/**
	 * Gets the value of the allowResetFloorLife property.
	 * 
	 */
	public boolean isAllowResetFloorLife() {
		return allowResetFloorLife;
	}

	/**
	 * Sets the value of the allowResetFloorLife property.
	 * 
	 */
	public void setAllowResetFloorLife(final boolean value) {
		this.allowResetFloorLife = value;
	}

	/**
	 * Gets the value of the allowResetShelfLife property.
	 * 
	 */
	public boolean isAllowResetShelfLife() {
		return allowResetShelfLife;
	}

	/**
	 * Sets the value of the allowResetShelfLife property.
	 * 
	 */
	public void setAllowResetShelfLife(final boolean value) {
		this.allowResetShelfLife = value;
	}

}
