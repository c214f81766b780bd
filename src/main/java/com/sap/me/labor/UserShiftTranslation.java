package com.sap.me.labor;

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
 * This class does not override equals or hashCode, so translations compare by identity.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserShiftTranslation", propOrder = {
    "locale",
    "description",
    "userShiftRef"
})
public class UserShiftTranslation
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Lives in the common namespace, not this package's. Whitespace is collapsed on unmarshal. The
    // pattern permits 8-letter segments, but MaxLength 7 caps the whole value: "en_US" (5) fits
    // and "abcdefgh" (8) does not.
    @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(7)
    @KeyField(pattern = "[a-zA-Z]{1,8}(_[a-zA-Z0-9]{1,8})*")
    protected String locale;
    // Also in the common namespace. It has no collapsing adapter, so whitespace is kept as given,
    // up to 40 characters.
    @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
    @MaxLength(40)
    protected String description;
    @MaxLength(412)
    protected String userShiftRef;

    public UserShiftTranslation() {
        super();
    }

    // userShiftRef is left null until it is set.
    public UserShiftTranslation(String locale, String description) {
        super();
        this.locale = locale;
        this.description = description;
    }

    /**
     * Translation locale. Gets the value of the locale property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */

    public String getLocale() {
        return locale;
    }

    /**
     * Sets the value of the locale property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */

    public void setLocale(String value) {
        this.locale = value;
    }

    /**
     * Translation description. Gets the value of the description property.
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

    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the userShiftRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */

    public String getUserShiftRef() {
        return userShiftRef;
    }

    /**
     * Sets the value of the userShiftRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */

    public void setUserShiftRef(String value) {
        this.userShiftRef = value;
    }

}
