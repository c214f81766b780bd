package com.sap.me.nonconformance;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Used to specify the name of a valid field. *
 *
 *
 * <p>Java class for FieldName.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;simpleType name="FieldName">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="COMMENTS"/>
 *     &lt;enumeration value="COMPONENT"/>
 *     &lt;enumeration value="DEFECT_COUNT"/>
 *     &lt;enumeration value="FAILURE_ID"/>
 *     &lt;enumeration value="LOCATION"/>
 *     &lt;enumeration value="PIN"/>
 *     &lt;enumeration value="REF_DES"/>
 *     &lt;enumeration value="ROOT_CAUSE_OP"/>
 *     &lt;enumeration value="COMPONENT_SFC"/>
 *     &lt;enumeration value="COMPONENT_SFC_ITEM"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
@XmlType(name = "FieldName")
@XmlEnum
public enum FieldName {
  /** Comments entered by user when creating the nonconformance */
  @XmlEnumValue("COMMENTS")
  COMMENTS,

  /** Defective component of a nonconformance */
  @XmlEnumValue("COMPONENT")
  COMPONENT,

  /** Number of defects for specific nonconformance */
  @XmlEnumValue("DEFECT_COUNT")
  DEFECT_COUNT,

  /** String field specified by user to identify a nonconformance */
  @XmlEnumValue("FAILURE_ID")
  FAILURE_ID,

  /** Location data for defect */
  @XmlEnumValue("LOCATION")
  LOCATION,

  /** Pin number for point-of-test failures */
  @XmlEnumValue("PIN")
  PIN,

  /** Reference designator for specific nonconformance. */
  @XmlEnumValue("REF_DES")
  REF_DES,

  /** Indicates the operation that was responsible for the root cause NC */
  @XmlEnumValue("ROOT_CAUSE_OP")
  ROOT_CAUSE_OP,

  /** The serial number of the defective SFC of the component */
  @XmlEnumValue("COMPONENT_SFC")
  COMPONENT_SFC,

  /** A classification SFC on a defective component */
  @XmlEnumValue("COMPONENT_SFC_ITEM")
  COMPONENT_SFC_ITEM;

  public String value() {
    return name();
  }

  /**
   * Exact, case-sensitive match. Unknown text throws IllegalArgumentException and null throws
   * NullPointerException.
   */
  public static FieldName fromValue(String v) {
    return valueOf(v);
  }
}
