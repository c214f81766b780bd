/*
 * Pairs each rule sub-group constant with a short code string, while XmlEnumValue makes JAXB read
 * and write the constant's own name. value() returns the code, and fromValue maps a code back to
 * its constant by a linear scan, so XML and the code lookup use different spellings of the same
 * constant.
 */
package com.sap.me.appconfig;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for RuleSubGroupEnum.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 *
 * <pre>
 * &lt;simpleType name="RuleSubGroupEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="NONCONFORMANCE_ADJUSTMENTS"/>
 *     &lt;enumeration value="NONCONFORMANCE_DETAILS"/>
 *     &lt;enumeration value="NONCONFORMANCE_SUMMARY"/>
 *     &lt;enumeration value="DEFECT_TRANSFER_TABLE_DETAIL_DPMO"/>
 *     &lt;enumeration value="DEFECT_TRANSFER_TABLE_SUMMARY_DPMO"/>
 *     &lt;enumeration value="RESOURCE_UTILIZATION_DETAIL"/>
 *     &lt;enumeration value="RESOURCE_UTILIZATION_SUMMARY"/>
 *     &lt;enumeration value="PRODUCTION_LOG_DETAIL"/>
 *     &lt;enumeration value="PRODUCTION_OPERATION_SUMMARY"/>
 *     &lt;enumeration value="WORK_CENTER_PRODUCTION"/>
 *     &lt;enumeration value="PRODUCTION_CYCLE_TIME"/>
 *     &lt;enumeration value="ORDER_CYCLE_TIME"/>
 *     &lt;enumeration value="TABLE_BASED_COMPONENT_DETAIL"/>
 *     &lt;enumeration value="SHOP_ORDER_DETAIL"/>
 *     &lt;enumeration value="USER_RELATED_DATA"/>
 *     &lt;enumeration value="USER_TRANSACTIONAL_DATA"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
@XmlType(name = "RuleSubGroupEnum")
@XmlEnum
public enum RuleSubGroupEnum {

    /**
     * Each XmlEnumValue repeats the constant name, so the XML form is the name and never the code
     * passed to the constructor.
     */
    @XmlEnumValue("NONCONFORMANCE_ADJUSTMENTS")
    NONCONFORMANCE_ADJUSTMENTS("0NCD"),
    @XmlEnumValue("NONCONFORMANCE_DETAILS")
    NONCONFORMANCE_DETAILS("1NCD"),
    @XmlEnumValue("NONCONFORMANCE_SUMMARY")
    NONCONFORMANCE_SUMMARY("2NCS"),
    @XmlEnumValue("DEFECT_TRANSFER_TABLE_DETAIL_DPMO")
    DEFECT_TRANSFER_TABLE_DETAIL_DPMO("3TTD"),
    @XmlEnumValue("DEFECT_TRANSFER_TABLE_SUMMARY_DPMO")
    DEFECT_TRANSFER_TABLE_SUMMARY_DPMO("4TTS"),
    @XmlEnumValue("RESOURCE_UTILIZATION_DETAIL")
    RESOURCE_UTILIZATION_DETAIL("1RUD"),
    @XmlEnumValue("RESOURCE_UTILIZATION_SUMMARY")
    RESOURCE_UTILIZATION_SUMMARY("2RUS"),
    /**
     * Several codes share a leading digit (1NCD, 1RUD, 1PLD, 1SOD, 1TRD), but all sixteen strings
     * are distinct, so each code maps to exactly one constant. Not all codes have four characters:
     * USER_RELATED_DATA uses a three-character code.
     */
    @XmlEnumValue("PRODUCTION_LOG_DETAIL")
    PRODUCTION_LOG_DETAIL("1PLD"),
    @XmlEnumValue("PRODUCTION_OPERATION_SUMMARY")
    PRODUCTION_OPERATION_SUMMARY("2POS"),
    @XmlEnumValue("WORK_CENTER_PRODUCTION")
    WORK_CENTER_PRODUCTION("3WCP"),
    @XmlEnumValue("PRODUCTION_CYCLE_TIME")
    PRODUCTION_CYCLE_TIME("4PCT"),
    @XmlEnumValue("ORDER_CYCLE_TIME")
    ORDER_CYCLE_TIME("5OCT"),
    @XmlEnumValue("TABLE_BASED_COMPONENT_DETAIL")
    TABLE_BASED_COMPONENT_DETAIL("2TCD"),
    @XmlEnumValue("SHOP_ORDER_DETAIL")
    SHOP_ORDER_DETAIL("1SOD"),
    @XmlEnumValue("USER_RELATED_DATA")
    USER_RELATED_DATA("1DR"),
    @XmlEnumValue("USER_TRANSACTIONAL_DATA")
    USER_TRANSACTIONAL_DATA("1TRD");
    /**
     * Holds the code that fromValue matches against, fixed per constant at construction.
     */
    private final String value;

    RuleSubGroupEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans values() in declaration order with c.value.equals(v), which is case-sensitive and
     * expects the code, not the name. fromValue("1NCD") returns NONCONFORMANCE_DETAILS, while
     * fromValue("NONCONFORMANCE_DETAILS") throws. A null input matches nothing.
     */
    public static RuleSubGroupEnum fromValue(String v) {
        for (RuleSubGroupEnum c : RuleSubGroupEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // An unknown or null code ends here instead of returning null, and the exception message
        // is the rejected input itself.
        throw new IllegalArgumentException(v);
    }

}
