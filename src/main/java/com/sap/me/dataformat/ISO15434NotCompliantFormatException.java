/*
 * Business exception raised with error code 17150 and its own class name as the message text.
 */
package com.sap.me.dataformat;

import com.sap.me.frame.domain.BusinessException;

public class ISO15434NotCompliantFormatException
  extends BusinessException
{
  private static final int errorCode = 17150;
  
  public ISO15434NotCompliantFormatException()
  {
    super(17150, ISO15434NotCompliantFormatException.class.getName());
  }
}
