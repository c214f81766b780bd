package com.sap.me.productdefinition;

import com.sap.me.common.AttributeValue;
import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ItemGroupConfiguration complex type.
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ItemGroupConfiguration", propOrder = {
    "itemGroupMembers",
    "customData"
})
public class ItemGroupConfiguration
    extends ItemGroupBasicConfiguration
    implements Serializable
{

    // Changing this value breaks deserialization of instances serialized earlier.
    private static final long serialVersionUID = 1001L;
    @CollectionElementType(ItemGroupMember.class)
    protected List<ItemGroupMember> itemGroupMembers;
    // Custom data here holds AttributeValue elements, not the CustomValue type used by
    // ItemConfiguration.
    @CollectionElementType(AttributeValue.class)
    protected List<AttributeValue> customData;

    /**
     * No-arg constructor
     */
    public ItemGroupConfiguration() {
    }

    /**
     * Constructor for primary key and required fields of ItemGroupConfiguration
     */
    public ItemGroupConfiguration(String itemGroup) {
        // Only itemGroup is required. Both lists stay null until first accessed.
        super(itemGroup);
    }

    /**
     * Gets the value of the {@link #itemGroupMembers} property.
     * 
     * <p>
     * An empty list is created when none is set. Modifications to the returned
     * list are reflected in this object, so there is no need to explicitly set a new list
     * <br />
     * Object type in collection is {@link ItemGroupMember}
     */
    @CollectionElementType(ItemGroupMember.class)
    public List<ItemGroupMember> getItemGroupMembers() {
        // The list is created on first access, so this getter never returns null. It returns the
        // live list, not a copy. Members do not affect the ref-only equals inherited from
        // ItemGroupBasicConfiguration.
        if (itemGroupMembers == null) {
            itemGroupMembers = new ArrayList<ItemGroupMember>();
        }
        return this.itemGroupMembers;
    }

    /**
     * Gets the value of the {@link #customData} property.
     * 
     * <p>
     * An empty list is created when none is set. Modifications to the returned
     * list are reflected in this object, so there is no need to explicitly set a new list
     * <br />
     * Object type in collection is {@link AttributeValue}
     */
    @CollectionElementType(AttributeValue.class)
    public List<AttributeValue> getCustomData() {
        // Same lazy creation as getItemGroupMembers: never null, and the returned list is live.
        if (customData == null) {
            customData = new ArrayList<AttributeValue>();
        }
        return this.customData;
    }

    /**
     * Sets the value of the {@link #itemGroupMembers} property.
     * 
     */
    public void setItemGroupMembers(List<ItemGroupMember> itemGroupMembers) {
        // The caller's list is stored as given, not copied. Passing null makes the next getter
        // call create a fresh empty list.
        this.itemGroupMembers = itemGroupMembers;
    }

    /**
     * Sets the value of the {@link #customData} property.
     * 
     */
    public void setCustomData(List<AttributeValue> customData) {
        this.customData = customData;
    }
}
