package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

/**
 * Invalid Items For SFCs Exception Class.
 * 
 * 
 */
public class InvalidItemsForSfcsException extends BusinessException
{
  /**
   * serialVersionUID.
   */
  private static final long serialVersionUID = 4932811381542229745L;

  /**
   * Default constructor.
   * 
   */
  public InvalidItemsForSfcsException()
  {
    // Fixed code 13235; this exception carries no detail fields.
    super(13235);
  }
}
