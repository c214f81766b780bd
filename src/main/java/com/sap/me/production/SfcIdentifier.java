/*
 * Wraps a single SFC reference string, set either through the constructor or through setSfcRef.
 */
package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
  name = "SfcIdentifier",
  propOrder = {"sfcRef"}
)
public class SfcIdentifier implements Serializable {

  private static final long serialVersionUID = 1001L;

  @XmlElement(required = true)
  @MaxLength(412)
  protected String sfcRef;

  // No-argument form for JAXB and serialization, leaving sfcRef null even though it is marked
  // required.
  public SfcIdentifier() {}

  public SfcIdentifier(String sfcRef) {
    this.sfcRef = sfcRef;
  }

  public String getSfcRef() {
    return sfcRef;
  }

  public void setSfcRef(String value) {
    this.sfcRef = value;
  }
}
