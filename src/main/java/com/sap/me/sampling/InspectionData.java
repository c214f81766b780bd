package com.sap.me.sampling;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for InspectionData complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    name = "InspectionData",
    propOrder = {
      "externalId",
      "parameterName",
      "qmCharType",
      "createdDateTime",
      "erpUser",
      "parameterValue",
      "code",
      "codeGroup",
      "decision",
      "comment",
      "_final"
    })
public class InspectionData implements Serializable {
  private static final long serialVersionUID = 1001L;

  // Length limits here are much tighter than the 412 used for references: externalId 18,
  // parameterName 4, qmCharType 2, erpUser 30, codeGroup 8.
  @XmlElement(required = true)
  @MaxLength(18)
  protected String externalId;

  @XmlElement(required = true)
  @MaxLength(4)
  protected String parameterName;

  @XmlElement(required = true)
  @MaxLength(2)
  protected String qmCharType;

  // Held as DateTimeInterface but written as an XML string; Adapter1 converts in both directions,
  // so changing its format changes the value on the wire.
  @XmlElement(required = true, type = String.class)
  @XmlJavaTypeAdapter(Adapter1.class)
  protected DateTimeInterface createdDateTime;

  @MaxLength(30)
  protected String erpUser;

  @XmlElement(required = true)
  @MaxLength(1024)
  protected String parameterValue;

  @MaxLength(1024)
  protected String code;

  @MaxLength(8)
  protected String codeGroup;

  // Optional enum; null leaves the decision element out of the message.
  protected DecisionTypeEnum decision;

  @MaxLength(1024)
  protected String comment;

  // The field is named _final because final is a Java keyword; the XML element keeps the name
  // "final", while propOrder must list the field name "_final".
  @XmlElement(name = "final")
  protected Boolean _final;

  public InspectionData() {}

  // Covers exactly the five required elements; erpUser, code, codeGroup, decision, comment and
  // final stay null until set.
  public InspectionData(
      String externalId,
      String parameterName,
      String qmCharType,
      DateTimeInterface createdDateTime,
      String parameterValue) {
    this.externalId = externalId;
    this.parameterName = parameterName;
    this.qmCharType = qmCharType;
    this.createdDateTime = createdDateTime;
    this.parameterValue = parameterValue;
  }

  /** Gets the value of the externalId property. */
  public String getExternalId() {
    return externalId;
  }

  /** Sets the value of the externalId property. */
  public void setExternalId(String value) {
    this.externalId = value;
  }

  /** Gets the value of the parameterName property. */
  public String getParameterName() {
    return parameterName;
  }

  /** Sets the value of the parameterName property. */
  public void setParameterName(String value) {
    this.parameterName = value;
  }

  /** Gets the value of the qmCharType property. */
  public String getQmCharType() {
    return qmCharType;
  }

  /** Sets the value of the qmCharType property. */
  public void setQmCharType(String value) {
    this.qmCharType = value;
  }

  /** Gets the value of the createdDateTime property. */
  public DateTimeInterface getCreatedDateTime() {
    return createdDateTime;
  }

  /** Sets the value of the createdDateTime property. */
  public void setCreatedDateTime(DateTimeInterface value) {
    this.createdDateTime = value;
  }

  /** Gets the value of the erpUser property. */
  public String getErpUser() {
    return erpUser;
  }

  /** Sets the value of the erpUser property. */
  public void setErpUser(String value) {
    this.erpUser = value;
  }

  /** Gets the value of the parameterValue property. */
  public String getParameterValue() {
    return parameterValue;
  }

  /** Sets the value of the parameterValue property. */
  public void setParameterValue(String value) {
    this.parameterValue = value;
  }

  /** Gets the value of the code property. */
  public String getCode() {
    return code;
  }

  /** Sets the value of the code property. */
  public void setCode(String value) {
    this.code = value;
  }

  /** Gets the value of the codeGroup property. */
  public String getCodeGroup() {
    return codeGroup;
  }

  /** Sets the value of the codeGroup property. */
  public void setCodeGroup(String value) {
    this.codeGroup = value;
  }

  /** Gets the value of the decision property. */
  public DecisionTypeEnum getDecision() {
    return decision;
  }

  /** Sets the value of the decision property. */
  public void setDecision(DecisionTypeEnum value) {
    this.decision = value;
  }

  /** Gets the value of the comment property. */
  public String getComment() {
    return comment;
  }

  /** Sets the value of the comment property. */
  public void setComment(String value) {
    this.comment = value;
  }

  /** Gets the value of the final property. */
  public Boolean isFinal() {
    return _final;
  }

  /** Sets the value of the final property. */
  public void setFinal(Boolean value) {
    this._final = value;
  }

  // Same field as isFinal; both return a Boolean that is null when the element was absent.
  public Boolean get_final() {
    return _final;
  }
}
