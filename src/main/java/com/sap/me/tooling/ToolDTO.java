/*
 * Carries one tool group of an operation step: identifiers, required and logged quantities,
 * sequence, tracking control, attachments, custom data and created/modified times. Each field is
 * read and written through plain accessors with no validation. equals and hashCode work over the
 * same thirteen fields and leave out operation, customData and timeBased. Two dates count as equal
 * when Utils.isEmptyDateTime reports both as empty. compareTo orders by tracking control alone,
 * putting entries whose value is "N" ahead of all others and treating the rest as ties.
 */
package com.sap.me.tooling;

import com.sap.me.customdata.ICustomData;
import com.sap.me.customdata.ICustomDataHolder;
import com.sap.me.frame.Utils;
import com.sap.me.productdefinition.AttachmentDTO;
import com.sap.me.production.WorklistOperationDTO;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Contains the tool group fields of an operation step used by the tooling
 * component. Tool groups without tracking control sort first.
 */
public class ToolDTO implements ICustomDataHolder, Serializable, Comparable {

	/**
	 * The serialVersionUID is fixed, so serialized instances stay readable only while field
	 * changes remain compatible. Changing this value makes previously serialized instances fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 7217279714412996332L;
	private String operationStepID = null;
	private String toolGroup = null;
	private String description = null;
	/**
	 * New instances start with status "Enabled". Because status takes part in equals and hashCode,
	 * two fresh DTOs whose status was never set still match on it.
	 */
	private String status = "Enabled";
	private String toolGroupId;
	/**
	 * Quantities are BigDecimal, whose equals and hashCode include scale. A required quantity of
	 * 1.0 and one of 1.00 therefore make two otherwise identical DTOs unequal.
	 */
	private BigDecimal qtyRequired;
	private BigDecimal qtyLogged;
	private String sequence;
	private String trackingControl;
	private String attachmentsPoints;
	private AttachmentDTO attachments = null;
	/**
	 * operation, customData and timeBased are not compared in equals or hashCode. DTOs that differ
	 * only in these three fields are equal and hash alike.
	 */
	private WorklistOperationDTO operation = null;
	private ICustomData customData = null;
	private boolean timeBased = false;
	private DateTimeInterface createdDateTime;
	private DateTimeInterface modifiedDateTime;
	
	/**
	 * @return operation step ID
	 */
	public String getOperationStepID(){
		return operationStepID;
	}
	
	/**
	 * @return ToolGroup
	 */
	public String getToolGroup(){
		return toolGroup;
	}
	
	/**
	 * @return tool group status
	 */
	public String getStatus(){
		return status;
	}
	
	/**
	 * @return description of tool group
	 */
	public String getDescription(){
		return description;
	}
	
	/**
	 * @return attachment
	 */
	public AttachmentDTO getAttachments(){
		return attachments;
	}
	
	/**
	 * @return qty required
	 */
	public BigDecimal getQtyRequired(){
		return qtyRequired;
	}
	
	/**
	 * @return sequence
	 */
	public String getSequence(){
		return sequence;
	}
	
	/**
	 * Set Status of Tool Group
	 * 
	 * @param status
	 */
	public void setStatus(String status) {
		this.status = status;
	}
	
	/**
	 * Set Operation Step
	 * 
	 * @param operationStepID
	 */
	public void setOperationStepID(String operationStepID) {
		this.operationStepID = operationStepID;
	}
	
	
	/**
	 * Set Tool Group
	 * 
	 * @param toolGroup
	 */
	public void setToolGroup(String toolGroup) {
		this.toolGroup = toolGroup;
	}
	
	/**
	 * Set description
	 * @param description
	 */
	public void setDescription(String description) {
		this.description = description;
	}
	
	/**
	 * set attachment
	 * @param attach
	 */
	public void setAttachments(AttachmentDTO attach) {
		this.attachments = attach;
	}

	/**
	 * set Qty
	 * @param qty: quantity required
	 */
	public void setQtyRequired(BigDecimal qty) {
		this.qtyRequired = qty;
	}
	
