package com.sap.me.messaging;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             The status of a message.
 *         
 * 
 * <p>Java class for MessageStatus.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="MessageStatus">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="NEW"/>
 *     &lt;enumeration value="INQUEUE"/>
 *     &lt;enumeration value="CLAIMED"/>
 *     &lt;enumeration value="REVOKED"/>
 *     &lt;enumeration value="WITHDRAWN"/>
 *     &lt;enumeration value="CLOSED"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "MessageStatus")
@XmlEnum
public enum MessageStatus {

    @XmlEnumValue("NEW")
    NEW("N"),
    @XmlEnumValue("INQUEUE")
    INQUEUE("Q"),
    /**
     * The code here is "L", not "C". Codes must stay unique because fromValue returns the first
     * match, and "C" belongs to CLOSED.
     */
    @XmlEnumValue("CLAIMED")
    CLAIMED("L"),
    @XmlEnumValue("REVOKED")
    REVOKED("R"),
    @XmlEnumValue("WITHDRAWN")
    WITHDRAWN("W"),
    @XmlEnumValue("CLOSED")
    CLOSED("C");
    private final String value;

    MessageStatus(final String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches the letter code only. fromValue("Q") returns INQUEUE; fromValue("INQUEUE"), null or
     * any unknown code throws IllegalArgumentException.
     */
    public static MessageStatus fromValue(final String v) {
        for (MessageStatus c: MessageStatus.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
