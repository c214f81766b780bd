/*
 * Enumerates hook points as an XML enum whose XML text is identical to each constant's name, so
 * value() and fromValue convert by name alone.
 */
package com.sap.me.activity;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "HookPointType")
@XmlEnum
public enum HookPointType {

    /**
     * Declaration order fixes ordinal() and compareTo, so inserting a constant mid-list shifts
     * every later ordinal.
     */
    @XmlEnumValue("REOPEN_CONTAINER")
    REOPEN_CONTAINER,
    @XmlEnumValue("CALC_DIMENSIONS")
    CALC_DIMENSIONS,
    @XmlEnumValue("PRE_START")
    PRE_START,
    @XmlEnumValue("PRE_BATCH_START")
    PRE_BATCH_START,
    @XmlEnumValue("PRE_VALIDATE_START")
    PRE_VALIDATE_START,
    @XmlEnumValue("POST_START")
    POST_START,
    @XmlEnumValue("POST_BATCH_START")
    POST_BATCH_START,
    @XmlEnumValue("PRE_COMPLETE")
    PRE_COMPLETE,
    @XmlEnumValue("PRE_BATCH_COMPLETE")
    PRE_BATCH_COMPLETE,
    @XmlEnumValue("POST_COMPLETE")
    POST_COMPLETE,
    @XmlEnumValue("POST_BATCH_COMPLETE")
    POST_BATCH_COMPLETE,
    @XmlEnumValue("POST_ORDER_CLOSE")
    POST_ORDER_CLOSE,
    @XmlEnumValue("POST_ORDER_RELEASE")
    POST_ORDER_RELEASE,
    @XmlEnumValue("POST_PROD_CHANGE")
    POST_PROD_CHANGE,
    @XmlEnumValue("PARSE_COMPONENT")
    PARSE_COMPONENT,
    @XmlEnumValue("PARSE_SLOT_COMPONENT")
    PARSE_SLOT_COMPONENT,
    @XmlEnumValue("PRE_SERIALIZE")
    PRE_SERIALIZE,
    @XmlEnumValue("POST_SERIALIZE")
    POST_SERIALIZE,
    @XmlEnumValue("PRE_SPLIT")
    PRE_SPLIT,
    @XmlEnumValue("POST_SPLIT")
    POST_SPLIT,
    @XmlEnumValue("PRE_MERGE")
    PRE_MERGE,
    @XmlEnumValue("POST_MERGE")
    POST_MERGE,
    @XmlEnumValue("PRE_SIGNOFF")
    PRE_SIGNOFF,
    @XmlEnumValue("POST_SIGNOFF")
    POST_SIGNOFF,
    @XmlEnumValue("PRE_RMA_SFC_RECEIPT")
    PRE_RMA_SFC_RECEIPT,
    @XmlEnumValue("POST_RMA_SFC_RECEIPT")
    POST_RMA_SFC_RECEIPT,
    @XmlEnumValue("POST_CONTAINER_SAVE")
    POST_CONTAINER_SAVE,
    @XmlEnumValue("POST_CONTAINER_CLOSE")
    POST_CONTAINER_CLOSE,
    @XmlEnumValue("PRE_PACKING_SFC")
    PRE_PACKING_SFC,
    @XmlEnumValue("PACKING_VALIDATION")
    PACKING_VALIDATION,
    @XmlEnumValue("PRE_DISP")
    PRE_DISP,
    @XmlEnumValue("POST_DISP")
    POST_DISP,
    @XmlEnumValue("ADD_COMPONENT")
    ADD_COMPONENT,
    @XmlEnumValue("POST_INV_RECEIPT")
    POST_INV_RECEIPT,
    @XmlEnumValue("POST_PL_ADD")
    POST_PL_ADD,
    @XmlEnumValue("POST_PL_REMOVE")
    POST_PL_REMOVE,
    @XmlEnumValue("REMOVE_COMPONENT")
    REMOVE_COMPONENT,
    @XmlEnumValue("PRE_BYPASS")
    PRE_BYPASS,
    @XmlEnumValue("POST_BYPASS")
    POST_BYPASS,
    @XmlEnumValue("PRE_FINISH")
    PRE_FINISH,
    @XmlEnumValue("POST_FINISH")
    POST_FINISH,
    @XmlEnumValue("PRE_UNFINISH")
    PRE_UNFINISH,
    @XmlEnumValue("POST_UNFINISH")
    POST_UNFINISH;

    public String value()
    {
        return name();
    }

    /**
     * Delegates to valueOf, so the lookup is exact and case-sensitive: fromValue("PRE_START")
     * gives PRE_START, "pre_start" or an unknown string throws IllegalArgumentException, and null
     * throws NullPointerException.
     */
    public static HookPointType fromValue(String v)
    {
        return valueOf(v);
    }
}
