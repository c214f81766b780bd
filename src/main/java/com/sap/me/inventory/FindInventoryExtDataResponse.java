package com.sap.me.inventory;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for FindInventoryExtDataResponse complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindInventoryExtDataResponse", propOrder = { "warehouseTaskId", "inventoryExtDatas" })
public class FindInventoryExtDataResponse implements Serializable {

    private final static long serialVersionUID = 1001L;
    // Optional plain string that is null when absent, unlike the list, which the getter always
    // turns into an empty list.
    protected String warehouseTaskId;
    // Written after warehouseTaskId as propOrder sets; a field missing from propOrder makes JAXB
    // reject the class.
    @CollectionElementType(InventoryExtData.class)
    protected List<InventoryExtData> inventoryExtDatas;

    /**
     * Gets the value of the warehouseTaskId property.
     *
     */
    public String getWarehouseTaskId() {
        return warehouseTaskId;
    }

    /**
     * Sets the value of the warehouseTaskId property.
     *
     */
    public void setWarehouseTaskId(String value) {
        this.warehouseTaskId = value;
    }

    /**
     * Gets the value of the inventoryExtDatas property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getInventoryExtDatas().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link InventoryExtData }
     *
     *
     * @return the <code>inventoryExtDatas</code> property.
     */
    @CollectionElementType(InventoryExtData.class)
    public List<InventoryExtData> getInventoryExtDatas() {
        // Lazy creation gives callers a live, never-null list; items added through it are what
        // gets marshalled.
        if (inventoryExtDatas == null) {
            inventoryExtDatas = new ArrayList<InventoryExtData>();
        }
        return this.inventoryExtDatas;
    }

    /**
     * Sets the value of the inventoryExtDatas property.
     *
     */
    public void setInventoryExtDatas(List<InventoryExtData> inventoryExtDatas) {
        // Keeps the caller's list by reference; null here resets to a fresh empty list on the next
        // get.
        this.inventoryExtDatas = inventoryExtDatas;
    }

}
