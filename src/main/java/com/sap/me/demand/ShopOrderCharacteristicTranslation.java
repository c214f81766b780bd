/*
 * Holds one locale's translated texts for a shop order characteristic as a serializable,
 * JAXB-bound value: the locale key, a characteristic description and a value description. The
 * locale element sits in a separate common namespace and is marked required. It is
 * whitespace-collapsed on reading and declared with a pattern of letter segments joined by
 * underscores, such as de or en_US, plus a 7-character limit.
 */
package com.sap.me.demand;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 *  Locale specific translation of a ShopOrderCharacteristic
 */
@SuppressWarnings("serial")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ShopOrderCharacteristicTranslation", propOrder = {
    "locale",
    "characteristicDescription",
    "characteristicValueDesc"
})
public class ShopOrderCharacteristicTranslation implements Serializable {

    private static final long serialVersionUID = 1001L;

    /** 
     * Locale 
     */
    @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
    @KeyField(pattern="[a-zA-Z]{1,8}(_[a-zA-Z0-9]{1,8})*")
    @MaxLength(7)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String locale;
    
    /**
     * Characteristic Description
     */
    @MaxLength(70)
    protected String characteristicDescription;
    
    /**
     * Characteristic Value Description
     */
    @MaxLength(70)
    protected String characteristicValueDesc;

    public ShopOrderCharacteristicTranslation() {
    }
    
    // Sets only the locale, the one required element; both descriptions stay null.
    public ShopOrderCharacteristicTranslation(String locale) {
        this.locale = locale;
    }

    public String getLocale() {
        return locale;
    }
    
    // Stores the value as given, without the pattern check or the whitespace collapsing that apply
    // on XML input.
    public void setLocale(String value) {
        this.locale = value;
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
}
