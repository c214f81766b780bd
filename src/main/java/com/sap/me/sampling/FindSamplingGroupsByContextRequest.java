package com.sap.me.sampling;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FindSamplingGroupsByContextRequest complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    name = "FindSamplingGroupsByContextRequest",
    propOrder = {"resourceRef", "operationRef", "groupStatus"})
public class FindSamplingGroupsByContextRequest implements Serializable {
  private static final long serialVersionUID = 1001L;

  // All three elements are required in the schema and are written in propOrder order: resourceRef,
  // operationRef, then groupStatus.
  @XmlElement(required = true)
  @MaxLength(412)
  protected String resourceRef;

  @XmlElement(required = true)
  @MaxLength(412)
  protected String operationRef;

  // Not a string, so it has no length limit; a null value leaves the required element out of the
  // message.
  @XmlElement(required = true)
  protected SfcGroupSamplingStatus groupStatus;

  public FindSamplingGroupsByContextRequest() {}

  // Sets every required element, so an instance built this way needs no setter calls before
  // marshalling.
  public FindSamplingGroupsByContextRequest(
      String resourceRef, String operationRef, SfcGroupSamplingStatus groupStatus) {
    this.resourceRef = resourceRef;
    this.operationRef = operationRef;
    this.groupStatus = groupStatus;
  }

  /** Gets the value of the resourceRef property. */
  public String getResourceRef() {
    return resourceRef;
  }

  /** Sets the value of the resourceRef property. */
  public void setResourceRef(String value) {
    this.resourceRef = value;
  }

  /** Gets the value of the operationRef property. */
  public String getOperationRef() {
    return operationRef;
  }

  /** Sets the value of the operationRef property. */
  public void setOperationRef(String value) {
    this.operationRef = value;
  }

  /** Gets the value of the groupStatus property. */
  public SfcGroupSamplingStatus getGroupStatus() {
    return groupStatus;
  }

  /** Sets the value of the groupStatus property. */
  public void setGroupStatus(SfcGroupSamplingStatus value) {
    this.groupStatus = value;
  }
}
