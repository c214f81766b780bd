package com.sap.me.sampling;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for InspectionRules complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InspectionRules", propOrder = {"skip", "blockOrder", "throwError"})
public class InspectionRules implements Serializable {
  private static final long serialVersionUID = 1001L;

  // All three flags are optional Booleans, so null means not given and must be told apart from
  // false before unboxing.
  protected Boolean skip;

  protected Boolean blockOrder;

  protected Boolean throwError;

  /** Gets the value of the skip property. */
  public Boolean isSkip() {
    return skip;
  }

  /** Sets the value of the skip property. */
  public void setSkip(Boolean value) {
    this.skip = value;
  }

  /** Gets the value of the blockOrder property. */
  public Boolean isBlockOrder() {
    return blockOrder;
  }

  /** Sets the value of the blockOrder property. */
  public void setBlockOrder(Boolean value) {
    this.blockOrder = value;
  }

  /** Gets the value of the throwError property. */
  public Boolean isThrowError() {
    return throwError;
  }

  /** Sets the value of the throwError property. */
  public void setThrowError(Boolean value) {
    this.throwError = value;
  }

  // Each get method returns the same field as its is counterpart, so either may be used.
  public Boolean getSkip() {
    return skip;
  }

  public Boolean getBlockOrder() {
    return blockOrder;
  }

  public Boolean getThrowError() {
    return throwError;
  }
}
