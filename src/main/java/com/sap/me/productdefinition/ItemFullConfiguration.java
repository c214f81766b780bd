/*
 * Extends the item configuration with one modification timestamp, which is marshalled to XML as a
 * string of schema type dateTime through Adapter1. The constructor sets the key and required
 * fields through the parent chain and then stores the timestamp.
 */
package com.sap.me.productdefinition;

import com.sap.me.common.ItemType;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for ItemFullConfiguration complex type
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ItemFullConfiguration", propOrder = {
        "modifiedDateTime"
})
public class ItemFullConfiguration extends ItemConfiguration implements Serializable {
    // Matches the value in ItemConfiguration; changing it breaks reading of objects serialized
    // with this value.
    private static final long serialVersionUID = 1001L;
    // Marked required in the schema, with an empty namespace so the element is written
    // unqualified.
    @XmlElement(namespace = "", required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface modifiedDateTime;

    /**
     * No-arg constructor
     */
    public ItemFullConfiguration() {
    }

    /**
     * Constructor for primary key and required fields of ItemFullConfiguration
     */
    public ItemFullConfiguration(String item, String revision, ItemType itemType, BigDecimal lotSize, boolean timeSensitive, boolean allowResetFloorLife, boolean allowResetShelfLife, DateTimeInterface modifiedDateTime) {
        // ItemConfiguration passes the first five values to its own parent and keeps the two reset
        // flags.
        super(item, revision, itemType, lotSize, timeSensitive, allowResetFloorLife, allowResetShelfLife);
        // Stored as given; null is not rejected here.
        this.modifiedDateTime = modifiedDateTime;
    }

    /**
     * Returns the value of the {@link #modifiedDateTime} property.
     *
     */
    public DateTimeInterface getModifiedDateTime() {
        return modifiedDateTime;
    }

    /**
     * Sets the value of the {@link #modifiedDateTime} property.
     *
     */
    public void setModifiedDateTime(DateTimeInterface value) {
        // Replaces the reference itself, null included, with no validation.
        this.modifiedDateTime = value;
    }
}
