/*
 * Maps each list kind to a stored code and back. JAXB reads and writes the constant name given in
 * XmlEnumValue, while value() and fromValue use the separate code string, so the two forms differ
 * for every constant except MOBILE_STATUS.
 */
package com.sap.me.production;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "ListTypeEnum")
@XmlEnum
public enum ListTypeEnum {

    @XmlEnumValue("NC_TREE")
    NC_TREE("FAILURE_TRACKING"),
    @XmlEnumValue("WORK_INSTRUCTION")
    WORK_INSTRUCTION("POD_WI"),
    @XmlEnumValue("ASSEMBLE")
    ASSEMBLE("POD_ASSEMBLE"),
    @XmlEnumValue("OPERATION")
    OPERATION("POD_OPERATION"),
    @XmlEnumValue("DC_COLLECT")
    DC_COLLECT("POD_DCCOLLECT"),
    @XmlEnumValue("DC_ENTRY")
    DC_ENTRY("PLUGIN_DCCOLLECT"),
    @XmlEnumValue("TOOL")
    TOOL("POD_TOOL"),
    @XmlEnumValue("WORKLIST")
    WORKLIST("POD_WORKLIST"),
    @XmlEnumValue("MOBILE_STATUS")
    MOBILE_STATUS("MOBILE_STATUS");
    private final String value;

    ListTypeEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Looks up by code, not by name: fromValue("POD_WI") gives WORK_INSTRUCTION, but
     * fromValue("WORK_INSTRUCTION") matches nothing and throws IllegalArgumentException, as does
     * null.
     */
    public static ListTypeEnum fromValue(String v) {
        for (ListTypeEnum c: ListTypeEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
