package com.sap.me.datacollection;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *          Data collection group status. 
 *                 * 
 *                 NEW - newly created data collect group.
 *                 * RELEASABLE - the data collect group can be used by data collect
 *                 elements.
 *                 * FROZEN - not currently in use.
 *                 * OBSOLETE - not allowed to be used in any new scenes.
 *                 * HOLD - place holder for a new revision of the data collect
 *                 group.
 *             
 * 
 * <p>Java class for DataCollectionGroupStatusEnum.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="DataCollectionGroupStatusEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="NEW"/>
 *     &lt;enumeration value="RELEASABLE"/>
 *     &lt;enumeration value="FROZEN"/>
 *     &lt;enumeration value="OBSOLETE"/>
 *     &lt;enumeration value="HOLD"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "DataCollectionGroupStatusEnum")
@XmlEnum
public enum DataCollectionGroupStatusEnum {


    /**
     * newly created data collect group
     * 
     */
    @XmlEnumValue("NEW")
    NEW("901"),

    /**
     * data collect group can be used by data collect elements
     * 
     */
    @XmlEnumValue("RELEASABLE")
    RELEASABLE("902"),

    /**
     * not currently in use
     * 
     */
    @XmlEnumValue("FROZEN")
    FROZEN("903"),

    /**
     * not allowed to be used in any new scenes
     * 
     */
    @XmlEnumValue("OBSOLETE")
    OBSOLETE("904"),

    /**
     * place holder for a new revision of the data collect group
     * 
     */
    @XmlEnumValue("HOLD")
    HOLD("905");
    /**
     * Holds the code, not the XML name. NEW marshals as "NEW", but value() returns "901".
     */
    private final String value;

    DataCollectionGroupStatusEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches on the code only. fromValue("902") returns RELEASABLE, while
     * fromValue("RELEASABLE"), an unknown code or null throws IllegalArgumentException.
     */
    public static DataCollectionGroupStatusEnum fromValue(String v) {
        for (DataCollectionGroupStatusEnum c: DataCollectionGroupStatusEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
