package com.sap.me.production;

import com.sap.me.common.CustomValue;
import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * ListConfiguration - List configuration with config values, columns and custom data
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ListConfiguration", propOrder = {
    "listConfigValuesList",
    "listColumnList",
    "customData"
})
public class ListConfiguration
    extends ListBasicConfiguration
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    // The getters create these lists lazily, so callers see an empty list instead of null for
    // anything never set.
    @XmlElement(required = true)
    @CollectionElementType(ListConfigValues.class)
    protected List<ListConfigValues> listConfigValuesList;
    @XmlElement(required = true)
    @CollectionElementType(ListColumn.class)
    protected List<ListColumn> listColumnList;
    @CollectionElementType(CustomValue.class)
    protected List<CustomValue> customData;
    
    /**
     * Default constructor
     * 
     */
    public ListConfiguration() {
        super();
    }
    
    /**
     * Constructor with required properties
     * @param listType of list
     * @param listName of list
     */
    public ListConfiguration(final String listType, final String listName) {
        // Only the key fields are set; description and all three lists stay null until first
        // accessed or set.
        super(listType, listName);
    }

    /**
     * Gets the value of the listConfigValuesList property.
     * 
     * Objects of the following type are allowed in the list {@link ListConfigValues }
     * 
     */
    @CollectionElementType(ListConfigValues.class)
    public List<ListConfigValues> getListConfigValuesList() {
        // The live field is returned, so callers add elements to the returned list directly and
        // those changes alter this object.
        if (listConfigValuesList == null) {
            listConfigValuesList = new ArrayList<ListConfigValues>();
        }
        return this.listConfigValuesList;
    }

    /**
     * Gets the value of the listColumnList property.
     * 
     * Objects of the following type are allowed in the list {@link ListColumn }
     * 
     */
    @CollectionElementType(ListColumn.class)
    public List<ListColumn> getListColumnList() {
        if (listColumnList == null) {
            listColumnList = new ArrayList<ListColumn>();
        }
        return this.listColumnList;
    }

    /**
     * Gets the value of the customData property.
     * 
     * Objects of the following type are allowed in the list {@link CustomValue }
     * 
     */
    @CollectionElementType(CustomValue.class)
    public List<CustomValue> getCustomData() {
        if (customData == null) {
            customData = new ArrayList<CustomValue>();
        }
        return this.customData;
    }

    /**
     * Sets the value of the listConfigValuesList property.
     * 
     */
    public void setListConfigValuesList(final List<ListConfigValues> listConfigValuesList) {
        // Stores the caller's list itself, not a copy. Passing null makes the next getter call
        // replace it with a new empty list.
        this.listConfigValuesList = listConfigValuesList;
    }

    /**
     * Sets the value of the listColumnList property.
     * 
     */
    public void setListColumnList(final List<ListColumn> listColumnList) {
        this.listColumnList = listColumnList;
    }

    /**
     * Sets the value of the customData property.
     * 
     */
    public void setCustomData(final List<CustomValue> customData) {
        this.customData = customData;
    }
    
}
