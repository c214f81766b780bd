package com.sap.me.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ObjectAliasEnum.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="ObjectAliasEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}token">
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
 *     &lt;enumeration value="CONTAINER"/>
 *     &lt;enumeration value="CONTAINER_DATA"/>
 *     &lt;enumeration value="COST_CENTER"/>
 *     &lt;enumeration value="CUSTOMER"/>
 *     &lt;enumeration value="DATA_FIELD"/>
 *     &lt;enumeration value="DATA_TYPE"/>
 *     &lt;enumeration value="DC_GROUP"/>
 *     &lt;enumeration value="INVENTORY"/>
 *     &lt;enumeration value="INVENTORY_LOG"/>
 *     &lt;enumeration value="ITEM_GROUP"/>
 *     &lt;enumeration value="MESSAGE"/>
 *     &lt;enumeration value="MESSAGE_LOG"/>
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
 *     &lt;enumeration value="SFC"/>
 *     &lt;enumeration value="USR"/>
 *     &lt;enumeration value="WORK_CENTER"/>
 *     &lt;enumeration value="WORKSTATION"/>
 *     &lt;enumeration value="RESOURCE_TYPE"/>
 *     &lt;enumeration value="CUSTOMER_ORDER"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "ObjectAliasEnum")
@XmlEnum
public enum ObjectAliasEnum {

    /**
     * Every constant's code equals its XML name except RESOURCE. Declaration order sets ordinal()
     * and values() order, so inserting or moving a constant changes both.
     */
    @XmlEnumValue("ACTIVITY")
    ACTIVITY("ACTIVITY"),
    @XmlEnumValue("ACTIVITY_GROUP")
    ACTIVITY_GROUP("ACTIVITY_GROUP"),
    @XmlEnumValue("ACTIVITY_LOG")
    ACTIVITY_LOG("ACTIVITY_LOG"),
    @XmlEnumValue("ALARM")
    ALARM("ALARM"),
    @XmlEnumValue("ALARM_LOG")
    ALARM_LOG("ALARM_LOG"),
    @XmlEnumValue("APPLICATION_SETTING")
    APPLICATION_SETTING("APPLICATION_SETTING"),
    @XmlEnumValue("ATTACHMENT")
    ATTACHMENT("ATTACHMENT"),
    @XmlEnumValue("ATTENDANCE_LOG")
    ATTENDANCE_LOG("ATTENDANCE_LOG"),
    @XmlEnumValue("BACKGROUND_PROCESS")
    BACKGROUND_PROCESS("BACKGROUND_PROCESS"),
    @XmlEnumValue("BOM")
    BOM("BOM"),
    @XmlEnumValue("BOM_COMPONENT")
    BOM_COMPONENT("BOM_COMPONENT"),
    @XmlEnumValue("BUYOFF")
    BUYOFF("BUYOFF"),
    @XmlEnumValue("BUYOFF_LOG")
    BUYOFF_LOG("BUYOFF_LOG"),
    @XmlEnumValue("CERTIFICATION")
    CERTIFICATION("CERTIFICATION"),
    @XmlEnumValue("CONTAINER")
    CONTAINER("CONTAINER"),
    @XmlEnumValue("CONTAINER_DATA")
    CONTAINER_DATA("CONTAINER_DATA"),
    @XmlEnumValue("COST_CENTER")
    COST_CENTER("COST_CENTER"),
    @XmlEnumValue("CUSTOMER")
    CUSTOMER("CUSTOMER"),
    @XmlEnumValue("DATA_FIELD")
    DATA_FIELD("DATA_FIELD"),
    @XmlEnumValue("DATA_TYPE")
    DATA_TYPE("DATA_TYPE"),
    @XmlEnumValue("DC_GROUP")
    DC_GROUP("DC_GROUP"),
    @XmlEnumValue("INVENTORY")
    INVENTORY("INVENTORY"),
    @XmlEnumValue("INVENTORY_LOG")
    INVENTORY_LOG("INVENTORY_LOG"),
    @XmlEnumValue("ITEM_GROUP")
    ITEM_GROUP("ITEM_GROUP"),
    @XmlEnumValue("MESSAGE")
    MESSAGE("MESSAGE"),
    @XmlEnumValue("MESSAGE_LOG")
    MESSAGE_LOG("MESSAGE_LOG"),
    @XmlEnumValue("NC_CODE")
    NC_CODE("NC_CODE"),
    @XmlEnumValue("NEXT_NUMBER")
    NEXT_NUMBER("NEXT_NUMBER"),
    @XmlEnumValue("OPERATION")
    OPERATION("OPERATION"),
    @XmlEnumValue("PROCESS_LOT")
    PROCESS_LOT("PROCESS_LOT"),
    @XmlEnumValue("PRODUCTION_LOG")
    PRODUCTION_LOG("PRODUCTION_LOG"),
    @XmlEnumValue("REASON_CODE")
    REASON_CODE("REASON_CODE"),
    @XmlEnumValue("SAMPLE_PLAN")
    SAMPLE_PLAN("SAMPLE_PLAN"),
    @XmlEnumValue("WORK_INSTRUCTION")
    WORK_INSTRUCTION("WORK_INSTRUCTION"),
    @XmlEnumValue("ITEM")
    ITEM("ITEM"),
    /**
     * The code is "RESRCE", not the XML name, so fromValue("RESRCE") returns RESOURCE and
     * fromValue("RESOURCE") throws.
     */
    @XmlEnumValue("RESOURCE")
    RESOURCE("RESRCE"),
    @XmlEnumValue("ROUTER")
    ROUTER("ROUTER"),
    @XmlEnumValue("SHOP_ORDER")
    SHOP_ORDER("SHOP_ORDER"),
    @XmlEnumValue("ROUTER_STEP")
    ROUTER_STEP("ROUTER_STEP"),
    @XmlEnumValue("SFC")
    SFC("SFC"),
    @XmlEnumValue("USR")
    USR("USR"),
    @XmlEnumValue("WORK_CENTER")
    WORK_CENTER("WORK_CENTER"),
    @XmlEnumValue("WORKSTATION")
    WORKSTATION("WORKSTATION"),
    @XmlEnumValue("RESOURCE_TYPE")
    RESOURCE_TYPE("RESOURCE_TYPE"),
    @XmlEnumValue("CUSTOMER_ORDER")
    CUSTOMER_ORDER("CUSTOMER_ORDER");
    private final String value;

    ObjectAliasEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * This is a linear scan over all 45 constants and compares by the exact, case-sensitive code.
     * Null or an unmatched string throws IllegalArgumentException carrying the input as its
     * message.
     */
    public static ObjectAliasEnum fromValue(String v) {
        for (ObjectAliasEnum c: ObjectAliasEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
