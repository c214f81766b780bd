package com.sap.me.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArchiveActionForActiveSfc.
 */
@XmlType(name = "ArchiveActionForActiveSfc")
@XmlEnum
public enum ArchiveActionForActiveSfc {

    /**
	 * Archive the actual record without any checks.
	 */
    @XmlEnumValue("ARCHIVE")
    ARCHIVE,

    /**
	 * If the SFC is still active, sign off from the SFC before archiving it.
	 */	
    @XmlEnumValue("SIGNOFF_AND_ARCHIVE")
    SIGNOFF_AND_ARCHIVE,

    /**
	 * If the SFC is still active, terminate it.
	 */		
    @XmlEnumValue("TERMINATE")
    TERMINATE;

    /**
     * The XML value is the constant name, so value() returns name() and fromValue() uses
     * valueOf(). Unknown text throws IllegalArgumentException, and null throws
     * NullPointerException.
     */
    public String value() {
        return name();
    }

    public static ArchiveActionForActiveSfc fromValue(String v) {
        return valueOf(v);
    }

}
