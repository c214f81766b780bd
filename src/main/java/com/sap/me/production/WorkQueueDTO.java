package com.sap.me.production;

import com.sap.me.productdefinition.IRiskEvent;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

/**
 * This class provides the implementation for IWorkQueue.
 */
public class WorkQueueDTO implements IWorkQueue, Serializable
{
	/**
	 * Changing this value makes previously serialized instances unreadable by this class.
	 */
	private static final long serialVersionUID = 4238087128244718539L;
	
	private com.sap.me.productdefinition.IRiskEvent riskEvent = null;
	private java.lang.String workCenter = null;
	private java.lang.String jobNumber = null;
	private java.lang.String sfc = null;
	/**
	 * Quantity stays 0 until setQuantity is called.
	 */
	private int quantity = 0;
	private java.lang.String status = null;
	private java.lang.String endItem = null;
	private java.lang.String description = null;
	private DateTimeInterface dueDateTime = null;
	private com.sap.me.productdefinition.IInformationStatus informationStatus = null;

	/**
	 * Returns the risk event.
	 * @return
	 */
	public IRiskEvent getRiskEvent() {
		return this.riskEvent;
	}
	
	/**
	 * Sets the risk event
	 * @param _riskEvent
	 */
	public void setRiskEvent(IRiskEvent _riskEvent) {
		this.riskEvent = _riskEvent;
	}
	
	/**
	 * Returns the work center.
	 * @return
	 */
	public java.lang.String getWorkCenter() {
		return this.workCenter;
	}
	
	/**
	 * Sets the work center.
	 * @param _workCenter
	 */
	public void setWorkCenter(java.lang.String _workCenter) {
		this.workCenter = _workCenter;
	}
	
	/**
	 * Returns the job number.
	 * @return
	 */
	public java.lang.String getJobNumber() {
		return this.jobNumber;
	}
	
	/**
	 * Sets the job nunmber.
	 * @param _jobNumber
	 */
	public void setJobNumber(java.lang.String _jobNumber) {
		this.jobNumber = _jobNumber;
	}
	
	/**
	 * Returns the SFC.
	 * @return
	 */
	public java.lang.String getSfc() {
		return this.sfc;
	}
	
	/**
	 * Sets the SFC.
	 * @param _sfc
	 */
	public void setSfc(java.lang.String _sfc) {
		this.sfc = _sfc;
	}
	
	/**
	 * Returns the quantity.
	 * @return
	 */
	public int getQuantity() {
		return this.quantity;
	}
	
	/**
	 * Sets the quantity.
	 * @param _quantity
	 */
	public void setQuantity(int _quantity) {
		this.quantity = _quantity;
	}
	
	/**
	 * Returns the status.
	 * @return
	 */
	public java.lang.String getStatus() {
		return this.status;
	}
	
	/**
	 * Sets the status.
	 * @param _status
	 */
	public void setStatus(java.lang.String _status) {
		this.status = _status;
	}
	
	/**
	 * Returns the end item.
	 * @return
	 */
	public java.lang.String getEndItem() {
		return this.endItem;
	}

	/**
	 * Sets the end item.
	 * @param _endItem
	 */
	public void setEndItem(java.lang.String _endItem) {
		this.endItem = _endItem;
	}

	/**
	 * Returns the description.
	 * @return
	 */
	public java.lang.String getDescription() {
		return this.description;
	}

	/**
	 * Sets the description.
	 * @param _description
	 */
	public void setDescription(java.lang.String _description) {
		this.description = _description;
	}
	
	/**
	 * Returns the due date.
	 * @return
	 */
	public DateTimeInterface getDueDateTime() {
		return this.dueDateTime;
	}
	
	/**
	 * Sets the due date.
	 * @param _dueDate
	 */
	public void setDueDateTime(DateTimeInterface _dueDate) {
		this.dueDateTime = _dueDate;
	}
	
	/**
	 * Returns object that contains the icons for the item.
	 * @return
	 */
	public com.sap.me.productdefinition.IInformationStatus getInformationStatus() {
		return this.informationStatus;
	}
	
	/**
	 * Sets the object that contains the icons for the item.
	 * @param _informationStatus
	 */
	public void setInformationStatus(com.sap.me.productdefinition.IInformationStatus _informationStatus) {
		this.informationStatus = _informationStatus;
	}

	/**
	 * Compares two WorkQueues. The only important attribute for this object is the job number.
	 * If the job number is equal to the other object, then the other object is considered to
	 * be equal to this object.
	 */
	@Override
	public boolean equals(Object obj)
	{
	    // Equality rests only on the job number; all other fields are ignored. An object whose job
	    // number is null compares equal only to itself.
	    if (obj == this)
	        return true;
	    Class cl = getClass();
	    if (obj != null && cl.isInstance(obj))
	    {
		    // The isInstance test keeps unrelated types away from the cast to IWorkQueue. This
		    // exact class test also rejects subclasses, even when their job numbers match.
		    if (obj.getClass() != cl)
		    {
		        return false;
		    }
		    String thisJN = this.getJobNumber();
		    String objJN = ((IWorkQueue)obj).getJobNumber();
		    if(thisJN == null || objJN == null)
		    	return false;
		    if(!thisJN.equals(objJN))
		    	return false;
		    return true;
	    }
	    return false;
	}
	
	/**
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// With a null job number this falls back to the identity hash. That is consistent with
		// equals, because such objects compare equal only to themselves. Otherwise equal objects share the job
		// number's string hash. The job number must not change while the object sits in a
		// hash-based collection.
		int hcode = super.hashCode();
		String jn = getJobNumber();
		if(jn == null)
			return hcode;
		return jn.hashCode();
	}
}
