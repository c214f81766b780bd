package com.sap.me.demand;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * 
 * 
 *                 Retrieves all shop orders that will process the resource
 *                 between start and end date time. The operation reference
 *                 allows to filter for shop orders in a specific operation.
 *             
 * 
 * <p>
 * Java class for FindActiveShopOrdersByDatesRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindActiveShopOrdersByDatesRequest", propOrder = {
		"startDateTime", "endDateTime", "resourceRef", "operationRef" })
public class FindActiveShopOrdersByDatesRequest implements Serializable {

	// Changing this value breaks deserializing instances written with the old value.
	private final static long serialVersionUID = 1001L;
	// Both dates travel in XML as strings and are converted by Adapter1 to and from
	// DateTimeInterface. The type attribute tells JAXB the schema type is String, not the
	// interface.
	@XmlElement(required = true, type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	protected DateTimeInterface startDateTime;
	@XmlElement(required = true, type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	protected DateTimeInterface endDateTime;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String resourceRef;
	// Optional, and left null by the constructor. Per the class comment it narrows the result to
	// one operation, so null means no such filter.
	@MaxLength(412)
	protected String operationRef;

	public FindActiveShopOrdersByDatesRequest() {
		super();
	}

	// Sets the three required elements. operationRef stays null.
	public FindActiveShopOrdersByDatesRequest(
			DateTimeInterface startDateTime, DateTimeInterface endDateTime,
			String resourceRef) {
		super();
		this.startDateTime = startDateTime;
		this.endDateTime = endDateTime;
		this.resourceRef = resourceRef;
	}

	/**
	 * Gets the value of the startDateTime property.
	 * 
	 * @see DateTimeInterface
	 * 
	 */
	public DateTimeInterface getStartDateTime() {
		return startDateTime;
	}

	/**
	 * Sets the value of the startDateTime property.
	 * 
	 * @see DateTimeInterface
	 * 
	 */
	public void setStartDateTime(DateTimeInterface value) {
		this.startDateTime = value;
	}

	/**
	 * Gets the value of the endDateTime property.
	 * 
	 * @see DateTimeInterface
	 * 
	 */
	public DateTimeInterface getEndDateTime() {
		return endDateTime;
	}

	/**
	 * Sets the value of the endDateTime property.
	 * 
	 * @see DateTimeInterface
	 * 
	 */
	public void setEndDateTime(DateTimeInterface value) {
		this.endDateTime = value;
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
