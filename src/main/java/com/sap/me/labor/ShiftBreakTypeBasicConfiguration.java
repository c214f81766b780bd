package com.sap.me.labor;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             Shift break configuration allows shift breaks to be defined.
 *           
 * 
 * <p>Java class for ShiftBreakTypeBasicConfiguration complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ShiftBreakTypeBasicConfiguration">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/labor}ShiftBreakTypeKeyData">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.sap.com/me/common}Description" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ShiftBreakTypeBasicConfiguration", propOrder = {
    "description"
})
public class ShiftBreakTypeBasicConfiguration
    extends ShiftBreakTypeKeyData
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    /** 
     * Description of the shift break type.
     * 
     */
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @MaxLength(40)
    protected String description;

    /**
     * Constructs a new ShiftBreakTypeBasicConfiguration object.
     * 
     */
    public ShiftBreakTypeBasicConfiguration() {
    	
    }

    /**
     * Constructs a new ShiftBreakTypeBasicConfiguration using the specified parameters.
     * 
     */
    public ShiftBreakTypeBasicConfiguration( String parmRef, String breakType) {
        // Only the key fields are set here. The description stays null, and because it is
        // optional, JAXB leaves it out of the XML.
        super(parmRef, breakType);
    }

    /**
     * Gets the value of the description property.
     * 
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     */
    public void setDescription(String value) {
        // The value is written as the Description element of the common namespace and is limited
        // to 40 characters. No length check is made here.
        this.description = value;
    }

}
