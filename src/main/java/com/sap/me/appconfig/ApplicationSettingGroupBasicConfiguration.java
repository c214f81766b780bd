package com.sap.me.appconfig;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ApplicationSettingGroupBasicConfiguration complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ApplicationSettingGroupBasicConfiguration">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/appconfig}ApplicationSettingGroupKeyData">
 *       &lt;sequence>
 *         &lt;element name="longDescription" type="{http://www.sap.com/me/common}mediumDescription" minOccurs="0"/>
 *         &lt;element name="description" type="{http://www.sap.com/me/common}shortDescription" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ApplicationSettingGroupBasicConfiguration", propOrder = {
    "longDescription",
    "description"
})
public class ApplicationSettingGroupBasicConfiguration
    extends ApplicationSettingGroupKeyData
    implements Serializable
{

	private static final long serialVersionUID = 1001L;
	// Typed as Object, so any value is accepted here. No MaxLength is declared, unlike description
	// on the setting side. In XML both are simple text (read as String).
	@XmlElement(type = String.class)
	protected Object longDescription;
	@XmlElement(type = String.class)
    protected Object description;

    // JAXB needs this no-argument constructor. Both descriptions start null.
    public ApplicationSettingGroupBasicConfiguration(){
    	
    }
    
    // Sets only the required settingGroup. ref and both descriptions stay null.
    public ApplicationSettingGroupBasicConfiguration(String settingGroup){
    	super(settingGroup);
    }
    
    /**
     * Gets the value of the longDescription property.
     * 
     */
    public Object getLongDescription() {
        return longDescription;
    }

    /**
     * Sets the value of the longDescription property.
     * 
     */
    public void setLongDescription(Object value) {
        this.longDescription = value;
    }

    /**
     * Gets the value of the description property.
     * 
     */
    public Object getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     */
    public void setDescription(Object value) {
        this.description = value;
    }

}
