/*
 * Business exception for a field whose input is not a number. It holds the fixed error code, an
 * optional name and the field to focus. The no-argument constructor leaves both strings null, the
 * two-argument form fills them, and the setters may replace them later.
 */
package com.sap.me.datacollection;

import com.sap.me.frame.domain.BusinessException;

/**
 * Exception thrown to indicate that input for some field is not a number.
 * 
 * 
 */
public class InvalidNumberException extends BusinessException{

	private static final long serialVersionUID = 1001L;
	private static final int errorCode = 12205;
  
  private String name = null;
  private String focusField = null;

  public InvalidNumberException() {
    super(InvalidNumberException.errorCode);
  }

  public InvalidNumberException(String name, String focusField) {
    super(InvalidNumberException.errorCode);
    this.name = name;
    this.focusField = focusField;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getFocusField() {
    return focusField;
  }

  public void setFocusField(String focusField) {
    this.focusField = focusField;
  }

}
