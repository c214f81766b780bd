package com.sap.me.productdefinition;

/**
 * Get and set accessors for a work instruction record. It is keyed by job and operation numbers
 * and instruction revision, and carries description, status, type, current revision, sequence and
 * attachment points.
 */
public interface IWorkInstruction {
  public String getJobNumber();
  public void setJobNumber(String JobNumber);
  public String getOperNumber();
  public void setOperNumber(String OperNumber);
  public String getInstructionRev();
  public void setInstructionRev(String InstructionRev);
  public String getDescription();
  public void setDescription(String Description);
  public String getStatus();
  public void setStatus(String Status);
  public String getType();
  public void setType(String Type);
  public String getCurrentRevision();
  public void setCurrentRevision(String CurrentRevision);
  /**
   * Sequence and attachment points are plain Strings, so callers must parse any number themselves.
   */
  public String getSequence();
  public void setSequence(String Sequence);
  public String getAttachmentPoints();
  public void setAttachmentPoints(String AttachmentPoints);
}
