/*
 * Lists the worklist columns that can be named, each bound in XML to a string identical to its
 * constant name. value and fromValue convert between constant and string through name and valueOf.
 * The XML text, the Java name and any string a caller passes must therefore match exactly, case
 * included.
 */
package com.sap.me.production;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "WorklistColumnEnum")
@XmlEnum
public enum WorklistColumnEnum {

    /**
     * Declaration order fixes each ordinal and the order that values() returns; adding new
     * constants at the end leaves existing ordinals unchanged.
     */
    @XmlEnumValue(value = "CUSTOMER")
    CUSTOMER,
    @XmlEnumValue(value = "CUSTOMER_ORDER")
    CUSTOMER_ORDER,
    @XmlEnumValue(value = "DATE_QUEUED")
    DATE_QUEUED,
    @XmlEnumValue(value = "PLANNED_COMPLETE_DATE")
    PLANNED_COMPLETE_DATE,
    @XmlEnumValue(value = "ITEM_DESCRIPTION")
    ITEM_DESCRIPTION,
    @XmlEnumValue(value = "ITEM_GROUP")
    ITEM_GROUP,
    @XmlEnumValue(value = "ITEM_REV")
    ITEM_REV,
    @XmlEnumValue(value = "LCC")
    LCC,
    @XmlEnumValue(value = "PRIORITY")
    PRIORITY,
    @XmlEnumValue(value = "PROCESS_LOT")
    PROCESS_LOT,
    @XmlEnumValue(value = "SFC_QTY")
    SFC_QTY,
    @XmlEnumValue(value = "QTY_IN_WORK")
    QTY_IN_WORK,
    @XmlEnumValue(value = "QTY_IN_QUEUE")
    QTY_IN_QUEUE,
    @XmlEnumValue(value = "QTY_COMPLETE_PENDING")
    QTY_COMPLETE_PENDING,
    @XmlEnumValue(value = "QTY_REJECTED")
    QTY_REJECTED,
    @XmlEnumValue(value = "RMA_NUMBER")
    RMA_NUMBER,
    @XmlEnumValue(value = "ROUTER_REV")
    ROUTER_REV,
    @XmlEnumValue(value = "RELAXED_FLOW")
    RELAXED_FLOW,
    @XmlEnumValue(value = "SCHEDULED_START_DATE")
    SCHEDULED_START_DATE,
    @XmlEnumValue(value = "SFC")
    SFC,
    @XmlEnumValue(value = "SHOP_ORDER")
    SHOP_ORDER,
    @XmlEnumValue(value = "BATCH_NUMBER")
    BATCH_NUMBER,
    @XmlEnumValue(value = "START_DATE")
    START_DATE,
    @XmlEnumValue(value = "STATUS")
    STATUS,
    @XmlEnumValue(value = "STATUS_ICON")
    STATUS_ICON,
    @XmlEnumValue(value = "REWORK")
    REWORK,
    @XmlEnumValue(value = "WORK_CENTER")
    WORK_CENTER,
    @XmlEnumValue(value = "OPERATION")
    OPERATION,
    @XmlEnumValue(value = "OPERATION_DESC")
    OPERATION_DESC,
    @XmlEnumValue(value = "RESOURCE")
    RESOURCE,
    @XmlEnumValue(value = "OPER_SCHEDULE_START_DATE")
    OPER_SCHEDULE_START_DATE,
    @XmlEnumValue(value = "OPER_SCHEDULE_END_DATE")
    OPER_SCHEDULE_END_DATE,
    @XmlEnumValue(value = "ORDER_TYPE")
    ORDER_TYPE,
    @XmlEnumValue(value = "RESOURCE_SCHEDULE")
    RESOURCE_SCHEDULE;

    /**
     * Gives the same text as the XmlEnumValue only because every constant's XML value equals its
     * name; renaming a constant without keeping that equality makes value disagree with the XML.
     */
    public String value() {
        return name();
    }

    /**
     * valueOf throws IllegalArgumentException for an unknown or differently cased string such as
     * "sfc", and NullPointerException for null; there is no fallback to a default column.
     */
    public static WorklistColumnEnum fromValue(final String v) {
        return valueOf(v);
    }

}
