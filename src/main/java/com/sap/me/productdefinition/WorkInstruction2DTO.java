/*
 * Carries one work instruction's display values as mutable strings, and defines its identity by
 * three fields: job number, operation number and instruction revision. equals and hashCode read
 * those same three fields through the getters, so two instances with all three set and equal are
 * equal and hash alike. If any of the three is null on either side, the object equals only itself
 * and keeps Object's identity hash.
 */
package com.sap.me.productdefinition;

import java.io.Serializable;

/**
 * This DTO carries information to be displayed on the ResultsPage for the WorkInstructionPage2 on
 * the Work Instructions application.
 */
public class WorkInstruction2DTO implements IWorkInstruction, Serializable {
    
   
    
    /**
     * Fixed so serialized instances stay compatible across recompiles as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 4930688504973947619L;
    
    /**
     * Every field starts null; only job number, operation number and instruction revision take
     * part in equality and hashing.
     */
    private String jobNumber = null;
    private String operNumber = null;
    private String instructionRev = null;
    private String description = null;
    private String status = null;
    private String type = null;
    private String currentRevision = null;
    private String sequence = null;
    private String attachmentPoints = null;
    
    public WorkInstruction2DTO() {
    }

    public String getJobNumber() {
        return jobNumber;
    }

    /**
     * Changing job number, operation number or revision on an instance already held in a
     * hash-based collection changes its hash code, so set these before insertion.
     */
    public void setJobNumber(String _jobNumber) {
        jobNumber = _jobNumber;
    }

    public String getOperNumber() {
        return operNumber;
    }

    public void setOperNumber(String _operNumber) {
        operNumber = _operNumber;
    }

    public String getInstructionRev() {
        return instructionRev;
    }

    public void setInstructionRev(String _instructionRev) {
        instructionRev = _instructionRev;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String _description) {
        description = _description;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String _status) {
        status = _status;
    }

    public String getType() {
        return type;
    }

    public void setType(String _type) {
        type = _type;
    }

    public String getCurrentRevision() {
        return currentRevision;
    }

    public void setCurrentRevision(String _currentRevision) {
        currentRevision = _currentRevision;
    }

    public String getSequence() {
        return sequence;
    }

    public void setSequence(String _sequence) {
        sequence = _sequence;
    }

    public String getAttachmentPoints() {
        return attachmentPoints;
    }

    public void setAttachmentPoints(String _attachmentPoints) {
        attachmentPoints = _attachmentPoints;
    }
    
    public boolean equals(Object obj) {
        if(obj == this)
            return true;
        Class cl = this.getClass();
        if(obj == null || !(cl.isInstance(obj)))
            return false;
        // Requires the exact same runtime class, so a subclass instance is never equal to this one
        // even with matching keys, which keeps equals symmetric.
        if(obj.getClass() != cl)
            return false;

        
        String thisJN = this.getJobNumber();
        // The cast cannot fail here because obj has exactly this class.
        String objJN = ((IWorkInstruction)obj).getJobNumber();
        // A null key field makes the object unequal to everything except itself.
        if(thisJN == null || objJN == null) {
            return false;
        }
        if(!(thisJN.equals(objJN))) {
            return false;
        }
        
        String thisON = this.getOperNumber();
        String objON = ((IWorkInstruction)obj).getOperNumber();
        if(thisON == null || objON == null) {
            return false;
        }
        if(!(thisON.equals(objON))) {
            return false;
        }
        
        // Revision is checked last; true is returned only when all three keys are non-null and
        // match.
        String thisIR = this.getInstructionRev();
        String objIR = ((IWorkInstruction)obj).getInstructionRev();
        if(thisIR == null || objIR == null) {
            return false;
        }
        if(!(thisIR.equals(objIR))) {
            return false;
        }
        
        return true;
    }
    
    
    public int hashCode() {
        // Object's identity hash. It is returned whenever a key field is null, which stays
        // consistent with equals because such objects equal only themselves.
        int hcode = super.hashCode();
   
        String jn = this.getJobNumber();
        if(jn == null) {
            return hcode;
        }
        
        String on = this.getOperNumber();
        if(on == null) {
            return hcode;
        }
       
        String ir = this.getInstructionRev();
        if(ir == null) {
            return hcode;
        }
        
        // Builds a key such as "J1|10|A" for job "J1", operation "10", revision "A"; the separator
        // keeps "J1"+"10" distinct from "J11"+"0".
        StringBuffer buf = new StringBuffer();
        buf.append(jn);
        buf.append("|");
        buf.append(on);
        buf.append("|");
        buf.append(ir);
        
        // Equal objects build identical key strings, so they get the same String hash.
        return buf.toString().hashCode();
    }

    
}
