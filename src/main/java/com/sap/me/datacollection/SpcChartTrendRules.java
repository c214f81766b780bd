package com.sap.me.datacollection;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SpcChartTrendRules.
 */
@XmlType(name = "SpcChartTrendRules")
@XmlEnum
public enum SpcChartTrendRules {


    /**
     * Trend rules for attribute charts.
     * 
     */
    @XmlEnumValue("ATT")
    ATT("qc_att"),

    /**
     * These trend rules are specially for attribute charts.
     * 
     */
    @XmlEnumValue("ATT_R")
    ATT_R("qc_attr"),

    /**
     * These trend rules are specially for attribute charts.
     * 
     */
    @XmlEnumValue("ATT_A")
    ATT_A("qc_atta"),

    /**
     * These are recommended Ford 1 trend rules for X (or Individuals) charts.
     * 
     */
    @XmlEnumValue("FORD1_X")
    FORD1_X("qc_ford1_x"),

    /**
     * These are recommended Ford 1 trend rules for R (or R Bar) charts.
     * 
     */
    @XmlEnumValue("FORD1_R")
    FORD1_R("qc_ford1_r"),

    /**
     * These are the Nelson classic rules for variable charts.
     * 
     */
    @XmlEnumValue("NELSON")
    NELSON("qc_nelson"),

    /**
     * These are the Sigma recommended rules for variable charts.
     * 
     */
    @XmlEnumValue("SIGMA")
    SIGMA("qc_sigrul"),

    /**
     * Trend rules will be taken from the grouping template in use.
     * 
     */
    @XmlEnumValue("FROM_TEMPLATE")
    FROM_TEMPLATE("from_template");
    /**
     * This holds the stored code, which differs from the XML name. For example, SIGMA is stored as
     * "qc_sigrul" and ATT_R as "qc_attr".
     */
    private final String value;

    SpcChartTrendRules(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matching is exact and case-sensitive on the stored code, so "qc_nelson" gives NELSON while
     * "NELSON" or "QC_NELSON" throws IllegalArgumentException. A null input throws the same
     * exception.
     */
    public static SpcChartTrendRules fromValue(String v) {
        for (SpcChartTrendRules c: SpcChartTrendRules.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
