package com.sap.me.plant;

import com.sap.me.frame.domain.BusinessException;

/**
 * Exception indicating that there are no IDAT files in directory
 * 
 */
@Deprecated
public class IDATFilesNotFoundException extends BusinessException {

  private static final long serialVersionUID = 1L;

  /**
   * The same fixed code goes to BusinessException for every instance. The file name travels
   * separately in propertyValue.
   */
  private static final int errorCode = 12984;

  private String propertyValue;

  /**
   * Constructs the exception
   * 
   * @param propertyValue actual IDAT filename
   */
  public IDATFilesNotFoundException(String propertyValue) {
    // The class is deprecated, so callers constructing it get compiler warnings.
    super(errorCode);
    this.propertyValue = propertyValue;
  }

  /**
   * Returns the propertyValue
   * 
   * @return the propertyValue
   */
  public String getPropertyValue() {
    return propertyValue;
  }
}
