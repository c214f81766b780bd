package com.sap.me.production;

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
 * JAXB binds the fields directly, in propOrder sequence. Every bound field must be listed in
 * propOrder, or the JAXB context fails to build. The getters and setters check neither the length
 * limits nor the patterns.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProductionLogBasicConfiguration", propOrder = { "activity", "dateTime", "quantity", "sfc",
		"processLot", "operation", "operationRevision", "item", "itemRevision", "router", "routerRevision", "stepId",
		"resource", "workCenter", "rework", "quantityStarted", "quantityCompleted", "quantityDone", "quantityScrapped",
		"quantityNonConformed", "elapsedTime", "timesProcessed", "userId", "elapsedQueueTime", "quantityFailed",
		"actionDetailRef", "reportingCenterRef", "previousResourceRef", "sfcDone", "shopOrderRef",
		"quantityNcDefect" })
public class ProductionLogBasicConfiguration implements Serializable {
	private static final long serialVersionUID = 1001L;
	// On unmarshal, CollapsedStringAdapter trims the value and collapses inner whitespace runs, so
	// "  OP   10 " becomes "OP 10". The key pattern then admits only uppercase letters, digits,
	// space and the listed symbols.
	@XmlElement(namespace = "http://www.sap.com/me/common")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(20)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String activity;
	// The field is declared as an interface, so Adapter1 converts it to and from text. type =
	// String.class makes the XML schema type a string.
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	protected DateTimeInterface dateTime;
	// All quantity and time fields are nullable BigDecimal objects. No setter checks their sign or
	// scale.
	@MinLength(0)
	protected BigDecimal quantity;
	// The sfc pattern also admits '#', which the other key fields reject.
	@XmlElement(namespace = "http://www.sap.com/me/common")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(128)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=#\\-\\*\\. ]+$")
	protected String sfc;
	// processLot has no namespace attribute, so it is written in the type's own namespace, unlike
	// sfc and operation.
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(128)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String processLot;
	@XmlElement(namespace = "http://www.sap.com/me/common")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(36)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String operation;
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(20)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String operationRevision;
	// The item pattern also admits ':', which the other key fields reject.
	@XmlElement(namespace = "http://www.sap.com/me/common")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(128)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=:\\-\\*\\. ]+$")
	protected String item;
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(20)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String itemRevision;
	@XmlElement(namespace = "http://www.sap.com/me/common")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(128)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String router;
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(20)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String routerRevision;
	// stepId is limited to 6 characters, far shorter than the other keys.
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(6)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String stepId;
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
	// A Boolean object, so null is a third state meaning not set. isRework and getRework both
	// return this field unchanged.
	protected Boolean rework;
	@MinLength(0)
	protected BigDecimal quantityStarted;
	@MinLength(0)
	protected BigDecimal quantityCompleted;
	@MinLength(0)
	protected BigDecimal quantityDone;
	@MinLength(0)
	protected BigDecimal quantityScrapped;
	@MinLength(0)
	protected BigDecimal quantityNonConformed;
	@MinLength(0)
	protected BigDecimal elapsedTime;
	@MinLength(0)
	protected BigDecimal timesProcessed;
	// userId is limited to 30 characters and follows the same key pattern as operation.
	@XmlElement(namespace = "http://www.sap.com/me/common")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(30)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String userId;
	@MinLength(0)
	protected BigDecimal elapsedQueueTime;
	@MinLength(0)
	protected BigDecimal quantityFailed;
	// Reference fields have no adapter or pattern, so whitespace and lowercase reach the field
	// exactly as sent, up to 412 characters.
	@MaxLength(412)
	protected String actionDetailRef;
	@MaxLength(412)
	protected String reportingCenterRef;
	@MaxLength(412)
	protected String previousResourceRef;
	// A nullable Boolean, like rework. It is read through both isSfcDone and getSfcDone.
	protected Boolean sfcDone;
	@MaxLength(412)
	protected String shopOrderRef;
	@MinLength(0)
	protected BigDecimal quantityNcDefect;

	/**
	 * Returns the attribute description for: activity
	 */
	public String getActivity() {
		return this.activity;
	}

	/**
	 * Sets the attribute description for: activity
	 */
	public void setActivity(String activity) {
		this.activity = activity;
	}

	/**
	 * Returns the attribute description for: dateTime
	 */
	public DateTimeInterface getDateTime() {
		return this.dateTime;
	}

	/**
	 * Sets the attribute description for: dateTime
	 */
	public void setDateTime(DateTimeInterface dateTime) {
		this.dateTime = dateTime;
	}

	/**
	 * Returns the attribute description for: quantity
	 */
	public BigDecimal getQuantity() {
		return this.quantity;
	}

	/**
	 * Sets the attribute description for: quantity
	 */
	public void setQuantity(BigDecimal quantity) {
		this.quantity = quantity;
	}

	/**
	 * Returns the attribute description for: sfc
	 */
	public String getSfc() {
		return this.sfc;
	}

	/**
	 * Sets the attribute description for: sfc
	 */
	public void setSfc(String sfc) {
		this.sfc = sfc;
	}

	/**
	 * Returns the attribute description for: processLot
	 */
	public String getProcessLot() {
		return this.processLot;
	}

	/**
	 * Sets the attribute description for: processLot
	 */
	public void setProcessLot(String processLot) {
		this.processLot = processLot;
	}

	/**
	 * Returns the attribute description for: operation
	 */
	public String getOperation() {
		return this.operation;
	}

	/**
	 * Sets the attribute description for: operation
	 */
	public void setOperation(String operation) {
		this.operation = operation;
	}

	/**
	 * Returns the attribute description for: operationRevision
	 */
	public String getOperationRevision() {
		return this.operationRevision;
	}

	/**
	 * Sets the attribute description for: operationRevision
	 */
	public void setOperationRevision(String operationRevision) {
		this.operationRevision = operationRevision;
	}

	/**
	 * Returns the attribute description for: item
	 */
	public String getItem() {
		return this.item;
	}

	/**
	 * Sets the attribute description for: item
	 */
	public void setItem(String item) {
		this.item = item;
	}

	/**
	 * Returns the attribute description for: itemRevision
	 */
	public String getItemRevision() {
		return this.itemRevision;
	}

	/**
	 * Sets the attribute description for: itemRevision
	 */
	public void setItemRevision(String itemRevision) {
		this.itemRevision = itemRevision;
	}

	/**
	 * Returns the attribute description for: router
	 */
	public String getRouter() {
		return this.router;
	}

	/**
	 * Sets the attribute description for: router
	 */
	public void setRouter(String router) {
		this.router = router;
	}

	/**
	 * Returns the attribute description for: routerRevision
	 */
	public String getRouterRevision() {
		return this.routerRevision;
	}

	/**
	 * Sets the attribute description for: routerRevision
	 */
	public void setRouterRevision(String routerRevision) {
		this.routerRevision = routerRevision;
	}

	/**
	 * Returns the attribute description for: stepId
	 */
	public String getStepId() {
		return this.stepId;
	}

	/**
	 * Sets the attribute description for: stepId
	 */
	public void setStepId(String stepId) {
		this.stepId = stepId;
	}

	/**
	 * Returns the attribute description for: resource
	 */
	public String getResource() {
		return this.resource;
	}

	/**
	 * Sets the attribute description for: resource
	 */
	public void setResource(String resource) {
		this.resource = resource;
	}

	/**
	 * Returns the attribute description for: workCenter
	 */
	public String getWorkCenter() {
		return this.workCenter;
	}

	/**
	 * Sets the attribute description for: workCenter
	 */
	public void setWorkCenter(String workCenter) {
		this.workCenter = workCenter;
	}

	/**
	 * Returns the attribute description for: rework
	 */
	public Boolean isRework() {
		return this.rework;
	}

	/**
	 * Sets the attribute description for: rework
	 */
	public void setRework(Boolean rework) {
		this.rework = rework;
	}

	/**
	 * Returns the attribute description for: quantityStarted
	 */
	public BigDecimal getQuantityStarted() {
		return this.quantityStarted;
	}

	/**
	 * Sets the attribute description for: quantityStarted
	 */
	public void setQuantityStarted(BigDecimal quantityStarted) {
		this.quantityStarted = quantityStarted;
	}

	/**
	 * Returns the attribute description for: quantityCompleted
	 */
	public BigDecimal getQuantityCompleted() {
		return this.quantityCompleted;
	}

	/**
	 * Sets the attribute description for: quantityCompleted
	 */
	public void setQuantityCompleted(BigDecimal quantityCompleted) {
		this.quantityCompleted = quantityCompleted;
	}

	/**
	 * Returns the attribute description for: quantityDone
	 */
	public BigDecimal getQuantityDone() {
		return this.quantityDone;
	}

	/**
	 * Sets the attribute description for: quantityDone
	 */
	public void setQuantityDone(BigDecimal quantityDone) {
		this.quantityDone = quantityDone;
	}

	/**
	 * Returns the attribute description for: quantityScrapped
	 */
	public BigDecimal getQuantityScrapped() {
		return this.quantityScrapped;
	}

	/**
	 * Sets the attribute description for: quantityScrapped
	 */
	public void setQuantityScrapped(BigDecimal quantityScrapped) {
		this.quantityScrapped = quantityScrapped;
	}

	/**
	 * Returns the attribute description for: quantityNonConformed
	 */
	public BigDecimal getQuantityNonConformed() {
		return this.quantityNonConformed;
	}

	/**
	 * Sets the attribute description for: quantityNonConformed
	 */
	public void setQuantityNonConformed(BigDecimal quantityNonConformed) {
		this.quantityNonConformed = quantityNonConformed;
	}

	/**
	 * Returns the attribute description for: elapsedTime
	 */
	public BigDecimal getElapsedTime() {
		return this.elapsedTime;
	}

	/**
	 * Sets the attribute description for: elapsedTime
	 */
	public void setElapsedTime(BigDecimal elapsedTime) {
		this.elapsedTime = elapsedTime;
	}

	/**
	 * Returns the attribute description for: timesProcessed
	 */
	public BigDecimal getTimesProcessed() {
		return this.timesProcessed;
	}

	/**
	 * Sets the attribute description for: timesProcessed
	 */
	public void setTimesProcessed(BigDecimal timesProcessed) {
		this.timesProcessed = timesProcessed;
	}

	/**
	 * Returns the attribute description for: userId
	 */
	public String getUserId() {
		return this.userId;
	}

	/**
	 * Sets the attribute description for: userId
	 */
	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * Returns the attribute description for: elapsedQueueTime
	 */
	public BigDecimal getElapsedQueueTime() {
		return this.elapsedQueueTime;
	}

	/**
	 * Sets the attribute description for: elapsedQueueTime
	 */
	public void setElapsedQueueTime(BigDecimal elapsedQueueTime) {
		this.elapsedQueueTime = elapsedQueueTime;
	}

	/**
	 * Returns the attribute description for: quantityFailed
	 */
	public BigDecimal getQuantityFailed() {
		return this.quantityFailed;
	}

	/**
	 * Sets the attribute description for: quantityFailed
	 */
	public void setQuantityFailed(BigDecimal quantityFailed) {
		this.quantityFailed = quantityFailed;
	}

	/**
	 * Returns the attribute description for: actionDetailRef
	 */
	public String getActionDetailRef() {
		return this.actionDetailRef;
	}

	/**
	 * Sets the attribute description for: actionDetailRef
	 */
	public void setActionDetailRef(String actionDetailRef) {
		this.actionDetailRef = actionDetailRef;
	}

	/**
	 * Returns the attribute description for: reportingCenterRef
	 */
	public String getReportingCenterRef() {
		return this.reportingCenterRef;
	}

	/**
	 * Sets the attribute description for: reportingCenterRef
	 */
	public void setReportingCenterRef(String reportingCenterRef) {
		this.reportingCenterRef = reportingCenterRef;
	}

	/**
	 * Returns the attribute description for: previousResourceRef
	 */
	public String getPreviousResourceRef() {
		return this.previousResourceRef;
	}

	/**
	 * Sets the attribute description for: previousResourceRef
	 */
	public void setPreviousResourceRef(String previousResourceRef) {
		this.previousResourceRef = previousResourceRef;
	}

	/**
	 * Returns the attribute description for: sfcDone
	 */
	public Boolean isSfcDone() {
		return this.sfcDone;
	}

	/**
	 * Sets the attribute description for: sfcDone
	 */
	public void setSfcDone(Boolean sfcDone) {
		this.sfcDone = sfcDone;
	}

	/**
	 * Returns the attribute description for: shopOrderRef
	 */
	public String getShopOrderRef() {
		return this.shopOrderRef;
	}

	/**
	 * Sets the attribute description for: shopOrderRef
	 */
	public void setShopOrderRef(String shopOrderRef) {
		this.shopOrderRef = shopOrderRef;
	}

	/**
	 * Returns the attribute description for: quantityNcDefect
	 */
	public BigDecimal getQuantityNcDefect() {
		return this.quantityNcDefect;
	}

	/**
	 * Sets the attribute description for: quantityNcDefect
	 */
	public void setQuantityNcDefect(BigDecimal quantityNcDefect) {
		this.quantityNcDefect = quantityNcDefect;
	}

	// Returns the same field as isRework. With field access, neither getter affects XML binding.
	public Boolean getRework() {
		return this.rework;
	}

	// Returns the same field as isSfcDone. Either name yields null when the flag was never set.
	public Boolean getSfcDone() {
		return this.sfcDone;
	}
}
