package com.sap.me.user;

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
 * Defines a user preference.
 * 
 * <p>Java class for UserPreferenceBasicConfiguration complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="UserPreferenceBasicConfiguration"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="ref" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="userRef" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="activity" type="{http://www.sap.com/me/common}Activity"/&gt;
 *         &lt;element name="preferenceName" type="{http://www.sap.com/me/user}PreferenceName"/&gt;
 *         &lt;element name="preferenceSetting" type="{http://www.sap.com/me/user}PreferenceSetting" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserPreferenceBasicConfiguration", propOrder = {
    "ref",
    "userRef",
    "activity",
    "preferenceName",
    "preferenceSetting"
})
public class UserPreferenceBasicConfiguration
    implements Serializable
{

    // Changing this id stops earlier serialized instances from being read back.
    private static final long serialVersionUID = 1001L;
    @MaxLength(412)
    protected String ref;
    // Required in XML and capped at 412 characters; it holds the owning user's ref as a string.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String userRef;
    // Required, with whitespace collapsed on unmarshal. The key pattern admits only uppercase
    // letters, digits, space and the listed punctuation, up to 20 characters.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String activity;
    // Required and capped at 26 characters, with no pattern and no whitespace collapsing, so
    // surrounding spaces are kept unlike activity.
    @XmlElement(required = true)
    @MaxLength(26)
    protected String preferenceName;
    // Optional; it may stay null after the three-argument constructor.
    @MaxLength(2073741824)
    protected String preferenceSetting;

    /**
     * Default no-arg constructor
     * 
     */
    public UserPreferenceBasicConfiguration() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public UserPreferenceBasicConfiguration(String userRef, String activity, String preferenceName) {
        // ref and preferenceSetting stay null here; ref is only filled once the preference is
        // stored.
        this.userRef = userRef;
        this.activity = activity;
        this.preferenceName = preferenceName;
    }

    /**
     * Gets the value of the ref property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRef() {
        return ref;
    }

    /**
     * Sets the value of the ref property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRef(String value) {
        this.ref = value;
    }

    /**
     * Gets the value of the userRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserRef() {
        return userRef;
    }

    /**
     * Sets the value of the userRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserRef(String value) {
        this.userRef = value;
    }

    /**
     * Gets the value of the activity property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getActivity() {
        return activity;
    }

    /**
     * Sets the value of the activity property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setActivity(String value) {
        this.activity = value;
    }

    /**
     * Gets the value of the preferenceName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPreferenceName() {
        return preferenceName;
    }

    /**
     * Sets the value of the preferenceName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPreferenceName(String value) {
        this.preferenceName = value;
    }

    /**
     * Gets the value of the preferenceSetting property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPreferenceSetting() {
        return preferenceSetting;
    }

    /**
     * Sets the value of the preferenceSetting property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPreferenceSetting(String value) {
        this.preferenceSetting = value;
    }

    // Only ref is compared. userRef, activity and preferenceName are ignored, so two unsaved
    // preferences with null ref are equal even when their keys differ.
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof UserPreferenceBasicConfiguration)) {
            return false;
        }
        UserPreferenceBasicConfiguration compareValue = ((UserPreferenceBasicConfiguration) value);
        if (this.ref!= null) {
            if (!this.ref.equals(compareValue.getRef())) {
                return false;
            }
        } else {
            if (compareValue.getRef() != null) {
                return false;
            }
        }
        return true;
    }

    // Returns 0 for a null ref, which stays consistent with equals treating all null-ref instances
    // as equal.
    public int hashCode() {
        int result = 0;
        if (this.ref != null) {
            result += this.ref.hashCode();
        } 
        return result;
    }

}
