/*
 * Checked exception carrying a numeric error code, which every constructor sets, plus optional
 * detail values attached afterwards through setDetails; the trace message and cause go to
 * Exception.
 */
package com.sap.me.frame.domain;

public class BusinessException
  extends Exception
{
  private static final long serialVersionUID = 1L;
  private int errorCode;
  /**
   * Null until setDetails is called; the varargs array is stored and returned without copying, so
   * callers share it.
   */
  private Object[] details;
  
  public BusinessException(int errorCode)
  {
    this.errorCode = errorCode;
  }
  
  public BusinessException(int errorCode, String traceMessage, Throwable cause)
  {
    super(traceMessage, cause);
    this.errorCode = errorCode;
  }
  
  public BusinessException(int errorCode, String traceMessage)
  {
    super(traceMessage);
    this.errorCode = errorCode;
  }
  
  public BusinessException(int errorCode, Throwable cause)
  {
    super(cause);
    this.errorCode = errorCode;
  }
  
  public int getErrorCode()
  {
    return this.errorCode;
  }
  
  public void setDetails(Object... details)
  {
    this.details = details;
  }
  
  public Object[] getDetails()
  {
    return this.details;
  }
}
