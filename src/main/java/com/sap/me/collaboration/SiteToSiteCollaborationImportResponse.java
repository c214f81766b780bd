package com.sap.me.collaboration;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * User defined type
 * 
 * 
 * <p>Java class for SiteToSiteCollaborationImportResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SiteToSiteCollaborationImportResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="importMessage" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SiteToSiteCollaborationImportResponse", propOrder = { "importMessage" })
public class SiteToSiteCollaborationImportResponse implements Serializable {

    // Changing this value makes instances serialized with the old value fail to deserialize.
    private static final long serialVersionUID = 1001L;
    // Optional element that stays null when a message omits importMessage. Under field access JAXB
    // binds this field directly, without calling the accessors.
    protected String importMessage;

    /**
     * Gets the value of the importMessage property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getImportMessage() {
        return importMessage;
    }

    /**
     * Sets the value of the importMessage property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setImportMessage(String value) {
        this.importMessage = value;
    }

}
