package com.sap.me.productdefinition.internal;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * ItemSeqAssignment Full Configuration
 * 
 * <p>Java class for ItemSeqAssignmentFullConfiguration complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ItemSeqAssignmentFullConfiguration">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/productdefinition/internal}ItemSeqAssignmentConfiguration">
 *       &lt;sequence>
 *         &lt;element name="ModifiedDateTime" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ItemSeqAssignmentFullConfiguration", propOrder = {
    "modifiedDateTime"
})
public class ItemSeqAssignmentFullConfiguration
    extends ItemSeqAssignmentConfiguration
    implements Serializable
{

    // Kept equal to the parent's value. Changing it makes previously serialized instances
    // unreadable.
    private final static long serialVersionUID = 1001L;
    // The empty namespace makes this element unqualified, unlike the package default. Its XML form
    // is a string of schema type dateTime, converted through Adapter1. Parent properties are
    // written before it.
    @XmlElement(namespace = "", required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface modifiedDateTime;

    /**
     * Default constructor
     * 
     */
    public ItemSeqAssignmentFullConfiguration() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public ItemSeqAssignmentFullConfiguration(String itemRef, String routerRef, DateTimeInterface modifiedDateTime) {
        // The key references go to the parent. customData stays null until read.
        super(itemRef, routerRef);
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
