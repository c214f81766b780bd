package com.sap.me.tooling;

import com.sap.me.productdefinition.AttachmentDTO;
import com.sap.me.production.WorklistDTO;
import com.sap.me.production.WorklistOperationDTO;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Serializable, so the fixed serialVersionUID must stay unchanged for stored or sent forms to
 * remain readable. The WorklistDTO, WorklistOperationDTO and AttachmentDTO fields are written
 * along with this object, so they must be serializable as well.
 */
public class ToolNumberLogDTO implements Serializable {

  private static final long serialVersionUID = 5259808926175651941L;

  /**
   * Both arrays are stored and returned by reference with no copy. A caller changing an element
   * after set or get changes what this DTO holds.
   */
  private String[] toolNumberIds;
  private String toolGroupId;

  /**
   * Every field starts as null, and no accessor supplies a default or checks its input.
   */
  private BigDecimal qty;
  private String comments;
  private WorklistDTO[] sfc;
  private WorklistOperationDTO operation;
  private String userId;
  private AttachmentDTO attachment;

  /**
   * @return the toolNumberIds
   */
  public String[] getToolNumberIds() {
    return toolNumberIds;
  }

  /**
   * @param toolNumberIds the toolNumberIds to set
   */
  public void setToolNumberIds(String[] toolNumberIds) {
    this.toolNumberIds = toolNumberIds;
  }

  /**
   * @return the toolGroupId
   */
  public String getToolGroupId() {
    return toolGroupId;
  }

  /**
   * @param toolGroupId the toolGroupId to set
   */
  public void setToolGroupId(String toolGroupId) {
    this.toolGroupId = toolGroupId;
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
   * @return the sfc
   */
  public WorklistDTO[] getSfc() {
    return sfc;
  }

  /**
   * @param sfc the sfc to set
   */
  public void setSfc(WorklistDTO[] sfc) {
    this.sfc = sfc;
  }

  /**
   * @return the operation
   */
  public WorklistOperationDTO getOperation() {
    return operation;
  }

  /**
   * @param operation the operation to set
   */
  public void setOperation(WorklistOperationDTO operation) {
    this.operation = operation;
  }

  /**
   * @return the comments
   */
  public String getComments() {
    return comments;
  }

  /**
   * @param comments the comments to set
   */
  public void setComments(String comments) {
    this.comments = comments;
  }

  /**
   * @return the userId
   */
  public String getUserId() {
    return userId;
  }

  /**
   * @param userId the userId to set
   */
  public void setUserId(String userId) {
    this.userId = userId;
  }

  /**
   * @return the attachment
   */
  public AttachmentDTO getAttachment() {
    return attachment;
  }

  /**
   * @param attachment the attachment to set
   */
  public void setAttachment(AttachmentDTO attachment) {
    this.attachment = attachment;
  }

}
