package com.sap.me.plant;

import com.sap.me.frame.domain.InvalidFieldException;

/**
 * Exception indicating that a field is invalid
 */
public class InvalidPrinterFieldException extends InvalidFieldException {

  /**
   * Carried only by this subclass, and changeable after construction through the setter.
   */
  private String documentTypeRef;

  /**
   * Constructor
   * @param field
   * @param forClass
   * @param value
   * @param documentTypeRef
   */
  public InvalidPrinterFieldException(String field, Class forClass, String value, String documentTypeRef) {
    // documentTypeRef is not passed to InvalidFieldException. It is stored as given and may be
    // null.
    super(field, forClass, value);
    this.documentTypeRef = documentTypeRef;
  }

  /**
   * @return the documentTypeRef
   */
  public String getDocumentTypeRef() {
    return documentTypeRef;
  }

  /**
   * @param documentTypeRef the documentTypeRef to set
   */
  public void setDocumentTypeRef(String documentTypeRef) {
    this.documentTypeRef = documentTypeRef;
  }

}
