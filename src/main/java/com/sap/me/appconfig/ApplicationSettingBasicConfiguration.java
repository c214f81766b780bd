package com.sap.me.appconfig;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ApplicationSettingBasicConfiguration complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ApplicationSettingBasicConfiguration">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/appconfig}ApplicationSettingKeyData">
 *       &lt;sequence>
 *         &lt;element name="applicationSettingGroupRef" type="{http://www.sap.com/me/common}objectRef"/>
 *         &lt;element name="value" type="{http://www.sap.com/me/appconfig}applicationSettingValue" minOccurs="0"/>
 *         &lt;element name="description" type="{http://www.sap.com/me/common}shortDescription" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ApplicationSettingBasicConfiguration", propOrder = {
    "applicationSettingGroupRef",
    "value",
    "description"
})
public class ApplicationSettingBasicConfiguration
    extends ApplicationSettingKeyData
    implements Serializable
{

	// Every class in this family uses 1001L. Changing it stops instances serialized with the
	// current value from deserializing.
	private static final long serialVersionUID = 1001L;
	// This is the only element of the three without minOccurs 0. MaxLength caps the reference at
	// 412 characters.
	@XmlElement(required = true)
    @MaxLength(412)
    protected String applicationSettingGroupRef;
    // Optional in the schema and capped at 128 characters. The lookup response allows up to 500.
    @MaxLength(128)
    protected String value;
    @MaxLength(512)
    protected String description;

    // JAXB needs this no-argument constructor when unmarshalling. It leaves every field null.
    public ApplicationSettingBasicConfiguration(){
    	
    }
    
    // Fills setting and the group reference, the two required elements. ref, value and description
    // stay null.
    public ApplicationSettingBasicConfiguration(String setting, String applicationSettingGroupRef){
    	super(setting);
    	this.applicationSettingGroupRef = applicationSettingGroupRef;
    }
    
    /**
     * Gets the value of the applicationSettingGroupRef property.
     * 
     */
    public String getApplicationSettingGroupRef() {
        return applicationSettingGroupRef;
    }

    /**
     * Sets the value of the applicationSettingGroupRef property.
     * 
     */
    public void setApplicationSettingGroupRef(String value) {
        this.applicationSettingGroupRef = value;
    }

    /**
     * Gets the value of the value property.
     * 
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Gets the value of the description property.
     * 
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     */
    public void setDescription(String value) {
        this.description = value;
    }

}
