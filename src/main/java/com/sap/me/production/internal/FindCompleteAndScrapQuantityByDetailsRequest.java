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
 * Java class for FindCompleteAndScrapQuantityByDetailsRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindCompleteAndScrapQuantityByDetailsRequest", propOrder = { "startDateTime", "dateTime", "operationRef",
		"resourceRef", "shopOrderRef" })
public class FindCompleteAndScrapQuantityByDetailsRequest implements Serializable {

	private static final long serialVersionUID = 1001L;

	// Adapter1 keeps the full date and time. type = String tells JAXB that the schema sees the
	// adapted text.
	@XmlElement(required = true, type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	protected DateTimeInterface startDateTime;

	@XmlElement(required = true, type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	protected DateTimeInterface dateTime;
	
	// Same fields as FindAllShopOrderAndOperationRequest, but propOrder writes operationRef,
	// resourceRef, shopOrderRef in that order. Keep propOrder, not field position, in step when
	// editing.
	@MaxLength(412)
	protected String operationRef;

	// resourceRef is the only required reference. operationRef and shopOrderRef may be left out.
	@MaxLength(412)
	@XmlElement(required = true)
	protected String resourceRef;
	
	@MaxLength(412)
	protected String shopOrderRef;

	/**
	 * Default constructor.
	 */
	public FindCompleteAndScrapQuantityByDetailsRequest() {
		super();
	}

	/**
	 * Constructor with arguments.
	 */
	public FindCompleteAndScrapQuantityByDetailsRequest(DateTimeInterface startDateTime, DateTimeInterface dateTime,
			String resourceRef) {
		// Parameter order differs from propOrder. Only the required values are set here, and the
		// optional references stay null.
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

}