	/**
	 * set sequence
	 * @param seq
	 */
	public void setSequence(String seq) {
		this.sequence= seq;
	}

	/**
	 * @return the attachmentsPoints
	 */
	public String getAttachmentsPoints() {
		return attachmentsPoints;
	}

	/**
	 * @param attachmentsPoints the attachmentsPoints to set
	 */
	public void setAttachmentsPoints(String attachmentsPoints) {
		this.attachmentsPoints = attachmentsPoints;
	}

	/**
	 * @return the toolGroupId
	 */
	public String getToolGroupId() {
		return toolGroupId;
	}

	/**
	 * @param toolGroupId the toolGroupId to set
	 */
	public void setToolGroupId(String toolGroupId) {
		this.toolGroupId = toolGroupId;
	}

	/**
	 * @return the qtyLogged
	 */
	public BigDecimal getQtyLogged() {
		return qtyLogged;
	}

	/**
	 * @param qtyLogged the qtyLogged to set
	 */
	public void setQtyLogged(BigDecimal qtyLogged) {
		this.qtyLogged = qtyLogged;
	}

	/**
	 * Exposes the custom data that ICustomDataHolder requires. The value plays no part in
	 * equality.
	 */
	@Override
	public ICustomData getCustomData() {
		return customData;
	}

	public void setCustomData(ICustomData customData) {
		this.customData = customData;
	}

	/**
	 * @return the trackingControl
	 */
	public String getTrackingControl() {
		return trackingControl;
	}

	/**
	 * @param trackingControl the trackingControl to set
	 */
	public void setTrackingControl(String trackingControl) {
		this.trackingControl = trackingControl;
	}

	/**
	 * @return the createdDateTime
	 */
	public DateTimeInterface getCreatedDateTime() {
		return createdDateTime;
	}

	/**
	 * @param createdDateTime the createdDateTime to set
	 */
	public void setCreatedDateTime(DateTimeInterface createdDateTime) {
		this.createdDateTime = createdDateTime;
	}

	/**
	 * @return the modifiedDateTime
	 */
	public DateTimeInterface getModifiedDateTime() {
		return modifiedDateTime;
	}

