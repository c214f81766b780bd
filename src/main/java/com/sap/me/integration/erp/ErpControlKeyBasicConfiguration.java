package com.sap.me.integration.erp;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ErpControlKeyBasicConfiguration complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ErpControlKeyBasicConfiguration">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/common}ErpControlKeyKeyData">
 *       &lt;sequence>
 *         &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="confirmation" type="{http://www.sap.com/me/common}Confirmation" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ErpControlKeyBasicConfiguration", propOrder = { "description", "confirmation" })
public class ErpControlKeyBasicConfiguration extends com.sap.me.integration.erp.ErpControlKeyKeyData implements Serializable {

    private static final long	serialVersionUID	= 1001;
    // propOrder lists only this class's elements. Through the schema extension, the inherited ref
    // and ControlKey are written first, then description and confirmation. Description is at most
    // 40 characters.
    @MaxLength(40)
    protected String			description;
    // Marshalled as the constant name, such as REQUIRED, not as its one-letter value().
    protected Confirmation		confirmation;

	public ErpControlKeyBasicConfiguration() {
	}

	// The argument becomes the inherited control key, not the description. ref stays null.
	public ErpControlKeyBasicConfiguration( String name ) {
		super(name);
	}

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the confirmation property.
     * 
     * @return
     *     possible object is
     *     {@link Confirmation }
     *     
     */
    public Confirmation getConfirmation() {
        return confirmation;
    }

    /**
     * Sets the value of the confirmation property.
     * 
     * @param value
     *     allowed object is
     *     {@link Confirmation }
     *     
     */
    public void setConfirmation(Confirmation value) {
        this.confirmation = value;
    }

}
