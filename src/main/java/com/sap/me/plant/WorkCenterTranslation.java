package com.sap.me.plant;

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
 * This type holds the translations for the different languages (e.g. description).
 *         
 * 
 * <p>Java class for WorkCenterTranslation complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WorkCenterTranslation", propOrder = {
    "locale",
    "description"
})
public class WorkCenterTranslation
    implements Serializable
{

    // Changing this fixed serialVersionUID makes instances serialized under the old value fail to
    // deserialize.
    private final static long serialVersionUID = 1001L;
    /**
     * Specifies the language the label is translated to.
     * 
     */
    @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(value = 7)
    @KeyField(pattern = "[a-zA-Z]{1,8}(_[a-zA-Z0-9]{1,8})*")
    protected String locale;
    /**
     * Work Center description
     * 
     */
    @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
    @MaxLength(value = 40)
    protected String description;

    /**
     * Do nothing constructor for WorkCenterTranslation.
     * 
     */
    public WorkCenterTranslation() {
        super();
    }

    /**
     * Minimal constructor for WorkCenterTranslation.
     * 
     */
    public WorkCenterTranslation(String locale, String description) {
        super();
        // This sets both required elements, but nothing here checks them against the locale
        // pattern or the length limits.
        this.locale = locale;
        this.description = description;
    }

    /**
     * Gets the value of the locale property.
     * 
     * @return possible object is String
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
        // CollapsedStringAdapter trims and collapses whitespace only during XML binding, so this
        // setter stores the raw value. A locale must satisfy both the pattern and the 7-character
        // limit. "en_US" (5 characters) passes both, while "de_CH_x1" (8 characters) matches the
        // pattern but exceeds the limit.
        this.locale = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return possible object is String
     * 
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     */
    public void setDescription(String value) {
        this.description = value;
    }

}
