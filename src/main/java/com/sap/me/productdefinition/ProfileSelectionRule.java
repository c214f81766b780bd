package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *   This entity holds the details of a profile selection rule.
 * 
 *
 * 
 * <p class="head">Schema Fragment</p>
 * <pre>{@code
 * <complexType name="ProfileSelectionRule">
 *   <sequence>
 *     <element ref="{http://www.sap.com/me/common}profileSelectionRule"/>
 *     <element ref="{http://www.sap.com/me/common}description" minOccurs="0"/>
 *   </sequence>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProfileSelectionRule", propOrder = {
    "profileSelectionRule",
    "description"
})
public class ProfileSelectionRule
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Rule name is required in XML and capped at 30 characters. It has no key pattern and no
    // whitespace collapsing, so spaces and lowercase pass through as given.
    @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
    @MaxLength(30)
    protected String profileSelectionRule;
    // Optional description of at most 40 characters; when it is null the element is omitted on
    // marshal.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @MaxLength(40)
    protected String description;

    public ProfileSelectionRule() {
        super();
    }

    // Description stays null here and must be set separately.
    public ProfileSelectionRule(String profileSelectionRule) {
        super();
        this.profileSelectionRule = profileSelectionRule;
    }

    /**
     * Profile selection rule reference
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProfileSelectionRule() {
        return profileSelectionRule;
    }

    /**
     * Sets the value of the profileSelectionRule property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProfileSelectionRule(String value) {
        this.profileSelectionRule = value;
    }

    /**
     * Profile selection rule description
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

}
