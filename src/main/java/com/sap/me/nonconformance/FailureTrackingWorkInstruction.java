package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Defines a failure tracking work instruction. *
 *
 *
 * <p>Java class for FailureTrackingWorkInstruction complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="FailureTrackingWorkInstruction">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sequence" type="{http://www.sap.com/me/common}MinValueNumber">
 *           &lt;maxInclusive value="999999999"/>
 *         &lt;/element>
 *         &lt;element name="workInstructionRef">
 *           &lt;simpleType>
 *             &lt;restriction base="{http://www.sap.com/me/common}MaxLengthString">
 *               &lt;maxLength value="412"/>
 *             &lt;/restriction>
 *           &lt;/simpleType>
 *         &lt;/element>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    name = "FailureTrackingWorkInstruction",
    propOrder = {"sequence", "workInstructionRef"})
public class FailureTrackingWorkInstruction implements Serializable {

  // Changing this value makes instances serialized earlier unreadable.
  private static final long serialVersionUID = 1001L;

  // sequence is qualified with the common namespace, while workInstructionRef uses the default
  // one. The two bounds give the allowed value range, 0 to 999999999 inclusive, not a text length.
  @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
  @MaxLength(999999999)
  @MinLength(0)
  protected BigDecimal sequence;

  @XmlElement(required = true)
  @MaxLength(412)
  protected String workInstructionRef;

  /** Default constructor. */
  public FailureTrackingWorkInstruction() {
    super();
  }

  /**
   * Convenience constructor.
   *
   * @param sequence The sequence.
   * @param workInstructionRef The work instruction reference.
   */
  public FailureTrackingWorkInstruction(BigDecimal sequence, String workInstructionRef) {
    super();

    // Both values are stored as given; the sequence range and the 412-character reference limit
    // are not checked here.
    this.sequence = sequence;
    this.workInstructionRef = workInstructionRef;
  }

  /** @return the sequence */
  public BigDecimal getSequence() {
    return sequence;
  }

  /** @param value the sequence to set */
  public void setSequence(BigDecimal value) {
    this.sequence = value;
  }

  /** @return the workInstructionRef */
  public String getWorkInstructionRef() {
    return workInstructionRef;
  }

  /** @param value the workInstructionRef to set */
  public void setWorkInstructionRef(String value) {
    this.workInstructionRef = value;
  }
}
