package com.sap.me.production.internal;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for FindProductionLogForCompletedSFCByDetailsRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindProductionLogForCompletedSFCByDetailsRequest", propOrder = { "startDateTime", "dateTime",
		"operation", "operationRevision", "resource", "shopOrderRef" })
public class FindProductionLogForCompletedSFCByDetailsRequest implements Serializable {

	// Two request subclasses reuse these fields and this constructor, so any change here also
	// changes their XML.
	private static final long serialVersionUID = 1001L;

	@XmlElement(required = true, type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	protected DateTimeInterface startDateTime;

	@XmlElement(required = true, type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	protected DateTimeInterface dateTime;

	// The key pattern allows only digits, upper-case letters, space and the listed symbols, so
	// lower-case input fails the key check. On unmarshal, CollapsedStringAdapter trims and
	// collapses whitespace runs; for example, "  OP  10 " becomes "OP 10".
	@MaxLength(36)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	@XmlElement(namespace = "http://www.sap.com/me/common", required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	protected String operation;

	// Uses the same pattern and collapsing as operation, with a shorter limit of 20 characters.
	@MaxLength(20)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	protected String operationRevision;

	@MaxLength(36)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	@XmlElement(namespace = "http://www.sap.com/me/common", required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	protected String resource;

	// This is a reference, not a key, so it has no pattern and no whitespace collapsing. Unlike
	// the other requests, it is required here.
	@MaxLength(412)
	@XmlElement(required = true)
	protected String shopOrderRef;

	/**
	 * Default constructor.
	 */
	public FindProductionLogForCompletedSFCByDetailsRequest() {
		super();
	}

	/**
	 * Constructor with arguments.
	 */
	public FindProductionLogForCompletedSFCByDetailsRequest(DateTimeInterface startDateTime, DateTimeInterface dateTime,
			String operation, String operationRevision, String resource, String shopOrderRef) {
		// Sets all six elements in propOrder order. No argument is checked against its length or
		// pattern metadata.
		super();
		this.startDateTime = startDateTime;
		this.dateTime = dateTime;
		this.operation = operation;
		this.operationRevision = operationRevision;
		this.resource = resource;
		this.shopOrderRef = shopOrderRef;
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
	 * Gets the value of the operation property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOperation() {
		return operation;
	}

	/**
	 * Sets the value of the operation property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setOperation(String value) {
		this.operation = value;
	}

	/**
	 * Gets the value of the operationRevision property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOperationRevision() {
		return operationRevision;
	}

	/**
	 * Sets the value of the operationRevision property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setOperationRevision(String value) {
		this.operationRevision = value;
	}

	/**
	 * Gets the value of the resource property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getResource() {
		return resource;
	}

	/**
	 * Sets the value of the resource property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setResource(String value) {
		this.resource = value;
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
