/*
 * Wraps one SamplingGroupSfcConfiguration returned for an SFC lookup. JAXB binds it through the
 * field, and the schema marks it required. Both the constructor and the setter store the caller's
 * object by reference, so later changes to that object show through the getter.
 */
package com.sap.me.sampling;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FindSamplingGroupSfcConfigurationForSfcResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    name = "FindSamplingGroupSfcConfigurationForSfcResponse",
    propOrder = {"samplingGroupSfcConfiguration"})
public class FindSamplingGroupSfcConfigurationForSfcResponse implements Serializable {
  private static final long serialVersionUID = 1001L;

  @XmlElement(required = true)
  protected SamplingGroupSfcConfiguration samplingGroupSfcConfiguration;

  // JAXB uses this constructor; the configuration stays null until
  // setSamplingGroupSfcConfiguration is called.
  public FindSamplingGroupSfcConfigurationForSfcResponse() {}

  public FindSamplingGroupSfcConfigurationForSfcResponse(
      SamplingGroupSfcConfiguration samplingGroupSfcConfiguration) {
    this.samplingGroupSfcConfiguration = samplingGroupSfcConfiguration;
  }

  /** Gets the value of the samplingGroupSfcConfiguration property. */
  public SamplingGroupSfcConfiguration getSamplingGroupSfcConfiguration() {
    // Returns the stored object itself, or null if nothing was set.
    return samplingGroupSfcConfiguration;
  }

  /** Sets the value of the samplingGroupSfcConfiguration property. */
  public void setSamplingGroupSfcConfiguration(SamplingGroupSfcConfiguration value) {
    this.samplingGroupSfcConfiguration = value;
  }
}
