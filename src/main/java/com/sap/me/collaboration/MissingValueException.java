package com.sap.me.collaboration;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

/**   
  This class is a subclass of <code>BasicBOBeanException</code>.
  It will be thrown when a required value is not provided in collaboration data.
*/
public class MissingValueException extends BasicBOBeanException {

	private static final int ERROR_MISSING_VALUE = 12001;
  
  /**
   * Constructs a MissingValueException from the missing field.
   * 
   * @param missingField The missing field.
   */
  public MissingValueException(String missingField) {
    // Carries error code 12001, with the missing field's name under the key NAME.
    super(ERROR_MISSING_VALUE, new Data("NAME",missingField));
  }
}
