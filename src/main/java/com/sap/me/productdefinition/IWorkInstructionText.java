package com.sap.me.productdefinition;

/**
 * Get and set accessors for a work instruction's text, keyed by job number, operation number and
 * instruction revision, with a description.
 */
public interface IWorkInstructionText {
  public String getJobNumber();
  public void setJobNumber(String JobNumber);
  public String getOperNumber();
  public void setOperNumber(String OperNumber);
  public String getInstructionRev();
  public void setInstructionRev(String InstructionRev);
  public String getDescription();
  public void setDescription(String Description);
  public String getText();
  public void setText(String Text);
}
