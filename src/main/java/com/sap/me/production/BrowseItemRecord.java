package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.ddl.Column;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for BrowseItemRecord complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BrowseItemRecord", propOrder = {
    "item",
    "revision",
    "description",
    "itemType",
    "status",
    "currentRevision"
})
public class BrowseItemRecord
    implements Serializable
{

    // One row of an item browse result, carried in BrowseItemResponce. All six fields are optional
    // strings of at most 128 characters. No XmlElement names are given, so each element name is
    // the field name and renaming a field changes the XML; the Column name stays as written.
    private static final long serialVersionUID = 1001L;
    @MaxLength(128)
    @Column(name = "ITEM", crudType = "ITEM", globalConstraintName = "String")
    protected String item;
    @MaxLength(128)
    @Column(name = "REVISION", crudType = "REVISION", globalConstraintName = "String")
    protected String revision;
    @MaxLength(128)
    @Column(name = "DESCRIPTION", crudType = "DESCRIPTION", globalConstraintName = "String")
    protected String description;
    // itemType is a plain string here, not the ItemType used by BomComponent's constructor, so any
    // value up to 128 characters is held as sent.
    @MaxLength(128)
    @Column(name = "ITEM_TYPE", crudType = "ITEM_TYPE", globalConstraintName = "String")
    protected String itemType;
    @MaxLength(128)
    @Column(name = "STATUS", crudType = "STATUS", globalConstraintName = "String")
    protected String status;
    // Nothing in this class relates currentRevision to revision; both are set independently.
    @MaxLength(128)
    @Column(name = "CURRENT_REVISION", crudType = "CURRENT_REVISION", globalConstraintName = "String")
    protected String currentRevision;

    /**
     * Gets the value of the item property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getItem() {
        return item;
    }

    /**
     * Sets the value of the item property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setItem(String value) {
        this.item = value;
    }

    /**
     * Gets the value of the revision property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getRevision() {
        return revision;
    }

    /**
     * Sets the value of the revision property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setRevision(String value) {
        this.revision = value;
    }

    /**
     * Gets the value of the description property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the itemType property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getItemType() {
        return itemType;
    }

    /**
     * Sets the value of the itemType property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setItemType(String value) {
        this.itemType = value;
    }

    /**
     * Gets the value of the status property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setStatus(String value) {
        this.status = value;
    }

    /**
     * Gets the value of the currentRevision property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCurrentRevision() {
        return currentRevision;
    }

    /**
     * Sets the value of the currentRevision property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCurrentRevision(String value) {
        this.currentRevision = value;
    }

}
