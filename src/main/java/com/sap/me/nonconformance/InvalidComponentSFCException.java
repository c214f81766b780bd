/*
 * Business exception with error code 13192 that can carry the component and parent SFC references,
 * plus a name, for the handler to read back.
 */
package com.sap.me.nonconformance;

import com.sap.me.frame.domain.BusinessException;

public class InvalidComponentSFCException extends BusinessException {

  /**
   * Every constructor passes this code to BusinessException, so all instances report 13192
   * whichever constructor is used.
   */
  private static final int ERR_CODE = 13192;
  private String componentSFCRef;
  private String parentSFCRef;
  private String name;

  public InvalidComponentSFCException() {
    super(ERR_CODE);
  }

  /**
   * Keeps the cause only; both references and name stay null unless set afterwards.
   */
  public InvalidComponentSFCException(Throwable cause) {
    super(ERR_CODE, cause);
  }

  /**
   * name is not filled here; only setName sets it.
   */
  public InvalidComponentSFCException(String componentSFCRef, String parentSFCRef) {
    super(ERR_CODE);
    this.componentSFCRef = componentSFCRef;
    this.parentSFCRef = parentSFCRef;
  }

  public String getComponentSFCRef() {
    return componentSFCRef;
  }

  public void setComponentSFCRef(String componentSFCRef) {
    this.componentSFCRef = componentSFCRef;
  }

  public String getParentSFCRef() {
    return parentSFCRef;
  }

  public void setParentSFCRef(String parentSFCRef) {
    this.parentSFCRef = parentSFCRef;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

}
