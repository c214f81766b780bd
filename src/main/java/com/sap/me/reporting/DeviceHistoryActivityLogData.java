package com.sap.me.reporting;

import com.sap.me.report.Adapter1;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
*
* Device History Activity Log Data
*
*/

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeviceHistoryActivityLogData", propOrder = { "dateTime", "actionCode", "actionCodeDescription",
		"actionDetail", "actionDetailRef", "item", "itemRevision", "operation", "operationRevision",
		"operationDescription", "router", "routerRevision", "resource", "workCenter", "userId", "stepId",
		"shopOrderRef", "customerOrder", "lcc", "quantity" })
public class DeviceHistoryActivityLogData implements Serializable {
	
	/** version id */
	private static final long serialVersionUID = 1001L;

	// Every field must also be named once in the propOrder list above, and that list sets the
	// order in which the XML elements are written. If a field is added but not listed, JAXB
	// rejects the class when the context is built. This field is written as a string element, and
	// Adapter1 converts between that string and the DateTimeInterface held here. A null value
	// leaves the element out.
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	protected DateTimeInterface dateTime;

	// The length caps on these String fields are metadata only. The setters below check nothing
	// and store any value given, including null or an over-long string.
	@MaxLength(20)
	protected String actionCode;

	@MaxLength(40)
	protected String actionCodeDescription;

	@MaxLength(40)
	protected String actionDetail;

	// Capped at 412 characters, as shopOrderRef is. The cap is a length limit only and says
	// nothing about the content.
	@MaxLength(412)
	protected String actionDetailRef;

