package com.sap.me.document;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * The Printer Configuration details.
 * 
 * <p>Java class for PrinterFullConfiguration complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PrinterFullConfiguration">
 *   &lt;complexContent>
 *     &lt;extension base="{com/sap/mii/document/1.0.0}PrinterConfiguration">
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
@XmlType(name = "PrinterFullConfiguration", propOrder = {
    "modifiedDateTime"
})
public class PrinterFullConfiguration
    extends PrinterConfiguration
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    // The empty namespace puts this element in no namespace rather than the type's own. Adapter1
    // converts the DateTimeInterface to and from the string that JAXB writes as an xsd:dateTime.
    @XmlElement(namespace = "", required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface modifiedDateTime;

    /**
     * Default constructor
     * 
     */
    public PrinterFullConfiguration() {
        // JAXB needs this no-argument constructor; it also runs the no-argument
        // PrinterConfiguration constructor.
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public PrinterFullConfiguration(final String printer, final boolean enabled, final DateTimeInterface modifiedDateTime) {
        // Java requires the super call to come first, so printer and enabled reach
        // PrinterConfiguration before modifiedDateTime is assigned.
        super(printer, enabled);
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
