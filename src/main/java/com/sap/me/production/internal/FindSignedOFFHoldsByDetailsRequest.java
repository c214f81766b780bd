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
 * <p>Java class for FindSignedOFFHoldsByDetailsRequest complex type
 * <p>The following schema fragment specifies the expected content
 * contained within this class.
 * <pre>
 * &lt;complexType name="FindSignedOFFHoldsByDetailsRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.sap.com/me/common}sfc"/>
 *         &lt;element name="startDateTime" type="{http://www.sap.com/me/common}dateTimeInterfaceType"/>
 *         &lt;element name="dateTime" type="{http://www.sap.com/me/common}dateTimeInterfaceType"/>
 *         &lt;element ref="{http://www.sap.com/me/common}operation"/>
 *         &lt;element name="operationRevision" type="{http://www.sap.com/me/common}OperationRevisionType"/>
 *         &lt;element name="resource" type="{http://www.sap.com/me/common}ResourceRefType"/>
 *         &lt;element name="shopOrderRef" type="{http://www.sap.com/me/common}ShopOrderRefType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindSignedOFFHoldsByDetailsRequest", propOrder = { "sfc",
		"startDateTime", "dateTime", "operation", "operationRevision",
		"resource", "shopOrderRef" })
public class FindSignedOFFHoldsByDetailsRequest implements Serializable {

	// Element order follows propOrder, which must name every field. Renaming a field without
	// updating propOrder makes JAXB context creation fail.
	private static final long serialVersionUID = 1001L;

	// Qualified with the common namespace, unlike the elements that name none, so a peer must send
	// it under that namespace. Whitespace is collapsed on unmarshal, and the value may hold at
	// most 128 characters. Unlike operation's pattern, this pattern also admits '#'.
	@XmlElement(namespace = "http://www.sap.com/me/common", required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(128)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=#\\-\\*\\. ]+$")
	protected String sfc;

	// type=String.class makes this a string on the wire; Adapter1 converts between that string and
	// DateTimeInterface.
	@XmlElement(required = true, type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	protected DateTimeInterface startDateTime;

	// Uses the same conversion as startDateTime. The two share a type, so mixing them up compiles
	// without warning.
	@XmlElement(required = true, type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	protected DateTimeInterface dateTime;

	// Uses the same namespace as sfc. At most 36 characters, and '#' is not admitted here.
	@XmlElement(namespace = "http://www.sap.com/me/common", required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(36)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String operation;

	// Carries no namespace, like startDateTime. At most 20 characters, with the same character set
	// as operation.
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(20)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String operationRevision;

	// Not collapsed, so surrounding whitespace survives unmarshalling; at most 412 characters, the
	// same as shopOrderRef.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String resource;

	@XmlElement(required = true)
	@MaxLength(412)
	protected String shopOrderRef;

	/**
	 * Instantiates a new find signed OFF holds by details request.
	 */
	public FindSignedOFFHoldsByDetailsRequest() {
		// JAXB uses this constructor when unmarshalling; every field starts null.
		super();
	}

	/**
	 * Instantiates a new find signed OFF holds by details request.
	 * 
	 * @param sfc
	 *            the SFC
	 * @param startDateTime
	 *            the start date time
	 * @param dateTime
	 *            the date time
	 * @param operation
	 *            the operation
	 * @param operationRevision
	 *            the operation revision
	 * @param resource
	 *            the resource
	 * @param shopOrderRef
	 *            the shop order reference
	 */
	public FindSignedOFFHoldsByDetailsRequest(String sfc,
			DateTimeInterface startDateTime, DateTimeInterface dateTime,
			String operation, String operationRevision, String resource,
			String shopOrderRef) {
		// Argument order matches propOrder. Two DateTimeInterface parameters and four trailing
		// String parameters sit side by side, so a swapped argument compiles and only shows up in
		// the data.
		super();
		this.sfc = sfc;
		this.startDateTime = startDateTime;
		this.dateTime = dateTime;
		this.operation = operation;
		this.operationRevision = operationRevision;
		this.resource = resource;
		this.shopOrderRef = shopOrderRef;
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
		this.sfc = value;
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