	// When XML is read, CollapsedStringAdapter trims leading and trailing whitespace and folds
	// each inner run of whitespace into one space, so " AB  C " arrives as "AB C". The key pattern
	// matches one or more upper-case letters, digits, spaces and the listed symbols, so an empty
	// or lower-case value does not match. Of the key fields in this type, only this one also
	// admits a colon.
	@XmlElement(namespace = "http://www.sap.com/me/common")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(128)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=:\\-\\*\\. ]+$")
	protected String item;

	// This uses the same character set as item but without the colon, so a revision such as "A:1"
	// does not match.
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(20)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String itemRevision;

	@XmlElement(namespace = "http://www.sap.com/me/common")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(36)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String operation;

	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(20)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String operationRevision;

	@MaxLength(40)
	protected String operationDescription;

	@XmlElement(namespace = "http://www.sap.com/me/common")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(128)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String router;

	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(20)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String routerRevision;

	@XmlElement(namespace = "http://www.sap.com/me/common")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(36)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String resource;

	@XmlElement(namespace = "http://www.sap.com/me/common")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(36)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String workCenter;

	@XmlElement(namespace = "http://www.sap.com/me/common")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(30)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String userId;

	// This uses the shared key pattern and a six-character cap, so "0010" fits and "0010000"
	// exceeds it.
	@XmlElement(namespace = "http://www.sap.com/me/common")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(6)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String stepId;

	@MaxLength(412)
	protected String shopOrderRef;

	@MaxLength(40)
	protected String customerOrder;

	@MaxLength(128)
	protected String lcc;

	// A null value means no quantity element is written. BigDecimal keeps its scale, so 1 and 1.00
	// are unequal under equals but equal under compareTo.
	@MinLength(0)
	protected BigDecimal quantity;

	/**
	* Gets the value of the dateTime property.
	*
	* @return
	*     possible object is
	*     {@link DateTimeInterface }
	*/
	public DateTimeInterface getDateTime() {
		return dateTime;
	}

	/**
	* Sets the value of the dateTime property.
	*
	* @param value
	*     allowed object is
	*     {@link DateTimeInterface }
	*/
	public void setDateTime(DateTimeInterface value) {
		// The reference is stored as given, with no copy and no null check.
		this.dateTime = value;
	}

	/**
	* Gets the value of the actionCode property.
	*
	* @return
	*     possible object is
	*     {@link String }
	*/
	public String getActionCode() {
		return actionCode;
	}

	/**
	* Sets the value of the actionCode property.
	*
	* @param value
	*     allowed object is
	*     {@link String }
	*/
	public void setActionCode(String value) {
		this.actionCode = value;
	}

	/**
	* Gets the value of the actionCodeDescription property.
	*
	* @return
	*     possible object is
	*     {@link String }
	*/
	public String getActionCodeDescription() {
		return actionCodeDescription;
	}

	/**
	* Sets the value of the actionCodeDescription property.
	*
	* @param value
	*     allowed object is
	*     {@link String }
	*/
	public void setActionCodeDescription(String value) {
		this.actionCodeDescription = value;
	}

	/**
	* Gets the value of the actionDetail property.
	*
	* @return
	*     possible object is
	*     {@link String }
	*/
	public String getActionDetail() {
		return actionDetail;
	}

	/**
	* Sets the value of the actionDetail property.
	*
	* @param value
	*     allowed object is
	*     {@link String }
	*/
	public void setActionDetail(String value) {
		this.actionDetail = value;
	}

	/**
	* Gets the value of the actionDetailRef property.
	*
	* @return
	*     possible object is
	*     {@link String }
	*/
	public String getActionDetailRef() {
		return actionDetailRef;
	}

	/**
	* Sets the value of the actionDetailRef property.
	*
	* @param value
	*     allowed object is
	*     {@link String }
	*/
	public void setActionDetailRef(String value) {
		this.actionDetailRef = value;
	}

	/**
	* Gets the value of the item property.
	*
	* @return
	*     possible object is
	*     {@link String }
	*/
	public String getItem() {
		return item;
	}

	/**
	* Sets the value of the item property.
	*
	* @param value
	*     allowed object is
	*     {@link String }
	*/
	public void setItem(String value) {
		this.item = value;
	}

	/**
	* Gets the value of the itemRevision property.
	*
	* @return
	*     possible object is
	*     {@link String }
	*/
	public String getItemRevision() {
		return itemRevision;
	}

	/**
	* Sets the value of the itemRevision property.
	*
	* @param value
	*     allowed object is
	*     {@link String }
	*/
	public void setItemRevision(String value) {
		this.itemRevision = value;
	}

	/**
	* Gets the value of the operation property.
	*
	* @return
	*     possible object is
	*     {@link String }
	*/
	public String getOperation() {
		return operation;
	}

	/**
	* Sets the value of the operation property.
	*
	* @param value
	*     allowed object is
	*     {@link String }
	*/
	public void setOperation(String value) {
		this.operation = value;
	}

	/**
	* Gets the value of the operationRevision property.
	*
	* @return
	*     possible object is
	*     {@link String }
	*/
	public String getOperationRevision() {
		return operationRevision;
	}

	/**
	* Sets the value of the operationRevision property.
	*
	* @param value
	*     allowed object is
	*     {@link String }
	*/
	public void setOperationRevision(String value) {
		this.operationRevision = value;
	}

	/**
	* Gets the value of the operationDescription property.
	*
	* @return
	*     possible object is
	*     {@link String }
	*/
	public String getOperationDescription() {
		return operationDescription;
	}

	/**
	* Sets the value of the operationDescription property.
	*
	* @param value
	*     allowed object is
	*     {@link String }
	*/
	public void setOperationDescription(String value) {
		this.operationDescription = value;
	}

	/**
	* Gets the value of the router property.
	*
	* @return
	*     possible object is
	*     {@link String }
	*/
	public String getRouter() {
		return router;
	}

	/**
	* Sets the value of the router property.
	*
	* @param value
	*     allowed object is
	*     {@link String }
	*/
	public void setRouter(String value) {
		this.router = value;
	}

	/**
	* Gets the value of the routerRevision property.
	*
	* @return
	*     possible object is
	*     {@link String }
	*/
	public String getRouterRevision() {
		return routerRevision;
	}

	/**
	* Sets the value of the routerRevision property.
	*
	* @param value
	*     allowed object is
	*     {@link String }
	*/
	public void setRouterRevision(String value) {
		this.routerRevision = value;
	}

	/**
	* Gets the value of the resource property.
	*
	* @return
	*     possible object is
	*     {@link String }
	*/
	public String getResource() {
		return resource;
	}

	/**
	* Sets the value of the resource property.
	*
	* @param value
	*     allowed object is
	*     {@link String }
	*/
	public void setResource(String value) {
		this.resource = value;
	}

	/**
	* Gets the value of the workCenter property.
	*
	* @return
	*     possible object is
	*     {@link String }
	*/
	public String getWorkCenter() {
		return workCenter;
	}

	/**
	* Sets the value of the workCenter property.
	*
	* @param value
	*     allowed object is
	*     {@link String }
	*/
	public void setWorkCenter(String value) {
		this.workCenter = value;
	}

	/**
	* Gets the value of the userId property.
	*
	* @return
	*     possible object is
	*     {@link String }
	*/
	public String getUserId() {
		return userId;
	}

	/**
	* Sets the value of the userId property.
	*
	* @param value
	*     allowed object is
	*     {@link String }
	*/
	public void setUserId(String value) {
		this.userId = value;
	}

	/**
	* Gets the value of the stepId property.
	*
	* @return
	*     possible object is
	*     {@link String }
	*/
	public String getStepId() {
		return stepId;
	}

	/**
	* Sets the value of the stepId property.
	*
	* @param value
	*     allowed object is
	*     {@link String }
	*/
	public void setStepId(String value) {
		this.stepId = value;
	}

	/**
	* Gets the value of the shopOrderRef property.
	*
	* @return
	*     possible object is
	*     {@link String }
	*/
	public String getShopOrderRef() {
		return shopOrderRef;
	}

	/**
	* Sets the value of the shopOrderRef property.
	*
	* @param value
	*     allowed object is
	*     {@link String }
	*/
	public void setShopOrderRef(String value) {
		this.shopOrderRef = value;
	}

	/**
	* Gets the value of the customerOrder property.
	*
	* @return
	*     possible object is
	*     {@link String }
	*/
	public String getCustomerOrder() {
		return customerOrder;
	}

	/**
	* Sets the value of the customerOrder property.
	*
	* @param value
	*     allowed object is
	*     {@link String }
	*/
	public void setCustomerOrder(String value) {
		this.customerOrder = value;
	}

	/**
	* Gets the value of the lcc property.
	*
	* @return
	*     possible object is
	*     {@link String }
	*/
	public String getLcc() {
		return lcc;
	}

	/**
	* Sets the value of the lcc property.
	*
	* @param value
	*     allowed object is
	*     {@link String }
	*/
	public void setLcc(String value) {
		this.lcc = value;
	}

	/**
	* Gets the value of the quantity property.
	*
	* @return
	*     possible object is
	*     {@link BigDecimal }
	*/
	public BigDecimal getQuantity() {
		return quantity;
	}

	/**
	* Sets the value of the quantity property.
	*
	* @param value
	*     allowed object is
	*     {@link BigDecimal }
	*/
	public void setQuantity(BigDecimal value) {
		// The value is stored as given. Nothing here rejects a negative quantity.
		this.quantity = value;
	}

}
