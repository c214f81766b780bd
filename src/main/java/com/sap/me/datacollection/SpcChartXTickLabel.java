/*
 * Lists the tick label choices for an SPC chart's x axis. Each constant pairs its XML name with a
 * short code, which value() returns and fromValue() maps back.
 */
package com.sap.me.datacollection;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SpcChartXTickLabel.
 */
@XmlType(name = "SpcChartXTickLabel")
@XmlEnum
public enum SpcChartXTickLabel {


    /**
     * Order of the sampling.
     * 
     */
    @XmlEnumValue("SEQUENTIAL")
    SEQUENTIAL("SEQ"),

    /**
     * Sampling time.
     * 
     */
    @XmlEnumValue("TIME")
    TIME("T"),

    /**
     * Sampling date.
     * 
     */
    @XmlEnumValue("DATE")
    DATE("D"),

    /**
     * Sampling date and time.
     * 
     */
    @XmlEnumValue("DATETIME")
    DATETIME("DT"),

    /**
     * The SFC at the sample.
     * 
     */
    @XmlEnumValue("SFC")
    SFC("SFC");
    /**
     * SFC is the only constant whose code matches its XML name.
     */
    private final String value;

    SpcChartXTickLabel(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches v against the short codes, not the XML names. For example, fromValue("DT") gives
     * DATETIME, but fromValue("DATETIME") throws IllegalArgumentException. Null also throws,
     * because no code equals null.
     */
    public static SpcChartXTickLabel fromValue(String v) {
        for (SpcChartXTickLabel c: SpcChartXTickLabel.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
