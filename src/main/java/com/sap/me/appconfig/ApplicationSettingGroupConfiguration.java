package com.sap.me.appconfig;

import com.sap.me.common.CustomValue;
import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ApplicationSettingGroupConfiguration complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ApplicationSettingGroupConfiguration">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/appconfig}ApplicationSettingGroupBasicConfiguration">
 *       &lt;sequence>
 *         &lt;element name="customData" type="{http://www.sap.com/me/common}customValue" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ApplicationSettingGroupConfiguration", propOrder = {
    "customData"
})
public class ApplicationSettingGroupConfiguration
    extends ApplicationSettingGroupBasicConfiguration
	implements Serializable
{

	private static final long serialVersionUID = 1001L;
	// Stays null until getCustomData or setCustomData is called, so a fresh instance holds no
	// list.
	@CollectionElementType(CustomValue.class)
	protected List<CustomValue> customData;

    // JAXB needs this no-argument constructor. customData starts null.
    public ApplicationSettingGroupConfiguration(){
    	
    }
    
    public ApplicationSettingGroupConfiguration(String settingGroup){
    	super(settingGroup);
    }
    
    /**
     * Gets the value of the customData property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCustomData().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CustomValue }
     * 
     * 
     */
    @CollectionElementType(CustomValue.class)
    public List<CustomValue> getCustomData() {
        // Creates an empty list on first access so callers can add items directly. Later calls
        // return that same stored list.
        if (customData == null) {
            customData = new ArrayList<CustomValue>();
        }
        return this.customData;
    }

	// Stores the given list as is, including null. A later getCustomData call then replaces null
	// with a new empty list.
	public void setCustomData(List<CustomValue> customData) {
		this.customData = customData;
	}

}
