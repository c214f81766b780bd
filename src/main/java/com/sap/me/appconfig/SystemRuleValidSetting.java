package com.sap.me.appconfig;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         			The data managed for a SystemRule settings display value.
 *       	 
 * 
 * <p>Java class for SystemRuleValidSetting complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SystemRuleValidSetting">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.sap.com/me/appconfig}systemRuleSetting"/>
 *         &lt;element ref="{http://www.sap.com/me/appconfig}systemRuleDisplay"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SystemRuleValidSetting", propOrder = {
    "systemRuleSetting",
    "systemRuleDisplay"
})
public class SystemRuleValidSetting
	implements Serializable
{

	// Keep this value fixed so previously serialized instances still deserialize.
	private static final long serialVersionUID = 1001L;
	
	@XmlElement(required = true)
	@MaxLength(256)
	protected String systemRuleSetting;
	// Both elements are required: systemRuleSetting holds the value and systemRuleDisplay the text
	// shown for it, each up to 256 characters.
	@XmlElement(required = true)
	@MaxLength(256)
	protected String systemRuleDisplay;

    /**
     * Default no-arg constructor
     * 
     */
    public SystemRuleValidSetting() {
        super();
    }
    
    /**
     * Fully-initialising value constructor
     * 
     */
    public SystemRuleValidSetting(final String systemRuleSetting, final String systemRuleDisplay) {
        // Neither argument is checked, so null can reach the required elements.
        this.systemRuleSetting = systemRuleSetting;
        this.systemRuleDisplay = systemRuleDisplay;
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
     * Gets the value of the systemRuleDisplay property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSystemRuleDisplay() {
        return systemRuleDisplay;
    }

    /**
     * Sets the value of the systemRuleDisplay property.
     * 
     */
    public void setSystemRuleDisplay(String value) {
        this.systemRuleDisplay = value;
    }

}
