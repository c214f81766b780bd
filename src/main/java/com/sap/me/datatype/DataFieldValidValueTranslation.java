package com.sap.me.datatype;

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
 * Translations for <code>DataFieldValidValue</code>
 * 
 * <p>
 * Java class for DataFieldValidValueTranslation complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataFieldValidValueTranslation", propOrder = { "locale", "label" })
public class DataFieldValidValueTranslation implements Serializable {

    // No equals or hashCode override, so equality is object identity.
    private static final long serialVersionUID = 1001L;

    // Written in the common namespace. Whitespace is trimmed and collapsed on unmarshal. Both the
    // pattern and the 7-character limit must hold, for example "en_US".
    @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(7)
    @KeyField(pattern = "[a-zA-Z]{1,8}(_[a-zA-Z0-9]{1,8})*")
    protected String locale;

    @XmlElement(required = true)
    @MaxLength(80)
    protected String label;

    /**
     * Creates empty DataFieldValidValueTranslation
     */
    public DataFieldValidValueTranslation() {
    }

    /**
     * Creates a DataFieldValidValueTranslation populated with given key
     * parameters
     * 
     * @param locale
     * @param label
     */
    public DataFieldValidValueTranslation(String locale, String label) {
        // Sets both required elements.
        this.locale = locale;
        this.label = label;
    }

    /**
     * Gets the value of the locale property.
     * 
     */
    public String getLocale() {
        return locale;
    }

    /**
     * Sets the value of the locale property.
     * 
     */
    public void setLocale(String value) {
        this.locale = value;
    }

    /**
     * Gets the value of the label property.
     * 
     */
    public String getLabel() {
        return label;
    }

    /**
     * Sets the value of the label property.
     * 
     */
    public void setLabel(String value) {
        this.label = value;
    }
}
