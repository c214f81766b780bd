package com.sap.me.appconfig;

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
 * 
 * 			The data managed for override of a SystemRule setting
 * 			for a GBO defined by the overridingGBO and site.
 * 			This is used as candidate data for override.
 * 		
 * 
 * <p>Java class for SystemRuleOverride complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SystemRuleOverride">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.sap.com/me/appconfig}systemRuleSetting"/>
 *         &lt;element name="overridingGbo" type="{http://www.sap.com/me/appconfig}overridingGbo"/>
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
@XmlType(name = "SystemRuleOverride", propOrder = {
    "systemRuleSetting",
    "overridingGbo",
    "site"
})
public class SystemRuleOverride
	implements Serializable
{

	// Keep this value fixed so previously serialized instances still deserialize.
	private static final long serialVersionUID = 1001L;
	
	// A required element, held as a string of at most 256 characters.
	@XmlElement(required = true)
	@MaxLength(256)
	protected String systemRuleSetting;
	// Required in XML, yet the no-arg constructor leaves it null until set.
	@XmlElement(required = true)
	protected OverridingGbo overridingGbo;
	// site is optional and may stay null. When present, it is trimmed and collapsed on unmarshal
	// and is at most 6 characters from the key pattern's set.
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(6)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String site;


    /**
     * Default no-arg constructor
     * 
     */
    public SystemRuleOverride() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public SystemRuleOverride(final String systemRuleSetting, final OverridingGbo overridingGbo) {
        // site is not taken here and stays null; set it separately when the override applies to
        // one site.
        this.systemRuleSetting = systemRuleSetting;
        this.overridingGbo = overridingGbo;
    }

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
     * Gets the value of the overridingGbo property.
     * 
     * @return
     *     possible object is
     *     {@link OverridingGbo }
     *     
     */
    public OverridingGbo getOverridingGbo() {
        return overridingGbo;
    }

    /**
     * Sets the value of the overridingGbo property.
     * 
     * @param value
     *     allowed object is
     *     {@link OverridingGbo }
     *     
     */
    public void setOverridingGbo(OverridingGbo value) {
        this.overridingGbo = value;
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
