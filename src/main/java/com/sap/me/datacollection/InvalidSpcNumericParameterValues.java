/*
 * Business exception raised with only its fixed error code; it has no detail fields.
 */
package com.sap.me.datacollection;

import com.sap.me.frame.domain.BusinessException;

public class InvalidSpcNumericParameterValues extends BusinessException {

  private static final int errorCode = 19668;

  public InvalidSpcNumericParameterValues() {
    super(InvalidSpcNumericParameterValues.errorCode);
  }

}
