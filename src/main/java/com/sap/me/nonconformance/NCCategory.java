package com.sap.me.nonconformance;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *     NC Category enum
 *   	           
 *   
 * 
 * <p>Java class for NCCategory.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="NCCategory">
 *   &lt;restriction base="String">
 *     &lt;enumeration value="FAILURE"/>
 *     &lt;enumeration value="DEFECT"/>
 *     &lt;enumeration value="REPAIR"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "NCCategory")
@XmlEnum
public enum NCCategory {

    @XmlEnumValue("FAILURE")
    FAILURE,
    @XmlEnumValue("DEFECT")
    DEFECT,
    @XmlEnumValue("REPAIR")
    REPAIR;

    public String value() {
        // Same as name(), so the XML value follows the constant's spelling.
        return name();
    }

    public static NCCategory fromValue(String v) {
        // Enum.valueOf lookup. Any other string, including lower case, throws
        // IllegalArgumentException, and null throws NullPointerException.
        return valueOf(v);
    }

}
