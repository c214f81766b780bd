package com.sap.me.appconfig;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FindApplicationSettingRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FindApplicationSettingRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="applicationSetting" type="{http://www.sap.com/me/common}filterableSetting"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindApplicationSettingRequest", propOrder = {
    "applicationSetting"
})
public class FindApplicationSettingRequest implements Serializable
{

	private static final long serialVersionUID = 1001L;
	// Required by the schema and capped at 128 characters, the same as the key-field search
	// filter.
	@XmlElement(required = true)
    @MaxLength(128)
    protected String applicationSetting;

    // JAXB needs this no-argument constructor. applicationSetting starts null although it is
    // required.
    public FindApplicationSettingRequest(){
    	
    }
    
    public FindApplicationSettingRequest(String applicationSetting){
    	this.applicationSetting = applicationSetting;
    }
    /**
     * Gets the value of the applicationSetting property.
     * 
     */
    public String getApplicationSetting() {
        return applicationSetting;
    }

    /**
     * Sets the value of the applicationSetting property.
     * 
     */
    public void setApplicationSetting(String value) {
        this.applicationSetting = value;
    }

}
