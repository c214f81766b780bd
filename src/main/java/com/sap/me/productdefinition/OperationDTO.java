package com.sap.me.productdefinition;

import java.io.Serializable;

/**
 * <code>OperationDTO</code> is a data transfer object that implements
 * {@link IOperation}.
 */
public class OperationDTO implements IOperation, java.io.Serializable {
    /** SUID for {@link Serializable} */
    private static final long serialVersionUID = 4595636634880746406L;
    private String jobNumber = null;
    private IRiskEvent riskEvent = null;
    private String operNumber = null;
    private String description = null;
    private String status = null;
    private String prevStarted = null;
    private int qtyInQueue = 0;
    private int qtyInWork = 0;
    private int qtyReject = 0;
    private int qtyComplete = 0;
    private IInformationStatus informationStatus = null;

    /** DTO Constructor */
    public OperationDTO() {
        // The status object is given this operation at construction, so a new DTO always starts
        // with a non-null information status.
        informationStatus = new OperationStatusDTO(this);
    }

    /**
     * Gets the jobNumber.
     */
    public String getJobNumber() {
        return jobNumber;
    }

    /**
     * Sets the jobNumber.
     */
    public void setJobNumber(String _jobNumber) {
        jobNumber = _jobNumber;
    }

    /**
     * Gets the riskEvent.
     */
    public IRiskEvent getRiskEvent() {
        return riskEvent;
    }

    /**
     * Sets the riskEvent.
     */
    public void setRiskEvent(IRiskEvent _riskEvent) {
        riskEvent = _riskEvent;
    }


	public String getOperNumber() {
		return operNumber;
	}


	public void setOperNumber(String operNumber) {
		this.operNumber = operNumber;
	}


	public String getDescription() {
		return description;
	}


	public void setDescription(String description) {
		this.description = description;
	}


	public String getStatus() {
		return status;
	}


	public void setStatus(String status) {
		this.status = status;
	}


	public String getPreviousStarted() {
		return prevStarted;
	}


	public void setPreviousStarted(String prevStarted) {
		this.prevStarted = prevStarted;
	}


	public int getQtyInQueue() {
		return qtyInQueue;
	}


	public void setQtyInQueue(int qtyInQueue) {
		this.qtyInQueue = qtyInQueue;
	}


	public int getQtyInWork() {
		return qtyInWork;
	}


	public void setQtyInWork(int qtyInWork) {
		this.qtyInWork = qtyInWork;
	}


	public int getQtyReject() {
		return qtyReject;
	}


	public void setQtyReject(int qtyReject) {
		this.qtyReject = qtyReject;
	}


	public int getQtyComplete() {
		return qtyComplete;
	}


	public void setQtyComplete(int qtyComplete) {
		this.qtyComplete = qtyComplete;
	}

	/**
     * Gets the informationStatus.
     */
    public IInformationStatus getInformationStatus() {
        return informationStatus;
    }

    /**
     * Sets the informationStatus.
     */
    public void setInformationStatus(IInformationStatus _informationStatus) {
        informationStatus = _informationStatus;
    }

    /**
     * Override of {@link Object#equals(Object)}.
     * <p>
     * <b>Note</b>: This method <code>equals</code> only does a memory
     * check for the same object. Otherwise it checks to make sure the key is equal
     * (Compared in following order: jobNumber, operNumber)
     * </p>
     * 
     * @param obj Object to compare against
     * 
     * @return true when the objects are considered equal
     */
    public boolean equals(Object obj) {
        Class cl = getClass();
        if (obj == this) {
            return true;
        }

        // A subclass instance is rejected too, because its class must match this class exactly,
        // not just be assignable to it.
        if (!(obj != null && cl.isInstance(obj))) {
            return false;
        } else if (obj.getClass() != cl) {
            return false;
        }

        // Check the JobNumber values
        String thisJN = getJobNumber();
        String objJN = ((IOperation) obj).getJobNumber();

        // A null job number on either side makes the result false.
        if (thisJN == null || objJN == null) {
            return false;
        } else if (!thisJN.equals(objJN)) {
            return false;
        }

        // Check the OperationNumber values
        String thisON = getOperNumber();
        String objON = ((IOperation) obj).getOperNumber();

        // A null operation number on either side makes the result false.
        if (thisON == null || objON == null) {
            return false;
        } else if (!thisON.equals(objON)) {
            return false;
        }

        return true;
    }

    /**
     * Override of {@link Object#hashCode()}.
     * <p>
     * <b>Note</b>: For this {@link IOperation}, the equality test is based upon 
     * the contents of the object and not of the memory address.
     * 
     * @return hash code integer
     */
    public int hashCode() {
        // Without both key parts there is no key to hash, so the identity-based hash from Object
        // is used.
        int hcode = super.hashCode();
        String jn = getJobNumber();
        if (jn == null) {
            return hcode;
        }
        String on = getOperNumber();
        if (on == null) {
            return hcode;
        }
        // The key is hashed as one string, so job "J1" and operation "10" hash as "J1|10". The
        // separator keeps "A" with "B1" apart from "AB" with "1".
        StringBuffer buf = new StringBuffer();
        buf.append(jn);
        buf.append("|");
        buf.append(on);
        return buf.toString().hashCode();
    }
}