	/**
	 * @param modifiedDateTime the modifiedDateTime to set
	 */
	public void setModifiedDateTime(DateTimeInterface modifiedDateTime) {
		this.modifiedDateTime = modifiedDateTime;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Folds each compared field into result with the usual multiply-by-31 scheme, in the same
		// order equals checks them. A null field adds 0, which keeps the hash consistent with
		// equals for null pairs.
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((attachments == null) ? 0 : attachments.hashCode());
		result = prime
				* result
				+ ((attachmentsPoints == null) ? 0 : attachmentsPoints
						.hashCode());
		// Dates use Utils.isEmptyDateTime instead of a null test, so any date it reports as empty
		// adds 0. This matches equals, which treats two empty dates as equal.
		result = prime
				* result
				+ ((Utils.isEmptyDateTime(createdDateTime)) ? 0
						: createdDateTime.hashCode());
		result = prime * result
				+ ((description == null) ? 0 : description.hashCode());
		result = prime
				* result
				+ ((Utils.isEmptyDateTime(modifiedDateTime)) ? 0
						: modifiedDateTime.hashCode());
		result = prime * result
				+ ((operationStepID == null) ? 0 : operationStepID.hashCode());
		result = prime * result
				+ ((qtyLogged == null) ? 0 : qtyLogged.hashCode());
		result = prime * result
				+ ((qtyRequired == null) ? 0 : qtyRequired.hashCode());
		result = prime * result
				+ ((sequence == null) ? 0 : sequence.hashCode());
		result = prime * result + ((status == null) ? 0 : status.hashCode());
		result = prime * result
				+ ((toolGroup == null) ? 0 : toolGroup.hashCode());
		result = prime * result
				+ ((toolGroupId == null) ? 0 : toolGroupId.hashCode());
		result = prime * result
				+ ((trackingControl == null) ? 0 : trackingControl.hashCode());
		return result;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Requires an exact class match rather than instanceof, so a subclass instance never
		// equals a plain ToolDTO and equals stays symmetric.
		if (getClass() != obj.getClass())
			return false;
		ToolDTO other = (ToolDTO) obj;
		if (attachments == null) {
			if (other.attachments != null)
				return false;
		} else if (!attachments.equals(other.attachments))
			return false;
		if (attachmentsPoints == null) {
			if (other.attachmentsPoints != null)
				return false;
		} else if (!attachmentsPoints.equals(other.attachmentsPoints))
			return false;
		// An empty date on this side matches only an empty date on the other side. A non-empty
		// date must be equal by DateTimeInterface.equals.
		if (Utils.isEmptyDateTime(createdDateTime)) {
			if (!Utils.isEmptyDateTime(other.createdDateTime))
				return false;
		} else if (!createdDateTime.equals(other.createdDateTime))
			return false;
		if (description == null) {
			if (other.description != null)
				return false;
		} else if (!description.equals(other.description))
			return false;
		if (Utils.isEmptyDateTime(modifiedDateTime)) {
			if (!Utils.isEmptyDateTime(other.modifiedDateTime))
				return false;
		} else if (!modifiedDateTime.equals(other.modifiedDateTime))
			return false;
		if (operationStepID == null) {
			if (other.operationStepID != null)
				return false;
		} else if (!operationStepID.equals(other.operationStepID))
			return false;
		if (qtyLogged == null) {
			if (other.qtyLogged != null)
				return false;
		} else if (!qtyLogged.equals(other.qtyLogged))
			return false;
		if (qtyRequired == null) {
			if (other.qtyRequired != null)
				return false;
		} else if (!qtyRequired.equals(other.qtyRequired))
			return false;
		if (sequence == null) {
			if (other.sequence != null)
				return false;
		} else if (!sequence.equals(other.sequence))
			return false;
		if (status == null) {
			if (other.status != null)
				return false;
		} else if (!status.equals(other.status))
			return false;
		if (toolGroup == null) {
			if (other.toolGroup != null)
				return false;
		} else if (!toolGroup.equals(other.toolGroup))
			return false;
		if (toolGroupId == null) {
			if (other.toolGroupId != null)
				return false;
		} else if (!toolGroupId.equals(other.toolGroupId))
			return false;
		if (trackingControl == null) {
			if (other.trackingControl != null)
				return false;
		} else if (!trackingControl.equals(other.trackingControl))
			return false;
		return true;
	}

	/**
	 * @return the operation
	 */
	public WorklistOperationDTO getOperation() {
		return operation;
	}

	/**
	 * @param operation the operation to set
	 */
	public void setOperation(WorklistOperationDTO operation) {
		this.operation = operation;
	}

	/**
	 * @return the timeBased
	 */
	public boolean isTimeBased() {
		return timeBased;
	}

	/**
	 * @param timeBased the timeBased to set
	 */
	public void setTimeBased(boolean timeBased) {
		this.timeBased = timeBased;
	}

	@Override
	public int compareTo(Object obj) {
		
		// The cast runs before the null test. A null argument still reaches the test and returns
		// 1, while an argument that is not a ToolDTO throws ClassCastException.
		ToolDTO another = (ToolDTO)obj;
		if(null == another){
			return 1;
		}
		// Both tracking controls must be non-null, because equals is called on each of them.
		// Example: this is "S" and another is "N", so the method returns 1 and this sorts after;
		// the next line returns -1 for the mirror case. "N" is the NONE code in
		// ToolGroupApplicationInterface.
		if(another.getTrackingControl().equals("N") && !this.getTrackingControl().equals("N"))
			return 1;
		if(!another.getTrackingControl().equals("N") && this.getTrackingControl().equals("N"))
			return -1;
		// Two entries on the same side of the "N" split return 0 whatever their other fields hold,
		// so a stable sort keeps their prior relative order.
		return 0;
	}
}
