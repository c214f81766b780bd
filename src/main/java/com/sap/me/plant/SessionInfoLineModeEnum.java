package com.sap.me.plant;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SessionInfoLineModeEnum.
 * 
 * <p>SessionInfoLineModeEnum <p/>XML schema fragment: <br/><pre>
 * &lt;simpleType name="SessionInfoLineModeEnum"> &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"> &lt;enumeration value="NONE" /> &lt;enumeration value="COMPLETED" /> &lt;enumeration value="NONCONFORMED" /> &lt;enumeration value="ACTIVE" /> &lt;enumeration value="IN_QUEUE" /> &lt;enumeration value="SHOP_ORDER" /> &lt;enumeration value="STATUS_SFC" /> &lt;enumeration value="PROCESS_LOT" /> &lt;enumeration value="COMPLETION_DATE" /> &lt;enumeration value="PRIORITY" /> &lt;enumeration value="MATERIAL" /> <br/>&lt;/restriction> &lt;/simpleType> <br/></pre>
 * 
 */
@XmlType(name = "SessionInfoLineModeEnum")
@XmlEnum()
public enum SessionInfoLineModeEnum {

    /**
     * This session info line will be blank
     */
    @XmlEnumValue("NONE")
    NONE("None"),

    /**
     * This session info line will display any completed units.
     */
    @XmlEnumValue("COMPLETED")
    COMPLETED("Completed"),

    /**
     * This session info line will display any non-conformed units.
     */
    @XmlEnumValue("NONCONFORMED")
    NONCONFORMED("Nonconformed"),

    /**
     * This session info line will show the active SFC.
     */
    @XmlEnumValue("ACTIVE")
    ACTIVE("Active"),

    /**
     * This session info line will show the number of items left in the queue.
     */
    @XmlEnumValue("IN_QUEUE")
    IN_QUEUE("Inqueue"),

    /**
     * This session info line will show the active shop order.
     */
    @XmlEnumValue("SHOP_ORDER")
    SHOP_ORDER("ShopOrder"),

    /**
     * This session info line will show the active SFC status.
     */
    @XmlEnumValue("STATUS_SFC")
    STATUS_SFC("StatusSfc"),

    /**
     * This session info line will show the active process lot.
     */
    @XmlEnumValue("PROCESS_LOT")
    PROCESS_LOT("ProcessLot"),

    /**
     * This session info line will show the expected completion date.
     */
    @XmlEnumValue("COMPLETION_DATE")
    COMPLETION_DATE("CompletionDate"),

    /**
     * This session info line will show the current sort priority.
     */
    @XmlEnumValue("PRIORITY")
    PRIORITY("Priority"),

    /**
     * This session info line will show the active sfc material and qty.
     */
    @XmlEnumValue("MATERIAL")
    MATERIAL("Material");
    private final String value;

    SessionInfoLineModeEnum(String v) {
        value = v;
    }

    /**
     * Returns the constructor argument, not name().
     */
    public String value() {
        return value;
    }

    /**
     * Looks up by value() only, and case-sensitively. "Inqueue" returns IN_QUEUE, while
     * "IN_QUEUE", "inqueue" or null match nothing and throw IllegalArgumentException with the
     * input as its message. A new constant that repeats an existing value can never be returned.
     */
    public static SessionInfoLineModeEnum fromValue(String v) {
        for (SessionInfoLineModeEnum c : SessionInfoLineModeEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
