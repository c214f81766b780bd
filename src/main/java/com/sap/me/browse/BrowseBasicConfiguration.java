package com.sap.me.browse;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 			Basic Configuration of a browse.
 * 		
 * 
 * <p>Java class for BrowseBasicConfiguration complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BrowseBasicConfiguration", propOrder = {
    "browseName",
    "browseType",
    "listConfigRef",
    "immediate",
    "description",
    "listModified",
    "localRequired",
    "primaryId"
})
public class BrowseBasicConfiguration
    extends BrowseKeyData
    implements Serializable
{

    // Serialized instances carry this value, and changing it makes earlier serialized forms
    // unreadable.
    private static final long serialVersionUID = 1001L;
    // The length limits on these fields are metadata only. The setters below store any value
    // without checking them.
    @MaxLength(40)
    protected String browseName;
    // Typed as BrowseType rather than a string, so it carries no length annotation.
    protected BrowseType browseType;
    // Allows up to 412 characters, the same limit as browseObjectRef in BrowseEngineRuleKeyData.
    @MaxLength(412)
    protected String listConfigRef;
    // Held as text of at most 5 characters, not as a Boolean.
    @MaxLength(5)
    @MinLength(0)
    protected String immediate;
    // MinLength(0) on this and the following fields allows an empty string as well as null.
    @MaxLength(40)
    @MinLength(0)
    protected String description;
    @MaxLength(40)
    @MinLength(0)
    protected String listModified;
    @MaxLength(40)
    @MinLength(0)
    protected String localRequired;
    @MaxLength(40)
    @MinLength(0)
    protected String primaryId;

    /**
     * The default no-arg constructor.
     * 
     */
    public BrowseBasicConfiguration() {
        // JAXB needs this constructor to create instances. It leaves every key and configuration
        // field null.
        super();
    }

    /**
     * A fully-initialising value constructor.
     * 
     */
    public BrowseBasicConfiguration(
        final String site, final String browseObjectRef, final String activityRef)
    {
        // Only the three key fields are set here. Every configuration field stays null until its
        // setter is called.
        super(site, browseObjectRef, activityRef);
    }

    /**
     * Gets the value of the browseName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBrowseName() {
        return browseName;
    }

    /**
     * Sets the value of the browseName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBrowseName(String value) {
        // Stores the value as given, so a name longer than 40 characters is not rejected here.
        this.browseName = value;
    }

    /**
     * Gets the value of the browseType property.
     * 
     * @return
     *     possible object is
     *     {@link BrowseType }
     *     
     */
    public BrowseType getBrowseType() {
        return browseType;
    }

    /**
     * Sets the value of the browseType property.
     * 
     * @param value
     *     allowed object is
     *     {@link BrowseType }
     *     
     */
    public void setBrowseType(BrowseType value) {
        // A null value is stored as is. Callers reading browseType must allow for null.
        this.browseType = value;
    }

    /**
     * Gets the value of the listConfigRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getListConfigRef() {
        return listConfigRef;
    }

    /**
     * Sets the value of the listConfigRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setListConfigRef(String value) {
        this.listConfigRef = value;
    }

    /**
     * Gets the value of the immediate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getImmediate() {
        return immediate;
    }

    /**
     * Sets the value of the immediate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setImmediate(String value) {
        this.immediate = value;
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
     * Gets the value of the listModified property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getListModified() {
        return listModified;
    }

    /**
     * Sets the value of the listModified property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setListModified(String value) {
        this.listModified = value;
    }

    /**
     * Gets the value of the localRequired property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLocalRequired() {
        return localRequired;
    }

    /**
     * Sets the value of the localRequired property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLocalRequired(String value) {
        this.localRequired = value;
    }

    /**
     * Gets the value of the primaryId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPrimaryId() {
        return primaryId;
    }

    /**
     * Sets the value of the primaryId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPrimaryId(String value) {
        this.primaryId = value;
    }

}
