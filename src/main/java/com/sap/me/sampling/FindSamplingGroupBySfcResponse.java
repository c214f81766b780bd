package com.sap.me.sampling;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FindSamplingGroupBySfcResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindSamplingGroupBySfcResponse", propOrder = {"samplingGroupRef", "dcGroupRef"})
public class FindSamplingGroupBySfcResponse implements Serializable {
  // Changing this number makes instances serialized under the old value fail to deserialize.
  private static final long serialVersionUID = 1001L;

  // Required in the XML schema; the one-argument constructor fills only this field and leaves
  // dcGroupRef null.
  @XmlElement(required = true)
  @MaxLength(412)
  protected String samplingGroupRef;

  // Optional element, so it stays null when absent from the message.
  @MaxLength(412)
  protected String dcGroupRef;

  public FindSamplingGroupBySfcResponse() {}

  public FindSamplingGroupBySfcResponse(String samplingGroupRef) {
    this.samplingGroupRef = samplingGroupRef;
  }

  /** Gets the value of the samplingGroupRef property. */
  public String getSamplingGroupRef() {
    return samplingGroupRef;
  }

  /** Sets the value of the samplingGroupRef property. */
  public void setSamplingGroupRef(String value) {
    this.samplingGroupRef = value;
  }

  /** Gets the value of the dcGroupRef property. */
  public String getDcGroupRef() {
    return dcGroupRef;
  }

  /** Sets the value of the dcGroupRef property. */
  public void setDcGroupRef(String value) {
    this.dcGroupRef = value;
  }
}
