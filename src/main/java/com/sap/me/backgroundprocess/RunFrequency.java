package com.sap.me.backgroundprocess;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Background Run Frequencies
 * 
 */
@XmlType(name = "RunFrequency")
@XmlEnum
public enum RunFrequency {

    /**
     * Every minute
     * 
     */
    @XmlEnumValue("RUN_FREQUENCY_MINUTE")
    RUN_FREQUENCY_MINUTE("M"),

    /**
     * Every day
     * 
     */
    @XmlEnumValue("RUN_FREQUENCY_DAILY")
    RUN_FREQUENCY_DAILY("D"),

    /**
     * Every hour
     * 
     */
    @XmlEnumValue("RUN_FREQUENCY_HOURLY")
    RUN_FREQUENCY_HOURLY("H"),

    /**
     * Every week on Sunday
     * 
     */
    @XmlEnumValue("RUN_FREQUENCY_WEEK_SUNDAY")
    RUN_FREQUENCY_WEEK_SUNDAY("1"),

    /**
     * Every week on Monday
     * 
     */
    @XmlEnumValue("RUN_FREQUENCY_WEEK_MONDAY")
    RUN_FREQUENCY_WEEK_MONDAY("2"),

    /**
     * Every week on Tuesday
     * 
     */
    @XmlEnumValue("RUN_FREQUENCY_WEEK_TUESDAY")
    RUN_FREQUENCY_WEEK_TUESDAY("3"),

    /**
     * Every week on Wednesday
     * 
     */
    @XmlEnumValue("RUN_FREQUENCY_WEEK_WEDNESDAY")
    RUN_FREQUENCY_WEEK_WEDNESDAY("4"),

    /**
     * Every week on Thursday
     * 
     */
    @XmlEnumValue("RUN_FREQUENCY_WEEK_THURSDAY")
    RUN_FREQUENCY_WEEK_THURSDAY("5"),

    /**
     * Every week on Friday
     * 
     */
    @XmlEnumValue("RUN_FREQUENCY_WEEK_FRIDAY")
    RUN_FREQUENCY_WEEK_FRIDAY("6"),

    /**
     * Every week on Saturday
     * 
     */
    @XmlEnumValue("RUN_FREQUENCY_WEEK_SATURDAY")
    RUN_FREQUENCY_WEEK_SATURDAY("7");
    /**
     * A short stored code, separate from the XML name given by XmlEnumValue. Weekly codes run from
     * "1" for Sunday to "7" for Saturday.
     */
    private final String value;

    RunFrequency(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static RunFrequency fromValue(String v) {
        for (RunFrequency c: RunFrequency.values()) {
            // Matches the short code, not the constant name. For example, "2" gives
            // RUN_FREQUENCY_WEEK_MONDAY and "RUN_FREQUENCY_DAILY" matches nothing.
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Both null and unknown codes end up here, because no stored value equals them.
        throw new IllegalArgumentException(v);
    }

}
