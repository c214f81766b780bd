package com.sap.me.production;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SlotState.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="SlotState"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="MISSING_SLOT_CODE"/&gt;
 *     &lt;enumeration value="EXCESS_SLOT_CODE"/&gt;
 *     &lt;enumeration value="CURRENT_SLOT_CODE"/&gt;
 *     &lt;enumeration value="NEW_SLOT_CODE"/&gt;
 *     &lt;enumeration value="CONFLICT_SLOT_CODE"/&gt;
 *     &lt;enumeration value="LOADED_SLOT_CODE"/&gt;
 *     &lt;enumeration value="EMPTY_SLOT_CODE"/&gt;
 *     &lt;enumeration value="LOADED_MULTI_SLOT_CODE"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "SlotState")
@XmlEnum
public enum SlotState {

    @XmlEnumValue("MISSING_SLOT_CODE")
    MISSING_SLOT_CODE("M"),
    @XmlEnumValue("EXCESS_SLOT_CODE")
    EXCESS_SLOT_CODE("E"),
    @XmlEnumValue("CURRENT_SLOT_CODE")
    CURRENT_SLOT_CODE("R"),
    @XmlEnumValue("NEW_SLOT_CODE")
    NEW_SLOT_CODE("N"),
    @XmlEnumValue("CONFLICT_SLOT_CODE")
    CONFLICT_SLOT_CODE("C"),
    @XmlEnumValue("LOADED_SLOT_CODE")
    LOADED_SLOT_CODE("L"),
    @XmlEnumValue("EMPTY_SLOT_CODE")
    EMPTY_SLOT_CODE("T"),
    @XmlEnumValue("LOADED_MULTI_SLOT_CODE")
    LOADED_MULTI_SLOT_CODE("LM");
    
    private final String value;

    SlotState(String v) {
	value = v;
    }

    public String value() {
	return value;
    }

    /**
     * Looks up by short code, not by name. For example, fromValue("LM") gives
     * LOADED_MULTI_SLOT_CODE, while fromValue("LOADED_SLOT_CODE") or null throws
     * IllegalArgumentException. The first match wins, so codes must stay unique.
     */
    public static SlotState fromValue(String v) {
	for (SlotState c : SlotState.values()) {
	    if (c.value.equals(v)) {
		return c;
	    }
	}
	throw new IllegalArgumentException(v);
    }

}
