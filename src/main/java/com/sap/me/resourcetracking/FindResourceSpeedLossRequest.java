package com.sap.me.resourcetracking;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for FindResourceSpeedLossRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindResourceSpeedLossRequest", propOrder = { "resourceRef", "shiftStartDateTime", "shiftEndDateTime",
		"operationRef", "shopOrderRef" })
@SuppressWarnings("javadoc")
public class FindResourceSpeedLossRequest implements Serializable {

	// Changing this value makes instances serialized under the old value fail to deserialize with
	// InvalidClassException.
	private static final long serialVersionUID = 1001L;

	// All five elements are required. Unlike FindKpiParametersRequest, operationRef and
	// shopOrderRef cannot be omitted here. Only the schema enforces this.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String resourceRef;
	// Adapter1 maps the shift bounds to and from strings. Nothing here checks that the start comes
	// before the end.
	@XmlElement(required = true, type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	protected DateTimeInterface shiftStartDateTime;
	@XmlElement(required = true, type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	protected DateTimeInterface shiftEndDateTime;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String operationRef;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String shopOrderRef;

	/** Default constructor. */
	public FindResourceSpeedLossRequest() {
		super();
	}

	// Takes every element, so an instance built this way has all required fields set, provided no
	// argument is null.
	public FindResourceSpeedLossRequest(String resourceRef, DateTimeInterface shiftStartDateTime,
			DateTimeInterface shiftEndDateTime, String operationRef, String shopOrderRef) {
		super();
		this.resourceRef = resourceRef;
		this.shiftStartDateTime = shiftStartDateTime;
		this.shiftEndDateTime = shiftEndDateTime;
		this.operationRef = operationRef;
		this.shopOrderRef = shopOrderRef;
	}

	/**
	 * Gets the value of the resourceRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getResourceRef() {
		return this.resourceRef;
	}

	/**
	 * Sets the value of the resourceRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setResourceRef(String value) {
		this.resourceRef = value;
	}

	/**
	 * Gets the value of the shiftStartDateTime property.
	 * 
	 * @return possible object is {@link DateTimeInterface }
	 * 
	 */
	public DateTimeInterface getShiftStartDateTime() {
		return this.shiftStartDateTime;
	}

	/**
	 * Sets the value of the shiftStartDateTime property.
	 * 
	 * @param value
	 *            allowed object is {@link DateTimeInterface }
	 * 
	 */
	public void setShiftStartDateTime(DateTimeInterface value) {
		this.shiftStartDateTime = value;
	}

	/**
	 * Gets the value of the shiftEndDateTime property.
	 * 
	 * @return possible object is {@link DateTimeInterface }
	 * 
	 */
	public DateTimeInterface getShiftEndDateTime() {
		return this.shiftEndDateTime;
	}

	/**
	 * Sets the value of the shiftEndDateTime property.
	 * 
	 * @param value
	 *            allowed object is {@link DateTimeInterface }
	 * 
	 */
	public void setShiftEndDateTime(DateTimeInterface value) {
		this.shiftEndDateTime = value;
	}

	/**
	 * Gets the value of the operationRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOperationRef() {
		return this.operationRef;
	}

	/**
	 * Sets the value of the operationRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setOperationRef(String value) {
		this.operationRef = value;
	}

	/**
	 * Gets the value of the shopOrderRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getShopOrderRef() {
		return this.shopOrderRef;
	}

	/**
	 * Sets the value of the shopOrderRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setShopOrderRef(String value) {
		this.shopOrderRef = value;
	}

}
