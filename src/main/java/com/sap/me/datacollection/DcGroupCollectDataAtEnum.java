package com.sap.me.datacollection;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DcGroupCollectDataAtEnum.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="DcGroupCollectDataAtEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="START"/>
 *     &lt;enumeration value="COMPLETE"/>
 *     &lt;enumeration value="START_COMPLETE"/>
 *     &lt;enumeration value="ANYTIME"/>
 *     &lt;enumeration value="CUSTOM"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "DcGroupCollectDataAtEnum")
@XmlEnum
public enum DcGroupCollectDataAtEnum {

	/**
	 * Each XML value equals its constant name, which value() and fromValue depend on.
	 */
	@XmlEnumValue("START")
    START,
    @XmlEnumValue("COMPLETE")
    COMPLETE,
    @XmlEnumValue("START_COMPLETE")
    START_COMPLETE,
    @XmlEnumValue("ANYTIME")
    ANYTIME,
    @XmlEnumValue("CUSTOM")
    CUSTOM;
	
    public String value() {
        return name();
    }

    /**
     * Lookup is by exact constant name. Unknown or lowercase text throws IllegalArgumentException,
     * and null throws NullPointerException.
     */
    public static DcGroupCollectDataAtEnum fromValue(String v) {
        return valueOf(v);
    }

}
