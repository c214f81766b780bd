package com.sap.me.wpmf;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * This enum represents the type of plug-in activity.
 * 
 * <p>Java class for PluginActivityTypeEnum.
 * <p>The following schema fragment specifies the expected content 
 * contained within this class.
 * <pre>
 * <simpleType name="PluginActivityTypeEnum">
 *   <restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     <enumeration value="WPMF_PLUGIN"/>
 *     <enumeration value="LEGACY_PLUGIN"/>
 *     <enumeration value="EXTERNAL_URL"/>
 *   </restriction>
 * </simpleType>
 * </pre>
 * 
 */
@XmlType(name = "PluginActivityTypeEnum")
@XmlEnum
public enum PluginActivityTypeEnum {
    
    /**
     * Plug-in is built with a component
     */
    @XmlEnumValue("WPMF_PLUGIN")
    WPMF_PLUGIN,
    
    /**
     * Old Plugin activity
     */
    @XmlEnumValue("LEGACY_PLUGIN")
    LEGACY_PLUGIN,
    
    /**
     * Plug-in url is given as external url
     */
    @XmlEnumValue("EXTERNAL_URL")
    EXTERNAL_URL;

    /**
     * Get the activity type.
     * 
     * @return name of the activity type.
     */
    public String value() {
        // Each constant name equals its XmlEnumValue string, so name() is also the XML form.
        return name();
    }

    /**
     * Get the activity type for the given name.
     * 
     * @param v activity type name.
     * @return PluginActivityTypeEnum.
     */
    public static PluginActivityTypeEnum fromValue(String v) {
        // Enum.valueOf matches exact, case-sensitive names. An unknown name throws
        // IllegalArgumentException and null throws NullPointerException.
        return valueOf(v);
    }
}
