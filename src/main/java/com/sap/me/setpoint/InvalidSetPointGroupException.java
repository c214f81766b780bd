package com.sap.me.setpoint;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when a set point group is missing or unknown; header labels the field, value is the group given.
 */
public class InvalidSetPointGroupException extends BusinessException {

  private static final long serialVersionUID = 1L;
  private static final int ERR_CODE = 19712;

  private String header;
  private String value;

  public InvalidSetPointGroupException() {
    super(ERR_CODE, InvalidSetPointGroupException.class.getName());
  }

  public InvalidSetPointGroupException(String header, String value) {
    super(ERR_CODE, InvalidSetPointGroupException.class.getName());
    this.header = header;
    this.value = value;
  }

  public String getHeader() {
    return header;
  }

  public void setHeader(String header) {
    this.header = header;
  }

  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }
}
