package com.sap.me.productiondate;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for ProductionDateBasicConfiguration complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ProductionDateBasicConfiguration">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.sap.com/me/productiondate}ref" minOccurs="0"/>
 *         &lt;element name="productionDateId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="productionShiftRef" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="productionDayTypeRef" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="productionDate" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="startDateTime" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="endDateTime" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProductionDateBasicConfiguration", propOrder = { "ref", "productionDateId", "productionShiftRef", "productionDayTypeRef", "productionDate", "startDateTime", "endDateTime" })
public class ProductionDateBasicConfiguration
	implements Serializable {
	// Every class here uses 1001. Changing it stops previously serialized instances from
	// deserializing.
	private static final long serialVersionUID = 1001;
	// ref is optional and is written as the ref element in the package namespace. It may hold up
	// to 412 characters, the same limit as the two Ref fields.
	@MaxLength(412)
	protected String ref;
	// productionDateId is required and holds at most 36 characters.
	@XmlElement(required = true)
	@MaxLength(36)
	protected String productionDateId;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String productionShiftRef;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String productionDayTypeRef;
	// productionDate, startDateTime and endDateTime all go through Adapter1, so each is written in
	// full dateTime form.
	@XmlElement(required = true, type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	@XmlSchemaType(name = "dateTime")
	protected DateTimeInterface productionDate;
	// startDateTime is the only optional date. No constructor sets it, so it stays null unless
	// setStartDateTime is called.
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	@XmlSchemaType(name = "dateTime")
	protected DateTimeInterface startDateTime;
	@XmlElement(required = true, type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	@XmlSchemaType(name = "dateTime")
	protected DateTimeInterface endDateTime;

	public ProductionDateBasicConfiguration() {
		super();
	}

	// Sets exactly the five required elements. ref and startDateTime are left null.
	public ProductionDateBasicConfiguration(String productionDateId, String productionShiftRef, String productionDayTypeRef, DateTimeInterface productionDate, DateTimeInterface endDateTime) {
		this.productionDateId = productionDateId;
		this.productionShiftRef = productionShiftRef;
		this.productionDayTypeRef = productionDayTypeRef;
		this.productionDate = productionDate;
		this.endDateTime = endDateTime;
	}

	/**
	 * Gets the value of the ref property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRef() {
		return ref;
	}

	/**
	 * Sets the value of the ref property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRef(String value) {
		ref = value;
	}

	/**
	 * Gets the value of the productionDateId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getProductionDateId() {
		return productionDateId;
	}

	/**
	 * Sets the value of the productionDateId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setProductionDateId(String value) {
		productionDateId = value;
	}

	/**
	 * Gets the value of the productionShiftRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getProductionShiftRef() {
		return productionShiftRef;
	}

	/**
	 * Sets the value of the productionShiftRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setProductionShiftRef(String value) {
		productionShiftRef = value;
	}

	/**
	 * Gets the value of the productionDayTypeRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getProductionDayTypeRef() {
		return productionDayTypeRef;
	}

	/**
	 * Sets the value of the productionDayTypeRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setProductionDayTypeRef(String value) {
		productionDayTypeRef = value;
	}

	/**
	 * Gets the value of the productionDate property.
	 * 
	 * @return possible object is {@link DateTimeInterface }
	 * 
	 */
	public DateTimeInterface getProductionDate() {
		return productionDate;
	}

	/**
	 * Sets the value of the productionDate property.
	 * 
	 * @param value
	 *            allowed object is {@link DateTimeInterface }
	 * 
	 */
	public void setProductionDate(DateTimeInterface value) {
		productionDate = value;
	}

	/**
	 * Gets the value of the startDateTime property.
	 * 
	 * @return possible object is {@link DateTimeInterface }
	 * 
	 */
	public DateTimeInterface getStartDateTime() {
		return startDateTime;
	}

	/**
	 * Sets the value of the startDateTime property.
	 * 
	 * @param value
	 *            allowed object is {@link DateTimeInterface }
	 * 
	 */
	public void setStartDateTime(DateTimeInterface value) {
		startDateTime = value;
	}

	/**
	 * Gets the value of the endDateTime property.
	 * 
	 * @return possible object is {@link DateTimeInterface }
	 * 
	 */
	public DateTimeInterface getEndDateTime() {
		return endDateTime;
	}

	/**
	 * Sets the value of the endDateTime property.
	 * 
	 * @param value
	 *            allowed object is {@link DateTimeInterface }
	 * 
	 */
	public void setEndDateTime(DateTimeInterface value) {
		endDateTime = value;
	}

	// Equality looks only at ref. Two instances with the same ref but different ids or dates are
	// equal, and two with null ref are always equal. Because of instanceof, a subclass instance
	// can equal a base instance.
	@Override
	public boolean equals(Object __value) {
		if (__value == null) {
			return false;
		}
		if (!(__value instanceof ProductionDateBasicConfiguration)) {
			return false;
		}
		ProductionDateBasicConfiguration _value = ((ProductionDateBasicConfiguration) __value);
		if (ref != null) {
			if (!ref.equals(_value.getRef())) {
				return false;
			}
		} else {
			if (_value.getRef() != null) {
				return false;
			}
		}
		return true;
	}

	// Mirrors equals: the hash comes only from ref and is 0 when ref is null, so equal objects
	// hash alike.
	@Override
	public int hashCode() {
		int _hashCode = 0;
		if (ref != null) {
			_hashCode += ref.hashCode();
		}
		return _hashCode;
	}
}
