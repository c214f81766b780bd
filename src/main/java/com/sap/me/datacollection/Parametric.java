package com.sap.me.datacollection;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.ReferenceType;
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
 * 			This entity records 'Parametric' data.
 * 		
 * 
 * <p>Java class for Parametric complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Parametric", propOrder = {
		"gboRef",
		"resourceRef",
		"type",
		"startTime",
		"stopTime",
		"customerId",
		"lotId",
		"programId",
		"shiftId",
		"programRev",
		"testStatus",
		"testPassed",
		"shopOrder",
		"shopOrderRef",
		"diagnostics",
		"timesProcessed",
		"setupTime",
		"unloadTime",
		"overallElapsedTime",
		"testerHwRev",
		"testerTestSeq",
		"testerTestSeqRev",
		"testerType",
		"previousSite",
		"workCenterRef",
		"userRef",
		"itemRef",
		"operationRef",
		"routerRef",
		"testPlanRef",
		"dcGroupRef",
		"originalTransferKey",
		"originalSfcRef",
		"stepId",
		"substepId",
		"substep"
})
public class Parametric
		implements Serializable
{

	// Changing this makes instances serialized with the current value fail to deserialize.
	private final static long serialVersionUID = 1001L;
	// gboRef, type and testStatus are the only required XML elements; the convenience constructor
	// sets exactly these plus testPassed.
	@XmlElement(required = true)
	@MaxLength(value = 412)
	protected String gboRef;
	@MaxLength(value = 412)
	protected String resourceRef;
	@XmlElement(required = true)
	protected DataCollectionType type;
	// Bound through Adapter1 as a String in XML; the Java field stays a DateTimeInterface, so type
	// and adapter must change together.
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter1 .class)
	protected DateTimeInterface startTime;
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter1 .class)
	protected DateTimeInterface stopTime;
	// These length limits are only declared here; no setter in this class checks them, so an
	// over-long value is stored as given.
	@MaxLength(value = 32)
	protected String customerId;
	@MaxLength(value = 32)
	protected String lotId;
	@MaxLength(value = 32)
	protected String programId;
	@MaxLength(value = 32)
	protected String shiftId;
	@MaxLength(value = 10)
	protected String programRev;
	@XmlElement(required = true)
	protected ParametricTestStatus testStatus;
	// Primitive, so it is false when never set and can never be null, unlike the other fields.
	protected boolean testPassed;
	@MaxLength(value = 36)
	protected String shopOrder;
	@MaxLength(value = 412)
	protected String shopOrderRef;
	@MaxLength(value = 20)
	protected String diagnostics;
	// These BigDecimal fields carry MinLength and MaxLength bounds that differ per field: -1 here,
	// 1 for setupTime and unloadTime, 0 for overallElapsedTime. Setters do not check them.
	@MaxLength(value = 1410065407)
	@MinLength(value = -1)
	protected BigDecimal timesProcessed;
	@MinLength(value = 1)
	protected BigDecimal setupTime;
	@MinLength(value = 1)
	protected BigDecimal unloadTime;
	@MinLength(value = 0)
	protected BigDecimal overallElapsedTime;
	@MaxLength(value = 10)
	protected String testerHwRev;
	@MaxLength(value = 64)
	protected String testerTestSeq;
	@MaxLength(value = 10)
	protected String testerTestSeqRev;
	@MaxLength(value = 64)
	protected String testerType;
	// CollapsedStringAdapter trims leading and trailing whitespace and collapses inner runs to one
	// space when JAXB reads XML. The KeyField pattern admits only upper-case letters, digits,
	// space and the listed symbols, so "ab1" does not match but "AB1" does.
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(value = 6)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String previousSite;
	@MaxLength(value = 412)
	protected String workCenterRef;
	@MaxLength(value = 412)
	protected String userRef;
	@MaxLength(value = 412)
	protected String itemRef;
	@MaxLength(value = 412)
	protected String operationRef;
	@MaxLength(value = 412)
	protected String routerRef;
	@MaxLength(value = 412)
	protected String testPlanRef;
	@MaxLength(value = 412)
	protected String dcGroupRef;
	@MaxLength(value = 412)
	protected String originalTransferKey;
	// The only reference field tagged with a ReferenceType; the other *Ref fields carry just the
	// 412-character limit.
	@MaxLength(value = 412)
	@ReferenceType(value = "SFC")
	protected String originalSfcRef;
	// stepId and substepId share previousSite's pattern and 6-character limit.
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(value = 6)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String stepId;
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(value = 6)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String substepId;
	// Same pattern as stepId, but allows up to 36 characters.
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(value = 36)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String substep;

	/**
	 * Constructor needed by JAXB
	 * 
	 */
	public Parametric() {
	}

	/**
	 * Convenience constructor
	 * 
	 * @param gboRef
	 * @param testStatus
	 * @param type
	 * @param testPassed
	 */
	public Parametric(String gboRef, DataCollectionType type, ParametricTestStatus testStatus, boolean testPassed) {
		// Every field not passed here stays null until its setter is called.
		this.gboRef = gboRef;
		this.type = type;
		this.testStatus = testStatus;
		this.testPassed = testPassed;
	}
	
	/**
	 * Gets the value of the gboRef property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getGboRef() {
		// Like every object-typed getter here, returns null until a value is set.
		return gboRef;
	}

	/**
	 * Sets the value of the gboRef property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setGboRef(String value) {
		// Plain assignment with no length, pattern or null check; the same holds for every setter
		// in this class.
		this.gboRef = value;
	}

	/**
	 * Gets the value of the resourceRef property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getResourceRef() {
		return resourceRef;
	}

	/**
	 * Sets the value of the resourceRef property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setResourceRef(String value) {
		this.resourceRef = value;
	}

	/**
	 * Gets the value of the type property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link DataCollectionType }
	 *     
	 */
	public DataCollectionType getType() {
		return type;
	}

	/**
	 * Sets the value of the type property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link DataCollectionType }
	 *     
	 */
	public void setType(DataCollectionType value) {
		this.type = value;
	}

	/**
	 * Gets the value of the startTime property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link DateTimeInterface }
	 *     
	 */
	public DateTimeInterface getStartTime() {
		// Returned as stored, so changes to a mutable DateTimeInterface affect this object.
		return startTime;
	}

	/**
	 * Sets the value of the startTime property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link DateTimeInterface }
	 *     
	 */
	public void setStartTime(DateTimeInterface value) {
		// Stored as passed; stopTime is set separately and nothing here checks that it is after
		// startTime.
		this.startTime = value;
	}

	/**
	 * Gets the value of the stopTime property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link DateTimeInterface }
	 *     
	 */
	public DateTimeInterface getStopTime() {
		return stopTime;
	}

	/**
	 * Sets the value of the stopTime property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link DateTimeInterface }
	 *     
	 */
	public void setStopTime(DateTimeInterface value) {
		this.stopTime = value;
	}

	/**
	 * Gets the value of the customerId property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getCustomerId() {
		return customerId;
	}

	/**
	 * Sets the value of the customerId property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setCustomerId(String value) {
		this.customerId = value;
	}

	/**
	 * Gets the value of the lotId property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getLotId() {
		return lotId;
	}

	/**
	 * Sets the value of the lotId property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setLotId(String value) {
		this.lotId = value;
	}

	/**
	 * Gets the value of the programId property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getProgramId() {
		return programId;
	}

	/**
	 * Sets the value of the programId property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setProgramId(String value) {
		this.programId = value;
	}

	/**
	 * Gets the value of the shiftId property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getShiftId() {
		return shiftId;
	}

	/**
	 * Sets the value of the shiftId property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setShiftId(String value) {
		this.shiftId = value;
	}

	/**
	 * Gets the value of the programRev property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getProgramRev() {
		return programRev;
	}

	/**
	 * Sets the value of the programRev property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setProgramRev(String value) {
		this.programRev = value;
	}

	/**
	 * Gets the value of the testStatus property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link ParametricTestStatus }
	 *     
	 */
	public ParametricTestStatus getTestStatus() {
		return testStatus;
	}

	/**
	 * Sets the value of the testStatus property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link ParametricTestStatus }
	 *     
	 */
	public void setTestStatus(ParametricTestStatus value) {
		this.testStatus = value;
	}

	/**
	 * Gets the value of the testPassed property.
	 * 
	 */
	public boolean isTestPassed() {
		// Returns false when the value was never set, which cannot be told apart from a failed
		// test.
		return testPassed;
	}

	/**
	 * Sets the value of the testPassed property.
	 * 
	 */
	public void setTestPassed(boolean value) {
		this.testPassed = value;
	}

	/**
	 * Gets the value of the shopOrder property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getShopOrder() {
		return shopOrder;
	}

	/**
	 * Sets the value of the shopOrder property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setShopOrder(String value) {
		this.shopOrder = value;
	}

	/**
	 * Gets the value of the shopOrderRef property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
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
	 *     
	 */
	public void setShopOrderRef(String value) {
		this.shopOrderRef = value;
	}

	/**
	 * Gets the value of the diagnostics property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getDiagnostics() {
		return diagnostics;
	}

	/**
	 * Sets the value of the diagnostics property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setDiagnostics(String value) {
		this.diagnostics = value;
	}

	/**
	 * Gets the value of the timesProcessed property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link BigDecimal }
	 *     
	 */
	public BigDecimal getTimesProcessed() {
		return timesProcessed;
	}

	/**
	 * Sets the value of the timesProcessed property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link BigDecimal }
	 *     
	 */
	public void setTimesProcessed(BigDecimal value) {
		// A value below -1 or above 1410065407 is accepted here despite the declared bounds.
		this.timesProcessed = value;
	}

	/**
	 * Gets the value of the setupTime property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link BigDecimal }
	 *     
	 */
	public BigDecimal getSetupTime() {
		return setupTime;
	}

	/**
	 * Sets the value of the setupTime property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link BigDecimal }
	 *     
	 */
	public void setSetupTime(BigDecimal value) {
		// Zero or a negative number is accepted here despite the declared minimum of 1.
		this.setupTime = value;
	}

	/**
	 * Gets the value of the unloadTime property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link BigDecimal }
	 *     
	 */
	public BigDecimal getUnloadTime() {
		return unloadTime;
	}

	/**
	 * Sets the value of the unloadTime property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link BigDecimal }
	 *     
	 */
	public void setUnloadTime(BigDecimal value) {
		this.unloadTime = value;
	}

	/**
	 * Gets the value of the overallElapsedTime property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link BigDecimal }
	 *     
	 */
	public BigDecimal getOverallElapsedTime() {
		return overallElapsedTime;
	}

	/**
	 * Sets the value of the overallElapsedTime property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link BigDecimal }
	 *     
	 */
	public void setOverallElapsedTime(BigDecimal value) {
		this.overallElapsedTime = value;
	}

	/**
	 * Gets the value of the testerHwRev property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getTesterHwRev() {
		return testerHwRev;
	}

	/**
	 * Sets the value of the testerHwRev property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setTesterHwRev(String value) {
		this.testerHwRev = value;
	}

	/**
	 * Gets the value of the testerTestSeq property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getTesterTestSeq() {
		return testerTestSeq;
	}

	/**
	 * Sets the value of the testerTestSeq property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setTesterTestSeq(String value) {
		this.testerTestSeq = value;
	}

	/**
	 * Gets the value of the testerTestSeqRev property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getTesterTestSeqRev() {
		return testerTestSeqRev;
	}

	/**
	 * Sets the value of the testerTestSeqRev property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setTesterTestSeqRev(String value) {
		this.testerTestSeqRev = value;
	}

	/**
	 * Gets the value of the testerType property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getTesterType() {
		return testerType;
	}

	/**
	 * Sets the value of the testerType property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setTesterType(String value) {
		this.testerType = value;
	}

	/**
	 * Gets the value of the previousSite property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getPreviousSite() {
		return previousSite;
	}

	/**
	 * Sets the value of the previousSite property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setPreviousSite(String value) {
		// Stored with its whitespace as given; collapsing happens only when JAXB reads the value
		// from XML.
		this.previousSite = value;
	}

	/**
	 * Gets the value of the workCenterRef property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getWorkCenterRef() {
		return workCenterRef;
	}

	/**
	 * Sets the value of the workCenterRef property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setWorkCenterRef(String value) {
		this.workCenterRef = value;
	}

	/**
	 * Gets the value of the userRef property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getUserRef() {
		return userRef;
	}

	/**
	 * Sets the value of the userRef property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setUserRef(String value) {
		this.userRef = value;
	}

	/**
	 * Gets the value of the itemRef property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getItemRef() {
		return itemRef;
	}

	/**
	 * Sets the value of the itemRef property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setItemRef(String value) {
		this.itemRef = value;
	}

	/**
	 * Gets the value of the operationRef property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getOperationRef() {
		return operationRef;
	}

	/**
	 * Sets the value of the operationRef property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setOperationRef(String value) {
		this.operationRef = value;
	}

	/**
	 * Gets the value of the routerRef property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getRouterRef() {
		return routerRef;
	}

	/**
	 * Sets the value of the routerRef property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setRouterRef(String value) {
		this.routerRef = value;
	}

	/**
	 * Gets the value of the testPlanRef property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getTestPlanRef() {
		return testPlanRef;
	}

	/**
	 * Sets the value of the testPlanRef property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setTestPlanRef(String value) {
		this.testPlanRef = value;
	}

	/**
	 * Gets the value of the dcGroupRef property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getDcGroupRef() {
		return dcGroupRef;
	}

	/**
	 * Sets the value of the dcGroupRef property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setDcGroupRef(String value) {
		this.dcGroupRef = value;
	}

	/**
	 * Gets the value of the originalTransferKey property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getOriginalTransferKey() {
		return originalTransferKey;
	}

	/**
	 * Sets the value of the originalTransferKey property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setOriginalTransferKey(String value) {
		this.originalTransferKey = value;
	}

	/**
	 * Gets the value of the originalSfcRef property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getOriginalSfcRef() {
		return originalSfcRef;
	}

	/**
	 * Sets the value of the originalSfcRef property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setOriginalSfcRef(String value) {
		this.originalSfcRef = value;
	}

	/**
	 * Gets the value of the stepId property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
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
	 *     
	 */
	public void setStepId(String value) {
		// Not checked against the KeyField pattern or the 6-character limit here.
		this.stepId = value;
	}

	/**
	 * Gets the value of the substepId property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getSubstepId() {
		return substepId;
	}

	/**
	 * Sets the value of the substepId property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setSubstepId(String value) {
		this.substepId = value;
	}

	/**
	 * Gets the value of the substep property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getSubstep() {
		return substep;
	}

	/**
	 * Sets the value of the substep property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setSubstep(String value) {
		// Up to 36 characters are allowed, unlike the 6 for stepId and substepId.
		this.substep = value;
	}

}
