package com.sap.me.plant;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * This is the master type for those workstations found in discrete environment. These are the main workstation classifications.
 * 
 */
@XmlType(name = "WorkstationTypeEnum")
@XmlEnum
public enum WorkstationTypeEnum {

  /**
   * A Workstation of AS BUILT STANDALONE Type which executes against an AS BUILT STANDALONE.
   * 
   */
  @XmlEnumValue("AS_BUILT_STANDALONE")
  AS_BUILT_STANDALONE("A"),

  /**
   * A Workstation of Defect Console STANDALONE Type which executes against an Defect Console STANDALONE WorkPoint.
   * 
   */
  @XmlEnumValue("DC_STANDALONE")
  DC_STANDALONE("D"),

  /**
   * A Workstation of Issue Console STANDALONE Type which executes against an Issue Console STANDALONE WorkPoint.
   * 
   */
  @XmlEnumValue("NC_STANDALONE")
  NC_STANDALONE("N"),

  /**
   * Each workstation of Operation Type will define its configuration for the underlying Operation.
   * 
   */
  @XmlEnumValue("OPERATION")
  OPERATION("O"),
	
  /**
	 * Each workstation of SFC Type will define its configuration for the underlying SFC.
	 */
  @XmlEnumValue("SFC")
  SFC("F"),

	/**
	 * Each workstation of SFC_WC Type will define its configuration for the underlying SFC.
	 */
  @XmlEnumValue("SFC_WC")
  SFC_WC("S"),

  /**
   * Each workstation of Work Center Type will define its configuration for the underlying Work Center Resource.
   * 
   */
  @XmlEnumValue("WORK_CENTER")
  WORK_CENTER("W"),

  /**
   * Each workstation defined as Message Board type will define its configuration itself.
   * 
   */
  @XmlEnumValue("MESSAGE_BOARD")
  MESSAGE_BOARD("M"),

  /**
   * Each workstation defined as Mobile type will define its configuration itself.
   * 
   */
  @XmlEnumValue("MOBILE")
  MOBILE("C"),

  /**
   * Each Workstation of INT Type which executes against an INT Integrated.
   * 
   */
  @XmlEnumValue("INTEGRATED")
  INTEGRATED("I"),

  /**
   * Each Workstation of Rich Client.
   * 
   */
  @XmlEnumValue("RICH")
  RICH("R");

  /**
   * Codes are single letters and not always initials: SFC is "F", SFC_WC is "S", MOBILE is "C".
   * They must stay unique, because fromValue returns the first match in declaration order.
   */
  private final String value;
  
  WorkstationTypeEnum(String v) {
      value = v;
  }

  public String value() {
      return value;
  }

  /**
   * Matches the one-letter code only, not the XML name: fromValue("F") returns SFC, while
   * fromValue("SFC") throws. Null or unknown input throws IllegalArgumentException.
   */
  public static WorkstationTypeEnum fromValue(String v) {
      for (WorkstationTypeEnum c: WorkstationTypeEnum.values()) {
          if (c.value.equals(v)) {
              return c;
          }
      }
      throw new IllegalArgumentException(v);
  }

}
