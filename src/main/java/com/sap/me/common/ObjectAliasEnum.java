package com.sap.me.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ObjectAliasEnum.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="ObjectAliasEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="ACTIVITY"/>
 *     &lt;enumeration value="ACTIVITY_GROUP"/>
 *     &lt;enumeration value="ACTIVITY_LOG"/>
 *     &lt;enumeration value="ALARM"/>
 *     &lt;enumeration value="ALARM_LOG"/>
 *     &lt;enumeration value="APPLICATION_SETTING"/>
 *     &lt;enumeration value="ATTACHMENT"/>
 *     &lt;enumeration value="ATTENDANCE_LOG"/>
 *     &lt;enumeration value="BACKGROUND_PROCESS"/>
 *     &lt;enumeration value="BOM"/>
 *     &lt;enumeration value="BOM_COMPONENT"/>
 *     &lt;enumeration value="BUYOFF"/>
 *     &lt;enumeration value="BUYOFF_LOG"/>
 *     &lt;enumeration value="CERTIFICATION"/>
 *     &lt;enumeration value="CNC_PROGRAM"/>
 *     &lt;enumeration value="CONTAINER"/>
 *     &lt;enumeration value="CONTAINER_DATA"/>
 *     &lt;enumeration value="COST_CENTER"/>
 *     &lt;enumeration value="CUSTOMER"/>
 *     &lt;enumeration value="DATA_FIELD"/>
 *     &lt;enumeration value="DATA_TYPE"/>
 *     &lt;enumeration value="DC_GROUP"/>
 *     &lt;enumeration value="DOCUMENT"/>
 *     &lt;enumeration value="INVENTORY"/>
 *     &lt;enumeration value="INVENTORY_LOG"/>
 *     &lt;enumeration value="ITEM_GROUP"/>
 *     &lt;enumeration value="LABOR_CHARGE_CODE"/>
 *     &lt;enumeration value="MESSAGE"/>
 *     &lt;enumeration value="MESSAGE_LOG"/>
 *     &lt;enumeration value="MESSAGE_TYPE"/>
 *     &lt;enumeration value="NC_CODE"/>
 *     &lt;enumeration value="NEXT_NUMBER"/>
 *     &lt;enumeration value="OPERATION"/>
 *     &lt;enumeration value="PROCESS_LOT"/>
 *     &lt;enumeration value="PRODUCTION_LOG"/>
 *     &lt;enumeration value="REASON_CODE"/>
 *     &lt;enumeration value="SAMPLE_PLAN"/>
 *     &lt;enumeration value="WORK_INSTRUCTION"/>
 *     &lt;enumeration value="ITEM"/>
 *     &lt;enumeration value="RESOURCE"/>
 *     &lt;enumeration value="ROUTER"/>
 *     &lt;enumeration value="SHOP_ORDER"/>
 *     &lt;enumeration value="ROUTER_STEP"/>
 *     &lt;enumeration value="ROUTER_OPERATION"/>
 *     &lt;enumeration value="SFC"/>
 *     &lt;enumeration value="USR"/>
 *     &lt;enumeration value="USER_GROUP"/>
 *     &lt;enumeration value="WORK_CENTER"/>
 *     &lt;enumeration value="WORKSTATION"/>
 *     &lt;enumeration value="RESOURCE_TYPE"/>
 *     &lt;enumeration value="CUSTOMER_ORDER"/>
 *
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "ObjectAliasEnum")
@XmlEnum
public enum ObjectAliasEnum {

