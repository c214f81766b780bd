package com.sap.me.production;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Set;

/**
 * This bean is implemented as an operation worklist row.
 */

public class Worklist2OperationDTO implements Serializable {

	/**
	 * Changing this value makes previously serialized rows unreadable. It equals the value in
	 * Worklist2DTO, but each class's stream identity is checked separately.
	 */
	public static final long serialVersionUID = 3414311223374809401L;
	//--------------------------------------------
	//Handle of the SFC step; not serialized
	private transient String sfcStepHandle = null;
	//--------------------------------------------
	private String site = null;
	private String sfc = null;
	private String stepId = null;
	private String router = null;
	private String routerType = null;
	private String routerRevision = null;
	/**
	 * The router sequence is part of the row's identity in equals and hashCode, so its default of
	 * 0 matters there.
	 */
	private int routerSequence = 0;
	/**
	 * The field name starts with a capital letter, but the bean property comes from getStepDescrip
	 * and setStepDescrip.
	 */
	private String StepDescrip = null;
	private String statusDescrip = null;
	/**
	 * Priority starts at -99, not 0, until setPriority is called.
	 */
	private int priority = -99;
	private BigDecimal qty = null;
	private BigDecimal qtyComplete = null;
	private BigDecimal qtyInQueue = null;
	private BigDecimal qtyInwork = null;
	private BigDecimal qtyReject = null;
	private BigDecimal qtyCompletePending = null;
	private String localRework = null;
	private boolean useAsRework = false;
	private int timesProcessed = 0;
	private boolean bypassed = false;
	private String workCenter = null;
	/**
	 * The field and its accessors share this spelling. Renaming either changes the bean property
	 * name.
	 */
	private boolean previsosulyStarted = false;
	private DateTimeInterface datetimeQueued = null;
	private DateTimeInterface dueDatetime = null;
	private String item = null;
	private String itemRev = null;
	private String processLot = null;
	private String operation = null;
	private String operationRevision = null;
	/**
	 * Unlike Worklist2DTO, this set is never created here, so getInfoStats returns null until
	 * setInfoStats stores a set.
	 */
	private Set infoStats = null;


	/**
	 * @return the sfc
	 */
	public String getSfc() {
		return sfc;
	}




	/**
	 * @param sfc the sfc to set
	 */
	public void setSfc(String sfc) {
		this.sfc = sfc;
	}




	/**
	 * @return the site
	 */
	public String getSite() {
		return site;
	}




	/**
	 * @param site the site to set
	 */
	public void setSite(String site) {
		this.site = site;
	}




	/**
	 * @return the router
	 */
	public String getRouter() {
		return router;
	}




	/**
	 * @param router the router to set
	 */
	public void setRouter(String router) {
		this.router = router;
	}




	/**
	 * @return the stepId
	 */
	public String getStepId() {
		return stepId;
	}




	/**
	 * @param stepId the stepId to set
	 */
	public void setStepId(String stepId) {
		this.stepId = stepId;
	}




	/**
	 * @return the routerRevision
	 */
	public String getRouterRevision() {
		return routerRevision;
	}




	/**
	 * @param routerRevision the routerRevision to set
	 */
	public void setRouterRevision(String routerRevision) {
		this.routerRevision = routerRevision;
	}




	/**
	 * @return the routerSequence
	 */
	public int getRouterSequence() {
		return routerSequence;
	}




	/**
	 * @param routerSequence the routerSequence to set
	 */
	public void setRouterSequence(int routerSequence) {
		this.routerSequence = routerSequence;
	}




	/**
	 * @return the routerType
	 */
	public String getRouterType() {
		return routerType;
	}




	/**
	 * @param routerType the routerType to set
	 */
	public void setRouterType(String routerType) {
		this.routerType = routerType;
	}




	/**
	 * @return the operation
	 */
	public String getOperation() {
		return operation;
	}




	/**
	 * @param operation the operation to set
	 */
	public void setOperation(String operation) {
		this.operation = operation;
	}




	/**
	 * @return the operationRevision
	 */
	public String getOperationRevision() {
		return operationRevision;
	}




	/**
	 * @param operationRevision the operationRevision to set
	 */
	public void setOperationRevision(String operationRevision) {
		this.operationRevision = operationRevision;
	}




	




	/**
	 * @return the datetimeQueued
	 */
	public DateTimeInterface getDatetimeQueued() {
		return datetimeQueued;
	}




