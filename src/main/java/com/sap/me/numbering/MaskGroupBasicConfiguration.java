package com.sap.me.numbering;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Manages basic configuration data for mask group.
 * 
 * @aggregationType Numbering
 * @requiredPermission Ownership
 * @variant ME
 * @category General Use
 * 
 * <p>Java class for MaskGroupBasicConfiguration complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="MaskGroupBasicConfiguration">
 * &lt;complexContent>
 * &lt;extension base="{http://www.sap.com/me/numbering}MaskGroupKeyData">
 * &lt;sequence>
 * &lt;element name="description" minOccurs="0">
 * &lt;simpleType>
 * &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 * &lt;maxLength value="40"/>
 * &lt;/restriction>
 * &lt;/simpleType>
 * &lt;/element>
 * &lt;/sequence>
 * &lt;/extension>
 * &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MaskGroupBasicConfiguration", propOrder = {
    "description"
})
public class MaskGroupBasicConfiguration
    extends MaskGroupKeyData
    implements Serializable
{
	private static final long serialVersionUID = 1001L;

    // description is written in the common namespace, not the numbering one, and changing it
    // changes which XML element is read and written. Optional, at most 40 characters.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @MaxLength(40)
    protected String description;

    // JAXB needs this no-argument constructor. The key and description stay null.
    public MaskGroupBasicConfiguration(){
        super();
    }
    
    /**
     * Constructor for MaskGroupBasicConfiguration OI.
     * 
     * @param maskGroup Mask group of the collection of characters and wildcard specifications that a value for a given field must match.
     */
    public MaskGroupBasicConfiguration(String maskGroup) {
		// Sets only the key held by MaskGroupKeyData; description stays null.
		super(maskGroup);
	}

    /**
	 * Gets the value of the description property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
    public String getDescription() {
        return description;
    }

    /**
	 * Sets the value of the description property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
    public void setDescription(String value) {
        this.description = value;
    }

}
