package com.sap.me.appconfig;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.ReferenceType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ApplicationSettingGroupKeyData complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ApplicationSettingGroupKeyData">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ref" type="{http://www.sap.com/me/common}objectRef" minOccurs="0"/>
 *         &lt;element name="settingGroup" type="{http://www.sap.com/me/appconfig}applicationSettingGroupKey"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ApplicationSettingGroupKeyData", propOrder = {
    "ref",
    "settingGroup"
})
public class ApplicationSettingGroupKeyData
    implements Serializable
{

	private static final long serialVersionUID = 1001L;
	// Optional reference, capped at 412 characters, the same limit as the other object references
	// here.
	@MaxLength(412)
	@ReferenceType(value = "APPLICATION_SETTING_GROUP")
    protected String ref;
	// Required key of at most 26 characters, matching the group key-field search filter.
	@XmlElement(required = true)
    @MaxLength(26)
    protected String settingGroup;

    public ApplicationSettingGroupKeyData(){
    	
    }
    
    public ApplicationSettingGroupKeyData(String settingGroup){
    	this.settingGroup = settingGroup;
    }

    /**
     * Gets the value of the ref property.
     * 
     */
    public String getRef() {
        return ref;
    }

    /**
     * Sets the value of the ref property.
     * 
     */
    public void setRef(String value) {
        this.ref = value;
    }

    /**
     * Gets the value of the settingGroup property.
     * 
     */
    public String getSettingGroup() {
        return settingGroup;
    }

    /**
     * Sets the value of the settingGroup property.
     * 
     */
    public void setSettingGroup(String value) {
        this.settingGroup = value;
    }
    
    // Equality looks at ref only; settingGroup is ignored. Two keys with null ref are equal
    // whatever their groups, and every subclass inherits this rule.
    @Override
	public boolean equals(Object value){
    	if (value == null){
    		return false;
    	}else if (!(value instanceof ApplicationSettingGroupKeyData)){
    		return false;
    	}
    	ApplicationSettingGroupKeyData compareValue = (ApplicationSettingGroupKeyData)value;
    	if (this.ref != null){
    		if (!this.ref.equals(compareValue.getRef())){
    			return false;
    		}
    	}else if (compareValue.getRef() != null){
    		return false;
    	}
    	return true;
    }
    
    // Hashes ref alone, consistent with equals. A null ref gives 0, so all unsaved keys share one
    // hash bucket.
    @Override
	public int hashCode(){
    	int result = 0;
    	if (this.ref != null){
    		result = result + this.ref.hashCode();
    	}
    	return result;
    }

}
