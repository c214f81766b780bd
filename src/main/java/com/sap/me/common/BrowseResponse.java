/*
 * Holds a browse result: rows of attribute/value pairs, a header and title key, the column names
 * with their headers or bundle keys, a bundle service reference name and the maxRowsExceeded flag.
 * Each list getter creates its list on first call, so callers fill the response by adding to the
 * returned lists or replace them through the setters.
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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BrowseResponse", propOrder = {
    "browseItems",
    "header",
    "titleKey",
    "columns",
    "columnHeaders",
    "columnHeaderBundleKeys",
    "bundleServiceRefName",
    "maxRowsExceeded"
})
public class BrowseResponse implements Serializable {

    private final static long serialVersionUID = 1001L;
    
    @CollectionElementType(BrowseItem.class)
    protected List<BrowseItem> browseItems;
    protected String header;
    protected String titleKey;
    
    // This is the only element marked required; the other lists and strings may be absent in XML
    // and stay null until they are read or set.
    @XmlElement(required = true)
    @CollectionElementType(String.class)
    protected List<String> columns;
    
    @CollectionElementType(String.class)
    protected List<String> columnHeaders;
    
    @CollectionElementType(String.class)
    protected List<String> columnHeaderBundleKeys;
    
    protected String bundleServiceRefName;
    // Boxed Boolean, so it is null when never set, and both isMaxRowsExceeded() and
    // getMaxRowsExceeded() then return null rather than false; unboxing it into a boolean would
    // throw NullPointerException.
    protected Boolean maxRowsExceeded;

    @CollectionElementType(BrowseItem.class)
    public List<BrowseItem> getBrowseItems() {
        // A response with no rows returns an empty list here, not null.
        if (this.browseItems == null) {
            this.browseItems = new ArrayList<BrowseItem>();
        }
        return this.browseItems;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String value) {
        this.header = value;
    }

    public String getTitleKey() {
        return titleKey;
    }

    public void setTitleKey(String value) {
        this.titleKey = value;
    }

    @CollectionElementType(String.class)
    public List<String> getColumns() {
        if (this.columns == null) {
            this.columns = new ArrayList<String>();
        }
        return this.columns;
    }

    @CollectionElementType(String.class)
    public List<String> getColumnHeaders() {
        if (this.columnHeaders == null) {
            this.columnHeaders = new ArrayList<String>();
        }
        return this.columnHeaders;
    }

    @CollectionElementType(String.class)
    public List<String> getColumnHeaderBundleKeys() {
        if (this.columnHeaderBundleKeys == null) {
            this.columnHeaderBundleKeys = new ArrayList<String>();
        }
        return this.columnHeaderBundleKeys;
    }

    public String getBundleServiceRefName() {
        return bundleServiceRefName;
    }

    public void setBundleServiceRefName(String value) {
        this.bundleServiceRefName = value;
    }

    /**
     * Gets the value of the maxRowsExceeded property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isMaxRowsExceeded() {
        return maxRowsExceeded;
    }

    /**
     * Sets the value of the maxRowsExceeded property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setMaxRowsExceeded(Boolean value) {
        this.maxRowsExceeded = value;
    }

	// Reads the same field as isMaxRowsExceeded(); JavaBeans introspection treats is-prefixed
	// getters as properties only for primitive boolean, so this get form is what exposes the
	// Boolean wrapper.
	public Boolean getMaxRowsExceeded() {
		return maxRowsExceeded;
	}

	// These setters store the given list as is; null hands control back to the lazy getter, which
	// then creates an empty list.
	public void setBrowseItems(List<BrowseItem> browseItems) {
		this.browseItems = browseItems;
	}

	public void setColumns(List<String> columns) {
		this.columns = columns;
	}

	public void setColumnHeaders(List<String> columnHeaders) {
		this.columnHeaders = columnHeaders;
	}

	public void setColumnHeaderBundleKeys(List<String> columnHeaderBundleKeys) {
		this.columnHeaderBundleKeys = columnHeaderBundleKeys;
	}
    
}
