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
 * <p>Java class for BOMFullConfiguration complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * <complexType name="BOMFullConfiguration">
 *   <complexContent>
 *     <extension base="{http://www.sap.com/me/productdefinition}BOMConfiguration">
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
@XmlType(name = "BOMFullConfiguration", propOrder = {
    "modifiedDateTime"
})
public class BOMFullConfiguration extends BOMConfiguration
    implements Serializable
{

    // Fixed at 1001L. Changing it stops previously serialized instances from deserializing.
    private final static long serialVersionUID = 1001L;
    // This element is written with no namespace and is required. It is bound through Adapter1 as a
    // string of schema type dateTime, not as the DateTimeInterface object.
    @XmlElement(namespace = "", required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface modifiedDateTime;

    /**
     * Default constructor
     *
     */
    public BOMFullConfiguration() {
        super();
    }

    /**
     * Fully-initialising value constructor
     *
     */
    public BOMFullConfiguration(final BomType bomType, final String bom, final String revision, final DateTimeInterface modifiedDateTime) {
        // Only the key fields go to the base constructor. modifiedDateTime is the one field this
        // class adds, and the reference passed in is stored as is.
        super(bomType, bom, revision);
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
