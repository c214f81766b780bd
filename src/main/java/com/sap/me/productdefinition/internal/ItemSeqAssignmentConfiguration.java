package com.sap.me.productdefinition.internal;

import com.sap.me.common.CustomValue;
import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Configuration for Step Assignment
 * 
 * <p>Java class for ItemSeqAssignmentConfiguration complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ItemSeqAssignmentConfiguration">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/productdefinition/internal}ItemSeqAssignmentBasicConfiguration">
 *       &lt;sequence>
 *         &lt;element name="CustomData" type="{http://www.sap.com/me/common}CustomValue" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ItemSeqAssignmentConfiguration", propOrder = {
    "customData"
})
public class ItemSeqAssignmentConfiguration
    extends ItemSeqAssignmentBasicConfiguration
    implements Serializable
{

    // Every serializable type in this package uses 1001L. Changing it makes previously serialized
    // instances unreadable.
    private final static long serialVersionUID = 1001L;
    // Stays null until first read. getCustomData creates the list on demand.
    @CollectionElementType(CustomValue.class)
    protected List<CustomValue> customData;

    /**
     * Default constructor
     * 
     */
    public ItemSeqAssignmentConfiguration() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public ItemSeqAssignmentConfiguration(String itemRef, String routerRef) {
        // Only the two key references are passed to the parent. customData stays null until its
        // getter runs.
        super(itemRef, routerRef);
    }

    /**
     * Gets the value of the customData property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCustomData().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CustomValue }
     * 
     * 
     */
    @CollectionElementType(CustomValue.class)
    public List<CustomValue> getCustomData() {
        // Because of this lazy creation the getter never returns null, even after
        // setCustomData(null).
        if (customData == null) {
            customData = new ArrayList<CustomValue>();
        }
        return this.customData;
    }

    // Stores the given list itself, so later changes by the caller show through. Null is accepted.
    public void setCustomData(List<CustomValue> customData) {
        this.customData = customData;
    }

}