	/**
	 * @param datetimeQueued the datetimeQueued to set
	 */
	public void setDatetimeQueued(DateTimeInterface datetimeQueued) {
		this.datetimeQueued = datetimeQueued;
	}




	/**
	 * @return the dueDatetime
	 */
	public DateTimeInterface getDueDatetime() {
		return dueDatetime;
	}




	/**
	 * @param dueDatetime the dueDatetime to set
	 */
	public void setDueDatetime(DateTimeInterface dueDatetime) {
		this.dueDatetime = dueDatetime;
	}




	/**
	 * @return the infoStats
	 */
	public Set getInfoStats() {
		return infoStats;
	}




	/**
	 * @param infoStats the infoStats to set
	 */
	public void setInfoStats(Set infoStats) {
		this.infoStats = infoStats;
	}




	/**
	 * @return the item
	 */
	public String getItem() {
		return item;
	}




	/**
	 * @param item the item to set
	 */
	public void setItem(String item) {
		this.item = item;
	}




	/**
	 * @return the itemRev
	 */
	public String getItemRev() {
		return itemRev;
	}




	/**
	 * @param itemRev the itemRev to set
	 */
	public void setItemRev(String itemRev) {
		this.itemRev = itemRev;
	}




	/**
	 * @return the previsosulyStarted
	 */
	public boolean isPrevisosulyStarted() {
		return previsosulyStarted;
	}




	/**
	 * @param previsosulyStarted the previsosulyStarted to set
	 */
	public void setPrevisosulyStarted(boolean previsosulyStarted) {
		this.previsosulyStarted = previsosulyStarted;
	}




	/**
	 * @return the priority
	 */
	public int getPriority() {
		return priority;
	}




	/**
	 * @param priority the priority to set
	 */
	public void setPriority(int priority) {
		this.priority = priority;
	}




	/**
	 * @return the processLot
	 */
	public String getProcessLot() {
		return processLot;
	}




	/**
	 * @param processLot the processLot to set
	 */
	public void setProcessLot(String processLot) {
		this.processLot = processLot;
	}




	/**
	 * @return the qty
	 */
	public BigDecimal getQty() {
		return qty;
	}




	/**
	 * @param qty the qty to set
	 */
	public void setQty(BigDecimal qty) {
		this.qty = qty;
	}




	/**
	 * @return the qtyComplete
	 */
	public BigDecimal getQtyComplete() {
		return qtyComplete;
	}




	/**
	 * @param qtyComplete the qtyComplete to set
	 */
	public void setQtyComplete(BigDecimal qtyComplete) {
		this.qtyComplete = qtyComplete;
	}




	/**
	 * @return the qtyInQueue
	 */
	public BigDecimal getQtyInQueue() {
		return qtyInQueue;
	}




	/**
	 * @param qtyInQueue the qtyInQueue to set
	 */
	public void setQtyInQueue(BigDecimal qtyInQueue) {
		this.qtyInQueue = qtyInQueue;
	}




	/**
	 * @return the qtyInwork
	 */
	public BigDecimal getQtyInwork() {
		return qtyInwork;
	}




	/**
	 * @param qtyInwork the qtyInwork to set
	 */
	public void setQtyInwork(BigDecimal qtyInwork) {
		this.qtyInwork = qtyInwork;
	}




	/**
	 * @return the qtyReject
	 */
	public BigDecimal getQtyReject() {
		return qtyReject;
	}




	/**
	 * @param qtyReject the qtyReject to set
	 */
	public void setQtyReject(BigDecimal qtyReject) {
		this.qtyReject = qtyReject;
	}




	/**
	 * @return the statusDescrip
	 */
	public String getStatusDescrip() {
		return statusDescrip;
	}




	/**
	 * @param statusDescrip the statusDescrip to set
	 */
	public void setStatusDescrip(String statusDescrip) {
		this.statusDescrip = statusDescrip;
	}




	/**
	 * @return the stepDescrip
	 */
	public String getStepDescrip() {
		return StepDescrip;
	}




	/**
	 * @param stepDescrip the stepDescrip to set
	 */
	public void setStepDescrip(String stepDescrip) {
		StepDescrip = stepDescrip;
	}




	/**
	 * @return the workCenter
	 */
	public String getWorkCenter() {
		return workCenter;
	}




