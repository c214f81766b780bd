package com.sap.me.labor;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             Indicates whether the week day is a production day.
 *           
 * 
 * <p>Java class for ProductionDayEnum.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="ProductionDayEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="PRODUCTION"/>
 *     &lt;enumeration value="NONPRODUCTION"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "ProductionDayEnum")
@XmlEnum
public enum ProductionDayEnum {


    /**
     * 
     *                         A normal production day.
     *                       
     * 
     */
    @XmlEnumValue("PRODUCTION")
    PRODUCTION("P"),

    /**
     * 
     *                         A non-production day.
     *                       
     * 
     */
    @XmlEnumValue("NONPRODUCTION")
    NONPRODUCTION("N");
    /**
     * Holds the one-letter stored code, not the XML name: PRODUCTION maps to P.
     */
    private final String value;

    ProductionDayEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Looks up by the one-letter code, so fromValue("P") gives PRODUCTION while
     * fromValue("PRODUCTION") throws IllegalArgumentException. Null also throws it.
     */
    public static ProductionDayEnum fromValue(String v) {
        for (ProductionDayEnum c: ProductionDayEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
