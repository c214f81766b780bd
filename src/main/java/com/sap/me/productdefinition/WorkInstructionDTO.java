/*
 * Holds the data of one work instruction as a mutable bean: site and status references, name and
 * revision, display text, a URL or inline instruction data, several boolean flags, and attachment
 * point details. Each field is read and written through a plain getter and setter pair. The
 * exception is the combined instruction/revision property, which is built on each read and ignores
 * writes. The status text is stored apart from the status reference. Fields start as null or
 * false, and no setter validates its input.
 */
package com.sap.me.productdefinition;

import com.sap.me.frame.BaseDTO;
import com.zaltero.model.SiteRef;
import com.zaltero.model.StatusRef;

import java.util.List;

/**
 * Contains a description of a Work Instruction
 */

public class WorkInstructionDTO extends BaseDTO {

  

  private SiteRef siteRef = null;
  private String workInstruction = null;
  private String revision = null;
  private String currentRevision;
  private StatusRef statusRef = null;
  /**
   * Reached only through getStatus and setStatus, not through statusRef; the two are set
   * separately, so nothing keeps the text in step with the reference.
   */
  private String statusDescription; //for display
  private String description = null;
  private String url = null;
  private String instructionData = null;  
  private boolean simpleInstruction;
  private boolean trackViewing;
  private boolean required;
  private boolean newWindow;
  private boolean changeAlert;
  private String operation;
  private String type;
  private Integer sequence;
  /**
   * Kept apart from attachmentPointList, so setting one leaves the other unchanged.
   */
  private String formattedAttachmentPoints;
  /**
   * Raw List, so the element type is not checked; the setter stores the caller's list reference
   * and the getter returns that same reference.
   */
  private List attachmentPointList;

  public SiteRef getSiteRef() {
    return siteRef;
  }

  public void setSiteRef(SiteRef siteRef) {
    this.siteRef = siteRef;
  }

  public String getWorkInstruction() {
    return workInstruction;
  }

  public void setWorkInstruction(String workInstruction) {
    this.workInstruction = workInstruction;
  }

  public String getRevision() {
    return revision;
  }

  public void setRevision(String revision) {
    this.revision = revision;
  }

  public String getCurrentRevision() {
    return currentRevision;
  }

  public void setCurrentRevision(String currentRevision) {
    this.currentRevision = currentRevision;
  }

  public StatusRef getStatusRef() {
    return statusRef;
  }

  public void setStatusRef(StatusRef statusRef) {
    this.statusRef = statusRef;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public String getInstructionData() {
    return instructionData;
  }

  public void setInstructionData(String instructionData) {
    this.instructionData = instructionData;
  }

  public boolean getSimpleInstruction() {
    return simpleInstruction;
  }

  public void setSimpleInstruction(boolean simpleInstruction) {
    this.simpleInstruction = simpleInstruction;
  }

  public boolean getTrackViewing() {
    return trackViewing;
  }

  public void setTrackViewing(boolean trackViewing) {
    this.trackViewing = trackViewing;
  }

  public boolean getRequired() {
    return required;
  }

  public void setRequired(boolean required) {
    this.required = required;
  }

  public boolean getNewWindow() {
    return newWindow;
  }

  public void setNewWindow(boolean newWindow) {
    this.newWindow = newWindow;
  }

  public boolean getChangeAlert() {
    return changeAlert;
  }

  public void setChangeAlert(boolean changeAlert) {
    this.changeAlert = changeAlert;
  }

  /**
   * Built from the two getters on every call, so a missing part prints as "null": instruction
   * "WI1" with no revision gives "WI1/null".
   */
  public String getInstrAndRevision() {
    return getWorkInstruction() + "/" + getRevision();
  }

  /**
   * Discards its argument, so the combined value changes only through setWorkInstruction and
   * setRevision.
   */
  public void setInstrAndRevision(String instrAndRevision) {
  }

  public String getOperation() {
    return operation;
  }

  public void setOperation(String operation) {
    this.operation = operation;
  }

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  /**
   * Returns the display description, not anything read from statusRef.
   */
  public String getStatus() {
    return statusDescription;
  }

  public void setStatus(String statusDesc) {
    this.statusDescription = statusDesc;
  }

  public Integer getSequence() {
    return sequence;
  }

  public void setSequence(Integer sequence) {
    this.sequence = sequence;
  }

  public String getFormattedAttachmentPoints() {
    return formattedAttachmentPoints;
  }

  public void setFormattedAttachmentPoints(String attachmentPoints) {
    this.formattedAttachmentPoints = attachmentPoints;
  }

  public List getAttachmentPointList() {
    return attachmentPointList;
  }

  public void setAttachmentPointList(List attachmentPointList) {
    this.attachmentPointList = attachmentPointList;
  }
}
