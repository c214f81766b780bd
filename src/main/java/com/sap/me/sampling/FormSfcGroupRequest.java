package com.sap.me.sampling;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FormSfcGroupRequest complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    name = "FormSfcGroupRequest",
    propOrder = {"resourceRef", "operationRef", "blockOrder", "candidateSfcList"})
public class FormSfcGroupRequest implements Serializable {
  private static final long serialVersionUID = 1001L;

  @XmlElement(required = true)
  @MaxLength(412)
  protected String resourceRef;

  @XmlElement(required = true)
  @MaxLength(412)
  protected String operationRef;

  // Not required and boxed, so null means the element was absent, which is distinct from false.
  protected Boolean blockOrder;

  // Required in the schema, yet neither constructor fills it; add entries through the getter.
  @XmlElement(required = true)
  @MaxLength(412)
  @CollectionElementType(String.class)
  protected List<String> candidateSfcList;

  public FormSfcGroupRequest() {}

  // Sets only the two references; blockOrder stays null and candidateSfcList is created on first
  // get.
  public FormSfcGroupRequest(String resourceRef, String operationRef) {
    this.resourceRef = resourceRef;
    this.operationRef = operationRef;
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

  /** Gets the value of the blockOrder property. */
  public Boolean isBlockOrder() {
    return blockOrder;
  }

  /** Sets the value of the blockOrder property. */
  public void setBlockOrder(Boolean value) {
    this.blockOrder = value;
  }

  /** Gets the value of the candidateSfcList property. */
  @CollectionElementType(String.class)
  public List<String> getCandidateSfcList() {
    // Never returns null; the returned list is the field itself, so additions change this request.
    if (candidateSfcList == null) {
      candidateSfcList = new ArrayList<String>();
    }
    return this.candidateSfcList;
  }

  // Returns the same field as isBlockOrder; either can yield null, so unboxing to boolean needs a
  // null check first.
  public Boolean getBlockOrder() {
    return blockOrder;
  }

  /** Sets the value of the candidateSfcList property. */
  public void setCandidateSfcList(List<String> candidateSfcList) {
    this.candidateSfcList = candidateSfcList;
  }
}
