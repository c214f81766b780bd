package com.sap.me.container;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Container state.
 * 
 * 
 */
@XmlType(name = "ContainerInstanceState")
@XmlEnum
public enum ContainerInstanceState {


    @XmlEnumValue("OPEN")
    OPEN,
    @XmlEnumValue("CLOSED")
    CLOSED,
    
    /**
     * 
     * Value <span class="code">REOPEN</span> is used to reopen containers in <span class="code">CLOSED</span> state.
     * 
     */
    @XmlEnumValue("REOPEN")
    REOPEN;

    /**
     * This works only because each XmlEnumValue is spelled exactly as its constant name.
     */
    public String value() {
        return name();
    }

    /**
     * valueOf is case-sensitive. Unknown text throws IllegalArgumentException, and null throws
     * NullPointerException.
     */
    public static ContainerInstanceState fromValue(String v) {
        return valueOf(v);
    }

}
