package com.sap.me.production;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 *  Enumeration of the columns supported for inclusion with the operation list item.
 *  <p>
 * <pre>
 * &lt;simpleType name="OperationListSelectionColumnEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="ASSIGNED_USERS"/>
 *     &lt;enumeration value="DATE_QUEUED"/>
 *     &lt;enumeration value="ITEM_REV"/>
 *     &lt;enumeration value="OPERATION_STEP_ID"/>
 *     &lt;enumeration value="STEP_ID"/>
 *     &lt;enumeration value="PREVIOUSLY_STARTED"/>
 *     &lt;enumeration value="PRIORITY"/>
 *     &lt;enumeration value="PROCESS_LOT"/>
 *     &lt;enumeration value="QTY"/>
 *     &lt;enumeration value="QTY_COMPLETE"/>
 *     &lt;enumeration value="QTY_COMPLETE_PENDING"/>
 *     &lt;enumeration value="QTY_IN_QUEUE"/>
 *     &lt;enumeration value="QTY_IN_WORK"/>
 *     &lt;enumeration value="QTY_REJECT"/>
 *     &lt;enumeration value="STATUS"/>
 *     &lt;enumeration value="STATUS_ICON"/>
 *     &lt;enumeration value="STEP_DESCRIPTION"/>
 *     &lt;enumeration value="INFO"/>
 *     &lt;enumeration value="RISK_EVENT"/>
 *     &lt;enumeration value="OPERATION_DESC"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 * 
 */
@XmlType(name = "OperationListSelectionColumnEnum")
@XmlEnum
public enum OperationListSelectionColumnEnum {

    /**
     * Each XmlEnumValue must equal its constant name, because value and fromValue work through
     * name() and valueOf.
     */
    @XmlEnumValue("ASSIGNED_USERS")
    ASSIGNED_USERS,
    @XmlEnumValue("DATE_QUEUED")
    DATE_QUEUED,
    @XmlEnumValue("ITEM_REV")
    ITEM_REV,
    @XmlEnumValue("OPERATION_STEP_ID")
    OPERATION_STEP_ID,
    @XmlEnumValue("STEP_ID")
    STEP_ID,
    @XmlEnumValue("PREVIOUSLY_STARTED")
    PREVIOUSLY_STARTED,
    @XmlEnumValue("PRIORITY")
    PRIORITY,
    @XmlEnumValue("PROCESS_LOT")
    PROCESS_LOT,
    @XmlEnumValue("QTY")
    QTY,
    @XmlEnumValue("QTY_COMPLETE")
    QTY_COMPLETE,
    @XmlEnumValue("QTY_COMPLETE_PENDING")
    QTY_COMPLETE_PENDING,
    @XmlEnumValue("QTY_IN_QUEUE")
    QTY_IN_QUEUE,
    @XmlEnumValue("QTY_IN_WORK")
    QTY_IN_WORK,
    @XmlEnumValue("QTY_REJECT")
    QTY_REJECT,
    @XmlEnumValue("STATUS")
    STATUS,
    @XmlEnumValue("STATUS_ICON")
    STATUS_ICON,
    @XmlEnumValue("STEP_DESCRIPTION")
    STEP_DESCRIPTION,
    @XmlEnumValue("INFO")
    INFO,
    @XmlEnumValue("RISK_EVENT")
    RISK_EVENT,
    @XmlEnumValue("OPERATION_DESC")
    OPERATION_DESC;

    /**
     * Returns the constant name, which matches the XML string only while the two are kept
     * identical.
     */
    public String value()
    {
        return name();
    }

    /**
     * valueOf needs an exact, case-sensitive name: unknown text throws IllegalArgumentException
     * and null throws NullPointerException.
     */
    public static OperationListSelectionColumnEnum fromValue(String v)
    {
        return valueOf(v);
    }

}
