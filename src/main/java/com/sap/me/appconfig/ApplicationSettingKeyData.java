package com.sap.me.appconfig;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.ReferenceType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ApplicationSettingKeyData complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ApplicationSettingKeyData">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ref" type="{http://www.sap.com/me/common}objectRef" minOccurs="0"/>
 *         &lt;element name="setting" type="{http://www.sap.com/me/appconfig}applicationSettingKey"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ApplicationSettingKeyData", propOrder = {
    "ref",
    "setting"
})
public class ApplicationSettingKeyData
    implements Serializable
{

	// Kept at 1001L like the rest of the family, so existing serialized forms still match.
	private static final long serialVersionUID = 1001L;
	@MaxLength(412)
	@ReferenceType(value="APPLICATION_SETTING")
    protected String ref;
    // Unlike ref, setting is bound to the common namespace. It is required and capped at 1024
    // characters.
    @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
    @MaxLength(1024)
    protected String setting;

    public ApplicationSettingKeyData(){
    	
    }
    
    public ApplicationSettingKeyData(String setting){
    	this.setting = setting;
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
     * Gets the value of the setting property.
     * 
     */
    public String getSetting() {
        return setting;
    }

    /**
     * Sets the value of the setting property.
     * 
     */
    public void setSetting(String value) {
        this.setting = value;
    }
    
    // Equality looks at ref only; setting is ignored. Two keys with null ref are equal even when
    // their settings differ.
    @Override
   	public boolean equals(Object value){
       	if (value == null){
       		return false;
       	}else if (!(value instanceof ApplicationSettingKeyData)){
       		return false;
       	}
       	ApplicationSettingKeyData compareValue = (ApplicationSettingKeyData)value;
       	if (this.ref != null){
       		if (!this.ref.equals(compareValue.getRef())){
       			return false;
       		}
       	}else if (compareValue.getRef() != null){
       		return false;
       	}
       	return true;
   }
   
    // Hashes ref alone, consistent with equals. A null ref gives 0.
    @Override
   	public int hashCode(){
       	int result = 0;
       	if (this.ref != null){
       		result = result + this.ref.hashCode();
       	}
       	return result;
    }

}
