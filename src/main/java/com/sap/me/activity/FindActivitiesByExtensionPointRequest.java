package com.sap.me.activity;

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
 * Only the extension point ID is required. Activity is optional and wildCard starts true.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindActivitiesByExtensionPointRequest", propOrder = {
    "extensionPointId",
    "activity",
    "wildCard"
})
public class FindActivitiesByExtensionPointRequest
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Same 412-character limit, key pattern and whitespace collapsing as extensionPointId in
    // ExtensionPointBasicConfiguration.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(412)
    @KeyField(pattern = "^[0-9A-Za-z_$!)(+~@^=\\-\\*\\. #]+$")
    protected String extensionPointId;
    // Lives in the common namespace, not this type's. The key pattern admits upper-case letters
    // only, so "abc" does not match, and the value is limited to 20 characters.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String activity;
    // Starts true in Java. The setter accepts null.
    @XmlElement(defaultValue = "true")
    protected Boolean wildCard = true;

    /**
     * Nullary constructor used by the data model.
     * 
     */
    public FindActivitiesByExtensionPointRequest() {
        super();
    }

    public FindActivitiesByExtensionPointRequest(String extensionPointId) {
        this.extensionPointId = extensionPointId;
    }

    /**
     * Activity extension point id
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExtensionPointId() {
        return extensionPointId;
    }

    /**
     * Sets the value of the extensionPointId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExtensionPointId(String value) {
        this.extensionPointId = value;
    }

    /**
     * Activity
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
     * The wildcard
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isWildCard() {
        return wildCard;
    }

    /**
     * Sets the value of the wildCard property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setWildCard(Boolean value) {
        this.wildCard = value;
    }

    // Same field as isWildCard, under the get prefix that JavaBeans needs for a Boolean wrapper.
    public Boolean getWildCard() {
        return this.wildCard;
    }

}
