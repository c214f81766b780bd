package com.sap.me.integration.erp;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for ErpControlKeyFullConfiguration complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ErpControlKeyFullConfiguration">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/common}ErpControlKeyConfiguration">
 *       &lt;sequence>
 *         &lt;element name="modifiedDateTime" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ErpControlKeyFullConfiguration", propOrder = { "modifiedDateTime" })
public class ErpControlKeyFullConfiguration extends ErpControlKeyConfiguration implements Serializable {

    private static final long serialVersionUID = 1001;
    // Required, and written with no namespace. Adapter1 keeps both date and time as xsd:dateTime
    // text, unlike the date-only Adapter2 and the time-only Adapter5.
    @XmlElement(namespace = "", required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface modifiedDateTime;

	public ErpControlKeyFullConfiguration() {
	}

	// controlKey goes to ErpControlKeyKeyData. ref stays null until set.
	public ErpControlKeyFullConfiguration( String controlKey, DateTimeInterface modifiedDateTime ) {
		super(controlKey);
		this.modifiedDateTime = modifiedDateTime;
	}

    /**
     * Gets the value of the modifiedDateTime property.
     * 
     * @return possible object is {@link DateTimeInterface }
     * 
     */
    public DateTimeInterface getModifiedDateTime() {
        return modifiedDateTime;
    }

    /**
     * Sets the value of the modifiedDateTime property.
     * 
     * @param value allowed object is {@link DateTimeInterface }
     * 
     */
    public void setModifiedDateTime(DateTimeInterface value) {
        this.modifiedDateTime = value;
    }

}
