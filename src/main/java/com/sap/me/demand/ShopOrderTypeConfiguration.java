package com.sap.me.demand;

import com.sap.me.common.CustomValue;
import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         Represents configuration information that is used to create a shop order type.
 * 
 *       <p>Java class for ShopOrderTypeConfiguration 
 *       complex type.
 *       
 * <p>
 * The following schema fragment specifies the expected content 
 * contained within this class.
 * 
 *       <pre>
 * &lt;complexType name="ShopOrderTypeConfiguration">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/demand/types}ShopOrderTypeBasicConfiguration">
 *       &lt;sequence>
 *         &lt;element name="customData" type="{http://www.sap.com/me/common}CustomValue" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 *       </pre>
 * 
 *        
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ShopOrderTypeConfiguration", propOrder = {
    "customData"
})
public class ShopOrderTypeConfiguration
    extends ShopOrderTypeBasicConfiguration
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    // Null until first read; the schema allows zero or more entries.
    @CollectionElementType(CustomValue.class)
    protected List<CustomValue> customData;

    public ShopOrderTypeConfiguration() {
        super();
    }

    // Leaves customData untouched, so it is created on first read.
    public ShopOrderTypeConfiguration(String shopOrderType, String description, ProcessingType orderProcessingType) {
        super(shopOrderType, description, orderProcessingType);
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
     * @return
     *     The value of the customData property.
     */
    @CollectionElementType(CustomValue.class)
    public List<CustomValue> getCustomData() {
        // Lazily creates the list so this getter never returns null, and hands out the live list
        // rather than a copy.
        if (customData == null) {
            customData = new ArrayList<CustomValue>();
        }
        return this.customData;
    }
    
    
    // Stores the given list as is; null is accepted, and the next getCustomData() call replaces it
    // with a new empty list.
    public void setCustomData(List<CustomValue> customData){
    	this.customData = customData;
    }

}
