package com.sap.me.appconfig;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ContextObjectTypeEnum.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="ContextObjectTypeEnum">
 *   &lt;restriction base="{http://www.sap.com/me/common}mixed">
 *     &lt;enumeration value="ITEM"/>
 *     &lt;enumeration value="OPERATION"/>
 *     &lt;enumeration value="SITE"/>
 *     &lt;enumeration value="RESOURCE"/>
 *     &lt;enumeration value="NCGROUP"/>
 *     &lt;enumeration value="USER"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "ContextObjectTypeEnum")
@XmlEnum
public enum ContextObjectTypeEnum {

    @XmlEnumValue("ITEM")
    ITEM("ItemBO"),
    @XmlEnumValue("OPERATION")
    OPERATION("OperationBO"),
    @XmlEnumValue("SITE")
    SITE("SiteBO"),
    @XmlEnumValue("RESOURCE")
    RESOURCE("ResourceBO"),
    @XmlEnumValue("NCGROUP")
    NCGROUP("NCGroupBO"),
    @XmlEnumValue("USER")
    USER("UserBO");
    /**
     * The XML form is the constant name, while value() holds the BO name; for example, ITEM holds
     * ItemBO.
     */
    private final String value;

    ContextObjectTypeEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches the BO name, not the XML name. fromValue("UserBO") gives USER, while
     * fromValue("USER"), null or any unknown text throws IllegalArgumentException.
     */
    public static ContextObjectTypeEnum fromValue(String v) {
        for (ContextObjectTypeEnum c: ContextObjectTypeEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
