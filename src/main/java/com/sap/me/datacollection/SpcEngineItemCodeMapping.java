package com.sap.me.datacollection;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Pairs an item code of the SPC engine's chart with the item name it stands for.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SpcEngineItemCodeMapping", propOrder = {"itemCode", "itemName"})
public class SpcEngineItemCodeMapping implements Serializable {

    private final static long serialVersionUID = 1001L;
    protected String itemCode;
    protected String itemName;

    public SpcEngineItemCodeMapping() {
    }

    public SpcEngineItemCodeMapping(String itemCode, String itemName) {
        this.itemCode = itemCode;
        this.itemName = itemName;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String value) {
        this.itemCode = value;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String value) {
        this.itemName = value;
    }
}
