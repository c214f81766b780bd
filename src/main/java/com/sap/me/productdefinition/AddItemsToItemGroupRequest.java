package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AddItemsToItemGroupRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AddItemsToItemGroupRequest", propOrder = {
		"itemGroupRef",
		"itemRefList"
})
public class AddItemsToItemGroupRequest implements Serializable {

    // Changing serialVersionUID breaks Java deserialization of instances serialized with the
    // current value.
    private static final long serialVersionUID = 1001L;
	@XmlElement(required = true)
    @MaxLength(412)
    protected String itemGroupRef;

    @XmlElement(required = true)
    @MaxLength(412)
    @CollectionElementType(String.class)
    protected List<String> itemRefList;

    /**
     * Default no-arg constructor
     * 
     */
    public AddItemsToItemGroupRequest() {
        super();
    }

    /**
     * Value constructor
     * 
     */
    public AddItemsToItemGroupRequest(final String itemGroupRef) {
        // Only itemGroupRef is set here. itemRefList stays null until getItemRefList creates it.
        this.itemGroupRef = itemGroupRef;
    }

    /**
     * Gets the value of the itemGroupRef property.
     * 
     */
    public String getItemGroupRef() {
        return itemGroupRef;
    }

    /**
     * Sets the value of the itemGroupRef property.
     * 
     */
    public void setItemGroupRef(String value) {
        this.itemGroupRef = value;
    }

    /**
     * Gets the value of the itemRefList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getItemRefList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    @CollectionElementType(String.class)
    public List<String> getItemRefList() {
        // The list is created on first access, so a null field and an empty list look the same to
        // callers of the getter.
        if (itemRefList == null) {
            itemRefList = new ArrayList<String>();
        }
        return this.itemRefList;
    }

	public void setItemRefList(List<String> itemRefList) {
		// The caller's list is stored as is, so later changes to that list show up in this
		// request.
		this.itemRefList = itemRefList;
	}

}
