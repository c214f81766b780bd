package com.sap.me.production;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java-Klasse für MaskTypeEnum.
 * 
 * <p>
 * Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="MaskTypeEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="SFC"/>
 *     &lt;enumeration value="SHOP_ORDER"/>
 *     &lt;enumeration value="PROCESS_LOT"/>
 *     &lt;enumeration value="MATERIAL"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "MaskTypeEnum")
@XmlEnum
public enum MaskTypeEnum {

    @XmlEnumValue("SFC")
    SFC,
    @XmlEnumValue("SHOP_ORDER")
    SHOP_ORDER,
    @XmlEnumValue("PROCESS_LOT")
    PROCESS_LOT,
    @XmlEnumValue("MATERIAL")
    MATERIAL;

    /**
     * Returns the constant's name, which equals its XmlEnumValue. Renaming a constant therefore
     * changes the value on the wire.
     */
    public String value() {
        return name();
    }

    /**
     * valueOf needs an exact, case-sensitive name. An unknown string throws
     * IllegalArgumentException and null throws NullPointerException.
     */
    public static MaskTypeEnum fromValue(String v) {
        return valueOf(v);
    }

}
