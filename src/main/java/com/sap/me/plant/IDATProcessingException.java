/*
 * Business exception for a failure while handling IDAT data; it holds the affected object's name
 * and an error text beside a fixed error code.
 */
package com.sap.me.plant;

import com.sap.me.frame.domain.BusinessException;

/**
 * Exception used when there is a problem with IDAT
 * 
 */
public class IDATProcessingException extends BusinessException {

  private static final long serialVersionUID = 1L;

  private static final int errorCode = 12943;

  private String objectName;

  private String error;

  /**
   * Both values are stored unchecked, so either getter may return null.
   */
  public IDATProcessingException(String objectName, String error) {
    super(errorCode);
    this.objectName = objectName;
    this.error = error;
  }

  public String getObjectName() {
    return objectName;
  }

  public String getError() {
    return error;
  }
}
