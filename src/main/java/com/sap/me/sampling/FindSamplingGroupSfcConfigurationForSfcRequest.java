/*
 * Request holding the single SFC reference for which a sampling group SFC configuration is looked
 * up. JAXB binds the field directly, and the schema marks it required.
 */
package com.sap.me.sampling;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FindSamplingGroupSfcConfigurationForSfcRequest complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindSamplingGroupSfcConfigurationForSfcRequest", propOrder = {"sfcRef"})
public class FindSamplingGroupSfcConfigurationForSfcRequest implements Serializable {
  private static final long serialVersionUID = 1001L;

  @XmlElement(required = true)
  @MaxLength(412)
  protected String sfcRef;

  // JAXB uses this no-argument constructor when unmarshalling; sfcRef stays null until it is set.
  public FindSamplingGroupSfcConfigurationForSfcRequest() {}

  public FindSamplingGroupSfcConfigurationForSfcRequest(String sfcRef) {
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
