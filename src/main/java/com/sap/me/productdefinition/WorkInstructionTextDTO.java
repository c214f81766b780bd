/*
 * Carries the text of a work instruction for a job and operation at a given revision. Identity
 * rests on three keys: job number, operation number and instruction revision. Description and text
 * play no part in equals or hashCode. equals needs the exact same runtime class and all three keys
 * non-null and equal, so an object with any null key equals only itself. hashCode hashes the
 * joined keys, and falls back to the identity hash when a key is null, which stays consistent with
 * that rule.
 */
package com.sap.me.productdefinition;

import java.io.Serializable;

public class WorkInstructionTextDTO implements IWorkInstructionText, Serializable{
  
  /**
   * A fixed serialVersionUID keeps serialized instances readable across recompiles as long as the
   * fields stay compatible.
   */
  private static final long serialVersionUID = -7511894176015095606L;

  private String jobNumber = null;
  private String operNumber = null;
  private String instructionRev = null;
  private String description = null;
  private String text = null;
  
  
  //-------------------------------------------------------------- Getters; Setters:BEGIN ---------------------------------------------------------------------------------------
  @Override
  public String getJobNumber() {
    return jobNumber;
  }
  @Override
  public void setJobNumber(String _jobNumber) {
    jobNumber = _jobNumber;
  }

  @Override
  public String getOperNumber() {
    return operNumber;
  }
  @Override
  public void setOperNumber(String _operNumber) {
    operNumber = _operNumber;
  }

  @Override
  public String getInstructionRev() {
    return instructionRev;
  }
  @Override
  public void setInstructionRev(String _instructionRev) {
    instructionRev = _instructionRev;
  }
  
  @Override
  public String getDescription() {
    return description;
  }
  @Override
  public void setDescription(String _description) {
    description = _description;
  }
  
  @Override
  public String getText() {
    return text;
  }
  @Override
  public void setText(String _text) {
    text = _text;
  }
  //-------------------------------------------------------------- Getters; Setters:END -----------------------------------------------------------------------------------------

  
  //-------------------------------------------------------------- Overrides:BEGIN ---------------------------------------------------------------------------------------
  @Override
  public boolean equals(Object obj) {
    
    Class cl = this.getClass();
    
    if (obj == this) {
      return true;
    }
    
    if ((obj != null) && cl.isInstance(obj)) {
      
      // Subclass instances pass isInstance but are rejected here, so only the exact same class can
      // compare equal and equals stays symmetric.
      if (obj.getClass() != cl) {
        
        return false;
        
      }// if (obj.getClass() != cl) {
      
      //JobNumber
      String thisJN = this.getJobNumber();
      // The cast cannot fail here because obj has this exact class, which implements the
      // interface.
      String objJN = ((IWorkInstructionText)obj).getJobNumber();
      
      // A null key on either side means unequal, even when both sides are null: two fresh
      // instances with no job number are not equal.
      if (thisJN == null || objJN == null) {
        
        return false;
        
      }// if (thisJN == null || objJN == null) {
      
      if (!thisJN.equals(objJN)) {
        
        return false;
        
      }// if (!thisJN.equals(objJN)) {
      
      
      //OperNumber
      String thisON = this.getOperNumber();
      String objON = ((IWorkInstructionText)obj).getOperNumber();
      
      if (thisON == null || objON == null) {
        
        return false;
        
      }// if (thisON == null || objON == null) {
      
      if (!thisON.equals(objON)) {
        
        return false;
        
      }// if (!thisON.equals(objON)) {
      
      
      //InstructionRev
      String thisIR = this.getInstructionRev();
      String objIR = ((IWorkInstructionText)obj).getInstructionRev();
      
      if (thisIR == null || objIR == null) {
        
        return false;
        
      }// if (thisIR == null || objIR == null) {
      
      if (!thisIR.equals(objIR)) {
        
        return false;
        
      }// if (!thisIR.equals(objIR)) {
      
      
    }// if ((obj != null) && cl.isInstance(obj)) {
    else {

      return false;

    }// else {

    // Reached only when all three keys matched; description and text are never compared.
    return true;
    
  }// public boolean equals(Object obj) {

  
  @Override
  public int hashCode() {

    // Object's identity hash, returned when any key is null, matching equals where such objects
    // equal only themselves.
    int hcode = super.hashCode();
    
    String jn = this.getJobNumber();
    
    if (jn == null) {
      
      return hcode;

    }// if (jn == null) {
    
    String on = this.getOperNumber();

    if (on == null) {

      return hcode;

    }// if (on == null) {

    String ir = this.getInstructionRev();

    if (ir == null) {

      return hcode;

    }// if (ir == null) {

    // The "|" separator keeps different key splits apart: ("A1","2") and ("A","12") give "A1|2"
    // and "A|12" rather than the same "A12".
    StringBuffer buf = new StringBuffer();

    buf.append(jn);
    buf.append("|");
    buf.append(on);
    buf.append("|");
    buf.append(ir);

    // String hashing of the joined keys, so objects whose keys are equal always get equal hashes.
    return buf.toString().hashCode();

  }// public int hashCode() {
  //-------------------------------------------------------------- Overrides:END -----------------------------------------------------------------------------------------

}// public class WorkInstructionTextDTO implements IWorkInstructionText, Serializable{
