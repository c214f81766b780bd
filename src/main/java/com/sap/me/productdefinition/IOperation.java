/*
 * Get and set accessors for an operation record. It holds job and operation numbers, description,
 * status, and integer quantities in queue, in work, rejected and complete. It also links a risk
 * event and an information status, which carry their own icon arrays.
 */
package com.sap.me.productdefinition;

public interface IOperation {
	public String getJobNumber();
	public void setJobNumber(String JobNumber);
	public IRiskEvent getRiskEvent();
	public void setRiskEvent(IRiskEvent riskEvent);
	public String getOperNumber();
	public void setOperNumber(String OperNumber);
	public String getDescription();
	public void setDescription(String Description);
	public String getStatus();
	public void setStatus(String Status);
	/**
	 * The previous-started flag is kept as a String, not a boolean.
	 */
	public String getPreviousStarted();
	public void setPreviousStarted(String previousStarted);
	public int getQtyInQueue();
	public void setQtyInQueue(int QtyInQueue);
	public int getQtyInWork();
	public void setQtyInWork(int QtyInWork);
	public int getQtyReject();
	public void setQtyReject(int QtyReject);
	public int getQtyComplete();
	public void setQtyComplete(int QtyComplete);
	public IInformationStatus getInformationStatus();
	public void setInformationStatus(IInformationStatus informationStatus);
}
