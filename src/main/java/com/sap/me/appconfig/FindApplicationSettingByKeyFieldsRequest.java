package com.sap.me.appconfig;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FindApplicationSettingByKeyFieldsRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FindApplicationSettingByKeyFieldsRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="applicationSetting" type="{http://www.sap.com/me/common}filterableSetting" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindApplicationSettingByKeyFieldsRequest", propOrder = {
    "applicationSetting"
})
public class FindApplicationSettingByKeyFieldsRequest implements Serializable
{

	private static final long serialVersionUID = 1001L;
	// Optional filter of at most 128 characters. No constructor is declared, so the implicit one
	// leaves it null.
	@MaxLength(128)
    protected String applicationSetting;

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
