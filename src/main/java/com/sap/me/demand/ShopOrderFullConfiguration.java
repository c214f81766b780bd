package com.sap.me.demand;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for ShopOrderFullConfiguration complex type.</p>
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 * <p/>
 * <pre>
 * &lt;complexType name="ShopOrderFullConfiguration">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/demand}ShopOrderConfiguration">
 *       &lt;sequence>
 *         &lt;element name="modifiedDateTime" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="createdDateTime" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ShopOrderFullConfiguration", propOrder = {
        "modifiedDateTime",
        "createdDateTime"
})
public class ShopOrderFullConfiguration
        extends ShopOrderConfiguration
        implements Serializable {

    // Each class keeps its own serialVersionUID. Changing this one affects only serialized
    // instances of this class.
    private final static long serialVersionUID = 1001L;
    // The schema marks this required, but nothing here prevents null. The default constructor
    // leaves it null, and only the two-argument constructor sets it. The empty namespace makes the
    // element name unqualified.
    @XmlElement(namespace = "", required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface modifiedDateTime;
    // Optional, and null when absent. Converted through Adapter1 like the other date fields.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTimeInterface createdDateTime;

    /**
     * Default constructor.
     */
    public ShopOrderFullConfiguration() {
    }

    /**
     * Minimum constructor.
     *
     * @param plannedItemRef the plannedItemRef.
     * @param modifiedDateTime the modifiedDateTime.
     */
    public ShopOrderFullConfiguration(String plannedItemRef, DateTimeInterface modifiedDateTime) {
        // The base constructor runs first, and then the required modified time is stored.
        super(plannedItemRef);
        this.modifiedDateTime = modifiedDateTime;
    }

    /**
     * Gets the value of the modifiedDateTime property.
     *
     * @return possible object is {@link DateTimeInterface }
     */
    public DateTimeInterface getModifiedDateTime() {
        return modifiedDateTime;
    }

    /**
     * Sets the value of the modifiedDateTime property.
     *
     * @param value allowed object is {@link DateTimeInterface }
     */
    public void setModifiedDateTime(DateTimeInterface value) {
        this.modifiedDateTime = value;
    }

    /**
     * Gets the value of the createdDateTime property.
     *
     * @return possible object is {@link DateTimeInterface }
     */
    public DateTimeInterface getCreatedDateTime() {
        return createdDateTime;
    }

    /**
     * Sets the value of the createdDateTime property.
     *
     * @param value allowed object is {@link DateTimeInterface }
     */
    public void setCreatedDateTime(DateTimeInterface value) {
        this.createdDateTime = value;
    }

}
