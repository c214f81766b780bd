/*
 * Records what an attachment is tied to: a WorkInstructionRef and a DcGroupRef, either of which
 * may be null. There is no explicit constructor, so both fields start null until the setters fill
 * them. equals and hashCode both use the two fields, and AttachmentRef relies on them when it
 * compares its nested AttachedFrom.
 */
package com.zaltero.model;

import java.io.Serializable;

public class AttachedFrom implements Serializable{

	private static final long serialVersionUID = -3803180438027489482L;
	
	private WorkInstructionRef workInstructionRef;
	private DcGroupRef dcGroupRef;
	
	public WorkInstructionRef getWorkInstructionRef() {
		return workInstructionRef;
	}
	public void setWorkInstructionRef(WorkInstructionRef workInstructionRef) {
		this.workInstructionRef = workInstructionRef;
	}
	public DcGroupRef getDcGroupRef() {
		return dcGroupRef;
	}
	public void setDcGroupRef(DcGroupRef dcGroupRef) {
		this.dcGroupRef = dcGroupRef;
	}
	
	/**
	 * Two instances with both references unset are equal, and one with only a work instruction
	 * never equals one that also has a group.
	 */
	public synchronized boolean equals(java.lang.Object obj) {
        if (obj == null) return false;
        if (!(obj instanceof AttachedFrom)) return false;
        AttachedFrom other = (AttachedFrom) obj;
        if (this == obj) return true;
        
        return (
		(this.workInstructionRef==null && other.getWorkInstructionRef()==null) ||
		(this.workInstructionRef!=null && this.workInstructionRef.equals(other.getWorkInstructionRef()))
		)
		&& (
		(this.dcGroupRef==null && other.getDcGroupRef()==null) ||
		(this.dcGroupRef!=null && this.dcGroupRef.equals(other.getDcGroupRef()))
		);
    }

    /**
     * Sums the non-null references' hashes onto 1; with both unset the result is 1.
     */
    public synchronized int hashCode() {
        int _hashCode = 1;
        if (getWorkInstructionRef() != null) { _hashCode += getWorkInstructionRef().hashCode(); }
        if (getDcGroupRef() != null) { _hashCode += getDcGroupRef().hashCode(); }
        return _hashCode;
    }
}
