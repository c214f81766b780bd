/*
 * Business exception that carries only its fixed error code and no detail values; its single
 * constructor takes no arguments.
 */
package com.sap.me.datacollection;

import com.sap.me.frame.domain.BusinessException;

public class FromTemplateTrendRuleVarianceException extends BusinessException {
  private static final long serialVersionUID = 1001L;
  private static final int ERROR_CODE = 19684;

  public FromTemplateTrendRuleVarianceException() {
      super(ERROR_CODE);
  }
}
