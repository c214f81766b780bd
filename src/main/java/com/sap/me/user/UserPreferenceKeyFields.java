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
 * JAXB reads and writes the fields directly, not the getters, and propOrder fixes the element
 * order as userRef, activity, preferenceName.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserPreferenceKeyFields", propOrder = {
    "userRef",
    "activity",
    "preferenceName"
})
public class UserPreferenceKeyFields
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    // userRef is the only required element here; activity and preferenceName may be absent and
    // then stay null.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String userRef;
    //This field defines where this model is used
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(20)
    @KeyField(pattern ="^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String activity;
    //This field defines preference name
    @MaxLength(26)
    protected String preferenceName;

    /**
     * Default no-arg constructor
     * 
     */
    public UserPreferenceKeyFields() {
        super();
    }

    /**
     * Value constructor
     * 
     */
    public UserPreferenceKeyFields(final String userRef) {
        // Only userRef is set here; activity and preferenceName stay null.
        super();
        this.userRef = userRef;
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

}
