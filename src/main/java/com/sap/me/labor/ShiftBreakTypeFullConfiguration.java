package com.sap.me.labor;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * 
 *             Shift break configuration allows shift breaks to be defined.
 *           
 * 
 * <p>Java class for ShiftBreakTypeFullConfiguration complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ShiftBreakTypeFullConfiguration">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/labor}ShiftBreakTypeConfiguration">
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
@XmlType(name = "ShiftBreakTypeFullConfiguration", propOrder = {
    "modifiedDateTime"
})
public class ShiftBreakTypeFullConfiguration
    extends ShiftBreakTypeConfiguration
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Required in the XML form and written as a string through Adapter1. The empty namespace keeps
    // the element unqualified.
    @XmlElement(namespace = "", required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface modifiedDateTime;

    /**
     * Constructs a new ShiftBreakTypeFullConfiguration object.
     * 
     */
    public ShiftBreakTypeFullConfiguration() {
    	
    }

    /**
     * Constructs a new ShiftBreakTypeFullConfiguration using the specified parameters.
     * 
     */
    public ShiftBreakTypeFullConfiguration(String parmRef, String breakType, DateTimeInterface modifiedDateTime) {
        // Key fields go to the parent, and the description and custom data are left unset. The
        // modification time is stored as given, including null.
        super(parmRef, breakType);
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
     * 
     */
    public void setModifiedDateTime(DateTimeInterface value) {
        this.modifiedDateTime = value;
    }

}
