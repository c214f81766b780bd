package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.ReferenceType;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OperationBasicConfiguration", propOrder = { "description", "operationType", "maxLoop", "reportingStep", "specialInstruction", "requiredTimeInProcess", "controlKeyRef", "currentRevision" })
public class OperationBasicConfiguration extends OperationKeyData implements Serializable {


	private static final long serialVersionUID = 1001L;
	
	@XmlElement(namespace = "http://www.sap.com/me/common")
	@MaxLength(40)
	protected String description;
	// The only field the schema requires beyond the inherited key. The three-argument constructor
	// sets it.
	@XmlElement(required = true)
	protected OperationType operationType;
	@MinLength(0)
	protected BigDecimal maxLoop;
	// Unlike description, reportingStep and specialInstruction carry no length limit here.
	protected String reportingStep;
	protected String specialInstruction;
	@MinLength(0)
	protected BigDecimal requiredTimeInProcess;
	
	// Stored as a plain reference string, capped at 412 characters like other refs, and tagged
	// with reference type ERP_CONTROL_KEY.
	@MaxLength(412)
	@ReferenceType(value = "ERP_CONTROL_KEY")
	protected String controlKeyRef;
	
	// Optional wrapper, so it may be null. Unboxing the result of either getter into a boolean
	// would then throw a NullPointerException.
	@XmlElement(namespace = "http://www.sap.com/me/common")
	protected Boolean currentRevision;

	public OperationBasicConfiguration() {}
	
	// operation and revision go to OperationKeyData. All optional fields stay null.
	public OperationBasicConfiguration(String operation, String revision, OperationType operationType) {
		super(operation, revision);
		this.operationType = operationType;
	}
	
	/**
	 * The operation's description.
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * The operation's description.
	 */
	public void setDescription(String value) {
		this.description = value;
	}

	/**
	 * The type of operation.
	 */
	public OperationType getOperationType() {
		return operationType;
	}

	/**
	 * The type of operation.
	 */
	public void setOperationType(OperationType value) {
		this.operationType = value;
	}

	/**
	 * Max loop.
	 */
	public BigDecimal getMaxLoop() {
		return maxLoop;
	}

	/**
	 * Max loop.
	 */
	public void setMaxLoop(BigDecimal value) {
		this.maxLoop = value;
	}

	/**
	 * Reporting step. (Optional)
	 */
	public String getReportingStep() {
		return reportingStep;
	}

	/**
	 * Reporting step. (Optional)
	 */
	public void setReportingStep(String value) {
		this.reportingStep = value;
	}

	/**
	 * Special instructions.
	 */
	public String getSpecialInstruction() {
		return specialInstruction;
	}

	/**
	 * Special instructions.
	 */
	public void setSpecialInstruction(String value) {
		this.specialInstruction = value;
	}

	/**
	 * Required time in process.
	 */
	public BigDecimal getRequiredTimeInProcess() {
		return requiredTimeInProcess;
	}

	/**
	 * Required time in process.
	 */
	public void setRequiredTimeInProcess(BigDecimal value) {
		this.requiredTimeInProcess = value;
	}

	/**
	 * The control key reference 
	 */
	public String getControlKeyRef(){
		return controlKeyRef;
	}
	
	/**
	 * The control key reference 
	 * MaxLength: 412
	 * ReferenceType: ERP_CONTROL_KEY  
	 */
	public void setControlKeyRef(String value){
		this.controlKeyRef = value;
	}
	
	/**
	 * Whether this is the current revision.
	 */
	public Boolean isCurrentRevision() {
		return currentRevision;
	}

	/**
	 * Whether this is the current revision.
	 */
	public void setCurrentRevision(Boolean value) {
		this.currentRevision = value;
	}
	/**
	 * Whether this is the current revision.
	 */
	public Boolean getCurrentRevision() {
		return currentRevision;
	}
}
