package com.sap.me.productdefinition;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for CarrierTypeFullConfiguration complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * <complexType name="CarrierTypeFullConfiguration">
 *   <complexContent>
 *     <extension base="{http://www.sap.com/me/productdefinition}CarrierTypeConfiguration">
 *       <sequence>
 *         <element name="modifiedDateTime" type="{http://www.w3.org/2001/XMLSchema}dateTime" type="java.lang.String"/>
 *       </sequence>
 *     </extension>
 *   </complexContent>
 * </complexType>
 * </pre>
 *
 *
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CarrierTypeFullConfiguration", propOrder = {
    "modifiedDateTime"
})
public class CarrierTypeFullConfiguration extends CarrierTypeConfiguration
    implements Serializable
{

    // Fixed at 1001L. Changing it stops previously serialized instances from deserializing.
    private final static long serialVersionUID = 1001L;

    // Required and written with no namespace. It is bound through Adapter1 as a string of schema
    // type dateTime rather than as the DateTimeInterface object.
    @XmlElement(namespace = "", required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface modifiedDateTime;

    /**
     * Default constructor
     *
     */
    public CarrierTypeFullConfiguration() {
        super();
    }

    /**
     * Fully-initialising value constructor
     *
     */
    public CarrierTypeFullConfiguration(final String carrierType, final DateTimeInterface modifiedDateTime) {
        // The key goes up the constructor chain, so every optional field and both lists start
        // null. modifiedDateTime is stored as given.
        super(carrierType);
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