    /**
     * XML uses each constant's own name through XmlEnumValue, while value() holds the string that
     * fromValue matches. The two agree for every constant except RESOURCE, whose value is
     * "RESRCE". A new constant needs its schema enumeration, its XmlEnumValue and its value kept
     * in step.
     */
    @XmlEnumValue("ACTIVITY") ACTIVITY("ACTIVITY"), @XmlEnumValue("ACTIVITY_GROUP") ACTIVITY_GROUP("ACTIVITY_GROUP"), @XmlEnumValue(
            "ACTIVITY_LOG") ACTIVITY_LOG("ACTIVITY_LOG"), @XmlEnumValue("ALARM") ALARM("ALARM"), @XmlEnumValue("ALARM_LOG") ALARM_LOG(
            "ALARM_LOG"), @XmlEnumValue("APPLICATION_SETTING") APPLICATION_SETTING("APPLICATION_SETTING"), @XmlEnumValue(
            "ATTACHMENT") ATTACHMENT("ATTACHMENT"), @XmlEnumValue("ATTENDANCE_LOG") ATTENDANCE_LOG("ATTENDANCE_LOG"), @XmlEnumValue(
            "BACKGROUND_PROCESS") BACKGROUND_PROCESS("BACKGROUND_PROCESS"), @XmlEnumValue("BOM") BOM("BOM"), @XmlEnumValue(
            "BOM_COMPONENT") BOM_COMPONENT("BOM_COMPONENT"), @XmlEnumValue("BUYOFF") BUYOFF("BUYOFF"), @XmlEnumValue("BUYOFF_LOG") BUYOFF_LOG(
            "BUYOFF_LOG"), @XmlEnumValue("CERTIFICATION") CERTIFICATION("CERTIFICATION"), @XmlEnumValue("CNC_PROGRAM") CNC_PROGRAM(
            "CNC_PROGRAM"), @XmlEnumValue("CONTAINER") CONTAINER("CONTAINER"), @XmlEnumValue("CONTAINER_DATA") CONTAINER_DATA(
            "CONTAINER_DATA"), @XmlEnumValue("COST_CENTER") COST_CENTER("COST_CENTER"), @XmlEnumValue("CUSTOMER") CUSTOMER(
            "CUSTOMER"), @XmlEnumValue("DATA_FIELD") DATA_FIELD("DATA_FIELD"), @XmlEnumValue("DATA_TYPE") DATA_TYPE("DATA_TYPE"), @XmlEnumValue(
            "DC_GROUP") DC_GROUP("DC_GROUP"), @XmlEnumValue("DOCUMENT") DOCUMENT("DOCUMENT"), @XmlEnumValue("INVENTORY") INVENTORY(
            "INVENTORY"), @XmlEnumValue("INVENTORY_LOG") INVENTORY_LOG("INVENTORY_LOG"), @XmlEnumValue("ITEM_GROUP") ITEM_GROUP(
            "ITEM_GROUP"), @XmlEnumValue("LABOR_CHARGE_CODE") LABOR_CHARGE_CODE("LABOR_CHARGE_CODE"), @XmlEnumValue("MESSAGE") MESSAGE(
            "MESSAGE"), @XmlEnumValue("MESSAGE_LOG") MESSAGE_LOG("MESSAGE_LOG"), @XmlEnumValue("MESSAGE_TYPE") MESSAGE_TYPE(
            "MESSAGE_TYPE"), @XmlEnumValue("NC_CODE") NC_CODE("NC_CODE"), @XmlEnumValue("NEXT_NUMBER") NEXT_NUMBER("NEXT_NUMBER"), @XmlEnumValue(
            "OPERATION") OPERATION("OPERATION"), @XmlEnumValue("PROCESS_LOT") PROCESS_LOT("PROCESS_LOT"), @XmlEnumValue(
            "PRODUCTION_LOG") PRODUCTION_LOG("PRODUCTION_LOG"), @XmlEnumValue("REASON_CODE") REASON_CODE("REASON_CODE"), @XmlEnumValue(
            "SAMPLE_PLAN") SAMPLE_PLAN("SAMPLE_PLAN"), @XmlEnumValue("WORK_INSTRUCTION") WORK_INSTRUCTION("WORK_INSTRUCTION"), @XmlEnumValue(
            "ITEM") ITEM("ITEM"), @XmlEnumValue("RESOURCE") RESOURCE("RESRCE"), @XmlEnumValue("ROUTER") ROUTER("ROUTER"), @XmlEnumValue(
            "SHOP_ORDER") SHOP_ORDER("SHOP_ORDER"), @XmlEnumValue("ROUTER_STEP") ROUTER_STEP("ROUTER_STEP"), @XmlEnumValue(
            "ROUTER_OPERATION") ROUTER_OPERATION("ROUTER_OPERATION"), @XmlEnumValue("SFC") SFC("SFC"), @XmlEnumValue("USR") USR("USR"), @XmlEnumValue(
            "USER_GROUP") USER_GROUP("USER_GROUP"), @XmlEnumValue("WORK_CENTER") WORK_CENTER("WORK_CENTER"), @XmlEnumValue(
            "WORKSTATION") WORKSTATION("WORKSTATION"), @XmlEnumValue("RESOURCE_TYPE") RESOURCE_TYPE("RESOURCE_TYPE"), @XmlEnumValue(
            "CUSTOMER_ORDER") CUSTOMER_ORDER("CUSTOMER_ORDER");
    /**
     * May differ from both name() and the XML text, so these strings are not interchangeable.
     */
    private final String value;

    ObjectAliasEnum(final String v) {
        this.value = v;
    }

    /**
     * Returns the stored string, e.g. "RESRCE" for RESOURCE and "SFC" for SFC; use name() where
     * the schema name is wanted.
     */
    public String value() {
        return this.value;
    }

    /**
     * Linear, case-sensitive search on value: fromValue("RESRCE") returns RESOURCE, while
     * fromValue("RESOURCE") throws IllegalArgumentException. So do "sfc", null and any unknown
     * string, each with the input as the message.
     */
    public static ObjectAliasEnum fromValue(final String v) {
        for (final ObjectAliasEnum c : ObjectAliasEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