	/**
	 * @param workCenter the workCenter to set
	 */
	public void setWorkCenter(String workCenter) {
		this.workCenter = workCenter;
	}




	/**
	 * @return the qtyCompletePending
	 */
	public BigDecimal getQtyCompletePending() {
		return qtyCompletePending;
	}




	/**
	 * @param qtyCompletePending the qtyCompletePending to set
	 */
	public void setQtyCompletePending(BigDecimal qtyCompletePending) {
		this.qtyCompletePending = qtyCompletePending;
	}




	/**
	 * @return the timesProcessed
	 */
	public int getTimesProcessed() {
		return timesProcessed;
	}




	/**
	 * @param timesProcessed the timesProcessed to set
	 */
	public void setTimesProcessed(int timesProcessed) {
		this.timesProcessed = timesProcessed;
	}




	/**
	 * @return the useAsRework
	 */
	public boolean isUseAsRework() {
		return useAsRework;
	}




	/**
	 * @param useAsRework the useAsRework to set
	 */
	public void setUseAsRework(boolean useAsRework) {
		this.useAsRework = useAsRework;
	}




	/**
	 * @return the localRework
	 */
	public String getLocalRework() {
		return localRework;
	}




	/**
	 * @param localRework the localRework to set
	 */
	public void setLocalRework(String localRework) {
		this.localRework = localRework;
	}




	/**
	 * @return the bypassed
	 */
	public boolean isBypassed() {
		return bypassed;
	}




	/**
	 * @param bypassed the bypassed to set
	 */
	public void setBypassed(boolean bypassed) {
		this.bypassed = bypassed;
	}




	/**
	 * @return the sfcStepHandle
	 */
	public String getSfcStepHandle() {
		// The handle field is transient, so a deserialized copy always returns null here.
		return sfcStepHandle;
	}




	/**
	 * @param sfcStepHandle the sfcStepHandle to set
	 */
	public void setSfcStepHandle(String sfcStepHandle) {
		this.sfcStepHandle = sfcStepHandle;
	}




	/**
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// The hash covers router, revision, sequence, type, sfc, site and step ID, the same fields
		// equals compares. Int arithmetic wraps on overflow. With every string null and sequence
		// 0, the result is 31^7 = 27512614111, which wraps to 1742810335.
		final int PRIME = 31;
		int result = 1;
		result = PRIME * result + ((router == null) ? 0 : router.hashCode());
		result = PRIME * result
				+ ((routerRevision == null) ? 0 : routerRevision.hashCode());
		// The sequence is a primitive, so it is added directly with no null check.
		result = PRIME * result + routerSequence;
		result = PRIME * result
				+ ((routerType == null) ? 0 : routerType.hashCode());
		result = PRIME * result + ((sfc == null) ? 0 : sfc.hashCode());
		result = PRIME * result + ((site == null) ? 0 : site.hashCode());
		result = PRIME * result + ((stepId == null) ? 0 : stepId.hashCode());
		return result;
	}




	/**
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		// Two rows are equal when site, SFC, step ID and the whole router key (name, revision,
		// type, sequence) match, with null matching only null. Quantities, status, flags and dates
		// are ignored, so rows for the same step with different quantities compare equal.
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// The exact class comparison makes subclass instances unequal to this class.
		if (getClass() != obj.getClass())
			return false;
		final Worklist2OperationDTO other = (Worklist2OperationDTO) obj;
		if (router == null) {
			if (other.router != null)
				return false;
		} else if (!router.equals(other.router))
			return false;
		if (routerRevision == null) {
			if (other.routerRevision != null)
				return false;
		} else if (!routerRevision.equals(other.routerRevision))
			return false;
		// The sequence is a primitive, so it is compared directly by value.
		if (routerSequence != other.routerSequence)
			return false;
		if (routerType == null) {
			if (other.routerType != null)
				return false;
		} else if (!routerType.equals(other.routerType))
			return false;
		if (sfc == null) {
			if (other.sfc != null)
				return false;
		} else if (!sfc.equals(other.sfc))
			return false;
		if (site == null) {
			if (other.site != null)
				return false;
		} else if (!site.equals(other.site))
			return false;
		if (stepId == null) {
			if (other.stepId != null)
				return false;
		} else if (!stepId.equals(other.stepId))
			return false;
		return true;
	}
	
	
}
