package com.sap.me.datacollection;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SpcChartType.
 */
@XmlType(name = "SpcChartType")
@XmlEnum
public enum SpcChartType {


    /**
     * The Individuals charts plots data only.
     * 
     */
    @XmlEnumValue("INDIVIDUALS")
    INDIVIDUALS("VAR_INDV"),

    /**
     * The Individuals and Moving Range chart plot data values one-by-one (like Individuals charts), while the moving range of defined size is also plotted with them. This kind of chart like all Moving Range charts is used to look for trends in the data, since it depicts the short-term stability of the mean of the sample.
     * 
     */
    @XmlEnumValue("INDIVIDUALS_MOVING_RANGE")
    INDIVIDUALS_MOVING_RANGE("VAR_INDVMR"),

    /**
     * The Median charts plots the median value of all data points in each subgroup or in every hour.
     * 
     */
    @XmlEnumValue("MEDIAN")
    MEDIAN("VAR_MEDIAN"),

    /**
     * The moving average is a technique to get an overall idea of the trends in a data set. A moving average is commonly used with time series data to smooth out short-term fluctuations and highlight longer-term trends or cycles.
     * 
     */
    @XmlEnumValue("MOVING_AVERAGE")
    MOVING_AVERAGE("VAR_MOVAVG"),

    /**
     * The Moving Range charts checks the short-term stability of the mean of the sample. It plots the absolute value of the difference of consecutive data points.
     * 
     */
    @XmlEnumValue("MOVING_RANGE")
    MOVING_RANGE("VAR_MOVRNG"),

    /**
     * Process capability chart.
     * 
     */
    @XmlEnumValue("PROCESS_CAPABILITY")
    PROCESS_CAPABILITY("VAR_PC"),

    /**
     * XBAR-R charts display the mean (XBAR) and range (R) of the sample. XBAR-R charts are used when your subgroup sample sizes are between 2 and 9. This type of chart is most useful for an unstable process.
     * 
     */
    @XmlEnumValue("XBAR_R")
    XBAR_R("VAR_XBARR"),

    /**
     * XBAR-S charts display the standard deviation (S) and the average (XBAR) of the sample. XBAR-S charts are used when your subgroup sample sizes are 10 or more.
     * 
     */
    @XmlEnumValue("XBAR_S")
    XBAR_S("VAR_XBARS"),

    /**
     * Chart Type will be taken from the grouping template in use.
     * 
     */
    @XmlEnumValue("FROM_TEMPLATE")
    FROM_TEMPLATE("FROM_TEMPLATE");
    /**
     * This holds the stored code, not the XML name. For example, XBAR_R is stored as "VAR_XBARR".
     * FROM_TEMPLATE is the only constant whose code equals its name.
     */
    private final String value;

    /**
     * Each constant gets its code once here. Two constants sharing a code would make fromValue
     * always return the first of them in declaration order.
     */
    SpcChartType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * The lookup takes the stored code, not the XML name, so "VAR_XBARR" gives XBAR_R while
     * "XBAR_R" throws IllegalArgumentException. Matching is case-sensitive, and null also throws
     * IllegalArgumentException.
     */
    public static SpcChartType fromValue(String v) {
        for (SpcChartType c: SpcChartType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
