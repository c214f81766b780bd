package com.sap.me.productdefinition;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SubstepCategoryEnum.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="SubstepCategoryEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="TIMER"/>
 *     &lt;enumeration value="NONE"/>
 *     &lt;enumeration value="DATA_COLLECTION"/>
 *     &lt;enumeration value="ASSEMBLY"/>
 *     &lt;enumeration value="WORK_INSTRUCTION"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "SubstepCategoryEnum")
@XmlEnum
public enum SubstepCategoryEnum {

    /**
     * NONE ("N") is the schema default for substepCategory. Each category keeps its own one-letter
     * code, and no two codes may be the same.
     */
    @XmlEnumValue("TIMER")
    TIMER("T"), @XmlEnumValue("NONE")
    NONE("N"), @XmlEnumValue("DATA_COLLECTION")
    DATA_COLLECTION("D"), @XmlEnumValue("ASSEMBLY")
    ASSEMBLY("A"), @XmlEnumValue("WORK_INSTRUCTION")
    WORK_INSTRUCTION("W");
    private final String value;

    SubstepCategoryEnum(final String v) {
        this.value = v;
    }

    public String value() {
        return this.value;
    }

    /**
     * Looks up by code only. "W" gives WORK_INSTRUCTION, while the XML name, null or an unknown
     * code throws IllegalArgumentException.
     */
    public static SubstepCategoryEnum fromValue(final String v) {
        for (final SubstepCategoryEnum c : SubstepCategoryEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
