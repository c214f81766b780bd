package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * ListBasicConfiguration - List key data with description and worklist type
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ListBasicConfiguration", propOrder = {
    "description",
    "listConfigWorkListType"
})
public class ListBasicConfiguration
    extends ListKeyData
    implements Serializable
{

    // Changing this value makes instances serialized earlier fail to deserialize.
    private static final long serialVersionUID = 1001L;
    @MaxLength(40)
    protected String description;
    // Marshalled by its XmlEnumValue name (for example SFC_SHOP_ORDER), not by the one-letter code
    // that value() returns.
    protected ListConfigWorklistTypeEnum listConfigWorkListType;
   
    /**
     * Default constructor
     * 
     */
    public ListBasicConfiguration() {
        super();
    }
    
    /**
     * Constructor with required properties
     * @param listType of list
     * @param listName of list
     */
    public ListBasicConfiguration(final String listType, final String listName) {
        // Only the key fields are set; description and listConfigWorkListType stay null until set.
        super(listType, listName);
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
    public void setDescription(final String value) {
        this.description = value;
    }

    /**
     * Gets the value of the listConfigWorkListType property.
     * 
     * @return
     *     possible object is
     *     {@link ListConfigWorklistTypeEnum }
     *     
     */
    public ListConfigWorklistTypeEnum getListConfigWorkListType() {
        return listConfigWorkListType;
    }

    /**
     * Sets the value of the listConfigWorkListType property.
     * 
     * @param value
     *     allowed object is
     *     {@link ListConfigWorklistTypeEnum }
     *     
     */
    public void setListConfigWorkListType(final ListConfigWorklistTypeEnum value) {
        this.listConfigWorkListType = value;
    }

}
