/*
 * Checked BusinessException with no fields of its own; its four constructors pass error code,
 * trace message and cause straight up, so it differs from its parent only by type.
 */
package com.sap.me.frame.domain;

public class BusinessValidationException
  extends BusinessException
{
  private static final long serialVersionUID = 1L;
  
  public BusinessValidationException(int errorCode, String traceMessage, Throwable cause)
  {
    super(errorCode, traceMessage, cause);
  }
  
  public BusinessValidationException(int errorCode, String traceMessage)
  {
    super(errorCode, traceMessage);
  }
  
  public BusinessValidationException(int errorCode, Throwable cause)
  {
    super(errorCode, cause);
  }
  
  public BusinessValidationException(int errorCode)
  {
    super(errorCode);
  }
}
