/*
 * Business exception for a parameter input whose format is invalid. It is built on a fixed error
 * code and holds an optional parameter name and focus field.
 */
package com.sap.me.datacollection;

import com.sap.me.frame.domain.BusinessException;

/**
 * Exception thrown to indicate that input for some parameter has an invalid format.
 * 
 * 
 */
public class InvalidParameterFormatException extends BusinessException{

	private static final long serialVersionUID = 1001L;
	private static final int errorCode = 15231;
  
  private String parameterName = null;
  private String focusField = null;

  /**
   * Both detail strings stay null in this form; they are plain mutable fields afterwards.
   */
  public InvalidParameterFormatException() {
    super(InvalidParameterFormatException.errorCode);
  }

  public InvalidParameterFormatException(String parameterName, String focusField) {
    super(InvalidParameterFormatException.errorCode);
    this.parameterName = parameterName;
    this.focusField = focusField;
  }

  public String getParameterName() {
    return parameterName;
  }

  /**
   * Despite its name, this setter writes the parameter name that getParameterName returns.
   */
  public void setName(String parameterName) {
    this.parameterName = parameterName;
  }

  public String getFocusField() {
    return focusField;
  }

  public void setFocusField(String focusField) {
    this.focusField = focusField;
  }

}
