package com.sap.me.plant;

import com.sap.me.frame.domain.InvalidFieldException;

/**
 * Indicates that a given buttonId is not valid
 * 
 */
public class InvalidButtonIdException extends InvalidFieldException {

  /**
   * Kept separately from the field, class and value handed to InvalidFieldException. The setter
   * can change it after construction.
   */
  private boolean matchesGroupButtonId;

  /**
   * Constructs the exception
   * @param field
   * @param forClass
   * @param value
   */
  public InvalidButtonIdException(String field, Class forClass, String value, boolean matchesGroupButtonId) {
    // The extra flag is not passed to the superclass. Only this class exposes it.
    super(field, forClass, value);
    this.matchesGroupButtonId = matchesGroupButtonId;
  }

  /**
   * @return the matchesGroupButtonId
   */
  public boolean isMatchesGroupButtonId() {
    return matchesGroupButtonId;
  }

  /**
   * @param matchesGroupButtonId the matchesGroupButtonId to set
   */
  public void setMatchesGroupButtonId(boolean matchesGroupButtonId) {
    this.matchesGroupButtonId = matchesGroupButtonId;
  }
}
