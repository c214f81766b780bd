/*
 * Business exception with no fields of its own; its only constructor passes a fixed error code to
 * BusinessException.
 */
package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

/**
 * InvalidBomsForSfcs Exception Class.
 * 
 * 
 */
public class InvalidBomsForSfcsException extends BusinessException
{

  private static final long serialVersionUID = -7656699446909666915L;

  /**
   * Default constructor.
   * 
   */
  public InvalidBomsForSfcsException()
  {
    super(13233);
  }

}
