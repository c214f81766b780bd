package com.sap.me.datacollection;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DcGroupCollectTypeEnum.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="DcGroupCollectTypeEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="SFC"/>
 *     &lt;enumeration value="RESOURCE"/>
 *     &lt;enumeration value="WORKCENTER"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "DcGroupCollectTypeEnum")
@XmlEnum
public enum DcGroupCollectTypeEnum {

	/**
	 * The XML value is the full name, but value() returns the one-letter code given here.
	 */
	@XmlEnumValue("SFC")
    SFC("S"),
    @XmlEnumValue("RESOURCE")
    RESOURCE("R"),
    @XmlEnumValue("WORKCENTER")
    WORKCENTER("W");
    private final String value;

    DcGroupCollectTypeEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches only the one-letter codes. fromValue("SFC") throws, and so does null, because
     * equals(null) is false for every code.
     */
    public static DcGroupCollectTypeEnum fromValue(String v) {
        for (DcGroupCollectTypeEnum c: DcGroupCollectTypeEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
