package com.sap.me.appconfig;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FindApplicationSettingGroupByKeyFieldsRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FindApplicationSettingGroupByKeyFieldsRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="applicationSettingGroup" type="{http://www.sap.com/me/common}filterableCode" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindApplicationSettingGroupByKeyFieldsRequest", propOrder = {
    "applicationSettingGroup"
})
public class FindApplicationSettingGroupByKeyFieldsRequest implements  Serializable
{

	private static final long serialVersionUID = 1001L;
	// Optional filter capped at 26 characters, the same limit as settingGroup in
	// ApplicationSettingGroupKeyData. It starts null.
	@MaxLength(26)
    protected String applicationSettingGroup;

    /**
     * Gets the value of the applicationSettingGroup property.
     * 
     */
    public String getApplicationSettingGroup() {
        return applicationSettingGroup;
    }

    /**
     * Sets the value of the applicationSettingGroup property.
     * 
     */
    public void setApplicationSettingGroup(String value) {
        this.applicationSettingGroup = value;
    }

}
