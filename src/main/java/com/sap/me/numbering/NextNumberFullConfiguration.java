package com.sap.me.numbering;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for NextNumberFullConfiguration complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="NextNumberFullConfiguration">
 *   &lt;complexContent>
 *     &lt;extension base="{com.sap.me}NextNumberConfiguration">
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
@XmlType(name = "NextNumberFullConfiguration", propOrder = {
    "modifiedDateTime"
})
public class NextNumberFullConfiguration
    extends NextNumberConfiguration
    implements Serializable
{

    // Only modifiedDateTime is added. JAXB writes inherited elements first, so it comes last in
    // the XML.
    private static final long serialVersionUID = 1001L;
    // Required element in no namespace. It is handled as a dateTime string through Adapter1 rather
    // than bound directly as DateTimeInterface.
    @XmlElement(namespace = "", required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface modifiedDateTime;

    /**
     * Default constructor
     * 
     */
    public NextNumberFullConfiguration() {
    	super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public NextNumberFullConfiguration(final BigDecimal sequenceBase, final NextNumberContext nextNumberContext, final NextNumberTypeEnum nextNumberType, final BigDecimal currentSequence, final String shopOrderTypeRef, final DateTimeInterface modifiedDateTime) {
    	super(sequenceBase, nextNumberContext, nextNumberType, currentSequence, shopOrderTypeRef);
    	// Not part of the inherited equals or hashCode. Two configurations with the same ref but
    	// different modification times are therefore equal.
    	this.modifiedDateTime = modifiedDateTime;
    }

    /**
     * Gets the value of the modifiedDateTime property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getModifiedDateTime() {
        return modifiedDateTime;
    }

    /**
     * Sets the value of the modifiedDateTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setModifiedDateTime(DateTimeInterface value) {
        this.modifiedDateTime = value;
    }

}
