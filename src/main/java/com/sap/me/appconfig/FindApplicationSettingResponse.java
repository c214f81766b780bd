package com.sap.me.appconfig;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FindApplicationSettingResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FindApplicationSettingResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="applicationSettingValue" type="{http://www.sap.com/me/appconfig}largeApplicationSettingValue"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindApplicationSettingResponse", propOrder = {
    "applicationSettingValue"
})
public class FindApplicationSettingResponse implements Serializable
{

	private static final long serialVersionUID = 1001L;
	// Required, with a 500-character cap, which is wider than the 128 allowed for value on a
	// configuration.
	@XmlElement(required = true)
    @MaxLength(500)
    protected String applicationSettingValue;

    // JAXB needs this no-argument constructor. The value starts null although the schema requires
    // it.
    public FindApplicationSettingResponse(){
    	
    }
    
    public FindApplicationSettingResponse(String applicationSettingValue){
    	this.applicationSettingValue = applicationSettingValue;
    }
    
    /**
     * Gets the value of the applicationSettingValue property.
     * 
     */
    public String getApplicationSettingValue() {
        return applicationSettingValue;
    }

    /**
     * Sets the value of the applicationSettingValue property.
     * 
     */
    public void setApplicationSettingValue(String value) {
        this.applicationSettingValue = value;
    }

}
