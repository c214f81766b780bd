/*
 * Pairs an SFC reference with a quantity; either may be null, since nothing is set on
 * construction.
 */
package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
  name = "SfcDetails",
  propOrder = {"sfcRef", "quantity"}
)
public class SfcDetails implements Serializable {

  private static final long serialVersionUID = 1001L;

  @MaxLength(412)
  protected String sfcRef;

  @MinLength(0)
  protected BigDecimal quantity;

  public String getSfcRef() {
    return sfcRef;
  }

  public void setSfcRef(String value) {
    this.sfcRef = value;
  }

  public BigDecimal getQuantity() {
    return quantity;
  }

  public void setQuantity(BigDecimal value) {
    this.quantity = value;
  }
}
