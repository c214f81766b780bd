package com.sap.me.sampling;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FindSamplingGroupForSfcRequest complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindSamplingGroupForSfcRequest", propOrder = {"sfcRef"})
public class FindSamplingGroupForSfcRequest implements Serializable {
  // Kept at the same value as the other sampling types; changing it breaks reading previously
  // serialized instances.
  private static final long serialVersionUID = 1001L;

  // The only element, required in the schema; the no-argument constructor leaves it null until
  // set.
  @XmlElement(required = true)
  @MaxLength(412)
  protected String sfcRef;

  public FindSamplingGroupForSfcRequest() {}

  public FindSamplingGroupForSfcRequest(String sfcRef) {
    this.sfcRef = sfcRef;
  }

  /** Gets the value of the sfcRef property. */
  public String getSfcRef() {
    return sfcRef;
  }

  /** Sets the value of the sfcRef property. */
  public void setSfcRef(String value) {
    this.sfcRef = value;
  }
}
