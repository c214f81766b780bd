package com.sap.me.labor;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * The Spread Type Identifies the manner to spread time between the serial 
 *  number operation and the quantity.
 *           
 * 
 * <p>Java class for SfcLaborSpread.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="SfcLaborSpread">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="EQUAL"/>
 *     &lt;enumeration value="LCC"/>
 *     &lt;enumeration value="ALL"/>
 *     &lt;enumeration value="QUANTITY"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "SfcLaborSpread")
@XmlEnum
public enum SfcLaborSpread {

    /**
     * 
     *                         Spread the labor evenly across the quantity.
     *                       
     * 
     */
    @XmlEnumValue("EQUAL")
    EQUAL("E"),

    /**
     * 
     *                         Spread the labor to the labor charge code and size it to the sfc so the ItemQty earns the ItemQty (* Equivalent Serial Number based on Quantity Basis).
     *                       
     * 
     */
    @XmlEnumValue("LCC")
    LCC("L"),

    /**
     * 
     *                         Spread the labor evenly across the quantity to the labor charge code and size it to the sfc so the ItemQty earns the ItemQty (* Equivalent Serial Number based on Quantity Basis).
     *                       
     * 
     */
    @XmlEnumValue("ALL")
    ALL("A"),

    /**
     * 
     *                         Spread the labor to the labor charge code and size it to the number earned.  This is for backflushing.
     *                       
     * 
     */
    @XmlEnumValue("QUANTITY")
    QUANTITY("Q");


    /**
     * Holds the one-letter code for each spread type: EQUAL is E, LCC is L, ALL is A, QUANTITY is
     * Q.
     */
    private final String value;

    SfcLaborSpread(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches the one-letter code exactly and case-sensitively. For example, fromValue("Q") gives
     * QUANTITY, but fromValue("QUANTITY") or fromValue("q") throws IllegalArgumentException with
     * the input as its message. Null also throws.
     */
    public static SfcLaborSpread fromValue(String v) {
        for (SfcLaborSpread c: SfcLaborSpread.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
