package com.sap.me.productdefinition;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for AttachedToEnum.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="AttachedToEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="SFC"/>
 *     &lt;enumeration value="NC"/>
 *     &lt;enumeration value="DC"/>
 *     &lt;enumeration value="MSG"/>
 *     &lt;enumeration value="PC"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "AttachedToEnum")
@XmlEnum
public enum AttachedToEnum {


    /**
     * Object is attached to an Shop floor control object, such as SFC, BomComponent, BomStep, SubStep etc.
     * 
     */
    @XmlEnumValue("SFC")
    SFC,

    /**
     * Object is attached to a Non-Conformance object, such as a MRb, Problem Category etc.
     * 
     */
    @XmlEnumValue("NC")
    NC,

    /**
     * Attached to a Date Code object, such as Date Code / Lot etc.
     * 
     */
    @XmlEnumValue("DC")
    DC,

    /**
     * Attached to Messaging Object, such as Message level. 
     * This concept is primarily based on Plant Connectivity Message Types for the object. 
     * i.e. PC (Plant Connectivity Object) type MessageType = Exception
     * 
     */
    @XmlEnumValue("MSG")
    MSG,

    /**
     * Attached to Plant Connectivity signals or resources. 
     * PC (Plant Connectivity Object) type PlantConnectivitySignal = Signal
     * 
     */
    @XmlEnumValue("PC")
    PC;

    /**
     * The XML value equals the constant name for every constant, so name() serves as the wire
     * value. Renaming a constant changes what is sent.
     */
    public String value() {
        return name();
    }

    /**
     * Delegates to valueOf: an unknown string throws IllegalArgumentException and null throws
     * NullPointerException. Matching is case-sensitive, so "sfc" fails.
     */
    public static AttachedToEnum fromValue(String v) {
        return valueOf(v);
    }

}
