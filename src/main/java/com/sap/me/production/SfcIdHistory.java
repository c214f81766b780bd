/*
 * Records one earlier SFC identifier: which SFC it belongs to, its position in the sequence, the
 * previous SFC identifier and a Reason. All four fields are required for XML and are set either
 * one by one or together through the four-argument constructor.
 */
package com.sap.me.production;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
  name = "SfcIdHistory",
  propOrder = {"sfcRef", "sequence", "previousSfc", "reason"}
)
public class SfcIdHistory implements Serializable {

  private static final long serialVersionUID = 1001L;

  @XmlElement(required = true)
  @MaxLength(412)
  protected String sfcRef;

  @XmlElement(required = true)
  @MinLength(0)
  protected BigDecimal sequence;

  // On unmarshal, CollapsedStringAdapter trims the value and collapses runs of whitespace into
  // single spaces. The KeyField pattern allows only uppercase letters, digits, space and the
  // listed symbols, including '#', so lowercase input does not match; the length is capped at 128.
  @XmlElement(required = true)
  @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
  @MaxLength(128)
  @KeyField(
    pattern = "^[0-9A-Z_$!/)(+~@^=#\\-\\*\\. ]+$"
  )
  protected String previousSfc;

  @XmlElement(required = true)
  protected Reason reason;

  // Needed by JAXB and serialization; all fields start null.
  public SfcIdHistory() {}

  // Assigns the arguments as given, without checking the pattern or length limits annotated on the
  // fields.
  public SfcIdHistory(String sfcRef, BigDecimal sequence, String previousSfc, Reason reason) {
    this.sfcRef = sfcRef;
    this.sequence = sequence;
    this.previousSfc = previousSfc;
    this.reason = reason;
  }

  public String getSfcRef() {
    return sfcRef;
  }

  public void setSfcRef(String value) {
    this.sfcRef = value;
  }

  public BigDecimal getSequence() {
    return sequence;
  }

  public void setSequence(BigDecimal value) {
    this.sequence = value;
  }

  public String getPreviousSfc() {
    return previousSfc;
  }

  public void setPreviousSfc(String value) {
    this.previousSfc = value;
  }

  public Reason getReason() {
    return reason;
  }

  public void setReason(Reason value) {
    this.reason = value;
  }
}
