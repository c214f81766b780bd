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
 * Both elements are required, and propOrder writes userRef before site.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserSiteConfiguration", propOrder = {
    "userRef",
    "site"
})
public class UserSiteConfiguration
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String userRef;
    // The whitespace is collapsed before the pattern check, so " SITE1 " becomes "SITE1", which
    // fits the six-character limit. Lowercase letters do not match the pattern.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern ="^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String site;

    /**
     * Default no-arg constructor
     * 
     */
    public UserSiteConfiguration() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public UserSiteConfiguration(final String userRef, final String site) {
        // This sets both required fields, so the object can be marshalled without calling any
        // setters.
        super();
    	this.userRef = userRef;
    	this.site = site;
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
    	userRef = value;
    }

    /**
     * Gets the value of the site property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSite() {
        return site;
    }

    /**
     * Sets the value of the site property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSite(String value) {
        this.site = value;
    }

}
