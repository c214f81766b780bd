package com.sap.me.activity.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ActivityExecutionType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="ActivityExecutionType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}NCName">
 *     &lt;enumeration value="JAVA"/>
 *     &lt;enumeration value="EJB"/>
 *     &lt;enumeration value="STANDALONE_JSP"/>
 *     &lt;enumeration value="POD_PLUGIN_JSP"/>
 *     &lt;enumeration value="RICH_PLUGIN"/>
 *     &lt;enumeration value="NATIVE_EXECCUTABLE"/>
 *     &lt;enumeration value="COLLABORATION_DATA_AQUISITION"/>
 *     &lt;enumeration value="COLLABORATION_FORMAT"/>
 *     &lt;enumeration value="COLLABORATION_TRANSPORT"/>
 *     &lt;enumeration value="COLLABORATION_CALLBACK"/>
 *     &lt;enumeration value="EXTERNAL_URL"/>
 *     &lt;enumeration value="PROCESS_WORKFLOW_AUTOMATIC"/>
 *     &lt;enumeration value="PROCESS_WORKFLOW_MANUAL"/>
 *     &lt;enumeration value="SERVICE"/>
 *     &lt;enumeration value="WPMF_PLUGIN"/>
 *     &lt;enumeration value="POD_SELECTION"/>
 *     &lt;enumeration value="MOBILE_VIEW"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "ActivityExecutionType")
@XmlEnum
public enum ActivityExecutionType {

    /**
     * XML carries the constant name given in XmlEnumValue, while value() returns the letter in
     * parentheses. The letters must stay distinct, or fromValue returns only the first match.
     */
    @XmlEnumValue("JAVA")
    JAVA("V"),
    @XmlEnumValue("EJB")
    EJB("J"),
    @XmlEnumValue("STANDALONE_JSP")
    STANDALONE_JSP("S"),
    @XmlEnumValue("POD_PLUGIN_JSP")
    POD_PLUGIN_JSP("P"),
    @XmlEnumValue("RICH_PLUGIN")
    RICH_PLUGIN("R"),
    @XmlEnumValue("NATIVE_EXECCUTABLE")
    NATIVE_EXECCUTABLE("N"),
    @XmlEnumValue("COLLABORATION_DATA_AQUISITION")
    COLLABORATION_DATA_AQUISITION("D"),
    @XmlEnumValue("COLLABORATION_FORMAT")
    COLLABORATION_FORMAT("F"),
    @XmlEnumValue("COLLABORATION_TRANSPORT")
    COLLABORATION_TRANSPORT("T"),
    @XmlEnumValue("COLLABORATION_CALLBACK")
    COLLABORATION_CALLBACK("C"),
    @XmlEnumValue("EXTERNAL_URL")
    EXTERNAL_URL("U"),
    @XmlEnumValue("PROCESS_WORKFLOW_AUTOMATIC")
    PROCESS_WORKFLOW_AUTOMATIC("W"),
    @XmlEnumValue("PROCESS_WORKFLOW_MANUAL")
    PROCESS_WORKFLOW_MANUAL("Y"),
    @XmlEnumValue("SERVICE")
    SERVICE("I"),
    @XmlEnumValue("WPMF_PLUGIN")
    WPMF_PLUGIN("X"),
    @XmlEnumValue("POD_SELECTION")
    POD_SELECTION("O"),
    @XmlEnumValue("MOBILE_VIEW")
    MOBILE_VIEW("M");
    private final String value;

    ActivityExecutionType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * This matches the one-letter code from value(), not the XML name. A code that matches no
     * constant, null included, throws IllegalArgumentException with that code as its message.
     */
    public static ActivityExecutionType fromValue(String v) {
        for (ActivityExecutionType c: ActivityExecutionType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
