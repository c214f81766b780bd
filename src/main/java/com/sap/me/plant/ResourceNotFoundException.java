package com.sap.me.plant;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when no resource matches the key given; label names the kind of object, value the key.
 */
public class ResourceNotFoundException extends BusinessException {

  private static final long serialVersionUID = 1L;
  private static final int ERR_CODE = 12103;

  private String label;
  private String value;

  public ResourceNotFoundException() {
    super(ERR_CODE, ResourceNotFoundException.class.getName());
  }

  public ResourceNotFoundException(String label, String value) {
    super(ERR_CODE, ResourceNotFoundException.class.getName());
    this.label = label;
    this.value = value;
  }

  public String getLabel() {
    return label;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }
}
