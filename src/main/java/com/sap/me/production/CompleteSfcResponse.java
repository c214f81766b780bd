package com.sap.me.production;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Result of completing one SFC. With field access, every field name must appear in propOrder, and
 * the order listed is the element order in the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CompleteSfcResponse", propOrder = { "sfcRef", "itemRef", "routerRef", "shopOrderRef", "stepId",
		"rework", "quantity", "timesProcessed", "stepCompleted", "done", "scrapped", "scrappedQuantity",
		"transferred", "returnedToSite", "stepStatus", "buyoffRefList", "scrappedPartialSfc", "sfcHoldStatus",
		"sfcFutureHoldOperationRef", "sfcFutureHoldStatus", "nonStandardRouter", "dateTime", "queuedSteps",
		"sfcAtSampling", "parentSfcRef" })
public class CompleteSfcResponse implements Serializable {

	private static final long serialVersionUID = 1001L;

	// Required. The seven-argument constructor fills this and the other required values.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String sfcRef;
	@MaxLength(412)
	protected String itemRef;
	@MaxLength(412)
	protected String routerRef;
	@MaxLength(412)
	protected String shopOrderRef;
	// Step identifier in the 6-character upper-case key format. CollapsedStringAdapter trims the
	// value and collapses internal whitespace when reading.
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(6)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String stepId;
	// Primitive booleans are always written because they cannot be null, and a missing element on
	// read leaves them false. The Boolean wrappers below are instead omitted when null.
	protected boolean rework;
	// Required quantities are BigDecimal to keep exact decimal values. The constructor does not
	// check them for null.
	@XmlElement(required = true)
	@MinLength(0)
	protected BigDecimal quantity;
	@XmlElement(required = true)
	@MinLength(0)
	protected BigDecimal timesProcessed;
	protected boolean stepCompleted;
	protected boolean done;
	// Wrapper type, so null means the flag was not reported, which is distinct from false.
	protected Boolean scrapped;
	@MinLength(0)
	protected BigDecimal scrappedQuantity;
	// Enum-typed state. Null leaves the element out.
	protected TransferredStateEnum transferred;
	protected Boolean returnedToSite;
	protected StepStatusEnum stepStatus;
	// Null until getBuyoffRefList or setBuyoffRefList is called. Each entry is a reference string.
	@MaxLength(412)
	@CollectionElementType(String.class)
	protected List<String> buyoffRefList;
	protected Boolean scrappedPartialSfc;
	protected SfcGroupStatusEnum sfcHoldStatus;
	// This is a reference string, not a step ID, so it uses the 412-character limit rather than
	// the 6-character key format.
	@MaxLength(412)
	protected String sfcFutureHoldOperationRef;
	protected SfcGroupStatusEnum sfcFutureHoldStatus;
	protected Boolean nonStandardRouter;
	// Written as a string through Adapter1.
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	protected DateTimeInterface dateTime;
	// Created lazily by getQueuedSteps. Null and empty both produce no queuedSteps elements.
	@CollectionElementType(QueuedStep.class)
	protected List<QueuedStep> queuedSteps;
	protected Boolean sfcAtSampling;
	@MaxLength(412)
	protected String parentSfcRef;

	/**
	 * Default constructor.
	 */
	public CompleteSfcResponse() {
		// Intentionally left blank
	}

	/**
	 * Constructor setting the required fields.
	 * 
	 * @param sfcRefIn
	 * @param stepIdIn
	 * @param reworkIn
	 * @param quantityIn
	 * @param timesProcessedIn
	 * @param stepCompletedIn
	 * @param doneIn
	 */
	public CompleteSfcResponse(final String sfcRefIn, final String stepIdIn, final boolean reworkIn,
			final BigDecimal quantityIn, final BigDecimal timesProcessedIn, final boolean stepCompletedIn,
			final boolean doneIn) {
		// Assignments only. Optional fields are neither validated nor defaulted and remain null.
		this.sfcRef = sfcRefIn;
		this.stepId = stepIdIn;
		this.rework = reworkIn;
		this.quantity = quantityIn;
		this.timesProcessed = timesProcessedIn;
		this.stepCompleted = stepCompletedIn;
		this.done = doneIn;
	}

