package com.sap.me.appconfig;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 *         			The data managed for SystemRule settings. 
 *       	 		
 * 
 * <p>Java class for SystemRuleSettings complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SystemRuleSettings">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.sap.com/me/appconfig}systemRuleSetting" minOccurs="0"/>
 *         &lt;element ref="{http://www.sap.com/me/appconfig}systemRuleOverridable" minOccurs="0"/>
 *         &lt;element ref="{http://www.sap.com/me/global}site" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SystemRuleSettings", propOrder = {
    "systemRuleSetting",
    "systemRuleOverridable",
    "site"
})
public class SystemRuleSettings
	implements Serializable
{

	// Keep this value fixed so previously serialized instances still deserialize.
	private static final long serialVersionUID = 1001L;
	
	// All three elements are optional, so any field may be null. Only the implicit no-arg
	// constructor exists.
	@MaxLength(256)
	protected String systemRuleSetting;
    // A Boolean rather than boolean, so an absent element stays null instead of reading as false.
    // Check for null before unboxing.
    protected Boolean systemRuleOverridable;
	
    // Trimmed and collapsed on unmarshal, at most 6 characters, limited to the key pattern's
    // characters.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String site;

    /**
     * Gets the value of the systemRuleSetting property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSystemRuleSetting() {
        return systemRuleSetting;
    }

    /**
     * Sets the value of the systemRuleSetting property.
     * 
     */
    public void setSystemRuleSetting(String value) {
        this.systemRuleSetting = value;
    }

    /**
     * Gets the value of the systemRuleOverridable property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isSystemRuleOverridable() {
        // The is- and get- accessors read the same field; with field access JAXB uses neither, so
        // callers may use either.
        return systemRuleOverridable;
    }

    /**
     * Sets the value of the systemRuleOverridable property.
     * 
     */
    public void setSystemRuleOverridable(Boolean value) {
        this.systemRuleOverridable = value;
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
     */
    public void setSite(String value) {
        this.site = value;
    }

    /**
     * Gets the value of the systemRuleOverridable property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getSystemRuleOverridable() {
        return systemRuleOverridable;
    }

}
