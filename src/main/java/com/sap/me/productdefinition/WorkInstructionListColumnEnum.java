/*
 * Maps each XML column name to a fixed upper-case code string, for example revision to
 * WORK_INSTRUCTION_ID_REV. value() returns the code and fromValue looks it up.
 */
package com.sap.me.productdefinition;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name="WorkInstructionListColumnEnum")
@XmlEnum
public enum WorkInstructionListColumnEnum
{
  @XmlEnumValue("operationStepID")operationStepID("OPERATION_STEP_ID"),  @XmlEnumValue("revision")revision("WORK_INSTRUCTION_ID_REV"),  @XmlEnumValue("status")status("STATUS"),  @XmlEnumValue("description")description("WORK_INSTRUCTION_DESC"),  @XmlEnumValue("type")type("TYPE"),  @XmlEnumValue("currentRev")currentRev("CURRENT_REVISION"),  @XmlEnumValue("sequence")sequence("SEQUENCE");
  
  private final String value;
  
  private WorkInstructionListColumnEnum(String v)
  {
    this.value = v;
  }
  
  public String value()
  {
    return this.value;
  }
  
  /**
   * Matches on the code, not the XML name or constant name: fromValue("STATUS") returns status,
   * while fromValue("status") throws IllegalArgumentException. Null also throws, because
   * equals(null) is false for every code.
   */
  public static WorkInstructionListColumnEnum fromValue(String v)
  {
    for (WorkInstructionListColumnEnum c : values()) {
      if (c.value.equals(v)) {
        return c;
      }
    }
    throw new IllegalArgumentException(v);
  }
}
