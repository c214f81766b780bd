/*
 * Business exception for an invalid SPC subgroup size. It holds a fixed error code and,
 * optionally, the allowed minimum and maximum as strings.
 */
package com.sap.me.datacollection;

import com.sap.me.frame.domain.BusinessException;

/**
 * Exception thrown to indicate that input subgroup size is invalid.
 * 
 * 
 */
public class InvalidSpcSubGroupSizeException extends BusinessException{

	private static final long serialVersionUID = 1001L;
	private static final int errorCode = 19675;
  
  private String minValue = null;
  private String maxValue = null;

  public InvalidSpcSubGroupSizeException() {
    super(InvalidSpcSubGroupSizeException.errorCode);
  }

  public InvalidSpcSubGroupSizeException(String minValue, String maxValue) {
    super(InvalidSpcSubGroupSizeException.errorCode);
    this.minValue = minValue;
    this.maxValue = maxValue;
  }

  /**
   * getMin and getMax return the stored bounds; both are null after the no-argument constructor.
   */
  public String getMin() {
    return minValue;
  }

  public void setMin(String minValue) {
    this.minValue = minValue;
  }

  public String getMax() {
    return maxValue;
  }

  public void setMax(String maxValue) {
    this.maxValue = maxValue;
  }

}
