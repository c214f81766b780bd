package com.sap.me.production;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for StartSfcByItemForStartSortCriterion.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="StartSfcByItemForStartSortCriterion">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="LONGEST_TIME_IN_QUEUE"/>
 *     &lt;enumeration value="SHORTEST_TIME_IN_QUEUE"/>
 *     &lt;enumeration value="HIGH_SFC_PRIORITY"/>
 *     &lt;enumeration value="LOW_SFC_PRIORITY"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "StartSfcByItemForStartSortCriterion")
@XmlEnum
public enum StartSfcByItemForStartSortCriterion {


    /**
     * Oldest SFC first
     * 
     */
    @XmlEnumValue("LONGEST_TIME_IN_QUEUE")
    LONGEST_TIME_IN_QUEUE,

    /**
     * Newest SFC first
     * 
     */
    @XmlEnumValue("SHORTEST_TIME_IN_QUEUE")
    SHORTEST_TIME_IN_QUEUE,

    /**
     * Highest priority SFC first
     * 
     */
    @XmlEnumValue("HIGH_SFC_PRIORITY")
    HIGH_SFC_PRIORITY,

    /**
     * Lowest priority SFC first
     * 
     */
    @XmlEnumValue("LOW_SFC_PRIORITY")
    LOW_SFC_PRIORITY;

    /**
     * Each constant's name equals its XML value, so name() gives the wire value.
     */
    public String value() {
        return name();
    }

    /**
     * valueOf is case-sensitive. It throws IllegalArgumentException for an unknown string and
     * NullPointerException for null.
     */
    public static StartSfcByItemForStartSortCriterion fromValue(String v) {
        return valueOf(v);
    }

}
