package com.sap.me.production;

import com.sap.me.frame.domain.InvalidFieldException;

/**
 * This exception is thrown when an invalid identifier is entered.
 * 
 * 
 */
public class InvalidIdentifierException extends InvalidFieldException
{
  /**
   * Serial Version.
   */
  private static final long serialVersionUID = 8996334006890455006L;

  /**
   * Default Error Code.
   */
  private static final int ERR_CODE = 17873;

  private String value;

  /**
   * Creates an instance of InvalidIdentifierException class.
   */
  protected InvalidIdentifierException(final int errorCode, final String identifier)
  {
    // Reports the field name "identifier" to InvalidFieldException; the invalid value is kept in
    // this class's own field instead.
    super(errorCode, "identifier", null);
    // setValue is public and not final, so a subclass override runs here, before that subclass's
    // own fields are initialized.
    setValue(identifier);
  }
  
  /**
   * Creates an instance of InvalidIdentifierException class.
   * @param identifier the invalid identifier
   */
  public InvalidIdentifierException(final String identifier)
  {
    this(ERR_CODE, identifier);
  }

  /**
   * Returns the invalid value entered in the error message box.
   * 
   * @return the invalid value entered in the error message box.
   */
  public String getValue()
  {
    return value;
  }

  /**
   * Sets the invalid value entered in the error message box.
   * 
   * @param identifier
   *          the value
   */
  public void setValue(final String identifier)
  {
    this.value = identifier;
  }

}
