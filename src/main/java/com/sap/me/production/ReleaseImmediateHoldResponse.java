package com.sap.me.production;

import com.sap.me.common.ObjectReference;
import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Result of releasing holds, with one list of object references per released kind. Every getter
 * lazily creates its list, so none ever returns null. The propOrder list fixes the XML element
 * order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReleaseImmediateHoldResponse", propOrder = {
    "sfcsReleased",
    "itemsReleased",
    "routersReleased",
    "shopOrdersReleased"
})
public class ReleaseImmediateHoldResponse
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @CollectionElementType(value = ObjectReference.class)
    protected List<ObjectReference> sfcsReleased;
    @CollectionElementType(value = ObjectReference.class)
    protected List<ObjectReference> itemsReleased;
    @CollectionElementType(value = ObjectReference.class)
    protected List<ObjectReference> routersReleased;
    @CollectionElementType(value = ObjectReference.class)
    protected List<ObjectReference> shopOrdersReleased;

    /**
     * Gets the value of the sfcsReleased property.
     * 
     * 
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the object.
     * 
     * 
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSfcsReleased().add(newItem);
     * </pre>
     * 
     * 
     * Objects of the following type(s) are allowed in the list
     * {@link com.sap.me.common.ObjectReference}
     * 
     * 
     */
    @CollectionElementType(value = ObjectReference.class)
    public List<ObjectReference> getSfcsReleased() {
        // Created on first access. An empty list means no SFCs were reported, and it cannot be
        // told apart from the list never having been set.
        if (sfcsReleased == null) {
            sfcsReleased = new ArrayList<ObjectReference>();
        }
        return this.sfcsReleased;
    }

    /**
     * Gets the value of the itemsReleased property.
     * 
     * 
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the object.
     * 
     * 
     * For example, to add a new item, do as follows:
     * <pre>
     *    getItemsReleased().add(newItem);
     * </pre>
     * 
     * 
     * Objects of the following type(s) are allowed in the list
     * {@link com.sap.me.common.ObjectReference}
     * 
     * 
     */
    @CollectionElementType(value = ObjectReference.class)
    public List<ObjectReference> getItemsReleased() {
        // Same lazy creation as sfcsReleased; after the setter installs null, the next call
        // creates a fresh empty list.
        if (itemsReleased == null) {
            itemsReleased = new ArrayList<ObjectReference>();
        }
        return this.itemsReleased;
    }

    /**
     * Gets the value of the routersReleased property.
     * 
     * 
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the object.
     * 
     * 
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRoutersReleased().add(newItem);
     * </pre>
     * 
     * 
     * Objects of the following type(s) are allowed in the list
     * {@link com.sap.me.common.ObjectReference}
     * 
     * 
     */
    @CollectionElementType(value = ObjectReference.class)
    public List<ObjectReference> getRoutersReleased() {
        // Lazily created. Calling this getter allocates the list, so merely reading the response
        // changes the field from null to an empty list.
        if (routersReleased == null) {
            routersReleased = new ArrayList<ObjectReference>();
        }
        return this.routersReleased;
    }

    /**
     * Gets the value of the shopOrdersReleased property.
     * 
     * 
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the object.
     * 
     * 
     * For example, to add a new item, do as follows:
     * <pre>
     *    getShopOrdersReleased().add(newItem);
     * </pre>
     * 
     * 
     * Objects of the following type(s) are allowed in the list
     * {@link com.sap.me.common.ObjectReference}
     * 
     * 
     */
    @CollectionElementType(value = ObjectReference.class)
    public List<ObjectReference> getShopOrdersReleased() {
        // Same pattern as the other getters: null is never returned, even when the shop order list
        // was never set or was set to null.
        if (shopOrdersReleased == null) {
            shopOrdersReleased = new ArrayList<ObjectReference>();
        }
        return this.shopOrdersReleased;
    }

    // Stores the list reference as given without copying, so later changes by the caller appear in
    // this response.
    public void setSfcsReleased(List<ObjectReference> sfcsReleased) {
        this.sfcsReleased = sfcsReleased;
    }

    public void setItemsReleased(List<ObjectReference> itemsReleased) {
        this.itemsReleased = itemsReleased;
    }

    public void setRoutersReleased(List<ObjectReference> routersReleased) {
        this.routersReleased = routersReleased;
    }

    public void setShopOrdersReleased(List<ObjectReference> shopOrdersReleased) {
        this.shopOrdersReleased = shopOrdersReleased;
    }

}
