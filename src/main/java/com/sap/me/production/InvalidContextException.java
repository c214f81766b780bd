package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

/**
 * Invalid Context Exception
 * 
 * 
 */
public class InvalidContextException extends BusinessException
{
  private static final long serialVersionUID = 1L;

  // The context that was not found in the system.
  private String context = null;
  /**
   * Every constructor uses this one code, so callers tell the source of the context only by the
   * cause type.
   */
  static private final int ERROR_CODE = 13008;

  /**
   * Creates a instance of context exception class.
   *
   */
  public InvalidContextException()
  {
    super(ERROR_CODE);
  }
  
  /**
   * Creates an instance of InvalidContextException with the given SfcExceptions
   */
  public InvalidContextException(InvalidSfcException ex) 
  {
    // ex becomes the cause, and its reference is copied into context. ex must not be null: the
    // getter call on the next line would throw NullPointerException.
    super(ERROR_CODE, ex);
    this.context = ex.getSfcRef();
  }
  
  /**
   * Creates an instance of InvalidContextException with the given ProcessLotException
   */
  public InvalidContextException(InvalidProcessLotException ex) 
  {
    // Same pattern, with the process lot reference as context.
    super(ERROR_CODE, ex);
    this.context = ex.getProcessLotRef();
  }
  
  /**
   * Creates an instance of InvalidContextException with the given ResourceException
   */
  public InvalidContextException(InvalidResourceException ex) 
  {
    // Same pattern, with the resource reference as context.
    super(ERROR_CODE, ex);
    this.context = ex.getResourceRef();
  }
  
  /**
   * Creates an instance of InvalidContextException with the given ShopOrderException
   */
  public InvalidContextException(InvalidShopOrderException ex) 
  {
    // Same pattern, with the shop order reference as context.
    super(ERROR_CODE, ex);
    this.context = ex.getShopOrderRef();
  }


  /**
   * Creates a instance of context exception class with the specified details.
   * 
   * @param context
   *            Context that is not valid.
   */
  public InvalidContextException(final java.lang.String context)
  {
    // No cause is attached; only the context string is kept.
    super(ERROR_CODE);
    this.context = context;
  }

  /**
   * Get context message.
   */
  public String getContext()
  {
    return context;
  }

  /**
   * Sets the context message.
   * 
   * @param context
   *          Context that is not found in the system.
   */
  public void setContext(final String context)
  {
    this.context = context;
  }

}
