/*
 * One row of a browse result: a list of attribute/value pairs plus optional primary and revision
 * strings, bound to XML field by field in propOrder.
 */
package com.sap.me.common;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BrowseItem complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BrowseItem", propOrder = {
    "itemRow",
    "primary",
    "revision"
})
public class BrowseItem
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    
    @XmlElement(required = true)
    @CollectionElementType(AttributeValue.class)
    protected List<AttributeValue> itemRow;
    protected String primary;
    protected String revision;

    @CollectionElementType(AttributeValue.class)
    public List<AttributeValue> getItemRow() {
        // Creates the list on first use so callers can add straight to the returned live list; a
        // row built or unmarshalled with no items reads as empty, never null.
        if (itemRow == null) {
            itemRow = new ArrayList<AttributeValue>();
        }
        return this.itemRow;
    }

    public String getPrimary() {
        return primary;
    }

    public void setPrimary(String value) {
        this.primary = value;
    }

    public String getRevision() {
        return revision;
    }

    public void setRevision(String value) {
        this.revision = value;
    }

	// Stores the given list reference as is; passing null resets it, and the next getItemRow()
	// creates a fresh empty list.
	public void setItemRow(List<AttributeValue> itemRow) {
		this.itemRow = itemRow;
	}

}
