/*
 * Holds one name and value pair of a shop order characteristic, its two descriptions and a list of
 * per-locale translations, as a serializable, JAXB-bound value. The list field starts null and is
 * created on the first call of its getter. Callers add translations through the list that getter
 * returns, and the setter replaces or clears the whole list.
 */
package com.sap.me.demand;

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
 *  Class for ShopOrderCharacteristic Configuration
 */
@SuppressWarnings("serial")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ShopOrderCharacteristics", propOrder = {
    "characteristicName",
    "characteristicValue",
    "characteristicDescription",
    "characteristicValueDesc",
    "shopOrderCharacteristicTranslationList"
})
public class ShopOrderCharacteristics implements Serializable {

    // Changing this value makes previously serialized instances fail to deserialize.
    private static final long serialVersionUID = 1001L;

    /** 
     *  CharacteristicName 
     */
    @XmlElement(required = true)
    @MaxLength(70)
    protected String characteristicName;

    /** 
     *  CharacteristicValue 
     */
    @XmlElement(required = true)
    @MaxLength(70)
    protected String characteristicValue;

    /** 
     *  CharacteristicDescription 
     */
    @MaxLength(70)
    protected String characteristicDescription;

    /** 
     *  CharacteristicValueDesc 
     */
    @MaxLength(70)
    protected String characteristicValueDesc;

    /** 
     *  ShopOrderCharacteristicTranslationList 
     */
    @CollectionElementType(ShopOrderCharacteristicTranslation.class)
    protected List<ShopOrderCharacteristicTranslation> shopOrderCharacteristicTranslationList;
    
    public ShopOrderCharacteristics() {
    }
    
    // Fills the two elements marked required; descriptions and translations stay unset.
    public ShopOrderCharacteristics(String characteristicName, String characteristicValue) {
        this.characteristicName = characteristicName;
        this.characteristicValue = characteristicValue;
    }

    public String getCharacteristicName() {
        return characteristicName;
    }
    
    public void setCharacteristicName(String value) {
        this.characteristicName = value;
    }
   
    public String getCharacteristicValue() {
        return characteristicValue;
    }
    
    // Stored as given; any existing translations are not adjusted to the new value.
    public void setCharacteristicValue(String value) {
        this.characteristicValue = value;
    }
  
    public String getCharacteristicDescription() {
        return characteristicDescription;
    }
    
    public void setCharacteristicDescription(String value) {
        this.characteristicDescription = value;
    }

    public String getCharacteristicValueDesc() {
        return characteristicValueDesc;
    }

    public void setCharacteristicValueDesc(String value) {
        this.characteristicValueDesc = value;
    }

    /**
     * Gets the list of characteristic translations, creating it if absent.
     *
     * @return The List of ShopOrderCharacteristicTranslation. This is a live list.
     */
    @CollectionElementType(ShopOrderCharacteristicTranslation.class)
    public List<ShopOrderCharacteristicTranslation> getShopOrderCharacteristicTranslationList() {
        // Because the list is created lazily, an instance read from XML without translation
        // elements, or one whose list was set to null, still returns an empty list here; the
        // returned list is the field itself, so adding to it changes this object.
        if (this.shopOrderCharacteristicTranslationList == null) {
           shopOrderCharacteristicTranslationList =   new ArrayList<ShopOrderCharacteristicTranslation>() ;
        }
        return this.shopOrderCharacteristicTranslationList;
    }

    
     // Stores the caller's list itself, not a copy, so later changes by the caller show here;
     // passing null makes the next get call create a new empty list.
     public void setShopOrderCharacteristicTranslationList(
         List<ShopOrderCharacteristicTranslation> shopOrderCharacteristicTranslationList ) {
       this.shopOrderCharacteristicTranslationList = shopOrderCharacteristicTranslationList;
    }   
}
