package com.sap.me.messaging;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             The severity of a message.
 *         
 * 
 * <p>Java class for MessageSeverity.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="MessageSeverity">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="INFO"/>
 *     &lt;enumeration value="WARNING"/>
 *     &lt;enumeration value="CRITICAL"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "MessageSeverity")
@XmlEnum
public enum MessageSeverity {

    @XmlEnumValue("INFO")
    INFO("I"),
    @XmlEnumValue("WARNING")
    WARNING("W"),
    @XmlEnumValue("CRITICAL")
    CRITICAL("C");
    /**
     * Single-letter code, separate from the XML name: value() gives "I" for INFO while the XML
     * form is "INFO".
     */
    private final String value;

    MessageSeverity(final String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches the letter code, not the enum name. fromValue("W") returns WARNING;
     * fromValue("WARNING"), null and unknown codes throw IllegalArgumentException.
     */
    public static MessageSeverity fromValue(final String v) {
        for (MessageSeverity c: MessageSeverity.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
