package com.sap.me.document;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Printer composite key.
 * 
 * <p>Java class for PrinterKeyData complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PrinterKeyData">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ref" type="EntityRefString" minOccurs="0"/>
 *         &lt;element name="printer" type="Name" dataType="String"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PrinterKeyData", propOrder = {
    "ref",
    "printer"
})
public class PrinterKeyData
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    // Optional; a key built with the printer constructor leaves it null.
    @MaxLength(412)
    protected String ref;
    // On unmarshal the adapter trims and collapses whitespace, so "  LAB  01 " becomes "LAB 01"
    // before the pattern applies. The pattern admits digits, uppercase letters, space and the
    // listed punctuation; lowercase letters do not match.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(256)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String printer;

    /**
     * Default constructor
     * 
     */
    public PrinterKeyData() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public PrinterKeyData(final String printer) {
        this.printer = printer;
    }

    /**
     * Gets the value of the ref property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRef() {
        return ref;
    }

    /**
     * Sets the value of the ref property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRef(String value) {
        this.ref = value;
    }

    /**
     * Gets the value of the printer property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPrinter() {
        return printer;
    }

    /**
     * Sets the value of the printer property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPrinter(String value) {
        this.printer = value;
    }

    public boolean equals(final Object value) {
        if (value == null) {
            return false;
        }
        // Subclass instances also pass this check, since instanceof accepts them.
        if ((value instanceof PrinterKeyData) == false) {
            return false;
        }
        PrinterKeyData compareValue = ((PrinterKeyData) value);
        // A null ref on one side matches only a null ref on the other.
        if (this.ref!= null) {
            if (this.ref.equals(compareValue.getRef()) == false) {
                return false;
            }
        }
        if (this.ref == null) {
            if (compareValue.getRef()!= null) {
                return false;
            }
        }
        if (this.printer!= null) {
            if (this.printer.equals(compareValue.getPrinter()) == false) {
                return false;
            }
        }
        if (this.printer == null) {
            if (compareValue.getPrinter()!= null) {
                return false;
            }
        }
        return true;
    }

    // Hashes the same fields that equals compares, so equal keys share a hash; null fields add 0.
    public int hashCode() {
        int result = 0;
        if (this.ref!= null) {
            result += this.ref.hashCode();
        }
        if (this.printer!= null) {
            result += this.printer.hashCode();
        }
        return result;
    }

}
