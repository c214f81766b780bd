package com.sap.me.appconfig;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for ApplicationSettingFullConfiguration complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ApplicationSettingFullConfiguration">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/appconfig}ApplicationSettingConfiguration">
 *       &lt;sequence>
 *         &lt;element name="modifiedDateTime" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ApplicationSettingFullConfiguration", propOrder = {
    "modifiedDateTime"
})
public class ApplicationSettingFullConfiguration
    extends ApplicationSettingConfiguration
    implements Serializable
{

	private static final long serialVersionUID = 1001L;
	// The empty namespace writes this element unqualified, whatever namespace the inherited
	// elements use. Adapter1 converts it to dateTime text.
	@XmlElement(namespace = "", required = true, type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface modifiedDateTime;

    // JAXB needs this no-argument constructor. modifiedDateTime starts null even though the schema
    // requires it.
    public ApplicationSettingFullConfiguration(){
    	
    }
    
    // Fills the three required values. ref, value, description and customData stay unset.
    public ApplicationSettingFullConfiguration(String setting, String applicationSettingGroupRef, DateTimeInterface modifiedDateTime){
    	super(setting, applicationSettingGroupRef);
    	this.modifiedDateTime = modifiedDateTime;
    }
    
    /**
     * Gets the value of the modifiedDateTime property.
     * 
     */
    public DateTimeInterface getModifiedDateTime() {
        return modifiedDateTime;
    }

    /**
     * Sets the value of the modifiedDateTime property.
     * @param value
     */
    public void setModifiedDateTime(DateTimeInterface value) {
        this.modifiedDateTime = value;
    }

}