	/**
	 * Gets the value of the sfcRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSfcRef() {
		return this.sfcRef;
	}

	/**
	 * Sets the value of the sfcRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSfcRef(final String value) {
		this.sfcRef = value;
	}

	/**
	 * Gets the value of the itemRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getItemRef() {
		return this.itemRef;
	}

	/**
	 * Sets the value of the itemRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setItemRef(final String value) {
		this.itemRef = value;
	}

	/**
	 * Gets the value of the routerRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRouterRef() {
		return this.routerRef;
	}

	/**
	 * Sets the value of the routerRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRouterRef(final String value) {
		this.routerRef = value;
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
	public void setShopOrderRef(final String value) {
		this.shopOrderRef = value;
	}

	/**
	 * Gets the value of the stepId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getStepId() {
		return this.stepId;
	}

	/**
	 * Sets the value of the stepId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setStepId(final String value) {
		this.stepId = value;
	}

	/**
	 * Gets the value of the rework property.
	 * 
	 */
	public boolean isRework() {
		return this.rework;
	}

	/**
	 * Sets the value of the rework property.
	 * 
	 */
	public void setRework(final boolean value) {
		this.rework = value;
	}

	/**
	 * Gets the value of the quantity property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getQuantity() {
		return this.quantity;
	}

	/**
	 * Sets the value of the quantity property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setQuantity(final BigDecimal value) {
		this.quantity = value;
	}

	/**
	 * Gets the value of the timesProcessed property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getTimesProcessed() {
		return this.timesProcessed;
	}

	/**
	 * Sets the value of the timesProcessed property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setTimesProcessed(final BigDecimal value) {
		this.timesProcessed = value;
	}

	/**
	 * Gets the value of the stepCompleted property.
	 * 
	 */
	public boolean isStepCompleted() {
		return this.stepCompleted;
	}

	/**
	 * Sets the value of the stepCompleted property.
	 * 
	 */
	public void setStepCompleted(final boolean value) {
		this.stepCompleted = value;
	}

	/**
	 * Gets the value of the done property.
	 * 
	 */
	public boolean isDone() {
		return this.done;
	}

	/**
	 * Sets the value of the done property.
	 * 
	 */
	public void setDone(final boolean value) {
		this.done = value;
	}

	/**
	 * Gets the value of the scrapped property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isScrapped() {
		return this.scrapped;
	}

	/**
	 * Sets the value of the scrapped property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setScrapped(final Boolean value) {
		this.scrapped = value;
	}

	/**
	 * Gets the value of the scrappedQuantity property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getScrappedQuantity() {
		return this.scrappedQuantity;
	}

	/**
	 * Sets the value of the scrappedQuantity property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setScrappedQuantity(final BigDecimal value) {
		this.scrappedQuantity = value;
	}

	/**
	 * Gets the value of the transferred property.
	 * 
	 * @return possible object is {@link TransferredStateEnum }
	 * 
	 */
	public TransferredStateEnum getTransferred() {
		return this.transferred;
	}

	/**
	 * Sets the value of the transferred property.
	 * 
	 * @param value
	 *            allowed object is {@link TransferredStateEnum }
	 * 
	 */
	public void setTransferred(final TransferredStateEnum value) {
		this.transferred = value;
	}

	/**
	 * Gets the value of the returnedToSite property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isReturnedToSite() {
		return this.returnedToSite;
	}

	/**
	 * Sets the value of the returnedToSite property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setReturnedToSite(final Boolean value) {
		this.returnedToSite = value;
	}

	/**
	 * Gets the value of the stepStatus property.
	 * 
	 * @return possible object is {@link StepStatusEnum }
	 * 
	 */
	public StepStatusEnum getStepStatus() {
		return this.stepStatus;
	}

	/**
	 * Sets the value of the stepStatus property.
	 * 
	 * @param value
	 *            allowed object is {@link StepStatusEnum }
	 * 
	 */
	public void setStepStatus(final StepStatusEnum value) {
		this.stepStatus = value;
	}

	/**
	 * Gets the value of the buyoffRefList property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getBuyoffRefList().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	@CollectionElementType(String.class)
	public List<String> getBuyoffRefList() {
		// Creates the list on the first call so callers can add entries directly. Never returns
		// null.
		if (this.buyoffRefList == null) {
			this.buyoffRefList = new ArrayList<String>();
		}
		return this.buyoffRefList;
	}

	/**
	 * Gets the value of the scrappedPartialSfc property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isScrappedPartialSfc() {
		return this.scrappedPartialSfc;
	}

	/**
	 * Sets the value of the scrappedPartialSfc property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setScrappedPartialSfc(final Boolean value) {
		this.scrappedPartialSfc = value;
	}

	/**
	 * Gets the value of the sfcHoldStatus property.
	 * 
	 * @return possible object is {@link SfcGroupStatusEnum }
	 * 
	 */
	public SfcGroupStatusEnum getSfcHoldStatus() {
		return this.sfcHoldStatus;
	}

