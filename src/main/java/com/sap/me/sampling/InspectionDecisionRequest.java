package com.sap.me.sampling;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for InspectionDecisionRequest complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    name = "InspectionDecisionRequest",
    propOrder = {"shopOrder", "reportingStep", "decision", "operationRef"})
public class InspectionDecisionRequest implements Serializable {
  private static final long serialVersionUID = 1001L;

  // CollapsedStringAdapter trims leading and trailing whitespace and turns inner runs into one
  // space when reading XML, so "  SO  1 " arrives as "SO 1". The key pattern allows only digits,
  // upper-case letters, space and the listed symbols, and needs at least one character, so "so1"
  // or an empty value does not match.
  @XmlElement(required = true)
  @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
  @MaxLength(36)
  @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
  protected String shopOrder;

  // Same adapter and pattern as shopOrder with a limit of 6, so "0010" matches but "step1" does
  // not.
  @XmlElement(required = true)
  @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
  @MaxLength(6)
  @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
  protected String reportingStep;

  @XmlElement(required = true)
  protected DecisionTypeEnum decision;

  // Unlike the two keys above, this reference carries no whitespace adapter and no key pattern.
  @XmlElement(required = true)
  @MaxLength(412)
  protected String operationRef;

  public InspectionDecisionRequest() {}

  // Sets all four required elements, so no setter calls are needed before marshalling.
  public InspectionDecisionRequest(
      String shopOrder, String reportingStep, DecisionTypeEnum decision, String operationRef) {
    this.shopOrder = shopOrder;
    this.reportingStep = reportingStep;
    this.decision = decision;
    this.operationRef = operationRef;
  }

  /** Gets the value of the shopOrder property. */
  public String getShopOrder() {
    return shopOrder;
  }

  /** Sets the value of the shopOrder property. */
  public void setShopOrder(String value) {
    this.shopOrder = value;
  }

  /** Gets the value of the reportingStep property. */
  public String getReportingStep() {
    return reportingStep;
  }

  /** Sets the value of the reportingStep property. */
  public void setReportingStep(String value) {
    this.reportingStep = value;
  }

  /** Gets the value of the decision property. */
  public DecisionTypeEnum getDecision() {
    return decision;
  }

  /** Sets the value of the decision property. */
  public void setDecision(DecisionTypeEnum value) {
    this.decision = value;
  }

  /** Gets the value of the operationRef property. */
  public String getOperationRef() {
    return operationRef;
  }

  /** Sets the value of the operationRef property. */
  public void setOperationRef(String value) {
    this.operationRef = value;
  }
}
