package com.sap.me.productdefinition;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * List of supported attachment type
 *          Tooling - attachments typicallly for use in tooling area
 *              data collection group - attachments that hold data collection groups
 *              Work instruction - attachments that hold work instructions; special object that allows info such as skipmode
 *              Buy Off = attachment that holds data that forces operator to input into buy off
 *              Sample Plan = attachment that holds data for sample plans
 *              Setpoint Group = attachment that holds data for equipment setpoints
 * 
 * <p>Java class for AttachmentType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="AttachmentType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="WORKINSTRUCTION"/>
 *     &lt;enumeration value="TOOLING"/>
 *     &lt;enumeration value="DATACOLLECTIONGROUP"/>
 *     &lt;enumeration value="BUYOFF"/>
 *     &lt;enumeration value="SAMPLEPLAN"/>
 *     &lt;enumeration value="SETPOINTGROUP"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "AttachmentType")
@XmlEnum
public enum AttachmentType {


    /**
     *          Work instruction - attachments that hold work instructions; special object that allows info such as skip-mode
     * 
     */
    @XmlEnumValue("WORKINSTRUCTION")
    WORKINSTRUCTION("W"),

    /**
     *          Tooling - attachments typicallly for use in tooling area
     * 
     */
    @XmlEnumValue("TOOLING")
    TOOLING("T"),

    /**
     *          Data Collction group - attachments that hold data collection groups
     * 
     */
    @XmlEnumValue("DATACOLLECTIONGROUP")
    DATACOLLECTIONGROUP("D"),

    /**
     *          Buy Off = attachment that holds data that forces operator to input into buy off
     * 
     */
    @XmlEnumValue("BUYOFF")
    BUYOFF("B"),

    /**
     *          Sample Plan = attachment that holds data for sample plans
     * 
     */
    @XmlEnumValue("SAMPLEPLAN")
    SAMPLEPLAN("S"),

    /**
     *          Setpoint Group = attachment that holds equipment setpoints
     * 
     */
    @XmlEnumValue("SETPOINTGROUP")
    SETPOINTGROUP("P");
    /**
     * One-letter code for each constant, distinct from the XML name given by XmlEnumValue.
     */
    private final String value;

    AttachmentType(String v) {
        value = v;
    }

    /**
     * Returns the one-letter code, not the XML name: WORKINSTRUCTION.value() is "W".
     */
    public String value() {
        return value;
    }

    /**
     * Matches on the one-letter code only, case-sensitive: "T" gives TOOLING, but "TOOLING" or "t"
     * throw. If two codes were the same, the earlier constant would always win.
     */
    public static AttachmentType fromValue(String v) {
        for (AttachmentType c: AttachmentType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Also reached for null, since no code equals null. The message is the rejected input.
        throw new IllegalArgumentException(v);
    }

}
