package com.sap.me.appconfig;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 			The data managed for a SystemRule setting.
 * 		
 * 
 * <p>Java class for SystemRuleSetting complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SystemRuleSetting">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="setting" type="{http://www.w3.org/2001/XMLSchema}anySimpleType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SystemRuleSetting", propOrder = {
    "setting"
})
public class SystemRuleSetting
	implements Serializable
{

	// Keep this value fixed so previously serialized instances still deserialize.
	private static final long serialVersionUID = 1001L;
	
	// Typed as Object so any simple XML value fits; callers must check the runtime type before
	// casting. Marked required, so it is expected to be non-null.
	@XmlElement(required = true)
	@XmlSchemaType(name = "anySimpleType")
    protected Object setting;

    /**
     * Default no-arg constructor
     * 
     */
    public SystemRuleSetting() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public SystemRuleSetting(final Object setting) {
        this.setting = setting;
    }

    /**
     * Gets the value of the setting property.
     * 
     * @return
     *     possible object is
     *     {@link Object }
     *     
     */
    public Object getSetting() {
        return setting;
    }

    /**
     * Sets the value of the setting property.
     * 
     */
    public void setSetting(Object value) {
        this.setting = value;
    }

}
