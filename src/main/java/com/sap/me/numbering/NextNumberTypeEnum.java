package com.sap.me.numbering;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for NextNumberTypeEnum.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="NextNumberTypeEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}Name">
 *     &lt;enumeration value="CONTAINER"/>
 *     &lt;enumeration value="CONFIGDATATRANSFER"/>
 *     &lt;enumeration value="SFCRELEASE"/>
 *     &lt;enumeration value="RMASFCRECEIPT"/>
 *     &lt;enumeration value="INCIDENTNUMBER"/>
 *     &lt;enumeration value="PROCESSLOT"/>
 *     &lt;enumeration value="SHOPORDER"/>
 *     &lt;enumeration value="RMANUMBER"/>
 *     &lt;enumeration value="SFCSERIALIZATION"/>
 *     &lt;enumeration value="SLOTCONFIG"/>
 *     &lt;enumeration value="SOBATCHNUMBER"/>
 *     &lt;enumeration value="INVENTORYRECEIPT"/>
 *     &lt;enumeration value="CUSTOMERORDER"/>
 *     &lt;enumeration value="COMPONENTHOLD"/>
 *     &lt;enumeration value="ECO"/>
 *     &lt;enumeration value="TESTPLANCONFIG"/>
 *     &lt;enumeration value="NCASSEMBLYNUMBER"/>
 *     &lt;enumeration value="NCBATCHNUMBER"/>
 *     &lt;enumeration value="CNCNUMBER"/>
 *     &lt;enumeration value="OTHER_1"/>
 *     &lt;enumeration value="OTHER_2"/>
 *     &lt;enumeration value="OTHER_3"/>
 *     &lt;enumeration value="OTHER_4"/>
 *     &lt;enumeration value="ERPINSPECTIONUNITID"/>
 *     &lt;enumeration value="PACKAGINGMATERIALTYPE"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "NextNumberTypeEnum")
@XmlEnum
public enum NextNumberTypeEnum {

    CONTAINER("CONTAINER"),
    CONFIGDATATRANSFER("CONFIGDATATRANSFER"),
    SFCRELEASE("SFCRELEASE"),
    RMASFCRECEIPT("RMASFCRECEIPT"),
    INCIDENTNUMBER("INCIDENTNUMBER"),
    PROCESSLOT("PROCESSLOT"),
    SHOPORDER("SHOPORDER"),
    RMANUMBER("RMANUMBER"),
    SFCSERIALIZATION("SFCSERIALIZATION"),
    SLOTCONFIG("SLOTCONFIG"),
    SOBATCHNUMBER("SOBATCHNUMBER"),
    INVENTORYRECEIPT("INVENTORYRECEIPT"),
    CUSTOMERORDER("CUSTOMERORDER"),
    COMPONENTHOLD("COMPONENTHOLD"),
    ECO("ECO"),
    TESTPLANCONFIG("TESTPLANCONFIG"),
    NCASSEMBLYNUMBER("NCASSEMBLYNUMBER"),
    NCBATCHNUMBER("NCBATCHNUMBER"),
    CNCNUMBER("CNCNUMBER"),
    /**
     * XML uses "OTHER_1" through this annotation, but value() returns "OTHER1". So
     * fromValue("OTHER1") gives OTHER_1, while fromValue("OTHER_1") throws. OTHER_2 to OTHER_4
     * follow the same rule.
     */
    @XmlEnumValue("OTHER_1")
    OTHER_1("OTHER1"),
    @XmlEnumValue("OTHER_2")
    OTHER_2("OTHER2"),
    @XmlEnumValue("OTHER_3")
    OTHER_3("OTHER3"),
    @XmlEnumValue("OTHER_4")
    OTHER_4("OTHER4"),
    ERPINSPECTIONUNITID("ERPINSPECTIONUNITID"),
    PACKAGINGMATERIALTYPE("PACKAGINGMATERIALTYPE");
    /**
     * For every constant except OTHER_1 to OTHER_4, value equals the constant's name.
     */
    private final String value;

    NextNumberTypeEnum(String v) {
        value = v;
    }

    /**
     * This is the string fromValue matches on, and it differs from name() for the OTHER constants.
     */
    public String value() {
        return value;
    }

    /**
     * Linear, case-sensitive search over the values. An unknown string or null throws
     * IllegalArgumentException carrying that string.
     */
    public static NextNumberTypeEnum fromValue(String v) {
        for (NextNumberTypeEnum c: NextNumberTypeEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
