package com.sap.me.numbering;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Retrieves configuration data for a mask group for a site.
 * 
 * @aggregationType Numbering
 * @requiredPermission Ownership
 * @variant ME
 * @category General Use
 * 
 * <p>Java class for FindMaskGroupConfigurationRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FindMaskGroupConfigurationRequest">
 * &lt;complexContent>
 * &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 * &lt;sequence>
 * &lt;element ref="{http://www.sap.com/me/numbering}maskGroup"/>
 * &lt;/sequence>
 * &lt;/restriction>
 * &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindMaskGroupConfigurationRequest", propOrder = {
    "maskGroup"
})
public class FindMaskGroupConfigurationRequest implements Serializable {

    private static final long serialVersionUID = 1001L;

    // Required in the XML and limited to 20 characters. Neither the constructor nor the setter
    // checks either rule, so a null or longer value passes through unchanged.
    @MaxLength(20)
    @XmlElement(required = true)
    protected String maskGroup;

    // JAXB needs this no-argument constructor to create the object before it fills the field.
    public FindMaskGroupConfigurationRequest() {
		super();
	}

    /**
     * Constructor for the FindMaskGroupConfigurationRequest OI.
     * 
     * @param maskGroup name of the mask group
     */
    public FindMaskGroupConfigurationRequest(String maskGroup) {
		super();
        this.maskGroup = maskGroup;
    }

    /**
     * Gets the value of the maskGroup property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getMaskGroup() {
        return maskGroup;
    }

    /**
     * Sets the value of the maskGroup property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setMaskGroup(String value) {
        this.maskGroup = value;
    }

}