	/**
	 * Sets the value of the sfcHoldStatus property.
	 * 
	 * @param value
	 *            allowed object is {@link SfcGroupStatusEnum }
	 * 
	 */
	public void setSfcHoldStatus(final SfcGroupStatusEnum value) {
		this.sfcHoldStatus = value;
	}

	/**
	 * Gets the value of the sfcFutureHoldOperationRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSfcFutureHoldOperationRef() {
		return this.sfcFutureHoldOperationRef;
	}

	/**
	 * Sets the value of the sfcFutureHoldOperationRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSfcFutureHoldOperationRef(final String value) {
		this.sfcFutureHoldOperationRef = value;
	}

	/**
	 * Gets the value of the sfcFutureHoldStatus property.
	 * 
	 * @return possible object is {@link SfcGroupStatusEnum }
	 * 
	 */
	public SfcGroupStatusEnum getSfcFutureHoldStatus() {
		return this.sfcFutureHoldStatus;
	}

	/**
	 * Sets the value of the sfcFutureHoldStatus property.
	 * 
	 * @param value
	 *            allowed object is {@link SfcGroupStatusEnum }
	 * 
	 */
	public void setSfcFutureHoldStatus(final SfcGroupStatusEnum value) {
		this.sfcFutureHoldStatus = value;
	}

	/**
	 * Gets the value of the nonStandardRouter property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isNonStandardRouter() {
		return this.nonStandardRouter;
	}

	/**
	 * Sets the value of the nonStandardRouter property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setNonStandardRouter(final Boolean value) {
		this.nonStandardRouter = value;
	}

	/**
	 * Gets the value of the dateTime property.
	 * 
	 * @return possible object is {@link DateTimeInterface }
	 * 
	 */
	public DateTimeInterface getDateTime() {
		return this.dateTime;
	}

	/**
	 * Sets the value of the dateTime property.
	 * 
	 * @param value
	 *            allowed object is {@link DateTimeInterface }
	 * 
	 */
	public void setDateTime(final DateTimeInterface value) {
		this.dateTime = value;
	}

	/**
	 * Gets the value of the queuedSteps property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getQueuedSteps().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link QueuedStep }
	 * 
	 * 
	 */

	@CollectionElementType(QueuedStep.class)
	public List<QueuedStep> getQueuedSteps() {
		// Same lazy creation as getBuyoffRefList, and the returned list is live.
		if (this.queuedSteps == null) {
			this.queuedSteps = new ArrayList<QueuedStep>();
		}
		return this.queuedSteps;
	}

	/**
	 * Gets the value of the sfcAtSampling property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isSfcAtSampling() {
		return this.sfcAtSampling;
	}

	/**
	 * Sets the value of the sfcAtSampling property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setSfcAtSampling(final Boolean value) {
		this.sfcAtSampling = value;
	}

	/**
	 * Gets the value of the parentSfcRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getParentSfcRef() {
		return this.parentSfcRef;
	}

	/**
	 * Sets the value of the parentSfcRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setParentSfcRef(final String value) {
		this.parentSfcRef = value;
	}

	// Returns the same field as isScrapped. java.beans introspection accepts the "is" prefix only
	// for primitive boolean, so these get forms expose the Boolean wrapper properties to
	// bean-based tools.
	public Boolean getScrapped() {
		return this.scrapped;
	}

	// Mirrors isReturnedToSite, under the same naming rule.
	public Boolean getReturnedToSite() {
		return this.returnedToSite;
	}

	// Mirrors isScrappedPartialSfc, under the same naming rule.
	public Boolean getScrappedPartialSfc() {
		return this.scrappedPartialSfc;
	}

	// Mirrors isNonStandardRouter, under the same naming rule.
	public Boolean getNonStandardRouter() {
		return this.nonStandardRouter;
	}

	// Mirrors isSfcAtSampling, under the same naming rule.
	public Boolean getSfcAtSampling() {
		return this.sfcAtSampling;
	}

	// Stores the caller's list, not a copy. Null reverts to lazy creation on the next get.
	public void setBuyoffRefList(final List<String> buyoffRefList) {
		this.buyoffRefList = buyoffRefList;
	}

	// Same reference semantics as setBuyoffRefList.
	public void setQueuedSteps(final List<QueuedStep> queuedSteps) {
		this.queuedSteps = queuedSteps;
	}

}
