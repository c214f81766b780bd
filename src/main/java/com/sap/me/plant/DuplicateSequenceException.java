package com.sap.me.plant;

import com.sap.me.frame.domain.BusinessException;

import java.math.BigDecimal;

/**
 * Thrown when two buttons, activities or plugins of a workstation have the same sequence; name is
 * that sequence.
 */
public class DuplicateSequenceException extends BusinessException {

  private static final long serialVersionUID = 1L;
  private static final int ERR_CODE = 14973;

  private String name;

  public DuplicateSequenceException() {
    super(ERR_CODE, DuplicateSequenceException.class.getName());
  }

  public DuplicateSequenceException(String name) {
    super(ERR_CODE, DuplicateSequenceException.class.getName());
    this.name = name;
  }

  public DuplicateSequenceException(BigDecimal sequence) {
    this(sequence == null ? null : sequence.toPlainString());
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }
}
