package com.sap.me.dataformat;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when a data format does not exist in the current site. format is null when the request
 * carried no reference.
 */
public class FormatNotFoundException
  extends BusinessException
{
  private static final long serialVersionUID = 1L;
  // The generic "not found" code, as used by the other *NotFoundException classes.
  private static final int errorCode = 12103;
  
  private String format;
  
  public FormatNotFoundException(String format)
  {
    super(errorCode, FormatNotFoundException.class.getName());
    this.format = format;
  }
  
  public String getFormat()
  {
    return format;
  }

  // The value of the "not found" message (%VALUE%), as the other exceptions of this code give it.
  public String getValue()
  {
    return format;
  }
}
