package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ItemSearchResult complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ItemSearchResult", propOrder = {
    "itemList"
})
public class ItemSearchResult
    
    implements Serializable
{

    // The serialized form is tied to this fixed value. If it changes, bytes written under the old
    // value fail to deserialize with InvalidClassException.
    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @CollectionElementType(ItemBasicConfiguration.class) 
    protected List<ItemBasicConfiguration> itemList;

    /**
     * Gets the value of the itemList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getItemList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ItemBasicConfiguration }
     * 
     * 
     */
    @CollectionElementType(ItemBasicConfiguration.class) 
    public List<ItemBasicConfiguration> getItemList() {
        // The list is null on a fresh instance, and also after unmarshalling XML that has no
        // itemList elements. Callers get an empty list instead of null, and it is stored so that
        // later adds stay in this object.
        if (itemList == null) {
            itemList = new ArrayList<ItemBasicConfiguration>();
        }
        return this.itemList;
    }
    
    // The given list is kept as is, so later changes to it show up here. Passing null is allowed,
    // and the next getItemList call replaces it with a new empty list.
    public void setItemList(List<ItemBasicConfiguration> itemList) {
        this.itemList = itemList;
    }

}
