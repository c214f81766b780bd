package com.sap.me.production.internal;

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
 * Java class for FindAllShopOrderAndOperationRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindAllShopOrderAndOperationRequest", propOrder = { "startDateTime", "dateTime", "resourceRef",
		"shopOrderRef", "operationRef" })
public class FindAllShopOrderAndOperationRequest implements Serializable {

	// The names in propOrder must match field names exactly. If a field is renamed without
	// updating propOrder, JAXB context creation fails.
	private static final long serialVersionUID = 1001L;

	// Both timestamps go through Adapter1, so they carry a full date and time, not a date alone.
	@XmlElement(required = true, type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	protected DateTimeInterface startDateTime;

	@XmlElement(required = true, type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	protected DateTimeInterface dateTime;

	// MaxLength 412 is framework metadata only. The setter stores longer strings unchanged.
	@MaxLength(412)
	@XmlElement(required = true)
	protected String resourceRef;

	// There is no XmlElement here, so this element is optional and takes the field name under
	// FIELD access. The same applies to operationRef.
	@MaxLength(412)
	protected String shopOrderRef;

	@MaxLength(412)
	protected String operationRef;

	/**
	 * Default constructor.
	 */
	public FindAllShopOrderAndOperationRequest() {
		super();
	}

	/**
	 * Constructor with arguments.
	 */
	public FindAllShopOrderAndOperationRequest(DateTimeInterface startDateTime, DateTimeInterface dateTime, String resourceRef) {
		// Sets only the three required elements. shopOrderRef and operationRef stay null until
		// their setters are called.
		super();
		this.startDateTime = startDateTime;
		this.dateTime = dateTime;
		this.resourceRef = resourceRef;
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
		this.startDateTime = value;
	}

	/**
	 * Gets the value of the dateTime property.
	 * 
	 * @return possible object is {@link DateTimeInterface }
	 * 
	 */
	public DateTimeInterface getDateTime() {
		return dateTime;
	}

	/**
	 * Sets the value of the dateTime property.
	 * 
	 * @param value
	 *            allowed object is {@link DateTimeInterface }
	 * 
	 */
	public void setDateTime(DateTimeInterface value) {
		this.dateTime = value;
	}

	/**
	 * Gets the value of the resourceRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getResourceRef() {
		return resourceRef;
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
	 * Gets the value of the shopOrderRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getShopOrderRef() {
		return shopOrderRef;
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

	/**
	 * Gets the value of the operationRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOperationRef() {
		return operationRef;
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

}
