package com.sap.me.messaging;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         The type of action performed on the user's message.
 *       
 * 
 * <p>Java class for Action.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="Action">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="CREATE"/>
 *     &lt;enumeration value="COMMENT"/>
 *     &lt;enumeration value="WITHDRAW"/>
 *     &lt;enumeration value="CLAIM"/>
 *     &lt;enumeration value="UNCLAIM"/>
 *     &lt;enumeration value="REVOKE"/>
 *     &lt;enumeration value="TRANSFER"/>
 *     &lt;enumeration value="CLOSE"/>
 *     &lt;enumeration value="COMPLETE"/>
 *     &lt;enumeration value="ACTIVITY"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "Action")
@XmlEnum
public enum Action {

    /**
     * 
     * 									Create
     * 								
     * 
     */
    @XmlEnumValue("CREATE")
    CREATE("C"),

    /**
     * 
     * 									Comment
     * 								
     * 
     */
    @XmlEnumValue("COMMENT")
    COMMENT("M"),

    /**
     * 
     * 									Withdraw
     * 								
     * 
     */
    @XmlEnumValue("WITHDRAW")
    WITHDRAW("W"),

    /**
     * 
     * 									Claim
     * 								
     * 
     */
    @XmlEnumValue("CLAIM")
    CLAIM("L"),

    /**
     * 
     * 									Unclaim
     * 								
     * 
     */
    @XmlEnumValue("UNCLAIM")
    UNCLAIM("U"),

    /**
     * 
     * 									Revoke
     * 								
     * 
     */
    @XmlEnumValue("REVOKE")
    REVOKE("R"),

    /**
     * 
     * 									Transfer
     * 								
     * 
     */
    @XmlEnumValue("TRANSFER")
    TRANSFER("T"),

    /**
     * 
     * 									Close
     * 								
     * 
     */
    @XmlEnumValue("CLOSE")
    CLOSE("D"),

    /**
     * 
     * 									Complete
     * 								
     * 
     */
    @XmlEnumValue("COMPLETE")
    COMPLETE("P"),

    /**
     * 
     * 									Activity
     * 								
     * 
     */
    @XmlEnumValue("ACTIVITY")
    ACTIVITY("A");

    /**
     * Short code for each constant. value() and fromValue work on this code, not on the XML name,
     * so CLOSE maps to "D".
     */
    private final String value;

    Action(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Looks up by short code only. fromValue("L") gives CLAIM, while fromValue("CLAIM") throws.
     * Codes must stay distinct, or the first match in declaration order wins.
     */
    public static Action fromValue(String v) {
        for (Action c: Action.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Reached for any unknown code, including null; the exception message is the rejected
        // input.
        throw new IllegalArgumentException(v);
    }

}
