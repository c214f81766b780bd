package com.sap.me.timeelementtype;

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
 * Translations for timeElementType descriptions
 *
 * <p>Java class for TimeElementTypeTranslation complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TimeElementTypeTranslation", propOrder = {
    "locale",
    "description",
    "timeElementTypeRef"
})
public class TimeElementTypeTranslation implements Serializable {

    private final static long serialVersionUID = 1001L;

    public TimeElementTypeTranslation() {
        super();
    }

    // Leaves timeElementTypeRef null.
    public TimeElementTypeTranslation(String locale, String description) {
        super();
        this.locale = locale;
        this.description = description;
    }
    // Required, in the common namespace. Whitespace is trimmed and collapsed on unmarshal. The
    // pattern takes letter groups joined by underscores, as in "en" or "de_DE".
    @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(value = 7)
    @KeyField(pattern = "[a-zA-Z]{1,8}(_[a-zA-Z0-9]{1,8})*")
    protected String locale;
    // Required, and in the common namespace like the configuration's own description. Unlike
    // locale, its whitespace is kept as given.
    @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
    @MaxLength(value = 40)
    protected String description;
    // Optional, in the package namespace, with the same declared length as ref in
    // TimeElementTypeKeyData.
    @MaxLength(value = 412)
    protected String timeElementTypeRef;

    /**
     * Gets the value of the locale property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getLocale() {
        return locale;
    }

    /**
     * Sets the value of the locale property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setLocale(String value) {
        this.locale = value;
    }

    /**
     * Gets the value of the description property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the timeElementTypeRef property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getTimeElementTypeRef() {
        return timeElementTypeRef;
    }

    /**
     * Sets the value of the timeElementTypeRef property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setTimeElementTypeRef(String value) {
        this.timeElementTypeRef = value;
    }
}
