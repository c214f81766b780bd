package com.sap.me.sampling;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FormSfcGroupResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FormSfcGroupResponse", propOrder = {"successful"})
public class FormSfcGroupResponse implements Serializable {
  private static final long serialVersionUID = 1001L;

  // Primitive, so it defaults to false; a missing element or a no-argument instance reads as
  // unsuccessful.
  protected boolean successful;

  public FormSfcGroupResponse() {}

  public FormSfcGroupResponse(boolean successful) {
    this.successful = successful;
  }

  /** Gets the value of the successful property. */
  public boolean isSuccessful() {
    return successful;
  }

  /** Sets the value of the successful property. */
  public void setSuccessful(boolean value) {
    this.successful = value;
  }
}
