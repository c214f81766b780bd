package com.sap.me.user;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB writes the inherited ref and userType first, followed by description and defaultValue in
 * this propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserTypeBasicConfiguration", propOrder = {
    "description",
    "defaultValue"
})
public class UserTypeBasicConfiguration
    extends UserTypeKeyData
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    // description takes the common namespace, not the package default namespace, so it must be
    // matched with that namespace when parsed.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @MaxLength(40)
    protected String description;
    //This field defines if this user type is default value or not
    protected boolean defaultValue;

    /**
     * Default no-arg constructor
     * 
     */
    public UserTypeBasicConfiguration() {
        super();
    }

    /**
     * Value constructor
     * 
     */
    public UserTypeBasicConfiguration(final String userType, final boolean defaultValue) {
        // description is left null here and is set separately if needed.
        super(userType);
        this.defaultValue = defaultValue;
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
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the defaultValue property.
     * 
     */
    public boolean isDefaultValue() {
        return defaultValue;
    }

    /**
     * Sets the value of the defaultValue property.
     * 
     */
    public void setDefaultValue(boolean value) {
        this.defaultValue = value;
    }

}
